package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import io.agroal.api.configuration.AgroalConnectionFactoryConfiguration.TransactionIsolation;
import io.quarkus.vertx.http.runtime.PolicyMappingConfig;

/** The key names, defaults and conversions that the steps' configuration rests on. */
class ConfigTest {

    @Test
    void readsKeysAsQuarkusNamesThem() {
        Map<String, String> properties = Map.of(
                "quarkus.http.auth.permission.\"a.b\".paths", "/x/*,/y",
                "quarkus.http.auth.permission.\"a.b\".policy", "deny",
                "quarkus.datasource.jdbc.transaction-isolation-level", "read-committed",
                "quarkus.datasource.extra.db-kind", "h2");
        properties.forEach(System::setProperty);
        try {
            Config.readConfig(false);
            Config.readConfig(true);
        } finally {
            properties.keySet().forEach(System::clearProperty);
        }
        // a map with a name of its own, keyed by a quoted segment; Optional<List> from a list
        PolicyMappingConfig rule = Config.HttpBuildTimeConfig.auth.permissions.get("a.b");
        assertEquals(Optional.of(List.of("/x/*", "/y")), rule.paths);
        assertEquals(Optional.empty(), rule.methods);
        // a group under its own name, a group under <<parent>>, and a hyphenated enum
        assertEquals(Optional.of("postgresql://localhost:5432/postgres"),
                Config.DataSourcesReactiveRuntimeConfig.defaultDataSource.url);
        assertEquals(Optional.of("postgres"), Config.DataSourcesRuntimeConfig.defaultDataSource.username);
        assertEquals(Optional.of(TransactionIsolation.READ_COMMITTED),
                Config.DataSourcesJdbcRuntimeConfig.jdbc.transactionIsolationLevel);
        // defaults of the root derived from the class name, and no named entries under <<parent>>
        assertEquals(java.time.Duration.ofSeconds(30), Config.ThreadPoolConfig.keepAliveTime);
        assertEquals("/", Config.HttpBuildTimeConfig.rootPath);
        assertTrue(Config.DataSourcesBuildTimeConfig.namedDataSources.isEmpty());
        assertEquals(org.eclipse.microprofile.config.ConfigProvider.getConfig().getValue("quarkus.datasource.username",
                String.class), "postgres");
    }
}
