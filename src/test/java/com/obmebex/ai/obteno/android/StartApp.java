package com.obmebex.ai.obteno.android;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric: runs {@link AppStart} through JUnitCore and exits with 0 when
 * the app reached the home screen (or the game named by {@code -Dbundle_game_type}), 1 otherwise.
 * System properties: {@code bundle_game_type} (a game class to start straight into, passed as the
 * launching Intent's extra of that name), {@code app.start.seconds} (time limit, default 120).
 */
public class StartApp {

    public static void main(String[] args) {
        // As the test run (pom.xml, surefire): Robolectric instruments android-all itself
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getTestHeader());
            failure.getException().printStackTrace(System.out);
        }
        System.out.println(result.wasSuccessful() ? "The app started and reached its first screen."
                : "The app did not start (see above).");
        // The GL thread that Android's GLSurfaceView starts never ends under Robolectric
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
