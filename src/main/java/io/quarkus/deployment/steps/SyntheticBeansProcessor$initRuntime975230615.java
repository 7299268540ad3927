/*
 * Runs one startup step that turns stored runtime values into suppliers and hands a map of
 * dependencies to ArcRecorder for beans initialized at runtime. deploy records the step name and
 * delegates to deploy_0. deploy_0 first stores four new suppliers under proxykey128 to
 * proxykey131. It then reads those back, together with values put by earlier steps, such as
 * proxykey54, proxykey58 and proxykey59 from VertxCoreProcessor.build. That build step therefore
 * has to run before this task.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // Set before deploy_0 runs, so the context names this step as the current one for all the
        // work below.
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");

        // $quarkus$createArray returns an empty array, so deploy_0 gets nothing beyond the
        // context.
        deploy_0(startupContext, $quarkus$createArray());

    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            java.lang.Object[] values) {

        // Each of the four blocks below casts a stored value to RuntimeValue, wraps it with
        // createSupplier and puts the result under a new key; for example, proxykey68 becomes
        // proxykey128. If a key holds another type, the cast throws ClassCastException.
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();

        //io.vertx.ext.web.Router
        startupContext.putValue("proxykey128", arcRecorder.createSupplier(
                (io.quarkus.runtime.RuntimeValue<java.lang.Object>) startupContext.getValue("proxykey68")));

        //io.vertx.mutiny.ext.web.Router
        startupContext.putValue("proxykey129", arcRecorder.createSupplier(
                (io.quarkus.runtime.RuntimeValue<java.lang.Object>) startupContext.getValue("proxykey69")));

        //io.vertx.pgclient.PgPool
        startupContext.putValue("proxykey130", arcRecorder.createSupplier(
                (io.quarkus.runtime.RuntimeValue<java.lang.Object>) startupContext.getValue("proxykey99")));

        //io.vertx.mutiny.pgclient.PgPool
        startupContext.putValue("proxykey131", arcRecorder.createSupplier(
                (io.quarkus.runtime.RuntimeValue<java.lang.Object>) startupContext.getValue("proxykey101")));
        // This is a raw HashMap keyed by type name plus suffix, so insertion order is not kept.
        // proxykey128 to proxykey131 are read back below only because they were put above. Moving
        // this block before those puts would read the keys before they are stored.
        java.util.Map deps = new java.util.HashMap();

        //io.vertx.core.Vertx
        deps.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey54"));
        //io.vertx.pgclient.PgPool
        deps.put("io_vertx_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2",
                startupContext.getValue("proxykey130"));
        //io.smallrye.context.SmallRyeManagedExecutor
        deps.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey56"));
        //io.vertx.ext.web.Router
        deps.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey128"));
        //org.flywaydb.core.Flyway
        deps.put("org_flywaydb_core_Flyway_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                startupContext.getValue("proxykey77"));
        //java.lang.Object
        // This value comes from the command-line arguments held under a named key rather than a
        // proxykey. It is filed under java.lang.Object.
        deps.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        //io.netty.channel.EventLoopGroup
        // The two EventLoopGroup entries, from proxykey58 and proxykey59, differ only in their
        // suffix. With equal keys the second put would replace the first.
        deps.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                startupContext.getValue("proxykey58"));
        //io.netty.channel.EventLoopGroup
        deps.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                startupContext.getValue("proxykey59"));
        //io.vertx.mutiny.ext.web.Router
        deps.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey129"));
        //org.eclipse.microprofile.openapi.OASFilter
        deps.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey79"));
        //io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism
        deps.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey39"));
        //io.vertx.mutiny.pgclient.PgPool
        deps.put("io_vertx_mutiny_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2",
                startupContext.getValue("proxykey131"));
        //io.quarkus.oidc.runtime.TenantConfigBean
        deps.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey64"));
        //io.agroal.api.AgroalDataSource
        deps.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                startupContext.getValue("proxykey36"));
        //io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache
        deps.put(
                "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey66"));
        // Called once, after every put, so the recorder receives all fifteen entries; each key is
        // distinct, so none replaces another.
        arcRecorder.initRuntimeSupplierBeans(deps);

    }

    /**
     * A new empty array is built on each call and passed to deploy_0 as values.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }

}
