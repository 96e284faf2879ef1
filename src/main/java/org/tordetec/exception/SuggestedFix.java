package org.tordetec.exception;

/**
 * The fix that {@link ExceptionAssistant} suggests for an exception, built from the model's JSON reply.
 */
public record SuggestedFix(String response, String explanation, String diff, String suggestedSource) {
}
