/*
 * Final registration step. It lists membership plans from the server in a RecyclerView and offers
 * three ways to finish: an e-pin, an offline request, or online payment through
 * RegisterPayActivity, which the adapter launches. The profile id is read from "regid" in the
 * "binary" preferences. The e-pin and offline paths both go through submitToDB; on success it
 * clears the stored registration state and opens LoginActivity. Back, whether the on-screen button
 * or the system key, goes to RegisterStep3Activity.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class RegisterStep4Activity extends AppCompatActivity
{
    /**
     * The adapter holds this same list instance; getData clears and refills it before installing a
     * new adapter.
     */
    private List<MLM> memList = new ArrayList<>();
    RecyclerView recyclerView;
    EditText etepin;
    Button submit;
    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step4);

        SharedPreferences prefs = getSharedPreferences("binary", MODE_PRIVATE);
        // Defaults to an empty string when no "regid" is stored, and that empty value is still
        // sent as profileid.
        uid = prefs.getString("regid", "");

        etepin=findViewById(R.id.etepin);
        submit=findViewById(R.id.submit);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);

        // The plan list is fetched once, on creation, and only when VolleyLog reports a
        // connection; otherwise the list stays empty.
        if(VolleyLog.isNetworkConnected(this))
        {
            getData();
        }

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(etepin.getText().toString().trim().equals(""))
                {
                    VolleyLog.setError(etepin,"E-pin");
                }
                else if(VolleyLog.isNetworkConnected(getApplicationContext()))
                {
                    HashMap<String,String> params=new HashMap<>();
                    params.put("profileid",uid);
                    params.put("epin",etepin.getText().toString().trim());
                    // E-pin payment reuses the same success handling as the offline path, through
                    // submitToDB.
                    submitToDB("https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/epin_payment.php",params);
                }
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),RegisterStep3Activity.class));
            }
        });
    }

    private void getData()
    {
        VolleyLog.getResponse(this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/membership_list.php", new HashMap<String, String>(), new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray ja = new JSONObject(result).getJSONArray("result");
                    // A first element carrying "error" means there are no plans; the list and
                    // adapter are then left unchanged.
                    if(!ja.getJSONObject(0).has("error")) {
                        memList.clear();
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jo = ja.getJSONObject(i);
                            MLM mlm = new MLM();
                            // Server keys map onto MLM fields as follows: mem_id to pid, mem_name
                            // to pname, mem_amount to pprice, mem_validity to pdate and mem_limit
                            // to pqty. RegisterStep4Adapter reads them back under these field
                            // names.
                            mlm.setPid(jo.getString("mem_id"));
                            mlm.setPname(jo.getString("mem_name"));
                            mlm.setPprice(jo.getString("mem_amount"));
                            mlm.setPdate(jo.getString("mem_validity"));
                            mlm.setPqty(jo.getString("mem_limit"));
                            memList.add(mlm);
                        }
                        recyclerView.setAdapter(new RegisterStep4Adapter(RegisterStep4Activity.this, memList));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Called by RegisterStep4Adapter's offline button with the plan's pid. It sends an empty
     * payment_id, paytype "Offline" and paystatus "Pending".
     */
    public void payOffline(String memid)
    {
        HashMap<String,String> params=new HashMap<>();
        params.put("profileid",uid);
        params.put("payment_id","");
        params.put("mem_id",memid);
        params.put("paytype","Offline");
        params.put("paystatus","Pending");
        submitToDB("https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/online_success.php",params);
    }

    private void submitToDB(String url, HashMap<String,String> params)
    {
        VolleyLog.getResponse(this, url, params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Only the "result" text of the first result object is checked, and the
                    // comparison ignores case.
                    String resp = new JSONObject(result).getJSONArray("result").getJSONObject(0).getString("result");
                    if (resp.equalsIgnoreCase("Success")) {
                        SharedPreferences sf = getSharedPreferences("binary", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sf.edit();
                        // Resets registration progress: "step" becomes "0" and the other
                        // registration keys, including "regid", become empty strings. The commit
                        // is synchronous, so the reset is stored before leaving.
                        edit.putString("step", "0");
                        edit.putString("type", "");
                        edit.putString("regid", "");
                        edit.putString("epin", "");
                        edit.putString("rname", "");
                        edit.putString("rphone", "");
                        edit.putString("rmail", "");
                        edit.commit();

                        Toast.makeText(getApplicationContext(), "Registration Completed\nPlease activate account in email", Toast.LENGTH_SHORT).show();
                        // Starts LoginActivity without finishing this screen.
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    } else {
                        Toast.makeText(getApplicationContext(), resp, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Because super is not called, Back does not close this screen; step 3 is opened on top of
        // it instead.
        startActivity(new Intent(getApplicationContext(),RegisterStep3Activity.class));
    }
}
