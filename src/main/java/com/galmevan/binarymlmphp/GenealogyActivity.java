/*
 * Shows the user's genealogy tree as a web page. After the lstatus gate and the network check, the
 * WebView loads the genealogy endpoint with the SharedPrefManager profile id as the "profileid"
 * query parameter. The up arrow in the action bar acts as back.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class GenealogyActivity extends AppCompatActivity {

    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genealogy);

        SharedPreferences pref = getSharedPreferences("binary", Context.MODE_PRIVATE);
        webview = findViewById(R.id.webview);

        String lstatus = pref.getString("lstatus", "0");
        String lvalue = pref.getString("lvalue", "Not Available");

        // A missing "lstatus" counts as "0": the toast and the move to the background replace
        // loading. The page is requested only once, here in onCreate, so a failed network check
        // leaves the WebView empty until the screen is opened again.
        if (lstatus.equals("0")) {
            Toast.makeText(getApplicationContext(), lvalue, Toast.LENGTH_SHORT).show();
            moveTaskToBack(true);
        } else if (VolleyLog.isNetworkConnected(this)) {
            webview.loadUrl("https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/genealogy.php?profileid=" + SharedPrefManager.getUid(this));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Genealogy");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
