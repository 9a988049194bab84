/*
 * Pays for a registration package and completes the registration. onCreate reads the pending
 * registration details from the "binary" preferences, using fixed fallback values when they are
 * absent. It takes the amount and membership id from the intent and starts the Instamojo payment
 * at once. On success the payment id is posted with fixed "Online" and "Completed" values through
 * the VolleyLog helper. showJson reads the reply; on "Success" it clears the pending registration
 * keys and opens LoginActivity. The receiver is registered in callInstamojoPay and unregistered in
 * onDestroy.
 */
package com.galmevan.binarymlmphp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import instamojo.library.InstamojoPay;
import instamojo.library.InstapayListener;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPayActivity extends AppCompatActivity {

    InstapayListener listener;
    InstamojoPay instamojoPay;
    ProgressDialog loading;
    /**
     * In this activity uid holds the pending registration id ("regid"), not a logged-in user id.
     */
    String uid, pay_amount, memid;
    /**
     * A field, so it keeps its value across calls to showJson.
     */
    String resp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_pay);

        SharedPreferences sf = this.getSharedPreferences("binary", Context.MODE_PRIVATE);
        uid = sf.getString("regid", "");

        // These keys are cleared to empty strings after a successful registration.
        String name = sf.getString("rname", "demo");
        String mail = sf.getString("rmail", "demo@mail.example");
        String phone = sf.getString("rphone", "5550100000");

        Intent in = getIntent();
        pay_amount = in.getStringExtra("pay_amount");
        // Sent to the server as "mem_id"; it is null if the extra is absent.
        memid = in.getStringExtra("memid");


        callInstamojoPay(mail, phone, pay_amount, "Package Purchase", name);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Pay Now");

    }

    private void callInstamojoPay(String email, String phone, String amount, String purpose, String buyername) {
        final Activity activity = this;
        instamojoPay = new InstamojoPay();
        IntentFilter filter = new IntentFilter("ai.devsupport.instamojo");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(instamojoPay, filter);
        JSONObject pay = new JSONObject();
        try {
            pay.put("email", email);
            pay.put("phone", phone);
            pay.put("purpose", purpose);
            pay.put("amount", amount);
            pay.put("name", buyername);
            pay.put("send_sms", true);
            pay.put("send_email", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Must come before start, which reads the listener field.
        initListener();
        instamojoPay.start(activity, pay, listener);
    }

    private void initListener() {
        listener = new InstapayListener() {
            // Takes the payment id from the response the same way as the product flow, e.g.
            // "x:id=P1:y" gives "P1".
            @Override
            public void onSuccess(String response) {
                // payment id is taken from the second ':' part, after '='
                String payId = response.split(":")[1].split("=")[1];
                submitToDB(payId);
            }

            @Override
            public void onFailure(int i, String s) {
                Toast.makeText(getApplicationContext(), "Failed: " + s, Toast.LENGTH_LONG).show();
            }
        };
    }


    /**
     * Unlike the product flow, no progress dialog is shown; the params go to VolleyLog, which
     * delivers the reply to showJson.
     */
    private void submitToDB(final String txn_id) {

        HashMap<String, String> params = new HashMap<>();
        params.put("profileid", uid); // profile id
        params.put("payment_id", txn_id); // payment id
        params.put("mem_id", memid); // membership id
        params.put("paytype", "Online"); // payment type
        params.put("paystatus", "Completed"); // payment status

        VolleyLog.getResponse(RegisterPayActivity.this, "https://203.0.113.10/~demo/demo/binary-mlm-new/restapi/online_success.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                showJson(result);
            }
        });

    }

    /**
     * If parsing fails, resp keeps its earlier value; on a first call that is null, which fails
     * the check below, and the toast then shows "null".
     */
    public void showJson(String json) {
        try {
            JSONObject root = new JSONObject(json);
            JSONArray array = root.getJSONArray("result");
            JSONObject c = array.getJSONObject(0);
            resp = c.getString("result");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The match ignores case, so "success" also completes the registration.
        if (resp != null && resp.equalsIgnoreCase("Success")) {
            SharedPreferences sf = getSharedPreferences("binary", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sf.edit();
            // Resets the registration step to "0" and blanks the stored registration fields;
            // commit writes them synchronously, before LoginActivity starts.
            edit.putString("step", "0");
            edit.putString("type", "");
            edit.putString("regid", "");
            edit.putString("epin", "");
            edit.putString("rname", "");
            edit.putString("rphone", "");
            edit.putString("rmail", "");
            edit.commit();

            Toast.makeText(RegisterPayActivity.this, "" + "Registration Completed\nPlease activate account in email", Toast.LENGTH_SHORT).show();
            // Login is opened without finishing this activity.
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        } else
            Toast.makeText(RegisterPayActivity.this, "" + resp, Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(instamojoPay);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // The action bar's up arrow acts as back; other items are still reported as handled.
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }
        return true;
    }

}
