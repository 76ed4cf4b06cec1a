/*
 * Runs a two-way Portuguese–English translator screen: text typed, spoken or read from a photo
 * lands in etInput, and englishTask or portTask translate it on a worker thread, write the result
 * to tvOutput and save the pair to history. The actual work happens in english_translate and
 * portuguese_translate. They translate word by word from bundled CSV dictionaries when no Wi-Fi or
 * mobile network is connected; otherwise they try an in-memory cache and a whole-input dictionary
 * hit before calling requestTranslation. The isPort flag, set by the translate buttons, the speech
 * prompts and the speech results, decides which way a spoken phrase is translated and which voice
 * reads the output. Around this sit sharing, clipboard, favorites, text-to-speech at a stored
 * rate, camera or gallery OCR through a crop step, and TinyDB flags that pick one startup prompt
 * per launch and drive a back-press sequence of exit and rating dialogs.
 */
package com.norvelin.porttranslator.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.norvelin.porttranslator.Activities.history.HistoryActivity;
import com.norvelin.porttranslator.Activities.history.model.History;
import com.norvelin.porttranslator.Activities.phrasebook.main.PhraseBookActivity;
import com.norvelin.porttranslator.Activity.history.database.AppDatabase;
import com.norvelin.porttranslator.BaseClasses.BaseActivity;
import com.norvelin.porttranslator.BaseClasses.BaseClass;
import com.norvelin.porttranslator.Chat.ActivityChat;
import com.norvelin.porttranslator.DataBase.HelperCountryTable;
import com.norvelin.porttranslator.Fragments.FragmentFav;
import com.norvelin.porttranslator.Model.ModelSearches;
import com.norvelin.porttranslator.R;
import com.norvelin.porttranslator.utils.Constants;
import com.norvelin.porttranslator.utils.MessageEvent;
import com.norvelin.porttranslator.utils.TinyDB;
import com.norvelin.porttranslator.utils.Util;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that owns every widget, cache and dialog of the translator screen. Most state lives in
 * fields shared by the click handlers, the AsyncTask inner classes, the speech callbacks and
 * onActivityResult, so the order in which they set and read isPort, translatedTXT, rateDialog and
 * photoFile matters when changing any of them.
 */
public class NewCustomTranslation extends BaseActivity {

    /**
     * Static, so every instance shares it and it holds the container from whichever screen ran
     * init last; ivStar only shows it and adds the favorites fragment while it is GONE.
     */
    public static FrameLayout flContainer;

    private Button port, eng;
    private ImageButton history;
    private ImageButton camera;
    private ImageButton options;

    private LinearLayout pbTranslate;
    private LinearLayout llCameraNew;
    private LinearLayout llVoiceTrans;

    /**
     * Text most recently handed to the speech engine by ConvertTextToSpeech or
     * ConvertTextToSpeech2.
     */
    private String text;
    /**
     * Filled with four letters by loadTurkishLetters, which init reaches through start().
     */
    private ArrayList<String> turkishLetters;
    private HelperCountryTable db;

    /**
     * Set to true by the online paths of the translate methods when they produce a non-empty
     * result; inside the offline loops a local String of the same name shadows this field.
     */
    private Boolean translated;
    /**
     * Latin-script ML Kit text recognizer, created once in init and used for every OCR request in
     * detectTextInImage.
     */
    private TextRecognizer recognizer;

    private AdView mAdView;

    /**
     * Request code shared by both language-specific speech prompts; promptSpeechInput uses 100
     * instead, so its result only fills the input and never starts a translation.
     */
    private static final int SPEECH_REQUEST_CODE = 1000;
    private EditText etInput;

    private ImageView ivShare;
    private ImageView ivShareFacebook;
    private ImageView ivShareWhatsApp;
    private ImageView ivShareTwitter;

    private ImageView ivMic;
    private ImageView ibEnglishVoice;
    private ImageView ibPortVoice;
    private ImageView ivEnglishFlag;
    private ImageView ivRightArrow;
    private ImageView ivLeftArrow;
    private ImageView ivPortFlag;
    private ImageView ivCopyInput;
    private ImageView ivSpeakInput;
    private ImageView ivEraseInput;
    private ImageView ivCopyOutput;
    private ImageView ivEraseOutput;
    private ImageView ivAddFavInput;
    private ImageView ivHideKeyboard;
    private ImageView ivShareNew;
    private ImageView ivCameraNew;
    private ImageView chatIcon;

    private TextView tvOutput;
    private TextView tvSpeakResult;
    private TextView tvFeedBack;
    private TextView tvMoreApps;

    /**
     * Wall-clock time in milliseconds, recorded when a translate button starts a task.
     */
    private long startTranslate= 0;
    /**
     * Result buffer for both directions: the translate methods write it on the worker thread and
     * the tasks' onPostExecute reads it on the main thread, so two tasks running at once share
     * this one value.
     */
    private String translatedTXT = "";

    private ImageButton eraser;
    private ImageButton ivStar;
    /**
     * Copy of the input taken when a translation starts; it is the exact key used for the result
     * caches.
     */
    private String inputTextString = "";
    /**
     * Set to this activity in init; the inner task classes and dialogs reach fields and methods
     * through it.
     */
    private NewCustomTranslation ctx;

    /**
     * Cache of Portuguese-to-English network results keyed by the exact input text; only non-empty
     * results are stored, and it lives only as long as this activity instance.
     */
    HashMap<String,String> transMapPort = new HashMap<>();
    /**
     * Cache of English-to-Portuguese network results, keyed the same way and created in init.
     */
    HashMap<String,String> transMapEnglish;
    private HashMap<String,String> offlineMapToTurkish;
    /**
     * Maps a lowercased word or phrase to its English text; loaded from the
     * to_english_dictionary.csv asset and used both offline and for whole-input hits online.
     */
    HashMap<String, String> offlineMapToEnglish;
    /**
     * Maps a lowercased word or phrase to its Portuguese text; loaded from the
     * to_portuguese_dictionary.csv asset.
     */
    HashMap<String,String> offlineMapToPortuguese = new HashMap<>();

    private TinyDB tinyDB;
    private TextToSpeech tts;
    /**
     * One slot shared by the rating, speech-rate and welcome dialogs: each of them overwrites it,
     * and their buttons dismiss whatever dialog it holds at click time, so opening another of
     * these dialogs first changes what those buttons close.
     */
    public AlertDialog rateDialog;
    private BaseClass baseClass;

    /**
     * Camera capture target in the external cache: created by CameraImageIntent, checked under
     * request code 105 before cropping, and deleted after OCR succeeds or fails.
     */
    private File photoFile;
    /**
     * Records which path produced the last result: 0 is the reset value kept by the offline path
     * and the second-request path, 4 a cache hit, 9 a whole-input dictionary hit, 5 a successful
     * first short-text request.
     */
    private int typ=0;
    /**
     * Incremented only by portTask, once per finished run.
     */
    private int translateCount=0;
    private long endTranslate=0;
    /**
     * Launch counter text read from the turktrans_count file by accessCounter; stays empty on the
     * launch that creates the file.
     */
    private String access="";

    /**
     * rate is set to true by showRateAlert.
     */
    private Boolean rate = false, backClick =false;
    /**
     * TinyDB key that showRateAlert sets to true when it offers a rating.
     */
    private String TINYDB_VALUE="TinyDbValue";

    private AppDatabase database;
    /**
     * True while the last spoken prompt was Portuguese or the last translation produced
     * Portuguese. onActivityResult reads it to pick englishTask or portTask for a spoken phrase,
     * and speakUp reads it to pick the Portuguese or US English voice.
     */
    private boolean isPort =false;
    /**
     * TinyDB keys for the back-press sequence in onBackPressed; both read as true while unset.
     */
    private String firstTime = "First",secondTime="Second";

    private static final String URL_PREFIX_DEFAULT = "";
    private static long lastAdTime = 0;
    /**
     * Button area that reads the output aloud; the speech code disables it while the engine starts
     * and re-enables it once speech has been queued.
     */
    private LinearLayout llSpeakResult;

    /**
     * Registers for EventBus only while the screen is started; onStop unregisters, so favorites
     * posted while the screen is stopped are not received here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Releases the speech engine before the activity goes away; speakUp and speakUp2 also shut
     * down the previous engine before creating a new one, so only one exists at a time.
     */
    @Override
    protected void onDestroy() {
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Fills both text areas from a favorite posted under Constants.FragmentFav. The message is
     * split on colons: "casa:house" puts casa in etInput and house in tvOutput, text after a
     * second colon is dropped, and a message without a colon makes words[1] throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events with any other key are ignored.
        if (event.getKey().equals(Constants.FragmentFav))
        {
            Log.e("Profile Update", "status " + event.isStatusChanged());
            Log.e("Profile Update", "msg " + event.getMesssage());
            if (event.isStatusChanged()) {
                String words[] = event.getMesssage().split(":");
                etInput.setText("");
                tvOutput.setText("");
                etInput.setText(words[0]);
                tvOutput.setText(words[1]);
            }
        }

    }

