/*
 * Binds each MLM payout to an inflated payout row, showing the profile id, the amount with a
 * currency prefix, the bonus type, the date and the status.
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

public class PayoutAdapter extends RecyclerView.Adapter<PayoutAdapter.MyViewHolder> {

    private Context cntx;
    /**
     * Scratch copies of the row being bound. Each onBindViewHolder call overwrites them, so they
     * hold only the values of the last row bound.
     */
    String pid,profid,pamt,pdate,btype,pstatus;
    RecyclerView view;

    private List<MLM> iconList;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView profid_tv,pamt_tv,pdate_tv,btype_tv,pstatus_tv;
        LinearLayout lin_bonus;

        public MyViewHolder(View view) {
            super(view);
            profid_tv = view.findViewById(R.id.profid);
            pamt_tv = view.findViewById(R.id.amt);
            btype_tv = view.findViewById(R.id.btype);
            pdate_tv = view.findViewById(R.id.date);
            pstatus_tv = view.findViewById(R.id.status);
            lin_bonus = view.findViewById(R.id.lin_bonus);

        }
    }

    /**
     * The RecyclerView passed here is only stored. PayoutActivity uses the two-argument
     * constructor.
     */
    public PayoutAdapter(Context context,RecyclerView view1,List<MLM> iconList) {
        this.iconList = iconList;
        cntx=context;
        this.view=view1;
    }

    public PayoutAdapter(Context cx, List<MLM> iconList) {
        this.iconList = iconList;
        cntx=cx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.payout, parent,false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MLM mlm = iconList.get(position);

        // The currency comes from the same "binary" preferences file that PayoutActivity reads.
        // With no currency stored, an amount of "650" shows as "INR 650".
        SharedPreferences pref = cntx.getSharedPreferences("binary", Context.MODE_PRIVATE);
        String currency = pref.getString("currency", "INR");

        pid = mlm.getPid();
        profid = mlm.getProfid();
        pamt = mlm.getPamt();
        btype = mlm.getBtype();
        pdate = mlm.getPdate();
        pstatus = mlm.getPstatus();

        holder.profid_tv.setText(profid);
        holder.pamt_tv.setText(currency+" "+pamt);
        holder.btype_tv.setText(btype);
        holder.pdate_tv.setText(pdate);
        holder.pstatus_tv.setText(pstatus);
        // The bonus section is only switched to visible here, for rows with a non-empty bonus type
        // such as level payouts; this method never hides it.
        if(!btype.equals("")){
            holder.lin_bonus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list's size on each call, so a caller that changes the list must set a new
        // adapter or notify this one.
        return iconList.size();
    }
}
