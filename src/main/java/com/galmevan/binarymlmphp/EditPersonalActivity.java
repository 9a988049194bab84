/*
 * Lets a signed-in user review and edit a personal profile: names, email, date of birth, phone,
 * two addresses and bank details. onCreate fills the form from a JSON string passed in the
 * launching intent. If the stored login status allows it and a network is active, it then fetches
 * countries, and each country or state selection chains a POST for the next level's list. Those
 * list selections write back into the shared address fields. The save button sends the edited
 * values plus those fields in one POST, and the reply decides whether a toast reports success and
 * the stored phone number is updated.
 */
package com.galmevan.binarymlmphp;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds parsed profile values in plain string fields that the spinner listeners, the date dialog
 * and the save request all read and write, so whichever callback ran last decides what gets sent.
 */
public class EditPersonalActivity extends AppCompatActivity {
    /**
     * Fields ending in 1 hold the first address (user_commaddr*, user_city, user_state,
     * user_country, user_postalcode) and those ending in 12 the second (the user_p* keys); uid
     * comes from preferences and response from the launching intent.
     */
    String uid, fname, sname, lname, mail, phone, addr1, addr12, city1, city12, state1, state12, zip1,zip12, country1, country12,
            area1,area12, bname, accno, bank, ifsc, dob,resp,pan,branch,response;
    /**
     * Built only after a date is picked; it is what the date of birth view shows from then on.
     */
    StringBuilder datestr;
    EditText etpan,etphone, etaddr1, etzip1, etarea1, etbname, etaccno, etbank, etbranch,etarea12,
            etifsc,etaddr12,etzip12;
    TextView etmail, tvdob,tvfname,tvsname,tvlname;
    /**
     * Date of birth parts; month is stored 1-based, unlike DatePicker, so it is converted when the
     * dialog opens and again when the dialog reports a date.
     */
    private int month, day, year;
    Button btnpersonal;
    Spinner spincountry1, spinstate1, spincity1,spincountry12,spinstate12,spincity12;
    /**
     * Country names, filled once from the country request and shared by both country spinners; the
     * state and city lists are replaced wholesale on each response.
     */
    private ArrayList<String> countrylist;
    private ArrayList<String> stateList;
    private ArrayList<String> cityList;

    /**
     * Progress dialog shared by the country fetch and the save; each of those requests dismisses
     * it in both its success and error callbacks.
     */
    ProgressDialog loading;
    /**
     * Created on first use by whichever request runs first and reused by all later requests on
     * this screen.
     */
    RequestQueue requestQueue;
    /**
     * Id passed to showDialog and matched in onCreateDialog.
     */
    static final int DATE_PICKER_ID = 0;

