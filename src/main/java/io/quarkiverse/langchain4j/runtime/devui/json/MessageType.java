/*
 * Kinds of chat message shown in JSON for the Dev UI.
 */
package io.quarkiverse.langchain4j.runtime.devui.json;

public enum MessageType {
    SYSTEM,
    USER,
    TOOL_EXECUTION_RESULT,
    AI
}
