/*
 * Binds review MLM items into review rows: the reviewer name, the review text, a read-only star
 * bar, the rating in brackets, the date and a circular avatar loaded through Picasso.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class PdtReviewAdapter extends RecyclerView.Adapter<PdtReviewAdapter.MyViewHolder> {

    private Context ctx;
    ArrayList<Integer> alImage, alImage1, alImage2,alImage3,alImage4;
    String eid,ename,eimg,edesc,edate;
    RecyclerView view;
    Double b;
    Float off;

    private ArrayList<MLM> iconList;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name,date,desc,rate;
        CircleImageView img;
        RatingBar rating;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            desc = view.findViewById(R.id.desc);
            rate = view.findViewById(R.id.ratetv);
            date = view.findViewById(R.id.date);
            rating = view.findViewById(R.id.set_rating);
            img = view.findViewById(R.id.img);
        }
    }

    /**
     * Binding reads only iconList and ctx, whichever constructor is used.
     */
    public PdtReviewAdapter(Context context, RecyclerView view,ArrayList<MLM> iconList) {
        this.iconList = iconList;
        ctx=context;
        this.view=view;
    }

    public PdtReviewAdapter(Context cx, ArrayList<MLM> iconList,ArrayList<Integer> alImage) {
        this.iconList = iconList;
        ctx=cx;
        this.alImage1 = alImage;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdt_review_list_row, parent,false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MLM mlm = iconList.get(position);
        holder.name.setText(mlm.getName());
        holder.desc.setText(mlm.getEdesc());
        // If Helper.getValue returns an empty string for the rate, the bar shows zero stars.
        // Otherwise the raw rate string is parsed as a float, so "4.5" sets a rating of 4.5.
        if(Helper.getValue(mlm.getRate()).equals(""))
            holder.rating.setRating(0);
        else
            holder.rating.setRating(Float.valueOf(mlm.getRate()));
        // Also shows the rating as text, so "4.5" becomes " ( 4.5 ) ".
        holder.rate.setText(" ( "+mlm.getRate()+" ) ");
        // Indicator mode makes the bar display-only, so touching it cannot change a review's
        // stars.
        holder.rating.setIsIndicator(true);
        // Puts " - " in front of the value from getDate1.
        holder.date.setText(" - "+mlm.getDate1());

        Picasso.with(ctx).load(mlm.getImg()).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }
}