    /**
     * Order matters here: views must be bound before loadData writes to them, and loadData must
     * run before the country fetch so country1 and country12 hold the stored names used to
     * preselect the spinners when the list arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_personal);
        // Same preferences file the save path later writes the phone number into.
        SharedPreferences sharedPreferences = this.getSharedPreferences("binary", MODE_PRIVATE);

        uid = sharedPreferences.getString("userid", "");

        // Expected to be the profile JSON with a result array; loadData reads its first element.
        response = getIntent().getStringExtra("response");

        tvfname = findViewById(R.id.fname);
        tvsname = findViewById(R.id.sname);
        tvlname = findViewById(R.id.lname);
        etpan = findViewById(R.id.pan);
        etmail = findViewById(R.id.mail);
        tvdob = findViewById(R.id.dob);
        etphone = findViewById(R.id.phone);
        etaddr1 = findViewById(R.id.addr1);
        etzip1 = findViewById(R.id.zip1);
        etarea1 = findViewById(R.id.area);
        etarea12 = findViewById(R.id.area2);
        etaddr12 = findViewById(R.id.addr12);
        etzip12 = findViewById(R.id.zip12);
        etbname = findViewById(R.id.bname);
        etaccno = findViewById(R.id.accno);
        etbank = findViewById(R.id.bank);
        etbranch = findViewById(R.id.branch);
        etifsc = findViewById(R.id.ifsc);

        spincountry1 = findViewById(R.id.spincountry1);
        spincity1 = findViewById(R.id.spincity1);
        spinstate1 = findViewById(R.id.spinstate1);

        spincountry12 = findViewById(R.id.spincountry12);
        spincity12 = findViewById(R.id.spincity12);
        spinstate12 = findViewById(R.id.spinstate12);
        // Opens the date picker dialog built in onCreateDialog.
        tvdob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDialog(DATE_PICKER_ID);
            }
        });
        loadData(response);
        // The lists are created after loadData, which does not touch them, and before
        // getCountryname, whose callback appends to countrylist.
        countrylist = new ArrayList<String>();
        stateList = new ArrayList<>();
        cityList = new ArrayList<>();
        // A status of "0" stops the screen: the stored message is shown and the task is sent to
        // the background; any other value allows the network fetch.
        String stts = sharedPreferences.getString("lstatus", "0");
        String lval = sharedPreferences.getString("lvalue", "Not Available");
        if (!stts.equals("0")) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nf = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network; then no lists are
            // fetched and the spinners stay empty.
            if (nf == null) {

                Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
            }

            else {

                getCountryname();

            }

        }


        else {

            Toast.makeText(getApplicationContext(), lval, Toast.LENGTH_SHORT).show();
            moveTaskToBack(true);
        }


        // Selecting a country, including the programmatic selection after the list loads, fetches
        // that country's states and passes the current state1 so the stored state can be
        // preselected.
        spincountry1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                country1 = spincountry1.getSelectedItem().toString();
                // state1 is passed by value, so the later lookup uses whatever the field held at
                // this moment.
                getStatename1(country1, spinstate1,state1 );
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Each state selection sets state1 and fetches its cities, preselecting city1 if present;
        // this continues the cascade from country to state to city.
        spinstate1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                state1 = spinstate1.getSelectedItem().toString();

                getCityname1(state1, spincity1,city1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spincity1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                city1 = spincity1.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With no city selected, the save sends an empty city.
                city1 = "";

            }
        });

        // The same cascade for the second address, using the 12 fields and spinners.
        spincountry12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                country12 = spincountry12.getSelectedItem().toString();

                getStatename1(country12, spinstate12,state12);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinstate12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                state12 = spinstate12.getSelectedItem().toString();

                getCityname1(state12, spincity12,city12);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spincity12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                city12 = spincity12.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                city12 = "";

            }
        });

        btnpersonal = findViewById(R.id.button);



        // Repeats the login status and network checks from onCreate before saving, since either
        // can change while the screen is open.
        btnpersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stts = sharedPreferences.getString("lstatus", "0");
                String lval = sharedPreferences.getString("lvalue", "Not Available");
                if (!stts.equals("0")) {
                    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo nf = cm.getActiveNetworkInfo();
                    if (nf == null)
                        Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
                    else {
                        inserDb1();

                    }

                }
                else {

                    Toast.makeText(getApplicationContext(), lval, Toast.LENGTH_SHORT).show();
                    moveTaskToBack(true);
                }

            }
        });

        //Sets a Title on the Action Bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Edit");

    }
    /**
     * Parses the first element of the result array into fields and form views; a missing key
     * throws at that key, leaving later fields at their previous values and later views unset, and
     * the exception is only printed.
     */
    public void loadData(String res)
    {
        try {
            JSONObject jsonObject = new JSONObject(res);
            JSONArray jsonArray = jsonObject.getJSONArray("result");

            JSONObject jsonObject1 = jsonArray.getJSONObject(0);

            fname = jsonObject1.getString("user_fname");
            sname = jsonObject1.getString("user_secondname");
            lname = jsonObject1.getString("user_lname");
            mail = jsonObject1.getString("user_email");

            // Names and email go into TextViews, so they are shown but not editable and are sent
            // back as loaded on save.
            tvfname.setText(fname);
            tvsname.setText(sname);
            tvlname.setText(lname);
            etmail.setText(mail);
            pan = jsonObject1.getString("user_pancard");
            dob = jsonObject1.getString("user_dob");
            phone=jsonObject1.getString("user_phone");
            bname=jsonObject1.getString("user_accholdername");
            ifsc=jsonObject1.getString("user_ifsccode");
            accno=jsonObject1.getString("user_accno");
            bank=jsonObject1.getString("user_bankname");
            addr1 = jsonObject1.getString("user_commaddr1");
            area1 = jsonObject1.getString("user_commaddr2");
            city1 = jsonObject1.getString("user_city");
            state1 = jsonObject1.getString("user_state");
            country1 = jsonObject1.getString("user_country");
            zip1 = jsonObject1.getString("user_postalcode");
            addr12 = jsonObject1.getString("user_paddr1");
            area12 = jsonObject1.getString("user_paddr2");
            city12 = jsonObject1.getString("user_pcity");
            state12 = jsonObject1.getString("user_pstate");
            country12 = jsonObject1.getString("user_pcountry");
            zip12 = jsonObject1.getString("user_ppostalcode");
            branch = jsonObject1.getString("user_branch");

            etpan.setText(pan);
            tvdob.setText(dob);
            etphone.setText(phone);
            etbname.setText(bname);
            etifsc.setText(ifsc);
            etaccno.setText(accno);
            etbank.setText(bank);
            etbranch.setText(branch);
            etarea1.setText(area1);
            etaddr1.setText(addr1);
            etaddr12.setText(addr12);
            etarea12.setText(area12);
            etzip1.setText(zip1);
            etzip12.setText(zip12);
            // The date of birth is expected as year-month-day; "1990-07-15" gives year 1990, month
            // 7, day 15. A non-numeric part or fewer than three parts is caught below.
            String parts[] = dob.split("-");

            year = Integer.parseInt(parts[0]);
            month = Integer.parseInt(parts[1]);
            day = Integer.parseInt(parts[2]);


        } catch (JSONException | NumberFormatException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the date picker for DATE_PICKER_ID; other ids yield no dialog.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_PICKER_ID:

                // open datepicker dialog at the stored date (month is kept 1-based)
                // add pickerListener listner to date picker
                return new DatePickerDialog(this, pickerListener, year, month - 1, day);
        }
        return null;
    }

