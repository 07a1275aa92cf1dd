/*
 * Keeps the application Context given to init; calling getContext before init throws, because the
 * lateinit field is still unset.
 */
package unnamed

import android.app.Application
import android.content.Context

/**
 * 全局 Application Context，由 [AppConfigHolder.init] 设置。
 */
object AppContextHolder {
    private lateinit var context: Context

    fun init(app: Application) {
        context = app.applicationContext
    }

    fun getContext(): Context = context
}
