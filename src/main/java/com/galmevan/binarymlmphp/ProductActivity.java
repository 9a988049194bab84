/*
 * Shows a grid of products fetched from the server for the stored user and opens a detail screen
 * when one is tapped. onCreate reads the user id and a status flag from the "binary" preferences,
 * sizes the grid from the screen width, and calls getData only when the status is not "0" and a
 * network is available. getData posts the user id and passes the reply to showJSON, which rebuilds
 * mainList and attaches a fresh ProductAdapter over it. The tap listener indexes the same
 * mainList, so list order and adapter positions stay in step. The up button and the back key both
 * start MainActivity and finish this screen.
 */
package com.galmevan.binarymlmphp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ProductAdapter mAdapter;
    ProgressDialog loading;
    String uid,resp,pdesc,pid,pprice;

    /**
     * Backs both the adapter and the tap lookup. showJSON clears and refills it, so both always
     * see the latest reply.
     */
    private List<MLM> mainList=new ArrayList<>();
    ArrayList<Integer> alImage1;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);

        // The "binary" preferences hold the session values; a missing user id falls back to an
        // empty string, which is still sent as profileid.
        SharedPreferences sharedPreferences = this.getSharedPreferences("binary", Context.MODE_PRIVATE);
        uid =sharedPreferences.getString("userid","");

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // The column count comes from getGridSpanCount, so wider screens show more products per
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ProductActivity.this, getGridSpanCount(ProductActivity.this));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        String start = sharedPreferences.getString("lstatus", "0");
        String errmsg = sharedPreferences.getString("lvalue", "Not Available");

        // A stored status of "0" (also the default when unset) shows the stored message and sends
        // the task to the background instead of loading. Any other status loads products only when
        // a network is reported, and stays blank otherwise.
        if (!start.equals("0")) {
            if (VolleyLog.isNetworkConnected(ProductActivity.this)) {
                getData();
            }
        } else{
            Toast.makeText(getApplicationContext(), errmsg, Toast.LENGTH_SHORT).show();
            moveTaskToBack(true);
        }

        // Positions reported here are adapter positions, which match mainList indices because the
        // adapter is built directly over that list.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                MLM mlm = mainList.get(position);
                pid = mlm.getPid();
                Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                intent.putExtra("pid",mlm.getPid());
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Products");
    }
    private void getData() {

        HashMap<String, String> postParam = new HashMap<String, String>();
        postParam.put("profileid", uid);

        // The callback receives the raw body. showJSON runs first, and the copy is kept in resp
        // afterwards.
        VolleyLog.getResponse(this,"https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/products.php",postParam, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                showJSON(response);
                resp=response;
            }
        });
    }

    /**
     * Expects {"result":[{"products":[...]}]}. An empty products array makes getJSONObject(0)
     * throw, and the catch shows the error view. If the first product carries an "error" key, the
     * error view is shown and the old list is left untouched.
     */
    private void showJSON(String json) {
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            JSONArray jsonArray=jsonObject1.getJSONArray("result");
            JSONObject jsonObject2= jsonArray.getJSONObject(0);
            JSONArray jsonArray1=jsonObject2.getJSONArray("products");

            JSONObject jsonObject=jsonArray1.getJSONObject(0);
            if (jsonObject.has("error")) {
                findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            else
            {
                findViewById(R.id.tverror).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                // Clearing first keeps a second reply from appending duplicates to the list that
                // the adapter and the tap handler share.
                mainList.clear();
                for (int i = 0; i < jsonArray1.length(); i++){
                    // Every entry must have all six keys. One missing key throws, and the whole
                    // grid is replaced by the error view, even when earlier entries were parsed.
                    JSONObject jsonObject0 = jsonArray1.getJSONObject(i);
                    MLM mlm = new MLM();
                    mlm.setPid(jsonObject0.getString("pro_id"));
                    mlm.setPname(jsonObject0.getString("pro_name"));
                    mlm.setPprice(jsonObject0.getString("pro_pv"));
                    mlm.setPimg(jsonObject0.getString("pro_logo"));
                    mlm.setWstatus(jsonObject0.getString("wishlist"));
                    mlm.setRate(jsonObject0.getString("ratings"));

                    mainList.add(mlm);
                }
                // A new adapter is created on each successful parse rather than notifying the old
                // one.
                mAdapter = new ProductAdapter(ProductActivity.this, recyclerView, mainList);
                recyclerView.setAdapter(mAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            findViewById(R.id.tverror).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
    /**
     * Divides the screen width in pixels by the item width dimension and rounds to the nearest
     * whole column. For example, 1080 px / 400 px = 2.7 rounds to 3 columns, and 1080 / 480 = 2.25
     * rounds to 2.
     */
    public static int getGridSpanCount(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float screenWidth = outMetrics.widthPixels;
        float columnWidth = activity.getResources().getDimension(R.dimen.item_product_width);
        return Math.round(screenWidth / columnWidth);
    }
    /**
     * Appends six fixed entries built with the three-argument MLM constructor. They have no
     * product id, wishlist or rating values, and it does not clear the list first.
     */
    public void prepairData() {
        MLM mlm = new MLM(
                "ROLEX",
                "Nunc iaculis velit ac hendrerit viverra. Nam aliquam eros sed dolor pellentesque, eu euismod erat vehicula. Maecenas facilisis, tortor mattis sollicitudin rutrum, odio elit lobortis lectus, at auctor purus nunc vitae dui. Mauris commodo dapibus metus",
                "100"

        );
        mainList.add(mlm);
        mlm = new MLM(
                "CAR",
                "Nunc iaculis velit ac hendrerit viverra. Nam aliquam eros sed dolor pellentesque, eu euismod erat vehicula. Maecenas facilisis, tortor mattis sollicitudin rutrum, odio elit lobortis lectus, at auctor purus nunc vitae dui. Mauris commodo dapibus metus",
                "1000"

        );
        mainList.add(mlm);
        mlm = new MLM(
                "SAMSUNG TAB",
                "Nunc iaculis velit ac hendrerit viverra. Nam aliquam eros sed dolor pellentesque, eu euismod erat vehicula. Maecenas facilisis, tortor mattis sollicitudin rutrum, odio elit lobortis lectus, at auctor purus nunc vitae dui. Mauris commodo dapibus metus",
                "17000"

        );
        mainList.add(mlm);
        mlm = new MLM(
                "ROLEX WATCH",
                "Nunc iaculis velit ac hendrerit viverra. Nam aliquam eros sed dolor pellentesque, eu euismod erat vehicula. Maecenas facilisis, tortor mattis sollicitudin rutrum, odio elit lobortis lectus, at auctor purus nunc vitae dui. Mauris commodo dapibus metus",
                "2500"

        );
        mainList.add(mlm);
        mlm = new MLM(
                "MONTHLY PROFITS",
                "Nunc iaculis velit ac hendrerit viverra. Nam aliquam eros sed dolor pellentesque, eu euismod erat vehicula. Maecenas facilisis, tortor mattis sollicitudin rutrum, odio elit lobortis lectus, at auctor purus nunc vitae dui. Mauris commodo dapibus metus",
                "2600"

        );
        mainList.add(mlm);
        mlm = new MLM(
                "BOTTLES",
                "Nunc iaculis velit ac hendrerit viverra. Nam aliquam eros sed dolor pellentesque, eu euismod erat vehicula. Maecenas facilisis, tortor mattis sollicitudin rutrum, odio elit lobortis lectus, at auctor purus nunc vitae dui. Mauris commodo dapibus metus",
                "100"

        );
        mainList.add(mlm);

    }
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The settings item opens the purchase list. Home opens MainActivity and finishes this screen.
     * The method returns true for every item, including ones it does not handle.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.action_settings:
                startActivityForResult(new Intent(getApplicationContext(), PurchaseListActivity.class), 0);
                break;

            case android.R.id.home:

                startActivityForResult(new Intent(getApplicationContext(), MainActivity.class), 0);
                finish();

                break;


        }
        return true;
    }
    @Override
    public void onBackPressed() {
        startActivityForResult(new Intent(getApplicationContext(), MainActivity.class), 0);
        finish();
    }

}
