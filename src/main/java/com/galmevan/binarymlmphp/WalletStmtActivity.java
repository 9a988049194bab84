/*
 * Shows the signed-in user's wallet statement as one list that switches between referral bonuses
 * and product purchase bonuses. When the stored status allows it and the device is online,
 * onCreate calls getData, which posts the profile id to the wallet endpoint. The reply is first
 * shown as referral entries and then kept in resp. The two tab views restyle themselves and
 * re-parse that same stored reply through showRefJSON or showPurJSON, so switching tabs sends no
 * new request. Both parsers share one RecyclerView and one error view, and each builds a new
 * WalletAdapter over its own list.
 */
package com.galmevan.binarymlmphp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletStmtActivity extends AppCompatActivity {

    /**
     * Two text views used as tabs: tvref selects referral bonuses and tvlevel selects product
     * purchase bonuses.
     */
    TextView tvref,tvlevel;
    /**
     * resp holds the last raw server reply; it stays null until the first successful fetch, and
     * both tab handlers depend on it.
     */
    String uid,resp;
    /**
     * Separate lists for the two tabs, each cleared and refilled on every parse of its tab.
     */
    private List<MLM> refList = new ArrayList<>();
    private List<MLM> purList = new ArrayList<>();
    RecyclerView recyclerView;
    WalletAdapter mAdapter;
    ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_stmt);
        SharedPreferences settings = getSharedPreferences("binary", Context.MODE_PRIVATE);
        uid = settings.getString("userid", "");
        tvref = findViewById(R.id.tvref);
        tvlevel = findViewById(R.id.tvlevel);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false );
        recyclerView.setLayoutManager(mLayoutManager);
        // A stored status of "0" shows the stored message and sends the app to the background
        String lstatus = settings.getString("lstatus", "0");
        String lvalue = settings.getString("lvalue", "Not Available");
        if (!lstatus.equals("0")) {
            // With no connection nothing is fetched, resp stays null and the tabs only change
            // colour.
            if (VolleyLog.isNetworkConnected(WalletStmtActivity.this))
                getData();
        } else {
            Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
            // moveTaskToBack(true) sends the whole task to the background without finishing this
            // activity.
            this.moveTaskToBack(true);
        }

        tvref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected tab gets white text on the dark colour and the other tab the
                // reverse, then the stored reply is re-parsed for this tab.
                tvref.setTextColor(getResources().getColor(R.color.white));
                tvref.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                tvlevel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tvlevel.setBackgroundColor(getResources().getColor(R.color.white));
                showRefJSON(resp);
            }
        });
        tvlevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvlevel.setTextColor(getResources().getColor(R.color.white));
                tvlevel.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                tvref.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tvref.setBackgroundColor(getResources().getColor(R.color.white));
                showPurJSON(resp);
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Wallet Statements");
    }

    private void getData() {
            HashMap<String, String> params = new HashMap<>();
            params.put("profileid", SharedPrefManager.getUid(this));
            // Only the success callback is handled here; the referral list is drawn before the
            // reply is stored in resp.
            VolleyLog.getResponse(WalletStmtActivity.this, "https://203.0.113.10/~demo/demo/binary-mlm-new/restapi/wallet.php", params, new VolleyLog.VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    showRefJSON(result);
                    resp = result;
                }
            });

    }


    private void showRefJSON(String response) {
        // No statement has been loaded yet
        if (response == null) {
            return;
        }
        try {

            JSONObject obj = new JSONObject(response);
            JSONArray arr;
            JSONObject childObj;
            // The expected reply is an object whose "result" array holds the referral array at
            // index 0 and the product array at index 1; a missing key or index throws
            // JSONException and lands in the catch below.
            arr = obj.getJSONArray("result").getJSONObject(0).getJSONArray("referral_bonus");

            // An entry carrying an "error" key marks an empty statement; an empty array makes
            // getJSONObject(0) throw, which also shows the error view.
            childObj = arr.getJSONObject(0);

            if (childObj.has("error")) {
                findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                findViewById(R.id.tverror).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Clearing first keeps repeated tab taps from duplicating rows.
                refList.clear();
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject jo = arr.getJSONObject(i);
                    MLM mlm = new MLM();
                    mlm.setProfid(jo.getString("profileid"));
                    mlm.setPamt(jo.getString("camount"));
                    mlm.setPstatus(jo.getString("status"));
                    mlm.setUname(jo.getString("username"));
                    mlm.setBtype(jo.getString("reason"));
                    String date = jo.getString("date");
                    // Only the part before the first space is kept, so a value such as "<day>
                    // <time>" becomes "<day>", and a value with no space is kept whole.
                    String[] valueArray = date.split(" ");
                    mlm.setPdate(valueArray[0]);
                    refList.add(mlm);
                }
                // A fresh adapter is attached on each parse instead of notifying the old one,
                // which is how the shared RecyclerView switches between the two lists.
                mAdapter = new WalletAdapter(this, refList);
                recyclerView.setAdapter(mAdapter);
            }
        } catch (JSONException e) {
            // Any parse failure, including a missing field in one row, hides the whole list and
            // shows the error view.
            e.printStackTrace();
            findViewById(R.id.tverror).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void showPurJSON(String response) {
        // No statement has been loaded yet
        if (response == null) {
            return;
        }
        try {

            JSONObject obj = new JSONObject(response);
            JSONArray arr;
            JSONObject childObj;
            // Same parsing as the referral tab, but reading "product_purbonus" from the second
            // element of "result".
            arr = obj.getJSONArray("result").getJSONObject(1).getJSONArray("product_purbonus");

            childObj = arr.getJSONObject(0);

            if (childObj.has("error")) {
                findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                findViewById(R.id.tverror).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                purList.clear();
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject jo = arr.getJSONObject(i);
                    MLM mlm = new MLM();
                    mlm.setProfid(jo.getString("profileid"));
                    mlm.setPamt(jo.getString("camount"));
                    mlm.setPstatus(jo.getString("status"));
                    mlm.setUname(jo.getString("username"));
                    mlm.setBtype(jo.getString("reason"));
                    String date = jo.getString("date");
                    String[] valueArray = date.split(" ");
                    mlm.setPdate(valueArray[0]);
                    purList.add(mlm);
                }
                mAdapter = new WalletAdapter(this, purList);
                recyclerView.setAdapter(mAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            findViewById(R.id.tverror).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void prepairData() {

        MLM mlm = new MLM("Sample User A", "SBI2017102 ", "650", "Referal Bonus", "06-11-2017", "0");
        refList.add(mlm);

        mlm = new MLM("Sample User B", "SBI2017103", "100", "Referal Bonus", "30-10-2017", "1");
        refList.add(mlm);

        mlm = new MLM("Sample User C", "SBI2017104 ", "250", "Referal Bonus", "15-10-2017", "2");
        refList.add(mlm);

        mlm = new MLM("Sample User D", "SBI2017105 ", "300", "Referal Bonus", "01-10-2017", "1");
        refList.add(mlm);

        mlm = new MLM("Sample User E", "SBI2017106 ", "420", "Referal Bonus", "20-09-2017", "1");
        refList.add(mlm);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        super.onOptionsItemSelected(item);
        // Up opens SettingsActivity and finishes this screen instead of returning to the previous
        // activity.
        if (item.getItemId() == android.R.id.home) {
            Intent intent1 = new Intent(getApplicationContext(), SettingsActivity.class);
            startActivityForResult(intent1, 0);
            finish();
        }
        // Every menu item is reported as handled.
        return true;
    }
    @Override
    public void onBackPressed() {
        // Back follows the same path as Up, so this screen is never left on the back stack.
        Intent intent1 = new Intent(getApplicationContext(), SettingsActivity.class);
        startActivityForResult(intent1, 0);
        finish();
    }

}
