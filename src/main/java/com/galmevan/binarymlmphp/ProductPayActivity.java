/*
 * Runs an online product payment and then records it on the server. onCreate reads the user's
 * profile from the "binary" preferences and the amount and order id from the launching intent,
 * then starts the Instamojo payment at once. On success the listener pulls a payment id from the
 * library's response and submitToDB POSTs it with the profile and order ids through Volley.
 * showJson reads the server reply and either opens the purchase list or shows the returned text.
 * The InstamojoPay receiver is registered in callInstamojoPay and unregistered in onDestroy.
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

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import instamojo.library.InstamojoPay;
import instamojo.library.InstapayListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductPayActivity extends AppCompatActivity  {

    InstapayListener listener;
    InstamojoPay instamojoPay;
    ProgressDialog loading;
    RequestQueue requestQueue;
    /**
     * uid and orderid are set in onCreate and read later inside submitToDB's getParams, when
     * Volley builds the POST body.
     */
    String uid, pay_amount, orderid, status_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_pay);
        SharedPreferences sf = this.getSharedPreferences("binary", Context.MODE_PRIVATE);
        // Falls back to an empty string when no "userid" has been stored.
        uid = sf.getString("userid", "");

        String name = sf.getString("name", "");
        String mail = sf.getString("mail", "");
        String phone = sf.getString("phone", "");

            Intent in = getIntent();
            // Passed unchanged as the payment amount; getStringExtra gives null when the extra is
            // absent.
            pay_amount = in.getStringExtra("pay_amount");
            orderid = in.getStringExtra("orderid");

            // Payment starts during onCreate, before the action bar is set up.
            callInstamojoPay(mail, phone, pay_amount, "Product Purchase", name);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Pay Now");

    }

    /**
     * Registers the library object as a broadcast receiver, builds the JSON payload, then creates
     * the listener before start, because start reads the listener field.
     */
    private void callInstamojoPay(String email, String phone, String amount, String purpose, String buyername)  {
        final Activity activity = this;
        instamojoPay = new InstamojoPay();
        IntentFilter filter = new IntentFilter("ai.devsupport.instamojo");
        // This registration is undone by unregisterReceiver in onDestroy.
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

        // initListener assigns the listener field, so it must run before the next line; in the
        // other order start would receive null.
        initListener();
        instamojoPay.start(activity, pay, listener);
    }

    private void initListener() {
        listener = new InstapayListener() {
            // Example: a response "x:id=P1:y" gives "id=P1" after the ':' split and "P1" after the
            // '=' split, and that id is sent to submitToDB.
            @Override
            public void onSuccess(String response) {
                // payment id is taken from the second ':' part, after '='
                String payId = response.split(":")[1].split("=")[1];
                submitToDB(payId);
            }

            @Override
            public void onFailure(int i, String s) {
                // Shows the library's failure text; nothing is sent to the server in this case.
                Toast.makeText(getApplicationContext(), "Failed: " + s, Toast.LENGTH_LONG).show();
            }
        };
    }


    /**
     * Shows a progress dialog that can't be cancelled, builds a form POST and sends it on a new
     * request queue created for this one call.
     */
    private void submitToDB(final String txn_id) {
        loading = ProgressDialog.show(ProductPayActivity.this, "Please wait...", "Sending...", false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://203.0.113.10/~demo/demo/binary-mlm-new/restapi/online_psuccess.php", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                loading.dismiss();
                // Both callbacks dismiss the dialog and stop the queue, because the queue serves
                // only this single request.
                requestQueue.stop();
                showJson(response);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                requestQueue.stop();
                new VolleyErrorLog(getApplicationContext(), error).showError();
            }
        }) {
            // Volley calls getParams when it sends the request, so uid and orderid are read at
            // that moment.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                params.put("profileid", ProductPayActivity.this.uid); // profile id
                params.put("payment_id", txn_id); // payment id
                params.put("orderid", ProductPayActivity.this.orderid); // order id

                return params;
            }
        };
        // The queue is created after the request is built; adding the request starts dispatch.
        requestQueue = Volley.newRequestQueue(ProductPayActivity.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Expects {"result":[{"result":"..."}]} and reads only the first element; "Success" matches
     * case-sensitively, and any other value is shown as a toast.
     */
    public void showJson(String json) {
        try {
            JSONObject jobj = new JSONObject(json);
            JSONArray result = jobj.getJSONArray("result");
            JSONObject c = result.getJSONObject(0);
            String resp = c.getString("result");
            if (resp.equals("Success")) {
                Toast.makeText(this, "Product Purchased", Toast.LENGTH_SHORT).show();
                // Opens the purchase list without finishing this activity, so it stays on the back
                // stack.
                startActivity(new Intent(getApplicationContext(), PurchaseListActivity.class));
            } else {
                Toast.makeText(this, resp, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed or unexpected JSON ends up here, showing "Try Again" instead of a result.
            Toast.makeText(this, "Try Again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call made in callInstamojoPay from onCreate.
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
            // The action bar's up arrow acts as back; any other item is still reported as handled.
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }
        return true;
    }

}
