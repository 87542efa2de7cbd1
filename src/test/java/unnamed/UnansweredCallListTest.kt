/*
 * Checks that unanswered calls saved to the preferences come back through a fresh getInstance with
 * the most repeated number first, and that a call older than a day is dropped when saved.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnansweredCallListTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun calls_roundTripThroughThePreferences_mostRepeatedFirst() {
        val now = System.currentTimeMillis()
        val list = UnansweredCallList.getInstance(app)
        // storedList is a string, so + joins the two serialized entries; +4522 is the older call
        // but, counted twice by addToAmount, is expected to sort first.
        list.storedList = list.newItem("+4511", "in", now - 1000, false, true) + list.newItem("+4522", "out", now - 2000, false, false)
        list.addToAmount("+4522")
        list.sortList()

        val next = UnansweredCallList.getInstance(app).getNextCall(null)!!
        assertEquals("+4522", next[0])
        assertEquals("2", next[3])
        assertArrayEquals(arrayOf("+4511", "in", (now - 1000).toString(), "1", "false", "true"),
            UnansweredCallList.getInstance(app).getNextCall("+4522"))
    }

    @Test
    fun callsOlderThanADay_areDropped() {
        val list = UnansweredCallList.getInstance(app)
        // 86,400,001 ms is one millisecond more than a day.
        list.storedList = list.newItem("+4511", "in", System.currentTimeMillis() - 86_400_001L, false, true)
        list.saveChanges()

        assertNull(UnansweredCallList.getInstance(app).getNextCall(null))
        assertEquals("", UnansweredCallList.getInstance(app).storedList)
    }
}
