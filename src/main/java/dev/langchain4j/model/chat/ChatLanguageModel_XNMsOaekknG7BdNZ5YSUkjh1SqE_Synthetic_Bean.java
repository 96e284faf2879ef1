/*
 * Registers a ChatLanguageModel with ArC as an application-scoped, synthetic default bean. It
 * follows the same flow as the memory-provider bean: a lazily built client proxy for injection,
 * and doCreate plus a recorded provider function for the real instance. Its one dependency is
 * built in the constructor rather than supplied from outside. That dependency is an
 * InstanceProvider for Instance<ChatModelListener> with default qualifiers, wrapped in a
 * FixedValueSupplier. On each create, the provider function therefore receives an Instance it can
 * use to look up listener beans, zero or more.
 */
package dev.langchain4j.model.chat;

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

public class ChatLanguageModel_XNMsOaekknG7BdNZ5YSUkjh1SqE_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Marked volatile so that a proxy stored by one thread is visible to the others.
     */
    private volatile ChatLanguageModel_XNMsOaekknG7BdNZ5YSUkjh1SqE_Synthetic_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    private final Map params;

    /**
     * Lazy initialization without a lock: racing threads may each build a proxy and the last write
     * wins. Each proxy resolves the same bean by identifier.
     */
    private ChatLanguageModel_XNMsOaekknG7BdNZ5YSUkjh1SqE_Synthetic_ClientProxy proxy() {
        ChatLanguageModel_XNMsOaekknG7BdNZ5YSUkjh1SqE_Synthetic_ClientProxy local = proxy;
        if (local == null) {
            local = new ChatLanguageModel_XNMsOaekknG7BdNZ5YSUkjh1SqE_Synthetic_ClientProxy(
                    this.getIdentifier());
            proxy = local;
        }
        return local;
    }

    public ChatLanguageModel_XNMsOaekknG7BdNZ5YSUkjh1SqE_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            // Built once per bean and reused on every create. It is tied to this bean and uses the
            // default qualifiers, so the Instance it yields resolves ChatModelListener beans
            // carrying the default qualifier.
            InstanceProvider instanceProvider = new InstanceProvider(
                    new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false,
                            Thread.currentThread().getContextClassLoader()),
                            new Type[] {
                                    (Type) Class.forName(
                                            "dev.langchain4j.model.chat.listener.ChatModelListener",
                                            false,
                                            Thread.currentThread().getContextClassLoader())
                            }, (Type) null),
                    defaultQualifiers,
                    (InjectableBean) this, Collections.emptySet(), null, -1, false);
            // Every call to get returns this same provider, which keeps doCreate's lookup
            // identical in shape to beans that receive their supplier from outside.
            injectProviderSupplier1 = (Supplier) new FixedValueSupplier(instanceProvider);
            // Loaded without initialization through the context class loader; any lookup failure
            // escapes unchanged through rethrow$.
            this.types = Sets.of(Class.forName("dev.langchain4j.model.chat.ChatLanguageModel", false, cl),
                    Object.class);
            this.params = Collections.emptyMap();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    public String getIdentifier() {
        return "XNMsOaekknG7BdNZ5YSUkjh1SqE";
    }

    /**
     * Returning this lets the bean act as its own Supplier.
     */
    public Object get() {
        return this;
    }

    private dev.langchain4j.model.chat.ChatLanguageModel doCreate(CreationalContext creationalContext) {
        try {
            Map injectedReferences = new HashMap<>();
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try {
                // The key must match exactly what the provider function requests:
                // Instance<ChatModelListener> with null qualifiers, rebuilt here with the current
                // context class loader.
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, cl),
                                new Type[] {
                                        (Type) Class.forName(
                                                "dev.langchain4j.model.chat.listener.ChatModelListener",
                                                false, cl)
                                }, (Type) null),
                        null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                injectedReferences.put(
                        typeAndQualifiers,
                        provider.get((CreationalContext) CreationalContextImpl
                                .child(provider, creationalContext)));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: XNMsOaekknG7BdNZ5YSUkjh1SqE",
                        e);
            }
            SyntheticCreationalContextImpl syntheticCreationalContext = new SyntheticCreationalContextImpl(
                    creationalContext, params, injectedReferences);
            ChatLanguageModel instance;
            try {
                instance = createSynthetic(syntheticCreationalContext);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [XNMsOaekknG7BdNZ5YSUkjh1SqE]: "
                        + e.toString(), e);
            }
            // A null is rejected because the proxy handed to injection points needs an actual
            // instance to delegate to.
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

    private dev.langchain4j.model.chat.ChatLanguageModel createSynthetic(
            SyntheticCreationalContext context) {
        // Looks up the recorded provider function for this synthetic bean
        Object providerInstance = ArcRecorder.syntheticBeanProviders
                .get("dev_langchain4j_model_chat_ChatLanguageModel_29be0c88e53a5bd590d47878008046317c4bdeb2");
        // Null means no function has been recorded under this key yet, so creation was attempted
        // before runtime initialization registered it.
        if (providerInstance != null) {
            return ((Function<SyntheticCreationalContext, ChatLanguageModel>) providerInstance)
                    .apply(context);
        }
        throw new CreationException(
                "Synthetic bean instance for dev.langchain4j.model.chat.ChatLanguageModel not initialized yet: dev_langchain4j_model_chat_ChatLanguageModel_29be0c88e53a5bd590d47878008046317c4bdeb2\n"
                        +
                        "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        +
                        "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    /**
     * RuntimeExceptions pass through, a checked exception escaping via rethrow$ becomes a
     * CreationException, and Errors are not caught.
     */
    public dev.langchain4j.model.chat.ChatLanguageModel create(CreationalContext creationalContext) {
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
     * Returns the shared proxy whatever the creational context; the model is created only on the
     * first call through the proxy.
     */
    public ChatLanguageModel get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ChatLanguageModel.class;
    }

    public Class getImplementationClass() {
        return dev.langchain4j.model.chat.ChatLanguageModel.class;
    }

    /**
     * Used only when no other enabled bean provides ChatLanguageModel.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Equality rests only on the identifier string.
     */
    public boolean equals(Object other) {
        return (other == this) ? true
                : ((other == null) ? false
                        : ((!(other instanceof InjectableBean))
                                ? false
                                : "XNMsOaekknG7BdNZ5YSUkjh1SqE".equals(((
                                        InjectableBean) other).getIdentifier())));
    }

    public int hashCode() {
        // A fixed value keeps all instances of this class hashing alike, in step with equals
        // comparing only the identifier.
        return 301413156;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable escapes unchanged; the return
        // type only serves the throw rethrow$(e) form.
        throw (T) thrown;
    }
}
