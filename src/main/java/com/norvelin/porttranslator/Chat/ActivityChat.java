/*
 * Runs a two-sided voice chat. A tap on either voice button starts the system speech recognizer in
 * US English or Brazilian Portuguese, and the request code that comes back decides which way the
 * first recognized phrase is translated. A background task sends the phrase to
 * NewCustomTranslation.requestTranslation, stores the spoken text, its translation and a side as
 * one row through HelperCountryTable, and loadChat then rebuilds the shown list from the database.
 * Every change (new message, single delete, delete all) writes to the database first and then
 * reloads. The public methods speak text through a fresh TextToSpeech engine, delete a row by id,
 * or put text on the clipboard.
 */
package com.norvelin.porttranslator.Chat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norvelin.porttranslator.Activity.NewCustomTranslation;
import com.norvelin.porttranslator.BaseClasses.BaseActivity;
import com.norvelin.porttranslator.Chat.adapter.ChatAdapter;
import com.norvelin.porttranslator.DataBase.HelperCountryTable;
import com.norvelin.porttranslator.Model.ModelChat;
import com.norvelin.porttranslator.R;
import com.norvelin.porttranslator.utils.Constants;
import com.norvelin.porttranslator.utils.TinyDB;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActivityChat extends BaseActivity {

    // one request code per language, so the result says which side was spoken
    private static final int SPEECH_REQUEST_CODE_ENGLISH = 1000;
    /**
     * Checked with the English code in onActivityResult; 1001 marks a Portuguese phrase, which is
     * translated pt to en.
     */
    private static final int SPEECH_REQUEST_CODE_PORT = 1001;

    // ChatAdapter reads apostrophes back from this mark
    private static final String APOSTROPHE_MARK = "+-+";

    private ImageButton ibBack;
    private ImageButton ivDeleteChat;
    private ImageView ibEnglishVoice;
    private ImageView ibPortVoice;
    private View pbTranslate;
    private RecyclerView listFavorite;
    private AdView mAdView;

    private HelperCountryTable db;
    private TinyDB tinyDB;
    private TextToSpeech tts;

    /**
     * Final and only refilled in place, so the list object handed to ChatAdapter in init is the
     * one loadChat updates.
     */
    private final List<ModelChat> chatList = new ArrayList<>();
    private ChatAdapter chatAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_interface_chat_view);
        tinyDB = new TinyDB(this);
        db = new HelperCountryTable(getApplicationContext());
        // init must run before clickListeners and loadChat, since both use the views and the
        // adapter it sets up.
        init();
        clickListeners();
        loadChat();
        loadBannerAds();
    }

    private void init() {
        ibBack = findViewById(R.id.ibBack);
        ivDeleteChat = findViewById(R.id.ivDeleteChat);
        ibEnglishVoice = findViewById(R.id.ib_english_voice);
        ibPortVoice = findViewById(R.id.ib_spanish_voice);
        pbTranslate = findViewById(R.id.pbTranslate);
        listFavorite = findViewById(R.id.listFavorite);

        listFavorite.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatAdapter(chatList, this);
        listFavorite.setAdapter(chatAdapter);
    }

    private void clickListeners() {
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ibEnglishVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaySpeechRecognizerEnglish();
            }
        });
        ibPortVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaySpeechRecognizerPortuguese();
            }
        });
        ivDeleteChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes every stored row, then reloads so the empty list is shown.
                db.deleteAllChat();
                loadChat();
            }
        });
    }

    /**
     * Replaces the shown rows with all rows from the database and tells the adapter the whole set
     * changed.
     */
    private void loadChat() {
        chatList.clear();
        chatList.addAll(db.getAllChat());
        chatAdapter.notifyDataSetChanged();
        // An empty list has no last position (size - 1 would be -1), so the scroll is skipped;
        // otherwise it jumps to the last row.
        if (!chatList.isEmpty()) {
            listFavorite.scrollToPosition(chatList.size() - 1);
        }
    }

    private void loadBannerAds() {
        // Any failure while finding or loading the banner is only printed, so the chat still opens
        // without the ad.
        try {
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Speech Recognition   English to Port
    private void displaySpeechRecognizerEnglish() {
        // The free-form model suits whole spoken sentences; the language tag sets what the
        // recognizer listens for, here en-US.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak something...");
        startRecognizer(intent, SPEECH_REQUEST_CODE_ENGLISH);
    }

    // Speech Recognition   Port to English
    private void displaySpeechRecognizerPortuguese() {
        // Same intent as the English one, but listening for pt-BR with a Portuguese prompt and
        // tagged with the Portuguese request code.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "pt-BR");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Fale alguma coisa...");
        startRecognizer(intent, SPEECH_REQUEST_CODE_PORT);
    }

    /**
     * When no installed app handles the recognize-speech intent, startActivityForResult throws
     * ActivityNotFoundException; the toast takes the place of a crash and nothing else happens.
     */
    private void startRecognizer(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    "Google Speech Recognition is not supported",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recognizer, another request code or a missing result intent leaves the chat
        // untouched. Only the first hypothesis is translated: for ["hello", "hollow"] that is
        // "hello".
        if ((requestCode == SPEECH_REQUEST_CODE_ENGLISH || requestCode == SPEECH_REQUEST_CODE_PORT)
                && resultCode == RESULT_OK && data != null) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            new chatTask(results.get(0), requestCode == SPEECH_REQUEST_CODE_PORT).execute();
        }
    }

    /**
     * Runs one translation per recognized phrase: the progress view is shown on the main thread,
     * network and database work run in doInBackground, and onPostExecute hides the progress view
     * and reloads. A new task is made for each result because an AsyncTask executes only once.
     */
    private class chatTask extends AsyncTask<Void, Void, Void> {
        private final String spokenText;
        private final boolean isPort;

        chatTask(String spokenText, boolean isPort) {
            this.spokenText = spokenText;
            this.isPort = isPort;
        }

        @Override
        protected void onPreExecute() {
            pbTranslate.setVisibility(View.VISIBLE);
        }

        /**
         * Any exception (encoding, network, database) is logged and no row is stored, yet
         * onPostExecute still runs, so the progress view hides and the list reloads as before.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                String encodedText = URLEncoder.encode(spokenText, "UTF-8")
                        .replaceAll(" ", "%20");
                String translated = isPort
                        ? NewCustomTranslation.requestTranslation(encodedText, "pt", "en")
                        : NewCustomTranslation.requestTranslation(encodedText, "en", "pt");
                // Undoes escapes in the returned text: a literal backslash followed by n becomes a
                // line break, and the HTML entities for apostrophe and double quote become the
                // characters, so "Don&#39;t" gives "Don't".
                translated = translated.replaceAll("\\\\n", "\n")
                        .replaceAll("&#39;", "'")
                        .replaceAll("&quot;", "\"");
                ModelChat modelChat = new ModelChat();
                // keyWord is what was spoken, result its translation;
                // English spoken goes on the right, Portuguese on the left (as ChatAdapter reads them)
                modelChat.keyWord = spokenText.replace("'", APOSTROPHE_MARK);
                modelChat.result = translated.replace("'", APOSTROPHE_MARK);
                modelChat.side = isPort ? "left" : "right";
                db.createChat(modelChat);
            } catch (Exception e) {
                Log.e("Chat", "translate: " + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void param) {
            // loadChat re-reads the database, which picks up the row stored in doInBackground.
            pbTranslate.setVisibility(View.GONE);
            loadChat();
        }
    }

    public void speakEnglish(String text) {
        speak(text, Locale.US);
    }

    public void speakPortuguese(String text) {
        speak(text, new Locale("pt", "BR"));
    }

    /**
     * Shuts down the previous engine before creating a new one, so one engine is held at a time
     * and a new request stops speech still queued. Language, rate and text are set in onInit
     * because the engine is usable only after it reports SUCCESS; on any other status nothing is
     * spoken.
     */
    private void speak(final String text, final Locale locale) {
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    tts.setLanguage(locale);
                    // The rate comes from TinyDB under Constants.speechRate, 0.5 when unset; a
                    // stored 0.7 reaches the engine as rate 70.
                    tts.setSpeechRate(tinyDB.getFloat(Constants.speechRate, 0.5f));
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the engine made by the last speak call, if any.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Deletes the row with this database id and rebuilds the list from what remains.
     */
    public void deleteItem(int position, int id) {
        db.deleteChat(id);
        loadChat();
    }

    /**
     * Replaces the primary clip with a plain-text clip labelled "Copied Text", using the clipboard
     * service of the given context.
     */
    public void setClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData
                .newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }
}
