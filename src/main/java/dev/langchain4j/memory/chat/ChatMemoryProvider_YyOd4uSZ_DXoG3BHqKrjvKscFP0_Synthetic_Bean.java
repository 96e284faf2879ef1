/*
 * Registers a ChatMemoryProvider with the ArC container as an application-scoped, synthetic
 * default bean, and builds that bean on demand. Injection points get a client proxy from
 * get(CreationalContext), and the proxy is created lazily. The container calls create when the
 * real instance is needed. doCreate resolves one ChatMemoryStore reference through the supplier
 * passed to the constructor and wraps it, with the empty params map, in a synthetic creational
 * context. It then hands that context to a provider function looked up in
 * ArcRecorder.syntheticBeanProviders. That function must be registered before the first create, or
 * creation fails with a CreationException.
 */
package dev.langchain4j.memory.chat;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class ChatMemoryProvider_YyOd4uSZ_DXoG3BHqKrjvKscFP0_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Marked volatile so that a proxy stored by one thread is visible to the others.
     */
    private volatile ChatMemoryProvider_YyOd4uSZ_DXoG3BHqKrjvKscFP0_Synthetic_ClientProxy proxy;
    /**
     * Yields the InjectableReferenceProvider that doCreate uses to resolve the ChatMemoryStore
     * dependency; it is consulted again on every create.
     */
    private final Supplier injectProviderSupplier1;
    private final Map params;

    /**
     * Lazy initialization without a lock: two threads racing here may each build a proxy and the
     * last write wins. Both proxies resolve the same bean from the same identifier.
     */
    private ChatMemoryProvider_YyOd4uSZ_DXoG3BHqKrjvKscFP0_Synthetic_ClientProxy proxy() {
        ChatMemoryProvider_YyOd4uSZ_DXoG3BHqKrjvKscFP0_Synthetic_ClientProxy local = proxy;
        if (local == null) {
            local = new ChatMemoryProvider_YyOd4uSZ_DXoG3BHqKrjvKscFP0_Synthetic_ClientProxy(
                    this.getIdentifier());
            proxy = local;
        }
        return local;
    }

    public ChatMemoryProvider_YyOd4uSZ_DXoG3BHqKrjvKscFP0_Synthetic_Bean(
            Supplier injectProviderSupplier1) {
        try {
            // Classes are loaded by name through the context class loader with initialize set to
            // false, so no static initializers run here. A ClassNotFoundException escapes
            // unchanged through rethrow$.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.types = Sets.of(
                    Class.forName("dev.langchain4j.memory.chat.ChatMemoryProvider", false, cl),
                    Object.class);
            // The synthetic context given to the provider function therefore carries no
            // parameters.
            this.params = Collections.emptyMap();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    public String getIdentifier() {
        return "YyOd4uSZ_DXoG3BHqKrjvKscFP0";
    }

    /**
     * Returning this lets the bean act as its own Supplier.
     */
    public Object get() {
        return this;
    }

    private dev.langchain4j.memory.chat.ChatMemoryProvider doCreate(
            CreationalContext creationalContext) {
        try {
            Map injectedReferences = new HashMap<>();
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try {
                // This type plus null qualifiers is the key under which the provider function
                // finds the injected ChatMemoryStore, so it must match what that function asks
                // for.
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        (Type) Class.forName("dev.langchain4j.store.memory.chat.ChatMemoryStore",
                                false, cl),
                        null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                injectedReferences.put(
                        typeAndQualifiers,
                        provider.get((CreationalContext) CreationalContextImpl
                                .child(provider, creationalContext)));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: YyOd4uSZ_DXoG3BHqKrjvKscFP0",
                        e);
            }
            SyntheticCreationalContextImpl syntheticCreationalContext = new SyntheticCreationalContextImpl(
                    creationalContext, params, injectedReferences);
            ChatMemoryProvider instance;
            try {
                instance = createSynthetic(syntheticCreationalContext);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [YyOd4uSZ_DXoG3BHqKrjvKscFP0]: "
                        + e.toString(), e);
            }
            // A null is rejected because this bean is application scoped and reached through a
            // proxy, which needs an actual instance to delegate to.
            if (instance == null) {
                throw new CreationException(
                        "Null contextual instance was produced by a normal scoped synthetic bean: "
                                + toString());
            }
            return instance;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private dev.langchain4j.memory.chat.ChatMemoryProvider createSynthetic(
            SyntheticCreationalContext context) {
        // Looks up the recorded provider function for this synthetic bean
        Object providerInstance = ArcRecorder.syntheticBeanProviders
                .get("dev_langchain4j_memory_chat_ChatMemoryProvider_ccbf06e615bc15b690eb888b6b4d5b1d6d5454a8");
        // Null means no function has been recorded under this key yet, for example when the bean
        // is reached before runtime initialization has registered it.
        if (providerInstance != null) {
            return ((Function<SyntheticCreationalContext, ChatMemoryProvider>) providerInstance)
                    .apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for dev.langchain4j.memory.chat.ChatMemoryProvider not initialized yet: dev_langchain4j_memory_chat_ChatMemoryProvider_ccbf06e615bc15b690eb888b6b4d5b1d6d5454a8\n"
                        +
                        "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        +
                        "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    /**
     * RuntimeExceptions pass straight through. A checked exception smuggled out by rethrow$ is
     * wrapped in a CreationException, and Errors are not caught.
     */
    public dev.langchain4j.memory.chat.ChatMemoryProvider create(
            CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Ignores the creational context and returns the shared proxy; the real instance is made only
     * when a method is first called on it.
     */
    public ChatMemoryProvider get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ChatMemoryProvider.class;
    }

    public Class getImplementationClass() {
        return dev.langchain4j.memory.chat.ChatMemoryProvider.class;
    }

    /**
     * Being a default bean, it is used only when no other enabled bean provides
     * ChatMemoryProvider.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Equality rests only on the identifier, so any InjectableBean reporting the same identifier
     * counts as equal.
     */
    public boolean equals(Object other) {
        return (other == this) ? true
                : ((other == null) ? false
                        : ((!(other instanceof InjectableBean))
                                ? false
                                : "YyOd4uSZ_DXoG3BHqKrjvKscFP0".equals(((
                                        InjectableBean) other).getIdentifier())));
    }

    public int hashCode() {
        // A fixed value keeps every instance of this class hashing alike, which fits equals
        // comparing only the identifier.
        return -79088700;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw rethrow$(e).
        throw (T) thrown;
    }
}
