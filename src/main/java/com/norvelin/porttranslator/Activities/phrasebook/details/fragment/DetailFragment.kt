/*
 * Displays one phrase group as pairs of source and target phrases, with copy and speak actions for
 * each side. Both JSON strings from the arguments are parsed off the main thread, narrowed to the
 * category at index and the group at position, and handed back to the main thread through a
 * Handler. The source list loads first, and its main-thread step starts the target load, so the
 * adapter receives both lists together once the target side finishes. Each speak builds a new
 * TextToSpeech engine, and until ttsAdded is set a speak goes through a speed dialog that stores
 * the rate.
 */
package com.norvelin.porttranslator.Activities.phrasebook.details.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.norvelin.porttranslator.Activities.phrasebook.dialog.DialogSpeed
import com.norvelin.porttranslator.Activity.phrasebook.details.adapter.PharaseDetailAdapter
import com.norvelin.porttranslator.databinding.FragmentDetailBinding
import com.norvelin.porttranslator.utils.Constants
import com.norvelin.porttranslator.utils.UtilPref
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The no-argument constructor is the one the framework calls when it recreates the fragment, and
 * it relies on the arguments already holding all four keys.
 */
class DetailFragment() : Fragment(), PharaseDetailAdapter.OnItemClickListener {

    // Kept in the arguments, so that the framework can rebuild the tab after a rotation
    constructor(jsonStringFrom: String, jsonStringTo: String, position: Int, index: Int) : this() {
        arguments = Bundle().apply {
            putString("jsonStringFrom", jsonStringFrom)
            putString("jsonStringTo", jsonStringTo)
            putInt("position", position)
            putInt("index", index)
        }
    }

    /**
     * Each getter reads the arguments bundle on every access; requireArguments throws when no
     * arguments were set, and the !! throws if a JSON key is absent.
     */
    private val jsonStringFrom get() = requireArguments().getString("jsonStringFrom")!!
    private val jsonStringTo get() = requireArguments().getString("jsonStringTo")!!
    private val position get() = requireArguments().getInt("position")
    private val index get() = requireArguments().getInt("index")

    private lateinit var adapter: PharaseDetailAdapter

    private lateinit var binding: FragmentDetailBinding

    private lateinit var clipboardManager: ClipboardManager

    private var langFrom: String? = null
    private var langTo: String? = null

    private lateinit var textToSpeech: TextToSpeech

