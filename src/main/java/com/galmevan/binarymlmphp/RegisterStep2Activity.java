/*
 * Collects the second registration step: the person's name, contact details, birth date, a first
 * and a second address, and bank details. It posts them to the server and opens step 3 when the
 * reply says "Success". onCreate reads the registration id and type from the "binary" preferences,
 * wires the views and listeners, and loads countries only when the stored lstatus is not "0".
 * Picking a country fetches its states, and picking a state fetches its cities, each reply
 * refilling the list behind that spinner; the second address has its own chain of the same kind.
 * The country, state and city fields hold the current spinner choices and are what the submit
 * sends, so they are only current after the selection listeners have fired.
 */
package com.galmevan.binarymlmphp;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class RegisterStep2Activity extends AppCompatActivity {
    String accno, bank, ifsc, bname, branch, fname, lname, dob, mail, phone, zip1, zip12, addr1, addr12;
    String city1, state1, country1, area, uid, type;
    /**
     * country12, state12 and city12 hold the second address's spinner choices, while country1,
     * state1 and city1 hold the first's; resp keeps the result string parsed from the register
     * reply.
     */
    String country12, state12, city12, area2, sname, spid, spname, area1, area12, resp;
    ProgressDialog loading;
    Button btnnext, btnreset;
    EditText etsname, etfname, etlname, etphone, etmail, etzip1, etaddr1, etzip12, etaddr12, etbank, etbranch, etaccno, etifsc, etbname, etarea, etarea2;
    /**
     * These start at today's date for the picker and are what inserDb1 sends as the birth date;
     * after a pick, month holds the 1-based month.
     */
    private int year, month, day;
    TextView tvdob;
    Spinner spincountry1, spincountry12, spinstate1, spinstate12, spincity1, spincity12;

    /**
     * Each list backs one spinner and is cleared and refilled in place on every fetch. stateList
     * and cityList serve the first address, stateList2 and cityList2 the second, and countrylist
     * is shared by both country spinners.
     */
    private ArrayList<String> countrylist, stateList, cityList, stateList2, cityList2;
    CheckBox check;
    /**
     * Id passed to showDialog by the birth date view and matched in onCreateDialog.
     */
    static final int DATE_PICKER_ID = 0;
    StringBuilder datestr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step2);
        // The same "binary" preferences file is written by showJson after a successful submit.
        final SharedPreferences prefs = getSharedPreferences("binary", MODE_PRIVATE);
        uid = prefs.getString("regid", "");
        // type defaults to "reg" when absent and decides which step 1 screen the back arrow and
        // onBackPressed open.
        type = prefs.getString("type", "reg");
        // The back arrow starts the step 1 screen matching type without finishing this activity.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (type.equals("reg")) {
                    startActivity(new Intent(getApplicationContext(), RegisterStep1Activity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), AddRegisterStep1Activity.class));
                }

            }
        });

        etfname = findViewById(R.id.fname);
        etsname = findViewById(R.id.sname);
        etlname = findViewById(R.id.lname);
        etphone = findViewById(R.id.phone);
        etmail = findViewById(R.id.mail);
        etaddr1 = findViewById(R.id.addr1);
        etzip1 = findViewById(R.id.zip1);
        etaddr12 = findViewById(R.id.addr12);
        etzip12 = findViewById(R.id.zip12);
        etarea = findViewById(R.id.area);
        etarea2 = findViewById(R.id.area2);
        etbname = findViewById(R.id.bname);
        etaccno = findViewById(R.id.accno);
        etbank = findViewById(R.id.bank);
        etbranch = findViewById(R.id.branch);
        etifsc = findViewById(R.id.ifsc);
        tvdob = findViewById(R.id.dob);
        spincountry1 = findViewById(R.id.spincountry1);
        spincity1 = findViewById(R.id.spincity1);
        spinstate1 = findViewById(R.id.spinstate1);
        spincountry12 = findViewById(R.id.spincountry12);
        spincity12 = findViewById(R.id.spincity12);
        spinstate12 = findViewById(R.id.spinstate12);
        // get the current date
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // Tapping the birth date text opens the managed date dialog built in onCreateDialog.
        tvdob.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(DATE_PICKER_ID);
            }
        });
        countrylist = new ArrayList<String>();
        stateList = new ArrayList<String>();
        cityList = new ArrayList<String>();
        stateList2 = new ArrayList<String>();
        cityList2 = new ArrayList<String>();
        // When the stored lstatus is "0", no countries load; the stored lvalue text is shown and
        // the task goes to the background. With no network connection nothing loads either, and
        // the spinners stay empty.
        String lstatus = prefs.getString("lstatus", "0");
        String lvalue = prefs.getString("lvalue", "Not Available");
        if (!lstatus.equals("0")) {
            if (VolleyLog.isNetworkConnected(RegisterStep2Activity.this)) {
                getCountries();
            }

        } else {
            Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
            moveTaskToBack(true);
        }
        // A country choice, including the one showCountries sets, starts a state fetch for that
        // country. Its reply in turn sets a state, which starts a city fetch, so the three
        // spinners fill one after another.
        spincountry1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                country1 = spincountry1.getSelectedItem().toString();
                getStatename(country1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A state choice starts a city fetch for that state; city1 stays at its old value until
        // the new list arrives and a city is selected.
        spinstate1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                state1 = spinstate1.getSelectedItem().toString();
                getCityname(state1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spincity1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                city1 = spincity1.getSelectedItem().toString();
            }

            // With nothing selected, the city is cleared so an old choice is not sent with a new
            // state.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                city1 = "";

            }
        });
        // Chain for the second address, separate from the first except when the copy box is
        // checked.
        spincountry12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                country12 = spincountry12.getSelectedItem().toString();
                getStatename2(country12);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinstate12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                state12 = spinstate12.getSelectedItem().toString();
                getCityname2(state12);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spincity12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                city12 = spincity12.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                city12 = "";

            }
        });

        btnnext = findViewById(R.id.btnnext);
        btnreset = findViewById(R.id.btnreset);
        // The preferences are read again on each tap, so an lstatus change since onCreate takes
        // effect here before validation runs.
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lstatus = prefs.getString("lstatus", "0");
                String lvalue = prefs.getString("lvalue", "Not Available");
                if (!lstatus.equals("0")) {
                    if (VolleyLog.isNetworkConnected(getApplicationContext())) {
                        validForm();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
                    moveTaskToBack(true);
                }

            }
        });
        // Clears every text field and the stored choices, puts both country spinners back on
        // India, and moves the state and city spinners to the position of an empty entry in their
        // lists.
        btnreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etfname.setText("");
                etsname.setText("");
                etlname.setText("");
                etphone.setText("");
                etmail.setText("");
                etaddr1.setText("");
                etzip1.setText("");
                etaddr12.setText("");
                etzip12.setText("");
                etarea.setText("");
                etarea2.setText("");
                etbname.setText("");
                etaccno.setText("");
                etbank.setText("");
                etbranch.setText("");
                etifsc.setText("");
                // These are cleared before the setSelection calls below, so any listener those
                // calls fire sets them again from the spinners.
                country1 = "";
                country12 = "";
                state1 = "";
                state12 = "";
                city1 = "";
                city12 = "";
                spincountry1.setSelection(countrylist.indexOf("India"));
                spincountry12.setSelection(countrylist.indexOf("India"));
                spinstate1.setSelection(stateList.indexOf(""));
                spinstate12.setSelection(stateList2.indexOf(""));
                spincity1.setSelection(cityList.indexOf(""));
                spincity12.setSelection(cityList2.indexOf(""));

            }
        });
        check = findViewById(R.id.check);
        // The current first-address text is read on every toggle, so the copy reflects what was
        // typed at that moment.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                addr1 = etaddr1.getText().toString().trim();
                zip1 = etzip1.getText().toString().trim();
                area = etarea.getText().toString().trim();
                // Checked: copies the address, area and postal code, puts the second country
                // spinner at the first's country, and fetches states and cities for the first
                // address. Because the box is checked, those replies select state1 and city1 in
                // the second spinners.
                if (check.isChecked()) {
                    etaddr12.setText(addr1);
                    etarea2.setText(area);
                    etzip12.setText(zip1);
                    ArrayAdapter<String> myCntAdap = new ArrayAdapter<String>(RegisterStep2Activity.this,
                            android.R.layout.simple_spinner_dropdown_item, countrylist);
                    // getPosition gives the index of country1 in countrylist, or -1 when it is
                    // absent, for example before any country was chosen.
                    int spinnerPosition = myCntAdap.getPosition(country1);
                    // Changing the selection here can also fire the second country listener, which
                    // starts its own state fetch; each reply clears and refills stateList2.
                    spincountry12.setSelection(spinnerPosition);
                    getStatename2(country1);
                    getCityname2(state1);
                } else {
                    etaddr12.setText("");
                    etarea2.setText("");
                    etzip12.setText("");
                    ArrayAdapter<String> myCntAdap = new ArrayAdapter<String>(RegisterStep2Activity.this,
                            android.R.layout.simple_spinner_dropdown_item, countrylist);
                    int spinnerPosition = myCntAdap.getPosition("India");
                    spincountry12.setSelection(spinnerPosition);
                    getStatename2(country12);
                    getCityname2(state12);
                }

            }

        });

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only DATE_PICKER_ID builds a dialog, seeded from the current year, month and day fields;
        // any other id gets null.
        switch (id) {
            case DATE_PICKER_ID:

                // open datepicker dialog.
                // set date picker for current date
                // add pickerListener listner to date picker
                return new DatePickerDialog(this, pickerListener, year, month, day);
        }
        return null;
    }

    // Listener
    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            year = selectedYear;
            // DatePicker months run 0 to 11, so one is added; picking 5 March 1990 gives
            // selectedMonth 2, month 3 and the text "5-3-1990", with no zero padding.
            month = selectedMonth + 1;
            day = selectedDay;

            datestr = new StringBuilder().append(day).append("-").append(month)
                    .append("-").append(year).append("");
            tvdob.setText(datestr);
        }
    };

    /**
     * Requests the country list with no parameters and hands the reply text to showCountries.
     */
    private void getCountries() {
        String url = "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/countrylist.php";
        HashMap<String, String> params = new HashMap<>();
        VolleyLog.getServerResponse(RegisterStep2Activity.this, url, params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                showCountries(response);
            }
        });

    }

    /**
     * Expects an object whose "result" array holds entries with "country_name". A JSONException is
     * only printed, so the spinners keep whatever they showed before.
     */
    private void showCountries(String response) {
        try {
            JSONObject jobj = new JSONObject(response);
            JSONArray jsonArray = jobj.getJSONArray("result");

            countrylist.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                countrylist.add(obj.getString("country_name"));
            }
            // One adapter over countrylist serves both country spinners, so both always offer the
            // same countries.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(RegisterStep2Activity.this, R.layout.simple_spinner_item, countrylist);
            adapter.setDropDownViewResource(R.layout.simple_spinner_item);
            spincountry1.setAdapter(adapter);
            // indexOf gives -1 when "India" is not in the reply.
            spincountry1.setSelection(countrylist.indexOf("India"));
            spincountry12.setAdapter(adapter);
            spincountry12.setSelection(countrylist.indexOf("India"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches states of the given country for the second address and refills stateList2 from each
     * entry's "state_name".
     */
    private void getStatename2(final String contry) {
        String url = "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/statelist.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("country", contry);
        VolleyLog.getServerResponse(RegisterStep2Activity.this, url, params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    JSONArray jsonArray = jobj.getJSONArray("result");
                    stateList2.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        stateList2.add(obj.getString("state_name"));
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_item, stateList2);
                    adapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    spinstate12.setAdapter(adapter);
                    // With the copy box checked, the first address's state is chosen, so the
                    // second address follows it; otherwise "Tamil Nadu" is chosen, and indexOf
                    // gives -1 if the name is missing.
                    spinstate12.setSelection(stateList2.indexOf(check.isChecked() ? state1 : "Tamil Nadu"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Fetches states of the given country for the first address. The reply always selects "Tamil
     * Nadu", which fires the state listener and starts the city fetch.
     */
    private void getStatename(final String contry) {
        String url = "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/statelist.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("country", contry);
        VolleyLog.getServerResponse(RegisterStep2Activity.this, url, params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    JSONArray jsonArray = jobj.getJSONArray("result");
                    stateList.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        stateList.add(obj.getString("state_name"));
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_item, stateList);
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
     * Fetches cities of the given state for the second address and refills cityList2 from each
     * entry's "city_name".
     */
    private void getCityname2(String state) {
        String url = "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/citylist.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("state", state);
        VolleyLog.getServerResponse(RegisterStep2Activity.this, url, params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    JSONArray jsonArray = jobj.getJSONArray("result");
                    cityList2.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        cityList2.add(obj.getString("city_name"));
                    }


                    ArrayAdapter<String> cityadapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_item, cityList2);
                    cityadapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    spincity12.setAdapter(cityadapter);
                    // Mirrors the state choice above: city1 when the box is checked, otherwise
                    // "Chennai", which becomes city12 through the listener.
                    spincity12.setSelection(cityList2.indexOf(check.isChecked() ? city1 : "Chennai"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Fetches cities of the given state for the first address and selects "Chennai", so city1 is
     * set by the city listener once the reply arrives.
     */
    private void getCityname(String state) {
        String url = "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/citylist.php";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("state", state);
        VolleyLog.getServerResponse(RegisterStep2Activity.this, url, params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    JSONArray jsonArray = jobj.getJSONArray("result");
                    cityList.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        cityList.add(obj.getString("city_name"));
                    }


                    ArrayAdapter<String> cityadapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_item, cityList);
                    cityadapter.setDropDownViewResource(R.layout.simple_spinner_item);
                    spincity1.setAdapter(cityadapter);
                    spincity1.setSelection(cityList.indexOf("Chennai"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Checks the required fields in a fixed order and stops at the first empty one, marking it or
     * showing a toast, so only one problem is reported per tap. Middle name, both area fields and
     * the spinner choices are not checked. The comparison is untrimmed, so a field of spaces
     * passes here although inserDb1 trims it.
     */
    private void validForm() {
        if (etfname.getText().toString().equals("")) {
            VolleyLog.setError(etfname, getString(R.string.name));
        } else if (etlname.getText().toString().equals("")) {
            VolleyLog.setError(etlname, getString(R.string.lname));
        } else if (tvdob.getText().toString().equals("")) {
            // The birth date is a TextView, so a toast replaces the field error used for the edit
            // texts.
            VolleyLog.make_toast(getApplication(), getString(R.string.dob));
        } else if (etmail.getText().toString().equals("")) {
            VolleyLog.setError(etmail, getString(R.string.email));
        } else if (etphone.getText().toString().equals("")) {
            VolleyLog.setError(etphone, getString(R.string.phone));
        } else if (etaddr1.getText().toString().equals("")) {
            VolleyLog.setError(etaddr1, getString(R.string.addr));
        } else if (etzip1.getText().toString().equals("")) {
            VolleyLog.setError(etzip1, getString(R.string.zip));
        } else if (etaddr12.getText().toString().equals("")) {
            VolleyLog.setError(etaddr12, getString(R.string.addr));
        } else if (etzip12.getText().toString().equals("")) {
            VolleyLog.setError(etzip12, getString(R.string.zip));
        } else if (etbname.getText().toString().equals("")) {
            VolleyLog.setError(etbname, getString(R.string.baname));
        } else if (etbranch.getText().toString().equals("")) {
            VolleyLog.setError(etbranch, getString(R.string.brname));
        } else if (etbank.getText().toString().equals("")) {
            VolleyLog.setError(etbank, getString(R.string.bname));
        } else if (etaccno.getText().toString().equals("")) {
            VolleyLog.setError(etaccno, getString(R.string.bacc));
        } else if (etifsc.getText().toString().equals("")) {
            VolleyLog.setError(etifsc, getString(R.string.bifsc));
        } else {
            // Reached only when every checked field has text.
            inserDb1();
        }
    }

    /**
     * Builds the step 2 form for the profile id read in onCreate and posts it; the reply goes to
     * showJson. The first address uses addr1, area, zip1 and the first spinner choices, and the
     * second uses addr12, area2, zip12 and the second choices.
     */
    public void inserDb1() {
        HashMap<String, String> params = new HashMap<String, String>();
        String url = "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/register_step2.php";
        params.put("profileid", uid);
        params.put("firstname", etfname.getText().toString().trim());
        params.put("secondname", etsname.getText().toString().trim());
        params.put("lastname", etlname.getText().toString().trim());
        // The birth date is sent from the year, month and day fields, not parsed from the text
        // view.
        params.put("dobdate", String.valueOf(day));
        params.put("dobmonth", String.valueOf(month));
        params.put("dobyear", String.valueOf(year));
        params.put("emailaddress", etmail.getText().toString().trim());
        params.put("phonenum", etphone.getText().toString().trim());
        params.put("addressline1", etaddr1.getText().toString().trim());
        params.put("addressline2", etarea.getText().toString().trim());
        // These send the last choices the spinner listeners stored, not a fresh read of the
        // spinners.
        params.put("addresscity", city1);
        params.put("addresscountry", country1);
        params.put("addressstate", state1);
        params.put("addresspostal", etzip1.getText().toString().trim());
        params.put("bankaccname", etbname.getText().toString().trim());
        params.put("accnum", etaccno.getText().toString().trim());
        params.put("bankname", etbank.getText().toString().trim());
        params.put("branchname", etbranch.getText().toString().trim());
        params.put("ifsc", etifsc.getText().toString().trim());
        params.put("padddress1", etaddr12.getText().toString().trim());
        params.put("padddress2", etarea2.getText().toString().trim());
        params.put("cpcity", city12);
        params.put("cpcountry", country12);
        params.put("cpstate", state12);
        params.put("pzipcode", etzip12.getText().toString().trim());
        VolleyLog.getResponse(this, url, params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                showJson(response);
            }
        });

    }

    /**
     * Reads "result" from the first entry of the reply's "result" array. Any parse failure,
     * including an empty array, sets resp to "Try again", which is then shown as a toast.
     */
    public void showJson(String response) {
        try {
            JSONObject jobj = new JSONObject(response);
            JSONArray jsonArray = jobj.getJSONArray("result");
            JSONObject obj = jsonArray.getJSONObject(0);
            resp = obj.getString("result");
        } catch (JSONException e) {
            e.printStackTrace();
            resp = "Try again";
        }

        // The check ignores case, so "success" also passes. On success the step number and the
        // entered name, phone and mail are committed synchronously before step 3 opens.
        if (resp.equalsIgnoreCase("Success")) {
            SharedPreferences.Editor editor = getSharedPreferences("binary", MODE_PRIVATE).edit();
            editor.putString("step", "2");
            editor.putString("rname", etfname.getText().toString().trim());
            editor.putString("rphone", etphone.getText().toString().trim());
            editor.putString("rmail", etmail.getText().toString().trim());
            editor.commit();
            Toast.makeText(this, "Profile Data updated", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), RegisterStep3Activity.class));
        } else {
            Toast.makeText(this, resp, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Puts fixed lists on the spinners, each starting with "---Select---". The same adapter is set
     * on both spinners of a pair, so the two show the same entries.
     */
    public void loadSpinnerData() {

        List<String> countrylabels = new ArrayList<String>();
        countrylabels.add("---Select---");
        countrylabels.add("India");
        countrylabels.add("America");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, countrylabels);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spincountry1.setAdapter(dataAdapter);
        spincountry12.setAdapter(dataAdapter);

        List<String> statelabels = new ArrayList<String>();
        statelabels.add("---Select---");
        statelabels.add("Tamil Nadu");
        statelabels.add("Kerala");
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, statelabels);

        // Drop down layout style - list view with radio button
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinstate1.setAdapter(stateAdapter);
        spinstate12.setAdapter(stateAdapter);

        List<String> citylabels = new ArrayList<String>();
        citylabels.add("---Select---");
        citylabels.add("Chennai");
        citylabels.add("Tiruvannamalai");

        // Creating adapter for spinner
        ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, citylabels);

        // Drop down layout style - list view with radio button
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spincity1.setAdapter(cityAdapter);
        spincity12.setAdapter(cityAdapter);
    }

    @Override
    public void onBackPressed() {
        // Starts the step 1 screen matching type with request code 0 instead of calling super, so
        // the default back behaviour of finishing this activity does not happen.
        if (type.equals("reg")) {
            Intent intent = new Intent(getApplicationContext(), RegisterStep1Activity.class);
            startActivityForResult(intent, 0);
        } else {
            Intent intent = new Intent(getApplicationContext(), AddRegisterStep1Activity.class);
            startActivityForResult(intent, 0);
        }
    }
}
