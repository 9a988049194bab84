/*
 * Shows contact details and a message form. onCreate binds the views and fills the address, phone
 * and mail labels from a JSON string passed in the "resp" intent extra, then wires the submit
 * button. A tap runs validForm, which checks the five fields in order and, only when all are
 * filled, calls submitToDb to post them and react to the server's reply. Back and the toolbar up
 * arrow both open MainActivity and close this screen.
 */
package com.galmevan.binarymlmphp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsActivity extends AppCompatActivity
{
	TextView tvemail, addr, phone1, phone2, addr_head;
	EditText name, email, phone, subject, message;
    LinearLayout submit;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_us);

        addr_head = findViewById(R.id.addr_head);
		addr = findViewById(R.id.addr);
		phone1 = findViewById(R.id.phone1);
		phone2 = findViewById(R.id.phone2);
		tvemail = findViewById(R.id.tvemail);
		name = findViewById(R.id.name);
		email = findViewById(R.id.email);
		phone = findViewById(R.id.phone);
		subject = findViewById(R.id.subject);
		message = findViewById(R.id.message);
        submit = findViewById(R.id.submit);


        // An extra of exactly "0" means there are no details to show, so the labels keep their
        // layout defaults; any other value is parsed as JSON by setData.
        if(!getIntent().getStringExtra("resp").equals("0"))
        {
            setData();
        }

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation and sending run only when VolleyLog.isNetworkConnected reports a
                // connection; otherwise this handler does nothing.
                if(VolleyLog.isNetworkConnected(getApplicationContext())) {
                    validForm();
                }
            }
        });




		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(getString(R.string.contact));

	}

    private void setData() {

        try {
            // The details object is expected at result[1].general_details[0]; a missing index or
            // key throws JSONException, which is only logged, so labels set before the failing key
            // keep their new text and the rest keep their defaults.
            JSONObject jobj = new JSONObject(getIntent().getStringExtra("resp"))
                    .getJSONArray("result").getJSONObject(1)
                    .getJSONArray("general_details").getJSONObject(0);

            String address = jobj.getString("address");
            String mobile = jobj.getString("mobile_number");
            String mail = jobj.getString("mail");

            tvemail.setText(mail);
            // The same mobile number fills two labels: with a "Ph: " prefix here and bare in
            // phone2.
            phone1.setText("Ph: "+mobile);
            addr_head.setText(jobj.getString("title"));
            addr.setText(address);
            phone2.setText((mobile));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void validForm() {
        // The checks stop at the first empty field, so one error is set per tap; a field holding
        // only spaces passes here and is sent as an empty string after the trim in submitToDb.
        if(name.getText().toString().equals("")) {
            VolleyLog.setError(name, getString(R.string.name));
        } else if (email.getText().toString().equals("")) {
            VolleyLog.setError(email, getString(R.string.email));
        } else if (phone.getText().toString().equals("")) {
            VolleyLog.setError(phone, getString(R.string.phone));
        } else if (subject.getText().toString().equals("")) {
            VolleyLog.setError(subject, getString(R.string.sub));
        } else if (message.getText().toString().equals("")) {
            VolleyLog.setError(message, getString(R.string.msg));
        } else {
            submitToDb();
        }
    }

    private void submitToDb() {
        // The phone field goes out under the key "mobile"; the other keys match the field names.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("name", name.getText().toString().trim());
        params.put("email", email.getText().toString().trim());
        params.put("mobile", phone.getText().toString().trim());
        params.put("subject", subject.getText().toString().trim());
        params.put("message", message.getText().toString().trim());

        VolleyLog.getResponse(this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/contact_us.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {

                try {
                    // The reply status is read from result[0].result; only the exact string
                    // "Success" clears the form, and any other value becomes the toast text.
                    JSONObject obj = new JSONObject(result)
                            .getJSONArray("result").getJSONObject(0);

                    if(obj.getString("result").equals("Success")) {
                        Toast.makeText(getApplicationContext(), "Enquiry Sent", Toast.LENGTH_SHORT).show();
                        name.setText("");
                        email.setText("");
                        phone.setText("");
                        subject.setText("");
                        message.setText("");
                    } else {
                        Toast.makeText(getApplicationContext(), obj.getString("result"), Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply not in that shape leaves the form as typed, so the user can send
                    // again.
                    Toast.makeText(getApplicationContext(), "Try Again", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
	public void onBackPressed() {
		// Replaces the default back behaviour: opens MainActivity as a new screen and finishes
		// this one.
		Intent in = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(in);
		finish();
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
				Intent in = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(in);
				finish();
				break;
		}
		// Returns true for every item, including ones the switch does not handle.
		return true;
	}
}
