/*
 * Startup task that calls OidcRecorder.setup with the OIDC config, the Supplier stored under
 * proxykey54 and the TLS config. It stores the result under proxykey64.
 */
package io.quarkus.deployment.steps;

public class OidcBuildStep$setup635434700 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        io.quarkus.oidc.runtime.OidcRecorder recorder = new io.quarkus.oidc.runtime.OidcRecorder();
        // Both configs come from Config's static fields; only the Supplier is read from the
        // startup context.
        io.quarkus.oidc.runtime.OidcConfig oidcConfig = io.quarkus.runtime.generated.Config.OidcConfig;
        io.quarkus.runtime.TlsConfig tlsConfig = io.quarkus.runtime.generated.Config.TlsConfig;
        startupContext.putValue("proxykey64",
                recorder.setup(oidcConfig, (java.util.function.Supplier) startupContext.getValue("proxykey54"),
                        tlsConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
