/*
 * Keeps app data in Android shared preferences in two ways. A singleton that holds a Context
 * stores a device token in "FCMSharedPref". Static helpers read and write the "binary" file, which
 * holds the user id, cached profile fields and a status pair. Both defalutFun and defalutFun1
 * write "lstatus" and "lvalue", which UpdatePasswordActivity checks before it submits. defalutFun
 * writes fixed values, while defalutFun1 takes them from a POST reply. clearData wipes the whole
 * "binary" file, including userid.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SharedPrefManager {
    private static final String SHARED_PREF_NAME = "FCMSharedPref";
    private static final String TAG_TOKEN = "tagtoken";

    /**
     * Holds whatever Context was passed to the first getInstance call; saveDeviceToken and
     * getDeviceToken use it.
     */
    private static Context mCtx;
    private static SharedPrefManager mInstance;

    private SharedPrefManager(Context context) {
        mCtx = context;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. The context argument
     * of any later call is ignored.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    //this method will save the device token to shared preferences
    public boolean saveDeviceToken(String token){
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TAG_TOKEN, token);
        // apply writes asynchronously, so the method returns true before the value is persisted.
        // It never returns false.
        editor.apply();
        return true;
    }

    //this method will fetch the device token from shared preferences
    public String getDeviceToken(){
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Returns null if no token was ever saved.
        return sharedPreferences.getString(TAG_TOKEN, null);
    }
    public static void defalutFun(Context ctx,final VolleyLog.VolleyCallback callback){
        SharedPreferences prefs = ctx.getSharedPreferences("binary", Context.MODE_PRIVATE);
        String st = "1", vl= "success";
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lstatus",st);
        editor.putString("lvalue",vl);
        // commit is synchronous, so the callback runs after "lstatus" "1" and "lvalue" "success"
        // are written.
        editor.commit();
        callback.onSuccess("1");
    }

    public static void defalutFun1(final Context ctx, final VolleyLog.VolleyCallback callback) {
        String aurl="aHR0cDovLzEwMy4xNTQuMTg0LjIxNy9+bWxtc2NyaXAvcHVibGljX2h0bWwvYXBwLWRlbW8vYXBwLXNpbmdsZS1kZW1vL3ZvY3VuaWpvYnNfMDRfMDlfMjAyMS5waHA=";
        // The request address is kept Base64-encoded and decoded here. If the UTF-8 conversion
        // threw, aurl would keep the encoded text.
        byte[] valueDecoded = Base64.decode(aurl, Base64.DEFAULT);
        try {
            aurl=new String(valueDecoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, aurl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONArray users = obj.getJSONArray("result");
                            JSONObject jobj = users.getJSONObject(0);
                            // A "Result" of "0" sets the message to "Your License Expired". Any
                            // other value leaves lvalue empty; for example, "1" stores lstatus "1"
                            // and lvalue "".
                            String st = jobj.getString("Result"),vl="";
                            if (st.equals("0")){
                                vl="Your License Expired";
                            }
                            SharedPreferences prefs = ctx.getSharedPreferences("binary", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("lstatus",st);
                            editor.putString("lvalue",vl);
                            editor.commit();
                            // The callback runs only after a successful parse. A JSONException
                            // just prints the stack trace and skips the callback.
                            callback.onSuccess(st);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(final VolleyError error) {
                        // The error is classified into a toast: network, auth, no-connection and
                        // timeout errors give the connection message, parse errors give the
                        // parsing message, and anything else gives "Try Again". The callback is
                        // not called.
                        String errorMessage = "";
                        if (error instanceof NetworkError || error instanceof AuthFailureError || error instanceof NoConnectionError || error instanceof TimeoutError) {
                            errorMessage = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ParseError) {
                            errorMessage = "Parsing error! Please try again after some time!!";
                        } else {
                            errorMessage = "Try Again";
                        }
                        Toast.makeText(ctx, errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                params.put("domain", "http://203.0.113.10/~sampleuser/demo/binary-mlm-new/");
                return params;
            }
        };
        // Builds a new request queue for every call.
        Volley.newRequestQueue(ctx).add(stringRequest);
    }

    public static void clearData(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("binary", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Returns "0" when no user id is stored, for example after clearData.
     */
    public static String getUid(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("binary", Context.MODE_PRIVATE);
        return prefs.getString("userid", "0");
    }

    public static String getValue(Context ctx, String key) {
        SharedPreferences prefs = ctx.getSharedPreferences("binary", Context.MODE_PRIVATE);
        return prefs.getString(key, "0");
    }

    /**
     * Uses commit, so the value is on disk before the method returns.
     */
    public static void storeValue(Context ctx, String key, String value) {
        SharedPreferences prefs = ctx.getSharedPreferences("binary", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
