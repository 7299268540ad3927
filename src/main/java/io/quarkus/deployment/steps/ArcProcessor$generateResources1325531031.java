/*
 * Startup task that boots the bean container. It initializes the container with the shared
 * ShutdownContext and stores it under proxykey150. It then reads the container back and builds a
 * bean container with one listener, taken from proxykey45, storing the result under proxykey152.
 * The HTTP security task stores proxykey45, so that task must run first. Any throwable raised
 * inside is rethrown unchanged through rethrow$.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$generateResources1325531031 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        try {
            io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            startupContext.putValue("proxykey150",
                    recorder.initContainer(
                            (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                            null));
            // The capacity of 1 matches the single listener added below.
            java.util.ArrayList listeners = new java.util.ArrayList(1);
            java.lang.Object listener = startupContext.getValue("proxykey45");
            listeners.add(listener);
            // proxykey150 is read back right after it is stored above, so the two putValue calls
            // must stay in this order.
            startupContext.putValue("proxykey152",
                    recorder.initBeanContainer(
                            (io.quarkus.arc.ArcContainer) startupContext.getValue("proxykey150"), listeners));
        } catch (Throwable throwable) {
            // rethrow$ never returns normally; the throw keyword only tells the compiler that this
            // branch ends.
            throw rethrow$(throwable);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        // The cast to T is erased at runtime, so it never fails, and the original throwable
        // escapes as is, whether checked or not.
        throw (T) t;
    }
}
