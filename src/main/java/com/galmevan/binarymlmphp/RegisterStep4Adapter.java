/*
 * Binds membership plans to rows showing the name, price with currency, validity in days and
 * limit. Each row has an online and an offline button. The online button starts
 * RegisterPayActivity with the plan's price and id. The offline button calls payOffline on the
 * owning RegisterStep4Activity, which is why the context field has that concrete type.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RegisterStep4Adapter extends RecyclerView.Adapter<RegisterStep4Adapter.MyViewHolder> {

    private RegisterStep4Activity cntx;
    private List<MLM> iconList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name,amt,validity,limit;
        Button online,offline;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            amt = view.findViewById(R.id.amt);
            validity = view.findViewById(R.id.validity);
            limit = view.findViewById(R.id.limit);
            online = view.findViewById(R.id.online);
            offline = view.findViewById(R.id.offline);
        }
    }

    public RegisterStep4Adapter(RegisterStep4Activity context, List<MLM> iconList) {
        this.iconList = iconList;
        cntx=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.register_step4, parent,false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MLM mlm = iconList.get(position);

        SharedPreferences pref = cntx.getSharedPreferences("binary", Context.MODE_PRIVATE);
        // Read on every bind; "INR" is used when no currency has been stored.
        String currency = pref.getString("currency", "INR");

        holder.name.setText(mlm.getPname());
        // For example, pprice "500" with no stored currency shows "INR 500", and pdate "30" below
        // shows "30 Days".
        holder.amt.setText(currency+" "+mlm.getPprice());
        holder.validity.setText(mlm.getPdate()+" Days");
        holder.limit.setText(mlm.getPqty());

        holder.online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(cntx, RegisterPayActivity.class);
                // The extras pay_amount and memid carry the plan's pprice and pid as strings.
                i.putExtra("pay_amount", mlm.getPprice());
                i.putExtra("memid", mlm.getPid());
                cntx.startActivity(i);
            }
        });

        holder.offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cntx.payOffline(mlm.getPid());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the same list instance the activity clears and refills.
        return iconList.size();
    }
}
