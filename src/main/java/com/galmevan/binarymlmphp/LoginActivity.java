/*
 * Runs the sign-in screen. The sign-in button checks three things: the trimmed e-mail is
 * non-empty, the password is non-empty, and VolleyLog.isNetworkConnected returns true.
 * loginRequest then posts both values as form parameters and reads the reply. On a
 * case-insensitive "Success" it saves the returned profileid under "userid" in the "binary"
 * preferences, marks the Session as logged in and replaces itself with MainActivity; any other
 * reply text is shown as a toast. The remaining buttons open registration, password recovery, or
 * close the screen.
 */
package com.galmevan.binarymlmphp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity
{
    EditText etemail,etpwd;
    TextView login,register;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        etemail=findViewById(R.id.etemail);
        etpwd=findViewById(R.id.etpwd);
        login=findViewById(R.id.login);
        register=findViewById(R.id.register);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The e-mail is trimmed, so a field of only spaces fails this check; the password
                // below is compared untrimmed, so a password of only spaces passes.
                if(etemail.getText().toString().trim().equals(""))
                {
                    VolleyLog.setError(etemail,getString(R.string.email));
                }
                else if(etpwd.getText().toString().equals(""))
                {
                    VolleyLog.setError(etpwd,getString(R.string.pwd));
                }
                else if(VolleyLog.isNetworkConnected(getApplicationContext()))
                {
                    // Reached only when both fields are filled and VolleyLog reports a connection;
                    // when it reports none, this listener does nothing further.
                    loginRequest();
                }
            }
        });

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPrefManager.storeValue(getApplicationContext(),"type","reg");
                startActivity(new Intent(getApplicationContext(),RegisterStep1Activity.class));
            }
        });

        findViewById(R.id.fpwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),ForgotpwdActivity.class));
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loginRequest()
    {
        HashMap<String,String> params=new HashMap<>();
        params.put("username",etemail.getText().toString().trim());
        params.put("password",etpwd.getText().toString());

        VolleyLog.getResponse(this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/login.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result)
            {
                try {
                    // The reply must be an object whose "result" array holds the outcome in its
                    // first element. Any other shape throws JSONException, which is only printed,
                    // so the screen stays as it was.
                    JSONObject json = new JSONObject(result).getJSONArray("result").getJSONObject(0);

                    if(json.getString("result").equalsIgnoreCase("Success"))
                    {
                        SharedPreferences sp=getSharedPreferences("binary",MODE_PRIVATE);
                        SharedPreferences.Editor ed=sp.edit();
                        ed.putString("userid",json.getString("profileid"));
                        // commit writes synchronously, so "userid" is stored before MainActivity
                        // starts; UpgradePackageActivity reads this same key as the profile id it
                        // sends to the server.
                        ed.commit();
                        // Session writes "loggedin" = true into the same "binary" preferences
                        // file.
                        new Session(LoginActivity.this).setLoggedin(true);

                        startActivity(new Intent(getApplicationContext(),MainActivity.class));
                        // Finishing removes the sign-in screen, so Back from MainActivity does not
                        // return here.
                        finish();
                    }
                    else {
                        // Any non-success outcome shows the server's own result text.
                        Toast.makeText(getApplicationContext(),json.getString("result"),Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
