/*
 * A value holder with no behaviour: only version is given on construction, and every other field
 * starts at the default below and changes by assignment.
 */
package com.calldorado.configs

import org.json.JSONArray

/**
 * The "config" section of a server reply. [version] holds "ret"; a key missing from the reply
 * keeps the default here, which matches the default of the config store it is copied into.
 */
class ServerConfig(var version: Int) {
    /**
     * concurrency, minRetries and backoffFactor start at 1, 1 and 2 rather than 0, so a reply that
     * omits them still leaves non-zero values.
     */
    var concurrency = 1
    var shortDelay = 1000
    var longDelay = 3000
    var pageLimit = 2
    var cacheTtl = 60
    var retryCount = 0
    var maxItems = 0
    var maxCount = 0
    var connectTimeout = 0
    /**
     * Evaluates to 10000 when the object is built.
     */
    var requestTimeout = 10 * 1000
    var retryDelay = 0
    var maxAttempts = 4
    var minVersion = 0
    var maxRetries = 0
    var pollInterval = 0
    var cacheInterval = 0
    var idleInterval = 0
    var minRetries = 1
    var backoffFactor = 2
    var initialDelay = 1000
    var maxDelay = 3000
    var batchSize = 0
    var sessionTimeout = 0
    var enableFeatureA = false
    var enableFeatureB = false
    var enableFeatureC = false
    var enableFeatureD = false
    var enableFeatureE = false
    var enableFeatureF = false
    var enableFeatureG = false
    var enableFeatureH = false
    var enableFeatureI = false
    var enableFeatureJ = false
    var enableFeatureK = false
    var enableFeatureL = false
    var enableFeatureM = false
    var enableFeatureN = false
    /**
     * Unlike the other switches, O, P, V, Y, Z, Aa and Ab default to true, so a reply that omits
     * them leaves them on.
     */
    var enableFeatureO = true
    var enableFeatureP = true
    var enableFeatureQ = false
    var enableFeatureR = false
    var enableFeatureS = false
    var enableFeatureT = false
    var enableFeatureU = false
    var enableFeatureV = true
    var enableFeatureW = false
    var enableFeatureX = false
    var enableFeatureY = true
    var enableFeatureZ = true
    var enableFeatureAa = true
    var enableFeatureAb = true
    var buildHash = ""
    var partnerName = ""
    var gamesUrl = ""
    var defaultTabOrder = ""
    var featureOrder = ""
    var userToken = ""
    /**
     * Defaults to the string "0", not an empty string, so an emptiness check will not see a
     * missing id as unset.
     */
    var deviceId = "0"
    var sessionToken = ""
    var supportEmail = "support@dialora.example"
    var mode = ""
    var quickActions = ""
    var serverUrl = ""
    var apiKey = ""
    var region = ""
    /**
     * Each instance gets its own empty array, so instances never share this list, and an omitted
     * key leaves it empty rather than null.
     */
    var extraConfig = JSONArray()
}
