/*
 * Test helper that gives the screen tests a running backend replacement and the application
 * context, stores the preferences a licensed or logged-in caller would leave, and reads screens by
 * pumping the main looper until a condition holds. Helpers that touch the backend call app()
 * first, so the server is up before any activity or direct post reaches it. Text checks go through
 * text() for one view or screen() for a whole view tree. post() lets a test check or change
 * backend state directly, bypassing the app's screens.
 */
package com.galmevan.binarymlmphp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import mlmbackend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the screen tests: the backend replacement, the preferences a caller leaves, waiting for answers. */
final class Screens {
    /**
     * Base URL that post() puts in front of each endpoint name, so post("home.php", ...) targets
     * API + "home.php".
     */
    static final String API = "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/";

    private Screens() {
    }

    static Context app() {
        BackendServer.startOnce();
        return RuntimeEnvironment.getApplication();
    }

    /** A licensed install (lstatus "1"); a member's session when id is not null. */
    static Context member(String id) {
        Context c = app();
        SharedPrefManager.storeValue(c, "lstatus", "1");
        if (id != null) {
            SharedPrefManager.storeValue(c, "userid", id);
            new Session(c).setLoggedin(true);
        }
        return c;
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    static void waitFor(String what, BooleanSupplier condition) {
        // The deadline uses wall-clock time. Each pass runs 50 ms of looper work, checks the
        // condition, then sleeps 20 ms so background threads such as HTTP replies can finish. The
        // check comes before the timeout test, so a condition that first holds on the last pass
        // still returns.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    /** The activity that the given one started last, or null. */
    static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** All texts shown under a view, joined by newlines. */
    static String screen(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // GONE and INVISIBLE both stop the walk, so text inside a hidden container is never
        // collected, even if the child itself is visible.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so the result has no blank lines. A depth-first walk gives
        // parent text before child text.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Posts a form to the backend replacement the way the app does (through the proxy), returning the body. */
    static String post(String endpoint, String... keyValues) {
        app();
        try {
            StringBuilder body = new StringBuilder();
            // keyValues are read as key, value pairs. Only values are URL-encoded. For example,
            // ("profileid", "BM1002") gives the body "profileid=BM1002". An odd count indexes past
            // the end, and the catch below turns that into an AssertionError.
            for (int i = 0; i < keyValues.length; i += 2) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(API + endpoint).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws on HTTP error statuses, so a failing endpoint becomes an
            // AssertionError rather than an empty body.
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
