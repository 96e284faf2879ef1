/*
 * Base class for recording one AI service invocation: it keeps the CreateInfo it was built with
 * and offers hooks for the initial messages, retrieved segments, model responses, tool results,
 * and final completion or failure.
 */
package io.quarkiverse.langchain4j.audit;

import dev.langchain4j.data.message.AiMessage;
import dev.langchain4j.data.message.SystemMessage;
import dev.langchain4j.data.message.ToolExecutionResultMessage;
import dev.langchain4j.data.message.UserMessage;
import dev.langchain4j.data.segment.TextSegment;
import dev.langchain4j.model.output.Response;

import java.util.List;
import java.util.Optional;

/**
 * Allows auditing of the message exchange that happen during AIServices invocations
 */
public abstract class Audit {

    /**
     * Assigned once in the constructor and returned unchanged by getCreateInfo.
     */
    private final CreateInfo createInfo;
    private Optional<SystemMessage> systemMessage;
    private UserMessage userMessage;

    public record CreateInfo(String interfaceName, String methodName, Object[] parameters,
            Optional<Integer> memoryIDParamPosition) {
    }

    public Audit(CreateInfo createInfo) {
        this.createInfo = createInfo;
    }

    public CreateInfo getCreateInfo() {
        return createInfo;
    }

    /**
     * Every hook here has an empty body, so a subclass overrides only the events it wants to
     * record and ignores the rest.
     */
    public void initialMessages(Optional<SystemMessage> systemMessage, UserMessage userMessage) {

    }

    public void addRelevantDocument(List<TextSegment> segments, UserMessage userMessage) {

    }

    public void addLLMToApplicationMessage(Response<AiMessage> response) {

    }

    public void addApplicationToLLMMessage(ToolExecutionResultMessage toolExecutionResultMessage) {

    }

    public void onCompletion(Object result) {

    }

    public void onFailure(Exception e) {

    }

}
