/*
 * Picks the user-facing strings for the current language. On first use of the object, the init
 * block builds one StringBundle per language key, fills some bundles field by field with
 * translated text, and freezes the map. getBundle reads the configured language or the device
 * locale, folds es, pt and zh into regional keys using the country, and returns the matching
 * bundle or the English one. Every string is a mutable field that starts in English, so a field
 * neither a subclass nor the init block sets keeps its English text, and changes to a shared
 * bundle reach every later caller.
 */
package unnamed

import android.content.Context
import com.calldorado.CalldoradoApplication
import java.util.Collections
import java.util.HashMap
import java.util.Locale

/**
 * Being a Kotlin object, this compiles to a class with one static instance, and the JVM runs the
 * init block once, on the first access to any member. The map is therefore built lazily, once per
 * process, before getBundle or bundlesByLanguage can be read. The language classes constructed in
 * the init block are all created at that moment, even if only one language is ever asked for.
 */
object LocalizedStrings2 {
    @JvmField
    val bundlesByLanguage: Map<String?, StringBundle?>

    @JvmStatic
    fun getBundle(context: Context?): StringBundle {
        // Declared var because the when expression below replaces it with a regional key for es,
        // pt and zh.
        var lang: String
        // Stays null when a language is configured, which means the configured branch cannot tell
        // a Spanish, Portuguese or Chinese region apart: a configured es becomes es-rLA, pt
        // becomes pt-rBR and zh becomes zh-rCN, whatever the device region is.
        val country: String?

        val configs = CalldoradoApplication.getInstance(context).configs

        // A configured language wins over the device locale. Only a null value sends the lookup to
        // the locale; any non-null string, even one that matches no key, is used as it stands and
        // then falls through to English below.
        if (configs.clientConfig.useLanguage == null) {
            // Locale.getLanguage returns the lowercase language code, for example es for a device
            // set to Spanish (Mexico). A device language whose code differs from the map keys,
            // such as he where the map uses iw, id where it uses in, tl where it uses fil, or no
            // where it uses nb, finds no entry and gets the English bundle.
            lang = Locale.getDefault().language
            // Locale.getCountry returns the uppercase region code, for example MX or ES. The
            // checks below compare it with equals(ignoreCase = true), so letter case does not
            // change the outcome.
            country = Locale.getDefault().country
        } else {
            // The configured value is used verbatim, so a caller may pass a full map key such as
            // pt-rPT or zh-rTW; it skips the when branches below, goes through else unchanged and
            // is found in the map. A value in another case, for example EN, matches no key and
            // falls back to English.
            lang = configs.clientConfig.useLanguage
            country = null
        }

        // Normalize likely device languages to supported bundle keys
        lang = when (lang) {
            "es" -> if ("ES".equals(country, ignoreCase = true)) "es-rES" else "es-rLA"
            "pt" -> if ("PT".equals(country, ignoreCase = true)) "pt-rPT" else "pt-rBR"
            "zh" -> if ("TW".equals(country, ignoreCase = true)) "zh-rTW" else "zh-rCN"
            else -> lang
        }

        // Two-step lookup: containsKey decides which path to take, and the get on the next line
        // reads the value. Example: a device locale of pt with country BR gives lang pt-rBR, the
        // key exists, and the bundle stored under pt-rBR is returned; a device locale of ga gives
        // ga, which is absent, so control drops to the English lookup.
        if (bundlesByLanguage.containsKey(lang)) {
            // The elvis is only there because the map's declared value type is nullable; with the
            // values built in the init block the stored bundle is returned as is. A new
            // EnglishStrings built here would not be the shared instance stored under en.
            return bundlesByLanguage[lang] ?: EnglishStrings()
        }
        // Unsupported languages fall back to English
        return bundlesByLanguage["en"] ?: EnglishStrings()
    }

    abstract class StringBundle {
        @JvmField var seeFullArticle: String = "See full article"
        @JvmField var justNow: String = "just now"
        @JvmField var minuteAgo: String = "a minute ago"
        /**
         * XXX is a token inside the text, not part of the wording. Every translation below keeps
         * it as XXX, so any code that replaces it with a number finds the same marker in every
         * language. The same holds for hoursAgo and daysAgo.
         */
        @JvmField var minutesAgo: String = "XXX minutes ago"
        @JvmField var hourAgo: String = "an hour ago"
        @JvmField var hoursAgo: String = "XXX hours ago"
        @JvmField var yesterday: String = "yesterday"
        @JvmField var daysAgo: String = "XXX days ago"
        @JvmField var darkMode: String = "Dark mode"
        @JvmField var darkModeHint: String = "Switch between dark and light modes for the call information screen."
        /**
         * The same English text appears again as searchingDots further down. The two are separate
         * fields, so a translation that sets only one leaves the other in English unless the
         * subclass sets it.
         */
        @JvmField var searching: String = "Searching..."
        @JvmField var deleteSucceeded: String = "Deletion of data succeeded!"
        @JvmField var deleteFailed: String = "Deletion of data failed. Try again later"
        @JvmField var preferencesUsed: String =
            "We have used your app preferences to give you better performance"
        @JvmField var settingsUpdated: String =
            "The settings have been updated to give you better performance"
        @JvmField var eulaRequired: String = "This setting requires acceptance of EULA"
        @JvmField var missingPermission: String = "Missing Permission"
        @JvmField var acceptPolicyPrompt: String =
            "Please accept our ###Privacy Policy### and ###End User License Agreement###"
        @JvmField var leave: String = "Leave"
        /**
         * The first of four Cancel fields (cancel, cancelLabel, cancelButton, cancelDialog). The
         * init block fills a different subset of them for each language: the ar bundle sets all
         * four, while the de bundle sets cancel, cancelLabel and cancelDialog but not
         * cancelButton.
         */
        @JvmField var cancel: String = "Cancel"
        @JvmField var thisCall: String = "This call"
        @JvmField var acceptButton: String = "I accept"
        @JvmField var appUpdatedNotice: String =
            "The app_name has been updated \u2013 please accept updated Privacy Policy and EULA."
        @JvmField var calendar: String = "Calendar"
        @JvmField var cancelLabel: String = "Cancel"
        @JvmField var duration: String = "Duration"
        @JvmField var messages: String = "Messages"
        @JvmField var noTitle: String = "No title"
        @JvmField var save: String = "Save"
        @JvmField var sendMail: String = "Send Mail"
        @JvmField var today: String = "Today"
        @JvmField var tomorrow: String = "Tomorrow"
        @JvmField var web: String = "Web"
        @JvmField var writePersonalMessage: String = "Write personal message"
        @JvmField var remindMe: String = "Remind me about"
        @JvmField var cantTalkNow: String = "Sorry, I can't talk right now"
        @JvmField var canCallLater: String = "Can I call you later?"
        @JvmField var onMyWay: String = "I'm on my way"
        @JvmField var messageSent: String = "Message sent"
        @JvmField var searchNumber: String = "Search Number"
        @JvmField var recent: String = "Recent"
        @JvmField var createReminder: String = "Create new reminder"
        @JvmField var ok: String = "OK"
        @JvmField var quoteOfDay: String = "Quote of the day"
        @JvmField var privateNumber: String = "Private number"
        @JvmField var incomingCall: String = "Incoming call"
        @JvmField var adPersonalization: String = "Ad personalization"
        @JvmField var loading: String = "Loading\u2026"
        @JvmField var callSettings: String = "Settings - Call"
        @JvmField var missedCall: String = "Missed call"
        @JvmField var completedCall: String = "Completed call"
        @JvmField var noAnswer: String = "No answer"
        @JvmField var identifyCallers: String = "Identify callers - even the ones not in your contact list."
        @JvmField var version: String = "Version"
        @JvmField var realtimeCallInfo: String = "Real-time call info"
        @JvmField var aftercallActiveHint: String =
            "Aftercall can only be active with at least one other aftercall feature activated."
        @JvmField var enablePermissionsPrompt: String =
            "In order to enable aftercall functions all permissions must be granted. Do you wish to change permissions settings?"
        @JvmField var overlayPermissionHint: String =
            "In order to use the free aftercall feature, we must ask for the overlay permission. After enabling the permission just press back"
        @JvmField var freeAftercall: String = "Free aftercall"
        @JvmField var cannotCallNumber: String = "Can't call this number"
        @JvmField var autostartHint: String =
            "One last thing! Please scroll down to this app and enable \u201cAutostart\u201d in settings, for the app to run perfectly."
        @JvmField var startupAppsHint: String =
            "One last thing! Please scroll down to this app and enable \u201cStartup apps\u201d in settings, for the app to run perfectly."
        @JvmField var autoLaunchHint: String =
            "One last thing! Please scroll down to this app and enable \u201cAuto Launch\u201d in settings, for the app to run perfectly."
        @JvmField var protectedAppsHint: String =
            "One last thing! Please add this app to \u201cProtected apps\u201d in setting, for the app to run perfectly."
        /**
         * #APP_NAME is a token kept verbatim in every translation of getMostOut,
         * setupIncompleteWarning and enableSettingsWarning. It is a different marker from the
         * app_name token used in appUpdatedNotice, so the two need separate handling.
         */
        @JvmField var getMostOut: String = "Get the most out of #APP_NAME"
        @JvmField var completeSetup: String = "Complete Setup"
        @JvmField var setupIncompleteWarning: String =
            "#APP_NAME cannot identify and help protect you from spam callers if you do not complete the setup of the app."
        @JvmField var activate: String = "Activate"
        @JvmField var enableSettingsWarning: String =
            "#APP_NAME cannot identify and help protect you from spam callers if you do not enable the settings."
        @JvmField var callLogPermissionInfo: String =
            "By allowing this permission the app will have access to your phone's Call Log in order to identify numbers."
        @JvmField var proceed: String = "Proceed"
        @JvmField var licenses: String = "Licenses"
        @JvmField var addCallerToContacts: String = "Add caller to your contacts"
        @JvmField var goodMorning: String = "Good morning"
        @JvmField var goodAfternoon: String = "Good afternoon"
        @JvmField var goodEvening: String = "Good evening"
        /**
         * Two placeholders with different letters, XX:XX for sunrise and YY:YY for sunset, so each
         * can be replaced on its own. The translations keep both markers but may reorder the
         * surrounding words, so code should find the markers in the text rather than rely on their
         * position.
         */
        @JvmField var sunTimes: String = "Today, the sun rises at XX:XX and sets at YY:YY"
        @JvmField var summary: String = "Summary"
        @JvmField var lastCall: String = "Last call"
        @JvmField var editContact: String = "Edit contact"
        /**
         * The lowercase xxx marks the contact in the seven call and minute statistics fields, and
         * each ends with a colon and a trailing space so that a count can be appended directly.
         * The cs, da and de versions keep that trailing space.
         */
        @JvmField var callsWithXxxToday: String = "Number of calls with xxx today: "
        @JvmField var callsWithXxxWeek: String = "Number of calls with xxx this week: "
        @JvmField var callsWithXxxMonth: String = "Number of calls with xxx this month: "
        @JvmField var minutesWithXxxToday: String = "Minutes called with xxx today: "
        @JvmField var minutesWithXxxWeek: String = "Minutes called with xxx this week: "
        @JvmField var minutesWithXxxMonth: String = "Minutes called with xxx this month: "
        @JvmField var minutesWithXxxTotal: String = "Minutes called with xxx total: "
        @JvmField var spamCaller: String = "Spam caller"
        @JvmField var spamCallerUpper: String = "SPAM caller"
        @JvmField var searchResult: String = "Search result"
        @JvmField var unknownContact: String = "Unknown contact"
        @JvmField var setReminder: String = "Set a reminder"
        @JvmField var searchOnGoogle: String = "Search on Google"
        @JvmField var warnFriends: String = "Warn your friends"
        @JvmField var unansweredCall: String = "Unanswered call"
        @JvmField var identifyContact: String = "Identify contact"
        @JvmField var enterName: String = "Enter name"
        /**
         * ### marks where the number goes. In English it ends the text, but the German translation
         * puts it first (### zurückrufen), so the number must be placed by replacing the marker
         * rather than by appending.
         */
        @JvmField var callBack: String = "Call back ###"
        @JvmField var avoidSpamCalls: String = "Avoid Spam Calls"
        /**
         * Contains ### for the spam number and ends with a colon and space, so further text such
         * as a link can follow directly. The \n\n escapes produce two real line breaks.
         */
        @JvmField var spamShareMessage: String =
            "Hi I just wanted to let you know that I am receiving spam calls from this number: ### \n\nIf you want to receive spam alerts, download this app with caller ID: "
        @JvmField var pickTime: String = "Pick a time"
        @JvmField var fiveMinutes: String = "5 minutes"
        @JvmField var thirtyMinutes: String = "30 minutes"
        @JvmField var oneHour: String = "1 hour"
        @JvmField var customTime: String = "Custom time"
        @JvmField var cantTalkCallLater: String = "Can\u2019t talk right now, I\u2019ll call you later"
        @JvmField var cantTalkTextMe: String = "Can\u2019t talk right now, text me"
        @JvmField var onMyWayDots: String = "On my way\u2026"
        @JvmField var customMessage: String = "Custom message"
        @JvmField var sms: String = "SMS"
        @JvmField var dismiss: String = "Dismiss"
        @JvmField var privateNumberDots: String = "Private number..."
        @JvmField var searchingDots: String = "Searching..."
        @JvmField var noAnswerCall: String = "No answer"
        @JvmField var saveContact: String = "Save"
        /**
         * The English default has no token, while the cs, da and de translations add ##1 after a
         * colon. Code that replaces ##1 then changes those languages and leaves English as it is.
         */
        @JvmField var missedCallAt: String = "Missed call"
        @JvmField var contactSaved: String = "Contact saved"
        @JvmField var send: String = "Send"
        @JvmField var writeReviewOptional: String = "Write a review (optional)"
        @JvmField var writeReview: String = "Write a review"
        @JvmField var rateCompany: String = "Rate this company"
        /**
         * %s is a java.util.Formatter conversion, so the text is meant to pass through
         * String.format with one argument. Every translation below keeps exactly one %s.
         */
        @JvmField var welcomeTo: String = "Welcome to %s"
        @JvmField var helpIdentifyNumber: String = "Help others identify this number"
        @JvmField var shareExperience: String = "Share your experience"
        @JvmField var thanksForHelp: String = "Thanks for helping out!"
        @JvmField var submit: String = "Submit"
        @JvmField var goToApp: String = "Go to app"
        @JvmField var overlayPermission: String = "Overlay Permission"
        @JvmField var okay: String = "Okay"
        @JvmField var cancelButton: String = "Cancel"
        @JvmField var neverAskAgain: String = "Never ask again"
        @JvmField var sendingSms: String = "Sending sms..."
        /**
         * Ends with a colon and space so an error description can be appended.
         */
        @JvmField var smsFailed: String = "Failed to send SMS. Error: "
        @JvmField var deleteDataContent: String = "Delete your data & content"
        @JvmField var deleteConfirm: String =
            "Are you sure? If you proceed all data & content will be deleted. We will no longer be able to provide you with our services, to be able to continue using the app you would need to reoptin."
        @JvmField var deleteUpper: String = "DELETE"
        @JvmField var callInfoAfterUnknownCall: String =
            "Call information after a call from a number not in your contact list with multiple options to handle contact information"
        @JvmField var adPersonalizationShort: String = "Ad personalization"
        @JvmField var callerInfoFeatureDescription: String =
            "This great feature will show you information on a caller not in your contact list. You will also have many options to easily handle the contact information. \n\nDismissing this great feature will stop you from seeing this useful information."
        @JvmField var proceedAgain: String = "Proceed"
        @JvmField var keepIt: String = "Keep it"
        @JvmField var confirmNoCallInfo: String = "Are you sure? \nYou will not be able to see any call information."
        @JvmField var spamFeatureDescription: String =
            "This great feature gives you information on anybody who calls and helps you avoid spam callers."
        @JvmField var settingsLabel: String = "Settings"
        @JvmField var alwaysShowCallInfo: String = "Always show call information"
        @JvmField var callInfoSettings: String = "Call information settings"
        @JvmField var missedCallLabel: String = "Missed call"
        @JvmField var callInfoAfterMissed: String =
            "Call information after a missed call with multiple options to handle contact information."
        @JvmField var completedCallLabel: String = "Completed call"
        @JvmField var callInfoAfterCompleted: String =
            "Call information after a call is completed with multiple options to handle contact information."
        @JvmField var noAnswerOption: String = "No answer"
        @JvmField var callInfoAfterUnanswered: String =
            "Call information after an unanswered call with multiple options to handle contact information."
        @JvmField var unknownCaller: String = "Unknown caller"
        @JvmField var other: String = "Other"
        @JvmField var deleteDataContentAll: String = "Delete your data & content"
        @JvmField var customizeAdPrompt: String = "Customize Ad Personalization?"
        @JvmField var customizeAdDescription: String =
            "By continuing you can customize your preferences for personalized ads."
        @JvmField var cancelDialog: String = "Cancel"
        @JvmField var continueLabel: String = "Continue"
        @JvmField var about: String = "About"
        @JvmField var readTermsPrivacy: String = "Read the usage and privacy terms"
        @JvmField var licensesLabel: String = "Licenses"
        @JvmField var reportIssues: String = "Report issues"
        @JvmField var emailIssue: String = "Email issue"
        @JvmField var emailIssueDescription: String =
            "By continuing you will be guided to your mail, in which a data file will be attached."
        @JvmField var crashDataDescription: String =
            "The file contains crash data related to the issue in your application. The data collected is only used to inform us of the crashes in your application in order for our developers to analyze reasons for the error and fix any issues in future updates.The file does not in any way identify users or collect any personal information and will only be used to solve the reported issue."
        @JvmField var crashConsent: String =
            "By proceeding you confirm that you agree for this service to have unrestricted rights to collect crash reporting data for the above-mentioned purposes."
        @JvmField var appearance: String = "Appearance"
        @JvmField var micMuted: String = "Microphone muted"
        @JvmField var micUnmuted: String = "Microphone unmuted"
        @JvmField var ringtoneMuted: String = "Ringtone muted"
        @JvmField var ringtoneUnmuted: String = "Ringtone unmuted"
        @JvmField var newFeature: String = "New feature"
        @JvmField var darkModeAvailable: String = "Dark mode is now available."
        @JvmField var tryIt: String = "Try it!"
        @JvmField var seeCallInfo: String = "See call information"
        @JvmField var enableCallInfoFuture: String = "Enable call information for future calls"
        @JvmField var brokenClouds: String = "Broken clouds"
        /**
         * The trailing space separates the label from a value appended after it; humidity,
         * pressure, sunrise, sunset and wind follow the same pattern.
         */
        @JvmField var chanceOfRain: String = "Chance of rain "
        @JvmField var clearSky: String = "Clear sky"
        @JvmField var currentWeather: String = "Current Weather"
        @JvmField var dailyForecast: String = "Daily Forecast"
        @JvmField var enable: String = "Enable"
        /**
         * Ends with a colon and space, which the German translation keeps.
         */
        @JvmField var feelsLike: String = "Feels like: "
        @JvmField var fewClouds: String = "Few clouds"
        @JvmField var hourlyForecast: String = "Hourly Forecast"
        @JvmField var humidity: String = "Humidity "
        @JvmField var mist: String = "Mist"
        @JvmField var pressure: String = "Pressure "
        @JvmField var rain: String = "Rain"
        @JvmField var scatteredClouds: String = "Scattered clouds"
        @JvmField var showerRain: String = "Shower rain"
        @JvmField var snow: String = "Snow"
        @JvmField var sunrise: String = "Sunrise "
        @JvmField var sunset: String = "Sunset "
        @JvmField var thunderstorm: String = "Thunderstorm"
        @JvmField var wind: String = "Wind "
        @JvmField var detailedWeatherInfo: String =
            "You can also enable detailed weather information for your current location."
        @JvmField var weatherDataCredit: String = "Weather data provided by OpenWeather"
        @JvmField var latestNews: String = "Latest News"
        /**
         * Last field of the bundle. A new field added here starts out in English for every
         * language until a subclass or the init block assigns it.
         */
        @JvmField var weatherForecast: String = "Weather forecast"
    }

