/*
 * Configures Mutiny's infrastructure from three values that earlier steps put into the shared
 * startup context: a scheduled executor under proxykey35, the ShutdownContext, and a
 * ContextHandler under proxykey6.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] array) {
        io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        java.lang.Object executor = context.getValue("proxykey35");
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object contextHandler = context.getValue("proxykey6");
        // Each cast throws ClassCastException if an earlier step stored a value of another type
        // under that key.
        mutinyInfrastructure.configureMutinyInfrastructure((java.util.concurrent.ScheduledExecutorService) executor,
                (io.quarkus.runtime.ShutdownContext) shutdownContext, (org.jboss.threads.ContextHandler) contextHandler);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }
}
