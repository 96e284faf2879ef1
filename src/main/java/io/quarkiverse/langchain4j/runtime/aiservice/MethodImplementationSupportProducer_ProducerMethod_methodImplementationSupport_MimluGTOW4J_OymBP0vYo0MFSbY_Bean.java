/*
 * Registers a producer method with the ArC container so that a single shared
 * AiServiceMethodImplementationSupport is produced by
 * MethodImplementationSupportProducer.methodImplementationSupport(List). The constructor sets up
 * the bean's types and a provider for the method's only parameter, a List of
 * AiServiceMethodImplementationSupport.Wrapper marked @All. get(CreationalContext) hands the
 * lookup to the active Singleton context, and that context calls create for the first instance.
 * create obtains a producer instance, resolves the list, calls the method, and then destroys the
 * producer instance.
 */
package io.quarkiverse.langchain4j.runtime.aiservice;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class MethodImplementationSupportProducer_ProducerMethod_methodImplementationSupport_MimluGTOW4J_OymBP0vYo0MFSbY_Bean
        implements InjectableBean, Supplier {

    /**
     * The two bean types this bean can be injected as: the produced class and Object.
     */
    private final Set types;

    /**
     * Returns the bean that declares the producer method; it serves both as the provider of
     * producer instances and as the bean returned by getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * Always yields the same ListProvider, which builds the List argument.
     */
    private final Supplier listProviderSupplier;

    public MethodImplementationSupportProducer_ProducerMethod_methodImplementationSupport_MimluGTOW4J_OymBP0vYo0MFSbY_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set qualifiers = new HashSet<>();
            qualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
            Set annotations = new HashSet<>();
            annotations.add(All_ArcAnnotationLiteral.INSTANCE);
            // The ListProvider targets parameter index 0 of methodImplementationSupport(List) and
            // carries the @All qualifier, so it collects the Wrapper beans into one list instead
            // of resolving a single bean.
            this.listProviderSupplier = new FixedValueSupplier<>(new ListProvider(Class.forName("io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodImplementationSupport$Wrapper", false, Thread.currentThread().getContextClassLoader()), new ParameterizedTypeImpl(List.class, new Type[]{Class.forName("io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodImplementationSupport$Wrapper", false, Thread.currentThread().getContextClassLoader())}, null), qualifiers, this, annotations, Reflections.findMethod(MethodImplementationSupportProducer.class, "methodImplementationSupport", new Class[] { List.class }), 0, false, false));
            // Classes are loaded with initialize=false through the context class loader, so their
            // static initializers do not run here.
            this.types = Sets.of(Class.forName("io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodImplementationSupport", false, cl), Object.class);
        } catch (Throwable t) {
            // A ClassNotFoundException or any other failure is thrown on unchanged and unwrapped,
            // even though the constructor declares no checked exceptions.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares this identifier, so any bean object that reports the same string counts
        // as equal.
        return "TgdefD_2DZjEPKNmVOwLVsevQuo";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so it can be passed where a Supplier of the bean is expected.
        return this;
    }

    /**
     * The producer instance gets its own creational context tied to this bean, so whatever it
     * depends on can be destroyed together with it. The list argument is tied to the caller's
     * context instead.
     */
    private AiServiceMethodImplementationSupport doCreate(CreationalContext creationalContext) {
        CreationalContextImpl creationalContext1 = new CreationalContextImpl<>((Contextual) this);
        Object declaringProvider = declaringProviderSupplier.get();
        Object declaringInstance = ((InjectableReferenceProvider) declaringProvider)
                .get((CreationalContext) creationalContext1);

        InjectableReferenceProvider listProvider = (InjectableReferenceProvider) listProviderSupplier.get();
        Object list = listProvider.get(CreationalContextImpl.child(listProvider, creationalContext));

        // Right after the call the producer instance is destroyed through its declaring bean, so
        // it only lives for the length of this one call.
        AiServiceMethodImplementationSupport support = ((MethodImplementationSupportProducer) declaringInstance)
                .methodImplementationSupport((List) list);
        ((InjectableBean) declaringProvider).destroy(declaringInstance, (CreationalContext) creationalContext1);
        return support;
    }

    @Override
    public AiServiceMethodImplementationSupport create(CreationalContext creationalContext) {
        // RuntimeExceptions pass through as they are; a checked exception (possible through
        // rethrow) is wrapped in a CreationException.
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public AiServiceMethodImplementationSupport get(CreationalContext creationalContext) {
        // The creationalContext argument is not passed on; the singleton context gets a fresh
        // context owned by this bean and returns the existing instance if there is one.
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext1 = new CreationalContextImpl<>((Contextual) this);
        return (AiServiceMethodImplementationSupport) ((Context) container.getActiveContext(Singleton.class))
                .get((Contextual) this, (CreationalContext) creationalContext1);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return MethodImplementationSupportProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return AiServiceMethodImplementationSupport.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            return this.getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A fixed hash agrees with equals, because the identifier that equals compares is also
        // fixed.
        return -1375987265;
    }

    @Override
    public String toString() {
        return Beans.toString((InjectableBean) (this));
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the caller throw a checked Throwable without declaring it;
        // nothing is ever returned.
        throw (T) thrown;
    }
}
