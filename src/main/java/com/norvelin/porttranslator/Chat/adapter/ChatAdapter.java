/*
 * Binds a list of ModelChat entries to chat_row views for a RecyclerView, showing each entry in
 * either the right or the left panel according to its side value. For each bound row it turns the
 * "+-+" marker in the keyword and result back into an apostrophe, fills the panel's two texts, and
 * wires its speak, copy and delete buttons to methods on the owning ActivityChat. The list is held
 * by reference, so binding and getItemCount always see what the caller's list holds at that
 * moment.
 */
package com.norvelin.porttranslator.Chat.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.norvelin.porttranslator.Chat.ActivityChat;
import com.norvelin.porttranslator.Model.ModelChat;
import com.norvelin.porttranslator.R;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<MyViewHolder> {

    /**
     * Shared with the caller by reference, not copied; positions given by the RecyclerView index
     * straight into it.
     */
    private List<ModelChat> data;
    /**
     * Owning activity; used as the Toast context and as the target of every speak, copy and delete
     * action.
     */
    private ActivityChat activityChat;

    public ChatAdapter(List<ModelChat> data, ActivityChat activityChat) {
        this.data = data;
        this.activityChat = activityChat;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so chat_row's layout params are honoured.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            final ModelChat current = data.get(position);
            Log.e("Side in Adapter", " ." + current.getSide() + " ." + position + " ." + current.getKeyWord() + " ." + current.getResult());
            // Side is compared ignoring case. A value that is neither "right" nor "left" changes
            // no visibility, so a recycled holder keeps the panels of its previous entry.
            if (current.getSide().equalsIgnoreCase("right")) {
                holder.rlRight.setVisibility(View.VISIBLE);
                holder.rlLeft.setVisibility(View.GONE);
                // Final so the listeners below capture exactly the text shown, with the marker
                // already replaced.
                final String keyWord;
                final String result;
                // replace swaps every occurrence: "it+-+s Ann+-+s" becomes "it's Ann's". Text
                // without the marker is used as is.
                if (current.getKeyWord().contains("+-+")) {
                    keyWord = current.getKeyWord().replace("+-+", "'");
                    holder.textFromSpanish.setText(keyWord);
                } else {
                    keyWord = current.getKeyWord();
                    holder.textFromSpanish.setText(keyWord);
                }
                if (current.getResult().contains("+-+")) {
                    result = current.getResult().replace("+-+", "'");
                    holder.textToSpanish.setText(result);
                } else {
                    result = current.getResult();
                    holder.textToSpanish.setText(result);
                }
                // Right panel: the original is spoken via speakEnglish and the translation via
                // speakPortuguese; the left panel below uses the opposite pairing.
                holder.btnSpeakFromSpanish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activityChat.speakEnglish(keyWord);
                    }

                });
                holder.btnSpeakToSpanish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activityChat.speakPortuguese(result);
                    }

                });

                // Passes both the bind-time position and the entry's id to deleteItem.
                holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("Sizes", " List Length: "+data.size() +" Position: "+position);
                        activityChat.deleteItem(position, current.getId() );
                    }
                });
                holder.btnCopyFromSpanish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check reads the raw keyword, but it agrees with the shown text,
                        // since replacing "+-+" with "'" can never turn a non-empty string into an
                        // empty one.
                        if (current.getKeyWord().toString().equalsIgnoreCase(""))
                            Toast.makeText(activityChat, "Empty Rexr",
                                    Toast.LENGTH_SHORT).show();
                        else {
                            // Copies the shown text, so the clipboard gets apostrophes rather than
                            // the marker.
                            activityChat.setClipboard(activityChat, keyWord);
                            Toast.makeText(activityChat, activityChat.getString(R.string.text_copied),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                holder.btnCopyToSpanish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (current.getResult().toString().equalsIgnoreCase(""))
                            Toast.makeText(activityChat, "Empty Rexr",
                                    Toast.LENGTH_SHORT).show();
                        else {
                            activityChat.setClipboard(activityChat, result);
                            Toast.makeText(activityChat, activityChat.getString(R.string.text_copied),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
            // Mirrors the right panel using the left panel's views; only one of the two side
            // checks can match a given value.
            if (current.getSide().equalsIgnoreCase("left")) {
                holder.rlLeft.setVisibility(View.VISIBLE);
                holder.rlRight.setVisibility(View.GONE);
                final String keyWord;
                final String result;
                if (current.getKeyWord().contains("+-+")) {

                    keyWord = current.getKeyWord().toString().replace("+-+", "'");
                    holder.textFromEnglish.setText(keyWord);
                } else {
                    keyWord = current.getKeyWord();
                    holder.textFromEnglish.setText(keyWord);
                }

                if (current.getResult().contains("+-+")) {
                    result = current.getResult().toString().replace("+-+", "'");
                    holder.textToEnglish.setText(result);
                } else {
                    result = current.getResult();
                    holder.textToEnglish.setText(result);
                }
                // Left panel: the original is spoken via speakPortuguese and the translation via
                // speakEnglish.
                holder.btnSpeakFromEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activityChat.speakPortuguese(keyWord);
                    }

                });
                holder.btnSpeakToEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activityChat.speakEnglish(result);
                    }

                });

                // Same delete call as the right panel, through the left panel's own button.
                holder.btnDeleteEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("Sizes", " List Length: "+data.size() +" Position: "+position);
                        activityChat.deleteItem(position, current.getId() );
                    }
                });
                holder.btnCopyFromEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (current.getKeyWord().toString().equalsIgnoreCase(""))
                            Toast.makeText(activityChat, "Empty Rexr",
                                    Toast.LENGTH_SHORT).show();
                        else {
                            activityChat.setClipboard(activityChat, keyWord);
                            Toast.makeText(activityChat, activityChat.getString(R.string.text_copied),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                holder.btnCopyToEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (current.getResult().toString().equalsIgnoreCase(""))
                            Toast.makeText(activityChat, "Empty Rexr",
                                    Toast.LENGTH_SHORT).show();
                        else {
                            activityChat.setClipboard(activityChat, result);
                            Toast.makeText(activityChat, activityChat.getString(R.string.text_copied),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        } catch (Exception e) {
            // An exception while binding, for example a null side, keyword or result, is only
            // printed. The row may then be left partly bound, showing text or listeners from its
            // previous entry.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Reads the current size of the shared list on each call.
        return data.size();
    }
}
