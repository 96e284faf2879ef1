/*
 * Registers a synthetic bean that supplies a QuarkusAiServiceContext qualified by @Any and a
 * QuarkusAiServiceContextQualifier holding a fixed string. The bean object does not build the
 * context itself. doCreate resolves four dependencies into a map: a ChatLanguageModel, a
 * ChatMemoryProvider, and Instance handles for AuditService and RetrievalAugmentor. It then passes
 * the map, with no parameters, to a creation function found in ArcRecorder.syntheticBeanProviders
 * by a fixed key. get calls create every time, so each lookup yields a new context, and it records
 * the instance with the caller's context when that context holds dependents.
 */
package io.quarkiverse.langchain4j.runtime.aiservice;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class QuarkusAiServiceContext_WFj8a4ZtlhHYVjm2zImfJbqX6vk_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Set qualifiers;

    /**
     * Always gives the same Instance<RetrievalAugmentor> provider built in the constructor.
     */
    private final Supplier retrievalAugmentorSupplier;

    /**
     * Supplies the provider for the ChatLanguageModel dependency; it comes from outside through
     * the constructor.
     */
    private final Supplier chatModelSupplier;

    private final Supplier auditServiceSupplier;

    /**
     * Supplies the provider for the ChatMemoryProvider dependency; it comes from outside through
     * the constructor.
     */
    private final Supplier chatMemorySupplier;

    /**
     * Creation parameters for the creation function; always empty for this bean.
     */
    private final Map params;

    public QuarkusAiServiceContext_WFj8a4ZtlhHYVjm2zImfJbqX6vk_Synthetic_Bean(Supplier chatModelSupplier,
            Supplier chatMemorySupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.chatModelSupplier = chatModelSupplier;
            this.chatMemorySupplier = chatMemorySupplier;
            {
                Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
                // Default qualifiers, no annotations, no member and position -1: a plain
                // Instance<AuditService> handle that is resolved lazily, so an AuditService bean
                // does not have to exist when this context is created.
                InstanceProvider provider = new InstanceProvider<>(
                        new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false,
                                Thread.currentThread().getContextClassLoader()),
                                new java.lang.reflect.Type[] {
                                        Class.forName("io.quarkiverse.langchain4j.audit.AuditService", false,
                                                Thread.currentThread().getContextClassLoader()) },
                                null),
                        qualifiers, this,
                        Collections.emptySet(),
                        null,
                        -1, false);
                // The supplier is wrapped in a FixedValueSupplier, so doCreate reuses this one
                // provider on every creation.
                this.auditServiceSupplier = new FixedValueSupplier<>(provider);
            }
            {
                Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
                // Built the same way as the audit handle, so RetrievalAugmentor beans are also
                // optional and resolved only when asked for.
                InstanceProvider provider = new InstanceProvider<>(
                        new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false,
                                Thread.currentThread().getContextClassLoader()),
                                new java.lang.reflect.Type[] {
                                        Class.forName("dev.langchain4j.rag.RetrievalAugmentor", false,
                                                Thread.currentThread().getContextClassLoader()) },
                                null),
                        qualifiers, this,
                        Collections.emptySet(),
                        null,
                        -1, false);
                this.retrievalAugmentorSupplier = new FixedValueSupplier<>(provider);
            }
            this.types = Sets.of(Class.forName("io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContext", false, cl),
                    Object.class);
            this.qualifiers = Sets.of(
                    Any.Literal.INSTANCE, new QuarkusAiServiceContextQualifier_ArcAnnotationLiteral("org.tordetec.exception.ExceptionAssistant"));
            // Shared empty map; doCreate passes it straight on, so creation functions see no
            // parameters.
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            // A class that cannot be loaded escapes as an unchecked ClassNotFoundException rather
            // than being wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "WFj8a4ZtlhHYVjm2zImfJbqX6vk";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * All four dependencies are resolved before the creation function is looked up; a failure in
     * any one of them stops creation before that lookup happens.
     */
    private QuarkusAiServiceContext doCreate(CreationalContext creationalContext) {
        try {
            // Keys pair each dependency's type with null qualifiers; Instance dependencies use the
            // full parameterized type, so the two Instance entries do not collide.
            Map deps = new java.util.HashMap();

            // Bean: WFj8a4ZtlhHYVjm2zImfJbqX6vk
            // Type: dev.langchain4j.model.chat.ChatLanguageModel
            // Kind: synthetic bean
            try {
                // Each dependency gets a child of the caller's context, so its dependent parts are
                // destroyed together with the caller's context.
                InjectableReferenceProvider provider = (InjectableReferenceProvider) chatModelSupplier.get();
                deps.put(
                        new SyntheticCreationalContextImpl.TypeAndQualifiers(
                                Class.forName("dev.langchain4j.model.chat.ChatLanguageModel", false,
                                        Thread.currentThread().getContextClassLoader()),
                                null),
                        provider.get(CreationalContextImpl.child(provider, creationalContext)));
            } catch (RuntimeException e) {
                // The RuntimeException from the provider is kept as the cause; the message names
                // only the bean identifier, not which dependency failed.
                throw new RuntimeException("Error injecting synthetic injection point of bean: WFj8a4ZtlhHYVjm2zImfJbqX6vk", e);
            }

            // Bean: WFj8a4ZtlhHYVjm2zImfJbqX6vk
            // Type: dev.langchain4j.memory.chat.ChatMemoryProvider
            // Kind: synthetic bean
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) chatMemorySupplier.get();
                deps.put(
                        new SyntheticCreationalContextImpl.TypeAndQualifiers(
                                Class.forName("dev.langchain4j.memory.chat.ChatMemoryProvider", false,
                                        Thread.currentThread().getContextClassLoader()),
                                null),
                        provider.get(CreationalContextImpl.child(provider, creationalContext)));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: WFj8a4ZtlhHYVjm2zImfJbqX6vk", e);
            }

            // Bean: WFj8a4ZtlhHYVjm2zImfJbqX6vk
            // Type: jakarta.enterprise.inject.Instance<io.quarkiverse.langchain4j.audit.AuditService>
            // Kind: synthetic bean
            try {
                // The provider returns an Instance handle rather than an AuditService, so this
                // step works even when no AuditService bean exists.
                InjectableReferenceProvider provider = (InjectableReferenceProvider) auditServiceSupplier.get();
                deps.put(
                        new SyntheticCreationalContextImpl.TypeAndQualifiers(
                                new ParameterizedTypeImpl(
                                        Class.forName("jakarta.enterprise.inject.Instance", false,
                                                Thread.currentThread().getContextClassLoader()),
                                        new java.lang.reflect.Type[] {
                                                Class.forName("io.quarkiverse.langchain4j.audit.AuditService", false,
                                                        Thread.currentThread().getContextClassLoader()) },
                                        null),
                                null),
                        provider.get(CreationalContextImpl.child(provider, creationalContext)));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: WFj8a4ZtlhHYVjm2zImfJbqX6vk", e);
            }

            // Bean: WFj8a4ZtlhHYVjm2zImfJbqX6vk
            // Type: jakarta.enterprise.inject.Instance<dev.langchain4j.rag.RetrievalAugmentor>
            // Kind: synthetic bean
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) retrievalAugmentorSupplier.get();
                deps.put(
                        new SyntheticCreationalContextImpl.TypeAndQualifiers(
                                new ParameterizedTypeImpl(
                                        Class.forName("jakarta.enterprise.inject.Instance", false,
                                                Thread.currentThread().getContextClassLoader()),
                                        new java.lang.reflect.Type[] {
                                                Class.forName("dev.langchain4j.rag.RetrievalAugmentor", false,
                                                        Thread.currentThread().getContextClassLoader()) },
                                        null),
                                null),
                        provider.get(CreationalContextImpl.child(provider,
                                creationalContext)));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: WFj8a4ZtlhHYVjm2zImfJbqX6vk", e);
            }

            Map params = this.params;
            // Wraps the caller's context, the empty params and the resolved deps into the single
            // argument the creation function takes.
            SyntheticCreationalContextImpl syntheticCreationalContext = new SyntheticCreationalContextImpl<>(
                    creationalContext, params, deps);
            try {
                return createSynthetic(syntheticCreationalContext);
            } catch (Exception e) {
                // Any Exception from the function, checked or unchecked, is rewrapped with the
                // bean identifier and the original toString in the message.
                throw new CreationException("Error creating synthetic bean [WFj8a4ZtlhHYVjm2zImfJbqX6vk]: " + e.toString(), e);
            }
        } catch (Throwable t) {
            // The outer catch also gets the ClassNotFoundException from Class.forName and the
            // exceptions built above, and throws them on unchanged.
            throw rethrow(t);
        }
    }

    private QuarkusAiServiceContext createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // The map is static state in ArcRecorder; this lookup only succeeds after the entry for
        // this key has been registered there.
        Function provider = (Function) ArcRecorder.syntheticBeanProviders.get(
                "io_quarkiverse_langchain4j_runtime_aiservice_QuarkusAiServiceContext_0221e6b4b6cc6c2e6810478eebf19120ffc26372");
        // A null result means the function was not registered yet, so the error message below
        // explains which init phase may access the bean.
        if (provider != null) {
            return (QuarkusAiServiceContext) provider.apply(syntheticCreationalContext);
        }
        throw new CreationException("Synthetic bean instance for io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContext not initialized yet: io_quarkiverse_langchain4j_runtime_aiservice_QuarkusAiServiceContext_0221e6b4b6cc6c2e6810478eebf19120ffc26372\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public QuarkusAiServiceContext create(CreationalContext creationalContext) {
        // Example: a checked ClassNotFoundException thrown on through rethrow arrives here as a
        // non-RuntimeException and leaves as a CreationException.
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
    public QuarkusAiServiceContext get(CreationalContext creationalContext) {
        // No context cache is consulted, so every call builds a new context through the creation
        // function.
        QuarkusAiServiceContext returnValue = create(creationalContext);
        CreationalContextImpl ctxImpl = (CreationalContextImpl) creationalContext;
        // The caller's context must be a CreationalContextImpl; if it holds no dependents there is
        // nothing to tie the instance to, and it is returned as is.
        if (!ctxImpl.hasDependentInstances()) {
            return returnValue;
        }
        // Registers this instance as a dependent of the parent context, so it is destroyed
        // together with that context.
        CreationalContextImpl.addDependencyToParent(this, returnValue, creationalContext);
        return returnValue;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        // The same set object is returned on every call; callers share it.
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusAiServiceContext.class;
    }

    @Override
    public Class getImplementationClass() {
        return QuarkusAiServiceContext.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            // Beans count as equal when their identifiers match, whatever their class.
            return this.getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which compares a fixed identifier.
        return 1157416276;
    }

    @Override
    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets doCreate and the constructor throw checked Throwables without declaring them; the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
