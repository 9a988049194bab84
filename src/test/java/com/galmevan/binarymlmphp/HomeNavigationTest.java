/*
 * Robolectric tests for the home screen's drawer as guest and as member, the news and events lists
 * and their detail screen, About Us and Contact Us. Expected values come from the same server
 * answers the app reads: home.php for the drawer and the about and contact texts, and news.php for
 * the lists. Contact Us enquiries are checked directly in mlmbackend.Store. home builds
 * MainActivity and waits for its home data, and select opens one drawer item and returns the
 * single intent it started.
 */
package com.galmevan.binarymlmphp;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mlmbackend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Home navigation, news and events with their details, about us and contact us. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    @Test
    public void drawerItemsOpenTheirScreensForGuestAndMember() throws Exception {
        MainActivity guest = home();
        // With no member logged in, the app still uses BM1001 as its uid, and BM1001 is the
        // sponsor id in the share text.
        assertEquals("BM1001", SharedPrefManager.getUid(guest));
        Menu menu = ((NavigationView) guest.findViewById(R.id.nav_view)).getMenu();
        // Member-only items are hidden for a guest, and only Log Out leads to LoginActivity.
        for (int id : new int[]{R.id.home, R.id.epin, R.id.withdrawal, R.id.account, R.id.wallet, R.id.uppackage, R.id.mailsystem, R.id.products, R.id.pair}) {
            assertFalse(menu.findItem(id).isVisible());
        }
        assertTrue(menu.findItem(R.id.logout).isVisible());
        assertEquals(LoginActivity.class.getName(), select(guest, R.id.logout).getComponent().getClassName());
        Intent share = select(guest, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Sponsor ID: BM1001"));
        // A guest's contact screen receives the home.php answer for profileid "0".
        assertEquals(Screens.post("home.php", "profileid", "0"), select(guest, R.id.contact).getStringExtra("resp"));

        Screens.member("BM1001");
        MainActivity member = home();
        menu = ((NavigationView) member.findViewById(R.id.nav_view)).getMenu();
        // For a member, Log Out is hidden and each of the thirteen items is visible and opens its
        // screen.
        assertFalse(menu.findItem(R.id.logout).isVisible());
        Object[][] items = {{R.id.home, SettingsActivity.class}, {R.id.epin, EpinListActivity.class},
                {R.id.withdrawal, WithdrawalActivity.class}, {R.id.account, ViewProfileActivity.class},
                {R.id.wallet, WalletStmtActivity.class}, {R.id.uppackage, UpgradePackageActivity.class},
                {R.id.mailsystem, MailSystemActivity.class}, {R.id.products, ProductActivity.class},
                {R.id.pair, PairCappingActivity.class}, {R.id.aboutus, AboutUsActivity.class},
                {R.id.contact, ContactUsActivity.class}, {R.id.news, NewsListActivity.class}, {R.id.events, NewsListActivity.class}};
        String answer = Screens.post("home.php", "profileid", "BM1001");
        for (Object[] item : items) {
            int id = (Integer) item[0];
            assertTrue(menu.findItem(id).isVisible());
            Intent i = select(member, id);
            assertEquals(((Class<?>) item[1]).getName(), i.getComponent().getClassName());
            if (id == R.id.aboutus || id == R.id.contact) {
                assertEquals(answer, i.getStringExtra("resp"));
            }
            // News and Events open the same list screen, told apart by the key extra: "1" for news
            // and "0" for events.
            if (id == R.id.news || id == R.id.events) {
                assertEquals(id == R.id.news ? "1" : "0", i.getStringExtra("key"));
            }
        }
    }

    @Test
    public void newsAndEventsListTheStoredItems() throws Exception {
        for (String key : new String[]{"1", "0"}) {
            // Stored fields are prefixed "news_" for key "1" and "event_" for key "0", for example
            // "news_title".
            String k = key.equals("1") ? "news" : "event";
            NewsListActivity list = newsList(key);
            JSONArray stored = new JSONObject(Screens.post("news.php", "key", key)).getJSONArray("result");
            RecyclerView rv = list.findViewById(R.id.recycler_view);
            assertEquals(stored.length(), rv.getAdapter().getItemCount());
            assertEquals(View.GONE, list.findViewById(R.id.tverror).getVisibility());
            assertEquals(key.equals("1") ? "News" : "Events", list.getSupportActionBar().getTitle());
            View row = rv.getChildAt(0);
            JSONObject first = stored.getJSONObject(0);
            assertEquals(first.getString(k + "_title"), rowText(row, R.id.name));
            assertEquals(first.getString(k + "_date"), rowText(row, R.id.date));
            // The description is HTML on the server and is shown as its plain text.
            assertEquals(android.text.Html.fromHtml(first.getString(k + "_desc")).toString(), rowText(row, R.id.desc));
            // The row image loads asynchronously, so the test polls for it.
            Screens.waitFor("the row image", () -> ((ImageView) row.findViewById(R.id.img)).getDrawable() != null);
        }
    }

    @Test
    public void tapOnANewsRowOpensItsDetails() throws Exception {
        NewsListActivity list = newsList("1");
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        View row = rv.getChildAt(1);
        long t = SystemClock.uptimeMillis();
        // Row coordinates are already relative to the RecyclerView, so no window offset is needed,
        // unlike in DownlineTest's tap.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent i = Screens.started(list);
        assertEquals(NewsDetailsActivity.class.getName(), i.getComponent().getClassName());
        // The position goes across as a string, "1" for the second row.
        assertEquals("1", i.getStringExtra("position"));
        // The intent is sent through a Parcel so that the detail screen receives a deserialized
        // copy of the extras, including the MLM list.
        Parcel p = Parcel.obtain();
        i.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(p);
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, sent).setup().get();
        JSONObject item = new JSONObject(Screens.post("news.php", "key", "1")).getJSONArray("result").getJSONObject(1);
        assertEquals(item.getString("news_title"), Screens.text(details, R.id.name));
        assertEquals(item.getString("news_date"), Screens.text(details, R.id.date));
        assertEquals(android.text.Html.fromHtml(item.getString("news_desc")).toString(), Screens.text(details, R.id.desc));
        assertEquals("News", details.getSupportActionBar().getTitle());
        // The serialized list carries each item's image name, which the detail screen needs to
        // load the picture.
        assertEquals(item.getString("news_image"), ((MLM) ((ArrayList<?>) sent.getSerializableExtra("mainList")).get(1)).getEimg());
        Screens.waitFor("the news image", () -> ((ImageView) details.findViewById(R.id.img)).getDrawable() != null);
    }

    @Test
    public void bookButtonShowsTheAboutTexts() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.book).performClick();
        Intent i = Screens.started(main);
        assertEquals(AboutUsActivity.class.getName(), i.getComponent().getClassName());
        String answer = Screens.post("home.php", "profileid", "0");
        assertEquals(answer, i.getStringExtra("resp"));
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, i).setup().get();
        // The About texts come from general_details in the second element of the home answer's
        // result array.
        JSONObject g = general(answer);
        assertEquals(android.text.Html.fromHtml(g.getString("about_us")).toString(), Screens.text(about, R.id.tv_perfect));
        assertEquals(android.text.Html.fromHtml(g.getString("vision")).toString(), Screens.text(about, R.id.tv3));
        assertEquals(android.text.Html.fromHtml(g.getString("mission")).toString(), Screens.text(about, R.id.tv4));
    }

    @Test
    public void contactUsShowsTheSiteAndStoresAnEnquiry() throws Exception {
        MainActivity main = home();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.contact, 0);
        Activity c = Robolectric.buildActivity(ContactUsActivity.class, Screens.started(main)).setup().get();
        JSONObject g = general(Screens.post("home.php", "profileid", "0"));
        assertEquals(g.getString("title"), Screens.text(c, R.id.addr_head));
        assertEquals(g.getString("address"), Screens.text(c, R.id.addr));
        assertEquals("Ph: " + g.getString("mobile_number"), Screens.text(c, R.id.phone1));
        assertEquals(g.getString("mail"), Screens.text(c, R.id.tvemail));

        // A nanoTime-based email is unique for each run, so the Store lookups only see this test's
        // enquiry.
        String mail = "guest" + System.nanoTime() + "@mail.example";
        int[] ids = {R.id.name, R.id.email, R.id.phone, R.id.subject, R.id.message};
        String[] values = {"Asha Guest", mail, "9876500011", "Franchise", "Please call me back."};
        String[] marks = {"Enter Name", "Enter Email", "Enter Phone Number", "Enter Subject", "Enter Message"};
        // Each submit marks the first empty field with "Enter " plus its label; that field is then
        // filled, so the next submit moves on to the next one.
        for (int f = 0; f < ids.length; f++) {
            c.findViewById(R.id.submit).performClick();
            assertEquals(marks[f], String.valueOf(((EditText) c.findViewById(ids[f])).getError()));
            Screens.type(c, ids[f], values[f]);
        }
        assertTrue(Store.where("enquiries", "email", mail).isEmpty());
        c.findViewById(R.id.submit).performClick();
        Screens.waitFor("the enquiry answer", () -> "Enquiry Sent".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        List<Map<String, String>> stored = Store.where("enquiries", "email", mail);
        // Exactly one enquiry is stored, and after it is sent every field is cleared.
        assertEquals(1, stored.size());
        assertEquals("Asha Guest|9876500011|Franchise|Please call me back.", stored.get(0).get("name") + "|" + stored.get(0).get("mobile")
                + "|" + stored.get(0).get("subject") + "|" + stored.get(0).get("message"));
        for (int id : ids) {
            assertEquals("", Screens.text(c, id));
        }

        String blank = "blank" + System.nanoTime() + "@mail.example";
        for (int f = 0; f < ids.length; f++) {
            Screens.type(c, ids[f], values[f]);
        }
        Screens.type(c, R.id.email, blank);
        // A subject made of spaces is refused with "All fields are required". Nothing is stored,
        // and the typed fields are kept.
        Screens.type(c, R.id.subject, "   ");
        c.findViewById(R.id.submit).performClick();
        Screens.waitFor("the refusal", () -> "All fields are required".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(Store.where("enquiries", "email", blank).isEmpty());
        assertEquals(blank, Screens.text(c, R.id.email));
    }

    private static MainActivity home() {
        Screens.app();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity's resp equals "0" until the home answer arrives, so the test waits for it
        // to change.
        Screens.waitFor("the home data", () -> !main.resp.equals("0"));
        return main;
    }

    private static Intent select(MainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        Intent i = Screens.started(main);
        assertNotNull(i);
        // A second read returning null shows the item started only one screen.
        assertNull(Screens.started(main));
        return i;
    }

    private static NewsListActivity newsList(String key) {
        // Lists are opened without a member, through Screens.member(null).
        Screens.member(null);
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class, new Intent().putExtra("key", key)).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The test waits for an adapter and at least two laid-out rows, because the tests use rows
        // 0 and 1.
        Screens.waitFor("the list", () -> rv.getAdapter() != null && rv.getChildCount() > 1);
        return list;
    }

    private static String rowText(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    private static JSONObject general(String answer) throws Exception {
        // Returns the first general_details entry inside the second element of result, the source
        // of the site's title, address, phone, mail and about texts.
        return new JSONObject(answer).getJSONArray("result").getJSONObject(1).getJSONArray("general_details").getJSONObject(0);
    }
}
