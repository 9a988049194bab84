/*
 * Robolectric tests of the login, logout, forgot-password and four-step registration screens. They
 * type into fields and click, then check the next screen and the backend's stored state through
 * Screens.post requests and Store. The helper next waits for an activity to start another one and
 * returns that intent, which the test passes to the next buildActivity, so each flow moves screen
 * by screen. The helper register runs the shared start of the registration tests and leaves the
 * new profile id in the "regid" preference; later steps read it, and a finished registration
 * clears it.
 */
package com.galmevan.binarymlmphp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.CheckBox;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mlmbackend.Store;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    @Test
    public void loginOpensMainWithMembersNameAndMenu() {
        // Screens.member(null) is used where no member should be logged in, so the uid and session
        // below can only come from this login.
        Context c = Screens.member(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.type(login, R.id.etemail, "BM1004");
        Screens.type(login, R.id.etpwd, "pass1004");
        login.findViewById(R.id.login).performClick();
        // A successful login starts MainActivity; the home screen is then built from that same
        // intent.
        Intent main = next(login, MainActivity.class);
        assertEquals("BM1004", SharedPrefManager.getUid(c));
        assertTrue(new Session(c).loggedin());

        Activity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The drawer header name is filled asynchronously, so the test waits for it before
        // checking the menu.
        Screens.waitFor("the member's name", () -> Screens.text(home, R.id.name_nav).equals("Karthik Nair"));
        NavigationView nav = home.findViewById(R.id.nav_view);
        // A logged-in member sees home and not logout, the reverse of the guest menu checked in
        // HomeTest.
        assertTrue(nav.getMenu().findItem(R.id.home).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.logout).isVisible());
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() {
        Context c = Screens.member(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields blank, the first click flags the id field; the password error appears
        // only after the id is filled.
        login.findViewById(R.id.login).performClick();
        assertNotNull(((EditText) login.findViewById(R.id.etemail)).getError());
        Screens.type(login, R.id.etemail, "BM1004");
        login.findViewById(R.id.login).performClick();
        assertNotNull(((EditText) login.findViewById(R.id.etpwd)).getError());

        Screens.type(login, R.id.etpwd, "wrong1004");
        login.findViewById(R.id.login).performClick();
        Screens.waitFor("the refusal", () -> "Invalid Username or Password".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal starts no activity and leaves the form open, so the user stays on the login
        // screen.
        assertNull(Screens.started(login));
        assertFalse(new Session(c).loggedin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutClearsSessionAndPrefs() {
        Context c = Screens.member("BM1005");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Waiting until the dashboard name is in the prefs means the logout below has written
        // prefs to clear.
        Screens.waitFor("the dashboard", () -> "Divya Shetty".equals(SharedPrefManager.getValue(c, "name")));
        settings.findViewById(R.id.rel_logout).performClick();
        next(settings, LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertFalse(new Session(c).loggedin());
        // The whole "binary" preferences file ends up empty, not only the uid.
        assertTrue(c.getSharedPreferences("binary", Context.MODE_PRIVATE).getAll().isEmpty());

        // After logout, a fresh home screen shows the guest menu again.
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = home.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.home).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.logout).isVisible());
    }

    @Test
    public void logoutWorksOffline() {
        Context c = Screens.member("BM1005");
        // With no active network, the test shows that logout still ends the session and reaches
        // the login screen.
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rel_logout).performClick();
        next(settings, LoginActivity.class);
        assertFalse(new Session(c).loggedin());
    }

    @Test
    public void registerAndPayWithEpinThenLogIn() throws Exception {
        Context c = Screens.member(null);
        // Step 2 is built from the intent that step 1 started inside register, so it gets step 1's
        // extras.
        RegisterStep2Activity s2 = Robolectric.buildActivity(RegisterStep2Activity.class, register("secret77")).setup().get();
        String id = SharedPrefManager.getValue(c, "regid");
        // Clicking next with nothing filled stops at the first-name error.
        s2.findViewById(R.id.btnnext).performClick();
        assertNotNull(((EditText) s2.findViewById(R.id.fname)).getError());
        Spinner pcity = s2.findViewById(R.id.spincity12);
        // Both city spinners must show their loaded default before a pick, or a pick made earlier
        // could be replaced when the list loads.
        Screens.waitFor("the pickers", () -> "Chennai".equals(((Spinner) s2.findViewById(R.id.spincity1)).getSelectedItem())
                && "Chennai".equals(pcity.getSelectedItem()));
        pick(s2.findViewById(R.id.spincity1), "Madurai");
        CheckBox same = s2.findViewById(R.id.check);
        // Checking the box copies the communication city into the permanent spinner. Unchecking it
        // and picking again makes the two cities differ, so the profile check can tell which one
        // was stored.
        same.setChecked(true);
        Screens.waitFor("the copied city", () -> "Madurai".equals(pcity.getSelectedItem()));
        same.setChecked(false);
        pick(pcity, "Coimbatore");
        s2.findViewById(R.id.dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 5 is June; the field shows 15-6-1995 and the
        // profile stores 1995-06-15.
        picker.updateDate(1995, 5, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor("the date", () -> Screens.text(s2, R.id.dob).equals("15-6-1995"));
        // Pairs of view-id name and text. getIdentifier resolves each name at run time, so one
        // loop fills every field.
        String[] fields = {"fname", "Meena", "lname", "Iyer", "mail", "meena@example.com", "phone", "9876500001", "addr1", "3 Lake Road",
            "area", "T Nagar", "zip1", "600017", "addr12", "9 Beach Road", "area2", "Fort", "zip12", "682001", "bname", "Meena Iyer",
            "branch", "Adyar", "bank", "State Bank", "accno", "1234567890", "ifsc", "SBIN0000001"};
        for (int i = 0; i < fields.length; i += 2) {
            Screens.type(s2, c.getResources().getIdentifier(fields[i], "id", c.getPackageName()), fields[i + 1]);
        }
        s2.findViewById(R.id.btnnext).performClick();
        Intent toStep3 = next(s2, RegisterStep3Activity.class);
        // The "step" preference holds the number of the last completed step.
        assertEquals("2", SharedPrefManager.getValue(c, "step"));

        RegisterStep3Activity s3 = Robolectric.buildActivity(RegisterStep3Activity.class, toStep3).setup().get();
        Screens.waitFor("the nominee's pickers", () -> "Chennai".equals(((Spinner) s3.findViewById(R.id.spincity1)).getSelectedItem()));
        String[] nominee = {"nname", "Ravi Iyer", "phone", "9876500002", "mail", "ravi@example.com", "addr1", "3 Lake Road", "zip1", "600017", "idno", "ABCDE9999Z"};
        for (int i = 0; i < nominee.length; i += 2) {
            Screens.type(s3, c.getResources().getIdentifier(nominee[i], "id", c.getPackageName()), nominee[i + 1]);
        }
        s3.findViewById(R.id.radio_pan).performClick();
        s3.findViewById(R.id.btnnext).performClick();
        Intent toStep4 = next(s3, RegisterStep4Activity.class);
        assertEquals("3", SharedPrefManager.getValue(c, "step"));

        RegisterStep4Activity s4 = step4(toStep4);
        Screens.type(s4, R.id.etepin, "EP99999");
        s4.findViewById(R.id.submit).performClick();
        // An unknown pin is refused with a toast and starts no screen.
        Screens.waitFor("the refusal", () -> "Invalid or used E-pin".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Screens.started(s4));
        Screens.type(s4, R.id.etepin, "EP10001");
        s4.findViewById(R.id.submit).performClick();
        Intent toLogin = next(s4, LoginActivity.class);
        // A paid registration clears regid, so a later registration starts fresh.
        assertEquals("", SharedPrefManager.getValue(c, "regid"));
        // Sending the used pin again is refused, so one E-pin pays only once.
        assertTrue(Screens.post("epin_payment.php", "profileid", id, "epin", "EP10001").contains("Invalid or used E-pin"));

        JSONObject p = profile(id);
        // One joined string checks, in a single assertion, the names, the date format, the
        // permanent address and city from step 2, and the nominee and ID type from step 3. The
        // city is the one picked after unchecking the copy box.
        assertEquals("Meena Iyer 1995-06-15 9 Beach Road Tamil Nadu Coimbatore State Bank Ravi Iyer PAN Card ABCDE9999Z", p.getString("user_fname")
                + " " + p.getString("user_lname") + " " + p.getString("user_dob") + " " + p.getString("user_paddr1") + " " + p.getString("user_pstate")
                + " " + p.getString("user_pcity") + " " + p.getString("user_bankname") + " " + p.getString("user_nomineename")
                + " " + p.getString("user_identifycardtype") + " " + p.getString("user_idnumber"));
        // The new member logs in with the id from regid and the step 1 password, which only works
        // now that the E-pin has paid.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        Screens.type(login, R.id.etemail, id);
        Screens.type(login, R.id.etpwd, "secret77");
        login.findViewById(R.id.login).performClick();
        next(login, MainActivity.class);
        assertEquals(id, SharedPrefManager.getUid(c));
    }

    @Test
    public void registerOnlinePaymentUnpaidThenPaid() throws Exception {
        Context c = Screens.member(null);
        register("online88");
        String id = SharedPrefManager.getValue(c, "regid");
        RegisterStep4Activity s4 = step4(new Intent(c, RegisterStep4Activity.class));
        ((RecyclerView) s4.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.online).performClick();
        Intent toPay = next(s4, RegisterPayActivity.class);
        // The package's amount and member id travel as string extras.
        assertEquals("1000", toPay.getStringExtra("pay_amount"));
        assertEquals("1", toPay.getStringExtra("memid"));

        RegisterPayActivity pay = Robolectric.buildActivity(RegisterPayActivity.class, toPay).setup().get();
        // The pay screen's first answer is a toast starting with "Failed:"; it starts nothing and
        // login is still refused.
        Screens.waitFor("the unpaid answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed:"));
        assertNull(Screens.started(pay));
        assertEquals("Account not activated", logIn(id, "online88"));

        // Calls the pay screen's listener directly with a success response string, which finishes
        // the payment without any gateway.
        pay.listener.onSuccess("status=success:orderId=MOJO7001:txnId=T1:paymentId=P1:token=x");
        next(pay, LoginActivity.class);
        assertEquals("", SharedPrefManager.getValue(c, "regid"));
        assertEquals("Success", logIn(id, "online88"));
        JSONObject d = new JSONObject(Screens.post("dashboard.php", "profileid", id)).getJSONArray("result").getJSONObject(0);
        // An online payment stores payment_status "1"; the offline test below expects "2".
        assertEquals("1", d.getString("payment_status"));
    }

    @Test
    public void registerOfflinePaymentLeavesMemberPending() throws Exception {
        Context c = Screens.member(null);
        register("offline99");
        String id = SharedPrefManager.getValue(c, "regid");
        RegisterStep4Activity s4 = step4(new Intent(c, RegisterStep4Activity.class));
        ((RecyclerView) s4.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.offline).performClick();
        Intent toLogin = next(s4, LoginActivity.class);
        assertEquals("", SharedPrefManager.getValue(c, "regid"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        Screens.type(login, R.id.etemail, id);
        Screens.type(login, R.id.etpwd, "offline99");
        login.findViewById(R.id.login).performClick();
        Screens.waitFor("the refusal", () -> "Account not activated".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Screens.started(login));
        JSONObject d = new JSONObject(Screens.post("dashboard.php", "profileid", id)).getJSONArray("result").getJSONObject(0);
        assertEquals("2", d.getString("payment_status"));
    }

    @Test
    public void step1RefusesUnknownSponsorAndPasswordMismatch() {
        Context c = Screens.member(null);
        RegisterStep1Activity s1 = Robolectric.buildActivity(RegisterStep1Activity.class).setup().get();
        s1.findViewById(R.id.btnnext).performClick();
        // An empty sponsor id is flagged before any other check.
        assertNotNull(((EditText) s1.findViewById(R.id.spid)).getError());
        Screens.type(s1, R.id.spid, "BM1005");
        Screens.waitFor("the sponsor", () -> Screens.text(s1, R.id.spname).equals("Divya Shetty"));
        Screens.type(s1, R.id.spid, "BM9999");
        // An unknown sponsor clears the shown name. Next then fails with err_spname, even though
        // all the other fields are valid.
        Screens.waitFor("no sponsor", () -> Screens.text(s1, R.id.spname).isEmpty());
        Screens.type(s1, R.id.pwd, "abc123");
        Screens.type(s1, R.id.cpwd, "abc123");
        Screens.type(s1, R.id.pancard, "ABCDE7777X");
        ((CheckBox) s1.findViewById(R.id.check)).setChecked(true);
        s1.findViewById(R.id.btnnext).performClick();
        assertEquals(c.getString(R.string.err_spname), ShadowToast.getTextOfLatestToast());

        Screens.type(s1, R.id.spid, "BM1005");
        Screens.waitFor("the sponsor", () -> Screens.text(s1, R.id.spname).equals("Divya Shetty"));
        Screens.type(s1, R.id.cpwd, "abc124");
        s1.findViewById(R.id.btnnext).performClick();
        // With a valid sponsor, different passwords are refused with pwd_mismatch.
        assertEquals(c.getString(R.string.pwd_mismatch), ShadowToast.getTextOfLatestToast());
        // A wait whose condition always holds, labelled "any late answer", comes before the checks
        // that no screen was started.
        Screens.waitFor("any late answer", () -> true);
        assertNull(Screens.started(s1));
        // regid is still "0", so the refused attempts saved no new id.
        assertEquals("0", SharedPrefManager.getValue(c, "regid"));
    }

    /** LoginActivity's register, then step 1 with sponsor BM1005; returns the intent step 1 started. */
    private static Intent register(String pwd) throws Exception {
        Context c = Screens.app();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register).performClick();
        Intent toStep1 = next(login, RegisterStep1Activity.class);
        // The register button marks the flow with type "reg" in the prefs.
        assertEquals("reg", SharedPrefManager.getValue(c, "type"));
        RegisterStep1Activity s1 = Robolectric.buildActivity(RegisterStep1Activity.class, toStep1).setup().get();
        Screens.type(s1, R.id.spid, "BM1005");
        // The sponsor lookup also fills the placement id asynchronously, so both must be shown
        // before next is clicked.
        Screens.waitFor("the sponsor", () -> Screens.text(s1, R.id.spname).equals("Divya Shetty") && !Screens.text(s1, R.id.placeid).isEmpty());
        Screens.type(s1, R.id.pwd, pwd);
        Screens.type(s1, R.id.cpwd, pwd);
        Screens.type(s1, R.id.pancard, "ABCDE5555P");
        ((CheckBox) s1.findViewById(R.id.check)).setChecked(true);
        s1.findViewById(R.id.btnnext).performClick();
        Intent toStep2 = next(s1, RegisterStep2Activity.class);
        assertEquals("1", SharedPrefManager.getValue(c, "step"));
        // Step 1 already creates the profile with its sponsor and placement, but login is refused
        // until payment.
        JSONObject p = profile(SharedPrefManager.getValue(c, "regid"));
        assertEquals("BM1005", p.getString("user_sponserid"));
        assertEquals(Screens.text(s1, R.id.placeid), p.getString("user_placementid"));
        assertEquals("Account not activated", logIn(SharedPrefManager.getValue(c, "regid"), pwd));
        return toStep2;
    }

    private static RegisterStep4Activity step4(Intent in) {
        RegisterStep4Activity s4 = Robolectric.buildActivity(RegisterStep4Activity.class, in).setup().get();
        RecyclerView rv = s4.findViewById(R.id.recycler_view);
        // Waits for three packages and at least one drawn row, since the check below reads the
        // rows on screen.
        Screens.waitFor("the packages", () -> rv.getChildCount() > 0 && rv.getAdapter().getItemCount() == 3);
        String shown = Screens.screen(rv);
        assertTrue(shown, shown.contains("Silver") && shown.contains("1000") && shown.contains("180 Days") && shown.contains("10 pairs per day"));
        return s4;
    }

    /** Picks the item once the spinner offers it, again if a late answer resets it, until it stays picked. */
    @SuppressWarnings("unchecked")
    private static void pick(Spinner s, String item) {
        // The counter sits in an array so the lambda can change it; each time the selection has to
        // be set again, it goes back to zero.
        int[] stable = {0};
        Screens.waitFor(item, () -> {
            int at = s.getAdapter() == null ? -1 : ((ArrayAdapter<String>) s.getAdapter()).getPosition(item);
            if (at >= 0 && !item.equals(s.getSelectedItem())) {
                s.setSelection(at);
                stable[0] = 0;
            }
            // Passes only once the item has been selected for more than 20 checks in a row: an
            // item set at check 5 and left alone passes at check 25.
            return at >= 0 && ++stable[0] > 20;
        });
    }

    /**
     * Opens the forgot-password screen from the login link as a guest, built from the intent the
     * login screen started.
     */
    private static ForgotpwdActivity forgotPassword() {
        Screens.member(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.fpwd).performClick();
        return Robolectric.buildActivity(ForgotpwdActivity.class, next(login, ForgotpwdActivity.class)).setup().get();
    }

    @Test
    public void forgotPasswordMailsTheMembersLoginDetails() {
        ForgotpwdActivity a = forgotPassword();
        // The address has spaces and a capital letter. The stored recipient below is trimmed and
        // lower-cased, so the input is normalised before the lookup.
        Screens.type(a, R.id.etemail, " Priya@binarynetwork.example ");
        a.findViewById(R.id.login).performClick();
        // The screen finishes after a successful request, so the test waits on isFinishing.
        Screens.waitFor("the answer", a::isFinishing);
        assertEquals("Your login details have been sent to your e-mail", ShadowToast.getTextOfLatestToast());
        // Store.find reads the backend's sent_mails record for the matched member directly.
        java.util.Map<String, String> mail = Store.find("sent_mails", "profileid", "BM1003");
        assertEquals("priya@binarynetwork.example", mail.get("to"));
        assertTrue(mail.get("message"), mail.get("message").contains("BM1003") && mail.get("message").contains("pass1003"));
    }

    @Test
    public void forgotPasswordRefusesEmptyAndUnknownEmail() {
        ForgotpwdActivity a = forgotPassword();
        a.findViewById(R.id.login).performClick();
        assertNotNull(((EditText) a.findViewById(R.id.etemail)).getError());
        Screens.type(a, R.id.etemail, "nobody@binarynetwork.example");
        a.findViewById(R.id.login).performClick();
        Screens.waitFor("the refusal", () -> "No member is registered with this e-mail".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // No mail record is stored for the unknown address.
        assertNull(Store.find("sent_mails", "to", "nobody@binarynetwork.example"));
    }

    private static Intent next(Activity a, Class<?> to) {
        // A one-slot array lets the lambda keep the intent it found.
        Intent[] in = new Intent[1];
        Screens.waitFor(to.getSimpleName(), () -> (in[0] = Screens.started(a)) != null);
        assertEquals(to.getName(), in[0].getComponent().getClassName());
        return in[0];
    }

    private static JSONObject profile(String id) throws Exception {
        // The profile is the first object of the result array in the viewprofile answer.
        return new JSONObject(Screens.post("viewprofile.php", "profileid", id)).getJSONArray("result").getJSONObject(0);
    }

    private static String logIn(String id, String pwd) throws Exception {
        // Returns the text of the login answer's result field, such as "Success" or "Account not
        // activated".
        return new JSONObject(Screens.post("login.php", "username", id, "password", pwd)).getJSONArray("result").getJSONObject(0).getString("result");
    }
}
