/*
 * Describes the ExceptionAssistant$$QuarkusImpl bean to the Arc container: its request scope, its
 * five bean types, how to build an instance and how to tear one down. The constructor prepares an
 * injection-point provider for the implementation's single constructor parameter, and doCreate
 * uses it to obtain the QuarkusAiServiceContext before calling that constructor. Lookups through
 * get never return a real instance; they hand out a shared client proxy that resolves the current
 * request's instance on each call. destroy closes an instance and releases its creational context,
 * logging rather than propagating any failure.
 */
package org.tordetec.exception;

import io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContext;
import io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContextQualifier_ArcAnnotationLiteral;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class ExceptionAssistant$$QuarkusImpl_Bean implements io.quarkus.arc.InjectableBean<ExceptionAssistant$$QuarkusImpl>,
        Supplier {
    private final Set<Type> types;
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier;
    /**
     * Lazily created client proxy; volatile so that a proxy built by one thread is seen fully by
     * others.
     */
    private volatile ExceptionAssistant$$QuarkusImpl_ClientProxy proxy;

    /**
     * Unsynchronized check: concurrent first calls may each build a proxy and the last write wins,
     * but every proxy looks up the same bean by identifier, so they behave alike.
     */
    private ExceptionAssistant$$QuarkusImpl_ClientProxy proxy() {
        ExceptionAssistant$$QuarkusImpl_ClientProxy r = proxy;
        if (r == null) {
            r = new ExceptionAssistant$$QuarkusImpl_ClientProxy("M6IA8N9Di0eJ7HHB7dLsjUpf0H8");
            proxy = r;
        }
        return r;
    }

    public ExceptionAssistant$$QuarkusImpl_Bean(Supplier arc$container) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Both qualifier sets hold the same QuarkusAiServiceContextQualifier literal naming
            // ExceptionAssistant, so the injected context is the one bound to this service.
            HashSet qualifiers0 = new HashSet();
            qualifiers0.add(new QuarkusAiServiceContextQualifier_ArcAnnotationLiteral("org.tordetec.exception.ExceptionAssistant"));
            HashSet qualifiers1 = new HashSet();
            qualifiers1.add(
                    new QuarkusAiServiceContextQualifier_ArcAnnotationLiteral("org.tordetec.exception.ExceptionAssistant"));

            Class[] paramTypes1 = new Class[] { QuarkusAiServiceContext.class };
            Constructor c1 = Reflections.findConstructor(ExceptionAssistant$$QuarkusImpl.class, paramTypes1);
            String baseType19 = "io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContext";
            Class type19 = Class.forName(baseType19, false, cl);
            // Index 0 ties the provider to the first parameter of the constructor found just
            // above.
            CurrentInjectionPointProvider provider0 = new CurrentInjectionPointProvider(this, arc$container,
                    type19, qualifiers0, qualifiers1, c1, 0, false);
            // The provider is built once here and handed out unchanged by every later create.
            this.injectProviderSupplier = new FixedValueSupplier(provider0);
            // These five types, Object included, are the types this bean can be injected as.
            this.types = Sets.of(Class.forName("org.tordetec.exception.ExceptionAssistant", false, cl),
                    AutoCloseable.class, Object.class,
                    Class.forName("org.tordetec.exception.ExceptionAssistant$$QuarkusImpl", false, cl),
                    Class.forName("io.quarkiverse.langchain4j.runtime.aiservice.ChatMemoryRemovable", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    public String getIdentifier() {
        return "M6IA8N9Di0eJ7HHB7dLsjUpf0H8";
    }

    public Object get() {
        return this;
    }

    /**
     * unwrap yields the underlying instance when given a client proxy, so close runs on the real
     * object; release then frees dependent objects created under this creational context.
     */
    private void doDestroy(ExceptionAssistant$$QuarkusImpl instance,
            CreationalContext<ExceptionAssistant$$QuarkusImpl> creationalContext) {
        ClientProxy.unwrap(instance).close();
        creationalContext.release();
    }

    public void destroy(ExceptionAssistant$$QuarkusImpl instance,
            CreationalContext<ExceptionAssistant$$QuarkusImpl> creationalContext) {
        try {
            this.doDestroy(instance, creationalContext);
        } catch (Throwable e) {
            // With debug logging on, the exception is logged with its stack trace; otherwise only
            // its toString is appended to the message, so stack traces are left out by default.
            Logger log = UncaughtExceptions.LOGGER;
            if (log.isDebugEnabled()) {
                log.error("Error occurred while destroying instance of CLASS bean [types=[org.tordetec.exception.ExceptionAssistant, java.lang.AutoCloseable, java.lang.Object, org.tordetec.exception.ExceptionAssistant$$QuarkusImpl, io.quarkiverse.langchain4j.runtime.aiservice.ChatMemoryRemovable], qualifiers=[@Default, @Any], target=org.tordetec.exception.ExceptionAssistant$$QuarkusImpl]",
                        e);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(
                        "Error occurred while destroying instance of CLASS bean [types=[org.tordetec.exception.ExceptionAssistant, java.lang.AutoCloseable, java.lang.Object, org.tordetec.exception.ExceptionAssistant$$QuarkusImpl, io.quarkiverse.langchain4j.runtime.aiservice.ChatMemoryRemovable], qualifiers=[@Default, @Any], target=org.tordetec.exception.ExceptionAssistant$$QuarkusImpl]");
                sb.append(": ").append(e);
                log.error(sb.toString());
            }

        }
    }

    private ExceptionAssistant$$QuarkusImpl doCreate(CreationalContext<ExceptionAssistant$$QuarkusImpl> creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier.get();
        // A child creational context ties whatever the provider creates to this bean's context, so
        // release in doDestroy frees it together with the instance.
        CreationalContextImpl childCtx0 = CreationalContextImpl.child(provider, creationalContext);
        QuarkusAiServiceContext aiServiceContext = (QuarkusAiServiceContext) provider.get(childCtx0);
        return new ExceptionAssistant$$QuarkusImpl(aiServiceContext);
    }

    public ExceptionAssistant$$QuarkusImpl create(CreationalContext<ExceptionAssistant$$QuarkusImpl> creationalContext) {
        // Checked exceptions are wrapped in CreationException; runtime exceptions and errors pass
        // through unchanged via the outer rethrow.
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable thr) {
            throw rethrow(thr);
        }
    }

    /**
     * Returns the proxy rather than a new instance; the creational context is not used here.
     */
    public ExceptionAssistant$$QuarkusImpl get(CreationalContext<ExceptionAssistant$$QuarkusImpl> creationalContext) {
        return proxy();
    }

    public Set<Type> getTypes() {
        return this.types;
    }

    public Class<? extends Annotation> getScope() {
        return RequestScoped.class;
    }

    public Class<ExceptionAssistant$$QuarkusImpl> getBeanClass() {
        return ExceptionAssistant$$QuarkusImpl.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal when they are the same object or when the other is an InjectableBean
     * reporting the same identifier string.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o == null) {
                return false;
            }
            if (!(o instanceof InjectableBean)) {
                return false;
            }
            InjectableBean other = (InjectableBean) o;
            return "M6IA8N9Di0eJ7HHB7dLsjUpf0H8".equals(other.getIdentifier());
        } else {
            return true;
        }
    }

    /**
     * A fixed value, consistent with equals because the identifier it compares never changes.
     */
    public int hashCode() {
        return -1784442990;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
