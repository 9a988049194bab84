/*
 * Runs the dashboard screen. On create it binds its views and sets up two horizontal lists. If the
 * device is online, it posts the stored user id to a dashboard endpoint. openProfile parses the
 * reply, fills the profile and wallet views, caches some fields in the "binary" preferences, and
 * then calls prepairData to build the eight-entry menu. A tap on a menu entry goes through
 * intentForMenus, whose position numbers must match the order in which prepairData adds entries.
 * Both the back key and the up arrow start MainActivity and finish this screen.
 */
package com.galmevan.binarymlmphp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends AppCompatActivity {
    private ArrayList<MLM> brandList = new ArrayList<>();
    /**
     * Filled only by prepairData. An entry's index here is the position that intentForMenus
     * switches on.
     */
    private ArrayList<MLM> menuList = new ArrayList<>();
    RecyclerView rview_menu, rview_Cat;
    RelativeLayout rel_logout, rel_pwd;
    Session session;
    TextView total, withdraw, earned, balance, requested,paystatus,rank;
    CircleImageView img;
    TextView prof_id, name,tvdown,tvrefer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Used by logout to mark the user as logged out before preferences are wiped.
        session=new Session(this);
        earned=findViewById(R.id.earned);
        requested=findViewById(R.id.requested);
        total=findViewById(R.id.total);
        balance=findViewById(R.id.balance);
        withdraw=findViewById(R.id.withdraw);
        paystatus=findViewById(R.id.paystatus);
        tvrefer=findViewById(R.id.tvrefer);

        rview_menu = findViewById(R.id.recycler_view);
        rview_menu.setHasFixedSize(true);
        // Horizontal and not reversed, so entry 0 is drawn first at the start edge.
        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rview_menu.setLayoutManager(menuLayoutManager);
        // Turns off nested scrolling so this list does not take part in a parent's nested-scroll
        // handling.
        rview_menu.setNestedScrollingEnabled(false);

        rview_Cat = findViewById(R.id.recycler_view_cat);
        rview_Cat.setHasFixedSize(true);
        LinearLayoutManager catLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rview_Cat.setLayoutManager(catLayoutManager);
        rview_Cat.setNestedScrollingEnabled(false);

        img=findViewById(R.id.img);
        name=findViewById(R.id.name);
        prof_id=findViewById(R.id.prof_id);
        rank=findViewById(R.id.rank);

        rel_pwd=findViewById(R.id.rel_pwd);
        rel_logout=findViewById(R.id.rel_logout);
        tvdown=findViewById(R.id.tvdown);

        // With no connection nothing is fetched, and prepairData is never reached. The text views
        // keep their layout values and the menu list stays empty.
        if (VolleyLog.isNetworkConnected(this)) {
            getData();
        }

        tvdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), DownlineActivity.class);
                startActivity(i);
            }
        });


        tvrefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        rel_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });

        rel_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), UpdatePasswordActivity.class);
                startActivity(i);
            }
        });

        // RecyclerTouchListener turns a touch into an adapter position. Long presses are ignored.
        rview_menu.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rview_menu, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                intentForMenus(position);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // The up arrow this shows arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.dashboard));
    }

    /**
     * Maps adapter position to a screen, in the same order prepairData adds entries: 0 My Profile,
     * 1 My Wallet, 2 Payout, 3 Genealogy, 4 Withdrawal, 5 Mail System, 6 My Purchase, 7 Wishlist.
     * Any other position does nothing. Reordering one list without the other opens the wrong
     * screen.
     */
    private void intentForMenus(int position) {
        if (position == 0) {
            Intent my_profile = new Intent(getApplicationContext(), ViewProfileActivity.class);
            startActivity(my_profile);
        } else if (position == 1) {
            Intent my_cod = new Intent(getApplicationContext(), WalletStmtActivity.class);
            startActivity(my_cod);
        } else if (position == 2) {
            Intent my_cod = new Intent(getApplicationContext(), PayoutActivity.class);
            startActivity(my_cod);
        } else if (position == 3) {
            Intent my_downline = new Intent(getApplicationContext(), GenealogyActivity.class);
            startActivity(my_downline);
        } else if (position == 4) {
            Intent my_trans = new Intent(getApplicationContext(), WithdrawalActivity.class);
            startActivity(my_trans);
        }else if (position == 5) {
            Intent my_mail = new Intent(getApplicationContext(), MailSystemActivity.class);
            startActivity(my_mail);
        } else if (position == 6) {
            Intent my_purchase = new Intent(getApplicationContext(), PurchaseListActivity.class);
            startActivity(my_purchase);
        } else if (position == 7) {
            Intent my_wish = new Intent(getApplicationContext(), PdtWishListActivity.class);
            startActivity(my_wish);
        }

    }

    public void shareApp() {
        // The package name is appended straight after the share_msg text, with no separator added
        // here.
        String shareMsg = getResources().getString(R.string.app_name) + "\n\n" + getResources().getString(R.string.share_msg) + getPackageName();
        // The sponsor ID is the stored user id. It reads "0" when none is stored, because getUid
        // falls back to "0".
        String sponsorMsg = shareMsg + "\n\nPlease use my Sponsor ID to Register.\nSponsor ID: " + SharedPrefManager.getUid(this);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, sponsorMsg);
        sendIntent.setType("text/plain");
        // A plain ACTION_SEND with no chooser wrapper, so the system decides how to pick the
        // receiving app.
        startActivity(sendIntent);
    }

    /**
     * Clears the session flag first, then every key in the "binary" preferences, including userid.
     * It then finishes this screen and opens the login screen.
     */
    private void logout() {
        session.setLoggedin(false);
        SharedPrefManager.clearData(this);
        finish();
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Appends the eight menu entries and installs a new adapter. It is called only after
     * openProfile has parsed the dashboard reply.
     */
    public void prepairData() {
        MLM obj = new MLM("My Profile", R.drawable.ic_person_black);
        menuList.add(obj);
        obj = new MLM("My Wallet", R.drawable.ic_cod);
        menuList.add(obj);

        obj = new MLM("Payout", R.drawable.ic_cod2);
        menuList.add(obj);

        obj = new MLM("Genealogy", R.drawable.ic_downline);
        menuList.add(obj);
        obj = new MLM("Withdrawal", R.drawable.ic_transaction_white);
        menuList.add(obj);
        obj = new MLM("Mail System", R.drawable.email);
        menuList.add(obj);
        obj = new MLM("My Purchase", R.drawable.product);
        menuList.add(obj);
        obj = new MLM("Wishlist", R.drawable.heart_filled);
        menuList.add(obj);
        rview_menu.setAdapter(new MainAdapter(this, rview_menu, menuList));
    }

    /**
     * Sends only "profileid". The reply reaches openProfile only through the onSuccess callback.
     */
    private void getData() {
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("profileid", SharedPrefManager.getUid(this));
        VolleyLog.getResponse(this, "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/dashboard.php", hashMap, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                openProfile(result);
            }
        });
    }

    /**
     * Expects {"result":[{...}]} and reads only element 0. A missing key throws JSONException,
     * which shows "Try again" and skips prepairData. Views already set before the failing key keep
     * their new text.
     */
    private void openProfile(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            JSONArray users = obj.getJSONArray("result");
            JSONObject jobj = users.getJSONObject(0);
            // getValue defaults to "0". So if currency was never stored and earning_amount is
            // "50", earned shows "0 50".
            String cur = SharedPrefManager.getValue(this, "currency");
            // The profile id shown comes from local storage, not from the reply.
            prof_id.setText(SharedPrefManager.getUid(this));
            name.setText(WordUtils.capitalizeFully(Helper.getValue(jobj.getString("name"))));
            // The no_img placeholder is shown until the image loads.
            Picasso.with(this).load(jobj.getString("image")).placeholder(R.drawable.no_img).into(img);
            total.setText(Helper.getValue(jobj.getString("total_balance")));
            balance.setText(Helper.getValue(jobj.getString("available_balance")));
            withdraw.setText(Helper.getValue(jobj.getString("withdraw_amount")));
            // Only earned and requested get the currency prefix. Total, balance and withdraw show
            // the bare value.
            earned.setText(cur + " " + Helper.getValue(jobj.getString("earning_amount")));
            requested.setText(cur + " " + Helper.getValue(jobj.getString("requested_amount")));

            // Cached with synchronous commits so later getValue calls see them. "wallet" stores
            // the raw available_balance string, not the Helper.getValue result shown on screen.
            SharedPrefManager.storeValue(this, "memstatus", jobj.getString("mem_status"));
            SharedPrefManager.storeValue(this, "wallet", jobj.getString("available_balance"));
            SharedPrefManager.storeValue(this, "phone", jobj.getString("phone"));
            SharedPrefManager.storeValue(this, "name", jobj.getString("name"));
            SharedPrefManager.storeValue(this, "mail", jobj.getString("email"));

            // An empty rank is shown as "0".
            if(jobj.getString("rank").equals("")){
                rank.setText("0");
            }else {
                rank.setText(jobj.getString("rank"));
            }
            // Payment codes map as follows: "0" Pending, "1" Completed, "2" Wait for approval,
            // anything else Upgrade membership.
            if (jobj.getString("payment_status").equals("0")){
                paystatus.setText("Pending");
            }else if (jobj.getString("payment_status").equals("1")){
                paystatus.setText("Completed");
            }else if (jobj.getString("payment_status").equals("2")){
                paystatus.setText("Wait for approval");
            }else {
                paystatus.setText("Upgrade membership");
            }

            prepairData();
        } catch (
                JSONException e) {
            e.printStackTrace();
            VolleyLog.make_toast(getApplicationContext(), "Try again");
        }

    }

    private void changeLayout(String key, String title) {
    }

    /**
     * Starts MainActivity and then finishes this screen, instead of the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, but only the home id has an action.
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(i);
            finish();
        }
        return true;
    }
}
