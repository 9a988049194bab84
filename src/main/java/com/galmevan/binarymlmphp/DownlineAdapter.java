/*
 * Binds MLM entries to rows of the downline layout in DownlineActivity's RecyclerView, one row per
 * list element. onCreateViewHolder inflates a row and MyViewHolder looks up its four text views
 * once; onBindViewHolder fills them from the entry at the bound position.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DownlineAdapter extends RecyclerView.Adapter<DownlineAdapter.MyViewHolder>
{
	RecyclerView view;
	String dname, dmail, dphone;
	private List<MLM> iconList;
	String ppos;
	private Context ctx;

	// constructor
	public DownlineAdapter(Context context, RecyclerView recyclerView, List<MLM>catList) {
		// Keeps the caller's list reference rather than a copy, so getItemCount follows that
		// list's size.
		this.iconList = catList;
        this.ctx = context;
		this.view = recyclerView;
	}

	public DownlineAdapter(Context context, List<MLM>catList) {
		this.iconList = catList;
		this.ctx = context;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.downline, parent, false);

		return new MyViewHolder(itemView);
	}


	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		MLM i1 = iconList.get(position);

		// These fields are overwritten on every bind, so they hold the values of the most recently
		// bound row, not of any particular one.
		this.dname = i1.getDname();
		this.dmail = i1.getDmail();
		this.dphone = i1.getDphone();

		holder.name.setText(this.dname);
		holder.mail.setText(this.dmail);
		holder.phone.setText(this.dphone);

        // The date is the "date" value that DownlineActivity parsed into each entry.
        holder.date.setText(i1.getTdate());


	}

	@Override
	public int getItemCount() {
		return iconList.size();
	}

	public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView name, mail, phone, date;
        public ImageView img;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            mail = view.findViewById(R.id.mail);
            phone = view.findViewById(R.id.phone);
			date = view.findViewById(R.id.date);

        }
    }



}
