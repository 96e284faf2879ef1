/*
 * Stand-in for the json-rpc extension, which is not served here.
 */
package io.quarkiverse.jsonrpc.runtime;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import io.quarkiverse.jsonrpc.runtime.model.JsonRPCMethod;
import io.quarkiverse.jsonrpc.runtime.model.JsonRPCMethodName;
import io.quarkus.arc.ManagedContext;
import io.quarkus.arc.runtime.BeanContainer;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.http.ServerWebSocket;
import io.vertx.core.json.Json;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.RoutingContext;

/**
 * Serves the registered JSON-RPC 2.0 methods over a WebSocket, one request a text frame. Positional params are
 * matched by the ordered key {@code method[N]}, named params by {@code method(sorted names joined by |)}; the
 * arguments are converted to the registered types in the registered order.
 */
public class JsonRPCRecorder {

    private final Map<String, JsonRPCMethod> methodsByKey = new HashMap<>();
    private BeanContainer beanContainer;

    public void createJsonRpcRouter(BeanContainer beanContainer, Map<JsonRPCMethodName, JsonRPCMethod> methods) {
        this.beanContainer = beanContainer;
        methods.forEach((name, method) -> {
            methodsByKey.put(name.getName(), method);
            methodsByKey.put(name.getOrderedParameterKey(), method);
        });
    }

    public Handler<RoutingContext> webSocketHandler() {
        return ctx -> ctx.request().toWebSocket()
                .onSuccess(socket -> socket.textMessageHandler(text -> answer(ctx.vertx(), socket, new JsonObject(text))))
                .onFailure(ctx::fail);
    }

    private void answer(Vertx vertx, ServerWebSocket socket, JsonObject request) {
        Object id = request.getValue("id");
        Object params = request.getValue("params");
        String key = request.getString("method") + (params instanceof JsonObject named
                ? "(" + String.join("|", new TreeSet<>(named.fieldNames())) + ")"
                : "[" + (params instanceof JsonArray positional ? positional.size() : 0) + "]");
        JsonRPCMethod method = methodsByKey.get(key);
        if (method == null) {
            socket.writeTextMessage(error(id, -32601, "Method " + key + " not found").encode());
            return;
        }
        Object[] args = new Object[method.getParams().size()];
        int i = 0;
        for (Map.Entry<String, Class<?>> param : method.getParams().entrySet()) {
            Object value = params instanceof JsonObject named ? named.getValue(param.getKey())
                    : ((JsonArray) params).getValue(i);
            args[i++] = Json.CODEC.fromValue(value, param.getValue());
        }
        vertx.executeBlocking(() -> invoke(method, args), false).onComplete(result -> {
            if (result.succeeded()) {
                socket.writeTextMessage(new JsonObject().put("jsonrpc", "2.0").put("id", id)
                        .put("result", result.result()).encode());
            } else {
                Throwable cause = result.cause() instanceof InvocationTargetException thrown ? thrown.getCause()
                        : result.cause();
                socket.writeTextMessage(error(id, -32603, cause.getMessage()).encode());
            }
        });
    }

    private Object invoke(JsonRPCMethod method, Object[] args) throws Exception {
        ManagedContext requestContext = beanContainer.requestContext();
        requestContext.activate();
        try {
            Object endpoint = beanContainer.beanInstance(method.getClazz());
            return method.getClazz().getMethod(method.getMethodName(), method.getParams().values().toArray(Class[]::new))
                    .invoke(endpoint, args);
        } finally {
            requestContext.terminate();
        }
    }

    private static JsonObject error(Object id, int code, String message) {
        return new JsonObject().put("jsonrpc", "2.0").put("id", id)
                .put("error", new JsonObject().put("code", code).put("message", message));
    }
}
