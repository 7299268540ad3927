/*
 * Fills a fixed set of public static configuration objects by reflection from a freshly built
 * SmallRye configuration. readConfig picks the roots of one phase and derives each root's key
 * prefix. fill walks a new instance's fields, value turns each into a group, a map of named
 * entries or text, and convert turns that text into the field's type. The fields stay null until
 * readConfig has run for their phase.
 */
package io.quarkus.runtime.generated;

/**
 * The configuration roots that the steps read. Each is filled from application.properties, system
 * properties and the environment through SmallRye Config, under the keys Quarkus names: the root's
 * name, then @ConfigItem names of items and groups, where "<<parent>>" adds no segment.
 */
public class Config {
    /**
     * getFields sees only public fields, so these are all the roots and SEGMENT is skipped. Each
     * field's type must carry ConfigRoot and have a public no-argument constructor.
     */
    public static io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    public static io.quarkus.datasource.runtime.DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig;
    public static io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig;
    public static io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig DataSourcesReactiveRuntimeConfig;
    public static io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig DataSourcesReactivePostgreSQLConfig;
    public static io.quarkus.flyway.runtime.FlywayBuildTimeConfig FlywayBuildTimeConfig;
    public static io.quarkus.flyway.runtime.FlywayRuntimeConfig FlywayRuntimeConfig;
    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static io.quarkus.runtime.TlsConfig TlsConfig;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;

    /**
     * Matches the first segment of a map entry's remainder: a double-quoted name, dots allowed, or
     * text up to the next dot. So "ds.1".url, quotes included, gives "ds.1", and c.url gives c.
     */
    private static final java.util.regex.Pattern SEGMENT = java.util.regex.Pattern.compile("(\"[^\"]+\"|[^.\"]+).*");

