/*
 * Shows the about-us, vision and mission texts taken from the JSON string in the "resp" intent
 * extra, each rendered as HTML into its own text view, and closes the screen from the back
 * control.
 */
package com.galmevan.binarymlmphp;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends AppCompatActivity {
    TextView tv_perfect, tv3, tv4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        tv_perfect = findViewById(R.id.tv_perfect);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);

        // A "resp" of "0" leaves the three views with their layout text and nothing is parsed.
        if (!getIntent().getStringExtra("resp").equals("0")) {
            setData();
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setData() {
        try {
            // The texts sit in result[1].general_details[0]. A missing key or index throws
            // JSONException, which is only logged. Views set before the failing key keep their new
            // text.
            JSONObject jobj = new JSONObject(getIntent().getStringExtra("resp"))
                    .getJSONArray("result").getJSONObject(1)
                    .getJSONArray("general_details").getJSONObject(0);

            tv_perfect.setText(Html.fromHtml(jobj.getString("about_us")));
            tv3.setText(Html.fromHtml(jobj.getString("vision")));
            tv4.setText(Html.fromHtml(jobj.getString("mission")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
