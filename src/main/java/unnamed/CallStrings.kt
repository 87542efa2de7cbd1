/*
 * Supplies the Hindi text for the call-info screens, reminders, settings, consent dialogs and
 * weather panel by subclassing LocalizedStrings2.StringBundle and overwriting its properties in an
 * init block. The assignments run once when the bundle is constructed, after the base class has
 * set its own values, so each new instance starts with this text in place. The class computes
 * nothing and holds only literal strings. Some of them embed marker tokens such as ###, xxx, ##1,
 * %s, #APP_NAME and app_name, which stay untranslated inside the Hindi wording.
 */
package unnamed

/** Hindi UI texts. */
class CallStrings : LocalizedStrings2.StringBundle() {
    /**
     * Every assignment here overrides a property of StringBundle. Any property not set
     * in this block keeps the value the base class gave it.
     */
    init {
        // No assignment reads another property, so the order of the lines below has no effect on
        // the result and entries can be regrouped freely.
        seeFullArticle = "पूर्ण लेख देखें"
        darkMode = "डार्क थीम"
        darkModeHint =
            "कॉल की जानकारी की स्क्रीन के लिए डार्क और लाइट मोड के बीच स्विच करें।"
        searching = "खोज कर रहे हैं..."
        // This success message and the failure message on the next line form a pair for the two
        // outcomes of a data deletion.
        deleteSucceeded = "डेटा हटाना सफ़लतापूर्वक पूरा हुआ!"
        deleteFailed = "डेटा हटाना विफ़ल रहा। बाद में पुनः प्रयास करें"
        preferencesUsed =
            "आपको बेहतर प्रदर्शन देने के लिए हमने आपके ऐप की प्राथमिकताओं का उपयोग किया है"
        settingsUpdated =
            "आपको बेहतर प्रदर्शन देने के लिए सेटिंग्स को अपडेट किया गया है"
        eulaRequired = "इस सेटिंग के लिए EULA को स्वीकार करना आवश्यक है"
        missingPermission = "अनुमति नहीं है"
        leave = "छोड़ें"
        cancel = "रद्द करें"
        // Four ### markers in two pairs enclose the privacy-policy phrase and the user-agreement
        // phrase. When rewording, keep the markers balanced around the same two phrases so each
        // span stays bounded.
        acceptPolicyPrompt = "कृपया हमारी ###निजता नीती### और ###उपयोगकर्ता संविदा### को अपनी सहमति दें"
        thisCall = "यह कॉल"
        cantTalkNow = "माफ कीजिए, मैं अभी बात नहीं कर सकता"
        canCallLater = "क्या मैं आपको बाद में कॉल करूं?"
        onMyWay = "मैं रास्ते में हूं"
        writePersonalMessage = "निजी मैसेज लिखें"
        remindMe = "मुझे इस बारे में रिमाइंड करें"
        messageSent = "मैसेज भेजा गया"
        searchNumber = "नंबर खोजें"
        recent = "हालिया"
        createReminder = "नया रिमाइंडर बनाएं"
        save = "सहेजें"
        ok = "ठीक है"
        quoteOfDay = "दिन का कथन"
        duration = "अवधि"
        privateNumber = "निजी नंबर"
        incomingCall = "इनकमिंग कॉल"
        adPersonalization = "विज्ञापन वैयक्तिकरण"
        loading = "लोड हो रहा है..."
        callSettings = "सेटिंग -  कॉल"
        acceptButton = "मैं स्‍वीकार करता/करती हूं"
        // The lowercase app_name token here is spelled differently from the #APP_NAME token used
        // further down. Each is kept exactly as written, since they are separate literal
        // sequences.
        appUpdatedNotice =
            "app_name अपडेट हुआ है – अपडेट हुई निजता नीति और उपयोगकर्ता संविदा स्वीकार करें।"
        realtimeCallInfo = "रीयल टाइम में कॉल की जानकारी"
        aftercallActiveHint =
            "आफ़्टरकॉल केवल तभी सक्रिय होगा जब कम से कम एक आफ़्टरकॉल फ़ीचर सक्रिय हो।"
        enablePermissionsPrompt =
            "आफ़्टरकॉल कार्यों को सक्षम करने के लिए सभी अनुमतियांं देनी जरूरी है। क्या आप अनुमतियां सेटिंग बदलना चाहते हैं?"
        overlayPermissionHint =
            "फ्री आफ़्टरकॉल फीचर का प्रयोग करने के लिए हमें ओवरले अनुमति की जरूरत है। अनुमति सक्रिय करने के बाद बस पीछे दबाएं।"
        freeAftercall = "मुफ़्त आफ़्टरकॉल"
        // This hint and the three below share the same sentence frame and differ only in the
        // setting name inside escaped double quotes. Changing the frame in one leaves the others
        // unchanged unless each is edited.
        autostartHint =
            "एक अंतिम चीज! ऐप के सही से काम करने के लिए, कृपया इस ऐप को नीचे स्‍क्रॉल करें और सेटिंग में \"स्वतः शुरू\" को सक्षम करें।"
        startupAppsHint =
            "एक अंतिम चीज! ऐप के सही से काम करने के लिए, कृपया इस ऐप को नीचे स्‍क्रॉल करें और सेटिंग में \"ऐप्‍स स्‍टार्टअप\" को सक्षम करें।"
        autoLaunchHint =
            "एक अंतिम चीज! ऐप के सही से काम करने के लिए, कृपया इस ऐप को नीचे स्‍क्रॉल करें और सेटिंग में \"स्वतः लांच\" को सक्षम करें।"
        protectedAppsHint =
            "एक अंतिम चीज! कृपया इस ऐप को सेटिंग में \"सुरक्षित ऐप्स\" की श्रेणी में डालें ताकि यह ऐप सही से काम कर सके।"
        // #APP_NAME is left in Latin script inside the Hindi sentence. The same token appears in
        // the two setup warnings below.
        getMostOut = "#APP_NAME से सबसे ज्यादा पाएं"
        completeSetup = "सेटप पूरा करें"
        setupIncompleteWarning =
            "यदि आप ऐप के सेटप को पूरा नहीं करते हैं तो #APP_NAME आपको स्पैम कॉलरों की पहचान करने और उनसे बचाने में आपकी मदद नहीं कर सकता है।"
        activate = "सक्रिय करें।"
        enableSettingsWarning =
            "यदि आप सेटिंग को सक्षम नहीं करते हैं तो #APP_NAME आपको स्पैम कॉलरों की पहचान करने और उनसे बचाने में आपकी मदद नहीं कर सकता है।"
        callLogPermissionInfo =
            "इसकी अनुमति देकर ऐप नंबरों की पहचान करने के लिए आपके फोन की कॉल लॉग ऐक्‍सेस करेगी।"
        proceed = "आगे बढ़ें"
        goodMorning = "शुभ प्रभात"
        goodAfternoon = "नमस्कार"
        goodEvening = "शुभ संध्या"
        addCallerToContacts = "कॉल करने वाले को अपनी संपर्क सूची में जोड़ें"
        // XX:XX marks the sunrise time and YY:YY the sunset time. They are distinct markers, so
        // the two times can be told apart in the text.
        sunTimes = "आज सूर्योदय XX:XX बजे और सूर्यास्त YY:YY बजे है"
        summary = "सारांश"
        lastCall = "अंतिम कॉल"
        editContact = "संपर्क संपादित करें"
        licenses = "लाइसेंस"
        // These seven labels each start with the xxx marker and end with a colon and a trailing
        // space, so anything appended directly stays separated from the colon. Trimming the
        // trailing space would join them.
        callsWithXxxToday = "xxx के साथ आज कॉल की संख्या: "
        callsWithXxxWeek = "xxx के साथ इस सप्ताह कॉल की संख्या: "
        callsWithXxxMonth = "xxx के साथ इस महीने कॉल की संख्या: "
        minutesWithXxxToday = "xxx के साथ आज के कॉल की मिनट: "
        minutesWithXxxWeek = "xxx के साथ इस हफ्ते के कॉल की मिनट: "
        minutesWithXxxMonth = "xxx के साथ इस महीने के कॉल की मिनट: "
        minutesWithXxxTotal = "xxx के साथ आज के कॉल की कुल मिनट: "
        spamCaller = "स्पैम कॉलर"
        // Devanagari has no letter case, so this upper variant holds the same text as spamCaller
        // above.
        spamCallerUpper = "स्पैम कॉलर"
        searchResult = "परिणाम खोज"
        unknownContact = "अज्ञात संपर्क"
        setReminder = "रिमाइंडर निर्धारित करें"
        searchOnGoogle = "गूगल पर सर्च करें"
        warnFriends = "अपने दोस्तों को चेतावनी दें"
        unansweredCall = "अनुत्तरित कॉल"
        identifyContact = "संपर्क पता करें"
        enterName = "नाम लिखें"
        // Holds the same text as cancel and cancelDialog. They are separate properties, so a
        // wording change has to be made in each.
        cancelLabel = "रद्द करें"
        // A single ### marker stands where the caller's identity goes, placed before the Hindi
        // verb phrase to follow Hindi word order.
        callBack = "### को वापस कॉल करें"
        avoidSpamCalls = "स्पैम कॉल से बचें"
        // The ### marker holds the spam number. Two escaped newlines then start a new paragraph,
        // and the string ends with a colon and a space with nothing after it in this bundle.
        spamShareMessage =
            "नमस्कार, हम आपको यह बताना चाहते हैं हमें इस नंबर से स्पैम कॉल आ रहे हैं: ### \n\nयदि आप स्पैम की चेतावनी चाहते हैं तो इस कॉलर आईडी वाले ऐप को डाउनलोड करें: "
        pickTime = "समय चुनें"
        fiveMinutes = "5 मिनट"
        thirtyMinutes = "30 मिनट"
        oneHour = "1 घंटा"
        // Its Hindi spelling differs from setReminder and pickTime above even though the topic is
        // related. Each property keeps its own text.
        customTime = "समय निर्धारन"
        cantTalkCallLater = "अभी बात नहीं कर सकता, मैं आपको बाद में कॉल करता हूं"
        cantTalkTextMe = "अभी बात नहीं कर सकता, मुझे संदेश भेजें"
        onMyWayDots = "रास्ते में हूं"
        customMessage = "कस्टम संदेश"
        sms = "एसएमएस"
        dismiss = "खारिज करें"
        privateNumberDots = "निजी नंबर..."
        searchingDots = "खोज रहे हैं..."
        noAnswerCall = "कोई उत्तर नहीं"
        saveContact = "सहेजें"
        // ##1 is the only marker in this entry and sits before the colon.
        missedCallAt = "##1 : पर मिस्ड कॉल"
        contactSaved = "संपर्क सहेजा गया"
        send = "भेजें"
        writeReviewOptional = "समीक्षा लिखें (वैकल्पिक)"
        writeReview = "समीक्षा लिखें"
        rateCompany = "इस कंपनी को आँके"
        missedCall = "मिस्ड कॉल"
        completedCall = "पूर्ण कॉल"
        noAnswer = "कोई उत्तर नहीं"
        identifyCallers =
            "कॉल करने वालों को पहचानें - भले ही वे आपकी संपर्क सूची में न भी हों"
        version = "संस्करण"
        // %s is a standard Java/Kotlin format specifier. With String.format it consumes exactly
        // one argument, and this string contains one specifier.
        welcomeTo = "में स्वागत है %s"
        goToApp = "ऐप पर जाएं"
        helpIdentifyNumber = "इस नंबर को पहचानने में दूसरों की मदद करे"
        thanksForHelp = "सहायता करने के लिए धन्यवाद!"
        // Shares its text with save and saveContact. Changing one of them does not change the
        // others.
        submit = "सहेजें"
        okay = "ठीक है"
        overlayPermission = "ओवरले अनुमति"
        neverAskAgain = "दुबारा मत पूछें"
        deleteConfirm =
            "क्या आपको विश्वास है? यदि आप जारी रखते हैं तो सभी डेटा और सामग्री डिलीट कर दी जाएगी। अब हम आपको अपनी सेवाएं प्रदान करने में सक्षम नहीं होंगे, ऐप का उपयोग करना जारी रखने में सक्षम होने के लिए आपको फिर से ऑप्ट-इन करना होगा।"
        deleteDataContent = "अपना डेटा और सामग्री डिलीट करें"
        deleteUpper = "हटाएं"
        callInfoAfterUnknownCall =
            "एक नंबर से कॉल के आने के बाद जो आपकी आपकी संपर्क सूची में नहीं है, की कॉल जानकारी को संभालने के लिए संपर्क जानकारी में कई विकल्प"
        adPersonalizationShort = "विज्ञापन का निजीकरण करें"
        callerInfoFeatureDescription =
            "यह शानदार फीचर आपको कॉल करने वाले की जानकारी कॉलर पर दिखाएगा आपकी संपर्क सूची में नहीं। संपर्क जानकारी को आसानी से संभालने के लिए आपके पास कई विकल्प भी होंगे।\nइस शानदार फ़ीचर को हटाने पर आप इस उपयोगी जानकारी को नहीं देख पाएंगे।"
        proceedAgain = "आगे बढ़ें"
        keepIt = "इसे रखें"
        // The string begins with a space and breaks onto a second line with an escaped newline.
        // The second line also starts with a space.
        confirmNoCallInfo =
            " क्या आप सहमत हैं? \n आप किसी कॉल जानकारी को देखने में सक्षम नहीं होंगे।"
        spamFeatureDescription =
            "यह शानदार फीचर आपको कॉल करने वाले किसी भी व्यक्ति के बारे में जानकारी देता है और आपको स्पैम कॉलर्स से बचाने में मदद करता है"
        settingsLabel = "सेटिंग्स"
        alwaysShowCallInfo = "हमेशा कॉल जानकारी दिखाएं"
        callInfoSettings = "कॉल जानकारी सेटिंग्स"
        missedCallLabel = "मिस कॉल"
        callInfoAfterMissed =
            "संपर्क जानकारी में मिस्ड कॉल के बाद कॉल जानकारी को संभालने के लिए कई विकल्प"
        completedCallLabel = "कॉल पूरी हुई"
        callInfoAfterCompleted =
            "संपर्क जानकारी में कॉल पूरी होने के बाद कॉल जानकारी को संभालने के लिए कई विकल्प"
        noAnswerOption = "कोई जवाब नहीं"
        callInfoAfterUnanswered =
            "संपर्क जानकारी में छूटी हुई कॉल के बाद कॉल जानकारी को संभालने के लिए कई विकल्प."
        unknownCaller = "अज्ञात कॉलर"
        other = "अन्य"
        deleteDataContentAll = "अपनी डेटा और सामग्री हटाएं"
        customizeAdPrompt = "विज्ञापन को कस्टमाइज़ कर निजीकरण करें?"
        customizeAdDescription =
            "जारी रखकर आप निजी विज्ञापनों के लिए अपनी प्राथमिकताओं को कस्टमाइज़ कर सकते हैं।"
        cancelDialog = "रद्द करें"
        continueLabel = "जारी रखें"

        about = "बारे में"
        readTermsPrivacy = "उपयोग और गोपनीयता की शर्तें पढ़ें"
        licensesLabel = "लाइसेंस"
        reportIssues = "रिपोर्ट समस्या"
        emailIssue = "ईमेल समस्या"
        emailIssueDescription =
            "जारी रखने पर आपको आपके मेल पर निर्देशित कर दिया जाएगा, जिसमें एक डेटा फ़ाइल संलग्न होगी।"
        crashDataDescription =
            "फ़ाइल में आपके ऐप्लिकेशन में समस्या से संबंधित क्रैश डेटा है। एकत्र किए गए डेटा का उपयोग केवल हमारे डेवलपर्स एरर के कारणों की एनालिसिस करने और भविष्य के अपडेट में किसी भी समस्या को ठीक करने के लिए आपके एप्लिकेशन में क्रैश की सूचना देने के लिए किया जाता है। फ़ाइल किसी भी तरह से उपयोगकर्ताओं की पहचान नहीं करती है या किसी भी व्यक्तिगत जानकारी को एकत्र नहीं करती है और इसका उपयोग केवल रिपोर्ट की गई समस्या को हल करने के लिए किया जाएगा।"
        // This long consent text and the crash-data description above it are independent
        // properties, even though they read as one continuous explanation.
        crashConsent =
            "आगे बढ़ने पर आप पुष्टि करते हैं कि आप इस सेवा के लिए सहमत हैं, उपर्युक्त उद्देश्यों के लिए क्रैश रिपोर्टिंग डेटा एकत्र करने के लिए अप्रतिबंधित अधिकार हैं।"
        appearance = "अपीयरेंस"

        // Incall notifications
        micMuted = "माइक्रोफ़ोन म्यूट किया गया"
        // Pairs with micMuted above, just as the two ringtone entries below pair muted with
        // unmuted.
        micUnmuted = "माइक्रोफ़ोन अनम्यूट किया गया"
        ringtoneMuted = "रिंगटोन म्यूट की गई"
        ringtoneUnmuted = "रिंगटोन अनम्यूट की गई"

        // General
        noTitle = "कोई शीर्षक नहीं है"
        today = "आज"
        // Sits next to today for relative day labels. The Hindi word used here also means
        // yesterday, but the property name fixes its role.
        tomorrow = "कल"

        // Integrations
        messages = "मैसेज"
        sendMail = "मेल भेजें"
        calendar = "कैलेंडर"
        web = "वेब"

        seeCallInfo = "कॉल की जानकारी देखें"
        enableCallInfoFuture = "भविष्य के कॉल के लिए कॉल की जानकारी सक्रीय करें"

        // Dark Mode
        newFeature = "नई विशेषताएँ"
        darkModeAvailable = "डार्क मोड अब उपलब्ध है।"
        tryIt = "इसे आज़माएँ!"

        // Weather
        brokenClouds = "घने बादल"
        // Some weather labels end in a trailing space (this one, fewClouds, humidity, pressure,
        // sunrise, sunset, wind) and the rest do not. Keep each as written so anything placed
        // right after it stays spaced the same way.
        chanceOfRain = "बारिश की आशंका "
        clearSky = "साफ़ आसमान"
        currentWeather = "वर्तमान मौसम"
        dailyForecast = "दैनिक फ़ोरकास्ट"
        enable = "सक्षम करें"
        // Ends with a colon and a space, matching the counter labels above rather than the plain
        // weather labels.
        feelsLike = "ऐसा प्रतीत होता है: "
        fewClouds = "थोड़े बादल "
        hourlyForecast = "घंटे का फ़ोरकास्ट"
        humidity = "नमी "
        mist = "धुंध"
        pressure = "दबाव "
        rain = "बारिश"
        scatteredClouds = "बिखरे हुए बादल"
        showerRain = "हल्की बारिश"
        snow = "बर्फ़ गिरना"
        sunrise = "सूर्योदय "
        sunset = "सूर्यास्त "
        thunderstorm = "तूफ़ान"
        wind = "हवा "

        detailedWeatherInfo =
            "आप अपने वर्तमान स्थान के लिए मौसम की विस्तृत जानकारी भी सक्षम कर सकते हैं।"
        // The weather provider's name stays in Latin script inside the Hindi credit line.
        weatherDataCredit = "OpenWeather के ज़रिए दिया गया मौसम डेटा"

        latestNews = "नए समाचार"
        // The final assignment. Any StringBundle property not set above keeps the base-class
        // value.
        weatherForecast = "मौसम का पूर्वानुमान"
    }
}
