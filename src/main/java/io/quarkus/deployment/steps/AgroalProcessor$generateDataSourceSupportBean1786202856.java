/*
 * Startup task that describes the one configured data source and hands that description to
 * AgroalRecorder. It fills a DataSourceSupport with a single Entry keyed by "<default>", with the
 * PostgreSQL kind and driver class and SSL support left enabled. It then stores the supplier
 * returned by dataSourceSupportSupplier under proxykey18.
 */
package io.quarkus.deployment.steps;

public class AgroalProcessor$generateDataSourceSupportBean1786202856
        implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            java.lang.Object[] results) {
        io.quarkus.agroal.runtime.AgroalRecorder recorder = new io.quarkus.agroal.runtime.AgroalRecorder();
        io.quarkus.agroal.runtime.DataSourceSupport dataSourceSupport = new io.quarkus.agroal.runtime.DataSourceSupport();
        dataSourceSupport.disableSslSupport = false;
        dataSourceSupport.mpMetricsPresent = false;
        // The map key is the data source name, so it must match entry.dataSourceName; here both
        // are "<default>".
        java.util.Map entries = new java.util.HashMap();
        io.quarkus.agroal.runtime.DataSourceSupport.Entry entry = new io.quarkus.agroal.runtime.DataSourceSupport.Entry();
        entry.dataSourceName = "<default>";
        entry.resolvedDbKind = "postgresql";
        entry.resolvedDriverClass = "org.postgresql.Driver";
        // This is the only entry in the map, so it is also the one marked as default.
        entry.isDefault = true;
        entries.put("<default>", entry);
        dataSourceSupport.entries = entries;
        startupContext.putValue("proxykey18", recorder.dataSourceSupportSupplier(dataSourceSupport));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
