/*
 * Binds a list of MLM items to rows of the epin_list layout, one row per item, copying six string
 * fields into six text views. The adapter keeps the list reference it is given, so its row count
 * always follows that list's current size.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class EpinAdapter extends RecyclerView.Adapter<EpinAdapter.MyViewHolder> {

    private Context cntx;
    private List<MLM> iconList;

    /**
     * The six views are looked up once for each inflated row, so rebinding a recycled row does not
     * search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView epin_tv,name_tv,paytype_tv,status_tv,date_tv,add_tv;

        public MyViewHolder(View view) {
            super(view);
            epin_tv = view.findViewById(R.id.epin);
            name_tv = view.findViewById(R.id.name);
            paytype_tv = view.findViewById(R.id.paytype);
            status_tv = view.findViewById(R.id.status);
            date_tv = view.findViewById(R.id.date);
            add_tv = view.findViewById(R.id.add);
        }
    }

    public EpinAdapter(Context cx, List<MLM> iconList) {
        this.iconList = iconList;
        cntx=cx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.epin_list, parent,false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MLM mlm = iconList.get(position);

        // MLM fields are reused for e-pin data, following the mapping in EpinListActivity: pid
        // holds the pin, pname the member name, ppaytye the pay type, pstatus the status, pdate
        // the date and profid the "used_by" value.
        holder.epin_tv.setText(mlm.getPid());
        holder.name_tv.setText(mlm.getPname());
        holder.paytype_tv.setText(mlm.getPpaytye());
        holder.status_tv.setText(mlm.getPstatus());
        holder.date_tv.setText(mlm.getPdate());
        holder.add_tv.setText(mlm.getProfid());
    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }
}
