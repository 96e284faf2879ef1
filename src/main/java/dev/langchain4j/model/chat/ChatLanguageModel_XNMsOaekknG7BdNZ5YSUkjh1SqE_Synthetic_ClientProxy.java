/*
 * Stands in for the application-scoped ChatLanguageModel. Every method, toString included, fetches
 * the current contextual instance through ClientProxies.getApplicationScopedDelegate and forwards
 * the call unchanged. As a result, the first call through this proxy is the point at which the
 * real model gets created. The constructor resolves the bean by identifier and binds the first
 * context registered for its scope.
 */
package dev.langchain4j.model.chat;

import dev.langchain4j.agent.tool.ToolSpecification;
import dev.langchain4j.data.message.AiMessage;
import dev.langchain4j.data.message.ChatMessage;
import dev.langchain4j.model.output.Response;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class ChatLanguageModel_XNMsOaekknG7BdNZ5YSUkjh1SqE_Synthetic_ClientProxy
        implements ClientProxy, ChatLanguageModel {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ChatLanguageModel_XNMsOaekknG7BdNZ5YSUkjh1SqE_Synthetic_ClientProxy(
            String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Takes the first context registered for the bean's scope, so at least one must exist when
        // the proxy is built.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private dev.langchain4j.model.chat.ChatLanguageModel arc$delegate() {
        // Copied to a local before the lookup; the delegate is resolved on every call and never
        // cached in this proxy.
        InjectableBean bean = this.bean;
        return (dev.langchain4j.model.chat.ChatLanguageModel) ClientProxies.getApplicationScopedDelegate(
                context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // Even printing the proxy goes to the delegate, so it can trigger creation of the model.
        return arc$delegate().toString();
    }

    public Response<AiMessage> generate(ChatMessage[] messages) {
        // Each generate overload passes its arguments straight through, and results or exceptions
        // come back from the delegate unaltered.
        return arc$delegate().generate(messages);
    }

    public Response<AiMessage> generate(List<ChatMessage> messages, List<ToolSpecification> toolSpecifications) {
        return arc$delegate().generate(messages, toolSpecifications);
    }

    public Response<AiMessage> generate(List<ChatMessage> messages, ToolSpecification toolSpecification) {
        return arc$delegate().generate(messages, toolSpecification);
    }

    public Response<AiMessage> generate(List<ChatMessage> messages) {
        return arc$delegate().generate(messages);
    }

    public String generate(String userMessage) {
        return arc$delegate().generate(userMessage);
    }
}
