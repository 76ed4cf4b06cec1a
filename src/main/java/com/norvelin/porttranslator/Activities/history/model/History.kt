/*
 * One translation record; defaults allow no-argument construction, and Serializable lets it travel
 * in Intents.
 */
package com.norvelin.porttranslator.Activities.history.model

import java.io.Serializable

data class History (
    var time: Long = 0,
    var fromText: String = "",
    var toText: String = "",
    var fromLangCode: String = "",
    var toLangCode: String = ""
) : Serializable
