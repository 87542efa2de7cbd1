/*
 * Supplies Malay values for the same kind of user-facing texts as the Dutch bundle, from call
 * screens and quick replies to consent dialogs, crash reporting and the weather and news cards.
 * Construction alone fills the object, and nothing else must run first or afterwards. Markers such
 * as ###, #APP_NAME, ##1, %s, xxx, XX:XX and YY:YY are kept as literal tokens inside the Malay
 * sentences. Their position follows Malay word order rather than the Dutch one. Keys that share a
 * value in one language may differ here, which shows why they are separate properties.
 */
package unnamed

/**
 * Malay text for the StringBundle keys. The base constructor finishes before this init
 * block, so each value here replaces the one set there, and any key not assigned keeps the base
 * value. The lines follow a different order from the Dutch file. Because every key is assigned
 * exactly once, that order does not change the outcome.
 */
class MalayLocaleStrings : LocalizedStrings2.StringBundle() {
    /**
     * Each line assigns a constant literal, without reading state or taking arguments. The same
     * texts therefore result for every instance created.
     */
    init {
        this.preferencesUsed = "Kami telah menggunakan keutamaan aplikasi anda untuk memberikan prestasi yang lebih baik"

        this.settingsUpdated = "Tetapan telah dikemas kini bagi memberi anda prestasi yang lebih baik"

        this.eulaRequired = "Tetapan ini memerlukan persetujuan EULA"

        this.missingPermission = "Ketiadaan Kebenaran"

        this.leave = "Tinggalkan"

        this.cancel = "Batal"

        // The two ### pairs enclose the policy name and the licence name. Malay places "kami"
        // after the second pair, so text split on ### ends with a non-empty piece here, unlike the
        // Dutch value.
        this.acceptPolicyPrompt = "Sila terima ###Dasar Privasi### dan ###Perjanjian Lesen Pengguna Akhir### kami"

        this.cantTalkNow = "Maaf, saya tidak boleh bercakap sekarang"

        this.canCallLater = "Bolehkah saya menelefon anda kemudian?"

        this.onMyWay = "Saya sedang dalam perjalanan"

        this.writePersonalMessage = "Tulis pesanan peribadi"

        this.remindMe = "Ingatkan saya tentang..."

        this.messageSent = "Mesej dihantar"

        this.searchNumber = "Cari Nombor"

        this.recent = "Terbaru"

        this.createReminder = "Cipta Peringatan Baharu"

        this.save = "Simpan"

        this.ok = "OK"

        this.quoteOfDay = "Petikan hari ini"

        this.duration = "Tempoh"

        this.privateNumber = "Nombor persendirian"

        this.incomingCall = "Panggilan masuk"

        this.adPersonalization = "Pemperibadian iklan"

        this.loading = "Memuat..."

        this.callSettings = "Tetapan - Panggilan"

        this.thisCall = "Panggilan ini"

        // The unqualified name resolves to the inherited acceptButton property, since this class
        // declares no member or local variable of that name. It acts the same as writing
        // this.acceptButton.
        acceptButton = "Saya terima"

        this.appUpdatedNotice = "app_name telah dikemas kini – sila terima Dasar Privasi dan EULA yang dikemas kini."

        this.realtimeCallInfo = "Maklumat panggilan masa nyata"

        this.aftercallActiveHint = "Sesudahpanggilan hanya boleh aktif hanya boleh aktif dengan sekurang-kurangnya satu ciri sesudahpanggilan lain diaktifkan."

        this.enablePermissionsPrompt = "Untuk mendayakan fungsi sesudahpanggilan, semua kebenaran mesti diberikan. Adakah anda mahu mengubah tetapan kebenaran?"

        this.overlayPermissionHint = "Untuk dapat menggunakan ciri sesudahpanggilan, kami perlu meminta keizinan bertindih. Selepas mendayakan keizinan, sila tekan kembali"

        this.freeAftercall = "Sesudahpanggilan percuma"

        // The \" escapes put literal double quotes around the setting name. This and the next two
        // hints differ only in the quoted name, and protectedAppsHint words the action
        // differently.
        this.autostartHint = "Satu perkara terakhir! Sila tatal ke bawah ke aplikasi ini dan dayakan \"Mula auto\" dalam tetapan, untuk aplikasi berfungsi dengan sempurna."

        this.startupAppsHint = "Satu perkara terakhir! Sila tatal ke bawah ke aplikasi ini dan dayakan \"Aplikasi permulaan\" dalam tetapan, untuk aplikasi berfungsi dengan sempurna."

        this.autoLaunchHint = "Satu perkara terakhir! Sila tatal ke bawah ke aplikasi ini dan dayakan \"Pelancaran auto\" dalam tetapan, untuk aplikasi berfungsi dengan sempurna."

        this.protectedAppsHint = "Satu perkara terakhir! Sila tambah aplikasi ini ke \"Aplikasi yang dilindungi\" dalam tetapan, untuk aplikasi berfungsi dengan sempurna."

        // #APP_NAME sits at the end of this sentence but at the start of setupIncompleteWarning
        // and enableSettingsWarning. Replacing the token works in either position, for example
        // giving "Dapatkan manfaat penuh X".
        this.getMostOut = "Dapatkan manfaat penuh #APP_NAME"

        this.completeSetup = "Penyediaan Lengkap"

        this.setupIncompleteWarning = "#APP_NAME tidak boleh mengenal pasti dan membantu melindungi anda daripada pemanggil spam jika anda tidak melengkapkan penyediaan aplikasi."

        this.activate = "Aktifkan"

        this.enableSettingsWarning = "#APP_NAME tidak boleh mengenal pasti dan membantu melindungi anda daripada pemanggil spam jika anda tidak mendayakan tetapan."

        this.callLogPermissionInfo = "Dengan membenarkan keizinan ini aplikasi akan mempunyai akses kepada Log Panggilan telefon anda untuk mengenal pasti nombor."

        this.proceed = "Teruskan"

        this.goodMorning = "Selamat pagi"

        this.goodAfternoon = "Selamat tengah hari"

        this.goodEvening = "Selamat petang"

        this.addCallerToContacts = "Tambah pemanggil pada kenalan anda"

        // XX:XX is sunrise and YY:YY is sunset, in the same order as the Dutch text. Replacing
        // them gives "terbit pukul 07:05 dan terbenam pukul 19:20".
        this.sunTimes = "Hari ini, matahari terbit pukul XX:XX dan terbenam pukul YY:YY"

        this.summary = "Ringkasan"

        this.lastCall = "Panggilan terakhir"

        this.editContact = "Edit kenalan"

        this.licenses = "Lesen-lesen"

        // Each of these seven values ends in ": ", so an appended count is spaced from the colon.
        // For example, 4 gives "Jumlah panggilan dengan xxx hari ini: 4".
        this.callsWithXxxToday = "Jumlah panggilan dengan xxx hari ini: "

        this.callsWithXxxWeek = "Jumlah panggilan dengan xxx minggu ini: "

        this.callsWithXxxMonth = "Jumlah panggilan dengan xxx bulan ini: "

        this.minutesWithXxxToday = "Minit dipanggil menggunakan xxx hari ini: "

        this.minutesWithXxxWeek = "Minit dipanggil menggunakan xxx minggu ini: "

        this.minutesWithXxxMonth = "Minit dipanggil menggunakan xxx bulan ini: "

        this.minutesWithXxxTotal = "Minit dipanggil menggunakan xxx secara keseluruhan: "

        // Unlike the Dutch bundle, spamCallerUpper and spamCaller differ here, with "SPAM" versus
        // "spam". Merging the two keys would lose this distinction.
        this.spamCallerUpper = "Pemanggil SPAM"

        this.spamCaller = "Pemanggil spam"

        this.searchResult = "Hasil carian"

        this.unknownContact = "Kenalan tidak diketahui"

        this.setReminder = "Tetapkan peringatan"

        this.searchOnGoogle = "Cari di Google"

        this.warnFriends = "Beri amaran kepada rakan-rakan anda"

        this.unansweredCall = "Panggilan tidak dijawab"

        this.identifyContact = "Kenal pasti kenalan"

        this.enterName = "Masukkan nama"

        this.cancelLabel = "Batal"

        // The marker is last because Malay puts the number after the verb, the reverse of the
        // Dutch value. Only substituting the marker in place gives a correct sentence in both
        // languages.
        this.callBack = "Panggil balik ###"

        this.avoidSpamCalls = "Elak Panggilan Spam"

        // The \n\n escapes leave a blank line after the first sentence. ### stands for the
        // reported number, and the value ends in ": ", so text appended afterwards follows a
        // space.
        this.spamShareMessage = "Hai, saya hanya ingin memberitahu anda bahawa saya menerima panggilan spam daripada nombor ini: ###\n\nJika anda mahu menerima amaran spam, muat turun aplikasi ini dengan ID pemanggil: "

        this.pickTime = "Pilih masa"

        this.fiveMinutes = "5 minit"

        this.thirtyMinutes = "30 minit"

        this.oneHour = "1 jam"

        this.customTime = "Masa tersuai"

        this.cantTalkCallLater = "Tidak boleh bercakap sekarang, saya akan menelefon awak kemudian"

        this.cantTalkTextMe = "Tidak boleh bercakap sekarang, hantar teks kepada saya"

        this.onMyWayDots = "Dalam perjalanan..."

        this.customMessage = "Mesej tersuai"

        this.sms = "SMS"

        this.dismiss = "Tolak"

        this.privateNumberDots = "Nombor persendirian..."

        this.searchingDots = "Mencari..."

        this.noAnswerCall = "Tiada jawapan"

        this.saveContact = "Simpan"

        // ##1 is a single inserted value after the colon. Replacing it with "09:30" gives
        // "Panggilan tidak dijawab di: 09:30".
        this.missedCallAt = "Panggilan tidak dijawab di: ##1"

        this.contactSaved = "Kenalan disimpan"

        this.send = "Hantar"

        this.writeReviewOptional = "Tuliskan ulasan (pilihan)"

        this.writeReview = "Tuliskan ulasan"

        this.rateCompany = "Nilaikan syarikat ini"

        this.missedCall = "Panggilan tidak dijawab"

        this.completedCall = "Panggilan selesai"

        this.noAnswer = "Tiada jawapan"

        this.identifyCallers = "Kenal pasti pemanggil - walaupun pemanggil yang tiada dalam senarai kenalan anda."

        this.version = "Versi"

        // %s is a java.util.Formatter conversion that expects one argument.
        // String.format(welcomeTo, "X") yields "Selamat datang ke X".
        this.welcomeTo = "Selamat datang ke %s"

        this.helpIdentifyNumber = "Bantu orang lain mengenal pasti nombor ini"

        this.thanksForHelp = "Terima kasih kerana membantu!"

        this.submit = "Serah"

        this.goToApp = "Pergi ke aplikasi"

        this.okay = "Okey"

        this.overlayPermission = "Kebenaran Bertindih"

        this.neverAskAgain = "Jangan sekali-kali bertanya lagi"

        this.deleteDataContent = "Padamkan data & kandungan anda"

        this.deleteConfirm = "Adakah anda pasti? Sekiranya anda meneruskan, semua data & kandungan akan dipadamkan. Kami tidak akan dapat menyediakan perkhidmatan kepada anda lagi, untuk terus menggunakan aplikasi ini anda perlu memilih masuk semula."

        this.deleteUpper = "BUANG"

        this.callInfoAfterUnknownCall = "Maklumat panggilan selepas panggilan daripada nombor yang tidak ada dalam senarai kenalan dengan beberapa pilihan untuk menguruskan maklumat pemanggil"

        this.adPersonalizationShort = "Iklan peribadi"

        this.callerInfoFeatureDescription = "Ciri hebat ini akan menunjukkan anda maklumat pemanggil yang tidak berada dalam senarai kenalan anda. Anda juga ada banyak pilihan untuk dengan mudah mengurusan maklumat senarai kenalan.\nMembuang ciri hebat ini akan menghalang anda daripada melihat maklumat yang berguna ini."

        this.proceedAgain = "Teruskan"

        // keepIt shares the word "Simpan" with save and saveContact. Each key is still assigned
        // its own value, so they can be changed independently.
        this.keepIt = "Simpan"

        // The space following \n belongs to the value and appears at the start of the second line
        // when the text is shown as written.
        this.confirmNoCallInfo = "Adakah anda pasti?\n Anda tidak dapat melihat sebarang maklumat panggilan."

        this.spamFeatureDescription = "Ciri hebat ini memberi anda maklumat tentang pemanggil dan membantu anda mengelakkan pemanggil spam"

        this.settingsLabel = "Tetapan"

        this.alwaysShowCallInfo = "Sentiasa tunjukkan maklumat panggilan"

        this.callInfoSettings = "Tetapan maklumat panggilan"

        this.missedCallLabel = "Panggilan tidak dijawab"

        this.callInfoAfterMissed = "Maklumat panggilan selepas panggilan tidak dijawab dengan beberapa pilihan untuk menguruskan maklumat pemanggil."

        this.completedCallLabel = "Panggilan tamat"

        this.callInfoAfterCompleted = "Maklumat panggilan selepas panggilan tamat dengan beberapa pilihan untuk menguruskan maklumat pemanggil."

        this.noAnswerOption = "Tiada jawapan"

        this.callInfoAfterUnanswered = "Maklumat panggilan selepas panggilan tiada jawapan dengan beberapa pilihan untuk menguruskan maklumat pemanggil."

        this.unknownCaller = "Panggilan tidak dikenali"

        this.other = "Lain-lain"

        this.deleteDataContentAll = "Padam data & kandungan anda"

        this.customizeAdPrompt = "Sesuaikan iklan peribadi?"

        this.customizeAdDescription = "Jika meneruskan anda boleh menyesuaikan pilihan anda untuk iklan peribadi."

        this.cancelDialog = "Batal"

        this.continueLabel = "Teruskan"

        this.about = "Tentang"

        this.readTermsPrivacy = "Baca terma penggunaan dan dasar privasi"

        this.licensesLabel = "Lesen"

        this.reportIssues = "Isu laporan"

        this.emailIssue = "Isu e-mel"

        this.emailIssueDescription = "Bagi meneruskan anda akan dibawa ke mel anda, di mana data fail akan dilampirkan."

        this.crashDataDescription = "Fail ini mengandungi data rosak yang berkaitan dengan isu dalam aplikasi anda. Data yang dikumpulkan hanya digunakan untuk memaklumkan tentang kerosakkan aplikasi anda agar pembangun aplikasi dapat menganalisis sebab ralat dan memperbaikinya dalam kemas kini akan datang. Fail ini tidak dengan cara apa sekalipun mengenalpasti pengguna atau mengumpulkan maklumat peribadi dan hanya akan digunakan untuk menyelesaikan isu yang dilaporkan."

        this.crashConsent = "Jika meneruskan anda pasti yang anda bersetuju untuk perkhidmatan ini mempunyai hak tidak terkawal untuk mengumpul laporan data rosak bagi tujuan seperti yang dinyatakan di atas."

        this.noTitle = "Tiada tajuk"

        this.today = "Hari ini"

        this.tomorrow = "Esok"

        this.messages = "Pesanan"

        this.sendMail = "Hantar Mel"

        this.calendar = "Kalendar"

        this.web = "Web"

        // OpenWeather is a service name and stays unchanged inside the Malay sentence.
        this.weatherDataCredit = "Data cuaca dibekalkan oleh OpenWeather"

        this.latestNews = "Berita Terkini"

        // This is the final assignment. Any key of StringBundle that this block does not set keeps
        // the value it received from the base constructor.
        this.weatherForecast = "Ramalan cuaca"
    }
}
