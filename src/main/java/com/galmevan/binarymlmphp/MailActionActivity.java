/*
 * Lets the user write one mail whose recipient, subject, message and screen title come from the
 * intent that opened the screen, and send it to the server. onCreate reads the stored user id,
 * fills the form and picks the admin or user radio from the "profid" extra. The two radio
 * listeners keep utype and the visibility of the recipient row lin1 in step with the chosen radio.
 * The send menu item checks the stored "lstatus" and the network before calling sendMail, which
 * posts the form and closes the screen on success.
 */
package com.galmevan.binarymlmphp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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

public class MailActionActivity extends AppCompatActivity {

    /**
     * Opened on file "binary"; read for "userid" in onCreate and for "lstatus"/"lvalue" each time
     * send is tapped.
     */
    SharedPreferences sharedPreferences;
    ProgressDialog loading;
    Button submit;
    String uid;
    RadioGroup radio_user_type;
    RadioButton radio_admin, radio_user;

    EditText etto, etsub, etmsg;
    TextView minamt;

    LinearLayout lin1;
    /**
     * utype is sent as "user_type": "1" while the admin radio is checked, "2" while the user radio
     * is checked. keyword is both the action bar title and a request parameter.
     */
    String utype,profid,wsub,wmsg,keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_action);

        sharedPreferences = getSharedPreferences("binary", Context.MODE_PRIVATE);
        // A missing "userid" gives an empty uid, which is still sent as "profileid".
        uid = sharedPreferences.getString("userid", "");


        Intent in = getIntent();
        profid= in.getStringExtra("profid");
        wsub= in.getStringExtra("wsub");
        wmsg= in.getStringExtra("wmsg");
        keyword= in.getStringExtra("keyword");

        radio_user_type = findViewById(R.id.radio_user_type);
        radio_admin = findViewById(R.id.radio_admin);
        radio_user = findViewById(R.id.radio_user);

        etto = findViewById(R.id.to);
        etsub = findViewById(R.id.sub);
        etmsg = findViewById(R.id.msg);

        lin1=findViewById(R.id.lin1);

        etmsg.setText(wmsg);
        etsub.setText(wsub);
        etto.setText(profid);
        // Puts the cursor after the prefilled recipient text.
        etto.setSelection(etto.getText().toString().length());
        // A "profid" extra of exactly "Admin" selects admin, hides the recipient row and clears
        // the field, so no profile id is sent. Any other value keeps it as the recipient. utype is
        // set here directly because the listeners below are not attached yet and do not fire for
        // this first check.
        if(profid.equals("Admin")) {
            radio_admin.setChecked(true);
            lin1.setVisibility(View.GONE);
            etto.setText("");
            utype="1";


        } else {
            radio_user.setChecked(true);
            utype="2";
        }



        // Switching radios fires both listeners, one with true and one with false, and both write
        // the same state. Moving to admin clears the recipient field, so switching back to user
        // leaves it empty rather than restoring the prefilled id.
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
        getSupportActionBar().setTitle(keyword);

    }



    /**
     * Builds the request from the stored id, utype, trimmed subject, message and recipient, and
     * keyword. The reply must be an object whose "result" array holds, at index 0, an object with
     * a "result" string.
     */
    public void sendMail(){

        Map<String, String> params = new HashMap<>();
        params.put("profileid", uid);
        params.put("user_type", utype);
        params.put("subject",etsub.getText().toString().trim());
        params.put("message", etmsg.getText().toString().trim());
        params.put("profid", etto.getText().toString().trim());
        params.put("keyword", keyword);

        VolleyLog.getResponse(MailActionActivity.this, "https://203.0.113.10/~demo/demo/binary-mlm-new/restapi/compose_mail.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jobj = new JSONObject(response);
                    JSONArray jsonArray = jobj.getJSONArray("result");
                    JSONObject resultObject = jsonArray.getJSONObject(0);

                    // "Success" in any letter case counts as sent. Any other text is shown as the
                    // toast message.
                    if(resultObject.getString("result").equalsIgnoreCase("Success")){
                        Toast.makeText(getApplicationContext(), "Mail sent", Toast.LENGTH_SHORT).show();
                        // Runs the default back handling, which closes this screen after a
                        // successful send.
                        MailActionActivity.super.onBackPressed();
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



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Tints the first item of the send menu white. mutate() keeps the tint from changing the
     * shared drawable that other users of that icon see.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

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

                // A missing "lstatus" defaults to "0" and so takes the same path as a stored "0".
                String lstatus= sharedPreferences.getString("lstatus", "0");
                String lvalue= sharedPreferences.getString("lvalue", "Not Available");

                // On "0" the stored "lvalue" text is shown, the task moves to the background and
                // nothing is sent.
                if (lstatus.equals("0")) {
                    Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
                    this.moveTaskToBack(true);
                    break;
                } else {
                    // The mail is sent only when VolleyLog.isNetworkConnected returns true.
                    // Otherwise nothing happens here.
                    if (VolleyLog.isNetworkConnected(MailActionActivity.this)){
                        sendMail();
                    }
                }


                break;
            case android.R.id.home:
                super.onBackPressed();
                break;

        }

        // Returns true for every item, including items not matched above.
        return true;
    }

}
