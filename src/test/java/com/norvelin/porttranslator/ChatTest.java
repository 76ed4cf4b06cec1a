/*
 * Drives the voice chat end to end under Robolectric. The chat is reached from the launcher
 * activity, each recognizer result is fed back through the shadow activity, and the test waits for
 * the background translation before reading the list. Checks cover the rows drawn in the
 * RecyclerView, the rows stored through HelperCountryTable, spoken text and locale, the stored
 * speech rate, copying and deleting. Expected translations such as "Olá amigo" are the answers of
 * the server that AppStart starts.
 */
package com.norvelin.porttranslator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norvelin.porttranslator.Chat.ActivityChat;
import com.norvelin.porttranslator.DataBase.HelperCountryTable;
import com.norvelin.porttranslator.Model.ModelChat;
import com.norvelin.porttranslator.utils.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final Locale PT_BR = new Locale("pt", "BR");
    private ActivityChat chat;
    private HelperCountryTable db;

    @Before
    public void start() throws Exception {
        Activity main = AppStart.launch();
        main.findViewById(R.id.llVoiceTrans).performClick();
        // Robolectric only records the started intent, so the chat activity is built from it here.
        chat = Robolectric.buildActivity(ActivityChat.class, shadowOf(main).getNextStartedActivity()).setup().get();
        db = new HelperCountryTable(chat);
        // The shadow engine accepts setLanguage only for locales added here, and assertSpoken
        // checks both locales.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(PT_BR);
    }

    @Test
    public void chatJob() throws Exception {
        // Read by ActivityChat.speak; TextToSpeech keeps the rate as a percentage, so 0.7 is
        // checked as 70 below.
        new TinyDB(chat).putFloat(Constants.speechRate, 0.7f);
        say(R.id.ib_english_voice, "Hello friend");
        say(R.id.ib_english_voice, "Good morning");
        say(R.id.ib_spanish_voice, "Obrigado amigo");
        List<View> rows = rows();
        // Rows keep the order spoken: English phrases show on the right, the Portuguese one on the
        // left.
        assertEquals(3, rows.size());
        assertRow(rows.get(0), true, "Hello friend", "Olá amigo");
        assertRow(rows.get(1), true, "Good morning", "Bom manhã");
        assertRow(rows.get(2), false, "Obrigado amigo", "Thanks friend");

        assertSpoken(rows.get(0), R.id.btnSpeakFromSpanish, "Hello friend", Locale.US);
        assertSpoken(rows.get(2), R.id.btnSpeakFromEnglish, "Obrigado amigo", PT_BR);
        Bundle params = ReflectionHelpers.getField(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mParams");
        assertEquals(70, params.getInt("rate"));

        // Copy on the first row puts its translation, not the spoken text, on the clipboard.
        rows.get(0).findViewById(R.id.btnCopyToSpanish).performClick();
        ClipboardManager clip = chat.getSystemService(ClipboardManager.class);
        assertEquals("Olá amigo", clip.getPrimaryClip().getItemAt(0).getText());

        rows.get(1).findViewById(R.id.btnDelete).performClick();
        assertEquals(2, rows().size());

        // Delete-all empties both the list and the table.
        chat.findViewById(R.id.ivDeleteChat).performClick();
        assertEquals(0, rows().size());
        assertTrue(db.getAllChat().isEmpty());
    }

    @Test
    public void storesSidesTextsAndApostrophes() throws Exception {
        say(R.id.ib_english_voice, "I'm your friend");
        say(R.id.ib_spanish_voice, "Eu sou seu amigo");
        List<ModelChat> stored = db.getAllChat();
        // Both stored texts carry +-+ in place of the apostrophe, while the drawn row shows it
        // restored.
        assertEquals("right I+-+m your friend/Eu+-+m seu amigo", text(stored.get(0)));
        assertEquals("left Eu sou seu amigo/I am your friend", text(stored.get(1)));
        assertRow(rows().get(0), true, "I'm your friend", "Eu'm seu amigo");
    }

    @Test
    public void deleteItemRemovesOnlyThatRow() throws Exception {
        say(R.id.ib_english_voice, "Hello");
        say(R.id.ib_english_voice, "Goodbye");
        say(R.id.ib_english_voice, "Water");
        List<ModelChat> before = db.getAllChat();
        chat.deleteItem(1, before.get(1).id);
        chat.deleteItem(2, before.get(2).id); // stale position: the id decides
        assertEquals(List.of(before.get(0).id), db.getAllChat().stream().map(c -> c.id).toList());
        List<View> rows = rows();
        assertEquals(1, rows.size());
        assertRow(rows.get(0), true, "Hello", "Olá");
    }

    /**
     * Clicks a voice button, checks the recognizer language, answers with one hypothesis, then
     * waits until the progress view is GONE, which onPostExecute sets after the row is stored.
     */
    private void say(int button, String spoken) throws Exception {
        chat.findViewById(button).performClick();
        Intent recognizer = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(button == R.id.ib_english_voice ? "en-US" : "pt-BR", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(chat).receiveResult(recognizer, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(spoken))));
        AppStart.waitFor(() -> chat.findViewById(R.id.pbTranslate).getVisibility() == View.GONE);
    }

    /**
     * RecyclerView creates child rows only after measure and layout; a 2000 px square fits every
     * row here, and ending animations drops rows still animating out after a delete.
     */
    private List<View> rows() {
        RecyclerView list = chat.findViewById(R.id.listFavorite);
        int size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 2000, 2000);
        list.getItemAnimator().endAnimations();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /**
     * Right rows use the Spanish-named text views and left rows the English-named ones; exactly
     * one side of a row is visible.
     */
    private static void assertRow(View row, boolean right, String spoken, String translated) {
        assertEquals(right, row.findViewById(R.id.rlRight).getVisibility() == View.VISIBLE);
        assertEquals(!right, row.findViewById(R.id.rlLeft).getVisibility() == View.VISIBLE);
        TextView from = row.findViewById(right ? R.id.textFromSpanish : R.id.textFromEnglish);
        TextView to = row.findViewById(right ? R.id.textToSpanish : R.id.textToEnglish);
        assertEquals(spoken + " / " + translated, from.getText() + " / " + to.getText());
    }

    /**
     * The shadow never calls onInit itself, so it is called with SUCCESS to let speak set the
     * language and speak.
     */
    private static void assertSpoken(View row, int button, String text, Locale locale) {
        row.findViewById(button).performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(text + " " + locale, tts.getLastSpokenText() + " " + tts.getCurrentLanguage());
    }

    private static String text(ModelChat row) {
        return row.side + " " + row.keyWord + "/" + row.result;
    }
}
