package app.stats2

import org.json.JSONObject

/** The JSON body of a stats request or reply. */
typealias StatsResponse = JSONObject
