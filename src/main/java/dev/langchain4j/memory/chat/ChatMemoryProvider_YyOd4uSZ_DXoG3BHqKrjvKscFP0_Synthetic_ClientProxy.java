/*
 * Stands in for the application-scoped ChatMemoryProvider. Each call fetches the current
 * contextual instance from the bean's context and forwards to it, so injection points can hold
 * this proxy before any instance exists.
 */
package dev.langchain4j.memory.chat;

import dev.langchain4j.memory.ChatMemory;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class ChatMemoryProvider_YyOd4uSZ_DXoG3BHqKrjvKscFP0_Synthetic_ClientProxy
        implements ClientProxy, ChatMemoryProvider {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ChatMemoryProvider_YyOd4uSZ_DXoG3BHqKrjvKscFP0_Synthetic_ClientProxy(
            String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Takes the first context registered for the bean's scope, so at least one must exist when
        // the proxy is built.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private dev.langchain4j.memory.chat.ChatMemoryProvider arc$delegate() {
        InjectableBean bean = this.bean;
        return (dev.langchain4j.memory.chat.ChatMemoryProvider) ClientProxies.getApplicationScopedDelegate(
                context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        return arc$delegate().toString();
    }

    /**
     * The delegate is resolved afresh on every call, so no instance reference is cached here.
     */
    public ChatMemory get(Object memoryId) {
        return arc$delegate().get(memoryId);
    }
}
