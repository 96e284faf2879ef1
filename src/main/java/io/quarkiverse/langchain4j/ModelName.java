/*
 * CDI qualifier carrying a model name, usable on types, methods, fields and parameters; the nested
 * Literal lets code build the qualifier at runtime, for example to select a bean tied to one named
 * model.
 */
package io.quarkiverse.langchain4j;

import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Qualifier
public @interface ModelName {
    String value() default "";

    @SuppressWarnings("ClassExplicitlyAnnotation")
    public static class Literal extends AnnotationLiteral<ModelName> implements ModelName {

        private final String value;

        /**
         * Same as the constructor; Literal.of("x").value() returns "x", and a null argument is
         * stored as null.
         */
        public static Literal of(String value) {
            return new Literal(value);
        }

        public Literal(String value) {
            this.value = value;
        }

        @Override
        public String value() {
            return value;
        }
    }
}
