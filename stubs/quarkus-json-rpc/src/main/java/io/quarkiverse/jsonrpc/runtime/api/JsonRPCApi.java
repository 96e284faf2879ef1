/*
 * Stand-in for the json-rpc extension, which is not served here.
 */
package io.quarkiverse.jsonrpc.runtime.api;

import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Stereotype;
import jakarta.inject.Named;

/**
 * Marks a class whose methods are served over JSON-RPC in the scope {@link #value()}. As a stereotype it makes the
 * class a named bean, which ArC keeps although nothing injects it: the JSON-RPC handler looks it up at run time.
 */
@Stereotype
@ApplicationScoped
@Named
@Retention(RUNTIME)
@Target(TYPE)
public @interface JsonRPCApi {

    String value();
}
