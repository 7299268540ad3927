/*
 * Startup task that sets up RESTEasy request handling and then starts it. The recorder wraps the
 * runtime HttpConfiguration in a RuntimeValue. vertxRequestHandler takes the Supplier under
 * proxykey54, the Executor under proxykey51 and a ResteasyVertxConfig, and its result is stored
 * under proxykey162. start is called last, with the ShutdownContext.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$boot1866225954
        implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            java.lang.Object[] results) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(
                httpConfiguration);
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder resteasyStandaloneRecorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                runtimeValue);
        io.quarkus.resteasy.runtime.ResteasyVertxConfig resteasyVertxConfig = new io.quarkus.resteasy.runtime.ResteasyVertxConfig();
        // This is the only field set on the config object before it goes to vertxRequestHandler.
        resteasyVertxConfig.responseBufferSize = 8191;
        java.lang.Object vertx = startupContext.getValue("proxykey54");
        // Cast to Executor here, while the Mutiny and context propagation tasks cast the same key
        // to ExecutorService.
        java.lang.Object executor = startupContext.getValue("proxykey51");
        startupContext.putValue("proxykey162",
                resteasyStandaloneRecorder.vertxRequestHandler(
                        (java.util.function.Supplier) vertx,
                        (java.util.concurrent.Executor) executor, resteasyVertxConfig));
        java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // Runs only after the request handler has been created and stored.
        resteasyStandaloneRecorder.start((io.quarkus.runtime.ShutdownContext) shutdownContext, false);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
