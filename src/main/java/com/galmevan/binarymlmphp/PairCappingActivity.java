/*
 * Lists pair-capping payouts for the profile id held by SharedPrefManager. onCreate checks the
 * stored 'lstatus' flag, and when the flag is not '0' and the device is online, getData posts that
 * id to the payout endpoint. The reply goes to showJSON, which either shows the tverror view or
 * rebuilds payoutList and attaches a new PairCappingAdapter over it. Up and Back both lead to
 * MainActivity.
 */
package com.galmevan.binarymlmphp;

import android.app.ProgressDialog;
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

public class PairCappingActivity extends AppCompatActivity {

    String uid;
    ProgressDialog loading;
    TextView tvref, tvlevel;
    RecyclerView recyclerView;
    /**
     * This activity owns the list and hands it to each new adapter by reference. It is cleared and
     * refilled on every good reply.
     */
    private List<MLM> payoutList = new ArrayList<>();
    PairCappingAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pair_capping);

        SharedPreferences prefs2 = getSharedPreferences("binary", MODE_PRIVATE);
        uid = prefs2.getString("userid", "");

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // Lays out the payout rows as a vertical list in normal, non-reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        SharedPreferences pref_token = getSharedPreferences("binary", MODE_PRIVATE);
        // A missing flag counts as '0', so the stored message is toasted and the task is moved to
        // the back without any fetch.
        String lstatus = pref_token.getString("lstatus", "0");
        String lvalue = pref_token.getString("lvalue", "Not Available");
        if (!lstatus.equals("0")) {
            if (VolleyLog.isNetworkConnected(PairCappingActivity.this)) {
                getData();
            }
        } else {
            Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
            moveTaskToBack(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Pair Capping");
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        // The profile id comes from SharedPrefManager rather than from the uid field read in
        // onCreate.
        params.put("profileid", SharedPrefManager.getUid(PairCappingActivity.this));

        VolleyLog.getResponse(PairCappingActivity.this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/pair-capping-payout.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                showJSON(result);
            }
        });
    }

    /**
     * Expects an object whose 'result' array holds entries with amount, status and date. A parse
     * failure, a missing field or an empty array (where getJSONObject(0) throws) ends in the
     * catch, which shows the error view.
     */
    private void showJSON(String json) {
        try {
            JSONObject j = new JSONObject(json);

            //Storing the Array of JSON String to our JSONArray
            JSONArray result = j.getJSONArray("result");
            // An 'error' key on the first entry marks the whole reply as a failure.
            if (result.getJSONObject(0).has("error")) {
                findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                findViewById(R.id.tverror).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                payoutList.clear();

                //Traversing through all the elements of the array
                for (int i = 0; i < result.length(); i++) {
                    JSONObject jsonObject = result.getJSONObject(i);

                    MLM mainPackage = new MLM();
                    // Rows here show no profile id, so it is set to an empty string.
                    mainPackage.setProfid("");
                    mainPackage.setPamt(jsonObject.getString("amount"));
                    mainPackage.setPstatus(jsonObject.getString("status"));
                    // Keeps only the text before the first space, so a "date time" value shows as
                    // just its date, while a value with no space is kept whole.
                    mainPackage.setPdate(jsonObject.getString("date").split(" ")[0]);

                    payoutList.add(mainPackage);

                }

                // A new adapter on each reply makes the list redraw from the refilled payoutList.
                mAdapter = new PairCappingAdapter(PairCappingActivity.this, payoutList);
                recyclerView.setAdapter(mAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            findViewById(R.id.tverror).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Up starts MainActivity and finishes this screen, and every item returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                Intent upIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivityForResult(upIntent, 0);
                finish();
                break;

        }
        return true;
    }

    /**
     * Back skips super and does the same as Up.
     */
    @Override
    public void onBackPressed() {
        Intent upIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(upIntent, 0);
        finish();
    }

}
