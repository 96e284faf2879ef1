/*
 * Creates the HTTP router from the Vert.x instance under proxykey46 and stores it under
 * proxykey59. It then builds a Mutiny router from that stored value and stores it under
 * proxykey60. initializeRouter and finalizeRouter read these keys, so this task must run after the
 * core Vert.x build and before both of them.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfig = io.quarkus.runtime.generated.Config.HttpConfiguration;
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        io.quarkus.runtime.RuntimeValue httpConfigValue = new io.quarkus.runtime.RuntimeValue(httpConfig);
        io.quarkus.runtime.RuntimeValue managementConfigValue = new io.quarkus.runtime.RuntimeValue(managementConfig);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue, managementConfigValue);
        context.putValue("proxykey59", recorder.initializeRouter((java.util.function.Supplier) context.getValue("proxykey46")));
        // The router is read back from the context rather than kept in a local variable, so the
        // Mutiny router is built from exactly the value other tasks see under proxykey59.
        context.putValue("proxykey60", recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey59")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
