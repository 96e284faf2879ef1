/*
 * Stand-in for the json-rpc extension, which is not served here: this plays the part of its build step.
 */
package io.quarkiverse.jsonrpc.runtime;

import java.util.List;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.deployment.steps.JsonRPCProcessor$registerHandlers1364434029;
import io.quarkus.runtime.StartupContext;
import io.vertx.core.Handler;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Singleton;

/**
 * At start-up, runs the recorded JSON-RPC step with the bean container under the key it reads, and mounts the
 * handler it leaves under its key at /quarkus/json-rpc, as the recorded router step does.
 */
@Singleton
public class JsonRPCStartup {

    @SuppressWarnings("unchecked")
    void mount(@Observes Router router) throws Exception {
        StartupContext context = new StartupContext();
        context.putValue("proxykey114", new ArcRecorder().initBeanContainer(Arc.container(), List.of()));
        new JsonRPCProcessor$registerHandlers1364434029().deploy(context);
        router.route("/quarkus/json-rpc").handler((Handler<RoutingContext>) context.getValue("proxykey119"));
    }
}
