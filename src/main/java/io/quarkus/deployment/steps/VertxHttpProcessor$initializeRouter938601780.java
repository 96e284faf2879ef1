/*
 * Registers a single route with the path /quarkus/json-rpc on the router that the
 * preinitializeRouter task stored under proxykey59, using the handler under proxykey119 and the
 * NORMAL handler type. As in the other HTTP tasks, a VertxHttpRecorder is first built from the
 * build-time and runtime HTTP and management configuration. Both context keys must be filled
 * before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.HandlerType;
import io.vertx.core.Handler;

public class VertxHttpProcessor$initializeRouter938601780 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        // The BasicRoute object is passed to addRoute cast as a Function, so the route travels as
        // that object rather than as a bare path string.
        io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();
        route.setPath("/quarkus/json-rpc");
        Object router = context.getValue("proxykey59");
        Object handler = context.getValue("proxykey119");
        // valueOf throws IllegalArgumentException if the name is not a HandlerType constant.
        HandlerType handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) router, (java.util.function.Function) route, (Handler) handler, handlerType);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
