package io.quarkiverse.langchain4j.runtime.jackson;

import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import dev.langchain4j.data.image.Image;

import io.quarkus.jackson.JacksonMixin;

/**
 * Lets Jackson call the builder methods of Image.Builder, which have no prefix
 */
@JacksonMixin(Image.Builder.class)
@JsonPOJOBuilder(withPrefix = "")
public abstract class ImageBuilderMixin {

}
