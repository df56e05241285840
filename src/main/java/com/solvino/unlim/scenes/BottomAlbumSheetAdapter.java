/*
 * Fills a bottom sheet with the user's albums plus a row for making a new album. Choosing an album
 * tags the caption of every message in the given list with "<albumKey>-<userId>" through TDLib
 * caption edits. The create entry opens a dialog that writes a record under
 * Albums/<userId>/<pushKey> in Firebase. Only after that write succeeds are the same messages
 * tagged with the new key. The caller owns the album list, the messages and the sheet, and the
 * adapter only reads them.
 */
package com.solvino.unlim.scenes;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.solvino.uikit.theme.ColorKeys;
import com.solvino.uikit.theme.Resources;
import com.solvino.uikit.theme.ThemeManager;
import com.solvino.uikit.unlimbutton.UnlimButton;
import com.solvino.unlim.R;
import com.solvino.unlim.client.UnlimClient;
import com.solvino.unlim.repository.AlbumsFB;
import com.solvino.unlim.repository.MessageUtils;
import com.solvino.unlim.services.UserService;

import java.util.ArrayList;
import java.util.HashMap;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

public class BottomAlbumSheetAdapter extends RecyclerView.Adapter<BottomAlbumSheetAdapter.ViewHolder> implements UnlimClient.Callback {
    UserService userService;
    /**
     * This is the root of the Firebase Realtime Database, and new album records are written
     * beneath it.
     */
    DatabaseReference root = FirebaseDatabase.getInstance().getReference();
    Context ac;
    Resources myRes;
    ArrayList<AlbumsFB> contents;
    /**
     * These are the messages whose captions get tagged when an album is chosen or created.
     */
    ArrayList<TdApi.Message> messages;
    Client client;
    /**
     * This is the enclosing bottom sheet, which addAllToAlbum closes after tagging.
     */
    BottomSheetDialog dialog;

    public BottomAlbumSheetAdapter(Context ac, ArrayList<AlbumsFB> contents, ArrayList<TdApi.Message> messages, BottomSheetDialog dialog) {
        this.ac = ac;
        this.myRes=new Resources(ac);
        this.contents = contents;
        this.messages = messages;
        this.userService=new UserService();
        // Gets the TDLib client that sends the caption edits and registers this adapter as its
        // callback.
        this.client= UnlimClient.Companion.getClient(this);
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_recycler_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.button.setTextColor(myRes.getColor(ColorKeys.Primary, ThemeManager.INSTANCE.getTheme()));
        // Rows with the key "CREATENEWALBUMKEY" show the create button in place of the album name.
        // Both views get their visibility set in each branch because holders are recycled, so a
        // view hidden for one row would otherwise stay hidden on the next.
        switch (contents.get(position).getKey()) {
            case "CREATENEWALBUMKEY":
                holder.create.setVisibility(View.VISIBLE);
                holder.button.setVisibility(View.GONE);
                holder.create.getBinding().text.setText(ac.getResources().getString(R.string.cr_nw_al));
                break;
            default:
                holder.create.setVisibility(View.GONE);
                holder.button.setVisibility(View.VISIBLE);
                holder.button.setText(contents.get(position).getName());
                holder.button.setGravity(Gravity.CENTER_VERTICAL);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, not when it is bound, because rows
                // can move after binding.
                switch (contents.get(holder.getAdapterPosition()).getKey()) {
                    case "CREATENEWALBUMKEY":
                        createNewAlbum();
                        break;
                    default:
                        addAllToAlbum(contents.get(holder.getAdapterPosition()).getKey());
                        // This toast appears as soon as the edits are sent, before TDLib has
                        // confirmed any of them.
                        Toast.makeText(ac,""+ac.getResources().getString(R.string.done),Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The create button has its own listener, which also opens the album dialog. A tap on it
        // therefore reaches createNewAlbum even if the button consumes the touch.
        holder.create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createNewAlbum();
            }
        });
    }

    /**
     * Any existing copy of the album tag is removed from the caption before it is appended again, so
     * repeated adds do not stack.
     */
    private void addAllToAlbum(String key) {
        // An exception for one message is ignored, and the loop moves on to the next message.
        for (TdApi.Message message : messages) {
            try {
                    String caption = MessageUtils.Companion.getCaption(message);
                    // The match is a plain substring test, so a tag that appears inside other
                    // caption text is removed from there as well.
                    String tag = key + "-" + userService.getUserID();
                    if (caption.contains(tag)) {
                        caption=caption.replace(tag,"").trim();
                    }
                    // Album membership is stored in the caption as "<albumKey>-<userId>"
                    TdApi.FormattedText formattedText = new TdApi.FormattedText(caption + " " + key + "-" + userService.getUserID() + " ", null);
                    // No result handler is passed, so this method never learns whether a single
                    // edit succeeded.
                    client.send(new TdApi.EditMessageCaption(message.chatId, message.id, null, formattedText), null);
                // The sheet is dismissed inside the loop, so an empty message list leaves the
                // sheet open.
                dialog.dismiss();
            }catch (Exception ignored){}
        }


    }

    /**
     * Shows a dialog asking for an album name and caption. An album is created only when a name is
     * entered.
     */
    private void createNewAlbum() {
        final Dialog dialog = new Dialog(ac);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ac), R.layout.create_album_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        EditText name = dialog.findViewById(R.id.name);
        EditText caption = dialog.findViewById(R.id.caption);
        com.solvino.uikit.unlimbutton.UnlimButton cancel = dialog.findViewById(R.id.cancel);
        com.solvino.uikit.unlimbutton.UnlimButton create = dialog.findViewById(R.id.create);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check runs before trimming, so a name made only of spaces passes and
                // is saved as "". With no name, the dialog simply closes.
                if (!name.getText().toString().isEmpty()) {
                    String Name=name.getText().toString().trim();
                    String Caption="";
                    if(!caption.getText().toString().isEmpty()){
                        Caption=caption.getText().toString().trim();
                    }

                    ProgressDialog pd=new ProgressDialog(ac);
                    pd.setMessage(ac.getResources().getString(R.string.please_wait));
                    // push() makes a unique key on the device without a network round trip. That
                    // key names the Firebase record and becomes the album tag in captions.
                    String id = root.child("Albums").child(String.valueOf(userService.getUserID())).push().getKey();
                    HashMap<String, Object> albums_user = new HashMap<>();
                    albums_user.put("name", Name);
                    albums_user.put("caption", Caption);
                    // Firebase replaces this placeholder with the server's own time when it stores
                    // the record.
                    albums_user.put("time", ServerValue.TIMESTAMP);
                    root.child("Albums").child(String.valueOf(userService.getUserID())).child(id).updateChildren(albums_user).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            Toast.makeText(ac, "" + ac.getResources().getString(R.string.alb_created), Toast.LENGTH_SHORT).show();
                            // Messages are tagged only after the write succeeds. On failure, the
                            // dialog stays open and a toast shows the error.
                            addAllToAlbum(id);
                            dialog.dismiss();
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Toast.makeText(ac, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        // The window size is set after show() so the dialog fills the screen width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    /**
     * Holds the two views of a row: a text view with the album name and the create button.
     * onBindViewHolder shows one and hides the other.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        com.google.android.material.textview.MaterialTextView button;
        UnlimButton create;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            button=itemView.findViewById(R.id.button);
            create=itemView.findViewById(R.id.createalbum);
        }
    }

    /**
     * Updates and replies sent by the TDLib client to this callback are discarded here.
     */
    @Override
    public void onResult(TdApi.Object object) {

    }
}
