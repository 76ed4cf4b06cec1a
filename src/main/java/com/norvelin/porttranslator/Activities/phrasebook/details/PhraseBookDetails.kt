/*
 * Shows the details of one phrase book entry in tabs, with a back button and a banner ad. The
 * launching intent supplies an index, a title key and two JSON strings. The "from" JSON is turned
 * into nested maps, and the keys of its entry at that index become the tab titles. Both raw JSON
 * strings then go unchanged to the pager adapter. The lateinit fields are filled in getIntentData,
 * so it must run before the tab setup, and any exception during setup is only logged.
 */
package com.norvelin.porttranslator.Activities.phrasebook.details

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayoutMediator
import com.norvelin.porttranslator.Activities.phrasebook.details.tab_adapter.TabAccessorAdapter
import com.norvelin.porttranslator.R
import com.norvelin.porttranslator.databinding.ActivityPhraseBookDetailsBinding
import org.json.JSONArray
import org.json.JSONObject

class PhraseBookDetails : AppCompatActivity() {

    private lateinit var key: String
    private lateinit var jsonStringFrom: String
    private lateinit var jsonStringTo: String
    private var index = 0
    private lateinit var binding: ActivityPhraseBookDetailsBinding
    private lateinit var adapter: TabAccessorAdapter
    private var mAdView: AdView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhraseBookDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            getIntentData()
            clickListener()
            loadBannerAds()
        } catch (e: Exception) {
            Log.e("exception-k", e.localizedMessage.toString())

        }
    }


    private fun clickListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun loadBannerAds() {
        try {
            // If the layout has no view with this id, the safe call below skips loading.
            mAdView = findViewById(R.id.adView)
            val adRequest = AdRequest.Builder().build()
            mAdView?.loadAd(adRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Releases the ad view before the activity is torn down.
        if (mAdView != null) {
            mAdView!!.destroy()
        }
        super.onDestroy()
    }

    private fun getIntentData() {
        if (intent != null) {
            try {
                // A missing extra defaults to 0, which selects the first entry.
                index = intent.getIntExtra("index", 0)
                key = intent.getStringExtra("key").toString()
                // A missing JSON extra throws here and is caught below, so no title or tabs are
                // set.
                jsonStringFrom = intent.getStringExtra("jsonStringFrom")!!
                jsonStringTo = intent.getStringExtra("jsonStringTo")!!
                binding.tvTitle.text = key
                initTabListObserver()


            } catch (e: Exception) {
                Log.e("exc", e.localizedMessage.toString())

            }

        }
    }

    private fun initTabListObserver() {
        val from = JSONObject(jsonStringFrom)
        var fromMap: Map<String, *> =
            from.toMap()

        // Keys of the phrase book entry at the selected index become the tab titles
        var fromPhraseBook = HashMap<Object, Object>()
        // If index is past the last entry, fromPhraseBook stays empty and the pager gets zero
        // tabs; a non-object value fails the cast and is caught in getIntentData.
        fromMap.entries.forEachIndexed { i, s ->
            if (index == i) {
                fromPhraseBook = s.value as HashMap<Object, Object>
            }
        }

        val keyList = ArrayList<Object>()
        keyList.addAll(fromPhraseBook.keys)
        initTabLayout(keyList)

    }

    /**
     * Converts recursively: objects become maps, arrays become lists of converted elements, and
     * JSON null becomes null.
     */
    private fun JSONObject.toMap(): Map<String, *> = keys().asSequence().associateWith {
        when (val value = get(it)) {
            is JSONArray -> {
                // Arrays pass through a temporary object keyed "0", "1", … so their elements are
                // converted too, e.g. [1,{"a":2}] becomes [1, {a=2}].
                val map = (0 until value.length()).associate { Pair(it.toString(), value[it]) }
                JSONObject(map).toMap().values.toList()
            }
            is JSONObject -> value.toMap()
            JSONObject.NULL -> null
            else -> value
        }
    }

    private fun initTabLayout(tempList: MutableList<Object>) {
        if (isFinishing || isDestroyed) {
            // Don't update UI since activity is not available
            return
        }
        try {
            // The tab count and the titles both come from tempList, so each pager position has a
            // title.
            adapter = TabAccessorAdapter(
                this.supportFragmentManager, this.lifecycle, tempList.size,
                index, jsonStringFrom, jsonStringTo
            )
            binding.viewPager.adapter = adapter
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { tab, position ->
                tab.text = tempList[position].toString()
            }.attach()
        } catch (e: Exception) {
            Log.e("exception", e.localizedMessage.toString())
        }
    }
}
