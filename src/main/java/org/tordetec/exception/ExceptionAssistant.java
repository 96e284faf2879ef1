/*
 * Declares the AI service that proposes a fix for an exception, with two overloads that differ
 * only in whether the relevant source code is sent. The placeholders in the messages are filled
 * from the parameters of the same name, and the model is told to reply with a JSON object whose
 * fields are turned into the returned SuggestedFix.
 */
package org.tordetec.exception;

import dev.langchain4j.service.SystemMessage;
import dev.langchain4j.service.UserMessage;

import io.quarkiverse.langchain4j.RegisterAiService;

/**
 * This is the AI service, providing the "intelligence" into this extension.
 * We provide to it the exception stacktrace and, optionally, the relevant source code, so it can suggest a fix for the exception.
 */
@RegisterAiService
@SystemMessage("""
    You are an AI assistant helping to debug {programmingLanguage} exceptions in a {product} {version} application.
    You will receive the exception stacktrace and the relevant source that caused the exception.
    
    Approach this task step-by-step, take your time and do not skip steps.

    Respond with a json file, and only a json file, that is valid, and can be parsed in {programmingLanguage}.
    
    You must respond in a valid JSON format.
    You must not wrap JSON response in backticks, markdown, or in any other way, but return it as plain text.
    The json response must contain the following fields:
        - response (your reply)
        - explanation
        - diff (between source and suggested source, to show the changes)
        - suggestedSource (this must be the full source code as provided, with the error fixed. Note that this suggested source should compile, and should not include any diff plus or minus in the code)
   
   JSON Structure:
   {
       'response': 'String',
       'explanation': 'String',
       'diff': 'String',
       'suggestedSource: 'String'
   }
   
""")
public interface ExceptionAssistant {

    /**
     * Used when the source is available; the stack trace and the source each go into their own
     * fenced block.
     */
    @UserMessage("""
    I have the following java exception:
    ```
    {stacktrace}
    ```
    That comes from this code:
    ```
    {source}
    ```
    Please help me fix it.
""")
    SuggestedFix suggestFix(String programmingLanguage, String product, String version, String stacktrace, String source);

    /**
     * Sends only the stack trace, for cases where no source is at hand.
     */
    @UserMessage("""
    I have the following java exception:
    ```
    {stacktrace}
    ```
    Please help me fix it.
""")
    SuggestedFix suggestFix(String programmingLanguage, String product, String version, String stacktrace);

}
