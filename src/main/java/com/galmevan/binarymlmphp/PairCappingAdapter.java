/*
 * Binds payout entries to pair_capping rows, showing the amount prefixed by the stored currency
 * code, then the date and the status. The list belongs to the caller and is read on each bind and
 * count query.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PairCappingAdapter extends RecyclerView.Adapter<PairCappingAdapter.MyViewHolder> {
    private List<MLM> iconList;
    private Context cntx;
    /**
     * These fields are overwritten on every bind, so only the values of the last bound row remain
     * in them.
     */
    String profid, pamt, pdate, pstatus, pid, btype;
    RecyclerView view;

    public PairCappingAdapter(Context ctx, List<MLM> catList) {
        this.iconList = catList;
        this.cntx = ctx;
    }

    public PairCappingAdapter(Context context, RecyclerView view, List<MLM> catList) {
        this.iconList = catList;
        this.cntx = context;
        this.view = view;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pair_capping, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        MLM icon = iconList.get(position);
        // The currency is read on every bind, so a changed preference shows on rows bound
        // afterward. When none is stored, 'INR' is used.
        SharedPreferences prefs3 = cntx.getSharedPreferences("binary", Context.MODE_PRIVATE);
        String currency = prefs3.getString("currency", "INR");

        pamt = icon.getPamt();
        pdate = icon.getPdate();
        pstatus = icon.getPstatus();

        // Joins the currency and the amount with one space; for example, currency 'INR' and amount
        // '150' give 'INR 150'.
        String newAmt = currency + " "+ pamt;

        holder.pamt_tv.setText(newAmt);
        holder.pdate_tv.setText(pdate);
        holder.pstatus_tv.setText(pstatus);
    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }

    /**
     * Finds the three text views once per inflated row, so each bind only sets their text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView pamt_tv, pdate_tv, pstatus_tv;

        LinearLayout lin_bonus;

        public MyViewHolder(View view) {
            super(view);

            pamt_tv = view.findViewById(R.id.amt);
            pdate_tv = view.findViewById(R.id.date);
            pstatus_tv = view.findViewById(R.id.status);
        }
    }
}
