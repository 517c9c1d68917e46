package testsupport;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The app's crash reporter (AppCenter) ends the process with exit code 10 when an exception escapes a
 * thread and no default handler is there to hand it to. A thread of the app that outlives its test
 * (say a delayed stop after the test's Android environment is gone) would so end the whole test JVM:
 * this listener installs a default handler that reports such an exception instead.
 */
public class UncaughtExceptionsReported extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) ->
                System.err.println("uncaught in " + thread.getName() + ": " + e));
    }
}
