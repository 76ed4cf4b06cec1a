package com.norvelin.porttranslator.Fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.norvelin.porttranslator.Activity.NewCustomTranslation;
import com.norvelin.porttranslator.Adapters.AdapterFavList;
import com.norvelin.porttranslator.DataBase.HelperCountryTable;
import com.norvelin.porttranslator.Model.ModelSearches;
import com.norvelin.porttranslator.R;
import com.norvelin.porttranslator.utils.Constants;
import com.norvelin.porttranslator.utils.Util;

import java.util.List;

/**
 * Saved favourites, shown over NewCustomTranslation in its R.id.container frame.
 * Typing in the search field filters the list by keyword prefix; picking a row sends it back
 * to the main screen (Constants.FragmentFav event) and closes the list.
 */
public class FragmentFav extends Fragment {

    private static final String TAG = "FragmentFav";

    private EditText etSearchFav;
    private ListView listFavorite;
    private ImageButton ivCloseFav;

    private HelperCountryTable db;
    private List<ModelSearches> favList;
    private AdapterFavList adapter;
    // one Filter per adapter: a single Filter queues the requests, so the last text typed wins
    private Filter favFilter;

    public static FragmentFav newInstance() {
        return new FragmentFav();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav, container, false);

        etSearchFav = view.findViewById(R.id.etSearchFav);
        listFavorite = view.findViewById(R.id.listFavorite);
        ivCloseFav = view.findViewById(R.id.ivCloseFav);

        db = new HelperCountryTable(requireContext().getApplicationContext());
        favList = db.getAllFav();
        setAdapter();

        etSearchFav.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                favFilter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivCloseFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        return view;
    }

    private void setAdapter() {
        adapter = new AdapterFavList(favList, requireContext(), this);
        favFilter = adapter.getFilter();
        listFavorite.setAdapter(adapter);
    }

    /** Called by AdapterFavList's delete icon; position is in the displayed (maybe filtered) list. */
    public void removeFromDb(int position) {
        try {
            ModelSearches row = (ModelSearches) adapter.getItem(position);
            db.deleteBookmark(row.getId());
            for (int i = favList.size() - 1; i >= 0; i--) {
                if (favList.get(i).getId() == row.getId()) {
                    favList.remove(i);
                }
            }
            Log.e(TAG, "removed fav " + row.getId());
        } catch (Exception e) {
            Log.e(TAG, "removeFromDb " + e.getMessage());
        }
    }

    /**
     * The adapter keeps its own copies once it has filtered, so it is rebuilt on the updated
     * list and the text in the search field is applied again.
     */
    public void dataSetChanged() {
        if (listFavorite == null) {
            return;
        }
        setAdapter();
        String text = etSearchFav.getText().toString();
        if (text.length() > 0) {
            favFilter.filter(text);
        }
    }

    /** Called by AdapterFavList when a row is tapped; position is in the displayed list. */
    public void itemClicked(int position) {
        try {
            ModelSearches row = (ModelSearches) adapter.getItem(position);
            String keyword = row.getKeyWord().replace("+-+", "'").replace("+--+", ",");
            String result = row.getResult().replace("+-+", "'").replace("+--+", ",");
            Util.sendEvent(Constants.FragmentFav, true, keyword + ":" + result);
        } catch (Exception e) {
            Log.e(TAG, "itemClicked " + e.getMessage());
        }
        close();
    }

    private void close() {
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // popped by close() or by back: let ivStar open the list again
        if (NewCustomTranslation.flContainer != null) {
            NewCustomTranslation.flContainer.setVisibility(View.GONE);
        }
        listFavorite = null;
        db.close();
    }
}
