package com.calldorado.util.xml

import android.content.Context
import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * The server-sent XML ("cdo_xml"): its id is sent back as "xlid" so the server sends a new one
 * only when it changed; [attributes] holds the attributes of its elements as "element.attribute".
 */
class XMLAttributes private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("cdo_xml", Context.MODE_PRIVATE)
    val attributes = HashMap<String, String>()

    val xlid: String
        get() = prefs.getString("xlid", "0") ?: "0"

    fun setXml(context: Context, xml: CalldoradoXML) {
        prefs.edit().putString("xlid", xml.xlid).putString("xml", xml.xml).apply()
    }

    fun parseXML(xml: CalldoradoXML) {
        attributes.clear()
        if (xml.xml.isBlank()) return
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml.xml))
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                for (i in 0 until parser.attributeCount) {
                    attributes[parser.name + "." + parser.getAttributeName(i)] = parser.getAttributeValue(i)
                }
            }
        }
    }

    companion object {
        @Volatile
        private var instance: XMLAttributes? = null

        @JvmStatic
        fun getInstance(context: Context): XMLAttributes =
            instance ?: synchronized(this) {
                instance ?: XMLAttributes(context.applicationContext ?: context).also { instance = it }
            }
    }
}
