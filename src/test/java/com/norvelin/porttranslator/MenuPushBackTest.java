/*
 * Drives the main NewCustomTranslation screen under Robolectric through sharing, the options
 * popup, the toolbar links, push messages and the back button, and checks the intents, dialogs and
 * notifications each one produces. Each test starts from a fresh activity from AppStart.launch and
 * unregisters it from the default EventBus afterwards. restartShows swaps in a new activity the
 * same way to stand for the next app start. The helpers click, menu, back and rate each act and
 * then idle the main looper, so posted work runs before any assertion. shows compares
 * ShadowDialog's list of shown dialogs before and after an action to tell whether one new dialog
 * appeared.
 */
package com.norvelin.porttranslator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.norvelin.porttranslator.Activity.NewCustomTranslation;
import com.norvelin.porttranslator.utils.MyFirebaseMessagingService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Jobs 12 (share), 13 (menu and toolbar), 15 (push messages), 16 (back) on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuPushBackTest {
    /**
     * Expected data URI of the intent opened when a rating of 4 or more is given.
     */
    private static final String STORE = "market://details?id=com.norvelin.porttranslator";
    /**
     * Expected data of the intent from both the More Apps popup item and the tvMoreApps view.
     */
    private static final String MORE = "https://play.google.com/store/apps/developer?id=Example+Developer";
    /**
     * restartShows reassigns this field, so every helper reads the current activity through it
     * rather than a saved copy.
     */
    private NewCustomTranslation act;

    @Before
    public void start() throws Exception {
        act = AppStart.launch();
    }

    @After
    public void stop() {
        // Unregisters the activity from the process-wide default EventBus, so the finished test's
        // activity does not stay subscribed during the next test.
        EventBus.getDefault().unregister(act);
    }

    @Test
    public void shareSendsOutputAsText() throws Exception {
        // ids and pkgs are parallel arrays: the share view at index i must target package pkgs[i],
        // and null means a plain chooser with no package set.
        int[] ids = {R.id.ivShare, R.id.ivShareNew, R.id.ivShareWhatsApp, R.id.ivShareFacebook, R.id.ivShareTwitter};
        String[] pkgs = {null, null, "com.whatsapp", "com.facebook.orca", "com.twitter.android"};
        for (int id : ids) {                                    // nothing translated yet: a toast, no share
            ShadowToast.reset();
            click(id);
            assertNotNull(ShadowToast.getTextOfLatestToast());
            // next() returns null when no started activity was recorded, so this asserts that the
            // toast came without any share intent.
            assertNull(next());
        }
        ((EditText) act.findViewById(R.id.etInput)).setText("good");
        // Clicking turk translates the input, and the test waits until the output view is
        // non-empty before sharing it.
        click(R.id.turk);
        TextView out = act.findViewById(R.id.tvOutput);
        AppStart.waitFor(() -> out.getText().length() > 0);
        // Each share is wrapped in ACTION_CHOOSER; the inner ACTION_SEND intent, read from
        // EXTRA_INTENT, must carry exactly the shown output as plain text.
        for (int i = 0; i < ids.length; i++) {
            click(ids[i]);
            Intent chooser = next();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(out.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals(pkgs[i], send.getPackage());
        }
    }

    @Test
    public void menuAndToolbarRateMailAndStore() throws Exception {
        // The rating bar inside the dialog returned by shows proves that the menu opened the rate
        // dialog.
        assertNotNull(shows(() -> menu("Rate Us")).findViewById(R.id.rating_bar));
        rate(4f);                                              // 4 or more: the store page, and no more asking
        assertEquals(STORE, next().getDataString());
        assertNull(shows(() -> menu("Rate Us")));
        // The FeedBack popup item and the tvFeedBack view must both open the same mailto intent.
        menu("FeedBack");
        assertEquals("mailto:feedback@translator.example", next().getDataString());
        click(R.id.tvFeedBack);
        assertEquals("mailto:feedback@translator.example", next().getDataString());
        menu("More Apps");
        assertEquals(MORE, next().getDataString());
        click(R.id.tvMoreApps);
        assertEquals(MORE, next().getDataString());
    }

    @Test
    public void lowRatingOpensNoStoreButStopsAsking() throws Exception {
        menu("Rate Us");
        // 2 stars is below the 4 that opens the store, so no activity starts, yet the next line
        // shows that the dialog is still not offered again.
        rate(2f);
        assertNull(next());
        assertNull(shows(() -> menu("Rate Us")));
    }

    @Test
    public void pushNewAppAlertShowsItsMessageOnceOnNextStart() throws Exception {
        // The message goes straight to a newly created service; its effect is only seen when the
        // activity is launched again.
        push("NewAppAlertMessage", "Try our new dictionary", "com.example.dict");
        Dialog d = restartShows();
        assertEquals("Install", text(d, R.id.tvRateNow));
        assertEquals("Try our new dictionary", text(d, R.id.tvAppMsg));
        // A second restart shows nothing, so the alert appears on one start only.
        assertNull(restartShows());
    }

    @Test
    public void pushOtherTitlesShowTheirDialogOnceOrNotify() throws Exception {
        // The title picks the dialog: NewVersionForThisApp gives the update dialog, FeedBack the
        // feedback dialog, RatingAlert the rate dialog, and each is checked to appear on one
        // restart only.
        push("NewVersionForThisApp", "Version 2 is out", "com.norvelin.porttranslator");
        Dialog d = restartShows();
        assertEquals("Update now", text(d, R.id.tvRateNow));
        assertEquals("Version 2 is out", text(d, R.id.tvMsg));
        assertNull(restartShows());
        push("FeedBack", "", "");
        assertEquals("Send feedback", text(restartShows(), R.id.tvRateNow));
        assertNull(restartShows());
        push("RatingAlert", "", "com.norvelin.porttranslator");
        assertNotNull(restartShows().findViewById(R.id.rating_bar));
        assertNull(restartShows());
        rate(3f);                                              // rated: NewCheck
        // Once a rating has been given, a later RatingAlert push shows no dialog on restart.
        push("RatingAlert", "", "com.norvelin.porttranslator");
        assertNull(restartShows());

        // A title that none of the dialog cases above uses must post one notification whose text
        // is line1 and whose tap intent opens NewCustomTranslation.
        push("Portuguese Translator", "Learn a word a day", "");
        List<Notification> all = notes();
        assertEquals(1, all.size());
        assertEquals("Learn a word a day", all.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow of the PendingIntent exposes the intent it was built from.
        Intent open = shadowOf(all.get(0).contentIntent).getSavedIntent();
        assertEquals(NewCustomTranslation.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void backPopsFavouritesThenExitDialogThenRateDialog() throws Exception {
        // ivStar puts one fragment on the back stack; the first back press pops it and shows no
        // dialog.
        click(R.id.ivStar);
        assertEquals(1, act.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(shows(this::back));
        assertEquals(0, act.getSupportFragmentManager().getBackStackEntryCount());
        Dialog exit = shows(this::back);                       // first: exit dialog, "no" closes it
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(act.isFinishing());
        assertNotNull(shows(this::back).findViewById(R.id.rating_bar));   // second: the rate dialog
        shows(this::back).findViewById(R.id.quit).performClick();     // then the exit dialog: "quit"
        assertTrue(act.isFinishing());
        // Quitting leaves a notification, and its text is read from the first one posted.
        assertEquals("Push to Start Again", notes().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /**
     * Builds the data map the service reads, with keys title, line1 and line2, and calls
     * onMessageReceived directly on a freshly created service.
     */
    private void push(String title, String line1, String line2) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("line1", line1);
        data.put("line2", line2);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage("push-server", data));
    }

    /**
     * Lets the lambdas given to shows throw checked exceptions, which Runnable does not allow.
     */
    interface Action { void run() throws Exception; }

    /** Runs the action; returns the one dialog it showed, or null. */
    private static Dialog shows(Action action) throws Exception {
        // Counting the list before and after, rather than taking the latest dialog, keeps a dialog
        // from an earlier step from counting as new; more than one new dialog fails the test.
        int before = ShadowDialog.getShownDialogs().size();
        action.run();
        shadowOf(getMainLooper()).idle();
        int shown = ShadowDialog.getShownDialogs().size() - before;
        assertTrue(shown <= 1);
        return shown == 0 ? null : ShadowDialog.getLatestDialog();
    }

    /** Starts the app again (the next start); returns the one dialog it showed, or null. */
    private Dialog restartShows() throws Exception {
        return shows(() -> {
            // The old activity is unregistered before the new launch, as in stop(), so only the
            // newest activity stays subscribed.
            EventBus.getDefault().unregister(act);
            act = AppStart.launch();
        });
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private void rate(float stars) {
        // Uses the most recently shown dialog, so callers must have just shown the rate dialog.
        RatingBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar);
        bar.setRating(stars);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Opens the options popup and calls its click listener directly for every item whose title
     * equals the given text; with no match, nothing is clicked.
     */
    private void menu(String title) {
        click(R.id.options);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        }
        shadowOf(getMainLooper()).idle();
    }

    private void back() {
        act.onBackPressed();
        shadowOf(getMainLooper()).idle();
    }

    private void click(int id) {
        act.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private List<Notification> notes() {
        return shadowOf((NotificationManager) act.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Takes the next recorded started activity from the shadow, so each call uses up one intent;
     * it returns null when none is left.
     */
    private Intent next() {
        return shadowOf(act).getNextStartedActivity();
    }
}
