/*
 * First step of registering a new member under the signed-in sponsor. Placement values that arrive
 * in the intent are saved to the "binary" preferences and then read back with the sponsor's id and
 * name, so a launch without "profid" reuses the last stored placement. onCreate also starts a
 * request for the terms text, which the terms dialog shows later. The next button runs validForm
 * only when the network check passes, and only a fully valid form reaches registerStep1. On
 * success the new profile id and step "1" are stored before RegisterStep2Activity opens.
 */
package com.galmevan.binarymlmphp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddRegisterStep1Activity extends AppCompatActivity
{
    EditText etpwd,etcpwd,etpancard;
    Button btnnext;
    TextView placementid,terms;
    CheckBox check;
    String spid,spname,placeid,position;
    String terms_str="";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_register_step1);

        SharedPreferences prefs = getSharedPreferences("binary", MODE_PRIVATE);
        Intent in = getIntent();
        // Only a launch that carries "profid" overwrites the stored placement. It is saved under
        // "placeid" and read back below, the same way as values stored on an earlier launch.
        if(in.getStringExtra("profid") != null)
        {
            SharedPreferences.Editor ed=prefs.edit();
            ed.putString("type",in.getStringExtra("type"));
            ed.putString("placeid",in.getStringExtra("profid"));
            ed.putString("position",in.getStringExtra("position"));
            ed.commit();
        }
        // Every read defaults to an empty string, so a missing sponsor or placement is sent to the
        // server as "" and never as null.
        spid = prefs.getString("userid","");
        spname = prefs.getString("name","");
        placeid = prefs.getString("placeid","");
        position = prefs.getString("position","");

        etpwd=findViewById(R.id.pwd);
        etcpwd=findViewById(R.id.cpwd);
        etpancard=findViewById(R.id.pancard);
        placementid=findViewById(R.id.placeid);
        check=findViewById(R.id.check);
        btnnext=findViewById(R.id.btnnext);
        terms=findViewById(R.id.terms);

        placementid.setText(placeid);
        // The terms request is asynchronous. Until its reply arrives, terms_str keeps its initial
        // value, and a dialog opened before then shows that value.
        getTerms();

        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertForTerms();
            }
        });

        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(VolleyLog.isNetworkConnected(getApplicationContext()))
                {
                    validForm();
                }
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure: password, confirmation, whether the
     * two match, PAN card, then the terms checkbox. For example, a password "abc" with
     * confirmation "abd" only shows the mismatch toast, and no request is sent.
     */
    public void validForm()
    {
        if(etpwd.getText().toString().equals(""))
        {
            VolleyLog.setError(etpwd,getString(R.string.pwd));
        }
        else if(etcpwd.getText().toString().equals(""))
        {
            VolleyLog.setError(etcpwd,getString(R.string.cpwd));
        }
        else if(!etpwd.getText().toString().equals(etcpwd.getText().toString()))
        {
            VolleyLog.make_toast(this,getString(R.string.pwd_mismatch));
        }
        else if(etpancard.getText().toString().equals(""))
        {
            VolleyLog.setError(etpancard,"Pancard");
        }
        else if(!check.isChecked())
        {
            VolleyLog.make_toast(this,getString(R.string.accept_terms));
        }
        else {
            registerStep1();
        }
    }

    private void registerStep1()
    {
        // The confirmation text is not sent. Only the password, trimmed, and the PAN card number
        // go with the sponsor and placement values read in onCreate.
        HashMap<String,String> params=new HashMap<>();
        params.put("sponsorid",spid);
        params.put("sponsorname",spname);
        params.put("placement_id",placeid);
        params.put("position",position);
        params.put("password",etpwd.getText().toString().trim());
        params.put("pancardnum",etpancard.getText().toString().trim());

        VolleyLog.getResponse(this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/register_step1.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result)
            {
                try {
                    // The reply's status is in result[0] under "Result", with a capital R, and is
                    // compared to "Success" ignoring case.
                    JSONObject json = new JSONObject(result).getJSONArray("result").getJSONObject(0);

                    if(json.getString("Result").equalsIgnoreCase("Success"))
                    {
                        SharedPreferences sp=getSharedPreferences("binary",MODE_PRIVATE);
                        SharedPreferences.Editor ed=sp.edit();
                        // The new member's profile id is stored as "regid" and "step" is set to
                        // "1" in the same "binary" preferences, before the next registration
                        // screen opens.
                        ed.putString("regid",json.getString("profileid"));
                        ed.putString("step","1");
                        ed.commit();

                        startActivity(new Intent(getApplicationContext(),RegisterStep2Activity.class));
                    }
                    else {
                        // Any other Result gets a generic toast. A reply that cannot be parsed is
                        // only logged, and the user sees nothing.
                        VolleyLog.make_toast(getApplicationContext(),"Try again");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The message is whatever terms_str holds when the dialog opens. Pressing accept ticks the
     * checkbox that validForm requires, and closing the dialog any other way leaves the checkbox
     * unchanged.
     */
    private void alertForTerms()
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(AddRegisterStep1Activity.this);
        builder.setTitle(getString(R.string.terms_condition));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(terms_str);
        builder.setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                check.setChecked(true);
            }
        });
        builder.show();
    }

    private void getTerms()
    {
        HashMap<String,String> params=new HashMap<>();
        params.put("sponsor_id",spid);

        // The terms come from the sponsor-name endpoint through getServerResponse, not
        // getResponse, and only the sponsor id is sent.
        VolleyLog.getServerResponse(this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/sponsor_name.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result).getJSONArray("result").getJSONObject(0);
                    // cms_privacy is parsed as HTML, and String.valueOf flattens the result to
                    // plain text, so the dialog message shows no markup and no formatting.
                    terms_str=String.valueOf(Html.fromHtml(json.getString("cms_privacy")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
