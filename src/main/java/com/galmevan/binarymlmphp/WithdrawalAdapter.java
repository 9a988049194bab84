/*
 * Shows a list of MLM withdrawal records as RecyclerView rows and lets the user cancel or delete
 * each one through a confirmation dialog. Binding fills each row from its record and picks the
 * button label and status text from the status and request-status fields. A confirmed dialog
 * passes the record id to deleteRequest, which POSTs it with Volley. Only a reply whose result is
 * Success, in any letter case, reaches changeList. That method either marks the record cancelled
 * and reports its amount to the hosting WithdrawalActivity, or removes the record. Both paths then
 * install a new adapter over the same list on the stored RecyclerView.
 */
package com.galmevan.binarymlmphp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.MyViewHolder> {
    /**
     * Holds the caller's own list object, and changeList edits it in place.
     */
    private List<MLM> iconList;
    EditText etsub, etmsg, etamt;
    Button submit;
    TextView minamt;

    ProgressDialog loading;
    /**
     * A new queue is made for each deleteRequest and is stopped when that request answers.
     */
    RequestQueue requestQueue;
    /**
     * Only the three-argument constructor sets this, and changeList calls setAdapter on it after
     * each successful request.
     */
    RecyclerView rview;
    private Context ctx;
    /**
     * Scratch copies of the last record read; each bind, click and dialog overwrites them, so they
     * describe whichever row was touched last.
     */
    String wid, wsub, wmsg, wamt, wdate, wstatus, wreqstatus;

    public WithdrawalAdapter(Context context, RecyclerView rview, List<MLM> iconList) {
        this.iconList = iconList;
        this.ctx = context;
        this.rview = rview;
    }

    public WithdrawalAdapter(Context context, List<MLM> iconList) {
        this.iconList = iconList;
        this.ctx = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView sub, msg, amt, date, status, reason;
        public ImageView img;
        public ImageButton edit, delete;
        Button cancel;

        public MyViewHolder(View view) {
            super(view);
            sub = view.findViewById(R.id.sub);
            msg = view.findViewById(R.id.msg);
            amt = view.findViewById(R.id.amt);
            date = view.findViewById(R.id.date);
            status = view.findViewById(R.id.status);
            reason = view.findViewById(R.id.reason);
            cancel = view.findViewById(R.id.cancel);
        }
    }

    @Override
    public WithdrawalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.withdrawal_list_row, parent, false);
        return new WithdrawalAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final WithdrawalAdapter.MyViewHolder holder, final int position) {

        MLM item = iconList.get(position);
        // Amounts get the currency from the "binary" preferences as a prefix, with "INR" as the
        // default, so "500" shows as "INR 500".
        SharedPreferences pref = ctx.getSharedPreferences("binary", Context.MODE_PRIVATE);
        String currency = pref.getString("currency", "INR");

        wid = item.getWid();
        wsub = item.getWsub();
        wmsg = item.getWmsg();
        wamt = item.getWamt();
        wdate = item.getWdate();
        wstatus = item.getWstatus();
        wreqstatus = item.getWreqstatus();

        holder.sub.setText(wsub);
        holder.msg.setText(wmsg);
        holder.reason.setText(item.getWreason());
        holder.amt.setText(currency + " " + wamt);
        holder.date.setText(" - " + wdate);
        // Request status "1" shows "Cancelled" with a Delete button. Otherwise "Transferred"
        // offers Delete and any other status offers Cancel beside the status text; for example
        // "Pending" with request status "0" shows a Cancel button.
        if (!wreqstatus.equalsIgnoreCase("1")) {
            if (wstatus.equals("Transferred")) {
                holder.cancel.setText("Delete");
                holder.status.setText(wstatus);

            } else {
                holder.cancel.setText("Cancel");
                holder.status.setText(wstatus);

            }
        } else {
            holder.cancel.setText("Delete");
            holder.status.setText("Cancelled");

        }



        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rereads the record at click time because the shared fields may belong to another
                // row; this test matches the Delete label chosen above.
                MLM item = iconList.get(position);
                wstatus = item.getWstatus();
                wreqstatus = item.getWreqstatus();
                if (wstatus.equals("Transferred") || wreqstatus.equals("1")) {
                    alertDialogForDelete(position);
                } else {
                    alertDialogForCancel(position);

                }
            }
        });


    }



    /**
     * Yes sends key "0", so changeList keeps the row and marks it cancelled; No just closes the
     * dialog.
     */
    public void alertDialogForCancel(final int pos)
    {
        MLM item = iconList.get(pos);
        wid = item.getWid();

        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setTitle("Cancel Request");
        alert.setCancelable(true);
        alert.setMessage("Are you sure want to cancel this withdrawal request.");
        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteRequest(wid,pos,"0");
            }

        });
        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alert.show();
    }

    /**
     * Only an Ok button is offered, and backing out of the cancelable dialog leaves the record as
     * it is. Ok sends key "1", so changeList drops the row.
     */
    public void alertDialogForDelete(final int pos)
    {
        MLM item = iconList.get(pos);
        wid = item.getWid();
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setTitle("Delete Request");
        alert.setCancelable(true);
        alert.setMessage("Are you sure want to delete this withdrawal request.");
        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteRequest(wid,pos,"1");
            }
        });
        alert.show();
    }

    /**
     * Cancel and delete call the same endpoint and send only reqid. The key stays on the device
     * and only decides how changeList updates the list.
     */
    private void deleteRequest(final String wid, final int pos, final String key) {
        // The user cannot dismiss this dialog, so it stays up until one of the callbacks below
        // closes it.
        loading = ProgressDialog.show(ctx, "Please wait...", "Fetching...", false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://203.0.113.10/~appuser/demo/binary-mlm-new/restapi/cancel_withdraw.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        requestQueue.stop();
                        try {
                            // Expects {"result":[{"result":"Success"}]}. Any other result value
                            // changes nothing and shows no message, while malformed JSON or a
                            // missing key ends in the catch with "Try Again".
                            JSONObject jobj = new JSONObject(response);
                            JSONArray jarray = jobj.getJSONArray("result");
                            JSONObject c = jarray.getJSONObject(0);
                            String success = c.getString("result");
                            if (success.equalsIgnoreCase("Success")) {
                                changeList(pos, key);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            VolleyLog.make_toast(ctx, "Try Again");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        requestQueue.stop();
                        new VolleyErrorLog(ctx, error).showNoDataError();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("reqid", wid);
                return hashMap;
            }


        };

        stringRequest.setShouldCache(false);
        // The queue is built after the request but before any reply can arrive, so the callbacks
        // find requestQueue set when they stop it.
        requestQueue = Volley.newRequestQueue(ctx);
        requestQueue.add(stringRequest);
    }

    /**
     * Key "0" swaps in a copy of the record with request status "1", which rebinds as "Cancelled"
     * with Delete; any other key removes the record. A new adapter is then set, which rebinds
     * every row so each click position matches the changed list.
     */
    private void changeList(int pos, String key) {
        if (key.equals("0")) {
            MLM updatedItem = new MLM();
            updatedItem.setWid(iconList.get(pos).getWid());
            updatedItem.setWamt(iconList.get(pos).getWamt());
            updatedItem.setWstatus(iconList.get(pos).getWstatus());
            updatedItem.setWsub(iconList.get(pos).getWsub());
            updatedItem.setWmsg(iconList.get(pos).getWmsg());
            updatedItem.setWdate(iconList.get(pos).getWdate());
            updatedItem.setWreason(iconList.get(pos).getWreason());
            updatedItem.setWreqstatus("1");
            // Replaces the record, then sends its amount to the activity as a BigDecimal, so
            // "250.50" gives 250.50. The context must be a WithdrawalActivity and the amount must
            // parse as a number, or this step throws.
            iconList.set(pos, updatedItem);
            ((WithdrawalActivity) ctx).changeWallet(new BigDecimal(updatedItem.getWamt()));
        } else {
            iconList.remove(pos);
            notifyDataSetChanged();
        }
        rview.setAdapter(new WithdrawalAdapter(ctx,rview, iconList));

    }
    @Override
    public int getItemCount() {
        return iconList.size();
    }

}
