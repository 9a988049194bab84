package com.galmevan.binarymlmphp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mlmbackend.BackendServer;

/**
 * The program's start (not a test): starts the backend replacement on a free local port, points the JVM's
 * proxy at it, lets Robolectric start the manifest's launcher activity, and prints what the home screen shows.
 */
public class Start {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.out.println("backend replacement on port " + BackendServer.startOnce());
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launcher {
        @Test
        public void home() {
            Context c = Screens.app();
            Intent launch = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
            Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            Screens.waitFor("the home data", () -> Screens.text(home, R.id.cpy_right).length() > 0);
            Screens.waitFor("the packages", () -> Screens.screen(home.findViewById(R.id.recycler_view_combo)).length() > 0);
            System.out.println(Screens.screen(home.getWindow().getDecorView()));
        }
    }
}
