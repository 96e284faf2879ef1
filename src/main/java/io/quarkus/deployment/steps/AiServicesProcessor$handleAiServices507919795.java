package io.quarkus.deployment.steps;

import io.quarkiverse.langchain4j.runtime.AiServicesRecorder;
import io.quarkiverse.langchain4j.runtime.aiservice.AiServiceClassCreateInfo;
import io.quarkiverse.langchain4j.runtime.aiservice.AiServiceMethodCreateInfo;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Startup task that builds the AI service metadata for ExceptionAssistant and hands it to the
 * recorder. It reads nothing from the startup context and publishes no value into it.
 */
public class AiServicesProcessor$handleAiServices507919795 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("AiServicesProcessor.handleAiServices");

        deploy_0(startupContext,
                $quarkus$createArray()
        );
    }

   /**
    * The array argument is never read. Each map is filled in full before the recorder receives it.
    */
   public void deploy_0(final StartupContext startupContext, Object[] ignoredArray){

        AiServicesRecorder aiServicesRecorder_1 = new AiServicesRecorder();
        Map<String, AiServiceClassCreateInfo> serviceClassCreateInfos_1 = new HashMap();
        Map<String, AiServiceMethodCreateInfo> methodCreateInfos_1 = new HashMap();
        // One empty Optional instance is shared by every absent field below. Its raw type lets it
        // fill slots of any Optional type.
        Optional emptyOptional_1 = Optional.empty();
        // The system prompt template. Its {programmingLanguage}, {product} and {version}
        // placeholders are resolved through the name-to-index map that follows.
        Optional<String> optional_1 = Optional.<String>ofNullable("    You are an AI assistant helping to debug {programmingLanguage} exceptions in a {product} {version} application.\n    You will receive the exception stacktrace and the relevant source that caused the exception.\n\n    Approach this task step-by-step, take your time and do not skip steps.\n\n    Respond with a json file, and only a json file, that is valid, and can be parsed in {programmingLanguage}.\n\n    You must respond in a valid JSON format.\n    You must not wrap JSON response in backticks, markdown, or in any other way, but return it as plain text.\n    The json response must contain the following fields:\n        - response (your reply)\n        - explanation\n        - diff (between source and suggested source, to show the changes)\n        - suggestedSource (this must be the full source code as provided, with the error fixed. Note that this suggested source should compile, and should not include any diff plus or minus in the code)\n\n   JSON Structure:\n   {\n       'response': 'String',\n       'explanation': 'String',\n       'diff': 'String',\n       'suggestedSource: 'String'\n   }\n\n");
        // This maps template variable names to method parameter positions. For this four-argument
        // overload: programmingLanguage is 0, product 1, version 2, stacktrace 3. Changing the
        // parameter order of suggestFix requires changing these indexes too.
        Map<String, Integer> map_1 = new HashMap();
        map_1.put("product",Integer.valueOf(1));
        map_1.put("stacktrace",Integer.valueOf(3));
        map_1.put("programmingLanguage",Integer.valueOf(0));
        map_1.put("version",Integer.valueOf(2));
        Optional<AiServiceMethodCreateInfo.TemplateInfo> optional1_1 = Optional.<AiServiceMethodCreateInfo.TemplateInfo>ofNullable(new AiServiceMethodCreateInfo.TemplateInfo(optional_1, map_1, emptyOptional_1));
        // The user message template. It uses only {stacktrace}, but it carries the same four-entry
        // index map as the system template.
        Optional<String> optional2_1 = Optional.<String>ofNullable("    I have the following java exception:\n    ```\n    {stacktrace}\n    ```\n    Please help me fix it.\n");
        Map<String, Integer> map1_1 = new HashMap();
        map1_1.put("product",Integer.valueOf(1));
        map1_1.put("stacktrace",Integer.valueOf(3));
        map1_1.put("programmingLanguage",Integer.valueOf(0));
        map1_1.put("version",Integer.valueOf(2));
        Optional<AiServiceMethodCreateInfo.TemplateInfo> optional3_1 = Optional.<AiServiceMethodCreateInfo.TemplateInfo>ofNullable(new AiServiceMethodCreateInfo.TemplateInfo(optional2_1, map1_1, emptyOptional_1));
        AiServiceMethodCreateInfo.UserMessageInfo userMessageInfo_1 = new AiServiceMethodCreateInfo.UserMessageInfo(optional3_1, emptyOptional_1, emptyOptional_1);
        Optional<Boolean> optional4_1 = Optional.<Boolean>ofNullable(Boolean.valueOf(false));
        // The schema text below is the JSON format instruction for the SuggestedFix fields. It
        // must stay in line with the fields named in the system prompt: response, explanation,
        // diff and suggestedSource.
        AiServiceMethodCreateInfo.ResponseSchemaInfo responseSchemaInfo_1 = new AiServiceMethodCreateInfo.ResponseSchemaInfo(true,false,optional4_1,"\nYou must answer strictly in the following JSON format: {\n\"response\": (type: string),\n\"explanation\": (type: string),\n\"diff\": (type: string),\n\"suggestedSource\": (type: string)\n}");
        List list_1 = Collections.emptyList();
        // The return type is given as a JVM descriptor ("L...;") and not as a class name.
        AiServiceMethodCreateInfo aiServiceMethodCreateInfo_1 = new AiServiceMethodCreateInfo("org.tordetec.exception.ExceptionAssistant","suggestFix", optional1_1, userMessageInfo_1, emptyOptional_1, false,"Lorg/tordetec/exception/SuggestedFix;", emptyOptional_1, emptyOptional_1, emptyOptional_1, responseSchemaInfo_1, list_1);
        // The key is the method name plus its parameter type list. This keeps the two suggestFix
        // overloads apart: four Strings here, five below. Two overloads with the same key would
        // overwrite each other in this HashMap.
        methodCreateInfos_1.put("suggestFix([java.lang.String, java.lang.String, java.lang.String, java.lang.String])",aiServiceMethodCreateInfo_1);
        Optional<String> optional5_1 = Optional.<String>ofNullable("    You are an AI assistant helping to debug {programmingLanguage} exceptions in a {product} {version} application.\n    You will receive the exception stacktrace and the relevant source that caused the exception.\n\n    Approach this task step-by-step, take your time and do not skip steps.\n\n    Respond with a json file, and only a json file, that is valid, and can be parsed in {programmingLanguage}.\n\n    You must respond in a valid JSON format.\n    You must not wrap JSON response in backticks, markdown, or in any other way, but return it as plain text.\n    The json response must contain the following fields:\n        - response (your reply)\n        - explanation\n        - diff (between source and suggested source, to show the changes)\n        - suggestedSource (this must be the full source code as provided, with the error fixed. Note that this suggested source should compile, and should not include any diff plus or minus in the code)\n\n   JSON Structure:\n   {\n       'response': 'String',\n       'explanation': 'String',\n       'diff': 'String',\n       'suggestedSource: 'String'\n   }\n\n");
        Map<String, Integer> map2_1 = new HashMap();
        map2_1.put("product",Integer.valueOf(1));
        map2_1.put("stacktrace",Integer.valueOf(3));
        map2_1.put("programmingLanguage",Integer.valueOf(0));
        // The five-argument overload adds source at index 4. The other indexes keep the same
        // positions as in the four-argument overload.
        map2_1.put("source",Integer.valueOf(4));
        map2_1.put("version",Integer.valueOf(2));
        Optional<AiServiceMethodCreateInfo.TemplateInfo> optional6_1 = Optional.<AiServiceMethodCreateInfo.TemplateInfo>ofNullable(new AiServiceMethodCreateInfo.TemplateInfo(optional5_1, map2_1, emptyOptional_1));
        Optional<String> optional7_1 = Optional.<String>ofNullable("    I have the following java exception:\n    ```\n    {stacktrace}\n    ```\n    That comes from this code:\n    ```\n    {source}\n    ```\n    Please help me fix it.\n");
        Map<String, Integer> map3_1 = new HashMap();
        map3_1.put("product",Integer.valueOf(1));
        map3_1.put("stacktrace",Integer.valueOf(3));
        map3_1.put("programmingLanguage",Integer.valueOf(0));
        map3_1.put("source",Integer.valueOf(4));
        map3_1.put("version",Integer.valueOf(2));
        Optional<AiServiceMethodCreateInfo.TemplateInfo> optional8_1 = Optional.<AiServiceMethodCreateInfo.TemplateInfo>ofNullable(new AiServiceMethodCreateInfo.TemplateInfo(optional7_1, map3_1, emptyOptional_1));
        AiServiceMethodCreateInfo.UserMessageInfo userMessageInfo1_1 = new AiServiceMethodCreateInfo.UserMessageInfo(optional8_1, emptyOptional_1, emptyOptional_1);
        Optional<Boolean> optional9_1 = Optional.<Boolean>ofNullable(Boolean.valueOf(false));
        AiServiceMethodCreateInfo.ResponseSchemaInfo responseSchemaInfo1_1 = new AiServiceMethodCreateInfo.ResponseSchemaInfo(true,false,optional9_1,"\nYou must answer strictly in the following JSON format: {\n\"response\": (type: string),\n\"explanation\": (type: string),\n\"diff\": (type: string),\n\"suggestedSource\": (type: string)\n}");
        List list1_1 = Collections.emptyList();
        AiServiceMethodCreateInfo aiServiceMethodCreateInfo1_1 = new AiServiceMethodCreateInfo("org.tordetec.exception.ExceptionAssistant","suggestFix", optional6_1, userMessageInfo1_1, emptyOptional_1, false,"Lorg/tordetec/exception/SuggestedFix;", emptyOptional_1, emptyOptional_1, emptyOptional_1, responseSchemaInfo1_1, list1_1);
        methodCreateInfos_1.put("suggestFix([java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String])",aiServiceMethodCreateInfo1_1);
        // The implementation class name must match the generated ExceptionAssistant$$QuarkusImpl
        // class.
        AiServiceClassCreateInfo aiServiceClassCreateInfo_1 = new AiServiceClassCreateInfo(methodCreateInfos_1,"org.tordetec.exception.ExceptionAssistant$$QuarkusImpl");
        serviceClassCreateInfos_1.put("org.tordetec.exception.ExceptionAssistant",aiServiceClassCreateInfo_1);
        // The recorder receives metadata keyed by the interface name, not by the implementation
        // name.
        aiServicesRecorder_1.setMetadata(serviceClassCreateInfos_1);

    }

    public Object[] $quarkus$createArray(){
        return new Object[0];
    }
}
