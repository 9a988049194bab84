package com.galmevan.binarymlmphp;

import android.content.Intent;

import org.json.JSONObject;

/** Buys an e-pin of a package: UpgradePackageActivity's screen on activity_epin_new, which shows no membership or amount. */
public class EpinNewActivity extends UpgradePackageActivity {

    public EpinNewActivity() {
        layout = R.layout.activity_epin_new;
        title = "Buy E-pin";
        purpose = "E-pin Purchase";
        paidMsg = "E-pin Purchased";
        url = "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/epin_purchase.php";
    }

    @Override
    void showMembership(JSONObject mem) {
    }

    @Override
    void showAmount(int position) {
    }

    @Override
    void paid() {
        startActivity(new Intent(getApplicationContext(), EpinListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
