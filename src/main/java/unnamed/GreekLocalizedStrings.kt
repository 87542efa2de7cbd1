/*
 * Fills a StringBundle with Greek display text by assigning one Greek literal to each inherited
 * property inside the init block, so constructing the object is the only step needed. Several
 * properties hold identical text under different names. Tokens such as ###, xxx and #APP_NAME stay
 * in the Latin alphabet inside the Greek sentences.
 */
package unnamed

/**
 * Each value is assigned in init, after the StringBundle constructor has run, so any field not
 * assigned here keeps whatever StringBundle sets. The placeholder spellings differ from entry to
 * entry (###, app_name, #APP_NAME, xxx, XX:XX, YY:YY, %s), so copy each one exactly as written
 * when editing the Greek text.
 */
class GreekLocalizedStrings: LocalizedStrings2.StringBundle() {
    /**
     * No assignment reads another property, so these lines can be reordered freely, and if a
     * property were assigned twice the later line would win. A literal dollar sign followed by a
     * name or brace would be read by Kotlin as a string template, so write \$ if one is ever
     * needed.
     */
    init {
        leave = "Αποχώρηση"
        // cancelLabel and cancelDialog are assigned this same text further down, but each property
        // holds its own literal, so editing one leaves the other two unchanged.
        cancel = "Ακύρωση"
        preferencesUsed = "Χρησιμοποιήσαμε τις προτιμήσεις της εφαρμογής σου για να σου προσφέρουμε καλύτερη απόδοση"
        settingsUpdated = "Οι ρυθμίσεις ενημερώθηκαν για να σου προσφέρουμε καλύτερη απόδοση"
        eulaRequired = "Αυτή η ρύθμιση απαιτεί την αποδοχή της Συμφωνίας Άδειας Χρήσης Τελικού Χρήστη (EULA)"
        missingPermission = "Λείπει η άδεια"
        // The four ### markers here form two pairs, each enclosing a span of text, whereas
        // callBack and spamShareMessage carry a single standalone ###. Keep the pairing intact
        // when rewording either phrase.
        acceptPolicyPrompt =
            "Αποδεχθείτε την ###Πολιτική προστασίας προσωπικών δεδομένων### και την ###Άδεια Χρήσης Τελικού Χρήστη###"
        thisCall = "Η παρούσα κλήση"
        cantTalkNow = "Δυστυχώς δεν μπορώ να μιλήσω τώρα"
        canCallLater = "Μπορώ να σας καλέσω αργότερα;"
        onMyWay = "Βρίσκομαι καθ' οδόν"
        writePersonalMessage = "Γράψτε προσωπικό μήνυμα"
        remindMe = "Θύμισέ μου σε περίπου"
        messageSent = "Το μήνυμα στάλθηκε"
        searchNumber = "Αναζήτηση Αριθμού"
        recent = "Πρόσφατα"
        createReminder = "Δημιουργία Νέας Υπενθύμισης"
        save = "Αποθήκευση"
        ok = "Εντάξει"
        quoteOfDay = "Ρητό της ημέρας"
        duration = "Διάρκεια"
        privateNumber = "Απόρρητος αριθμός"
        incomingCall = "Εισερχόμενη κλήση"
        adPersonalization = "Εξατομίκευση διαφημίσεων"
        loading = "Φόρτωση..."
        callSettings = "Ρυθμίσεις - Κλήση"
        acceptButton = "Δέχομαι"
        // The token app_name sits in the sentence as a plain word, unlike the #APP_NAME form used
        // from getMostOut onward. A Greek edit must not inflect or translate it.
        appUpdatedNotice =
            "Η app_name έχει ενημερωθεί - παρακαλούμε αποδεχθείτε την ενημερωμένη Πολιτική Απορρήτου και την Άδεια Χρήσης Τελικού Χρήστη (EULA)"
        realtimeCallInfo = "Πληροφορίες κλήσης πραγματικού χρόνου"
        aftercallActiveHint =
            "Η λειτουργία πληροφοριών καλούντος μπορεί να είναι ενεργή μόνο εφόσον είναι ενεργοποιημένο τουλάχιστον άλλο ένα χαρακτηριστικό πληροφοριών καλούντος."
        enablePermissionsPrompt =
            "Για να ενεργοποιήσετε τις λειτουργίες πληροφοριών καλούντος, πρέπει να παραχωρηθούν όλες οι άδειες. Θέλετε να αλλάξετε τις ρυθμίσεις αδειών;"
        overlayPermissionHint =
            "Για να γίνει χρήση της δωρεάν λειτουργίας πληροφοριών καλούντος, πρέπει να ζητήσουμε την άδεια επικάλυψης. Μετά την ενεργοποίηση της άδειας πατήστε το πλήκτρο 'πίσω'"
        freeAftercall = "Δωρεάν λειτουργία πληροφοριών καλούντος"
        // The \" escapes put literal double quotes around the quoted setting name. The next two
        // hints repeat this sentence frame and differ only in the quoted name, while
        // protectedAppsHint changes the verb phrase.
        autostartHint =
            "Κάτι τελευταίο! Κυλίστε κάτω προς την εφαρμογή και ενεργοποιήστε \"Αυτόματη έναρξη\" στις ρυθμίσεις, ώστε να λειτουργεί τέλεια η εφαρμογή."
        startupAppsHint =
            "Κάτι τελευταίο! Κυλίστε κάτω προς την εφαρμογή και ενεργοποιήστε \"Εκκίνηση εφαρμογών\" στις ρυθμίσεις, ώστε να λειτουργεί τέλεια η εφαρμογή."
        autoLaunchHint =
            "Κάτι τελευταίο! Κυλίστε κάτω προς την εφαρμογή και ενεργοποιήστε \"Αυτόματη Εκκίνηση\" στις ρυθμίσεις, ώστε να λειτουργεί τέλεια η εφαρμογή."
        protectedAppsHint =
            "Κάτι τελευταίο! Προσθέστε αυτή την εφαρμογή στις \"Προστατευμένες εφαρμογές\" στις ρυθμίσεις, ώστε να λειτουργεί τέλεια η εφαρμογή."
        getMostOut = "Αποκομίστε τα μέγιστα από την εφαρμογή #APP_NAME"
        completeSetup = "Ολοκλήρωση ρύθμισης"
        setupIncompleteWarning =
            "Η εφαρμογή #APP_NAME δεν μπορεί να αναγνωρίσει και να σας προστατέψει από ανεπιθύμητους καλούντες, αν δεν ολοκληρώσετε τη ρύθμιση της εφαρμογής."
        activate = "Ενεργοποιήστε"
        enableSettingsWarning =
            "Η εφαρμογή #APP_NAME  δεν μπορεί να αναγνωρίσει και να σας προστατέψει από ανεπιθύμητους καλούντες, αν δεν ενεργοποιήσετε τις ρυθμίσεις."
        callLogPermissionInfo =
            "Με την παροχή αυτής της άδειας, η εφαρμογή θα έχει πρόσβαση στο Hμερολόγιο κλήσεων του τηλεφώνου σας προκειμένου να αναγνωρίζει αριθμούς."
        proceed = "Προχώρησε"
        goodMorning = "Καλημέρα"
        goodAfternoon = "Χαίρετε"
        goodEvening = "Καλησπέρα"
        addCallerToContacts = "Προσθήκη καλούντα στις επαφές σας"
        // XX:XX and YY:YY are two distinct tokens in one string: the first is in the sunrise
        // clause and the second in the sunset clause. A reworded sentence must keep each token in
        // the clause it belongs to.
        sunTimes = "Σήμερα, ο ήλιος θα ανατείλει στις XX:XX  και θα δύσει στις YY:YY"
        summary = "Περίληψη"
        lastCall = "Τελευταία κλήση"
        editContact = "Eπεξεργασία επαφής"
        licenses = "Άδειες"
        deleteDataContent = "Διαγραφή των δεδομένων & του περιεχομένου σας"
        deleteConfirm =
            "Είστε σίγουροι; Αν συνεχίσετε, όλα τα δεδομένα και το περιεχόμενο θα διαγραφούν. Δεν θα μπορούμε πια να σας παρέχουμε τις υπηρεσίες μας, για να μπορείτε να συνεχίσετε να χρησιμοποιείτε την εφαρμογή, θα χρειαστεί να επιλέξετε συμμετοχή."
        deleteUpper = "ΔΙΑΓΡΑΦΗ"
        // Each of the seven labels from here through minutesWithXxxTotal contains the lowercase
        // token xxx. Each also ends in a colon and a trailing space, and both are part of the
        // stored value.
        callsWithXxxToday = "Αριθμός τηλεφωνημάτων με xxx σήμερα: "
        callsWithXxxWeek = "Αριθμός τηλεφωνημάτων με xxx αυτήν την εβδομάδα: "
        callsWithXxxMonth = "Αριθμός τηλεφωνημάτων με xxx αυτόν τον μήνα: "
        minutesWithXxxToday = "Λεπτά κλήσεων με xxx σήμερα: "
        minutesWithXxxWeek = "Λεπτά κλήσεων με xxx αυτήν την εβδομάδα: "
        minutesWithXxxMonth = "Λεπτά κλήσεων με xxx αυτόν το μήνα: "
        minutesWithXxxTotal = "Λεπτά κλήσεων με xxx συνολικά: "
        spamCaller = "Ανεπιθύμητος Καλών"
        // Holds exactly the same mixed-case text as spamCaller, not a capitalised form, so both
        // properties currently hold identical strings.
        spamCallerUpper = "Ανεπιθύμητος Καλών"
        searchResult = "Αποτέλεσμα αναζήτησης"
        unknownContact = "Άγνωστη επαφή"
        setReminder = "Ορισμός υπενθύμισης"
        searchOnGoogle = "Αναζήτηση στο Google"
        warnFriends = "Προειδοποιήστε τους φίλους σας"
        unansweredCall = "Αναπάντητη κλήση"
        identifyContact = "Αναγνώριση επαφής"
        enterName = "Εισαγωγή ονόματος"
        cancelLabel = "Ακύρωση"
        // The single ### comes last, after a space, so the marker is the final thing in the label.
        callBack = "Επιστροφή Κλήσης ###"
        avoidSpamCalls = "Αποφυγή ανεπιθύμητων μηνυμάτων"
        // The two \n escapes leave one blank line between the warning and the download invitation.
        // The ### marker sits mid-sentence after a colon, and the value itself ends with a colon
        // and a space.
        spamShareMessage =
            "Γεια σας ήθελα μόνο να σας ενημερώσω ότι λαμβάνω ανεπιθύμητες κλήσεις από αυτόν τον αριθμό: ###\n\nΕάν επιθυμείτε να λαμβάνετε ειδοποιήσεις ανεπιθύμητων μηνυμάτων, κάντε λήψη αυτής της εφαρμογής με αναγνωριστικό καλούντος: "
        pickTime = "Επιλέξτε χρόνο"
        fiveMinutes = "5 λεπτά"
        thirtyMinutes = "30 λεπτά"
        oneHour = "1 ώρα"
        customTime = "Προσαρμοσμένη ώρα"
        cantTalkCallLater = "Δεν μπορώ να μιλήσω τώρα, θα σας καλέσω αργότερα"
        cantTalkTextMe = "Δεν μπορώ να μιλήσω τώρα, στείλτε μου γραπτό μήνυμα"
        // Uses the single ellipsis character and no space after the apostrophe. By contrast,
        // onMyWay has a spaced apostrophe and loading uses three full stops. Keep whichever form
        // the property already has.
        onMyWayDots = "Καθ'οδόν…"
        customMessage = "Προσαρμοσμένο μήνυμα"
        sms = "ΓΡΑΠΤΟ ΜΗΝΥΜΑ"
        dismiss = "Απορρίψτε"
        privateNumberDots = "Ιδιωτικός αριθμός..."
        searchingDots = "Αναζήτηση..."
        noAnswerCall = "Καμία απάντηση"
        saveContact = "Αποθήκευση"
        // Despite the At in its name, this value holds no time token and matches missedCall and
        // missedCallLabel exactly.
        missedCallAt = "Αναπάντητη κλήση"
        contactSaved = "Επαφή αποθηκεύτηκε"
        send = "Στείλτε"
        writeReviewOptional = "Γράψτε μια κριτική (προαιρετικό)"
        writeReview = "Γράψτε μια κριτική"
        rateCompany = "Αξιολογήστε αυτήν την επιχείρηση"
        missedCall = "Αναπάντητη κλήση"
        completedCall = "Ολοκληρωμένη κλήση"
        noAnswer = "Καμία απάντηση"
        identifyCallers = "Αναγνωρίστε τους καλούντες - ακόμη και αυτούς που δεν βρίσκονται στη λίστα επαφών σας"
        version = "Έκδοση"
        // %s is a format specifier: if the value goes through String.format with one argument,
        // that argument replaces it. Any other percent sign added to this text would then need
        // doubling as %%.
        welcomeTo = "Καλωσορίσατε στο %s"
        helpIdentifyNumber = "Βοηθήστε άλλους να αναγνωρίσουν αυτόν τον αριθμό"
        thanksForHelp = "Ευχαριστoύμε που βοηθήσατε!"
        submit = "Υποβολή"
        goToApp = "Μετάβαση στην εφαρμογή"
        overlayPermission = "Άδεια Επικάλυψης"
        okay = "Εντάξει"
        neverAskAgain = "Να μην ερωτηθώ ξανά"
        callInfoAfterUnknownCall =
            "Πληροφορίες κλήσης μετά από μια κλήση από έναν αριθμό που δεν βρίσκεται στη λίστα επαφών σας με πολλές επιλογές για διαχείριση των πληροφοριών επαφών"
        adPersonalizationShort = "Εξατομίκευση διαφήμισης"
        // The \n\n followed by a space leaves a blank line and starts the second paragraph with a
        // leading space.
        callerInfoFeatureDescription =
            "Αυτή η εξαιρετική λειτουργία θα σας εμφανίσει πληροφορίες σχετικά με έναν καλούντα που δεν βρίσκεται στη λίστα επαφών σας. Θα έχετε, επίσης, πολλές επιλογές για να διαχειριστείτε εύκολα τις πληροφορίες των επαφών. \n\n Η απόρριψη αυτής της εξαιρετικής λειτουργίας δε θα σας επιτρέψει να δείτε αυτές τις χρήσιμες πληροφορίες."
        proceedAgain = "Συνέχεια"
        keepIt = "Διατήρηση"
        confirmNoCallInfo = "Είστε βέβαιοι;Δ \nεν θα μπορείτε να δείτε καμία πληροφορία κλήσης."
        spamFeatureDescription =
            "Αυτή η εξαιρετική λειτουργία σάς παρέχει πληροφορίες για οποιονδήποτε σας καλεί και σας βοηθά να αποφεύγετε τις ανεπιθύμητες κλήσεις."
        settingsLabel = "Ρυθμίσεις"
        alwaysShowCallInfo = "Να εμφανίζονται πάντα οι πληροφορίες κλήσης"
        callInfoSettings = "Ρυθμίσεις πληροφοριών κλήσης"
        missedCallLabel = "Αναπάντητη κλήση"
        // Shares its exact wording with callInfoAfterUnanswered below. callInfoAfterCompleted
        // instead ends with πληροφοριών των επαφών rather than στοιχείων επικοινωνίας.
        callInfoAfterMissed =
            "Πληροφορίες κλήσης μετά από μια αναπάντητη κλήση με πολλές επιλογές για τη διαχείριση των στοιχείων επικοινωνίας."
        completedCallLabel = "Ολοκληρωμένη κλήση"
        callInfoAfterCompleted =
            "Πληροφορίες κλήσης μετά από μια ολοκληρωμένη κλήση με πολλές επιλογές για τη διαχείριση των πληροφοριών των επαφών."
        noAnswerOption = "Καμία απάντηση"
        callInfoAfterUnanswered =
            "Πληροφορίες κλήσης μετά από μια αναπάντητη κλήση με πολλές επιλογές για τη διαχείριση των στοιχείων επικοινωνίας."
        unknownCaller = "Άγνωστος αριθμός"
        other = "Άλλο"
        // Spells out και where deleteDataContent uses an ampersand. The two are separate literals,
        // and neither is derived from the other.
        deleteDataContentAll = "Διαγραφή των δεδομένων και του περιεχομένου σας"
        customizeAdPrompt = "Προσαρμογή της εξατομίκευσης διαφήμισης;"
        customizeAdDescription =
            "Εάν συνεχίσετε, μπορείτε να προσαρμόσετε τις προτιμήσεις σας για προσωποποιημένες διαφημίσεις."
        cancelDialog = "Ακύρωση"
        continueLabel = "Συνέχεια"
        about = "Σχετικά με"
        readTermsPrivacy = "Διαβάστε τους όρους χρήσης και απορρήτου"
        licensesLabel = "Άδειες"
        reportIssues = "Αναφορά ζητήματος"
        emailIssue = "Ζήτημα email"
        emailIssueDescription =
            "Εάν συνεχίσετε, θα οδηγηθείτε στο mail σας, στο οποίο θα είναι συνημμένο ένα αρχείο δεδομένων."
        // A single literal with no escapes or tokens, so it can be reworded freely as long as the
        // enclosing quotes stay balanced.
        crashDataDescription =
            "Το αρχείο περιέχει δεδομένα κατάρρευσης του συστήματος που σχετίζονται με το ζήτημα στην εφαρμογή σας. Τα δεδομένα που συλλέγονται χρησιμοποιούνται μόνο για να μας ενημερώσουν για τα σφάλματα στην εφαρμογή σας προκειμένου οι προγραμματιστές μας να αναλύσουν τους λόγους για το σφάλμα και να διορθώσουν τυχόν προβλήματα σε μελλοντικές ενημερώσεις. Το αρχείο δεν προσδιορίζει με κανέναν τρόπο τους χρήστες ούτε συλλέγει προσωπικές πληροφορίες και θα χρησιμοποιείται μόνο για την επίλυση του αναφερόμενου ζητήματος."
        crashConsent =
            "Εάν συνεχίσετε, επιβεβαιώνετε ότι συμφωνείτε ότι αυτή η υπηρεσία θα έχει απεριόριστα δικαιώματα συλλογής δεδομένων αναφοράς για τους προαναφερθέντες σκοπούς."
        noTitle = "Χωρίς τίτλο"
        today = "Σήμερα"
        tomorrow = "Αύριο"
        messages = "Μηνύματα"
        sendMail = "Αποστολή Αλληλογραφίας"
        calendar = "Ημερολόγιο"
        web = "Ιστός"
        weatherDataCredit = "Παρέχονται μετεωρολογικά δεδομένα από το OpenWeather"
        latestNews = "Τα Τελευταία Νέα"
        weatherForecast = "Πρόγνωση καιρού"
    }
}
