/*
 * Stores the logged-in flag as the boolean "loggedin" in the "binary" preferences; it reads false
 * until set. One editor, created in the constructor, serves every write.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.SharedPreferences;

public class Session {
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public Session(Context ctx) {
        prefs = ctx.getSharedPreferences("binary", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void setLoggedin(boolean loggedin) {
        editor.putBoolean("loggedin", loggedin);
        editor.commit();
    }

    public boolean loggedin() {
        return prefs.getBoolean("loggedin", false);
    }
}
