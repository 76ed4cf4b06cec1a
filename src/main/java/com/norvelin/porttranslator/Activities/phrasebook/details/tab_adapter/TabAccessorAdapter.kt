/*
 * Supplies a ViewPager2 with one DetailFragment per page. Every page gets the same two JSON
 * strings and the same index, plus its own page position. The page count is the size passed to the
 * constructor, and it never changes afterwards.
 */
package com.norvelin.porttranslator.Activities.phrasebook.details.tab_adapter

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norvelin.porttranslator.Activities.phrasebook.details.fragment.DetailFragment

class TabAccessorAdapter: FragmentStateAdapter {

    val size: Int
    val index: Int
    val jsonStringFrom: String
    val jsonStringTo : String

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        size : Int,
        index: Int,
        jsonStringFrom: String,
        jsonStringTo: String)
            : super(fragmentManager, lifecycle) {
        this.size = size
        this.index = index
        this.jsonStringFrom = jsonStringFrom
        this.jsonStringTo = jsonStringTo
    }

    override fun getItemCount(): Int {
        // Logs the count at error level every time the pager asks for it.
        Log.e("size", size.toString())
        return size
    }

    override fun createFragment(position: Int): Fragment {
        // The position runs from 0 to size minus 1.
        return DetailFragment(jsonStringFrom,jsonStringTo, position,index)
    }

}
