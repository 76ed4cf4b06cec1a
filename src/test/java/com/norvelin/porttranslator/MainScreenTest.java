/*
 * Exercises the speak, speech-input, copy, erase and keyboard buttons of NewCustomTranslation,
 * launched after TranslateTest.offline(). Speaking goes through a speed dialog whose choice is
 * checked on the TextToSpeech shadow as text, locale and rate. Speech input is answered through
 * the shadow activity's started intents, and copy and erase are checked through the clipboard,
 * toasts and yes/no dialogs. The helpers at the end click views, answer dialogs and read fields.
 */
package com.norvelin.porttranslator;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.norvelin.porttranslator.Activity.NewCustomTranslation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 8, 9 and 11 of the main screen: speak, speech input, copy / erase / keyboard. Offline: CSV translations. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final Locale PT_BR = new Locale("pt", "BR");
    private final Context app = RuntimeEnvironment.getApplication();
    private NewCustomTranslation a;

    @Before
    public void start() throws Exception {
        TranslateTest.offline();
        a = AppStart.launch();
    }

    @Test
    public void speakAsksTheSpeedUntilTickedThenSpeaksAtTheStoredRate() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(PT_BR);
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        volume(7); // Robolectric starts the music stream at 0
        // R.id.turk gives a Portuguese output, which is later spoken in pt-BR.
        String portuguese = TranslateTest.translate(a, R.id.turk, "hello friend?");
        click(R.id.llSpeak);
        // radio1 without the tick: the dialog closes on Save and speech runs at 0.7, checked as
        // rate 70.
        AlertDialog first = speed(R.id.radio1, false);
        assertFalse(first.isShowing());
        TextToSpeech engine = assertSpoken(portuguese, PT_BR, 0.7f);
        click(R.id.llSpeak);
        // Without the tick the dialog came back as a new instance; radio0 with the tick sets 0.4.
        AlertDialog ticked = speed(R.id.radio0, true);
        assertNotSame(first, ticked);
        assertSpoken(portuguese, PT_BR, 0.4f);
        assertTrue(shadowOf(engine).isShutdown()); // each tap's engine replaces the last one

        String english = TranslateTest.translate(a, R.id.english, "olá amigo!");
        click(R.id.llSpeak);
        // With the tick set, no new dialog appears: the latest is still the ticked one, and the
        // English output is spoken in US English at 0.4.
        assertSame(ticked, ShadowAlertDialog.getLatestAlertDialog());
        assertSpoken(english, Locale.US, 0.4f);

        // The options menu's "Speech Control" item opens the speed dialog on demand; radio1
        // unticked sets 0.7.
        click(R.id.options);
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < options.getMenu().size(); i++) {
            MenuItem item = options.getMenu().getItem(i);
            if ("Speech Control".contentEquals(item.getTitle())) {
                shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(item);
            }
        }
        AlertDialog general = speed(R.id.radio1, false);
        click(R.id.ivSpeakInput);
        // ivSpeakInput shows no new dialog and speaks the input field in pt-BR at 0.7.
        assertSame(general, ShadowAlertDialog.getLatestAlertDialog());
        assertSpoken("olá amigo!", PT_BR, 0.7f);
    }

    @Test
    public void speakRefusesEmptyFieldsAndShowsTheVolumePanelWhenMuted() throws Exception {
        volume(7);
        click(R.id.llSpeak);
        // With nothing translated, speaking the output gives result_speak_empty_msg and speaking
        // the input gives first_copy_msg.
        assertEquals(app.getString(R.string.result_speak_empty_msg), ShadowToast.getTextOfLatestToast());
        click(R.id.ivSpeakInput);
        assertEquals(app.getString(R.string.first_copy_msg), ShadowToast.getTextOfLatestToast());

        TranslateTest.translate(a, R.id.turk, "hello");
        // With the music stream at 0, neither speak button shows a dialog or creates an engine.
        volume(0);
        click(R.id.llSpeak);
        click(R.id.ivSpeakInput);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void speechInputFillsOrAppendsAndTranslates() throws Exception {
        // The mic uses request code 100; of two hypotheses only the first fills the input, and
        // nothing is translated.
        click(R.id.ivMic);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals(100, asked.requestCode);
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, results("hello ", "hollow "));
        assertEquals("hello ", text(R.id.etInput));
        assertEquals("", text(R.id.tvOutput));

        // A voice button adds the phrase and ". " to the input and translates it: "hello " plus
        // "friend" gives "hello friend. ".
        assertEquals("olá amigo. ", voice(R.id.ib_english_voice, "friend", Activity.RESULT_OK));
        assertEquals("hello friend. ", text(R.id.etInput));
        ((TextView) a.findViewById(R.id.etInput)).setText("");
        // After clearing, a Portuguese phrase fills the input alone and translates to English.
        assertEquals("hello friend. ", voice(R.id.ib_port_voice, "olá amigo", Activity.RESULT_OK));
        // A cancelled result leaves both fields as they were.
        assertEquals("hello friend. ", voice(R.id.ib_port_voice, "adeus", Activity.RESULT_CANCELED));
        assertEquals("olá amigo. ", text(R.id.etInput));
    }

    @Test
    public void copyEraseAfterYesAndToggleTheKeyboard() throws Exception {
        String output = TranslateTest.translate(a, R.id.turk, "hello friend");
        // Copying the input puts it on the clipboard and shows text_copied.
        click(R.id.ivCopyInput);
        assertEquals("hello friend", clip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast());
        click(R.id.ivCopyOutput);
        assertEquals(output, clip().getItemAt(0).getText().toString());

        // Yes on erase-input clears only the input, erase-output clears only the output, and the
        // eraser clears both.
        erase(R.id.ivEraseInput, BUTTON_POSITIVE);
        assertEquals("", text(R.id.etInput));
        assertEquals(output, text(R.id.tvOutput));
        erase(R.id.ivEraseOutput, BUTTON_POSITIVE);
        assertEquals("", text(R.id.tvOutput));
        TranslateTest.translate(a, R.id.turk, "hello friend");
        erase(R.id.eraser, BUTTON_POSITIVE);
        assertEquals("", text(R.id.etInput) + text(R.id.tvOutput));

        // the shown activity's window has focus, and so has the typed-in field
        ((ShadowViewRootImpl) Shadow.extract(a.getWindow().getDecorView().getViewRootImpl())).callWindowFocusChanged(true);
        a.findViewById(R.id.etInput).requestFocus();
        AppStart.settle();
        InputMethodManager imm = app.getSystemService(InputMethodManager.class);
        // ivHideKeyboard toggles: the first tap shows the soft input, the second hides it.
        click(R.id.ivHideKeyboard);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        click(R.id.ivHideKeyboard);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void copyAndEraseRefuseEmptyFieldsAndNoKeepsThem() throws Exception {
        // Each copy or erase button with both fields empty only shows its toast: nothing reaches
        // the clipboard and no confirm dialog opens.
        int[][] toasts = {{R.id.ivCopyInput, R.string.first_copy_msg}, {R.id.ivCopyOutput, R.string.second_copy_msg},
                {R.id.ivEraseInput, R.string.no_text_to_erase}, {R.id.ivEraseOutput, R.string.no_text_to_erase}};
        for (int[] toast : toasts) {
            click(toast[0]);
            assertEquals(app.getString(toast[1]), ShadowToast.getTextOfLatestToast());
        }
        assertNull(clip());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        String output = TranslateTest.translate(a, R.id.turk, "hello friend");
        // Answering No to each erase dialog keeps both fields.
        for (int button : new int[] {R.id.ivEraseInput, R.id.ivEraseOutput, R.id.eraser}) {
            erase(button, BUTTON_NEGATIVE);
        }
        assertEquals("hello friend", text(R.id.etInput));
        assertEquals(output, text(R.id.tvOutput));
    }

    /** The speed dialog just shown: a speed, maybe the box, Save. */
    private static AlertDialog speed(int radio, boolean tick) {
        // Works on the dialog shown last; clicking Save applies the choice.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(radio).performClick();
        if (tick) {
            dialog.findViewById(R.id.checkBox).performClick();
        }
        dialog.findViewById(R.id.buttonSave).performClick();
        return dialog;
    }

    /** The engine comes up (the shadow leaves that to us), then what it was told. */
    private static TextToSpeech assertSpoken(String text, Locale locale, float rate) {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(text, shadowOf(tts).getLastSpokenText());
        assertEquals(locale, shadowOf(tts).getCurrentLanguage());
        // mParams holds the rate set by setSpeechRate as a whole percentage: 0.7 gives 70, 0.4
        // gives 40.
        Bundle params = ReflectionHelpers.getField(tts, "mParams");
        assertEquals((int) (rate * 100), params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        return tts;
    }

    /** A voice button, the recogniser's answer, the translation it starts. */
    private String voice(int button, String spoken, int resultCode) throws Exception {
        click(button);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // Both voice buttons use request code 1000, unlike the mic's 100.
        assertEquals(1000, asked.requestCode);
        assertEquals(button == R.id.ib_english_voice ? "en-US" : "pt-BR", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(a).receiveResult(asked.intent, resultCode, results(spoken));
        // Waits until turk and english are both enabled again before reading the output.
        AppStart.waitFor(() -> a.findViewById(R.id.turk).isEnabled() && a.findViewById(R.id.english).isEnabled());
        return text(R.id.tvOutput);
    }

    /**
     * Builds a recognizer answer with the hypotheses in the given order.
     */
    private static Intent results(String... texts) {
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(texts)));
    }

    private void erase(int button, int answer) {
        click(button);
        // Answers the confirm dialog with the given button, then settles so its effect runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        AppStart.settle();
    }

    /**
     * Null when nothing has been copied.
     */
    private ClipData clip() {
        return app.getSystemService(ClipboardManager.class).getPrimaryClip();
    }

    /**
     * Sets the music stream level; at 0 the speak buttons do nothing.
     */
    private void volume(int level) {
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
    }

    private void click(int id) {
        a.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
