/*
 * Robolectric tests for the main translation screen that AppStart.launch opens. Most of them type
 * into etInput, click one of the two direction buttons, wait until that button is enabled again
 * and then read tvOutput. The online checks compare the shown text with
 * TranslationServer.translate, watch its request count and read the saved history back through
 * AppDatabase. The offline check replaces both network infos first, and the error-status check
 * points the static Constants.URL at a local HttpServer.
 */
package com.norvelin.porttranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.norvelin.porttranslator.Activities.history.model.History;
import com.norvelin.porttranslator.Activity.NewCustomTranslation;
import com.norvelin.porttranslator.Activity.history.database.AppDatabase;
import com.norvelin.porttranslator.BaseClasses.BaseClass;
import com.norvelin.porttranslator.utils.Constants;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Pattern;

import nlptranslation.TranslationServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-3 of the main screen: start, English to Portuguese, Portuguese to English. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void startRunsBaseClassSetsUpTheScreenAndCountsEachStart() throws Exception {
        // Standard error is captured only while the activity starts, so any printed stack trace
        // can be checked; the finally block restores it even if launch throws.
        PrintStream err = System.err;
        ByteArrayOutputStream swallowed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(swallowed, true));
        NewCustomTranslation a;
        try {
            a = AppStart.launch();
        } finally {
            System.setErr(err);
        }
        assertTrue(app instanceof BaseClass);
        // The pattern matches a line starting with a qualified class name ending in Exception or
        // Error, such as "java.lang.IllegalStateException: x"; the captured text is the failure
        // message.
        assertFalse(swallowed.toString(), Pattern.compile("(?m)^[\\w.$]+(Exception|Error)\\b").matcher(swallowed.toString()).find());
        // Every listed view must have a click listener, and its resource entry name identifies
        // which one failed.
        for (int id : new int[] {R.id.turk, R.id.english, R.id.llSpeak, R.id.ivSpeakInput, R.id.ivMic,
                R.id.ib_english_voice, R.id.ib_port_voice, R.id.ivCopyInput, R.id.ivCopyOutput,
                R.id.ivEraseInput, R.id.ivEraseOutput, R.id.eraser, R.id.ivHideKeyboard, R.id.options, R.id.llVoiceTrans}) {
            assertTrue(app.getResources().getResourceEntryName(id), a.findViewById(id).hasOnClickListeners());
        }
        // The start counter file holds "1" after this test's first launch and "2" after a second
        // launch.
        assertEquals("1", startCount());
        AppStart.launch();
        assertEquals("2", startCount());
    }

    @Test
    public void englishToPortugueseOnline() throws Exception {
        online(R.id.turk, "hello my good friend", "en", "pt", "Good Morning", "bom dia");
    }

    @Test
    public void portugueseToEnglishOnline() throws Exception {
        online(R.id.english, "olá meu bom amigo", "pt", "en", "Boa Noite", "good night");
    }

    /** Server translation shown and saved; the same input again from the cache; a whole CSV entry from the CSV. */
    private void online(int button, String input, String from, String to, String dictIn, String dictOut) throws Exception {
        NewCustomTranslation a = AppStart.launch();
        TranslationServer server = AppStart.server();
        // The request count is taken as a baseline so that only this method's increase is checked.
        int requests = server.getRequestCount();
        // The expected text comes from calling the server's own translate directly, not from a
        // fixed string.
        String expected = TranslationServer.translate(input, from, to);

        assertEquals(expected, translate(a, button, input));
        assertEquals(requests + 1, server.getRequestCount());
        List<History> rows = rows();
        // Exactly one row means the history starts empty in this test and the first translation
        // saved one row.
        assertEquals(1, rows.size());
        History row = rows.get(0);
        assertEquals(input, row.getFromText());
        assertEquals(expected, row.getToText());
        assertEquals(from, row.getFromLangCode());
        assertEquals(to, row.getToLangCode());

        // The repeated input and the dictionary entry leave the count at baseline plus one, so
        // neither reached the server, yet each still adds a row, giving three.
        assertEquals(expected, translate(a, button, input));
        assertEquals(dictOut, translate(a, button, dictIn));
        assertEquals(requests + 1, server.getRequestCount());
        assertEquals(3, rows().size());
    }

    @Test
    public void anErrorStatusInAnOkAnswerIsNoTranslation() throws Exception {
        NewCustomTranslation a = AppStart.launch();
        // Port 0 lets the system pick a free loopback port, and the handler answers HTTP 200 with
        // a JSON status of 429 in the body.
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        busy.createContext("/", exchange -> {
            byte[] body = "{\"status\":429,\"message\":\"Too many requests\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        busy.start();
        Constants.URL = "http://127.0.0.1:" + busy.getAddress().getPort() + "/";
        try {
            // The screen must show nothing when the body carries an error status, even though the
            // HTTP status is 200.
            assertEquals("", translate(a, R.id.turk, "my good friend"));
        } finally {
            busy.stop(0);
        }
    }

    @Test
    public void offlineTranslatesWordByWordFromTheCsv() throws Exception {
        NewCustomTranslation a = AppStart.launch();
        offline();
        int requests = AppStart.server().getRequestCount();

        // Each word is followed by a space, an unknown word like "zzz" passes through unchanged,
        // and trailing punctuation stays on its word: "Hello zzz friend?" becomes "olá zzz amigo?
        // ".
        assertEquals("olá zzz amigo? ", translate(a, R.id.turk, "Hello zzz friend?"));
        assertEquals("hello zzz friend! ", translate(a, R.id.english, "Olá zzz amigo!"));
        assertEquals("olá, amigo. ", translate(a, R.id.turk, "Hello, friend."));
        assertEquals(requests, AppStart.server().getRequestCount());
    }

    @Test
    public void emptyInputToastsAndSendsNothing() throws Exception {
        NewCustomTranslation a = AppStart.launch();
        int requests = AppStart.server().getRequestCount();
        for (int button : new int[] {R.id.turk, R.id.english}) {
            // Toasts are cleared so the latest toast belongs to this click.
            ShadowToast.reset();
            ((EditText) a.findViewById(R.id.etInput)).setText("");
            a.findViewById(button).performClick();
            assertEquals(app.getString(R.string.empty_msg), ShadowToast.getTextOfLatestToast());
            // The button must not be left disabled after the empty-input toast.
            assertTrue(a.findViewById(button).isEnabled());
        }
        assertEquals(requests, AppStart.server().getRequestCount());
        assertEquals(0, rows().size());
    }

    /** Types the input (the field has focus, as typing gives it), clicks the button and waits for the task. */
    static String translate(NewCustomTranslation a, int button, String input) throws Exception {
        EditText et = a.findViewById(R.id.etInput);
        TextView out = a.findViewById(R.id.tvOutput);
        et.setText(input);
        // Focus is set both on the view and in the activity shadow, so the activity's current
        // focus is the input field.
        et.requestFocus();
        shadowOf(a).setCurrentFocus(et);
        // The output is cleared so that stale text from an earlier call cannot pass as this
        // result.
        out.setText("");
        a.findViewById(button).performClick();
        // The button becoming enabled again is taken as the end of the translation task.
        AppStart.waitFor(() -> a.findViewById(button).isEnabled());
        return out.getText().toString();
    }

    /** Wi-Fi and mobile both disconnected (AppStart.launch gives a connected, named mobile network). */
    static void offline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // Each info is available but DISCONNECTED, with no detailed state and subtype 0.
            shadowOf(cm).setNetworkInfo(type,
                    ShadowNetworkInfo.newInstance(null, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        AppStart.namedNetworks();
    }

    private List<History> rows() {
        // The database is opened per read and closed by try-with-resources.
        try (AppDatabase db = new AppDatabase(app)) {
            return db.getHistories();
        }
    }

    private String startCount() throws Exception {
        // Only the first line of the app's private file is returned, or null if the file is empty.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(app.openFileInput("turktrans_count")))) {
            return in.readLine();
        }
    }
}
