/*
 * Lists saved favorites in a ListView, showing each entry's keyword and result with stored markers
 * turned back into apostrophes and commas. A tap on any text or image in a row goes to
 * FragmentFav.itemClicked, and the delete icon asks the fragment to remove the entry and refresh.
 * The filter narrows the rows to entries whose keyword starts with the typed text. Its first run
 * saves the full list in mOriginalValues. Every later run filters that saved list and swaps the
 * result into mDisplayedValues, which getCount, getItem and getView read.
 */
package com.norvelin.porttranslator.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvelin.porttranslator.Fragments.FragmentFav;
import com.norvelin.porttranslator.Model.ModelSearches;
import com.norvelin.porttranslator.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterFavList extends BaseAdapter implements Filterable {

    private Context context;
    /**
     * Rows actually shown; each filter result replaces this list, so every position handed out by
     * this adapter indexes it rather than the full list.
     */
    private List<ModelSearches> mDisplayedValues;
    /**
     * Stays null until the first filter run, then holds the list that was displayed at that moment
     * for all later filtering.
     */
    private List<ModelSearches> mOriginalValues;
    private LayoutInflater inflater;
    private ListView listFavoriteList;
    private LinearLayout lLayoutfavoriteList;
    private FragmentFav fragmentFav;

    public AdapterFavList(List<ModelSearches> mDisplayedValues, Context context, FragmentFav fragmentFav) {

        this.mDisplayedValues = mDisplayedValues;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.fragmentFav = fragmentFav;

    }

    @Override
    public int getCount() {
        return mDisplayedValues.size();
    }

    @Override
    public Object getItem(int position) {
        return mDisplayedValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so the id of an entry changes whenever filtering shifts
        // its row.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row carries its ViewHolder in its tag, so the findViewById lookups happen
        // only when a row is first inflated.
        if (view == null) {

            holder = new ViewHolder();
            view = inflater.inflate(R.layout.favorite_list_row_layout, null);
            holder.tvTitle = view.findViewById(R.id.favoriteTitle);
            holder.ivDeleteFav = view.findViewById(R.id.ivDeleteFav);
            holder.ibImage = view.findViewById(R.id.ibImage);
            holder.tvUrl = view.findViewById(R.id.url);
            holder.tvFavTxt = view.findViewById(R.id.tvFavTxt);
            holder.tvRslt = view.findViewById(R.id.tvRslt);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // "+-+" is stored in place of an apostrophe, "+--+" in place of a comma
        if (mDisplayedValues.get(position).getKeyWord().toString().contains("+-+") || mDisplayedValues.get(position).getKeyWord().toString().contains("+--+")) {
            // For example, a stored keyword "don+-+t" is shown as "don't", and "a+--+b" is shown
            // as "a,b".
            String str = mDisplayedValues.get(position).getKeyWord().toString().replace("+-+", "\'").replace("+--+", ",");
            holder.tvTitle.setText(str);
        } else {
            holder.tvTitle.setText(mDisplayedValues.get(position).getKeyWord());
        }

        if (mDisplayedValues.get(position).getResult().toString().contains("+-+") || mDisplayedValues.get(position).getResult().toString().contains("+--+")) {
            String str = mDisplayedValues.get(position).getResult().toString().replace("+-+", "\'").replace("+--+", ",");
            holder.tvUrl.setText(str);
        } else {

            holder.tvUrl.setText(mDisplayedValues.get(position).getResult());
        }
        // All listeners are set on every call, not only on inflation, because a recycled row may
        // now stand for a different position.
        holder.ivDeleteFav.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Builds the message from the displayed entry first, then has the fragment remove
                // that position and refresh; the position is in the displayed list, which may be a
                // filtered one.
                Toast.makeText(context, "" + mDisplayedValues.get(position).getKeyWord() + " removed", Toast.LENGTH_SHORT).show();
                fragmentFav.removeFromDb(position);
                fragmentFav.dataSetChanged();
            }
        });
        holder.tvUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                fragmentFav.itemClicked(position);
            }
        });
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                fragmentFav.itemClicked(position);
            }
        });
        holder.ibImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                fragmentFav.itemClicked(position);
            }
        });
        holder.tvFavTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                fragmentFav.itemClicked(position);
            }
        });
        holder.tvRslt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                fragmentFav.itemClicked(position);
            }
        });

        return view;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The cast works because both branches below hand back an ArrayList: either the
                // saved full list or the new match list.
                mDisplayedValues = (ArrayList<ModelSearches>) results.values;
                notifyDataSetChanged();

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();

                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<ModelSearches>(mDisplayedValues); // saves the original data in mOriginalValues
                }

                // We implement here the filter logic
                if (constraint == null || constraint.length() == 0) {
                    // No filter implemented we return all the list
                    results.values = mOriginalValues;
                    results.count = mOriginalValues.size();
                } else {
                    // We perform filtering operation

                    constraint = constraint.toString().toLowerCase();

                    ArrayList<ModelSearches> nameList = new ArrayList<>() ;

                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        // For example, the constraint "Ho" is lowercased to "ho"; the keyword
                        // "Hotel" lowercases to "hotel" and matches, while "Shop" does not, since
                        // only a prefix counts.
                        String keyWord = mOriginalValues.get(i).keyWord.toLowerCase();
                        if (keyWord.startsWith(constraint.toString())) {
                            // Adding Matched items
                            nameList.add(new ModelSearches(mOriginalValues.get(i).getId(),mOriginalValues.get(i).getKeyWord(),mOriginalValues.get(i).getResult()));
                        }

                    }

                    results.count = nameList.size();

                    results.values = nameList;
                }
                return results;
            }

        };

    }

    /**
     * Holds the six views of one row so that getView can reach them again without searching the
     * layout.
     */
    static class ViewHolder {
        private TextView tvTitle,tvRslt,tvUrl,tvFavTxt;
        private ImageView ivDeleteFav,ibImage;


    }

}
