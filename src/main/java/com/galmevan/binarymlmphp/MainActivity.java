/*
 * Home screen with a navigation drawer, an auto-advancing image slider, a horizontal product strip
 * and a fixed vertical list of feature cards. On every resume, if a connection is available,
 * getData posts the profile id to the home endpoint. showHomeData then reads one result array
 * whose first three entries feed the slider, the stored user settings and the product strip, and
 * it finally rebuilds the feature cards. The raw response is kept in resp and passed to the about
 * and contact screens. Drawer items and menu label strings send the user to other activities, to
 * the share sheet or to the login screen.
 */
package com.galmevan.binarymlmphp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import org.apache.commons.lang3.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    ArrayList<Integer> alImage1;
    ViewPager mViewPager;
    CircleIndicator circleIndicator;
    /**
     * Slider entries from the last home response. MainSliderAdapter reads this outer list
     * directly, so it must be refilled before a new adapter is set.
     */
    private List<MLM> sliderList = new ArrayList<>();
    MainSliderAdapter sliderAdapter;
    /**
     * Count of slide steps taken so far. It is never reset, so after a reload the next index is
     * this count modulo the new slide total.
     */
    int currentCount = 0;
    /**
     * Most recently scheduled slide step, kept so that autoPlay and onDestroy can cancel it.
     */
    Runnable slide;
    RecyclerView rview_content, rview_related;
    /**
     * Products in the horizontal strip. Touch positions index this list, so it must stay the same
     * list that is given to PdtListHoriAdapter.
     */
    private ArrayList<MLM> relList = new ArrayList<>();
    CircleImageView img_nav;
    TextView name_nav;
    Session session;
    /**
     * Raw home response, or "0" until the first successful fetch. It is forwarded to the about and
     * contact screens.
     */
    String resp = "0";
    private ArrayList<MLM> contentList = new ArrayList<>();
    TextView cpy_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Binary MLM");
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle listens for drawer open and close events so the toolbar icon follows the
        // drawer. syncState then matches the icon to the drawer's current state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        session = new Session(this);
        // Without a logged-in session, the user group of drawer items is hidden and the logout
        // item is made visible.
        if (!session.loggedin()) {
            navigationView.getMenu().setGroupVisible(R.id.user, false);
            navigationView.getMenu().findItem(R.id.logout).setVisible(true);
        }

        mViewPager = findViewById(R.id.viewPager);
        circleIndicator = findViewById(R.id.indicator_unselected_background);

        // Header view 0 holds the avatar and name views, which showHomeData fills only for
        // logged-in users.
        View headerView = navigationView.getHeaderView(0);
        img_nav = headerView.findViewById(R.id.img_nav);
        name_nav = headerView.findViewById(R.id.name_nav);

        Helper.getDomain(this);

        cpy_right = findViewById(R.id.cpy_right);

        rview_related = findViewById(R.id.recycler_view_combo);
        rview_related.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rview_related.setLayoutManager(linearLayoutManager1);
        // Nested scrolling is off, so this list does not send nested scroll events to a scrolling
        // parent. The same applies to the content list below.
        rview_related.setNestedScrollingEnabled(false);

        rview_content = findViewById(R.id.recycler_view_content);
        rview_content.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager7 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        rview_content.setLayoutManager(linearLayoutManager7);
        rview_content.setNestedScrollingEnabled(false);

        //button click event
        rview_related.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rview_related, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The touched position maps straight into relList, and that product's pid is
                // passed to the details screen.
                MLM product = relList.get(position);
                Intent c = new Intent(getApplicationContext(), DetailsActivity.class);
                c.putExtra("pid", product.getPid());
                startActivity(c);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        findViewById(R.id.book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), AboutUsActivity.class);
                // resp is still "0" here if the home data has not loaded yet.
                i.putExtra("resp", resp);
                startActivity(i);
            }
        });
    }

    //HOME PAGE DATA
    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, not only on create, so coming back from another screen
        // refreshes the lists and stored values. With no connection, the data already on screen
        // stays as it is.
        if (VolleyLog.isNetworkConnected(this))
            getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending slide step so the self-rescheduling runnable stops after the
        // activity is destroyed.
        mViewPager.removeCallbacks(slide);
    }

    /**
     * Posts a multipart request to the payslip endpoint using the parts from getParams and
     * getByteData. Only when the first result entry reads exactly "Success" does it show a toast
     * and reload the home data.
     */
    private void submitDB() {

        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://203.0.113.10/~demo-owner/demo/binary-mlm-new/restapi/payslip.php", new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                try {
                    String result;
                    // The response bytes are decoded with the platform default charset.
                    String resultResponse = new String(response.data);
                    JSONObject jsonObject = new JSONObject(resultResponse);
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    JSONObject object = jsonArray.getJSONObject(0);
                    result = object.getString("result");

                    // Any other result text is ignored. Malformed JSON only prints a stack trace.
                    if (result.equals("Success")) {
                        Toast.makeText(getApplicationContext(), "Payslip uploaded. Wait for admin approval", Toast.LENGTH_SHORT).show();
                        getData();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors are handed to VolleyErrorLog for display.
                new VolleyErrorLog(getApplicationContext(), error).showNoDataError();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return new HashMap<>();
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();

                long imagename = System.currentTimeMillis();
                return params;
            }
        };

        // Caching is off, so every post reaches the server.
        multipartRequest.setShouldCache(false);
        // Each call builds its own request queue.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        //adding the request to volley
        requestQueue.add(multipartRequest);
    }

    /**
     * Guests send profile id "0". Logged-in users send the uid stored by SharedPrefManager.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        if (session.loggedin()) {
            params.put("profileid", SharedPrefManager.getUid(this));
        } else {
            params.put("profileid", "0");
        }
        //calling volley class
        VolleyLog.getResponse(this, "https://203.0.113.10/~demo-owner/demo/binary-mlm-new/restapi/home.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                showHomeData(response);
                // resp is set after parsing, so it holds the response even when showHomeData
                // stopped on a JSON error.
                resp = response;
            }
        });
    }

    /**
     * Expects result to be an array with sliders at index 0, general details at index 1 and
     * products at index 2. The first missing key or index throws JSONException, which is only
     * printed. The later sections, including the feature cards, are then left as they were.
     */
    private void showHomeData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("result");

            //SLIDER
            JSONObject object1 = jsonArray.getJSONObject(0);
            JSONArray array1 = object1.getJSONArray("sliders_list");
            // Cleared first because this runs on every resume; without it the slides would repeat.
            sliderList.clear();
            for (int i = 0; i < array1.length(); i++) {
                JSONObject jsonObject1 = array1.getJSONObject(i);
                MLM item = new MLM();
                item.setImg(jsonObject1.getString("slider_image"));
                sliderList.add(item);
            }
            // A new adapter is built on every load. The indicator is rebound to the pager and the
            // slide chain is restarted.
            sliderAdapter = new MainSliderAdapter();
            mViewPager.setAdapter(sliderAdapter);
            circleIndicator.setViewPager(mViewPager);
            autoPlay(mViewPager);

            //SETTINGS
            JSONObject object4 = jsonArray.getJSONObject(1);
            JSONArray array4 = object4.getJSONArray("general_details");
            JSONObject jsonObject4 = array4.getJSONObject(0);
            // For guests, the admin profile id is stored under "userid". A logged-in user's stored
            // id is not touched.
            if (!session.loggedin()) {
                SharedPrefManager.storeValue(this, "userid", jsonObject4.getString("admin_profileid"));
            }
            // These values overwrite the stored ones on every load.
            SharedPrefManager.storeValue(this, "currency", jsonObject4.getString("site_currency"));
            SharedPrefManager.storeValue(this, "memstatus", jsonObject4.getString("mem_status"));
            SharedPrefManager.storeValue(this, "wallet", jsonObject4.getString("available_balance"));
            SharedPrefManager.storeValue(this, "phone", jsonObject4.getString("user_mobile"));
            SharedPrefManager.storeValue(this, "name", jsonObject4.getString("username"));
            SharedPrefManager.storeValue(this, "mail", jsonObject4.getString("user_email"));

            // Only logged-in users get the avatar and name. The placeholder shows while Picasso
            // loads the image or if loading fails.
            if (session.loggedin()) {
                Picasso.with(this)
                        .load(jsonObject4.getString("image"))
                        .placeholder(R.drawable.nouser)
                        .into(img_nav);
                name_nav.setText(WordUtils.capitalizeFully(Helper.getValue(jsonObject4.getString("username"))));
            }
            // capitalizeFully lowercases the text and then capitalises each word, so "my SITE"
            // becomes "My Site".
            cpy_right.setText("© 2021 " + WordUtils.capitalizeFully(Helper.getValue(jsonObject4.getString("title"))));

            //PACKAGES
            JSONObject object5 = jsonArray.getJSONObject(2);
            JSONArray array5 = object5.getJSONArray("product_list");
            // Cleared for the same reason as the slider list.
            relList.clear();
            for (int i = 0; i < array5.length(); i++) {
                JSONObject jsonObject5 = array5.getJSONObject(i);
                MLM item = new MLM();
                item.setPid(jsonObject5.getString("rel_id"));
                item.setPname(jsonObject5.getString("pro_title"));
                item.setPprice(jsonObject5.getString("pro_pv"));
                item.setPimg(jsonObject5.getString("pro_img"));
                item.setWstatus(jsonObject5.getString("wishlist"));
                item.setRate(jsonObject5.getString("rating"));
                relList.add(item);
            }
            rview_related.setAdapter(new PdtListHoriAdapter(this, rview_related, relList));
            // The feature cards are rebuilt only if every earlier section parsed.
            prepairData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the six fixed feature cards, each from a title, a drawable id and a description. The
     * list is cleared first because this runs after every home load.
     */
    public void prepairData() {

        contentList.clear();

        MLM a = new MLM("E-Wallet", R.drawable.h_wallet,
                "E-wallet module is a storage of income as virtual money. Using this virtual money in ewallet, users can get e-vouchers from admin by requesting for voucher. ");
        contentList.add(a);

        MLM s = new MLM("E-Pin System", R.drawable.h_epin,
                "User can purchase the E-pin using E-wallet or bank transfer (offline payment gateway) or payment gateway.E-pin is generated by admin");
        contentList.add(s);

        MLM w = new MLM("Pair Commission", R.drawable.genea,
                "The pairing bonus is paid to the distributor when the tree is complete. After completing the binary tree, the pairing bonus will be credited to the upline user and gaining the bonus is based on the downline members sales.");
        contentList.add(w);

        MLM p = new MLM("Payment Gateway", R.drawable.h_pay,
                "A Payment Gateway is a middle-man that securely takes money from your customers and sends it to your bank account. Merchant securely transfers order information to the payment gateway. ");
        contentList.add(p);

        MLM g = new MLM("Genealogy Structure", R.drawable.h_gene,
                "MLM genealogy lists are simply the names and contact information of distributors. These are people who have proven themselves to be interested in network marketing. ");
        contentList.add(g);

        MLM m = new MLM("Mail System", R.drawable.h_mail,
                "Using our Mail notification system user will receive and discuss all the internal details but is not demand of the third party commending system.");
        contentList.add(m);

        rview_content.setAdapter(new MainContentAdapter(this, rview_content, contentList));
    }

    /**
     * Pager adapter over the outer sliderList. Each page is one inflated view, and that view is
     * also the key ViewPager uses for the page.
     */
    public class MainSliderAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        private MainSliderAdapter() {
            inflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            return sliderList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key returned by instantiateItem is the page view itself, so plain equality
            // identifies it.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = inflater.inflate(R.layout.row_slider_item, container, false);
            ImageView im = view.findViewById(R.id.image);
            // The image is resized to 800 by 600 pixels before it is shown.
            Picasso.with(MainActivity.this)
                    .load(sliderList.get(position).getImg())
                    .resize(800, 600)
                    .into(im);
            // The page has to be attached to the container here, and the same view is returned as
            // its key.
            container.addView(view, 0);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Schedules one slide step 2000 ms ahead, and each step calls autoPlay again, which forms a
     * chain. Removing the previous runnable first keeps only one chain running when showHomeData
     * runs again. Example with 3 slides and currentCount 0: the steps show 0, 1, 2, 0 and so on.
     */
    private void autoPlay(final ViewPager viewPager) {
        viewPager.removeCallbacks(slide);
        viewPager.postDelayed(slide = new Runnable() {
            public void run() {
                try {
                    // With no slides, nothing is rescheduled and the chain ends.
                    if (sliderAdapter != null && viewPager.getAdapter().getCount() > 0) {
                        // The index is taken before the increment. The modulo keeps it inside 0 to
                        // count−1 even after the slide total shrinks.
                        int index = currentCount % sliderAdapter.getCount();
                        currentCount++;
                        viewPager.setCurrentItem(index);
                        autoPlay(viewPager);
                    }
                } catch (Exception e) {
                    Log.e("TAG", "auto scroll pager error.", e);
                }
            }
        }, 2000);
    }

    /**
     * Copies the first result entry's user fields into the private "binary" preferences. commit
     * writes them synchronously. The JSON keys here (phone, name, email) differ from the ones
     * showHomeData reads.
     */
    private void showJSON(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("result");
            JSONObject userData = jsonArray.getJSONObject(0);

            SharedPreferences prf = getSharedPreferences("binary", MODE_PRIVATE);
            SharedPreferences.Editor editor = prf.edit();
            editor.putString("memstatus", userData.getString("mem_status"));
            editor.putString("wallet", userData.getString("available_balance"));
            editor.putString("phone", userData.getString("phone"));
            editor.putString("name", userData.getString("name"));
            editor.putString("mail", userData.getString("email"));
            editor.commit();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //GRID SPAN
    public static int getGridSpanCount(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float cellWidth = activity.getResources().getDimension(R.dimen.item_icon_width);
        return Math.round(screenWidth / cellWidth);
    }

    //MAIN MENUS INTENT
    public void intentFunction(String name) {

        if (name.equals("News")) {
            Intent intent = new Intent(getApplicationContext(), NewsListActivity.class);
            intent.putExtra("key", "1");
            startActivity(intent);
        } else if (name.equals("Payout")) {
            Intent intent = new Intent(getApplicationContext(), PayoutActivity.class);
            startActivity(intent);
        } else if (name.equals("Events")) {
            Intent intent = new Intent(getApplicationContext(), NewsListActivity.class);
            intent.putExtra("key", "0");
            startActivity(intent);
        } else if (name.equals("My Account")) {
            Intent intent = new Intent(getApplicationContext(), ViewProfileActivity.class);
            startActivity(intent);
        } else if (name.equals("Downline")) {
            Intent intent = new Intent(getApplicationContext(), DownlineActivity.class);
            startActivity(intent);
        } else if (name.equals("Membership")) {
            Intent intent = new Intent(getApplicationContext(), UpgradePackageActivity.class);
            startActivity(intent);
        } else if (name.equals("Withdrawal")) {
            Intent intent = new Intent(getApplicationContext(), WithdrawalActivity.class);
            startActivity(intent);
        } else if (name.equals("Products")) {
            Intent intent = new Intent(getApplicationContext(), ProductActivity.class);
            startActivity(intent);
        } else if (name.equals("Wallet")) {
            Intent intent = new Intent(getApplicationContext(), WalletStmtActivity.class);
            startActivity(intent);
        } else if (name.equals("Genealogy")) {
            Intent intent = new Intent(getApplicationContext(), GenealogyActivity.class);
            startActivity(intent);
        } else if (name.equals("Epin")) {
            Intent intent = new Intent(getApplicationContext(), EpinListActivity.class);
            startActivity(intent);
        } else if (name.equals("Pair Capping")) {
            Intent intent = new Intent(getApplicationContext(), PairCappingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The first back press only closes an open drawer. Otherwise the task moves to the
        // background instead of finishing, so this screen is kept.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            this.moveTaskToBack(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Dispatches by item id, and the home item opens SettingsActivity. Every path ends by
        // closing the drawer and returning true, which marks the item as selected.
        int id = item.getItemId();
        if (id == R.id.home) {
            Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.epin) {
            Intent intent = new Intent(getApplicationContext(), EpinListActivity.class);
            startActivity(intent);
        } else if (id == R.id.withdrawal) {
            Intent intent = new Intent(getApplicationContext(), WithdrawalActivity.class);
            startActivity(intent);
        } else if (id == R.id.account) {
            Intent intent = new Intent(getApplicationContext(), ViewProfileActivity.class);
            startActivity(intent);
        } else if (id == R.id.wallet) {
            Intent intent = new Intent(getApplicationContext(), WalletStmtActivity.class);
            startActivity(intent);
        } else if (id == R.id.uppackage) {
            Intent intent = new Intent(getApplicationContext(), UpgradePackageActivity.class);
            startActivity(intent);
        } else if (id == R.id.mailsystem) {
            Intent intent = new Intent(getApplicationContext(), MailSystemActivity.class);
            startActivity(intent);
        } else if (id == R.id.products) {
            Intent intent = new Intent(getApplicationContext(), ProductActivity.class);
            startActivity(intent);
        } else if (id == R.id.pair) {
            Intent intent = new Intent(getApplicationContext(), PairCappingActivity.class);
            startActivity(intent);
        } else if (id == R.id.aboutus) {
            Intent intent = new Intent(getApplicationContext(), AboutUsActivity.class);
            // The about and contact screens receive the cached home response, or "0" if it has not
            // loaded.
            intent.putExtra("resp", resp);
            startActivity(intent);
        } else if (id == R.id.contact) {
            Intent intent = new Intent(getApplicationContext(), ContactUsActivity.class);
            intent.putExtra("resp", resp);
            startActivity(intent);
        } else if (id == R.id.news) {
            Intent intent = new Intent(getApplicationContext(), NewsListActivity.class);
            intent.putExtra("key", "1");
            startActivity(intent);
        } else if (id == R.id.events) {
            Intent intent = new Intent(getApplicationContext(), NewsListActivity.class);
            intent.putExtra("key", "0");
            startActivity(intent);
        } else if (id == R.id.share) {
            shareApp();
        } else if (id == R.id.logout) {
            logout();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void shareApp() {

        // The stored uid becomes the sponsor id in the message.
        String userId = SharedPrefManager.getUid(this);

        // share_msg is followed directly by the package name, with no separator between them.
        String shareMsg = getResources().getString(R.string.app_name) + "\n\n" + getResources().getString(R.string.share_msg) + getPackageName();

        String sponsorMsg = shareMsg + "\n\n" + "Please use my Sponsor ID to Register." + "\n" + "Sponsor ID: " + userId;

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, sponsorMsg);
        sharingIntent.setType("text/plain");
        // The plain-text ACTION_SEND intent is started directly, without a chooser wrapper.
        startActivity(sharingIntent);
    }

    /**
     * Opens the login screen only when a connection is available; otherwise nothing happens.
     */
    private void logout() {
        if (VolleyLog.isNetworkConnected(this)) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
