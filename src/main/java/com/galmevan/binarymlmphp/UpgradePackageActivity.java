/*
 * Driven by the "binary" preferences: "userid" supplies the profile id and "currency" the display
 * unit. If "lstatus" is "0", it shows "lvalue" and moves the task to the background instead of
 * loading anything. Otherwise getData fills the current membership and bank details, and
 * getPackages fills the spinner from three parallel lists. Wallet and online payments end in pay,
 * and the offline payslip in uploadPayslip. Both replies go through showJson, whose success path
 * calls paid to hide the offline panel and reload getData. Online payment runs through an
 * InstamojoPay broadcast receiver that this class registers and unregisters itself.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import instamojo.library.InstamojoPay;
import instamojo.library.InstapayListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Buys a membership package with the wallet, online or offline with a payslip; EpinNewActivity buys an e-pin the same way. */
public class UpgradePackageActivity extends AppCompatActivity {

    InstapayListener listener;
    InstamojoPay instamojoPay;
    TextView tvmname, tvvalidity, tvlastup, tvexpire, bname, accno, bank, branch, ifsc, amount, img_name;
    LinearLayout lindetails, lin_off;
    Spinner spinmem;
    Button wallet_pay, online_pay, offline_pay, choose, submit;
    /**
     * Parallel lists: index i in memList, memIds and memAmts describes the same plan, and the
     * spinner position indexes all three.
     */
    ArrayList<String> memList = new ArrayList<>(), memIds = new ArrayList<>(), memAmts = new ArrayList<>();
    /**
     * imagename and bitmap are set together in onActivityResult; the submit button refuses to
     * upload while bitmap is null.
     */
    String uid, currency, imagename;
    Bitmap bitmap;
    /**
     * onCreate, pay, uploadPayslip and the online button read the layout, title, payment purpose,
     * success message and endpoint from these fields rather than from literals.
     */
    int layout = R.layout.activity_upgrade_package;
    String title = "Upgrade Package", purpose = "Package Upgrade", paidMsg = "Package Upgraded",
            url = "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/upgrade_package.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);

        SharedPreferences pref = getSharedPreferences("binary", Context.MODE_PRIVATE);
        uid = pref.getString("userid", "");
        // Falls back to "INR" when no currency is stored.
        currency = pref.getString("currency", "INR");

        tvmname = findViewById(R.id.tvmname);
        tvvalidity = findViewById(R.id.tvvalidity);
        tvlastup = findViewById(R.id.tvlastup);
        tvexpire = findViewById(R.id.tvexpire);
        bname = findViewById(R.id.bname);
        accno = findViewById(R.id.accno);
        bank = findViewById(R.id.bank);
        branch = findViewById(R.id.branch);
        ifsc = findViewById(R.id.ifsc);
        amount = findViewById(R.id.amount);
        img_name = findViewById(R.id.img_name);
        lindetails = findViewById(R.id.lindetails);
        lin_off = findViewById(R.id.lin_off);
        spinmem = findViewById(R.id.spinmem);
        wallet_pay = findViewById(R.id.wallet_pay);
        online_pay = findViewById(R.id.online_pay);
        offline_pay = findViewById(R.id.offline_pay);
        choose = findViewById(R.id.choose);
        submit = findViewById(R.id.submit);
        lin_off.setVisibility(View.GONE);

        // lstatus defaults to "0", so a missing value takes the background path below.
        String lstatus = pref.getString("lstatus", "0");
        String lvalue = pref.getString("lvalue", "Not Available");

        if (lstatus.equals("0")) {
            Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
            // Only the task moves to the background; the activity is not finished, and the
            // listeners below are still attached.
            moveTaskToBack(true);
        } else if (VolleyLog.isNetworkConnected(this)) {
            getData();
            getPackages();
        }

