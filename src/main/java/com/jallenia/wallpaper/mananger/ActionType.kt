/*
 * Event kinds that AppReceiverManager can turn into on-screen hints.
 */
package com.jallenia.wallpaper.mananger

enum class ActionType {
    Charge,
    Charging,
    ChargeDisConnect,
    Message,
    Blue,
    BlueDisConnect,
    Phone,
    Custom,
}
