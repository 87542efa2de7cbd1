/*
 * Supplies Swedish text for the fields inherited from LocalizedStrings2.StringBundle by assigning
 * them in an init block that runs when an instance is built. Every value is a plain literal, so
 * the assignments do not depend on one another and their order has no effect. Several strings
 * carry placeholder tokens in different styles (###, #APP_NAME, app_name, XX:XX, xxx, ##1, %s),
 * and nothing here replaces them. A translation must therefore keep each token spelled exactly as
 * shown.
 */
package unnamed

/**
 * Each assignment in init replaces a value inherited from StringBundle. Any string not
 * assigned here keeps the base value, so a dropped line falls back to that value rather than
 * failing.
 */
class SwedishStrings : LocalizedStrings2.StringBundle() {
    /**
     * Kotlin runs the StringBundle constructor and its initializers before this block, so these
     * values overwrite whatever the base set. Each target must be a var that this subclass can
     * reach in StringBundle, or the assignment will not compile. A new string therefore has to be
     * declared there first.
     */
    init {
        // Swedish translations
        preferencesUsed = "Vi har använt dina app-preferenser för att ge dig bättre prestanda"
        settingsUpdated = "Inställningarna har uppdaterats för att ge dig bättre prestanda"
        eulaRequired = "Den här inställningen kräver att du godkänner EULA"
        missingPermission = "Tillstånd saknas"

        leave = "Lämna"
        cancel = "Avbryt"
        // The ### markers come in pairs that enclose the two link texts. Their number and position
        // must survive any rewording, because the words between them are the only part this class
        // marks out.
        acceptPolicyPrompt = "Godkänn vår ###integritetspolicy### och ###slutanvändaravtal###"

        thisCall = "Det här samtalet"
        cantTalkNow = "Tyvärr kan jag inte prata just nu"
        canCallLater = "Kan jag ringa dig senare?"
        onMyWay = "Jag är på väg"
        writePersonalMessage = "Skriv ett personligt meddelande"
        remindMe = "Påminn mig om..."
        messageSent = "Meddelande skickats"
        searchNumber = "Sök nummer"
        recent = "Senaste"
        createReminder = "Skapa ny påminnelse"
        save = "Spara"
        ok = "OK"
        quoteOfDay = "Dagens citat"
        duration = "Varaktighet"

        privateNumber = "Privat nummer"

        incomingCall = "Inkommande samtal"
        adPersonalization = "Personanpassning av reklam"
        loading = "Laddar..."

        callSettings = "Inställningar - Samtal"
        acceptButton = "Jag godkänner"
        // Uses the lowercase token app_name, unlike the #APP_NAME token used from getMostOut
        // onward. Each string has to keep its own token style.
        appUpdatedNotice = "app_name har uppdaterats. Vänligen godkänn den uppdaterade integritetspolicyn och slutanvändaravtalet."

        realtimeCallInfo = "Realtidsinformation om samtal"
        aftercallActiveHint = "Aftercall kan endast vara aktiverat när minst en annan Aftercall-funktion är aktiverad."
        enablePermissionsPrompt = "För att aktivera Aftercall-funktioner måste alla behörigheter ges. Vill du ändra behörighetsinställningarna?"
        overlayPermissionHint = "För att kunna använda den kostnadsfria Aftercall-funktionen måste vi be om överläggsbehörigheten. Klicka på bakåtknappen efter att ha gett den behörigheten."
        freeAftercall = "Gratis Aftercall"
        autostartHint = "En sak till! Scrolla ner till den här appen i dina inställningar och aktivera \"Autostart\" för att appen ska fungera så bra som möjligt."
        startupAppsHint = "En sak till! Scrolla ner till den här appen i dina inställningar och aktivera \"Startappar\" för att appen ska fungera så bra som möjligt."
        autoLaunchHint = "En sak till! Scrolla ner till den här appen i dina inställningar och aktivera \"Starta automatiskt\" för att appen ska fungera så bra som möjligt."
        protectedAppsHint = "En sak till! Lägg till den här appen som \"skyddad app\" i inställningarna för att den ska fungera så bra som möjligt."

        // #APP_NAME is left as literal text. It appears again in setupIncompleteWarning and
        // enableSettingsWarning below, so those strings share one token spelling.
        getMostOut = "Få ut det mesta av app #APP_NAME"
        completeSetup = "Slutför konfiguration"
        setupIncompleteWarning = "#APP_NAME kan inte identifiera eller hjälpa till att skydda dig mot spam-samtal om du inte genomför konfigurationen av appen."
        activate = "Aktivera"
        enableSettingsWarning = "#APP_NAME kan inte identifiera eller hjälpa till att skydda dig mot spam-samtal om du inte aktivera inställningarna."

        callLogPermissionInfo = "Genom att ge denna behörighet kommer appen att ha åtkomst till din telefons Samtalslogg för att kunna identifiera nummer."
        proceed = "Fortsätt"
        goodMorning = "God morgon"
        goodAfternoon = "God eftermiddag"
        goodEvening = "God kväll"
        addCallerToContacts = "Lägg till uppringaren i dina kontakter"
        // XX:XX and YY:YY are kept as separate literal tokens for the two times. Swapping them
        // would change which time appears in which position.
        sunTimes = "Idag går solen upp kl. XX:XX och ner YY:YY"
        summary = "Översikt"
        lastCall = "Senaste samtalet"
        editContact = "Redigera kontakt"

        deleteDataContent = "Radera dina data och ditt innehåll"
        deleteConfirm = "Är du säker? Om du fortsätter kommer all information och allt innehåll att ras bort. Vi kommer inte längre att kunna erbjuda dig våra tjänster. För att fortsätta använda appen måste du aktivera igen."
        deleteUpper = "RADERA"

        licenses = "Licenser"

        // Each of these seven strings contains the token xxx and ends in a colon and a space. Any
        // text joined after it follows a gap, so the trailing space should be kept when editing.
        callsWithXxxToday = "Antal samtal med xxx i dag: "
        callsWithXxxWeek = "Antal samtal med xxx den här veckan: "
        callsWithXxxMonth = "Antal samtal med xxx den här månaden: "
        minutesWithXxxToday = "Samtalsminuter med xxx idag: "
        minutesWithXxxWeek = "Samtalsminuter med xxx den här veckan: "
        minutesWithXxxMonth = "Samtalsminuter med xxx den här månaden: "
        minutesWithXxxTotal = "Samtalsminuter med xxx totalt: "

        // Holds the same text as spamCaller below. These are two separate fields, so changing one
        // leaves the other untouched.
        spamCallerUpper = "Oönskat samtal"

        spamCaller = "Oönskat samtal"
        searchResult = "Sökresultat"
        unknownContact = "Okänd kontakt"

        setReminder = "Ange en påminnelse"
        searchOnGoogle = "Sök på Google"
        warnFriends = "Varna dina vänner"

        unansweredCall = "Obesvarat samtal"
        identifyContact = "Identifiera kontakt"
        enterName = "Ange namn"
        // Same text as cancel and cancelDialog. Each is its own field, and an edit to one does not
        // carry over to the others.
        cancelLabel = "Avbryt"
        // A single ### stands where the text that completes the phrase goes, and it must stay
        // after the verb phrase for the wording to read correctly.
        callBack = "Ring tillbaka ###"

        avoidSpamCalls = "Undvik oönskade samtal"

        // The \n\n escapes insert a blank line between the warning and the download invitation.
        // The string ends in a colon and a space with ### mid-sentence, so both the token and the
        // trailing space belong to the format.
        spamShareMessage = "Hej, jag ville bara meddela dig att jag får oönskade samtal från detta nummer: ###\n\nOm du vill få spamvarningar, ladda ner denna app med uppringar-ID: "

        pickTime = "Välj en tid"
        fiveMinutes = "5 minuter"
        thirtyMinutes = "30 minuter"
        oneHour = "1 timme"
        customTime = "Egen tid"
        cantTalkCallLater = "Kan inte prata just nu. Jag ringer dig senare"
        cantTalkTextMe = "Kan inte prata just nu. SMS:a mig"
        onMyWayDots = "På väg..."
        customMessage = "Eget meddelande"
        sms = "SMS"
        dismiss = "Avfärda"
        privateNumberDots = "Privatnummer..."

        searchingDots = "Söker..."
        noAnswerCall = "Inget svar"
        saveContact = "Spara"
        // The ##1 token marks where the time goes in this string. It is a different spelling from
        // the other placeholders and must stay exactly as written.
        missedCallAt = "Missat samtal kl. ##1"
        contactSaved = "Kontakten har sparats"
        send = "Skicka"
        writeReviewOptional = "Skriv en recension (valfritt)"
        writeReview = "Skriv en recension"
        rateCompany = "Betygsätt detta företag"
        missedCall = "Missat samtal"
        completedCall = "Slutfört samtal"
        noAnswer = "Inget svar"

        identifyCallers = "Identifiera uppringare - även de som inte finns i din kontaktlista."
        version = "Version"
        // %s is a standard Java format specifier. If the string is passed to String.format with
        // one argument, that argument lands after the word Välkommen till.
        welcomeTo = "Välkommen till %s"
        goToApp = "Gå till appen"
        helpIdentifyNumber = "Hjälp andra identifiera detta nummer"
        thanksForHelp = "Tack för att du hjälper till!"

        submit = "SPARA"
        okay = "OK"

        overlayPermission = "Överläggsbehörighet"
        neverAskAgain = "Fråga aldrig igen"

        callInfoAfterUnknownCall = "Samtalsinformation efter ett samtal från ett nummer som inte finns i din kontaktlista med flera alternativ för att hantera kontaktinformationen"
        adPersonalizationShort = "Anpassning av annonser"
        // The \n\n escape splits this description into two paragraphs. The second paragraph states
        // what is lost when the feature is turned off.
        callerInfoFeatureDescription = "Den här utmärkta funktionen visar dig information om en uppringare som inte finns i din kontaktlista. Du har också många alternativ för att enkelt hantera kontaktinformationen. \n\nOm du inaktiverar funktionen kommer du inte att kunna se denna användbara information."
        proceedAgain = "Fortsätt"
        keepIt = "Behåll den"
        // The \n moves the warning sentence onto its own line after the question.
        confirmNoCallInfo = "Är du säker? \nDu kommer inte att kunna se någon samtalsinformation."
        spamFeatureDescription = "Den här utmärkta funktionen ger dig information om alla som ringer och hjälper dig att undvika oönskade samtal"

        settingsLabel = "Inställningar"
        alwaysShowCallInfo = "Visa alltid samtalsinformation"
        callInfoSettings = "Inställningar för samtalsinformation"

        missedCallLabel = "Missat samtal"
        callInfoAfterMissed = "Samtalsinformation efter ett missat samtal med flera alternativ för att hantera kontaktinformationen."
        completedCallLabel = "Slutfört samtal"
        callInfoAfterCompleted = "Samtalsinformation efter att ett samtal har slutförts med flera alternativ för att hantera kontaktinformationen."
        noAnswerOption = "Inget svar"
        callInfoAfterUnanswered = "Samtalsinformation efter ett obesvarat samtal med flera alternativ för att hantera kontaktinformationen."

        unknownCaller = "Okänd uppringare"
        other = "Övrigt"
        // Differs in wording from deleteDataContent above. The two are separate fields, so each
        // keeps its own text.
        deleteDataContentAll = "Radera dina data och innehåll"

        customizeAdPrompt = "Ställ in annonsanpassning?"
        customizeAdDescription = "Genom att fortsätta kan du ändra dina inställningar för anpassade annonser."
        cancelDialog = "Avbryt"
        continueLabel = "Fortsätt"
        about = "Om"
        readTermsPrivacy = "Läs villkoren för användning och integritet"
        licensesLabel = "Licenser"
        reportIssues = "Rapportera problem"
        emailIssue = "Skicka problemet via e-post"

        emailIssueDescription = "Genom att fortsätta kommer du att ledas till din e-post där en datafil bifogas."
        crashDataDescription = "Filen innehåller kraschdata relaterat till problemet i din applikation. Uppgifterna som samlas in används endast för att informera oss om kraschar i din applikation så att våra utvecklare ska kunna analysera orsakerna till felet och åtgärda eventuella problem i framtida uppdateringar. Filen identifierar inte användare på något sätt eller samlar in personlig information, och kommer endast att användas för att lösa det rapporterade problemet."
        // This and the two strings before it form one consent text spread over three fields.
        // Rewording one may require matching changes in the others.
        crashConsent = "Genom att fortsätta bekräftar du att du samtycker till att tjänsten har obegränsade rättigheter att samla in rapporteringsdata om krascher för ovan nämnda ändamål."

        noTitle = "Ingen titel"
        today = "I dag"
        tomorrow = "I morgon"

        messages = "Meddelanden"
        sendMail = "Skicka e-post"
        calendar = "Kalender"
        web = "Webb"

        weatherDataCredit = "Väderdata från OpenWeather"
        latestNews = "Senaste nytt"

        // Last assignment in the block. Any StringBundle field not assigned anywhere above keeps
        // its base value when this class is used.
        weatherForecast = "Väderprognos"
    }
}
