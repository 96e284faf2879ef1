/*
 * Starts and stops the application in two phases that share one StartupContext. The static
 * initializer sets system properties, the launch mode and config, then deploys a fixed list of
 * StartupTask steps. doStart sets runtime properties, stores the command-line arguments and
 * deploys a second fixed list, ending with opening the socket and starting the console. Steps run
 * strictly in source order, each followed by one StepTiming.printStepTime call. A failure in
 * either phase closes the context and rethrows inside a RuntimeException. doStop unsets the
 * execution mode and closes the same context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.naming.DisabledInitialContextManager;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutionModeManager;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.PreventFurtherStepsException;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.util.StepTiming;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

/**
 * Main class of Quarkus Application
 */
public class ApplicationImpl extends Application {

    /**
     * Assigned in the static initializer only after config is initialized, so anything reading it
     * earlier during class initialization sees null.
     */
    static Logger LOG;
    /**
     * Created once in the static initializer and shared by both phases and doStop; every step
     * deploys into this object, and it is closed on startup failure and on stop.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        DisabledInitialContextManager.register();

        // java.util.logging.manager is read when the JDK LogManager first initializes, so it has
        // to be set before anything logs through java.util.logging; doStart sets the same six
        // properties again.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.machineId", "13:77:aa:04:73:7d:61:c7");
        System.setProperty("io.netty.allocator.maxOrder", "3");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("logging.initial-configurator.min-level", "500");
        System.setProperty("io.quarkus.security.http.test-if-basic-auth-implicitly-required", "true");
        LaunchMode.set(LaunchMode.NORMAL);
        // Enables step timing before configureStart and the printStepTime calls below, which
        // depend on it.
        StepTiming.configureEnabled();
        ExecutionModeManager.staticInit();
        io.quarkus.bootstrap.runner.Timing.staticInitStarted(false);
        // Config is initialized before the logger, the startup context and any static step exist.
        io.quarkus.runtime.generated.Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        STARTUP_CONTEXT = new StartupContext();
        try {
            // Marks the starting point for timing; from here on, every deploy is followed by
            // exactly one printStepTime.
            StepTiming.configureStart();
            ((StartupTask) new io.quarkus.deployment.steps.RestClientReactiveProcessor$setupAdditionalBeans1419988275())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.MutinyProcessor$buildTimeInit521613965()).deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector1463825589())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VirtualThreadsProcessor$setup282338138())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VertxProcessor$currentContextFactory166049300())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.NativeImageConfigBuildStep$build282698227())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic677493008())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit2062061316())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.JaxrsClientReactiveProcessor$registerInvocationCallbacks765181560())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.ToolProcessor$handleTools560512665()).deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.QuteProcessor$initialize56655975()).deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.JacksonProcessor$jacksonSupport1959914842())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.RestClientReactiveProcessor$addRestClientBeans1827264497())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.AiServicesProcessor$handleAiServices507919795())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.JacksonProcessor$supportMixins451946493())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.AiServicesProcessor$handleDeclarativeServices1918630977())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.MessageBundleProcessor$initBundleContext87446725())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.ConfigBuildStep$validateStaticInitConfigProperty682828288())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.ArcProcessor$initializeContainer1770303700())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.ArcProcessor$notifyBeanContainerListeners1304312071())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.QuteProcessor$initializeGeneratedClasses1960914558())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.JsonRPCProcessor$registerHandlers1364434029())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.JaxrsClientReactiveProcessor$setupClientProxies1845003364())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
        } catch (Throwable e) {
            // A failing static step notifies startup failure, closes the shared context and
            // throws, which fails class initialization; the JVM then reports any later use of
            // ApplicationImpl as NoClassDefFoundError.
            io.quarkus.dev.appstate.ApplicationStateNotification.notifyStartupFailed(e);
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", e);
        }
    }

    /**
     * Creating an instance first triggers the static initializer, so every static step has already
     * run by the time this body executes.
     */
    public ApplicationImpl() {
        super(false);
    }

