/*
 * Fills a StringBundle with Dutch texts for call screens, quick replies, reminders, permission and
 * consent dialogs, crash reporting, settings and the weather and news cards. The object is ready
 * as soon as it is constructed, and no further call is needed to load the texts. Several values
 * hold markers inside the translated sentence: ###, #APP_NAME, ##1, %s, xxx, XX:XX and YY:YY.
 * These stay untranslated and sit wherever Dutch word order puts them. Some keys hold identical
 * Dutch text but remain separate properties, so changing one leaves the others as they are.
 */
package unnamed

/**
 * Dutch text for the StringBundle keys. Kotlin runs the StringBundle constructor before
 * this init block, so each assignment below replaces the value the base set, and a key left out
 * here keeps the base value. Every key is assigned once, so the order of the lines has no effect
 * on the result.
 */
class DutchLocaleStrings : LocalizedStrings2.StringBundle() {
    /**
     * Each right-hand side is a constant string literal, with no reads, arguments or conditions.
     * The values therefore depend on no input, and every instance receives the same texts.
     */
    init {
        this.preferencesUsed = "We hebben je app-voorkeuren gebruikt om betere prestaties te geven"

        this.settingsUpdated = "De instellingen zijn geüpdatet om betere prestaties te geven"

        this.eulaRequired = "Deze instelling vereist de aanvaarding van de EULA"

        this.missingPermission = "Ontbrekende toestemming"

        this.leave = "Verlaten"

        this.cancel = "Annuleren"

        // The ### marker appears four times and encloses two spans, the policy name and the
        // licence name. Only the words between the markers are translated, so text split on ###
        // yields five pieces here: text, link text, text, link text, and an empty tail.
        this.acceptPolicyPrompt = "Accepteer ons ###Privacy Policy### en onze ###End User License Agreement###"

        this.thisCall = "Deze oproep"

        this.cantTalkNow = "Sorry, ik ben nu niet beschikbaar"

        this.canCallLater = "Kan ik je later terugbellen?"

        this.onMyWay = "Ik ben onderweg"

        this.writePersonalMessage = "Persoonlijk bericht schrijven"

        this.remindMe = "Herinner me aangaande ..."

        this.messageSent = "Bericht verzonden"

        this.searchNumber = "Nummer zoeken"

        this.recent = "Recent"

        this.createReminder = "Nieuwe herinnering maken"

        this.save = "Opslaan"

        this.ok = "OK"

        this.quoteOfDay = "Citaat van de dag"

        this.duration = "Duur"

        this.privateNumber = "Privénummer"

        this.incomingCall = "Inkomend gesprek"

        this.adPersonalization = "Personalisatie van advertenties"

        this.loading = "Bezig met laden..."

        this.callSettings = "Instellingen - Oproep"

        // Without the this. prefix the name still resolves to the inherited acceptButton property,
        // because nothing in this class shadows it. The assignment therefore has the same effect
        // as the other lines.
        acceptButton = "Ik ga akkoord"

        this.appUpdatedNotice = "'xx app name' is bijgewerkt. Ga akkoord met ons privacybeleid en onze licentieovereenkomst voor eindgebruikers."

        this.realtimeCallInfo = "Gespreksgegevens in realtime"

        this.aftercallActiveHint = "Vervolggesprek is alleen actief als ten minste één andere vervolggesprek-functie is geactiveerd."

        this.enablePermissionsPrompt = "Om vervolggesprek-functies in te schakelen, moeten alle machtigingen worden verleend. Wil je de machtigingsinstellingen wijzigen?"

        this.overlayPermissionHint = "Om de gratis vervolggesprek-functie te kunnen gebruiken, is toestemming voor schermoverlay vereist. Druk op 'terug' als je toestemming hebt gegeven."

        this.freeAftercall = "Gratis vervolggesprek"

        this.autostartHint = "Nog één ding! Scrol omlaag naar deze app en schakel 'Automatisch starten' in de instellingen in om de app perfect te laten werken."

        this.startupAppsHint = "Nog één ding! Scrol omlaag naar deze app en schakel 'Apps bij opstarten' in de instellingen in om de app perfect te laten werken."

        this.autoLaunchHint = "Nog één ding! Scrol omlaag naar deze app en schakel 'Automatisch openen' in de instellingen in om de app perfect te laten werken."

        this.protectedAppsHint = "Nog één ding! Voeg deze app aan “Beschermde apps” toe via de instellingen zodat de app perfect draait."

        // #APP_NAME is kept as a literal token, as it is in setupIncompleteWarning and
        // enableSettingsWarning. If it is replaced with an app name such as "X", the result reads
        // "Profiteer optimaal van X".
        this.getMostOut = "Profiteer optimaal van #APP_NAME"

        this.completeSetup = "Voltooi installatie"

        this.setupIncompleteWarning = "#APP_NAME kan geen oproepen identificeren en je niet beschermen tegen spambellers als je de installatie van de app niet voltooit."

        this.activate = "Activeren"

        this.enableSettingsWarning = "#APP_NAME kan geen oproepen identificeren en je niet beschermen tegen spambellers als je de instellingen niet inschakelt."

        this.callLogPermissionInfo = "Door toestemming te geven, krijgt de app toegang tot het Oproeplogboek van je telefoon om nummers te identificeren."

        this.proceed = "Doorgaan"

        this.goodMorning = "Goedemorgen"

        this.goodAfternoon = "Goedemiddag"

        this.goodEvening = "Goedenavond"

        this.addCallerToContacts = "Beller aan je contactpersonen toevoegen"

        // The sunrise time and the sunset time use two distinct markers, XX:XX and YY:YY. Each can
        // be replaced on its own, for example giving "op om 06:12 en gaat onder om 21:40".
        this.sunTimes = "De zon komt vandaag op om XX:XX en gaat onder om YY:YY"

        this.summary = "Samenvatting"

        this.lastCall = "Laatste oproep"

        this.editContact = "Contactpersoon bewerken"

        this.deleteDataContent = "Je gegevens en inhoud verwijderen"

        this.deleteConfirm = "Weet je het zeker? Als je verder gaat, worden alle gegevens en inhoud verwijderd. We kunnen je dan niet meer onze service bieden. Als je de app daarna toch wilt blijven gebruiken, moet je je opnieuw inschrijven."

        this.deleteUpper = "VERWIJDEREN"

        this.licenses = "Licenties"

        // This and the next six values end in a colon and a space. A number appended directly
        // therefore reads "Aantal gesprekken met xxx vandaag: 3", and xxx is a separate token
        // inside the sentence.
        this.callsWithXxxToday = "Aantal gesprekken met xxx vandaag: "

        this.callsWithXxxWeek = "Aantal gesprekken met xxx deze week: "

        this.callsWithXxxMonth = "Aantal gesprekken met xxx deze maand: "

        this.minutesWithXxxToday = "Minuten gebeld met xxx vandaag: "

        this.minutesWithXxxWeek = "Minuten gebeld met xxx deze week: "

        this.minutesWithXxxMonth = "Minuten gebeld met xxx deze maand: "

        this.minutesWithXxxTotal = "Minuten gebeld met xxx in totaal: "

        // spamCallerUpper and spamCaller carry the same Dutch word. They stay separate keys, so
        // the two places that show them can diverge, as they do in the Malay text.
        this.spamCallerUpper = "Spammer"

        this.spamCaller = "Spammer"

        this.searchResult = "Zoekresultaat"

        this.unknownContact = "Onbekende persoon"

        this.setReminder = "Een herinnering instellen"

        this.searchOnGoogle = "Op Google zoeken"

        this.warnFriends = "Je vrienden waarschuwen"

        this.unansweredCall = "Onbeantwoorde oproep"

        this.identifyContact = "Contact identificeren"

        this.enterName = "Naam invoeren"

        // cancel, cancelLabel and cancelDialog all hold "Annuleren". Editing one of them changes
        // only the screen that reads that key.
        this.cancelLabel = "Annuleren"

        // The ### marker comes first because Dutch puts the object before the verb. Only replacing
        // the marker, not prepending or appending a number, gives a correct sentence both here and
        // in the Malay version, where the marker is last.
        this.callBack = "### terugbellen"

        this.avoidSpamCalls = "Spamoproepen vermijden"

        // The \n\n escapes insert a blank line between the two sentences. The value ends in ": ",
        // so anything appended after it is separated by a space, and ### marks where the reported
        // number goes.
        this.spamShareMessage = "Hallo, ik wilde je laten weten dat ik spamoproepen krijg van dit nummer: ###\n\nWil je spamwaarschuwingen krijgen? Download dan deze app met nummerherkenning: "

        this.pickTime = "Kies een tijdstip"

        this.fiveMinutes = "5 minuten"

        this.thirtyMinutes = "30 minuten"

        this.oneHour = "1 uur"

        this.customTime = "Aangepaste tijd"

        this.cantTalkCallLater = "Ik kan nu niet opnemen, ik bel later terug"

        this.cantTalkTextMe = "Ik kan nu niet opnemen, stuur me een sms"

        this.onMyWayDots = "Onderweg..."

        this.customMessage = "Aangepast bericht"

        this.sms = "Sms"

        this.dismiss = "Afwijzen"

        this.privateNumberDots = "Privé nummer…"

        this.searchingDots = "Zoeken…"

        this.noAnswerCall = "Geen antwoord"

        // saveContact repeats the text of save, and submit below uses the same word in capitals.
        // These are three keys with their own values.
        this.saveContact = "Opslaan"

        // ##1 marks one inserted value after the colon. Replacing it with "14:05" gives "Oproep
        // gemist om: 14:05".
        this.missedCallAt = "Oproep gemist om: ##1"

        this.contactSaved = "Contactpersoon opgeslagen"

        this.send = "Verzenden"

        this.writeReviewOptional = "Schrijf een recensie (optioneel)"

        this.writeReview = "Schrijf een recensie"

        this.rateCompany = "Beoordeel dit bedrijf"

        this.missedCall = "Gemiste oproep"

        this.completedCall = "Voltooide oproep"

        this.noAnswer = "Geen antwoord"

        this.identifyCallers = "Weet wie er belt, zelfs als de beller niet in uw contactpersonenlijst staat."

        this.version = "Versie"

        // %s is a java.util.Formatter conversion. String.format(welcomeTo, "X") would produce
        // "Welkom bij X", and formatting it with no argument throws
        // MissingFormatArgumentException.
        this.welcomeTo = "Welkom bij %s"

        this.goToApp = "Ga naar de app"

        this.helpIdentifyNumber = "Help anderen dit nummer te identificeren"

        this.thanksForHelp = "Bedankt voor uw hulp!"

        this.submit = "OPSLAAN"

        this.overlayPermission = "Toestemming voor pop-up"

        this.okay = "Oké"

        this.neverAskAgain = "Niet meer vragen"

        this.callInfoAfterUnknownCall = "Oproepinformatie na een oproep van een nummer dat niet on je contactenlijst staat met meerdere opties om de contactinformatie te verwerken"

        this.adPersonalizationShort = "Gepersonaliseerde advertenties"

        // Each \n becomes a real line break in the value. The value ends with one, so the text
        // closes on an empty line when it is shown as written.
        this.callerInfoFeatureDescription = "Deze geweldige functie zal je informatie tonen over een beller die niet in je contactlijst staat. Je zult ook vele opties hebben om de contactinformatie gemakkelijk te verwerken.\nHet negeren van deze geweldige functie zal je beletten om deze handige informatie te zien.\n"

        this.proceedAgain = "Doorgaan"

        this.keepIt = "Houd het"

        // The leading space and the space after \n are part of the string and appear exactly as
        // stored.
        this.confirmNoCallInfo = " Weet je het zeker?\n Je zult geen oproepinformatie kunnen zien."

        this.spamFeatureDescription = "Deze geweldige functie geeft je informatie over iedereen die belt en helpt je om ongewenste bellers tegen te houden"

        this.settingsLabel = "Instellingen"

        this.alwaysShowCallInfo = "Altijd oproepinformatie tonen"

        this.callInfoSettings = "Instellingen oproepinformatie"

        this.missedCallLabel = "Gemiste oproep"

        this.callInfoAfterMissed = "Oproepinformatie na een gemiste oproep met meerdere opties om contactinformatie te verwerken."

        this.completedCallLabel = "Voltooide oproep"

        this.callInfoAfterCompleted = "Oproepinformatie nadat een oproep is voltooid met meerdere opties om de contactinformatie te verwerken."

        this.noAnswerOption = "Geen antwoord"

        this.callInfoAfterUnanswered = "Oproepinformatie na een onbeantwoorde oproep met meerdere opties om de contactinformatie te verwerken."

        this.unknownCaller = "Onbekende beller"

        this.other = "Overig"

        this.deleteDataContentAll = "Verwijder je gegevens en inhoud"

        this.customizeAdPrompt = "Gepersonaliseerde advertenties aanpassen?"

        this.customizeAdDescription = "Door verder te gaan kun je je voorkeuren voor gepersonaliseerde advertenties aanpassen."

        this.cancelDialog = "Annuleren"

        this.continueLabel = "Doorgaan"

        this.about = "Over"

        this.readTermsPrivacy = "Lees de gebruiks- en privacyvoorwaarden"

        this.licensesLabel = "Licenties"

        this.reportIssues = "Probleem melden"

        this.emailIssue = "Probleem e-mailen"

        this.emailIssueDescription = "Door verder te gaan word je naar je e-mailadres geleid, waar een gegevensbestand zal worden bijgevoegd."

        this.crashDataDescription = "Het bestand bevat crashgegevens die zijn gerelateerd aan het probleem in je app. De verzamelde gegevens worden alleen gebruikt om ons te informeren over de crashes in jouw app zodat onze ontwikkelaars de reden voor de fout kunnen analyseren en deze proberen op te lossen in volgende updates.  Het bestand identificeert op geen enkele manier gebruikers en verzamelt geen persoonlijke informatie en zal alleen worden gebruikt om het gerapporteerde probleem op te lossen."

        this.crashConsent = "Door verder te gaan bevestig je dat je ermee akkoord gaat dat deze dienst onbeperkte rechten heeft om crashrapportgegevens te verzamelen voor de hierboven vermelde doeleinden."

        this.noTitle = "Geen naam"

        this.today = "Vandaag"

        this.tomorrow = "Morgen"

        this.messages = "Berichten"

        this.sendMail = "Mail versturen"

        this.calendar = "Kalender"

        this.web = "Web"

        // OpenWeather is a service name and stays untranslated inside the Dutch sentence.
        this.weatherDataCredit = "Meteorologische gegevens verstrekt door OpenWeather"

        this.latestNews = "Laatste nieuws"

        // This is the last assignment of the block. Any StringBundle key that is not listed above
        // keeps the value the base constructor gave it.
        this.weatherForecast = "Weervoorspelling"
    }
}
