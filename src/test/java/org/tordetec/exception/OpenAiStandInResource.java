package org.tordetec.exception;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.Map;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

/**
 * Starts the OpenAI stand-in of stubs/openai on a free port and points the chat model at it.
 */
public class OpenAiStandInResource implements QuarkusTestResourceLifecycleManager {

    private Process standIn;

    @Override
    public Map<String, String> start() {
        try (ServerSocket socket = new ServerSocket(0)) {
            int port = socket.getLocalPort();
            socket.close();
            standIn = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "stubs/openai/OpenAiStandIn.java", String.valueOf(port)).redirectErrorStream(true).start();
            // the stand-in prints one line once it listens
            new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine();
            return Map.of("quarkus.langchain4j.openai.base-url", "http://localhost:" + port + "/v1",
                    "quarkus.langchain4j.openai.api-key", "test-key");
        } catch (Exception e) {
            throw new IllegalStateException("The OpenAI stand-in did not start", e);
        }
    }

    @Override
    public void stop() {
        standIn.destroy();
    }
}
