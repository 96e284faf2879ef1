/*
 * Turns an error response from the REST client into a throwable by delegating to
 * OpenAiRestApi.toException; the request context is never consulted.
 */
package io.quarkiverse.langchain4j.openai;

import io.quarkus.rest.client.reactive.runtime.ResteasyReactiveResponseExceptionMapper;

import jakarta.ws.rs.core.Response;

import org.jboss.resteasy.reactive.client.impl.RestClientRequestContext;

public class OpenAiRestApi_toException_ResponseExceptionMapper_f35c1c86580504f69920f9de921a22bd696c020f implements ResteasyReactiveResponseExceptionMapper {

    @Override
    public Throwable toThrowable(Response response, RestClientRequestContext context) {
        return OpenAiRestApi.toException(response);
    }

}
