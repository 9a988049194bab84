/*
 * Shows the signed-in user's purchase history. onCreate sets up a vertical list, then checks the
 * stored "lstatus" flag. A value other than "0" loads data when a network connection exists. "0"
 * shows the stored "lvalue" message and sends the task to the background. getData posts the
 * profile id through the VolleyLog helper, and showJSON turns each result object into an MLM item
 * and sets a new PurchaseAdapter. Back and the up arrow both open SettingsActivity.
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

public class PurchaseListActivity extends AppCompatActivity {

    RecyclerView recyclerView, recycler_view_nonrenewal, recycler_view_renewal;
    /**
     * Shared between showJSON, which clears and refills it, and the adapter, which keeps the same
     * list.
     */
    private List<MLM> mainList = new ArrayList<>();
    PurchaseAdapter mAdapter;

    String uid, resp, pid, pprice, pdesc;
    ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_list);

        SharedPreferences sf = this.getSharedPreferences("binary", Context.MODE_PRIVATE);
        uid = sf.getString("userid", "");


        recyclerView = findViewById(R.id.recycler_view);
        // Tells RecyclerView that its own size doesn't change when the adapter's content changes.
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);


        // A missing "lstatus" counts as "0", which takes the blocking branch with the "Not
        // Available" fallback message.
        String strLstatus = sf.getString("lstatus", "0");
        String strLvalue = sf.getString("lvalue", "Not Available");
        if (!strLstatus.equals("0")) {
            // Without a connection nothing is requested and no message is shown, so the list stays
            // empty.
            if (VolleyLog.isNetworkConnected(PurchaseListActivity.this)) {
                getData();
            }
        } else {
            Toast.makeText(getApplicationContext(), strLvalue, Toast.LENGTH_SHORT).show();
            // Moves the whole task to the background without finishing; the action bar setup below
            // still runs.
            moveTaskToBack(true);
        }


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Purchase list");

    }

    /**
     * Appends nine fixed rows, all named "Bottles" with status "Processing", using the
     * six-argument MLM constructor.
     */
    public void prepairData() {
        MLM m = new MLM("Bottles", "100 INR", "1", "Instamojo", "01-11-2017", "Processing");
        mainList.add(m);
        m = new MLM("Bottles", "2655  INR", "2", "Instamojo", "01-11-2017", "Processing");
        mainList.add(m);
        m = new MLM("Bottles", "2589  INR", "4", "Instamojo", "23-10-2017", "Processing");
        mainList.add(m);
        m = new MLM("Bottles", "2689  INR", "1", "Instamojo", "23-10-2017", "Processing");
        mainList.add(m);
        m = new MLM("Bottles", "2655  INR", "10", "Instamojo", "23-10-2017", "Processing");
        mainList.add(m);
        m = new MLM("Bottles", "2655  INR", "7", "Instamojo", "23-10-2017", "Processing");
        mainList.add(m);
        m = new MLM("Bottles", "1000  INR", "9", "Instamojo", "15-10-2017", "Processing");
        mainList.add(m);
        m = new MLM("Bottles", "100 INR", "2", "Instamojo", "15-10-2017", "Processing");
        mainList.add(m);
        m = new MLM("Bottles", "2655   INR", "3", "Instamojo", "15-10-2017", "Processing");
        mainList.add(m);
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        // The profile id comes from SharedPrefManager.
        params.put("profileid", SharedPrefManager.getUid(this)); // profile id

        // Only a success callback is given here; the response string goes straight to showJSON.
        VolleyLog.getResponse(PurchaseListActivity.this, "https://203.0.113.10/~demo/demo/binary-mlm-new/restapi/purchased_history.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                showJSON(result);
            }
        });
    }

    /**
     * Expects {"result":[...]}; if the first element has an "error" key, the error view is shown
     * and the list hidden. An empty array makes getJSONObject(0) throw, which is caught below and
     * leaves the screen unchanged.
     */
    private void showJSON(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray mainArray = obj.getJSONArray("result");
            if (mainArray.getJSONObject(0).has("error")) {
                findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                findViewById(R.id.tverror).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Cleared before refilling, so repeated loads don't duplicate rows.
                mainList.clear();
                // Each field is read with getString, so a missing key throws and stops the loop;
                // rows added before that stay in mainList, but no adapter is set.
                for (int i = 0; i < mainArray.length(); i++) {

                    JSONObject root = mainArray.getJSONObject(i);
                    MLM icon = new MLM();
                    icon.setTid(root.getString("randomkey"));
                    icon.setName(root.getString("pay_userid"));
                    icon.setEmail(root.getString("pay_email"));
                    icon.setPhone(root.getString("pay_phone"));
                    icon.setPprice(root.getString("pay_amount"));
                    icon.setPname(root.getString("pro_name"));
                    icon.setPqty(root.getString("pay_qty"));
                    icon.setPimg(root.getString("pro_image"));
                    icon.setPpaytye(root.getString("pay_type"));
                    // pay_payment becomes the status code that the adapter shows as Processing
                    // when "0" and Paid otherwise.
                    icon.setPstatus(root.getString("pay_payment"));
                    icon.setPdate(root.getString("pay_date"));
                    icon.setPrepur(root.getString("is_repurchase"));
                    mainList.add(icon);

                }

                // A new adapter is created on every successful load, wrapping the same mainList.
                mAdapter = new PurchaseAdapter(PurchaseListActivity.this, mainList);
                recyclerView.setAdapter(mAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back doesn't finish this screen; it opens SettingsActivity with
        // request code 0 instead.
        startActivityForResult(new Intent(getApplicationContext(), SettingsActivity.class), 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow goes to the same place as back; other items are still reported as
                // handled.
                startActivityForResult(new Intent(getApplicationContext(), SettingsActivity.class), 0);
                return true;

        }
        return true;
    }

}
