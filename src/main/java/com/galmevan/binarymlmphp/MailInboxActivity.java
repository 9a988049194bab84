/*
 * Lists the mails received by the signed-in user and opens the one the user taps. Each onResume
 * checks the stored "lstatus" and the network, then calls getData. getData posts the profile id
 * and rebuilds mainList from the reply, then attaches a new MailInboxAdapter over that list. The
 * touch listener reads the tapped entry from the same list and passes its fields as extras to
 * MailViewActivity. Because loading happens in onResume, the list is fetched again whenever the
 * screen returns to the foreground, such as after a mail has been viewed.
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MailInboxActivity extends AppCompatActivity {

    ProgressDialog loading;
    RecyclerView recyclerView;
    MailInboxAdapter mAdapter;

    SharedPreferences sharedPreferences;
    String uid;

    // Fields of the selected mail
    String wid, sender, wsub, wmsg, wstatus, uimg, wdate;
    /**
     * Shared by getData, which fills it, the adapter, which displays it, and the click handler,
     * which reads it by position. Being one list is what keeps tapped positions matched to the
     * shown rows.
     */
    private List<MLM> mainList = new ArrayList<MLM>();
    ArrayList<Integer> alImage1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_inbox);

        sharedPreferences = getSharedPreferences("binary", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("userid", "");

        // Recycler view
        recyclerView = findViewById(R.id.recycler_view);
        // Row changes never change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // position comes from the RecyclerView and indexes mainList directly, which holds
                // because the adapter shows this same list.
                MLM mail = mainList.get(position);
                wid = mail.getWid();
                sender = mail.getSender();
                wsub = mail.getWsub();
                wmsg = mail.getWmsg();
                wdate = mail.getWdate();
                wstatus = mail.getWstatus();
                uimg = mail.getUimg();

                Intent iin = new Intent(getApplicationContext(), MailViewActivity.class);

                iin.putExtra("wid", wid);
                iin.putExtra("sender", sender);
                iin.putExtra("wsub", wsub);
                iin.putExtra("wmsg", wmsg);
                iin.putExtra("wdate", wdate);
                iin.putExtra("wstatus", wstatus);
                iin.putExtra("uimg", uimg);
                // The recipient id comes from the entry's pid. "key" is fixed at "0" for mails
                // opened from the inbox.
                iin.putExtra("profid", mail.getPid());
                iin.putExtra("key", "0");

                startActivity(iin);

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Inbox");

    }

    private void getData() {

        Map<String, String> params = new HashMap<>();
        // Reads the user id through SharedPrefManager instead of the uid field loaded in onCreate.
        params.put("profileid", SharedPrefManager.getUid(this));

        VolleyLog.getResponse(MailInboxActivity.this, "https://203.0.113.10/~demo/demo/binary-mlm-new/restapi/inbox.php", params, new VolleyLog.VolleyCallback() {

            @Override
            public void onSuccess(String response) {


                try {
                    JSONObject jobj = new JSONObject(response);
                    JSONArray jsonArray = jobj.getJSONArray("result");
                    JSONObject resultObject = jsonArray.getJSONObject(0);


                    // Only the first element is checked for "error". If it has that key, the whole
                    // reply is treated as an empty inbox.
                    if (resultObject.has("error")) {


                        // No mails: show the error text and hide the list
                        findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);



                    } else {

                        findViewById(R.id.tverror).setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);


                        // Cleared before refilling so repeated onResume loads do not duplicate
                        // entries.
                        mainList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {


                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            MLM mlm = new MLM();
                            mlm.setWid(jsonObject.getString("rid"));
                            mlm.setSender(jsonObject.getString("name"));
                            mlm.setWstatus(jsonObject.getString("status"));
                            mlm.setWsub(jsonObject.getString("subject"));
                            mlm.setWmsg(jsonObject.getString("message"));
                            mlm.setUimg(jsonObject.getString("userimage"));
                            mlm.setPid(jsonObject.getString("pro_id"));

                            // Keeps only the text before the first space. For example, "A B"
                            // becomes "A", and a value with no space is kept whole.
                            mlm.setWdate(jsonObject.getString("date").split(" ")[0]);

                            mainList.add(mlm);
                        }

                        // A new adapter is attached on every successful load.
                        mAdapter = new MailInboxAdapter(MailInboxActivity.this, recyclerView,mainList);
                        recyclerView.setAdapter(mAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();

        // A missing "lstatus" reads as "0". The stored "lvalue" is then shown, the task moves to
        // the background and no data is loaded.
        String lstatus= sharedPreferences.getString("lstatus", "0");
        String lvalue= sharedPreferences.getString("lvalue", "Not Available");

        if (lstatus.equals("0")) {
            Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
            this.moveTaskToBack(true);
        } else {
            // Loads only when VolleyLog.isNetworkConnected is true. Otherwise the previous list
            // stays on screen.
            if (VolleyLog.isNetworkConnected(MailInboxActivity.this)) {
                getData();
            }
        }

    }

    /*
    Prepares sample data for the card view
    */
    public void prepairData()
    {

        // Appends five fixed entries built with the five-argument MLM constructor to mainList.
        MLM mail = new MLM("Hello ","Invite your friends to also upgrade and receive instant commissions. Together we achieve more.","SBI2017101","06-11-2017","0");
        mainList.add(mail);

        mail = new MLM("Hai Chief","Register and Purchase to start your journey.Lorem ipsum dolor amet, consectetur adipisicing.","SBI2017101","30-10-2017","1");
        mainList.add(mail);

        mail = new MLM("Hello boss ","You find only 2 people. Duplicate the process. And before you know it. Your success is easily achievable.","SBI2017101","15-10-2017","0");
        mainList.add(mail);

        mail = new MLM("Hai, how are you...???","Lorem ipsum dolor sit amet, consectetures do adipisicing elit, sed do eiusmod tempores incididunt ut labore","SBI2017101","01-10-2017","1");
        mainList.add(mail);

        mail = new MLM("Had a problem ","I need money, its very urgent, so plz transfer my amount","SBI2017101","20-09-2017","1");
        mainList.add(mail);
    }

    //--------------------------- menu inflator ---------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {



        // No menu is inflated here. The default result is returned.
        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Only the up button is handled. It opens MailSystemActivity and finishes this screen, the
     * same as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        super.onOptionsItemSelected(item);
        switch (item.getItemId())
        {

            case android.R.id.home:
                Intent in = new Intent(getApplicationContext(), MailSystemActivity.class);
                startActivityForResult(in, 0);
                finish();
                break;

        }

        return true;
    }

    @Override
    public void onBackPressed() {
        Intent in = new Intent(getApplicationContext(), MailSystemActivity.class);
        startActivityForResult(in, 0);
        finish();
    }
}
