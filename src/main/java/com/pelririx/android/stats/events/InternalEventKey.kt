/*
 * Lists the event names the stats code reports internally, each constant paired with the string
 * actually sent. The companion hands EnumNameLookup a map keyed by printableName, so the
 * lower-case strings, not the constant names, are what it is built on.
 */
package com.pelririx.android.stats.events

import lookup.EnumNameLookup

/**
 * Internal event keys; the companion looks them up by their printable name.
 */
enum class InternalEventKey(val printableName: String) {
    /* ALL INTERNAL EVENT KEYS MUST START WITH LOWER CASES!! */
    AD_VIEWED("ad_viewed"),
    /**
     * Printable names need not echo the constant name: PURCHASE_UPDATE maps to
     * purchases_updated_listener_event.
     */
    PURCHASE_UPDATE("purchases_updated_listener_event"),
    PURCHASE_CURRENT("purchase_current"),
    PURCHASE_HISTORY("purchase_history"),
    PRODUCTS("product_details_response_listener_response_event"),

    // Use these to track custom purchased product revenue
    CUSTOM_REVENUE("custom_revenue"),

    DAU("dau"),
    AD_CLICKED("ad_clicked"),
    /**
     * The ad constants from here to AD_SUBSCRIPTION_ERROR carry an av_ prefix in their strings,
     * unlike AD_VIEWED and AD_CLICKED.
     */
    AD_IMPRESSION("av_ad_impression"),
    AD_IMPRESSION_ERROR("av_ad_impression_error"),
    AD_PURCHASE("av_in_app_purchase"),
    AD_PURCHASE_ERROR("av_in_app_purchase_error"),
    AD_SUBSCRIPTION("av_in_app_subscription"),
    AD_SUBSCRIPTION_ERROR("av_in_app_subscription_error"),
    AV_STATS_CONVERSION("av_stats_conversion"),

    FIRST_APP_OPEN("first_app_open"),
    FIRST_HOME_SCREEN("first_home_screen"),
    APP_SESSION("app_session"),
    APP_SESSION_DURATION("app_session_duration"),
    FIRST_APP_SESSION_DURATION("first_app_session_duration"),
    APP_DAU("app_dau"),
    /**
     * The day-bucket keys cover days 1, 2 to 7, 8 to 14 and 15 to 30, with no key past day 30.
     */
    APP_DAU_DAY_1("app_dau_day_1"),
    APP_DAU_DAY_2_TO_7("app_dau_day_2_to_7"),
    APP_DAU_DAY_8_TO_14("app_dau_day_8_to_14"),
    APP_DAU_DAY_15_TO_30("app_dau_day_15_to_30"),

    IAS_PAYWALL_SHOWN("ias_paywall_shown"),
    IAS_PAYWALL_NO_SUBSCRIBE("ias_paywall_no_subscribe"),

    PERMISSION_LOCATION_GRANTED("permission_location_granted"),
    PERMISSION_CAMERA_GRANTED("permission_camera_granted"),
    PERMISSION_MICROPHONE_GRANTED("permission_microphone_granted"),
    PERMISSION_CONTACTS_GRANTED("permission_contacts_granted"),
    PERMISSION_PHONE_GRANTED("permission_phone_granted"),
    PERMISSION_STORAGE_GRANTED("permission_storage_granted"),
    PERMISSION_NOTIFICATION_GRANTED("permission_notification_granted"),
    PERMISSION_SMS_GRANTED("permission_sms_granted"),
    PERMISSION_CALLLOG_GRANTED("permission_calllog_granted"),
    PERMISSION_OVERLAY_GRANTED("permission_overlay_granted");

    /**
     * associateBy keeps the last constant for a repeated key, so each printableName must be unique
     * or an earlier constant drops out of the map.
     */
    companion object : EnumNameLookup<InternalEventKey>(entries.associateBy { it.printableName })
}
