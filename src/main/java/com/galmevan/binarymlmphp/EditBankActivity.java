/*
 * Activity for editing the signed-in user's bank details. It pre-fills five text fields from a
 * JSON string that the launching Intent passes as "resp". When the user taps submit, it checks
 * that no field is empty and posts the trimmed values with the user's profile id through
 * VolleyLog.getResponse. A "Success" reply shows a toast, opens ViewProfileActivity and closes
 * this screen; any other reply shows the server's text. Back and the action-bar up arrow also go
 * to ViewProfileActivity and finish, rather than only leaving the stack.
 */
package com.galmevan.binarymlmphp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditBankActivity extends AppCompatActivity {
    /**
     * These five fields both show the values loaded by setData and supply the values that
     * submitToDB sends.
     */
    EditText bname, branch, bank, accno, ifsc;
    LinearLayout lin_submit;
    Spinner spincountry, spinstate;
    String country, state;
    private ArrayList<String> countrylist;
    private ArrayList<String> stateList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_bank);
        bname = findViewById(R.id.bname);
        branch = findViewById(R.id.branch);
        bank = findViewById(R.id.bank);
        accno = findViewById(R.id.accno);
        ifsc = findViewById(R.id.ifsc);
        lin_submit  = findViewById(R.id.lin1);
        spincountry = findViewById(R.id.spincountry1);
        spinstate = findViewById(R.id.spinstate1);
        countrylist = new ArrayList<String>();
        stateList = new ArrayList<String>();
        // setData must run after the findViewById calls above, because it writes into those
        // fields.
        setData();
        lin_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation and sending happen only when VolleyLog.isNetworkConnected reports a
                // connection; otherwise the tap does nothing.
                if(VolleyLog.isNetworkConnected(getApplicationContext()))
                {
                    validForm();
                }
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.b_det));
    }
    /**
     * Fields are checked in screen order and only the first empty one is marked, so fixing one
     * field can reveal the next error on the following tap. The check compares the untrimmed text
     * with "", so a field of only spaces passes and is then sent as an empty string after trim().
     */
    private void validForm() {
        if (bname.getText().toString().equals("")) {
            VolleyLog.setError(bname, getString(R.string.baname));
        }
        else if (branch.getText().toString().equals("")) {
            VolleyLog.setError(branch, getString(R.string.brname));
        }
        else if (bank.getText().toString().equals("")) {
            VolleyLog.setError(bank, getString(R.string.bname));
        }
        else if (accno.getText().toString().equals("")) {
            VolleyLog.setError(accno, getString(R.string.bacc));
        }
        else if (ifsc.getText().toString().equals("")) {
            VolleyLog.setError(ifsc, getString(R.string.bifsc));
        }else {
            submitToDB();
        }
    }
    private void submitToDB() {
        // The map keys are the names the endpoint reads; "profileid" comes from
        // SharedPrefManager.getUid for the stored user.
        HashMap<String, String> params = new HashMap<>();
        params.put("profileid", SharedPrefManager.getUid(this));
        params.put("bankaccname", bname.getText().toString().trim());
        params.put("branchname", branch.getText().toString().trim());
        params.put("bankname", bank.getText().toString().trim());
        params.put("accnum", accno.getText().toString().trim());
        params.put("ifsc", ifsc.getText().toString().trim());

        VolleyLog.getResponse(this, "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/edit_bank.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The reply is read as {"result":[{"result":"..."}]} and only the first array
                    // element is used. A non-JSON body, a missing key or an empty array raises
                    // JSONException and ends in the "Try Again" toast.
                    JSONObject object = new JSONObject(response);
                    JSONArray jarray = object.getJSONArray("result");
                    JSONObject jdata = jarray.getJSONObject(0);
                    String res = jdata.getString("result");
                    // The match is exact and case-sensitive; "success" would fall to the else
                    // branch and appear as a toast.
                    if (res.equals("Success")) {
                        VolleyLog.make_toast(getApplicationContext(), "Updated");
                        startActivity(new Intent(getApplicationContext(),ViewProfileActivity.class));
                        finish();
                    } else
                    {
                        VolleyLog.make_toast(getApplicationContext(), jdata.getString("result"));
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                    VolleyLog.make_toast(getApplicationContext(), "Try Again");
                }
            }
        });
    }
    private void setData()
    {
        // The extra is expected in the same {"result":[{...}]} shape. If a key is missing, the
        // fields set before it keep their values, the later ones stay blank, and "Try Again" is
        // shown.
        String resp = getIntent().getStringExtra("resp");
        try {
            JSONObject object = new JSONObject(resp);
            JSONArray jarray = object.getJSONArray("result");
            JSONObject jdata = jarray.getJSONObject(0);

            bname.setText(Helper.getValue(jdata.getString("user_accholdername")));
            branch.setText(Helper.getValue(jdata.getString("user_branch")));
            bank.setText(Helper.getValue(jdata.getString("user_bankname")));
            accno.setText(Helper.getValue(jdata.getString("user_accno")));
            ifsc.setText(Helper.getValue(jdata.getString("user_ifsccode")));
        } catch (JSONException e)
        {
            e.printStackTrace();
            VolleyLog.make_toast(getApplicationContext(), "Try Again");
        }
    }
    @Override
    public void onBackPressed() {
        // Opening ViewProfileActivity and then finishing keeps this form off the back stack.
        startActivity(new Intent(getApplicationContext(), ViewProfileActivity.class));
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The return value of super is ignored and true is always returned, so every menu item
        // counts as handled; only the up arrow does anything.
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case android.R.id.home:
                startActivity(new Intent(getApplicationContext(), ViewProfileActivity.class));
                finish();
                break;
        }
        return true;
    }
}
