/*
 * Runs the static-init counterpart of the synthetic bean setup. It wraps the value at proxykey22
 * as a supplier under proxykey126. It then passes that supplier, plus the values stored under
 * proxykey124 and proxykey18 by earlier steps, to ArcRecorder.initStaticSupplierBeans. proxykey126
 * must be put before it is read back into the map.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");

        deploy_0(startupContext, $quarkus$createArray());

    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            java.lang.Object[] values) {

        // The cast below to RuntimeValue throws ClassCastException if proxykey22 holds a different
        // type.
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();

        //io.quarkus.datasource.runtime.DataSourcesHealthSupport
        startupContext.putValue("proxykey126", arcRecorder.createSupplier(
                (io.quarkus.runtime.RuntimeValue<java.lang.Object>) startupContext.getValue("proxykey22")));
        java.util.Map deps = new java.util.HashMap();

        //io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext
        deps.put(
                "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey124"));
        //io.quarkus.agroal.runtime.DataSourceSupport
        deps.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey18"));
        //io.quarkus.datasource.runtime.DataSourcesHealthSupport
        deps.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey126"));
        // Three entries, one per put above, because all three keys are distinct.
        arcRecorder.initStaticSupplierBeans(deps);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }

}
