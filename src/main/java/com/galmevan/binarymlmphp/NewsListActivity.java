/*
 * Shows either a news list or an events list, chosen by the 'key' extra, by posting that key to
 * one remote endpoint and passing the parsed rows to NewsAdapter. onCreate first checks a stored
 * 'lstatus' flag. When the flag is '0', it shows the stored 'lvalue' message and sends the task to
 * the back; otherwise it makes a request if the device is online. Both request callbacks refill
 * the shared mainList and attach a new adapter, or show the tverror view when the reply carries an
 * error entry or cannot be parsed. Tapping a row opens NewsDetailsActivity with the whole list and
 * the tapped index, and both Up and Back lead to MainActivity.
 */
package com.galmevan.binarymlmphp;

import android.app.ProgressDialog;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsListActivity extends AppCompatActivity {

/**
 * uid is read from preferences, while key both selects events ('0') or news and is sent to the
 * server as the request parameter.
 */
String uid,key;
    ProgressDialog loading;
    /**
     * title is set only in onCreate when a request is made, so it is still null when the action
     * bar title is applied on the blocked or offline paths.
     */
    String title;
    RecyclerView recyclerView;
    NewsAdapter mAdapter;
    String eid, edate;
    ArrayList<Integer> alImage1;

    /**
     * The list is shared by both request callbacks and the click listener, and adapter positions
     * index straight into it, so it must match what the adapter is showing.
     */
    private ArrayList<MLM> mainList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);

        SharedPreferences prefs2 = getSharedPreferences("binary", MODE_PRIVATE);
        uid = prefs2.getString("userid", "");
        Intent i = getIntent();
        // The launching Intent is expected to carry this extra, because key.equals is called on it
        // below whenever the status and network checks pass.
        key = i.getStringExtra("key");

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        SharedPreferences pref_token = getSharedPreferences("binary", MODE_PRIVATE);
        // A missing 'lstatus' defaults to '0', which takes the blocked branch: the stored message
        // is toasted, or 'Not Available' if none is stored, and the app moves to the background.
        String lstatus = pref_token.getString("lstatus", "0");
        String lvalue = pref_token.getString("lvalue", "Not Available");
        if (!lstatus.equals("0")) {
            // With no connection nothing is requested, no message is shown and the list stays
            // empty.
            if (VolleyLog.isNetworkConnected(NewsListActivity.this)) {
                if(key.equals("0")){
                    title = "Events";
                    getEvents();
                }else{
                    title="News";
                    getNews();
                }

            }
        } else {
            Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
            moveTaskToBack(true);
        }

        // RecyclerTouchListener reports the tapped adapter position, which lines up with mainList
        // because each adapter here is built over that same list.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                MLM mypakage = mainList.get(position);
                eid = mypakage.getEid();

                Intent i = new Intent(getApplicationContext(), NewsDetailsActivity.class);
                i.putExtra("position", String.valueOf(position));
                i.putExtra("keyword", key);
                // An ArrayList goes through Intent's Serializable overload, so the details screen
                // receives the full list plus the index as a string and selects the item itself.
                i.putExtra("mainList", mainList);
                startActivity(i);


            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // These calls run after the fetch branch so that the title chosen there is applied.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
    }


    public void prepairData() {

        MLM mypakage = new MLM("News 6", "Vestibulum metus metus, laoreet vitae ultrices ac, dapibus et neque. Suspendisse gravida sed nibh ullamcorper venenatis. Praesent felis arcu, lobortis vitae nisi et, sollicitudin rhoncus justo. Suspendisse potenti. Duis malesuada ipsum lacus, vel ...", "30-07-2017");
        mainList.add(mypakage);

        mypakage = new MLM("News 5", "Vestibulum metus metus, laoreet vitae ultrices ac, dapibus et neque. Suspendisse gravida sed nibh ullamcorper venenatis. Praesent felis arcu, lobortis vitae nisi et, sollicitudin rhoncus justo. Suspendisse potenti. Duis malesuada ipsum lacus, vel ...", "10-07-2017");
        mainList.add(mypakage);

        mypakage = new MLM("News 4", "Vestibulum metus metus, laoreet vitae ultrices ac, dapibus et neque. Suspendisse gravida sed nibh ullamcorper venenatis. Praesent felis arcu, lobortis vitae nisi et, sollicitudin rhoncus justo. Suspendisse potenti. Duis malesuada ipsum lacus, vel ...", "15-06-2017");
        mainList.add(mypakage);

        mypakage = new MLM("News 3", "Vestibulum metus metus, laoreet vitae ultrices ac, dapibus et neque. Suspendisse gravida sed nibh ullamcorper venenatis. Praesent felis arcu, lobortis vitae nisi et, sollicitudin rhoncus justo. Suspendisse potenti. Duis malesuada ipsum lacus, vel ...", "30-05-2017");
        mainList.add(mypakage);

    }

    /**
     * Requests news by sending only the key, then maps the news_* fields of each result object
     * onto an MLM item.
     */
    private void getNews() {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", key);

        VolleyLog.getResponse(NewsListActivity.this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/news.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject j = new JSONObject(result);

                    //Storing the Array of JSON String to our JSONArray
                    JSONArray result1 = j.getJSONArray("result");

                    // The server signals failure with an 'error' field on the first element. An
                    // empty array makes getJSONObject(0) throw instead, and the catch below shows
                    // the same error view.
                    if(result1.getJSONObject(0).has("error")){
                        findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }else{
                        findViewById(R.id.tverror).setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        // The list is cleared only on a good reply, so an error reply leaves the
                        // earlier rows in place while they are hidden.
                        mainList.clear();

                        //Traversing through all the elements of the array
                        for (int i = 0; i < result1.length(); i++) {
                            JSONObject jsonObject = result1.getJSONObject(i);

                            MLM mainPackage = new MLM();
                            // getString throws when a field is missing, which stops the loop and
                            // lands in the catch with the list only partly refilled.
                            mainPackage.setEid(jsonObject.getString("news_id"));
                            mainPackage.setEname(jsonObject.getString("news_title"));
                            mainPackage.setEdesc(jsonObject.getString("news_desc"));
                            mainPackage.setEimg(jsonObject.getString("news_image"));
                            mainPackage.setEdate(jsonObject.getString("news_date"));

                            mainList.add(mainPackage);

                        }
                        // A fresh adapter is attached on each reply instead of notifying the old
                        // one, so the view redraws from the refilled list.
                        mAdapter = new NewsAdapter(getApplicationContext(), recyclerView, mainList);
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

    /**
     * Makes the same request to the same URL and handles the reply the same way as getNews. Only
     * the key value sent and the event_* field names differ, so the server tells the two lists
     * apart by key.
     */
    private void getEvents() {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", key);

        VolleyLog.getResponse(NewsListActivity.this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/news.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject j = new JSONObject(result);

                    //Storing the Array of JSON String to our JSONArray
                    JSONArray result1 = j.getJSONArray("result");

                    // The error rule matches getNews: an 'error' field on the first entry shows
                    // tverror, and an empty array reaches the same view through the catch.
                    if(result1.getJSONObject(0).has("error")){
                        findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }else{
                        findViewById(R.id.tverror).setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        mainList.clear();

                        //Traversing through all the elements of the array
                        for (int i = 0; i < result1.length(); i++) {
                            JSONObject jsonObject = result1.getJSONObject(i);

                            MLM mainPackage = new MLM();
                            mainPackage.setEid(jsonObject.getString("event_id"));
                            mainPackage.setEname(jsonObject.getString("event_title"));
                            mainPackage.setEdesc(jsonObject.getString("event_desc"));
                            mainPackage.setEimg(jsonObject.getString("event_image"));
                            mainPackage.setEdate(jsonObject.getString("event_date"));

                            mainList.add(mainPackage);

                        }
                        mAdapter = new NewsAdapter(getApplicationContext(), recyclerView, mainList);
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

    /**
     * No menu is inflated here; the only item handled is the home button enabled in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Up replaces this screen with MainActivity instead of returning to the previous one. The
     * method returns true for every item, so each selection is treated as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                Intent upIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivityForResult(upIntent, 0);
                finish();
                break;

        }
        return true;
    }

    /**
     * Back is overridden without calling super, so it acts like Up: it starts MainActivity and
     * finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent upIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivityForResult(upIntent, 0);
        finish();
    }

}
