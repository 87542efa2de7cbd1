package unnamed

/**
 * Korean values for every text in CallAssist.BaseStrings. Each override is a fixed constant, so
 * nothing here formats, trims or falls back. Any placeholder token must survive a re-translation
 * exactly as written.
 */
class CallInfoStrings : CallAssist.BaseStrings() {
    override val seeFullArticle: String = "전체 기사 보기"
    override val darkMode: String = "다크 테마"
    override val darkModeHint: String = "통화 정보 화면을 다크 모드나 라이트 모드로 전환하세요."
    override val searching: String = "검색 중..."
    override val deleteSucceeded: String = "데이터 삭제에 성공했어요!"
    override val deleteFailed: String = "데이터 삭제에 실패했어요. 나중에 재시도해 주세요"
    /**
     * The trailing space is part of the value. Removing it changes how the text joins with
     * whatever follows.
     */
    override val preferencesUsed: String = "더 나은 성능을 제공하고자 앱 기본 설정을 사용했습니다. "
    override val settingsUpdated: String = "더 나은 성능을 제공하고자 설정이 업데이트되었습니다"
    override val eulaRequired: String = "이 설정에는 EULA 수락이 필수입니다"
    override val missingPermission: String = "권한 없음"
    override val leave: String = "나가기"
    override val cancel: String = "취소"
    /**
     * The ### marker appears four times here, wrapping two phrases in pairs. Keep the markers
     * paired and spelled the same, or the pairing no longer lines up.
     */
    override val acceptPolicyPrompt: String = "저희 ###개인 정보 보호 정책### 및 ###최종 사용자 라이선스 계약###에 동의해 주십시오"
    override val thisCall: String = "이 통화"
    override val cantTalkNow: String = "죄송합니다. 지금은 통화할 수 없습니다."
    override val canCallLater: String = "나중에 전화드리겠습니다."
    override val onMyWay: String = "지금 가는 중입니다"
    override val writePersonalMessage: String = "개인 메시지 적기"
    override val remindMe: String = "다음에 대해 알리기..."
    override val messageSent: String = "메시지 전송 완료"
    override val searchNumber: String = "번호 검색"
    override val recent: String = "최근"
    override val createReminder: String = "새 알림 작성"
    override val save: String = "저장"
    override val ok: String = "확인"
    override val quoteOfDay: String = "오늘의 인용"
    override val duration: String = "시간"
    override val privateNumber: String = "개인 번호"
    override val incomingCall: String = "수신 전화"
    override val adPersonalization: String = "맞춤형 광고"
    override val loading: String = "로드 중..."
    override val callSettings: String = "설정 - 통화"
    override val acceptButton: String = "수락"
    /**
     * This uses the lowercase literal app_name, not the #APP_NAME token used below. The two
     * spellings are different strings and are not interchangeable.
     */
    override val appUpdatedNotice: String = "app_name 이 업데이트되었습니다. 업데이트된 개인정보 보호정책 및 EULA를 수락하세요."
    override val realtimeCallInfo: String = "실시간 통화 정보"
    override val aftercallActiveHint: String = "애프터콜은 최소 활성화된 애프터콜 기능 1개 이상이 있어야 활성화가 가능합니다."
    override val enablePermissionsPrompt: String = "애프터콜 기능을 사용하려면 모든 권한을 승인해주셔야 합니다. 권한 설정을 변경하시겠습니까?"
    override val overlayPermissionHint: String = "무료 애프터콜 기능을 사용하기 위해 오버레이 권한을 요청해야 합니다. 권한을 활성화한 후에 뒤로를 누르세요."
    override val freeAftercall: String = "무료 애프터콜"
    override val autostartHint: String = "마지막으로 하나 더! 앱이 완벽하게 작동하게 하려면 이 앱의 하단으로 스크롤하여 설정에서 '자동 시작'을 활성화하세요."
    override val startupAppsHint: String = "마지막으로 하나 더! 앱이 완벽하게 작동하게 하려면 이 앱의 하단으로 스크롤하여 설정에서 '시작 앱'을 활성화하세요."
    override val autoLaunchHint: String = "마지막으로 하나 더! 앱이 완벽하게 작동하게 하려면 이 앱의 하단으로 스크롤하여 설정에서 '자동 실행'을 활성화하세요."
    override val protectedAppsHint: String = "마지막으로 하나 더! 앱이 완벽하게 작동하게 하려면 설정에서 이 앱을 '보호된 앱'에 추가하세요."
    /**
     * #APP_NAME is a literal token here and in the two setup warnings below. Keep it attached
     * exactly as written.
     */
    override val getMostOut: String = "#APP_NAME 최대한 활용하기"
    override val completeSetup: String = "구성 완료하기"
    override val setupIncompleteWarning: String = "앱 구성을 완료하지 않으시면 #APP_NAME에서 스팸 발신자 정보를 확인해서 차단할 수 없습니다."
    override val activate: String = "활성화하세요"
    override val enableSettingsWarning: String = "설정을 켜지 않으시면 #APP_NAME에서 스팸 발신자 정보를 확인해서 차단할 수 없습니다."
    override val callLogPermissionInfo: String = "이 권한을 부여하면 앱이 휴대폰의 통화 기록에 접근하여 번호를 식별할 수 있습니다."
    override val proceed: String = "계속"
    /**
     * The morning, afternoon and evening greetings all hold the same text. Editing one does not
     * change the others.
     */
    override val goodMorning: String = "안녕하세요"
    override val goodAfternoon: String = "안녕하세요"
    override val goodEvening: String = "안녕하세요"
    override val addCallerToContacts: String = "연락처에 발신자 추가"
    /**
     * XX:XX and YY:YY are two separate time slots. They must stay distinct from each other inside
     * the sentence.
     */
    override val sunTimes: String = "오늘은 태양이 XX:XX에 뜨고 YY:YY에 집니다"
    override val summary: String = "요약"
    override val lastCall: String = "최근 통화"
    override val editContact: String = "연락처 편집"
    override val licenses: String = "라이선스"
    /**
     * The xxx token stands in the name position for this line and the six below it. Each of these
     * lines ends with ": " so a value written after it stays separated.
     */
    override val callsWithXxxToday: String = "오늘의 xxx씨와의 통화 횟수: "
    override val callsWithXxxWeek: String = "금주의 xxx씨와의 통화 횟수: "
    override val callsWithXxxMonth: String = "이달의 xxx씨와의 통화 횟수: "
    override val minutesWithXxxToday: String = "오늘 xxx님과 통화한 시간(분): "
    override val minutesWithXxxWeek: String = "이번 주 xxx님과 통화한 시간(분): "
    override val minutesWithXxxMonth: String = "이번 달 xxx님과 통화한 시간(분): "
    override val minutesWithXxxTotal: String = "xxx님과 통화한 총 시간(분): "
    /**
     * spamCallerUpper and spamCaller hold identical Korean text. Each must still be edited
     * separately.
     */
    override val spamCallerUpper: String = "스팸 전화"
    override val spamCaller: String = "스팸 전화"
    override val searchResult: String = "검색 결과"
    override val unknownContact: String = "모르는 연락처"
    override val setReminder: String = "미리 알림 설정"
    override val searchOnGoogle: String = "Google에 검색"
    override val warnFriends: String = "친구에게 주의 주기"
    override val unansweredCall: String = "응답하지 않은 통화가 있습니다"
    override val identifyContact: String = "연락처 확인"
    override val enterName: String = "이름 입력"
    override val cancelLabel: String = "취소"
    /**
     * A single ### marker here, unlike the paired markers above. Keep exactly one.
     */
    override val callBack: String = "다시 걸기 ###"
    override val avoidSpamCalls: String = "스팸 전화 피하기"
    /**
     * The \n\n escapes give a blank line between the two sentences. The closing ": " leaves a
     * space before anything appended to the end.
     */
    override val spamShareMessage: String = "안녕하세요, 이 번호에서 저한테 스팸 전화가 걸려오네요: ###\n\n스팸 경고를 받으시려면 발신자 ID를 지원하는 이 앱을 다운로드 받으세요: "
    override val pickTime: String = "시간 선택"
    override val fiveMinutes: String = "5분"
    override val thirtyMinutes: String = "30분"
    override val oneHour: String = "1시간"
    override val customTime: String = "맞춤 시간"
    override val cantTalkCallLater: String = "지금은 통화할 수 없습니다. 나중에 전화할게요"
    override val cantTalkTextMe: String = "지금은 통화할 수 없습니다. 문자해주세요"
    override val onMyWayDots: String = "가는 중..."
    override val customMessage: String = "맞춤 메시지"
    override val sms: String = "문자"
    override val dismiss: String = "취소"
    override val privateNumberDots: String = "개인 번호..."
    override val searchingDots: String = "검색 중..."
    override val noAnswerCall: String = "응답 없음"
    override val saveContact: String = "저장"
    /**
     * ##1 is its own token, spelled differently from ###. Keep it as ##1.
     */
    override val missedCallAt: String = "부재 중 전화: ##1"
    override val contactSaved: String = "연락처 저장됨"
    override val send: String = "전송"
    override val writeReviewOptional: String = "후기 작성하기(선택)"
    override val writeReview: String = "후기 작성하기"
    override val rateCompany: String = "이 회사 평가하기"
    override val missedCall: String = "부재 중 전화"
    override val completedCall: String = "완료된 전화"
    override val noAnswer: String = "응답 없음"
    override val identifyCallers: String = "연락처에 없는 사람이더라도 수신자를 확인하세요."
    override val version: String = "버전"
    /**
     * %s is a String.format specifier expecting exactly one argument. If this text goes through
     * String.format, any other literal percent sign must be written %%.
     */
    override val welcomeTo: String = "%s에 환영합니다"
    override val goToApp: String = "앱으로 가기"
    override val helpIdentifyNumber: String = "다른 사람이 이 번호가 누군지 알 수 있도록 도와주세요."
    override val thanksForHelp: String = "도와주셔서 감사합니다!"
    override val submit: String = "저장"
    override val okay: String = "확인"
    override val overlayPermission: String = "오버레이 권한"
    override val neverAskAgain: String = "다시 묻지 않기"
    override val deleteConfirm: String = "정말 진행하시겠습니까? 진행하시면 모든 데이터와 컨텐츠가 삭제됩니다. 저희는 더 이상 서비스를 제공할 수 없게 되며, 앱을 계속 사용하시려면 다시 옵트인하셔야 합니다."
    override val deleteDataContent: String = "내 데이터 및 컨텐츠 삭제"
    override val deleteUpper: String = "삭제하기"
    override val callInfoAfterUnknownCall: String = "연락처 목록에 없는 번호로 부터 걸려온 연락처 정보를 다양한 방법으로 처리할 수 있습니다."
    override val adPersonalizationShort: String = "개별 광고"
    override val callerInfoFeatureDescription: String = "이 훌륭한 기능은 연락처 목록에 있는 정보가 아닌, 발신자 정보를 보여줍니다. 더불어 다양한 옵션을 이용해 연락처 정보를 처리할 수 있습니다.\n이 기능 없이는 다양한 정보를 이용할 수 없습니다."
    override val proceedAgain: String = "진행하기"
    override val keepIt: String = "유지하기"
    /**
     * The value ends with \n, so the question is followed by a line break when shown.
     */
    override val confirmNoCallInfo: String = "정말 어떤한 연락에 대한 정보도 보지 않길 원하십니까?\n"
    override val spamFeatureDescription: String = "이 훌륭한 기능은 당신에게 전화를 거는 모든 발신자에 대한 정보를 제공할 뿐만 아니라 스팸 전화를 피할 수 있도록 돕습니다."
    override val settingsLabel: String = "설정"
    override val alwaysShowCallInfo: String = "항상 수신 전화 정보 보여주기"
    override val callInfoSettings: String = "수신 전화 정보 설정"
    override val missedCallLabel: String = "부재중 전화"
    override val callInfoAfterMissed: String = "부재중 전화에 대한 정보는 다양한 방법으로 연락처 정보를 처리할 수 있습니다."
    override val completedCallLabel: String = "종료된 통"
    override val callInfoAfterCompleted: String = "통화 종료 후 다양한 방법을 통해 연락처 정보를 처리할 수 있습니다."
    override val noAnswerOption: String = "연결 불가"
    override val callInfoAfterUnanswered: String = "연결에 실패한 통화에 대한 정보는 다양한 방법을 통해 연락처 정보를 처리할 수 있습니다."
    override val unknownCaller: String = "모르는 발신자"
    override val other: String = "기타"
    override val deleteDataContentAll: String = "데이타 & 내용 삭제"
    override val customizeAdPrompt: String = "개별 광고를 맞춤화 하시겠습니까?"
    override val customizeAdDescription: String = "계속하시면 당신이 원하는대로 개별 광고를 맞춤화 할 수 있습니다."
    override val cancelDialog: String = "취소"
    override val continueLabel: String = "계속"
    override val about: String = "회사 정보"
    override val readTermsPrivacy: String = "사용 및 개인정보법 읽기"
    override val licensesLabel: String = "라이센스"
    override val reportIssues: String = "이슈 보고"
    override val emailIssue: String = "이메일로 이슈 보고"
    override val emailIssueDescription: String = "계속하시면 안내 메일로 데이터 파일이 첨부됩니다."
    override val crashDataDescription: String = "이 파일에는 어플리케이션의 문제와 관련된 충돌 데이터가 포함되어 있습니다. 수집된 데이터는 개발자가 오류의 원인을 분석하고 향후 업데이트시 문제를 해결하기 위해 응용 프로그램의 충돌을 알려주는 목적으로만 사용됩니다. 이 파일은 사용자를 식별하거나 개인 정보를 수집하지 않으며 보고된 문제를 해결하는 목적으로만 사용됩니다."
    override val crashConsent: String = "계속하시면 귀하는 이 서비스가 위에서 언급한 목적을 위해 충돌 보고 데이터를 수집 할 수있는 무제한 권한을 갖는 데 동의한다는 것을 확인합니다."
    override val appearance: String = "레이아웃"
    override val micMuted: String = "마이크 끔"
    override val micUnmuted: String = "마이크 켬"
    override val ringtoneMuted: String = "신호음 끔"
    override val ringtoneUnmuted: String = "신호음 켬"
    override val noTitle: String = "제목 없음"
    override val today: String = "오늘"
    override val tomorrow: String = "내일"
    override val messages: String = "메시지(들)"
    override val sendMail: String = "메일 전송"
    override val calendar: String = "캘린더"
    override val web: String = "웹"
    override val seeCallInfo: String = "통화 정보 보기"
    override val enableCallInfoFuture: String = "향후 통화에 대한 통화 정보 활성화"
    override val newFeature: String = "새로운 기능"
    override val darkModeAvailable: String = "다크 모드를 이용할 수 있습니다."
    override val tryIt: String = "한 번 해보세요!"
    override val brokenClouds: String = "흩어진 구름"
    /**
     * Several weather labels end with a space: chance of rain, feels like, few clouds, humidity,
     * pressure, sunrise, sunset and wind. The space keeps a value placed after the label from
     * touching it. Preserve it when editing.
     */
    override val chanceOfRain: String = "강수 확률 "
    override val clearSky: String = "맑은 하늘"
    override val currentWeather: String = "현재 날씨"
    override val dailyForecast: String = "일일 예보"
    override val enable: String = "켜기"
    override val feelsLike: String = "체감 온도: "
    override val fewClouds: String = "구름 적음 "
    override val hourlyForecast: String = "시간별 예보"
    override val humidity: String = "습도 "
    override val mist: String = "안개"
    override val pressure: String = "기압 "
    override val rain: String = "비"
    override val scatteredClouds: String = "양떼구름"
    override val showerRain: String = "소나기"
    override val snow: String = "눈"
    override val sunrise: String = "일출 "
    override val sunset: String = "일몰 "
    override val thunderstorm: String = "뇌우"
    override val wind: String = "바람 "
    override val detailedWeatherInfo: String = "또한 당신의 현재 위치에 대한 구체적인 날씨 정보를 켤 수 있습니다."
    override val weatherDataCredit: String = "OpenWeather에서 제공하는 날씨 데이터"
    override val latestNews: String = "최신 뉴스:"
    override val weatherForecast: String = "날씨 예보"
}
