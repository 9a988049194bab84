/*
 * Shows one product's details and places an order for it. onCreate takes a position, a serialized
 * product list and the raw server reply from the intent, fills the views from the selected MLM,
 * and reads bank details from the second element of the reply's result array. Buy either sends
 * non-members to the upgrade screen or reveals three payment buttons. Each button calls submitDB
 * with its pay type. submitDB posts the order, and showJSON routes the reply: the online type goes
 * to the payment screen with the order id and amount, while the wallet and offline types return to
 * the product list.
 */
package com.galmevan.binarymlmphp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailsActivity extends AppCompatActivity {
    TextView price, sdesc,  ldesc, features,cost;
    EditText qty;
    ImageView img;
    ArrayList<MLM> mainList=new ArrayList<>();

    String currency,uid,pprice,memstatus,response,pid,resp,pfeatues,pay_amount,pldesc,oid;
    /**
     * Starts at "1" to match the initial quantity field text.
     */
    String itemqty="1";
    int quantity;
    Button buy,offline_pay,online_pay,wallet_pay;
    TextView etbname,etaccno,etbank,etbranch,etifsc;
    ProgressDialog loading;
    RequestQueue requestQueue;
    LinearLayout lin_buy;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);

        // memstatus defaults to "0", which the buy handler treats as not a member.
        SharedPreferences sharedPreferences = getSharedPreferences("binary", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("userid", "");
        currency = sharedPreferences.getString("currency", "");
        memstatus = sharedPreferences.getString("memstatus", "0");

        Intent intent = getIntent();
        String position = intent.getStringExtra("position");
        response = intent.getStringExtra("response");
        mainList = (ArrayList<MLM>) getIntent().getSerializableExtra("mainList");
        // The position arrives as a decimal string and indexes the serialized list, so it must
        // fall within that list's bounds.
        int pos=Integer.parseInt(position);
        MLM mainData = mainList.get(pos);
        pid=mainData.getPid();



        price = findViewById(R.id.price);
        sdesc = findViewById(R.id.sdesc);
        ldesc = findViewById(R.id.ldesc);
        features = findViewById(R.id.features);
        qty = findViewById(R.id.qty);
        img = findViewById(R.id.img);
        cost=findViewById(R.id.cost);

        qty.setText("1");
        img = findViewById(R.id.img);
        buy=findViewById(R.id.buy);


        // The descriptions and features are server HTML, rendered through Html.fromHtml rather
        // than shown as markup.
        sdesc.setText(Html.fromHtml(mainData.getPdesc()));
        ldesc.setText(Html.fromHtml(mainData.getPldesc()));
        features.setText(Html.fromHtml(mainData.getPfeature()));
        price.setText(currency+" " +mainData.getPprice());
        Picasso.with(this).load(mainData.getPimg()).into(img);
        cost.setText(" "+currency+" " +mainData.getPcost()+" ");
        // The cost is shown with strike-through next to the price, padded with spaces on both
        // sides.
        cost.setPaintFlags(cost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        Button img_decrease=findViewById(R.id.img_decrease);
        img_decrease.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                itemqty=qty.getText().toString();
                // Non-numeric, empty or longer-than-nine-digit text counts as 1. Nine digits top
                // out at 999,999,999, which fits in an int. For example, "abc" gives 1, which is
                // not above 1, so the text is left as "abc".
                quantity = itemqty.matches("[0-9]{1,9}") ? Integer.parseInt(itemqty) : 1;

                // Stops at 1, so the button never produces zero or a negative quantity. For
                // example, "3" becomes "2", and "1" stays "1".
                if (quantity > 1) {
                    quantity--;
                    itemqty = String.valueOf(quantity);
                    qty.setText("" + String.valueOf(quantity));
                }


            }
        });
        Button img_increase=findViewById(R.id.img_increase);
        img_increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemqty=qty.getText().toString();
                // Applies the same parsing as the decrease button. For example, "abc" becomes 1
                // and then 2, and "999999999" becomes "1000000000". That ten-digit text then fails
                // the pattern, so the next click shows "2".
                quantity = itemqty.matches("[0-9]{1,9}") ? Integer.parseInt(itemqty) : 1;

                if (quantity >= 1) {
                    quantity++;
                    itemqty = String.valueOf(quantity);
                    qty.setText("" + String.valueOf(quantity));

                }
            }
        });

        etbname=findViewById(R.id.bname);
        etaccno=findViewById(R.id.accno);
        etbank=findViewById(R.id.bank);
        etbranch=findViewById(R.id.branch);
        etifsc=findViewById(R.id.ifsc);

        lin_buy=findViewById(R.id.lin_buy);
        offline_pay=findViewById(R.id.offline_pay);
        online_pay=findViewById(R.id.online_pay);
        wallet_pay=findViewById(R.id.wallet_pay);

        // The bank details come from result[1].bank_detail[0] of the reply passed in the intent.
        // If any key is missing, the fields already set keep their values and the rest keep the
        // layout's text.
        try {
            JSONObject jsonObject1 = new JSONObject(response);
            JSONArray jsonArray = jsonObject1.getJSONArray("result");

            JSONObject jsonObject0 = jsonArray.getJSONObject(1);
            JSONArray jsonArray0 = jsonObject0.getJSONArray("bank_detail");
            JSONObject jsonObject = jsonArray0.getJSONObject(0);

                etbname.setText(jsonObject.getString("acc_name"));
                etaccno.setText(jsonObject.getString("acc_no"));
                etbank.setText(jsonObject.getString("bank_name"));
                etbranch.setText(jsonObject.getString("branch_name"));
                etifsc.setText(jsonObject.getString("ifsc_code"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-members are sent to the upgrade screen. Members see the hidden payment row
                // instead of ordering directly.
                if (memstatus.equals("0")) {
                    Intent ii = new Intent(getApplicationContext(), UpgradePackageActivity.class);
                    startActivity(ii);
                } else {
                    lin_buy.setVisibility(View.VISIBLE);
                }
            }
        });

        wallet_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitDB("ewallet");
            }
        });
        online_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitDB("online");
            }
        });
        offline_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitDB("offline");
            }
        });

        getSupportActionBar().setTitle(mainData.getPname());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    private void submitDB(final String paytype)
    {
        // The dialog cannot be cancelled, so it stays until one of the listeners dismisses it.
        loading = ProgressDialog.show(this, "Please wait...", "Fetching...", false, false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/checkout.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        loading.dismiss();
                        // Each call builds its own queue, so each listener stops that queue once
                        // its single request finishes.
                        requestQueue.stop();
                        showJSON(s, paytype);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        //Dismissing the progress dialog
                        loading.dismiss();
                        requestQueue.stop();
                        new VolleyErrorLog(getApplicationContext(), volleyError).showNoDataError();
                    }
                }) {

            //Pass Your Parameters here
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("profileid", uid);
                params.put("productid", pid);
                params.put("paytype", paytype);
                // The quantity is read when Volley builds the request body, and it is sent as
                // trimmed text without the digit check the buttons use.
                params.put("quantity", qty.getText().toString().trim());
                return params;
            }

        };
        //Disable Cache of the requests
        stringRequest.setShouldCache(false);
        //Creating request queue
        requestQueue = Volley.newRequestQueue(this);
        //Adding request to the queue
        requestQueue.add(stringRequest);
    }

    /**
     * resp, oid and pay_amount are reset first, so a reply that cannot be parsed shows "Try
     * Again". The keys are read in order, so if "result" parses but "orderid" is missing, resp
     * keeps the server's value while oid and pay_amount stay null.
     */
    private void showJSON(String json, String paytype) {

        resp = "Try Again";
        oid = pay_amount = null;
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            JSONArray jsonArray = jsonObject1.getJSONArray("result");
            JSONObject jsonObject = jsonArray.getJSONObject(0);

            resp = jsonObject.getString("result");
            oid = jsonObject.getString("orderid");
            pay_amount = jsonObject.getString("pay_amount");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The success check ignores case, so "success" also passes. A pay type other than the
        // three handled here does nothing on success.
        if ("Success".equalsIgnoreCase(resp)) {
            if (paytype.equals("ewallet")) {
                Toast.makeText(this, "Pruduct Purchased", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getApplicationContext(), ProductActivity.class));

            } else if (paytype.equals("online")) {
                // Only the online path needs the order id and the amount, which the payment screen
                // receives as extras.
                Intent intent = new Intent(getApplicationContext(), ProductPayActivity.class);
                intent.putExtra("pay_amount", pay_amount);
                intent.putExtra("orderid", oid);
                startActivity(intent);

            } else if (paytype.equals("offline")) {
                Toast.makeText(this, "Pruduct Purchased", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getApplicationContext(), ProductActivity.class));

            }

        } else {
            // On failure, the server's result text (or "Try Again") is shown as the message.
            Toast.makeText(this, resp, Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * No menu is inflated, so only the up button reaches onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {


        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home returns to a new ProductActivity and closes this screen. The method returns true for
     * every item.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                startActivityForResult(new Intent(getApplicationContext(), ProductActivity.class), 0);
                finish();
                break;

        }
        return true;
    }

    @Override
    public void onBackPressed() {
        startActivityForResult(new Intent(getApplicationContext(), ProductActivity.class), 0);
        finish();
    }
}