        spinmem.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showAmount(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        wallet_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until getPackages has filled memIds, the spinner has no selection; this guard
                // keeps pay from indexing the empty lists. The wallet path sends an empty payment
                // id.
                if (memIds.size() > 0)
                    pay("ewallet", "");
            }
        });

        online_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is the selected plan's memAmts entry, passed exactly as the server
                // sent it. Mail, phone and name come from preferences and are empty when absent.
                if (memIds.size() > 0)
                    callInstamojoPay(pref.getString("mail", ""), pref.getString("phone", ""), memAmts.get(spinmem.getSelectedItemPosition()), purpose, pref.getString("name", ""));
            }
        });

        offline_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reveals the offline panel; the upload happens once a payslip is chosen and
                // submitted.
                lin_off.setVisibility(View.VISIBLE);
            }
        });

        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // Request code 1 is the code onActivityResult checks for.
                startActivityForResult(intent, 1);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmap == null) {
                    Toast.makeText(getApplicationContext(), "Please choose the payslip", Toast.LENGTH_SHORT).show();
                } else if (memIds.size() > 0) {
                    uploadPayslip();
                }
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("profileid", uid);
        VolleyLog.getResponse(this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/member_package.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray ja = new JSONObject(result).getJSONArray("result");
                    // Element 0 of "result" carries a "membership" array and element 1 a
                    // "bank_detail" array. Membership is shown first, so if the bank block is
                    // missing, the membership details still stay on screen.
                    showMembership(ja.getJSONObject(0).getJSONArray("membership").getJSONObject(0));
                    JSONObject jsonObject = ja.getJSONObject(1).getJSONArray("bank_detail").getJSONObject(0);
                    bname.setText(jsonObject.getString("acc_name"));
                    accno.setText(jsonObject.getString("acc_no"));
                    bank.setText(jsonObject.getString("bank_name"));
                    branch.setText(jsonObject.getString("branch_name"));
                    ifsc.setText(jsonObject.getString("ifsc_code"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void showMembership(JSONObject mem) throws JSONException {
        // An "error" key hides the whole details block instead of filling the fields.
        if (mem.has("error")) {
            lindetails.setVisibility(View.GONE);
        } else {
            lindetails.setVisibility(View.VISIBLE);
            tvmname.setText(mem.getString("mem_name"));
            tvvalidity.setText(mem.getString("validity"));
            tvlastup.setText(mem.getString("last_upgrade"));
            tvexpire.setText(mem.getString("expire"));
        }
    }

    void showAmount(int position) {
        // For example, currency "INR" and memAmts.get(1) = "1000" show "INR 1000".
        amount.setText(currency + " " + memAmts.get(position));
    }

    private void getPackages() {
        VolleyLog.getServerResponse(this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/membership_list.php", new HashMap<String, String>(), new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray ja = new JSONObject(result).getJSONArray("result");
                    if (!ja.getJSONObject(0).has("error")) {
                        // Appends without clearing. It is called only from onCreate, so each plan
                        // is added once.
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jo = ja.getJSONObject(i);
                            memList.add(jo.getString("mem_name"));
                            memIds.add(jo.getString("mem_id"));
                            memAmts.add(jo.getString("mem_amount"));
                        }
                        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_item, memList);
                        spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
                        // Setting the adapter gives the spinner its initial selection, position 0,
                        // which fires onItemSelected and so calls showAmount for the first plan.
                        spinmem.setAdapter(spinnerArrayAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void pay(String paytype, String payId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("profileid", uid);
        // The plan is read at call time. For online payments, that is the row selected when the
        // payment result arrives.
        params.put("mem_id", memIds.get(spinmem.getSelectedItemPosition()));
        params.put("paytype", paytype);
        params.put("payment_id", payId);
        VolleyLog.getResponse(this, url, params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                showJson(result, paidMsg);
            }
        });
    }

    private void uploadPayslip() {
        HashMap<String, String> params = new HashMap<>();
        params.put("profileid", uid);
        params.put("mem_id", memIds.get(spinmem.getSelectedItemPosition()));
        // Uses lowercase "offline". The payslip goes as a multipart part named "image" under the
        // chosen file name, to the same url as pay.
        params.put("paytype", "offline");

        HashMap<String, VolleyMultipartRequest.DataPart> imgparams = new HashMap<>();
        imgparams.put("image", new VolleyMultipartRequest.DataPart(imagename, VolleyLog.getFileDataFromDrawable(bitmap)));

        VolleyLog.makeMultipart(this, url, params, imgparams, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                showJson(result, "Payslip Uploaded");
            }
        });
    }

    public void showJson(String json, String msg) {
        try {
            // Only the first result object's "result" text decides, compared ignoring case; any
            // other text is shown as it is.
            String resp = new JSONObject(json).getJSONArray("result").getJSONObject(0).getString("result");
            if (resp.equalsIgnoreCase("Success")) {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                paid();
            } else {
                Toast.makeText(getApplicationContext(), resp, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void paid() {
        lin_off.setVisibility(View.GONE);
        // Reloading getData refreshes the membership block after a successful payment or upload;
        // the spinner lists are not reloaded.
        getData();
    }

    private void callInstamojoPay(String email, String phone, String amount, String purpose, String buyername) {
        // Unregistering the previous receiver first means repeated online attempts leave at most
        // one receiver registered, which onDestroy then removes.
        if (instamojoPay != null) unregisterReceiver(instamojoPay);
        instamojoPay = new InstamojoPay();
        IntentFilter filter = new IntentFilter("ai.devsupport.instamojo");
        registerReceiver(instamojoPay, filter);
        JSONObject pay = new JSONObject();
        try {
            pay.put("email", email);
            pay.put("phone", phone);
            pay.put("purpose", purpose);
            pay.put("amount", amount);
            pay.put("name", buyername);
            // A JSONException while building the request is only printed, and start still runs
            // with whatever fields were put.
            pay.put("send_sms", true);
            pay.put("send_email", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        listener = new InstapayListener() {
            @Override
            public void onSuccess(String response) {
                // Takes the second ':'-separated segment, then the text after its first '='. For
                // example, "a:id=42:b" yields "42", which is sent with paytype "online".
                pay("online", response.split(":")[1].split("=")[1]);
            }

            @Override
            public void onFailure(int i, String s) {
                Toast.makeText(getApplicationContext(), "Failed: " + s, Toast.LENGTH_LONG).show();
            }
        };
        instamojoPay.start(this, pay, listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The name and bitmap are replaced only for request 1 with a returned Uri; a cancelled
        // pick keeps the previous choice.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imagename = Helper.getImgname(getApplicationContext(), data, "");
            img_name.setText(imagename);
            bitmap = Helper.getBitmap(getApplicationContext(), data, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in callInstamojoPay; nothing is registered if online
        // payment was never started.
        if (instamojoPay != null) unregisterReceiver(instamojoPay);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home behaves like Back; every other item goes to the default handling.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