    /**
     * All three setup steps share one try, so an exception in init skips the click listeners and
     * the banner while the layout stays on screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_interface_material);
        try {
            // TinyDB has to exist before init, which reads its startup flags and later handlers
            // read the speech settings from it.
            tinyDB = new TinyDB(this);
            init();
            clickListeners();
            loadBannerAds();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Binds views, creates the stores and the recognizer, counts the launch, loads the offline
     * dictionaries, shows at most one startup dialog and loads the icons. Counter and dictionary
     * failures are swallowed so the screen still opens, at the cost of empty or partial offline
     * maps.
     */
    public void init()
    {
        database = new AppDatabase(getBaseContext());
        // The application object is cast to BaseClass; showNotiDialog later writes its isFirstTime
        // flag.
        baseClass = (BaseClass) getApplicationContext();
        llSpeakResult = findViewById(R.id.llSpeak);
        eng = findViewById(R.id.english);
        port = findViewById(R.id.turk);
        etInput = findViewById(R.id.etInput);

        tvOutput = findViewById(R.id.tvOutput);
        // Makes the result selectable so part of it can be copied by hand, besides the copy
        // button.
        tvOutput.setTextIsSelectable(true);

        ivMic = findViewById(R.id.ivMic);
        ivShare = findViewById(R.id.ivShare);
        tvSpeakResult = findViewById(R.id.tvSpeakResult);

        ivShareFacebook = findViewById(R.id.ivShareFacebook);
        ivShareWhatsApp = findViewById(R.id.ivShareWhatsApp);
        ivShareTwitter =  findViewById(R.id.ivShareTwitter);

        ibEnglishVoice =  findViewById(R.id.ib_english_voice);

        ibPortVoice = findViewById(R.id.ib_port_voice);

        ivEnglishFlag = findViewById(R.id.ivEnglishFlag);
        ivRightArrow = findViewById(R.id.ivRightArrow);
        ivLeftArrow = findViewById(R.id.ivLeftArrow);
        ivPortFlag = findViewById(R.id.ivPortFlag);
        tvFeedBack = findViewById(R.id.tvFeedBack);
        tvMoreApps = findViewById(R.id.tvMoreApps);
        ivShareNew = findViewById(R.id.ivShareNew);


        ivCopyInput = findViewById(R.id.ivCopyInput);
        ivCopyOutput = findViewById(R.id.ivCopyOutput);
        ivSpeakInput = findViewById(R.id.ivSpeakInput);
        ivEraseInput = findViewById(R.id.ivEraseInput);
        ivEraseOutput = findViewById(R.id.ivEraseOutput);
        ivAddFavInput = findViewById(R.id.ivAddFavInput);
        ivHideKeyboard= findViewById(R.id.ivHideKeyboard);

        eraser = findViewById(R.id.eraser);
        ivStar = findViewById(R.id.ivStar);
        options = findViewById(R.id.options);
        flContainer = findViewById(R.id.container);


        // Local table helper; the favorite button stores pairs through its createFav.
        db = new HelperCountryTable(getApplicationContext());

        ctx = this;

        turkishLetters = new ArrayList<String>();
        offlineMapToTurkish = new HashMap<String,String>();
        transMapEnglish = new HashMap<>();
        // Starts false; only the online translation paths set it.
        translated = false;
        offlineMapToEnglish = new HashMap<String,String>();

        camera = findViewById(R.id.camera);

        history = findViewById(R.id.ivHistory);
        recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);

        pbTranslate = findViewById(R.id.pbTranslate);
        llCameraNew = findViewById(R.id.llCameraNew);

        ivCameraNew = findViewById(R.id.ivCameraNew);

        chatIcon = findViewById(R.id.chatIcon);
        llVoiceTrans = findViewById(R.id.llVoiceTrans);

        // A missing or unreadable counter file must not stop the screen from opening, so any
        // failure here is ignored.
        try {
            accessCounter();
        }catch (Exception ec)
        {

        }

        // Both CSV assets are read into memory here, on the main thread, before the screen
        // appears; the offline path of the translate methods works only from these maps.
        try {
            loadOfflineDictionary();
        }catch(Exception ex)
        {

        }

        start();


        // Only the first flag that is set, checked in the order new app, new version, feedback,
        // rating, is acted on per launch, and that flag is cleared so its dialog shows once. The
        // rating flag is cleared only when the dialog really shows, which no longer happens once
        // NewCheck is true.
        if (tinyDB.getBoolean(Constants.NewAppAlertMessage,false)){
            newAppAlert();
            tinyDB.putBoolean(Constants.NewAppAlertMessage,false);
        }
        else if (tinyDB.getBoolean(Constants.NewVersoinForThisApp,false)){
            newVersion();
            tinyDB.putBoolean(Constants.NewVersoinForThisApp,false);
        }
        else if (tinyDB.getBoolean(Constants.FeedBack,false)){
            FeedBack();
            tinyDB.putBoolean(Constants.FeedBack,false);
        }
        else if (tinyDB.getBoolean(Constants.RatingAlert,false)){
            Log.e("values",tinyDB.getBoolean(Constants.NewCheck,false)+" ");
            if (!tinyDB.getBoolean(Constants.NewCheck,false))
            {
                showRateDialogOnly();
                tinyDB.putBoolean(Constants.RatingAlert,false);
            }
        }
        tinyDB.getBoolean(Constants.SwitchAds,true);

