/*
 * Checks the phrasebook and settings screens that open from the main screen's options popup: the
 * category list, the language swap, a category's phrases side by side with copy and speech, and
 * the settings back button. pickOption opens the popup and returns the intent that the chosen item
 * started. Each test then builds the target activity itself, because Robolectric only records
 * activity starts. The 1200dp-high screen leaves room to lay out rows as far as position 5, and
 * findViewHolderForAdapterPosition only returns laid-out rows. phrases waits for the ViewPager2
 * page to attach its list before any row is read.
 */
package com.norvelin.porttranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norvelin.porttranslator.Activities.phrasebook.details.PhraseBookDetails;
import com.norvelin.porttranslator.Activities.phrasebook.main.PhraseBookActivity;
import com.norvelin.porttranslator.Activity.NewCustomTranslation;
import com.norvelin.porttranslator.Activity.SettingsActivity;
import com.norvelin.porttranslator.utils.UtilPref;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class PhraseBookTest {

    /**
     * Clicks every popup item whose title equals the given one, then returns the next started
     * activity, or null when none was recorded.
     */
    private static Intent pickOption(NewCustomTranslation main, String title) {
        main.findViewById(R.id.options).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The row must be laid out: findViewHolderForAdapterPosition returns null for a position that
     * has no attached view.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id))
                .getText().toString();
    }

    /**
     * Goes from the main screen to the phrasebook to the category at position 0, and returns the
     * details controller with setup already run.
     */
    private static ActivityController<PhraseBookDetails> openFirstCategory() throws Exception {
        NewCustomTranslation main = AppStart.launch();
        PhraseBookActivity book = Robolectric.buildActivity(PhraseBookActivity.class,
                pickOption(main, main.getString(R.string.phrasebook))).setup().get();
        AppStart.settle();
        RecyclerView categories = book.findViewById(R.id.recyclerview);
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(book).getNextStartedActivity();
        return Robolectric.buildActivity(PhraseBookDetails.class, details).setup();
    }

    private static RecyclerView phrases(PhraseBookDetails details) throws Exception {
        // A one-element array lets the lambda hand the list it found back out, since a lambda may
        // only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        AppStart.waitFor(() -> {
            // Searches the pager's views for the page's list, which is null until the page has
            // been created.
            View page = ((ViewPager2) details.findViewById(R.id.viewPager)).findViewById(R.id.recyclerview);
            list[0] = (RecyclerView) page;
            return page != null && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        return list[0];
    }

    @Test
    public void phrasebookListsCategoriesSwapsLanguagesAndShowsPhrasesSideBySide() throws Exception {
        NewCustomTranslation main = AppStart.launch();
        Intent open = pickOption(main, main.getString(R.string.phrasebook));
        assertEquals(PhraseBookActivity.class.getName(), open.getComponent().getClassName());
        PhraseBookActivity book = Robolectric.buildActivity(PhraseBookActivity.class, open).setup().get();
        AppStart.settle();
        RecyclerView categories = book.findViewById(R.id.recyclerview);
        assertEquals(10, categories.getAdapter().getItemCount());
        assertEquals("Greetings", rowText(categories, 0, R.id.name));

        // After the swap, the stored pair reads pt to en and the first category name switches to
        // its Portuguese form.
        book.findViewById(R.id.swipe).performClick();
        AppStart.settle();
        assertEquals("pt", new UtilPref(book).getLangFrom());
        assertEquals("en", new UtilPref(book).getLangTo());
        assertEquals("Saudações", rowText(categories, 0, R.id.name));

        // Swapping again restores the first direction before position 1 is opened, so its phrases
        // show English as textFrom and Portuguese as textTo.
        book.findViewById(R.id.swipe).performClick();
        AppStart.settle();
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(book).getNextStartedActivity();
        ActivityController<PhraseBookDetails> shown = Robolectric.buildActivity(PhraseBookDetails.class, next).setup();
        PhraseBookDetails details = shown.get();
        assertEquals("Basics", ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(2, ((TabLayout) details.findViewById(R.id.tabLayout)).getTabCount());
        RecyclerView list = phrases(details);
        assertEquals("Yes", rowText(list, 0, R.id.textFrom));
        assertEquals("Sim", rowText(list, 0, R.id.textTo));
        // Row 5 checks a longer pair, which also needs the tall screen to be laid out.
        assertEquals("Yes, please = Sim, por favor", rowText(list, 5, R.id.textFrom) + " = " + rowText(list, 5, R.id.textTo));

        // Copying the textTo side must put exactly that text on the clipboard and show a Copied
        // toast.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCopyTo).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Sim", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        list = phrases(shown.recreate().get()); // a rotation rebuilds the tab from its saved state
        assertEquals("Sim, por favor", rowText(list, 5, R.id.textTo));
    }

    @Test
    public void speakAsksTheSpeedUntilTheBoxIsTickedThenSpeaksAtIt() throws Exception {
        // Registers Portuguese with the shadow engine so it counts as an available language.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("pt"));
        ActivityController<PhraseBookDetails> shown = openFirstCategory();
        PhraseBookDetails details = shown.get();
        RecyclerView list = phrases(details);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnSpeakTo).performClick();
        Dialog speed = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) speed.findViewById(R.id.radio1)).isChecked()); // the stored 0.7
        // radio2 stands for speed 1.0, checked below, and ticking the box is what stops the dialog
        // from being asked again.
        speed.findViewById(R.id.radio2).performClick();
        speed.findViewById(R.id.checkBox).performClick();
        speed.findViewById(R.id.buttonSave).performClick();
        assertFalse(speed.isShowing());
        UtilPref pref = new UtilPref(details);
        assertEquals(1.0f, pref.getTtsSpeed(), 0f);
        assertTrue(pref.getTtsAdded());
        assertEquals("Olá", spoken());

        // Cleared so that getLatestDialog stays null unless the second tap shows a new dialog.
        ShadowDialog.reset();
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnSpeakTo).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Bom dia", spoken());
        assertTrue(shadowOf(first).isShutdown()); // each tap's engine replaces the last one
        shown.destroy();
        // Destroying the activity shuts down the engine of the last tap as well.
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    private static String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine is ready
        // The language and the spoken text are read only after onInit has been called, and the
        // language must be pt.
        assertEquals(new Locale("pt"), shadowOf(tts).getCurrentLanguage());
        return shadowOf(tts).getLastSpokenText();
    }

    @Test
    public void settingsOpensFromTheMenuAndBackClosesIt() throws Exception {
        NewCustomTranslation main = AppStart.launch();
        Intent open = pickOption(main, main.getString(R.string.settings));
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());
        // Clicking ivBack in settings must finish that activity.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        settings.findViewById(R.id.ivBack).performClick();
        assertTrue(settings.isFinishing());
    }
}
