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

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherShowsSeededPackagesAndFooterToGuest() {
        Context c = Screens.app();
        Intent launch = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        RecyclerView packages = home.findViewById(R.id.recycler_view_combo);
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
}