        // Icons are resolved by drawable name through getImage and loaded with Glide; an exception
        // stops the icons that come after it but not the screen.
        try {
            Glide.with(this).load(getImage("ic_round_mic")).into(ibEnglishVoice);
            Glide.with(this).load(getImage("ic_english_flag")).into(ivEnglishFlag);
            Glide.with(this).load(getImage("ic_right")).into(ivRightArrow);
            Glide.with(this).load(getImage("ic_round_mic")).into(ibPortVoice);
            Glide.with(this).load(getImage("ic_port_flag")).into(ivPortFlag);
        Glide.with(this).load(getImage("ic_left")).into(ivLeftArrow);
        Glide.with(this).load(getImage("ic_copy")).into(ivCopyInput);
        Glide.with(this).load(getImage("ic_speak_up")).into(ivSpeakInput);
        Glide.with(this).load(getImage("ic_eraser_textview")).into(ivEraseInput);
        Glide.with(this).load(getImage("ic_keyboard_new")).into(ivHideKeyboard);
        Glide.with(this).load(getImage("ic_copy")).into(ivCopyOutput);
        Glide.with(this).load(getImage("ic_add_fav")).into(ivAddFavInput);
        Glide.with(this).load(getImage("ic_eraser_textview")).into(ivEraseOutput);
        Glide.with(this).load(getImage("ic_whatsapp")).into(ivShareWhatsApp);
        Glide.with(this).load(getImage("ic_facebook")).into(ivShareFacebook);
        Glide.with(this).load(getImage("ic_send")).into(ivShareNew);
        Glide.with(this).load(getImage("ic_twitter")).into(ivShareTwitter);
        Glide.with(this).load(getImage("ic_camera_green")).into(ivCameraNew);
        Glide.with(this).load(getImage("ic_chat")).into(chatIcon);
    }catch (Exception e){
            e.printStackTrace();
    }
    }
    /**
     * Looks up a drawable id by name in this package at runtime; getIdentifier returns 0 when no
     * drawable has that name.
     */
    public int getImage(String imageName) {
        return this.getResources().getIdentifier(imageName, "drawable", this.getPackageName());
    }

    public void loadAds() {
        System.currentTimeMillis();
    }

    /**
     * Only fills turkishLetters.
     */
    public void start() {
        loadTurkishLetters();
    }

    /**
     * The Portuguese file is read first; if it throws, the English file is never read and the
     * caller's catch swallows the error, leaving offlineMapToEnglish empty.
     */
    public void loadOfflineDictionary() throws Exception {
        loadOfflineDictionaryToPortuguese();
        loadOfflineDictionaryToEnglish();
    }

    public void loadTurkishLetters() {
        turkishLetters.add("ç");
        turkishLetters.add("ğ");
        turkishLetters.add("ı");
        turkishLetters.add("ş");
    }

    /**
     * Reads the asset line by line after the header. Each row is split on commas: column 0,
     * stripped of double quotes and lowercased, is the key and column 1 stripped of quotes is the
     * value, so the row "Bom Dia","good morning" gives bom dia → good morning. Rows with one
     * column throw and are skipped, a later duplicate key replaces an earlier one, and anything
     * after a second comma is ignored.
     */
    public void loadOfflineDictionaryToEnglish() throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("to_english_dictionary.csv")));
        // Discards the header row.
        reader.readLine();
        while (true) {
            String s = reader.readLine();
            if (s == null)
                break;
            try {
                // The row is split twice, once per column; a quoted field containing a comma is
                // cut at that comma.
                offlineMapToEnglish.put(s.split(",")[0].replace("\"", "").toLowerCase(), s.split(",")[1].replace("\"", ""));
            }
            catch (Exception e) {
            }
        }
        reader.close();
    }

    /**
     * Same parsing rules as loadOfflineDictionaryToEnglish, filling offlineMapToPortuguese from
     * its own asset.
     */
    public void loadOfflineDictionaryToPortuguese() throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("to_portuguese_dictionary.csv")));
        reader.readLine();
        while (true) {
            String s = reader.readLine();
            if (s == null)
                break;
            try {
                offlineMapToPortuguese.put(s.split(",")[0].replace("\"", "").toLowerCase(), s.split(",")[1].replace("\"", ""));
            }
            catch (Exception e) {
            }
        }
        reader.close();
    }

    /**
     * Keeps a launch count in the app-private file turktrans_count. On the first launch the read
     * fails, the file is created holding 1 and access stays empty, so nothing more happens; on
     * later launches the stored number is read, incremented and written back, so 3 becomes 4.
     */
    public void accessCounter()
    {

        try {
            // openFileInput throws when the file does not exist yet, which sends control to the
            // catch that creates it.
            BufferedReader in = new BufferedReader(new InputStreamReader(openFileInput("turktrans_count")));
            access = in.readLine();
            in.close();
        }
        catch (Exception e) {
            try
            {
                OutputStreamWriter out = new OutputStreamWriter(openFileOutput("turktrans_count", Context.MODE_PRIVATE));
                out.write("1");
                out.flush();
                out.close();
            } catch (Exception e4) {e.printStackTrace();}
        }

        if(access != "")
        {
            // A negative stored value is left as it is; a non-numeric one makes parseInt throw out
            // of this method, and init's catch absorbs it.
            if(Integer.parseInt(access)>-1)
            {
                access = ""+(Integer.parseInt(access)+1);
                try
                {
                    OutputStreamWriter out = new OutputStreamWriter(openFileOutput("turktrans_count", Context.MODE_PRIVATE));
                    out.write(access);
                    out.flush();
                    out.close();
                } catch (Exception e) {e.printStackTrace();}
            }
        }

    }


    /**
     * Wires every control on the screen. Most handlers first check that the text area they act on
     * is non-empty and only show a toast when it is.
     */
    public void clickListeners() {



        // Shares the output through the system chooser; ivShareNew below does exactly the same.
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvOutput.getText().toString().equals(""))
                {
                    Toast.makeText(getApplicationContext(),getString(R.string.share_msg),Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, tvOutput.getText().toString());
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent,getResources().getString(R.string.action_share)));
                }
            }
        });

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NewCustomTranslation.this, HistoryActivity.class));
            }
        });

        // Speech recognized in the device language only fills the input (request code 100); no
        // translation is started.
        ivMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(NewCustomTranslation.this, getString(R.string.speak_word), Toast.LENGTH_SHORT).show();
                promptSpeechInput();
            }
        });
        // English speech: onActivityResult appends the phrase and translates the whole input to
        // Portuguese.
        ibEnglishVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NewCustomTranslation.this, "Speak up your Word", Toast.LENGTH_SHORT).show();
                displaySpeechRecognizerEnglish();
            }
        });
        // Portuguese speech: the phrase is appended and the whole input is translated to English.
        ibPortVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NewCustomTranslation.this, "Speak up your Word", Toast.LENGTH_SHORT).show();
                displaySpeechRecognizerPortuguese();
            }
        });

        // Reads the output aloud. A muted music stream only brings up the volume panel; otherwise
        // a saved speechControl flag skips the speed dialog and speaks right away at the stored
        // rate.
        llSpeakResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvOutput.getText().toString().equals(""))
                {
                    Toast.makeText(getApplicationContext(),getString(R.string.result_speak_empty_msg),Toast.LENGTH_SHORT).show();
                }
                else {
                    AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                    Log.e("Stream Volume:", " " + currentVolume);
                    if (currentVolume == 0) {
                        // shows the volume panel while the stream is muted
                        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
                    } else {

                        if (tinyDB.getBoolean(Constants.speechControl, false)) {
                            speakUp();
                        } else {
                            showSpeechSpeedDialog();

                        }
                    }
                }

            }
        });


        // Translates the input to English through englishTask. The task starts before the keyboard
        // is hidden, and isPort is cleared last so a later speakUp uses the English voice.
        eng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input only shows a toast and starts no task.
                if(etInput.getText().toString().equals(""))
                {
                    Toast.makeText(NewCustomTranslation.this, R.string.empty_msg, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    ctx.startTranslate = System.currentTimeMillis();
                    try
                    {
                        new  englishTask().execute();

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // getCurrentFocus can return null when no view has focus; the exception is
                        // then caught after the task has already started, and isPort keeps its
                        // previous value.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        isPort =false;
                    }
                    catch (Exception e){ e.printStackTrace(); }
                }
            }
        });

        // Translates the input to Portuguese through portTask and sets isPort so the output is
        // later spoken with the Portuguese voice.
        port.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(etInput.getText().toString().equals(""))
                {
                    Toast.makeText(NewCustomTranslation.this, R.string.empty_msg, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    startTranslate = System.currentTimeMillis();
                    try
                    {
                        new  portTask().execute();


                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        isPort =true;

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });


        // Opens a mail composer through a mailto intent with a prefilled subject and body.
        tvFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent emailLauncher = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@translator.example"));
                emailLauncher.putExtra(Intent.EXTRA_SUBJECT, "Portuguese English Translator FeedBack");
                emailLauncher.putExtra(Intent.EXTRA_TEXT, "Give us Your FeedBack.");
                startActivity(emailLauncher);
            }
        });

        // Opens the developer's store page through a plain VIEW intent.
        tvMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
            }
        });

        ivShareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvOutput.getText().toString().equals(""))
                {
                    Toast.makeText(getApplicationContext(),getString(R.string.share_msg),Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, tvOutput.getText().toString());
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent,getResources().getString(R.string.action_share)));
                }
            }
        });

        // setPackage limits the send intent to one messaging app, and the chooser title is the
        // shared text itself.
        ivShareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvOutput.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Translate your Words First then You can Share It", Toast.LENGTH_SHORT).show();
                } else {
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("text/plain");
                    String shareBody = tvOutput.getText().toString();
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(whatsappIntent, shareBody));
                }
            }
        });

        // Same flow as the handler above, bound to another app's package.
        ivShareFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvOutput.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Translate your Words First then You can Share It", Toast.LENGTH_SHORT).show();
                } else{
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("text/plain");
                    String shareBody = tvOutput.getText().toString();
                    whatsappIntent.setPackage("com.facebook.orca");
                    whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(whatsappIntent, shareBody));
                }
            }
        });

        // Same flow again for a third app package.
        ivShareTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvOutput.getText().toString().equals(""))
                {
                    Toast.makeText(getApplicationContext(), "Translate your Words First then You can Share It", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("text/plain");
                    String shareBody = tvOutput.getText().toString();
                    whatsappIntent.setPackage("com.twitter.android");
                    whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(whatsappIntent, shareBody));
                }
            }
        });

        // Copies the input to the clipboard; empty input only shows a toast.
        ivCopyInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etInput.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(getApplicationContext(),getString(R.string.first_copy_msg),Toast.LENGTH_SHORT).show();
                }
                else
                {
                    setClipboard(getApplicationContext(),etInput.getText().toString());
                    Toast.makeText(getApplicationContext(),getString(R.string.text_copied),Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Copies the output to the clipboard, with its own toast when the output is empty.
        ivCopyOutput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvOutput.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(getApplicationContext(),getString(R.string.second_copy_msg),Toast.LENGTH_SHORT).show();
                }
                else
                {
                    setClipboard(getApplicationContext(),tvOutput.getText().toString());
                    Toast.makeText(getApplicationContext(),getString(R.string.text_copied),Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Reads the input aloud with the Portuguese voice through speakUp2, after the same mute
        // check and speechControl shortcut as the output speaker.
        ivSpeakInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etInput.getText().toString().equals(""))
                {
                    Toast.makeText(getApplicationContext(),getString(R.string.first_copy_msg),Toast.LENGTH_SHORT).show();
                }
                else
                {
                    AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                    Log.e("Stream Volume:", " " + currentVolume);
                    if (currentVolume == 0) {
                        // shows the volume panel while the stream is muted
                        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
                    } else {

                        if (tinyDB.getBoolean(Constants.speechControl, false)) {

                            speakUp2();
                        } else {
                            showSpeechSpeedDialog2();

                        }

                    }
                }
            }
        });
        // Clearing the input asks for confirmation first; field code 1 clears only etInput.
        ivEraseInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etInput.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(getApplicationContext(),getString(R.string.no_text_to_erase),Toast.LENGTH_SHORT).show();
                }
                else
                {
                    eraseDialog(NewCustomTranslation.this,getString(R.string.delete_text),getString(R.string.delete_text_msg),1);
                }
            }
        });
        // Field code 2 clears only tvOutput.
        ivEraseOutput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvOutput.getText().toString().equalsIgnoreCase(""))
                {
                    Toast.makeText(getApplicationContext(),getString(R.string.no_text_to_erase),Toast.LENGTH_SHORT).show();
                }
                else
                {
                    eraseDialog(NewCustomTranslation.this,getString(R.string.delete_text),getString(R.string.delete_text_msg),2);
                }
            }
        });
        // Field code 3 clears both, and unlike the two buttons above it asks even when both are
        // already empty.
        eraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                eraseDialog(NewCustomTranslation.this,getString(R.string.delete_text),getString(R.string.erase_all_fields),3);
            }
        });
        // Shows the favorites container and adds the favorites fragment through animFragIn; while
        // the container is already visible a tap only logs.
        ivStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flContainer.getVisibility() == View.GONE)
                {
                    flContainer.setVisibility(View.VISIBLE);
                    animFragIn(FragmentFav.newInstance(), "FragmentFav");

                }else {
                    Log.e("Else ", "Is Running");
                }
            }
        });

        // Saves the input and output as a favorite pair.
        ivAddFavInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving is refused only when both fields are empty; a pair with one empty side is
                // still saved.
                if (tvOutput.getText().toString().equals("") && etInput.getText().toString().equals(""))
                {
                    Toast.makeText(getApplicationContext(),getString(R.string.save_fav_msg),Toast.LENGTH_SHORT).show();
                }
                else
                {
                    try{
                        ModelSearches fav = new ModelSearches();
                        String keyWord = etInput.getText().toString();
                        // Apostrophes become +-+ and commas +--+ before storing, so "Olá, tudo" is
                        // saved as "Olá+--+ tudo"; replaceAll takes a regex, but these characters
                        // are literal there and the replacements contain no $ or backslash.
                        if (keyWord.contains("'")) keyWord = keyWord.replaceAll("'", "+-+");
                        if (keyWord.contains(",")) keyWord = keyWord.replaceAll(",","+--+");
                        fav.setKeyWord(keyWord);
                        String result = tvOutput.getText().toString();
                        if (result.contains("'")) result = result.replaceAll("'", "+-+");
                        if (result.contains(",")) result = result.replaceAll(",", "+--+");
                        fav.setResult(result);
                        // createFav returning 0 is shown as an already saved pair; any other id
                        // counts as newly saved.
                        Long id = db.createFav(fav);
                        if (id != 0)
                        {
                            Toast.makeText(getApplicationContext(), getString(R.string.saved_successfully_msg), Toast.LENGTH_SHORT).show();
                        }
                        else if (id == 0)
                        {
                            Toast.makeText(getApplicationContext(), getString(R.string.already_saved_msg), Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Builds the overflow menu on every tap. Items are matched by title: settings and
        // phrasebook through string resources, the rest through fixed English titles, so those
        // only match while the menu shows exactly that text.
        options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(NewCustomTranslation.this, options);
                popup.getMenuInflater().inflate(R.menu.main, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if(item.getTitle().equals(getString(R.string.settings))){
                            Intent intent = new Intent(NewCustomTranslation.this, SettingsActivity.class);
                            startActivity(intent);
                        }
                        if(item.getTitle().equals(getString(R.string.phrasebook))){
                            Intent intent = new Intent(NewCustomTranslation.this, PhraseBookActivity.class);
                            startActivity(intent);
                        }
                        // The rating dialog opens only while NewCheck is unset; after any rating
                        // in showRateDialogOnly this item does nothing.
                        if(item.getTitle().equals("Rate Us")){
                            if(!tinyDB.getBoolean(Constants.NewCheck, false))
                            {
                                showRateDialogOnly();
                            }
                        }
                        if(item.getTitle().equals("FeedBack")){
                            Intent emailLauncher = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@translator.example"));
                            emailLauncher.putExtra(Intent.EXTRA_SUBJECT, "Portuguese English Translator FeedBack");
                            emailLauncher.putExtra(Intent.EXTRA_TEXT, "Give us Your FeedBack.");
                            startActivity(emailLauncher);
                        }
                        if(item.getTitle().equals("More Apps")){
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                            startActivity(intent);
                        }

                        // Opens the plain speech-rate dialog, whose save only stores the rate and
                        // does not speak.
                        if(item.getTitle().equals("Speech Control")){

                            //  setting up the speech rate
                            generalSpeechRate();
                        }

                        return true;
                    }
                });

                popup.show();
            }
        });
        ivHideKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.toggleKeyboard(NewCustomTranslation.this);
            }
        });
        // Both camera entry points open the same camera-or-gallery choice.
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTextRecognitionTypeDialog();
            }
        });
        llCameraNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTextRecognitionTypeDialog();
            }
        });

        // Starts ActivityChat without passing it any data.
        llVoiceTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(NewCustomTranslation.this, ActivityChat.class));
            }
        });
    }
    /**
     * Requests a banner into the adView element; failures are only logged so the screen stays
     * usable.
     */
    private void loadBannerAds() {
        try {
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Before Honeycomb only the text-only clipboard service exists; later versions store a
     * labelled plain-text ClipData.
     */
    private void setClipboard(Context context, String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData
                    .newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Error dialog whose OK button only closes it; showRateAlert shows it when the store intent
     * cannot be started.
     */
    public void showInternetAlert()
    {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Error");
        alertDialog.setMessage("You need an internet connection!");
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {}
        });

        alertDialog.setIcon(R.drawable.ic_port_small);
        alertDialog.show();
    }
    /**
     * Marks the rating as offered in the rate field and under TINYDB_VALUE, then asks to rate. YES
     * opens this package's store listing and falls back to the internet alert if that throws, for
     * example when no app handles market links; NO finishes the activity.
     */
    public void showRateAlert()
    {
        rate = true;
        tinyDB.putBoolean(TINYDB_VALUE,true);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle("Please rate this App!");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.norvelin.porttranslator"));
                    startActivity(intent);

                } catch (Exception e) {
                    ctx.showInternetAlert();
                }
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ctx.finish();
            }
        });
        builder.setIcon(R.drawable.ic_port_big);
        builder.show();
    }


    /**
     * Pops an open fragment first. Otherwise the persisted flags give: the first back press ever
     * opens the exit dialog, the second opens the rating dialog, and every later press opens the
     * exit dialog again. The flags live in TinyDB, so the sequence continues across restarts.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        Log.e("Found fragment: ", " "+ count);
        if(count > 0){
            Log.e("first","count if");
            fm.popBackStack();
        } else if (tinyDB.getBoolean(firstTime, true)) {
            tinyDB.putBoolean(firstTime,false);
            tinyDB.putBoolean(secondTime,true);
            ExitApp();
        } else if (tinyDB.getBoolean(secondTime, true)) {
            showRateDialog();
            tinyDB.putBoolean(secondTime,false);
        }
        else {
            ExitApp();
        }
    }

    /**
     * Shows a quit confirmation with a native ad. No closes the dialog; Quit posts the come-back
     * notification, finishes the activity and dismisses the dialog. The progress row stays until
     * an ad arrives; a failed load leaves it showing because that callback is empty.
     */
    public void ExitApp() {

        try {

            final Dialog dialog = new Dialog(this);
            // One-element array so the anonymous listener can replace the ad it stored last; the
            // previous ad is destroyed before the new one is kept.
            final MaxAd[] nativeAd = {null};
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_new_exit);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        AppCompatButton no = dialog.findViewById(R.id.no);
        AppCompatButton quit = dialog.findViewById(R.id.quit);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showNotification();
                finish();
                dialog.dismiss();
            }
        });
        // Showing a dialog on a finishing activity fails, so the dialog is skipped then, while the
        // ad request below still runs.
        if (!this.isFinishing()) {
            dialog.show();
        }


            LinearLayout llProgressBar = dialog.findViewById(R.id.llProgressBar);
            FrameLayout nativeAdContainer = dialog.findViewById(R.id.native_ad_layout);
            // A new loader is created for each exit dialog and loads exactly one ad request.
            final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", this);

            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
                    try {
                        // The loading row disappears as soon as an ad view is available, before it
                        // is attached.
                        llProgressBar.setVisibility(View.GONE);
                        // Cleanup any pre-existing native ad to prevent memory leaks.
                        if (nativeAd[0] != null) {
                            nativeAdLoader.destroy(nativeAd[0]);
                        }

                        // Save ad for cleanup.
                        nativeAd[0] = ad;

                        // Add ad view to view.

                        nativeAdContainer.removeAllViews();
                        // The container is emptied first so repeated loads never stack ad views.
                        nativeAdContainer.addView(adView);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {

                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {

                }

            });
            nativeAdLoader.loadAd();

        }catch (Exception e){
            e.printStackTrace();
        }



}


    /**
     * Posts the come-back notification and closes the screen, the same two steps as the Quit
     * button.
     */
    public void rateAppDialog() {
       showNotification();
       finish();
    }
    /**
     * Posts a notification that reopens this activity when tapped and removes itself after the
     * tap.
     */
    private void showNotification(){


        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        // Lollipop and later get the transparent small icon; earlier versions use the full app
        // icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(R.drawable.ic_small_transparent);
        }else {
            mBuilder.setSmallIcon(R.drawable.ic_port_big);
        }
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.ic_port_small));
        mBuilder.setContentTitle(getResources().getString(R.string.app_name));
        mBuilder.setContentText("Push to Start Again");
        mBuilder.setAutoCancel(true);
        Intent notificationIntent = new Intent(this, NewCustomTranslation.class);
        PendingIntent pendingIntent;
        // From API S on a mutability flag is required for PendingIntents, so IMMUTABLE is used
        // there; older versions use ONE_SHOT, which lets the intent be sent once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        }
        mBuilder.setContentIntent(pendingIntent);
        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Oreo a channel is required; re-creating a channel id that already exists keeps the
        // existing channel, so repeating this on every call changes nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("default",
                    "Spanish Translator Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(channel);
            mBuilder.setChannelId("default");
        }
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        mNotificationManager.notify(0, mBuilder.build());

    }

    /**
     * Translates the input from Portuguese to English into translatedTXT; englishTask calls it on
     * a worker thread. Offline it goes word by word through offlineMapToEnglish; online it tries
     * the transMapPort cache, then a whole-input dictionary hit, then requestTranslation.
     */
    public void english_translate() throws Exception
    {

        EditText inputText = this.findViewById(R.id.etInput);
        inputTextString = inputText.getText().toString();
        if(inputTextString == null){inputTextString="";}

        // Result and typ are reset first, so a run that finds nothing leaves an empty result
        // instead of the previous one.
        translatedTXT = "";
        typ=0;
        // Offline mode is decided only by haveNetworkConnection, so a connected network without
        // internet access takes the online path and can end with an empty result.
        if(!haveNetworkConnection())
        {
            // LETS TRY OFFLINE METHOD
            String[] tokens = inputTextString.replace("\n", " ").split(" ");
            for(int c=0; c<tokens.length; c++)
            {
                // The lookup key drops , . ! ? anywhere in the token and lowercases it. With an
                // entry olá → hello and none for mundo, "Olá, mundo!" gives "hello, mundo! ", so
                // unknown words keep their original case.
                String translated = offlineMapToEnglish.get(tokens[c].replace(",", "").replace(".", "").replace("!", "").replace("?", "").toLowerCase());
                if(translated == null || translated == "")
                {
                    translatedTXT += tokens[c].replace(",", "").replace(".", "").replace("!", "").replace("?", "");
                }
                else
                {
                    translatedTXT += translated;
                }
                // Only the token's last character is restored as punctuation, checked in the order
                // ? ! . , and every token gets a trailing space, so the result always ends with
                // one.
                if(tokens[c].endsWith("?"))
                {
                    translatedTXT += "? ";
                }
                else if(tokens[c].endsWith("!"))
                {
                    translatedTXT += "! ";
                }
                else if(tokens[c].endsWith("."))
                {
                    translatedTXT += ". ";
                }
                else if(tokens[c].endsWith(","))
                {
                    translatedTXT += ", ";
                }
                else
                {
                    translatedTXT += " ";
                }
            }
        }
        else
        {
            // An exact cache hit or a whole-input dictionary hit avoids the network. The cache is
            // keyed by the raw input and the dictionary in lowercase, so "Bom dia" can match a
            // dictionary entry bom dia while only the identical string hits the cache.
            if(transMapPort.containsKey(inputTextString) == true || offlineMapToEnglish.containsKey(inputTextString.toLowerCase()) == true)
            {
                // The cache wins over the dictionary; typ 4 marks it, and translated is set only
                // when the cached text is non-empty.
                boolean token = transMapPort.containsKey(inputTextString);
                if(token == true)
                {
                    translatedTXT = transMapPort.get(inputTextString);
                    if(translatedTXT.length() > 0){translated = true;}
                    typ=4;
                }
                else if(offlineMapToEnglish.containsKey(inputTextString.toLowerCase()) == true)
                {
                    // Dictionary hit: typ 9, and translated is not set on this path.
                    translatedTXT = offlineMapToEnglish.get(inputTextString.toLowerCase());
                    typ=9;
                }
            }
            else
            {
                String strTranslated = "";

                // URLEncoder.encode form-encodes the text, turning spaces into + and newlines into
                // %0A before it goes into the request body.
                String encodedText = URLEncoder.encode(inputTextString).replaceAll(" ", "%20").replaceAll("\n", "%20");
                // Inputs of at most 35 characters get a first request; longer ones go straight to
                // the second request below. A 10-character phrase that translates at once ends
                // with typ 5, while a 40-character one makes a single request whose result is
                // cleaned and cached with typ 0.
                if(inputTextString.length() <= 35)
                {
                    strTranslated = requestTranslation(encodedText,"pt","en").replaceAll("\\\\n", "\n");
                }
                if(strTranslated == null){strTranslated = "";}

                // request again when the first call was skipped or returned nothing
                if(strTranslated.equals(""))
                {
                    // Runs when the first request was skipped or returned nothing, so a short
                    // input that fails costs two requests.
                    translatedTXT= requestTranslation(encodedText,"pt","en").replaceAll("\\\\n", "\n");
                    // Only this branch turns the entities &#39; and &quot; back into an apostrophe
                    // and a double quote; a result from the first request keeps the text as
                    // received.
                    translatedTXT = translatedTXT.replaceAll("&#39;", "'");
                    translatedTXT = translatedTXT.replaceAll("&quot;", "\"");

                    // Only non-empty results are cached, so a failed phrase is requested again the
                    // next time it is translated.
                    if(translatedTXT.length() > 0){transMapPort.put(inputTextString, translatedTXT);}
                    if(translatedTXT.length() > 0){translated = true;}
                }
                else
                {
                    translatedTXT = strTranslated;
                    if(translatedTXT.length() > 0){translated = true;}
                    if(translatedTXT.length() > 0){transMapPort.put(inputTextString, translatedTXT);}
                    typ=5;
                }

            }
        }

    }

    /**
     * Saves input, result, direction and the current time to the history database. The target code
     * en is recorded as Portuguese to English and any other code as English to Portuguese. The
     * input is read when this runs in onPostExecute, so edits made while the request was running
     * are what get saved.
     */
    private void addToHistory(String result, String targetLang) {
        String toLang = "pt";
        String fromLang = "en";
        if (targetLang.equals("en")) {
            toLang = "en";
            fromLang = "pt";
        }
        String input = this.etInput.getText().toString();
        final History history = new History(System.currentTimeMillis(), input, result, fromLang, toLang);
        Log.e("history", history.toString());
        // The save is posted to the main looper and runs after the current message, still on the
        // main thread; any exception from it is only logged.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    database.saveToHistory(history);

                } catch (Exception exc) {
                    Log.e("exception-k", exc.getLocalizedMessage().toString());
                }
            }
        });
    }

    /**
     * Mirror of english_translate for English to Portuguese: offline it uses
     * offlineMapToPortuguese, online it checks transMapEnglish and the same dictionary before
     * calling requestTranslation with from en and to pt. Cache keys, the 35-character first
     * request, entity cleanup and typ codes follow the same rules.
     */
    public void portuguese_translate() throws Exception
    {

        EditText inputText = findViewById(R.id.etInput);
        inputTextString = inputText.getText().toString();
        if(inputTextString == null){inputTextString="";}

        translatedTXT = "";
        typ=0;

        // Same word-by-word fallback: with entries good → bom and morning → manhã, "Good morning."
        // becomes "bom manhã. ", since each token is translated on its own with no grammar
        // applied.
        if(!haveNetworkConnection())
        {
            // LETS TRY OFFLINE METHOD
            String[] tokens = inputTextString.replace("\n", " ").split(" ");
            for(int c=0; c<tokens.length; c++)
            {
                String translated = offlineMapToPortuguese.get(tokens[c].replace(",", "").replace(".", "").replace("!", "").replace("?", "").toLowerCase());
                if(translated == null || translated == "")
                {
                    translatedTXT += tokens[c].replace(",", "").replace(".", "").replace("!", "").replace("?", "");
                }
                else
                {
                    translatedTXT += translated;
                }
                if(tokens[c].endsWith("?"))
                {
                    translatedTXT += "? ";
                }
                else if(tokens[c].endsWith("!"))
                {
                    translatedTXT += "! ";
                }
                else if(tokens[c].endsWith("."))
                {
                    translatedTXT += ". ";
                }
                else if(tokens[c].endsWith(","))
                {
                    translatedTXT += ", ";
                }
                else
                {
                    translatedTXT += " ";
                }
            }
        }
        else
        {
            // Cache hits are checked against the raw input, dictionary hits against its lowercase
            // form.
            if(transMapEnglish.containsKey(inputTextString) == true || offlineMapToPortuguese.containsKey(inputTextString.toLowerCase()) == true)
            {
                boolean token = transMapEnglish.containsKey(inputTextString);
                if(token == true)
                {
                    translatedTXT = transMapEnglish.get(inputTextString);
                    if(translatedTXT.length() > 0){translated = true;}
                    typ=4;
                }
                else if(offlineMapToPortuguese.containsKey(inputTextString.toLowerCase()) == true)
                {
                    translatedTXT = offlineMapToPortuguese.get(inputTextString.toLowerCase());
                    typ=9;
                }
            }
            else
            {

                String strTranslated = "";

                String encodedText = URLEncoder.encode(inputTextString).replaceAll(" ", "%20").replaceAll("\n", "%20");
                if(inputTextString.length() <= 35)
                {
                    strTranslated = requestTranslation(encodedText,"en","pt").replaceAll("\\\\n", "\n");
                }
                if(strTranslated == null){strTranslated = "";}

                // request again when the first call was skipped or returned nothing
                if(strTranslated.equals(""))
                {
                    translatedTXT= requestTranslation(encodedText,"en","pt").replaceAll("\\\\n", "\n");
                    translatedTXT = translatedTXT.replaceAll("&#39;", "'");
                    translatedTXT = translatedTXT.replaceAll("&quot;", "\"");

                    if(translatedTXT.length() > 0){transMapEnglish.put(inputTextString, translatedTXT);}
                    if(translatedTXT.length() > 0){translated = true;}
                }
                else
                {
                    translatedTXT = strTranslated;
                    if(translatedTXT.length() > 0){translated = true;}
                    if(translatedTXT.length() > 0){transMapEnglish.put(inputTextString, translatedTXT);}
                    typ=5;
                }

            }



        }






    }

    /**
     * Fetches a bearer token through getAuth, calls the Microsoft Translator HTTP endpoint with
     * the text and the target code, and returns the text between the first > and the next <, so
     * <string ...>Olá</string> gives Olá. Read errors are swallowed, and an empty response reaches
     * the parsing, where indexOf("<") is -1 and substring throws.
     */
    public static String translateText(String text, String fromLangCode, String toLangCode) {
        String token = getAuth();
        String conversation = "";
        try
        {
            // Text and target code go into the query string as given, so the text must already be
            // URL-encoded; the token is sent as the appid value with its spaces written as %20.
            URL url = new URL("https://api.microsofttranslator.com/v2/http.svc/Translate?appid=" + ("Bearer " + token).replaceAll(" ", "%20").replaceAll("\n", "%20") + "&text=" + text + "&to=" + toLangCode);
            BufferedReader in = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream()));
            String str;
            while ((str = in.readLine()) != null) {
                conversation = conversation + str;
            }
            in.close();
        }
        catch (Exception e) {}
        // The first cut drops everything up to and including the first >, the second keeps what
        // comes before the next <.
        conversation = conversation.substring(conversation.indexOf(">") + 1, conversation.length());
        conversation = conversation.substring(0, conversation.indexOf("<"));
        return conversation;
    }

    /**
     * True only for non-empty text made solely of ASCII letters, digits, periods and spaces:
     * "Hello 2." passes while "Olá" or "Hi!" fail, so this tests the character set, not the
     * language.
     */
    public Boolean isEnglish(String s)
    {
        if (s.matches("^[A-Za-z0-9. ]+$"))
            return true;
        else
            return false;
    }


    /**
     * Posts from, to, text and platform=api as a form body and, on HTTP 200, returns the result
     * string of the JSON reply. Any other status, or an exception before the body is read, gives
     * an empty string; a body that is read but is not JSON with a result key is returned raw,
     * because result already holds it when the parse throws.
     */
    public static String translatePost(String word, String fromLangCode, String toLangCode)
    {
       final String TAG = "TRANSLATELOG";

        String result = "";
        try
        {

            final String urlString = "";
            HttpURLConnection httpClient = (HttpURLConnection) new URL(urlString).openConnection();

            httpClient.setRequestMethod("POST");

            //Set the Content-Type header
            httpClient.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            httpClient.setRequestProperty("authorization","");
            httpClient.setDoOutput(true);
            httpClient.setDoInput(true);

            //Use BufferedWriter to write the request
            String data = "from="+fromLangCode+"&to="+toLangCode+"&text="+word+"&platform=api";
            BufferedWriter wr = new BufferedWriter(new OutputStreamWriter(httpClient.getOutputStream(), "UTF-8"));
            wr.write(data);
            wr.flush();
            wr.close();

            Log.i(TAG, "REQUEST INPUT: " + word);
            Log.i(TAG, "REQUEST: [{\n" +
                    "\t\"Text\": \""+word+"\"\n" +
                    "}]");
            Log.i(TAG, "RESPONSE RESULT: " + httpClient.getResponseCode());

            //only 200 response is success
            if (httpClient.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Log.i(TAG, "RESPONSE RESULT: " + httpClient.getResponseCode());
                //Use BufferedReader to read the response
                BufferedReader rd = new BufferedReader(new InputStreamReader(httpClient.getInputStream(), "UTF-8"));
                StringBuffer buffer = new StringBuffer();
                //Read the response
                String line;
                while ((line = rd.readLine()) != null){
                    buffer.append(line);
                }
                result = result +buffer;
                JSONObject jsonObject = new JSONObject(result);
                Log.e("Results :", " " + jsonObject.getString("result"));
                result = jsonObject.getString("result");
            }

        }catch (Exception e)
        {
            Log.i(TAG, "REQUEST ERROR: " + e.getMessage());

        }
        return result;
    }




    /**
     * The request both translate methods use. It posts from, to and the already encoded text as a
     * form body to Constants.URL and expects JSON such as
     * {"status":"200","translated_text":{"en":"good morning"}}. It returns the en field when
     * fromLangCode is pt in any case and the pt field otherwise, and an empty string on a non-200
     * HTTP code, a status other than 200, missing fields or any exception.
     */
    public static String requestTranslation(String word, String fromLangCode, String toLangCode)
    {
        final String TAG = "TRANSLATELOG";

        String result = "";
        try
        {

            final String urlString = Constants.URL;
            HttpURLConnection httpClient = (HttpURLConnection) new URL(urlString).openConnection();

            httpClient.setRequestMethod("POST");

            // The ParamValue constants are used as header names and the ParamKey constants as
            // their values.
            httpClient.setRequestProperty(Constants.ParamValue1, Constants.ParamKey1);
            httpClient.setRequestProperty(Constants.ParamValue2, Constants.ParamKey2);
            httpClient.setDoOutput(true);
            httpClient.setDoInput(true);

            //Use BufferedWriter to write the request
            String data = "from="+fromLangCode+"&to="+toLangCode+"&text="+word;
            Log.i("API URL", " "+data);
            BufferedWriter wr = new BufferedWriter(new OutputStreamWriter(httpClient.getOutputStream(), "UTF-8"));
            wr.write(data);
            wr.flush();
            wr.close();

            Log.i(TAG, "REQUEST INPUT: " + word);
            Log.i(TAG, "REQUEST: [{\n" +
                    "\t\"Text\": \""+word+"\"\n" +
                    "}]");
            Log.i(TAG, "RESPONSE RESULT: " + httpClient.getResponseCode());

            //only 200 response is success
            if (httpClient.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Log.i(TAG, "RESPONSE RESULT: " + httpClient.getResponseCode());
                //Use BufferedReader to read the response
                BufferedReader rd = new BufferedReader(new InputStreamReader(httpClient.getInputStream(), "UTF-8"));
                StringBuffer buffer = new StringBuffer();
                //Read the response
                String line;
                while ((line = rd.readLine()) != null){
                    buffer.append(line);
                }
                rd.close();
                // Lines are joined without separators before JSON parsing.
                result = result +buffer;
                if (result != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(result);

                        Log.e("TAG", "onPostExecute: " + jsonObject);
                        // A reply without a status field counts as a failure and yields an empty
                        // string.
                        if (jsonObject.has("status")) {

                            if (jsonObject.getString("status").equals("200")) {

                                String translatedText="";

                                // The reply is keyed by target language; this class only ever
                                // sends pt to en or en to pt, so the key is the opposite of
                                // fromLangCode.
                                if (fromLangCode.equalsIgnoreCase("pt")){
                                    translatedText = jsonObject.getJSONObject("translated_text").getString("en");
                                }else {
                                    translatedText = jsonObject.getJSONObject("translated_text").getString("pt");
                                }
                                result = translatedText;
                            } else {
                                result = "";
                                Log.e("API Error : ", "Translated data not available...");
                            }
                        } else {
                            result = "";
                            Log.e("API Error : ", "Translated data not available...");

                        }
                    } catch (JSONException e) {
                        result = "";
                        e.printStackTrace();

                    }
                } else {
                    Log.e("API Error : ", "Translated data not available...");
                }




            }
            // disconnect is skipped whenever an exception is thrown above it.
            httpClient.disconnect();

        }catch (Exception e)
        {
            Log.i(TAG, "REQUEST ERROR: " + e.getMessage());

        }
        return result;
    }





    //    speech Rocognition To text

    public void promptSpeechInput()
    {
        // Starts free-form recognition in the device's default language under request code 100;
        // onActivityResult writes the top match over the input without translating, and devices
        // without a recognizer get a toast.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Record");
        try
        {
            startActivityForResult(intent, 100);
        }
        catch (ActivityNotFoundException a)
        {
            Toast.makeText(getApplicationContext(),"Speech not supported",Toast.LENGTH_SHORT).show();
        }
    }


    // Speech Recognition functions   English to Port
    private void displaySpeechRecognizerEnglish() {
        // English prompt in en-US. isPort is cleared before launch, so onActivityResult sends the
        // phrase to portTask and translates it to Portuguese.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,"en-US");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak something...");
        try {
            isPort =false;
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    "Google Speech Recognition is not supported",
                    Toast.LENGTH_SHORT).show();
        }
    }
    // Speech Recognition functions   Port to English
    private void displaySpeechRecognizerPortuguese(){
        // Portuguese prompt in pt-BR. isPort is set before launch, so the phrase goes to
        // englishTask and is translated to English.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,"pt-BR");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Fale alguma coisa...");
        try {
            isPort =true;
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    "Google Speech Recognition is not supported",
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Routes results from speech, camera capture, cropping and the in-app update flow. Camera
     * photos go 105, then the cropper, then CROP_IMAGE_ACTIVITY_REQUEST_CODE and
     * detectTextInImage; gallery picks enter directly at the crop step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case 100:
                try{
                    // The top-ranked match replaces the input; nothing is translated for this
                    // request code.
                    if (resultCode == RESULT_OK && null != data)
                    {
                        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        etInput.setText(result.get(0));
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 105 :  //Camera Based OCR
                try{
                    // check if photo file provided

                    if (photoFile != null && photoFile.exists()) {
                        // Cropping starts only when a file exists at photoFile; the result code
                        // itself is not consulted.
                        CropImage.activity(Uri.fromFile(photoFile))
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .start(this);
                    }

                }catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE : // Image Based OCR
                try {
                // A successful crop yields a local image URI that goes to OCR; a cancelled crop is
                // ignored.
                if (resultCode == RESULT_OK) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Log.e("data", data.getExtras().get("data")+" null");
                    Uri resultUri = result.getUri();
                    if (resultUri != null) {
                        detectTextInImage(resultUri);
                    }
                }
                }catch (Exception e) {
                e.printStackTrace();
                }

                break;
            case 101 : // in-app update flow
                try {
                // Only a failed update is reported; a successful result needs no action here.
                if (resultCode != RESULT_OK) {
                    Log.e("MY_APP", "Update flow failed! Result code: " + resultCode);
                    Toast.makeText(this,
                            "Update failed", Toast.LENGTH_SHORT).show();
                }
                }catch (Exception e) {
                e.printStackTrace();
                }

                break;
           case SPEECH_REQUEST_CODE:
            {
                if (requestCode == SPEECH_REQUEST_CODE) {
                    // The top match is appended to what is already typed plus ". ", so "Oi. " and
                    // "tudo bem" give "Oi. tudo bem. ", and the whole input, not just the new
                    // phrase, is translated.
                    if (resultCode == RESULT_OK) {
                        try {
                            List<String> results = data.getStringArrayListExtra(
                                    RecognizerIntent.EXTRA_RESULTS);
                            String spokenText = results.get(0);
                            Log.e("Prediction Array", " " + spokenText + " " + results.size() + " " + data.getDataString());
                            String editTextString = etInput.getText().toString();
                            spokenText = editTextString + spokenText + ". ";
                            etInput.setText(spokenText);
                            etInput.setSelection(etInput.getText().length());
                            // isPort true means the phrase was Portuguese, so it goes to English
                            // and isPort flips to false to match the English output; the other
                            // branch mirrors this for Portuguese.
                            if (isPort) {
                                new englishTask().execute();
                                isPort =false;
                            } else {
                                new portTask().execute();
                                isPort = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * Requests an access token from the Microsoft Cognitive Services token endpoint with an empty
     * POST body. On HTTP 200 it returns the response lines joined without line breaks; any other
     * code or any exception returns an empty string.
     */
    public static String getAuth()
    {
        String result = "";
        try
        {
            URL url = new URL("https://api.cognitive.microsoft.com/sts/v1.0/issueToken");
            HttpURLConnection httpClient = (HttpURLConnection) url.openConnection();
            httpClient.setRequestProperty( "Content-Type", "Content-Type: application/json");
            httpClient.setRequestProperty( "Accept", "application/jw");
            httpClient.setRequestProperty( "Ocp-Apim-Subscription-Key", ""); // subscription key
            httpClient.setRequestMethod("POST");
            httpClient.setDoOutput(true);
            OutputStreamWriter requestBody = new OutputStreamWriter(httpClient.getOutputStream());
            requestBody.flush();
            if(httpClient.getResponseCode() == HttpURLConnection.HTTP_OK)
            { //success
                BufferedReader reqRespond = new BufferedReader(new InputStreamReader(httpClient.getInputStream(), "UTF-8"));

                // Use StringBuffer to read the response
                StringBuffer response = new StringBuffer();

                String line;
                while ((line = reqRespond.readLine()) != null)
                {
                    response.append(line);
                }

                result = result + response;
            }
            else {result = "";}
        }catch(Exception e){}
        return result;
    }
    // checks for a connected Wi-Fi or mobile network
    private boolean haveNetworkConnection() {
        // Only networks whose type name is WIFI or MOBILE count, and a connected network does not
        // prove internet access. If an exception interrupts the scan, the flags found before it
        // decide the result, false when none was set.
        boolean haveWifi = false;
        boolean haveMob = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(
                    Context.CONNECTIVITY_SERVICE);

            // getAllNetworkInfo lists every network type the device knows, connected or not, which
            // is why each entry's isConnected is checked.
            NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : networkInfo) {
                if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                    if (ni.isConnected())
                        haveWifi = true;
                if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (ni.isConnected())
                        haveMob = true;
            }
        }catch (Exception e){

        }
        return haveWifi || haveMob;
    }



    /**
     * Runs init and clickListeners from doInBackground and ignores any exception they throw; its
     * other callbacks are empty.
     */
    private class firstTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {

                init();
                clickListeners();

            }catch (Exception e) {}
            return null;
        }
        @Override
        protected void onProgressUpdate(Void... values)
        {
        }
        @Override
        protected void onPostExecute(Void param)
        {
        }
    }


    /**
     * Runs english_translate on a worker thread. onPreExecute and onPostExecute run on the main
     * thread, and AsyncTask makes fields written in doInBackground visible to onPostExecute, which
     * is why translatedTXT can be read there directly.
     */
    private class englishTask extends AsyncTask<Void, Void, Void>
    {
        private ProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            pbTranslate.setVisibility(View.VISIBLE);
            eng.setEnabled(false);
            // The English button shows the busy label and stays disabled until onPostExecute; the
            // Portuguese button stays active, so both directions can run at once.
            eng.setText(ctx.getResources().getString(R.string.trans_name));
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {

                // Exceptions are dropped, so onPostExecute still runs and shows whatever
                // translatedTXT holds, possibly an empty string.
                ctx.english_translate();

            }catch (Exception e) {}
            return null;
        }
        @Override
        protected void onProgressUpdate(Void... values)
        {
        }
        @Override
        protected void onPostExecute(Void param)
        {
            pbTranslate.setVisibility(View.GONE);
            eng.setEnabled(true);
            eng.setText(ctx.getResources().getString(R.string.eng_name));
            // Fetches the same output view again into a local variable.
            TextView tvOutput = findViewById(R.id.tvOutput);
            tvOutput.setText(String.valueOf(ctx.translatedTXT));
            // Every run is saved to history, including one with an empty result.
            addToHistory(String.valueOf(ctx.translatedTXT),"en");
        }
    }


//    For Portuguese to English

    private class portTask extends AsyncTask<Void, Void, Void>
    {
        private ProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            // Runs portuguese_translate, which turns English input into Portuguese, with the same
            // button locking and result handling as englishTask.
            pbTranslate.setVisibility(View.VISIBLE);
            port.setEnabled(false);
            port.setText(getResources().getString(R.string.trans_name));
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {

                ctx.portuguese_translate();

            }catch (Exception e) {}
            return null;
        }
        @Override
        protected void onProgressUpdate(Void... values)
        {
        }
        @Override
        protected void onPostExecute(Void param)
        {
            pbTranslate.setVisibility(View.GONE);
            port.setEnabled(true);
            port.setText(getResources().getString(R.string.port_name));
            TextView tvOutput = findViewById(R.id.tvOutput);
            tvOutput.setText(String.valueOf(ctx.translatedTXT));
            // Only this direction increments translateCount.
            translateCount ++;
            // Recorded as English to Portuguese because the target code is pt.
            addToHistory(String.valueOf(ctx.translatedTXT),"pt");

        }

    }

    /**
     * Reads the input aloud with a Brazilian Portuguese voice whatever language it is in. The old
     * engine is shut down and a new one created; speech starts in onInit once the engine is ready,
     * and nothing happens when that voice's data is missing or unsupported.
     */
    private void speakUp2() {
        if (tts != null) {
            tts.shutdown();
        }

        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

                if(status == TextToSpeech.SUCCESS){
                    Locale locale = new Locale("pt", "BR");
                    int result = tts.setLanguage(locale);
                    if(result== TextToSpeech.LANG_MISSING_DATA || result== TextToSpeech.LANG_NOT_SUPPORTED){

                    }else {
                        llSpeakResult.setEnabled(false);
                        tvSpeakResult.setText(ctx.getResources().getString(R.string.trans_name));
                        ConvertTextToSpeech2();
                    }
                }
            }
        });
    }

    /**
     * Speaks etInput at the stored rate, 0.5 when none is saved; empty input speaks a fixed
     * placeholder sentence instead. QUEUE_FLUSH drops anything still being spoken, and the output
     * speak button is re-enabled right after queueing, not when speech ends.
     */
    private void ConvertTextToSpeech2() {
        text = etInput.getText().toString();
        if(text==null||"".equals(text))
        {
            text = "Content not available";
            float selectedRate = tinyDB.getFloat(Constants.speechRate,0.5f);
            tts.setSpeechRate(selectedRate);
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            llSpeakResult.setEnabled(true);
            tvSpeakResult.setText(ctx.getResources().getString(R.string.speak_button));
        }else {
            float selectedRate = tinyDB.getFloat(Constants.speechRate,0.5f);
            tts.setSpeechRate(selectedRate);
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            llSpeakResult.setEnabled(true);
            tvSpeakResult.setText(ctx.getResources().getString(R.string.speak_button));
        }
    }

    /**
     * Reads the output with the Portuguese voice when isPort is true and with US English
     * otherwise. Only the Portuguese branch disables the speak button and shows the busy label
     * before speaking; both branches stay silent when the voice is unavailable.
     */
    private void speakUp() {
        if (tts != null) {
            tts.shutdown();
        }
        if (isPort){
            tts=new TextToSpeech(this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {

                    if(status == TextToSpeech.SUCCESS){
                        Locale locale = new Locale("pt", "BR");
                        int result = tts.setLanguage(locale);
                        if(result== TextToSpeech.LANG_MISSING_DATA || result== TextToSpeech.LANG_NOT_SUPPORTED){

                        }else {
                            llSpeakResult.setEnabled(false);
                            tvSpeakResult.setText(ctx.getResources().getString(R.string.trans_name));
                            ConvertTextToSpeech();
                        }
                    }
                }
            });
        } else {
            tts=new TextToSpeech(this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {

                    if(status == TextToSpeech.SUCCESS){
                        int result=tts.setLanguage(Locale.US);
                        if(result== TextToSpeech.LANG_MISSING_DATA || result== TextToSpeech.LANG_NOT_SUPPORTED)
                        {

                        }else {
                            ConvertTextToSpeech();
                        }
                    }
                }
            });
        }
    }

    /**
     * Same steps as ConvertTextToSpeech2 but speaks tvOutput, with the same placeholder for empty
     * text and the same default rate of 0.5.
     */
    private void ConvertTextToSpeech() {
        text = tvOutput.getText().toString();
        if(text==null||"".equals(text))
        {
            text = "Content not available";
            float selectedRate = tinyDB.getFloat(Constants.speechRate,0.5f);
            tts.setSpeechRate(selectedRate);
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            llSpeakResult.setEnabled(true);
            tvSpeakResult.setText(ctx.getResources().getString(R.string.speak_button));
        }else {
            float selectedRate = tinyDB.getFloat(Constants.speechRate,0.5f);
            tts.setSpeechRate(selectedRate);
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
            llSpeakResult.setEnabled(true);
            tvSpeakResult.setText(ctx.getResources().getString(R.string.speak_button));
        }
    }


    /**
     * Shows a custom dialog and clears the application's isFirstTime flag as soon as the dialog is
     * built; its button calls loadAds and then closes the dialog.
     */
    public void showNotiDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        baseClass.isFirstTime =false;
        Button btnView = dialog.findViewById(R.id.btnView);
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               loadAds();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Shows the message stored under NewAppMessage; the action button opens the store page of the
     * package id stored under NewVersionUrl, and the other button only closes.
     */
    public void newAppAlert(){

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_new_app_alert);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvRemLater = dialog.findViewById(R.id.tvRemLater);
        TextView tvRateNow = dialog.findViewById(R.id.tvRateNow);
        TextView tvMsg = dialog.findViewById(R.id.tvAppMsg);
        String msg = tinyDB.getString(Constants.NewAppMessage);
        tvMsg.setText(msg);
        tvRemLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + tinyDB.getString(Constants.NewVersionUrl)));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same flow as newAppAlert with the new-version layout, reading the same message and package
     * keys.
     */
    public void newVersion(){

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_new_version);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvRemLater = dialog.findViewById(R.id.tvRemLater);
        TextView tvRateNow = dialog.findViewById(R.id.tvRateNow);
        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        String msg = tinyDB.getString(Constants.NewAppMessage);
        tvMsg.setText(msg);
        tvRemLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + tinyDB.getString(Constants.NewVersionUrl)));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Feedback prompt: the action opens a mail chooser with a prefilled subject and body, the
     * other button only closes.
     */
    public void FeedBack(){

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_feedback);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvRemLater = dialog.findViewById(R.id.tvRemLater);
        TextView tvRateNow = dialog.findViewById(R.id.tvRateNow);
        tvRemLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent emailLauncher = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@translator.example"));
                emailLauncher.putExtra(Intent.EXTRA_SUBJECT, "Portuguses Translator FeedBack");
                emailLauncher.putExtra(Intent.EXTRA_TEXT, "Write Your ValueAble FeedBack.");
                startActivity(Intent.createChooser(emailLauncher, "Send Email"));
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Three-way rating prompt: later only closes, while no-thanks and rate-now both set NewCheck,
     * which stops the startup and menu rating dialogs from opening again. Rate-now also opens the
     * store page of the package id stored under RateNowUrl.
     */
    public void RateNow(){

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_rate);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvRemLater = dialog.findViewById(R.id.tvRemLater);
        TextView tvNoThanks = dialog.findViewById(R.id.tvNoThanks);
        TextView tvRateNow = dialog.findViewById(R.id.tvRateNow);
        tvRemLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvNoThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tinyDB.putBoolean(Constants.NewCheck,true);
                dialog.dismiss();
            }
        });
        tvRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + tinyDB.getString(Constants.RateNowUrl)));
                startActivity(intent);
                tinyDB.putBoolean(Constants.NewCheck,true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    //rate Us New
    private void showRateDialogOnly() {

        // Rating dialog used at startup and from the menu; the rating listener closes it through
        // rateDialog, which is assigned below before the dialog is shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_rate_app, null);
        builder.setView(view);
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        ImageView dialog_icon = view.findViewById(R.id.dialog_icon);
        try {
            Glide.with(this).load(getImage("ic_port_small")).into(dialog_icon);
    }catch (Exception e){
            e.printStackTrace();
    }
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Four stars or more opens this app's store listing; any rating, even one star,
                // sets NewCheck and closes the dialog, so it is not offered again.
                if (rating >= 4) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.norvelin.porttranslator"));
                    startActivity(intent);
                }
                tinyDB.putBoolean(Constants.NewCheck,true);
                rateDialog.cancel();
            }
        });
        builder.setPositiveButton("More Apps", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);

            }
        });
        // Later, will dismiss the alert
        builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        rateDialog = builder.create();
        rateDialog.show();
    }

    /**
     * Same dialog for the second back press, except that a rating does not set NewCheck, so the
     * startup and menu prompts remain possible.
     */
    private void showRateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_rate_app, null);
        builder.setView(view);
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        ImageView dialog_icon = view.findViewById(R.id.dialog_icon);
        try {
            Glide.with(this).load(getImage("ic_port_small")).into(dialog_icon);
        }catch (Exception e){
            e.printStackTrace();
        }
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating >= 4) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.norvelin.porttranslator"));
                    startActivity(intent);
                }

                rateDialog.cancel();
            }
        });
        builder.setPositiveButton("More Apps", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);

            }
        });
        // Later, will dismiss the alert
        builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        rateDialog = builder.create();
        rateDialog.show();
    }


    /**
     * Lets the user pick a speech rate stored under Constants.speechRate: radio0 stores 0.4,
     * radio1 0.7, radio2 0.0, and saving without touching a radio stores 0.5. Saving does not
     * speak anything.
     */
    private void generalSpeechRate() {
        float[] selectedRate = {0.5f};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_gernal_speech_rate, findViewById(R.id.layoutDialogContainer));
        builder.setView(viewDialog);
        Button buttonSave = viewDialog.findViewById(R.id.buttonSave);
        Button buttonCancel = viewDialog.findViewById(R.id.buttonCancel);
        RadioGroup radioGroup = viewDialog.findViewById(R.id.radioGroup1);
        ImageView cross = viewDialog.findViewById(R.id.imageIconCross);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e("Radio Id", checkedId + "");
                if (checkedId == R.id.radio0) {
                    selectedRate[0] = 0.4f;

                }
                if (checkedId == R.id.radio1) {
                    selectedRate[0] = 0.7f;

                }
                if (checkedId == R.id.radio2) {
                    selectedRate[0] = 0.0f;

                }
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cross and cancel both dismiss rateDialog without saving.
                rateDialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
            }
        });
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tinyDB.putFloat(Constants.speechRate, selectedRate[0]);
                rateDialog.dismiss();
            }
        });
        rateDialog = builder.create();
        if (rateDialog.getWindow() != null) {
            rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        rateDialog.show();
    }

    /**
     * Speed dialog shown before reading the output. Its checkbox writes speechControl at once, so
     * once ticked, later taps skip this dialog and speak at the saved rate; save stores the rate
     * and then reads the output.
     */
    private void showSpeechSpeedDialog() {
        float[] selectedRate = {0.5f};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_speed_control, findViewById(R.id.layoutDialogContainer));
        builder.setView(viewDialog);
        Button buttonSave = viewDialog.findViewById(R.id.buttonSave);
        Button buttonCancel = viewDialog.findViewById(R.id.buttonCancel);
        CheckBox mCheckBox =  viewDialog.findViewById(R.id.checkBox);
        RadioGroup radioGroup = viewDialog.findViewById(R.id.radioGroup1);
        ImageView cross = viewDialog.findViewById(R.id.imageIconCross);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e("Radio Id", checkedId + "");
                if (checkedId == R.id.radio0) {
                    selectedRate[0] = 0.4f;

                }
                if (checkedId == R.id.radio1) {
                    selectedRate[0] = 0.7f;

                }
                if (checkedId == R.id.radio2) {
                    selectedRate[0] = 0.0f;

                }
            }
        });
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is shared with the input speaker, so ticking it here also skips
                // showSpeechSpeedDialog2.
                tinyDB.putBoolean(Constants.speechControl, isChecked);
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateDialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
            }
        });
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tinyDB.putFloat(Constants.speechRate, selectedRate[0]);
               // The rate is stored before speakUp runs, so this reading already uses it.
               speakUp();
                rateDialog.dismiss();
            }
        });
        rateDialog = builder.create();
        if (rateDialog.getWindow() != null) {
            rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        rateDialog.show();
    }

    /**
     * Input-side twin of showSpeechSpeedDialog with the same rates and checkbox; save stores the
     * rate and then calls speakUp2 to read the input.
     */
    private void showSpeechSpeedDialog2() {
        float[] selectedRate = {0.5f};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_speed_control, findViewById(R.id.layoutDialogContainer));
        builder.setView(viewDialog);
        Button buttonSave = viewDialog.findViewById(R.id.buttonSave);
        Button buttonCancel = viewDialog.findViewById(R.id.buttonCancel);
        CheckBox mCheckBox =  viewDialog.findViewById(R.id.checkBox);
        RadioGroup radioGroup = viewDialog.findViewById(R.id.radioGroup1);
        ImageView cross = viewDialog.findViewById(R.id.imageIconCross);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e("Radio Id", checkedId + "");
                if (checkedId == R.id.radio0) {
                    selectedRate[0] = 0.4f;

                }
                if (checkedId == R.id.radio1) {
                    selectedRate[0] = 0.7f;

                }
                if (checkedId == R.id.radio2) {
                    selectedRate[0] = 0.0f;

                }
            }
        });
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tinyDB.putBoolean(Constants.speechControl, isChecked);
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateDialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
            }
        });
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tinyDB.putFloat(Constants.speechRate, selectedRate[0]);
                // As in the output dialog, the rate is saved first so the immediate reading uses
                // it.
                speakUp2();
                rateDialog.dismiss();
            }
        });
        rateDialog = builder.create();
        if (rateDialog.getWindow() != null) {
            rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        rateDialog.show();
    }


    /**
     * Asks for confirmation and clears by field code: 1 the input, 2 the output, 3 both; any other
     * code closes the dialog without clearing.
     */
    private void eraseDialog(final Context context, String title, String msg, int field) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (field)
                        {
                            case 1 :
                            {
                                etInput.setText("");
                                break;
                            }
                            case 2 :
                            {
                                tvOutput.setText("");
                                break;
                            }
                            case 3 :
                            {
                                etInput.setText("");
                                tvOutput.setText("");
                                break;
                            }
                        }
                    }
                }).setNegativeButton(android.R.string.no, null).setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Offers camera or gallery as the OCR source. Camera goes through the permission check;
     * gallery opens the cropper without a source image, which lets the user pick one, and its
     * result returns under the crop request code.
     */
    private void showTextRecognitionTypeDialog() {
        try {
            final String[] titles = {getString(R.string.camera), getString(R.string.image)};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.text_recognition_from));
            builder.setItems(titles, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    if (which == 0) {
                        Log.e("camera", "in");
                        checkPermission();
                    } else if (which == 1) {
                        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON)
                                .start(NewCustomTranslation.this);
                    }
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Installs an empty VM policy, which turns off StrictMode VM checks for the whole process,
     * then asks for the camera permission through Dexter. On grant the capture starts, on denial a
     * toast appears, and the rationale case simply continues the request.
     */
    private void checkPermission() {
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            Dexter.withContext(this).withPermission(Manifest.permission.CAMERA)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            Log.e("camera", "granted");
                            CameraImageIntent();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            Toast.makeText(NewCustomTranslation.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Continuing here lets the system permission dialog appear without an
                            // explanation screen first.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Starts a full-resolution capture into a new cache file named after the current time in
     * milliseconds; the camera writes through a FileProvider URI and the result arrives under
     * request code 105.
     */
    private void CameraImageIntent() {
        try {

            Log.e("camera", "launched");
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Deleting the previous capture keeps at most one photo from this flow in the cache.
            if (photoFile != null && photoFile.exists()) {
                photoFile.delete();
            }

            // Create the File where the photo should go
            photoFile = new File(getExternalCacheDir(), String.valueOf(System.currentTimeMillis()) + ".jpg");
            // getUriForFile throws when no provider with this authority is configured; the catch
            // only logs, and no camera opens.
            Uri photoURI = FileProvider.getUriForFile(this, "com.norvelin.porttranslator.provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, 105);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs ML Kit text recognition on the image at the URI and writes the full recognized text
     * into the input without translating. Lines are collected only to tell whether anything was
     * found; an empty result shows a toast and leaves the input unchanged. Success and failure
     * both delete the camera photo if one exists.
     */
    private void detectTextInImage(Uri photoUri) {
        try{
            Log.e("photoUri", photoUri.toString());
            // fromFilePath throws IOException for an unreadable URI; that is logged and no
            // recognition runs.
            InputImage image = InputImage.fromFilePath(this, photoUri);
            recognizer.process(image)
                    .addOnSuccessListener(new OnSuccessListener<Text>() {
                        @Override
                        public void onSuccess(Text visionText) {

                            List<String> elements = new ArrayList<>();
                            for (Text.TextBlock block : visionText.getTextBlocks()) {
                                for (Text.Line lines : block.getLines()) {
                                    String lineText = lines.getText();
                                    elements.add(lineText);
                                }
                            }

                            if (elements.isEmpty()){
                                Toast.makeText(NewCustomTranslation.this, "Text not found or language not supported", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                // The recognizer's full text, with its line breaks, replaces the
                                // input.
                                etInput.setText(visionText.getText());
                            }
                            if (photoFile != null && photoFile.exists()) {
                                photoFile.delete();
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Toast.makeText(NewCustomTranslation.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            if (photoFile != null && photoFile.exists()) {
                                photoFile.delete();
                            }
                        }
                    });
        }catch (IOException e){
            Log.e("exception OCR",e.getLocalizedMessage());
        }
    }

    /**
     * Welcome dialog that cannot be closed with back until the native ad loads or fails; either
     * outcome hides the waiting text, settings hint and progress row and shows the welcome image
     * and button row. The start button dismisses rateDialog, which this method points at the
     * welcome dialog.
     */
    public void WelcomeMsg() {

        try {


            final Dialog dialog = new Dialog(this);
            final MaxAd[] nativeAd = {null};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final View dialogView = getLayoutInflater().inflate(R.layout.welcome_dialog_new, null);

            final TextView tvWait = dialogView.findViewById(R.id.tvWait);
            final TextView tvSettingsMsg = dialogView.findViewById(R.id.tvSettingsMsg);

            final ImageView ivStartBtn = dialogView.findViewById(R.id.ivStartBtn);
            final ImageView ivSettings = dialogView.findViewById(R.id.ivSettings);
            final ImageView ivWelcome = dialogView.findViewById(R.id.ivWelcome);
            final LinearLayout llBtn = dialogView.findViewById(R.id.llBtn);

            Glide.with(this).load(getImage("settings_screen_image")).into(ivSettings);
            Glide.with(this).load(getImage("welcome_msg")).into(ivWelcome);

            ivStartBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes whatever rateDialog holds at click time, normally this welcome
                    // dialog.
                    rateDialog.dismiss();
                }
            });

            final LinearLayout llProgressBar = dialogView.findViewById(R.id.llProgressBar);
            final FrameLayout nativeAdContainer = dialogView.findViewById(R.id.native_ad_layout);
            final MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", this);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                                                                 @Override
                                                                 public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
                                                                     try {
                                                                         // A loaded ad makes the dialog closable again and
                                                                         // swaps the waiting views for the welcome content
                                                                         // before attaching the ad.
                                                                         rateDialog.setCancelable(true);
                                                                         llProgressBar.setVisibility(View.GONE);
                                                                         tvWait.setVisibility(View.GONE);
                                                                         tvSettingsMsg.setVisibility(View.GONE);
                                                                         ivSettings.setVisibility(View.GONE);
                                                                         ivWelcome.setVisibility(View.VISIBLE);
                                                                         llBtn.setVisibility(View.VISIBLE);

                                                                         if (nativeAd[0] != null) {
                                                                             nativeAdLoader.destroy(nativeAd[0]);
                                                                         }
                                                                         nativeAd[0] = ad;
                                                                         nativeAdContainer.removeAllViews();
                                                                         nativeAdContainer.addView(adView);

                                                                     }catch (Exception e){
                                                                         e.printStackTrace();
                                                                     }
                                                                 }

                                                                 @Override
                                                                 public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                                                                     // A failed load unlocks the dialog and shows the
                                                                     // same welcome content, just without an ad.
                                                                     rateDialog.setCancelable(true);
                                                                     llProgressBar.setVisibility(View.GONE);
                                                                     tvWait.setVisibility(View.GONE);
                                                                     tvSettingsMsg.setVisibility(View.GONE);
                                                                     ivSettings.setVisibility(View.GONE);
                                                                     ivWelcome.setVisibility(View.VISIBLE);
                                                                     llBtn.setVisibility(View.VISIBLE);
                                                                 }

                                                                 @Override
                                                                 public void onNativeAdClicked(MaxAd ad) {

                                                                 }

                                                             });


            builder.setView(dialogView);
            rateDialog = builder.create();
            rateDialog.show();
            // Cancelable is turned off right after show and back on only by the ad listener, so
            // the back key cannot close the dialog while it waits.
            rateDialog.setCancelable(false);
            // The ad load starts last, after rateDialog is assigned, because both listener
            // callbacks call rateDialog.setCancelable.
            nativeAdLoader.loadAd();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
