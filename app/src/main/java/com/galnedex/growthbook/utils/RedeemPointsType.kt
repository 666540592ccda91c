/*
 * Pairs the WhatsApp redeem option with the integer key 50.
 */
package com.galnedex.growthbook.utils

enum class RedeemPointsType(val key: Int) {
    WHATSAPP(50)
}
