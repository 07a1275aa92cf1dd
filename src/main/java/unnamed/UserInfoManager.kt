/*
 * Stores the login info and the member-center info as JSON in KvStore, and every getter reads and
 * parses that stored JSON again. It also keeps a server clock in serviceTime, which a main-looper
 * handler moves forward one second at a time. fetchServiceTime sets that clock and starts the
 * ticking. scheduleTemporaryMemberExpiry then compares the stored trial end time with the clock
 * and posts a delayed expiry message. refreshUserInfo, onVipActivated and logout change
 * ConfigHolder.isEnabled and post EventBus events for ads and login. The timing methods depend on
 * fetchServiceTime having succeeded, because serviceTime starts at 0.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.jallenia.base.base.CenterInfoBean
import com.jallenia.tools.util.storage.CommonManager
import com.jallenia.wallpaper.bean.LoginInfoModel
import com.jallenia.wallpaper.event.AddAdStartFeed
import com.jallenia.wallpaper.event.LoginEvent
import com.jallenia.wallpaper.event.RemoveAdStartFeed
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 用户信息控制类
 */
object UserInfoManager {
    /**
     * Holds milliseconds since the epoch, and only this object writes it. The JvmName keeps the
     * property getter from clashing with the JVM signature of getServiceTime().
     */
    @get:JvmName("serviceTimeValue")
    var serviceTime = 0L
        private set

    // The forms callers read: the object as instance, and the getters below as properties.
    val instance get() = this
    /**
     * None of these values is cached: each read parses the stored JSON again.
     */
    @get:JvmName("isVipValue") val isVip get() = isVip()
    @get:JvmName("isPermanentVipValue") val isPermanentVip get() = isPermanentVip()
    @get:JvmName("isTemporaryMemberActiveValue") val isTemporaryMemberActive get() = isTemporaryMemberActive()
    @get:JvmName("temporaryMemberTimeValue") val temporaryMemberTime get() = getTemporaryMemberTime()
    @get:JvmName("vipExpireTimeValue") val vipExpireTime get() = getVipExpireTime()
    @get:JvmName("userIdValue") val userId get() = getUserId()
    @get:JvmName("displayNameValue") val displayName get() = getDisplayName()
    @get:JvmName("headImgUrlValue") val headImgUrl get() = getHeadImgUrl()


