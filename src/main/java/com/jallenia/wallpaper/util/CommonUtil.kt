package com.jallenia.wallpaper.util

import unnamed.AppConfig
import unnamed.KvStore
import java.util.UUID

/**
 * 通用工具：设备标识、渠道与页面跳转。
 */
object CommonUtil {

    /**
     * 首次启动时生成一个随机设备标识并保存（"appOaid"），之后沿用，供支付与登录参数使用。
     */
    fun saveRandomNumbersToLocal() {
        if ((KvStore.get("appOaid", "") as String).isEmpty()) {
            KvStore.put("appOaid", UUID.randomUUID().toString().replace("-", ""))
        }
    }

    /** 实际安装渠道 */
    fun getRealChannel(): String = AppConfig.channel
}
