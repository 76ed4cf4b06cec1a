/*
 * Shows a phrasebook screen that reads the saved source and target languages and loads one JSON
 * asset for each language. It fills the list with the top-level keys of the source file. The swap
 * controls exchange the two languages, save them, recolor the two buttons and reload both files.
 * Tapping an item opens the details screen with the index, the key and both raw JSON strings.
 * initAdapter must run before initLanguages, because loading the source file pushes keys into the
 * adapter. Any exception during setup is logged and the remaining setup steps are skipped.
 */
package com.norvelin.porttranslator.Activities.phrasebook.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.norvelin.porttranslator.Activities.phrasebook.details.PhraseBookDetails
import com.norvelin.porttranslator.Activity.phrasebook.main.adapter.PhraseAdapter
import com.norvelin.porttranslator.R
import com.norvelin.porttranslator.databinding.ActivityPhraseBookBinding
import com.norvelin.porttranslator.utils.UtilPref
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject

@Suppress("DEPRECATION")
class PhraseBookActivity : AppCompatActivity(), PhraseAdapter.ClickListener {
    private lateinit var binding: ActivityPhraseBookBinding
    private var fromLanguage: String? = null
    private var toLanguage: String? = null
    private lateinit var adapter: PhraseAdapter
    /**
     * setData highlights the from button only while this equals "en", and switchBothLanguages
     * compares it against fromLanguage.
     */
    private var selected = "en"
    private var mAdView: AdView? = null

    /**
     * Raw asset text is kept so that both languages can be handed to the details screen unparsed.
     */
    private var jsonStringFileFrom: String? = null
    private var jsonStringFileTo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhraseBookBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            initAdapter()
            initLanguages()
            clickListener()
            loadBannerAds()
        } catch (e: Exception) {
            Log.e("exception-k", e.message.toString())
        }
    }

    private fun loadBannerAds() {
        try {
            mAdView = findViewById<AdView>(R.id.adView)
            val adRequest: AdRequest = AdRequest.Builder().build()
            mAdView?.loadAd(adRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        mAdView?.destroy()
        super.onDestroy()
    }

    private fun initLanguages() {
        fromLanguage = UtilPref(this).langFrom
        toLanguage = UtilPref(this).langTo

        setData()
        generateJsonFileFrom()
        generateJsonFileTo()
    }

    private fun initAdapter() {
        adapter = PhraseAdapter(this, this)
        binding.recyclerview.adapter = adapter
    }

    private fun clickListener() {
        binding.btnFrom.setOnClickListener {
            // btnFrom swaps only while selected is "pt" and btnTo only while it is "en", whereas
            // the swipe control always swaps.
            if (selected == "pt") {
                switchBothLanguages()
            }
        }
        binding.btnTo.setOnClickListener {
            if (selected == "en") {
                switchBothLanguages()
            }
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.swipe.setOnClickListener { switchBothLanguages() }
    }

    private fun switchBothLanguages() {
        Log.e("selected", selected)
        // selected becomes whichever language it does not currently equal; with from "en" and to
        // "pt", an "en" selection becomes "pt". If either language is null, the non-null assertion
        // throws.
        selected = if (selected == fromLanguage) toLanguage!! else fromLanguage!!
        Log.e("selected1", selected)
        val temp = fromLanguage
        fromLanguage = toLanguage
        toLanguage = temp

        // The swapped pair is saved so that later reads of UtilPref return the new order.
        UtilPref(this).saveLangFrom(fromLanguage)
        UtilPref(this).saveLangTO(toLanguage)

        setData()
        generateJsonFileFrom()
        generateJsonFileTo()
    }

    private fun generateJsonFileFrom() {
        // Only the text before the first hyphen names the asset, so "pt-BR" loads "pt.json" and a
        // code without a hyphen is used whole.
        val partsFrom = fromLanguage!!.split("-")
        val fileFrom = "${partsFrom[0]}.json"
        Log.e("From File", "$fileFrom")
        // getJsonDataFromAsset returns null when the asset cannot be opened, and this assertion
        // then throws.
        jsonStringFileFrom = getJsonDataFromAsset(this, fileFrom)!!
        val phraseBookObject = JSONObject(jsonStringFileFrom!!)
        val map = phraseBookObject.toMap()
        val keyList = ArrayList<String>()
        // Only top-level keys reach the adapter, in the order keys() yields them, and their values
        // are discarded here.
        map.forEach { (key, _) -> keyList.add(key) }
        adapter.setData(keyList)
        Log.e("keys", keyList.toString())
    }

    private fun generateJsonFileTo() {
        val partsTo = toLanguage!!.split("-")
        val fileTo = "${partsTo[0]}.json"
        Log.e("To File", "$fileTo")
        jsonStringFileTo = getJsonDataFromAsset(this, fileTo)!!
    }

    /**
     * Converts recursively: nested objects become maps and NULL becomes Kotlin null. An array is
     * rebuilt as an object keyed "0", "1" and so on, then reduced to the list of its converted
     * values; for example, [1,{"a":2}] yields a list holding 1 and a map of a to 2.
     */
    private fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith {
        when (val value = get(it)) {
            is JSONArray -> {
                val map = (0 until value.length()).associate { Pair(it.toString(), value[it]) }
                JSONObject(map).toMap().values.toList()
            }
            is JSONObject -> value.toMap()
            JSONObject.NULL -> null
            else            -> value
        }
    }

    private fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        return try {
            // use closes the reader whether or not readText throws; an IOException is printed and
            // yields null.
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun setData() {
        // With "en", the from button gets the primary color and white text while the to button is
        // grayed; any other value gives the reverse.
        if (selected == "en") {
            binding.btnFrom.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.colorPrimary)
            )
            binding.fromLang.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.btnTo.setCardBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.backGray
                )
            )
            binding.toLang.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            binding.btnTo.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.toLang.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.btnFrom.setCardBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.backGray
                )
            )
            binding.fromLang.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
    }

    override fun onItemClick(index: Int, key: String) {
        gotoNextActivity(index, key)
    }

    /**
     * index and key come from the adapter callback, and the details screen receives both full JSON
     * strings to look the key up itself.
     */
    private fun gotoNextActivity(index: Int, key: String) {
        Log.e("clicked", "true")
        val intent = Intent(this, PhraseBookDetails::class.java)
        intent.putExtra("index", index)
        intent.putExtra("key", key)
        intent.putExtra("jsonStringFrom", jsonStringFileFrom)
        intent.putExtra("jsonStringTo", jsonStringFileTo)
        startActivity(intent)
    }
}
