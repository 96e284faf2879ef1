/*
 * Passes the tools recorder a new HashMap with no entries as its metadata at startup. Nothing is
 * read from or put into the StartupContext apart from the step name.
 */
package io.quarkus.deployment.steps;

import io.quarkiverse.langchain4j.runtime.ToolsRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class ToolProcessor$handleTools560512665 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("ToolProcessor.handleTools");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args)
    {
        ToolsRecorder recorder = new ToolsRecorder();
        Map lookup = new HashMap<>();
        recorder.setMetadata(lookup);
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
