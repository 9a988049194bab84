/*
 * Shows blank-space entries as rows and starts registration for a chosen one. onBindViewHolder
 * fills a row's name, placement, profile id and level, and attaches a click handler to the
 * placement text. The handler stores "type" = "down" in the "binary" preferences and opens
 * AddRegisterStep1Activity with the entry's profile id and placement as extras. reg launches the
 * same activity from a list index but passes the profile name instead of the placement.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DownlineBlankAdapter extends RecyclerView.Adapter<DownlineBlankAdapter.MyViewHolder>
{
	RecyclerView view;
	String dname, dmail, dphone;
	private List<MLM> iconList;
	private Context ctx;

	// constructor
	public DownlineBlankAdapter(Context context, RecyclerView recyclerView, List<MLM>catList) {
		this.iconList = catList;
        this.ctx = context;
		this.view = recyclerView;
	}

	public DownlineBlankAdapter(Context context, List<MLM>catList) {
		this.iconList = catList;
		this.ctx = context;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.downline_list, parent, false);

		return new MyViewHolder(itemView);
	}


	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		MLM i1 = iconList.get(position);
        holder.name.setText(i1.getDname());
        holder.blank.setText(i1.getPpos());
        holder.profid.setText(i1.getPid());
        holder.level.setText(i1.getLevel());

		// The listener captures the position at bind time and reads the entry from the list only
		// when tapped.
		holder.blank.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				MLM m = iconList.get(position);

				SharedPreferences settings = ctx.getSharedPreferences("binary", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putString("type", "down");
				// commit writes synchronously, so the stored type is already saved when the next
				// activity starts.
				editor.commit();

				Intent i = new Intent(ctx, AddRegisterStep1Activity.class);
				i.putExtra("type", "down");
				i.putExtra("profid", m.getPid());
				i.putExtra("position", m.getPpos());
				ctx.startActivity(i);
			}
		});

	}

	/**
	 * Unlike the click handler, this writes no preference and sends "profname" instead of
	 * "position"; it also overwrites dname, dmail and dphone with this entry's values.
	 */
	public void reg(int pos) {

		MLM i1 = iconList.get(pos);

		this.dname = i1.getDname();
		this.dmail = i1.getDmail();
		this.dphone = i1.getDphone();

		Intent i = new Intent(ctx, AddRegisterStep1Activity.class);
		i.putExtra("type", "down");
		i.putExtra("profid", i1.getPid());
		i.putExtra("profname", i1.getPname());
		ctx.startActivity(i);
	}

	@Override
	public int getItemCount() {
		return iconList.size();
	}

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView name, profid, blank, level;
        public ImageView img;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            profid = view.findViewById(R.id.profid);
            blank = view.findViewById(R.id.blank);
            level = view.findViewById(R.id.level);

        }
    }
}
