/*
 * Robolectric tests of the home screen. The first starts MainActivity from the launcher intent
 * with no member logged in, then checks the footer, the package list, the guest menu and the
 * stored uid. The second pauses and resumes the screen to check that the slider keeps a single
 * pace after reloads.
 */
package com.galmevan.binarymlmphp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherShowsSeededPackagesAndFooterToGuest() {
        Context c = Screens.app();
        Intent launch = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        // The manifest must name MainActivity as the launcher entry, so the test opens the screen
        // a user sees first.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        RecyclerView packages = home.findViewById(R.id.recycler_view_combo);
        // The footer and the package rows arrive asynchronously, so the test waits until both are
        // on screen before asserting.
        Screens.waitFor("the home data", () -> Screens.text(home, R.id.cpy_right).length() > 0
                && packages.getChildCount() > 0);

        assertEquals("© 2021 Binary Network", Screens.text(home, R.id.cpy_right));
        assertEquals(4, packages.getAdapter().getItemCount());
        String shown = Screens.screen(packages);
        assertTrue(shown, shown.contains("Herbal Green Tea") && shown.contains("INR 450"));
        NavigationView nav = home.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.home).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.logout).isVisible());
        assertEquals("BM1001", SharedPrefManager.getUid(c));
    }

    @Test
    public void sliderKeepsItsPaceAfterResumes() {
        Screens.app();
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = ctl.get();
        Screens.waitFor("the slider", () -> home.mViewPager.getAdapter() != null);
        // Each pass keeps the current adapter, pauses and resumes, then waits for a different
        // adapter object, so each resume is known to have reloaded the slider.
        for (int i = 0; i < 2; i++) {
            Object shown = home.mViewPager.getAdapter();
            ctl.pause().resume();
            Screens.waitFor("the reload", () -> home.mViewPager.getAdapter() != shown);
        }
        int slides = home.currentCount;
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // At one slide per 2 s, ten idle seconds should move currentCount by 5; the delta of 1
        // accepts 4 to 6.
        assertEquals("one slide per 2 s", 5, home.currentCount - slides, 1);
    }
}
