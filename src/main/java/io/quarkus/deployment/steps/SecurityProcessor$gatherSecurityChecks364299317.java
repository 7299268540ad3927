/*
 * Startup task that builds the table of security checks for the methods of four security
 * interceptors. It first creates eight checks, two each from rolesAllowed, permitAll,
 * authenticated and denyAll, and stores them under proxykey84 to proxykey91. It then creates a
 * builder under proxykey93 and registers each interceptor's constructor and intercept method with
 * one of those checks. Finally it calls create on the builder. Every addMethod call reads the
 * builder and its check back from the startup context, so all the puts must come first.
 */
package io.quarkus.deployment.steps;

public class SecurityProcessor$gatherSecurityChecks364299317
        implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            java.lang.Object[] results) {
        io.quarkus.security.runtime.SecurityCheckRecorder securityCheckRecorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // These are two separate rolesAllowed results: proxykey84 goes to the
        // RolesAllowedInterceptor constructor and proxykey85 to its intercept method.
        startupContext.putValue("proxykey84",
                securityCheckRecorder.rolesAllowed("".split(",")));
        startupContext.putValue("proxykey85",
                securityCheckRecorder.rolesAllowed("".split(",")));
        // proxykey86 is used for the PermitAllInterceptor constructor and proxykey87 for its
        // intercept method.
        startupContext.putValue("proxykey86",
                securityCheckRecorder.permitAll());
        startupContext.putValue("proxykey87",
                securityCheckRecorder.permitAll());
        // proxykey88 is used for the AuthenticatedInterceptor constructor and proxykey89 for its
        // intercept method.
        startupContext.putValue("proxykey88",
                securityCheckRecorder.authenticated());
        startupContext.putValue("proxykey89",
                securityCheckRecorder.authenticated());
        // proxykey90 guards the DenyAllInterceptor constructor and proxykey91 its intercept
        // method.
        startupContext.putValue("proxykey90",
                securityCheckRecorder.denyAll());
        startupContext.putValue("proxykey91",
                securityCheckRecorder.denyAll());
        // The builder is shared by all eight addMethod calls, each of which looks it up by this
        // key.
        startupContext.putValue("proxykey93",
                securityCheckRecorder.newBuilder());
        // Parameter types are given as one comma-separated string that is split into an array;
        // "javax.interceptor.InvocationContext" has no comma, so it becomes a one-element array.
        securityCheckRecorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey93"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept",
                "javax.interceptor.InvocationContext".split(","),
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey89"));
        // Constructors are named "<init>" and take no arguments, so they get an empty type array
        // rather than a split string.
        securityCheckRecorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey93"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>",
                new java.lang.String[0],
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey88"));
        securityCheckRecorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey93"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>",
                new java.lang.String[0],
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey86"));
        securityCheckRecorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey93"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept",
                "javax.interceptor.InvocationContext".split(","),
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey87"));
        securityCheckRecorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey93"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>",
                new java.lang.String[0],
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey90"));
        securityCheckRecorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey93"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept",
                "javax.interceptor.InvocationContext".split(","),
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey91"));
        securityCheckRecorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey93"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>",
                new java.lang.String[0],
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey84"));
        securityCheckRecorder.addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey93"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept",
                "javax.interceptor.InvocationContext".split(","),
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext.getValue("proxykey85"));
        // Runs last, once all eight methods have been registered on the builder.
        securityCheckRecorder
                .create((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey93"));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
