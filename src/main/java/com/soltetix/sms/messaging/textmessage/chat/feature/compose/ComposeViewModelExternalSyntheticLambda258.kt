/*
 * For id 0, returns a ComposeState copy whose first field is the negation of flag and whose second
 * is 0; for any other id, forwards flag and a SupportSQLiteDatabase to a Room helper.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

public class ComposeViewModelExternalSyntheticLambda258(        private val flag: Boolean,  private val id: Int) : Function1<Any, Any?> {
     override fun invoke(p0: Any): Any? {
        when(id){
            // Sets the first two fields; the others keep their current values
            0 -> return (p0 as ComposeState).run {
                // With flag true, the first field becomes false and the second 0; every field from
                // the third on is copied unchanged.
                copy(!flag, 0, component3(), component4(), component5(), component6(), component7(), component8(),
                    component9(), component10(), component11(), component12(), component13(), component14(),
                    component15(), component16(), component17(), component18(), component19())
            }
       
            else->{
                // p0 must be a SupportSQLiteDatabase here; the helper's return value is passed
                // back unchanged, and invoke's Any? return type lets a null result through.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.`$r8$lambda$d3NUGPZYgt16X6zuz5SYh2Wq61I`(flag,p0 as SupportSQLiteDatabase)

            }
            
        }
    }
}
