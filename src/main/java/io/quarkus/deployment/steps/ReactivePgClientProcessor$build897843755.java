/*
 * Startup task that creates the reactive PostgreSQL pool for the "<default>" data source and a
 * Mutiny view of that pool. configurePgPool combines three configuration objects with the
 * RuntimeValue under proxykey96, the Supplier under proxykey29 and the ShutdownContext. Its result
 * goes under proxykey99. That value is then read back and passed to mutinyPgPool, whose result
 * goes under proxykey101.
 */
package io.quarkus.deployment.steps;

public class ReactivePgClientProcessor$build897843755
        implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ReactivePgClientProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            java.lang.Object[] results) {
        io.quarkus.reactive.pg.client.runtime.PgPoolRecorder recorder = new io.quarkus.reactive.pg.client.runtime.PgPoolRecorder();
        io.quarkus.datasource.runtime.DataSourcesRuntimeConfig dataSourcesRuntimeConfig = io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig;
        io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig dataSourcesReactiveRuntimeConfig = io.quarkus.runtime.generated.Config.DataSourcesReactiveRuntimeConfig;
        io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig dataSourcesReactivePostgreSQLConfig = io.quarkus.runtime.generated.Config.DataSourcesReactivePostgreSQLConfig;
        java.lang.Object vertx = startupContext.getValue("proxykey96");
        // This value is cast to Supplier when it is passed to configurePgPool.
        java.lang.Object eventLoopCount = startupContext.getValue("proxykey29");
        java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The data source name "<default>" picks which entry of the three configs is used; it
        // matches the name the Agroal tasks use.
        startupContext.putValue("proxykey99",
                recorder.configurePgPool((io.quarkus.runtime.RuntimeValue) vertx,
                        (java.util.function.Supplier) eventLoopCount, "<default>",
                        dataSourcesRuntimeConfig,
                        dataSourcesReactiveRuntimeConfig,
                        dataSourcesReactivePostgreSQLConfig,
                        (io.quarkus.runtime.ShutdownContext) shutdownContext));
        // Read back after the put above; moving this line earlier would read the key before the
        // pool is stored.
        java.lang.Object pgPool = startupContext.getValue("proxykey99");
        startupContext.putValue("proxykey101",
                recorder.mutinyPgPool((io.quarkus.runtime.RuntimeValue) pgPool));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
