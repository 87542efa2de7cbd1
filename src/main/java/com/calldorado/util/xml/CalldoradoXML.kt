package com.calldorado.util.xml

import org.json.JSONObject

/** The "xml" reply section: "ret", the layout id "xlid" and the XML text "xml". */
class CalldoradoXML(val ret: Int, val xlid: String, val xml: String) {
    companion object {
        @JvmStatic
        fun processCalldoradoXML(json: JSONObject): CalldoradoXML =
            CalldoradoXML(json.optInt("ret", -1), json.optString("xlid", "0"), json.optString("xml", ""))
    }
}
