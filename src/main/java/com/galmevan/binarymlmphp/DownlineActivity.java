/*
 * Fetches a member's downline from the server and lets the user switch between all members,
 * renewal members and non-renewal members through the options menu. onCreate checks the stored
 * "lstatus" flag; a non-"0" value and a network connection lead to getData, whose reply
 * showRefJSON parses into three list fields. showList then puts one list in the RecyclerView
 * through a fresh DownlineAdapter, or shows an error text when the list is empty. The menu items
 * only swap which stored list is shown, so they show server data only after a reply has been
 * parsed.
 */
package com.galmevan.binarymlmphp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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

public class DownlineActivity extends AppCompatActivity
{
	/**
	 * mainList holds all downline entries, reList renewal entries and nonreList non-renewal
	 * entries; all three are filled from the same reply.
	 */
	private List<MLM> mainList = new ArrayList<>();
	private List<MLM> reList = new ArrayList<>();
	private List<MLM> nonreList = new ArrayList<>();
	RecyclerView recyclerView;
	String uid, dmail, dphone;
	ProgressDialog loading;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_downline);

		SharedPreferences settings = getSharedPreferences("binary", Context.MODE_PRIVATE);
		uid = settings.getString("userid", "");


		recyclerView = findViewById(R.id.recycler_view);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setNestedScrollingEnabled(false);

		// A missing "lstatus" defaults to "0", which blocks loading: the stored "lvalue" text (or
		// "Not Available") is toasted and the task moves to the background.
		String status = settings.getString("lstatus", "0");
		String msg = settings.getString("lvalue", "Not Available");

		if(!status.equals("0")) {
			if(VolleyLog.isNetworkConnected(this)) {
				getData();
			}
		} else {
			Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			moveTaskToBack(true);
		}


		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("Downline List");
	}

	public void prepairData() {
		// Fills the three lists with fixed sample entries, using MLM's five-argument constructor
		// for mainList and its three-argument one for the other two.
		MLM m = new MLM("Arun","arun@mail.example","9876543210","left(admin)","");
		mainList.add(m);
		m = new MLM("K","karthik@mail.example","9876454230","right(admin)","");
		mainList.add(m);
		m = new MLM("Demo","demo@mail.example","9876543210","left(Arun)","");
		mainList.add(m);
		m = new MLM("Priya","priya@mail.example","9876543210","right(Arun)","");
		mainList.add(m);


		m = new MLM("Arunraj","arun@mail.example","9876543210");
		reList.add(m);
		m = new MLM("K","karthik@mail.example","9876454230");
		reList.add(m);
		m = new MLM("Demo","demo@mail.example","9876543210");
		nonreList.add(m);
		m = new MLM("Priya","priya@mail.example","9876543210");
        nonreList.add(m);
	}

	private void getData()
    {
		HashMap<String, String> params = new HashMap<String, String>();
		// The profile id comes from SharedPrefManager.getUid, not from the uid field read in
		// onCreate.
		params.put("profileid", SharedPrefManager.getUid(this));


        VolleyLog.getResponse(this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/downline_list.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                showRefJSON(result);
            }
        });
    }

    private void showRefJSON(String json) {
		try {
			// The expected reply is result[0].downline_list, result[1].renewal_list and
			// result[2].nonrenewal_list, each an array of objects with name, phone, email and
			// date.
			JSONObject j = new JSONObject(json);
			JSONArray result = j.getJSONArray("result");
			JSONObject obj = result.getJSONObject(0);
			JSONArray r = obj.getJSONArray("downline_list");
			JSONObject dobj = r.getJSONObject(0);

			// An "error" key on the first entry leaves the list untouched, keeping its previous
			// contents; otherwise the list is cleared and rebuilt from every entry. An empty array
			// throws at getJSONObject(0) and ends in the catch.
			if(!dobj.has("error")) {
				mainList.clear();
				for (int i = 0; i < r.length(); i++) {
					JSONObject mobj = r.getJSONObject(i);

					MLM i1 = new MLM();
					i1.setDname(mobj.getString("name"));
					i1.setDphone(mobj.getString("phone"));
					i1.setDmail(mobj.getString("email"));
					i1.setTdate(mobj.getString("date"));
					mainList.add(i1);
				}
			}

			JSONObject robj = result.getJSONObject(1);
			JSONArray rr = robj.getJSONArray("renewal_list");
			JSONObject rrobj = rr.getJSONObject(0);

			if(!rrobj.has("error")) {
				reList.clear();
				for (int i = 0; i < rr.length(); i++) {
					JSONObject mobj = rr.getJSONObject(i);

					MLM i1 = new MLM();
					i1.setDname(mobj.getString("name"));
					i1.setDphone(mobj.getString("phone"));
					i1.setDmail(mobj.getString("email"));
					i1.setTdate(mobj.getString("date"));
					reList.add(i1);
				}
			}

			JSONObject nrobj = result.getJSONObject(2);
			JSONArray nrr = nrobj.getJSONArray("nonrenewal_list");
			JSONObject nrrobj = nrr.getJSONObject(0);

			if(!nrrobj.has("error")) {
				nonreList.clear();
				for (int i = 0; i < nrr.length(); i++) {
					JSONObject mobj = nrr.getJSONObject(i);

					MLM i1 = new MLM();
					i1.setDname(mobj.getString("name"));
					i1.setDphone(mobj.getString("phone"));
					i1.setDmail(mobj.getString("email"));
					i1.setTdate(mobj.getString("date"));
					nonreList.add(i1);
				}
			}

			// The full downline is shown first; the renewal lists wait for a menu choice.
			showList(mainList);

		} catch (JSONException e) {
			e.printStackTrace();
			// Any parse failure, including a missing second or third section, skips showList and
			// shows the error text, even when mainList was already rebuilt.
			findViewById(R.id.tverror).setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		}
	}

    @Override
    public void onBackPressed() {
        Intent in = new Intent(getApplicationContext(), MainActivity.class);
        // This screen finishes right after starting MainActivity, so no result ever comes back for
        // request code 0.
        startActivityForResult(in, 0);
        finish();
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.downline, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);

		switch (item.getItemId())
        {
			case android.R.id.home:
				Intent in = new Intent(getApplicationContext(), MainActivity.class);
			    startActivityForResult(in, 0);
			    finish();
			    break;

			case R.id.blank:
				in = new Intent(getApplicationContext(), DownlineBlankActivity.class);
				startActivityForResult(in, 0);
				break;

			case R.id.renew:
				// Only the title and the shown list change; no new request is made.
				getSupportActionBar().setTitle("Renewal Downline List");
                showList(reList);
				break;
			case R.id.non_renew:
				getSupportActionBar().setTitle("Non Renewal Downline List");
				showList(nonreList);
				break;
		}
		return true;
	}

    public void showList(List<MLM> list) {

        // An empty list hides the RecyclerView and shows the tverror text in its place.
        if(list.size() == 0) {
			findViewById(R.id.tverror).setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		} else {
			findViewById(R.id.tverror).setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
			// A new adapter is built on every call and wraps the given list itself.
			DownlineAdapter adapter = new DownlineAdapter(DownlineActivity.this, recyclerView,list);
			recyclerView.setAdapter(adapter);
		}


	}



}
