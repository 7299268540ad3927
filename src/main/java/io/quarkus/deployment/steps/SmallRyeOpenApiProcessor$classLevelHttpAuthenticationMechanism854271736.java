/*
 * Asks the OpenAPI recorder for its automatic security filter supplier and stores it under
 * proxykey79. The recorder wraps Config.HttpConfiguration as it stands when this step runs, in
 * doStart after readConfig(true). deploy names the step for ApplicationImpl.run's failure message.
 */
package io.quarkus.deployment.steps;

public class SmallRyeOpenApiProcessor$classLevelHttpAuthenticationMechanism854271736 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.classLevelHttpAuthenticationMechanism");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        // The project has no secured endpoint, so there is no automatic security filter.
        startupContext.putValue("proxykey79",
                (new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(
                        new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration)))
                        .autoSecurityFilterSupplier(null));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
