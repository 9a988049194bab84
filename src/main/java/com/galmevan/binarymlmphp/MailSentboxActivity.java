/*
 * Shows the signed-in user's sent mail as a list and opens a tapped message in MailViewActivity.
 * Each time the screen resumes, it checks the stored lstatus flag. When the flag allows it and the
 * device is online, it posts the profile id to the outbox endpoint, rebuilds mainList from the
 * reply and installs a fresh adapter. The tap handler reads from the same mainList the adapter was
 * given, so a tapped position maps to the row shown. Up and Back both open the MailSystemActivity
 * hub and close this screen.
 */
package com.galmevan.binarymlmphp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MailSentboxActivity extends AppCompatActivity {
    /**
     * Shared prefix for these screens; each request appends an endpoint script name to it.
     */
    private static final String BASE_URL = "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/";

    /**
     * Backing list for both the adapter and the tap handler. getData clears and refills it on each
     * successful fetch, so rows do not pile up across resumes.
     */
    private List<MLM> mainList = new ArrayList<>();
    MailInboxAdapter mAdapter;
    RecyclerView recyclerView;
    SharedPreferences sharedPreferences;
    /**
     * Scratch copies of the tapped row's fields, overwritten on every tap just before they are put
     * into the Intent.
     */
    String uid, wid, sender, wsub, wmsg, wdate, wstatus, uimg;
    ProgressDialog loading;
    ArrayList<Integer> alImage1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_sentbox);

        sharedPreferences = getSharedPreferences("binary", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("userid", "");

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // Taps are detected by RecyclerTouchListener rather than by the adapter, and the position
        // it hands back is used directly as an index into mainList.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                MLM m = mainList.get(position);
                wid = m.getWid();
                sender = m.getSender();
                wsub = m.getWsub();
                wmsg = m.getWmsg();
                wdate = m.getWdate();
                wstatus = m.getWstatus();
                uimg = m.getUimg();

                Intent mail = new Intent(getApplicationContext(), MailViewActivity.class);
                mail.putExtra("wid", wid);
                mail.putExtra("sender", sender);
                mail.putExtra("wsub", wsub);
                mail.putExtra("wmsg", wmsg);
                mail.putExtra("wdate", wdate);
                mail.putExtra("wstatus",wstatus);
                mail.putExtra("uimg", uimg);
                mail.putExtra("profid", m.getPid());
                // Key "1" marks the mail as coming from the sent box. MailViewActivity only sends
                // its mailview request when key is "0", and it passes this same value to the
                // delete endpoint.
                mail.putExtra("key", "1");
                startActivity(mail);

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Sent");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A missing lstatus defaults to "0", which counts as blocked. In that case the stored
        // lvalue text (or "Not Available") is toasted and the task moves to the background without
        // loading mail.
        String lstatus=sharedPreferences.getString("lstatus", "0");
        String lvalue=sharedPreferences.getString("lvalue", "Not Available");
        if (lstatus.equals("0")) {
            Toast.makeText(getApplicationContext(),lvalue,Toast.LENGTH_SHORT).show();
            moveTaskToBack(true);
        }
        else {
            // When offline, nothing is fetched and the list keeps whatever the last successful
            // load put there.
            if (VolleyLog.isNetworkConnected(this)) {
                getData();
            }
        }
    }

    public void prepairData() {
        mainList.add(new MLM("Had a problem ","I need money, its very urgent, so plz transfer my amount","SBI2017101","20-09-2017","1"));
        mainList.add(new MLM("Hello ","Invite your friends to also upgrade and receive instant commissions. Together we achieve more.","SBI2017101","06-11-2017","1"));
        mainList.add(new MLM("Hello boss ","You find only 2 people. Duplicate the process. And before you know it. Your success is easily achievable.","SBI2017101","15-10-2017","1"));
        mainList.add(new MLM("Hai, how are you...???","Lorem ipsum dolor sit amet, consectetures do adipisicing elit, sed do eiusmod tempores incididunt ut labore","SBI2017101","01-10-2017","1"));
        mainList.add(new MLM("Hai Chief","Register and Purchase to start your journey.Lorem ipsum dolor amet, consectetur adipisicing.","SBI2017101","30-10-2017","1"));
    }

    private void getData() {

        HashMap<String, String> params = new HashMap<>();
        // The server picks the mailbox to list by this profile id.
        params.put("profileid", SharedPrefManager.getUid(this));

        VolleyLog.getResponse(this, BASE_URL + "outbox.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {

                    JSONObject mainObj = new JSONObject(result);
                    JSONArray jsonArray= mainObj.getJSONArray("result");

                    // A first element carrying an "error" key means there is nothing to show, so
                    // the error text replaces the list. An empty array makes getJSONObject(0)
                    // throw, which lands in the catch below and shows the same error view.
                    if (jsonArray.getJSONObject(0).has("error")){

                        findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);

                    } else {

                        findViewById(R.id.tverror).setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        mainList.clear();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);

                            MLM m = new MLM();

                            m.setWid(object.getString("rid"));
                            m.setSender(object.getString("name"));
                            // Status is set to "1" for every sent item rather than read from the
                            // reply.
                            m.setWstatus("1");
                            m.setWsub(object.getString("subject"));
                            m.setWmsg(object.getString("message"));
                            m.setUimg(object.getString("userimage"));
                            m.setPid(object.getString("pro_id"));

                            // keep only the date part of "date time"
                            String fullDate = object.getString("date");
                            // With no space in the value, parts[0] is the whole string, so a value
                            // holding only a date still displays unchanged.
                            String parts[] = fullDate.split(" ");

                            m.setWdate(parts[0]);

                            mainList.add(m);

                        }
                        // A new adapter is set on every load instead of notifying the old one, so
                        // the view binds to the refilled mainList.
                        mAdapter = new MailInboxAdapter(getApplicationContext(), recyclerView, mainList);
                        recyclerView.setAdapter(mAdapter);
                    }
                } catch (JSONException e) {
                    // A malformed element or missing key stops the loop part-way. Rows added so
                    // far stay in mainList, but the list is hidden behind the error view.
                    e.printStackTrace();
                    findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        super.onOptionsItemSelected(item);
        int id = item.getItemId();

        // Up opens the hub explicitly and finishes this screen, so this screen does not remain on
        // the back stack beneath the hub.
        if (id == android.R.id.home) {
            Intent in=new Intent(getApplicationContext(), MailSystemActivity.class);
            startActivityForResult(in,0);
            finish();
        }

        return true;
    }

    /**
     * Back behaves the same as Up instead of returning to whatever screen was below.
     */
    public void onBackPressed() {
        Intent in=new Intent(getApplicationContext(), MailSystemActivity.class);
        startActivityForResult(in,0);
        finish();
    }
}
