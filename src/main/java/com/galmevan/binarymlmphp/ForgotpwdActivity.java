/*
 * Password-recovery screen. The login control checks that the email field is not blank and, when
 * the device is online, sends the trimmed email to the forgot-password endpoint. A result of
 * "Success", in any case, shows a confirmation toast and closes the screen. Any other result text
 * is shown as a toast, and the screen stays open for another try.
 */
package com.galmevan.binarymlmphp;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotpwdActivity extends AppCompatActivity
{
    EditText etemail;
    TextView login;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpwd);

        etemail=findViewById(R.id.etemail);
        login=findViewById(R.id.login);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Input that is blank or only spaces sets an error on the field and sends nothing.
                // A failed network check also sends nothing here.
                if(etemail.getText().toString().trim().equals(""))
                {
                    VolleyLog.setError(etemail,getString(R.string.email));
                }
                else if(VolleyLog.isNetworkConnected(getApplicationContext()))
                {
                    sendRequest();
                }
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void sendRequest()
    {
        HashMap<String,String> params=new HashMap<>();
        params.put("email",etemail.getText().toString().trim());

        VolleyLog.getResponse(this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/forgot_password.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result)
            {
                try {
                    // The status is read from result[0] under the lowercase key "result". A reply
                    // that cannot be parsed is only logged, with no toast.
                    JSONObject json = new JSONObject(result).getJSONArray("result").getJSONObject(0);

                    if(json.getString("result").equalsIgnoreCase("Success"))
                    {
                        Toast.makeText(getApplicationContext(),"Your login details have been sent to your e-mail",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    else {
                        // The server's own result text is shown, so the user sees the reason for
                        // the refusal.
                        Toast.makeText(getApplicationContext(),json.getString("result"),Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