    //临时会员倒计时
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // 临时会员到期
                1 -> {
                    ToastUtils.showLong("您的会员体验已经到期")
                    // Clearing the flag also lets a later scheduleTemporaryMemberExpiry call get
                    // past its early return.
                    ConfigHolder.isEnabled = false
                    EventBus.getDefault().post(AddAdStartFeed())
                }
                // 服务时间每秒走时
                2 -> {
                    // Each tick posts the next one, so once it starts the clock keeps advancing in
                    // one-second steps.
                    scheduleTimeTick()
                }
            }
        }
    }

    /**
     * 从本地缓存获取用户信息
     */
    private fun getLoginInfo() : LoginInfoModel?  {
        try {
            // A missing key yields "{}", which Gson turns into a model with null fields rather
            // than null, so isLoggedIn also checks the token length.
            val string = KvStore.get("LoginInfo", "{}") as String
            return CommonManager.GSON.fromJson(string, LoginInfoModel::class.java)
        } catch (e: Exception) {
            AppLog.log("获取用户信息", "${e.message}")
        }
        // Returns null only when the cast or the JSON parse throws.
        return null
    }

    /**
     * 检查登录状态
     */
    fun checkLoginStatus() : Boolean {
        return isLoggedIn()
    }

    /**
     * 保存登录信息并刷新用户信息
     */
    fun saveLoginInfo(model: LoginInfoModel) {
        val json = CommonManager.GSON.toJson(model)
        KvStore.put("LoginInfo", json)
        // The refresh runs asynchronously, so the LoginEvent below is posted before the center
        // info arrives; another LoginEvent(true) follows when the refresh succeeds.
        refreshUserInfo()
        //发送一个登录成功的事件
        EventBus.getDefault().post(LoginEvent(true))
    }

    /**
     * 刷新用户信息
     * 从服务端获取最新的用户信息
     */
    fun refreshUserInfo() {
        CoroutineScope(DispatcherProvider.io()).launch {
            request {
                val req = HashMap<String, Any>()
                api().getCenterInfo(req)
            }.onSuccess { data ->
                setCenterInfo(data)
                // This reads the center info just saved above, so setCenterInfo must run before
                // isVip.
                if (isVip()) {
                    //激活会员功能,关闭广告
                    ConfigHolder.isEnabled = true
                    // 发送一个会员激活操作事件
                    EventBus.getDefault().post(RemoveAdStartFeed())
                }else{
                    ConfigHolder.isEnabled = false
                    EventBus.getDefault().post(AddAdStartFeed())
                }
                EventBus.getDefault().post(LoginEvent(true))
            }.complete()
        }
    }

    /**
     * 生成会员相关的定时任务
     */
    fun scheduleTemporaryMemberExpiry() {
        // onVipActivated calls this before it sets the flag, because once the flag is true this
        // method returns without doing anything.
        if (ConfigHolder.isEnabled) {
            return
        }
        // Example: a trial end of 1,000,600,000 and a serviceTime of 1,000,000,000 give 600,000
        // ms, a ten-minute delay. When serviceTime is 0, the difference would be the whole
        // timestamp, which is why the check below returns.
        val time = getTemporaryMemberTime() - getServiceTime()
        if (getServiceTime() == 0L) {
            return
        }
        AppLog.log("xyz","临时会员还剩${time / 1000}s")
        // When time is zero or negative, nothing is scheduled and no expiry toast is shown.
        if (time > 0) {
            // Removing any earlier message keeps a single pending expiry, so each call replaces
            // the previous schedule.
            handler.removeMessages(1)
            var message = handler.obtainMessage()
            message.what = 1
            handler.sendMessageDelayed(message, time)
        }
    }


    /**
     * 从服务器上获取一个准确的时间
     */
    fun fetchServiceTime(callBack: (Date) -> Unit) {
        AppLog.log("xyz", "开始获取服务时间")
        // Only the success path sets serviceTime and starts the tick on the main thread. Every
        // fallback path passes the device's Date() to callBack on the IO thread and leaves
        // serviceTime unchanged.
        GlobalCoroutineScope.launch(DispatcherProvider.io()) {
            val client = ApiHelper.client
            val request = Request.Builder().url("https://report-api.example/app/tools/getCurrentTime").build()
            try {
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    val responseBody = response.body?.string()
                    val jsonObject = JSONObject(responseBody)
                    val data = jsonObject.getJSONObject("data")
                    val dateTime = data.getString("dateTime")
                    if (dateTime.length >= 19) {
                        // Without an explicit time zone, the text is read in the device's default
                        // zone.
                        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val parsedDate = formatter.parse(dateTime)
                        withContext(DispatcherProvider.main()) {
                            AppLog.log("xyz", "服务时间：${parsedDate.time}")
                            serviceTime = parsedDate.time
                            // The tick adds 1000 at once, so serviceTime sits one second past the
                            // parsed time right after this call.
                            scheduleTimeTick()
                            callBack.invoke(parsedDate)
                        }
                    } else {
                        callBack.invoke(Date())
                    }
                } else {
                    callBack.invoke(Date())
                }
            } catch (e: Exception) {
                callBack.invoke(Date())
            }
        }
    }

    /**
     * 信息检测时间控制
     */
    fun isTodayChecked(): Boolean {
        val today = Calendar.getInstance().time
        // The key is today's formatted date, so there is one stored flag per day.
        return KvStore.get(DateUtils.formatDate(today), false) as? Boolean ?: false
    }

    /**
     * 标记今天已检查
     */
    fun markTodayChecked() {
        val today = Calendar.getInstance().time
        KvStore.put(DateUtils.formatDate(today), true)
    }

    /**
     * 从本地缓存获取中心信息
     */
    fun getCenterInfo(): CenterInfoBean? {
        try {
            // A missing key yields "{}", which parses to a bean with null fields.
            val string = KvStore.get("CenterInfo", "{}") as String
            return CommonManager.GSON.fromJson(string, CenterInfoBean::class.java)
        } catch (e: Exception) {
            AppLog.log("获取会员信息", "${e.message}")
        }
        return null
    }

    /**
     * 靠临时会员结束时间和服务端时间判断临时会员是否生效
     */
    fun isTemporaryMemberActive(): Boolean {
        // Both values are in milliseconds; with no stored end time (0), this is false.
        return getTemporaryMemberTime() > serviceTime
    }

    /**
     * 延长临时会员时间
     */
    fun extendTemporaryMember() {
        // The new end is ten minutes from the current server time, not added to any existing end:
        // 1,000,000,000 gives 1,000,600,000. Scheduling the expiry is left to
        // scheduleTemporaryMemberExpiry.
        val millis = serviceTime + 10 * 60 * 1000
        KvStore.put("TemporaryMemberTime", millis)
    }

    /**
     * 从缓存中拿到临时会员到期时间
     */
    fun getTemporaryMemberTime(): Long {
        // Falls back to 0 when the stored value is not a Long.
        return KvStore.get("TemporaryMemberTime", 0L) as? Long ?: 0L
    }

    /**
     * 保存用户中心信息
     */
    fun setCenterInfo(centerInfoBean: CenterInfoBean) {
        val json = CommonManager.GSON.toJson(centerInfoBean)
        KvStore.put("CenterInfo", json)
    }

    fun getServiceTime(): Long {
        return serviceTime
    }

    /**
     * 更新会员激活代码逻辑
     */
    fun onVipActivated() {
        //调用一次临时会员逻辑
        scheduleTemporaryMemberExpiry()
        //关闭广告
        ConfigHolder.isEnabled = true
        // 发送一个会员激活操作事件
        EventBus.getDefault().post(RemoveAdStartFeed())
    }

    fun getToken(): String {
        // Returns "" when there is no stored login or no token.
        return getLoginInfo()?.token ?: ""
    }

    /**
     * 判断是否登录
     */
    fun isLoggedIn(): Boolean {
        return (getLoginInfo() != null && (getLoginInfo()?.token?.length ?: 0) > 0)
    }

    fun isVip(): Boolean {
        val bean = getCenterInfo()
        // The == true comparison treats a null isVip as false.
        return bean != null && bean.isVip == true
    }

    fun isPermanentVip(): Boolean {
        val bean = getCenterInfo()
        // Requires vipType to equal 4 in addition to isVip.
        return bean != null && bean.isVip == true && bean.vipType == 4
    }

    fun getVipExpireTime(): String {
        return  getCenterInfo()?.vipExpireTime ?: ""
    }

    fun getUserId(): String {
        // When there is no center info, "0" is returned, so getDisplayName shows "用户0" for a
        // logged-in user who has no nickname.
        return  getCenterInfo()?.userId ?: "0"
    }

    fun getDisplayName(): String {
        //存在登录状态，拿到中心接口名字展示
        //不存在登录状态，就展示登录
        return  if (checkLoginStatus()) {
            val nickname = getCenterInfo()?.nickname ?:""
            if (nickname.isNotEmpty()) nickname else "用户" + getUserId()
        } else "点击登录"
    }

    fun getHeadImgUrl(): String {
        return  getCenterInfo()?.headImgUrl ?: ""
    }

    /**
     * 退出登录
     */
    fun logout() {
        // The stored TemporaryMemberTime and any pending handler messages are left as they are.
        ConfigHolder.isEnabled = false
        KvStore.delete("LoginInfo")
        KvStore.delete("CenterInfo")
        SdkRegistry.register{}
        AdRegistry.register {}
        //发送一个登出事件
        EventBus.getDefault().post(LoginEvent(false))
        //恢复默认广告
        EventBus.getDefault().post(AddAdStartFeed())
    }

    fun scheduleTimeTick() {
        // 增加一秒
        serviceTime += 1000
        // Removing any earlier message keeps a single tick chain, so calling this again does not
        // make the clock run faster.
        handler.removeMessages(2)
        // 发送下一个消息，一秒后触发
        val message = handler.obtainMessage()
        message.what = 2
        handler.sendMessageDelayed(message, 1000)
    }
}
