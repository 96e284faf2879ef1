/*
 * Describes a CDI bean for OpenAiRestApi.OpenAiRestApiJacksonWriter to the ArC container. The
 * constructor resolves the bean types once; create builds a fresh writer and normalises failures;
 * get(CreationalContext) also links that writer to its parent context when needed. Identity rests
 * on a fixed identifier string, and the types set is the only state.
 */
package io.quarkiverse.langchain4j.openai;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class OpenAiRestApi_OpenAiRestApiJacksonWriter_Bean implements InjectableBean, Supplier {
    /**
     * Holds MessageBodyWriter<Object>, the writer class itself and Object.
     */
    private final Set types;

    public OpenAiRestApi_OpenAiRestApiJacksonWriter_Bean() {
        try {
            // Classes are loaded through the context class loader without initialization, so
            // static initializers do not run; a class that cannot be found makes the constructor
            // fail.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Sets
                    .of(new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyWriter", false, classLoader),
                            new Type[] { Object.class }, (Type) null),
                            Class.forName("io.quarkiverse.langchain4j.openai.OpenAiRestApi$OpenAiRestApiJacksonWriter", false,
                                    classLoader),
                            Object.class);
        } catch (Throwable ex) {
            // Rethrows the original throwable unwrapped; the throw keyword only marks the end of
            // this branch for the compiler.
            throw sneakyThrow(ex);
        }
    }

    public String getIdentifier() {
        return "JRJNNpyCsArwDZdZU8Ijovq6fpM";
    }

    /**
     * The Supplier view returns this descriptor, not a writer instance.
     */
    public Object get() {
        return this;
    }

    private OpenAiRestApi.OpenAiRestApiJacksonWriter doCreate(CreationalContext creationalContext) {
        return new OpenAiRestApi.OpenAiRestApiJacksonWriter();
    }

    public OpenAiRestApi.OpenAiRestApiJacksonWriter create(CreationalContext creationalContext) {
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
            throw OpenAiRestApi_OpenAiRestApiJacksonWriter_Bean.sneakyThrow(throwable);
        }
    }

    public OpenAiRestApi.OpenAiRestApiJacksonWriter get(CreationalContext creationalContext) {
        OpenAiRestApi.OpenAiRestApiJacksonWriter instance = this.create(creationalContext);
        // The cast fails with ClassCastException for any other context type; the writer is
        // registered with the parent only when the context holds dependent instances.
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

    public int getPriority() {
        return 5100;
    }

    public Class getBeanClass() {
        return OpenAiRestApi.OpenAiRestApiJacksonWriter.class;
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
            // Equal to any InjectableBean, whatever its class, that reports the same identifier
            // string.
            return !(other instanceof InjectableBean) ? false
                    : "JRJNNpyCsArwDZdZU8Ijovq6fpM".equals(((InjectableBean) other).getIdentifier());
        }
    }

    public int hashCode() {
        // A fixed value, independent of instance state.
        return 1408119164;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The erased cast lets any throwable escape without a throws clause; the method never
        // returns normally.
        throw (T) throwable;
    }
}
