/*
 * Shows the signed-in user's payouts in a vertical list, with two tabs (tvref, tvlevel) that
 * switch between referral payouts and level payouts. onCreate checks a stored status flag and the
 * network state before the first referral load, and each tab click restyles both tabs and fetches
 * that tab's data through VolleyLog.getResponse. The JSON callbacks refill the shared payoutList,
 * set a new PayoutAdapter over it and switch between the list and an error view. Back and the home
 * arrow both go to SettingsActivity and finish this screen.
 */
package com.galmevan.binarymlmphp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

public class PayoutActivity extends AppCompatActivity {

    /**
     * Shared by both tabs: each successful parse clears and refills it, so it holds only the rows
     * of the last tab loaded.
     */
    private List<MLM> payoutList = new ArrayList<>();
    PayoutAdapter mAdapter;
    RecyclerView recyclerView;
    TextView tvref,tvlevel;
    ProgressDialog loading;
    /**
     * Read from preferences in onCreate; the requests below take the profile id from
     * SharedPrefManager.getUid instead.
     */
    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payout);

        SharedPreferences pref = getSharedPreferences("binary", Context.MODE_PRIVATE);
        uid = pref.getString("userid", "");

        tvref = findViewById(R.id.tvref);
        tvlevel = findViewById(R.id.tvlevel);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(mLayoutManager);

        // A stored "lstatus" of "0", which is also the default when nothing is stored, blocks
        // loading. The stored "lvalue" message is toasted and the task is moved to the background,
        // but the activity is not finished.
        String lstatus = pref.getString("lstatus", "0");
        String lvalue = pref.getString("lvalue", "Not Available");

        if(lstatus.equals("0")) {
            Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
            moveTaskToBack(true);
        }
        else {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // With no active network the user gets a toast and an empty list. The tab listeners
            // below are still set, so a later tab click can retry.
            if(netInfo == null) {
                Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
            }else {
                getReferralData();
            }
        }

        // Selecting a tab swaps colors so the chosen tab shows white text on colorPrimaryDark and
        // the other tab the reverse, then reloads that tab's data.
        tvref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvref.setTextColor(getResources().getColor(R.color.white));
                tvref.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                tvlevel.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tvlevel.setBackgroundColor(getResources().getColor(R.color.white));
                getReferralData();
            }
        });

        tvlevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvlevel.setTextColor(getResources().getColor(R.color.white));
                tvlevel.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                tvref.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tvref.setBackgroundColor(getResources().getColor(R.color.white));
                getLevelData();
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Payout");
    }

    /**
     * Posts the profile id to the level payout endpoint; showLevelJSON runs only from the
     * onSuccess callback.
     */
    private void getLevelData() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("profileid", SharedPrefManager.getUid(PayoutActivity.this));
        VolleyLog.getResponse(PayoutActivity.this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/level-payout.php", params,new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                showLevelJSON(result);
            }
        });
    }

    private void showLevelJSON(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray ja = jsonObject.getJSONArray("result");
            // The server signals "no data" with an "error" key on the first element. An empty
            // "result" array makes getJSONObject(0) throw, which lands in the catch and shows the
            // same error view.
            if(ja.getJSONObject(0).has("error")) {
                findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else{
                findViewById(R.id.tverror).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                payoutList.clear();
                for (int i = 0; i < ja.length(); i++) {

                    JSONObject jo = ja.getJSONObject(i);
                    MLM mlm = new MLM();
                    // Level rows carry a bonus type but no profile id, the reverse of referral
                    // rows. PayoutAdapter shows the bonus section only when the bonus type is
                    // non-empty.
                    mlm.setProfid("");
                    mlm.setPamt(jo.getString("amount"));
                    mlm.setPstatus(jo.getString("status"));
                    mlm.setBtype(jo.getString("bonus_type"));
                    // Keeps only the text before the first space, so a "date time" value shows as
                    // just the date; a value with no space is kept whole.
                    String d[] = jo.getString("date").split(" ");
                    mlm.setPdate(d[0]);
                    payoutList.add(mlm);
                }
                // A new adapter is set on each load over the same list instance; the old adapter
                // is not notified.
                mAdapter = new PayoutAdapter(PayoutActivity.this,payoutList);
                recyclerView.setAdapter(mAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            findViewById(R.id.tverror).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void getReferralData() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("profileid", SharedPrefManager.getUid(PayoutActivity.this));
        VolleyLog.getResponse(PayoutActivity.this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/referral_payout.php", params,new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                showReferalJSON(result);
            }
        });
    }

    private void showReferalJSON(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray ja = jsonObject.getJSONArray("result");
            // Same "error" check and empty-array behavior as showLevelJSON.
            if(ja.getJSONObject(0).has("error")) {
                findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else{
                findViewById(R.id.tverror).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                payoutList.clear();
                for (int i = 0; i < ja.length(); i++) {

                    JSONObject jo = ja.getJSONObject(i);
                    MLM mlm = new MLM();
                    // Referral rows keep the referred profile id and leave the bonus type empty,
                    // so the adapter does not make the bonus section visible for them.
                    mlm.setProfid(jo.getString("profileid"));
                    mlm.setPamt(jo.getString("amount"));
                    mlm.setPstatus(jo.getString("status"));
                    mlm.setBtype("");
                    String d[] = jo.getString("date").split(" ");
                    mlm.setPdate(d[0]);
                    payoutList.add(mlm);
                }
                mAdapter = new PayoutAdapter(PayoutActivity.this,payoutList);
                recyclerView.setAdapter(mAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            findViewById(R.id.tverror).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Appends five fixed sample rows to payoutList through the five-argument MLM constructor. It
     * does not clear the list or update any adapter.
     */
    public void prepairData() {
        MLM mlm = new MLM("SBI2017102 ","650","Referal Bonus","06-11-2017","0");
        payoutList.add(mlm);

        mlm = new MLM("SBI2017102","100","Referal Bonus","30-10-2017","1");
        payoutList.add(mlm);

        mlm = new MLM("SBI2017102 ","250","Referal Bonus","15-10-2017","2");
        payoutList.add(mlm);

        mlm = new MLM("SBI2017102 ","300","Referal Bonus","01-10-2017","1");
        payoutList.add(mlm);

        mlm = new MLM("SBI2017102 ","420","Referal Bonus","20-09-2017","1");
        payoutList.add(mlm);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns true for every item; only the home arrow acts. It opens SettingsActivity and
     * finishes this screen, so this screen does not stay on the back stack.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent=new Intent(getApplicationContext(),SettingsActivity.class);
                startActivityForResult(intent,0);
                finish();
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        Intent intent=new Intent(getApplicationContext(),SettingsActivity.class);
        startActivityForResult(intent,0);
        finish();
    }
}
