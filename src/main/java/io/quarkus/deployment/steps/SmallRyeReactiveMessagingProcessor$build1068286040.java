/*
 * Creates the reactive messaging context from four empty lists and stores it under proxykey124
 * during static init. The key list in Default_ComponentsProvider includes a bean of this context
 * type.
 */
package io.quarkus.deployment.steps;

public class SmallRyeReactiveMessagingProcessor$build1068286040 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Each argument is a fresh mutable ArrayList, not one shared list.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        // The project declares no mediator, worker, emitter or channel.
        startupContext.putValue("proxykey124",
                (new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder()).createContext(
                        new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(),
                        new java.util.ArrayList()));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