    /**
     * Runs once when the object is first touched and must finish before bundlesByLanguage is read;
     * Kotlin accepts the val being assigned only at the end of this block. Each language gets a
     * fresh subclass instance, and for the ar, cs, da and de keys the block then overwrites fields
     * one by one. Those assignments run after the subclass constructor, so they replace any value
     * that constructor set.
     */
    init {
        // A plain mutable HashMap that only this block references. The same key is never put
        // twice: the 35 puts below use 35 different keys, so no entry replaces another.
        val map: MutableMap<String?, StringBundle?> = HashMap<String?, StringBundle?>()

        // Per-language bundle initializations
        var bundle: StringBundle?
        bundle = SpanishStringsExtension()
        // The local is typed StringBundle? but was just assigned a non-null instance, so Kotlin's
        // smart cast allows direct field writes with no null check. The same applies after each
        // later reassignment of bundle.
        bundle.remindMe = "\u0630\u0643\u0650\u0631\u0646\u064a \u0628\u062e\u0635\u0648\u0635..."
        bundle.addCallerToContacts = "\u0625\u0636\u0627\u0641\u0629 \u0625\u0644\u064a \u062c\u0647\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644"
        bundle.seeFullArticle = "\u0627\u0637\u064e\u0644\u0650\u0639 \u0639\u0644\u064a \u0627\u0644\u0645\u0642\u0627\u0644\u0629 \u0643\u0627\u0645\u0644\u0629"
        bundle.adPersonalization = "\u062a\u062e\u0635\u064a\u0635 \u0627\u0644\u0625\u0639\u0644\u0627\u0646"
        bundle.adPersonalizationShort = "\u062a\u062e\u0635\u064a\u0635 \u0627\u0644\u0625\u0639\u0644\u0627\u0646"
        bundle.deleteConfirm =
            "\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u061f \u0625\u0630\u0627 \u0648\u0627\u0635\u0644\u062a \u0627\u0644\u062e\u0637\u0648\u0627\u062a, \u0633\u062a\u064f\u0644\u063a\u0649 \u062c\u0645\u064a\u0639 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0648\u0627\u0644\u0645\u062d\u062a\u0648\u0649 \u0648\u0644\u0646 \u064a\u0645\u0643\u0646\u0646\u0627 \u062a\u0642\u062f\u064a\u0645 \u062e\u062f\u0645\u0627\u062a\u0646\u0627 \u0644\u0643. \u0644\u062a\u0648\u0627\u0635\u0644 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642, \u0633\u062a\u062d\u062a\u0627\u062c \u0625\u0644\u0649 \u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0627\u062e\u062a\u064a\u0627\u0631."
        bundle.emailIssueDescription =
            "\u0628\u0645\u0648\u0627\u0635\u0644\u0629 \u0627\u0644\u062e\u0637\u0648\u0627\u062a, \u0633\u064a\u062a\u0645 \u062a\u0646\u0628\u064a\u0647\u0643 \u0625\u0644\u0649 \u0628\u0631\u064a\u062f\u0643 \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u062d\u064a\u062b \u064a\u064f\u0631\u0641\u0642 \u0645\u0644\u0641 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a"
        bundle.callInfoSettings = "\u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644"
        // All four cancel fields are given the same text here, so every dialog that reads any of
        // them shows the translation instead of the English default.
        bundle.cancelLabel = "\u0625\u0644\u063a\u0627\u0621"
        bundle.cancelButton = "\u0625\u0644\u063a\u0627\u0621"
        bundle.cancelDialog = "\u0625\u0644\u063a\u0627\u0621"
        bundle.cancel = "\u0625\u0644\u063a\u0627\u0621"
        bundle.deleteDataContent = "\u0625\u0644\u063a\u0627\u0621 \u0628\u064a\u0627\u0646\u0627\u062a\u0643 \u0648\u0627\u0644\u0645\u062d\u062a\u0648\u0649 \u0627\u0644\u062e\u0627\u0635 \u0628\u0643"
        bundle.deleteDataContentAll = "\u0625\u0644\u063a\u0627\u0621 \u0628\u064a\u0627\u0646\u0627\u062a\u0643 \u0648\u0627\u0644\u0645\u062d\u062a\u0648\u0649 \u0627\u0644\u062e\u0627\u0635 \u0628\u0643"
        bundle.emailIssue = "\u0639\u0637\u0644 \u0641\u064a \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a"
        bundle.keepIt = "\u0625\u0628\u0642\u0627\u0621 \u0627\u0644\u0646\u0627\u0641\u0630\u0629"
        bundle.leave = "\u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u0646\u0627\u0641\u0630\u0629"
        bundle.okay = "\u062d\u0633\u0646\u0627"
        bundle.proceedAgain = "\u0627\u0633\u062a\u0643\u0645\u0627\u0644"
        // proceed and proceedAgain are separate fields and both get the same text here.
        bundle.proceed = "\u0627\u0633\u062a\u0643\u0645\u0627\u0644"
        bundle.thisCall = "\u0647\u0630\u0647 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629"
        bundle.unknownCaller = "\u0645\u062a\u0635\u0644 \u0645\u062c\u0647\u0648\u0644"
        bundle.cannotCallNumber = "\u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0647\u0630\u0627 \u0627\u0644\u0631\u0642\u0645"

        bundle.licenses = "\u0627\u0644\u062a\u0635\u0627\u0631\u064a\u062d"

        bundle.goodMorning = "\u0635\u0628\u0627\u062d \u0627\u0644\u062e\u064a\u0631"
        bundle.goodAfternoon = "\u0645\u0633\u0627\u0621 \u0627\u0644\u062e\u064a\u0631"
        bundle.goodEvening = "\u0645\u0633\u0627\u0621 \u0627\u0644\u062e\u064a\u0631"
        // The XX:XX and YY:YY markers stay in this translation's text, so the same substitution
        // works as in English.
        bundle.sunTimes = "\u0627\u0644\u064a\u0648\u0645, \u0627\u0644\u0634\u0645\u0633 \u062a\u0634\u0631\u0642 \u0641\u064a \u062a\u0645\u0627\u0645 \u0627\u0644\u0633\u0627\u0639\u0629 XX:XX \u0648\u062a\u063a\u0631\u0628 \u0641\u064a \u062a\u0645\u0627\u0645 \u0627\u0644\u0633\u0627\u0639\u0629 YY:YY"
        bundle.summary = "\u0645\u0644\u062e\u0635"
        bundle.lastCall = "\u0622\u062e\u0631 \u0645\u0643\u0627\u0644\u0645\u0629"

        // The xxx marker stays in each of these statistic labels. Unlike English, these end in a
        // colon with no trailing space after it.
        bundle.callsWithXxxToday = "\u0639\u062f\u062f \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a \u0645\u0639 xxx \u0627\u0644\u064a\u0648\u0645:"
        bundle.callsWithXxxWeek = "\u0639\u062f\u062f \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a \u0645\u0639 xxx \u0647\u0630\u0627 \u0627\u0644\u0623\u0633\u0628\u0648\u0639:"
        bundle.callsWithXxxMonth = "\u0639\u062f\u062f \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a \u0645\u0639 xxx \u0647\u0630\u0627 \u0627\u0644\u0634\u0647\u0631:"
        bundle.minutesWithXxxToday = "\u062f\u0642\u0627\u0626\u0642 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0645\u0639 xxx \u0627\u0644\u064a\u0648\u0645:"
        bundle.minutesWithXxxWeek = "\u062f\u0642\u0627\u0626\u0642 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0645\u0639 xxx \u0647\u0630\u0627 \u0627\u0644\u0623\u0633\u0628\u0648\u0639:"
        bundle.minutesWithXxxMonth = "\u062f\u0642\u0627\u0626\u0642 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0645\u0639 xxx \u0647\u0630\u0627 \u0627\u0644\u0634\u0647\u0631:"
        bundle.minutesWithXxxTotal = "\u0625\u062c\u0645\u0627\u0644\u064a \u062f\u0642\u0627\u0626\u0642 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0645\u0639 xxx:"
        bundle.spamCaller = "\u062c\u0647\u0629 \u0627\u062a\u0635\u0627\u0644 \u063a\u064a\u0631 \u0645\u0631\u063a\u0648\u0628\u0629"
        bundle.spamCallerUpper = "\u062c\u0647\u0629 \u0627\u062a\u0635\u0627\u0644 \u063a\u064a\u0631 \u0645\u0631\u063a\u0648\u0628\u0629"
        bundle.searchResult = "\u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0628\u062d\u062b"
        bundle.unknownContact = "\u062c\u0647\u0629 \u0627\u062a\u0635\u0627\u0644 \u0645\u062c\u0647\u0648\u0644\u0629"
        bundle.identifyContact = "\u0631"
        bundle.enterName = "\u0623\u062f\u062e\u0644 \u0627\u0644\u0627\u0633\u0645"
        bundle.avoidSpamCalls = "\u062a\u062c\u0646\u0628 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a \u063a\u064a\u0631 \u0627\u0644\u0645\u0631\u063a\u0648\u0628\u0629"
        bundle.cantTalkCallLater = "\u0644\u0627 \u064a\u0645\u0643\u0646\u0646\u064a \u0627\u0644\u062a\u062d\u062f\u062b \u0627\u0644\u0622\u0646, \u0633\u0623\u062a\u0635\u0644 \u0628\u0643 \u0644\u0627\u062d\u0642\u064b\u0627\u061f"
        bundle.cantTalkTextMe = "\u0644\u0627 \u064a\u0645\u0643\u0646\u0646\u064a \u0627\u0644\u062a\u062d\u062f\u062b \u0627\u0644\u0622\u0646, \u0623\u0631\u0633\u0644 \u0644\u064a \u0631\u0633\u0627\u0644\u0629 \u0646\u0635\u064a\u0629"
        bundle.onMyWayDots = "\u0641\u064a \u0637\u0631\u064a\u0642\u064a"
        bundle.customMessage = "\u0631\u0633\u0627\u0644\u0629 \u0645\u062e\u0635\u0635\u0629"
        bundle.sms = "\u0631\u0633\u0627\u0644\u0629 \u0646\u0635\u064a\u0629 \u0642\u0635\u064a\u0631\u0629"
        bundle.dismiss = "\u062a\u062c\u0627\u0647\u0644"
        bundle.privateNumberDots = "\u0631\u0642\u0645 \u062e\u0627\u0635...."
        bundle.searchingDots = "\u062c\u0627\u0631\u064a \u0627\u0644\u0628\u062d\u062b...."
        // noAnswerCall, noAnswerOption and noAnswer share one English default and receive the same
        // text here, one assignment each.
        bundle.noAnswerCall = "\u0628\u062f\u0648\u0646 \u0631\u062f"
        bundle.noAnswerOption = "\u0628\u062f\u0648\u0646 \u0631\u062f"
        bundle.noAnswer = "\u0628\u062f\u0648\u0646 \u0631\u062f"
        bundle.save = "\u062d\u0641\u0638"
        bundle.saveContact = "\u062d\u0641\u0638"
        bundle.contactSaved = "\u062d\u0641\u0638 \u062c\u0647\u0629 \u0627\u0644\u0627\u062a\u0635\u0627\u0644"
        bundle.send = "\u0625\u0631\u0633\u0627\u0644"
        // missedCallLabel and missedCall are separate fields and both get this text.
        bundle.missedCallLabel = "\u0645\u0643\u0627\u0644\u0645\u0629 \u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u0631\u062f \u0639\u0644\u064a\u0647\u0627"
        bundle.missedCall = "\u0645\u0643\u0627\u0644\u0645\u0629 \u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u0631\u062f \u0639\u0644\u064a\u0647\u0627"
        bundle.completedCallLabel = "\u0645\u0643\u0627\u0644\u0645\u0629 \u0645\u0646\u0641\u0630\u0629"
        bundle.completedCall = "\u0645\u0643\u0627\u0644\u0645\u0629 \u0645\u0646\u0641\u0630\u0629"
        bundle.helpIdentifyNumber = "\u0633\u0627\u0639\u062f \u0627\u0644\u0622\u062e\u0631\u064a\u0646 \u0641\u064a \u0627\u0644\u062a\u0639\u0631\u0641 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u0631\u0642\u0645"
        bundle.thanksForHelp = "\u0634\u0643\u0631\u0627 \u0644\u0644\u0645\u0633\u0627\u0639\u062f\u0629!"
        bundle.submit = "\u0623\u0631\u0633\u0644"
        bundle.neverAskAgain = "\u0644\u0627 \u062a\u0633\u0623\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649"
        bundle.overlayPermission = "\u062a\u0635\u0631\u064a\u062d \u0645\u062a\u0639\u062f\u062f"

        bundle.sendingSms = "\u0625\u0631\u0633\u0627\u0644 \u0631\u0633\u0627\u0644\u0629 \u0646\u0635\u064a\u0629 \u0642\u0635\u064a\u0631\u0629"
        bundle.smsFailed = "\u062e\u0637\u0623 \u0641\u064a \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0631\u0633\u0627\u0644\u0629 \u0627\u0644\u0646\u0635\u064a\u0629 \u0627\u0644\u0642\u0635\u064a\u0631\u0629. \u062e\u0637\u0623: \u00d7\u00d7"

        bundle.deleteUpper = "\u062d\u0630\u0641"
        bundle.customizeAdPrompt = "\u0636\u0628\u0637 \u062a\u062e\u0635\u064a\u0635 \u0627\u0644\u0625\u0639\u0644\u0627\u0646\u061f"

        bundle.callSettings = "\u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a- \u0627\u0644\u0627\u062a\u0635\u0627\u0644"
        bundle.callInfoAfterUnknownCall =
            "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0639\u062f \u0645\u0643\u0627\u0644\u0645\u0629 \u0648\u0627\u0631\u062f\u0629 \u0645\u0646 \u0631\u0642\u0645 \u0644\u064a\u0633 \u0645\u062f\u0631\u062c \u0636\u0645\u0646 \u062c\u0647\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0644\u062f\u064a\u0643 \u0645\u0639 \u062e\u064a\u0627\u0631\u0627\u062a \u0645\u062a\u0639\u062f\u062f\u0629 \u0644\u0625\u062f\u0627\u0631\u0629 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u062c\u0647\u0629 \u0627\u0644\u0627\u062a\u0635\u0627\u0644"

        bundle.callerInfoFeatureDescription =
            "\u0647\u0630\u0647 \u0627\u0644\u062e\u0627\u0635\u064a\u0629 \u0627\u0644\u0631\u0627\u0626\u0639\u0629 \u0633\u062a\u0638\u0647\u0631 \u0644\u0643 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0639\u0646 \u0627\u0644\u0645\u062a\u0635\u0644 \u063a\u064a\u0631 \u0627\u0644\u0645\u062f\u0631\u062c \u0636\u0645\u0646 \u0642\u0627\u0626\u0645\u0629 \u062c\u0647\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0644\u062f\u064a\u0643. \u0633\u064a\u0643\u0648\u0646 \u0644\u062f\u064a\u0643 \u0623\u064a\u0636\u0627 \u062e\u064a\u0627\u0631\u0627\u062a \u0639\u062f\u064a\u062f\u0629 \u0644\u0625\u062f\u0627\u0631\u0629 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u062c\u0647\u0629 \u0627\u0644\u0627\u062a\u0635\u0627\u0644. \\n\\n \u062a\u062c\u0627\u0647\u0644 \u0647\u0630\u0647 \u0627\u0644\u062e\u0627\u0635\u064a\u0629 \u0627\u0644\u0631\u0627\u0626\u0639\u0629 \u0633\u064a\u0645\u0646\u0639\u0643 \u0645\u0646 \u0645\u0637\u0627\u0644\u0639\u0629 \u0647\u0630\u0647 \u0627\u0644\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0645\u0641\u064a\u062f\u0629."
        bundle.confirmNoCallInfo =
            "\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f\u061f \n\n \u0644\u0645 \u064a\u0645\u0643\u0646\u0643 \u0645\u0637\u0627\u0644\u0639\u0629 \u0623\u064a \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0639\u0646 \u0627\u0644\u0627\u062a\u0635\u0627\u0644."

        bundle.settingsLabel = "\u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a"
        bundle.alwaysShowCallInfo = "\u0623\u0638\u0647\u0631 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u062f\u0627\u0626\u0645\u064b\u0627"
        bundle.callInfoAfterMissed =
            "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0639\u062f \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629 \u0627\u0644\u0641\u0627\u0626\u062a\u0629 \u0645\u0639 \u062e\u064a\u0627\u0631\u0627\u062a \u0645\u062a\u0639\u062f\u062f\u0629 \u0644\u0625\u062f\u0627\u0631\u0629 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644."
        bundle.callInfoAfterCompleted =
            "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0639\u062f \u0627\u0633\u062a\u0643\u0645\u0627\u0644 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629 \u0645\u0639 \u062e\u064a\u0627\u0631\u0627\u062a \u0645\u062a\u0639\u062f\u062f\u0629 \u0644\u0625\u062f\u0627\u0631\u0629 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644."
        bundle.callInfoAfterUnanswered =
            "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0639\u062f \u0645\u0643\u0627\u0644\u0645\u0629 \u0628\u062f\u0648\u0646 \u0631\u062f \u0645\u0639 \u062e\u064a\u0627\u0631\u0627\u062a \u0645\u062a\u0639\u062f\u062f\u0629 \u0644\u0625\u062f\u0627\u0631\u0629 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644."

        bundle.other = "\u0623\u062e\u0631\u0649"
        bundle.searching = "\u062c\u0627\u0631\u064a \u0627\u0644\u0628\u062d\u062b...."

        bundle.about = "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0639\u0646"
        bundle.readTermsPrivacy = "\u0627\u0642\u0631\u0623 \u0634\u0631\u0648\u0637 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0648\u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629"

        bundle.crashDataDescription =
            "\u064a\u062d\u062a\u0648\u064a \u0627\u0644\u0645\u0644\u0641 \u0639\u0644\u0649 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0623\u0639\u0637\u0627\u0644 \u0627\u0644\u0645\u0631\u062a\u0628\u0637\u0629 \u0628\u0639\u0637\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0644\u062f\u064a\u0643. \u062a\u064f\u0633\u062a\u062e\u062f\u0645 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0645\u062c\u0645\u0639\u0629 \u0641\u0642\u0637 \u0644\u0625\u0628\u0644\u0627\u063a\u0646\u0627 \u0628\u0627\u0644\u0623\u0639\u0637\u0627\u0644 \u0641\u064a \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0644\u062f\u064a\u0643 \u062d\u062a\u0649 \u064a\u062a\u0645\u0643\u0646 \u0627\u0644\u0645\u0637\u0648\u0631\u0648\u0646 \u0644\u062f\u064a\u0646\u0627 \u0645\u0646 \u062a\u062d\u0644\u064a\u0644 \u0623\u0633\u0628\u0627\u0628 \u0627\u0644\u0623\u062e\u0637\u0627\u0621 \u0648\u0625\u0635\u0644\u0627\u062d \u0623\u064a \u0639\u0637\u0644 \u0645\u0633\u062a\u0642\u0628\u0644\u064b\u0627. \u0644\u0627 \u064a\u062d\u062a\u0648\u064a \u0627\u0644\u0645\u0644\u0641 \u0628\u0623\u064a \u0634\u0643\u0644 \u0639\u0644\u0649 \u062a\u0639\u0631\u064a\u0641 \u0644\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u064a\u0646 \u0623\u0648 \u0623\u064a \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0634\u062e\u0635\u064a\u0629 \u0648\u064a\u064f\u0633\u062a\u062e\u062f\u0645 \u0641\u0642\u0637 \u0644\u062d\u0644 \u0627\u0644\u0645\u0634\u0643\u0644\u0627\u062a \u0627\u0644\u0645\u064f\u0628\u0644\u063a \u0639\u0646\u0647\u0627."

        bundle.crashConsent =
            "\u0628\u0627\u0644\u0627\u0633\u062a\u0645\u0631\u0627\u0631, \u0623\u0646\u062a \u062a\u0624\u0643\u062f \u0645\u0648\u0627\u0641\u0642\u0643 \u0639\u0644\u0649 \u0647\u0630\u0647 \u0627\u0644\u062e\u062f\u0645\u0629 \u0644\u062a\u062d\u0635\u0644 \u0639\u0644\u0649 \u062d\u0642\u0648\u0642 \u063a\u064a\u0631 \u0645\u0642\u064a\u062f\u0629 \u0644\u062c\u0645\u0639 \u0628\u064a\u0627\u0646\u0627\u062a \u0625\u0628\u0644\u0627\u063a \u0627\u0644\u0623\u0639\u0637\u0627\u0644 \u0644\u0644\u063a\u0631\u0636 \u0627\u0644\u0645\u0630\u0643\u0648\u0631 \u0623\u0639\u0644\u0627\u0647."
        bundle.darkModeHint =
            "\u0642\u0645 \u0628\u0627\u0644\u062a\u0628\u062f\u064a\u0644 \u0628\u064a\u0646 \u0627\u0644\u0648\u0636\u0639 \u0627\u0644\u062f\u0627\u0643\u0646 \u0648\u0627\u0644\u0641\u0627\u062a\u062d \u0644\u0634\u0627\u0634\u0629 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a."
        bundle.web = "\u0627\u0644\u0648\u064a\u0628"

        bundle.appearance = "\u0627\u0644\u0645\u0638\u0647\u0631 \u0627\u0644\u062e\u0627\u0631\u062c\u064a"
        bundle.unansweredCall = "\u0645\u0643\u0627\u0644\u0645\u0629 \u0644\u0645 \u064a\u062a\u0645 \u0627\u0644\u0631\u062f \u0639\u0644\u064a\u0647\u0627"
        bundle.weatherDataCredit = "\u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0637\u0642\u0633 \u0645\u0642\u062f\u0645\u0629 \u0645\u0646 OpenWeather"
        bundle.latestNews = "\u0622\u062e\u0631 \u0627\u0644\u0623\u062e\u0628\u0627\u0631"
        bundle.weatherForecast = "\u062a\u0648\u0642\u0639\u0627\u062a \u0627\u0644\u0637\u0642\u0633"
        bundle.calendar = "\u0627\u0644\u062a\u0642\u0648\u064a\u0645"
        bundle.today = "\u0627\u0644\u064a\u0648\u0645"
        bundle.tomorrow = "\u063a\u062f\u0627\u064b"
        bundle.tryIt = "\u062c\u0631\u0628\u0647!"
        bundle.warnFriends = "\u062d\u0630\u0631 \u0623\u0635\u062f\u0642\u0627\u0621\u0643"
        bundle.wind = "\u0631\u064a\u0627\u062d "
        bundle.writePersonalMessage = "\u0627\u0643\u062a\u0628 \u0631\u0633\u0627\u0644\u0629 \u0634\u062e\u0635\u064a\u0629"
        // The XXX marker from the English defaults is kept in the days, hours and minutes texts.
        bundle.daysAgo = "\u0645\u0646 XXX \u0623\u064a\u0627\u0645 \u0641\u0627\u0626\u062a\u0629"
        bundle.hoursAgo = "\u0645\u0646 XXX \u0633\u0627\u0639\u0629 \u0641\u0627\u0626\u062a\u0629"
        bundle.minutesAgo = "\u0645\u0646 XXX \u062f\u0642\u064a\u0642\u0629 \u0641\u0627\u0626\u062a\u0629"
        bundle.yesterday = "\u0627\u0644\u0623\u0645\u0633"
        bundle.detailedWeatherInfo =
            "\u064a\u0645\u0643\u0646\u0643 \u0623\u064a\u0636\u0627 \u062a\u0641\u0639\u064a\u0644 \u0627\u0633\u062a\u0642\u0628\u0627\u0644 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0645\u0641\u0635\u0644\u0629 \u0639\u0646 \u0627\u0644\u0637\u0642\u0633 \u0627\u0644\u062e\u0627\u0635 \u0628\u0645\u0648\u0642\u0639\u0643 \u0627\u0644\u062d\u0627\u0644\u064a."
        bundle.customizeAdDescription =
            "\u0628\u0627\u0644\u0645\u062a\u0627\u0628\u0639\u0629, \u064a\u0645\u0643\u0646\u0643 \u062a\u062e\u0635\u064a\u0635 \u062a\u0641\u0636\u064a\u0644\u0627\u062a\u0643 \u0644\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a \u0627\u0644\u0645\u062e\u0635\u0635\u0629."
        bundle.continueLabel = "\u0627\u0633\u062a\u0645\u0631\u0627\u0631"
        bundle.licensesLabel = "\u0627\u0644\u062a\u0631\u0627\u062e\u064a\u0635"
        bundle.freeAftercall = "\u0645\u0643\u0627\u0644\u0645\u0629 \u0645\u062a\u0627\u0628\u0639\u0629 \u0627\u0644\u0623\u0639\u0637\u0627\u0644 \u0627\u0644\u0645\u062c\u0627\u0646\u064a\u0629"
        bundle.preferencesUsed =
            "\u0644\u0642\u062f \u0627\u0633\u062a\u062e\u062f\u0645\u0646\u0627 \u062a\u0641\u0636\u064a\u0644\u0627\u062a \u062a\u0637\u0628\u064a\u0642\u0643 \u0644\u0646\u0645\u0646\u062d\u0643 \u0623\u062f\u0627\u0621\u064b \u0623\u0641\u0636\u0644"
        bundle.settingsUpdated =
            "\u062a\u0645 \u062a\u062d\u062f\u064a\u062b \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0644\u062a\u0648\u0641\u0631 \u0644\u0643 \u0623\u062f\u0627\u0621 \u0623\u0641\u0636\u0644"
        bundle.eulaRequired =
            "\u064a\u062a\u0637\u0644\u0628 \u0647\u0630\u0627 \u0627\u0644\u0625\u0639\u062f\u0627\u062f \u0642\u0628\u0648\u0644 \u0627\u062a\u0641\u0627\u0642\u064a\u0629 \u062a\u0631\u062e\u064a\u0635 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 \u0627\u0644\u0646\u0647\u0627\u0626\u064a"
        bundle.missingPermission = "\u0627\u0644\u0625\u0630\u0646 \u0645\u0641\u0642\u0648\u062f"
        bundle.deleteSucceeded = "\u062a\u0645 \u062d\u0630\u0641 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0628\u0646\u062c\u0627\u062d!"
        bundle.deleteFailed = "\u0641\u0634\u0644 \u062d\u0630\u0641 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a. \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 \u0641\u064a \u0648\u0642\u062a \u0644\u0627\u062d\u0642"
        bundle.darkMode = "\u0627\u0644\u0648\u0636\u0639 \u0627\u0644\u0645\u0638\u0644\u0645"
        bundle.pressure = "\u0627\u0644\u0636\u063a\u0637"
        bundle.noTitle = "\u0628\u0644\u0627 \u0639\u0646\u0648\u0627\u0646"
        bundle.ok = "\u062d\u0633\u0646\u0627"
        bundle.privateNumber = "\u0631\u0642\u0645 \u062e\u0627\u0635"
        bundle.rain = "\u0623\u0645\u0637\u0627\u0631"
        bundle.recent = "\u0627\u0644\u062d\u0627\u0644\u064a"
        bundle.ringtoneMuted = "\u062a\u0645 \u0643\u062a\u0645 \u0635\u0648\u062a \u0646\u063a\u0645\u0629 \u0627\u0644\u0631\u0646\u064a\u0646"
        bundle.ringtoneUnmuted = "\u062a\u0645 \u0625\u0644\u063a\u0627\u0621 \u0643\u062a\u0645 \u0635\u0648\u062a \u0646\u063a\u0645\u0629 \u0627\u0644\u0631\u0646\u064a\u0646"
        bundle.scatteredClouds = "\u0633\u062d\u0628 \u0645\u062a\u0641\u0631\u0642\u0629"
        bundle.searchNumber = "\u0628\u062d\u062b \u0639\u0646 \u0627\u0644\u0631\u0642\u0645"
        bundle.createReminder = "\u0625\u0646\u0634\u0627\u0621 \u062a\u0630\u0643\u064a\u0631 \u062c\u062f\u064a\u062f"
        bundle.sendMail = "\u0625\u0631\u0633\u0627\u0644 \u0628\u0631\u064a\u062f \u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a"
        bundle.shareExperience = "\u0645\u0634\u0627\u0631\u0643\u0629 \u062a\u062c\u0631\u0628\u062a\u0643"
        bundle.showerRain = "\u0623\u0645\u0637\u0627\u0631 \u063a\u0632\u064a\u0631\u0629"
        bundle.snow = "\u062b\u0644\u0648\u062c"
        bundle.cantTalkNow = "\u0639\u0630\u0631\u0627\u064b, \u0644\u0627 \u0623\u0633\u062a\u0637\u064a\u0639 \u0627\u0644\u062a\u062d\u062f\u062b \u0641\u064a \u0627\u0644\u0648\u0642\u062a \u0627\u0644\u062d\u0627\u0644\u064a"
        bundle.sunrise = "\u0634\u0631\u0648\u0642 \u0627\u0644\u0634\u0645\u0633 "
        bundle.sunset = "\u063a\u0631\u0648\u0628 \u0627\u0644\u0634\u0645\u0633 "
        bundle.thunderstorm = "\u0639\u0627\u0635\u0641\u0629 \u0631\u0639\u062f\u064a\u0629"
        bundle.darkModeAvailable = "\u0627\u0644\u0648\u0636\u0639 \u0627\u0644\u0645\u0638\u0644\u0645 \u0645\u062a\u0627\u062d \u0627\u0644\u0622\u0646."
        bundle.duration = "\u0627\u0644\u0645\u062f\u0629"
        bundle.editContact = "\u062a\u0639\u062f\u064a\u0644 \u062c\u0647\u0629 \u0627\u0644\u0627\u062a\u0635\u0627\u0644"
        bundle.feelsLike = "\u062a\u0628\u062f\u0648 \u0643\u0623\u0646\u0647\u0627:"
        bundle.fewClouds = "\u0633\u062d\u0628 \u0642\u0644\u064a\u0644\u0629"
        bundle.hourlyForecast = "\u062a\u0648\u0642\u0639\u0627\u062a \u0627\u0644\u0637\u0642\u0633 \u0643\u0644 \u0633\u0627\u0639\u0629"
        bundle.humidity = "\u0627\u0644\u0631\u0637\u0648\u0628\u0629"
        bundle.messageSent = "\u062a\u0645 \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0631\u0633\u0627\u0644\u0629"
        bundle.messages = "\u0627\u0644\u0631\u0633\u0627\u0626\u0644"
        bundle.micMuted = "\u062a\u0645 \u0643\u062a\u0645 \u0635\u0648\u062a \u0627\u0644\u0645\u064a\u0643\u0631\u0648\u0641\u0648\u0646"
        bundle.micUnmuted = "\u062a\u0645 \u0625\u0644\u063a\u0627\u0621 \u0643\u062a\u0645 \u0635\u0648\u062a \u0627\u0644\u0645\u064a\u0643\u0631\u0648\u0641\u0648\u0646"
        bundle.mist = "\u0636\u0628\u0627\u0628"
        bundle.newFeature = "\u062e\u0627\u0635\u064a\u0629 \u062c\u062f\u064a\u062f\u0629"
        bundle.incomingCall = "\u0645\u0643\u0627\u0644\u0645\u0629 \u0648\u0627\u0631\u062f\u0629"
        bundle.justNow = "\u0627\u0644\u0622\u0646"
        bundle.onMyWay = "\u0623\u0646\u0627 \u0641\u064a \u0627\u0644\u0637\u0631\u064a\u0642"
        bundle.clearSky = "\u0633\u0645\u0627\u0621 \u0635\u0627\u0641\u064a\u0629"
        bundle.currentWeather = "\u0627\u0644\u0637\u0642\u0633 \u0627\u0644\u062d\u0627\u0644\u064a"
        bundle.dailyForecast = "\u062a\u0648\u0642\u0639\u0627\u062a \u064a\u0648\u0645\u064a\u0629 \u0644\u0644\u0637\u0642\u0633"
        bundle.enable = "\u062a\u0641\u0639\u064a\u0644"
        bundle.chanceOfRain = "\u0627\u062d\u062a\u0645\u0627\u0644\u064a\u0629 \u0633\u0642\u0648\u0637 \u0623\u0645\u0637\u0627\u0631"
        bundle.brokenClouds = "\u0633\u062d\u0628 \u0645\u062a\u0642\u0637\u0639\u0629"
        bundle.seeCallInfo = "\u0627\u0646\u0638\u0631 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644"
        bundle.enableCallInfoFuture = "\u062a\u0641\u0639\u064a\u0644 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0644\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a \u0627\u0644\u0645\u0633\u062a\u0642\u0628\u0644\u064a\u0629"

        bundle.spamFeatureDescription =
            "\u062a\u0645\u0646\u062d\u0643 \u0647\u0630\u0647 \u0627\u0644\u0645\u064a\u0632\u0629 \u0627\u0644\u0631\u0627\u0626\u0639\u0629 \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0639\u0646 \u0623\u064a \u0634\u062e\u0635 \u064a\u062a\u0635\u0644 \u0628\u0643 \u0648\u062a\u0633\u0627\u0639\u062f\u0643 \u0639\u0644\u0649 \u062a\u062c\u0646\u0628 \u0627\u0644\u0645\u062a\u0635\u0644\u064a\u0646 \u063a\u064a\u0631 \u0627\u0644\u0645\u0631\u063a\u0648\u0628 \u0641\u064a\u0647\u0645"
        bundle.fiveMinutes = "5 \u062f\u0642\u0627\u0626\u0642"
        bundle.thirtyMinutes = "30 \u062f\u0642\u064a\u0642\u0629"
        bundle.oneHour = "\u0633\u0627\u0639\u0629 \u0648\u0627\u062d\u062f\u0629"
        bundle.customTime = "\u0627\u0644\u0648\u0642\u062a \u0627\u0644\u0645\u062e\u0635\u0635"
        bundle.minuteAgo = "\u0645\u0646 \u062f\u0642\u064a\u0642\u0629 \u0641\u0627\u0626\u062a\u0629"
        bundle.hourAgo = "\u0645\u0646 \u0633\u0627\u0639\u0629 \u0641\u0627\u0626\u062a\u0629"
        // The ### marker stays at the end here, as in English.
        bundle.callBack = "\u0645\u0639\u0627\u0648\u062f\u0629 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 ###"

        bundle.canCallLater = "\u0647\u0644 \u064a\u0645\u0643\u0646 \u0623\u0646 \u0623\u0643\u0644\u0645\u0643 \u0644\u0627\u062d\u0642\u0627\u064b\u061f"

        bundle.loading = "\u062c\u0627\u0631 \u0627\u0644\u062a\u062d\u0645\u064a\u0644\u2026"

        // Stored under ar. A device whose language is ar gets this instance, with whatever the
        // subclass and the assignments above put into it.
        map.put("ar", bundle)

        // The local is reused for the next language. The ar bundle is already held by the map, so
        // this reassignment does not affect it.
        bundle = AdsStabilityMarker()

        // The cs bundle starts here. Any field not assigned in the following lines, for example
        // seeFullArticle or darkMode, keeps the value the subclass gives it or the English
        // default.
        bundle.preferencesUsed =
            "Vyu\u017eili jsme preference ve va\u0161\u00ed aplikaci, abychom v\u00e1m poskytli lep\u0161\u00ed v\u00fdkon"
        bundle.settingsUpdated =
            "Do\u0161lo k aktualizaci nastaven\u00ed, a d\u00edky tomu z\u00edsk\u00e1te lep\u0161\u00ed v\u00fdkon"
        bundle.eulaRequired =
            "Pro tohle nastaven\u00ed je zapot\u0159eb\u00ed p\u0159ijmout licenci EULA"
        bundle.missingPermission = "Chyb\u00ed opr\u00e1vn\u011bn\u00ed"
        bundle.leave = "Odej\u00edt"
        bundle.cancel = "Zru\u0161it"
        // Keeps two ### pairs, so each of the two phrases can still be found between its markers.
        bundle.acceptPolicyPrompt =
            "P\u0159ijm\u011bte pros\u00edm na\u0161e ###Z\u00e1sady ochrany osobn\u00edch \u00fadaj\u016f### a ###Licen\u010dn\u00ed smlouvu s koncov\u00fdm u\u017eivatelem###"
        bundle.thisCall = "Tento hovor"
        bundle.cantTalkNow = "Omlouv\u00e1m se, te\u010f nemohu mluvit"
        bundle.canCallLater = "Mohu v\u00e1m zavolat pozd\u011bji?"
        bundle.onMyWay = "Jsem na cest\u011b"
        bundle.writePersonalMessage = "Napsat osobn\u00ed zpr\u00e1vu"
        bundle.remindMe = "P\u0159ipomenout mi..."
        bundle.messageSent = "Zpr\u00e1va odesl\u00e1na"
        bundle.searchNumber = "Vyhledat \u010d\u00edslo"
        bundle.recent = "Ned\u00e1vn\u00e9"
        bundle.createReminder = "Vytvo\u0159it nov\u00e9 p\u0159ipomenut\u00ed"
        bundle.save = "Ulo\u017eit"
        bundle.ok = "OK"
        bundle.quoteOfDay = "Cit\u00e1t dne"
        bundle.duration = "D\u00e9lka trv\u00e1n\u00ed"
        bundle.privateNumber = "Soukrom\u00e9 \u010d\u00edslo"
        bundle.incomingCall = "P\u0159\u00edchoz\u00ed hovor"
        bundle.adPersonalization = "Personalizace reklamy"
        bundle.loading = "Na\u010d\u00edt\u00e1n\u00ed..."
        bundle.callSettings = "Nastaven\u00ed \u2013 Hovory"
        bundle.acceptButton = "P\u0159ij\u00edm\u00e1m"
        // The app_name token stays unchanged at the start of this text.
        bundle.appUpdatedNotice =
            "Aplikace app_name byla aktualizov\u00e1na \u2013 p\u0159ijm\u011bte pros\u00edm aktualizovan\u00e9 z\u00e1sady ochrany osobn\u00edch \u00fadaj\u016f a smlouvu EULA."
        bundle.realtimeCallInfo = "Informace o hovoru v re\u00e1ln\u00e9m \u010dase"
        bundle.aftercallActiveHint =
            "Slu\u017eba Aftercall m\u016f\u017ee b\u00fdt aktivn\u00ed pouze tehdy, je-li aktivov\u00e1na alespo\u0148 jedna dal\u0161\u00ed funkce po skon\u010den\u00ed hovoru."
        bundle.enablePermissionsPrompt =
            "Aby bylo mo\u017en\u00e9 povolit funkce po skon\u010den\u00ed hovoru, mus\u00ed b\u00fdt ud\u011blena v\u0161echna opr\u00e1vn\u011bn\u00ed. Chcete zm\u011bnit nastaven\u00ed opr\u00e1vn\u011bn\u00ed?"
        bundle.overlayPermissionHint =
            "Aby bylo mo\u017en\u00e9 pou\u017e\u00edvat funkci po skon\u010den\u00ed hovoru, mus\u00edme v\u00e1s po\u017e\u00e1dat o opr\u00e1vn\u011bn\u00ed pro p\u0159ekryt\u00ed. Po aktivaci povolen\u00ed sta\u010d\u00ed stisknout tla\u010d\u00edtko zp\u011bt"
        bundle.freeAftercall = "Bezplatn\u00e1 slu\u017eba Aftercall"
        bundle.autostartHint =
            "Je\u0161t\u011b jedna posledn\u00ed v\u011bc! Posu\u0148te se pros\u00edm v aplikaci dol\u016f a povolte v nastaven\u00ed \"Automatick\u00e9 spu\u0161t\u011bn\u00ed\", aby mohla aplikace fungovat dokonale."
        bundle.startupAppsHint =
            "Je\u0161t\u011b jedna posledn\u00ed v\u011bc! Posu\u0148te se pros\u00edm v aplikaci dol\u016f a povolte v nastaven\u00ed \"Aplikace p\u0159i spu\u0161t\u011bn\u00ed\u00ed\", aby mohla aplikace fungovat dokonale."
        bundle.autoLaunchHint =
            "Je\u0161t\u011b jedna posledn\u00ed v\u011bc! Posu\u0148te se pros\u00edm v aplikaci dol\u016f a povolte v nastaven\u00ed \"Automatick\u00e9 zapnut\u00ed\", aby mohla aplikace fungovat dokonale."
        bundle.protectedAppsHint =
            "Je\u0161t\u011b posledn\u00ed v\u011bc! Aby aplikace fungovala perfektn\u011b, p\u0159idejte ji pros\u00edm v nastaven\u00ed mezi \"Chr\u00e1n\u011bn\u00e9 aplikace\"."
        // #APP_NAME is kept inside the sentence instead of at the end, so it has to be replaced in
        // place.
        bundle.getMostOut = "Vyu\u017eijte aplikaci #APP_NAME na maximum"
        bundle.completeSetup = "Prov\u00e9st \u00favodn\u00ed nastaven\u00ed"
        bundle.setupIncompleteWarning =
            "#APP_NAME nem\u016f\u017ee identifikovat hovory a chr\u00e1nit v\u00e1s p\u0159ed ne\u017e\u00e1douc\u00edmi telefon\u00e1ty, jestli\u017ee neprovedete \u00favodn\u00ed nastaven\u00ed aplikace."
        bundle.activate = "Aktivovat"
        bundle.enableSettingsWarning =
            "#APP_NAME nem\u016f\u017ee identifikovat hovory a chr\u00e1nit v\u00e1s p\u0159ed ne\u017e\u00e1douc\u00edmi telefon\u00e1ty, pokud neaktivujete nastaven\u00ed."
        bundle.callLogPermissionInfo =
            "Zapnut\u00edm tohoto povolen\u00ed z\u00edsk\u00e1 aplikace p\u0159\u00edstup k Seznamu hovor\u016f na va\u0161em telefonu za \u00fa\u010delem identifikace \u010d\u00edsel."
        // proceed gets Začít here, while proceedAgain below gets Pokračovat, so the two fields
        // hold different text in this language.
        bundle.proceed = "Za\u010d\u00edt"

        bundle.goodMorning = "Dobr\u00e9 r\u00e1no"
        bundle.goodAfternoon = "Dobr\u00e9 odpoledne"
        bundle.goodEvening = "Dobr\u00fd ve\u010der"

        bundle.addCallerToContacts = "P\u0159idat volaj\u00edc\u00edho do kontakt\u016f"

        // Both sun time markers appear here in the same order as in English.
        bundle.sunTimes =
            "Dnes slunce vych\u00e1z\u00ed v XX:XX a zapad\u00e1 v YY:YY"
        bundle.summary = "Shrnut\u00ed"
        bundle.lastCall = "Posledn\u00ed hovor"

        bundle.editContact = "Editovat kontakt"
        bundle.deleteDataContent = "Smaz\u00e1n\u00ed dat a obsahu"
        bundle.deleteConfirm =
            "Ur\u010dit\u011b to chcete ud\u011blat? Pokud budete pokra\u010dovat, dojde ke smaz\u00e1n\u00ed v\u0161ech dat a obsahu. Tak\u00e9 v\u00e1m ji\u017e nebudeme moci poskytovat na\u0161e slu\u017eby. Abyste mohli pokra\u010dovat v pou\u017e\u00edv\u00e1n\u00ed aplikace, budete muset vyj\u00e1d\u0159it v\u00fdslovn\u00fd souhlas."
        bundle.deleteUpper = "SMAZAT"
        bundle.licenses = "Licence"

        // The xxx marker and the trailing space are kept in all seven statistic labels.
        bundle.callsWithXxxToday = "Po\u010det hovor\u016f s u\u017eivatelem xxx dnes: "
        bundle.callsWithXxxWeek = "Po\u010det hovor\u016f s u\u017eivatelem xxx v tomto t\u00fddnu: "
        bundle.callsWithXxxMonth = "Po\u010det hovor\u016f s u\u017eivatelem xxx v tomto m\u011bs\u00edci: "
        bundle.minutesWithXxxToday = "Provolan\u00e9 minuty s xxx za dne\u0161ek: "
        bundle.minutesWithXxxWeek = "Provolan\u00e9 minuty s xxx tento t\u00fdden: "
        bundle.minutesWithXxxMonth = "Provolan\u00e9 minuty s xxx tento m\u011bs\u00edc: "
        bundle.minutesWithXxxTotal = "Provolan\u00e9 minuty s xxx celkem: "
        bundle.spamCaller = "Spam volaj\u00edc\u00ed"
        bundle.spamCallerUpper = "SPAM volaj\u00edc\u00ed"
        bundle.searchResult = "V\u00fdsledek vyhled\u00e1v\u00e1n\u00ed"
        bundle.unknownContact = "Nezn\u00e1m\u00fd kontakt"

        bundle.setReminder = "Nastavit p\u0159ipomenut\u00ed"
        bundle.searchOnGoogle = "Vyhledat na Google"
        bundle.warnFriends = "Varujte sv\u00e9 p\u0159\u00e1tele"
        bundle.unansweredCall = "Nezvednut\u00fd hovor"
        bundle.identifyContact = "Identifikujte kontakt"
        bundle.enterName = "Zadejte jm\u00e9no"
        bundle.cancelLabel = "Zru\u0161it"

        // The ### marker stays at the end of the text, as in English.
        bundle.callBack = "Zavolat zp\u011bt ###"

        bundle.avoidSpamCalls = "Vyhn\u011bte se spam hovor\u016fm"
        // The ### marker and the closing colon and space are kept, as well as the two \n line
        // breaks.
        bundle.spamShareMessage =
            "Ahoj, cht\u011bl(a) jsem Ti jen d\u00e1t v\u011bd\u011bt, \u017ee dost\u00e1v\u00e1m spam hovor z \u010d\u00edsla: ### \n\nChcete-li dost\u00e1vat upozorn\u011bn\u00ed na spam, st\u00e1hn\u011bte si spolu s Caller ID tuto aplikaci: "
        bundle.pickTime = "Zvolte si \u010das"
        bundle.fiveMinutes = "5 minut"
        bundle.thirtyMinutes = "30 minut"
        bundle.oneHour = "1 hodina"
        bundle.customTime = "Vlastn\u00ed \u010das"

        bundle.cantTalkCallLater =
            "V tuto chv\u00edli nemohu hovo\u0159it, zavol\u00e1m V\u00e1m pozd\u011bji"
        bundle.cantTalkTextMe =
            "V tuto chv\u00edli nemohu hovo\u0159it, napi\u0161te mi textovou zpr\u00e1vu"
        bundle.onMyWayDots = "Jsem na cest\u011b..."
        bundle.customMessage = "Vlastn\u00ed vzkaz"
        bundle.sms = "SMS"
        bundle.dismiss = "Propustit"
        bundle.privateNumberDots = "Soukrom\u00e9 \u010d\u00edslo..."
        bundle.searchingDots = "Vyhled\u00e1v\u00e1n\u00ed"
        bundle.noAnswerCall = "Volan\u00fd hovor nep\u0159ijal"
        bundle.saveContact = "Ulo\u017eit"
        // Adds the ##1 token that the English default lacks.
        bundle.missedCallAt = "Zme\u0161kan\u00fd hovor: ##1"
        bundle.contactSaved = "Kontakt ulo\u017een"
        bundle.send = "Odeslat"

        bundle.writeReviewOptional = "Napsat recenzi (nepovinn\u00e9)"
        bundle.writeReview = "Napsat recenzi"
        bundle.rateCompany = "Hodnotit tuto spole\u010dnost"

        bundle.missedCall = "Zme\u0161kan\u00fd hovor"
        bundle.completedCall = "Ukon\u010den\u00fd hovor"
        bundle.noAnswer = "Volan\u00fd hovor nep\u0159ijal"
        bundle.identifyCallers =
            "Identifikujte volaj\u00edc\u00ed - i ty, kter\u00e9 nem\u00e1te ve sv\u00e9m seznamu."
        bundle.version = "Verze"

        // Keeps a single %s for the formatted argument.
        bundle.welcomeTo = "V\u00edtejte v %s"
        bundle.goToApp = "P\u0159ej\u00edt do aplikace"

        bundle.helpIdentifyNumber =
            "Pomozte ostatn\u00edm identifikovat toto \u010d\u00edslo"

        bundle.thanksForHelp = "D\u00edky za pomoc!"
        // Written in capitals, while the English default is Submit; the da and de bundles do the
        // same.
        bundle.submit = "ULO\u017dIT"

        bundle.overlayPermission = "Povolen\u00ed p\u0159ekr\u00fdv\u00e1n\u00ed oken"
        bundle.okay = "OK"
        bundle.neverAskAgain = "P\u0159\u00ed\u0161t\u011b se neptat"

        bundle.callInfoAfterUnknownCall =
            "Informace o hovoru po hovoru z \u010d\u00edsla, kter\u00e9 nen\u00ed ve va\u0161em seznamu kontakt\u016f, s mnoha mo\u017enostmi, jak zpracovat kontaktn\u00ed informace."
        bundle.adPersonalizationShort = "Personalizace reklamy"

        bundle.callerInfoFeatureDescription =
            "Tato skv\u011bl\u00e1 funkce v\u00e1m zobraz\u00ed informaci o volaj\u00edc\u00edm, kter\u00fd nen\u00ed ve va\u0161em seznamu kontakt\u016f. Budete m\u00edt tak\u00e9 mnoho mo\u017enost\u00ed, jak jednodu\u0161e zpracovat kontaktn\u00ed informace. \n\nZam\u00edtnut\u00edm t\u00e9to skv\u011bl\u00e9 funkce nebudete moci vid\u011bt tuto u\u017eite\u010dnou informaci."

        bundle.proceedAgain = "Pokra\u010dovat"
        bundle.keepIt = "Nechat"
        bundle.confirmNoCallInfo =
            "Jste si jisti? \nNebudete m\u00edt mo\u017enost vid\u011bt \u017e\u00e1dn\u00e9 informace o hovoru."

        bundle.spamFeatureDescription =
            "Tato skv\u011bl\u00e1 funkce v\u00e1m zobraz\u00ed informaci o v\u0161ech, kte\u0159\u00ed v\u00e1m budou volat, a pom\u016f\u017ee v\u00e1m vyhnout se nevy\u017e\u00e1dan\u00fdm hovor\u016fm"

        bundle.settingsLabel = "Nastaven\u00ed"

        bundle.alwaysShowCallInfo = "V\u017edy zobrazit informaci o hovoru"

        bundle.callInfoSettings = "Nastaven\u00ed informace o hovoru"

        bundle.missedCallLabel = "Zme\u0161kan\u00fd hovor"
        bundle.callInfoAfterMissed =
            "Informace o hovoru po zme\u0161kan\u00e9m hovoru s mnoha mo\u017enostmi, jak zpracovat kontaktn\u00ed informace."
        bundle.completedCallLabel = "Dokon\u010den\u00fd hovor"
        bundle.callInfoAfterCompleted =
            "Informace o hovoru po dokon\u010den\u00e9m hovoru s mnoha mo\u017enostmi, jak zpracovat kontaktn\u00ed informace."
        bundle.noAnswerOption = "Nep\u0159ijat\u00fd hovor"
        bundle.callInfoAfterUnanswered =
            "Informace o hovoru po nep\u0159ijat\u00e9m hovoru s mnoha mo\u017enostmi, jak zpracovat kontaktn\u00ed informace."
        bundle.unknownCaller = "Nezn\u00e1m\u00fd volaj\u00edc\u00ed"
        bundle.other = "Jin\u00e9"
        bundle.deleteDataContentAll = "Vymazat va\u0161e data a obsah"
        bundle.customizeAdPrompt = "P\u0159izp\u016fsobit personalizaci reklamy?"
        bundle.customizeAdDescription =
            "Pokra\u010dov\u00e1n\u00edm m\u016f\u017eete p\u0159izp\u016fsobit va\u0161e preference pro personalizovan\u00e9 reklamy."
        bundle.cancelDialog = "Zru\u0161it"
        bundle.continueLabel = "Pokra\u010dovat"
        bundle.about = "V\u00edce informac\u00ed"
        bundle.readTermsPrivacy = "P\u0159e\u010dt\u011bte si podm\u00ednky pou\u017e\u00edv\u00e1n\u00ed a pravidla ochrany osobn\u00edch \u00fadaj\u016f"
        bundle.licensesLabel = "Licence"

        bundle.reportIssues = "Nahl\u00e1sit probl\u00e9m"
        bundle.emailIssue = "Nahl\u00e1sit probl\u00e9m e-mailem"
        bundle.emailIssueDescription =
            "Pokra\u010dov\u00e1n\u00edm budete p\u0159esm\u011brov\u00e1ni na v\u00e1\u0161 mail, ke kter\u00e9mu bude p\u0159ipojen datov\u00fd soubor."
        bundle.crashDataDescription =
            "Soubor obsahuje data o selh\u00e1n\u00ed, kter\u00e1 se vztahuj\u00ed k probl\u00e9mu ve va\u0161\u00ed aplikaci. Nashrom\u00e1\u017ed\u011bn\u00e1 data jsou pou\u017eita pouze k tomu, abychom byli informov\u00e1n\u00ed o selh\u00e1n\u00edch ve va\u0161\u00ed aplikaci, aby mohli na\u0161i v\u00fdvoj\u00e1\u0159i analyzovat p\u0159\u00ed\u010diny chyby a opravit p\u0159\u00edpadn\u00e9 probl\u00e9my v budouc\u00edch aktualizac\u00edch. Soubor v \u017e\u00e1dn\u00e9m p\u0159\u00edpad\u011b neidentifikuje u\u017eivatele a neshroma\u017e\u010fuje \u017e\u00e1dn\u00e9 osobn\u00ed \u00fadaje a bude pou\u017eit pouze pro vy\u0159e\u0161en\u00ed nahl\u00e1\u0161en\u00e9ho probl\u00e9mu."
        bundle.crashConsent =
            "Pokra\u010dov\u00e1n\u00edm potvrzujete, \u017ee souhlas\u00edte s t\u00edm, \u017ee m\u00e1 tato slu\u017eba neomezen\u00e9 pr\u00e1vo na shroma\u017e\u010fov\u00e1n\u00ed dat o selh\u00e1n\u00ed pro v\u00fd\u0161e uveden\u00e9 \u00fa\u010dely."

        bundle.noTitle = "\u017d\u00e1dn\u00fd n\u00e1zev"
        bundle.today = "Dnes"
        bundle.tomorrow = "Z\u00edtra"
        bundle.messages = "Zpr\u00e1vy"
        bundle.sendMail = "Odeslat e-mail"
        bundle.calendar = "Kalend\u00e1\u0159"
        bundle.web = "Web"

        bundle.weatherDataCredit = "\u00dadaje o po\u010das\u00ed poskytuje slu\u017eba OpenWeather"
        bundle.latestNews = "Nejnov\u011bj\u0161\u00ed zpr\u00e1vy"
        bundle.weatherForecast = "P\u0159edpov\u011b\u010f po\u010das\u00ed"

        // Stored under cs.
        map.put("cs", bundle)

        // The da bundle starts here. Its assignments begin at thisCall, so fields such as
        // seeFullArticle, darkMode, leave and cancel get no value from this block.
        bundle = TopicsStabilityHolder()
        bundle.thisCall = "Dette opkald"
        bundle.acceptButton = "Jeg accepterer"
        bundle.appUpdatedNotice =
            "app_name er blevet opdateret \u2013 accepter opdateret fortrolighedspolitik og slutbrugerlicensaftale."
        bundle.realtimeCallInfo = "Opkaldsoplysninger i realtid"
        bundle.aftercallActiveHint =
            "Efteropkald kan kun v\u00e6re aktivt, hvis mindst \u00e9n anden efteropkaldsfunktion er aktiveret."
        bundle.enablePermissionsPrompt =
            "Hvis du vil aktivere efteropkaldsfunktioner, skal alle tilladelser gives. Vil du \u00e6ndre indstillinger for tilladelser?"
        bundle.overlayPermissionHint =
            "For at bruge den gratis efteropkaldsfunktion, skal vi bede dig om overlapningstilladelsen. N\u00e5r du har aktiveret tilladelsen, s\u00e5 bare tryk p\u00e5 tilbage"
        bundle.freeAftercall = "Gratis efteropkald"
        // Plain \" quotes again, as in the cs bundle, instead of the curly quotes of the English
        // default.
        bundle.autostartHint =
            "En sidste ting! Rul ned til denne app, og aktiver \"Autostart\" i indstillinger. S\u00e5 k\u00f8rer appen perfekt."
        bundle.startupAppsHint =
            "En sidste ting! Rul ned til denne app, og aktiver \"Opstarts-apps\" i indstillinger. S\u00e5 k\u00f8rer appen perfekt."
        bundle.autoLaunchHint =
            "En sidste ting! Rul ned til denne app, og aktiver \"Automatisk start\" i indstillinger. S\u00e5 k\u00f8rer appen perfekt."
        bundle.protectedAppsHint =
            "En sidste ting! F\u00f8j denne app til \"Beskyttede apps\" i indstillinger. S\u00e5 k\u00f8rer appen perfekt."
        // #APP_NAME is kept.
        bundle.getMostOut = "F\u00e5 mest muligt ud af #APP_NAME"
        bundle.completeSetup = "Gennemf\u00f8r ops\u00e6tning"
        bundle.setupIncompleteWarning =
            "#APP_NAME kan ikke identificere og hj\u00e6lpe med at beskytte dig mod spamopkald, hvis du ikke gennemf\u00f8rer ops\u00e6tningen af appen."
        bundle.activate = "Aktiver"
        bundle.enableSettingsWarning =
            "#APP_NAME kan ikke identificere og hj\u00e6lpe med at beskytte dig mod spamopkald, hvis du ikke aktiverer indstillingerne."
        bundle.callLogPermissionInfo =
            "Ved at give denne tilladelse f\u00e5r appen adgang til din telefons Opkaldslog for at kunne identificere numre."
        bundle.proceed = "Forts\u00e6t"

        bundle.goodMorning = "God morgen"
        bundle.goodAfternoon = "God eftermiddag"
        bundle.goodEvening = "God aften"

        bundle.addCallerToContacts = "Tilf\u00f8j opkaldsperson til kontakter"

        bundle.sunTimes =
            "I dag st\u00e5r solen op kl. XX:XX og g\u00e5r ned kl. YY:YY"
        bundle.summary = "Oversigt"
        bundle.lastCall = "Sidste opkald"

        bundle.editContact = "Rediger kontakt"
        bundle.deleteDataContent = "Slet dine data og indhold"
        bundle.deleteConfirm =
            "Er du sikker? Hvis du forts\u00e6tter, slettes alle data og alt indhold. Vi kan ikke l\u00e6ngere levere vores tjenester til dig. Hvis du vil forts\u00e6tte med at bruge appen, ville du v\u00e6re n\u00f8dt til at tilmelde dig igen."
        bundle.deleteUpper = "SLET"
        bundle.licenses = "Licenser"

        // The xxx marker and the trailing space are kept in each statistic label.
        bundle.callsWithXxxToday = "Antal opkald med xxx i dag: "
        bundle.callsWithXxxWeek = "Antal opkald med xxx i denne uge: "
        bundle.callsWithXxxMonth = "Antal opkald med xxx i denne m\u00e5ned: "
        bundle.minutesWithXxxToday = "Minutters opkald med xxx i dag: "
        bundle.minutesWithXxxWeek = "Minutters opkald med xxx i denne uge: "
        bundle.minutesWithXxxMonth = "Minutters opkald med xxx i denne m\u00e5ned: "
        bundle.minutesWithXxxTotal = "Minutters opkald med xxx i alt: "
        bundle.spamCaller = "Spam-nummer"
        bundle.spamCallerUpper = "SPAM-nummer"
        bundle.searchResult = "S\u00f8geresultat"
        bundle.unknownContact = "Ukendt kontakt"

        bundle.setReminder = "Indstil en p\u00e5mindelse"
        bundle.searchOnGoogle = "S\u00f8g p\u00e5 Google"
        bundle.warnFriends = "Advar dine venner"
        bundle.unansweredCall = "Ubesvaret opkald"
        bundle.identifyContact = "Identificer kontakt"
        bundle.enterName = "Indtast navn"
        // Only cancelLabel of the four cancel fields is set for this language; cancel,
        // cancelButton and cancelDialog keep whatever the subclass sets or the English text.
        bundle.cancelLabel = "Annuller"

        // The ### marker stays at the end.
        bundle.callBack = "Ring tilbage ###"

        bundle.avoidSpamCalls = "Undg\u00e5 Spam-opkald"
        // The ### marker is kept, and the \n\n line breaks directly follow it with no space.
        bundle.spamShareMessage =
            "Hej, jeg ville bare sige, at jeg modtager spam-opkald fra dette nummer: ###\n\nHvis du \u00f8nsker at modtage alarmer om spam, download denne app med opkalds-id: "
        bundle.pickTime = "V\u00e6lg et tidspunkt"
        bundle.fiveMinutes = "5 minutter"
        bundle.thirtyMinutes = "30 minutter"
        bundle.oneHour = "1 time"
        bundle.customTime = "Brugerindstillet tid"

        bundle.cantTalkCallLater =
            "Kan ikke snakke nu, ringer senere"
        bundle.cantTalkTextMe = "Kan ikke snakke nu, skriv til mig"
        bundle.onMyWayDots = "Er p\u00e5 vej..."
        bundle.customMessage = "Brugerindstillet besked"
        bundle.sms = "SMS"
        bundle.dismiss = "Afvis"
        bundle.privateNumberDots = "Privat nummer..."
        bundle.searchingDots = "S\u00f8ger..."
        bundle.noAnswerCall = "Intet svar"
        bundle.saveContact = "Gem"
        // The ##1 token is kept here too.
        bundle.missedCallAt = "Ubesvaret opkald hos: ##1"
        bundle.contactSaved = "Kontakt gemt"
        bundle.send = "Send"

        bundle.writeReviewOptional = "Skriv en bed\u00f8mmelse (ikke obligatorisk)"
        bundle.writeReview = "Skriv en bed\u00f8mmelse"
        bundle.rateCompany = "Bed\u00f8m denne virksomhed"

        bundle.missedCall = "Ubesvaret opkald"
        bundle.completedCall = "Gennemf\u00f8rt opkald"
        bundle.noAnswer = "Intet svar"
        bundle.identifyCallers =
            "Identific\u00e9r numre - selv dem som ikke er p\u00e5 din kontaktliste."
        bundle.version = "Version"

        // Keeps the single %s.
        bundle.welcomeTo = "Velkommen til %s"
        bundle.goToApp = "G\u00e5 til app'en"

        bundle.helpIdentifyNumber =
            "Hj\u00e6lp andre med at identificere dette nummer"

        bundle.thanksForHelp = "Tak for hj\u00e6lpen!"
        bundle.submit = "GEM"

        bundle.overlayPermission = "Overlapningstilladelse"
        bundle.okay = "Okay"
        bundle.neverAskAgain = "Sp\u00f8rg ikke igen"

        bundle.noTitle = "Ingen titel"
        bundle.writePersonalMessage = "Skriv personlig besked"
        bundle.today = "I dag"
        bundle.tomorrow = "I morgen"
        bundle.messages = "Beskeder"
        bundle.sendMail = "Send e-mail"
        bundle.calendar = "Kalender"
        bundle.web = "Web"
        bundle.duration = "Varighed"
        bundle.weatherDataCredit =
            "Vejrdata er stillet til r\u00e5dighed af OpenWeather"
        bundle.latestNews = "Seneste nyheder"
        bundle.weatherForecast = "Vejrudsigt"

        // Stored under da.
        map.put("da", bundle)

        // The de bundle starts here and covers more fields than the cs and da ones, including
        // seeFullArticle, darkMode and the weather labels.
        bundle = SwedishStringsFallback()
        bundle.seeFullArticle = "Vollst\u00e4ndigen Artikel ansehen"
        bundle.leave = "Verlassen"
        bundle.cancel = "Abbrechen"
        bundle.darkMode = "Dunkles Design"
        bundle.darkModeHint =
            "Wechseln Sie zwischen dunklen und hellen Modi f\u00fcr den Anruf-Informationsbildschirm."
        bundle.searching = "Wird gesucht..."
        bundle.deleteSucceeded = "L\u00f6schung der Daten erfolgreich!"
        bundle.deleteFailed =
            "L\u00f6schung der Daten fehlgeschlagen. Versuchen Sie es sp\u00e4ter erneut."
        bundle.preferencesUsed =
            "Wir haben Ihre App-Pr\u00e4ferenzen dazu genutzt, Ihnen eine bessere Performance zu bieten"
        bundle.settingsUpdated =
            "Die Einstellungen wurden aktualisiert, damit Sie eine bessere Performance erhalten"
        bundle.eulaRequired = "Diese Einstellung erfordert die Annahme von EULA"
        bundle.missingPermission = "Fehlende Genehmigung"
        // Keeps both ### pairs and ends with a full stop outside the second pair.
        bundle.acceptPolicyPrompt =
            "Bitte akzeptieren Sie unsere ###Datenschutzerkl\u00e4rung### und ###Endnutzer-Lizenzvereinbarung###."
        bundle.thisCall = "Dieser Anruf"
        bundle.cantTalkNow = "Sorry, ich kann gerade nicht telefonieren"
        bundle.canCallLater = "Kann ich sp\u00e4ter zur\u00fcckrufen?"
        bundle.onMyWay = "Ich bin unterwegs"
        bundle.writePersonalMessage = "Pers\u00f6nliche Nachricht schreiben"
        bundle.remindMe = "Erinnere mich an ..."
        bundle.messageSent = "Nachricht gesendet"
        bundle.searchNumber = "Nummer suchen"
        bundle.recent = "Neueste"
        bundle.createReminder = "Neue Erinnerung erstellen"
        bundle.save = "Speichern"
        bundle.ok = "OK"
        bundle.quoteOfDay = "Zitat des Tages"
        bundle.duration = "Dauer"
        bundle.privateNumber = "Privatnummer"
        bundle.incomingCall = "Eingehender Anruf"
        bundle.adPersonalization = "Personalisierung der Werbung"
        bundle.loading = "Wird geladen..."
        bundle.callSettings = "Einstellungen - Anruf"
        bundle.acceptButton = "Ich nehme an"
        bundle.appUpdatedNotice =
            "app_name wurde aktualisiert \u2013 bitte nehmen Sie die aktualisierte Datenschutzerkl\u00e4rung und EULA an."
        bundle.realtimeCallInfo = "Echtzeit-Anrufinfo"
        bundle.aftercallActiveHint =
            "Aftercall kann nur aktiv sein, wenn mindestens eine andere Aftercall-Funktion aktiviert ist."
        bundle.enablePermissionsPrompt =
            "Um die Aftercall-Funktionen zu aktivieren, m\u00fcssen alle Genehmigungen erteilt werden. M\u00f6chten Sie die Einstellungen f\u00fcr die Genehmigungen \u00e4ndern?"
        bundle.overlayPermissionHint =
            "Um die kostenlose Aftercall-Funktion nutzen zu k\u00f6nnen, ben\u00f6tigen wir die Genehmigung f\u00fcr \u00dcberlagerungen. Nachdem Sie den Zugriff erteilt haben, dr\u00fccken Sie einfach auf die Zur\u00fcck-Taste."
        bundle.freeAftercall = "Gratis-Aftercall"
        bundle.autostartHint =
            "Eine letzte Sache noch! Bitte scrollen Sie nach unten zu dieser App und aktivieren Sie \u201eAutostart\u201d in den Einstellungen, damit die App perfekt l\u00e4uft."
        bundle.startupAppsHint =
            "Eine letzte Sache noch! Bitte scrollen Sie nach unten zu dieser App und aktivieren Sie \u201eStartup-Apps\u201d in den Einstellungen, damit die App perfekt l\u00e4uft."
        bundle.autoLaunchHint =
            "Eine letzte Sache noch! Bitte scrollen Sie nach unten zu dieser App und aktivieren Sie \u201eAuto-Launch\u201d in den Einstellungen, damit die App perfekt l\u00e4uft."
        bundle.protectedAppsHint =
            "Eine letzte Sache noch! Bitte f\u00fcgen Sie diese App zu \u201eGesch\u00fctzte Apps\u201d in den Einstellungen hinzu, damit die App perfekt l\u00e4uft."
        bundle.getMostOut = "Nutzen Sie alle Funktionen von #APP_NAME"
        bundle.completeSetup = "Einrichtung abschlie\u00dfen"
        bundle.setupIncompleteWarning =
            "Wenn Sie die Einrichtung nicht abschlie\u00dfen, kann #APP_NAME keine Spam-Anrufe erkennen und Sie nicht vor Spammern sch\u00fctzen."
        bundle.activate = "Aktivieren"
        bundle.enableSettingsWarning =
            "Wenn Sie die Optionen nicht aktivieren, kann #APP_NAME keine Spam-Anrufe erkennen und Sie nicht vor Spammern sch\u00fctzen."
        bundle.callLogPermissionInfo =
            "Mit der Erteilung der Genehmigung wird die App Zugriff auf das Anrufprotokoll Ihres Telefons haben, um Telefonnummern zu identifizieren."
        bundle.proceed = "Fortfahren"

        bundle.goodMorning = "Guten Morgen"
        bundle.goodAfternoon = "Guten Tag"
        bundle.goodEvening = "Guten Abend"

        bundle.addCallerToContacts = "Anrufer zu deinen Kontakten hinzuf\u00fcgen"

        bundle.sunTimes =
            "Heute geht die Sonne um XX:XX auf und um YY:YY unter"
        bundle.summary = "Zusammenfassung"
        bundle.lastCall = "Letzter Anruf"

        bundle.editContact = "Kontakt bearbeiten"
        bundle.deleteDataContent = "Daten & Inhalte l\u00f6schen"
        bundle.deleteConfirm =
            "Sicher? Wenn Sie den Vorgang fortsetzen, werden alle Daten & Inhalte gel\u00f6scht. Wir k\u00f6nnen Ihnen dann nicht mehr unsere Dienste anbieten. Um die App weiterhin verwenden zu k\u00f6nnen, m\u00fcssten Sie diese Option wieder aktivieren."
        bundle.deleteUpper = "L\u00d6SCHEN"
        bundle.licenses = "Lizenzen"

        bundle.callsWithXxxToday = "Anzahl der Gespr\u00e4che mit xxx heute: "
        bundle.callsWithXxxWeek = "Anzahl der Gespr\u00e4che mit xxx in dieser Woche: "
        bundle.callsWithXxxMonth = "Anzahl der Gespr\u00e4che mit xxx in diesem Monat: "
        bundle.minutesWithXxxToday = "Minuten telefoniert mit xxx heute: "
        bundle.minutesWithXxxWeek = "Minuten telefoniert mit xxx diese Woche: "
        bundle.minutesWithXxxMonth = "Minuten telefoniert mit xxx diesen Monat: "
        bundle.minutesWithXxxTotal = "Minuten telefoniert mit xxx insgesamt: "
        bundle.spamCaller = "Spam-Anrufer"
        bundle.spamCallerUpper = "SPAM-Anrufer"
        bundle.searchResult = "Suchergebnis"
        bundle.unknownContact = "Unbekannter Kontakt"

        bundle.setReminder = "Erinnerung setzen"
        bundle.searchOnGoogle = "Mit Google suchen"
        bundle.warnFriends = "Ihre Freunde warnen"
        bundle.unansweredCall = "Unbeantworteter Anruf"
        bundle.identifyContact = "Kontakt identifizieren"
        bundle.enterName = "Name eingeben"
        bundle.cancelLabel = "Abbrechen"

        // The ### marker comes first here, so the number's position differs between languages;
        // code must replace the marker instead of appending the number.
        bundle.callBack = "### zur\u00fcckrufen"

        bundle.avoidSpamCalls = "Spam-Anrufe vermeiden"
        // Keeps the ### marker, the \n\n breaks and the closing colon and space.
        bundle.spamShareMessage =
            "Hi, ich wollte dich nur wissen lassen, dass ich Spam-Anrufe erhalte von dieser Nummer: ###\n\nWenn du Spam-Warnungen bekommen m\u00f6chtest, dann lade diese App mit Anrufer-ID herunter: "
        bundle.pickTime = "Eine Zeit w\u00e4hlen"
        bundle.fiveMinutes = "5 Minuten"
        bundle.thirtyMinutes = "30 Minuten"
        bundle.oneHour = "1 Stunde"
        bundle.customTime = "Benutzerdefinierte Zeit"

        bundle.cantTalkCallLater =
            "Kann gerade nicht sprechen, rufe dich sp\u00e4ter zur\u00fcck"
        bundle.cantTalkTextMe = "Kann gerade nicht sprechen, bitte SMS schicken"
        bundle.onMyWayDots = "Bin unterwegs ..."
        bundle.customMessage = "Benutzerdefinierte Nachricht"
        bundle.sms = "SMS"
        bundle.dismiss = "Ablehnen"
        bundle.privateNumberDots = "Nummer nicht \u00f6ffentlich..."
        bundle.searchingDots = "Suche..."
        bundle.noAnswerCall = "Keine Antwort"
        bundle.saveContact = "Speichern"
        // Keeps the ##1 token after the colon.
        bundle.missedCallAt = "Entangener Anruf um: ##1"
        bundle.contactSaved = "Kontakt gespeichert."
        bundle.send = "Abschicken"

        // writeReviewOptional and writeReview get the same text here, unlike English, where only
        // the first mentions that the review is optional.
        bundle.writeReviewOptional = "Erfahrungsbericht erstellen"
        bundle.writeReview = "Erfahrungsbericht erstellen"
        bundle.rateCompany = "Kundenbewertung des Unternehmens"

        bundle.missedCall = "Entangener Anruf"
        bundle.completedCall = "Anruf beendet"
        bundle.noAnswer = "Keine Antwort"
        bundle.identifyCallers =
            "Anrufer erkennen - sogar solche, die nicht in den Handy kontakten sind."
        bundle.version = "Version"

        // Keeps the single %s.
        bundle.welcomeTo = "Willkomen bei %s"

        bundle.helpIdentifyNumber = "Helfen Sie anderen, diese Nummer zu identifizieren"

        bundle.thanksForHelp = "Danke f\u00fcr die Hilfe!"
        bundle.submit = "SPEICHERN"

        bundle.okay = "Okay"
        bundle.overlayPermission = "Overlay-Genehmigung"
        bundle.neverAskAgain = "Nie mehr nachfragen"

        bundle.callInfoAfterUnknownCall =
            "Anrufinformationen nach einem Anruf von einer Nummer, die nicht in Ihrer Kontaktliste enthalten ist, mit mehreren Optionen zur Bearbeitung von Kontaktinformationen"
        bundle.adPersonalizationShort = "Anzeigen-Personalisierung"

        bundle.callerInfoFeatureDescription =
            "Diese gro\u00dfartige Funktion zeigt Ihnen Informationen \u00fcber einen Anrufer, der nicht in Ihrer Kontaktliste steht. Sie werden auch viele M\u00f6glichkeiten haben, die bearbeiten. \n\nSie diese gro\u00dfartige Funktion deaktivieren, k\u00f6nnen Sie diese n\u00fctzlichen Informationen nicht mehr sehen."

        bundle.proceedAgain = "Fortfahren"
        bundle.keepIt = "Behalten"
        bundle.confirmNoCallInfo =
            "Sind Sie sicher? \nSie werden keine Anrufinformationen sehen k\u00f6nnen."

        bundle.spamFeatureDescription =
            "Diese gro\u00dfartige Funktion gibt Ihnen Informationen \u00fcber jeden Anrufer und hilft Ihnen Spam-Anrufer zu meiden."

        // The general settings label; callSettings above holds the separate call-settings title.
        bundle.settingsLabel = "Einstellungen"

        bundle.alwaysShowCallInfo = "Anrufinformationen immer zeigen"

        bundle.callInfoSettings = "Einstellungen f\u00fcr Anrufinformationen"

        bundle.missedCallLabel = "Verpasster Anruf"
        bundle.callInfoAfterMissed =
            "Anrufinformationen nach einem verpassten Anruf mit mehreren Optionen zur Bearbeitung von Kontaktinformationen."
        bundle.completedCallLabel = "Erfolgter Anruf"
        bundle.callInfoAfterCompleted =
            "Anrufinformationen nach erfolgtem Anruf mit mehreren Optionen zur Bearbeitung von Kontaktinformationen."
        bundle.noAnswerOption = "Keine Annahme"
        bundle.callInfoAfterUnanswered =
            "Anrufinformationen nach einem nicht angenommenen Anruf mit mehreren Optionen zur Bearbeitung von Kontaktinformationen."
        bundle.unknownCaller = "Unbekannter Anrufer"
        bundle.other = "Andere"
        bundle.deleteDataContentAll = "Ihre Daten & Inhalte l\u00f6schen"
        bundle.customizeAdPrompt = "Anzeigen-Personalisierung anpassen?"
        bundle.customizeAdDescription =
            "Wenn Sie fortfahren, k\u00f6nnen Sie Ihre Pr\u00e4ferenzen f\u00fcr personalisierte Anzeigen anpassen."
        bundle.cancelDialog = "Abbrechen"
        bundle.continueLabel = "Weiter"
        bundle.about = "\u00dcber"
        bundle.readTermsPrivacy =
            "Lesen Sie die Nutzungsbedingungen und Datenschutzrichtlinien."
        bundle.licensesLabel = "Lizenzen"

        bundle.reportIssues = "Problem melden"
        bundle.emailIssue = "E-Mail-Problem"
        bundle.emailIssueDescription =
            "Wenn Sie fortfahren, werden Sie zu Ihrer Mail geleitet, in der eine Datei angeh\u00e4ngt wird."
        bundle.crashDataDescription =
            "Die Datei enth\u00e4lt Informationen \u00fcber den Absturz, die sich auf das Problem in Ihrer Anwendung beziehen. Die gesammelten Daten werden nur dazu verwendet, uns \u00fcber die Abst\u00fcrze in Ihrer Anwendung zu informieren, damit unsere Entwickler die Gr\u00fcnde f\u00fcr den Fehler analysieren und eventuelle Probleme in zuk\u00fcnftigen Updates beheben k\u00f6nnen. Die Datei identifiziert weder Benutzer noch sammelt sie pers\u00f6nliche Daten und wird nur zur L\u00f6sung des gemeldeten Problems verwendet."
        bundle.crashConsent =
            "Indem Sie fortfahren, best\u00e4tigen Sie, dass Sie damit einverstanden sind, dass dieser Dienst uneingeschr\u00e4nkte Rechte zur Erfassung von Crash-Berichtsdaten f\u00fcr die oben genannten Zwecke hat."
        bundle.appearance = "Erscheinungsbild"
        bundle.micMuted = "Mikrofon ausgeschaltet"
        bundle.micUnmuted = "Mikrofon angeschaltet"
        bundle.ringtoneMuted = "Klingelton ausgeschaltet"
        bundle.ringtoneUnmuted = "Klingelton angeschaltet"

        bundle.newFeature = "Neue Funktion"
        bundle.darkModeAvailable = "Dunkelmodus jetzt verf\u00fcgbar."
        bundle.tryIt = "Probieren Sie es!"
        bundle.seeCallInfo = "Anrufinformationen anzeigen"
        bundle.enableCallInfoFuture = "Anrufinformationen f\u00fcr zuk\u00fcnftige Anrufe aktivieren"

        bundle.noTitle = "Kein titel"
        bundle.today = "Heute"
        bundle.tomorrow = "Morgen"
        bundle.messages = "Nachrichten"
        bundle.sendMail = "Mail senden"
        bundle.calendar = "Kalender"
        bundle.web = "Internet"

        // weather
        bundle.brokenClouds = "Teilweise Bew\u00f6lkung"
        // The trailing space is kept so an appended value stays separated.
        bundle.chanceOfRain = "Regenwahrscheinlichkeit "
        bundle.clearSky = "Klarer Himmel"
        bundle.currentWeather = "Aktuelles Wetter"
        bundle.dailyForecast = "T\u00e4gliche Wettervorhersage"
        bundle.enable = "Aktivieren"
        bundle.feelsLike = "Gef\u00fchlte Temperatur: "
        bundle.fewClouds = "Vereinzelte Bew\u00f6lkung"
        bundle.hourlyForecast = "St\u00fcndliche Wettervorhersage"
        bundle.humidity = "Luftfeuchtigkeit "
        bundle.mist = "Spr\u00fchregen"
        bundle.pressure = "Luftdruck "
        bundle.rain = "Regen"
        bundle.scatteredClouds = "Aufgelockerte Bew\u00f6lkung"
        bundle.showerRain = "Regenschauer"
        bundle.snow = "Schnee"
        bundle.sunrise = "Sonnenaufgang "
        bundle.sunset = "Sonnenuntergang "
        bundle.thunderstorm = "Gewitter "
        bundle.wind = "Wind "
        bundle.detailedWeatherInfo =
            "Au\u00dferdem k\u00f6nnen Sie sich detaillierte Wetterdaten f\u00fcr Ihren aktuellen Standort anzeigen lassen."
        bundle.weatherDataCredit =
            "Wetterdaten zur Verf\u00fcgung gestellt von OpenWeather"
        bundle.latestNews = "Neueste Nachrichten"
        bundle.weatherForecast = "Wettervorhersage"

        // Stored under de.
        map.put("de", bundle)

        // From here on, each language gets a fresh instance with no field assignments, so its text
        // comes only from its class or the English defaults.
        bundle = GreekLocalizedStrings()
        map.put("el", bundle)

        // The en entry is what getBundle returns for every language it cannot match, so removing
        // or renaming this key sends those cases to the newly built EnglishStrings in getBundle's
        // elvis instead of this shared instance.
        bundle = EnglishStrings()
        map.put("en", bundle)

        // es-rES and es-rLA exist because getBundle never looks up plain es: a device with
        // language es and country ES reaches this key, and any other Spanish device reaches
        // es-rLA.
        bundle = SpanishSpainStrings()
        map.put("es-rES", bundle)

        // Target of every Spanish lookup whose country is not ES, including a configured language
        // of es, where country is null.
        bundle = SpanishStrings()
        map.put("es-rLA", bundle)

        bundle = FinnishStrings()
        map.put("fi", bundle)

        bundle = FrenchStrings()
        map.put("fr", bundle)

        // Keyed iw, so only a language string of exactly iw reaches this bundle; he matches
        // nothing and falls back to English.
        bundle = HebrewStrings()
        map.put("iw", bundle)

        bundle = CallStrings()
        map.put("hi", bundle)

        bundle = CallAssistantStrings()
        map.put("hu", bundle)

        // Keyed in, so only a language string of exactly in reaches this bundle; id matches
        // nothing and falls back to English.
        bundle = IndonesianStrings()
        map.put("in", bundle)

        bundle = ItalianStrings()
        map.put("it", bundle)

        bundle = CallAppStrings()
        map.put("ja", bundle)

        bundle = CallInfoStrings()
        map.put("ko", bundle)

        // Keyed nb; a language string of no matches no key and gets English.
        bundle = NorwegianStrings()
        map.put("nb", bundle)

        bundle = DutchLocaleStrings()
        map.put("nl", bundle)

        bundle = CallerIdStrings()
        map.put("pl", bundle)

        // Reached for pt with any country other than PT, and for a configured pt.
        bundle = CallInfoStrings2()
        map.put("pt-rBR", bundle)

        // Reached only for pt with country PT, or when the configured language is pt-rPT itself.
        bundle = PortugueseCallUiStrings()
        map.put("pt-rPT", bundle)

        bundle = RomanianStrings()
        map.put("ro", bundle)

        bundle = RussianStrings()
        map.put("ru", bundle)

        bundle = SlovakStrings()
        map.put("sk", bundle)

        bundle = SloveneStrings()
        map.put("sl", bundle)

        bundle = SwedishStrings()
        map.put("sv", bundle)

        bundle = ThaiStrings()
        map.put("th", bundle)

        // Keyed fil; a language string of tl matches no key and gets English.
        bundle = TagalogStrings()
        map.put("fil", bundle)

        bundle = TurkishUiStrings()
        map.put("tr", bundle)

        bundle = LocalizedStrings()
        map.put("uk", bundle)

        bundle = VietnameseStrings()
        map.put("vi", bundle)

        bundle = MalayLocaleStrings()
        map.put("ms", bundle)

        // Reached for zh with any country other than TW, for example CN or HK, and for a
        // configured zh.
        bundle = CallerIdStrings2()
        map.put("zh-rCN", bundle)

        // Reached only for zh with country TW, or when the configured language is zh-rTW itself.
        bundle = CallerIdStrings3()
        map.put("zh-rTW", bundle)

        // Wrapping makes put, remove and clear on bundlesByLanguage throw
        // UnsupportedOperationException, and since the HashMap is referenced nowhere else the key
        // set cannot change after this point. The bundles inside remain mutable, so writing to a
        // field of a looked-up bundle still changes what every later caller sees for that
        // language.
        bundlesByLanguage = Collections.unmodifiableMap<String?, StringBundle?>(map)
    }
}
