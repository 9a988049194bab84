/*
 * Lists the user's withdrawal requests and lets them file a new request against the wallet balance
 * kept in the "binary" preferences. When the stored status allows it and the device is online,
 * onCreate shows the balance and loads the list through getData and showJSON. Tapping rel_withdraw
 * opens a dialog whose submit button runs validForm. validForm checks the amount's format, the
 * balance, the subject and the message in that order, then calls submitRequest. A successful reply
 * closes the dialog, lowers the shown balance through changeWallet and reloads the list. Back and
 * Up both open SettingsActivity and finish this screen.
 */
package com.galmevan.binarymlmphp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalActivity extends AppCompatActivity {
    /**
     * wallet is a decimal string that later code parses with Double and BigDecimal; it defaults to
     * "0", and currency is only appended for display.
     */
    String uid, wallet, currency;
    /**
     * Holds the parsed request rows, cleared and refilled on every load.
     */
    private List<MLM> mainList = new ArrayList<>();
    private RecyclerView recyclerView;
    WithdrawalAdapter mAdapter;
    ProgressDialog loading;
    Dialog dialog;
    EditText etamt, etsub, etmsg;
    Button submit;
    TextView tvwallet, tvbalence;
    RelativeLayout rel_withdraw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        SharedPreferences settings = getSharedPreferences("binary", Context.MODE_PRIVATE);
        uid = settings.getString("userid", "");
        wallet = settings.getString("wallet", "0");
        currency = settings.getString("currency", "0");
        tvbalence = findViewById(R.id.balence);
        rel_withdraw = findViewById(R.id.rel_withdraw);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // A stored status of "0" shows the stored message and sends the app to the background
        String lstatus = settings.getString("lstatus", "0");
        String lvalue = settings.getString("lvalue", "Not Available");
        if (!lstatus.equals("0")) {
            if (VolleyLog.isNetworkConnected(WithdrawalActivity.this))
                getData();
        } else {
            Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
            this.moveTaskToBack(true);
        }

        // The main screen shows amount then currency, while the dialog shows currency then amount.
        tvbalence.setText(wallet+" "+currency);

        rel_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDailogForwithdraw();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Withdrawal Request");
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("profileid", SharedPrefManager.getUid(this));
        // The list request sends only the profile id; a reload after a successful submit goes
        // through this same method.
        VolleyLog.getResponse(WithdrawalActivity.this, "https://203.0.113.10/~demo/demo/binary-mlm-new/restapi/withdraw_list.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                showJSON(result);

            }
        });
    }

    private void showJSON(String response) {
        try {

            JSONObject obj = new JSONObject(response);
            JSONArray arr;
            JSONObject childObj;
            // Here "result" itself holds the request rows, unlike the wallet reply, which nests
            // named arrays inside it.
            arr = obj.getJSONArray("result");

            // A first row with an "error" key means there are no requests; an empty array throws
            // and ends in the catch, which shows the error view.
            childObj = arr.getJSONObject(0);

            if (childObj.has("error")) {
                findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                findViewById(R.id.tverror).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Clearing matters because getData runs again after each successful submit.
                mainList.clear();
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject jo = arr.getJSONObject(i);
                    MLM mlm = new MLM();
                    mlm.setWid(jo.getString("reqid"));
                    mlm.setWamt(jo.getString("amount"));
                    mlm.setWstatus(jo.getString("status"));
                    mlm.setWsub(jo.getString("subject"));
                    mlm.setWmsg(jo.getString("message"));
                    mlm.setWdate(jo.getString("date"));
                    mlm.setWreason(jo.getString("reason"));
                    mlm.setWreqstatus(jo.getString("reqstatus"));

                    mainList.add(mlm);
                }
                // Unlike the wallet screen's adapter, this adapter is also given the RecyclerView.
                mAdapter = new WithdrawalAdapter(this, recyclerView, mainList);
                recyclerView.setAdapter(mAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            findViewById(R.id.tverror).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    public void prepairData() {

        MLM mlm = new MLM("Withdrawal ", "I need money, its very urgent, so plz transfer my amount", "100", "06-11-2017","0");
        mainList.add(mlm);

        mlm = new MLM("Withdrawal request", "I need money, its very urgent, so plz transfer my amount", "150", "30-10-2017","1");
        mainList.add(mlm);

        mlm = new MLM("Withdrawal ", "I need money, its very urgent, so plz transfer my amount", "100", "15-10-2017","2");
        mainList.add(mlm);

        mlm = new MLM("Withdrawal request", "I need money, its very urgent, so plz transfer my amount", "500", "01-10-2017","1");
        mainList.add(mlm);

        mlm = new MLM("Withdrawal ", "I need money, its very urgent, so plz transfer my amount", "650", "20-09-2017","1");
        mainList.add(mlm);


    }

    public void showDailogForwithdraw(){
        // Each opening builds a new Dialog and rebinds etamt, etsub, etmsg and submit, so
        // validForm and submitRequest always read the latest dialog's fields.
        dialog= new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.withdraw_new);


        // The current window attributes are copied, then widened to full width; they are applied
        // only after the dialog is shown.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        etamt = dialog.findViewById(R.id.amt);
        etsub = dialog.findViewById(R.id.sub);
        etmsg = dialog.findViewById(R.id.msg);

        tvwallet = dialog.findViewById(R.id.wallet);
        tvwallet.setText(currency+" "+wallet);


        submit = dialog.findViewById(R.id.button);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validForm();
            }
        });
        // One listener serves both the close icon and the second button; each just dismisses
        // without sending anything.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        dialog.findViewById(R.id.rel_close).setOnClickListener(close);
        dialog.findViewById(R.id.button1).setOnClickListener(close);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(layoutParams);

    }

    private void validForm() {
        // Accepts forms such as "12", "12.5", ".5" and "12." after trimming; an empty field, a
        // sign, an exponent or a thousands separator fails and marks the amount field.
        if (!etamt.getText().toString().trim().matches("\\d*\\.?\\d+|\\d+\\.")){
            VolleyLog.setError(etamt, "Amount");
        } else if (Double.parseDouble(etamt.getText().toString()) > Double.parseDouble(wallet)) {
            VolleyLog.make_toast(this, getString(R.string.wallet_bal_err));
        } else if (etsub.getText().toString().trim().equals("")){
            VolleyLog.setError(etsub, "Subject");
        } else if (etmsg.getText().toString().trim().equals("")){
            VolleyLog.setError(etmsg, "Reason");
        } else {
            submitRequest();
        }
    }

    private void submitRequest() {
        HashMap<String, String> params = new HashMap<>();
        params.put("profileid",SharedPrefManager.getUid(this));
        // All fields are sent trimmed, so the amount sent is the same string that passed the
        // pattern.
        params.put("amount",etamt.getText().toString().trim());
        params.put("message", etmsg.getText().toString().trim());
        params.put("sub", etsub.getText().toString().trim());
        VolleyLog.getResponse(WithdrawalActivity.this, "https://203.0.113.10/~demo/demo/binary-mlm-new/restapi/send_withdraw.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    JSONObject resultObject = jsonArray.getJSONObject(0);
                    // Success means the first element of "result" has a "result" value equal to
                    // "Success", ignoring case; any other value is shown as a toast.
                    if (resultObject.getString("result").equalsIgnoreCase("Success")){
                        dialog.dismiss();
                        // The amount is read again from the dismissed dialog's field and negated,
                        // so wallet "100" and amount "30" leave "70" on screen.
                        changeWallet(new BigDecimal(etamt.getText().toString().trim()).negate());
                        getData();
                    } else {
                        VolleyLog.make_toast(WithdrawalActivity.this, resultObject.getString("result"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unparseable reply leaves the dialog open, so the user can submit again.
                    VolleyLog.make_toast(WithdrawalActivity.this, "Try Again");
                }
            }
        });

    }

    /** Follows a sent (negative) or cancelled request on the screen's balance. */
    void changeWallet(BigDecimal amount) {
        // BigDecimal keeps the decimal sum exact, for example "100.50" plus -0.25 gives "100.25",
        // and toPlainString avoids exponent notation in the stored string.
        wallet = new BigDecimal(wallet).add(amount).toPlainString();
        tvbalence.setText(wallet+" "+currency);
    }

    public  void alertDialogForRemove(){
        AlertDialog.Builder builder= new AlertDialog.Builder(this);
        builder.setTitle("Cancel Your Request");
        builder.setCancelable(true);
        builder.setMessage("Are you sure want to cancel this withdrawal request.");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Only informs the user; the empty Ok handler lets the dialog close by its default behaviour.
     */
    public  void alertDialogForCantRemove(){
        AlertDialog.Builder builder= new AlertDialog.Builder(this);
        builder.setTitle("Can't able to cancel");
        builder.setCancelable(true);
        builder.setMessage("Sorry, your amount was transferred, now can't able to cancel the request.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        super.onOptionsItemSelected(item);
        // Up opens SettingsActivity and finishes this screen, the same path as Back below.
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
        Intent intent1 = new Intent(getApplicationContext(), SettingsActivity.class);
        startActivityForResult(intent1, 0);
        finish();
    }
}