    /**
     * Receives the picked date; DatePicker months run 0 to 11, so with the example above the
     * dialog opens at month 6 and picking that month stores 7 again.
     */
    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            year = selectedYear;
            // Converting back to 1-based keeps month in the form the save request sends as
            // dobmonth.
            month = selectedMonth + 1;
            day = selectedDay;

            // set selected date into textview

            datestr = new StringBuilder().append(year).
                    append("-").append(month).append("-").append(day).append("");
            // Shown without zero padding, so 15 July 1990 appears as 1990-7-15, which still splits
            // into the same three numbers.
            tvdob.setText(datestr);

        }
    };


    /**
     * GET request for all countries; the progress dialog cannot be cancelled by the user and stays
     * until a response or error arrives.
     */
    private void getCountryname() {
        loading = ProgressDialog.show(this, "Please wait...", "Fetching...", false, false);
        StringRequest stringRequest = new StringRequest("https://203.0.113.10/~appuser/demo/binary-mlm-new/restapi/countrylist.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        showJSONspinner(response);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        new VolleyErrorLog(getApplicationContext(), error).showError();
                    }
                });
        // The queue is shared by every request on this screen; whichever method runs first creates
        // it.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Fills both country spinners from the response and selects the stored countries; setting the
     * selection triggers the country listeners and so starts the state fetches.
     */
    private void showJSONspinner(String response){
        // A plain "failure" reply, in any case and with surrounding whitespace, leaves the
        // spinners without adapters.
        if(response.toLowerCase().trim().equals("failure"))
        {
        }
        else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray result;
                result = jsonObject.getJSONArray("result");

                //Traversing through all the records
                for (int i = 0; i<result.length(); i++) {
                    JSONObject jo = result.getJSONObject(i);

                    String cntry = jo.getString("country_name");
                    // Names are appended, so the list keeps whatever it held before; on a parse
                    // error the names added so far are still used.
                    countrylist.add(cntry);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }catch (Exception e){}

            //Creating adapter for spinner
            ArrayAdapter<String> cntryAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item,countrylist);
            // Two adapters over the same list, one per spinner, so each spinner has its own
            // adapter while showing the same names.
            ArrayAdapter<String> cntryAdapter2 = new ArrayAdapter<>(this, R.layout.simple_spinner_item,countrylist);
            spincountry1.setAdapter(cntryAdapter);
            spincountry12.setAdapter(cntryAdapter2);
            // getPosition returns the index of the stored country name; for a list A, B with
            // country1 equal to B this is 1.
            int spinnerCountryPosition = cntryAdapter.getPosition(country1);
            int spinnerCountryPosition2 = cntryAdapter2.getPosition(country12);
            spincountry1.setSelection(spinnerCountryPosition);
            spincountry12.setSelection(spinnerCountryPosition2);

        }
    }

    /**
     * POSTs the country name and rebuilds the given state spinner with "Select" followed by the
     * returned states, then selects selectedState by its index in that list. Used for both
     * addresses, with the spinner and saved value chosen by the caller.
     */
    private void getStatename1(final String countryName, final Spinner spinstate,final String selectedState) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://203.0.113.10/~appuser/demo/binary-mlm-new/restapi/statelist.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            //Getting the whole json object from the response
                            JSONObject obj = new JSONObject(response);

                            //Now we need to get the array "result" from the object
                            JSONArray result;
                            result = obj.getJSONArray("result");
                            // A fresh list per response, so a reply for one address does not add
                            // to the other's entries; the field ends up holding whichever list
                            // arrived last.
                            stateList = new ArrayList<>();
                            // The placeholder shifts every state by one; with states A and B
                            // returned, B sits at index 2.
                            stateList.add("Select");
                            //Traversing through all the records
                            for (int i = 0; i<result.length(); i++) {
                                JSONObject jo = result.getJSONObject(i);

                                String name = jo.getString("state_name");
                                stateList.add(name);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }catch (Exception e){}

                        //Creating adapter for spinner
                        ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(EditPersonalActivity.this, R.layout.simple_spinner_item,stateList);

                        //Adding the adapter to the spinner
                        spinstate.setAdapter(stateAdapter);
                        // setSelection fires the state listener, which starts the city fetch for
                        // the chosen state.
                        spinstate.setSelection(stateList.indexOf(selectedState));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        new VolleyErrorLog(getApplicationContext(), error).showError();
                    }
                }) {
            // Volley calls this when it builds the POST body, sending the country as a form field.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("country",countryName);
                return params;
            }

        };

        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Same pattern as getStatename1 one level down: POSTs the state name, fills the city spinner
     * with "Select" and the returned cities, and selects selectedCity.
     */
    private void getCityname1(final String stateName, final Spinner spincity,final String selectedCity) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://203.0.113.10/~appuser/demo/binary-mlm-new/restapi/citylist.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            //Getting the whole json object from the response
                            JSONObject obj = new JSONObject(response);

                            //Now we need to get the array "result" from the object
                            JSONArray result;
                            result = obj.getJSONArray("result");
                            cityList = new ArrayList<>();
                            cityList.add("Select");
                            //Traversing through all the records
                            for (int i = 0; i<result.length(); i++) {
                                JSONObject jo = result.getJSONObject(i);

                                cityList.add(jo.getString("city_name"));

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }catch (Exception e){}

                        //Creating adapter for spinner
                        ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(EditPersonalActivity.this, R.layout.simple_spinner_item,cityList);

                        //Adding the adapter to the spinner
                        spincity.setAdapter(cityAdapter);
                        // Selecting a city only records its name; nothing further is fetched.
                        spincity.setSelection(cityList.indexOf(selectedCity));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        new VolleyErrorLog(getApplicationContext(), error).showError();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("state",stateName);
                return params;
            }

        };

        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

