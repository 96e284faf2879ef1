package io.quarkiverse.langchain4j.runtime.jackson;

import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import dev.langchain4j.agent.tool.ToolExecutionRequest;

import io.quarkus.jackson.JacksonMixin;

/**
 * Allows deserializing ToolExecutionRequest JSON, because otherwise Jackson doesn't know on which fields
 * to call the builder because it sees 'with' public functions
 */
@JacksonMixin(ToolExecutionRequest.Builder.class)
@JsonPOJOBuilder(withPrefix = "")
public abstract class ToolExecutionRequestBuilderMixin {
}
