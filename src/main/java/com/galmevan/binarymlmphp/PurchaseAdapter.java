/*
 * Binds purchase records (MLM items) to rows of a RecyclerView built from the purchase_list
 * layout. MyViewHolder looks up each row's views once, and onBindViewHolder fills them. Each bind
 * reads the currency from the "binary" preferences, maps the payment status code to a label, and
 * shows or hides the repurchase section. Item images load through Picasso. The adapter keeps the
 * list passed to it, and getItemCount reads that same list's size.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.MyViewHolder> {

    /**
     * These values are overwritten on every bind and only hold the row that was bound last.
     */
    String pname, pqty, ppaytye, pstatus, pdate, pprice, prepur;
    RecyclerView view;
    private List<MLM> iconList;
    private Context ctx;

    /**
     * Caches each row's views so binding doesn't repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, price, qty, paytype, date, oid, status, repurchase;
        ImageView img;
        LinearLayout lin_repur;

        TextView uname, uphone, uemail;
        LinearLayout lin_view;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            price = view.findViewById(R.id.price);
            qty = view.findViewById(R.id.qty);
            paytype = view.findViewById(R.id.paytype);
            date = view.findViewById(R.id.date);
            oid = view.findViewById(R.id.oid);
            img = view.findViewById(R.id.img);
            status = view.findViewById(R.id.status);
            repurchase = view.findViewById(R.id.repurchase);
            lin_repur = view.findViewById(R.id.lin_repur);

            uname = view.findViewById(R.id.uname);
            uphone = view.findViewById(R.id.uphone);
            uemail = view.findViewById(R.id.uemail);

            lin_view = view.findViewById(R.id.lin_view);


        }
    }


    /**
     * Leaves the RecyclerView field null; the three-argument constructor also stores it.
     */
    public PurchaseAdapter(Context ctx, List<MLM> catList) {
        this.iconList = catList;
        this.ctx = ctx;
    }

    public PurchaseAdapter(Context ctx, RecyclerView m_recycleview, List<MLM> catList) {
        this.iconList = catList;
        this.ctx = ctx;
        this.view = m_recycleview;
    }

    @Override
    public PurchaseAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.purchase_list, parent, false);

        return new PurchaseAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PurchaseAdapter.MyViewHolder holder, final int position) {
        final MLM item = iconList.get(position);

        final SharedPreferences share = ctx.getSharedPreferences("binary", Context.MODE_PRIVATE);
        // Defaults to "INR"; a price "250" is shown as "250 INR".
        final String strCurrency = share.getString("currency", "INR");

        ppaytye = item.getPpaytye();
        pqty = item.getPqty();
        pstatus = item.getPstatus();
        pdate = item.getPdate();
        pname = item.getPname();
        pprice = item.getPprice();
        prepur = item.getPrepur();

        holder.paytype.setText(ppaytye);
        holder.qty.setText(pqty);
        // The raw status code set here is replaced just below by a label.
        holder.status.setText(pstatus);
        holder.name.setText(pname);
        holder.date.setText(pdate);
        holder.price.setText(pprice + " " + strCurrency);

        // Only "0" means Processing; any other value, including an empty string, shows Paid.
        // pstatus and prepur must be non-null, because equals is called on them.
        if (pstatus.equals("0")) {
            holder.status.setText("Processing");
        } else {
            holder.status.setText("Paid");
        }

        // The repurchase section is shown for every value except "0".
        if (prepur.equals("0")) {
            holder.lin_repur.setVisibility(View.GONE);
        } else {
            holder.lin_repur.setVisibility(View.VISIBLE);
        }

        // The no_img drawable is shown while the image loads.
        Picasso.with(ctx).load(item.getPimg()).placeholder(R.drawable.no_img).into(holder.img);

        holder.uname.setText(item.getName());
        holder.uemail.setText(item.getEmail());
        holder.uphone.setText(item.getPhone());
        // The order-id view shows the item's tid, which the list screen fills from "randomkey".
        holder.oid.setText(item.getTid());

    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }

}
