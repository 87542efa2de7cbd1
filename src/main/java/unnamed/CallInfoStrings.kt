/*
 * Supplies Korean display text by subclassing LocalizedStrings2.StringBundle and assigning string
 * literals to the fields it inherits, all inside one init block. No method is declared, so
 * creating an instance is the only step a caller needs before reading the fields. Several values
 * carry marker tokens such as ###, ##1, #APP_NAME, %s, xxx or XX:XX; these pass through unchanged
 * as plain text for other code to substitute.
 */
package unnamed

/**
 * Korean values for every text in StringBundle. Each assignment is a fixed constant, so
 * nothing here formats, trims or falls back. Any placeholder token must survive a re-translation
 * exactly as written.
 */
class CallInfoStrings : LocalizedStrings2.StringBundle() {
    /**
     * Kotlin runs the superclass constructor before this init block, so these assignments replace
     * any value StringBundle set for the same fields. A field that is not assigned here keeps the
     * base value.
     */
    init {
        seeFullArticle = "전체 기사 보기"
        darkMode = "다크 테마"
        darkModeHint = "통화 정보 화면을 다크 모드나 라이트 모드로 전환하세요."
        searching = "검색 중..."
        deleteSucceeded = "데이터 삭제에 성공했어요!"
        deleteFailed = "데이터 삭제에 실패했어요. 나중에 재시도해 주세요"
        // The trailing space is part of the value. Any code that appends text right after this
        // string relies on it for spacing.
        preferencesUsed = "더 나은 성능을 제공하고자 앱 기본 설정을 사용했습니다. "
        settingsUpdated = "더 나은 성능을 제공하고자 설정이 업데이트되었습니다"
        eulaRequired = "이 설정에는 EULA 수락이 필수입니다"
        missingPermission = "권한 없음"
        leave = "나가기"
        cancel = "취소"
        // The four ### markers enclose two spans, the privacy policy title and the licence
        // agreement title. The markers must stay as two matched pairs around those titles for any
        // code that splits on them.
        acceptPolicyPrompt = "저희 ###개인 정보 보호 정책### 및 ###최종 사용자 라이선스 계약###에 동의해 주십시오"
        thisCall = "이 통화"
        cantTalkNow = "죄송합니다. 지금은 통화할 수 없습니다."
        canCallLater = "나중에 전화드리겠습니다."
        onMyWay = "지금 가는 중입니다"
        writePersonalMessage = "개인 메시지 적기"
        remindMe = "다음에 대해 알리기..."
        messageSent = "메시지 전송 완료"
        searchNumber = "번호 검색"
        recent = "최근"
        createReminder = "새 알림 작성"
        save = "저장"
        ok = "확인"
        quoteOfDay = "오늘의 인용"
        duration = "시간"
        privateNumber = "개인 번호"
        incomingCall = "수신 전화"
        adPersonalization = "맞춤형 광고"
        loading = "로드 중..."
        callSettings = "설정 - 통화"
        acceptButton = "수락"
        // The lowercase app_name token is written differently from the #APP_NAME marker used
        // further down. A single replacement pass that looks for only one form would leave the
        // other form as literal text.
        appUpdatedNotice = "app_name 이 업데이트되었습니다. 업데이트된 개인정보 보호정책 및 EULA를 수락하세요."
        realtimeCallInfo = "실시간 통화 정보"
        aftercallActiveHint = "애프터콜은 최소 활성화된 애프터콜 기능 1개 이상이 있어야 활성화가 가능합니다."
        enablePermissionsPrompt = "애프터콜 기능을 사용하려면 모든 권한을 승인해주셔야 합니다. 권한 설정을 변경하시겠습니까?"
        overlayPermissionHint = "무료 애프터콜 기능을 사용하기 위해 오버레이 권한을 요청해야 합니다. 권한을 활성화한 후에 뒤로를 누르세요."
        freeAftercall = "무료 애프터콜"
        autostartHint = "마지막으로 하나 더! 앱이 완벽하게 작동하게 하려면 이 앱의 하단으로 스크롤하여 설정에서 '자동 시작'을 활성화하세요."
        startupAppsHint = "마지막으로 하나 더! 앱이 완벽하게 작동하게 하려면 이 앱의 하단으로 스크롤하여 설정에서 '시작 앱'을 활성화하세요."
        autoLaunchHint = "마지막으로 하나 더! 앱이 완벽하게 작동하게 하려면 이 앱의 하단으로 스크롤하여 설정에서 '자동 실행'을 활성화하세요."
        protectedAppsHint = "마지막으로 하나 더! 앱이 완벽하게 작동하게 하려면 설정에서 이 앱을 '보호된 앱'에 추가하세요."
        // #APP_NAME has no space before the Korean particle that follows it. The substituted name
        // should therefore be joined directly, without added spacing.
        getMostOut = "#APP_NAME 최대한 활용하기"
        completeSetup = "구성 완료하기"
        setupIncompleteWarning = "앱 구성을 완료하지 않으시면 #APP_NAME에서 스팸 발신자 정보를 확인해서 차단할 수 없습니다."
        activate = "활성화하세요"
        enableSettingsWarning = "설정을 켜지 않으시면 #APP_NAME에서 스팸 발신자 정보를 확인해서 차단할 수 없습니다."
        callLogPermissionInfo = "이 권한을 부여하면 앱이 휴대폰의 통화 기록에 접근하여 번호를 식별할 수 있습니다."
        proceed = "계속"
        // The morning, afternoon and evening greetings hold identical text. Choosing among them by
        // time of day changes nothing on screen.
        goodMorning = "안녕하세요"
        goodAfternoon = "안녕하세요"
        goodEvening = "안녕하세요"
        addCallerToContacts = "연락처에 발신자 추가"
        // XX:XX and YY:YY are two separate time slots, sunrise first and sunset second. A
        // substitution that fills only one of the patterns leaves the other as literal text.
        sunTimes = "오늘은 태양이 XX:XX에 뜨고 YY:YY에 집니다"
        summary = "요약"
        lastCall = "최근 통화"
        editContact = "연락처 편집"
        licenses = "라이선스"
        // The xxx marker stands for the contact's name. Each of these count and minute labels ends
        // with ": ", so the number is expected to be appended straight after the string.
        callsWithXxxToday = "오늘의 xxx씨와의 통화 횟수: "
        callsWithXxxWeek = "금주의 xxx씨와의 통화 횟수: "
        callsWithXxxMonth = "이달의 xxx씨와의 통화 횟수: "
        minutesWithXxxToday = "오늘 xxx님과 통화한 시간(분): "
        minutesWithXxxWeek = "이번 주 xxx님과 통화한 시간(분): "
        minutesWithXxxMonth = "이번 달 xxx님과 통화한 시간(분): "
        minutesWithXxxTotal = "xxx님과 통화한 총 시간(분): "
        spamCallerUpper = "스팸 전화"
        spamCaller = "스팸 전화"
        searchResult = "검색 결과"
        unknownContact = "모르는 연락처"
        setReminder = "미리 알림 설정"
        searchOnGoogle = "Google에 검색"
        warnFriends = "친구에게 주의 주기"
        unansweredCall = "응답하지 않은 통화가 있습니다"
        identifyContact = "연락처 확인"
        enterName = "이름 입력"
        cancelLabel = "취소"
        // A lone ### with no closing partner marks a single insertion point, unlike the paired
        // markers in acceptPolicyPrompt.
        callBack = "다시 걸기 ###"
        avoidSpamCalls = "스팸 전화 피하기"
        // The ### marker takes the spam number, and \n\n produces a blank line before the second
        // sentence. The closing ": " leaves room for text appended at the end of the message.
        spamShareMessage = "안녕하세요, 이 번호에서 저한테 스팸 전화가 걸려오네요: ###\n\n스팸 경고를 받으시려면 발신자 ID를 지원하는 이 앱을 다운로드 받으세요: "
        pickTime = "시간 선택"
        fiveMinutes = "5분"
        thirtyMinutes = "30분"
        oneHour = "1시간"
        customTime = "맞춤 시간"
        cantTalkCallLater = "지금은 통화할 수 없습니다. 나중에 전화할게요"
        cantTalkTextMe = "지금은 통화할 수 없습니다. 문자해주세요"
        onMyWayDots = "가는 중..."
        customMessage = "맞춤 메시지"
        sms = "문자"
        dismiss = "취소"
        privateNumberDots = "개인 번호..."
        searchingDots = "검색 중..."
        noAnswerCall = "응답 없음"
        saveContact = "저장"
        // ##1 is its own marker form, different from ###. Whatever fills in the missed-call time
        // has to match this exact token.
        missedCallAt = "부재 중 전화: ##1"
        contactSaved = "연락처 저장됨"
        send = "전송"
        writeReviewOptional = "후기 작성하기(선택)"
        writeReview = "후기 작성하기"
        rateCompany = "이 회사 평가하기"
        missedCall = "부재 중 전화"
        completedCall = "완료된 전화"
        noAnswer = "응답 없음"
        identifyCallers = "연락처에 없는 사람이더라도 수신자를 확인하세요."
        version = "버전"
        // %s is a Java format specifier, so String.format would insert the argument at that point.
        // If the text ever passes through a formatter, any literal percent sign added to it would
        // need to be written as %%.
        welcomeTo = "%s에 환영합니다"
        goToApp = "앱으로 가기"
        helpIdentifyNumber = "다른 사람이 이 번호가 누군지 알 수 있도록 도와주세요."
        thanksForHelp = "도와주셔서 감사합니다!"
        // submit has the same text as save, and okay has the same text as ok. A screen that shows
        // both fields of such a pair displays identical labels.
        submit = "저장"
        okay = "확인"
        overlayPermission = "오버레이 권한"
        neverAskAgain = "다시 묻지 않기"
        deleteConfirm = "정말 진행하시겠습니까? 진행하시면 모든 데이터와 컨텐츠가 삭제됩니다. 저희는 더 이상 서비스를 제공할 수 없게 되며, 앱을 계속 사용하시려면 다시 옵트인하셔야 합니다."
        deleteDataContent = "내 데이터 및 컨텐츠 삭제"
        deleteUpper = "삭제하기"
        callInfoAfterUnknownCall = "연락처 목록에 없는 번호로 부터 걸려온 연락처 정보를 다양한 방법으로 처리할 수 있습니다."
        adPersonalizationShort = "개별 광고"
        callerInfoFeatureDescription = "이 훌륭한 기능은 연락처 목록에 있는 정보가 아닌, 발신자 정보를 보여줍니다. 더불어 다양한 옵션을 이용해 연락처 정보를 처리할 수 있습니다.\n이 기능 없이는 다양한 정보를 이용할 수 없습니다."
        proceedAgain = "진행하기"
        keepIt = "유지하기"
        // The trailing \n adds a line break after the question, which affects the height of the
        // dialog where it is shown.
        confirmNoCallInfo = "정말 어떤한 연락에 대한 정보도 보지 않길 원하십니까?\n"
        spamFeatureDescription = "이 훌륭한 기능은 당신에게 전화를 거는 모든 발신자에 대한 정보를 제공할 뿐만 아니라 스팸 전화를 피할 수 있도록 돕습니다."
        settingsLabel = "설정"
        alwaysShowCallInfo = "항상 수신 전화 정보 보여주기"
        callInfoSettings = "수신 전화 정보 설정"
        missedCallLabel = "부재중 전화"
        callInfoAfterMissed = "부재중 전화에 대한 정보는 다양한 방법으로 연락처 정보를 처리할 수 있습니다."
        completedCallLabel = "종료된 통화"
        callInfoAfterCompleted = "통화 종료 후 다양한 방법을 통해 연락처 정보를 처리할 수 있습니다."
        noAnswerOption = "연결 불가"
        callInfoAfterUnanswered = "연결에 실패한 통화에 대한 정보는 다양한 방법을 통해 연락처 정보를 처리할 수 있습니다."
        unknownCaller = "모르는 발신자"
        other = "기타"
        deleteDataContentAll = "데이타 & 내용 삭제"
        customizeAdPrompt = "개별 광고를 맞춤화 하시겠습니까?"
        customizeAdDescription = "계속하시면 당신이 원하는대로 개별 광고를 맞춤화 할 수 있습니다."
        cancelDialog = "취소"
        continueLabel = "계속"
        about = "회사 정보"
        readTermsPrivacy = "사용 및 개인정보법 읽기"
        licensesLabel = "라이센스"
        reportIssues = "이슈 보고"
        emailIssue = "이메일로 이슈 보고"
        emailIssueDescription = "계속하시면 안내 메일로 데이터 파일이 첨부됩니다."
        crashDataDescription = "이 파일에는 어플리케이션의 문제와 관련된 충돌 데이터가 포함되어 있습니다. 수집된 데이터는 개발자가 오류의 원인을 분석하고 향후 업데이트시 문제를 해결하기 위해 응용 프로그램의 충돌을 알려주는 목적으로만 사용됩니다. 이 파일은 사용자를 식별하거나 개인 정보를 수집하지 않으며 보고된 문제를 해결하는 목적으로만 사용됩니다."
        crashConsent = "계속하시면 귀하는 이 서비스가 위에서 언급한 목적을 위해 충돌 보고 데이터를 수집 할 수있는 무제한 권한을 갖는 데 동의한다는 것을 확인합니다."
        appearance = "레이아웃"
        micMuted = "마이크 끔"
        micUnmuted = "마이크 켬"
        ringtoneMuted = "신호음 끔"
        ringtoneUnmuted = "신호음 켬"
        noTitle = "제목 없음"
        today = "오늘"
        tomorrow = "내일"
        messages = "메시지(들)"
        sendMail = "메일 전송"
        calendar = "캘린더"
        web = "웹"
        seeCallInfo = "통화 정보 보기"
        enableCallInfoFuture = "향후 통화에 대한 통화 정보 활성화"
        newFeature = "새로운 기능"
        darkModeAvailable = "다크 모드를 이용할 수 있습니다."
        tryIt = "한 번 해보세요!"
        brokenClouds = "흩어진 구름"
        // Several weather labels, including this one, humidity, pressure, sunrise, sunset, wind,
        // fewClouds and feelsLike, end in a space or ": ". The value appended to each label
        // depends on that spacing.
        chanceOfRain = "강수 확률 "
        clearSky = "맑은 하늘"
        currentWeather = "현재 날씨"
        dailyForecast = "일일 예보"
        enable = "켜기"
        feelsLike = "체감 온도: "
        fewClouds = "구름 적음 "
        hourlyForecast = "시간별 예보"
        humidity = "습도 "
        mist = "안개"
        pressure = "기압 "
        rain = "비"
        scatteredClouds = "양떼구름"
        showerRain = "소나기"
        snow = "눈"
        sunrise = "일출 "
        sunset = "일몰 "
        thunderstorm = "뇌우"
        wind = "바람 "
        detailedWeatherInfo = "또한 당신의 현재 위치에 대한 구체적인 날씨 정보를 켤 수 있습니다."
        weatherDataCredit = "OpenWeather에서 제공하는 날씨 데이터"
        latestNews = "최신 뉴스:"
        weatherForecast = "날씨 예보"
    }
}
