/*
 * Activity for editing the user's nominee. It pre-fills text fields from the Intent's "resp" JSON
 * and picks the date of birth with a DatePickerDialog. Country, state and city come from three
 * linked spinners that load their lists from the server. On create it loads data only when a
 * network connection is reported and the "lstatus" value in the "binary" preferences is not "0";
 * otherwise it toasts the stored "lvalue" text and closes. The spinners fill in a chain: setData
 * saves the stored country, state and city and calls getCountries. Selecting a country fetches its
 * states, and selecting a state fetches its cities. Each loader then re-selects the saved name, so
 * the shared country, state and city fields serve both as the values to restore and as the current
 * choices that submitToDb sends.
 */
package com.galmevan.binarymlmphp;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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

public class EditNomineeActivity extends AppCompatActivity {
    EditText fname, lname, mail, phone, addr, zip, proof_id, proof_name;
    TextView dob, tvid;
    /**
     * The id passed to showDialog and matched in onCreateDialog to build the date picker.
     */
    static final int DATE_PICKER_ID = 0;
    String gender = "", timestr = "";
    /**
     * year, month and day hold the date the picker opens on; month is zero-based as Calendar and
     * DatePicker use it.
     */
    private int year;
    private int month;
    private int day;
    private int hh;
    private int mm;
    Button submit;
    StringBuilder datestr;
    private ArrayList<String> countrylist, cityList;
    private ArrayList<String> stateList;
    private ArrayList<String> areaList1;
    /**
     * Each holds the saved value from setData until the matching spinner listener overwrites it
     * with the selected item, and submitToDb sends whatever it holds then.
     */
    String country, state, city;
    Spinner spincountry, spinstate, spincity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nominee);
        fname = findViewById(R.id.fname);
        lname = findViewById(R.id.lname);
        mail = findViewById(R.id.mail);
        phone = findViewById(R.id.phone);
        addr = findViewById(R.id.addr);
        zip = findViewById(R.id.etzip);
        dob = findViewById(R.id.dob);
        spincountry = findViewById(R.id.spincountry1);
        spinstate = findViewById(R.id.spinstate1);
        spincity = findViewById(R.id.spincity1);
        proof_id = findViewById(R.id.proof_id);
        proof_name = findViewById(R.id.proof_name);


        submit = findViewById(R.id.submit);
        submit.setVisibility(View.VISIBLE);

        countrylist = new ArrayList<String>();
        stateList = new ArrayList<String>();
        cityList = new ArrayList<String>();

        // With no reported connection, neither branch runs, so the form stays empty, no spinner
        // lists load, and the screen stays open.
        if (VolleyLog.isNetworkConnected(EditNomineeActivity.this))
        {

            SharedPreferences sp = getSharedPreferences("binary", MODE_PRIVATE);
            String st = sp.getString("lstatus", "0");
            String val = sp.getString("lvalue", "Not Available");

            // Any stored status other than "0", including a missing key read with default "0"...
            // is treated the same way: only "0" closes the screen, and a missing key falls back to
            // "0" and closes it too.
            if (!st.equals("0")) {
                setData();
            } else {
                Toast.makeText(getApplicationContext(), val, Toast.LENGTH_SHORT).show();
                // The task goes to the background before finish(), so the user returns to whatever
                // was underneath rather than to an earlier screen of this app.
                moveTaskToBack(true);
                finish();
            }
        }
        spincountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Setting a country adapter, or the user choosing a country, lands here and starts
                // a new state fetch for that name; the state spinner is replaced when the reply
                // arrives.
                country = spincountry.getSelectedItem().toString();
                getStatename(country);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });

        spinstate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A new state selection, including the one made by getStatename, starts the city
                // fetch, which completes the chain begun in setData.
                state = spinstate.getSelectedItem().toString();
                getCityname(state);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });

        spincity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                city = spincity.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Clearing city here means submitToDb sends an empty city rather than a stale one
                // when the spinner has no selection.
                city = "";


            }
        });

        // Get current date by calender
        final Calendar c = Calendar.getInstance();
        // The picker opens on today's date until the user picks one; the date of birth loaded into
        // dob is not parsed into these fields.
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        dob.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(DATE_PICKER_ID);

            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validForm();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Edit Nominee");
    }

    /**
     * Fields are checked in order and only the first empty one is flagged. The spinner choices,
     * the date of birth and lname are not checked here. The comparison uses untrimmed text, so
     * whitespace-only input passes and is sent empty after trim().
     */
    private void validForm() {
        if (fname.getText().toString().equals("")) {
            VolleyLog.setError(fname, getString(R.string.name));
        } else if (mail.getText().toString().equals("")) {
            VolleyLog.setError(mail, getString(R.string.email));
        } else if (phone.getText().toString().equals("")) {
            VolleyLog.setError(phone, getString(R.string.phone));
        } else if (addr.getText().toString().equals("")) {
            VolleyLog.setError(addr, getString(R.string.addr1));
        } else if (zip.getText().toString().equals("")) {
            VolleyLog.setError(zip, getString(R.string.zip));
        } else if (proof_name.getText().toString().equals("")) {
            VolleyLog.setError(proof_name, getString(R.string.id_proof_name));
        } else if (proof_id.getText().toString().equals("")) {
            VolleyLog.setError(proof_id, getString(R.string.id_proof_number));
        } else {
            submitToDb();
        }
    }

    private void setData() {
        String resp = getIntent().getStringExtra("resp");
        try {
            // The extra must have the shape {"result":[{...}]}, and only the first element is
            // read. A missing key throws before getCountries is reached, leaving the spinners
            // unloaded and the later fields blank.
            JSONObject object = new JSONObject(resp);
            JSONArray jarray = object.getJSONArray("result");
            JSONObject jdata = jarray.getJSONObject(0);
            fname.setText(Helper.getValue(jdata.getString("user_nomineename")));
            mail.setText(Helper.getValue(jdata.getString("user_nemail")));
            phone.setText(Helper.getValue(jdata.getString("user_nphone")));
            // These values are not shown directly; they are kept so the loaders can pick the
            // matching spinner entries once the server lists arrive.
            country = Helper.getValue(jdata.getString("user_ncountry"));
            state = Helper.getValue(jdata.getString("user_nstate"));
            city = Helper.getValue(jdata.getString("user_ncity"));
            addr.setText(Helper.getValue(jdata.getString("user_naddr1")));
            zip.setText(Helper.getValue(jdata.getString("user_npostalcode")));
            proof_name.setText(Helper.getValue(jdata.getString("user_identifycardtype")));
            proof_id.setText(Helper.getValue(jdata.getString("user_idnumber")));
            dob.setText(Helper.getValue(jdata.getString("user_ndob")));
            // Countries are requested only after country, state and city are set above, so the
            // selection chain can find them.
            getCountries();
        } catch (JSONException e) {
            e.printStackTrace();
            VolleyLog.make_toast(getApplicationContext(), "Try Again");
        }
    }
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {

            case DATE_PICKER_ID:

                // Open the datepicker dialog
                return new DatePickerDialog(this, pickerListener, year, month,
                        day);
        }
        // Any id other than DATE_PICKER_ID yields no dialog.
        return null;
    }

    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // Storing the choice makes the next opening of the picker start on it.
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // Show the selected date as day-month-year
            datestr = new StringBuilder().append(day).append("-")
                    .append(month + 1).append("-").append(year).append("");
            dob.setText(datestr);
        }
    };

    private void submitToDb() {
        HashMap<String, String> params = new HashMap<>();
        params.put("profileid", SharedPrefManager.getUid(this));
        params.put("nomname", fname.getText().toString().trim());
        params.put("nomemail", mail.getText().toString().trim());
        params.put("nomphone", phone.getText().toString().trim());
        params.put("nompostal", zip.getText().toString().trim());
        params.put("nomaddress", addr.getText().toString().trim());
        params.put("idcardtypename", proof_name.getText().toString().trim());
        params.put("idcardnum", proof_id.getText().toString().trim());
        // country, state and city come from the fields, not from the spinners directly, so they
        // hold the last selected item or, before any selection, the saved value from setData.
        params.put("nomcountry", country);
        params.put("nomstate", state);
        params.put("nomcity", city);
        // The date text is sent as displayed: the server's format if untouched, or day-month-year
        // after using the picker.
        params.put("nomdob", dob.getText().toString().trim());

        VolleyLog.getResponse(this, "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/edit_nominee.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray jarray = object.getJSONArray("result");
                    JSONObject jdata = jarray.getJSONObject(0);
                    String res = jdata.getString("result");
                    // Only an exact "Success" in the first result element counts as saved; any
                    // other text is shown to the user and the form stays open for another try.
                    if (res.equals("Success")) {
                        VolleyLog.make_toast(getApplicationContext(), "Updated");
                        startActivity(new Intent(getApplicationContext(),ViewProfileActivity.class));
                        finish();
                    } else
                    {
                        VolleyLog.make_toast(getApplicationContext(), jdata.getString("result"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    VolleyLog.make_toast(getApplicationContext(), "Try Again");
                }
            }
        });
    }

    private void getCountries() {
        // The country list needs no parameters, so an empty map is sent; the body is handed to
        // showCountries.
        VolleyLog.getServerResponse(this, "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/countrylist.php", new HashMap<String, String>(), new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                showCountries(response);
            }
        });
    }

    private void showCountries(String resp) {

        try {
            JSONObject object = new JSONObject(resp);
            JSONArray jarray = object.getJSONArray("result");

            // The list is cleared before refilling so a repeated load does not duplicate names;
            // the adapter below wraps this same list.
            countrylist.clear();
            for (int i = 0; i < jarray.length(); i++) {

                JSONObject jsonObject = jarray.getJSONObject(i);

                countrylist.add(jsonObject.getString("country_name"));
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, countrylist);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
            spincountry.setAdapter(spinnerArrayAdapter);
            // indexOf returns -1 when the saved country is not in the reply. Setting the adapter
            // and selection fires the country listener, which fetches states.
            spincountry.setSelection((countrylist.indexOf(country)));

        } catch (JSONException e) {
            // A parse failure is only logged; the spinner keeps its previous adapter and no
            // message is shown.
            e.printStackTrace();
        }
    }

    private void getStatename(final String cname) {
        HashMap<String, String> params = new HashMap<>();
        // The state list is requested by country name, not by id, so the name must match what the
        // server stores.
        params.put("country", cname);

        VolleyLog.getServerResponse(this, "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/statelist.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray jarray = object.getJSONArray("result");
                    stateList.clear();
                    for (int i = 0; i < jarray.length(); i++) {

                        JSONObject jobj = jarray.getJSONObject(i);
                        stateList.add(jobj.getString("state_name"));
                    }

                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_item, stateList);
                    spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    spinstate.setAdapter(spinnerArrayAdapter);
                    // The saved state is re-selected in each new list. After the user changes
                    // country, state still holds the earlier name until the new selection event
                    // overwrites it.
                    spinstate.setSelection((stateList.indexOf(state)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void getCityname(String stateName) {
        HashMap<String, String> params = new HashMap<>();
        // The city list is requested by state name, the last link in the chain.
        params.put("state", stateName);

        VolleyLog.getServerResponse(this, "https://203.0.113.10/~sampleuser/demo/binary-mlm-new/restapi/citylist.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray jarray = object.getJSONArray("result");
                    cityList.clear();
                    for (int i = 0; i < jarray.length(); i++) {

                        JSONObject jobj = jarray.getJSONObject(i);
                        cityList.add(jobj.getString("city_name"));
                    }

                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_item, cityList);
                    spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    spincity.setAdapter(spinnerArrayAdapter);
                    // Selecting the saved city completes the restore; if it is absent, indexOf
                    // gives -1 and the city listener decides what city becomes.
                    spincity.setSelection((cityList.indexOf(city)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Fills the three spinners with fixed lists, each with a "---Select---" entry at position 0.
     * The new adapters replace any server-loaded ones but leave countrylist, stateList and
     * cityList untouched.
     */
    public void loadSpinner() {
        List<String> list = new ArrayList<String>();
        list.add("---Select---");
        list.add("India");
        list.add("America");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
        spincountry.setAdapter(dataAdapter);

        List<String> list1 = new ArrayList<String>();
        list1.add("---Select---");
        list1.add("Tamil Nadu");
        list1.add("Kerala");
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, list1);
        dataAdapter1.setDropDownViewResource(R.layout.simple_spinner_item);
        spinstate.setAdapter(dataAdapter1);

        List<String> list2 = new ArrayList<String>();
        list2.add("---Select---");
        list2.add("Chennai");
        list2.add("Tiruvannamalai");
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, list2);
        dataAdapter2.setDropDownViewResource(R.layout.simple_spinner_item);
        spincity.setAdapter(dataAdapter2);
    }
    @Override
    public void onBackPressed() {
        // Back always goes to ViewProfileActivity and finishes, so unsaved edits are dropped and
        // this screen leaves the back stack.
        startActivity(new Intent(getApplicationContext(), ViewProfileActivity.class));
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result of super is ignored and true is returned for every item; only the up arrow
        // navigates, the same way onBackPressed does.
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case android.R.id.home:
                startActivity(new Intent(getApplicationContext(), ViewProfileActivity.class));
                finish();
                break;
        }
        return true;
    }
}