// This method is used for inserting data in server data base

    public void inserDb1() {
        // Copies the edited fields into their string fields before the request is built; the
        // address lines and second postal code are instead read inside getParams.
        phone = etphone.getText().toString().trim();
        addr1 = etaddr1.getText().toString().trim();
        zip1 = etzip1.getText().toString().trim();
        bname = etbname.getText().toString().trim();
        accno = etaccno.getText().toString().trim();
        bank = etbank.getText().toString().trim();
        branch = etbranch.getText().toString().trim();
        ifsc = etifsc.getText().toString().trim();
        // Same shared progress dialog as the country fetch; both callbacks below dismiss it.
        loading = ProgressDialog.show(this, "Please wait...", "Fetching...", false, false);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://203.0.113.10/~appuser/demo/binary-mlm-new/restapi/edit_personal.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        loading.dismiss();
                        showJson(response);


                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        loading.dismiss();
                        new VolleyErrorLog(getApplicationContext(),error).showError();
                    }
                })

        {
            // Evaluated when Volley sends the request, so the spinner-driven fields (city, state,
            // country) are read at that time, not at click time.
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {

                Map<String,String> params = new HashMap<>();
                params.put("profileid",uid);
                params.put("firstname", fname);
                params.put("secondname",sname);
                params.put("lastname",lname);
                // Date of birth is sent as three separate numbers with month 1-based; 15 July 1990
                // gives dobdate 15, dobmonth 7, dobyear 1990.
                params.put("dobdate",String.valueOf(day));
                params.put("dobmonth", String.valueOf(month));
                params.put("dobyear",String.valueOf(year));
                params.put("emailaddress",mail);
                params.put("phonenum",phone);
                params.put("addressline1", etaddr1.getText().toString().trim());
                params.put("addressline2", etarea1.getText().toString().trim());
                params.put("addresscity",city1);
                params.put("addresscountry",country1);
                params.put("addressstate", state1);
                params.put("addresspostal", zip1);
                params.put("bankaccname", bname);
                params.put("accnum", accno);
                params.put("bankname", bank);
                params.put("branchname", branch);
                params.put("ifsc", ifsc);
                params.put("padddress1",etaddr12.getText().toString().trim());
                params.put("padddress2",etarea12.getText().toString().trim());
                params.put("cpcity", city12);
                params.put("cpcountry", country12);
                params.put("cpstate", state12);
                params.put("pzipcode",etzip12.getText().toString().trim());

                return params;
            }

        };
        // Disables caching for this POST so a repeated save goes to the server again.
        stringRequest.setShouldCache(false);

        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }
    /**
     * Reads result[0].result from the save reply; "Success" in any case counts as success, any
     * other value is shown as a toast, and an unparseable reply shows "Try Again".
     */
    public void showJson(String response)
    {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("result");

            JSONObject jsonObject1 = jsonArray.getJSONObject(0);

            resp = jsonObject1.getString("result");
        } catch (JSONException e) {
            e.printStackTrace();
            // Only a JSONException sets this fallback; otherwise resp keeps the server's value.
            resp = "Try Again";
        }

        if(resp != null && resp.equalsIgnoreCase("Success")) {
            //if response is success shared preferences value will be updated
            Toast.makeText(this, "Profile Data updated", Toast.LENGTH_SHORT).show();
            SharedPreferences sharedPreferences = this.getSharedPreferences("binary", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor =sharedPreferences.edit();
            // Only the phone number is written to preferences, taken from the view rather than the
            // trimmed field; commit writes synchronously.
            editor.putString("phone",etphone.getText().toString());
            editor.commit();

        }
        else
        {
            //if response is failure tost will be shown with response
            Toast.makeText(this, resp, Toast.LENGTH_SHORT).show();


        }
    }
    /**
     * Fills all six address spinners with fixed lists, each starting with a "---Select---" entry;
     * each pair of spinners shares one adapter, so both show the same items.
     */
    public void loadSpinnerData() {

        // Spinner Drop down elements
        List<String> lables = new ArrayList<String>();
        lables.add("---Select---");
        lables.add("India");
        lables.add("America");


        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lables);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spincountry1.setAdapter(dataAdapter);
        spincountry12.setAdapter(dataAdapter);

        // Spinner Drop down elements
        List<String> stts = new ArrayList<String>();
        stts.add("---Select---");
        stts.add("Tamil Nadu");
        stts.add("Kerala");


        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stts);

        // Drop down layout style - list view with radio button
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinstate1.setAdapter(dataAdapter1);
        spinstate12.setAdapter(dataAdapter1);

        // Spinner Drop down elements
        List<String> city = new ArrayList<String>();
        city.add("---Select---");
        city.add("Chennai");
        city.add("Tiruvannamalai");


        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter11 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, city);

        // Drop down layout style - list view with radio button
        dataAdapter11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spincity1.setAdapter(dataAdapter11);
        spincity12.setAdapter(dataAdapter11);
    }

    //Action Menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);

    }

    /**
     * The Up button opens the profile view and closes this screen; true is returned for every
     * item, so no item is passed on as unhandled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            // Home Button
            case android.R.id.home:
                Intent i = new Intent(getApplicationContext(), ViewProfileActivity.class);
                startActivityForResult(i, 0);
                finish();
        }
        return true;
    }

    /**
     * Back opens the profile view as a new activity and finishes this one, instead of returning to
     * the screen below.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), ViewProfileActivity.class);
        startActivityForResult(i, 0);
        finish();
    }
}
