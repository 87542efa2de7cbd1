package com.calldorado.util

import android.content.Context
import java.util.Calendar
import java.util.TimeZone

/** The US states' privacy laws that the state privacy picker offers. */
object LegislationUtil {

    /**
     * Which states a user is offered: USA gets the privacy notice only, OUTSIDE_USA the non-US
     * option, the waves the states whose laws came into effect together.
     */
    enum class USALegislationUser { USA, WAVE_1, WAVE_2, WAVE_3, WAVE_4, OUTSIDE_USA }

    /** Declared in alphabetical order: the picker sorts its lists by it. */
    enum class UsaStates(val value: String) {
        CALIFORNIA("California"), COLORADO("Colorado"), CONNECTICUT("Connecticut"), DELAWARE("Delaware"),
        IOWA("Iowa"), MARYLAND("Maryland"), MINNESOTA("Minnesota"), MONTANA("Montana"), NEBRASKA("Nebraska"),
        NEW_HAMPSHIRE("New Hampshire"), NEW_JERSEY("New Jersey"), OREGON("Oregon"), TENNESSEE("Tennessee"),
        TEXAS("Texas"), UTAH("Utah"), VIRGINIA("Virginia"),
        NON_LEGISLATION_STATE("None of the above"), OUTSIDE_USA("Outside the USA")
    }

    @JvmField val newJerseyLegislationTime = utc(2025, Calendar.JANUARY, 15)
    @JvmField val tennesseeLegislationTime = utc(2025, Calendar.JULY, 1)
    @JvmField val minnesotaLegislationTime = utc(2025, Calendar.JULY, 31)
    @JvmField val marylandLegislationTime = utc(2025, Calendar.OCTOBER, 1)

    @JvmStatic
    fun isLegislationInEffect(time: Long): Boolean = System.currentTimeMillis() >= time

    /** Users outside the US get the non-US option; US users the states of the latest wave in effect. */
    @JvmStatic
    fun getUsaLegislationUser(context: Context): USALegislationUser = when {
        getCountry(context) != "us" -> USALegislationUser.OUTSIDE_USA
        isLegislationInEffect(tennesseeLegislationTime) -> USALegislationUser.WAVE_4
        isLegislationInEffect(newJerseyLegislationTime) -> USALegislationUser.WAVE_3
        else -> USALegislationUser.WAVE_2
    }

    private fun utc(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(year, month, day) }.timeInMillis
}
