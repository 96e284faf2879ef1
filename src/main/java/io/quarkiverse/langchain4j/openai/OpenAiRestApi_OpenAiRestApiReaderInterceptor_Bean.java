/*
 * Describes a CDI bean for OpenAiRestApi.OpenAiRestApiReaderInterceptor to the ArC container. The
 * constructor resolves the bean types once; create builds a fresh interceptor and normalises
 * failures; get(CreationalContext) also links it to the parent context when needed. Identity rests
 * on a fixed identifier string, and no getPriority override is declared here.
 */
package io.quarkiverse.langchain4j.openai;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class OpenAiRestApi_OpenAiRestApiReaderInterceptor_Bean implements InjectableBean, Supplier {
    private final Set types;

    public OpenAiRestApi_OpenAiRestApiReaderInterceptor_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Types are ReaderInterceptor, the interceptor class and Object, loaded without
            // running static initializers; a class that cannot be found makes the constructor
            // fail.
            this.types = Sets.of(Class.forName("jakarta.ws.rs.ext.ReaderInterceptor", false, classLoader),
                    Class.forName("io.quarkiverse.langchain4j.openai.OpenAiRestApi$OpenAiRestApiReaderInterceptor", false,
                            classLoader),
                    Object.class);
        } catch (Throwable ex) {
            // Rethrows the original throwable unwrapped; throw only marks the branch end for the
            // compiler.
            throw sneakyThrow(ex);
        }
    }

    public String getIdentifier() {
        return "Of2SAsNANpZZMsrlcWjdhYbpzvM";
    }

    /**
     * The Supplier view returns this descriptor, not an interceptor.
     */
    public Object get() {
        return this;
    }

    private OpenAiRestApi.OpenAiRestApiReaderInterceptor doCreate(CreationalContext creationalContext) {
        return new OpenAiRestApi.OpenAiRestApiReaderInterceptor();
    }

    public OpenAiRestApi.OpenAiRestApiReaderInterceptor create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            } catch (Exception exception) {
                // Unchecked exceptions pass through unchanged and checked ones become
                // CreationException; Errors go straight to the outer catch.
                if (exception instanceof RuntimeException) {
                    throw (Throwable) (RuntimeException) exception;
                } else {
                    throw (Throwable) (new CreationException(exception));
                }
            }
        } catch (Throwable throwable) {
            throw OpenAiRestApi_OpenAiRestApiReaderInterceptor_Bean.sneakyThrow(throwable);
        }
    }

    public OpenAiRestApi.OpenAiRestApiReaderInterceptor get(CreationalContext creationalContext) {
        OpenAiRestApi.OpenAiRestApiReaderInterceptor instance = this.create(creationalContext);
        // Casting fails for any context type other than CreationalContextImpl; the instance is
        // registered with the parent only when dependent instances exist.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        } else {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return OpenAiRestApi.OpenAiRestApiReaderInterceptor.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Equal to any InjectableBean reporting the same identifier, whatever its class.
            return !(other instanceof InjectableBean) ? false
                    : "Of2SAsNANpZZMsrlcWjdhYbpzvM".equals(((InjectableBean) other).getIdentifier());
        }
    }

    public int hashCode() {
        // A fixed value, independent of instance state.
        return -800864187;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The erased cast throws the throwable as is; this method never returns normally.
        throw (T) throwable;
    }
}
