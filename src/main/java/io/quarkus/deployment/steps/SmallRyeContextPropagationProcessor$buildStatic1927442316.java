/*
 * Runs first among the static-init steps. It gathers the thread context providers and context
 * manager extensions found through the service loader and passes both lists to the recorder's
 * static setup, storing nothing in the startup context.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$buildStatic1927442316 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        // The providers and extensions are the ones named in META-INF/services on the class path;
        // configureRuntime (SmallRyeContextPropagationProcessor.build) finishes the manager.
        java.util.List providers = new java.util.ArrayList();
        // ServiceLoader.load uses the thread's context class loader. The lists keep the order the
        // loader yields, and a provider that fails to load throws from forEach and fails the step.
        java.util.ServiceLoader.load(org.eclipse.microprofile.context.spi.ThreadContextProvider.class).forEach(providers::add);
        java.util.List extensions = new java.util.ArrayList();
        java.util.ServiceLoader.load(org.eclipse.microprofile.context.spi.ContextManagerExtension.class).forEach(extensions::add);
        (new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder()).configureStaticInit(providers,
                extensions);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
