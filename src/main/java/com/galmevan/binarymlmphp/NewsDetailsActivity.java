/*
 * Shows one entry from a list passed in the Intent. It reads the serialized "mainList", picks the
 * element at the "position" extra, and fills the name, date, HTML-rendered description and a
 * Picasso-loaded image. The "keyword" extra chooses the action-bar title.
 */
package com.galmevan.binarymlmphp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsDetailsActivity extends AppCompatActivity {
    TextView name, date, desc;
    ImageView img;
    String key;
    ArrayList<MLM> mainList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);

        Intent intent = getIntent();
        key = intent.getStringExtra("keyword");
        mainList = (ArrayList<MLM>) intent.getSerializableExtra("mainList");
        // "position" arrives as a String and is parsed, so it must hold a valid index into
        // mainList; for example, "2" selects the third entry.
        MLM mlm = mainList.get(Integer.parseInt(intent.getStringExtra("position")));

        name = findViewById(R.id.name);
        date = findViewById(R.id.date);
        desc = findViewById(R.id.desc);
        img = findViewById(R.id.img);

        name.setText(mlm.getEname());
        date.setText(mlm.getEdate());
        desc.setText(Html.fromHtml(mlm.getEdesc()));
        Picasso.with(this).load(mlm.getEimg()).into(img);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A keyword of "0" titles the screen Events; any other value gives News.
        getSupportActionBar().setTitle(key.equals("0") ? "Events" : "News");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every menu item, home or not; only home closes the screen.
        return true;
    }
}
