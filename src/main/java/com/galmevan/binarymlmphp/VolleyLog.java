/*
 * Static helpers that send form posts with Volley and give simple UI feedback. getResponse builds
 * a POST StringRequest whose form body comes from the given map and passes the reply text to a
 * VolleyCallback; getServerResponse forwards to it unchanged. makeMultipart does the same with
 * VolleyMultipartRequest, adding byte parts such as the PNG bytes from getFileDataFromDrawable,
 * and decodes the reply bytes into a string. On a failed request both hand the VolleyError to
 * VolleyErrorLog and never call the callback.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class VolleyLog {

    /**
     * Receives the reply body as text; it is called only on success, and errors never reach it.
     */
    public interface VolleyCallback {
        void onSuccess(String response);
    }

    /**
     * Returns false when getActiveNetworkInfo gives null, which is the case when there is no
     * active network, as well as when that network is not connected.
     */
    public static boolean isNetworkConnected(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The request is queued on the queue returned by Volley.newRequestQueue for ctx, so this
     * method returns before any reply arrives and the callback runs later.
     */
    public static void getResponse(final Context ctx, String url, final Map<String, String> params, final VolleyCallback callback) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        callback.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        new VolleyErrorLog(ctx, error).showError();
                    }
                }) {
            // Volley form-encodes this map as the POST body. The map is read when the body is
            // built, so changes made to it after this call can still reach the request.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
        Volley.newRequestQueue(ctx).add(stringRequest);
    }

    public static void getServerResponse(Context ctx, String url, Map<String, String> params, VolleyCallback callback) {
        getResponse(ctx, url, params, callback);
    }

    /**
     * params become plain form fields and imgparams become file parts, each keyed by its form
     * field name. Caching is turned off before the request is queued.
     */
    public static void makeMultipart(final Context ctx, String url, final HashMap<String, String> params, final HashMap<String, VolleyMultipartRequest.DataPart> imgparams, final VolleyCallback callback) {
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                // The bytes are decoded with the platform default charset.
                callback.onSuccess(new String(response.data));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                new VolleyErrorLog(ctx, error).showError();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                return imgparams;
            }
        };
        multipartRequest.setShouldCache(false);
        Volley.newRequestQueue(ctx).add(multipartRequest);
    }

    /**
     * PNG is lossless, so the quality value of 80 does not change the output. The result is the
     * whole encoded image held in memory.
     */
    public static byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * The message is "Enter " followed by the label; for example, the label "Email" shows "Enter
     * Email". The field also takes focus.
     */
    public static void setError(EditText editText, String label) {
        editText.setError("Enter " + label);
        editText.requestFocus();
    }

    public static void make_toast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }
}
