/*
 * Describes a CDI bean for OpenAiRestApi.OpenAiRestApiJacksonReader to the ArC container. The
 * constructor resolves the bean types once; create builds a fresh reader and normalises failures;
 * get(CreationalContext) also links that reader to its parent context when needed. Identity rests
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

public class OpenAiRestApi_OpenAiRestApiJacksonReader_Bean implements InjectableBean, Supplier {
    /**
     * Holds the abstract JSON message body reader class, MessageBodyReader<Object>, the reader
     * class itself and Object.
     */
    private final Set types;

    public OpenAiRestApi_OpenAiRestApiJacksonReader_Bean() {
        try {
            // Classes are loaded through the context class loader with initialize set to false, so
            // their static initializers do not run here; a class that cannot be found makes the
            // constructor fail.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Sets
                    .of(Class.forName("org.jboss.resteasy.reactive.common.providers.serialisers.AbstractJsonMessageBodyReader",
                            false, classLoader),
                            new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyReader", false, classLoader),
                                    new Type[] { Object.class }, (Type) null),
                            Class.forName("io.quarkiverse.langchain4j.openai.OpenAiRestApi$OpenAiRestApiJacksonReader", false,
                                    classLoader),
                            Object.class);
        } catch (Throwable ex) {
            // sneakyThrow rethrows the original throwable, checked or not, without wrapping it;
            // the throw keyword only tells the compiler this branch ends.
            throw sneakyThrow(ex);
        }
    }

    public String getIdentifier() {
        return "ILbUI79dNOOHJg3E9tqp_hCtKz8";
    }

    /**
     * The Supplier view returns this bean descriptor itself, not a reader instance.
     */
    public Object get() {
        return this;
    }

    private OpenAiRestApi.OpenAiRestApiJacksonReader doCreate(CreationalContext creationalContext) {
        return new OpenAiRestApi.OpenAiRestApiJacksonReader();
    }

    public OpenAiRestApi.OpenAiRestApiJacksonReader create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            } catch (Exception exception) {
                // Unchecked exceptions pass through unchanged and checked ones are wrapped in
                // CreationException; Errors skip this catch and reach the outer one directly.
                if (exception instanceof RuntimeException) {
                    throw (Throwable) (RuntimeException) exception;
                } else {
                    throw (Throwable) (new CreationException(exception));
                }
            }
        } catch (Throwable throwable) {
            throw OpenAiRestApi_OpenAiRestApiJacksonReader_Bean.sneakyThrow(throwable);
        }
    }

    public OpenAiRestApi.OpenAiRestApiJacksonReader get(CreationalContext creationalContext) {
        OpenAiRestApi.OpenAiRestApiJacksonReader instance = this.create(creationalContext);
        // A context of any type other than CreationalContextImpl fails here with
        // ClassCastException; only a context that holds dependent instances gets the new reader
        // registered with its parent.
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
        return 4900;
    }

    public Class getBeanClass() {
        return OpenAiRestApi.OpenAiRestApiJacksonReader.class;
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
            return !(other instanceof InjectableBean) ? false : "ILbUI79dNOOHJg3E9tqp_hCtKz8".equals(((InjectableBean) other).getIdentifier());
        }
    }

    public int hashCode() {
        // A fixed value, independent of any instance state.
        return -1333168451;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is and the method
        // never returns normally.
        throw (T) throwable;
    }
}
