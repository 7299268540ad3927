package io.quarkus.deployment.steps;

public class VertxProcessor$build601216837 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        // Starts the Vert.x instance supplied under proxykey54 (VertxCoreProcessor.build) and
        // publishes it as the RuntimeValue that ReactivePgClientProcessor.build reads.
        startupContext.putValue("proxykey96", (new io.quarkus.vertx.runtime.VertxRecorder()).forceStart(
                (java.util.function.Supplier) startupContext.getValue("proxykey54")));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
