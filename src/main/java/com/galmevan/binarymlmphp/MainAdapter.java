/*
 * RecyclerView adapter that inflates one home_menu row per MLM item. It shows the item's name and
 * loads the value from getImgid into the row's image through Picasso. The item list is held by
 * reference, so changes to it appear once the adapter is notified.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MyViewHolder> {

    private List<MLM> iconList;
    private Context ctx;
    String catname, catimg, catid, jname, jimg;
    RecyclerView view;
    ArrayList<Integer> alImage;

    /**
     * This constructor also takes a list of image ids. Rows are still bound only from the items.
     */
    public MainAdapter(Context ctx, List<MLM> catList, ArrayList<Integer> alImg) {
        iconList = catList;
        this.ctx = ctx;
        alImage = alImg;
    }

    public MainAdapter(Context ctx, RecyclerView view, List<MLM> catList) {
        iconList = catList;
        this.ctx = ctx;
        this.view = view;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView img;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            img = view.findViewById(R.id.img);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_menu, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The position indexes iconList directly, and the row count is its size, so the two stay
        // in step.
        MLM iconLists = iconList.get(position);
        holder.name.setText(iconLists.getName());
        Picasso.with(ctx)
                .load(iconLists.getImgid())
                .into(holder.img);
    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }
}
