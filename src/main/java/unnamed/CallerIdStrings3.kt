/*
 * Supplies Traditional Chinese text for the caller id screens by subclassing
 * LocalizedStrings2.StringBundle and assigning its properties in one init block. Nothing is
 * computed or looked up: every value is a fixed string literal, so the class holds no state beyond
 * those assignments. Several texts carry literal tokens such as ###, ##1, #APP_NAME, app_name, xxx
 * and %s, which must survive translation unchanged.
 */
package unnamed

// Traditional Chinese texts for the caller id screens.
class CallerIdStrings3 : LocalizedStrings2.StringBundle() {

    /**
     * Kotlin runs this block after the superclass constructor has finished, so each assignment
     * replaces any value the base constructor gave that property.
     */
    init {
        seeFullArticle = "看完整文章"
        darkMode = "深色主題"
        darkModeHint = "切換來電資訊畫面的深色與淺色模式。"

        searching = "搜尋中……"

        deleteSucceeded = "資料刪除成功！"

        deleteFailed = "資料刪除失敗。請稍後再試"

        preferencesUsed = "我們參考您的應用程式偏好為您帶來更好的表現"

        settingsUpdated = "設定已被更新以為您帶來更好的表現"

        eulaRequired = "此項設定需同意最終用戶授權協定(EULA)"

        missingPermission = "尚無許可"

        leave = "離開"

        cancel = "取消"

        // The two ### pairs each wrap an English phrase, which makes four markers in all. Keep
        // them paired and in this order if the surrounding Chinese is reworded.
        acceptPolicyPrompt = "請接受我們的###Privacy Policy###和###End User License Agreement###"

        thisCall = "此通話"

        cantTalkNow = "對不起，我現在不能接電話"

        canCallLater = "我可以稍後打給你嗎？"

        onMyWay = "我在路上"

        writePersonalMessage = "撰寫個人訊息"

        remindMe = "提醒我有關……"

        messageSent = "已發送訊息"

        searchNumber = "搜索號碼"

        recent = "最近"

        createReminder = "創建新的提醒"

        save = "保存"

        ok = "確定"

        quoteOfDay = "每日金句"

        duration = "持續時間"

        privateNumber = "私人號碼"

        incomingCall = "來電"

        adPersonalization = "個人化廣告"

        loading = "載入中……"

        callSettings = "設定 - 來電"

        acceptButton = "我接受"

        // This text uses the lowercase token app_name, while the strings from getMostOut onward
        // use #APP_NAME. Each string must keep its own token exactly as written.
        appUpdatedNotice = "app_name 已更新，請接受更新的隱私條例及最終使用者產品授權協議（EULA）。"

        realtimeCallInfo = "即時來電資訊"

        aftercallActiveHint = "若要啟用「通話結束後」，則必須啟用至少一個其他「通話結束後」功能。"

        enablePermissionsPrompt = "必須授予所有有關權限才可以使用「通話結束後」功能。您想更改權限設定嗎？"

        overlayPermissionHint = "為使用免費「通話結束後」功能，我們必須獲授予疊加顯示權限。啟用權限後，按返回即可。"

        freeAftercall = "免費使用「通話結束後」"

        // autostartHint and autoLaunchHint hold identical text but are separate properties, so
        // editing one leaves the other unchanged.
        autostartHint = "最後一步！請在此 App 中向下捲動，並在設定中啟用「自動啟動」，讓 App 順利執行。"

        startupAppsHint = "最後一步！請在此 App 中向下捲動，並在設定中啟用「啟動應用程式」，讓 App 順利執行。"

        autoLaunchHint = "最後一步！請在此 App 中向下捲動，並在設定中啟用「自動啟動」，讓 App 順利執行。"

        protectedAppsHint = "最後一步！請將此 App 加入「設定」中的「受保護的 App」，讓 App 順利執行。"

        getMostOut = "充分運用 #APP_NAME"

        completeSetup = "完成設定"

        // #APP_NAME appears mid-sentence here and in enableSettingsWarning, so keep a space on
        // each side of it.
        setupIncompleteWarning = "如果您未能完成應用程式設定，則 #APP_NAME 就無法協助您識別垃圾來電者並免除他們的騷擾。"

        activate = "啟動"

        enableSettingsWarning = "如果您未能啟動設定，則 #APP_NAME 就無法協助您識別垃圾來電者並免除他們的騷擾。"

        callLogPermissionInfo = "允許此權限，此 App 將可存取您手機的通話紀錄以識別號碼。"

        proceed = "請繼續"

        goodMorning = "早安"

        goodAfternoon = "午安"

        goodEvening = "晚安"

        addCallerToContacts = "將來電者添加為聯繫人"

        // XX:XX and YY:YY are literal characters in the text, and this class does not fill them
        // in.
        sunTimes = "今天的日出時間是 XX:XX，日落時間是 YY:YY"

        summary = "摘要"

        lastCall = "前次通話"

        editContact = "編輯聯絡人"

        licenses = "授權"

        // Each of the seven call statistics strings contains the literal xxx and ends with a colon
        // and a space. Text appended directly afterwards is therefore separated from the label,
        // for example "今天與xxx的通話次數: 3".
        callsWithXxxToday = "今天與xxx的通話次數: "

        callsWithXxxWeek = "本週與xxx的通話次數: "

        callsWithXxxMonth = "本月與xxx的通話次數: "

        minutesWithXxxToday = "今天與xxx的通話分鐘: "

        minutesWithXxxWeek = "本週與xxx的通話分鐘: "

        minutesWithXxxMonth = "本月與xxx的通話分鐘: "

        minutesWithXxxTotal = "與xxx的通話總分鐘: "

        // spamCallerUpper and spamCaller currently hold the same Chinese text, because Chinese has
        // no letter case.
        spamCallerUpper = "垃圾來電者"

        spamCaller = "垃圾來電者"

        searchResult = "搜尋結果"

        unknownContact = "未知連絡人"

        setReminder = "設定提醒"

        searchOnGoogle = "在 Google 上搜尋"

        warnFriends = "警告朋友"

        unansweredCall = "撥號無人接聽"

        identifyContact = "識別連絡人"

        enterName = "輸入姓名"

        cancelLabel = "取消"

        // ### stands where the number goes, and it is left as a literal in this class.
        callBack = "回電 ###"

        avoidSpamCalls = "避開垃圾來電"

        // Each \n is a Kotlin escape, so the two together give a blank line between the sentences.
        // The text ends with a colon and no trailing space.
        spamShareMessage = "您好，我要告知您我收到 ### 這支電話號碼的垃圾來電。\n\n若要接收垃圾來電通知，請以您的本機號碼下載此 App："

        pickTime = "挑選時間"

        fiveMinutes = "5 分鐘"

        thirtyMinutes = "30 分鐘"

        oneHour = "1 小時"

        customTime = "自訂時間"

        cantTalkCallLater = "目前無法接聽，稍後回電"

        cantTalkTextMe = "目前無法接聽，傳訊息給我"

        onMyWayDots = "在路上..."

        customMessage = "自訂訊息"

        sms = "簡訊"

        dismiss = "關閉"

        privateNumberDots = "私人號碼..."

        searchingDots = "搜尋中..."

        noAnswerCall = "無回應"

        saveContact = "儲存"

        // ##1 is a different token from ###, so keep it distinct when editing.
        missedCallAt = "未接來電時間：##1"

        contactSaved = "已儲存連絡方式"

        send = "傳送"

        writeReviewOptional = "撰寫評論 (選擇性)"

        writeReview = "撰寫評論"

        rateCompany = "為此公司評分"

        missedCall = "未接來電"

        completedCall = "已結束的通話"

        noAnswer = "無回應"

        identifyCallers = "識別來電者，即使來電號碼並未登錄在您的連絡人列表中也可行。"

        version = "版本"

        // %s is a Java format specifier. String.format(welcomeTo, "X") yields "歡迎使用 X", and
        // removing %s would make the argument disappear.
        welcomeTo = "歡迎使用 %s"

        helpIdentifyNumber = "協助他人識別此號碼"

        thanksForHelp = "感謝您的協助！"

        submit = "提交"

        goToApp = "前往應用程式"

        okay = "好"

        overlayPermission = "疊加顯示權限"

        neverAskAgain = "不要再問我"

        deleteUpper = "刪除"

        callInfoAfterUnknownCall = "不在您通訊錄中的來電者相關資訊與多樣選項來處理聯絡資訊"

        adPersonalizationShort = "廣告客製"

        // The space before \n\n is part of the value, and the escapes give a blank line before the
        // final sentence.
        callerInfoFeatureDescription = "這個絕妙功能會顯示不在您通訊錄中的來電者資訊。您也會有很多選項來輕易處理聯絡資訊。 \n\n關閉此功能會讓您不能看到這個有用的信息。"

        proceedAgain = "繼續"

        keepIt = "保留"

        // The \n splits the question and the warning onto two lines, with a space kept before the
        // break.
        confirmNoCallInfo = "您確定嗎？ \n您將無法看到任何來電資訊。"

        spamFeatureDescription = "這個絕妙的功能讓您任何來電者的資訊並協助您避免垃圾來電"

        settingsLabel = "設定"

        alwaysShowCallInfo = "總是顯示來電資訊"

        callInfoSettings = "來電資訊設定"

        missedCallLabel = "未接來電"

        callInfoAfterMissed = "未接來電的相關資訊和多個選項來處理聯絡資訊。"

        completedCallLabel = "過去通話"

        callInfoAfterCompleted = "過去通話資訊和多個選項來處理聯絡資訊。"

        noAnswerOption = "無人接聽"

        callInfoAfterUnanswered = "無人接聽通話相關資訊與多個選項來處理聯絡資訊。"

        unknownCaller = "未知來電"

        other = "其他"

        deleteDataContentAll = "刪除您的資料與內容"

        customizeAdPrompt = "客製化廣告？"

        customizeAdDescription = "繼續客製您的廣告選項。"

        cancelDialog = "取消"

        continueLabel = "繼續"

        about = "關於"

        readTermsPrivacy = "閱讀使用與隱私政策"

        licensesLabel = "授權"

        reportIssues = "回報問題"

        emailIssue = "Email問題"

        emailIssueDescription = "繼續您將被導至您的信件,資料檔案將被附檔在信中"

        crashDataDescription = "檔案包含您的應用程式相關毀損資料。資料蒐集僅使用於告知我們您的應用程式損毀,讓我們的開發者可以分析錯誤原因並於未來的更新版本解決該問題。資料蒐集不會包含任何形式的使用者個人資訊,並且僅使用於解決該回報之問題。"

        crashConsent = "繼續則表示您同意此服務不受限之權力蒐集毀損回報資料於上述用途。"

        appearance = "外觀"

        micMuted = "麥克風靜音"

        micUnmuted = "麥克風解除靜音"

        ringtoneMuted = "鈴聲靜音"

        ringtoneUnmuted = "鈴聲解除靜音"

        noTitle = "無標題"

        today = "今天"

        tomorrow = "明天"

        messages = "訊息"

        sendMail = "傳送郵件"

        calendar = "日曆"

        web = "網路"

        seeCallInfo = "查看來電資訊"

        enableCallInfoFuture = "啟用之後通話的來電資訊"

        newFeature = "新功能"

        darkModeAvailable = "現在有暗色模式可用。"

        tryIt = "試用它！"

        brokenClouds = "破碎雲層"

        // Several weather labels from here on end with a space (chanceOfRain, humidity, pressure,
        // sunrise, sunset, wind), and feelsLike ends with a colon and a space. Preserve these
        // endings so that text placed directly after a label stays apart from it.
        chanceOfRain = "下雨的機率 "

        clearSky = "晴天"

        currentWeather = "目前氣象"

        dailyForecast = "每日預報"

        enable = "啟用"

        feelsLike = "感覺像: "

        fewClouds = "少量雲層"

        hourlyForecast = "每小時預報"

        humidity = "濕度 "

        mist = "霧"

        pressure = "壓力 "

        rain = "雨"

        scatteredClouds = "零散雲層"

        showerRain = "陣雨"

        snow = "雪"

        sunrise = "日出 "

        sunset = "日落 "

        thunderstorm = "暴雷雨"

        wind = "風 "

        detailedWeatherInfo = "您也能啟用對您目前位置的詳盡氣象資訊。"

        // OpenWeather is the public weather data service named in this credit line, so keep its
        // name in English.
        weatherDataCredit = "天氣資料由 OpenWeather 提供"

        latestNews = "最新消息"

        weatherForecast = "天氣預報"
    }
}
