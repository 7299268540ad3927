/*
 * Builds the basic authentication mechanism from the HTTP build-time configuration and publishes
 * it under proxykey39 for later steps to read. deploy records the step name so that a failure can
 * be reported against it.
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$initBasicAuth488358813 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        // The recorder gets an empty RuntimeValue alongside the same build-time configuration.
        startupContext.putValue("proxykey39",
                (new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(new io.quarkus.runtime.RuntimeValue(),
                        io.quarkus.runtime.generated.Config.HttpBuildTimeConfig))
                        .setupBasicAuth(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
