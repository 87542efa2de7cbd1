/*
 * Supplies Polish text for a caller-ID and after-call app by subclassing StringBundle and
 * overwriting its inherited mutable properties in one init block. There are no methods: once an
 * instance exists, every assigned property already holds its Polish value. The strings cover
 * consent and permission prompts, quick-reply messages, reminder times, per-contact call
 * statistics, settings screens and crash reporting. Several values carry placeholder markers in
 * different styles (###, #APP_NAME, app_name, xxx, ##1, %s, XX:XX). Nothing in this class fills
 * them in, so they reach readers of these properties verbatim.
 */
package unnamed

/**
 * All values are assigned in init, so they are in place as soon as an instance is constructed.
 * They replace whatever StringBundle set for the same properties, and any property not assigned
 * here keeps its StringBundle value.
 */
class CallerIdStrings : LocalizedStrings2.StringBundle() {
    /**
     * Each property name appears exactly once in this block, so the order of the assignments has
     * no effect on the result.
     */
    init {
        preferencesUsed = "Użyliśmy Twoich preferencji co do aplikacji, by zapewnić Ci wygodniejsze korzystanie z niej"
        settingsUpdated = "Te ustawienia zostały zaktualizowane, by zapewnić Ci wygodniejsze korzystanie z aplikacji"
        eulaRequired = "To ustawienie wymaga zaakceptowania umowy pomiędzy licencjodawcą a użytkownikiem końcowym"
        missingPermission = "Brak uprawnień"
        leave = "Wyjdź"
        cancel = "Anuluj"
        // The text holds two spans, each wrapped in a pair of ### markers, four markers in all.
        // Keep them paired when editing, because a consumer that splits on ### would otherwise see
        // a different number of segments.
        acceptPolicyPrompt = "Zaakceptuj nasze ###Zasady ochrony prywatności### i ###Umowę licencyjną EULA###"
        thisCall = "To połączenie"
        cantTalkNow = "Przepraszam, nie mogę teraz rozmawiać"
        canCallLater = "Czy mogę zadzwonić do Ciebie później?"
        onMyWay = "Jestem w drodze"
        writePersonalMessage = "Napisz osobistą wiadomość"
        remindMe = "Przypomnij mi o..."
        messageSent = "Wiadomość wysłana"
        searchNumber = "Szukaj numeru"
        recent = "Ostatnie"
        createReminder = "Utwórz nowe przypomnienie"
        save = "Zachowaj"
        ok = "OK"
        quoteOfDay = "Cytat dnia"
        duration = "Długość"
        privateNumber = "Numer prywatny"
        incomingCall = "Połączenie przychodzące"
        adPersonalization = "Personalizacja reklam"
        loading = "Ładowanie..."
        callSettings = "Ustawienia - Połączenie"
        acceptButton = "Akceptuję"
        // The app name appears here as the lowercase token app_name, while the strings from
        // getMostOut on use #APP_NAME. Any substitution has to recognise both spellings
        // separately.
        appUpdatedNotice = "Aplikacja app_name została zaktualizowana. Zaakceptuj naszą politykę prywatności i umowę licencyjną użytkownika końcowego."
        realtimeCallInfo = "Informacja o połączeniu w czasie rzeczywistym"
        aftercallActiveHint = "Funkcję Aftercall można aktywować wyłącznie gdy jest aktywna przynajmniej jedna opcja aftercall."
        enablePermissionsPrompt = "Aby uruchomić funkcje aftercall należy przyznać wszystkie pozwolenia. Czy chcesz teraz zmienić ustawienia pozwoleń?"
        overlayPermissionHint = "Aby móc korzystać z darmowej funkcji aftercall, wymagane jest zezwolenie na rysowanie na innych aplikacjach. Po włączeniu uprawnienia naciśnij przycisk „wstecz”"
        freeAftercall = "Darmowa funkcja Aftercall"
        // The inner quotes are escaped as \" because they sit inside a Kotlin string literal. The
        // hints at 42 and 47 use „” typographic quotes instead, which need no escaping.
        autostartHint = "Jeszcze jedno! Przewiń w dół i wybierz w ustawieniach opcję \"Autostart\" dla tej aplikacji, by mogła działać jak należy."
        startupAppsHint = "Jeszcze jedno! Przewiń w dół i wybierz w ustawieniach opcję \"Aplikacje startowe\" dla tej aplikacji, by mogła działać jak należy."
        autoLaunchHint = "Jeszcze jedno! Przewiń w dół i wybierz w ustawieniach opcję \"Automatyczne uruchamianie\" dla tej aplikacji, by mogła działać jak należy."
        protectedAppsHint = "Jeszcze jedno! Doskonałe funkcjonowanie aplikacji zapewni dodanie tej aplikacji w Ustawieniach do „Chronionych aplikacji”."
        getMostOut = "Korzystaj z #APP_NAME w pełni"
        completeSetup = "Ukończ konfigurację"
        setupIncompleteWarning = "#APP_NAME nie będzie w stanie identyfikować połączeń i chronić cię przed niechcianymi połączeniami, jeśli nie dokończysz konfigurowania aplikacji."
        activate = "Aktywuj"
        enableSettingsWarning = "#APP_NAME nie będzie w stanie identyfikować połączeń i chronić cię przed niechcianymi połączeniami, jeśli nie aktywujesz ustawień."
        callLogPermissionInfo = "Zezwalając na ten dostęp umożliwiasz aplikacji dostęp do Rejestru połączeń telefonu w celu identyfikowania numerów."
        proceed = "Dalej"
        goodMorning = "Dzień dobry"
        // Polish uses the same greeting for morning and afternoon, so both properties get
        // identical text. They are still separate assignments, and changing one leaves the other
        // untouched.
        goodAfternoon = "Dzień dobry"
        goodEvening = "Dobry wieczór"
        addCallerToContacts = "Dodaj osobę do swoich kontaktów"
        // XX:XX stands for the sunrise time and YY:YY for the sunset time, and both are left as
        // literal characters here.
        sunTimes = "Dzisiaj słońce wstanie o XX:XX i zajdzie o YY:YY\""
        summary = "Podsumowanie"
        lastCall = "Ostatnie połączenie"
        editContact = "Edytuj kontakt"
        deleteDataContent = "Usuń swoje dane i treści"
        deleteConfirm = "Na pewno? Zostaną usunięte wszystkie dane i treści. Nie będziemy już w stanie świadczyć Ci usług. Aby kontynuować korzystanie z aplikacji musisz ponownie wyrazić zgodę."
        deleteUpper = "USUŃ"
        licenses = "Licencje"
        // Each of these seven statistics strings embeds xxx where the contact goes and ends with a
        // colon and a space, so a count can be appended directly. For example, appending 3 to
        // callsWithXxxToday gives "Liczba rozmów z xxx dzisiaj: 3", with xxx still present unless
        // it is replaced separately.
        callsWithXxxToday = "Liczba rozmów z xxx dzisiaj: "
        callsWithXxxWeek = "Liczba rozmów z xxx w tym tygodniu: "
        callsWithXxxMonth = "Liczba rozmów z xxx w tym miesiącu: "
        minutesWithXxxToday = "Wydzwonione minuty z xxx dzisiaj: "
        minutesWithXxxWeek = "Wydzwonione minuty z xxx w tym tygodniu: "
        minutesWithXxxMonth = "Wydzwonione minuty z xxx w tym miesiącu: "
        minutesWithXxxTotal = "Wydzwonione minuty z xxx ogółem: "
        spamCallerUpper = "Spammer"
        spamCaller = "Spammer"
        searchResult = "Wynik wyszukiwania"
        unknownContact = "Nieznany kontakt"
        setReminder = "Ustaw przypomnienie"
        searchOnGoogle = "Wyszukaj w Google"
        warnFriends = "Ostrzeż znajomych"
        unansweredCall = "Nieodebrane połączenie"
        identifyContact = "Identyfikuj kontakt"
        enterName = "Wpisz nazwę"
        cancelLabel = "Anuluj"
        // A single trailing ### marks where the number belongs. Replacing it with 600100200 would
        // yield "Oddzwoń 600100200".
        callBack = "Oddzwoń ###"
        avoidSpamCalls = "Unikaj spammerów"
        // The ### stands for the spam number, and \n\n places a blank line before the invitation.
        // The string ends with a colon and a space and nothing after it, so whatever should follow
        // has to be appended by the caller.
        spamShareMessage = "Hej, otrzymuję niechciane połączenia z tego numeru: ###\n\nJeżeli chcesz dostawać powiadomienia o spamie, pobierz tę aplikację do identyfikacji połączeń przychodzących: "
        pickTime = "Wybierz czas"
        fiveMinutes = "5 minut"
        thirtyMinutes = "30 minut"
        oneHour = "1 godzina"
        customTime = "Inny czas"
        cantTalkCallLater = "Teraz nie mogę rozmawiać, oddzwonię później"
        cantTalkTextMe = "Teraz nie mogę rozmawiać, napisz SMSa"
        onMyWayDots = "Już jadę..."
        customMessage = "Własna wiadomość"
        sms = "SMS"
        dismiss = "Odrzuć"
        privateNumberDots = "Numer prywatny..."
        searchingDots = "Szukanie..."
        noAnswerCall = "Brak odpowiedzi"
        saveContact = "Zapisz"
        // ##1 is a custom marker, not a java.util.Formatter specifier, so String.format would
        // leave it unchanged; only an explicit replacement of ##1 inserts the time.
        missedCallAt = "Nieodebrane połączenie o: ##1"
        contactSaved = "Kontakt zapisany"
        send = "Wyślij"
        writeReviewOptional = "Napisz opinię (opcjonalne)"
        writeReview = "Napisz opinię"
        rateCompany = "Oceń tą firmę"
        missedCall = "Nieodebrane połączenie"
        completedCall = "Rozmowa zakończona"
        noAnswer = "Brak odpowiedzi"
        identifyCallers = "Identyfikuj osoby dzwoniące - nawet te, których nie masz na liście kontaktów."
        version = "Wersja"
        // %s is a standard format specifier, so this value suits String.format with one argument.
        // For example, formatting with "Ankieta" gives "Witamy w Ankieta". Formatting with no
        // argument throws MissingFormatArgumentException.
        welcomeTo = "Witamy w %s"
        goToApp = "Idź do aplikacji"
        helpIdentifyNumber = "Pomóż innym zidentyfikować ten numer"
        thanksForHelp = "Dziękujemy za pomoc!"
        submit = "ZAPISZ"
        okay = "OK"
        overlayPermission = "Zezwolenie na wyświetlanie na innych aplikacjach"
        neverAskAgain = "Nie pytaj ponownie"
        callInfoAfterUnknownCall = "Uzyskaj informacje o osobie dzwoniącej w przypadku połączenia z numerem, który nie znajduje się na Twojej liście kontaktów i i korzystaj z wielu opcji do obsługi informacji o kontaktach"
        adPersonalizationShort = "Personalizacja reklam"
        // The description keeps a trailing \n after its second sentence, so any text placed after
        // it starts on a new line.
        callerInfoFeatureDescription = "Ta funkcja umożliwia wyświetlanie informacji o osobie dzwoniącej, która nie znajduje się na Twojej liście kontaktów. Zapewnia wiele opcji do łatwej obsługi informacji o kontaktach.\nWyłączenie tej funkcji uniemożliwi Ci dostęp do tych przydatnych informacji.\n"
        proceedAgain = "Kontynuuj"
        keepIt = "Zachowaj"
        // After the \n the second line begins with a space, so the question and the warning render
        // on two lines, the second indented by one character.
        confirmNoCallInfo = "Jesteś pewien?\n Nie będziesz w stanie uzyskiwać żadnych informacji o osobach dzwoniących."
        spamFeatureDescription = "Ta funkcja zapewnia informacje o osobach dzwoniących i pomaga unikać spamerów"
        settingsLabel = "Ustawienia"
        alwaysShowCallInfo = "Zawsze pokazuj informacje o osobie dzwoniącej"
        callInfoSettings = "Ustawienia funkcji uzyskiwania informacji o osobie dzwoniącej"
        missedCallLabel = "Nieodebrane połączenie"
        callInfoAfterMissed = "Uzyskaj informacje o osobie dzwoniącej po nieodebranym połączeniu i korzystaj z wielu opcji do obsługi informacji o kontaktach."
        completedCallLabel = "Zakończone połączenie"
        callInfoAfterCompleted = "Uzyskaj informacje o osobie dzwoniącej po zakończeniu połączenia i korzystaj z wielu opcji do obsługi informacji o kontaktach"
        noAnswerOption = "Brak odpowiedzi"
        callInfoAfterUnanswered = "Uzyskaj informacje o osobie dzwoniącej po nieodebraniu połączenia i korzystaj z wielu opcji do obsługi informacji o kontaktach."
        unknownCaller = "Nieznany numer"
        other = "Inne"
        deleteDataContentAll = "Usuń swoje dane i treści"
        customizeAdPrompt = "Czy chcesz dostosować personalizację reklam?"
        customizeAdDescription = "Kontynuując możesz dostosować swoje preferencje dla spersonalizowanych reklam."
        cancelDialog = "Anuluj"
        continueLabel = "Kontynuuj"
        about = "Informacje o aplikacji"
        readTermsPrivacy = "Zapoznaj się z warunkami użytkowania i ochrony prywatności"
        licensesLabel = "Licencje"
        reportIssues = "Zgłoś problem"
        emailIssue = "Zgłoś problem za pomocą poczty elektronicznej"
        emailIssueDescription = "Kontynuując zostaniesz przekierowany do swojego programu pocztowego, w którym znajdziesz wiadomość z plikiem danych."
        // This long disclosure is shown together with crashConsent and emailIssueDescription in
        // the email-report flow. Edits to one may need matching edits to the others so the three
        // stay consistent.
        crashDataDescription = "Plik zawiera dane dotyczące problemu, jaki wystąpił w aplikacji. Gromadzone dane są używane tylko do informowania nas o awariach aplikacji, aby nasi programiści mogli przeanalizować przyczyny błędu i naprawić je w przyszłych aktualizacjach. Plik w żaden sposób nie identyfikuje użytkowników ani nie gromadzi danych osobowych i będzie używany wyłącznie do rozwiązania zgłoszonego problemu."
        crashConsent = "Kontynuując wyrażasz zgodę, aby za pośrednictwem niniejszej usługi mogły być gromadzone dane o problemach do celów określonych powyżej."
        noTitle = "Brak tytułu"
        today = "Dzisiaj"
        tomorrow = "Jutro"
        messages = "Wiadomości"
        sendMail = "Wyślij e-mail"
        calendar = "Kalendarz"
        web = "Web"
        // The attribution names the weather data source as plain text.
        weatherDataCredit = "Dane dotyczące pogody dostarcza OpenWeather"
        latestNews = "Najnowsze wiadomości"
        weatherForecast = "Prognoza pogody"
    }
}
