/*
 * Computes the event loop thread count from the Vert.x configuration and stores it under
 * proxykey29. In doStart's list it comes before ReactivePgClientProcessor.build, which reads it.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$eventLoopCount1217359214 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Config.VertxConfiguration must already have been filled by Config.readConfig.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        // Read by ReactivePgClientProcessor.build as the Supplier of the event loop count.
        startupContext.putValue("proxykey29",
                (new io.quarkus.vertx.core.runtime.VertxCoreRecorder()).calculateEventLoopThreads(
                        io.quarkus.runtime.generated.Config.VertxConfiguration));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
