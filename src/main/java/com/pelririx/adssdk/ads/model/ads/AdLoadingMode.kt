package com.pelririx.adssdk.ads.model.ads

/**
 * Sequential asks the secondary provider only after the primary failed; Parallel asks both at once
 * and keeps the first ad loaded.
 */
sealed class AdLoadingMode

object Sequential : AdLoadingMode()
object Parallel : AdLoadingMode()
