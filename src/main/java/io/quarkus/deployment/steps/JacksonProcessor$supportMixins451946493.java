/*
 * Runs at application startup to build a map from library model classes to the Jackson mixin
 * classes that go with them, and hands that map to a MixinsRecorder. deploy records the step name
 * on the StartupContext, then calls deploy_0 with an empty argument array. deploy_0 loads each
 * target and its mixin by name through the thread's context class loader and puts them into a
 * HashMap as a pair. It then passes the finished map to recorder.customizerSupplier and stores
 * what that returns in the context under a fixed key. Any failure while loading or recording is
 * rethrown unchanged through sneakyThrow, so that key is written only if every pair loads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.MixinsRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements StartupTask, so the startup sequence drives it through deploy(StartupContext). It
 * keeps no fields, and each run builds a fresh recorder and map, so calling deploy twice repeats
 * every load and stores a new value under the same context key again.
 */
public class JacksonProcessor$supportMixins451946493 implements StartupTask {

    /**
     * The step name is set on the context before deploy_0 starts, so it is already in place while
     * the class loads below run, including when one of them throws.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.supportMixins");
        // $quarkus$createArray supplies the args array. Here it has length zero, so deploy_0
        // receives an empty array rather than null.
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Builds the target-to-mixin map in one pass and publishes the recorder's result. The order is
     * fixed: every Class.forName pair must succeed, then the map goes to customizerSupplier, and
     * only then is anything written to the context. A failure part way leaves the context
     * unwritten by this run, although the classes loaded before the failure stay loaded and
     * initialized.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        // One try block spans every load and the final putValue. A ClassNotFoundException, a
        // LinkageError from a bad class file or an ExceptionInInitializerError from a static
        // initializer therefore all end in the same catch, whichever pair triggers them.
        try {
            // A new recorder is made on each call. It is used only once, at the end, after the map
            // is complete, so the recorder never receives a partly filled map.
            MixinsRecorder recorder = new MixinsRecorder();
            // target class -> Jackson mixin class
            HashMap<Class, Class> mixins = new HashMap<Class, Class>();
            // The three-argument Class.forName with true loads the class and runs its static
            // initializers now, at startup, rather than on first use. The loader is read from the
            // current thread on each call; nothing in this method changes it, so every lookup
            // below goes through the same loader. If that loader were null, Class.forName would
            // search the bootstrap loader, which normally holds only platform classes.
            Class aiMessage = Class.forName("dev.langchain4j.data.message.AiMessage", true, Thread.currentThread().getContextClassLoader());
            // Each mixin is loaded right after its target and with the same loader, so a pair
            // enters the map only when both halves resolve. If the mixin is missing, the target
            // has already been loaded and initialized, but no entry is added.
            Class aiMessageMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.AiMessageMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(aiMessage, aiMessageMixin);
            // Nested classes are named by their binary name, with $ between outer and inner class,
            // as in CategoryScores$Builder. A dot there would make Class.forName throw
            // ClassNotFoundException. Builder classes get their own entries, separate from the
            // class they build.
            Class categoryScoresBuilder = Class.forName("dev.ai4j.openai4j.moderation.CategoryScores$Builder", true, Thread.currentThread().getContextClassLoader());
            Class categoryScoresBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.CategoryScoresBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(categoryScoresBuilder, categoryScoresBuilderMixin);
            // Keys are Class objects, and Class uses identity for equals and hashCode. A key
            // therefore matches only the class object from this same loader; the same name loaded
            // by another loader would be a different key.
            Class functionMessageBuilder = Class.forName("dev.ai4j.openai4j.chat.FunctionMessage$Builder", true, Thread.currentThread().getContextClassLoader());
            Class functionMessageBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.FunctionMessageBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(functionMessageBuilder, functionMessageBuilderMixin);
            // Targets from the dev.langchain4j packages pair with mixins in
            // io.quarkiverse.langchain4j.runtime.jackson. Targets from dev.ai4j.openai4j pair with
            // mixins in io.quarkiverse.langchain4j.openai.runtime.jackson, and every pair in this
            // method keeps to that split.
            Class toolExecutionResultMessage = Class.forName("dev.langchain4j.data.message.ToolExecutionResultMessage", true, Thread.currentThread().getContextClassLoader());
            Class toolExecutionResultMessageMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.ToolExecutionResultMessageMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(toolExecutionResultMessage, toolExecutionResultMessageMixin);
            // openAiSystemMessageBuilder, and later openAiSystemMessage, share the simple name
            // SystemMessage with dev.langchain4j.data.message.SystemMessage. They are different
            // classes, so each is a separate key and none replaces another.
            Class openAiSystemMessageBuilder = Class.forName("dev.ai4j.openai4j.chat.SystemMessage$Builder", true, Thread.currentThread().getContextClassLoader());
            Class openAiSystemMessageBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.SystemMessageBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(openAiSystemMessageBuilder, openAiSystemMessageBuilderMixin);
            Class toolCall = Class.forName("dev.ai4j.openai4j.chat.ToolCall", true, Thread.currentThread().getContextClassLoader());
            Class toolCallMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ToolCallMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(toolCall, toolCallMixin);
            // HashMap.put replaces the value when a key is already present. If the same target
            // name were listed twice, the later mixin would take the slot without any error. Every
            // target name in this method is distinct, so each put adds a new entry.
            Class categories = Class.forName("dev.ai4j.openai4j.moderation.Categories", true, Thread.currentThread().getContextClassLoader());
            Class categoriesMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.CategoriesMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(categories, categoriesMixin);
            // The put after each pair casts mixins to Map. That cast only changes the static type;
            // a HashMap is always a Map, so the cast cannot fail at run time.
            Class completionChoiceBuilder = Class.forName("dev.ai4j.openai4j.completion.CompletionChoice$Builder", true, Thread.currentThread().getContextClassLoader());
            Class completionChoiceBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.CompletionChoiceBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(completionChoiceBuilder, completionChoiceBuilderMixin);
            Class embeddingResponse = Class.forName("dev.ai4j.openai4j.embedding.EmbeddingResponse", true, Thread.currentThread().getContextClassLoader());
            Class embeddingResponseMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.EmbeddingResponseMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(embeddingResponse, embeddingResponseMixin);
            Class categoriesBuilder = Class.forName("dev.ai4j.openai4j.moderation.Categories$Builder", true, Thread.currentThread().getContextClassLoader());
            Class categoriesBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.CategoriesBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(categoriesBuilder, categoriesBuilderMixin);
            // Because initialization happens here, an exception from a static initializer surfaces
            // during startup inside this method. The JVM then marks that class as failed, and any
            // later use of it through the same loader throws NoClassDefFoundError.
            Class metadata = Class.forName("dev.langchain4j.data.document.Metadata", true, Thread.currentThread().getContextClassLoader());
            Class metadataMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.MetadataMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(metadata, metadataMixin);
            // dev.ai4j.openai4j.chat.UserMessage and dev.langchain4j.data.message.UserMessage, in
            // the next pair, are separate keys. Their mixins also share the simple name
            // UserMessageMixin but sit in different packages.
            Class openAiUserMessage = Class.forName("dev.ai4j.openai4j.chat.UserMessage", true, Thread.currentThread().getContextClassLoader());
            Class openAiUserMessageMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.UserMessageMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(openAiUserMessage, openAiUserMessageMixin);
            Class userMessage = Class.forName("dev.langchain4j.data.message.UserMessage", true, Thread.currentThread().getContextClassLoader());
            Class userMessageMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.UserMessageMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(userMessage, userMessageMixin);
            // Adding a target takes three steps in this order. Load the target, load its mixin,
            // then put them with the target as key and the mixin as value, the direction stated by
            // the comment on the map.
            Class assistantMessageBuilder = Class.forName("dev.ai4j.openai4j.chat.AssistantMessage$Builder", true, Thread.currentThread().getContextClassLoader());
            Class assistantMessageBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.AssistantMessageBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(assistantMessageBuilder, assistantMessageBuilderMixin);
            Class deltaBuilder = Class.forName("dev.ai4j.openai4j.chat.Delta$Builder", true, Thread.currentThread().getContextClassLoader());
            Class deltaBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.DeltaBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(deltaBuilder, deltaBuilderMixin);
            Class embeddingRequest = Class.forName("dev.ai4j.openai4j.embedding.EmbeddingRequest", true, Thread.currentThread().getContextClassLoader());
            Class embeddingRequestMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.EmbeddingRequestMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(embeddingRequest, embeddingRequestMixin);
            // The HashMap does not keep insertion order, so anything that later iterates the map
            // sees these pairs in hash order, not in the order written here. The order of the
            // blocks matters only for when each class is initialized and which failure is hit
            // first.
            Class responseFormat = Class.forName("dev.ai4j.openai4j.chat.ResponseFormat", true, Thread.currentThread().getContextClassLoader());
            Class responseFormatMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ResponseFormatMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(responseFormat, responseFormatMixin);
            Class categoryScores = Class.forName("dev.ai4j.openai4j.moderation.CategoryScores", true, Thread.currentThread().getContextClassLoader());
            Class categoryScoresMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.CategoryScoresMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(categoryScores, categoryScoresMixin);
            Class moderationResponse = Class.forName("dev.ai4j.openai4j.moderation.ModerationResponse", true, Thread.currentThread().getContextClassLoader());
            Class moderationResponseMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ModerationResponseMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(moderationResponse, moderationResponseMixin);
            Class tool = Class.forName("dev.ai4j.openai4j.chat.Tool", true, Thread.currentThread().getContextClassLoader());
            Class toolMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ToolMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(tool, toolMixin);
            Class chatCompletionChoice = Class.forName("dev.ai4j.openai4j.chat.ChatCompletionChoice", true, Thread.currentThread().getContextClassLoader());
            Class chatCompletionChoiceMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ChatCompletionChoiceMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(chatCompletionChoice, chatCompletionChoiceMixin);
            Class moderationResult = Class.forName("dev.ai4j.openai4j.moderation.ModerationResult", true, Thread.currentThread().getContextClassLoader());
            Class moderationResultMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ModerationResultMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(moderationResult, moderationResultMixin);
            // openAiEmbedding and the later embedding from dev.langchain4j.data.embedding share a
            // simple name, and so do their mixins, both called EmbeddingMixin. The package in each
            // string decides which class is loaded.
            Class openAiEmbedding = Class.forName("dev.ai4j.openai4j.embedding.Embedding", true, Thread.currentThread().getContextClassLoader());
            Class openAiEmbeddingMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.EmbeddingMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(openAiEmbedding, openAiEmbeddingMixin);
            Class toolExecutionRequestBuilder = Class.forName("dev.langchain4j.agent.tool.ToolExecutionRequest$Builder", true, Thread.currentThread().getContextClassLoader());
            Class toolExecutionRequestBuilderMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.ToolExecutionRequestBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(toolExecutionRequestBuilder, toolExecutionRequestBuilderMixin);
            // Usage$Builder here, and Usage a few pairs later, are loaded from
            // dev.ai4j.openai4j.shared, not the chat package. The full package path in each string
            // has to match where the class lives, or this line throws ClassNotFoundException and
            // the whole step fails.
            Class usageBuilder = Class.forName("dev.ai4j.openai4j.shared.Usage$Builder", true, Thread.currentThread().getContextClassLoader());
            Class usageBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.UsageBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(usageBuilder, usageBuilderMixin);
            // openAiContent here and content near the end are two distinct classes with the simple
            // name Content, one from dev.ai4j.openai4j.chat and one from
            // dev.langchain4j.data.message. Each gets its own entry.
            Class openAiContent = Class.forName("dev.ai4j.openai4j.chat.Content", true, Thread.currentThread().getContextClassLoader());
            Class openAiContentMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ContentMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(openAiContent, openAiContentMixin);
            Class parameters = Class.forName("dev.ai4j.openai4j.chat.Parameters", true, Thread.currentThread().getContextClassLoader());
            Class parametersMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ParametersMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(parameters, parametersMixin);
            Class usage = Class.forName("dev.ai4j.openai4j.shared.Usage", true, Thread.currentThread().getContextClassLoader());
            Class usageMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.UsageMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(usage, usageMixin);
            Class chatCompletionRequest = Class.forName("dev.ai4j.openai4j.chat.ChatCompletionRequest", true, Thread.currentThread().getContextClassLoader());
            Class chatCompletionRequestMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ChatCompletionRequestMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(chatCompletionRequest, chatCompletionRequestMixin);
            Class imageUrl = Class.forName("dev.ai4j.openai4j.chat.ImageUrl", true, Thread.currentThread().getContextClassLoader());
            Class imageUrlMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ImageUrlMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(imageUrl, imageUrlMixin);
            Class toolType = Class.forName("dev.ai4j.openai4j.chat.ToolType", true, Thread.currentThread().getContextClassLoader());
            Class toolTypeMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ToolTypeMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(toolType, toolTypeMixin);
            Class openAiUserMessageBuilder = Class.forName("dev.ai4j.openai4j.chat.UserMessage$Builder", true, Thread.currentThread().getContextClassLoader());
            Class openAiUserMessageBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.UserMessageBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(openAiUserMessageBuilder, openAiUserMessageBuilderMixin);
            Class completionRequest = Class.forName("dev.ai4j.openai4j.completion.CompletionRequest", true, Thread.currentThread().getContextClassLoader());
            Class completionRequestMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.CompletionRequestMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(completionRequest, completionRequestMixin);
            Class toolCallBuilder = Class.forName("dev.ai4j.openai4j.chat.ToolCall$Builder", true, Thread.currentThread().getContextClassLoader());
            Class toolCallBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ToolCallBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(toolCallBuilder, toolCallBuilderMixin);
            Class functionCall = Class.forName("dev.ai4j.openai4j.chat.FunctionCall", true, Thread.currentThread().getContextClassLoader());
            Class functionCallMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.FunctionCallMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(functionCall, functionCallMixin);
            // GenerateImagesResponse$Builder is loaded here, and its outer class
            // GenerateImagesResponse much later. Initializing a nested class does not by itself
            // initialize the enclosing class, so each static initializer runs at its own line.
            Class generateImagesResponseBuilder = Class.forName("dev.ai4j.openai4j.image.GenerateImagesResponse$Builder", true, Thread.currentThread().getContextClassLoader());
            Class generateImagesResponseBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.GenerateImagesResponseBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(generateImagesResponseBuilder, generateImagesResponseBuilderMixin);
            Class chatMessage = Class.forName("dev.langchain4j.data.message.ChatMessage", true, Thread.currentThread().getContextClassLoader());
            Class chatMessageMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.ChatMessageMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(chatMessage, chatMessageMixin);
            Class completionChoice = Class.forName("dev.ai4j.openai4j.completion.CompletionChoice", true, Thread.currentThread().getContextClassLoader());
            Class completionChoiceMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.CompletionChoiceMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(completionChoice, completionChoiceMixin);
            Class openAiEmbeddingBuilder = Class.forName("dev.ai4j.openai4j.embedding.Embedding$Builder", true, Thread.currentThread().getContextClassLoader());
            Class openAiEmbeddingBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.EmbeddingBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(openAiEmbeddingBuilder, openAiEmbeddingBuilderMixin);
            Class assistantMessage = Class.forName("dev.ai4j.openai4j.chat.AssistantMessage", true, Thread.currentThread().getContextClassLoader());
            Class assistantMessageMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.AssistantMessageMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(assistantMessage, assistantMessageMixin);
            Class responseFormatType = Class.forName("dev.ai4j.openai4j.chat.ResponseFormatType", true, Thread.currentThread().getContextClassLoader());
            Class responseFormatTypeMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ResponseFormatTypeMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(responseFormatType, responseFormatTypeMixin);
            // ImageData is another nested class, named with $ after GenerateImagesResponse. It is
            // keyed on its own and paired with its own mixin, separate from the response class and
            // its builder.
            Class imageData = Class.forName("dev.ai4j.openai4j.image.GenerateImagesResponse$ImageData", true, Thread.currentThread().getContextClassLoader());
            Class imageDataMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ImageDataMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(imageData, imageDataMixin);
            Class contentType = Class.forName("dev.ai4j.openai4j.chat.ContentType", true, Thread.currentThread().getContextClassLoader());
            Class contentTypeMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ContentTypeMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(contentType, contentTypeMixin);
            Class textContent = Class.forName("dev.langchain4j.data.message.TextContent", true, Thread.currentThread().getContextClassLoader());
            Class textContentMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.TextContentMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(textContent, textContentMixin);
            Class moderationResultBuilder = Class.forName("dev.ai4j.openai4j.moderation.ModerationResult$Builder", true, Thread.currentThread().getContextClassLoader());
            Class moderationResultBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ModerationResultBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(moderationResultBuilder, moderationResultBuilderMixin);
            Class chatCompletionResponseBuilder = Class.forName("dev.ai4j.openai4j.chat.ChatCompletionResponse$Builder", true, Thread.currentThread().getContextClassLoader());
            Class chatCompletionResponseBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ChatCompletionResponseBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(chatCompletionResponseBuilder, chatCompletionResponseBuilderMixin);
            Class role = Class.forName("dev.ai4j.openai4j.chat.Role", true, Thread.currentThread().getContextClassLoader());
            Class roleMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.RoleMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(role, roleMixin);
            Class functionMessage = Class.forName("dev.ai4j.openai4j.chat.FunctionMessage", true, Thread.currentThread().getContextClassLoader());
            Class functionMessageMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.FunctionMessageMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(functionMessage, functionMessageMixin);
            Class imageDetail = Class.forName("dev.ai4j.openai4j.chat.ImageDetail", true, Thread.currentThread().getContextClassLoader());
            Class imageDetailMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ImageDetailMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(imageDetail, imageDetailMixin);
            Class function = Class.forName("dev.ai4j.openai4j.chat.Function", true, Thread.currentThread().getContextClassLoader());
            Class functionMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.FunctionMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(function, functionMixin);
            Class toolMessage = Class.forName("dev.ai4j.openai4j.chat.ToolMessage", true, Thread.currentThread().getContextClassLoader());
            Class toolMessageMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ToolMessageMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(toolMessage, toolMessageMixin);
            Class functionCallBuilder = Class.forName("dev.ai4j.openai4j.chat.FunctionCall$Builder", true, Thread.currentThread().getContextClassLoader());
            Class functionCallBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.FunctionCallBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(functionCallBuilder, functionCallBuilderMixin);
            Class imageContent = Class.forName("dev.langchain4j.data.message.ImageContent", true, Thread.currentThread().getContextClassLoader());
            Class imageContentMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.ImageContentMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(imageContent, imageContentMixin);
            Class content = Class.forName("dev.langchain4j.data.message.Content", true, Thread.currentThread().getContextClassLoader());
            Class contentMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.ContextMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(content, contentMixin);
            // This SystemMessage from dev.langchain4j.data.message pairs with the runtime.jackson
            // SystemMessageMixin. The openai4j SystemMessage further down pairs with the openai
            // package's SystemMessageMixin. The two mixin strings differ only in package, and each
            // must stay next to its own target.
            Class systemMessage = Class.forName("dev.langchain4j.data.message.SystemMessage", true, Thread.currentThread().getContextClassLoader());
            Class systemMessageMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.SystemMessageMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(systemMessage, systemMessageMixin);
            Class generateImagesResponse = Class.forName("dev.ai4j.openai4j.image.GenerateImagesResponse", true, Thread.currentThread().getContextClassLoader());
            Class generateImagesResponseMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.GenerateImagesResponseMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(generateImagesResponse, generateImagesResponseMixin);
            Class embeddingResponseBuilder = Class.forName("dev.ai4j.openai4j.embedding.EmbeddingResponse$Builder", true, Thread.currentThread().getContextClassLoader());
            Class embeddingResponseBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.EmbeddingResponseBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(embeddingResponseBuilder, embeddingResponseBuilderMixin);
            Class chatCompletionResponse = Class.forName("dev.ai4j.openai4j.chat.ChatCompletionResponse", true, Thread.currentThread().getContextClassLoader());
            Class chatCompletionResponseMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ChatCompletionResponseMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(chatCompletionResponse, chatCompletionResponseMixin);
            Class image = Class.forName("dev.langchain4j.data.image.Image", true, Thread.currentThread().getContextClassLoader());
            Class imageMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.ImageMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(image, imageMixin);
            Class moderationResponseBuilder = Class.forName("dev.ai4j.openai4j.moderation.ModerationResponse$Builder", true, Thread.currentThread().getContextClassLoader());
            Class moderationResponseBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ModerationResponseBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(moderationResponseBuilder, moderationResponseBuilderMixin);
            Class completionResponse = Class.forName("dev.ai4j.openai4j.completion.CompletionResponse", true, Thread.currentThread().getContextClassLoader());
            Class completionResponseMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.CompletionResponseMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(completionResponse, completionResponseMixin);
            Class openAiSystemMessage = Class.forName("dev.ai4j.openai4j.chat.SystemMessage", true, Thread.currentThread().getContextClassLoader());
            Class openAiSystemMessageMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.SystemMessageMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(openAiSystemMessage, openAiSystemMessageMixin);
            // ToolExecutionRequest here and its Builder, loaded earlier, both come from
            // dev.langchain4j.agent.tool. Each has its own mixin in the runtime.jackson package
            // and is stored as its own key.
            Class toolExecutionRequest = Class.forName("dev.langchain4j.agent.tool.ToolExecutionRequest", true, Thread.currentThread().getContextClassLoader());
            Class toolExecutionRequestMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.ToolExecutionRequestMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(toolExecutionRequest, toolExecutionRequestMixin);
            Class imageBuilder = Class.forName("dev.langchain4j.data.image.Image$Builder", true, Thread.currentThread().getContextClassLoader());
            Class imageBuilderMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.ImageBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(imageBuilder, imageBuilderMixin);
            Class chatCompletionChoiceBuilder = Class.forName("dev.ai4j.openai4j.chat.ChatCompletionChoice$Builder", true, Thread.currentThread().getContextClassLoader());
            Class chatCompletionChoiceBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ChatCompletionChoiceBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(chatCompletionChoiceBuilder, chatCompletionChoiceBuilderMixin);
            Class toolMessageBuilder = Class.forName("dev.ai4j.openai4j.chat.ToolMessage$Builder", true, Thread.currentThread().getContextClassLoader());
            Class toolMessageBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ToolMessageBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(toolMessageBuilder, toolMessageBuilderMixin);
            Class completionResponseBuilder = Class.forName("dev.ai4j.openai4j.completion.CompletionResponse$Builder", true, Thread.currentThread().getContextClassLoader());
            Class completionResponseBuilderMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.CompletionResponseBuilderMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(completionResponseBuilder, completionResponseBuilderMixin);
            Class moderationRequest = Class.forName("dev.ai4j.openai4j.moderation.ModerationRequest", true, Thread.currentThread().getContextClassLoader());
            Class moderationRequestMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.ModerationRequestMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(moderationRequest, moderationRequestMixin);
            Class embedding = Class.forName("dev.langchain4j.data.embedding.Embedding", true, Thread.currentThread().getContextClassLoader());
            Class embeddingMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.EmbeddingMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(embedding, embeddingMixin);
            // Message and model types are not the only keys: the in-memory store class
            // InMemoryEmbeddingStore gets a mixin too. Its class must therefore be visible to the
            // context loader as well, or startup fails at this line.
            Class inMemoryEmbeddingStore = Class.forName("dev.langchain4j.store.embedding.inmemory.InMemoryEmbeddingStore", true, Thread.currentThread().getContextClassLoader());
            Class inMemoryEmbeddingStoreMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.InMemoryEmbeddingStoreMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(inMemoryEmbeddingStore, inMemoryEmbeddingStoreMixin);
            Class generateImagesRequest = Class.forName("dev.ai4j.openai4j.image.GenerateImagesRequest", true, Thread.currentThread().getContextClassLoader());
            Class generateImagesRequestMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.GenerateImagesRequestMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(generateImagesRequest, generateImagesRequestMixin);
            Class textSegment = Class.forName("dev.langchain4j.data.segment.TextSegment", true, Thread.currentThread().getContextClassLoader());
            Class textSegmentMixin = Class.forName("io.quarkiverse.langchain4j.runtime.jackson.TextSegmentMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(textSegment, textSegmentMixin);
            // This is the last pair. Once its put returns, the map holds every entry and is handed
            // on below.
            Class delta = Class.forName("dev.ai4j.openai4j.chat.Delta", true, Thread.currentThread().getContextClassLoader());
            Class deltaMixin = Class.forName("io.quarkiverse.langchain4j.openai.runtime.jackson.DeltaMixin", true, Thread.currentThread().getContextClassLoader());
            ((Map<Class, Class>)mixins).put(delta, deltaMixin);
            // customizerSupplier receives the completed map, and its return value is stored on the
            // context under the key proxykey75; code that reads it back must use that exact
            // string. This is the only write to the context in deploy_0 and it happens last, so a
            // failed load above means this run writes nothing under that key.
            context.putValue("proxykey75", recorder.customizerSupplier(mixins));
        } catch (Throwable ex) {
            // Whatever was caught is passed to sneakyThrow and rethrown as the same object,
            // checked or not. Callers of deploy therefore see the original ClassNotFoundException
            // or Error rather than a wrapper. The throw keyword here only satisfies the compiler,
            // since sneakyThrow never returns.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Supplies the argument array for deploy_0. It returns a new zero-length array on every call,
     * so no index into it is valid.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * Lets a checked Throwable leave a method that declares none. At the call site T is inferred
     * as RuntimeException, so the compiler requires no throws clause, yet the thrown object keeps
     * its real type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased to Throwable at run time, so it never fails, whatever the actual
        // type. The method always ends by throwing, and its RuntimeException return value is never
        // produced.
        throw (T)throwable;
    }
}
