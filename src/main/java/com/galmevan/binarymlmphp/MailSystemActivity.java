/*
 * Acts as the mail hub: four cards lead to the inbox and sent lists, a floating button opens the
 * composer, and text views show per-folder counts. Counts are loaded in onResume, so they refresh
 * every time the user comes back here from a folder or the composer. They are only requested when
 * the stored lstatus flag allows it and the device is online. showMailCounts reads the reply by
 * fixed position. Up and Back both go to MainActivity and finish this screen.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MailSystemActivity extends AppCompatActivity {
    private static final String BASE_URL = "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/";

    TextView name_nav, plan;
    TextView received, sent, forward, unread;
    CardView cd_inbox, cd_outbox, cd_forward, cd_unread;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_system);
        cd_forward = findViewById(R.id.cd_forwrd);
        cd_unread = findViewById(R.id.cd_unread);
        cd_inbox = findViewById(R.id.cd_inbox);
        cd_outbox = findViewById(R.id.cd_outbox);
        received = findViewById(R.id.received);
        sent = findViewById(R.id.sent);
        forward = findViewById(R.id.forward);
        unread = findViewById(R.id.unread);

        cd_inbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MailInboxActivity.class));
            }
        });

        cd_outbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MailSentboxActivity.class));
            }
        });

        // The unread card opens the same inbox screen as the inbox card, and the forward card
        // opens the same sent screen as the outbox card. No extra is passed, so those screens
        // cannot tell which card was used.
        cd_unread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MailInboxActivity.class));
            }
        });

        cd_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MailSentboxActivity.class));
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The hub is not finished here, so leaving the composer returns to it and onResume
                // reloads the counts.
                startActivity(new Intent(getApplicationContext(), MailComposeActivity.class));
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.mail_system));

    }

    private void getData() {

        HashMap<String, String> params = new HashMap<>();
        params.put("profileid", SharedPrefManager.getUid(this));

        // Only the success callback is overridden, so a failed request leaves the counters as they
        // were.
        VolleyLog.getResponse(this, BASE_URL + "mail_statistics.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                showMailCounts(response);
            }
        });
    }

    private void showMailCounts(String response) {

        JSONObject mainObj = null;
        try {
            mainObj = new JSONObject(response);
            // Each counter sits in its own element of result and is read by fixed index: 0
            // received, 1 sent, 2 forwarded, 4 unread. Index 3 is not read.
            JSONArray jsonArray= mainObj.getJSONArray("result");
            JSONObject object = jsonArray.getJSONObject(0);

            // Counters are set one by one. If a later index or key is absent, the JSONException
            // skips the rest while the earlier ones keep their new values. For example, a
            // three-element array updates received, sent and forward, then fails at index 4 and
            // leaves unread unchanged.
            received.setText(object.getString("received_mails"));
            object = jsonArray.getJSONObject(1);
            sent.setText(object.getString("sent_mails"));
            object = jsonArray.getJSONObject(2);
            forward.setText(object.getString("forward_mails"));
            object = jsonArray.getJSONObject(4);
            unread.setText(object.getString("unread_mails"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences sharedPreferences=getSharedPreferences("binary",Context.MODE_PRIVATE);
        String lstatus=sharedPreferences.getString("lstatus", "0");
        String lvalue=sharedPreferences.getString("lvalue", "Not Available");

        // An unset lstatus counts as "0": the lvalue message is shown and the app goes to the
        // background instead of loading counts.
        if (lstatus.equals("0")) {
            Toast.makeText(getApplicationContext(),lvalue,Toast.LENGTH_SHORT).show();
            moveTaskToBack(true);
        }
        else {
            if (VolleyLog.isNetworkConnected(this)) {

                getData();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        super.onOptionsItemSelected(item);
        int id = item.getItemId();

        // Up restarts MainActivity and finishes the hub rather than popping back to an earlier
        // screen.
        if (id == android.R.id.home) {
            Intent in=new Intent(getApplicationContext(), MainActivity.class);
            startActivity(in);
            finish();
        }
        return true;
    }

    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
