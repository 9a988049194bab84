/*
 * Robolectric tests for the member screens, run against the Store backend: the dashboard, view
 * profile, picture upload, the profile, nominee, bank and personal editors, the licence gate and
 * the password change. The helpers chain together. profile starts ViewProfileActivity and waits
 * for its data, editor clicks one of its edit buttons and starts the editor from the recorded
 * intent, and submitted clicks submit, checks the "Updated" toast and starts the
 * ViewProfileActivity the editor asked for. Tests write to shared Store rows for BM1006 and
 * BM1007, such as ledger entries, profile fields and a password, so later tests see those changes.
 * The dashboard test seeds only once and puts its member fields back.
 */
package com.galmevan.binarymlmphp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mlmbackend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dashboard, profile, profile picture, the three editors and the password change. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    static final String ME = "BM1006";

    @Test
    public void dashboardShowsNameBalancesPaymentStatusAndRank() {
        Context c = Screens.member(ME);
        SharedPrefManager.storeValue(c, "currency", "INR");
        // Locking on Store.class and checking for existing ledger rows makes the seeding run at
        // most once. Seeding twice would double the totals. The seed is a 1200 referral, then -200
        // transferred and -100 pending, giving a balance of 900, withdrawn 200 and requested 100.
        synchronized (Store.class) {
            if (Store.where("ledger", "profileid", ME).isEmpty()) {
                Store.add("ledger", "profileid", ME, "from_id", "BM1007", "amount", "1200", "type", "referral", "status", "Paid",
                    "reason", "Referral bonus", "date", Store.now(), "reqid", "");
                for (String[] w : new String[][] {{"200", "Transferred"}, {"100", "Pending"}}) {
                    String id = Store.add("withdrawals", "profileid", ME, "amount", w[0], "subject", "Payout", "message", "Payout",
                        "status", w[1], "reqstatus", "0", "reason", "", "date", Store.now()).get("id");
                    Store.add("ledger", "profileid", ME, "from_id", ME, "amount", "-" + w[0], "type", "withdraw", "status", w[1],
                        "reason", "Withdrawal", "date", Store.now(), "reqid", id);
                }
            }
        }
        Map<String, String> m = Store.find("members", "profileid", ME);
        // Each case holds payment_status, rank, the expected status label and the expected rank
        // text. An empty status shows "Upgrade membership", and an empty rank shows as "0".
        String[][] cases = {{"1", "", "Completed", "0"}, {"0", "Silver", "Pending", "Silver"}, {"2", "", "Wait for approval", "0"},
            {"", "", "Upgrade membership", "0"}};
        // payment_status and rank are written into the member map for each case. finally sets them
        // back to "1" and no rank whether the loop passes or fails.
        try {
            for (String[] k : cases) {
                m.put("payment_status", k[0]);
                m.put("rank", k[1]);
                Activity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
                // A new dashboard is built for every case. Waiting until its status label matches
                // ensures the reads that follow see this case's data.
                Screens.waitFor("the dashboard", () -> Screens.text(a, R.id.paystatus).equals(k[2]));
                assertEquals("Suresh Babu", Screens.text(a, R.id.name));
                assertEquals(ME, Screens.text(a, R.id.prof_id));
                assertEquals("1200", Screens.text(a, R.id.total));
                assertEquals("900", Screens.text(a, R.id.balance));
                assertEquals("200", Screens.text(a, R.id.withdraw));
                assertEquals("INR 1200", Screens.text(a, R.id.earned));
                assertEquals("INR 100", Screens.text(a, R.id.requested));
                assertEquals(k[3], Screens.text(a, R.id.rank));
            }
            // Loading the dashboard also stores the wallet balance and the e-mail in prefs.
            assertEquals("900", SharedPrefManager.getValue(c, "wallet"));
            assertEquals("suresh@binarynetwork.example", SharedPrefManager.getValue(c, "mail"));
        } finally {
            m.put("payment_status", "1");
            m.put("rank", "");
        }
    }

    @Test
    public void viewProfileShowsEveryStoredField() {
        Screens.member(ME);
        Activity a = profile(null);
        Map<String, String> m = Store.find("members", "profileid", ME);
        int[] ids = {R.id.placeid, R.id.fname, R.id.lname, R.id.pos, R.id.pan, R.id.email, R.id.phone, R.id.dob, R.id.country,
            R.id.state, R.id.city, R.id.addr, R.id.zip, R.id.country2, R.id.state2, R.id.city2, R.id.addr2, R.id.zip2, R.id.bname,
            R.id.branch, R.id.bank, R.id.accno, R.id.ifsc, R.id.nfname, R.id.nemail, R.id.nphone, R.id.ncountry, R.id.nstate,
            R.id.ncity, R.id.naddr, R.id.nzip, R.id.proof_name, R.id.proof_id};
        // The keys are index-matched to the view ids. "sponsername" is compared with a fixed name
        // because it is not a members field. "sponserid" is read from the stored key "sponsorid".
        String[] keys = {"placementid", "sponserid", "sponsername", "position", "pancard", "email", "phone", "dob", "country",
            "state", "city", "commaddr1", "postalcode", "pcountry", "pstate", "pcity", "paddr1", "ppostalcode", "accholdername",
            "branch", "bankname", "accno", "ifsccode", "nomineename", "nemail", "nphone", "ncountry", "nstate",
            "ncity", "naddr1", "npostalcode", "identifycardtype", "idnumber"};
        for (int i = 0; i < ids.length; i++) {
            String stored = keys[i].equals("sponsername") ? "Priya Raman" : m.get(keys[i].equals("sponserid") ? "sponsorid" : keys[i]);
            // Checking for non-empty first keeps the comparison from passing on two empty strings.
            assertFalse(keys[i], stored.isEmpty());
            assertEquals(keys[i], stored, Screens.text(a, ids[i]));
        }
        assertEquals("Suresh Babu", Screens.text(a, R.id.name).replaceAll("\\s+", " "));
        assertEquals(ME, Screens.text(a, R.id.prof_id));
    }

    @Test
    public void licenceGateClosesProfileScreens() {
        Context c = Screens.member(ME);
        // With lstatus "0", each of the three screens is expected to finish at once and toast the
        // lvalue text.
        SharedPrefManager.storeValue(c, "lstatus", "0");
        SharedPrefManager.storeValue(c, "lvalue", "Your License Expired");
        for (Class<? extends Activity> k : List.of(ViewProfileActivity.class, EditProfileActivity.class, EditNomineeActivity.class)) {
            // The toasts are cleared on each turn so that each screen's toast is checked on its
            // own.
            ShadowToast.reset();
            Activity a = Robolectric.buildActivity(k, new Intent().putExtra("resp", "")).setup().get();
            assertTrue(k.getSimpleName(), a.isFinishing());
            assertEquals("Your License Expired", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void pickedPictureIsUploadedAndServed() throws Exception {
        Context c = Screens.member(ME);
        Activity a = profile(null);
        a.findViewById(R.id.img_edit).performClick();
        Intent pick = Screens.started(a);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 7x5 red PNG is registered at a content Uri, so the resolver returns these bytes when
        // the activity opens the picked image.
        Bitmap b = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/1006");
        shadowOf(c.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The picker's result is delivered as if the user chose that Uri.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Screens.waitFor("the upload", () -> "Updated".equals(ShadowToast.getTextOfLatestToast()));
        // A width of 7 shows that the image view now holds the picked bitmap.
        assertEquals(7, ((BitmapDrawable) ((ImageView) a.findViewById(R.id.img)).getDrawable()).getBitmap().getWidth());
        String url = first(Screens.post("dashboard.php", "profileid", ME)).getString("image");
        assertTrue(url, url.contains("avatar_" + ME));
        // home.php keeps general_details in element 1 of its result array, and its image must be
        // the same URL as the one dashboard.php returns.
        JSONObject home = new JSONObject(Screens.post("home.php", "profileid", ME)).getJSONArray("result").getJSONObject(1);
        assertEquals(url, home.getJSONArray("general_details").getJSONObject(0).getString("image"));
        // Fetching the URL over HTTP and decoding it back to 7x5 shows that the uploaded bytes
        // were stored and are served.
        HttpURLConnection h = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, h.getResponseCode());
        byte[] served;
        try (InputStream in = h.getInputStream()) {
            served = in.readAllBytes();
        }
        Bitmap got = BitmapFactory.decodeByteArray(served, 0, served.length);
        assertEquals(7, got.getWidth());
        assertEquals(5, got.getHeight());
    }

    @Test
    public void editProfileChangesPhoneAndAddress() {
        Screens.member(ME);
        Activity e = editor(R.id.edit_prof, EditProfileActivity.class);
        // The city spinners fill in only after their lists load. Before that, index finds nothing
        // to pick.
        Screens.waitFor("the address spinners", () -> "Madurai".equals(selected(e, R.id.spincity1)) && "Madurai".equals(selected(e, R.id.spincity12)));
        // Only the first address's city is changed; the second address keeps Madurai, as the final
        // check expects.
        pick(e, R.id.spincity1, "Chennai");
        Screens.type(e, R.id.phone, "9000010066");
        Screens.type(e, R.id.addr, "12 Lake View Street");
        Screens.type(e, R.id.etzip, "625001");
        Screens.type(e, R.id.addr2, "4 Temple Road");
        Activity v = submitted(e, R.id.submit);
        assertEquals("9000010066", Screens.text(v, R.id.phone));
        assertEquals("12 Lake View Street", Screens.text(v, R.id.addr));
        assertEquals("625001", Screens.text(v, R.id.zip));
        assertEquals("4 Temple Road", Screens.text(v, R.id.addr2));
        assertEquals("India Tamil Nadu Chennai India Tamil Nadu Madurai", Screens.text(v, R.id.country) + " " + Screens.text(v, R.id.state) + " "
            + Screens.text(v, R.id.city) + " " + Screens.text(v, R.id.country2) + " " + Screens.text(v, R.id.state2) + " " + Screens.text(v, R.id.city2));
        assertEquals("Suresh Babu", Screens.text(v, R.id.name).replaceAll("\\s+", " "));
    }

    @Test
    public void editNomineeChangesTheNominee() {
        Screens.member(ME);
        Activity e = editor(R.id.edit_nominee, EditNomineeActivity.class);
        Screens.waitFor("the nominee spinners", () -> "Madurai".equals(selected(e, R.id.spincity1)));
        Screens.type(e, R.id.fname, "Lakshmi Babu");
        Screens.type(e, R.id.phone, "9123400066");
        Screens.type(e, R.id.proof_name, "Aadhaar");
        Screens.type(e, R.id.proof_id, "AAD1006");
        e.findViewById(R.id.dob).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 is March, and the date is stored as
        // day-month-year without padding: "5-3-1990".
        d.updateDate(1990, 2, 5);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the date dialog's callback fill in the field before submit.
        ShadowLooper.idleMainLooper();
        Activity v = submitted(e, R.id.submit);
        assertEquals("5-3-1990", Store.find("members", "profileid", ME).get("ndob"));
        assertEquals("Lakshmi Babu", Screens.text(v, R.id.nfname));
        assertEquals("9123400066", Screens.text(v, R.id.nphone));
        assertEquals("Aadhaar AAD1006", Screens.text(v, R.id.proof_name) + " " + Screens.text(v, R.id.proof_id));
        assertEquals("India Tamil Nadu Madurai", Screens.text(v, R.id.ncountry) + " " + Screens.text(v, R.id.nstate) + " " + Screens.text(v, R.id.ncity));
    }

    @Test
    public void editBankChangesTheBankDetails() {
        Screens.member(ME);
        Activity e = editor(R.id.edit_bank, EditBankActivity.class);
        assertEquals("Suresh Babu", Screens.text(e, R.id.bname));
        Screens.type(e, R.id.bank, "State Bank of India");
        Screens.type(e, R.id.branch, "Anna Nagar");
        Screens.type(e, R.id.accno, "300040005006");
        Screens.type(e, R.id.ifsc, "SBIN0001006");
        // The bank editor submits through lin1 and finishes itself after opening the profile.
        Activity v = submitted(e, R.id.lin1);
        assertTrue(e.isFinishing());
        assertEquals("Suresh Babu Anna Nagar State Bank of India 300040005006 SBIN0001006", Screens.text(v, R.id.bname) + " "
            + Screens.text(v, R.id.branch) + " " + Screens.text(v, R.id.bank) + " " + Screens.text(v, R.id.accno) + " " + Screens.text(v, R.id.ifsc));
    }

    @Test
    public void editorsMarkEmptyRequiredFields() {
        Screens.member(ME);
        Activity p = editor(R.id.edit_prof, EditProfileActivity.class);
        Activity n = editor(R.id.edit_nominee, EditNomineeActivity.class);
        Activity b = editor(R.id.edit_bank, EditBankActivity.class);
        Screens.type(p, R.id.fname, "");
        p.findViewById(R.id.submit).performClick();
        Screens.type(n, R.id.fname, "");
        n.findViewById(R.id.submit).performClick();
        Screens.type(b, R.id.ifsc, "");
        b.findViewById(R.id.lin1).performClick();
        // A fixed 1.5 s wait gives any request sent by the invalid forms time to reach Store
        // before the stored values are checked.
        long end = System.currentTimeMillis() + 1500;
        Screens.waitFor("a while for any request", () -> System.currentTimeMillis() > end);
        assertNotNull(((EditText) p.findViewById(R.id.fname)).getError());
        assertNotNull(((EditText) n.findViewById(R.id.fname)).getError());
        assertEquals("Enter IFSC Code", ((EditText) b.findViewById(R.id.ifsc)).getError().toString());
        assertNull(Screens.started(p));
        Map<String, String> m = Store.find("members", "profileid", ME);
        assertFalse(m.get("fname").isEmpty() || m.get("nomineename").isEmpty() || m.get("ifsccode").isEmpty());
        // Going back from the bank editor finishes it and reopens the profile view.
        b.onBackPressed();
        assertTrue(b.isFinishing());
        assertEquals(ViewProfileActivity.class.getName(), Screens.started(b).getComponent().getClassName());
    }

    @Test
    public void editPersonalTakesAnEmptyBirthDateAndKeepsEachAddressItsOwnLists() throws Exception {
        Screens.member(ME);
        // The stored profile is altered: an empty birth date, and a second address in another
        // country. This editor reads the profile from the "response" extra.
        JSONObject p = new JSONObject(Screens.post("viewprofile.php", "profileid", ME));
        p.getJSONArray("result").getJSONObject(0).put("user_dob", "").put("user_city", "Madurai").put("user_pcountry", "Sri Lanka")
            .put("user_pstate", "Western Province").put("user_pcity", "Colombo");
        Activity e = Robolectric.buildActivity(EditPersonalActivity.class, new Intent().putExtra("response", p.toString())).setup().get();
        // Each address fills its own state and city lists: the second address shows Western
        // Province and Colombo while the first keeps Tamil Nadu and Madurai.
        Screens.waitFor("both addresses", () -> "Madurai".equals(selected(e, R.id.spincity1)) && "Colombo".equals(selected(e, R.id.spincity12)));
        assertEquals("Tamil Nadu Western Province", selected(e, R.id.spinstate1) + " " + selected(e, R.id.spinstate12));
    }

    @Test
    public void changePasswordRefusesWrongOldOneThenLogsOut() throws Exception {
        Context c = Screens.member("BM1007");
        Activity a = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        // The wrong old password is refused with a toast, the screen stays open and the new
        // password does not log in.
        Screens.type(a, R.id.etopwd, "wrong1007");
        Screens.type(a, R.id.etpwd, "fresh1007");
        a.findViewById(R.id.lin1).performClick();
        Screens.waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Old password is incorrect", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("Invalid Username or Password", login("BM1007", "fresh1007"));
        // With the right old password, the change finishes the screen, opens login, clears the
        // session and its userid pref. The new password then logs in and the old one no longer
        // does.
        Screens.type(a, R.id.etopwd, "pass1007");
        a.findViewById(R.id.lin1).performClick();
        Screens.waitFor("the change", () -> a.isFinishing());
        assertEquals(c.getString(R.string.change_pwd_succ), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), Screens.started(a).getComponent().getClassName());
        assertFalse(new Session(c).loggedin());
        assertFalse(c.getSharedPreferences("binary", Context.MODE_PRIVATE).contains("userid"));
        assertEquals("Success", login("BM1007", "fresh1007"));
        assertEquals("Invalid Username or Password", login("BM1007", "pass1007"));
    }

    /** Starts ViewProfileActivity (with the intent that opened it, if any) and waits for the profile. */
    private static Activity profile(Intent i) {
        Activity a = Robolectric.buildActivity(ViewProfileActivity.class, i).setup().get();
        // The e-mail field stays empty until the profile request answers.
        Screens.waitFor("the profile", () -> Screens.text(a, R.id.email).length() > 0);
        return a;
    }

    /** Opens ViewProfileActivity, clicks one of its edit buttons and starts the editor with the intent it gave. */
    private static Activity editor(int button, Class<? extends Activity> type) {
        Activity v = profile(null);
        v.findViewById(button).performClick();
        Intent i = Screens.started(v);
        assertEquals(type.getName(), i.getComponent().getClassName());
        // The editor gets the profile JSON through the "resp" extra, so it must include
        // user_fname.
        assertTrue(i.getStringExtra("resp").contains("\"user_fname\""));
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** Clicks submit and starts the ViewProfileActivity that the editor then opens, once its data is in. */
    private static Activity submitted(Activity e, int submit) {
        e.findViewById(submit).performClick();
        // A one-slot array lets the lambda store the intent it saw, since captured locals must be
        // effectively final. The intent is then used after the wait.
        Intent[] next = new Intent[1];
        Screens.waitFor("the update", () -> (next[0] = Screens.started(e)) != null);
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        assertEquals(ViewProfileActivity.class.getName(), next[0].getComponent().getClassName());
        return profile(next[0]);
    }

    private static int index(Activity a, int id, String item) {
        Spinner s = a.findViewById(id);
        // Returns -1 when the spinner has no adapter yet or no item equals the text.
        for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
            if (item.equals(s.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Picks an item as a user does from the drop-down, and lets the selection reach the listener. */
    private static void pick(Activity a, int id, String item) {
        ((Spinner) a.findViewById(id)).setSelection(index(a, id, item));
        // Running the main looper for 100 ms lets the spinner's posted selection reach its
        // listener, as a user's pick would.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static String selected(Activity a, int id) {
        Object o = ((Spinner) a.findViewById(id)).getSelectedItem();
        // Null when the spinner has nothing selected, for example before its list loads.
        return o == null ? null : o.toString();
    }

    private static JSONObject first(String body) throws Exception {
        // Responses wrap their data in a "result" array, and this returns its first object.
        return new JSONObject(body).getJSONArray("result").getJSONObject(0);
    }

    private static String login(String id, String password) throws Exception {
        // The login object's "result" field is "Success" or the error text, such as "Invalid
        // Username or Password".
        return first(Screens.post("login.php", "username", id, "password", password)).getString("result");
    }
}
