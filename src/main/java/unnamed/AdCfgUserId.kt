/*
 * Supplies the ad library with the user id held by UserInfoManager.
 */
package unnamed

import android.content.Context
import com.jallenia.ad.config.AdCfgInject

class AdCfgUserId : AdCfgInject{
    override fun getUserId(ctx: Context): String {
        return UserInfoManager.userId
    }
}
