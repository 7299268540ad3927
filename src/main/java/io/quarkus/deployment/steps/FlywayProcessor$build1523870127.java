package io.quarkus.deployment.steps;

public class FlywayProcessor$build1523870127 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        // The default data source has no migrations and none are created at start, so the start
        // actions run only what the flyway configuration asks for.
        io.quarkus.flyway.runtime.FlywayRecorder recorder = new io.quarkus.flyway.runtime.FlywayRecorder();
        startupContext.putValue("proxykey77", recorder.flywaySupplier("<default>", false, false));
        recorder.doStartActions();
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
