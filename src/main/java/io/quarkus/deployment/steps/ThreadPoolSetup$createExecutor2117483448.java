/*
 * Builds the runtime executor. It reads the thread factory under proxykey48 and the handler under
 * proxykey20, passes them with the shutdown context to ExecutorRecorder.setupRunTime, and stores
 * the result under proxykey51. VertxCoreProcessor.build later reads proxykey51 as its
 * ExecutorService. So createVertxThreadFactory must run before this task, and this task before
 * build.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");

        deploy_0(startupContext, $quarkus$createArray());

    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            java.lang.Object[] values) {

        // The thread pool settings come from the static Config field and go to the recorder's
        // constructor, not to setupRunTime.
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = io.quarkus.runtime.generated.Config.ThreadPoolConfig;

        io.quarkus.runtime.ExecutorRecorder executorRecorder = new io.quarkus.runtime.ExecutorRecorder(
                threadPoolConfig);

        java.lang.Object shutdownContext = (java.lang.Object) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        // valueOf throws IllegalArgumentException unless the name matches a constant exactly.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode
                .valueOf("NORMAL");

        java.lang.Object threadFactory = (java.lang.Object) startupContext.getValue("proxykey48");

        java.lang.Object contextHandler = (java.lang.Object) startupContext.getValue("proxykey20");
        // Values are read as Object and cast only here, so a wrong stored type fails with
        // ClassCastException at this call.
        startupContext.putValue("proxykey51", (java.lang.Object) executorRecorder.setupRunTime(
                (io.quarkus.runtime.ShutdownContext) shutdownContext,
                (io.quarkus.runtime.LaunchMode) launchMode,
                (java.util.concurrent.ThreadFactory) threadFactory, (org.jboss.threads.ContextHandler) contextHandler));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }

}
