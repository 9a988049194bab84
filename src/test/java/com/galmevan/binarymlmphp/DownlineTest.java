/*
 * Robolectric tests that act as member BM1003 on the downline, free-slot, add-register, genealogy
 * and share screens. They check what the screens show and which intents they start, and they
 * cross-check server state through Screens.post. The seeded tree puts BM1006 Suresh Babu on
 * BM1003's left and BM1007 Nimal Perera on BM1006's left. The registration test changes that tree:
 * it fills BM1007's Right slot and spends e-pin EP10005. Helpers at the end read the rows of the
 * lists, flatten the genealogy HTML and send taps.
 */
package com.galmevan.binarymlmphp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Downline (all, renewal, non-renewal), free slots, registering into a free slot, genealogy and sharing, as member BM1003. */
@RunWith(RobolectricTestRunner.class)
public class DownlineTest {

    @Test
    public void downlineListsTheMembersBelowAndTheMenuSwitchesLists() {
        Screens.member("BM1003");
        DownlineActivity a = Robolectric.buildActivity(DownlineActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The list loads from the network, so the test polls until a known name has been drawn
        // before reading the whole screen.
        Screens.waitFor("the downline", () -> Screens.screen(list).contains("Nimal Perera"));
        String all = Screens.screen(list);
        // A downline row shows the name, email, phone and join time, one per line.
        assertTrue(all, all.contains("Suresh Babu\nsuresh@binarynetwork.example\n9876510060\n2021-04-01 10:10:00"));
        // Priya Raman is BM1003 herself, so she must not be listed. The other two names must not
        // appear either.
        assertFalse(all, all.contains("Priya Raman") || all.contains("Arun Kumar") || all.contains("Divya Shetty"));

        // The "blank" item opens DownlineBlankActivity and leaves this list alone, so the title
        // and the rows stay the same.
        shadowOf(a).clickMenuItem(R.id.blank);
        assertEquals(DownlineBlankActivity.class.getName(), Screens.started(a).getComponent().getClassName());
        assertEquals("Downline List", a.getSupportActionBar().getTitle());
        assertEquals(all, shown(list));

        shadowOf(a).clickMenuItem(R.id.renew);
        assertEquals("Renewal Downline List", a.getSupportActionBar().getTitle());
        // shown lets the main looper run for 100 ms so that the reload started by the menu can
        // redraw the list.
        String renew = shown(list);
        // Suresh Babu counts as a renewal member and Nimal Perera does not; the next menu item
        // shows exactly the reverse.
        assertTrue(renew, renew.contains("Suresh Babu") && !renew.contains("Nimal Perera"));

        shadowOf(a).clickMenuItem(R.id.non_renew);
        assertEquals("Non Renewal Downline List", a.getSupportActionBar().getTitle());
        String non = shown(list);
        assertTrue(non, non.contains("Nimal Perera") && !non.contains("Suresh Babu"));
    }

    @Test
    public void freeSlotsListEachNodeWithAFreeSideAndItsLevel() {
        Screens.member("BM1003");
        DownlineBlankActivity b = Robolectric.buildActivity(DownlineBlankActivity.class).setup().get();
        RecyclerView list = b.findViewById(R.id.recycler_view);
        Screens.waitFor("the free slots", () -> Screens.screen(list).contains("BM1007"));
        List<String> rows = rows(list);
        // A free-slot row reads name, id, "Level", depth below BM1003, then the free side, with a
        // trailing newline. BM1007 is two levels down, under BM1006.
        assertTrue(rows.toString(), rows.contains("Nimal Perera\nBM1007\nLevel\n2\nLeft\n"));
        assertTrue(rows.toString(), rows.contains("Suresh Babu\nBM1006\nLevel\n1\nRight\n"));
        // BM1006's Left side holds BM1007, so only its Right side is free.
        assertFalse(rows.toString(), rows.contains("Suresh Babu\nBM1006\nLevel\n1\nLeft\n"));
        // BM1001 and BM1002 are not in BM1003's tree, so no slot of theirs may be offered.
        assertFalse(rows.toString(), rows.toString().contains("BM1002") || rows.toString().contains("BM1001"));
        assertEquals(View.GONE, b.findViewById(R.id.tverror).getVisibility());
    }

    @Test
    public void registeringIntoAFreeSlotPlacesTheNewMemberThere() throws Exception {
        Context c = Screens.member("BM1003");
        DownlineBlankActivity b = Robolectric.buildActivity(DownlineBlankActivity.class).setup().get();
        RecyclerView list = b.findViewById(R.id.recycler_view);
        Screens.waitFor("the slot BM1007 Right", () -> rows(list).contains("Nimal Perera\nBM1007\nLevel\n2\nRight\n"));
        // rows walks the children in order, so an index in rows is also the child index in the
        // RecyclerView.
        View row = list.getChildAt(rows(list).indexOf("Nimal Perera\nBM1007\nLevel\n2\nRight\n"));
        row.findViewById(R.id.blank).performClick();
        Intent add = Screens.started(b);
        assertEquals(AddRegisterStep1Activity.class.getName(), add.getComponent().getClassName());
        // The slot button passes the parent id and the free side, and marks the sign-up with type
        // "down".
        assertEquals("down", add.getStringExtra("type"));
        assertEquals("BM1007", add.getStringExtra("profid"));
        assertEquals("Right", add.getStringExtra("position"));

        Activity r = fillStep1(add);
        assertEquals("BM1007", Screens.text(r, R.id.placeid));
        // The next screen starts only after step 1 has been sent and accepted, so the test polls
        // for it.
        Intent next = await(r, "step 2");
        assertEquals(RegisterStep2Activity.class.getName(), next.getComponent().getClassName());
        SharedPreferences p = c.getSharedPreferences("binary", Context.MODE_PRIVATE);
        String id = p.getString("regid", "");
        // After step 1 the new id and progress are kept in the "binary" preferences as step "1" of
        // a "down" sign-up.
        assertEquals("1", p.getString("step", ""));
        assertEquals("down", p.getString("type", ""));
        // A member who stops after step 1 exists but cannot log in yet.
        assertTrue(Screens.post("login.php", "username", id, "password", "slot123").contains("Account not activated"));

        // Steps 2 and 3 and the e-pin payment are posted straight to the server. Only after the
        // payment does the login succeed.
        assertTrue(Screens.post("register_step2.php", "profileid", id, "firstname", "Meera", "lastname", "Iyer",
            "emailaddress", "meera@mail.example", "phonenum", "9876599999").contains("Success"));
        assertTrue(Screens.post("register_step3.php", "profileid", id, "nomname", "Ravi Iyer").contains("Success"));
        assertTrue(Screens.post("epin_payment.php", "profileid", id, "epin", "EP10005").contains("Success"));
        assertTrue(Screens.post("login.php", "username", id, "password", "slot123").contains("Success"));

        assertTrue(Screens.post("downline_list.php", "profileid", "BM1003").contains("Meera Iyer"));
        String tree = tree(Screens.post("genealogy.php", "profileid", "BM1003"));
        // The new member now hangs on BM1007's Right while its Left stays empty.
        assertTrue(tree, tree.contains("BM1007 Nimal Perera Left: Empty Right: " + id + " Meera Iyer"));
        JSONArray slots = new org.json.JSONObject(Screens.post("blank_space.php", "profileid", "BM1003")).getJSONArray("result");
        // The filled slot must no longer appear among BM1003's free slots.
        for (int i = 0; i < slots.length(); i++)
            assertFalse(slots.getJSONObject(i).toString(), slots.getJSONObject(i).optString("profileid").equals("BM1007")
                && slots.getJSONObject(i).optString("placement").equals("Right"));

        // Sending the same step 1 again for the now-taken slot is refused with "Try again", and no
        // next screen starts.
        Activity again = fillStep1(add);
        Screens.waitFor("the refusal", () -> "Try again".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(Screens.started(again));

        // The new member has nobody below, so the error text shows and the list is hidden.
        Screens.member(id);
        DownlineActivity d = Robolectric.buildActivity(DownlineActivity.class).setup().get();
        Screens.waitFor("the empty downline", () -> d.findViewById(R.id.tverror).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, d.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void addRegisterRefusesAnIncompleteForm() {
        Context c = Screens.member("BM1003");
        Intent in = new Intent(c, AddRegisterStep1Activity.class).putExtra("type", "down").putExtra("profid", "BM1007");
        AddRegisterStep1Activity r = Robolectric.buildActivity(AddRegisterStep1Activity.class, in).setup().get();
        r.findViewById(R.id.btnnext).performClick();
        assertNotNull(((EditText) r.findViewById(R.id.pwd)).getError());
        Screens.type(r, R.id.pwd, "slot123");
        r.findViewById(R.id.btnnext).performClick();
        assertNotNull(((EditText) r.findViewById(R.id.cpwd)).getError());
        Screens.type(r, R.id.cpwd, "slot124");
        r.findViewById(R.id.btnnext).performClick();
        assertEquals(r.getString(R.string.pwd_mismatch), ShadowToast.getTextOfLatestToast());
        Screens.type(r, R.id.cpwd, "slot123");
        r.findViewById(R.id.btnnext).performClick();
        assertNotNull(((EditText) r.findViewById(R.id.pancard)).getError());
        Screens.type(r, R.id.pancard, "ABCDE9999F");
        r.findViewById(R.id.btnnext).performClick();
        assertEquals(r.getString(R.string.accept_terms), ShadowToast.getTextOfLatestToast());
        // After half a second nothing has started and no regid is stored, which shows the form was
        // never sent.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(Screens.started(r));
        assertEquals("", c.getSharedPreferences("binary", Context.MODE_PRIVATE).getString("regid", ""));
    }

    @Test
    public void genealogyShowsTheMembersTreeFromTheDashboard() throws Exception {
        Screens.member("BM1003");
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView grid = s.findViewById(R.id.recycler_view);
        // The dashboard grid fills asynchronously. The tile at adapter position 3 opens the
        // genealogy.
        Screens.waitFor("the menu", () -> grid.findViewHolderForAdapterPosition(3) != null);
        tap(grid, grid.findViewHolderForAdapterPosition(3).itemView);
        Intent in = Screens.started(s);
        assertEquals(GenealogyActivity.class.getName(), in.getComponent().getClassName());

        GenealogyActivity g = Robolectric.buildActivity(GenealogyActivity.class, in).setup().get();
        // The shadow WebView only records the URL, so the test fetches that page itself to check
        // its content.
        String url = shadowOf((WebView) g.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Screens.API + "genealogy.php") && url.endsWith("profileid=BM1003"));
        String tree;
        try (InputStream body = new URL(url).openStream()) {
            tree = tree(new String(body.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The flattened tree lists each node, then its Left and Right children in nested order,
        // beginning with BM1003, then BM1006 on its left and BM1007 on BM1006's left.
        assertTrue(tree, tree.contains("BM1003 Priya Raman Left: BM1006 Suresh Babu Left: BM1007 Nimal Perera Left: Empty Right: "));
        assertFalse(tree, tree.contains("BM1001") || tree.contains("BM1002"));

        // When lstatus is "0", GenealogyActivity shows the lvalue text as a toast and loads no
        // page.
        SharedPrefManager.storeValue(g, "lstatus", "0");
        SharedPrefManager.storeValue(g, "lvalue", "Your License Expired");
        GenealogyActivity gated = Robolectric.buildActivity(GenealogyActivity.class, in).setup().get();
        assertEquals("Your License Expired", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) gated.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void shareFromHomeAndDashboardCarriesTheSponsorId() {
        Context c = Screens.member("BM1003");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer is used only after MainActivity has stored the licence status it fetches,
        // which is "0" for this member.
        Screens.waitFor("the licence answer", () -> "0".equals(SharedPrefManager.getValue(c, "lstatus")));
        ((NavigationView) m.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.share, 0);
        assertShare(c, Screens.started(m));

        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        s.findViewById(R.id.tvrefer).performClick();
        assertShare(c, Screens.started(s));
    }

    /**
     * Accepts either a chooser or a plain send intent. The text must start with the app name,
     * contain the Play Store link for this package followed by a newline, and end with the sponsor
     * id.
     */
    private static void assertShare(Context c, Intent share) {
        if (Intent.ACTION_CHOOSER.equals(share.getAction())) share = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(c.getString(R.string.app_name)));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=" + c.getPackageName() + "\n"));
        assertTrue(text, text.endsWith("Sponsor ID: BM1003"));
    }

    /**
     * Fills step 1 with a valid password and PAN. The terms only get checked by confirming the
     * dialog and letting the main looper run. The returned activity may still be waiting for the
     * server's answer.
     */
    private static Activity fillStep1(Intent add) {
        AddRegisterStep1Activity r = Robolectric.buildActivity(AddRegisterStep1Activity.class, add).setup().get();
        Screens.type(r, R.id.pwd, "slot123");
        Screens.type(r, R.id.cpwd, "slot123");
        Screens.type(r, R.id.pancard, "ABCDE9006F");
        r.findViewById(R.id.terms).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((CheckBox) r.findViewById(R.id.check)).isChecked());
        r.findViewById(R.id.btnnext).performClick();
        return r;
    }

    private static Intent await(Activity a, String what) {
        // A one-element array lets the lambda hand the started intent back out.
        Intent[] next = new Intent[1];
        Screens.waitFor(what, () -> (next[0] = Screens.started(a)) != null);
        return next[0];
    }

    private static String shown(View v) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return Screens.screen(v);
    }

    /**
     * Only child views the RecyclerView has laid out are read, not every item in the adapter.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(Screens.screen(list.getChildAt(i)));
        return out;
    }

    private static String tree(String html) {
        // Each tag becomes a space and each run of whitespace is collapsed; for example,
        // "<td>BM1007</td><td>Nimal</td>" becomes " BM1007 Nimal ".
        return html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
    }

    private static void tap(View parent, View child) {
        int[] p = new int[2], q = new int[2];
        parent.getLocationInWindow(p);
        child.getLocationInWindow(q);
        // The touch point is the child's centre relative to the parent. A parent at y=100 and a
        // 200x100 child at y=300 give x=100 and y=250.
        float x = q[0] - p[0] + child.getWidth() / 2f, y = q[1] - p[1] + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN event followed by an UP 50 ms later at the same point counts as a tap for the
        // grid's touch handling.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
