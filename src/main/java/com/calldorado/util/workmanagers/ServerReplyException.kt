/*
 * Runtime exception that carries a server return code and an error string, neither of which is
 * passed to the base message.
 */
package com.calldorado.util.workmanagers

class ServerReplyException(
                    val returnCode: Int,
                    val errorString: String): RuntimeException()
