/*
 * Lets a logged-in user change their password. A tap checks that the old and new fields are filled
 * and that the device is online. It then reads the "lstatus" and "lvalue" pair from the "binary"
 * preferences: a status of "0" shows the message, sends the task to the back and finishes, and any
 * other status posts the change. A "Success" reply logs the user out the same way SettingsActivity
 * does and opens the login screen.
 */
package com.galmevan.binarymlmphp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePasswordActivity extends AppCompatActivity {
    EditText etpwd, etopwd, etcpwd;
    Button submit;
    String uid;
    ProgressDialog loading;
    Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        session = new Session(this);

        SharedPreferences prefs = getSharedPreferences("binary", Context.MODE_PRIVATE);
        uid=prefs.getString("userid","");

        etpwd = findViewById(R.id.etpwd);
        etopwd = findViewById(R.id.etopwd);

        findViewById(R.id.lin1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The old password is checked first, so only one error is shown per tap.
                        if (etopwd.getText().toString().equals("")) {
                            VolleyLog.setError(etopwd, getString(R.string.opwd));
                        } else if (etpwd.getText().toString().equals("")) {
                            VolleyLog.setError(etpwd, getString(R.string.npwd));
                        } else {
                            // When offline the tap does nothing and shows no message.
                            if (VolleyLog.isNetworkConnected(getApplication())) {
                                SharedPreferences prefs = getSharedPreferences("binary", Context.MODE_PRIVATE);
                                // A missing "lstatus" counts as "0". If neither key was ever
                                // written, the toast reads "Not Available" and the screen closes.
                                String st = prefs.getString("lstatus", "0"), vl = prefs.getString("lvalue", "Not Available");
                                if (st.equals("0")) {
                                    Toast.makeText(getApplicationContext(), vl, Toast.LENGTH_SHORT).show();
                                    moveTaskToBack(true);
                                    finish();
                                } else {
                                    submitToDb();
                                }
                            }
                        }
                    }
                    });
    }

    private void submitToDb() {
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("npwd", etpwd.getText().toString());
        hashMap.put("opwd", etopwd.getText().toString());
        // The profile id comes from getUid, so it is "0" when no user id is stored.
        hashMap.put("profileid", SharedPrefManager.getUid(this));
        VolleyLog.getResponse(this, "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/change-password.php", hashMap, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONArray users = obj.getJSONArray("result");
                    JSONObject jobj = users.getJSONObject(0);
                    String msg = jobj.getString("Result");
                    // The match is exact and case-sensitive. Any other Result text, such as an
                    // error from the server, is shown as a toast.
                    if (msg.equals("Success")) {
                        VolleyLog.make_toast(getApplicationContext(), getString(R.string.change_pwd_succ));
                        // Same order as logout in SettingsActivity: clear the session flag, wipe
                        // the "binary" preferences, finish, then open login.
                        session.setLoggedin(false);
                        SharedPrefManager.clearData(getApplicationContext());
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    } else {
                        Toast.makeText(getApplicationContext(), jobj.getString("Result"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Try again", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), ViewProfileActivity.class);
        startActivityForResult(i, 0);
        finish();
    }
}
