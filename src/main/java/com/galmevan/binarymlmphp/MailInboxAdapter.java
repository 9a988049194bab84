/*
 * Binds each entry of a list into a row of the mail_inbox layout. Each row shows the entry's pid,
 * subject, message and date, with the user image loaded from its URL through Picasso. Rows whose
 * status is "0" are styled bold black, and all other rows plain gray.
 */
package com.galmevan.binarymlmphp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MailInboxAdapter extends RecyclerView.Adapter<MailInboxAdapter.MyViewHolder> {


    /**
     * The caller's list is stored as is, so when MailInboxActivity clears or refills it,
     * getItemCount reports the new size.
     */
    private List<MLM> iconList;
    private Context ctx;
    RecyclerView view;
    ArrayList<Integer> alImage1;

    /**
     * Overwritten on every bind with the row being bound. Between binds they hold the values of
     * the most recently bound row.
     */
    String wid, sender, wsub, wmsg, wstatus, uimg, wdate;

    /**
     * Stores alImage1 and leaves view null. The other constructor stores view and leaves alImage1
     * null. Binding reads neither field.
     */
    public MailInboxAdapter(Context ctx, List<MLM> catList, ArrayList<Integer> alImage1) {
        this.iconList = catList;
        this.ctx = ctx;
        this.alImage1 = alImage1;
    }
    public MailInboxAdapter(Context context,RecyclerView view, List<MLM> catList) {
        this.iconList = catList;
        this.ctx = context;
        this.view=view;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mail_inbox, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {



        MLM mail = iconList.get(position);

        wid = mail.getWid();
        sender = mail.getSender();
        wsub = mail.getWsub();
        wmsg = mail.getWmsg();
        wdate = mail.getWdate();
        wstatus = mail.getWstatus();
        uimg = mail.getUimg();

        // The TextView with id profid shows the entry's pid, not its sender name.
        holder.sender.setText(mail.getPid());
        holder.sub.setText(wsub);
        holder.msg.setText(wmsg);
        holder.date.setText(wdate);

        Picasso.with(ctx).load(uimg).into(holder.img);

        // Unread mails are shown in bold black, read ones in gray
        if (wstatus.equals("0")) {
            holder.sender.setTextColor(Color.BLACK);
            holder.sub.setTextColor(Color.BLACK);

            holder.sender.setTypeface(Typeface.DEFAULT_BOLD);
            holder.sub.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.sender.setTextColor(Color.GRAY);
            holder.sub.setTextColor(Color.GRAY);

            holder.sender.setTypeface(Typeface.DEFAULT);
            holder.sub.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public int getItemCount() {

        // Follows the current size of the shared list.
        return iconList.size();

    }

    /**
     * Finds the row's views once per holder so binding only sets their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView sender, sub, msg, date;
        public CircleImageView img;
        public LinearLayout lin1;


        public MyViewHolder(View view) {
            super(view);
            sender = view.findViewById(R.id.profid);
            sub = view.findViewById(R.id.sub);
            msg = view.findViewById(R.id.msg);
            date = view.findViewById(R.id.date);
            img = view.findViewById(R.id.img);
            lin1=view.findViewById(R.id.lin1);

        }
    }
}
