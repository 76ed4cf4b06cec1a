/*
 * Covers the translation history. Two translations made on the main screen are opened in
 * HistoryActivity, then rows are spoken, copied and deleted, and the whole history is cleared,
 * which shows a dialog. A second test drives AppDatabase alone, checking that removal by id keeps
 * the other rows and that cleaning empties the table.
 */
package com.norvelin.porttranslator;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvelin.porttranslator.Activities.history.HistoryActivity;
import com.norvelin.porttranslator.Activities.history.model.History;
import com.norvelin.porttranslator.Activity.NewCustomTranslation;
import com.norvelin.porttranslator.Activity.history.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private static final String TAG = HistoryActivity.DIALOG_TAG;

    @Test
    public void translateTwice_openHistory_speakCopyDeleteClear() throws Exception {
        NewCustomTranslation main = AppStart.launch();
        // TranslateTest.translate presses the given button and returns the output; R.id.turk gives
        // Portuguese here and R.id.english gives English.
        assertEquals("Eu don't falar", TranslateTest.translate(main, R.id.turk, "I don't speak"));
        assertEquals("Thanks friend", TranslateTest.translate(main, R.id.english, "Obrigado amigo"));

        main.findViewById(R.id.ivHistory).performClick();
        // The activity is built from the intent the main screen started, since Robolectric does
        // not launch it.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("i don't speak", text(list, 0, R.id.textFrom)); // lower-cased, ' not doubled
        assertEquals("Eu don't falar", text(list, 0, R.id.textTo));
        assertEquals("obrigado amigo", text(list, 1, R.id.textFrom));
        assertEquals("Thanks friend", text(list, 1, R.id.textTo));

        // Lets the shadow engine accept Portuguese; only the language part of the locale is
        // checked below.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("pt"));
        row(list, 0).findViewById(R.id.btnSpeakTo).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Eu don't falar", shadowOf(tts).getLastSpokenText());
        assertEquals("pt", shadowOf(tts).getCurrentLanguage().getLanguage());

        row(list, 1).findViewById(R.id.btnCopyTo).performClick();
        ClipboardManager clip = history.getSystemService(ClipboardManager.class);
        assertEquals("Thanks friend", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        // Deleting the first row moves the second to position 0 and leaves one row in the table.
        row(list, 0).findViewById(R.id.btnDelete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("obrigado amigo", text(list, 0, R.id.textFrom));
        assertEquals(1, new AppDatabase(history).getHistories().size());

        // Clear empties list and table and shows a dialog fragment; settle runs the transaction so
        // the fragment can be found by tag.
        history.findViewById(R.id.ivDelete).performClick();
        AppStart.settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(new AppDatabase(history).getHistories().isEmpty());
        DialogFragment dialog = (DialogFragment) history.getSupportFragmentManager().findFragmentByTag(TAG);
        assertTrue(dialog.getDialog().isShowing());
        // Closing the dialog removes the fragment once the looper has run.
        dialog.getDialog().findViewById(R.id.closeBtn).performClick();
        AppStart.settle();
        assertNull(history.getSupportFragmentManager().findFragmentByTag(TAG));
    }

    @Test
    public void deleteRemovesOnlyThatRow_clearEmptiesTheTable() {
        AppDatabase db = new AppDatabase(RuntimeEnvironment.getApplication());
        db.saveToHistory(new History(1L, "Don't go", "não vá", "en", "pt"));
        db.saveToHistory(new History(2L, "bom dia", "good morning", "pt", "en"));
        db.saveToHistory(new History(3L, "olá", "hello", "pt", "en"));

        db.removeFromHistory(2L);
        // Equality covers all fields; "Don't go" comes back lower-cased, as the rows were in the
        // first test.
        assertEquals(List.of(new History(1L, "don't go", "não vá", "en", "pt"),
                new History(3L, "olá", "hello", "pt", "en")), db.getHistories());

        db.cleanHistory();
        assertTrue(db.getHistories().isEmpty());
    }

    /**
     * Measure and layout make the RecyclerView bind holders; findViewHolderForAdapterPosition
     * returns null for a position not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
