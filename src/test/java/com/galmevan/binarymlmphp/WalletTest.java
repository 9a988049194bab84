/*
 * Robolectric tests that drive the wallet, withdrawal, payout, pair-capping, e-pin and upgrade
 * screens as a logged-in member against the backend replacement. Each check reads the screen, then
 * confirms the result through direct posts or Store lookups. member() seeds the session and the
 * preferences home.php would leave, and must run before a screen is opened. open() builds the
 * activity. waitFor-based helpers pump the looper until rows, toasts or texts appear. Balances are
 * read again after each action and compared with a 0.001 tolerance against the value read before
 * it.
 */
package com.galmevan.binarymlmphp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import mlmbackend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet statement, withdrawals, payouts, pair capping, e-pins, membership upgrade. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WalletTest {

    /** A logged-in member with the preferences MainActivity leaves from home.php (currency, wallet, name, ...). */
    private static Context member(String id) throws Exception {
        // Screens.member sets the licence and session. The home.php answer then supplies the
        // currency, wallet and name that screens read from preferences.
        Context c = Screens.member(id);
        JSONObject g = home(id);
        SharedPrefManager.storeValue(c, "currency", g.getString("site_currency"));
        SharedPrefManager.storeValue(c, "wallet", g.getString("available_balance"));
        SharedPrefManager.storeValue(c, "name", g.getString("username"));
        return c;
    }

    /**
     * The data sits at result[1].general_details[0]. The answer is fetched again on each call, so
     * it shows the backend's current state.
     */
    private static JSONObject home(String id) throws Exception {
        return new JSONObject(Screens.post("home.php", "profileid", id)).getJSONArray("result").getJSONObject(1)
                .getJSONArray("general_details").getJSONObject(0);
    }

    /**
     * Parsed as a double, so callers compare with a tolerance, not string equality.
     */
    private static double balance(String id) throws Exception {
        return Double.parseDouble(home(id).getString("available_balance"));
    }

    /**
     * setup() takes the activity through create, start and resume, so any loading it starts there
     * is already queued when this returns.
     */
    private static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c, new Intent(Screens.app(), c)).setup().get();
    }

    private static String list(Activity a) {
        return Screens.screen(a.findViewById(R.id.recycler_view));
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Only child views the RecyclerView has laid out are searched. The tall h2000dp qualifier on
     * this class leaves room for more rows. A row that matches no text gives null, which tests use
     * to detect deletion.
     */
    private static View row(Activity a, String text) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Screens.screen(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Expects the latest dialog to be an androidx AlertDialog, so a different dialog type would
     * fail with a ClassCastException.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Returns "paystatus|balance", for example "Completed|1500.00". Tests compare it with
     * home.php's balance string or check its prefix or suffix.
     */
    private static String dashboardPayStatus() {
        Activity d = open(SettingsActivity.class);
        Screens.waitFor("the dashboard", () -> Screens.text(d, R.id.paystatus).length() > 0);
        return Screens.text(d, R.id.paystatus) + "|" + Screens.text(d, R.id.balance);
    }

    @Test
    public void walletStatementShowsReferralAndProductBonusTabs() throws Exception {
        member("BM1002");
        Activity a = open(WalletStmtActivity.class);
        Screens.waitFor("referral bonuses", () -> list(a).contains("Divya Shetty"));
        String ref = list(a);
        assertTrue(ref, ref.contains("BM1005") && ref.contains("Karthik Nair") && ref.contains("INR 1000")
                && ref.contains("Referral bonus") && ref.contains("2024-01-15") && ref.contains("Paid"));
        assertFalse(ref, ref.contains("Product purchase bonus") || ref.contains("Pair bonus"));

        a.findViewById(R.id.tvlevel).performClick();
        Screens.waitFor("product bonuses", () -> list(a).contains("Priya Raman"));
        String pur = list(a);
        assertTrue(pur, pur.contains("INR 300") && pur.contains("Product purchase bonus") && pur.contains("2024-02-10"));
        assertFalse(pur, pur.contains("Referral bonus"));
    }

    @Test
    public void newWithdrawalRequestIsStoredListedPendingAndLowersTheBalance() throws Exception {
        member("BM1002");
        WithdrawalActivity a = open(WithdrawalActivity.class);
        String before = Screens.text(a, R.id.balence);
        assertTrue(before, before.endsWith(" INR"));
        // The screen shows "<amount> INR". The first space-separated token is the number, and it
        // must equal home.php's balance.
        double was = Double.parseDouble(before.split(" ")[0]);
        assertEquals(balance("BM1002"), was, 0.001);

        a.findViewById(R.id.rel_withdraw).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog shows the same amount in the reverse order, "INR <amount>".
        assertEquals("INR " + before.split(" ")[0], ((android.widget.TextView) d.findViewById(R.id.wallet)).getText().toString());
        ((EditText) d.findViewById(R.id.amt)).setText("120");
        ((EditText) d.findViewById(R.id.sub)).setText("School fees");
        ((EditText) d.findViewById(R.id.msg)).setText("Term two fees");
        d.findViewById(R.id.button).performClick();
        Screens.waitFor("the new request in the list", () -> list(a).contains("School fees"));

        String shown = Screens.screen(row(a, "School fees"));
        assertTrue(shown, shown.contains("INR 120") && shown.contains("Term two fees") && shown.contains("Pending") && shown.contains("Cancel"));
        assertFalse(d.isShowing());
        assertTrue(Screens.post("withdraw_list.php", "profileid", "BM1002").contains("\"subject\":\"School fees\""));
        // The balance drops by 120 when the request is made, not when it is paid, both on the
        // server and in the screen's balance text.
        assertEquals(was - 120, balance("BM1002"), 0.001);
        assertEquals(was - 120, Double.parseDouble(Screens.text(a, R.id.balence).split(" ")[0]), 0.001);
    }

    @Test
    public void withdrawalFormRefusesEmptyFieldsAndAmountsPastTheBalance() throws Exception {
        member("BM1002");
        WithdrawalActivity a = open(WithdrawalActivity.class);
        double was = balance("BM1002");
        a.findViewById(R.id.rel_withdraw).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText amt = d.findViewById(R.id.amt), sub = d.findViewById(R.id.sub), msg = d.findViewById(R.id.msg);
        // Submitting with an empty amount sets the field error. A lone "." is rejected the same
        // way.
        d.findViewById(R.id.button).performClick();
        assertEquals("Enter Amount", amt.getError().toString());
        amt.setText(".");
        d.findViewById(R.id.button).performClick();
        assertEquals("Enter Amount", amt.getError().toString());

        // One more than the whole-unit balance always exceeds it. For example, a balance of 4500.5
        // gives 4501, which triggers the wallet_bal_err toast.
        amt.setText(String.valueOf((long) was + 1));
        sub.setText("Too much");
        msg.setText("More than I have");
        d.findViewById(R.id.button).performClick();
        assertEquals(a.getString(R.string.wallet_bal_err), ShadowToast.getTextOfLatestToast());

        amt.setText("10");
        // A subject of only a space counts as empty.
        sub.setText(" ");
        d.findViewById(R.id.button).performClick();
        assertEquals("Enter Subject", sub.getError().toString());
        sub.setText("Small");
        msg.setText("");
        d.findViewById(R.id.button).performClick();
        assertEquals("Enter Reason", msg.getError().toString());
        assertTrue(d.isShowing());
        // button1 closes the dialog without sending.
        d.findViewById(R.id.button1).performClick();
        assertFalse(d.isShowing());

        // The server enforces the same limit on its own. The refused amount leaves the balance and
        // the request list unchanged.
        String refused = Screens.post("send_withdraw.php", "profileid", "BM1002", "amount", String.valueOf(was + 1), "sub", "Too much", "message", "x");
        assertTrue(refused, refused.contains("Insufficient wallet balance"));
        assertEquals(was, balance("BM1002"), 0.001);
        assertFalse(Screens.post("withdraw_list.php", "profileid", "BM1002").contains("Too much"));
    }

    @Test
    public void pendingWithdrawalCancelledThenDeleted() throws Exception {
        // BM1003's fixture holds one pending request with the subject "Bills".
        member("BM1003");
        double was = balance("BM1003");
        Activity a = open(WithdrawalActivity.class);
        Screens.waitFor("the pending request", () -> row(a, "Bills") != null);
        assertTrue(Screens.screen(row(a, "Bills")).contains("Cancel"));
        // The row's cancel view reads "Cancel" on a pending request and "Delete" once it is
        // cancelled or transferred. The first click here cancels, and a second click deletes.
        row(a, "Bills").findViewById(R.id.cancel).performClick();
        confirm();
        Screens.waitFor("the cancelled request", () -> row(a, "Bills") != null && Screens.screen(row(a, "Bills")).contains("Cancelled"));
        assertTrue(Screens.screen(row(a, "Bills")).contains("Delete"));
        assertTrue(Screens.post("withdraw_list.php", "profileid", "BM1003").contains("\"reqstatus\":\"1\""));
        // Cancelling returns the 200 held by the request. The status field becomes "1", and the
        // screen's balance text is formatted by Store.money.
        assertEquals(was + 200, balance("BM1003"), 0.001);
        assertEquals(Store.money(was + 200) + " INR", Screens.text(a, R.id.balence));

        row(a, "Bills").findViewById(R.id.cancel).performClick();
        confirm();
        Screens.waitFor("the deleted request", () -> row(a, "Bills") == null);
        // "No data found" shows the deleted request was BM1003's only one. Deleting moves no
        // money, so the balance stays at was + 200.
        assertTrue(Screens.post("withdraw_list.php", "profileid", "BM1003").contains("No data found"));
        assertEquals(was + 200, balance("BM1003"), 0.001);
    }

    @Test
    public void transferredWithdrawalDeletedKeepsTheBalance() throws Exception {
        // A transferred request has already paid out, so deleting it only removes the row and
        // leaves the balance unchanged.
        member("BM1002");
        double was = balance("BM1002");
        Activity a = open(WithdrawalActivity.class);
        Screens.waitFor("the transferred request", () -> row(a, "Monthly withdrawal") != null);
        String shown = Screens.screen(row(a, "Monthly withdrawal"));
        assertTrue(shown, shown.contains("Transferred") && shown.contains("Paid to bank account") && shown.contains("Delete"));
        row(a, "Monthly withdrawal").findViewById(R.id.cancel).performClick();
        confirm();
        Screens.waitFor("the deleted request", () -> row(a, "Monthly withdrawal") == null);
        assertFalse(Screens.post("withdraw_list.php", "profileid", "BM1002").contains("Monthly withdrawal"));
        assertEquals(was, balance("BM1002"), 0.001);
    }

    @Test
    public void payoutsShowReferralAndLevelBonuses() throws Exception {
        member("BM1002");
        Activity a = open(PayoutActivity.class);
        Screens.waitFor("referral payouts", () -> list(a).contains("BM1004"));
        String ref = list(a);
        assertTrue(ref, ref.contains("BM1005") && ref.contains("INR 1000") && ref.contains("Paid") && ref.contains("2024-01-10"));
        // Payout dates are shown without their time part.
        assertFalse(ref, ref.contains("10:00:00"));

        a.findViewById(R.id.tvlevel).performClick();
        Screens.waitFor("level payouts", () -> list(a).contains("Level 2 bonus"));
        String lvl = list(a);
        assertTrue(lvl, lvl.contains("Level 1 bonus") && lvl.contains("INR 500") && lvl.contains("INR 250") && lvl.contains("2024-02-05"));
        // The level tab drops the referral rows, so the referred member's id no longer appears.
        assertFalse(lvl, lvl.contains("BM1004"));
    }

    @Test
    public void pairCappingShowsPairPayouts() throws Exception {
        member("BM1002");
        Activity a = open(PairCappingActivity.class);
        // Only pair payouts are listed. The 1000 referral payout seen on other screens must not
        // appear here.
        Screens.waitFor("pair payouts", () -> list(a).contains("INR 800"));
        String l = list(a);
        assertTrue(l, l.contains("Paid") && l.contains("2024-01-25"));
        assertFalse(l, l.contains("INR 1000"));
    }

    @Test
    public void memberWithoutEntriesSeesTverrorOnEveryList() throws Exception {
        // BM1005 has no entries of any kind, so every list screen shows tverror instead of its
        // RecyclerView.
        member("BM1005");
        Activity w = open(WalletStmtActivity.class);
        Screens.waitFor("wallet tverror", () -> shown(w, R.id.tverror));
        w.findViewById(R.id.tvlevel).performClick();
        // Asserted directly after the tab click, with no wait in between.
        assertTrue(shown(w, R.id.tverror) && !shown(w, R.id.recycler_view));

        Activity p = open(PayoutActivity.class);
        Screens.waitFor("payout tverror", () -> shown(p, R.id.tverror));
        p.findViewById(R.id.tvlevel).performClick();
        Screens.waitFor("level tverror", () -> shown(p, R.id.tverror) && !shown(p, R.id.recycler_view));

        // The remaining list screens have no tabs, so each is opened once and waited on for its
        // empty state.
        for (Class<? extends Activity> c : java.util.Arrays.asList(PairCappingActivity.class, WithdrawalActivity.class, EpinListActivity.class)) {
            Activity x = open(c);
            Screens.waitFor(c.getSimpleName() + " tverror", () -> shown(x, R.id.tverror) && !shown(x, R.id.recycler_view));
        }
    }

    @Test
    public void withdrawalScreenIsGatedByTheLicence() {
        // Screens.member is not used, so lstatus is never "1". Without lstatus the screen toasts
        // "Not Available". With "0" it toasts the stored lvalue text.
        Context c = Screens.app();
        SharedPrefManager.storeValue(c, "userid", "BM1002");
        open(WithdrawalActivity.class);
        assertEquals("Not Available", ShadowToast.getTextOfLatestToast());
        SharedPrefManager.storeValue(c, "lstatus", "0");
        SharedPrefManager.storeValue(c, "lvalue", "Your License Expired");
        open(WithdrawalActivity.class);
        assertEquals("Your License Expired", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void epinListShowsPackagePayTypeAndWhoUsedIt() throws Exception {
        member("BM1001");
        Activity a = open(EpinListActivity.class);
        Screens.waitFor("e-pins", () -> list(a).contains("EP10006"));
        String used = Screens.screen(row(a, "EP10006"));
        assertTrue(used, used.contains("Used") && used.contains("BM1006") && used.contains("Silver") && used.contains("Online") && used.contains("2021-01-15"));
        String l = list(a);
        assertTrue(l, l.contains("EP10001") && l.contains("Platinum") && l.contains("E-wallet"));
        // Another member's e-pin must not leak into BM1001's list.
        assertFalse(l, l.contains("EP20002"));

        // Switches the stored userid in the same context, so the next screen loads BM1002's
        // e-pins.
        member("BM1002");
        Activity b = open(EpinListActivity.class);
        Screens.waitFor("BM1002's e-pins", () -> row(b, "EP20002") != null);
        String other = Screens.screen(row(b, "EP20002"));
        assertTrue(other, other.contains("Used") && other.contains("BM1004") && other.contains("Gold") && other.contains("Offline"));
    }

    /** The package screen (upgrade or e-pin) with its packages and bank details loaded and pkg chosen. */
    private static <T extends UpgradePackageActivity> T payScreen(T a, String pkg) {
        // Waits until both the package adapter and the bank name have loaded. Each item equal to
        // pkg is selected, so with duplicates the last match wins, and an unknown pkg leaves the
        // default selection.
        Spinner s = a.findViewById(R.id.spinmem);
        Screens.waitFor("packages and bank details", () -> s.getAdapter() != null && Screens.text(a, R.id.bname).length() > 0);
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            if (pkg.equals(s.getAdapter().getItem(i))) {
                s.setSelection(i);
            }
        }
        return a;
    }

    private static UpgradePackageActivity upgradeScreen(String pkg) {
        UpgradePackageActivity a = payScreen(open(UpgradePackageActivity.class), pkg);
        // The amount text changes after the selection, so a start of "INR " shows that the chosen
        // package's price is in place.
        Screens.waitFor("the package amount", () -> Screens.text(a, R.id.amount).startsWith("INR "));
        return a;
    }

    /** Offline payment: the bank details and a refusal without a payslip, then a payslip picked and sent. */
    private static void payOffline(UpgradePackageActivity a) throws Exception {
        // The offline panel stays hidden until offline_pay is clicked, and submit refuses to send
        // before a payslip is chosen.
        assertFalse(shown(a, R.id.lin_off));
        a.findViewById(R.id.offline_pay).performClick();
        assertTrue(shown(a, R.id.lin_off));
        assertFalse(Screens.text(a, R.id.bname).isEmpty());
        a.findViewById(R.id.submit).performClick();
        assertEquals("Please choose the payslip", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.choose).performClick();
        Intent pick = Screens.started(a);
        assertNotNull(pick);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri slip = Uri.parse("content://media/external/images/media/payslip.png");
        // The shadow content resolver serves the bytes of a PNG on disk for the fake content URI.
        // The path is relative to the working directory, so these tests must run from the project
        // root.
        shadowOf(Screens.app().getContentResolver()).registerInputStream(slip,
                new ByteArrayInputStream(Files.readAllBytes(Paths.get("stubs/backend/images/nouser.png"))));
        // Delivers the picker result to the activity, which shows the URI's last path segment as
        // the file name.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(slip));
        assertEquals("payslip.png", Screens.text(a, R.id.img_name));
        a.findViewById(R.id.submit).performClick();
        Screens.waitFor("the upload", () -> "Payslip Uploaded".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void walletUpgradeChangesMembershipAndDebitsTheWallet() throws Exception {
        member("BM1001");
        double was = balance("BM1001");
        UpgradePackageActivity a = upgradeScreen("Gold");
        // Gold costs 2500 here, and the same amount comes off the wallet on success.
        assertEquals("INR 2500", Screens.text(a, R.id.amount));
        a.findViewById(R.id.wallet_pay).performClick();
        Screens.waitFor("the upgrade", () -> "Gold".equals(Screens.text(a, R.id.tvmname)));
        assertEquals("Package Upgraded", ShadowToast.getTextOfLatestToast());
        // After the upgrade the screen shows Gold's validity of 365 and the dashboard reports
        // "Completed" with the new balance.
        assertEquals("365", Screens.text(a, R.id.tvvalidity));
        assertEquals(was - 2500, balance("BM1001"), 0.001);
        assertEquals("Completed|" + home("BM1001").getString("available_balance"), dashboardPayStatus());
    }

    @Test
    public void upgradePastTheBalanceIsRefused() throws Exception {
        // BM1004's wallet is below Gold's price, so the refusal toast appears and neither the
        // membership name nor the balance changes.
        member("BM1004");
        double was = balance("BM1004");
        UpgradePackageActivity a = upgradeScreen("Gold");
        String mem = Screens.text(a, R.id.tvmname);
        a.findViewById(R.id.wallet_pay).performClick();
        Screens.waitFor("the refusal", () -> "Insufficient wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(mem, Screens.text(a, R.id.tvmname));
        assertEquals(was, balance("BM1004"), 0.001);
    }

    @Test
    public void onlineUpgradeAnswersUnpaidAndOfflineStoresAPendingUpgrade() throws Exception {
        member("BM1001");
        UpgradePackageActivity a = upgradeScreen("Silver");
        a.findViewById(R.id.online_pay).performClick();
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing. Online payment answers with a "Failed: " toast here.
        Screens.waitFor("the billing answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed: "));

        payOffline(a);
        assertFalse(shown(a, R.id.lin_off));
        // An offline upgrade sets payment_status "2", which the dashboard shows as "Wait for
        // approval". No other activity is started.
        assertTrue(Screens.post("dashboard.php", "profileid", "BM1001").contains("\"payment_status\":\"2\""));
        assertTrue(dashboardPayStatus().startsWith("Wait for approval|"));
        assertNull(Screens.started(a));
    }

    /** The e-pin screen as the e-pin list's "Buy E-pin" opens it. */
    private static EpinNewActivity epinScreen(String pkg) {
        // The buy button must start EpinNewActivity. That exact intent is then used to build the
        // screen, so any extras the list passes are kept.
        Activity list = open(EpinListActivity.class);
        list.findViewById(R.id.purchase).performClick();
        Intent buy = Screens.started(list);
        assertEquals(EpinNewActivity.class.getName(), buy.getComponent().getClassName());
        return payScreen(Robolectric.buildActivity(EpinNewActivity.class, buy).setup().get(), pkg);
    }

    @Test
    public void epinBoughtWithTheWalletIsListedUnusedAndDebited() throws Exception {
        member("BM1001");
        double was = balance("BM1001");
        EpinNewActivity a = epinScreen("Silver");
        a.findViewById(R.id.wallet_pay).performClick();
        Screens.waitFor("the purchase", () -> "E-pin Purchased".equals(ShadowToast.getTextOfLatestToast()));
        // A successful wallet purchase finishes the screen and starts the e-pin list. The Silver
        // e-pin costs 1000.
        assertTrue(a.isFinishing());
        Intent back = Screens.started(a);
        assertEquals(EpinListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(was - 1000, balance("BM1001"), 0.001);
        assertTrue(dashboardPayStatus().endsWith("|" + Store.money(was - 1000)));

        // Takes the last row that Store.where returns for BM1001 as the pin just bought. The list
        // screen is then built from the intent the purchase started.
        java.util.List<java.util.Map<String, String>> pins = Store.where("epins", "profileid", "BM1001");
        String pin = pins.get(pins.size() - 1).get("epin");
        Activity l = Robolectric.buildActivity(EpinListActivity.class, back).setup().get();
        Screens.waitFor("the new e-pin", () -> row(l, pin) != null);
        String shown = Screens.screen(row(l, pin));
        assertTrue(shown, shown.contains("Silver") && shown.contains("E-wallet") && shown.contains("Unused"));
    }

    @Test
    public void epinPastTheBalanceRefusedOnlineUnpaidOfflineKeptForTheAdmin() throws Exception {
        member("BM1004");
        double was = balance("BM1004");
        // The e-pin count is taken before buying, so the check at the end can show that neither
        // payment path created a pin.
        int pins = Store.where("epins", "profileid", "BM1004").size();
        EpinNewActivity a = epinScreen("Silver");
        a.findViewById(R.id.wallet_pay).performClick();
        Screens.waitFor("the refusal", () -> "Insufficient wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        // A refused wallet purchase keeps the screen open, unlike the offline send below, which
        // finishes it.
        assertFalse(a.isFinishing());
        a.findViewById(R.id.online_pay).performClick();
        Screens.waitFor("the billing answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed: "));

        payOffline(a);
        assertTrue(a.isFinishing());
        // The offline purchase is stored as an epin_requests row holding mem_id "1" and a
        // non-empty payslip. No e-pin is created and the balance is unchanged.
        java.util.Map<String, String> req = Store.find("epin_requests", "profileid", "BM1004");
        assertEquals("1", req.get("mem_id"));
        assertFalse(req.get("payslip").isEmpty());
        assertEquals(pins, Store.where("epins", "profileid", "BM1004").size());
        assertEquals(was, balance("BM1004"), 0.001);
    }
}