    /**
     * Builds the configuration, registers it as the application's and fills the roots of one phase:
     * the build-time fixed roots at static init, the run-time roots at start.
     */
    public static void readConfig(boolean runTime) {
        io.smallrye.config.SmallRyeConfig config = io.quarkus.runtime.configuration.ConfigUtils
                .configBuilder(true, io.quarkus.runtime.LaunchMode.NORMAL).build();
        io.quarkus.runtime.configuration.QuarkusConfigFactory.setConfig(config);
        org.eclipse.microprofile.config.spi.ConfigProviderResolver resolver = org.eclipse.microprofile.config.spi.ConfigProviderResolver
                .instance();
        try {
            resolver.releaseConfig(resolver.getConfig());
        } catch (IllegalStateException ignored) {
            // no configuration was registered yet
        }
        try {
            for (java.lang.reflect.Field field : Config.class.getFields()) {
                Class<?> type = field.getType();
                io.quarkus.runtime.annotations.ConfigRoot root = type
                        .getAnnotation(io.quarkus.runtime.annotations.ConfigRoot.class);
                // Run-time roots are taken only when runTime is true and every other phase only
                // when it is false, so each root is filled by exactly one of the two calls.
                if ((root.phase() == io.quarkus.runtime.annotations.ConfigPhase.RUN_TIME) != runTime) {
                    continue;
                }
                // An unnamed root drops a trailing Config or Configuration from its class name and
                // hyphenates the rest: ThreadPoolConfig gives thread-pool, so its items sit under
                // quarkus.thread-pool.
                String name = root.name().equals(io.quarkus.runtime.annotations.ConfigItem.HYPHENATED_ELEMENT_NAME)
                        ? io.quarkus.runtime.util.StringUtil.hyphenate(type.getSimpleName().replaceFirst("Config(uration)?$", ""))
                        : root.name();
                Object value = type.getConstructor().newInstance();
                fill(config, "quarkus." + name, value);
                field.set(null, value);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void fill(io.smallrye.config.SmallRyeConfig config, String prefix, Object group)
            throws ReflectiveOperationException {
        // Only fields declared on the class itself are read; inherited fields keep their initial
        // values.
        for (java.lang.reflect.Field field : group.getClass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (field.isSynthetic() || java.lang.reflect.Modifier.isStatic(modifiers)
                    || java.lang.reflect.Modifier.isFinal(modifiers)) {
                continue;
            }
            io.quarkus.runtime.annotations.ConfigItem item = field
                    .getAnnotation(io.quarkus.runtime.annotations.ConfigItem.class);
            // A field without ConfigItem is treated as a hyphenated item with no default.
            String name = item == null ? io.quarkus.runtime.annotations.ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
            boolean parent = name.equals(io.quarkus.runtime.annotations.ConfigItem.PARENT);
            // With prefix quarkus.x and a field idleTimeout, the key is quarkus.x.idle-timeout by
            // default and quarkus.x.idleTimeout for ELEMENT_NAME. An explicit name is used as
            // given, and PARENT keeps quarkus.x itself.
            String key = parent ? prefix
                    : prefix + "." + (name.equals(io.quarkus.runtime.annotations.ConfigItem.HYPHENATED_ELEMENT_NAME)
                            ? io.quarkus.runtime.util.StringUtil.hyphenate(field.getName())
                            : name.equals(io.quarkus.runtime.annotations.ConfigItem.ELEMENT_NAME) ? field.getName() : name);
            String defaultValue = item == null ? io.quarkus.runtime.annotations.ConfigItem.NO_DEFAULT : item.defaultValue();
            Object value = value(config, key, field.getGenericType(), defaultValue,
                    field.getAnnotation(io.quarkus.runtime.annotations.ConvertWith.class), parent);
            // A null result, as from a scalar with neither a value nor a default, leaves the
            // field's initial value untouched.
            if (value != null) {
                field.setAccessible(true);
                field.set(group, value);
            }
        }
    }

    private static Object value(io.smallrye.config.SmallRyeConfig config, String key, java.lang.reflect.Type type,
            String defaultValue, io.quarkus.runtime.annotations.ConvertWith convertWith, boolean parent)
            throws ReflectiveOperationException {
        Class<?> raw = rawType(type);
        if (raw.isAnnotationPresent(io.quarkus.runtime.annotations.ConfigGroup.class)) {
            Object group = raw.getConstructor().newInstance();
            fill(config, key, group);
            return group;
        }
        if (raw == java.util.Map.class) {
            // Named entries under "<<parent>>" can't be told from the default entry's own keys, so
            // only maps with a name of their own are read.
            java.util.Map<String, Object> map = new java.util.HashMap<>();
            for (String property : parent ? java.util.List.<String> of() : config.getPropertyNames()) {
                if (!property.startsWith(key + ".")) {
                    continue;
                }
                // The first segment after the key names the entry. A remainder that starts with a
                // dot or holds an unclosed quote doesn't match and is skipped.
                java.util.regex.Matcher matcher = SEGMENT.matcher(property.substring(key.length() + 1));
                String segment = matcher.matches() ? matcher.group(1) : null;
                // Quotes are stripped for the map key but kept in the lookup key.
                // quarkus.x."ds".url and quarkus.x."ds".user both give ds, which is read only
                // once, at quarkus.x."ds".
                if (segment != null && !map.containsKey(segment.replace("\"", ""))) {
                    map.put(segment.replace("\"", ""), value(config, key + "." + segment, argument(type, 1),
                            io.quarkus.runtime.annotations.ConfigItem.NO_DEFAULT, convertWith, false));
                }
            }
            return map;
        }
        String text = config.getConfigValue(key).getValue();
        // The default applies only when the configuration has no value for the key; with neither,
        // text stays null for convert to handle.
        if (text == null && !defaultValue.equals(io.quarkus.runtime.annotations.ConfigItem.NO_DEFAULT)) {
            text = defaultValue;
        }
        return convert(config, type, text, convertWith);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object convert(io.smallrye.config.SmallRyeConfig config, java.lang.reflect.Type type, String text,
            io.quarkus.runtime.annotations.ConvertWith convertWith) throws ReflectiveOperationException {
        Class<?> raw = rawType(type);
        if (raw == java.util.Optional.class) {
            // The Optional, list and set branches come before the null and ConvertWith checks. A
            // missing value therefore gives an empty Optional or collection, and ConvertWith
            // applies to each element rather than the whole text.
            return java.util.Optional.ofNullable(text == null ? null : convert(config, argument(type, 0), text, convertWith));
        } else if (raw == java.util.OptionalInt.class) {
            // Primitive optionals trim before parsing; bad text throws NumberFormatException,
            // which readConfig doesn't wrap.
            return text == null ? java.util.OptionalInt.empty() : java.util.OptionalInt.of(Integer.parseInt(text.trim()));
        } else if (raw == java.util.OptionalLong.class) {
            return text == null ? java.util.OptionalLong.empty() : java.util.OptionalLong.of(Long.parseLong(text.trim()));
        } else if (raw == java.util.OptionalDouble.class) {
            return text == null ? java.util.OptionalDouble.empty() : java.util.OptionalDouble.of(Double.parseDouble(text.trim()));
        } else if (raw == java.util.List.class || raw == java.util.Set.class) {
            java.util.Collection<Object> values = raw == java.util.List.class ? new java.util.ArrayList<>()
                    : new java.util.LinkedHashSet<>();
            for (String element : text == null ? new String[0] : io.smallrye.config.common.utils.StringUtil.split(text)) {
                values.add(convert(config, argument(type, 0), element, convertWith));
            }
            return values;
        } else if (text == null) {
            return null;
        } else if (convertWith != null) {
            return convertWith.value().getConstructor().newInstance().convert(text);
        } else if (raw.isEnum()) {
            return new io.quarkus.runtime.configuration.HyphenateEnumConverter(raw).convert(text);
        }
        // requireConverter throws when SmallRye has no converter for the raw type.
        return config.requireConverter(raw).convert(text);
    }

    private static Class<?> rawType(java.lang.reflect.Type type) {
        // Only plain classes and parameterized types are handled; any other Type fails the cast.
        return type instanceof java.lang.reflect.ParameterizedType
                ? (Class<?>) ((java.lang.reflect.ParameterizedType) type).getRawType()
                : (Class<?>) type;
    }

    private static java.lang.reflect.Type argument(java.lang.reflect.Type type, int index) {
        // Index 0 is the element type of Optional, List and Set, and index 1 the value type of a
        // Map.
        return ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[index];
    }
}
