/*
 * Shows saved translation history in a RecyclerView and serves as the adapter's click listener, so
 * each row's speak, copy and delete taps come back here. onCreate builds the AppDatabase, the
 * clipboard service and the HistoryAdapter, then loads the rows and wires the back and clear-all
 * icons. An exception there is only logged, and any lateinit field after the failing step stays
 * unset. Each database change here is followed by loadHistories, which hands the adapter a fresh
 * list. At most one TextToSpeech engine is kept in textToSpeech, and it is shut down when replaced
 * or when the activity is destroyed.
 */
package com.norvelin.porttranslator.Activities.history

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.norvelin.porttranslator.Activities.history.activity.adapter.HistoryAdapter
import com.norvelin.porttranslator.Activities.history.dialog.DialogDeleteHistory
import com.norvelin.porttranslator.Activities.history.model.History
import com.norvelin.porttranslator.Activity.history.database.AppDatabase
import com.norvelin.porttranslator.databinding.ActivityHistoryBinding
import com.norvelin.porttranslator.utils.Constants
import com.norvelin.porttranslator.utils.UtilPref
import java.util.Locale

class HistoryActivity : AppCompatActivity(), HistoryAdapter.OnItemClickListener {
    private lateinit var binding: ActivityHistoryBinding
    private lateinit var adapter: HistoryAdapter
    private lateinit var database: AppDatabase
    private lateinit var clipboardManager: ClipboardManager
    /**
     * Nullable because an engine is made only on the first speak request and replaced on each
     * later one.
     */
    private var textToSpeech: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            database = AppDatabase(this)
            clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            adapter = HistoryAdapter(this, this)
            binding.recyclerview.adapter = adapter
            loadHistories()
            clickListener()
        } catch (e: Exception) {
            Log.e("exception-k", e.message.toString())
        }
    }

    override fun onDestroy() {
        textToSpeech?.shutdown()
        super.onDestroy()
    }

    private fun loadHistories() {
        // Reads every row again instead of patching the adapter, so the list matches the database
        // after a clear or a single delete.
        adapter.setData(database.getHistories())
    }

    private fun clickListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivDelete.setOnClickListener {
            try {
                database.cleanHistory()
                loadHistories()
                // The history is already cleared and reloaded before this dialog appears;
                // DIALOG_TAG names it in the fragment manager.
                DialogDeleteHistory().show(supportFragmentManager, DIALOG_TAG)
            } catch (e: Exception) {
                Log.e("exception-k", e.message.toString())
            }
        }
    }

    private fun copyToClipboard(text: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("translated", text))
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
    }

    private fun speak(languageCode: String, text: String) {
        // Shuts down the engine from an earlier tap so only one exists; QUEUE_FLUSH below also
        // drops any speech still queued.
        textToSpeech?.shutdown()
        // The callback runs once the engine is ready; the language is set and text spoken only on
        // SUCCESS, otherwise nothing is said.
        textToSpeech = TextToSpeech(this) {
            if (it == TextToSpeech.SUCCESS) {
                val result = textToSpeech?.setLanguage(Locale(languageCode))
                // A code the engine cannot voice makes setLanguage return one of these, and a
                // fixed notice is spoken instead of the text.
                if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED
                ) {
                    Toast.makeText(this, "Lang not supported", Toast.LENGTH_SHORT).show()
                    textToSpeech?.speak("Language not supported", TextToSpeech.QUEUE_FLUSH, null, null)
                } else {
                    Constants().showVolumeUiMuted(this)
                    textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
                }
            }
        }
        // Applied to the new engine right after it is constructed, using the ttsSpeed stored by
        // UtilPref.
        textToSpeech?.setSpeechRate(UtilPref(this).ttsSpeed)
    }

    /**
     * From and to texts are spoken the same way; the language code passed with each picks the
     * voice.
     */
    override fun onSpeakFromClicked(text: String, langCode: String) {
        speak(langCode, text)
    }

    override fun onSpeakToClicked(text: String, langCode: String) {
        speak(langCode, text)
    }

    /**
     * Both copy taps put the text on the clipboard under the label "translated" and show a short
     * toast.
     */
    override fun onCopyFromClicked(text: String) {
        copyToClipboard(text)
    }

    override fun onCopyToClicked(text: String) {
        copyToClipboard(text)
    }

    /**
     * Deletes by the row's time value as given to removeFromHistory, then reloads the whole list.
     */
    override fun onDeleteClicked(history: History) {
        try {
            database.removeFromHistory(history.time)
            loadHistories()
        } catch (e: Exception) {
            Log.e("exception-k", e.message.toString())
        }
    }

    companion object {
        const val DIALOG_TAG = "DialogDeleteHistory"
    }
}
