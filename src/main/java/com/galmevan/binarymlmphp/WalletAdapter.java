/*
 * Fills RecyclerView rows from a list of MLM records, inflating wallet_stmt for each row and
 * copying the record's user name, profile id, amount, type, date and status into it. The
 * constructors keep a reference to the caller's list, not a copy, so changes to that list appear
 * only after the adapter is notified.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.MyViewHolder> {
    private List<MLM> iconList;
    RecyclerView view;
    private Context cntx;
    /**
     * These fields are overwritten on every bind and end up holding the values of the row bound
     * last, so they are not per-row state.
     */
    String profid, pamt, pdate, btype, uname, pid, pstatus;
    public WalletAdapter(Context ctx, List<MLM> logsList) {
        this.iconList = logsList;
        this.cntx = ctx;
    }
    public WalletAdapter(Context ctx,RecyclerView recview, List<MLM> logsList) {
        this.iconList = logsList;
        this.cntx = ctx;
        this.view = recview;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView profid_tv,pamt_tv,pdate_tv,btype_tv,
                uname_tv, pstatus_tv;

        public MyViewHolder(View view) {
            super(view);

            uname_tv=view.findViewById(R.id.uname);
            profid_tv=view.findViewById(R.id.profid);
            pamt_tv=view.findViewById(R.id.amt);
            btype_tv=view.findViewById(R.id.btype);
            pdate_tv=view.findViewById(R.id.date);
            pstatus_tv=view.findViewById(R.id.status);
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wallet_stmt, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        MLM ml = iconList.get(position);

        SharedPreferences prfs = cntx.getSharedPreferences("binary", Context.MODE_PRIVATE);
        // The currency prefix is read from preferences on each bind and defaults to "INR", so an
        // amount of "250" shows as "INR 250"; ViewProfileActivity reads the same key with a
        // default of "0".
        String currency =prfs.getString("currency","INR");



        pid = ml.getPid();
        uname = ml.getUname();
        profid = ml.getProfid();
        pamt = ml.getPamt();
        btype = ml.getBtype();
        pdate = ml.getPdate();
        pstatus = ml.getPstatus();

        holder.profid_tv.setText(profid);
        holder.pamt_tv.setText(currency+" "+pamt);
        holder.btype_tv.setText(btype);
        holder.pdate_tv.setText(pdate);
        holder.uname_tv.setText(uname);
        holder.pstatus_tv.setText(pstatus);

    }
    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so the list passed to the constructor must
        // not be null.
        return iconList.size();
    }
}
