/*
 * Implements the qualifier annotation as an ArC literal holding one value, used to describe bean
 * qualifiers. equals, hashCode and toString follow the contract of
 * java.lang.annotation.Annotation, so these instances compare equal to any other implementation
 * with the same value.
 */
package io.quarkiverse.langchain4j.runtime.aiservice;

import io.quarkus.arc.AbstractAnnotationLiteral;

public class QuarkusAiServiceContextQualifier_ArcAnnotationLiteral extends AbstractAnnotationLiteral
        implements QuarkusAiServiceContextQualifier {

    /**
     * Must be non-null: equals and hashCode both dereference it.
     */
    private final java.lang.String value;

    public QuarkusAiServiceContextQualifier_ArcAnnotationLiteral(java.lang.String value) {
        this.value = value;
    }

    public java.lang.String value() {
        return value;
    }

    @Override
    public Class annotationType() {
        return io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContextQualifier.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Accepts any implementation of the annotation interface, not just this class, so the
        // literal matches Literal instances and real annotations too.
        if (!(obj instanceof io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContextQualifier)) {
            return false;
        }
        io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContextQualifier other = (io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContextQualifier) obj;

        if (!(value.equals(other.value())))
            return false;

        return true;

    }

    @Override
    public int hashCode() {
        int hash = 0;

        // Precedence makes this (127 * "value".hashCode()) ^ value.hashCode(), which is the member
        // hash defined for annotations; with a single member it is the whole hash.
        hash += 127 * "value".hashCode() ^ value.hashCode();

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("@io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContextQualifier(");
        // For a value of a, the result is
        // @io.quarkiverse.langchain4j.runtime.aiservice.QuarkusAiServiceContextQualifier(value=a).
        builder.append("value=").append(value).append(')');
        return builder.toString();
    }
}
