/*
 * Declares a CDI qualifier for parameters that tells beans apart by a String value, and provides
 * Literal to build instances of it at runtime for programmatic lookup.
 */
package io.quarkiverse.langchain4j.runtime.aiservice;

import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Qualifier
@Inherited
@Target({ ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface QuarkusAiServiceContextQualifier {

    // Qualifier member; because it has no @Nonbinding, beans only match when this value is equal.
    String value();

    // AnnotationLiteral supplies annotationType, equals and hashCode based on value().
    class Literal extends AnnotationLiteral<QuarkusAiServiceContextQualifier>
            implements QuarkusAiServiceContextQualifier {

        private final String value;

        /**
         * Same as the constructor; it is only there so call sites read shorter.
         */
        public static Literal of(final String value) {
            return new Literal(value);
        }

        public Literal(final String value) {
            this.value = value;
        }

        @Override
        public String value() {
            return value;
        }
    }
}
