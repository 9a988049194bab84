/*
 * Fetches blank-space entries for the stored profile and shows each as a row with name, profile
 * id, placement and level through DownlineBlankAdapter. onCreate gates loading on the same
 * "lstatus" preference as DownlineActivity; getData sends the request, and showJSON parses the
 * reply and either sets a new adapter or shows the error text. Back and up both start a new
 * DownlineActivity and finish this screen.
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

public class DownlineBlankActivity extends AppCompatActivity
{
	private List<MLM> mainList = new ArrayList<>();
	DownlineBlankAdapter mAdapter;

	RecyclerView recyclerView;
	String uid, dname, dmail, dphone;
	ProgressDialog loading;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_downline_blank);

		SharedPreferences settings = getSharedPreferences("binary", Context.MODE_PRIVATE);
		uid = settings.getString("userid", "");

		recyclerView = findViewById(R.id.recycler_view);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
		recyclerView.setLayoutManager(layoutManager);

		// Same gate as DownlineActivity: a missing or "0" status toasts the stored message and
		// sends the task to the background instead of loading.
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
		getSupportActionBar().setTitle("Blank Space");
	}

	public void prepairData() {
		// Sample entries built with MLM's three-argument constructor.
		MLM m = new MLM("Arunraj","SBI20171011","1");
		mainList.add(m);
		m = new MLM("K","SBI20171012","2");
		mainList.add(m);
		m = new MLM("Demo","SBI20171013","1");
		mainList.add(m);
		m = new MLM("Priya","SBI20171015","2");
		mainList.add(m);
		m = new MLM("Priya S","SBI20171011","2");
		mainList.add(m);
		m = new MLM("Ravi","SBI20171012","1");
		mainList.add(m);
		m = new MLM("Arun","SBI20171019","1");
		mainList.add(m);
		m = new MLM("Vijay","SBI20171025","2");
		mainList.add(m);
	}


	private void getData()
	{
		HashMap<String, String> params = new HashMap<String, String>();
		// Only the profile id is sent, taken from SharedPrefManager rather than the uid field.
		params.put("profileid", SharedPrefManager.getUid(this));

        VolleyLog.getResponse(this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/blank_space.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                showJSON(result);
            }
        });
	}

	private void showJSON(String json) {
		try {
			JSONObject j = new JSONObject(json);

			// Unlike the downline reply, result here is itself the row array; each element needs
			// name, profileid, placement and user_level, and one missing key sends the whole list
			// to the catch.
			JSONArray result = j.getJSONArray("result");
			JSONObject o = result.getJSONObject(0);
			// Only the first element is checked for "error"; when present, nothing is parsed and
			// the error text is shown. An empty result array throws here and reaches the catch,
			// which shows the same view.
			if(o.has("error"))
            {
                findViewById(R.id.tverror).setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
			else
            {
                findViewById(R.id.tverror).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                // Cleared before the refill so that repeated replies do not stack duplicate rows.
                mainList.clear();
                for (int i = 0; i < result.length(); i++) {
                    JSONObject obj = result.getJSONObject(i);
                    MLM i1 = new MLM();

                    i1.setDname(obj.getString("name"));
                    i1.setPid(obj.getString("profileid"));
                    i1.setPpos(obj.getString("placement"));
                    i1.setLevel(obj.getString("user_level"));
                    mainList.add(i1);

                }

                // A new adapter is set for each reply, sharing mainList rather than copying it.
                mAdapter = new DownlineBlankAdapter(DownlineBlankActivity.this, mainList);
                recyclerView.setAdapter(mAdapter);
            }

		} catch (JSONException e) {
			e.printStackTrace();
			findViewById(R.id.tverror).setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);

		switch (item.getItemId()) {
			case android.R.id.home:
				Intent in = new Intent(getApplicationContext(), DownlineActivity.class);
				// Returns by starting a fresh DownlineActivity, which reloads its lists, and
				// finishing this one.
				startActivityForResult(in, 0);
				finish();
				break;
		}
		return true;
	}

    @Override
    public void onBackPressed() {
        Intent in = new Intent(getApplicationContext(), DownlineActivity.class);
        startActivityForResult(in, 0);
        finish();
    }
}
