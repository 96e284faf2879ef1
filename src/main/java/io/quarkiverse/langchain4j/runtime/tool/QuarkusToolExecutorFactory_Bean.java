/*
 * Registers QuarkusToolExecutorFactory with the ArC container as a singleton bean whose
 * constructor receives a List of every QuarkusToolExecutor$Wrapper bean. The constructor prepares
 * a list provider for that injection point once. Callers use get, which asks the singleton context
 * for the instance. On first use that context calls create, which calls doCreate to resolve the
 * list in a child creational context and pass it to the factory's constructor. Equality and
 * hashing rest on the fixed identifier string, not on object identity.
 */
package io.quarkiverse.langchain4j.runtime.tool;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.function.Supplier;

public class QuarkusToolExecutorFactory_Bean implements InjectableBean<QuarkusToolExecutorFactory>, Supplier {

    private final java.util.Set<java.lang.reflect.Type> types;
    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier;

    public QuarkusToolExecutorFactory_Bean() {
        try {
            // Classes are loaded by name through the thread context class loader with
            // initialization off (the false argument).
            final ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            java.lang.reflect.ParameterizedType injectedType = new io.quarkus.arc.impl.ParameterizedTypeImpl(java.util.List.class,
                    java.lang.Class.forName("io.quarkiverse.langchain4j.runtime.tool.QuarkusToolExecutor$Wrapper", false,
                            Thread.currentThread().getContextClassLoader()));
            java.util.Set<java.lang.annotation.Annotation> requiredQualifiers = new java.util.HashSet<>();
            // The @All qualifier goes on both the required and the parameter qualifiers, so the
            // provider yields all matching Wrapper beans as one list, not a single bean.
            requiredQualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
            java.util.Set<java.lang.annotation.Annotation> parameterQualifiers = new java.util.HashSet<>();
            parameterQualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
            // The List parameter of this constructor is the injection point; the 0 passed below is
            // its position.
            final java.lang.reflect.Constructor<?> initializer = Reflections
                    .findConstructor(QuarkusToolExecutorFactory.class, java.util.List.class);
            io.quarkus.arc.impl.ListProvider injectProvider = new io.quarkus.arc.impl.ListProvider(
                    java.lang.Class.forName("io.quarkiverse.langchain4j.runtime.tool.QuarkusToolExecutor$Wrapper", false,
                            Thread.currentThread().getContextClassLoader()),
                    injectedType, requiredQualifiers, this, parameterQualifiers, initializer, 0, false, false);
            // The provider is built once here and the supplier hands back that same instance on
            // each call.
            this.injectProviderSupplier = new io.quarkus.arc.impl.FixedValueSupplier<>(injectProvider);
            // The bean can be looked up only as Object or as the factory type.
            this.types = io.quarkus.arc.impl.Sets.of(java.lang.Object.class, java.lang.Class.forName(
                    "io.quarkiverse.langchain4j.runtime.tool.QuarkusToolExecutorFactory", false, tccl));
        } catch (Throwable t) {
            // Any failure, checked or not, leaves the constructor unchanged and unwrapped.
            throw rethrow(t);
        }
    }

    /** {@inheritDoc} **/
    @Override
    public String getIdentifier() {
        return "2h0BhijLsJVtpNA4uU5R48mJj0c";
    }

    /** {@inheritDoc} **/
    @Override
    public java.lang.Object get() {
        return this;
    }

    private QuarkusToolExecutorFactory doCreate(
            final CreationalContext<QuarkusToolExecutorFactory> creationalContext) {
        InjectableReferenceProvider 
            injectProvider = injectProviderSupplier
                .get();
        // A child context records the injected list as a dependent of the factory's creational
        // context.
        CreationalContextImpl 
            injectContext = CreationalContextImpl
                .child(injectProvider, creationalContext);
        java.util.List 
            injectedField = (java.util.List) injectProvider
                .get(injectContext);
        return new QuarkusToolExecutorFactory(injectedField);
    }

    /** {@inheritDoc} **/
    @Override
    public QuarkusToolExecutorFactory create(
            final CreationalContext<QuarkusToolExecutorFactory> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through as they are; checked ones are wrapped in a
            // CreationException below.
            throw e;
        } catch (Exception e) {
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    /** {@inheritDoc} **/
    @Override
    public QuarkusToolExecutorFactory get(
            final CreationalContext<QuarkusToolExecutorFactory> creationalContext) {
        // The given context is ignored; a new one tied to this bean is passed to the singleton
        // context, which reuses the existing instance or calls create once.
        return Arc
                .container()
                .getActiveContext(jakarta.inject.Singleton.class)
                .get(this, new CreationalContextImpl<>(this));
    }

    /** {@inheritDoc} **/
    @Override
    public java.util.Set<java.lang.reflect.Type> getTypes() {
        return types;
    }

    /** {@inheritDoc} **/
    @Override
    public java.lang.Class<? extends java.lang.annotation.Annotation> getScope() {
        return jakarta.inject.Singleton.class;
    }

    /** {@inheritDoc} **/
    @Override
    public java.lang.Class<?> getBeanClass() {
        return QuarkusToolExecutorFactory.class;
    }

    /** {@inheritDoc} **/
    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(final java.lang.Object o) {
        if (this == o) {
            return true;
        } 
        if (o != null) {
            if (o instanceof InjectableBean) {
                // Any InjectableBean reporting the same identifier counts as equal, whatever its
                // class.
                return "2h0BhijLsJVtpNA4uU5R48mJj0c"
                    .equals(((InjectableBean) o).getIdentifier());
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is a fixed value, so every instance of this bean hashes the same.
        return 191510478;
    }

    @Override
    public java.lang.String toString() {
        return Beans.toString((InjectableBean<?>) this);
    }

    /**
     * The unchecked cast to the type parameter E lets a checked Throwable be thrown without being
     * declared. The RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <E extends Throwable> RuntimeException rethrow(
            final Throwable e) throws E {
        throw (E) e;
    }
}
