/*
 * Starts the application once before any test by setting an OIDC public key and an HTTP permission
 * rule as system properties and calling ApplicationImpl.start. Each test then checks one started
 * service through the Arc container, the startup context or the recorded security checks. All
 * tests share the static key pair and application. The public half of the key configures the
 * default OIDC tenant, so tokens signed with its private half verify and tokens from a fresh pair
 * do not. Unannotated methods get JUnit's default middle order, so the stop test with
 * Integer.MAX_VALUE runs last, after the others have used the container.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.*;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.sql.Connection;
import java.sql.ResultSet;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.jose4j.jwt.consumer.InvalidJwtException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.agroal.api.AgroalDataSource;
import io.netty.channel.EventLoopGroup;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache;
import io.quarkus.oidc.runtime.OidcProvider;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.oidc.runtime.TenantConfigContext;
import io.quarkus.security.ForbiddenException;
import io.quarkus.security.UnauthorizedException;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.check.AuthenticatedCheck;
import io.quarkus.security.runtime.interceptor.check.DenyAllCheck;
import io.quarkus.security.runtime.interceptor.check.PermitAllCheck;
import io.quarkus.security.runtime.interceptor.check.RolesAllowedCheck;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.quarkus.security.spi.runtime.SecurityCheck;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.jwt.build.Jwt;
import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.infrastructure.Infrastructure;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.pgclient.PgPool;

/**
 * Starts the application once through ApplicationImpl, as Quarkus.run does, against the local
 * PostgreSQL, then checks each step's job through what the program publishes.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {
    /**
     * Upper bound for the Mutiny await calls; the other waits spell out 10 seconds directly.
     */
    static final Duration WAIT = Duration.ofSeconds(10);
    /**
     * Generated once in start; its public half becomes the OIDC verification key and its private
     * half signs tokens in token.
     */
    static KeyPair key;
    /**
     * Shared by all tests and stopped only in the last-ordered test.
     */
    static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        key = newKey();
        // The key goes in as Base64 of the encoded public key and must be set before start so that
        // startup reads it.
        System.setProperty("quarkus.oidc.public-key",
                java.util.Base64.getEncoder().encodeToString(key.getPublic().getEncoded()));
        // Defines a permission named closed that applies the deny policy to paths under /closed/;
        // httpPermissionDeniesConfiguredPath relies on both keys.
        System.setProperty("quarkus.http.auth.permission.closed.paths", "/closed/*");
        System.setProperty("quarkus.http.auth.permission.closed.policy", "deny");
        application = new ApplicationImpl();
        // If start throws, BeforeAll fails, and every test in the class fails with it.
        application.start(new String[] { "--test" });
    }

    static KeyPair newKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 2048-bit RSA pair; newKey also serves errorPathsRefuse as the source of a foreign
        // signer.
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    static <T> T bean(Class<T> type, java.lang.annotation.Annotation... qualifiers) {
        // Resolves through the running container, which is null after stop, so this helper only
        // works before the last test stops the application.
        return Arc.container().instance(type, qualifiers).get();
    }

    @Test
    void threadPoolRunsTaskOnPoolThread() throws Exception {
        // The executor comes from the startup context under this key rather than from the
        // container; the task's thread name shows which pool ran it.
        ExecutorService executor = (ExecutorService) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey51");
        assertTrue(executor.submit(() -> Thread.currentThread().getName()).get().startsWith("executor-thread"));
    }

    @Test
    void vertxRunsTimerAndHasTwoEventLoopGroups() throws Exception {
        CountDownLatch fired = new CountDownLatch(1);
        // A 10 ms timer counts the latch down; awaiting it proves the Vert.x instance is running,
        // not merely created.
        bean(Vertx.class).setTimer(10, id -> fired.countDown());
        assertTrue(fired.await(10, TimeUnit.SECONDS));
        EventLoopGroup main = bean(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE);
        EventLoopGroup boss = bean(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE);
        assertNotNull(main);
        assertNotNull(boss);
        // Ensures the main and boss qualifiers resolve to distinct groups.
        assertNotSame(main, boss);
    }

    @Test
    void mutinyRunsWorkOnTheExecutor() {
        // emitOn moves map onto Mutiny's default executor, so the captured name shows which pool
        // Mutiny was given.
        String thread = Uni.createFrom().item(1).emitOn(Infrastructure.getDefaultExecutor())
                .map(i -> Thread.currentThread().getName()).await().atMost(WAIT);
        assertTrue(thread.startsWith("executor-thread"), thread);
    }

    @Test
    void managedExecutorRunsTask() throws Exception {
        assertEquals(42, bean(SmallRyeManagedExecutor.class).supplyAsync(() -> 42).get(10, TimeUnit.SECONDS));
    }

    @Test
    void agroalDataSourceQueriesPostgres() throws Exception {
        // The unnamed datasource is keyed as <default>; its resolved kind must be postgresql
        // before the JDBC query runs.
        assertEquals("postgresql", bean(DataSourceSupport.class).entries.get("<default>").resolvedDbKind);
        try (Connection connection = bean(AgroalDataSource.class).getConnection();
                java.sql.Statement statement = connection.createStatement();
                ResultSet result = statement.executeQuery("select 1")) {
            assertTrue(result.next());
            assertEquals(1, result.getInt(1));
        }
    }

    @Test
    void reactivePoolsQueryPostgres() throws Exception {
        // The bare Vert.x pool and its Mutiny wrapper are queried with different literals, 1 and
        // 2, so each assertion shows which pool answered.
        assertEquals(1, bean(PgPool.class).query("select 1").execute().toCompletionStage().toCompletableFuture()
                .get(10, TimeUnit.SECONDS).iterator().next().getInteger(0));
        assertEquals(2, bean(io.vertx.mutiny.pgclient.PgPool.class).query("select 2").execute().await().atMost(WAIT)
                .iterator().next().getInteger(0));
    }

    @Test
    void httpPermissionDeniesConfiguredPath() {
        PathMatchingHttpSecurityPolicy policy = bean(PathMatchingHttpSecurityPolicy.class);
        // A path under /closed/ yields the deny policy first, while a path matched by no
        // permission yields an empty list.
        assertTrue(policy.findPermissionCheckers(request("/closed/x")).get(0) instanceof DenySecurityPolicy);
        assertTrue(policy.findPermissionCheckers(request("/open")).isEmpty());
    }

    static HttpServerRequest request(String path) {
        // The proxy answers path with the given string and every other call with GET, which covers
        // what path matching reads.
        return (HttpServerRequest) java.lang.reflect.Proxy.newProxyInstance(ApplicationImplTest.class.getClassLoader(),
                new Class<?>[] { HttpServerRequest.class },
                (proxy, method, args) -> method.getName().equals("path") ? path : io.vertx.core.http.HttpMethod.GET);
    }

    @Test
    void securityChecksOfTheEightInterceptorMethods() {
        // Four annotation names, each checked on the constructor and on intercept, give the eight
        // method descriptions.
        java.util.Map<String, Class<?>> kinds = java.util.Map.of("Authenticated", AuthenticatedCheck.class,
                "PermitAll", PermitAllCheck.class, "DenyAll", DenyAllCheck.class, "RolesAllowed", RolesAllowedCheck.class);
        kinds.forEach((name, kind) -> {
            // For example, DenyAll gives
            // io.quarkus.security.runtime.interceptor.DenyAllInterceptor.
            String interceptor = "io.quarkus.security.runtime.interceptor." + name + "Interceptor";
            assertInstanceOf(kind, check(interceptor, "<init>"));
            assertInstanceOf(kind, check(interceptor, "intercept", "javax.interceptor.InvocationContext"));
        });
    }

    static SecurityCheck check(String className, String method, String... parameters) {
        // Looks up the check recorded at startup by class name, method name and parameter type
        // names; <init> names the constructor.
        return SecurityCheckRecorder.getStorage().getSecurityCheck(new MethodDescription(className, method, parameters));
    }

    @Test
    void oidcDefaultTenantVerifiesOwnToken() throws Exception {
        // A token signed with the configured key must verify; errorPathsRefuse shows that a
        // foreign key fails.
        assertNotNull(provider().verifyJwtToken(token(key)));
        assertNotNull(bean(DefaultTokenIntrospectionUserInfoCache.class));
    }

    static String token(KeyPair signer) {
        // The token carries upn alice and expires 300 seconds after signing.
        return Jwt.upn("alice").expiresIn(300).sign(signer.getPrivate());
    }

    static OidcProvider provider() throws ReflectiveOperationException {
        // The provider field is read by reflection, and setAccessible allows this whatever its
        // access modifier.
        java.lang.reflect.Field field = TenantConfigContext.class.getDeclaredField("provider");
        field.setAccessible(true);
        return (OidcProvider) field.get(bean(TenantConfigBean.class).getDefaultTenant());
    }

    @Test
    void everySuppliedKeyResolvesToItsBean() {
        ArcContainer container = Arc.container();
        // Each supplier key must name a bean; its instance must match the bean class, or be null
        // only when the supplier itself gives null.
        for (String key : ArcRecorder.supplierMap.keySet()) {
            InjectableBean<Object> bean = container.bean(key);
            assertNotNull(bean, key);
            Object value = container.instance(bean).get();
            // The OpenAPI filter supplier gives null: the project has no secured endpoint.
            assertTrue(value == null ? ArcRecorder.supplierMap.get(key).get() == null
                    : bean.getBeanClass().isInstance(value), key);
        }
        // The Flyway bean must also resolve and return migration info.
        assertNotNull(bean(org.flywaydb.core.Flyway.class).info());
    }

    @Test
    void errorPathsRefuse() throws Exception {
        // A freshly generated pair, so its public key differs from the configured one.
        String foreign = token(newKey());
        assertThrows(InvalidJwtException.class, () -> provider().verifyJwtToken(foreign));

        // An unconfigured datasource name must be refused.
        assertThrows(IllegalArgumentException.class, () -> DataSources.fromName("missing"));

        // An authenticated identity holding only the role user; both the DenyAll and RolesAllowed
        // constructor checks must reject it as forbidden.
        SecurityIdentity user = QuarkusSecurityIdentity.builder().setPrincipal(new QuarkusPrincipal("bob"))
                .addRole("user").build();
        // Object.toString and an empty argument array are passed as the invoked method and its
        // arguments; these outcomes turn on the identity alone.
        java.lang.reflect.Method method = Object.class.getMethod("toString");
        String prefix = "io.quarkus.security.runtime.interceptor.";
        assertThrows(ForbiddenException.class,
                () -> check(prefix + "DenyAllInterceptor", "<init>").apply(user, method, new Object[0]));
        assertThrows(ForbiddenException.class,
                () -> check(prefix + "RolesAllowedInterceptor", "<init>").apply(user, method, new Object[0]));
        // An anonymous identity gets UnauthorizedException instead of ForbiddenException, which
        // separates not logged in from lacking a role.
        assertThrows(UnauthorizedException.class, () -> check(prefix + "RolesAllowedInterceptor", "<init>")
                .apply(QuarkusSecurityIdentity.builder().setAnonymous(true).build(), method, new Object[0]));
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopsCleanlyAndRunsShutdownTasks() {
        // The pool is fetched before stop because Arc.container() is null afterwards.
        PgPool pool = bean(PgPool.class);
        application.stop();
        assertNull(Arc.container());
        // Any exception counts, including the timeout after 10 seconds, as long as the stopped
        // pool no longer answers.
        assertThrows(Exception.class, () -> pool.query("select 1").execute().toCompletionStage().toCompletableFuture()
                .get(10, TimeUnit.SECONDS));
    }
}
