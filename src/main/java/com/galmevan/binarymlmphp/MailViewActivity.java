/*
 * Displays one mail whose fields arrive as Intent extras, and offers reply, forward and delete
 * from the action bar. The key extra marks which folder the mail came from. "0" triggers a
 * mailview request when the screen opens, and the same key goes to the delete endpoint along with
 * the mail id. Reply and forward both open MailActionActivity and differ only in which extras they
 * fill and the keyword they pass. After a confirmed, successful delete, the screen closes itself
 * and returns to the list that opened it.
 */
package com.galmevan.binarymlmphp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MailViewActivity extends AppCompatActivity {
    private static final String BASE_URL = "https://203.0.113.10/~demouser/demo/binary-mlm-new/restapi/";

    /**
     * Filled once from the Intent in onCreate. wid identifies the mail for the server, and key
     * selects the folder behaviour for viewing and deleting.
     */
    String wid, sender, wsub, wmsg, wdate, uimg, profid, key;
    TextView sender_tv, sendername_tv, sub, msg, date;
    ProgressDialog loading;
    CircleImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_view);

        Intent intent=getIntent();
        wid=intent.getStringExtra("wid");
        sender=intent.getStringExtra("sender");
        wsub=intent.getStringExtra("wsub");
        wmsg=intent.getStringExtra("wmsg");
        wdate=intent.getStringExtra("wdate");
        uimg=intent.getStringExtra("uimg");
        profid=intent.getStringExtra("profid");
        key=intent.getStringExtra("key");

        sender_tv=findViewById(R.id.profid);
        sendername_tv=findViewById(R.id.sendername);
        sub=findViewById(R.id.sub);
        msg=findViewById(R.id.msg);
        date=findViewById(R.id.date);
        img=findViewById(R.id.img);
        if (VolleyLog.isNetworkConnected(this)) {
            // The Intent must supply key, because equalsIgnoreCase is called on it whenever the
            // device is online. MailSentboxActivity passes "1", so the mailview request is skipped
            // for sent mail.
            if (key.equalsIgnoreCase("0")) {
                viewRequest(wid);
            }
        }
        sender_tv.setText(profid);
        sendername_tv.setText(sender);
        sub.setText(wsub);
        msg.setText(wmsg);
        date.setText(wdate);
        // Picasso loads the sender image asynchronously into the circular view, after the text
        // fields are already filled.
        Picasso.with(getApplicationContext()).load(uimg).into(img);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    private void viewRequest(final String wid) {

        HashMap<String, String> params = new HashMap<>();
        // The server identifies the mail by mailbox_id, which is the same wid that delete sends as
        // rid.
        params.put("mailbox_id", wid);

        VolleyLog.getResponse(this, BASE_URL + "mailview.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject mainObj = new JSONObject(result);
                    JSONArray jsonArray= mainObj.getJSONArray("result");
                    JSONObject object = jsonArray.getJSONObject(0);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.mail_system, menu);
        // The item at index 2 gets a white icon, so the menu resource must define at least three
        // items. mutate() gives this icon its own drawable state, so the tint does not spread to
        // other uses of the same drawable resource.
        MenuItem item = menu.getItem(2);
        Drawable drawable = item.getIcon();
        drawable.mutate();
        drawable.setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_IN);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        super.onOptionsItemSelected(item);
        int id = item.getItemId();

        switch(id) {
            case android.R.id.home:
                // Up simply pops this screen, unlike the list screens, which restart the hub.
                super.onBackPressed();
                break;
            case R.id.reply:
                Intent intent=new Intent(getApplicationContext(), MailActionActivity.class);
                // Reply fills only the recipient profile id and leaves subject and message blank.
                // Forward below does the opposite: a blank recipient with the original subject and
                // message.
                intent.putExtra("profid", profid);
                intent.putExtra("wsub","");
                intent.putExtra("wmsg","");
                intent.putExtra("keyword", "Reply");
                startActivity(intent);
                break;
            case R.id.forward:
                Intent intent1=new Intent(getApplicationContext(), MailActionActivity.class);
                intent1.putExtra("profid", "");
                intent1.putExtra("wsub",wsub);
                intent1.putExtra("wmsg",wmsg);
                intent1.putExtra("keyword", "Forward");
                startActivity(intent1);
                break;
            case R.id.delete:
                // Deletion needs confirmation. The dialog is cancelable, so tapping No or outside
                // it leaves the mail untouched.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Delete");
                builder.setCancelable(true);
                builder.setMessage("Are you sure want to delete this mail permanently.");

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        deleteRequest(wid);
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                break;

        }


        return true;
    }

    private void deleteRequest(final String wid) {

        HashMap<String, String> params = new HashMap<>();
        // rid carries the mail id, and key carries the folder marker received in the Intent.
        params.put("rid", wid);
        params.put("key", key);

        VolleyLog.getResponse(this, BASE_URL + "mail_delete.php", params, new VolleyLog.VolleyCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject mainObj = new JSONObject(response);
                    JSONArray jsonArray= mainObj.getJSONArray("result");
                    JSONObject object = jsonArray.getJSONObject(0);

                    // Success is a case-insensitive match on the result field of the first
                    // element. Any other text is shown to the user as it is.
                    if (object.getString("result").equalsIgnoreCase("Success")) {
                        Toast.makeText(getApplicationContext(), "Mail Deleted", Toast.LENGTH_SHORT).show();
                        // Closes the view through the base back handler. When MailSentboxActivity
                        // is the screen beneath, it refetches in onResume, so the deleted mail
                        // drops out of the list.
                        MailViewActivity.super.onBackPressed();
                    } else {
                        Toast.makeText(getApplicationContext(), object.getString("result"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed leaves the view open and only asks the user to
                    // retry.
                    Toast.makeText(getApplicationContext(), "Try Again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
