/*
 * Lists the four startup tasks as enum constants, in this order.
 */
package com.jallenia.startover_lib.taskchain

/**
 * 启动任务链中的任务：插屏广告、自定义弹窗（权益）与隐私协议。
 */
enum class TaskType {
    INTERSTITIAL_1,
    CUSTOM_1,
    INTERSTITIAL_2,
    PRIVACY
}
