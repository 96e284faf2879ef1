package org.tordetec.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

@QuarkusTest
@QuarkusTestResource(OpenAiStandInResource.class)
class ExceptionEndpointTest {

    static final String STACKTRACE = """
            java.lang.NullPointerException: Cannot invoke "String.length()" because "name" is null
            \tat org.acme.Greeter.greet(Greeter.java:5)
            \tat org.acme.Main.main(Main.java:3)""";
    // a method as it stands in its class: indented, and ending with a newline
    static final String SOURCE = """
                int greet(String name) {
                    return name.length();
                }
            """;

    @TestHTTPResource("/quarkus/json-rpc")
    URI endpoint;

    @Inject
    ExceptionAssistant exceptionAssistant;

    @Test
    void suggestfixAnswersOverTheWebSocket() throws Exception {
        JsonObject answer = call(new JsonObject().put("jsonrpc", "2.0").put("id", 7).put("method", "exception#suggestfix")
                .put("params", new JsonArray().add("java").add("Quarkus").add("3.13.3").add(STACKTRACE).add(SOURCE)));

        assertEquals(7, answer.getInteger("id"));
        assertEquals(new JsonObject().put("response", STACKTRACE.lines().findFirst().get())
                .put("explanation", "at org.acme.Greeter.greet(Greeter.java:5)").put("diff", "").put("suggestedSource", SOURCE),
                answer.getJsonObject("result"));
    }

    @Test
    void namedParamsReachTheEndpointInItsDeclaredOrder() throws Exception {
        JsonObject answer = call(new JsonObject().put("jsonrpc", "2.0").put("id", "by-name").put("method", "exception#suggestfix")
                .put("params", new JsonObject().put("version", "3.13.3").put("source", SOURCE).put("stacktrace", STACKTRACE)
                        .put("product", "Quarkus").put("programmingLanguage", "java")));

        assertEquals("by-name", answer.getString("id"));
        assertEquals(STACKTRACE.lines().findFirst().get(), answer.getJsonObject("result").getString("response"));
        assertEquals(SOURCE, answer.getJsonObject("result").getString("suggestedSource"));
    }

    @Test
    void fourPositionalParamsMatchNoRegisteredMethod() throws Exception {
        JsonObject answer = call(new JsonObject().put("jsonrpc", "2.0").put("id", 8).put("method", "exception#suggestfix")
                .put("params", new JsonArray().add("java").add("Quarkus").add("3.13.3").add(STACKTRACE)));

        assertEquals(8, answer.getInteger("id"));
        assertEquals(-32601, answer.getJsonObject("error").getInteger("code"));
        assertFalse(answer.containsKey("result"));
    }

    @Test
    void suggestFixWithoutSourceSendsTheStacktraceAlone() {
        SuggestedFix fix = exceptionAssistant.suggestFix("java", "Quarkus", "3.13.3", STACKTRACE);

        assertEquals(new SuggestedFix(STACKTRACE.lines().findFirst().get(), "at org.acme.Greeter.greet(Greeter.java:5)", "", ""),
                fix);
    }

    private JsonObject call(JsonObject request) throws Exception {
        CompletableFuture<String> answer = new CompletableFuture<>();
        WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI.create(endpoint.toString().replaceFirst("^http", "ws")), new WebSocket.Listener() {
                    final StringBuilder text = new StringBuilder();

                    @Override
                    public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                        text.append(data);
                        if (last) {
                            answer.complete(text.toString());
                        }
                        webSocket.request(1);
                        return null;
                    }
                }).join();
        socket.sendText(request.encode(), true);
        try {
            return new JsonObject(answer.get(30, TimeUnit.SECONDS));
        } finally {
            socket.abort();
        }
    }
}
