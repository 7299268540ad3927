/*
 * Startup task that configures Mutiny's infrastructure with the executor stored under proxykey51
 * and the shared ShutdownContext. It stores nothing back into the startup context. The context
 * propagation task and the RESTEasy task read the same executor key.
 */
package io.quarkus.deployment.steps;

public class MutinyProcessor$runtimeInit1313183820
        implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            java.lang.Object[] results) {
        io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        java.lang.Object executor = startupContext.getValue("proxykey51");
        java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // Both casts throw ClassCastException if the stored values have other types.
        mutinyInfrastructure.configureMutinyInfrastructure(
                (java.util.concurrent.ExecutorService) executor,
                (io.quarkus.runtime.ShutdownContext) shutdownContext);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
