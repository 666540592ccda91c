/*
 * Gives the WhatsApp redeem service its string key, "whatsapp".
 */
package com.galnedex.growthbook.utils

enum class RedeemServiceType(val key: String) {
    WHATSAPP("whatsapp")
}
