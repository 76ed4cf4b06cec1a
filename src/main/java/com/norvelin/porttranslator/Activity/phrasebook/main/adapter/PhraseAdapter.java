/*
 * Shows a list of phrase strings in a RecyclerView, where each row has an icon, its text and a
 * clickable card. The phrase list arrives through setData, and each bound row takes its drawable
 * from a fixed icon list at the same position. A tap on a card reports that row's position and
 * phrase text to the ClickListener given at construction.
 */
package com.norvelin.porttranslator.Activity.phrasebook.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.norvelin.porttranslator.R;

import java.util.ArrayList;

public class PhraseAdapter extends RecyclerView.Adapter<PhraseAdapter.DesignViewHolder> {
    Context context;
    private ArrayList<String> pharases = new ArrayList<>();
    private final ClickListener listener;
    /**
     * Drawables in display order: row i always gets entry i, so the phrase list must follow this
     * same order.
     */
    private final ArrayList<Integer> icons = new ArrayList<>();

    public PhraseAdapter(Context context, ClickListener listener) {
        this.context = context;
        this.listener = listener;
        icons.add(R.drawable.icon_chat);
        icons.add(R.drawable.flag_ph);
        icons.add(R.drawable.travelling);
        icons.add(R.drawable.help_medical);
        icons.add(R.drawable.hotel);
        icons.add(R.drawable.restaurant);
        icons.add(R.drawable.bar);
        icons.add(R.drawable.store);
        icons.add(R.drawable.work);
        icons.add(R.drawable.time);
    }

    @Override
    public DesignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_phrase, parent, false);
        return new DesignViewHolder(view);
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row; until this is
     * called the adapter shows no rows.
     */
    public void setData(ArrayList<String> pharases) {
        this.pharases = pharases;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DesignViewHolder holder, int position) {
        // The icon is picked by position alone, not by the phrase text, so reordering phrases
        // without reordering icons mismatches them.
        Glide.with(holder.image.getContext()).load(icons.get(position)).into(holder.image);
        holder.name.setText(pharases.get(position));
        // The lambda captures position at bind time; because setData redraws every row, the
        // captured value stays in step with the row shown.
        holder.card.setOnClickListener(view -> listener.onItemClick(position,pharases.get(position)));
    }

    @Override
    public int getItemCount() {
        return (pharases.size());
    }

    public static class DesignViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView name;
        private final MaterialCardView card;

        public DesignViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            card = view.findViewById(R.id.card);
        }
    }

    public interface ClickListener {
        void onItemClick(int pos,String key);
    }

}
