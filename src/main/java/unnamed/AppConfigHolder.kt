/*
 * Holds the app-wide AppConfig, set once by init, which also sets up the context holder and MMKV
 * storage.
 */
package unnamed

import android.app.Application
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

/**
 * 由 [init] 初始化，之后方可用。
 */
object AppConfigHolder {
    lateinit var config: AppConfig
        private set

    fun init(app:Application,config:AppConfig){
        AppContextHolder.init(app)

        //MMKV
        MMKV.initialize(app, MMKVLogLevel.LevelError)

        this.config = config
    }


}
