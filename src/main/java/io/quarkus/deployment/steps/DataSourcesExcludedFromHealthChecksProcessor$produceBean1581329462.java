/*
 * Runs the data source health recorder on the data source build-time configuration and stores the
 * result in the startup context under proxykey22. deploy first records the step name, which
 * ApplicationImpl.run prints if the step fails, and then calls deploy_0 with an empty array.
 */
package io.quarkus.deployment.steps;

public class DataSourcesExcludedFromHealthChecksProcessor$produceBean1581329462 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        // Read back by SyntheticBeansProcessor.initStatic.
        startupContext.putValue("proxykey22",
                (new io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder()).configureDataSourcesHealthSupport(
                        io.quarkus.runtime.generated.Config.DataSourcesBuildTimeConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
