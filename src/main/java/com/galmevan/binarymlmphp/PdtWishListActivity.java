/*
 * Shows the user's wishlisted products in a two-column grid and opens DetailsActivity for a tapped
 * product. onResume reloads the data on every return to the screen, but only when the network is
 * connected and the stored status flag allows it. getData posts the profile id through VolleyLog,
 * and showWishlist rebuilds mainList and sets a new ProductAdapter over it. Taps read mainList by
 * position, so the list and the adapter must share the same instance and order.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PdtWishListActivity extends AppCompatActivity {
    /**
     * Cleared and refilled by showWishlist. The same instance is passed to the adapter, so a
     * tapped position maps directly to an item here.
     */
    private ArrayList<MLM> mainList = new ArrayList<>();
    RecyclerView recyclerView;
    ProductAdapter mAdapter;
    ArrayList<Integer> alImage1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdt_wish_list);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager2 = new GridLayoutManager(PdtWishListActivity.this,2);
        recyclerView.setLayoutManager(mLayoutManager2);

        // RecyclerTouchListener reports the tapped position; a long press does nothing.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                MLM mlm = mainList.get(position);
                Intent i = new Intent(getApplicationContext(), DetailsActivity.class);
                // Only the product id is passed, as the "pid" extra.
                i.putExtra("pid", mlm.getPid());
                startActivity(i);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("My Wishlist");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading happens in onResume, so returning from DetailsActivity fetches the list again.
        // When the network check fails, this method does nothing.
        if (VolleyLog.isNetworkConnected(this)) {
            SharedPreferences pref = getSharedPreferences("binary", Context.MODE_PRIVATE);

            String lstatus = pref.getString("lstatus", "0");
            String lvalue = pref.getString("lvalue", "Not Available");

            // Same "lstatus" check as PayoutActivity, but here the activity is also finished after
            // the task is moved to the background.
            if (lstatus.equals("0")) {
                Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
                moveTaskToBack(true);
                finish();
            } else {
                getData();
            }
        }
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("profileid", SharedPrefManager.getUid(PdtWishListActivity.this));
        VolleyLog.getResponse(PdtWishListActivity.this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/wishlist.php", params,new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                showWishlist(result);
            }
        });
    }

    private void showWishlist(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray ja = jsonObject.getJSONArray("result");

            // An "error" key on the first element means there are no wishlist items: the grid is
            // hidden and a no-data toast is shown. An empty array makes getJSONObject(0) throw,
            // which reaches the same handling in the catch.
            if(ja.getJSONObject(0).has("error")) {
                recyclerView.setVisibility(View.GONE);
                VolleyLog.make_toast(PdtWishListActivity.this,getString(R.string.no_data));
            }else{
                recyclerView.setVisibility(View.VISIBLE);
                mainList.clear();
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);

                    MLM mlm = new MLM();
                    mlm.setPid(jo.getString("product_id"));
                    mlm.setPname(jo.getString("product_name"));
                    // The price field is filled from "product_pv".
                    mlm.setPprice(jo.getString("product_pv"));
                    mlm.setPimg(jo.getString("product_image"));
                    // Every item in this reply is on the wishlist, so the status is fixed to "1"
                    // instead of being read from the reply.
                    mlm.setWstatus("1");
                    mlm.setRate(jo.getString("ratings"));
                    mainList.add(mlm);
                }
                // Passes the recycler view and mainList itself to a new ProductAdapter on every
                // load.
                recyclerView.setAdapter(new ProductAdapter(PdtWishListActivity.this, recyclerView, mainList));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            recyclerView.setVisibility(View.GONE);
            VolleyLog.make_toast(PdtWishListActivity.this,getString(R.string.no_data));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The home arrow uses plain back navigation, unlike PayoutActivity, which goes to
     * SettingsActivity. Every item returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
