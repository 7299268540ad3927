/*
 * Startup task that asks AgroalRecorder for a supplier of the data source named "<default>", built
 * from the shared DataSourcesRuntimeConfig. It stores that supplier in the startup context under
 * proxykey36, where later tasks can read it.
 */
package io.quarkus.deployment.steps;

public class AgroalProcessor$generateDataSourceBeans109901991
        implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // Sets the step name on the context before any work, so it is current while deploy_0 runs.
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            java.lang.Object[] results) {
        startupContext.putValue("proxykey36",
                (new io.quarkus.agroal.runtime.AgroalRecorder()).agroalDataSourceSupplier("<default>",
                        io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
