/*
 * Static helpers. They normalise nullable server strings, start a SharedPrefManager call whose
 * response is ignored, and read a picked file's display name, or decode it into a Bitmap, from the
 * Intent a content picker returns.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.IOException;
import java.io.InputStream;

public class Helper {

    /**
     * For example, null, the literal text "null" and "" all return "". A blank " " is returned
     * unchanged, and any other value is returned as it is.
     */
    public static String getValue(String value) {
        if (value == null || value.equals("null") || value.equals(""))
            return "";
        return value;
    }

    /**
     * The callback is empty, so whatever this call achieves happens inside defalutFun1 itself.
     */
    public static void getDomain(Context ctx) {
        SharedPrefManager.defalutFun1(ctx, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
            }
        });
    }

    public static String getImgname(Context ctx, Intent data, String defname) {
        // With no intent or no URI, the default name is returned.
        if (data == null || data.getData() == null)
            return defname;
        Uri uri = data.getData();
        String name = null;
        // The provider is asked for its display-name column. When there is no cursor, no row or a
        // null name, the URI's last path segment is used instead, and defname only when that is
        // null too.
        Cursor cursor = ctx.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst())
                name = cursor.getString(0);
            // The cursor is closed whether or not it had a row.
            cursor.close();
        }
        if (name == null)
            name = uri.getLastPathSegment();
        return name == null ? defname : name;
    }

    public static Bitmap getBitmap(Context ctx, Intent data, BitmapFactory.Options options) {
        try {
            // The options go straight to decodeStream, so the caller controls sampling. With
            // inJustDecodeBounds set, the method returns null and only fills in the options. A
            // stream that cannot be opened ends in the IOException branch, which returns null.
            InputStream in = ctx.getContentResolver().openInputStream(data.getData());
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
