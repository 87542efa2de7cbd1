package com.pelririx.adssdk.ads.model.ads

/**
 * An ad the manager holds for its unit: loaded and ready to show, or none (NoAdAvailable).
 */
abstract class AdModel(val adUnit: String)

/**
 * A Google banner (GAM or AdMob, MREC or inline adaptive); timeStamp is when it loaded.
 */
abstract class BannerAdModel(adUnit: String, open val timeStamp: Long) : AdModel(adUnit)

/**
 * A native-slot ad (AppLovin MREC, GAM or AdMob native); timeStamp is when it loaded.
 */
abstract class NativeAdModel(adUnit: String, open val timeStamp: Long) : AdModel(adUnit)

/**
 * The list's entry when every provider failed: the slot shows nothing.
 */
object NoAdAvailable : AdModel("")
