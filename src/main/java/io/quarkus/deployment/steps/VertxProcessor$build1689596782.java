/*
 * Configures event bus consumers on the Vert.x instance under proxykey46, passing an empty list,
 * an empty map and a second empty list. It then calls forceStart with the same Vert.x supplier and
 * stores the result under proxykey85. It must run after the core Vert.x build has stored
 * proxykey46.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;

public class VertxProcessor$build1689596782 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder recorder = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        java.util.ArrayList list = new java.util.ArrayList();
        java.util.HashMap map = new java.util.HashMap();
        java.util.ArrayList secondList = new java.util.ArrayList();
        Object vertx = context.getValue("proxykey46");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx((java.util.function.Supplier) vertx, list, launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, map, secondList);
        // forceStart is called only after configureVertx has returned, on the same recorder
        // instance.
        context.putValue("proxykey85", recorder.forceStart((java.util.function.Supplier) context.getValue("proxykey46")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
