/*
 * Shows a blank compose form that sends a mail either to the admin or to a profile id typed by the
 * user. The screen opens with the admin radio checked. The two radio listeners then keep utype and
 * the recipient row lin1 in step. The send menu item checks the stored "lstatus" and that an
 * active network exists before sendMail posts the form. A successful send resets the form and
 * stays on this screen. Back and up both open MailSystemActivity and finish this activity.
 */
package com.galmevan.binarymlmphp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MailComposeActivity extends AppCompatActivity {

    SharedPreferences sharedPreferences;
    ProgressDialog loading;
    Button submit;
    /**
     * utype starts as "1" to match the admin radio checked in onCreate. That check happens before
     * any listener is attached, so no listener sets the value.
     */
    String uid,utype="1";
    RadioGroup radio_user_type;
    RadioButton radio_admin, radio_user;

    EditText etto, etsub, etmsg;
    TextView minamt;

    LinearLayout lin1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_compose);

        sharedPreferences = getSharedPreferences("binary", Context.MODE_PRIVATE);
        // Falls back to an empty id if "userid" was never stored.
        uid = sharedPreferences.getString("userid", "");

        radio_user_type = findViewById(R.id.radio_user_type);
        radio_admin = findViewById(R.id.radio_admin);
        radio_user = findViewById(R.id.radio_user);

        etto = findViewById(R.id.to);
        etsub = findViewById(R.id.sub);
        etmsg = findViewById(R.id.msg);

        lin1=findViewById(R.id.lin1);

        // Only the check state is set here. The recipient row's starting visibility comes from the
        // layout, since no listener exists yet.
        radio_admin.setChecked(true);



        // Both listeners fire on each switch, one with true and one with false, and they agree on
        // the result. Leaving the user radio clears the recipient field.
        radio_user.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {


                  @Override
                  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked) {
                            lin1.setVisibility(View.VISIBLE);
                            utype = "2";
                        } else {
                            lin1.setVisibility(View.GONE);
                            utype = "1";
                            etto.setText("");
                        }


                  }

              });

        radio_admin.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    lin1.setVisibility(View.GONE);
                    utype = "1";
                    etto.setText("");


                } else {

                    lin1.setVisibility(View.VISIBLE);
                    utype = "2";
                }


            }

        });


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Compose");

    }



    /**
     * Sends the same fields as the action screen without "keyword". "profid" is whatever is in the
     * recipient field, which is empty while admin is selected.
     */
    public void sendMail(){

        Map<String, String> params = new HashMap<>();
        params.put("profileid", uid);
        params.put("user_type", utype);
        params.put("subject",etsub.getText().toString().trim());
        params.put("message", etmsg.getText().toString().trim());
        params.put("profid", etto.getText().toString().trim());

        VolleyLog.getResponse(MailComposeActivity.this, "https://203.0.113.10/~demo/demo/binary-mlm-new/restapi/compose_mail.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jobj = new JSONObject(response);
                    JSONArray jsonArray = jobj.getJSONArray("result");
                    JSONObject resultObject = jsonArray.getJSONObject(0);

                    // Success is matched case-insensitively on the "result" string of the first
                    // array element. Other text is shown to the user.
                    if(resultObject.getString("result").equalsIgnoreCase("Success")){
                        Toast.makeText(getApplicationContext(), "Mail sent", Toast.LENGTH_SHORT).show();

                        // Checking admin fires the listeners if user was selected, hiding the row
                        // and setting utype back to "1". If admin was already selected, nothing
                        // fires and the state already matches.
                        etsub.setText("");etmsg.setText("");etto.setText("");radio_admin.setChecked(true);

                    }
                    else {
                        Toast.makeText(getApplicationContext(), resultObject.getString("result"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Try Again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    /**
     * Back always leads to MailSystemActivity, which is started before this activity finishes.
     */
    @Override
    public void onBackPressed() {
        Intent in = new Intent(getApplicationContext(), MailSystemActivity.class);
        startActivityForResult(in, 0);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Tints the first menu icon white. mutate() keeps the tint off the shared drawable.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.send, menu);
        Drawable drawable;
        MenuItem item1 = menu.getItem(0);
        drawable = item1.getIcon();
        drawable.mutate();
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.send:

                // A missing "lstatus" reads as "0". The stored "lvalue" is then shown and the task
                // moves to the background without sending.
                String lstatus= sharedPreferences.getString("lstatus", "0");
                String lvalue= sharedPreferences.getString("lvalue", "Not Available");

                if (lstatus.equals("0")) {
                    Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
                    this.moveTaskToBack(true);
                    break;
                } else {
                    ConnectivityManager manager;
                    manager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = manager.getActiveNetworkInfo();

                    // Only a null active network blocks sending with "Network Error". Any non-null
                    // network info lets sendMail run.
                    if (activeNetwork == null) {
                        Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
                    } else {
                        sendMail();
                    }

                }


                break;
            // Up behaves the same as back.
            case android.R.id.home:
                Intent in = new Intent(getApplicationContext(), MailSystemActivity.class);
                startActivityForResult(in, 0);
                finish();

                break;

        }

        return true;
    }

}
