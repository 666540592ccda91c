/*
 * Maps each point-earning activity to the string key that identifies it, read through the key
 * property.
 */
package com.galnedex.growthbook.utils

enum class AddPointRedeemType(val key: String) {
    HEALTH_TIPS("healthTips"),
    CHAT("chat"),
    SHARE("share"),
    DEVELOPMENT_EVENT("developmentEvent"),
    GROWTH_EVENT("growthEvent"),
    VACCINATION_EVENT("vaccinationEvent")
}
