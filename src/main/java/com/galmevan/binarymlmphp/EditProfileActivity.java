/*
 * Lets the user edit their profile. On start, the form is filled from a JSON string passed in the
 * launching intent's "resp" extra, and then the country list is fetched from the server. Two
 * independent address blocks, a first and a second, each cascade country to state to city: a
 * selection triggers a request, and that request's callback fills the next spinner and reselects
 * the stored value. The country, state and city string fields are shared by the loaders, the
 * listeners and the submit step. Submit checks the required fields in a fixed order, posts every
 * value, and returns to ViewProfileActivity when the server replies "Success".
 */
package com.galmevan.binarymlmphp;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Back, the up arrow and a successful save all start ViewProfileActivity and finish this one, so
 * leaving never simply pops to the previous screen.
 */
public class EditProfileActivity extends AppCompatActivity {



    TextView tvid,mail,dob;
    EditText fname,lname,addr,zip,phone,addr2,zip2,pan;
    RadioButton r_male,r_female;
    Spinner spincountry,spinstate,spincity,spincountry2,spinstate2,spincity2;
    private ArrayList<String> countrylist;
    private ArrayList<String> cityList,cityList2,stateList,stateList2,areaList1;
    String timestr="";
    /**
     * Id passed to showDialog and matched in onCreateDialog to build the date picker.
     */
    static final int DATE_PICKER_ID = 999;
    /**
     * year, month and day seed the date picker. Month is zero-based, as Calendar and DatePicker
     * both use it.
     */
    private int year;
    private int month;
    private int day;
    private int mm,hh;
    /**
     * Holds the date of birth text, either as loaded from the profile or as built in onDateSet.
     */
    StringBuilder datestr;
    /**
     * Set to "Male" or "Female" only when a radio button becomes checked, and empty until then.
     */
    String gender = "";
    Button submit;
    /**
     * Each of these starts as the value loaded in setData and is then overwritten by its spinner's
     * selection. The fetch callbacks use them to preselect entries, and submitToDb sends them as
     * they stand.
     */
    String country,state,city,country2,state2,city2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);


        fname= findViewById(R.id.fname);
        lname= findViewById(R.id.lname);
        mail= findViewById(R.id.mail);
        phone= findViewById(R.id.phone);
        addr= findViewById(R.id.addr);
        zip= findViewById(R.id.etzip);
        dob= findViewById(R.id.dob);
        addr2= findViewById(R.id.addr2);
        zip2= findViewById(R.id.etzip2);
        pan= findViewById(R.id.pan);
        spincountry= findViewById(R.id.spincountry1);
        spinstate= findViewById(R.id.spinstate1);
        spincity= findViewById(R.id.spincity1);
        spincountry2= findViewById(R.id.spincountry12);
        spinstate2= findViewById(R.id.spinstate12);
        spincity2= findViewById(R.id.spincity12);
        r_male= findViewById(R.id.r_male);
        r_female= findViewById(R.id.r_female);
        submit= findViewById(R.id.submit);

        // The lists must exist before setData runs, because the fetch callbacks clear and refill
        // these same instances and the adapters are built over them.
        countrylist = new ArrayList<>();
        stateList = new ArrayList<>();
        cityList = new ArrayList<>();
        stateList2 = new ArrayList<>();
        cityList2 = new ArrayList<>();



        // The profile is loaded only when a connection is reported. Otherwise the form stays
        // empty, but the listeners below are still attached.
        if (VolleyLog.isNetworkConnected(this)) {
            SharedPreferences sharedPreferences = getSharedPreferences("binary", Context.MODE_PRIVATE);
            // A missing "lstatus" defaults to "0" and is treated like a stored "0": the stored
            // message, or "Not Available", is shown and the screen closes.
            String lstatus = sharedPreferences.getString("lstatus", "0");
            String lvalue = sharedPreferences.getString("lvalue", "Not Available");


            if (!lstatus.equals("0")) {
                setData();


            } else {
                Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
                // moveTaskToBack sends the whole task to the background, and finish then ends this
                // activity.
                moveTaskToBack(true);
                finish();
            }
        }

        // A country pick stores the name and requests its states. The state callback sets a new
        // adapter on spinstate, whose listener then requests cities, so one country change runs
        // through two requests for that address block.
        spincountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                country=spincountry.getSelectedItem().toString();

                // After the user changes country, state still holds the previous state name, so
                // indexOf in the state callback usually returns -1 for the new list.
                getStatename(country);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
        // Overwrites the loaded state with the actual selection before fetching cities, so the
        // city request always matches what the spinner shows.
        spinstate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                state=spinstate.getSelectedItem().toString();
                getCityname(state);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
        spincity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                city=spincity.getSelectedItem().toString();

            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // Clears city when the spinner reports nothing selected, so no earlier city is
                // sent with the form.
                city = "";

            }
        });
        // Same cascade as the first country spinner, but for the second address, using the
        // separate state2, city2 and list fields.
        spincountry2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                country2=spincountry2.getSelectedItem().toString();

                getStatename2(country2);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
        spinstate2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                state2=spinstate2.getSelectedItem().toString();

                getCityname2(state2);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
        spincity2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                city2=spincity2.getSelectedItem().toString();

            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // Same clearing rule as the first city spinner, applied to the second address.
                city2 = "";

            }
        });

        // The email shows the loaded value and only answers taps with a message, yet its text is
        // still sent on submit.
        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(),"You cannot change this",Toast.LENGTH_SHORT).show();
            }
        });

        // The picker is seeded with today's date, not with the loaded date of birth.
        final Calendar c = Calendar.getInstance();
        year  = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day   = c.get(Calendar.DAY_OF_MONTH);

        dob.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Managed dialogs are built once through onCreateDialog and reused, so later
                // openings keep the picker's last state.
                showDialog(DATE_PICKER_ID);
            }
        });

        r_male.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the change to checked assigns gender. An uncheck event leaves the current
                // value unchanged.
                if (b == true)
                    gender = "Male";
            }
        });
        r_female.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true)
                    gender = "Female";
            }
        });


        // A second lookup of the same view id gives this local variable, which receives the click
        // listener.
        Button submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Without a connection the tap does nothing; no message is shown here.
                if (VolleyLog.isNetworkConnected(getApplicationContext())) {
                    validForm();
                }
            }
        });
        // The up arrow is handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Edit Profile");
    }

    /**
     * Checks first name, last name, date of birth, phone, first address line and first postal
     * code, in that order. It reports only the first empty field and stops there. The PAN, the
     * second address and the spinner values are not checked before submitToDb.
     */
    private void validForm() {
        if (fname.getText().toString().equals("")) {
            VolleyLog.setError(fname, getString(R.string.name));

        }
        else if (lname.getText().toString().equals("")) {
            VolleyLog.setError(lname, getString(R.string.lname));

        }
        else if (dob.getText().toString().equals("")) {
            // dob is a TextView, so a toast is used instead of a field error.
            VolleyLog.make_toast(getApplication(), getString(R.string.dob));

        }

        else if (phone.getText().toString().equals("")) {
            VolleyLog.setError(phone, getString(R.string.phone));

        }
        else if (addr.getText().toString().equals("")) {
            VolleyLog.setError(addr, getString(R.string.addr));
        }
        else if (zip.getText().toString().equals("")) {
            VolleyLog.setError(zip, getString(R.string.zip));
        }

        else {
            submitToDb();

        }

    }

    /**
     * Expects "resp" to hold an object whose "result" array's first element carries user_* keys.
     * getString throws when a key is missing, which skips the remaining fields and getCountries,
     * leaving the spinners empty, and shows "Try Again".
     */
    private void setData() {
        String resp=getIntent().getStringExtra("resp");
        try {
            JSONObject jobj=new JSONObject(resp);
            JSONArray arr=jobj.getJSONArray("result");
            JSONObject jres=arr.getJSONObject(0);

            fname.setText(Helper.getValue(jres.getString("user_fname")));
            lname.setText(Helper.getValue(jres.getString("user_lname")));
            pan.setText(Helper.getValue(jres.getString("user_pancard")));
            mail.setText(Helper.getValue(jres.getString("user_email")));
            phone.setText(Helper.getValue(jres.getString("user_phone")));
            dob.setText(Helper.getValue(jres.getString("user_dob")));


            pan.setText(Helper.getValue(jres.getString("user_pancard")));
            // Country, state and city go into fields rather than views, because the spinners have
            // no entries yet; the fetch callbacks select them once the lists arrive.
            country=Helper.getValue(jres.getString("user_country"));
            state=Helper.getValue(jres.getString("user_state"));
            city=Helper.getValue(jres.getString("user_city"));
            addr.setText(Helper.getValue(jres.getString("user_commaddr1")));
            zip.setText(Helper.getValue(jres.getString("user_postalcode")));
            country2=Helper.getValue(jres.getString("user_pcountry"));
            state2=Helper.getValue(jres.getString("user_pstate"));
            city2=Helper.getValue(jres.getString("user_pcity"));
            addr2.setText(Helper.getValue(jres.getString("user_paddr1")));
            zip2.setText(Helper.getValue(jres.getString("user_ppostalcode")));
            // Keeps datestr in step with the loaded date, matching what onDateSet would build.
            datestr = new StringBuilder().append(Helper.getValue(jres.getString("user_dob")));

            // Called last, so showCountries finds country and country2 already set when it selects
            // them.
            getCountries();

        } catch (JSONException e) {
            e.printStackTrace();
            VolleyLog.make_toast(getApplicationContext(), "Try Again");
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only DATE_PICKER_ID yields a dialog, opened at the current year, month and day fields.
        // Any other id returns null.
        switch (id) {
            case DATE_PICKER_ID:

                return new DatePickerDialog(this, pickerListener, year, month,day);

        }
        return null;
    }

    /**
     * Stores the chosen date so the picker reopens on it, then writes it as year-month-day. The
     * month gets 1 added because picker months are zero-based, and nothing is zero-padded: month
     * index 0 and day 7 give "<year>-1-7".
     */
    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {


            year  = selectedYear;
            month = selectedMonth;
            day   = selectedDay;

            datestr = new StringBuilder().append(year).append("-")
                    .append(month + 1).append("-").append(day).append("");
            dob.setText(datestr);




        }
    };


    /**
     * Collects every field into one parameter map. Text fields are trimmed, while the
     * spinner-backed strings are sent as held, which means null if no list ever loaded.
     */
    private void submitToDb() {
        HashMap<String, String> params = new HashMap<>();
        // The profile id comes from SharedPrefManager, not from the loaded "resp" data.
        params.put("profileid", SharedPrefManager.getUid(this));
        params.put("addresscountry", country);
        params.put("addressstate", state);
        params.put("addresscity", city);
        params.put("addressline1", addr.getText().toString().trim());
        params.put("addresspostal", zip.getText().toString().trim());
        params.put("addresscountry2", country2);
        params.put("addressstate2", state2);
        params.put("addresscity2", city2);
        params.put("addressline2", addr2.getText().toString().trim());
        params.put("addresspostal2", zip2.getText().toString().trim());
        params.put("firstname", fname.getText().toString().trim());
        params.put("lastname", lname.getText().toString().trim());
        params.put("email", mail.getText().toString().trim());
        params.put("phonenum", phone.getText().toString().trim());;
        params.put("dob", dob.getText().toString().trim());
        params.put("pancardnum", pan.getText().toString().trim());

        final String url = "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/editprofile.php";

        // The reply must be an object whose "result" array's first element has a "result" string.
        // "Success" leads to ViewProfileActivity; any other text is shown as a toast and the form
        // stays open for another try.
        VolleyLog.getResponse(EditProfileActivity.this, url, params, new VolleyLog.VolleyCallback() {
            @Override

            public void onSuccess(String response) {
                JSONObject jsonObject = null;
                JSONArray arr;
                try {
                    jsonObject = new JSONObject(response);
                    arr = jsonObject.getJSONArray("result");
                    JSONObject jp = arr.getJSONObject(0);
                    String result = jp.getString("result");
                    if (result.equals("Success")) {
                        VolleyLog.make_toast(getApplicationContext(), "Updated");

                        // finish after starting the view screen keeps this edit screen out of the
                        // back stack.
                        startActivity(new Intent(getApplicationContext(),ViewProfileActivity.class));
                        finish();

                    } else {
                        VolleyLog.make_toast(getApplicationContext(), result);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that does not parse shows "Try Again" and leaves the form as is.
                    VolleyLog.make_toast(getApplicationContext(), "Try Again");
                }

            }

        });

    }

    /**
     * Sends an empty parameter map; the reply is handed to showCountries.
     */
    private void getCountries() {
        HashMap<String, String> params = new HashMap<>();

        final String url = "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/countrylist.php";

        VolleyLog.getServerResponse(EditProfileActivity.this, url, params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                showCountries(response);
            }
        });


    }

    /**
     * Replaces countrylist with each item's "country_name" and puts one adapter on both country
     * spinners. Each setSelection fires that spinner's listener, so both address blocks start
     * their state fetches. indexOf returns -1 when a saved country is absent from the list.
     */
    private void showCountries(String response) {
        JSONObject jobj = null;
        try {
            jobj = new JSONObject(response);
            JSONArray arr = jobj.getJSONArray("result");
            // Clearing first means a repeated call does not duplicate entries. If an item fails to
            // parse, the list is left partly filled and no adapter is set.
            countrylist.clear();
            for (int i = 0; i < arr.length(); i++) {
                JSONObject jp = arr.getJSONObject(i);
                countrylist.add(jp.getString("country_name"));
            }
            ArrayAdapter countryadapter = new ArrayAdapter(this,
                    R.layout.simple_spinner_item, countrylist);
            countryadapter.setDropDownViewResource(R.layout.simple_spinner_item);
            spincountry.setAdapter(countryadapter);
            spincountry.setSelection(countrylist.indexOf(country));

            // Both spinners share the adapter and its list, so they always offer the same
            // countries while keeping separate selections.
            spincountry2.setAdapter(countryadapter);
            spincountry2.setSelection(countrylist.indexOf(country2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Second-address twin of getStatename. It fills stateList2 and spinstate2 and reselects
     * state2, which leads on to getCityname2 through the spinstate2 listener.
     */
    private void getStatename2(final String s) {
        HashMap<String, String> params = new HashMap<>();

        params.put("country", s);
        final String url = "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/statelist.php";
        VolleyLog.getServerResponse(EditProfileActivity.this, url, params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jobj;
                try {
                    jobj = new JSONObject(response);
                    JSONArray arr = jobj.getJSONArray("result");
                    stateList2.clear();
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jp = arr.getJSONObject(i);
                        stateList2.add(jp.getString("state_name"));

                    }
                    ArrayAdapter stateadapter = new ArrayAdapter(getApplicationContext(),
                            R.layout.simple_spinner_item, stateList2);
                    stateadapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    spinstate2.setAdapter(stateadapter);
                    // At first load state2 still holds the profile value, so the saved
                    // second-address state is reselected; later it holds the previous selection.
                    spinstate2.setSelection(stateList2.indexOf(state2));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Posts the country name and replaces stateList with each item's "state_name". It sets a fresh
     * adapter on spinstate each time, then reselects the stored state, or passes -1 when that
     * state is absent.
     */
    private void getStatename(final String s) {
        HashMap<String, String> params = new HashMap<>();

        params.put("country", s);
        final String url = "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/statelist.php";
        VolleyLog.getServerResponse(EditProfileActivity.this, url, params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jobj;
                try {
                    jobj = new JSONObject(response);
                    JSONArray arr = jobj.getJSONArray("result");
                    stateList.clear();
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jp = arr.getJSONObject(i);
                        stateList.add(jp.getString("state_name"));

                    }
                    ArrayAdapter stateadapter = new ArrayAdapter(getApplicationContext(),
                            R.layout.simple_spinner_item, stateList);
                    stateadapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    spinstate.setAdapter(stateadapter);
                    spinstate.setSelection(stateList.indexOf(state));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Second-address twin of getCityname. It posts the state name, fills cityList2 and spincity2,
     * and reselects city2.
     */
    private void getCityname2(String s2) {
        HashMap<String, String> params = new HashMap<>();

        params.put("state", s2);
        final String url = "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/citylist.php";
        VolleyLog.getServerResponse(EditProfileActivity.this, url, params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jobj;
                try {
                    jobj = new JSONObject(response);
                    JSONArray arr = jobj.getJSONArray("result");
                    cityList2.clear();
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jp = arr.getJSONObject(i);
                        cityList2.add(jp.getString("city_name"));

                    }
                    ArrayAdapter cityadapter = new ArrayAdapter(getApplicationContext(),
                            R.layout.simple_spinner_item, cityList2);
                    cityadapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    spincity2.setAdapter(cityadapter);
                    spincity2.setSelection(cityList2.indexOf(city2));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the state name, replaces cityList with each item's "city_name", sets a fresh adapter
     * on spincity, and reselects the stored city. This is the end of the cascade, since the city
     * listener only stores the name.
     */
    private void getCityname(String s) {
        HashMap<String, String> params = new HashMap<>();

        params.put("state", s);
        final String url = "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/citylist.php";
        VolleyLog.getServerResponse(EditProfileActivity.this, url, params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject jobj;
                try {
                    jobj = new JSONObject(response);
                    JSONArray arr = jobj.getJSONArray("result");
                    cityList.clear();
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject jp = arr.getJSONObject(i);
                        cityList.add(jp.getString("city_name"));

                    }
                    ArrayAdapter cityadapter = new ArrayAdapter(getApplicationContext(),
                            R.layout.simple_spinner_item, cityList);
                    cityadapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    spincity.setAdapter(cityadapter);
                    // On first load city still holds the profile value from setData, because the
                    // city listener has not yet run for this adapter.
                    spincity.setSelection(cityList.indexOf(city));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Fills all six spinners with fixed three-entry lists headed by a "---Select---" entry. Each
     * pair of first and second spinners shares one adapter and list.
     */
    public void loadSpinner() {
        List<String> labels = new ArrayList<String>();
        labels.add("---Select---");
        labels.add("India");
        labels.add("America");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, labels);

        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_item);

        // Setting these adapters would fire the selection listeners, which store the placeholder
        // text and start server fetches with it.
        spincountry.setAdapter(dataAdapter);
        spincountry2.setAdapter(dataAdapter);
        List<String> labels1 = new ArrayList<String>();
        labels1.add("---Select---");
        labels1.add("Tamil Nadu");
        labels1.add("Kerala");

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, labels1);

        dataAdapter1.setDropDownViewResource(R.layout.simple_spinner_item);

        spinstate.setAdapter(dataAdapter1);
        spinstate2.setAdapter(dataAdapter1);


        List<String> labels2 = new ArrayList<String>();
        labels2.add("---Select---");
        labels2.add("Chennai");
        labels2.add("Tiruvannamalai");

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, labels2);

        dataAdapter2.setDropDownViewResource(R.layout.simple_spinner_item);

        spincity.setAdapter(dataAdapter2);
        spincity2.setAdapter(dataAdapter2);

    }

   @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(),ViewProfileActivity.class));
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; only the action bar's up arrow produces item events here.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so any item other than home also counts as handled once the
        // superclass has seen it.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {


            case android.R.id.home:
                startActivity(new Intent(getApplicationContext(),ViewProfileActivity.class));
                finish();
                break;
        }
        return true;
    }
}
