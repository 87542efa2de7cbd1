package unnamed

/**
 * Each assignment in init replaces a value inherited from CallAssist.BaseStrings. Any string not
 * assigned here keeps the base value, so a dropped line falls back to that value rather than
 * failing.
 */
class SwedishStrings : CallAssist.BaseStrings() {
    init {
        // Swedish translations
        prefsUsedForPerformance = "Vi har använt dina app-preferenser för att ge dig bättre prestanda"
        settingsUpdatedForPerformance = "Inställningarna har uppdaterats för att ge dig bättre prestanda"
        settingRequiresEula = "Den här inställningen kräver att du godkänner EULA"
        permissionMissing = "Tillstånd saknas"

        buttonLeave = "Lämna"
        buttonCancel = "Avbryt"
        // Four ### markers enclose two spans, the privacy policy text and the agreement text. Keep
        // all four so each span stays enclosed.
        privacyAndTermsAgreement = "Godkänn vår ###integritetspolicy### och ###slutanvändaravtal###"

        thisCall = "Det här samtalet"
        sorryCantTalkNow = "Tyvärr kan jag inte prata just nu"
        callYouLaterQuestion = "Kan jag ringa dig senare?"
        onMyWay = "Jag är på väg"
        writePersonalMessage = "Skriv ett personligt meddelande"
        remindMeAbout = "Påminn mig om..."
        messageSent = "Meddelande skickats"
        searchNumber = "Sök nummer"
        recent = "Senaste"
        createNewReminder = "Skapa ny påminnelse"
        buttonSave = "Spara"
        buttonOk = "OK"
        quoteOfTheDay = "Dagens citat"
        duration = "Varaktighet"

        privateNumber = "Privat nummer"

        incomingCall = "Inkommande samtal"
        adPersonalization = "Personanpassning av reklam"
        loading = "Laddar..."

        settingsCalls = "Inställningar - Samtal"
        acceptAgreement = "Jag godkänner"
        // This string carries the literal app_name rather than the #APP_NAME token used further
        // down. Keep each string's marker exactly as written.
        eulaUpdatedMessage = "app_name har uppdaterats. Vänligen godkänn den uppdaterade integritetspolicyn och slutanvändaravtalet."

        realtimeCallInfo = "Realtidsinformation om samtal"
        aftercallNeedsOtherFeature = "Aftercall kan endast vara aktiverat när minst en annan Aftercall-funktion är aktiverad."
        aftercallPermissionsNeeded = "För att aktivera Aftercall-funktioner måste alla behörigheter ges. Vill du ändra behörighetsinställningarna?"
        overlayPermissionNeeded = "För att kunna använda den kostnadsfria Aftercall-funktionen måste vi be om överläggsbehörigheten. Klicka på bakåtknappen efter att ha gett den behörigheten."
        freeAftercall = "Gratis Aftercall"
        autostartHint = "En sak till! Scrolla ner till den här appen i dina inställningar och aktivera \"Autostart\" för att appen ska fungera så bra som möjligt."
        startAppsHint = "En sak till! Scrolla ner till den här appen i dina inställningar och aktivera \"Startappar\" för att appen ska fungera så bra som möjligt."
        autoStartPrompt = "En sak till! Scrolla ner till den här appen i dina inställningar och aktivera \"Starta automatiskt\" för att appen ska fungera så bra som möjligt."
        protectedAppHint = "En sak till! Lägg till den här appen som \"skyddad app\" i inställningarna för att den ska fungera så bra som möjligt."

        // #APP_NAME is an embedded token. Keep it spelled exactly, with the leading #, in every
        // string that carries it.
        getMostFromApp = "Få ut det mesta av app #APP_NAME"
        finishSetup = "Slutför konfiguration"
        setupIncompleteWarning = "#APP_NAME kan inte identifiera eller hjälpa till att skydda dig mot spam-samtal om du inte genomför konfigurationen av appen."
        buttonActivate = "Aktivera"
        settingsIncompleteWarning = "#APP_NAME kan inte identifiera eller hjälpa till att skydda dig mot spam-samtal om du inte aktivera inställningarna."

        callLogPermissionInfo = "Genom att ge denna behörighet kommer appen att ha åtkomst till din telefons Samtalslogg för att kunna identifiera nummer."
        buttonContinue = "Fortsätt"
        goodMorning = "God morgon"
        goodAfternoon = "God eftermiddag"
        goodEvening = "God kväll"
        addCallerToContacts = "Lägg till uppringaren i dina kontakter"
        // XX:XX and YY:YY are placeholder tokens inside the sentence. Keep both intact so each can
        // still be found in the text.
        sunTimesToday = "Idag går solen upp kl. XX:XX och ner YY:YY"
        overview = "Översikt"
        latestCall = "Senaste samtalet"
        editContact = "Redigera kontakt"

        deleteDataAndContent = "Radera dina data och ditt innehåll"
        deleteConfirmMessage = "Är du säker? Om du fortsätter kommer all information och allt innehåll att ras bort. Vi kommer inte längre att kunna erbjuda dig våra tjänster. För att fortsätta använda appen måste du aktivera igen."
        buttonDelete = "RADERA"

        licenses = "Licenser"

        // In this group every label embeds the xxx token and ends with ": " including the trailing
        // space. Keep both in every label.
        callsTodayLabel = "Antal samtal med xxx i dag: "
        callsWeekLabel = "Antal samtal med xxx den här veckan: "
        callsMonthLabel = "Antal samtal med xxx den här månaden: "
        minutesTodayLabel = "Samtalsminuter med xxx idag: "
        minutesWeekLabel = "Samtalsminuter med xxx den här veckan: "
        minutesMonthLabel = "Samtalsminuter med xxx den här månaden: "
        minutesTotalLabel = "Samtalsminuter med xxx totalt: "

        wantedCall = "Oönskat samtal"

        desiredCallTitle = "Oönskat samtal"
        searchResult = "Sökresultat"
        unknownContact = "Okänd kontakt"

        enterReminder = "Ange en påminnelse"
        searchOnGoogle = "Sök på Google"
        warnFriends = "Varna dina vänner"

        unansweredCall = "Obesvarat samtal"
        identifyContact = "Identifiera kontakt"
        enterName = "Ange namn"
        cancelLabel = "Avbryt"
        // ### here is a placeholder token and must stay intact.
        callBackLabel = "Ring tillbaka ###"

        avoidUnwantedCalls = "Undvik oönskade samtal"

        // The \n\n escapes give a blank line between the two paragraphs. The text ends with ": "
        // and a space, so anything joined after it follows directly.
        spamWarningMessage = "Hej, jag ville bara meddela dig att jag får oönskade samtal från detta nummer: ###\n\nOm du vill få spamvarningar, ladda ner denna app med uppringar-ID: "

        chooseTime = "Välj en tid"
        fiveMinutes = "5 minuter"
        thirtyMinutes = "30 minuter"
        oneHour = "1 timme"
        customTime = "Egen tid"
        cantTalkCallLater = "Kan inte prata just nu. Jag ringer dig senare"
        cantTalkTextMe = "Kan inte prata just nu. SMS:a mig"
        onMyWayEllipsis = "På väg..."
        customMessage = "Eget meddelande"
        sms = "SMS"
        discard = "Avfärda"
        privateNumberEllipsis = "Privatnummer..."

        searching2 = "Söker..."
        noAnswer3 = "Inget svar"
        saveLabel = "Spara"
        // ##1 is a different token form from ###. Keep its exact spelling.
        missedCallAt = "Missat samtal kl. ##1"
        contactSaved = "Kontakten har sparats"
        send = "Skicka"
        writeReviewOptional = "Skriv en recension (valfritt)"
        writeReview = "Skriv en recension"
        rateCompany = "Betygsätt detta företag"
        missedCall = "Missat samtal"
        completedCall = "Slutfört samtal"
        noAnswerLabel = "Inget svar"

        identifyCallers = "Identifiera uppringare - även de som inte finns i din kontaktlista."
        version = "Version"
        // %s is a Java format specifier. A literal percent sign added to this string must be
        // written as %% or formatting fails.
        welcomeTo = "Välkommen till %s"
        goToApp = "Gå till appen"
        helpIdentifyNumber = "Hjälp andra identifiera detta nummer"
        thanksForHelping = "Tack för att du hjälper till!"

        buttonSaveCaps = "SPARA"
        okLabel = "OK"

        overlayPermission = "Överläggsbehörighet"
        neverAskAgain = "Fråga aldrig igen"

        callInfoDescription = "Samtalsinformation efter ett samtal från ett nummer som inte finns i din kontaktlista med flera alternativ för att hantera kontaktinformationen"
        adPersonalizationTitle = "Anpassning av annonser"
        // \n\n puts a blank line before the second paragraph.
        callInfoFeatureDetail = "Den här utmärkta funktionen visar dig information om en uppringare som inte finns i din kontaktlista. Du har också många alternativ för att enkelt hantera kontaktinformationen. \n\nOm du inaktiverar funktionen kommer du inte att kunna se denna användbara information."
        continueLabel3 = "Fortsätt"
        keepIt = "Behåll den"
        areYouSureNoInfo = "Är du säker? \nDu kommer inte att kunna se någon samtalsinformation."
        callerInfoFeature = "Den här utmärkta funktionen ger dig information om alla som ringer och hjälper dig att undvika oönskade samtal"

        settings = "Inställningar"
        alwaysShowCallInfo = "Visa alltid samtalsinformation"
        callInfoSettings = "Inställningar för samtalsinformation"

        missedCallTitle = "Missat samtal"
        missedCallInfoDesc = "Samtalsinformation efter ett missat samtal med flera alternativ för att hantera kontaktinformationen."
        completedCallTitle = "Slutfört samtal"
        completedCallInfoDesc = "Samtalsinformation efter att ett samtal har slutförts med flera alternativ för att hantera kontaktinformationen."
        noAnswerTitle = "Inget svar"
        unansweredCallInfoDesc = "Samtalsinformation efter ett obesvarat samtal med flera alternativ för att hantera kontaktinformationen."

        unknownCaller = "Okänd uppringare"
        other = "Övrigt"
        deleteDataOnly = "Radera dina data och innehåll"

        setAdPersonalization = "Ställ in annonsanpassning?"
        adPersonalizationDetail = "Genom att fortsätta kan du ändra dina inställningar för anpassade annonser."
        cancelDialog = "Avbryt"
        continueDialog = "Fortsätt"
        about = "Om"
        readTermsLink = "Läs villkoren för användning och integritet"
        licensesLink = "Licenser"
        reportProblem = "Rapportera problem"
        sendProblemByEmail = "Skicka problemet via e-post"

        sendEmailNotice = "Genom att fortsätta kommer du att ledas till din e-post där en datafil bifogas."
        crashDataDescription = "Filen innehåller kraschdata relaterat till problemet i din applikation. Uppgifterna som samlas in används endast för att informera oss om kraschar i din applikation så att våra utvecklare ska kunna analysera orsakerna till felet och åtgärda eventuella problem i framtida uppdateringar. Filen identifierar inte användare på något sätt eller samlar in personlig information, och kommer endast att användas för att lösa det rapporterade problemet."
        crashReportConsent = "Genom att fortsätta bekräftar du att du samtycker till att tjänsten har obegränsade rättigheter att samla in rapporteringsdata om krascher för ovan nämnda ändamål."

        noTitle = "Ingen titel"
        today = "I dag"
        tomorrow = "I morgon"

        messages = "Meddelanden"
        sendEmail = "Skicka e-post"
        calendar = "Kalender"
        web = "Webb"

        // OpenWeather is the name of the weather data service and stays untranslated.
        weatherFromOpenWeather = "Väderdata från OpenWeather"
        latestNews = "Senaste nytt"

        weatherForecast = "Väderprognos"
    }
}
