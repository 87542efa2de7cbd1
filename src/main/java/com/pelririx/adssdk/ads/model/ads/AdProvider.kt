package com.pelririx.adssdk.ads.model.ads

/**
 * The ad source and format a slot loads from, as the config names its primary and secondary.
 */
sealed class AdProvider

object APPLOVIN_NATIVE : AdProvider()
object APPLOVIN_MREC : AdProvider()
object GAM_NATIVE : AdProvider()
object GAM_ADAPTIVE : AdProvider()
object GAM_MREC : AdProvider()
object ADMOB_NATIVE : AdProvider()
object ADMOB_MREC : AdProvider()
object ADMOB_ADAPTIVE : AdProvider()
