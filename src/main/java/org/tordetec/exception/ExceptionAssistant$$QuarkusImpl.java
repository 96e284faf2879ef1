/*
 * Implements ExceptionAssistant for one request scope by routing each call into the langchain4j
 * runtime rather than doing the work itself. Each suggestFix looks up the recorded description of
 * the matching interface method by its signature text and packs the arguments into an array. It
 * then fetches AiServiceMethodImplementationSupport from the Arc container and hands it an Input
 * combining the injected context, that description and the arguments. The context is the only
 * shared state, and close and remove pass straight through to it. Any throwable from these steps
 * reaches the caller unchanged.
 */
package org.tordetec.exception;

import io.quarkiverse.langchain4j.runtime.aiservice.ChatMemoryRemovable;

@jakarta.enterprise.context.RequestScoped
public class ExceptionAssistant$$QuarkusImpl implements ExceptionAssistant, ChatMemoryRemovable, AutoCloseable {
    /**
     * Per-service context, selected by the qualifier naming ExceptionAssistant; null when the
     * object is built through the no-argument constructor.
     */
    private final io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContext context;

    @jakarta.inject.Inject
    public ExceptionAssistant$$QuarkusImpl(
            @io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContextQualifier("org.tordetec.exception.ExceptionAssistant") io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContext context) {
        this.context = context;
    }

    /**
     * Leaves context null; the client proxy subclass reaches this through super() and forwards its
     * calls to a real instance instead.
     */
    public ExceptionAssistant$$QuarkusImpl() {
        context = null;
    }

    @Override
    public org.tordetec.exception.SuggestedFix suggestFix(java.lang.String _programmingLanguage,
            java.lang.String _product,
            java.lang.String _version,
            java.lang.String _stacktrace) {
        io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContext localContext = this.context;
        // The key must match the recorded signature text exactly; the five-argument overload uses
        // its own key, so each overload resolves to its own method description.
        io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo $aiServiceMethodCreateInfo = io.quarkiverse.langchain4j.runtime.AiServicesRecorder
                .getAiServiceMethodCreateInfo("org.tordetec.exception.ExceptionAssistant",
                        "suggestFix([java.lang.String, java.lang.String, java.lang.String, java.lang.String])");
        // Arguments stay in declaration order so their positions line up with the interface's
        // parameters.
        Object[] $methodArgs = new Object[] { _programmingLanguage, _product, _version, _stacktrace };
        Class $implSupportClass;
        Object $implSupport;

        try {
            // Loaded by name through the thread's context class loader without initializing it,
            // then resolved as a bean with no qualifiers; a missing class or bean surfaces as the
            // raw throwable.
            $implSupportClass = Class.forName(
                    "io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodImplementationSupport",
                    false, Thread.currentThread().getContextClassLoader());
            $implSupport = io.quarkus.arc.Arc.container().instance($implSupportClass, new java.lang.annotation.Annotation[0])
                    .get();
        } catch (Throwable thr) {
            throw rethrow(thr);
        }

        try {
            var input = new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodImplementationSupport.Input(localContext,
                    $aiServiceMethodCreateInfo, $methodArgs);
            // The cast expects implement to return a SuggestedFix for this method; any other
            // result fails with ClassCastException, which is rethrown like every other failure.
            return (org.tordetec.exception.SuggestedFix) ((io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodImplementationSupport) $implSupport)
                    .implement(input);
        } catch (Throwable thr) {
            throw rethrow(thr);
        }
    }

    @Override
    public org.tordetec.exception.SuggestedFix suggestFix(java.lang.String _programmingLanguage,
            java.lang.String _product, java.lang.String _version, java.lang.String _stacktrace,
            java.lang.String _source) {
        io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContext localContext = this.context;
        io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo $aiServiceMethodCreateInfo = io.quarkiverse.langchain4j.runtime.AiServicesRecorder
                .getAiServiceMethodCreateInfo("org.tordetec.exception.ExceptionAssistant",
                        "suggestFix([java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String])");
        Object[] $methodArgs = new Object[] { _programmingLanguage, _product, _version, _stacktrace, _source };
        Class $implSupportClass;
        Object $implSupport;

        try {
            $implSupportClass = Class.forName(
                    "io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodImplementationSupport",
                    false, Thread.currentThread().getContextClassLoader());
            $implSupport = io.quarkus.arc.Arc.container().instance($implSupportClass, new java.lang.annotation.Annotation[0])
                    .get();
        } catch (Throwable thr) {
            throw rethrow(thr);
        }

        try {
            var input = new io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodImplementationSupport.Input(localContext,
                    $aiServiceMethodCreateInfo, $methodArgs);
            return (org.tordetec.exception.SuggestedFix) ((io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodImplementationSupport) $implSupport)
                    .implement(input);
        } catch (Throwable thr) {
            throw rethrow(thr);
        }
    }

    /**
     * Runs when the request scope destroys this instance, and closes the shared context.
     */
    @Override
    @jakarta.annotation.PreDestroy
    public void close() {
        context.close();
    }

    @Override
    public void remove(Object[] memoryIds) {
        context.removeChatMemoryIds(memoryIds);
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) t;
    }
}
