/*
 * Binds product MLM items into horizontal list rows: a title-cased name, a currency-prefixed
 * price, an image loaded through Picasso, the rating text and a wishlist heart. The rating and
 * wishlist state are read from each item as strings and decide which views are shown.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class PdtListHoriAdapter extends RecyclerView.Adapter<PdtListHoriAdapter.MyViewHolder> {

    private Context ctx;
    ArrayList<Integer> alImage, alImage1, alImage2,alImage3,alImage4;
    /**
     * Overwritten on every bind with the current row's values, so they do not hold per-row state.
     */
    String pid,pname,pprice,pimg,pdesc,prate,pminorder;
    RecyclerView view;
    Double b;
    Float off;

    private List<MLM> iconList;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name,price,ratetv,desc;
        public ImageView img,img_fav;
        LinearLayout lin_rate;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            lin_rate = view.findViewById(R.id.lin_rate);
            price = view.findViewById(R.id.price);
            img = view.findViewById(R.id.img);
            img_fav = view.findViewById(R.id.img_fav);
            ratetv = view.findViewById(R.id.ratetv);
        }
    }

    /**
     * Stores the given RecyclerView. The other constructor stores an image id list in alImage1
     * instead. Binding reads only iconList and ctx.
     */
    public PdtListHoriAdapter(Context context, RecyclerView view,List<MLM> iconList) {
        this.iconList = iconList;
        ctx=context;
        this.view=view;
    }

    public PdtListHoriAdapter(Context cx, List<MLM> iconList,ArrayList<Integer> alImage) {
        this.iconList = iconList;
        ctx=cx;
        this.alImage1 = alImage;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdt_list_hori_row, parent,false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MLM mlm = iconList.get(position);
        pid = mlm.getPid();
        pname = mlm.getPname();
        pimg = mlm.getPimg();
        pdesc = mlm.getPdesc();
        pprice = mlm.getPprice();

        // capitalizeFully lowercases each word and then capitalizes its first letter, so "red
        // SHOE" becomes "Red Shoe".
        holder.name.setText(WordUtils.capitalizeFully(pname));
        // The currency prefix is the value SharedPrefManager.getValue returns for "currency",
        // joined to the price by a space.
        holder.price.setText(SharedPrefManager.getValue(ctx, "currency")+" "+pprice);
        // Picasso loads the image asynchronously into the row's ImageView.
        Picasso.with(ctx).load(pimg).into(holder.img);
        holder.ratetv.setText(mlm.getRate());
        // Only a rating of exactly "0" hides the rating block. INVISIBLE keeps the block's space
        // in the layout. Any other string, including "0.0", shows it.
        if(mlm.getRate().equals("0")){
            holder.lin_rate.setVisibility(View.INVISIBLE);
        } else {
            holder.lin_rate.setVisibility(View.VISIBLE);
        }

        // Only the string "1" gives the filled heart of a wishlisted item; every other value gets
        // the outline.
        if(mlm.getWstatus().equals("1"))
            holder.img_fav.setImageResource(R.drawable.heart_filled);
        else
            holder.img_fav.setImageResource(R.drawable.heart_outline);

    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }
}
