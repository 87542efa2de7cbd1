/*
 * Supplies Slovene text for the bundle fields it assigns, built the same way as IndonesianStrings:
 * an initializer that overwrites inherited values, with no added members or logic. It uses the
 * same placeholder tokens in the same fields as the Indonesian bundle, so the two can be edited
 * side by side.
 */
package unnamed

/**
 * Slovene texts over StringBundle. Assignment starts at leave, so the fields
 * IndonesianStrings sets before leave keep their inherited values here.
 */
class SloveneStrings : LocalizedStrings2.StringBundle() {
    /**
     * As in the Indonesian bundle, these assignments run after StringBundle's own initializers and
     * so win over its defaults. The field order differs from the Indonesian file, but no field is
     * assigned twice, so position has no effect. If a duplicate line were added, the later one
     * would decide the value.
     */
    init {
        leave = "Pustite"
        cancel = "Prekliči"
        // Keeps the two ### pairs of the Indonesian value, privacy policy first and end-user
        // licence agreement second.
        acceptPolicyPrompt = "Sprejmite naš ###Pravilnik o zasebnosti### in ###licenčno pogodbo za končne uporabnike###"
        thisCall = "Ta klic"
        cantTalkNow = "Žal trenutno ne morem govoriti"
        canCallLater = "Te lahko pokličem pozneje?"
        onMyWay = "Sem že na poti"
        writePersonalMessage = "Napišite osebno sporočilo"
        remindMe = "Opomni me na ..."
        messageSent = "Sporočilo je poslano"
        searchNumber = "Iskanje številke"
        recent = "Nedavno"
        createReminder = "Ustvari nov opomnik"
        save = "Shrani"
        ok = "V redu"
        quoteOfDay = "Misel dneva"
        duration = "Trajanje"
        privateNumber = "Zasebna številka"
        incomingCall = "Dohodni klic"
        adPersonalization = "Personalizacija oglasa"
        loading = "Nalaganje ..."
        callSettings = "Nastavitve – klic"
        acceptButton = "Sprejmem."
        // Uses the same lowercase app_name token as the Indonesian text, distinct from #APP_NAME
        // used in the setup warnings.
        appUpdatedNotice = "Aplikacija app_name je bila posodobljena – sprejmite posodobljeno Politiko zasebnosti in EULA."
        realtimeCallInfo = "Informacije o klicu v realnem času"

        aftercallActiveHint = "Naknadni klic je lahko aktiven samo z vsaj eno drugo aktivirano funkcijo naknadnega klica."
        enablePermissionsPrompt = "Če želite omogočiti funkcije naknadnega klica, morate odobriti vsa dovoljenja. Ali želite spremeniti nastavitve dovoljenj?"

        overlayPermissionHint = "Če želite uporabljati brezplačno funkcijo naknadnega klica, morate odobriti dovoljenje za prekrivanje. Ko ste ga odobrili, samo pritisnite nazaj."
        freeAftercall = "Brezplačni naknadni klic"
        // Straight quotation marks inside the text are escaped as \"; dropping a backslash would
        // end the string literal early and fail to compile.
        autostartHint = "Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Samodejni zagon\", da lahko aplikacija deluje tako kot mora."
        startupAppsHint = "Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Zagonske aplikacije\", da lahko aplikacija deluje tako kot mora."
        // autoLaunchHint carries the same words as autostartHint here, though the Indonesian
        // bundle names a different setting in each. They stay two fields, so changing one does not
        // change the other.
        autoLaunchHint = "Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Samodejni zagon\", da lahko aplikacija deluje tako kot mora."
        protectedAppsHint = "Še nekaj! V nastavitvah dodajte to aplikacijo med \"Zaščitene aplikacije\", da lahko deluje tako kot mora."

        getMostOut = "Pridobite največ iz #APP_NAME"
        completeSetup = "Zaključi nastavitev"
        setupIncompleteWarning = "#APP_NAME ne more pomagati pri prepoznavanju neželenih klicateljev, če ne zaključite nastavitve aplikacije."
        activate = "Aktiviraj"

        enableSettingsWarning = "#APP_NAME ne more pomagati prepoznati in vas zaščititi pred neželenimi klicatelji, če ne omogočite nastavitev."
        callLogPermissionInfo = "S tem, ko omogočite dovoljenje, bo imela aplikacija dostop do vašega Dnevnika klicev za prepoznavanje številk."
        proceed = "Nadaljujte"

        goodMorning = "Dobro jutro"
        goodAfternoon = "Dober dan"
        goodEvening = "Dober večer"
        addCallerToContacts = "Dodaj klicatelja v stike"
        // XX:XX is the sunrise slot and YY:YY the sunset slot, in the same order as the Indonesian
        // text.
        sunTimes = "Danes bo sonce vzšlo ob XX:XX in zašlo ob YY:YY"
        summary = "Povzetek"
        lastCall = "Zadnji klic"
        editContact = "Uredi stik"
        // These three delete texts sit here rather than after neverAskAgain as in the Indonesian
        // file. They are the same fields, and moving the lines changes nothing.
        deleteDataContent = "Izbriši svoje podatke in vsebino"
        deleteConfirm = "Ste prepričani? Če nadaljujete, bodo vsi podatki in vsebina izbrisani. Naše storitve vam ne bodo več na voljo, za nadaljevanje uporabe aplikacije morate privoliti v sodelovanje."
        deleteUpper = "IZBRIŠI"
        licenses = "Licence"
        // Each count and minutes text keeps the token xxx and the trailing colon and space of its
        // Indonesian counterpart.
        callsWithXxxToday = "Število klicev z xxx danes: "
        callsWithXxxWeek = "Število klicev z xxx ta teden: "
        callsWithXxxMonth = "Število klicev z xxx ta mesec: "
        minutesWithXxxToday = "Število klicanih minut z xxx danes: "
        minutesWithXxxWeek = "Število klicanih minut z xxx ta teden: "
        minutesWithXxxMonth = "Število klicanih minut z xxx ta mesec: "
        minutesWithXxxTotal = "Skupno število klicanih minut z xxx: "
        spamCallerUpper = "NEŽELEN klicatelj"
        spamCaller = "Neželen klicatelj"
        searchResult = "Rezultati iskanja"
        unknownContact = "Neznan stik"
        setReminder = "Nastavi opomnik"
        searchOnGoogle = "Poišči na Googlu"
        warnFriends = "Opozori prijatelje"
        unansweredCall = "Neodgovorjen klic"
        identifyContact = "Prepoznaj stik"
        enterName = "Vnesi ime"
        cancelLabel = "Prekliči"
        // Has one ### at the end, as in the Indonesian callBack.
        callBack = "Vrni klic ###"
        avoidSpamCalls = "Izogni se neželenim klicem"
        // Contains one ### marker and a blank line from \n\n, and ends in a colon with a trailing
        // space, matching the layout of the Indonesian message.
        spamShareMessage = "Zdravo, želel sem te obvestiti, da prejemam neželene klice za številko : ### \n\nČe želiš prejemati opozorila o neželenih številkah, prenesite to aplikacijo z ID klicatelja: "
        pickTime = "Izberi čas"
        fiveMinutes = "5 minut"
        thirtyMinutes = "30 minut"
        oneHour = "1 ura"
        customTime = "Poljubni čas"
        cantTalkCallLater = "Trenutno ne morem govoriti, te pokličem nazaj."
        cantTalkTextMe = "Trenutno ne morem govoriti, pošlji sporočilo"
        onMyWayDots = "Prihajam ..."
        customMessage = "Poljubno sporočilo"
        sms = "SMS"
        dismiss = "Spusti"
        privateNumberDots = "Zasebna številka ..."
        searchingDots = "Iskanje ..."
        noAnswerCall = "Ni odgovora"
        saveContact = "Shrani"
        // ##1 is kept as in the Indonesian text; it is a separate token from ### and xxx.
        missedCallAt = "Neodgovorjen klic: ##1"
        contactSaved = "Kontakt shranjen"
        send = "Pošlji"
        writeReviewOptional = "Napiši recenzijo (opcijsko)"
        writeReview = "Napiši recenzijo"
        rateCompany = "Oceni podjetje"
        missedCall = "Zgrešen klic"
        completedCall = "Klic zaključen"
        noAnswer = "Ni odgovora"
        identifyCallers = "Identifikacija klica - tudi kontaktov, ki jih nimate na seznamu."
        version = "Različica"
        // %s follows the word for application. If the text is formatted with String.format, a
        // literal percent sign elsewhere in it would need to be written %%.
        welcomeTo = "Dobrodošli v aplikaciji %s"
        goToApp = "Pojdi v aplikacijo"
        helpIdentifyNumber = "Pomagajte drugim, da prepoznajo to številko"
        thanksForHelp = "Hvala za pomoč!"
        // Written in capitals as "SHRANI" while saveContact is "Shrani"; the case is part of each
        // literal.
        submit = "SHRANI"
        okay = "V redu"
        overlayPermission = "Dovoljenje za prekrivanje"
        neverAskAgain = "Ne vprašaj več"

        callInfoAfterUnknownCall = "Informacije o klicu po klicu s številke, ki je ni na vašem seznamu stikov, z več možnostmi upravljanja kontaktnih podatkov"
        adPersonalizationShort = "Osebna prilagoditev oglasov"

        // \n\n leaves a blank line between the paragraphs, where the Indonesian value has a single
        // \n.
        callerInfoFeatureDescription = "Ta odlična funkcija vam bo prikazala informacije o klicatelju, ki ni na vašem seznamu stikov. Na voljo boste imeli tudi številne možnosti za upravljanje kontaktnih podatkov. \n\nČe to odlično funkcijo ukinete, teh uporabnih informacij ne boste več videli."
        proceedAgain = "Nadaljuj"
        keepIt = "Obdrži"
        // A space comes before the \n here, so the first line ends with a trailing space.
        confirmNoCallInfo = "Ste prepričani? \nVideli ne boste nobenih informacij o klicu."
        spamFeatureDescription = "Ta odlična funkcija vam zagotavlja informacije o katerikoli osebi, ki vas pokliče, in se vam pomaga izogniti neželenim klicem"
        settingsLabel = "Nastavitve"
        alwaysShowCallInfo = "Vedno prikaži informacije o klicu"
        callInfoSettings = "Nastavitve informacij o klicih"
        missedCallLabel = "Zgrešen klic"
        callInfoAfterMissed = "Podatki o klicu po zgrešenem klicu z več možnostmi za upravljanje kontaktnih podatkov."
        completedCallLabel = "Končan klic"
        callInfoAfterCompleted = "Podatki o klicu po končanem klicu z več možnostmi za upravljanje kontaktnih podatkov."
        noAnswerOption = "Ni odgovora"
        callInfoAfterUnanswered = "Podatki o klicu po neodgovorjenem klicu z več možnostmi za upravljanje kontaktnih podatkov."
        unknownCaller = "Neznani klicatelj"
        other = "Drugo"
        deleteDataContentAll = "Izbrišite svoje podatke in vsebino"
        customizeAdPrompt = "Prilagodi osebno prilagojene oglase?"
        customizeAdDescription = "Z nadaljevanjem lahko prilagodite nastavitve osebno prilagojenih oglasov."
        cancelDialog = "Prekliči"
        continueLabel = "Nadaljuj"
        about = "O tem"
        readTermsPrivacy = "Preberite pogoje uporabe in zasebnosti"
        licensesLabel = "Licence"
        reportIssues = "Sporoči težavo"
        emailIssue = "Sporoči težavo prek e-pošte"
        emailIssueDescription = "Z nadaljevanjem boste usmerjeni v svojo e-pošto, kjer bo priložena podatkovna datoteka."
        crashDataDescription = "Datoteka vsebuje podatke o zrušitvi, povezane s težavo v vaši aplikaciji. Zbrani podatki se uporabljajo samo za obveščanje o zrušitvah vaše aplikacije, da lahko naši razvijalci analizirajo razloge za napako in odpravijo morebitne težave v naslednjih posodobitvah. Datoteka na noben način ne identificira uporabnikov in ne zbira nobenih osebnih podatkov in bo uporabljena izključno za razrešitev sporočene težave."
        crashConsent = "Z nadaljevanjem potrjujete, da se strinjate, da ima ta storitev neomejene pravice zbiranja podatkov za poročanje o zrušitvah v zgoraj navedene namene."
        noTitle = "Brez naslova"
        today = "Danes"
        tomorrow = "Jutri"
        messages = "Sporočila"
        sendMail = "Pošlji pošto"
        calendar = "Koledar"
        web = "Splet"
        // Credit line naming the weather data source; keep the name when rewording.
        weatherDataCredit = "Podatke o vremenu zagotavlja OpenWeather"
        latestNews = "Najnovejše novice"
        weatherForecast = "Vremenska napoved"
    }
}
