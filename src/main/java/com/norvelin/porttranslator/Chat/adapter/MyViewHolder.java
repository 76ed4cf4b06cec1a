package com.norvelin.porttranslator.Chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvelin.porttranslator.R;

public class MyViewHolder extends RecyclerView.ViewHolder {
    RelativeLayout rlRight;
    TextView textFromSpanish;
    ImageView btnSpeakFromSpanish, btnCopyFromSpanish;
    TextView textToSpanish;
    ImageView btnSpeakToSpanish, btnCopyToSpanish, btnDelete;

    RelativeLayout rlLeft;
    TextView textFromEnglish;
    ImageView btnSpeakFromEnglish, btnCopyFromEnglish;
    TextView textToEnglish;
    ImageView btnSpeakToEnglish, btnCopyToEnglish, btnDeleteEnglish;


    public MyViewHolder(View itemView) {
        super(itemView);
        rlRight = (RelativeLayout) itemView.findViewById(R.id.rlRight);
        textFromSpanish = (TextView) itemView.findViewById(R.id.textFromSpanish);
        btnSpeakFromSpanish = (ImageView) itemView.findViewById(R.id.btnSpeakFromSpanish);
        btnCopyFromSpanish = (ImageView) itemView.findViewById(R.id.btnCopyFromSpanish);
        textToSpanish = (TextView) itemView.findViewById(R.id.textToSpanish);
        btnSpeakToSpanish = (ImageView) itemView.findViewById(R.id.btnSpeakToSpanish);
        btnCopyToSpanish = (ImageView) itemView.findViewById(R.id.btnCopyToSpanish);
        btnDelete = (ImageView) itemView.findViewById(R.id.btnDelete);

        rlLeft = (RelativeLayout) itemView.findViewById(R.id.rlLeft);
        textFromEnglish = (TextView) itemView.findViewById(R.id.textFromEnglish);
        btnSpeakFromEnglish = (ImageView) itemView.findViewById(R.id.btnSpeakFromEnglish);
        btnCopyFromEnglish = (ImageView) itemView.findViewById(R.id.btnCopyFromEnglish);
        textToEnglish = (TextView) itemView.findViewById(R.id.textToEnglish);
        btnSpeakToEnglish = (ImageView) itemView.findViewById(R.id.btnSpeakToEnglish);
        btnCopyToEnglish = (ImageView) itemView.findViewById(R.id.btnCopyToEnglish);
        btnDeleteEnglish = (ImageView) itemView.findViewById(R.id.btnDeleteEnglish);

    }
}
