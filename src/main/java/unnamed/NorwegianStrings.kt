/*
 * Fills a Norwegian set of UI texts by assigning, in its init block, the string properties
 * inherited from LocalizedStrings2.StringBundle; the class does nothing else. The texts cover
 * consent and EULA prompts, quick replies to callers, reminders, after-call screens and their
 * settings, permission hints, spam warnings, data deletion, crash reporting, and news and weather
 * labels. Several texts carry markers (###, #APP_NAME, app_name, xxx, ##1, XX:XX, %s) that stay
 * verbatim here, because this class substitutes nothing. Any inherited property not assigned below
 * keeps whatever value the base class gives it.
 */
package unnamed

class NorwegianStrings : LocalizedStrings2.StringBundle() {
    /**
     * Runs once, after the base class constructor. Each line sets a different property, so the
     * order of the lines has no effect on the result.
     */
    init {
        preferencesUsed = "Vi har brukt appinnstillingene dine for å gi deg bedre ytelse"
        settingsUpdated = "Innstillingene er oppdatert for å gi deg bedre ytelse"
        eulaRequired = "Denne innstillingen krever godkjenning av EULA"
        missingPermission = "Mangler tillatelse"
        // "Forlate" (leave) is an infinitive, like cancelDialog's "Avbryte" and continueLabel's
        // "Fortsette", while cancel, cancelLabel and proceed use the imperatives "Avbryt" and
        // "Fortsett".
        leave = "Forlate"
        cancel = "Avbryt"
        // The two ###-delimited spans hold the privacy statement and end-user licence agreement
        // names, and the markers are part of the literal text.
        acceptPolicyPrompt =
            "Vennligst godta vår ###personvernerklæring### og ###lisensavtale for sluttbrukere###"
        thisCall = "Dette anropet"
        cantTalkNow = "Beklager, jeg kan ikke snakke nå"
        canCallLater = "Kan jeg ringe deg senere?"
        onMyWay = "Jeg er på vei"
        writePersonalMessage = "Skriv personlig melding"
        remindMe = "Minn meg på..."
        messageSent = "Melding sendt"
        searchNumber = "Søk etter nummer"
        recent = "Nylig"
        createReminder = "Opprett ny påminnelse"
        save = "Lagre"
        // ok and okay hold the same "OK" but are separate properties, so changing one leaves the
        // other as it is.
        ok = "OK"
        quoteOfDay = "Dagens sitat"
        duration = "Varighet"
        privateNumber = "Privat nummer"
        incomingCall = "Innkommende anrop"
        adPersonalization = "Persontilpassede annonser"
        loading = "Laster inn …"
        callSettings = "Innstillinger – Anrop"
        acceptButton = "Jeg godtar"
        // Begins with the literal word app_name, not the #APP_NAME marker used by getMostOut and
        // the setup warnings, so the two spellings are distinct tokens in the text.
        appUpdatedNotice =
            "app_name ble oppdatert – godta oppdaterte retningslinjer for personvern og lisensavtalen for sluttbrukere."
        realtimeCallInfo = "Anropsinfo i sanntid"
        aftercallActiveHint =
            "Etteranrop i sanntid kan bare være aktiv med minst én annen anrops-ID-funksjon aktivert."
        enablePermissionsPrompt =
            "For å aktivere etteranrops-funksjoner må alle tillatelsene innvilges. Ønsker du å endre innstillingene?"
        overlayPermissionHint =
            "For å bruke den gratis etteranrops-funksjonen ber vi om overleggstillatelse. Etter du har innvilget tillatelsen trykker du på tilbakeknappen."
        freeAftercall = "Gratis etteranrop"
        // This hint and the next three share one sentence shape and differ only in the settings
        // entry they name (Automatisk start, Oppstartsapper, Automatisk oppstart, or the
        // Beskyttede apper list); the \" escapes put real quote marks into the text.
        autostartHint =
            "En siste ting! Bla ned til denne appen og aktiver \"Automatisk start\" under Innstillinger, slik at appen fungerer optimalt."
        startupAppsHint =
            "En siste ting! Bla ned til denne appen og aktiver \"Oppstartsapper\" under Innstillinger, slik at appen fungerer optimalt."
        autoLaunchHint =
            "En siste ting! Bla ned til denne appen og aktiver \"Automatisk oppstart\" under Innstillinger, slik at appen fungerer optimalt."
        protectedAppsHint =
            "En siste ting! Legg denne appen til \"Beskyttede apper\" under Innstillinger, slik at den vil fungere optimalt."
        getMostOut = "Få mest mulig ut av #APP_NAME"
        completeSetup = "Fullfør oppsett"
        setupIncompleteWarning =
            "#APP_NAME kan ikke identifisere og bidra til å beskytte deg mot telefonspam hvis du ikke fullfører oppsettet av appen."
        activate = "Aktiver"
        enableSettingsWarning =
            "#APP_NAME kan ikke identifisere og bidra til å beskytte deg mot telefonspam hvis du ikke aktiverer innstillingene."
        callLogPermissionInfo =
            "Hvis du gir denne tillatelsen, vil appen ha tilgang til Samtaleloggen på telefonen din, så den kan identifisere numre."
        proceed = "Fortsett"
        goodMorning = "God morgen"
        goodAfternoon = "God dag"
        goodEvening = "God kveld"
        addCallerToContacts = "Legg personen til i kontaktlisten"
        // XX:XX and YY:YY are literal placeholders in a sentence saying that today the sun rises
        // at one time and sets at the other.
        sunTimes = "I dag står solen opp kl. XX:XX og går ned kl. YY:YY"
        summary = "Sammendrag"
        lastCall = "Siste anrop"
        editContact = "Rediger kontakt"
        deleteDataContent = "Slett dine data og ditt innhold"
        deleteConfirm =
            "Er du sikker? Hvis du fortsetter, vil alle data og alt innhold slettes. Vi vil ikke lenger kunne tilby deg tjenestene våre. For å fortsette å bruke appen må du melde deg inn."
        deleteUpper = "SLETT"
        licenses = "Lisenser"
        // These seven call and minute counters each name the other party as the literal xxx and
        // end in ": ", so any value appended directly follows the space.
        callsWithXxxToday = "Antall samtaler med xxx i dag: "
        callsWithXxxWeek = "Antall samtaler med xxx denne uken: "
        callsWithXxxMonth = "Antall samtaler med xxx denne måneden: "
        minutesWithXxxToday = "Minutter på telefonen med xxx i dag: "
        minutesWithXxxWeek = "Minutter på telefonen med xxx denne uken: "
        minutesWithXxxMonth = "Minutter på telefonen med xxx denne måneden: "
        minutesWithXxxTotal = "Minutter på telefonen med xxx totalt: "
        // Only the first word is upper case ("UØNSKET anrop"), while spamCaller keeps normal case.
        spamCallerUpper = "UØNSKET anrop"
        spamCaller = "Uønsket anrop"
        searchResult = "Søkeresultat"
        unknownContact = "Ukjent kontakt"
        setReminder = "Angi påminnelse"
        searchOnGoogle = "Søk på Google"
        warnFriends = "Advar vennene dine"
        unansweredCall = "Ubesvart anrop"
        identifyContact = "Identifiser kontakt"
        enterName = "Oppgi navn"
        cancelLabel = "Avbryt"
        // The ### marker follows "Ring opp" (call back); spamShareMessage uses the same marker
        // inside its report sentence.
        callBack = "Ring opp ###"
        avoidSpamCalls = "Unngå uønskede anrop"
        // The \n\n leaves a blank line between the spam report and the download invitation, and
        // that invitation ends in ": " for text that follows it.
        spamShareMessage =
            "Hei. Jeg vil bare informere deg om at jeg mottar uønskede anrop fra dette nummeret: ###\n\nHvis du vil motta selgervarsler, kan du laste ned denne appen med anrop-ID: "
        pickTime = "Velg et tidspunkt"
        fiveMinutes = "5 minutter"
        thirtyMinutes = "30 minutter"
        oneHour = "1 time"
        customTime = "Egendefinert tidspunkt"
        cantTalkCallLater = "Kan ikke snakke nå. Jeg ringer deg tilbake senere"
        cantTalkTextMe = "Kan ikke snakke nå, send meg en melding"
        onMyWayDots = "På vei"
        customMessage = "Egendefinert melding"
        sms = "SMS"
        dismiss = "Avvis"
        privateNumberDots = "Privat nummer …"
        searchingDots = "Søker …"
        noAnswerCall = "Ingen svar"
        saveContact = "Lagre"
        // ##1 is a literal token after "Tapt anrop på:" (missed call at).
        missedCallAt = "Tapt anrop på: ##1"
        contactSaved = "Kontakt lagret"
        send = "Send"
        writeReviewOptional = "Skriv en vurdering (valgfritt)"
        writeReview = "Skriv en vurdering"
        rateCompany = "Vurder selskapet"
        // missedCall is "Tapt anrop" (missed call), while missedCallLabel and unansweredCall use
        // "Ubesvart anrop" (unanswered call). noAnswer and noAnswerCall are both "Ingen svar", but
        // noAnswerOption is "Ikke noe svar".
        missedCall = "Tapt anrop"
        completedCall = "Fullført anrop"
        noAnswer = "Ingen svar"
        identifyCallers = "Identifiser innkommende anrop – også de som ikke er i kontaktlisten."
        version = "Versjon"
        // %s is a java.util.Formatter placeholder, so this text expects one argument when it is
        // passed to String.format.
        welcomeTo = "Velkommen til %s"
        helpIdentifyNumber = "Hjelp andre å identifisere dette nummeret"
        thanksForHelp = "Takk for hjelpen!"
        submit = "Send inn"
        goToApp = "Gå til appen"
        okay = "OK"
        overlayPermission = "Tillatelse for overlegg"
        neverAskAgain = "Ikke spør igjen"
        callInfoAfterUnknownCall =
            "Anropsinformasjon etter et anrop fra et nummer som ikke er i kontaktlisten, med flere alternativer for å håndtere kontaktinformasjon"
        adPersonalizationShort = "Tilpassing av annonser"
        // The + joins two sentences into one value, and each sentence, the last included, ends in
        // \n.
        callerInfoFeatureDescription =
            "Denne flotte funksjonen viser deg informasjon om en innringer som ikke er i kontaktlisten. Du vil også ha mange alternativer for å enkelt håndtere kontaktinformasjonen.\n" +
                    "Å avvise denne flotte funksjonen vil hindre deg i å se denne nyttige informasjonen.\n"
        proceedAgain = "Fortsett"
        keepIt = "Behold den"
        // After the + the value reads "Er du sikker?\n Du vil ...", so the second line starts with
        // a space.
        confirmNoCallInfo =
            "Er du sikker?\n" + " Du vil ikke kunne se noen samtaleinformasjon."
        spamFeatureDescription =
            "Denne flotte funksjonen gir deg informasjon om alle som ringer og hjelper deg å unngå spam-anropere"
        settingsLabel = "Innstillinger"
        alwaysShowCallInfo = "Vis alltid anropsinformasjon"
        callInfoSettings = "Innstillinger for anropsinformasjon"
        missedCallLabel = "Ubesvart anrop"
        callInfoAfterMissed =
            "Anropsinformasjon etter et tapt anrop med flere alternativer for å håndtere kontaktinformasjon."
        completedCallLabel = "Fullført samtale"
        callInfoAfterCompleted =
            "Anropsinformasjon etter at en samtale er fullført med flere alternativer for å håndtere kontaktinformasjon."
        noAnswerOption = "Ikke noe svar"
        callInfoAfterUnanswered =
            "Anropsinformasjon etter et ubesvart anrop med flere alternativer for å håndtere kontaktinformasjon."
        unknownCaller = "Ukjent anrop"
        other = "Annet"
        deleteDataContentAll = "Slett dataene og innholdet ditt"
        customizeAdPrompt = "Tilpasse annonseinnstillinger?"
        customizeAdDescription =
            "Ved å fortsette kan du tilpasse preferansene dine for tilpassede annonser."
        cancelDialog = "Avbryte"
        continueLabel = "Fortsette"
        about = "Om"
        readTermsPrivacy = "Les vilkårene for bruk og personvern"
        // licenses and licensesLabel hold the same "Lisenser", just as save and saveContact share
        // "Lagre" and proceed and proceedAgain share "Fortsett". Each is its own property and can
        // be changed alone.
        licensesLabel = "Lisenser"
        reportIssues = "Rapporter problem"
        emailIssue = "E-postproblem"
        emailIssueDescription =
            "Hvis du fortsetter, tar vi deg videre til e-posten din hvor datafiilen blir vedlagt."
        // crashDataDescription and crashConsent are the two texts shown about collecting crash
        // data. The first describes what the file holds and the second asks for consent.
        crashDataDescription =
            "Denne filen inneholder krasjdata relatert til problemet i programmet. De innsamlede dataene brukes kun til å informere oss om krasjene i programmet, slik at utviklerne våre kan analysere årsaken til feilen og løse problemer i fremtidige oppdateringer. Filen identifiserer ikke brukere eller samler inn personopplysninger, og brukes kun til å løse de rapporterte problemene."
        crashConsent =
            "Ved å fortsette bekrefter du at du samtykker i at denne tjenesten har ubegrensede rettigheter til å samle inn rapporteringsdata for krasjer for ovennevnte formål."
        noTitle = "Ingen tittel"
        today = "I dag"
        tomorrow = "I morgen"
        messages = "Meldinger"
        sendMail = "Send mail"
        calendar = "Kalender"
        web = "Web"
        weatherDataCredit = "Værdataene leveres av OpenWeather"
        latestNews = "Siste nytt"
        weatherForecast = "Værmelding"
    }

}
