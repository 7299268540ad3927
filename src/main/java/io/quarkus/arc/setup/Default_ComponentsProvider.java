/*
 * Turns a fixed list of string keys, plus four beans written out by hand, into the bean list the
 * container starts from. Each key yields a singleton whose class is parsed out of the key itself.
 * Its instance is fetched from ArcRecorder.supplierMap under that same key when the bean is first
 * created, so the recorders must have filled the map by then. The four extra beans construct their
 * instances directly, reading Config fields and other beans at creation time rather than when
 * getComponents runs.
 */
package io.quarkus.arc.setup;

/**
 * The container's beans: one per key that SyntheticBeansProcessor.initStatic and initRuntime
 * register with ArcRecorder, created from ArcRecorder.supplierMap, and the class beans that the
 * recorders look up.
 */
public class Default_ComponentsProvider implements io.quarkus.arc.ComponentsProvider {
    // Each key is the bean type's name with '_' for '.', then a hash of its qualifiers.
    private static final String[] SUPPLIED = {
            "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c",
            "io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",
            "io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c",
            "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
            "io_vertx_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2",
            "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
            "io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
            "org_flywaydb_core_Flyway_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
            "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
            "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
            "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
            "io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
            "org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c",
            "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
            "io_vertx_mutiny_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2",
            "io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
            "io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
            "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
    };

    @Override
    public io.quarkus.arc.Components getComponents() {
        // Shared by every bean except the two event loop group keys.
        java.util.Set<java.lang.annotation.Annotation> defaults = io.quarkus.arc.impl.Qualifiers.DEFAULT_QUALIFIERS;
        java.util.List<io.quarkus.arc.InjectableBean<?>> beans = new java.util.ArrayList<>();
        for (String key : SUPPLIED) {
            Class<?> type;
            try {
                // Cutting at the last '_' drops the qualifier suffix and the remaining '_' become
                // dots, so io_vertx_core_Vertx followed by its suffix loads io.vertx.core.Vertx. A
                // '$' is kept, which is the binary name Class.forName needs for a nested class. A
                // type whose own name contains '_' can't be written as a key this way. The class
                // is loaded without being initialised.
                type = Class.forName(key.substring(0, key.lastIndexOf('_')).replace('_', '.'), false,
                        Default_ComponentsProvider.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                // A missing class fails the whole provider rather than dropping one bean.
                throw new IllegalStateException(e);
            }
            // The two EventLoopGroup keys share a type and are told apart only here: one suffix
            // gives MainEventLoopGroup with Any, the other BossEventLoopGroup with Any. Every
            // other key, whatever its suffix, gets the default qualifiers.
            java.util.Set<java.lang.annotation.Annotation> qualifiers = key.endsWith("680c87c5b8808c6f92499240dd1a2c28387f21e0")
                    ? java.util.Set.of(io.quarkus.netty.MainEventLoopGroup.Literal.INSTANCE, javax.enterprise.inject.Any.Literal.INSTANCE)
                    : key.endsWith("6dfeb892fe74673f0da1d912091f4301b010770d")
                            ? java.util.Set.of(io.quarkus.netty.BossEventLoopGroup.Literal.INSTANCE,
                                    javax.enterprise.inject.Any.Literal.INSTANCE)
                            : defaults;
            // The supplier map is read inside the lambda, at creation time, and the bean has no
            // destroyer. BasicAuthenticationMechanism is also exposed as
            // HttpAuthenticationMechanism, so a lookup by either type finds it.
            beans.add(new Default_Bean<>(key, qualifiers, () -> io.quarkus.arc.runtime.ArcRecorder.supplierMap.get(key).get(),
                    null, type == io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism.class
                            ? new Class<?>[] { type, io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism.class }
                            : new Class<?>[] { type }));
        }
        // Creation resolves DataSourceSupport, itself one of the keyed beans, and selects every
        // AgroalPoolInterceptor with Any; DataSources.stop disposes of the instance.
        beans.add(new Default_Bean<>("DataSources", defaults, () -> new io.quarkus.agroal.runtime.DataSources(
                io.quarkus.runtime.generated.Config.DataSourcesBuildTimeConfig,
                io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig,
                io.quarkus.runtime.generated.Config.DataSourcesJdbcBuildTimeConfig,
                io.quarkus.runtime.generated.Config.DataSourcesJdbcRuntimeConfig,
                com.arjuna.ats.jta.TransactionManager.transactionManager(),
                new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers().transactionSynchronizationRegistry(),
                io.quarkus.arc.Arc.container().instance(io.quarkus.agroal.runtime.DataSourceSupport.class).get(),
                io.quarkus.arc.Arc.container().select(io.agroal.api.AgroalPoolInterceptor.class,
                        javax.enterprise.inject.Any.Literal.INSTANCE)),
                io.quarkus.agroal.runtime.DataSources::stop, io.quarkus.agroal.runtime.DataSources.class));
        beans.add(new Default_Bean<>("FlywayContainerProducer", defaults,
                () -> new io.quarkus.flyway.runtime.FlywayContainerProducer(
                        io.quarkus.runtime.generated.Config.FlywayRuntimeConfig,
                        io.quarkus.runtime.generated.Config.FlywayBuildTimeConfig),
                null, io.quarkus.flyway.runtime.FlywayContainerProducer.class));
        // Exposed under both the SmallRye and the MicroProfile thread context types.
        beans.add(new Default_Bean<>("ThreadContext", defaults,
                () -> new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider().getAllThreadContext(),
                null, io.smallrye.context.SmallRyeThreadContext.class,
                org.eclipse.microprofile.context.ThreadContext.class));
        beans.add(new Default_Bean<>("PathMatchingHttpSecurityPolicy", defaults,
                io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy::new, null,
                io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy.class));
        // Only beans are supplied; the other three arguments are empty.
        return new io.quarkus.arc.Components(beans, java.util.List.of(), java.util.List.of(), java.util.Map.of());
    }
}
