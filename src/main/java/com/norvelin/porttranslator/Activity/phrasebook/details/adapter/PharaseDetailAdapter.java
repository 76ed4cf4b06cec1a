/*
 * RecyclerView adapter that shows phrase pairs, one row per index of two parallel lists, each row
 * with speak and copy buttons for both texts. setData swaps in the lists and redraws;
 * DesignViewHolder caches each row's six views; onBindViewHolder fills them and routes button taps
 * to the listener given at construction.
 */
package com.norvelin.porttranslator.Activity.phrasebook.details.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvelin.porttranslator.R;

import java.util.ArrayList;

public class PharaseDetailAdapter extends RecyclerView.Adapter<PharaseDetailAdapter
        .DesignViewHolder> {
    Context context;
    ArrayList<String> fromList = new ArrayList<>();
    ArrayList<String> toList = new ArrayList<>();
    private final OnItemClickListener clickListener;

    public PharaseDetailAdapter(Context context, OnItemClickListener clickListener) {
        this.context=context;
        this.clickListener = clickListener;
    }

    @Override
    public DesignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_phrase_sentence, parent, false);
        return new DesignViewHolder(view);
    }

    /**
     * Keeps the caller's lists themselves and redraws every row; toList must be at least as long
     * as fromList.
     */
    public void setData(ArrayList<String> fromList, ArrayList<String> toList) {
        this.fromList = fromList;
        this.toList = toList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DesignViewHolder holder, int position) {
        // Any exception, such as toList being shorter, is only logged, leaving the row with
        // whatever text and listeners it held before.
        try {
            holder.textFrom.setText(fromList.get(position));
            holder.textTo.setText(toList.get(position));
            // Each lambda reads the list at click time with the bound position, so it sends
            // whatever that index holds then.
            holder.copyTo.setOnClickListener(view ->
                    clickListener.onCopyToClicked(toList.get(position)));
            holder.copyFrom.setOnClickListener(view ->
                    clickListener.onCopyFromClicked(fromList.get(position)));
            holder.speakTo.setOnClickListener(view ->
                    clickListener.onSpeakToClicked(toList.get(position)));
            holder.speakFrom.setOnClickListener(view ->
                    clickListener.onSpeakFromClicked(fromList.get(position)));

        }catch (Exception e){
            Log.e("exception-k", e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows fromList alone: 5 source and 3 translated entries give 5 rows, and
        // rows 3 and 4 fail at textTo.
        return (fromList.size());
    }

    /**
     * Looks up the row's views once so binding does no further searches.
     */
    public static class DesignViewHolder extends RecyclerView.ViewHolder {
        private final TextView textFrom;
        private final TextView textTo;
        private final ImageButton speakFrom;
        private final ImageButton speakTo;
        private final ImageButton copyFrom;
        private final ImageButton copyTo;

        public DesignViewHolder(View view) {
            super(view);
            textFrom = view.findViewById(R.id.textFrom);
            textTo = view.findViewById(R.id.textTo);
            speakFrom = view.findViewById(R.id.btnSpeakFrom);
            speakTo = view.findViewById(R.id.btnSpeakTo);
            copyFrom = view.findViewById(R.id.btnCopyFrom);
            copyTo = view.findViewById(R.id.btnCopyTo);
        }
    }

    /**
     * From callbacks receive fromList entries and To callbacks receive toList entries.
     */
    public interface OnItemClickListener {
        void onSpeakFromClicked(String text);

        void onSpeakToClicked(String text);

        void onCopyFromClicked(String text);

        void onCopyToClicked(String text);
    }
}
