/*
 * Looks up and holds the views of one chat_row item: two panels, rlRight and rlLeft, each with an
 * original text, a translated text, a speak and a copy button for each text, and a delete button.
 * The fields are package-private so ChatAdapter, in the same package, reads them directly when
 * binding. The views are found once per holder here, not again on every bind.
 */
package com.norvelin.porttranslator.Chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvelin.porttranslator.R;

public class MyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Right panel, shown for entries whose side is "right"; ChatAdapter hides rlLeft whenever it
     * shows this one.
     */
    RelativeLayout rlRight;
    TextView textFromSpanish;
    ImageView btnSpeakFromSpanish, btnCopyFromSpanish;
    TextView textToSpanish;
    ImageView btnSpeakToSpanish, btnCopyToSpanish, btnDelete;

    /**
     * Left panel, shown for "left" entries; it has its own delete button, btnDeleteEnglish,
     * separate from the right panel's btnDelete.
     */
    RelativeLayout rlLeft;
    TextView textFromEnglish;
    ImageView btnSpeakFromEnglish, btnCopyFromEnglish;
    TextView textToEnglish;
    ImageView btnSpeakToEnglish, btnCopyToEnglish, btnDeleteEnglish;


    public MyViewHolder(View itemView) {
        super(itemView);
        // Each id is looked up in this row's view tree; if chat_row lacks one, the field is null
        // and the failure only appears when the adapter uses it.
        rlRight = itemView.findViewById(R.id.rlRight);
        textFromSpanish = itemView.findViewById(R.id.textFromSpanish);
        btnSpeakFromSpanish = itemView.findViewById(R.id.btnSpeakFromSpanish);
        btnCopyFromSpanish = itemView.findViewById(R.id.btnCopyFromSpanish);
        textToSpanish = itemView.findViewById(R.id.textToSpanish);
        btnSpeakToSpanish = itemView.findViewById(R.id.btnSpeakToSpanish);
        btnCopyToSpanish = itemView.findViewById(R.id.btnCopyToSpanish);
        btnDelete = itemView.findViewById(R.id.btnDelete);

        rlLeft = itemView.findViewById(R.id.rlLeft);
        textFromEnglish = itemView.findViewById(R.id.textFromEnglish);
        btnSpeakFromEnglish = itemView.findViewById(R.id.btnSpeakFromEnglish);
        btnCopyFromEnglish = itemView.findViewById(R.id.btnCopyFromEnglish);
        textToEnglish = itemView.findViewById(R.id.textToEnglish);
        btnSpeakToEnglish = itemView.findViewById(R.id.btnSpeakToEnglish);
        btnCopyToEnglish = itemView.findViewById(R.id.btnCopyToEnglish);
        btnDeleteEnglish = itemView.findViewById(R.id.btnDeleteEnglish);

    }
}
