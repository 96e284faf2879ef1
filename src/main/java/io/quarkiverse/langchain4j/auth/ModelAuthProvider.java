package io.quarkiverse.langchain4j.auth;

import io.quarkiverse.langchain4j.ModelName;

import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.spi.CDI;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * {@link ModelAuthProvider} is a way to provide an authorization header that is passed as part
 * of the requests to the models.
 */
public interface ModelAuthProvider {

    /**
     * This carries the data from the call to the model for which the authorization header may need to be generated.
     */
    interface Input {

        String method();

        URI uri();

        /**
         * Headers that are part of the request.
         *
         * @return headers that are part of the request.
         */
        Map<String, List<Object>> headers();
    }

    /**
     * Method to generate an authorization header.
     *
     * @param input input carrying the case for which the header is required.
     * @return the authorization header.
     */
    String getAuthorization(Input input);

    /**
     * Resolves {@link ModelAuthProvider} if such an instance has been provided
     *
     * @param modelName A specific model
     * @return the resolved {@link ModelAuthProvider} or empty value
     */
    static Optional<ModelAuthProvider> resolve(String modelName) {
        // A null name selects providers without the name qualifier. A non-null name matches only
        // providers qualified with that exact ModelName.
        Instance<ModelAuthProvider> beanInstance = modelName == null
                ? CDI.current().select(ModelAuthProvider.class)
                : CDI.current().select(ModelAuthProvider.class, ModelName.Literal.of(modelName));
        ModelAuthProvider authorizer = null;
        // Only the first handle is taken, so several matches do not raise the ambiguity error that
        // Instance.get() would. The winner then depends on iteration order. With no match the
        // result is empty.
        for (Instance.Handle<ModelAuthProvider> handle : beanInstance.handles()) {
            authorizer = handle.get();
            break;
        }
        return Optional.ofNullable(authorizer);
    }

    /**
     * Same as resolve(null): no model-name qualifier is applied.
     */
    static Optional<ModelAuthProvider> resolve() {
        return resolve(null);
    }
}
