/*
 * Builds the HTTP router on the Vert.x instance, plus a Mutiny wrapper of it, and leaves both in
 * the startup context.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter1360441596 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        // The router is made on the Vert.x instance under proxykey54; proxykey69 wraps the same
        // router for Mutiny. Both are read by SyntheticBeansProcessor.initRuntime.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                io.quarkus.runtime.generated.Config.HttpBuildTimeConfig,
                new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
        // proxykey54 must have been put by an earlier step, VertxCoreProcessor.build in doStart's
        // list. The result is stored before the next line reads it back.
        startupContext.putValue("proxykey68",
                recorder.initializeRouter((java.util.function.Supplier) startupContext.getValue("proxykey54")));
        // The router is read back by key rather than kept in a local, and cast to RuntimeValue,
        // the type createMutinyRouter takes.
        startupContext.putValue("proxykey69",
                recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey68")));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
