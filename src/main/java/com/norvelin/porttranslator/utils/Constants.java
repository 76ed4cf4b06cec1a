/*
 * Central holder of shared static strings: site addresses for the listings and translation
 * services, the RapidAPI host and key values, and key names for stored settings and events.
 * MyFirebaseMessagingService matches several of these values against incoming push titles and
 * reuses them as TinyDB keys. Every field is a mutable public static, so a write from any class is
 * seen by all others. The one instance method shows the system volume panel when music playback is
 * muted.
 */
package com.norvelin.porttranslator.utils;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

public class Constants {
    public static String url_initial = "https://honolulu.craigslist.org/";
    public static String INIT_URL = "https://www.craigslist.org/about/sites";
    public static String SIMPLE_URL = "https://www.craigslist.org/";

    /**
     * ParamKey1 and ParamKey2 hold the header values, while ParamValue1 and ParamValue2 hold the
     * matching header names "x-rapidapi-host" and "x-rapidapi-key".
     */
    public static String ParamKey1="nlp-translation.p.rapidapi.com";
    public static String ParamKey2="YOUR_RAPIDAPI_KEY";
    public static String ParamValue1="x-rapidapi-host";
    public static String ParamValue2="x-rapidapi-key";

    public static String URL="https://nlp-translation.p.rapidapi.com/v1/translate";

    public static String ACTIVITY_SAVED_CITIES = "ActivitySavedCities";

    public static String city = "";
    public static String imageUrl_full;
    public static String imageUrl_thumb = "https://images.craigslist.org/00d0d_8GxQuk9XfcP_50x50c.jpg";

    /**
     * Built once, when the class is first loaded, from the values city and searchKeyword have at
     * that moment, so assigning either of them later does not change this string.
     */
    public static String url = "https://"+city+"craigslist.org/search/sss?s=100&query="+Constants.searchKeyword+"&sort=rel";
    public static String searchKey = "/search/";
    public static String selectedListStyle = "selectedStyle";
    public static String Http = "https://";
    public static String baseUrl = ".craigslist.org";
    public static String searchKeyword;
    public static String selectedState = "SelectedState";
    public static String selectedCatCode = "selectedCatCode";
    public static String selectedCat = "selectedCat";
    public static String selectedSubCat = "selectedSubCat";
    public static String subCatCheckKey = "SubCatCheckKey";
    public static String USER_URL = "";

    public static String CategoryKey = "CategoryKey";

    public static String SEARCH_URL = "SearchUrl";

    public static String FRAGMENT_FAV_LIST = "FragmentFavList";
    public static String FRAGMENT_LOCATION = "FragmentLocation";
    public static String FRAGMENT_POST_ADS = "FragmentPostAds";
    public static String FRAGMENT_SEARCH = "FragmentSearch";
    public static String FRAGMENT_RECENT_SEARCHES = "FragmentRecentSearches";

    public static String NEW_FRAGMENT_FAV_LIST = "NewFragmentFavList";
    public static String NEW_FRAGMENT_LOCATION = "NewFragmentLocation";
    public static String NEW_FRAGMENT_POST_ADS = "NewFragmentPostAds";
    public static String NEW_FRAGMENT_SEARCH = "NewFragmentSearch";
    public static String NEW_FRAGMENT_RECENT_SEARCHES = "NewFragmentRecentSearches";

    public static String NEW_FRAGMNET_SEARCH_WEBVIEW = "NewFragmentSearchWebView";
    public static String NEW_FRAGMENT_FAV_LIST_WEBVIEW = "NewFragmentFavListWebView";
    public static String NEW_FRAGMENT_RECENT_SEARCHES_WEBVIEW = "NewFragmentRecentSearchesWebview";


    public static String VIEW_LIST = "ViewList";
    public static String isSearchCreated = "isSearchCreated";
    public static String isFavCreated = "isFavCreated";
    public static String isPostAds = "isPostAds";
    public static String isRecentSearchCreated = "isRecentSearchCreated";
    public static String isBrowseCreated = "isBrowseCreated";
    public static String FAV_MSG = "FavMsg";
    public static String FavAdded = "FavAdded";
    public static String FragmentFav = "FragmentFav";
    public static String newName = "NewBroadcastListener";

    public static String FavFilterString = "FavFilterString";

    public static String FavKey = "FavKey";

    public static String OpenFavUrl = "OpenFavUrl";

    public static String OpenLink = "Openlink";

    public static String NAME = "FilterUrl";

    public static String DATA_ADDED = "DataAdded";

    public static String FILTER_KEYWORD = "Keyword";

    public static String TIMER_SERVICE_KEY = "TimerServiceKey";

    public static String UNDER_AGE = "UnderAge";

    public static String WelcomeMsg="WelcomeMsg";

    public static String speechControl = "speechControl";

    public static String speechRateOne = "speechRateOne";

    public static String speechRateTwo = "speechRateTwo";

    public static String speechRateThree = "speechRateThree";

    public static String speechRate = "speechRate";

    public static String TINYDB_VALUE = "TinyDbValue";

    /**
     * NewAppAlertMessage, NewVersoinForThisApp, FeedBack, RatingAlert and
     * BothGooglePlusAppBrainAds are each used twice in the messaging service: once as a value
     * compared case-insensitively with the push "title" field, and once as the TinyDB key for the
     * flag that match sets.
     */
    public static String NewAppAlertMessage="NewAppAlertMessage";

    public static String NewVersoinForThisApp="NewVersionForThisApp";

    public static String NewCheck="NewCheck";

    public static String FeedBack="FeedBack";

    public static String RatingAlert="RatingAlert";

    /**
     * TinyDB key for the "line2" value of a RatingAlert push.
     */
    public static String RateNowUrl="RateNowUrl";

    /**
     * TinyDB boolean key that a "GoogleAds" push sets to true and an "AppBrainAds" push sets to
     * false.
     */
    public static String SwitchAds="SwitchAds";

    public static String BothGooglePlusAppBrainAds="GooglePlusAppBrain";


    /**
     * Key for the "line2" value of a new-app or new-version push. Both push types write to this
     * same key, so the later push overwrites the earlier one.
     */
    public static String NewVersionUrl="NewVersionUrl";

    /**
     * Key for the matching "line1" text, shared by both push types in the same way as
     * NewVersionUrl.
     */
    public static String NewAppMessage="NewAppMessage";

    /**
     * Instance method, unlike the rest of the class, so it needs a Constants object. It reads the
     * STREAM_MUSIC level and, only when that level is 0, calls adjustStreamVolume with ADJUST_SAME
     * and FLAG_SHOW_UI, which shows the volume panel without changing the level.
     */
    public void showVolumeUiMuted(Context mContext) {

        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Log.e("Stream Volume:",""+currentVolume);
        if (currentVolume == 0) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
        }

    }

}
