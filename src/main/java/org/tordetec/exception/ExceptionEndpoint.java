package org.tordetec.exception;

import io.quarkiverse.jsonrpc.runtime.api.JsonRPCApi;
import jakarta.inject.Inject;

/**
 * The JSON-RPC methods of the "exception" scope: exception#suggestfix hands an exception to the AI service.
 */
@JsonRPCApi("exception")
public class ExceptionEndpoint {

    @Inject
    ExceptionAssistant exceptionAssistant;

    public SuggestedFix suggestfix(String programmingLanguage, String product, String version, String stacktrace,
            String source) {
        return exceptionAssistant.suggestFix(programmingLanguage, product, version, stacktrace, source);
    }
}
