/*
 * Lists the signed-in user's e-pins. After the lstatus gate and the network check, getData posts
 * the profile id from SharedPrefManager to the e-pin list endpoint. showJSON then turns each reply
 * entry into an MLM row and shows the rows through a new EpinAdapter. The purchase control opens
 * EpinNewActivity, and the action bar's up arrow acts as back.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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

public class EpinListActivity extends AppCompatActivity {

    /**
     * Filled only by showJSON, which clears it before each fill, so a reply replaces the rows and
     * does not add to them.
     */
    private List<MLM> epinList = new ArrayList<>();
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epin_list);

        SharedPreferences pref = getSharedPreferences("binary", Context.MODE_PRIVATE);

        recyclerView = findViewById(R.id.recycler_view);
        // Tells RecyclerView that changes to the items do not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        String lstatus = pref.getString("lstatus", "0");
        String lvalue = pref.getString("lvalue", "Not Available");

        // A missing "lstatus" counts as "0". lvalue is then shown as a toast and the task goes to
        // the background; no data loads, but the purchase control and the action bar are still set
        // up below.
        if (lstatus.equals("0")) {
            Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
            moveTaskToBack(true);
        } else if (VolleyLog.isNetworkConnected(this)) {
            getData();
        }

        findViewById(R.id.purchase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), EpinNewActivity.class));
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("E-pin List");
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("profileid", SharedPrefManager.getUid(this));
        VolleyLog.getResponse(this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/epin_list.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                showJSON(result);
            }
        });
    }

    private void showJSON(String json) {
        try {
            JSONArray ja = new JSONObject(json).getJSONArray("result");
            // An "error" key in the first entry means there are no pins. The error text is shown,
            // the list is hidden, and epinList and the adapter keep their earlier contents.
            if (ja.getJSONObject(0).has("error")) {
                findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                findViewById(R.id.tverror).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                epinList.clear();
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    MLM mlm = new MLM();
                    mlm.setPid(jo.getString("epin"));
                    mlm.setPname(jo.getString("mem_name"));
                    mlm.setPpaytye(jo.getString("paytype"));
                    mlm.setPstatus(jo.getString("status"));
                    // Only the text before the first space is kept, so a stamp with a date and a
                    // time separated by a space shows just the date part. A value with no space is
                    // kept whole.
                    mlm.setPdate(jo.getString("date").split(" ")[0]);
                    mlm.setProfid(jo.getString("used_by"));
                    epinList.add(mlm);
                }
                // A new adapter over the refilled list is set on each successful load.
                recyclerView.setAdapter(new EpinAdapter(EpinListActivity.this, epinList));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow runs the normal back behaviour and returns to the previous screen instead
        // of starting a parent activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