    /**
     * Runtime phase. It continues on the context the static phase filled, so it depends on the
     * static block having completed without error.
     */
    @Override
    protected final void doStart(String[] args) {
        // The same six properties as in the static block are set again before any runtime step
        // runs.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.machineId", "13:77:aa:04:73:7d:61:c7");
        System.setProperty("io.netty.allocator.maxOrder", "3");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("logging.initial-configurator.min-level", "500");
        System.setProperty("io.quarkus.security.http.test-if-basic-auth-implicitly-required", "true");
        io.quarkus.runtime.NativeImageRuntimePropertiesRecorder.doRuntime();
        ExecutionModeManager.runtimeInit();
        io.quarkus.bootstrap.runner.Timing.mainStarted();
        // startupContext is the same object as STARTUP_CONTEXT; only the arguments are set through
        // the local, and the steps below use the static field.
        StartupContext startupContext = STARTUP_CONTEXT;
        startupContext.setCommandLineArguments(args);
        StepTiming.configureEnabled();
        try {
            StepTiming.configureStart();
            ((StartupTask) new io.quarkus.deployment.steps.RuntimeConfigSetup()).deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers780169010())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1036986175())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.OpenAiProcessor$cleanUp1805046163()).deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.NettyProcessor$eagerlyInitClass1832577802())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.BeansProcessor$cleanUp183010857()).deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.ConfigGenerationBuildStep$releaseConfigOnShutdown561040398())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.ChatMemoryProcessor$setupBeans1260795988())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.ArcProcessor$setupExecutor1831044820())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VertxCoreProcessor$build1754895780()).deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789()).deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VertxHttpProcessor$cors1355075351()).deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.MutinyProcessor$runtimeInit866247078()).deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1909893707())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1176441513())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter1141331088())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.ConfigGenerationBuildStep$unknownConfigFiles604069353())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit2024815463())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.OpenAiProcessor$generateBeans801072037()).deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VertxProcessor$build1689596782()).deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.CertificatesProcessor$initializeCertificate877524439())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.SmallRyeStorkProcessor$initializeStork1271227497())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.InitializationTaskProcessor$startApplicationInitializer180820092())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.ConfigBuildStep$registerConfigClasses1377682816())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.ConfigBuildStep$validateRuntimeConfigProperty1282080724())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter938601780())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter1428484481())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.VertxHttpProcessor$openSocket1753087980())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            ((StartupTask) new io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1533204416())
                    .deploy(STARTUP_CONTEXT);
            StepTiming.printStepTime(STARTUP_CONTEXT);
            // Reached only when every runtime step succeeded; a failure anywhere skips the running
            // state, the startup-time print and the console.
            ExecutionModeManager.running();
            // The name string matches the one returned by getName; the feature list and the two
            // false flags are passed as fixed values.
            Timing.printStartupTime("chappie-server", "0.0.8", "3.13.3",
                    "cdi, json-rpc, langchain4j, langchain4j-openai, qute, rest-client, rest-client-jackson, smallrye-context-propagation, vertx",
                    ConfigUtils.getProfiles(), false, false);
            QuarkusConsole.start();
        } catch (PreventFurtherStepsException e) {
            // A step throwing PreventFurtherStepsException ends startup without error: the context
            // is closed and doStart returns normally, without marking the application running.
            STARTUP_CONTEXT.close();
        } catch (Throwable e) {
            // If the delayed handler was never activated, a plain ConsoleHandler is attached so
            // the failure has somewhere to be printed even when logging setup did not complete.
            QuarkusDelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
            if (!delayedHandler.isActivated()) {
                delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            STARTUP_CONTEXT.close();
            // Unlike the static phase, no startup-failure notification is sent here; the context
            // is closed and the cause is wrapped.
            throw new RuntimeException("Failed to start quarkus", e);
        }
    }

    @Override
    protected final void doStop() {
        // The execution mode is cleared before the context is closed, undoing running(), which
        // doStart calls last.
        ExecutionModeManager.unset();
        STARTUP_CONTEXT.close();
    }

    /**
     * Returns the same name that doStart passes to printStartupTime.
     */
    @Override
    public String getName() {
        return "chappie-server";
    }
}
