/*
 * Hands the application to dokit's Utils at start-up.
 */
package unnamed

import android.app.Application
import com.didichuxing.doraemonkit.util.Utils

/**
 * 不依赖用户协议的第三方库初始化。
 */
object ThirdPartyInit {
    fun init(app: Application) {
        Utils.init(app)
    }
}
