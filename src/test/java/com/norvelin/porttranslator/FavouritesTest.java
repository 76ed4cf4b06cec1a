/*
 * Tests the favourites flow of NewCustomTranslation. The add button saves the input and output
 * fields, the star opens a FragmentFav fragment inside flContainer, typing in its search field
 * filters by prefix, and tapping a row title loads that pair back into the fields and closes the
 * fragment. Saves, deletes and list contents are checked through toasts, the ListView adapter and
 * the table read directly. Stored keywords keep apostrophes as +-+ and commas as +--+, which rows
 * and loaded fields show restored.
 */
package com.norvelin.porttranslator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvelin.porttranslator.Activity.NewCustomTranslation;
import com.norvelin.porttranslator.DataBase.HelperCountryTable;
import com.norvelin.porttranslator.Model.ModelSearches;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private NewCustomTranslation act;

    @Before
    public void startApp() throws Exception {
        act = AppStart.launch();
    }

    @After
    public void stopApp() {
        EventBus.getDefault().unregister(act); // as onStop: no stale screen gets later events
    }

    @Test
    public void saveOpenFilterPickReopenDeleteClose() throws Exception {
        // Empty fields are refused with save_fav_msg; the third call repeats the second pair and
        // gets already_saved_msg.
        assertEquals(act.getString(R.string.save_fav_msg), save("", ""));
        assertEquals(act.getString(R.string.saved_successfully_msg), save("good", "bom"));
        assertEquals(act.getString(R.string.already_saved_msg), save("good", "bom"));
        save("don't", "não");
        save("hello, friend", "olá, amigo");
        save("help", "ajuda");

        // Four rows, since the empty and the duplicate saves added nothing.
        ListView list = openFav();
        assertEquals(4, list.getAdapter().getCount());
        // Only "hello, friend" and "help" start with "he".
        filter("he", list, 2);
        View row = list.getAdapter().getView(0, null, list); // +--+ turned back into ,
        assertEquals("hello, friend", ((TextView) row.findViewById(R.id.favoriteTitle)).getText().toString());
        assertEquals("olá, amigo", ((TextView) row.findViewById(R.id.url)).getText().toString());
        // Picking a title loads the pair and closes: no fragment by that tag and the container
        // hidden.
        click(list, 0, R.id.favoriteTitle);
        assertEquals("hello, friend", text(R.id.etInput));
        assertEquals("olá, amigo", text(R.id.tvOutput));
        assertNull(act.getSupportFragmentManager().findFragmentByTag("FragmentFav"));
        assertEquals(View.GONE, NewCustomTranslation.flContainer.getVisibility());

        list = openFav();
        // Reopening shows all four rows again, so the earlier filter is not kept.
        assertEquals(4, list.getAdapter().getCount());
        click(list, 1, R.id.favoriteTitle);
        assertEquals("don't", text(R.id.etInput)); // +-+ turned back into '
        assertEquals("não", text(R.id.tvOutput));

        list = openFav();
        // Deletes "good", the first row; the table still holds the encoded forms.
        click(list, 0, R.id.ivDeleteFav);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("[don+-+t, hello+--+ friend, help]", saved());

        act.findViewById(R.id.ivCloseFav).performClick();
        idle();
        assertEquals(View.GONE, NewCustomTranslation.flContainer.getVisibility());
        openFav();
        // A back press removes the fragment as well.
        act.onBackPressed();
        idle();
        assertNull(act.getSupportFragmentManager().findFragmentByTag("FragmentFav"));
        assertEquals(View.GONE, NewCustomTranslation.flContainer.getVisibility());
    }

    @Test
    public void duplicateSaveRefused() {
        assertEquals(act.getString(R.string.saved_successfully_msg), save("hello", "olá"));
        assertEquals(act.getString(R.string.already_saved_msg), save("hello", "olá"));
        assertEquals("[hello]", saved());
    }

    @Test
    public void filterKeepsOnlyPrefixMatches_deleteRemovesOnlyThatRow() throws Exception {
        save("hello", "olá");
        save("ahead", "adiante");
        save("Hey", "Ei");
        save("help", "ajuda");
        ListView list = openFav();
        // The prefix match ignores case ("Hey" stays) and rejects "ahead", which only contains
        // "he".
        filter("he", list, 3);
        assertEquals("[hello, Hey, help]", shown(list));

        click(list, 1, R.id.ivDeleteFav); // "Hey" at its filtered position
        waitCount(list, 2);
        assertEquals("[hello, help]", shown(list)); // still filtered
        // The delete took "Hey", the second filtered row, not "ahead", the second stored row.
        assertEquals("[hello, ahead, help]", saved());
        // An empty prefix shows the three left; "xyz" matches none.
        filter("", list, 3);
        filter("xyz", list, 0);
    }

    /**
     * Fills both fields, taps add and idles the main looper so the toast is posted, then returns
     * its text.
     */
    private String save(String in, String out) {
        ((EditText) act.findViewById(R.id.etInput)).setText(in);
        ((TextView) act.findViewById(R.id.tvOutput)).setText(out);
        act.findViewById(R.id.ivAddFavInput).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * listFavorite is found through the activity because the fragment's views are in its window.
     */
    private ListView openFav() {
        act.findViewById(R.id.ivStar).performClick();
        idle();
        assertNotNull(act.getSupportFragmentManager().findFragmentByTag("FragmentFav"));
        assertEquals(View.VISIBLE, NewCustomTranslation.flContainer.getVisibility());
        return act.findViewById(R.id.listFavorite);
    }

    private void filter(String prefix, ListView list, int expected) throws Exception {
        ((EditText) act.findViewById(R.id.etSearchFav)).setText(prefix);
        waitCount(list, expected);
    }

    // the Filter works on a background thread and posts its result to the main looper
    private static void waitCount(ListView list, int n) throws Exception {
        AppStart.waitFor(() -> list.getAdapter().getCount() == n);
        // Asserted again after the wait so a timeout fails with the counts shown.
        assertEquals(n, list.getAdapter().getCount());
    }

    /**
     * Binds a fresh row view for the position through the adapter and clicks one of its children,
     * reaching the same handler a shown row would.
     */
    private static void click(ListView list, int position, int id) {
        list.getAdapter().getView(position, null, list).findViewById(id).performClick();
        idle();
    }

    private static String shown(ListView list) {
        List<ModelSearches> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((ModelSearches) list.getAdapter().getItem(i));
        }
        return keywords(rows);
    }

    /**
     * Reads the table through its own helper, apart from the adapter, and closes that helper.
     */
    private String saved() {
        HelperCountryTable db = new HelperCountryTable(act);
        String keys = keywords(db.getAllFav());
        db.close();
        return keys;
    }

    private static String keywords(List<ModelSearches> rows) {
        List<String> words = new ArrayList<>();
        for (ModelSearches m : rows) words.add(m.getKeyWord());
        return words.toString();
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
