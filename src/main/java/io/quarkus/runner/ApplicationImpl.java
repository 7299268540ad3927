/*
 * Drives startup as two fixed lists of steps, each run in order against one shared static
 * StartupContext through the run helper. Steps hand values to later steps by key in that context,
 * so a step that reads a key must stay after the step that puts it. Configuration is read before
 * each list: build-time roots before static init, run-time roots at the start of doStart.
 */
package io.quarkus.runner;

/**
 * The application that io.quarkus.runtime.Quarkus.run loads by name: the static-init steps run once
 * in the static initialiser, the runtime steps in doStart, both with the same StartupContext, and
 * doStop closes that context so that every shutdown task runs.
 */
public class ApplicationImpl extends io.quarkus.runtime.Application {
    /**
     * Created once in the static initialiser and never replaced; doStart, run and doStop all use
     * it.
     */
    static io.quarkus.runtime.StartupContext STARTUP_CONTEXT;

    static {
        io.quarkus.bootstrap.runner.Timing.staticInitStarted(false);
        // Quarkus.run installs the JBoss log manager, whose handler holds every record until it
        // is given one to hand them to.
        io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER.setHandlers(
                new java.util.logging.Handler[] { io.quarkus.bootstrap.logging.InitialConfigurator.createDefaultHandler() });
        java.util.logging.Logger.getLogger("").setLevel(java.util.logging.Level.INFO);
        // Must come before the steps, which read the build-time roots from Config's static fields.
        io.quarkus.runtime.generated.Config.readConfig(false);
        STARTUP_CONTEXT = new io.quarkus.runtime.StartupContext();
        // Order matters: DataSourcesExcludedFromHealthChecksProcessor puts proxykey22 before
        // SyntheticBeansProcessor.initStatic reads it. A failure here escapes the static
        // initialiser, so the class fails to load.
        run(new io.quarkus.runtime.StartupTask[] {
                new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic1927442316(),
                new io.quarkus.deployment.steps.DataSourcesExcludedFromHealthChecksProcessor$produceBean1581329462(),
                new io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceSupportBean1786202856(),
                new io.quarkus.deployment.steps.SmallRyeReactiveMessagingProcessor$build1068286040(),
                new io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725(),
                new io.quarkus.deployment.steps.HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                new io.quarkus.deployment.steps.ArcProcessor$generateResources1325531031(),
                new io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks364299317(),
        });
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Stored before any runtime step runs, so steps can read the arguments from the context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Fills the run-time roots, registering a fresh configuration, before the first runtime
        // step reads them.
        io.quarkus.runtime.generated.Config.readConfig(true);
        // Order follows the keys. createVertxContextHandlers runs before
        // ThreadPoolSetup.createExecutor, eventLoopCount and VertxProcessor.build before
        // ReactivePgClientProcessor.build, and initializeRouter before
        // SyntheticBeansProcessor.initRuntime. ShutdownBuildSteps comes last.
        run(new io.quarkus.runtime.StartupTask[] {
                new io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector1463825589(),
                new io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers1438318574(),
                new io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448(),
                new io.quarkus.deployment.steps.VertxCoreProcessor$build1776260624(),
                new io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1217359214(),
                new io.quarkus.deployment.steps.VertxProcessor$build601216837(),
                new io.quarkus.deployment.steps.MutinyProcessor$runtimeInit1313183820(),
                new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616(),
                new io.quarkus.deployment.steps.OidcBuildStep$setup635434700(),
                new io.quarkus.deployment.steps.OidcBuildStep$addDefaultCacheBean1770137752(),
                new io.quarkus.deployment.steps.ReactivePgClientProcessor$build897843755(),
                new io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceBeans109901991(),
                new io.quarkus.deployment.steps.FlywayProcessor$build1523870127(),
                new io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter1360441596(),
                new io.quarkus.deployment.steps.SmallRyeOpenApiProcessor$classLevelHttpAuthenticationMechanism854271736(),
                new io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth488358813(),
                new io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615(),
                new io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$boot1866225954(),
                new io.quarkus.deployment.steps.ShutdownBuildSteps$setupShutdown1419207536(),
        });
        // Printed only after every step has succeeded, because run rethrows on failure.
        io.quarkus.bootstrap.runner.Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.9.2.Final",
                "agroal, cdi, flyway, oidc, reactive-pg-client, resteasy, security, smallrye-context-propagation, vertx",
                io.quarkus.runtime.configuration.ProfileManager.getActiveProfile(), false, false);
    }

    // A failing step closes the context, so what the earlier steps started is shut down again.
    private static void run(io.quarkus.runtime.StartupTask[] steps) {
        try {
            for (io.quarkus.runtime.StartupTask step : steps) {
                // Each step names itself before doing any work, so the name read in the catch is
                // that of the failing step.
                step.deploy(STARTUP_CONTEXT);
            }
        } catch (Throwable throwable) {
            // Errors are caught as well as exceptions. The original throwable is rethrown after
            // logging and closing, so callers see the real cause.
            org.jboss.logging.Logger.getLogger(ApplicationImpl.class).errorf(throwable, "Failed to start application (step %s)",
                    STARTUP_CONTEXT.getCurrentBuildStepName());
            STARTUP_CONTEXT.close();
            throw throwable;
        }
    }

    @Override
    protected void doStop() {
        // No steps run here; what gets stopped is whatever earlier steps registered with the
        // context.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "startup-steps";
    }
}
