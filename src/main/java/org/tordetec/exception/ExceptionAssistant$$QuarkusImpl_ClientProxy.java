/*
 * Stands in for ExceptionAssistant$$QuarkusImpl wherever the bean is injected, forwarding each
 * call to the instance the request context holds at the time of the call. The bean and its scope's
 * context are fixed at construction, while arc$delegate asks that context for the current instance
 * on every call, so one proxy serves successive requests. Each forwarding method falls back to the
 * inherited behaviour only while bean is still unset.
 */
package org.tordetec.exception;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class ExceptionAssistant$$QuarkusImpl_ClientProxy extends ExceptionAssistant$$QuarkusImpl implements ClientProxy {
    private final InjectableBean bean;

    private final InjectableContext context;

    public ExceptionAssistant$$QuarkusImpl_ClientProxy(String beanId) {
        // The inherited no-argument constructor leaves the superclass context null; forwarding
        // never touches it.
        super();
        ArcContainer container = Arc.container();
        InjectableBean localBean = container.bean(beanId);
        this.bean = localBean;
        // Takes the first context registered for the bean's scope.
        context = container.getContexts(localBean.getScope()).get(0);
    }

    private ExceptionAssistant$$QuarkusImpl arc$delegate() {
        InjectableBean localBean = bean;
        // Fetches the instance from context on each call instead of caching it, so it always
        // follows the active request.
        return (ExceptionAssistant$$QuarkusImpl) ClientProxies.getSingleContextDelegate(context, localBean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    public void close() {
        if (bean != null) {
            arc$delegate().close();
        } else {
            super.close();
        }
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    public void remove(Object[] memoryIds) {
        if (bean != null) {
            arc$delegate().remove(memoryIds);
        } else {
            super.remove(memoryIds);
        }
    }

    public SuggestedFix suggestFix(java.lang.String programmingLanguage,
            java.lang.String product,
            java.lang.String version,
            java.lang.String stacktrace) {
        if (bean != null) {
            return arc$delegate().suggestFix(programmingLanguage, product, version, stacktrace);
        } else {
            return super.suggestFix(programmingLanguage, product, version, stacktrace);
        }
    }

    public SuggestedFix suggestFix(java.lang.String programmingLanguage,
            java.lang.String product,
            java.lang.String version,
            java.lang.String stacktrace,
            java.lang.String source) {
        if (bean != null) {
            return arc$delegate().suggestFix(programmingLanguage, product, version, stacktrace, source);
        } else {
            return super.suggestFix(programmingLanguage, product, version, stacktrace, source);
        }
    }
}
