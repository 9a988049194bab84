/*
 * Robolectric tests of the mail screens for member BM1002: counters, inbox and sentbox lists,
 * opening a mail, composing, replying, forwarding and deleting. Each test drives a screen, then
 * reads the backend through Screens.post to the inbox, outbox, compose and statistics endpoints
 * and compares the answer with the screen. The helper box turns an endpoint's answer into an array
 * of mails, with an error answer treated as an empty box. The helpers mail, from, rid and status
 * then find one mail in it by a single field. The tall display qualifier lets more list rows be
 * laid out at once for row to find.
 */
package com.galmevan.binarymlmphp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mail screens of member BM1002 (the other party BM1003, and Admin). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MailTest {

    @Test
    public void countersComeFromTheStoredMails() throws Exception {
        Screens.member("BM1002");
        ActivityController<MailSystemActivity> c = Robolectric.buildActivity(MailSystemActivity.class).setup();
        MailSystemActivity a = c.get();
        // The expected counts come from the same endpoints the screen reads, so the test does not
        // hard-code fixture sizes.
        JSONArray in = box("inbox.php", "BM1002"), out = box("outbox.php", "BM1002");
        Screens.waitFor("the counters", () -> Screens.text(a, R.id.received).equals("" + in.length()));
        assertEquals("" + in.length(), Screens.text(a, R.id.received));
        assertEquals("" + out.length(), Screens.text(a, R.id.sent));
        assertEquals("" + unread(in), Screens.text(a, R.id.unread));
        assertEquals(forwarded(), Screens.text(a, R.id.forward));

        // A mail from BM1003 to BM1002 is posted straight to the backend; the screen only shows it
        // after pause and resume reload the counters.
        Screens.post("compose_mail.php", "profileid", "BM1003", "user_type", "2", "profid", "BM1002", "subject", "Counter", "message", "one more");
        int received = Integer.parseInt(Screens.text(a, R.id.received)), unread = Integer.parseInt(Screens.text(a, R.id.unread));
        c.pause().resume();
        // Received and unread each grow by one: 3 and 1 become 4 and 2.
        Screens.waitFor("the new counters", () -> Screens.text(a, R.id.received).equals("" + (received + 1)));
        assertEquals("" + (unread + 1), Screens.text(a, R.id.unread));
    }

    @Test
    public void inboxOpensAMailWithItsDateAndMarksItRead() throws Exception {
        Screens.member("BM1002");
        MailInboxActivity a = Robolectric.buildActivity(MailInboxActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // More than two rows must be drawn, because three subjects are looked up below.
        Screens.waitFor("the inbox", () -> rv.getChildCount() > 2);
        View unread = row(rv, "Payout processed"), read = row(rv, "Welcome");
        assertEquals("Admin", ((TextView) unread.findViewById(R.id.profid)).getText().toString());
        // An unread mail shows its subject black and bold; a read one shows it gray.
        assertEquals(Color.BLACK, ((TextView) unread.findViewById(R.id.sub)).getCurrentTextColor());
        assertEquals(Typeface.DEFAULT_BOLD, ((TextView) unread.findViewById(R.id.sub)).getTypeface());
        assertEquals(Color.GRAY, ((TextView) read.findViewById(R.id.sub)).getCurrentTextColor());

        // The row gets a down and up touch sent through the RecyclerView, as a finger would give
        // it.
        tap(rv, row(rv, "Team meeting"));
        Intent view = Screens.started(a);
        assertEquals(MailViewActivity.class.getName(), view.getComponent().getClassName());
        Activity v = Robolectric.buildActivity(MailViewActivity.class, view).setup().get();
        String shown = Screens.screen(v.findViewById(R.id.activity_mail_view));
        for (String s : new String[]{"BM1003", "Team meeting", "Shall we meet on Friday to plan the month?"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The date shows only its day part.
        assertEquals("2024-02-01", Screens.text(v, R.id.date));
        // Opening the mail marks it read on the server: the inbox status of rid "2" turns to "1".
        Screens.waitFor("the mail stored as read", () -> "1".equals(status(box("inbox.php", "BM1002"), "2")));
    }

    @Test
    public void sentboxOpensASentMail() throws Exception {
        Screens.member("BM1002");
        MailSentboxActivity a = Robolectric.buildActivity(MailSentboxActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        Screens.waitFor("the sentbox", () -> rv.getChildCount() > 1);
        assertEquals("Admin", ((TextView) row(rv, "Withdrawal query").findViewById(R.id.profid)).getText().toString());
        tap(rv, row(rv, "Welcome"));
        Intent view = Screens.started(a);
        // The sentbox passes key "1", the value that opened uses for sent mails.
        assertEquals("1", view.getStringExtra("key"));
        Activity v = Robolectric.buildActivity(MailViewActivity.class, view).setup().get();
        assertEquals("BM1003", Screens.text(v, R.id.profid));
        assertEquals("Welcome", Screens.text(v, R.id.sub));
        assertEquals("2024-02-03", Screens.text(v, R.id.date));
    }

    @Test
    public void composeStoresTheMailOnBothSidesOrRefuses() throws Exception {
        Screens.member("BM1002");
        MailSystemActivity sys = Robolectric.buildActivity(MailSystemActivity.class).setup().get();
        sys.findViewById(R.id.fab).performClick();
        Intent compose = Screens.started(sys);
        assertEquals(MailComposeActivity.class.getName(), compose.getComponent().getClassName());
        MailComposeActivity a = Robolectric.buildActivity(MailComposeActivity.class, compose).setup().get();

        // With admin chosen by default, the mail reaches BM1001's inbox and appears in BM1002's
        // outbox as sent to Admin; sending also clears the subject field.
        send(a, "To the admin", "Hello admin", "Mail sent");
        assertEquals("", Screens.text(a, R.id.sub));
        assertEquals("BM1002", from(box("inbox.php", "BM1001"), "To the admin"));
        assertEquals("Admin", from(box("outbox.php", "BM1002"), "To the admin"));

        // Choosing user reveals the recipient field.
        a.findViewById(R.id.radio_user).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.lin1).getVisibility());
        Screens.type(a, R.id.to, "BM1003");
        send(a, "To a member", "Hello member", "Mail sent");
        assertEquals("BM1002", from(box("inbox.php", "BM1003"), "To a member"));
        assertEquals("BM1003", from(box("outbox.php", "BM1002"), "To a member"));
        // After a send, the choice returns to admin, which is why the next case clicks user again.
        assertTrue(((RadioButton) a.findViewById(R.id.radio_admin)).isChecked());

        a.findViewById(R.id.radio_user).performClick();
        Screens.type(a, R.id.to, "BM9999");
        // An unknown id and an empty subject are each refused with their own toast; the refused
        // mail is not in the outbox.
        send(a, "To nobody", "Hello", "Invalid Profile ID");
        Screens.type(a, R.id.to, "BM1003");
        send(a, "", "No subject", "Subject and message are required");
        assertNull(from(box("outbox.php", "BM1002"), "To nobody"));
    }

    @Test
    public void replyToAdminAndForwardToAMember() throws Exception {
        Screens.member("BM1002");
        // The view screen is built from the inbox entry, with the extras opened builds for an
        // inbox mail.
        Activity v = Robolectric.buildActivity(MailViewActivity.class, opened(box("inbox.php", "BM1002"), "Welcome", "0")).setup().get();
        shadowOf(v).clickMenuItem(R.id.reply);
        Intent reply = Screens.started(v);
        assertEquals("Reply", reply.getStringExtra("keyword"));
        MailActionActivity r = Robolectric.buildActivity(MailActionActivity.class, reply).setup().get();
        // A reply to an admin mail starts with admin chosen.
        assertTrue(((RadioButton) r.findViewById(R.id.radio_admin)).isChecked());
        send(r, "Re: Welcome", "Thank you", "Mail sent");
        assertTrue(r.isFinishing());
        assertEquals("BM1002", from(box("inbox.php", "BM1001"), "Re: Welcome"));

        Activity v2 = Robolectric.buildActivity(MailViewActivity.class, opened(box("outbox.php", "BM1002"), "Withdrawal query", "1")).setup().get();
        shadowOf(v2).clickMenuItem(R.id.forward);
        // Forwarding a sent mail carries over its subject and chooses a member recipient.
        MailActionActivity f = Robolectric.buildActivity(MailActionActivity.class, Screens.started(v2)).setup().get();
        assertEquals("Withdrawal query", Screens.text(f, R.id.sub));
        assertTrue(((RadioButton) f.findViewById(R.id.radio_user)).isChecked());
        Screens.type(f, R.id.to, "BM1003");
        int forwarded = Integer.parseInt(forwarded());
        // The message sent is the text already in the msg field, and the forward counter grows by
        // one.
        send(f, "Fwd: Withdrawal query", Screens.text(f, R.id.msg), "Mail sent");
        assertEquals("" + (forwarded + 1), forwarded());
        assertEquals("BM1002", from(box("inbox.php", "BM1003"), "Fwd: Withdrawal query"));
        // The forwarded copy keeps the original message text.
        assertEquals("When will my withdrawal be transferred?", mail(box("inbox.php", "BM1003"), "subject", "Fwd: Withdrawal query").getString("message"));
    }

    @Test
    public void deleteRemovesTheMailFromOneSideOnly() throws Exception {
        Screens.member("BM1002");
        Screens.post("compose_mail.php", "profileid", "BM1003", "user_type", "2", "profid", "BM1002", "subject", "Delete in", "message", "x");
        // Deleting from BM1002's inbox removes only that copy; the sender's outbox keeps the same
        // rid.
        String rid = rid(box("inbox.php", "BM1002"), "Delete in");
        delete(opened(box("inbox.php", "BM1002"), "Delete in", "0"));
        assertNull(rid(box("inbox.php", "BM1002"), "Delete in"));
        assertEquals(rid, rid(box("outbox.php", "BM1003"), "Delete in"));

        Screens.post("compose_mail.php", "profileid", "BM1002", "user_type", "2", "profid", "BM1003", "subject", "Delete out", "message", "y");
        String sid = rid(box("outbox.php", "BM1002"), "Delete out");
        // The reverse case: deleting from BM1002's outbox leaves the recipient's inbox copy.
        delete(opened(box("outbox.php", "BM1002"), "Delete out", "1"));
        assertNull(rid(box("outbox.php", "BM1002"), "Delete out"));
        assertEquals(sid, rid(box("inbox.php", "BM1003"), "Delete out"));
    }

    private static void delete(Intent mail) {
        Activity v = Robolectric.buildActivity(MailViewActivity.class, mail).setup().get();
        shadowOf(v).clickMenuItem(R.id.delete);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(d);
        // Reset so that the toast waited for comes from this deletion.
        ShadowToast.reset();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor("the deletion", () -> "Mail Deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(v.isFinishing());
    }

    /** The mail of that box row opened as the inbox ("0") or the sentbox ("1") opens it. */
    private static Intent opened(JSONArray box, String subject, String key) {
        JSONObject m = mail(box, "subject", subject);
        // The extras give each mail field and its date cut at the first space, so only the day is
        // kept; key picks inbox or sentbox handling.
        return new Intent(Screens.app(), MailViewActivity.class).putExtra("wid", m.optString("rid")).putExtra("sender", m.optString("name"))
                .putExtra("wsub", subject).putExtra("wmsg", m.optString("message")).putExtra("wdate", m.optString("date").split(" ")[0])
                .putExtra("wstatus", m.optString("status")).putExtra("uimg", m.optString("userimage")).putExtra("profid", m.optString("pro_id"))
                .putExtra("key", key);
    }

    private static void send(Activity a, String sub, String msg, String toast) {
        Screens.type(a, R.id.sub, sub);
        Screens.type(a, R.id.msg, msg);
        // Reset so that the toast read below is the answer to this send and not an earlier one.
        ShadowToast.reset();
        shadowOf(a).clickMenuItem(R.id.send);
        Screens.waitFor("the answer to " + sub, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static JSONArray box(String endpoint, String id) {
        try {
            JSONArray l = new JSONObject(Screens.post(endpoint, "profileid", id)).getJSONArray("result");
            // A box with no mails answers with an object holding an "error" key; turning it into
            // an empty array keeps counts at zero.
            return l.getJSONObject(0).has("error") ? new JSONArray() : l;
        } catch (JSONException e) {
            // Turning JSON failures into assertion errors lets callers, including waitFor lambdas,
            // skip a throws clause.
            throw new AssertionError(e);
        }
    }

    private static int unread(JSONArray box) throws Exception {
        int n = 0;
        for (int i = 0; i < box.length(); i++) {
            // Status "0" marks an unread mail.
            n += "0".equals(box.getJSONObject(i).getString("status")) ? 1 : 0;
        }
        return n;
    }

    private static JSONObject mail(JSONArray box, String key, String value) {
        for (int i = 0; i < box.length(); i++) {
            // The first match wins and null means none; opt lookups avoid exceptions on missing
            // keys.
            if (value.equals(box.optJSONObject(i).optString(key))) {
                return box.optJSONObject(i);
            }
        }
        return null;
    }

    private static String from(JSONArray box, String subject) {
        JSONObject m = mail(box, "subject", subject);
        return m == null ? null : m.optString("pro_id");
    }

    private static String rid(JSONArray box, String subject) {
        JSONObject m = mail(box, "subject", subject);
        return m == null ? null : m.optString("rid");
    }

    private static String status(JSONArray box, String rid) {
        JSONObject m = mail(box, "rid", rid);
        return m == null ? null : m.optString("status");
    }

    private static View row(RecyclerView rv, String subject) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            if (subject.equals(((TextView) c.findViewById(R.id.sub)).getText().toString())) {
                return c;
            }
        }
        // The failure lists the visible rows, so a missing subject can be seen next to what was
        // drawn.
        throw new AssertionError("no row " + subject + " in " + Screens.screen(rv));
    }

    /** A tap on the row, as the finger gives it: down and up at its centre. */
    private static void tap(RecyclerView rv, View row) {
        // Centre of the row in the RecyclerView's coordinates: a row at top 200 with height 80
        // gives y 240.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event at the same point, so the pair reads as a
        // tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String forwarded() throws Exception {
        // The forward count sits in the third object of the statistics result.
        return new JSONObject(Screens.post("mail_statistics.php", "profileid", "BM1002")).getJSONArray("result").getJSONObject(2).getString("forward_mails");
    }
}
