/*
 * Startup task that asks OidcRecorder to set up the token cache from OidcConfig and the Supplier
 * stored under proxykey54. It stores the returned value under proxykey66.
 */
package io.quarkus.deployment.steps;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        // proxykey54 is the same key that the OIDC setup task and the RESTEasy task cast to
        // Supplier.
        startupContext.putValue("proxykey66",
                (new io.quarkus.oidc.runtime.OidcRecorder()).setupTokenCache(
                        io.quarkus.runtime.generated.Config.OidcConfig,
                        (java.util.function.Supplier) startupContext.getValue("proxykey54")));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
