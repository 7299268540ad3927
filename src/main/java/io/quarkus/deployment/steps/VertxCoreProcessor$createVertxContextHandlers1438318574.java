/*
 * Stores the Vert.x core recorder's execution context handler under proxykey20. It runs ahead of
 * ThreadPoolSetup.createExecutor in doStart's list because that step reads the key.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$createVertxContextHandlers1438318574 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // Recorded so that a failure report names this step.
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        // Read by ThreadPoolSetup.createExecutor as its ContextHandler.
        startupContext.putValue("proxykey20",
                (new io.quarkus.vertx.core.runtime.VertxCoreRecorder()).executionContextHandler());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
