package unnamed

/**
 * All values are assigned in init, so they are in place as soon as an instance is constructed.
 * They replace whatever BaseStrings set for the same properties, and any property not assigned
 * here keeps its BaseStrings value.
 */
class CallerIdStrings : LocalizedStrings2.BaseStrings() {
    init {
        preferencesIntro = "Użyliśmy Twoich preferencji co do aplikacji, by zapewnić Ci wygodniejsze korzystanie z niej"
        settingsUpdatedNotice = "Te ustawienia zostały zaktualizowane, by zapewnić Ci wygodniejsze korzystanie z aplikacji"
        settingRequiresLicenseAgreement = "To ustawienie wymaga zaakceptowania umowy pomiędzy licencjodawcą a użytkownikiem końcowym"
        noPermissions = "Brak uprawnień"
        exitButton = "Wyjdź"
        // This matches cancelDialogButton and cancelPersonalizationButton in text only. Each is a
        // separate property and must be changed on its own.
        cancelButton2 = "Anuluj"
        // The ### pairs enclose two separate spans inside one sentence. Both pairs must survive
        // translation intact, or text split on this marker yields a different number of pieces.
        acceptPrivacyAndEulaText = "Zaakceptuj nasze ###Zasady ochrony prywatności### i ###Umowę licencyjną EULA###"
        thisCallLabel = "To połączenie"
        cannotTalkNowMessage = "Przepraszam, nie mogę teraz rozmawiać"
        callBackLaterQuestion = "Czy mogę zadzwonić do Ciebie później?"
        onMyWayReply = "Jestem w drodze"
        writePersonalMessage = "Napisz osobistą wiadomość"
        remindMeAboutLabel = "Przypomnij mi o..."
        messageSentLabel = "Wiadomość wysłana"
        searchNumberLabel = "Szukaj numeru"
        recentLabel = "Ostatnie"
        createReminderLabel = "Utwórz nowe przypomnienie"
        keepButton = "Zachowaj"
        okButton = "OK"
        quoteOfTheDayTitle = "Cytat dnia"
        durationLabel = "Długość"
        privateNumberLabel = "Numer prywatny"
        incomingCallLabel = "Połączenie przychodzące"
        adPersonalizationTitle = "Personalizacja reklam"
        loadingText = "Ładowanie..."
        connectionSettingsTitle = "Ustawienia - Połączenie"
        acceptButton = "Akceptuję"
        // app_name is lowercase with no leading #, so a replacement keyed on #APP_NAME leaves it
        // unchanged.
        appUpdatedNotice = "Aplikacja app_name została zaktualizowana. Zaakceptuj naszą politykę prywatności i umowę licencyjną użytkownika końcowego."
        realtimeConnectionInfoTitle = "Informacja o połączeniu w czasie rzeczywistym"
        aftercallActivationWarning = "Funkcję Aftercall można aktywować wyłącznie gdy jest aktywna przynajmniej jedna opcja aftercall."
        aftercallPermissionsPrompt = "Aby uruchomić funkcje aftercall należy przyznać wszystkie pozwolenia. Czy chcesz teraz zmienić ustawienia pozwoleń?"
        overlayPermissionInstructions = "Aby móc korzystać z darmowej funkcji aftercall, wymagane jest zezwolenie na rysowanie na innych aplikacjach. Po włączeniu uprawnienia naciśnij przycisk „wstecz”"
        freeAftercallTitle = "Darmowa funkcja Aftercall"
        autostartHint = "Jeszcze jedno! Przewiń w dół i wybierz w ustawieniach opcję \"Autostart\" dla tej aplikacji, by mogła działać jak należy."
        startupAppsHint = "Jeszcze jedno! Przewiń w dół i wybierz w ustawieniach opcję \"Aplikacje startowe\" dla tej aplikacji, by mogła działać jak należy."
        automaticLaunchHint = "Jeszcze jedno! Przewiń w dół i wybierz w ustawieniach opcję \"Automatyczne uruchamianie\" dla tej aplikacji, by mogła działać jak należy."
        protectedAppsHint = "Jeszcze jedno! Doskonałe funkcjonowanie aplikacji zapewni dodanie tej aplikacji w Ustawieniach do „Chronionych aplikacji”."
        // #APP_NAME stays untranslated and keeps its exact case, since replacing the token only
        // matches that spelling. It is a different token from the app_name spelling used in
        // appUpdatedNotice.
        useAppFullyTitle = "Korzystaj z #APP_NAME w pełni"
        finishSetupButton = "Ukończ konfigurację"
        incompleteSetupWarning = "#APP_NAME nie będzie w stanie identyfikować połączeń i chronić cię przed niechcianymi połączeniami, jeśli nie dokończysz konfigurowania aplikacji."
        activateButton = "Aktywuj"
        inactiveSettingsWarning = "#APP_NAME nie będzie w stanie identyfikować połączeń i chronić cię przed niechcianymi połączeniami, jeśli nie aktywujesz ustawień."
        callLogAccessExplanation = "Zezwalając na ten dostęp umożliwiasz aplikacji dostęp do Rejestru połączeń telefonu w celu identyfikowania numerów."
        nextButton = "Dalej"
        goodDayGreeting = "Dzień dobry"
        // This holds the same text as goodDayGreeting but is a separate property. Editing one
        // leaves the other unchanged.
        goodDayAltGreeting = "Dzień dobry"
        goodEveningGreeting = "Dobry wieczór"
        addContactPrompt = "Dodaj osobę do swoich kontaktów"
        // XX:XX and YY:YY are two separate time slots. Each must keep its exact letters for a
        // per-slot replacement to hit the right one.
        sunriseSunsetText = "Dzisiaj słońce wstanie o XX:XX i zajdzie o YY:YY\""
        summaryTitle = "Podsumowanie"
        lastCallLabel = "Ostatnie połączenie"
        editContactButton = "Edytuj kontakt"
        deleteDataTitle = "Usuń swoje dane i treści"
        deleteDataConfirmation = "Na pewno? Zostaną usunięte wszystkie dane i treści. Nie będziemy już w stanie świadczyć Ci usług. Aby kontynuować korzystanie z aplikacji musisz ponownie wyrazić zgodę."
        deleteButton = "USUŃ"
        licensesTitle = "Licencje"
        // These labels end with a colon and a space so that an appended count reads as "...: 3".
        // xxx is a literal slot that must stay spelled as written for any replacement of it to
        // match.
        callsTodayCountLabel = "Liczba rozmów z xxx dzisiaj: "
        callsThisWeekCountLabel = "Liczba rozmów z xxx w tym tygodniu: "
        callsThisMonthCountLabel = "Liczba rozmów z xxx w tym miesiącu: "
        // The trailing space keeps an appended minute total from running into the colon. The same
        // xxx slot as in the count labels is kept.
        minutesTodayLabel = "Wydzwonione minuty z xxx dzisiaj: "
        minutesThisWeekLabel = "Wydzwonione minuty z xxx w tym tygodniu: "
        minutesThisMonthLabel = "Wydzwonione minuty z xxx w tym miesiącu: "
        minutesTotalLabel = "Wydzwonione minuty z xxx ogółem: "
        spammerLabel = "Spammer"
        spammerTag = "Spammer"
        searchResultTitle = "Wynik wyszukiwania"
        unknownContactLabel = "Nieznany kontakt"
        setReminderButton = "Ustaw przypomnienie"
        searchOnGoogleButton = "Wyszukaj w Google"
        warnFriendsButton = "Ostrzeż znajomych"
        missedCallLabel2 = "Nieodebrane połączenie"
        identifyContactButton = "Identyfikuj kontakt"
        enterNameHint = "Wpisz nazwę"
        cancelDialogButton = "Anuluj"
        // The single ### here is one slot, not a pair enclosing a span like in
        // acceptPrivacyAndEulaText.
        callBackButton = "Oddzwoń ###"
        avoidSpammersTitle = "Unikaj spammerów"
        // ### marks where the number goes, and the text after the final ": " is left open for
        // whatever is appended. The \n\n escapes put two line breaks between the two sentences.
        spamShareMessage = "Hej, otrzymuję niechciane połączenia z tego numeru: ###\n\nJeżeli chcesz dostawać powiadomienia o spamie, pobierz tę aplikację do identyfikacji połączeń przychodzących: "
        chooseTimeTitle = "Wybierz czas"
        // The numbers in these options are display text only. No duration is derived from these
        // strings here.
        fiveMinutesOption = "5 minut"
        thirtyMinutesOption = "30 minut"
        oneHourOption = "1 godzina"
        otherTimeOption = "Inny czas"
        callBackLaterReply = "Teraz nie mogę rozmawiać, oddzwonię później"
        textMeReply = "Teraz nie mogę rozmawiać, napisz SMSa"
        alreadyOnMyWayReply = "Już jadę..."
        customMessageOption = "Własna wiadomość"
        smsLabel = "SMS"
        rejectButton = "Odrzuć"
        privateNumberEllipsisLabel = "Numer prywatny..."
        searchingText = "Szukanie..."
        noAnswerLabel = "Brak odpowiedzi"
        saveButton = "Zapisz"
        // ##1 is a numbered slot distinct from the ### marker, so the two cannot be swapped
        // between strings.
        missedCallAtLabel = "Nieodebrane połączenie o: ##1"
        contactSavedMessage = "Kontakt zapisany"
        sendButton = "Wyślij"
        writeOpinionOptional = "Napisz opinię (opcjonalne)"
        writeOpinionPrompt = "Napisz opinię"
        rateCompanyTitle = "Oceń tą firmę"
        missedCallTitle = "Nieodebrane połączenie"
        callEndedLabel = "Rozmowa zakończona"
        noAnswerTitle = "Brak odpowiedzi"
        identifyCallersDescription = "Identyfikuj osoby dzwoniące - nawet te, których nie masz na liście kontaktów."
        versionLabel = "Wersja"
        // %s is a Java format specifier. Formatting this with String.format and no argument throws
        // MissingFormatArgumentException, and a literal percent sign added here would need to be
        // written as %%.
        welcomeMessage = "Witamy w %s"
        goToAppButton = "Idź do aplikacji"
        helpIdentifyNumberText = "Pomóż innym zidentyfikować ten numer"
        thanksForHelpingMessage = "Dziękujemy za pomoc!"
        saveUpperButton = "ZAPISZ"
        okAltButton = "OK"
        overlayPermissionTitle = "Zezwolenie na wyświetlanie na innych aplikacjach"
        dontAskAgainButton = "Nie pytaj ponownie"
        callerInfoDescription = "Uzyskaj informacje o osobie dzwoniącej w przypadku połączenia z numerem, który nie znajduje się na Twojej liście kontaktów i i korzystaj z wielu opcji do obsługi informacji o kontaktach"
        adPersonalizationLabel = "Personalizacja reklam"
        callerInfoFeatureDescription = "Ta funkcja umożliwia wyświetlanie informacji o osobie dzwoniącej, która nie znajduje się na Twojej liście kontaktów. Zapewnia wiele opcji do łatwej obsługi informacji o kontaktach.\nWyłączenie tej funkcji uniemożliwi Ci dostęp do tych przydatnych informacji.\n"
        continueButton = "Kontynuuj"
        keepAltButton = "Zachowaj"
        disableCallerInfoWarning = "Jesteś pewien?\n Nie będziesz w stanie uzyskiwać żadnych informacji o osobach dzwoniących."
        callerInfoFeatureSummary = "Ta funkcja zapewnia informacje o osobach dzwoniących i pomaga unikać spamerów"
        settingsLabel = "Ustawienia"
        alwaysShowCallerInfoOption = "Zawsze pokazuj informacje o osobie dzwoniącej"
        callerInfoSettingsTitle = "Ustawienia funkcji uzyskiwania informacji o osobie dzwoniącej"
        missedCallSettingTitle = "Nieodebrane połączenie"
        missedCallInfoDescription = "Uzyskaj informacje o osobie dzwoniącej po nieodebranym połączeniu i korzystaj z wielu opcji do obsługi informacji o kontaktach."
        endedCallTitle = "Zakończone połączenie"
        endedCallInfoDescription = "Uzyskaj informacje o osobie dzwoniącej po zakończeniu połączenia i korzystaj z wielu opcji do obsługi informacji o kontaktach"
        noAnswerSettingTitle = "Brak odpowiedzi"
        noAnswerInfoDescription = "Uzyskaj informacje o osobie dzwoniącej po nieodebraniu połączenia i korzystaj z wielu opcji do obsługi informacji o kontaktach."
        unknownNumberLabel = "Nieznany numer"
        otherLabel = "Inne"
        deleteDataTitleAlt = "Usuń swoje dane i treści"
        customizeAdsQuestion = "Czy chcesz dostosować personalizację reklam?"
        customizeAdsInfo = "Kontynuując możesz dostosować swoje preferencje dla spersonalizowanych reklam."
        cancelPersonalizationButton = "Anuluj"
        continueAltButton = "Kontynuuj"
        appInfoTitle = "Informacje o aplikacji"
        readTermsLabel = "Zapoznaj się z warunkami użytkowania i ochrony prywatności"
        licensesAltTitle = "Licencje"
        reportProblemTitle = "Zgłoś problem"
        reportProblemByEmailButton = "Zgłoś problem za pomocą poczty elektronicznej"
        emailRedirectNotice = "Kontynuując zostaniesz przekierowany do swojego programu pocztowego, w którym znajdziesz wiadomość z plikiem danych."
        problemFileDescription = "Plik zawiera dane dotyczące problemu, jaki wystąpił w aplikacji. Gromadzone dane są używane tylko do informowania nas o awariach aplikacji, aby nasi programiści mogli przeanalizować przyczyny błędu i naprawić je w przyszłych aktualizacjach. Plik w żaden sposób nie identyfikuje użytkowników ani nie gromadzi danych osobowych i będzie używany wyłącznie do rozwiązania zgłoszonego problemu."
        problemDataConsentNotice = "Kontynuując wyrażasz zgodę, aby za pośrednictwem niniejszej usługi mogły być gromadzone dane o problemach do celów określonych powyżej."
        noTitleLabel = "Brak tytułu"
        todayLabel = "Dzisiaj"
        tomorrowLabel = "Jutro"
        messagesLabel = "Wiadomości"
        sendEmailButton = "Wyślij e-mail"
        calendarLabel = "Kalendarz"
        webLabel = "Web"
        weatherDataCredit = "Dane dotyczące pogody dostarcza OpenWeather"
        latestNewsLabel = "Najnowsze wiadomości"
        weatherForecastLabel = "Prognoza pogody"
    }
}
