/*
 * Registers REST client providers once, when the bean is constructed: first one global request
 * filter, then a map of reader, writer, interceptor and exception-mapper classes, each paired with
 * an integer. That map is bound to the interface named by the string key passed to addProviders.
 * Most classes are looked up by name through the thread context class loader. The exception mapper
 * is referenced directly as a class literal.
 */
package io.quarkus.rest.client.reactive.runtime;

import io.quarkiverse.langchain4j.openai.OpenAiRestApi_toException_ResponseExceptionMapper_f35c1c86580504f69920f9de921a22bd696c020f;

import jakarta.inject.Singleton;

import java.util.HashMap;
import java.util.Map;

/**
 * As a singleton, the container builds one instance, so this registration runs once per container.
 */
@Singleton
public class AnnotationRegisteredProvidersImplementation extends AnnotationRegisteredProviders {

    public AnnotationRegisteredProvidersImplementation() {
        // Class.forName with false loads each class through the context loader without running its
        // static initializers.
        var tccl = Thread.currentThread().getContextClassLoader();
        try {
            // Global Providers
            addGlobalProvider(Class.forName("org.jboss.resteasy.reactive.client.impl.StorkClientRequestFilter", false, tccl),
                    1000);
            // io.quarkiverse.langchain4j.openai.OpenAiRestApi

            Map<Class<?>, Integer> io_quarkiverse_langchain4j_openai_OpenAiRestApi = new HashMap<>();
            io_quarkiverse_langchain4j_openai_OpenAiRestApi.put(
                    Class.forName("io.quarkiverse.langchain4j.openai.OpenAiRestApi$OpenAiRestApiJacksonReader", false, tccl),
                    4900);
            io_quarkiverse_langchain4j_openai_OpenAiRestApi.put(
                    Class.forName("io.quarkiverse.langchain4j.openai.OpenAiRestApi$OpenAiRestApiJacksonWriter", false, tccl),
                    5100);
            io_quarkiverse_langchain4j_openai_OpenAiRestApi.put(Class.forName(
                    "io.quarkiverse.langchain4j.openai.OpenAiRestApi$OpenAiRestApiReaderInterceptor", false, tccl), 5000);
            io_quarkiverse_langchain4j_openai_OpenAiRestApi.put(Class.forName(
                    "io.quarkiverse.langchain4j.openai.OpenAiRestApi$OpenAiRestApiWriterInterceptor", false, tccl), 5000);
            io_quarkiverse_langchain4j_openai_OpenAiRestApi.put(
                    OpenAiRestApi_toException_ResponseExceptionMapper_f35c1c86580504f69920f9de921a22bd696c020f.class, 5000);
            addProviders("io.quarkiverse.langchain4j.openai.OpenAiRestApi", io_quarkiverse_langchain4j_openai_OpenAiRestApi);
        } catch (Throwable t) {
            // Any lookup failure, such as ClassNotFoundException, leaves the constructor as the
            // original exception, so bean creation fails.
            throw sneakyThrow(t);
        }

    }

    // Rethrows the original throwable unwrapped, even if it is a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased and unchecked, so nothing is wrapped; the RuntimeException
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) t;
    }
}
