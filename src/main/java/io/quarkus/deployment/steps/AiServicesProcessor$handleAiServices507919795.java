/*
 * Builds the AI service metadata for one interface at startup and hands it to
 * AiServicesRecorder.setMetadata. For each of two suggestFix overloads it builds a system template
 * and a user template, each paired with a map from placeholder name to argument position, and adds
 * a response schema. It wraps these in an AiServiceMethodCreateInfo filed under a signature key.
 * Both method entries go into one AiServiceClassCreateInfo keyed by interface name, which also
 * names the implementation class. deploy records the step name first and then runs deploy_0, which
 * never reads the array it is given.
 */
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

public class AiServicesProcessor$handleAiServices507919795 implements StartupTask {
    @Override
    public void deploy(final StartupContext startupContext) {

        // The step name is recorded on the shared StartupContext before any recorder call runs.
        startupContext.setCurrentBuildStepName("AiServicesProcessor.handleAiServices");

        deploy_0(startupContext,
                $quarkus$createArray()
        );
    }

   public void deploy_0(final StartupContext startupContext, Object[] ignoredArray){

        // The recorder is created fresh here, and its only input from this task is the map passed
        // to setMetadata at the end.
        AiServicesRecorder aiServicesRecorder_1 = new AiServicesRecorder();
        // The outer map is keyed by interface name; the inner map below is keyed by method
        // signature string.
        Map<String, AiServiceClassCreateInfo> serviceClassCreateInfos_1 = new HashMap();
        Map<String, AiServiceMethodCreateInfo> methodCreateInfos_1 = new HashMap();
        // One empty Optional is reused in every slot that has no value, so those parts are left
        // unset for both methods.
        Optional emptyOptional_1 = Optional.empty();
        // Braces mark placeholders filled from method arguments through the position map below;
        // for example {programmingLanguage} takes argument 0 and {product} takes argument 1.
        Optional<String> systemMessageText_1 = Optional.<String>ofNullable("    You are an AI assistant helping to debug {programmingLanguage} exceptions in a {product} {version} application.\n    You will receive the exception stacktrace and the relevant source that caused the exception.\n\n    Approach this task step-by-step, take your time and do not skip steps.\n\n    Respond with a json file, and only a json file, that is valid, and can be parsed in {programmingLanguage}.\n\n    You must respond in a valid JSON format.\n    You must not wrap JSON response in backticks, markdown, or in any other way, but return it as plain text.\n    The json response must contain the following fields:\n        - response (your reply)\n        - explanation\n        - diff (between source and suggested source, to show the changes)\n        - suggestedSource (this must be the full source code as provided, with the error fixed. Note that this suggested source should compile, and should not include any diff plus or minus in the code)\n\n   JSON Structure:\n   {\n       'response': 'String',\n       'explanation': 'String',\n       'diff': 'String',\n       'suggestedSource: 'String'\n   }\n\n");
        // Indices 0 to 3 line up with the four String parameters in the signature key at the put
        // below. Only the key-to-index pairs matter, not the HashMap's order.
        Map<String, Integer> systemMessageParamPositions_1 = new HashMap();
        systemMessageParamPositions_1.put("product",Integer.valueOf(1));
        systemMessageParamPositions_1.put("stacktrace",Integer.valueOf(3));
        systemMessageParamPositions_1.put("programmingLanguage",Integer.valueOf(0));
        systemMessageParamPositions_1.put("version",Integer.valueOf(2));
        Optional<AiServiceMethodCreateInfo.TemplateInfo> systemMessageInfo_1 = Optional.<AiServiceMethodCreateInfo.TemplateInfo>ofNullable(new AiServiceMethodCreateInfo.TemplateInfo(systemMessageText_1, systemMessageParamPositions_1, emptyOptional_1));
        // The text uses only {stacktrace}, yet its position map lists all four names, the same as
        // the system map.
        Optional<String> userMessageText_1 = Optional.<String>ofNullable("    I have the following java exception:\n    ```\n    {stacktrace}\n    ```\n    Please help me fix it.\n");
        Map<String, Integer> userMessageParamPositions_1 = new HashMap();
        userMessageParamPositions_1.put("product",Integer.valueOf(1));
        userMessageParamPositions_1.put("stacktrace",Integer.valueOf(3));
        userMessageParamPositions_1.put("programmingLanguage",Integer.valueOf(0));
        userMessageParamPositions_1.put("version",Integer.valueOf(2));
        Optional<AiServiceMethodCreateInfo.TemplateInfo> userMessageTemplate_1 = Optional.<AiServiceMethodCreateInfo.TemplateInfo>ofNullable(new AiServiceMethodCreateInfo.TemplateInfo(userMessageText_1, userMessageParamPositions_1, emptyOptional_1));
        // The UserMessageInfo carries only the template; its other two slots are the shared empty
        // Optional.
        AiServiceMethodCreateInfo.UserMessageInfo userMessageInfo_1 = new AiServiceMethodCreateInfo.UserMessageInfo(userMessageTemplate_1, emptyOptional_1, emptyOptional_1);
        Optional<Boolean> isInUserMessage_1 = Optional.<Boolean>ofNullable(Boolean.valueOf(false));
        // The trailing text lists the same four JSON fields that the system prompt asks for, so a
        // field renamed in one place must be renamed in the other.
        AiServiceMethodCreateInfo.ResponseSchemaInfo responseSchemaInfo_1 = new AiServiceMethodCreateInfo.ResponseSchemaInfo(true,false,isInUserMessage_1,"\nYou must answer strictly in the following JSON format: {\n\"response\": (type: string),\n\"explanation\": (type: string),\n\"diff\": (type: string),\n\"suggestedSource\": (type: string)\n}");
        List toolClassNames_1 = Collections.emptyList();
        // The return type is given in JVM descriptor form, with an L prefix, slashes and a
        // trailing semicolon, not as a dotted class name.
        AiServiceMethodCreateInfo aiServiceMethodCreateInfo_1 = new AiServiceMethodCreateInfo("org.tordetec.exception.ExceptionAssistant","suggestFix", systemMessageInfo_1, userMessageInfo_1, emptyOptional_1, false,"Lorg/tordetec/exception/SuggestedFix;", emptyOptional_1, emptyOptional_1, emptyOptional_1, responseSchemaInfo_1, toolClassNames_1);
        // Both overloads are named suggestFix, so the key adds the parameter type list; with the
        // name alone, the second put would replace this entry.
        methodCreateInfos_1.put("suggestFix([java.lang.String, java.lang.String, java.lang.String, java.lang.String])",aiServiceMethodCreateInfo_1);
        // Second overload: the system text is identical, but its position map adds source at index
        // 4 for the fifth String argument.
        Optional<String> systemMessageTextWithSource_1 = Optional.<String>ofNullable("    You are an AI assistant helping to debug {programmingLanguage} exceptions in a {product} {version} application.\n    You will receive the exception stacktrace and the relevant source that caused the exception.\n\n    Approach this task step-by-step, take your time and do not skip steps.\n\n    Respond with a json file, and only a json file, that is valid, and can be parsed in {programmingLanguage}.\n\n    You must respond in a valid JSON format.\n    You must not wrap JSON response in backticks, markdown, or in any other way, but return it as plain text.\n    The json response must contain the following fields:\n        - response (your reply)\n        - explanation\n        - diff (between source and suggested source, to show the changes)\n        - suggestedSource (this must be the full source code as provided, with the error fixed. Note that this suggested source should compile, and should not include any diff plus or minus in the code)\n\n   JSON Structure:\n   {\n       'response': 'String',\n       'explanation': 'String',\n       'diff': 'String',\n       'suggestedSource: 'String'\n   }\n\n");
        Map<String, Integer> systemMessageParamPositionsWithSource_1 = new HashMap();
        systemMessageParamPositionsWithSource_1.put("product",Integer.valueOf(1));
        systemMessageParamPositionsWithSource_1.put("stacktrace",Integer.valueOf(3));
        systemMessageParamPositionsWithSource_1.put("programmingLanguage",Integer.valueOf(0));
        systemMessageParamPositionsWithSource_1.put("source",Integer.valueOf(4));
        systemMessageParamPositionsWithSource_1.put("version",Integer.valueOf(2));
        Optional<AiServiceMethodCreateInfo.TemplateInfo> systemMessageInfoWithSource_1 = Optional.<AiServiceMethodCreateInfo.TemplateInfo>ofNullable(new AiServiceMethodCreateInfo.TemplateInfo(systemMessageTextWithSource_1, systemMessageParamPositionsWithSource_1, emptyOptional_1));
        // Unlike the four-argument form, this text adds a {source} block after the stack trace.
        Optional<String> userMessageTextWithSource_1 = Optional.<String>ofNullable("    I have the following java exception:\n    ```\n    {stacktrace}\n    ```\n    That comes from this code:\n    ```\n    {source}\n    ```\n    Please help me fix it.\n");
        Map<String, Integer> userMessageParamPositionsWithSource_1 = new HashMap();
        userMessageParamPositionsWithSource_1.put("product",Integer.valueOf(1));
        userMessageParamPositionsWithSource_1.put("stacktrace",Integer.valueOf(3));
        userMessageParamPositionsWithSource_1.put("programmingLanguage",Integer.valueOf(0));
        userMessageParamPositionsWithSource_1.put("source",Integer.valueOf(4));
        userMessageParamPositionsWithSource_1.put("version",Integer.valueOf(2));
        Optional<AiServiceMethodCreateInfo.TemplateInfo> userMessageTemplateWithSource_1 = Optional.<AiServiceMethodCreateInfo.TemplateInfo>ofNullable(new AiServiceMethodCreateInfo.TemplateInfo(userMessageTextWithSource_1, userMessageParamPositionsWithSource_1, emptyOptional_1));
        AiServiceMethodCreateInfo.UserMessageInfo userMessageInfoWithSource_1 = new AiServiceMethodCreateInfo.UserMessageInfo(userMessageTemplateWithSource_1, emptyOptional_1, emptyOptional_1);
        Optional<Boolean> isInUserMessageWithSource_1 = Optional.<Boolean>ofNullable(Boolean.valueOf(false));
        AiServiceMethodCreateInfo.ResponseSchemaInfo responseSchemaInfoWithSource_1 = new AiServiceMethodCreateInfo.ResponseSchemaInfo(true,false,isInUserMessageWithSource_1,"\nYou must answer strictly in the following JSON format: {\n\"response\": (type: string),\n\"explanation\": (type: string),\n\"diff\": (type: string),\n\"suggestedSource\": (type: string)\n}");
        List toolClassNamesWithSource_1 = Collections.emptyList();
        AiServiceMethodCreateInfo aiServiceMethodCreateInfoWithSource_1 = new AiServiceMethodCreateInfo("org.tordetec.exception.ExceptionAssistant","suggestFix", systemMessageInfoWithSource_1, userMessageInfoWithSource_1, emptyOptional_1, false,"Lorg/tordetec/exception/SuggestedFix;", emptyOptional_1, emptyOptional_1, emptyOptional_1, responseSchemaInfoWithSource_1, toolClassNamesWithSource_1);
        // The five-String key keeps this entry apart from the four-String one above.
        methodCreateInfos_1.put("suggestFix([java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String])",aiServiceMethodCreateInfoWithSource_1);
        // The class info bundles both method entries with the name of the implementation class,
        // which is the interface name plus the $$QuarkusImpl suffix.
        AiServiceClassCreateInfo aiServiceClassCreateInfo_1 = new AiServiceClassCreateInfo(methodCreateInfos_1,"org.tordetec.exception.ExceptionAssistant$$QuarkusImpl");
        serviceClassCreateInfos_1.put("org.tordetec.exception.ExceptionAssistant",aiServiceClassCreateInfo_1);
        // Nothing is returned or put into startupContext; the metadata reaches later code only
        // through this call.
        aiServicesRecorder_1.setMetadata(serviceClassCreateInfos_1);

    }

    /**
     * Returns a new empty array, which deploy passes to deploy_0 and deploy_0 ignores.
     */
    public Object[] $quarkus$createArray(){
        return new Object[0];
    }
}
