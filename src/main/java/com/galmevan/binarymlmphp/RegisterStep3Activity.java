/*
 * Collects a nominee's name, contact details, address, location and ID proof during registration
 * and posts them to the server together with the registration id stored in the "binary"
 * preferences. The country, state and city spinners form a chain: the country list response picks
 * a default country, that selection requests the states, and a state selection requests the
 * cities. Each selection is copied into a field that inserDb1 reads later. The Next button checks
 * the lstatus preference and the network, then validForm checks the fields in a fixed order and
 * only calls inserDb1 when all required ones are filled. showJson reads the reply, and on
 * "Success" it records step "3" and opens RegisterStep4Activity.
 */
package com.galmevan.binarymlmphp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterStep3Activity extends AppCompatActivity {

    Button btnnext ,btnreset;
    EditText etnname, etphone,etmail,etaddr1,etarea,etzip1,etidtype,etidno;
    Spinner spincountry1,spinstate1,spincity1;
    ProgressDialog loading;
    /**
     * ncountry1, nstate1 and ncity1 are written only by the spinner listeners and read by
     * inserDb1, so they stay null until a selection is reported. uid comes from the "regid"
     * preference, type decides where back navigation goes, and resp holds the last server result
     * parsed by showJson.
     */
    String idtype,idno,nname,nphone,nmail,naddr1,narea,nzip1,uid,ncity1,ncountry1,nstate1,resp,type;
    LinearLayout linidtype;
    RadioGroup radioidtype;
    RadioButton radio_pass,radio_vid,radio_pan,radio_dl,radio_others;
    /**
     * Each list backs the adapter of its spinner and is cleared and refilled in place on every
     * response, so the adapter wraps the same list object as the field.
     */
    private ArrayList<String> countrylist,stateList,cityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step3);

        // A missing "regid" gives an empty uid, and a missing "type" counts as "reg", so the back
        // routing falls to RegisterStep1Activity by default.
        final SharedPreferences sp = getSharedPreferences("binary", MODE_PRIVATE);
        uid = sp.getString("regid", "");
        type = sp.getString("type", "reg");

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any type other than exactly "reg" leads to AddRegisterStep1Activity, the same
                // rule onBackPressed applies.
                if (type.equals("reg")){
                    startActivity(new Intent(getApplicationContext(),RegisterStep1Activity.class));
                } else {startActivity(new Intent(getApplicationContext(),AddRegisterStep1Activity.class));

                }
            }
        });


        etnname = findViewById(R.id.nname);
        etphone = findViewById(R.id.phone);
        etmail = findViewById(R.id.mail);
        etaddr1 = findViewById(R.id.addr1);
        etarea = findViewById(R.id.area);
        etzip1 = findViewById(R.id.zip1);
        etidtype = findViewById(R.id.idname);
        etidno = findViewById(R.id.idno);

        spincountry1 = findViewById(R.id.spincountry1);
        spincity1 = findViewById(R.id.spincity1);
        spinstate1 = findViewById(R.id.spinstate1);

        linidtype = findViewById(R.id.linidtype);
        // The custom ID type row stays hidden until the "others" radio button is checked, because
        // the fixed ID types fill etidtype themselves.
        linidtype.setVisibility(View.GONE);

        radioidtype = findViewById(R.id.radiogender);
        radio_vid = findViewById(R.id.radio_vid);
        radio_pan = findViewById(R.id.radio_pan);
        radio_pass = findViewById(R.id.radio_pass);
        radio_others = findViewById(R.id.radio_others);
        radio_dl = findViewById(R.id.radio_dl);

        linidtype.setVisibility(View.GONE);
        // The same radio button fires this listener with false when another button in the group
        // takes the check, so only the true case acts. It writes a fixed ID type name and hides
        // the custom row.
        radio_dl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                    if (isChecked) {
                                                        linidtype.setVisibility(View.GONE);
                                                        etidtype.setText("Driving License");
                                                    }
                                                }
                                            }
        );

        radio_pass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                  @Override
                                                  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                      if (isChecked) {
                                                          linidtype.setVisibility(View.GONE);
                                                          etidtype.setText("Passport");
                                                      }
                                                  }
                                              }
        );
        radio_pan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                 @Override
                                                 public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                     if (isChecked) {
                                                         linidtype.setVisibility(View.GONE);
                                                         etidtype.setText("PAN Card");
                                                     }
                                                 }
                                             }
        );
        radio_vid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                 @Override
                                                 public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                     if (isChecked) {
                                                         linidtype.setVisibility(View.GONE);
                                                         etidtype.setText("Voters ID");
                                                     }
                                                 }
                                             }
        );
        radio_others.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                    @Override
                                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                        if (isChecked) {
                                                            // Choosing "others" shows the row and empties
                                                            // etidtype so the user has to type a name. If it is
                                                            // left blank, validForm stops at the ID type check.
                                                            linidtype.setVisibility(View.VISIBLE);
                                                            etidtype.setText("");
                                                        }
                                                    }
                                                }
        );

        countrylist = new ArrayList<String>();
        stateList = new ArrayList<String>();
        cityList = new ArrayList<String>();

        // An lstatus of "0", which is also the default when the key is missing, shows lvalue as a
        // toast and moves the task to the background instead of loading data. Countries are
        // fetched only once here, and only if the network check passes, so starting offline leaves
        // the spinners empty.
        final String lstatus = sp.getString("lstatus", "0");
        final String lvalue = sp.getString("lvalue", "Not Available");

        if (lstatus.equals("0")) {
            Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
            moveTaskToBack(true);
        } else {
            if (VolleyLog.isNetworkConnected(RegisterStep3Activity.this)) {
                getCountries();
            }
        }

        spincountry1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                // Every country selection sends a state request, including the one caused by
                // setSelection in showCountries after a fresh adapter is attached.
                ncountry1 = spincountry1.getSelectedItem().toString();
                getStatename(ncountry1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spinstate1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                // A state selection, including the default "Tamil Nadu" chosen after a state list
                // loads, triggers the city request for that state name.
                nstate1 = spinstate1.getSelectedItem().toString();
                getCityname(nstate1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spincity1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                ncity1 = spincity1.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // Resetting to an empty string keeps inserDb1 from sending a city that belonged to
                // a previously chosen state.
                ncity1 = "";
            }
        });

        btnnext = findViewById(R.id.btnnext);
        btnreset = findViewById(R.id.btnreset);

        btnnext.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View view) {
                // The status is read again at click time rather than reusing the onCreate values,
                // so a change to the preferences after the screen opened is honoured.
                final String lstatus = sp.getString("lstatus", "0");
                final String lvalue = sp.getString("lvalue", "Not Available");

                if (lstatus.equals("0")) {
                    Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
                    moveTaskToBack(true);
                } else {
                    if (VolleyLog.isNetworkConnected(getApplicationContext())) {
                        validForm();
                    }
                }
            }
        });


        btnreset.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {

                etnname.setText("");
                etidno.setText("");
                etidtype.setText("");
                // clearCheck unchecks the current button, and that listener call arrives with
                // false and is ignored. So if "others" was chosen, the custom row stays visible
                // with an empty name. The spinners and their selections are not reset.
                radioidtype.clearCheck();
                etphone.setText("");
                etmail.setText("");
                etaddr1.setText("");
                etarea.setText("");
                etzip1.setText("");

            }
        });

    }

    /**
     * The country list request carries no parameters; the response goes straight to showCountries.
     */
    private void getCountries() {
        //  Creating a HashMap containing post parameters //
        HashMap<String, String> params = new HashMap<String, String>();

        VolleyLog.getServerResponse(RegisterStep3Activity.this, "https://203.0.113.10/~mlmuser/demo/binary-mlm-new/restapi/countrylist.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                showCountries(response);
            }
        });
    }

    /**
     * Expects a body of the form {"result":[{"country_name":...},...]}. A malformed body or a
     * missing key throws JSONException, which is printed, and no new adapter is attached.
     */
    private void showCountries(String response) {
        try {
            JSONObject jobj = new JSONObject(response);
            JSONArray jarray = jobj.getJSONArray("result");
            countrylist.clear();

            for (int i = 0; i < jarray.length(); i++) {
                JSONObject jb = jarray.getJSONObject(i);
                countrylist.add(jb.getString("country_name"));
            }
            ArrayAdapter adapter = new ArrayAdapter(RegisterStep3Activity.this, R.layout.simple_spinner_item, countrylist);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            spincountry1.setAdapter(adapter);
            // The default is found by exact name. For a list ["Afghanistan","India"], indexOf
            // gives 1, so the second entry is selected and its state list is requested through the
            // selection listener.
            spincountry1.setSelection(countrylist.indexOf("India"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the chosen country under the key "country" and parses "state_name" entries from the
     * same "result" array shape used for countries.
     */
    private void getStatename(final String country) {
        //  Creating a HashMap containing post parameters //
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("country", country);

        VolleyLog.getServerResponse(RegisterStep3Activity.this, "https://203.0.113.10/~mlmuser/demo/binary-mlm-new/restapi/statelist.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    JSONArray jarray = jobj.getJSONArray("result");
                    stateList.clear();

                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject jb = jarray.getJSONObject(i);
                        stateList.add(jb.getString("state_name"));
                    }
                    // The state adapter is built on the application context, while the country
                    // adapter uses the activity.
                    ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.simple_spinner_item, stateList);
                    adapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    spinstate1.setAdapter(adapter);
                    spinstate1.setSelection(stateList.indexOf("Tamil Nadu"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Posts the chosen state under the key "state" and fills cityList from "city_name" entries.
     * The default "Chennai" is selected when present, which only sets ncity1 and sends no further
     * request.
     */
    private void getCityname(String state) {
        //  Creating a HashMap containing post parameters //
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("state", state);

        VolleyLog.getServerResponse(RegisterStep3Activity.this, "https://203.0.113.10/~mlmuser/demo/binary-mlm-new/restapi/citylist.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    JSONArray jarray = jobj.getJSONArray("result");
                    cityList.clear();

                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject jb = jarray.getJSONObject(i);
                        cityList.add(jb.getString("city_name"));
                    }
                    ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.simple_spinner_item, cityList);
                    adapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    spincity1.setAdapter(adapter);
                    spincity1.setSelection(cityList.indexOf("Chennai"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The checks run in the order name, email, phone, address, postal code, ID type, ID number,
     * and the first empty one is marked and ends the check. Area is never checked, so it may be
     * sent empty. Only an exact empty string fails, so a field holding just spaces passes. The ID
     * type problem is shown as a toast rather than a field error because its field may be hidden.
     */
    private void validForm() {

        if (etnname.getText().toString().equals("")) {
            VolleyLog.setError(etnname, getString(R.string.name));
        } else if (etmail.getText().toString().equals("")) {
            VolleyLog.setError(etmail, getString(R.string.email));
        } else if (etphone.getText().toString().equals("")) {
            VolleyLog.setError(etphone, getString(R.string.phone));
        } else if (etaddr1.getText().toString().equals("")) {
            VolleyLog.setError(etaddr1, getString(R.string.addr));
        } else if (etzip1.getText().toString().equals("")) {
            VolleyLog.setError(etzip1, getString(R.string.zip));
        }else if (etidtype.getText().toString().equals("")) {
            VolleyLog.make_toast(RegisterStep3Activity.this, getString(R.string.id_proof_name));
        } else if (etidno.getText().toString().equals("")) {
            VolleyLog.setError(etidno, getString(R.string.id_proof_number));
        }else {
            inserDb1();
        }
    }


    /**
     * Only the postal code, ID type and ID number are trimmed; the other text fields are sent
     * exactly as typed. City, country and state come from the fields set by the spinner listeners,
     * not from reading the spinners here. This request goes through VolleyLog.getResponse, not the
     * getServerResponse used for the location lists.
     */
    public void inserDb1() {

        HashMap<String, String> userData = new HashMap<String, String>();
        userData.put("profileid", uid);
        userData.put("nomname",etnname.getText().toString());
        userData.put("nomphone",etphone.getText().toString());
        userData.put("nomemail",etmail.getText().toString());
        userData.put("nomaddress",etaddr1.getText().toString());
        userData.put("nomarea",etarea.getText().toString());
        userData.put("nomcity",ncity1);
        userData.put("nomcountry",ncountry1);
        userData.put("nomstate",nstate1);
        userData.put("nompostal", etzip1.getText().toString().trim());
        userData.put("idcardtypename", etidtype.getText().toString().trim());
        userData.put("idcardnum", etidno.getText().toString().trim());

        VolleyLog.getResponse(RegisterStep3Activity.this, "https://203.0.113.10/~mlmuser/demo/binary-mlm-new/restapi/register_step3.php", userData, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                showJson(response);
            }
        });
    }
    /**
     * Expects {"result":[{"result":"Success"}]}. An empty result array makes getJSONObject(0)
     * throw, so resp becomes "Try again" and that text is shown. The comparison ignores case, so
     * "success" or "SUCCESS" also continue to the next step, and any other server text is shown as
     * a toast.
     */
    public void showJson(String response) {

        try {
            JSONObject jobj = new JSONObject(response);
            JSONArray result = jobj.getJSONArray("result");
            JSONObject jb = result.getJSONObject(0);
            resp = jb.getString("result");

        } catch (JSONException e) {
            e.printStackTrace();
            resp = "Try again";
        }
        if (resp != null && resp.equalsIgnoreCase("Success")) {

            SharedPreferences sp = getSharedPreferences("binary", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("step", "3");
            // commit writes synchronously, so step "3" is stored before RegisterStep4Activity is
            // started on the next lines.
            editor.commit();

            Toast.makeText(RegisterStep3Activity.this, "Nominee Data updated", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getApplicationContext(), RegisterStep4Activity.class);
            startActivity(intent);
        } else {
            Toast.makeText(RegisterStep3Activity.this, resp, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Replaces all three spinner adapters with fixed three-entry lists that start with a
     * "---Select---" placeholder and use the platform spinner layouts instead of the app's own.
     * The selection listeners stay attached, so selections in these lists still start the state
     * and city requests.
     */
    public void loadSpinnerData() {
        // Spinner Drop down elements
        List<String> countries = new ArrayList<String>();
        countries.add("---Select---");
        countries.add("India");
        countries.add("America");

        // Creating adapter for spinner
        ArrayAdapter dataAdapter = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, countries);

        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spincountry1.setAdapter(dataAdapter);

        // The state and city lists here are local and do not depend on which country or state is
        // chosen.
        List<String> states = new ArrayList<String>();
        states.add("---Select---");
        states.add("Tamil Nadu");
        states.add("Kerala");

        ArrayAdapter dataAdapter2 = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, states);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinstate1.setAdapter(dataAdapter2);

        List<String> city = new ArrayList<String>();
        city.add("---Select---");
        city.add("Chennai");
        city.add("Tiruvannamalai");

        ArrayAdapter dataAdapter3 = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, city);
        dataAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spincity1.setAdapter(dataAdapter3);
    }
    /**
     * Back uses the same routing as the back view and starts the previous step with request code
     * 0. super is not called, so this activity is not finished by the back press.
     */
    @Override
    public void onBackPressed() {
        if (type.equals("reg")){
            Intent i = new Intent(getApplicationContext(), RegisterStep1Activity.class);
            startActivityForResult(i, 0);
        } else { Intent i = new Intent(getApplicationContext(), AddRegisterStep1Activity.class);
            startActivityForResult(i, 0); }
    }

}
