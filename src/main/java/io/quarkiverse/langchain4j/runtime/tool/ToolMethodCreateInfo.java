package io.quarkiverse.langchain4j.runtime.tool;

import dev.langchain4j.agent.tool.ToolSpecification;

/**
 * Contains the creation information related to a single tool method
 *
 * @param methodName the method name
 * @param toolSpecification specification for tool
 * @param argumentMapperClassName the argument mapper class name
 */
public record ToolMethodCreateInfo(String methodName, String invokerClassName, ToolSpecification toolSpecification,
        String argumentMapperClassName) {
}
