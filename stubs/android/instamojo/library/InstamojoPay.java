// Stand-in for the Instamojo billing SDK: it always answers unpaid.
package instamojo.library;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class InstamojoPay extends BroadcastReceiver {

    public InstamojoPay() {
    }

    public void start(Activity activity, JSONObject pay, final InstapayListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(0, "Payment cancelled: billing is a stand-in and answers unpaid");
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
