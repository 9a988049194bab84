/*
 * Turns a Volley error into a long toast for the given context and picks the text by the error's
 * type. Both methods use the same mapping and differ only in the fallback text, which is shown for
 * any other type, such as a server error.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class VolleyErrorLog {
    Context ctx;
    VolleyError error;
    public VolleyErrorLog(Context ctx,VolleyError error){
        this.ctx=ctx;
        this.error=error;
    }
    public void showError(){
        String message="Try Again";

        // In Volley, NoConnectionError extends NetworkError, so the first test already covers it;
        // AuthFailureError is grouped with these two and gets the same connectivity message.
        if (error instanceof NetworkError || error instanceof AuthFailureError || error instanceof NoConnectionError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ParseError) {
            message = "Parsing error! Please try again after some time!!";
        } else if (error instanceof TimeoutError) {
            message = "Connection Time out!! Please try again";
        }
        Toast.makeText(ctx,message, Toast.LENGTH_LONG).show();
    }

    public void showNoDataError(){
        String message="Nothing to display" ;

        if (error instanceof NetworkError || error instanceof AuthFailureError || error instanceof NoConnectionError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ParseError) {
            message = "Parsing error! Please try again after some time!!";
        } else if (error instanceof TimeoutError) {
            message = "Connection Time out!! Please try again";
        }
        Toast.makeText(ctx,message, Toast.LENGTH_LONG).show();
    }
}
