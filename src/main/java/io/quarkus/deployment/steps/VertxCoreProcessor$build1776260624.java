/*
 * Creates the Vert.x instance and its event loop suppliers. configureVertx takes the config, the
 * mode, the shutdown context, an empty customizer list and the executor stored under proxykey51,
 * and its result is put under proxykey54. mainSupplier and bossSupplier go under proxykey58 and
 * proxykey59. SyntheticBeansProcessor.initRuntime later reads all three keys.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");

        deploy_0(startupContext, $quarkus$createArray());

    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            java.lang.Object[] values) {

        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // Nothing is added to this list before it is passed to configureVertx, so it reaches the
        // recorder empty.
        java.util.List customizers = new java.util.ArrayList();

        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode
                .valueOf("NORMAL");
        java.lang.Object shutdownContext = (java.lang.Object) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");

        //java.util.concurrent.ExecutorService
        java.lang.Object executor = (java.lang.Object) startupContext.getValue("proxykey51");
        // SyntheticBeansProcessor.initRuntime files proxykey54 under io.vertx.core.Vertx in its
        // deps map.
        startupContext.putValue("proxykey54", (java.lang.Object) vertxCoreRecorder.configureVertx(vertxConfiguration,
                (io.quarkus.runtime.LaunchMode) launchMode,
                (io.quarkus.runtime.ShutdownContext) shutdownContext,
                customizers,
                (java.util.concurrent.ExecutorService) executor));

        //io.netty.channel.EventLoopGroup
        startupContext.putValue("proxykey58", (java.lang.Object) vertxCoreRecorder.mainSupplier());

        //io.netty.channel.EventLoopGroup
        startupContext.putValue("proxykey59", (java.lang.Object) vertxCoreRecorder.bossSupplier());

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }

}
