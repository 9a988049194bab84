/*
 * Robolectric tests for the shop screens, run against the backend that Screens.post also queries:
 * the product grid, the product page with its reviews, the review dialog, the wishlist, the
 * wallet, offline and online payment paths, and purchase history. The helpers chain together.
 * buyer opens a session, details starts a product page and waits for its data, buyPage goes from
 * that page's buy bar to the payment screen, and tap and row work on RecyclerView rows that may
 * not be laid out yet. Tests rely on seeded products 1 to 4 and change stored data for BM1004, so
 * a wallet purchase made here lowers the balance that later purchases see.
 */
package com.galmevan.binarymlmphp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Products, product page, reviews, wishlist, buying, purchase history. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /** Member BM1004's licensed session, as MainActivity leaves it for an active member. */
    private static Context buyer(String memstatus) {
        // Screens.member opens the session, and the two prefs are written after it. memstatus "1"
        // lets the buy button open the payment panel, while "0" sends it to the upgrade screen
        // instead, as buyWithoutMembershipOpensUpgrade checks.
        Context c = Screens.member("BM1004");
        SharedPrefManager.storeValue(c, "currency", "INR");
        SharedPrefManager.storeValue(c, "memstatus", memstatus);
        return c;
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views exist and are laid out before a test reads or clicks them.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static DetailsActivity details(String pid) {
        DetailsActivity a = start(DetailsActivity.class, new Intent(Screens.app(), DetailsActivity.class).putExtra("pid", pid));
        // The name field stays empty until the product request answers, so waiting on it means
        // later reads see loaded data rather than layout defaults.
        Screens.waitFor("product " + pid, () -> !Screens.text(a, R.id.name).isEmpty());
        return a;
    }

    /** A tap on the given row of the list, as a finger gives it. */
    private static void tap(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null until the row is bound and laid out, so the
        // wait keeps the next line from dereferencing null.
        Screens.waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        // getLeft and getTop are relative to the RecyclerView, so this is the row's centre in the
        // coordinates dispatchTouchEvent expects; a row at top 200 with height 100 gives y = 250.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Unlike performClick, this sends a DOWN and then, 50 ms later, an UP at the same point
        // through the list's own touch dispatch, so handlers that react to touches on the list get
        // the event.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The texts of the list's row that shows the given text, scrolling to it. */
    private static String row(RecyclerView rv, String text) {
        Screens.waitFor("list", () -> rv.getAdapter() != null);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            int at = i;
            // Rows that are off screen have no holder, so each position is scrolled into view
            // before its text is read.
            rv.scrollToPosition(at);
            Screens.waitFor("row " + at, () -> rv.findViewHolderForAdapterPosition(at) != null);
            String s = Screens.screen(rv.findViewHolderForAdapterPosition(at).itemView);
            if (s.contains(text)) {
                return s;
            }
        }
        // Reached only after every row of the adapter has been checked and none contains the text.
        throw new AssertionError("no row shows " + text);
    }

    private static int heart(Activity a, int id) {
        // getCreatedFromResId returns the drawable resource the ImageView was given, so callers
        // can compare it with R.drawable.heart_filled or heart_outline.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The product page's buy bar opens ProductDetailsActivity with the product. */
    private static ProductDetailsActivity buyPage(String pid) {
        DetailsActivity d = details(pid);
        d.findViewById(R.id.lin_cart).performClick();
        Intent i = Screens.started(d);
        assertEquals(ProductDetailsActivity.class.getName(), i.getComponent().getClassName());
        // Robolectric records started intents but does not launch them, so the test builds the
        // next activity itself from the recorded intent.
        return start(ProductDetailsActivity.class, i);
    }

    private static String order(String id, String orderid) {
        // The history body is raw JSON. The order is located by its id, and the text from there up
        // to the next '}' is taken. That text holds the fields that follow orderid in that object,
        // such as pay_payment, but not the fields before it.
        String h = Screens.post("purchased_history.php", "profileid", id);
        int at = h.indexOf(orderid);
        assertTrue(h, at >= 0);
        return h.substring(at, h.indexOf('}', at));
    }

    @Test
    public void productsGridShowsPriceAndRatingAndOpensProductPage() {
        buyer("1");
        ProductActivity a = start(ProductActivity.class, new Intent(Screens.app(), ProductActivity.class));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Four seeded products are expected; the item count can be right before the rows are
        // bound, so the second wait holds off until row text appears.
        Screens.waitFor("products", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        Screens.waitFor("rows", () -> Screens.screen(rv).contains("Herbal Green Tea"));
        String s = Screens.screen(rv);
        assertTrue(s, s.contains("INR 450") && s.contains("Aloe Vera Gel") && s.contains("INR 299") && s.contains("4.5"));
        // Position 1 is the second product, Aloe Vera Gel, whose pid is "2", as the extra checked
        // below confirms.
        tap(rv, 1);
        Intent i = Screens.started(a);
        assertEquals(DetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("2", i.getStringExtra("pid"));
    }

    @Test
    public void productPageShowsProductAndItsReviewsOrNone() {
        buyer("1");
        DetailsActivity a = details("1");
        assertEquals("Herbal Green Tea", Screens.text(a, R.id.name));
        assertEquals("INR 450", Screens.text(a, R.id.price));
        assertEquals("25", Screens.text(a, R.id.stock));
        assertEquals("4.5", Screens.text(a, R.id.ratetv));
        RecyclerView rv = a.findViewById(R.id.recycler_view_review);
        Screens.waitFor("reviews", () -> Screens.screen(rv).contains("Good value for the price."));
        String s = Screens.screen(rv);
        assertTrue(s, s.contains("Priya Raman") && s.contains("Works well, I use it every day.") && s.contains("Karthik Nair"));
        // The empty-state view is hidden when reviews exist. Product 3 has no reviews, so for it
        // the state is reversed: the label shows and the list is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.no_review).getVisibility());

        DetailsActivity none = details("3");
        assertEquals("Protein Shake", Screens.text(none, R.id.name));
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_review).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.recycler_view_review).getVisibility());
    }

    @Test
    public void reviewIsMarkedWhenIncompleteThenStoredAndListed() {
        buyer("1");
        DetailsActivity a = details("4");
        a.findViewById(R.id.post_review).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText title = d.findViewById(R.id.ettitle), text = d.findViewById(R.id.etreview);
        // With both fields empty, only the title error is checked; the review error is checked
        // after a title is filled in. Neither invalid send closes the dialog.
        d.findViewById(R.id.send).performClick();
        assertEquals("Enter Title", String.valueOf(title.getError()));
        title.setText("Shiny hair");
        d.findViewById(R.id.send).performClick();
        assertEquals("Enter Review", String.valueOf(text.getError()));
        text.setText("My hair feels stronger after a month.");
        ((RatingBar) d.findViewById(R.id.get_rating)).setRating(4);
        d.findViewById(R.id.send).performClick();
        RecyclerView rv = a.findViewById(R.id.recycler_view_review);
        Screens.waitFor("the new review", () -> Screens.screen(rv).contains("My hair feels stronger after a month."));
        // A valid send dismisses the dialog. The existing reviews stay listed next to the new one,
        // and the backend then returns the new title for product 4.
        assertFalse(d.isShowing());
        assertTrue(Screens.screen(rv).contains("Karthik Nair"));
        assertTrue(Screens.post("product_details.php", "pid", "4", "profileid", "BM1004").contains("\"title\":\"Shiny hair\""));

        // The server refuses a title that is only a space on its own, apart from the dialog's
        // checks.
        assertTrue(Screens.post("add_review.php", "profileid", "BM1004", "pid", "4", "title", " ", "review", "x", "rating", "3")
                .contains("Title and review are required"));
    }

    @Test
    public void wishlistTogglesAndListsWhatIsOnIt() {
        Context c = buyer("1");
        DetailsActivity a = details("2");
        // Product 2 starts off the wishlist. Clicking fav adds it, and the filled heart appears
        // once the request answers.
        assertEquals(R.drawable.heart_outline, heart(a, R.id.fav));
        a.findViewById(R.id.fav).performClick();
        Screens.waitFor("added", () -> heart(a, R.id.fav) == R.drawable.heart_filled);
        // A fresh grid is started to show that the state is stored: row 1 (pid 2) now draws the
        // filled heart.
        RecyclerView grid = start(ProductActivity.class, new Intent(c, ProductActivity.class)).findViewById(R.id.recycler_view);
        Screens.waitFor("grid", () -> grid.findViewHolderForAdapterPosition(1) != null);
        View row = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(R.drawable.heart_filled, shadowOf(((ImageView) row.findViewById(R.id.img_fav)).getDrawable()).getCreatedFromResId());

        PdtWishListActivity w = start(PdtWishListActivity.class, new Intent(c, PdtWishListActivity.class));
        RecyclerView rv = w.findViewById(R.id.recycler_view);
        Screens.waitFor("wishlist", () -> Screens.screen(rv).contains("Aloe Vera Gel"));
        tap(rv, 0);
        Intent i = Screens.started(w);
        assertEquals(DetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("2", i.getStringExtra("pid"));

        // fav1 is the control that removes the item; the page's fav heart goes back to the
        // outline.
        a.findViewById(R.id.fav1).performClick();
        Screens.waitFor("removed", () -> heart(a, R.id.fav) == R.drawable.heart_outline);
        // Toasts from earlier screens are cleared so that the no-data toast awaited next can only
        // come from the empty wishlist.
        ShadowToast.reset();
        PdtWishListActivity empty = start(PdtWishListActivity.class, new Intent(c, PdtWishListActivity.class));
        Screens.waitFor("empty wishlist", () -> c.getString(R.string.no_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, empty.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void buyWithoutMembershipOpensUpgrade() {
        buyer("0");
        ProductDetailsActivity p = buyPage("2");
        p.findViewById(R.id.buy).performClick();
        assertEquals(UpgradePackageActivity.class.getName(), Screens.started(p).getComponent().getClassName());
        // The payment panel lin_buy stays hidden for a non-member.
        assertEquals(View.GONE, p.findViewById(R.id.lin_buy).getVisibility());
    }

    @Test
    public void walletBuyDebitsThenIsRefusedPastBalance() {
        buyer("1");
        ProductDetailsActivity p = buyPage("2");
        assertEquals("1", Screens.text(p, R.id.qty));
        p.findViewById(R.id.img_increase).performClick();
        assertEquals("2", Screens.text(p, R.id.qty));
        // With the field emptied, a decrease followed by an increase still lands on 2. Two
        // decreases from 2 stop at 1, so the quantity does not go below 1.
        Screens.type(p, R.id.qty, "");
        p.findViewById(R.id.img_decrease).performClick();
        p.findViewById(R.id.img_increase).performClick();
        assertEquals("2", Screens.text(p, R.id.qty));
        p.findViewById(R.id.img_decrease).performClick();
        p.findViewById(R.id.img_decrease).performClick();
        assertEquals("1", Screens.text(p, R.id.qty));
        p.findViewById(R.id.buy).performClick();
        assertEquals(View.VISIBLE, p.findViewById(R.id.lin_buy).getVisibility());

        p.findViewById(R.id.wallet_pay).performClick();
        // The toast text is matched exactly as the app shows it on a completed purchase.
        Screens.waitFor("purchase", () -> "Pruduct Purchased".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ProductActivity.class.getName(), Screens.started(p).getComponent().getClassName());
        String h = Screens.post("purchased_history.php", "profileid", "BM1004");
        // One unit of product 2 costs 299. It is recorded as ewallet and already paid
        // ("pay_payment":"1").
        assertTrue(h, h.contains("\"pay_amount\":\"299\"") && h.contains("\"pay_type\":\"ewallet\",\"pay_payment\":\"1\""));

        // The same purchase again exceeds what is left in the wallet. No screen is started and the
        // history body is byte for byte unchanged, so no order was written.
        p.findViewById(R.id.wallet_pay).performClick();
        Screens.waitFor("refusal", () -> "Insufficient wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Screens.started(p));
        assertEquals(h, Screens.post("purchased_history.php", "profileid", "BM1004"));
    }

    @Test
    public void offlineBuyShowsBankAndLeavesPendingOrder() {
        Context c = buyer("1");
        ProductDetailsActivity p = buyPage("1");
        p.findViewById(R.id.buy).performClick();
        String s = Screens.screen(p.findViewById(R.id.lin_buy));
        // The offline panel lists the bank details to pay into before the order is placed.
        assertTrue(s, s.contains("Binary Network Pvt Ltd") && s.contains("50100012345678") && s.contains("SBIN0000001"));
        p.findViewById(R.id.offline_pay).performClick();
        Screens.waitFor("purchase", () -> "Pruduct Purchased".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ProductActivity.class.getName(), Screens.started(p).getComponent().getClassName());

        PurchaseListActivity l = start(PurchaseListActivity.class, new Intent(c, PurchaseListActivity.class));
        String o = row(l.findViewById(R.id.recycler_view), "Herbal Green Tea");
        // The offline order is stored as still processing, at product 1's price of 450 INR.
        assertTrue(o, o.contains("offline") && o.contains("Processing") && o.contains("450 INR"));
    }

    @Test
    public void onlineBuyIsUnpaidUntilTheBillingAnswersPaid() {
        buyer("1");
        ProductDetailsActivity p = buyPage("3");
        p.findViewById(R.id.buy).performClick();
        p.findViewById(R.id.online_pay).performClick();
        // The online path first stores an order and only then starts ProductPayActivity, so the
        // test waits for the started intent.
        Screens.waitFor("order", () -> shadowOf(p).peekNextStartedActivity() != null);
        Intent i = Screens.started(p);
        assertEquals(ProductPayActivity.class.getName(), i.getComponent().getClassName());
        // 1200 is product 3's price at quantity 1. The orderid extra ties the pay screen to the
        // stored order.
        assertEquals("1200", i.getStringExtra("pay_amount"));
        String oid = i.getStringExtra("orderid");
        assertTrue(order("BM1004", oid).contains("\"pay_payment\":\"0\""));

        ProductPayActivity pay = start(ProductPayActivity.class, i);
        // Starting the pay screen alone ends in a "Failed: " toast with no navigation, and the
        // order stays unpaid.
        Screens.waitFor("unpaid", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed: "));
        assertNull(Screens.started(pay));
        assertTrue(order("BM1004", oid).contains("\"pay_payment\":\"0\""));

        java.util.Properties props = (java.util.Properties) System.getProperties().clone();
        // While these proxy properties are set, the test expects the request made after a billing
        // answer to fail with a "Cannot connect" toast. The saved properties are restored in
        // finally, so later requests reach the backend.
        System.setProperty("http.proxyPort", "1");
        System.setProperty("https.proxyPort", "1");
        try {
            // The billing listener is called directly with a result string of the form
            // status=...:orderId=...:txn=....
            pay.listener.onSuccess("status=Credit:orderId=MOJO7000:txn=1");
            Screens.waitFor("the network error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Cannot connect"));
        } finally {
            System.setProperties(props);
        }
        // With the network back, a Credit answer marks the stored order paid ("pay_payment":"1")
        // and opens the purchase list. A new orderId value is used for this second answer.
        pay.listener.onSuccess("status=Credit:orderId=MOJO7001:txn=1");
        Screens.waitFor("paid", () -> "Product Purchased".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PurchaseListActivity.class.getName(), Screens.started(pay).getComponent().getClassName());
        assertTrue(order("BM1004", oid).contains("\"pay_payment\":\"1\""));
    }

    @Test
    public void recycledProductRowShowsTheRatingAgain() {
        Context c = buyer("1");
        java.util.List<MLM> l = new java.util.ArrayList<>();
        // Two items, rated "0" and "4.5", are bound in turn to one holder. Rate "0" makes the
        // rating INVISIBLE, and the second bind must make it VISIBLE again.
        for (String rate : new String[]{"0", "4.5"}) {
            MLM m = new MLM();
            m.setPname("Tea");
            m.setRate(rate);
            m.setWstatus("0");
            l.add(m);
        }
        RecyclerView rv = new RecyclerView(c);
        rv.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(c));
        PdtListHoriAdapter ad = new PdtListHoriAdapter(c, rv, l);
        PdtListHoriAdapter.MyViewHolder h = ad.onCreateViewHolder(rv, 0);
        ad.onBindViewHolder(h, 0);
        assertEquals(View.INVISIBLE, h.lin_rate.getVisibility());
        ad.onBindViewHolder(h, 1);
        assertEquals(View.VISIBLE, h.lin_rate.getVisibility());
    }

    @Test
    public void purchaseHistoryShowsStoredOrdersOrNone() {
        Context c = Screens.member("BM1002");
        PurchaseListActivity a = start(PurchaseListActivity.class, new Intent(c, PurchaseListActivity.class));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // BM1002 has two seeded orders. ORD1002 shows Processing followed by Repurchase, while
        // ORD1001 shows Paid and no Repurchase label.
        assertTrue(row(rv, "ORD1002").contains("Processing\nRepurchase\n"));
        assertFalse(row(rv, "ORD1001").contains("Repurchase"));
        assertTrue(row(rv, "ORD1001").contains("Paid"));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.tverror).getVisibility());

        // The session switches to BM1001, who has no orders, so the error text shows and the list
        // is hidden.
        Screens.member("BM1001");
        PurchaseListActivity none = start(PurchaseListActivity.class, new Intent(c, PurchaseListActivity.class));
        Screens.waitFor("no orders", () -> none.findViewById(R.id.tverror).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.recycler_view).getVisibility());
    }
}
