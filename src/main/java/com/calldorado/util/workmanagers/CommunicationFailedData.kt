/*
 * Models the ways a server exchange can fail as a closed set of cases. Each case carries a fixed
 * name string and, where relevant, a network code or error message. Because the class is sealed, a
 * when over it can be exhaustive.
 */
package com.calldorado.util.workmanagers

sealed  class CommunicationFailedData(val name: String) {
    data object NoBodyTagInResponse : CommunicationFailedData("NoBodyTagInResponse")
    data class UnsuccessfulResponse(val networkCode: Int) :
        CommunicationFailedData("UnsuccessfulResponse")

    data object EmptyResponseBody : CommunicationFailedData("EmptyResponseBody")
    data class MalformedJSON(val errorMessage: String) :
        CommunicationFailedData("MalformedJSON")
    data class ReplyParseException(val errorMessage: String) :
        CommunicationFailedData("ReplyParseException")
    data object NullDecodedReply : CommunicationFailedData("NullDecodedReply")
    /**
     * Inside this class, the name Exception resolves to this case rather than kotlin.Exception;
     * the same applies to the three cases below.
     */
    data class Exception(val errorMessage: String) : CommunicationFailedData("Exception")

    data class UnknownHostException(val errorMessage: String) :
        CommunicationFailedData("UnknownHostException")
    data class TimeoutException(val errorMessage: String) :
        CommunicationFailedData("TimeoutException")
    data class IOException(val errorMessage: String) : CommunicationFailedData("IOException")
}
