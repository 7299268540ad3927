/*
 * Startup task that builds the HTTP security handlers from HttpBuildTimeConfig. It stores the
 * authentication mechanism handler under proxykey32 and the permission check handler under
 * proxykey43. It then registers three named policies and stores the result of initPermissions
 * under proxykey45. The bean container task reads that key as its listener, so this task must run
 * before it.
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556
        implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            java.lang.Object[] results) {
        // Created empty and passed to the recorder constructor together with the build-time HTTP
        // config.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                runtimeValue,
                io.quarkus.runtime.generated.Config.HttpBuildTimeConfig);
        startupContext.putValue("proxykey32", recorder.authenticationMechanismHandler(true));
        startupContext.putValue("proxykey43", recorder.permissionCheckHandler());
        // Maps each policy name to a SupplierImpl that holds one policy instance; three names are
        // put: authenticated, deny and permit.
        java.util.Map policies = new java.util.HashMap();
        io.quarkus.vertx.http.runtime.security.SupplierImpl authenticated = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        authenticated.setValue(new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy());
        policies.put("authenticated", authenticated);
        io.quarkus.vertx.http.runtime.security.SupplierImpl deny = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        deny.setValue(new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy());
        policies.put("deny", deny);
        io.quarkus.vertx.http.runtime.security.SupplierImpl permit = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        permit.setValue(new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy());
        policies.put("permit", permit);
        // This must follow the three puts, so that initPermissions receives a map that already
        // holds every policy.
        startupContext.putValue("proxykey45",
                recorder.initPermissions(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, policies));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
