/*
 * Checks how the strings bundle picks its language: a language set in the client config is used
 * over the device locale, without one the device locale decides, and a language without a bundle
 * gives English. The bundle helper writes both inputs before each lookup, and restoreLocale resets
 * the default locale after every test.
 */
package unnamed

import com.calldorado.CalldoradoApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocalizedStringsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read once when the test instance is built, before any bundle call changes the default, so
     * restoreLocale puts back the locale that was in force.
     */
    private val deviceLocale = Locale.getDefault()

    private fun bundle(configured: String?, device: Locale = deviceLocale): LocalizedStrings2.StringBundle {
        CalldoradoApplication.getInstance(app).configs.clientConfig.useLanguage = configured
        Locale.setDefault(device)
        return LocalizedStrings2.getBundle(app)
    }

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun configuredLanguageWinsOverTheDeviceLocale() {
        val de = bundle("de", Locale("sv", "SE"))
        assertEquals("Dieser Anruf", de.thisCall)
        assertEquals("Unbekannter Kontakt", de.unknownContact)
        assertEquals("Klarer Himmel", UnitFormatter.getConditionText(app, "01d"))
    }

    @Test
    fun deviceLocaleGivesItsLanguageAndRegion() {
        assertEquals("Цей виклик", bundle(null, Locale("uk", "UA")).thisCall)
        assertEquals("Okänd kontakt", bundle(null, Locale("sv", "SE")).unknownContact)
        assertEquals("Contacto desconhecido", bundle(null, Locale("pt", "PT")).unknownContact)
    }

    @Test
    fun unknownLanguageGivesEnglish() {
        assertEquals("This call", bundle("xx").thisCall)
        assertEquals("Searching...", bundle(null, Locale("fr", "FR")).searchingDots)
    }

    @Test
    fun callerNameReplacesThePlaceholderInArabic() {
        val text = bundle("ar").callsWithXxxToday.replace("xxx", "Anna")
        // The produced string is the failure message, so a failed check shows what came out.
        assertTrue(text, text.startsWith("\u0639\u062f\u062f") && text.contains("Anna"))
    }
}
