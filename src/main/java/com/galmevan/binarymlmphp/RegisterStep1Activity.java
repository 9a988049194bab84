/*
 * Runs the first page of a multi-step sign-up: it looks up a sponsor id on the server, shows the
 * sponsor name and placement id that come back, checks the form and posts it to the server.
 * Progress is kept in the "binary" shared preferences, whose "step" value decides at launch
 * whether to jump to a later step screen, and a successful submit sets it to "1" along with the
 * returned profile id. verifySpName fills spname, placeid and terms_str, which validForm, the
 * terms dialog and registerStep1 all read, so a lookup must succeed before the form can be sent or
 * the terms shown.
 */
package com.galmevan.binarymlmphp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterStep1Activity extends AppCompatActivity
{
    EditText etspid,etstep1_pwd,etstep1_cpwd,etpancard;

    Button btnnext,btnreset;
    ProgressDialog loading;
    LinearLayout lin_spname;
    TextView tvspname,placementid,terms,tverror;
    CheckBox check;
    /**
     * spname stays empty until a sponsor lookup succeeds, and validForm refuses to submit while it
     * is empty.
     */
    String spname="",resp;
    /**
     * placeid is filled by the same lookup that sets spname and is sent as placement_id.
     */
    String spid,step1_pwd,placeid;

    /**
     * Holds the lookup's terms as plain text, already converted from HTML.
     */
    String terms_str="";

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step1);

        //********************Check step or register completed*******************************

        SharedPreferences prefs = getSharedPreferences("binary", MODE_PRIVATE);
        // A missing "step" defaults to "0", which matches no branch, so the form is shown. The
        // values "1" to "3" start the next step's screen without finishing this one, so the setup
        // below still runs.
        String step = prefs.getString("step","0");
        if(step.equals("1"))
        {
            Intent i=new Intent(getApplicationContext(),RegisterStep2Activity.class);
            startActivity(i);
        }
        else if(step.equals("2"))
        {
            Intent i=new Intent(getApplicationContext(),RegisterStep3Activity.class);
            startActivity(i);
        }
        else if(step.equals("3"))
        {
            Intent i=new Intent(getApplicationContext(),RegisterStep4Activity.class);
            startActivity(i);
        }

        etspid=findViewById(R.id.spid);
        etstep1_pwd=findViewById(R.id.pwd);
        etstep1_cpwd=findViewById(R.id.cpwd);
        etpancard=findViewById(R.id.pancard);

        tvspname=findViewById(R.id.spname);
        placementid=findViewById(R.id.placeid);
        check=findViewById(R.id.check);
        btnnext=findViewById(R.id.btnnext);

        terms=findViewById(R.id.terms);

        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // terms_str is only filled by a successful sponsor lookup, so an empty value means
                // no sponsor has been verified yet.
                if(terms_str.equals(""))
                {
                    Toast.makeText(getApplicationContext(),"Verify your sopnsor id first",Toast.LENGTH_SHORT).show();
                }
                else{
                    alertForTerms();
                }
            }
        });


         etstep1_pwd.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

             }
         });

        lin_spname=findViewById(R.id.lin_spname);

        // Tapping the sponsor-name row retries the lookup only when an id is typed and no name is
        // known yet.
        lin_spname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!etspid.getText().toString().trim().equals(""))
                {
                    if (spname.equals("")){
                        verifySpName(etspid.getText().toString().trim());
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Please enter correct sponsor id",Toast.LENGTH_SHORT).show();
                }
            }
        });


        etspid.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every edit starts a new lookup with the trimmed text. Each reply overwrites the
                // name, placement and terms fields, so what is shown follows whichever reply
                // arrives last.
                verifySpName(etspid.getText().toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The form is checked and sent only when VolleyLog.isNetworkConnected reports a
                // connection. Otherwise the tap does nothing here.
                if(VolleyLog.isNetworkConnected(getApplicationContext()))
                {
                    validForm();
                }

            }
        });

        // The on-screen back button opens the login screen without finishing this one.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),LoginActivity.class));
            }
        });
    }


    /**
     * Checks the fields in a fixed order and stops at the first failure, marking that field or
     * showing a toast. Only when every check passes does it call registerStep1. The emptiness
     * checks use the untrimmed text, while registerStep1 sends trimmed values.
     */
    public void validForm()
    {
        if(etspid.getText().toString().equals(""))
        {
            VolleyLog.setError(etspid,getString(R.string.sp_id));
        }
        else if(spname.equals(""))
        {
            VolleyLog.make_toast(this,getString(R.string.err_spname));
        }
        else if(etstep1_pwd.getText().toString().equals(""))
        {
            VolleyLog.setError(etstep1_pwd,getString(R.string.pwd));
        }
        else if(etstep1_cpwd.getText().toString().equals(""))
        {
            VolleyLog.setError(etstep1_cpwd,getString(R.string.cpwd));
        }
        else if(!etstep1_pwd.getText().toString().equals(etstep1_cpwd.getText().toString()))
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


    /**
     * Sends the sponsor id, the looked-up name and placement id, the password and the pan card
     * number. On success it saves the profile id as regid and the step as "1", then opens step 2.
     */
    private void registerStep1()
    {
        HashMap<String,String> params=new HashMap<>();
        params.put("sponsorid",etspid.getText().toString().trim());
        params.put("sponsorname",spname);
        params.put("placement_id",placeid);
        params.put("password",etstep1_pwd.getText().toString().trim());
        params.put("pancardnum",etpancard.getText().toString().trim());

        VolleyLog.getResponse(this, "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/register_step1.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result)
            {
                try {
                    JSONObject object = new JSONObject(result);
                    // The reply must be an object whose result array holds at least one object. A
                    // missing key, an empty array or non-JSON text throws JSONException and ends
                    // in the Try again toast.
                    JSONObject json = object.getJSONArray("result").getJSONObject(0);

                    // The match ignores letter case, so "success" and "SUCCESS" both count.
                    if(json.getString("Result").equalsIgnoreCase("Success"))
                    {
                        SharedPreferences sp=getSharedPreferences("binary",MODE_PRIVATE);
                        SharedPreferences.Editor ed=sp.edit();
                        ed.putString("regid",json.getString("profileid"));
                        ed.putString("step","1");
                        // commit writes synchronously, so the saved step is stored before the next
                        // screen starts and a relaunch resumes at step 2.
                        ed.commit();

                        Intent i=new Intent(getApplicationContext(),RegisterStep2Activity.class);
                        startActivity(i);
                    }
                    else {
                        Toast.makeText(getApplicationContext(),"Try again",Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),"Try again",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows the lookup's terms text. Pressing accept ticks the checkbox, which validForm requires,
     * and dismissing the dialog leaves the box as it was.
     */
    private void alertForTerms()
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(RegisterStep1Activity.this);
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


    /**
     * Posts the sponsor id and reads sponsor_name, placement_id and cms_privacy from the first
     * object of the reply's result array, turning cms_privacy from HTML into plain text. If
     * parsing fails, the name and placement are cleared so validForm blocks submission, while
     * terms_str keeps any earlier value.
     */
    private void verifySpName(String id)
    {
        HashMap<String,String> params=new HashMap<>();
        params.put("sponsor_id",id);

        VolleyLog.getServerResponse(this, "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/sponsor_name.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {

                try {
                    JSONObject object = new JSONObject(result);
                    JSONObject json = object.getJSONArray("result").getJSONObject(0);

                    spname=json.getString("sponsor_name");
                    placeid=json.getString("placement_id");
                    terms_str=String.valueOf(Html.fromHtml(json.getString("cms_privacy")));

                    tvspname.setText(spname);
                    placementid.setText(placeid);

                } catch (JSONException e) {
                    e.printStackTrace();
                    spname=placeid="";
                    tvspname.setText(spname);
                    placementid.setText(placeid);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back opens the login screen in place of the default back action. super.onBackPressed is
        // not called, so this activity is not closed.
        startActivityForResult(new Intent(getApplicationContext(),LoginActivity.class),0);
    }
}