    /**
     * Both lists are written only inside main-thread runnables, so the background tasks never
     * touch these fields directly.
     */
    private var fromArray : MutableList<String> = mutableListOf()
    private var toArray : MutableList<String> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAdded) {
            try {
                init()
                getJsonFromList()
                // The adapter is created after the load has started but still in time: results
                // arrive through handler.post, which runs only after this main-thread call
                // returns, so adapter is initialized by then.
                initAdapter()
            } catch (e: Exception) {
                Log.e("exception-k", e.localizedMessage!!.toString())
            }
        }
    }

    private fun getJsonToList() {
        // A fresh single-thread executor is made per call; shutdown below lets the one queued task
        // finish and then releases the thread.
        Executors.newSingleThreadExecutor().also { executorService ->
            val handler = Handler(Looper.getMainLooper())
            executorService.execute {
                val map = toMap(JSONObject(jsonStringTo))
                var arrayTo = HashMap<String, Any>()
                // Picks the category at `index`, then the phrase group at `position`
                for ((i, value) in map.entries.withIndex()) {
                    if (i == index) {
                        // The cast holds because toMap builds nested objects with associateBy,
                        // which yields a LinkedHashMap; an index past the last category leaves the
                        // map empty.
                        arrayTo = value.value as HashMap<String, Any>
                    }
                }
                val items = arrayTo.values.toMutableList()
                Log.e("items-To", items.toString())
                // Example: with {"Greetings":{"g1":["Hi","Hello"],"g2":["Bye"]},"Food":{...}},
                // index 0 and position 1 give ["Bye"]. Group order follows the map's iteration
                // order, and each element is turned into a string.
                val texts = (items[position] as List<*>).map { it.toString() }
                handler.post {
                    toArray = texts.toMutableList()
                    // Copies are passed, so the adapter holds its own lists, separate from these
                    // fields.
                    adapter.setData(
                        ArrayList(fromArray),
                        ArrayList(toArray)
                    )
                }
            }
            executorService.shutdown()
        }
    }

    private fun getJsonFromList() {
        Executors.newSingleThreadExecutor().also { executorService ->
            val handler = Handler(Looper.getMainLooper())
            executorService.execute {
                val map = toMap(JSONObject(jsonStringFrom))
                var arrayFrom = HashMap<String, Any>()
                for ((i, value) in map.entries.withIndex()) {
                    if (i == index) {
                        arrayFrom = value.value as HashMap<String, Any>
                    }
                }
                val items = arrayFrom.values.toMutableList()
                Log.e("items-From", items.toString())
                val texts = (items[position] as List<*>).map { it.toString() }
                handler.post {
                    fromArray = texts.toMutableList()
                    // Starting the target load only from here keeps the order fixed: fromArray is
                    // always set before the target task posts setData with both lists.
                    getJsonToList()
                }
            }
            executorService.shutdown()
        }
    }

    private fun init() {
        clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        langFrom = UtilPref(requireContext()).langFrom
        langTo = UtilPref(requireContext()).langTo
    }

    private fun initAdapter() {
        adapter = PharaseDetailAdapter(requireContext(), this)
        binding.recyclerview.adapter = adapter
    }

    private fun showSpeedDialog(code: String, text: String) {
        // The first callback stores the chosen rate under ttsSpeed (NORMAL 0.7, FAST 1.0, SLOW
        // 0.5; any other type keeps the stored rate), records ttsAdded when set is true so later
        // speaks skip this dialog, then speaks the phrase. The second callback only records the
        // flag and speaks nothing.
        DialogSpeed(requireContext(), { type, set ->
            when (type) {
                "NORMAL" -> {
                    UtilPref(requireContext()).ttsSpeed = 0.7f
                }
                "FAST" -> {
                    UtilPref(requireContext()).ttsSpeed = 1.0f
                }
                "SLOW" -> {
                    UtilPref(requireContext()).ttsSpeed = 0.5f
                }
            }
            if (set) {
                UtilPref(requireContext()).ttsAdded = true
            }
            if (isAdded) {
                initTextToSpeech(code, text)
            }
        }, { set ->
            if (set) {
                UtilPref(requireContext()).ttsAdded = true
            }
        }).show()
    }


    private fun copyToClipboard(it: String) {
        val clip = ClipData.newPlainText("translated", it)
        clipboardManager.setPrimaryClip(clip)

        Toast.makeText(requireContext(), "Copied", Toast.LENGTH_SHORT).show()
    }

    private fun initTextToSpeech(languageCode: String, text: String) {
        // The language code from preferences becomes a language-only Locale; for example, "fr"
        // gives Locale("fr") with no country.
        val locale = Locale(languageCode)
        // Any previous engine is shut down before a new one replaces it, so at most one instance
        // from this fragment is alive.
        if (::textToSpeech.isInitialized) {
            textToSpeech.shutdown()
        }
        // The listener runs once the engine has initialized, and only on SUCCESS does it pick the
        // language and speak.
        textToSpeech = TextToSpeech(requireContext()) {
            if (it == TextToSpeech.SUCCESS) {
                val result = textToSpeech.setLanguage(locale)

                if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED
                ) {
                    Toast.makeText(requireContext(), "Lang not supported", Toast.LENGTH_SHORT)
                        .show()
                    // The four-argument speak exists from API 21, so below that level nothing is
                    // spoken in these branches.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        textToSpeech.speak("Language not supported", TextToSpeech.QUEUE_FLUSH, null, null)
                    }
                } else {
                    convertTextToSpeech(text)
                }
            }
        }
        // The stored rate is applied right after construction, outside the listener, so a rate
        // chosen in the speed dialog is already saved when this runs.
        textToSpeech.setSpeechRate(UtilPref(requireContext()).ttsSpeed)
    }

    private fun convertTextToSpeech(text: String?) {
        Constants().showVolumeUiMuted(requireContext())
        if (text == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textToSpeech.speak("Content not available", TextToSpeech.QUEUE_FLUSH, null, null)
            }
        } else {
            // Underscores are removed rather than replaced; for example, "good_morning" is spoken
            // as "goodmorning".
            val mText = text.replace("_","")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // QUEUE_FLUSH drops anything still queued on this engine before speaking.
                textToSpeech.speak(mText, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }
    }

    // Converts a JSONObject into nested maps; arrays become lists and JSON nulls become null
    private fun toMap(obj: JSONObject): Map<String, Any?> {
        return obj.keys().asSequence().associateBy({ it }, { key ->
            when (val value = obj[key]) {
                is JSONObject -> {
                    toMap(value)
                }
                is JSONArray -> {
                    // Array elements are keyed "0", "1", and so on, then wrapped in a temporary
                    // JSONObject so the recursive call also converts nested objects inside the
                    // array; for example, ["Hi",{"x":1}] yields a list holding "Hi" and {x=1}.
                    val map = mutableMapOf<String, Any>()
                    for (i in 0 until value.length()) {
                        map[i.toString()] = value[i]
                    }
                    toMap(JSONObject(map)).values.toList()
                }
                JSONObject.NULL -> {
                    null
                }
                else -> value
            }
        })
    }

    override fun onDestroy() {
        // Releases the engine created by the latest speak, if any speak happened.
        if (::textToSpeech.isInitialized) {
            textToSpeech.shutdown()
        }
        super.onDestroy()
    }

    override fun onCopyFromClicked(phrase: String?) {
        copyToClipboard(phrase!!)
    }

    override fun onCopyToClicked(phrase: String?) {
        copyToClipboard(phrase!!)
    }

    /**
     * Speaks in langFrom; until ttsAdded is true, the speed dialog is shown first and the phrase
     * is spoken from its callback.
     */
    override fun onSpeakFromClicked(phrase: String?) {
        if (!UtilPref(requireContext()).ttsAdded) {
            showSpeedDialog(langFrom!!, phrase!!)
        } else {
            if (isAdded) {
                initTextToSpeech(langFrom!!, phrase!!)
            }
        }
    }

    /**
     * Works the same as the source side, but uses langTo as the engine language.
     */
    override fun onSpeakToClicked(phrase: String?) {
        if (!UtilPref(requireContext()).ttsAdded) {
            showSpeedDialog(langTo!!, phrase!!)
        } else {
            if (isAdded) {
                initTextToSpeech(langTo!!, phrase!!)
            }
        }
    }
}
