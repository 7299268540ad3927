package io.quarkus.deployment.steps;

/**
 * Static-init counterpart of initRuntime. It fills three entries and passes them to
 * ArcRecorder.initStaticSupplierBeans.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");

        deploy_0(startupContext, $quarkus$createArray());

    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            java.lang.Object[] values) {

        // proxykey126 is made from proxykey22 here and read back a few lines below. This put has
        // to come before that lookup.
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();

        //io.quarkus.datasource.runtime.DataSourcesHealthSupport
        startupContext.putValue("proxykey126", (java.lang.Object) arcRecorder.createSupplier(
                (io.quarkus.runtime.RuntimeValue<java.lang.Object>) startupContext.getValue("proxykey22")));
        // Three distinct keys. A repeated key would replace the earlier entry on put.
        java.util.Map deps = new java.util.HashMap();

        //io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext
        java.lang.Object proxykey124_io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c = (java.lang.Object) startupContext
                .getValue("proxykey124");
        deps.put(
                "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c",
                proxykey124_io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c);
        //io.quarkus.agroal.runtime.DataSourceSupport
        java.lang.Object proxykey18_io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c = (java.lang.Object) startupContext
                .getValue("proxykey18");
        deps.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                proxykey18_io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c);
        //io.quarkus.datasource.runtime.DataSourcesHealthSupport
        java.lang.Object proxykey126_io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c = (java.lang.Object) startupContext
                .getValue("proxykey126");
        deps.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                proxykey126_io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c);
        arcRecorder.initStaticSupplierBeans(deps);

    }

    /**
     * Always empty; deploy_0 reads only from startupContext.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }

}
