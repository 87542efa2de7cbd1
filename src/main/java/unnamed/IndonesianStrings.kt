/*
 * Supplies the Indonesian text for each bundle field it names by assigning it in an initializer,
 * so creating an instance is all it takes to get a filled bundle. The class adds no members and no
 * logic. Readers use the fields inherited from LocalizedStrings2.StringBundle, and the Slovene
 * bundle fills most of the same fields the same way. Every value here is a plain literal, so any
 * placeholder token inside one is carried along untouched.
 */
package unnamed

/**
 * Indonesian texts assigned over the defaults of StringBundle. Any field this block does
 * not assign keeps the value it inherits.
 */
class IndonesianStrings : LocalizedStrings2.StringBundle() {
    /**
     * Kotlin runs the StringBundle constructor and its property initializers before this block, so
     * these assignments replace the defaults rather than being replaced by them. For that to
     * compile, every field assigned here must be a var that subclasses can set. No field is
     * assigned twice, so the order of the lines has no effect.
     */
    init {
        preferencesUsed = "Kami telah menggunakan preferensi aplikasi Anda untuk memberikan kinerja yang lebih baik"
        settingsUpdated = "Pengaturan telah diperbarui untuk memberikan kinerja yang lebih baik"
        eulaRequired = "Pengaturan ini membutuhkan persetujuan atas EULA"

        missingPermission = "Izin Belum Diberikan"
        leave = "Tutup"
        // cancel, cancelLabel and cancelDialog are three separate fields that all get "Batal".
        // Editing one leaves the other two as they are, so a wording change meant for every cancel
        // text needs all three lines.
        cancel = "Batal"
        // The text holds two pairs of ### markers, each wrapping one phrase: privacy policy first,
        // licence agreement second. The Slovene value keeps the same pairs in the same order, so a
        // new wording should keep both pairs intact.
        acceptPolicyPrompt = "Harap setujui ###Kebijakan Privasi### dan ###Perjanjian Lisensi Pengguna Akhir### kami"
        thisCall = "Panggilan ini"
        cantTalkNow = "Maaf, tidak dapat bicara sekarang"
        canCallLater = "Boleh saya telepon nanti?"
        onMyWay = "Saya sedang dalam perjalanan"
        writePersonalMessage = "Tulis pesan pribadi"
        remindMe = "Ingatkan saya tentang..."
        messageSent = "Pesan dikirim"
        searchNumber = "Cari Nomor"
        recent = "Baru"
        createReminder = "Buat Pengingat Baru"
        save = "Simpan"
        // ok here and okay further down are distinct fields that happen to share the value "Oke".
        ok = "Oke"
        quoteOfDay = "Kutipan hari ini"
        duration = "Durasi"
        privateNumber = "Nomor pribadi"
        incomingCall = "Panggilan masuk"
        adPersonalization = "Personalisasi iklan"
        loading = "Memuat..."
        callSettings = "Pengaturan - Panggilan"
        acceptButton = "Saya terima"
        // The token app_name is lowercase with no # prefix, unlike #APP_NAME in the setup texts
        // below. The Slovene bundle uses the same spelling in the same field, so keep each form as
        // written.
        appUpdatedNotice = "app_name telah dimutakhirkan – harap terima Kebijakan Privasi dan PLPA yang telah dimutakhirkan juga."
        realtimeCallInfo = "Info panggilan waktu-nyata"

        aftercallActiveHint = "Tindak lanjut panggilan hanya dapat aktif dengan sekurang-kurangnya satu fitur lain dari tindak lanjut panggilan diaktifkan."
        enablePermissionsPrompt = "Untuk mengaktifkan fungsi tindak lanjut panggilan, semua izin harus diberikan. Anda ingin mengubah pengaturan izin?"

        overlayPermissionHint = "Untuk dapat menggunakan fitur tindak lanjut panggilan gratis, kami memerlukan izin tumpuk. Setelah memberikan izin ini, cukup tekan tombol kembali."
        freeAftercall = "Tindak lanjut panggilan gratis"
        // The four device-setting hints share one sentence pattern and differ only in the setting
        // named inside curly quotation marks. These typographic quotes need no escaping in a
        // Kotlin string, whereas the Slovene bundle writes straight quotes as \".
        autostartHint = "Satu hal terakhir! Harap gulir aplikasi ini ke bawah dan aktifkan “Mulai Otomatis” di pengaturan, agar aplikasi dapat berjalan lancar."
        startupAppsHint = "Satu hal terakhir! Harap gulir aplikasi ini ke bawah dan aktifkan “Aplikasi saat mulai” di pengaturan, agar aplikasi dapat berjalan lancar."
        autoLaunchHint = "Satu hal terakhir! Harap gulir aplikasi ini ke bawah dan aktifkan “Luncurkan Otomatis” di pengaturan, agar aplikasi dapat berjalan lancar."
        protectedAppsHint = "Satu hal terakhir! Harap masukkan aplikasi ini ke “Aplikasi Terlindung” di pengaturan, agar aplikasi dapat berjalan lancar."

        getMostOut = "Manfaatkan #APP_NAME sebaik-baiknya"
        completeSetup = "Tuntaskan Persiapan"
        setupIncompleteWarning = "#APP_NAME tidak dapat mengidentifikasi dan membantu melindungi Anda dari pemanggil spam jika Anda tidak menuntaskan persiapan aplikasi."
        activate = "Aktifkan"

        enableSettingsWarning = "#APP_NAME tidak dapat mengidentifikasi dan membantu melindungi Anda dari pemanggil spam jika Anda tidak menghidupkan pengaturannya."
        callLogPermissionInfo = "Dengan memberi izin ini, aplikasi akan memiliki akses ke Log Panggilan ponsel Anda untuk mengidentifikasi nomor."
        proceed = "Lanjutkan"

        goodMorning = "Selamat pagi"
        goodAfternoon = "Selamat siang/sore"
        goodEvening = "Selamat malam"
        addCallerToContacts = "Tambahkan pemanggil ke kontak"
        // XX:XX and YY:YY are two separate time slots, sunrise first and sunset second, in the
        // same order as the Slovene value.
        sunTimes = "Hari ini, matahari terbit pada pukul XX:XX dan terbenam pada pukul YY:YY"
        summary = "Ringkasan"
        lastCall = "Panggilan terakhir"
        editContact = "Edit kontak"
        licenses = "Lisensi"
        // Each of these seven texts names the other party with the token xxx and ends in a colon
        // followed by a space. The trailing space is part of the literal, and the Slovene versions
        // end the same way.
        callsWithXxxToday = "Jumlah panggilan dengan xxx hari ini: "
        callsWithXxxWeek = "Jumlah panggilan dengan xxx minggu ini: "
        callsWithXxxMonth = "Jumlah panggilan dengan xxx bulan ini: "
        minutesWithXxxToday = "Menit bertelepon dengan xxx hari ini: "
        minutesWithXxxWeek = "Menit bertelepon dengan xxx minggu ini: "
        minutesWithXxxMonth = "Menit bertelepon dengan xxx bulan ini: "
        minutesWithXxxTotal = "Menit bertelepon dengan xxx secara total: "
        spamCallerUpper = "Pengguna SPAM"
        spamCaller = "Pengguna spam"
        searchResult = "Hasil pencarian"
        unknownContact = "Kontak tidak dikenal"
        setReminder = "Pasang pengingat"
        searchOnGoogle = "Cari di Google"
        warnFriends = "Peringatkan teman-temanmu"
        unansweredCall = "Panggilan tidak terjawab"
        identifyContact = "Identifikasi kontak"
        enterName = "Masukkan nama"
        cancelLabel = "Batal"
        // Unlike acceptPolicyPrompt, callBack has a single ### with no closing partner, placed
        // after the verb at the end.
        callBack = "Panggil kembali ###"
        avoidSpamCalls = "Hindari Panggilan Spam"
        // One ### marker sits after the first sentence, \n\n puts a blank line before the second,
        // and the literal ends with a colon and a trailing space.
        spamShareMessage = "Hai, saya hanya ingin mengabari Anda bahwa saya menerima telepon spam dari nomor ini: ### \n\nJika Anda ingin menerima peringatan spam, unduh aplikasi ini dengan ID pemanggil: "
        pickTime = "Pilih waktu"
        fiveMinutes = "5 menit"
        thirtyMinutes = "30 menit"
        oneHour = "1 jam"
        customTime = "Waktu kustom"
        cantTalkCallLater = "Tidak bisa bicara sekarang. Nanti saya telepon"
        cantTalkTextMe = "Tidak bisa bicara sekarang, SMS saya"
        onMyWayDots = "Dalam perjalanan..."
        customMessage = "Pesan kustom"
        sms = "SMS"
        dismiss = "Singkirkan"
        privateNumberDots = "Nomor pribadi..."
        searchingDots = "Mencari..."
        noAnswerCall = "Tidak ada jawaban"
        saveContact = "Simpan"
        // ##1 is a different token from ### and from xxx; keep its exact form, as the Slovene text
        // does.
        missedCallAt = "Panggilan tidak terjawab saat: ##1"
        contactSaved = "Kontak disimpan"
        send = "Kirim"
        writeReviewOptional = "Tulis ulasan (opsional)"
        writeReview = "Tulis ulasan"
        rateCompany = "Beri nilai perusahaan ini"
        missedCall = "Panggilan tidak terjawab"
        completedCall = "Panggilan selesai"
        noAnswer = "Tidak ada jawaban"
        identifyCallers = "Kenali pemanggil - bahkan yang tidak ada di daftar kontakmu."
        version = "Versi"
        // %s uses String.format specifier syntax; if this text is passed through a formatter, any
        // other percent sign added to it must be doubled as %%.
        welcomeTo = "Selamat datang di %s"
        goToApp = "Buka aplikasi"
        helpIdentifyNumber = "Bantu teman lain mengidentifikasi nomor ini"
        thanksForHelp = "Terima kasih atas bantuannya!"
        // submit is written in capitals as "SIMPAN" while saveContact holds "Simpan"; the case
        // lives in the literal itself.
        submit = "SIMPAN"
        okay = "Oke"
        overlayPermission = "Izin Overlay"
        neverAskAgain = "Jangan tanyakan lagi"
        deleteConfirm = "Anda yakin?  Jika Anda melanjutkan maka semua data & konten akan dihapus.  Kami tidak lagi dapat memberi Anda layanan kami. Untuk dapat terus menggunakan aplikasi maka Anda perlu untuk opt-in ulang."
        deleteDataContent = "Hapus semua data & konten Anda."
        deleteUpper = "HAPUS"

        callInfoAfterUnknownCall = "Informasi panggilan setelah panggilan telepon dari nomor yang tidak ada di daftar kontak Anda dengan beberapa opsi untuk menangani informasi kontak"
        adPersonalizationShort = "Personalisasi iklan"

        // \n gives a single line break between the two paragraphs, where the Slovene version uses
        // \n\n and so shows a blank line.
        callerInfoFeatureDescription = "Fitur hebat ini akan menunjukkan kepada Anda informasi tentang penelepon yang tidak ada dalam daftar kontak Anda. Anda juga akan memiliki banyak opsi untuk menangani informasi kontak dengan mudah.\nMematikan fitur hebat ini akan mencegah Anda melihat informasi yang bermanfaat ini."
        proceedAgain = "Lanjutkan"
        keepIt = "Pertahankan"
        confirmNoCallInfo = "Anda yakin?\n Anda tidak akan bisa melihat informasi panggilan apa pun."
        spamFeatureDescription = "Fitur hebat ini memberi Anda informasi mengenai siapa saja yang menelepon dan membantu Anda menghindari penelepon spam"
        settingsLabel = "Pengaturan"
        alwaysShowCallInfo = "Selalu tampilkan informasi panggilan"
        callInfoSettings = "Pengaturan informasi panggilan"
        missedCallLabel = "Panggilan tidak terjawab"
        callInfoAfterMissed = "Informasi panggilan setelah panggilan tidak terjawab dengan beberapa opsi untuk menangani informasi kontak."
        completedCallLabel = "Panggilan selesai"
        callInfoAfterCompleted = "Informasi panggilan setelah panggilan selesai dengan beberapa opsi untuk menangani informasi kontak."
        noAnswerOption = "Tidak ada jawaban"
        callInfoAfterUnanswered = "Informasi panggilan setelah panggilan tidak terjawab dengan beberapa opsi untuk menangani informasi kontak."
        unknownCaller = "Penelepon tak dikenal"
        other = "Lainnya"
        deleteDataContentAll = "Hapus data & konten Anda"
        customizeAdPrompt = "Kustomisasi Personalisasi Iklan?"
        customizeAdDescription = "Dengan melanjutkan, Anda dapat menyesuaikan preferensi Anda untuk iklan yang dipersonalisasi."
        cancelDialog = "Batal"
        continueLabel = "Lanjutkan"
        about = "Tentang"
        readTermsPrivacy = "Baca ketentuan penggunaan dan privasi"
        licensesLabel = "Lisensi"
        reportIssues = "Laporkan masalah"
        emailIssue = "Masalah email"
        emailIssueDescription = "Dengan melanjutkan, Anda akan dipandu ke email Anda, di mana file data akan dilampirkan."
        crashDataDescription = "File mengandung data crash terkait masalah dalam aplikasi Anda. Data yang dikumpulkan hanya digunakan untuk memberi tahu kami mengenai crash pada aplikasi Anda agar pengembang kami dapat menganalisis alasan kesalahan tersebut dan memperbaiki semua masalah di pembaruan mendatang. File tidak mengidentifikasi pengguna atau mengumpulkan informasi pribadi dengan cara apa pun dan hanya akan digunakan untuk mengatasi masalah yang dilaporkan."
        crashConsent = "Dengan melanjutkan, Anda mengonfirmasi bahwa Anda menyetujui layanan ini memiliki hak tak terbatas untuk mengumpulkan data pelaporan crash untuk tujuan yang disebutkan di atas."

        noTitle = "Tanpa judul"
        today = "Hari Ini"
        tomorrow = "Besok"
        messages = "Pesan"
        sendMail = "Kirim Surat"
        calendar = "Kalender"
        web = "Web"
        // The credit line names the weather data source in both bundles; reword it without
        // dropping the name.
        weatherDataCredit = "Data cuaca disediakan oleh OpenWeather"
        latestNews = "Berita Terkini"
        weatherForecast = "Prakiraan cuaca"
    }
}
