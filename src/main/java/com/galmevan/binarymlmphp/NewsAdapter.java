/*
 * Binds a list of MLM items to rows inflated from news_list_row. Each row shows the item's title,
 * its description rendered from HTML, its date and an image loaded from a URL. The adapter keeps
 * the caller's list by reference and reads it on every bind and count query, so the hosting screen
 * must refill that same list before attaching or refreshing an adapter.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {

    private ArrayList<MLM> iconList;
    private Context ctx;
    ArrayList<Integer> alImage, alImage1, alImage2, alImage3, alImage4;
    Float off;
    Double b;
    /**
     * These fields are overwritten on every bind, so they only hold the values of the row bound
     * most recently and carry no per-row state.
     */
    String eid, ename, eimg, edesc, edate;
    RecyclerView view;

    public NewsAdapter(Context ctx, ArrayList<MLM> catList,ArrayList<Integer> alImage1) {
        this.iconList = catList;
        this.ctx = ctx;
        this.alImage1=alImage1;
    }

    public NewsAdapter(Context context, RecyclerView view, ArrayList<MLM> catList) {
        this.iconList = catList;
        this.ctx = context;
        this.view=view;
    }


    /**
     * Looks up the row's views once, when the row is created, so each later bind only sets content
     * instead of searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView name, desc, date;

public ImageView img;

        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);

            desc = view.findViewById(R.id.desc);
            date = view.findViewById(R.id.date);

            img = view.findViewById(R.id.img);

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position comes from RecyclerView and stays below getItemCount, which is the size of this
        // same list.
        MLM icon = iconList.get(position);
        eid = icon.getEid();
        ename = icon.getEname();
        eimg = icon.getEimg();
        edesc = icon.getEdesc();
        edate = icon.getEdate();


        holder.name.setText(ename);
        // The description is parsed as HTML, so markup from the server shows as styled text rather
        // than as raw tags.
        holder.desc.setText(Html.fromHtml(edesc));
        holder.date.setText(edate);


        // Picasso fetches the eimg address and fills the ImageView asynchronously, so a row can
        // appear briefly before its image arrives.
        Picasso.with(ctx).load(eimg).into(holder.img);

    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }


}
