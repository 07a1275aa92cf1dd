/*
 * Sends the three login-related requests through apiCall. Before each request it adds the same
 * device fields to the caller's map: the real channel, the device model and the stored OAID.
 */
package unnamed

import com.jallenia.base.data.net.Result
import com.jallenia.wallpaper.bean.LoginInfoModel
import com.jallenia.wallpaper.util.CommonUtil

/**
 * 描述: 登录需要的数据
 */
class LoginRepository :BaseRepository<Placeholder>(){


    suspend fun doSmsLogin( map: HashMap<String, Any>): Result<LoginInfoModel> {
        // Writes into the caller's map, so the added keys stay in it after the call and overwrite
        // any entries with the same names.
        map["realChannel"] = CommonUtil.getRealChannel()
        map["model"] = SdkManager.getDeviceModel()
        // Falls back to an empty string when no OAID has been stored.
        val oaid = KvStore.get("appOaid", "") as String
        map["oaid"]=oaid
        return apiCall { getApiService().phoneLogin(map) }
    }

    //账号绑定微信
    suspend fun doBindWechat(map:HashMap<String, Any>): Result<LoginInfoModel> {
        val oaid = KvStore.get("appOaid", "") as String
        map["oaid"]=oaid
        map["realChannel"]=CommonUtil.getRealChannel()
        map["model"]= SdkManager.getDeviceModel()
        return apiCall { getApiService().doBindWechat(map) }
    }

    //一键登录
    suspend fun doOneClickLogin(map: HashMap<String, Any>): Result<LoginInfoModel> {
        map["realChannel"] = CommonUtil.getRealChannel()
        map["model"] = SdkManager.getDeviceModel()
        val oaid = KvStore.get("appOaid", "") as String
        map["oaid"]=oaid
        return apiCall { getApiService().loginWithAli(map) }
    }

}

/** LoginViewModel's name for this repository. */
typealias LoginApi = LoginRepository
