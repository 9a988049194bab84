/*
 * Shows the signed-in member's profile, fetched as JSON from a remote endpoint, and lets the
 * member replace the profile photo. onCreate binds every view. If the device is connected and the
 * stored "lstatus" flag is not "0", it then calls getData, whose callback keeps the raw response
 * in resp and fills the views through showJSON. The edit buttons pass that same resp string on to
 * the edit screens, so those screens receive an empty string until a fetch has succeeded. Picking
 * a photo runs showImgChooser, then onActivityResult, then uploadImage, and these three share the
 * imagename and bitmap fields.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.apache.commons.lang3.text.WordUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewProfileActivity extends AppCompatActivity {



    TextView  name ,prof_id, email, phone, placeid, gender, dob, pan,pos;
    TextView  spid, spname;
    TextView country2, state2, city2, addr2, zip2;
    TextView country, state, city, addr, zip;
    TextView nfname, nlname, nemail, nphone, naddr, nzip, ndob;
    TextView proof_id, proof_name, ncountry, nstate;
    TextView bname, branch, bank, accno, ifsc;

    ImageView edit_prof,edit_bank,edit_nominee;

    CircleImageView img;
    RelativeLayout img_edit;
    /**
     * resp starts empty and is only replaced by a successful fetch; imagename is set in
     * onActivityResult and read later by uploadImage as the upload's file name.
     */
    String image = "", imagename = "", resp = "";

    TextView ncity;

    private int PICK_IMAGE_REQUEST = 10;
    private String imagepath = null;
    private Bitmap bitmap;
    String uimg_id;
    String currency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_profile);

        SharedPreferences prfs = getSharedPreferences("binary",Context.MODE_PRIVATE);
        currency = prfs.getString("currency","0");


        img = findViewById(R.id.img);
        img_edit = findViewById(R.id.img_edit);
        name = findViewById(R.id.name);
        prof_id = findViewById(R.id.prof_id);
        spid = findViewById(R.id.fname);
        spname = findViewById(R.id.lname);
        placeid = findViewById(R.id.placeid);
        pan = findViewById(R.id.pan);
        pos= findViewById(R.id.pos);


        email = findViewById(R.id.email);
        phone = findViewById(R.id.phone);
        dob = findViewById(R.id.dob);
        gender = findViewById(R.id.gender);
        country = findViewById(R.id.country);
        state = findViewById(R.id.state);
        city = findViewById(R.id.city);
        addr = findViewById(R.id.addr);
        zip = findViewById(R.id.zip);


        country2 = findViewById(R.id.country2);
        state2 = findViewById(R.id.state2);
        city2 = findViewById(R.id.city2);
        addr2 = findViewById(R.id.addr2);
        zip2 = findViewById(R.id.zip2);


        nfname = findViewById(R.id.nfname);
        nlname = findViewById(R.id.nlname);
        nemail = findViewById(R.id.nemail);
        nphone = findViewById(R.id.nphone);
        naddr = findViewById(R.id.naddr);
        nzip = findViewById(R.id.nzip);
        ndob = findViewById(R.id.ndob);


        proof_id = findViewById(R.id.proof_id);
        proof_name = findViewById(R.id.proof_name);
        ncountry = findViewById(R.id.ncountry);
        nstate = findViewById(R.id.nstate);
        ncity = findViewById(R.id.ncity);


        bname = findViewById(R.id.bname);
        branch = findViewById(R.id.branch);
        bank = findViewById(R.id.bank);
        accno = findViewById(R.id.accno);
        ifsc = findViewById(R.id.ifsc);

        edit_prof = findViewById(R.id.edit_prof);
        edit_bank = findViewById(R.id.edit_bank);
        edit_nominee = findViewById(R.id.edit_nominee);

        // When the connectivity check fails, nothing is fetched and no message is shown, so the
        // views keep whatever text the layout gives them and resp stays empty.
        if (VolleyLog.isNetworkConnected(ViewProfileActivity.this)) {
            SharedPreferences prfs1 = getSharedPreferences("binary",Context.MODE_PRIVATE);
            String lstatus = prfs1.getString("lstatus","0");
            String lvalue = prfs1.getString("lvalue","Not Available");

            // A stored "lstatus" of "0", which is also the default when the key is absent, blocks
            // the screen: the stored "lvalue" text, or "Not Available", is shown, the task is sent
            // to the background and the activity is finished.
            if (!lstatus.equals("0")){
                getData();
            }else{
                Toast.makeText(getApplicationContext(),lvalue,Toast.LENGTH_SHORT).show();
                moveTaskToBack(true);
                finish();
            }

        }



        img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the only code that onActivityResult treats as an image pick.
                showImgChooser(1);
            }
        });

        edit_prof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),EditProfileActivity.class);
                // Hands over the raw profile JSON so the edit screen can prefill its fields; the
                // bank and nominee buttons below do the same.
                intent.putExtra("resp",resp);
                startActivity(intent);
            }
        });

        edit_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),EditBankActivity.class);
                intent.putExtra("resp",resp);
                startActivity(intent);
            }
        });


        edit_nominee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),EditNomineeActivity.class);
                intent.putExtra("resp",resp);
                startActivity(intent);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("My Profile");
    }




    /**
     * Sends the local user id as "profileid"; only the success callback is handled here, so this
     * method itself shows nothing when the request fails.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("profileid", SharedPrefManager.getUid(ViewProfileActivity.this));

        VolleyLog.getResponse(ViewProfileActivity.this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/viewprofile.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                // The response is stored before parsing, so resp holds it even if showJSON then
                // fails.
                resp = response;
                showJSON(response);
            }
        });
    }


    /**
     * Fills the views from the first object of the "result" array and ignores any other elements.
     * Each key is read with getString, which throws when the key is missing, so one absent key
     * stops the rest of the filling, keeps the views already set and shows "Try again".
     */
    private void showJSON(String response) {

        try {
            JSONObject jsonObj = new JSONObject(response);
            JSONArray result = jsonObj.getJSONArray("result");

            JSONObject c = result.getJSONObject(0);

            // capitalizeFully lowercases each word and then uppercases its first letter, so the
            // parts "aB", "CD" and "ef" show as "Ab Cd Ef"; if the middle part comes out empty,
            // two spaces remain between the other words.
            name.setText(WordUtils.capitalizeFully(Helper.getValue(c.getString("user_fname")) + " " +
                    Helper.getValue(c.getString("user_secondname")) + " " +
                    Helper.getValue(c.getString("user_lname"))));
            // The profile id shown is the locally stored user id, not a value from the response.
            prof_id.setText(SharedPrefManager.getUid(this));
            placeid.setText(Helper.getValue(c.getString("user_placementid")));
            spid.setText(Helper.getValue(c.getString("user_sponserid")));
            spname.setText(Helper.getValue(c.getString("user_sponsername")));
            pos.setText(Helper.getValue(c.getString("user_position")));

            pan.setText(Helper.getValue(c.getString("user_pancard")));

            email.setText(Helper.getValue(c.getString("user_email")));
            phone.setText(Helper.getValue(c.getString("user_phone")));
            dob.setText(Helper.getValue(c.getString("user_dob")));

            country.setText(Helper.getValue(c.getString("user_country")));
            state.setText(Helper.getValue(c.getString("user_state")));
            city.setText(Helper.getValue(c.getString("user_city")));
            addr.setText(Helper.getValue(c.getString("user_commaddr1")));
            zip.setText(Helper.getValue(c.getString("user_postalcode")));


            // The views ending in 2 show the second address block, read from the "user_p…" keys,
            // while the unnumbered ones above use "user_country" through "user_postalcode".
            country2.setText(Helper.getValue(c.getString("user_pcountry")));
            state2.setText(Helper.getValue(c.getString("user_pstate")));
            city2.setText(Helper.getValue(c.getString("user_pcity")));
            addr2.setText(Helper.getValue(c.getString("user_paddr1")));
            zip2.setText(Helper.getValue(c.getString("user_ppostalcode")));


            bname.setText(Helper.getValue(c.getString("user_accholdername")));
            branch.setText(Helper.getValue(c.getString("user_branch")));
            bank.setText(Helper.getValue(c.getString("user_bankname")));
            accno.setText(Helper.getValue(c.getString("user_accno")));
            ifsc.setText(Helper.getValue(c.getString("user_ifsccode")));


            nfname.setText(Helper.getValue(c.getString("user_nomineename")));
            nemail.setText(Helper.getValue(c.getString("user_nemail")));
            nphone.setText(Helper.getValue(c.getString("user_nphone")));
            ncountry.setText(Helper.getValue(c.getString("user_ncountry")));
            nstate.setText(Helper.getValue(c.getString("user_nstate")));
            ncity.setText(Helper.getValue(c.getString("user_ncity")));
            naddr.setText(Helper.getValue(c.getString("user_naddr1")));
            nzip.setText(Helper.getValue(c.getString("user_npostalcode")));


            proof_name.setText(Helper.getValue(c.getString("user_identifycardtype")));
            proof_id.setText(Helper.getValue(c.getString("user_idnumber")));


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Try again", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Adds a comma and a line break after a non-empty address line, so "12 Main St" becomes "12
     * Main St,\n", and returns an empty string unchanged; a null argument throws at equals.
     */
    public String getAddrString(String addr1) {
        String str = "";
        if (!addr1.equals("")) {
            str = addr1 + ",\n";
        } else {
            str = addr1;
        }
        return str;
    }



    private void showImgChooser(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from the password and settings screens, started with request code 0, pass this
        // check but are skipped by the request code test below.
        if(resultCode != RESULT_CANCELED) {
            if (requestCode == 1) {

                // imagename is derived before data is checked, so it is refreshed even when the
                // pick returns no intent or no URI; the upload itself only runs for RESULT_OK with
                // a non-null URI.
                imagename = Helper.getImgname(getApplicationContext(), data, "");
                if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {

                    bitmap = Helper.getBitmap(getApplicationContext(), data, null);
                    uploadImage(bitmap);


                }
            }
        }
    }


    /**
     * Posts the user id and, when the bitmap is not null, an image part named with the current
     * imagename that holds the bytes from getFileDataFromDrawable; a null bitmap sends the request
     * with no image part.
     */
    private void uploadImage(final Bitmap bitmap) {
        HashMap<String, String> params = new HashMap<>();
        params.put("profileid", SharedPrefManager.getUid(this));


        HashMap<String, VolleyMultipartRequest.DataPart> imgparams = new HashMap<>();
        if (bitmap != null)
            imgparams.put("image", new VolleyMultipartRequest.DataPart(imagename, VolleyLog.getFileDataFromDrawable(bitmap)));

        VolleyLog.makeMultipart(ViewProfileActivity.this, "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/imageupload.php", params, imgparams, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    JSONArray result = jsonObj.getJSONArray("result");

                    JSONObject c = result.getJSONObject(0);
                    String result1 = c.getString("Result");

                    // Only a "Result" of exactly "Success" updates the avatar, and it shows the
                    // local bitmap rather than a copy reloaded from the server; any other value is
                    // shown to the user as the message.
                    if (result1.equals("Success")) {
                        img.setImageBitmap(bitmap);
                        Toast.makeText(getApplicationContext(), "Updated", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(getApplicationContext(), result1, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed is only logged, so the user gets no message
                    // and the old photo stays.
                    e.printStackTrace();
                }

            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns true for every item, including ones not in the switch, so the event is always
     * reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case R.id.settings:
                Intent passwordIntent = new Intent(getApplicationContext(), UpdatePasswordActivity.class);
                startActivityForResult(passwordIntent, 0);
                break;
            // The Up arrow and the back key both open SettingsActivity and finish this activity,
            // so the profile screen is not kept beneath settings.
            case android.R.id.home:
                Intent settingsIntent = new Intent(getApplicationContext(), SettingsActivity.class);
                startActivityForResult(settingsIntent, 0);
                finish();
                break;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        Intent settingsIntent = new Intent(getApplicationContext(), SettingsActivity.class);
        startActivityForResult(settingsIntent, 0);
        finish();
    }

}
