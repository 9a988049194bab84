/*
 * Product detail screen. It loads one product by the "pid" extra for the stored user, fills in its
 * name, prices, stock, HTML texts, rating, images and wishlist hearts, and lists its reviews. The
 * raw reply is kept in resp and the product is copied into mainList; the buy controls pass both to
 * ProductDetailsActivity. Tapping a heart sends a wishlist request. Posting a review sends a
 * request and, on success, runs getData again so the whole screen reloads. Loading happens only
 * when the stored "lstatus" is not "0" and the network check passes.
 */
package com.galmevan.binarymlmphp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailsActivity extends AppCompatActivity {
    TextView name, price, pcost, stock, desc, ldesc, how_use, ratetv, no_review, price_bottom;
    ImageView img, pimg, fav, fav1;
    RatingBar set_rating;
    RecyclerView recyclerView;
    EditText ettitle, etreview;
    RatingBar get_rating;
    Dialog dialog;
    /**
     * resp holds the last raw product_details reply. It stays null until the first reply arrives
     * and is passed on as the "response" extra.
     */
    String uid, pid, currency, resp;
    /**
     * Holds at most one entry, the current product. showJSON clears it before each fill, so a
     * reload after a review replaces the entry and does not add a second one.
     */
    private ArrayList<MLM> mainList = new ArrayList<>();
    private ArrayList<MLM> reviewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        SharedPreferences sharedPreferences = getSharedPreferences("binary", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("userid", "");
        currency = sharedPreferences.getString("currency", "");
        pid = getIntent().getStringExtra("pid");

        name = findViewById(R.id.name);
        price = findViewById(R.id.price);
        price_bottom = findViewById(R.id.price_bottom);
        pcost = findViewById(R.id.pcost);
        stock = findViewById(R.id.stock);
        desc = findViewById(R.id.desc);
        ldesc = findViewById(R.id.ldesc);
        how_use = findViewById(R.id.how_use);
        ratetv = findViewById(R.id.ratetv);
        no_review = findViewById(R.id.no_review);
        pimg = findViewById(R.id.pimg);
        fav = findViewById(R.id.fav);
        fav1 = findViewById(R.id.fav1);
        set_rating = findViewById(R.id.set_rating);
        img = findViewById(R.id.img);
        // These sections are hidden every time the screen opens, whatever the reply later
        // contains.
        for (int id : new int[]{R.id.rel_4, R.id.lin_4, R.id.rel_5, R.id.lin_5, R.id.recycler_view_related, R.id.lin_call}) {
            findViewById(id).setVisibility(View.GONE);
        }

        recyclerView = findViewById(R.id.recycler_view_review);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setNestedScrollingEnabled(false);

        String lstatus = sharedPreferences.getString("lstatus", "0");
        String lvalue = sharedPreferences.getString("lvalue", "Not Available");
        // A missing "lstatus" counts as "0". In that case lvalue is shown as a toast and the task
        // is moved to the background instead of loading; the activity itself is not finished, and
        // the listeners below are still set up.
        if (!lstatus.equals("0")) {
            if (VolleyLog.isNetworkConnected(DetailsActivity.this)) {
                getData();
            }
        } else {
            Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
            moveTaskToBack(true);
        }

        // Both heart icons share one listener. Each tap sends a request, and the icons then follow
        // the state the server returns.
        View.OnClickListener favClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addWishlist();
            }
        };
        fav.setOnClickListener(favClick);
        fav1.setOnClickListener(favClick);

        View.OnClickListener shareClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareProduct();
            }
        };
        findViewById(R.id.share).setOnClickListener(shareClick);
        findViewById(R.id.share1).setOnClickListener(shareClick);

        findViewById(R.id.post_review).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogForReview();
            }
        });

        View.OnClickListener buyClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first reply, mainList is empty and the buy taps do nothing. Position
                // "0" points at the single product in the list.
                if (mainList.size() > 0) {
                    Intent i = new Intent(getApplicationContext(), ProductDetailsActivity.class);
                    i.putExtra("position", "0");
                    i.putExtra("mainList", mainList);
                    i.putExtra("response", resp);
                    startActivity(i);
                }
            }
        };
        findViewById(R.id.lin_cart).setOnClickListener(buyClick);
        findViewById(R.id.lin_add).setOnClickListener(buyClick);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", pid);
        params.put("profileid", uid);
        VolleyLog.getResponse(DetailsActivity.this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/product_details.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                // resp is stored before parsing, so it holds the reply even when showJSON fails
                // part way.
                resp = result;
                showJSON(result);
            }
        });
    }

    private void showJSON(String result) {
        try {
            // The reply layout is result[0].product[0] for the product and result[2].reviews for
            // the reviews. result[1] is not read here.
            JSONArray ja = new JSONObject(result).getJSONArray("result");
            JSONObject jo = ja.getJSONObject(0).getJSONArray("product").getJSONObject(0);

            name.setText(jo.getString("pro_name"));
            price.setText(currency + " " + jo.getString("pro_pv"));
            price_bottom.setText(currency + " " + jo.getString("pro_pv"));
            pcost.setText(" " + currency + " " + jo.getString("pro_cost") + " ");
            // OR-ing in the strike-through flag keeps the existing paint flags. The crossed-out
            // cost appears next to the pv price.
            pcost.setPaintFlags(pcost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            stock.setText(jo.getString("pro_stock"));
            desc.setText(Html.fromHtml(jo.getString("pro_desc")));
            ldesc.setText(Html.fromHtml(jo.getString("pro_ldesc")));
            how_use.setText(Html.fromHtml(jo.getString("pro_howuse")));
            ratetv.setText(jo.getString("ratings"));
            // Helper.getValue maps null, "null" and "" to "", so the stars are only set when a
            // value is present. For example, "4.5" gives 4.5 stars. With "null" the bar keeps its
            // previous rating, while ratetv above still shows the raw "null".
            if (!Helper.getValue(jo.getString("ratings")).equals(""))
                set_rating.setRating(Float.valueOf(jo.getString("ratings")));
            Picasso.with(this).load(jo.getString("pro_img")).into(img);
            Picasso.with(this).load(jo.getString("pro_img")).into(pimg);
            // Only the exact string "1" shows filled hearts; every other value shows outlined
            // ones.
            showFav(jo.getString("wishlist"));

            MLM mlm = new MLM();
            mlm.setPid(jo.getString("pro_id"));
            mlm.setPname(jo.getString("pro_name"));
            mlm.setPdesc(jo.getString("pro_desc"));
            mlm.setPldesc(jo.getString("pro_ldesc"));
            mlm.setPfeature(jo.getString("pro_feature"));
            mlm.setPprice(jo.getString("pro_pv"));
            mlm.setPcost(jo.getString("pro_cost"));
            mlm.setPimg(jo.getString("pro_img"));
            // mainList is filled before the reviews are read, so a failure in the review part
            // still leaves the buy controls working with the product.
            mainList.clear();
            mainList.add(mlm);

            JSONArray reviews = ja.getJSONObject(2).getJSONArray("reviews");
            reviewList.clear();
            // The server marks "no reviews" with an "error" key in the first entry. The
            // placeholder text is then shown and the list is hidden.
            if (reviews.getJSONObject(0).has("error")) {
                no_review.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                no_review.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                for (int i = 0; i < reviews.length(); i++) {
                    JSONObject jr = reviews.getJSONObject(i);
                    MLM review = new MLM();
                    review.setName(jr.getString("name"));
                    review.setEdesc(jr.getString("review"));
                    review.setRate(jr.getString("rating"));
                    review.setDate1(jr.getString("date"));
                    review.setImg(jr.getString("image"));
                    reviewList.add(review);
                }
            }
            // A new adapter is set on every load, including the no-review case, where it wraps the
            // cleared, empty list.
            recyclerView.setAdapter(new PdtReviewAdapter(DetailsActivity.this, recyclerView, reviewList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showFav(String wishlist) {
        if (wishlist.equals("1")) {
            fav.setImageResource(R.drawable.heart_filled);
            fav1.setImageResource(R.drawable.heart_filled);
        } else {
            fav.setImageResource(R.drawable.heart_outline);
            fav1.setImageResource(R.drawable.heart_outline);
        }
    }

    private void addWishlist() {
        HashMap<String, String> params = new HashMap<>();
        params.put("profileid", uid);
        params.put("pid", pid);
        VolleyLog.getResponse(DetailsActivity.this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/add_wishlist.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result).getJSONArray("result").getJSONObject(0);
                    // The status here must match "Success" exactly, including case. The heart
                    // state is taken from the reply's "wishlist" field, not worked out from the
                    // icon that is currently shown.
                    if (obj.getString("result").equals("Success")) {
                        showFav(obj.getString("wishlist"));
                    } else {
                        // A failure shows the server's own status text and leaves the icons
                        // unchanged.
                        Toast.makeText(getApplicationContext(), obj.getString("result"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void shareProduct() {
        // The share_msg string is followed directly by the package name, and the message ends with
        // the user's id as sponsor. For example, product "Soap" with uid "1001" gives "Soap", the
        // share text with the package name, and "Sponsor ID: 1001".
        String sponsorMsg = name.getText().toString() + "\n\n" + getResources().getString(R.string.share_msg) + getPackageName() + "\n\n" + "Please use my Sponsor ID to Register." + "\n" + "Sponsor ID: " + uid;

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, sponsorMsg);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    private void showDialogForReview() {
        // Each tap builds a new dialog and overwrites dialog, ettitle, etreview and get_rating.
        // submitReview always reads the views of the most recently opened dialog.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_review);

        // The window attributes are copied first so that only the width and height change. They
        // are applied after show(), at the end of this method.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        ettitle = dialog.findViewById(R.id.ettitle);
        etreview = dialog.findViewById(R.id.etreview);
        get_rating = dialog.findViewById(R.id.get_rating);

        Button send = dialog.findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title and the review must each be non-blank after trimming. The rating is
                // not checked, so an untouched bar sends its initial value.
                if (ettitle.getText().toString().trim().equals("")) {
                    VolleyLog.setError(ettitle, "Title");
                } else if (etreview.getText().toString().trim().equals("")) {
                    VolleyLog.setError(etreview, "Review");
                } else {
                    submitReview();
                }
            }
        });
        dialog.findViewById(R.id.rel_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(layoutParams);
    }

    private void submitReview() {
        HashMap<String, String> params = new HashMap<>();
        params.put("profileid", uid);
        params.put("pid", pid);
        params.put("title", ettitle.getText().toString().trim());
        params.put("review", etreview.getText().toString().trim());
        // The float rating is sent as text; for example, 4 stars becomes "4.0" and 3.5 stars
        // becomes "3.5".
        params.put("rating", String.valueOf(get_rating.getRating()));
        VolleyLog.getResponse(DetailsActivity.this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/add_review.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result).getJSONArray("result").getJSONObject(0);
                    // On success the dialog closes and getData runs again, so the new review and
                    // the updated rating appear. Any other status is shown as a toast, and the
                    // dialog stays open with its text.
                    if (obj.getString("result").equalsIgnoreCase("Success")) {
                        dialog.dismiss();
                        getData();
                    } else {
                        Toast.makeText(getApplicationContext(), obj.getString("result"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
