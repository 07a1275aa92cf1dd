/*
 * Declares the app's Retrofit endpoints as suspend functions. Each one is a form-encoded POST
 * whose fields come from a single map, and the configured converter decodes the reply into
 * BaseResponse of the declared model. Relative paths resolve against the base URL of the Retrofit
 * instance that creates this interface, while the IP report gives a full URL that Retrofit uses as
 * written. Several paths are declared twice with different models, so one reply can be read in
 * whichever shape the caller needs. Retrofit rejects a field map holding a null value.
 */
package unnamed

import com.jallenia.base.base.CenterInfoBean
import com.jallenia.base.data.bean.CollectListBean
import com.jallenia.base.data.bean.IsCollectBean
import com.jallenia.base.data.bean.UserBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.wallpaper.bean.LoginInfoModel
import com.jallenia.wallpaper.bean.VideoBean
import com.jallenia.wallpaper.bean.VideoTypeBean
import com.jallenia.wallpaper.bean.VipConfigListBean
import com.jallenia.wallpaper.bean.VipPayWechatBean
import com.jallenia.wallpaper.bean.VipPayZfbBean
import com.jallenia.wallpaper.model.BaseSearchModel
import com.jallenia.wallpaper.model.CopyWritingClassList
import com.jallenia.wallpaper.model.CopyWritingList
import com.jallenia.wallpaper.model.FreewallpaperClassifyTabModel
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabModel
import com.jallenia.wallpaper.model.GroupChildrenModel
import com.jallenia.wallpaper.model.GroupLiveWallpaperBean
import com.jallenia.wallpaper.model.MemeClassModel
import com.jallenia.wallpaper.model.MemeModel
import com.jallenia.wallpaper.model.MomentsBean
import com.jallenia.wallpaper.model.VideoNewestListModel
import com.jallenia.wallpaper.model.WallpaperListModel
import com.jallenia.wallpaper.model.WallpaperNewestListModel
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.HashMap

/**
 * Each endpoint takes its fields as one map; ApiHelper drops null values before a request is sent.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("login/sendMobileCode")
    suspend fun sendMobileCode(@FieldMap params: HashMap<String, String>): BaseResponse<out Any>

    /**
     * 手机验证码登录
     */
    @FormUrlEncoded
    @POST("login/mobileCodeLogin")
    suspend fun phoneLogin(@FieldMap params: Map<String, Any?>): BaseResponse<LoginInfoModel>

    /**
     * 获取用户中心信息
     */
    @FormUrlEncoded
    @POST("user/centerInfo")
    suspend fun getCenterInfo(@FieldMap params: Map<String, Any?>): BaseResponse<CenterInfoBean>

    /**
     * Reads wallpaper/getList into FreewallpaperClassifyTabModel, the model that the group,
     * avatar, emote and ranking lists below also return.
     */
    @FormUrlEncoded
    @POST("wallpaper/getList")
    suspend fun getWallpaperListPage(@FieldMap params: Map<String, String?>): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * Wallpaper categories; getVideoClassSummary reads iconBar/videoClass into the same
     * WallpaperListModel.
     */
    @FormUrlEncoded
    @POST("iconBar/wallpaperClass")
    suspend fun getWallpaperClassList(@FieldMap params: Map<String, Any?>): BaseResponse<WallpaperListModel>

    /**
     * Shares iconBar/wallpaperList with getWallpaperSummaryList; only the model the reply is
     * decoded into differs.
     */
    @FormUrlEncoded
    @POST("iconBar/wallpaperList")
    suspend fun getWallpaperList(@FieldMap params: Map<String, Any?>): BaseResponse<WallpaperListModel>

    /**
     * Same request as getWallpaperList, decoded as FreewallpaperDiscoverTabModel instead of
     * WallpaperListModel.
     */
    @FormUrlEncoded
    @POST("iconBar/wallpaperList")
    suspend fun getWallpaperSummaryList(@FieldMap params: Map<String, Any?>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * Emote categories, decoded into MemeClassModel like the avatar and group category lists.
     */
    @FormUrlEncoded
    @POST("iconBar/emoteClass")
    suspend fun getMemeClassList(@FieldMap params: Map<String, String?>): BaseResponse<MemeClassModel>

    /**
     * Shares iconBar/emoteList with getEmoteClassifyList, which decodes the reply as
     * FreewallpaperClassifyTabModel.
     */
    @FormUrlEncoded
    @POST("iconBar/emoteList")
    suspend fun getMemeList(@FieldMap params: Map<String, Any?>): BaseResponse<MemeModel>
    /**
     * Same path as getMemeList, but with String values and the classify-tab model.
     */
    @FormUrlEncoded
    @POST("iconBar/emoteList")
    suspend fun getEmoteClassifyList(@FieldMap params: Map<String, String?>): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * Posts to iconBar/avatarList; the matching categories come from getAvatarClassList.
     */
    @FormUrlEncoded
    @POST("iconBar/avatarList")
    suspend fun getAvatarList(@FieldMap params: Map<String, String?>): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * Posts to groups/getGroupList; pictures per group come from getGroupPicList.
     */
    @FormUrlEncoded
    @POST("groups/getGroupList")
    suspend fun getGroupList(@FieldMap params: Map<String, String?>): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * Takes a HashMap of non-null Strings, so no null filtering is needed before the call.
     */
    @FormUrlEncoded
    @POST("groups/getGroupPicList")
    suspend fun getGroupPicList(@FieldMap params: HashMap<String, String>): BaseResponse<GroupChildrenModel>

    /**
     * Shares video/getNewList with getNewestVideos; this one decodes into the discover-tab model.
     */
    @FormUrlEncoded
    @POST("video/getNewList")  //最新视频
    suspend fun getNewVideoList(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * Same request as getNewVideoList, decoded as VideoNewestListModel.
     */
    @FormUrlEncoded
    @POST("video/getNewList")  //最新视频(全部)
    suspend fun getNewestVideos(@FieldMap params: Map<String, String?>): BaseResponse<VideoNewestListModel>

    /**
     * Ranking list, returned in the classify-tab model shared with the other list endpoints.
     */
    @FormUrlEncoded
    @POST("ranking/wallpaper/getRankingList")
    suspend fun getRankingList(@FieldMap params: Map<String, String?>): BaseResponse<FreewallpaperClassifyTabModel>
    /**
     * Shares wallpaper/getNewList with getNewestWallpapers and decodes it for the discover tab.
     */
    @FormUrlEncoded
    @POST("wallpaper/getNewList") //最新壁纸
    suspend fun getNewWallpaperList(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * Same request as getNewWallpaperList, decoded as WallpaperNewestListModel.
     */
    @FormUrlEncoded
    @POST("wallpaper/getNewList") //最新壁纸
    suspend fun getNewestWallpapers(@FieldMap params: Map<String, String?>): BaseResponse<WallpaperNewestListModel>

    /**
     * Avatar categories, decoded into MemeClassModel.
     */
    @FormUrlEncoded
    @POST("iconBar/avatarClass")
    suspend fun getAvatarClassList(@FieldMap params: Map<String, String?>): BaseResponse<MemeClassModel>

    /**
     * Group categories, also decoded into MemeClassModel.
     */
    @FormUrlEncoded
    @POST("groups/getGroupClassList") //团包分类
    suspend fun getGroupClassList(@FieldMap params: Map<String, String?>): BaseResponse<MemeClassModel>

    /**
     * Returns CollectListBean, like the wallpaper, video and avatar collect lists.
     */
    @FormUrlEncoded
    @POST("collect/getGroupList")
    suspend fun getCollectGroupList(@FieldMap params: HashMap<String, String>): BaseResponse<CollectListBean>

    /**
     * 文案-获取分类列表
     */
    @FormUrlEncoded
    @POST("copywriting/getCopywritingClassList")
    suspend fun getCopywritingClassList(@FieldMap params: HashMap<String, String>): BaseResponse<CopyWritingClassList>

    /**
     * Item list; its categories come from getCopywritingClassList.
     */
    @FormUrlEncoded
    @POST("copywriting/getCopywritingList")
    suspend fun getCopywritingList(@FieldMap params: HashMap<String, String>): BaseResponse<CopyWritingList>

    /**
     * Posts to momentsImage/getMomentsImageList, decoded into MomentsBean.
     */
    @FormUrlEncoded
    @POST("momentsImage/getMomentsImageList")
    suspend fun getMomentsImageList(@FieldMap params: HashMap<String, String>): BaseResponse<MomentsBean>

    /**
     * Decoded into the discover-tab model, like every find/wallpaper endpoint below.
     */
    @FormUrlEncoded
    @POST("find/wallpaper/hotEmotsList")  //热门表情
    suspend fun getHotEmotsList(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>//热门表情

    /**
     * Posts to find/wallpaper/hotAvatarList.
     */
    @FormUrlEncoded
    @POST("find/wallpaper/hotAvatarList")  //热门头像
    suspend fun getHotAvatarList(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>//热门头像

    /**
     * Posts to find/wallpaper/guessYouLikeWallpaper.
     */
    @FormUrlEncoded
    @POST("find/wallpaper/guessYouLikeWallpaper") //猜你喜欢静态
    suspend fun getGuessYouLikeWallpaperList(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>//猜你喜欢静态

    /**
     * Posts to find/wallpaper/guessYouLikeVideo.
     */
    @FormUrlEncoded
    @POST("find/wallpaper/guessYouLikeVideo") //猜你喜欢视频
    suspend fun getGuessYouLikeVideoList(@FieldMap params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>//猜你喜欢视频


    /**
     * Shares iconBar/videoClass with getVideoClassSummary; this one decodes into VideoTypeBean.
     */
    @FormUrlEncoded
    @POST("iconBar/videoClass")
    suspend fun getVideoClassList(@FieldMap params: Map<String, Any?>): BaseResponse<VideoTypeBean>

    /**
     * Shares iconBar/videoList with getVideoSummaryList; this one decodes into VideoBean.
     */
    @FormUrlEncoded
    @POST("iconBar/videoList")
    suspend fun getVideoList(@FieldMap params: Map<String, Any?>): BaseResponse<VideoBean>

    /**
     * Same request as getVideoList, decoded as FreewallpaperDiscoverTabModel.
     */
    @FormUrlEncoded
    @POST("iconBar/videoList")
    suspend fun getVideoSummaryList(@FieldMap params: Map<String, Any?>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * Same request as getVideoClassList, decoded as WallpaperListModel.
     */
    @FormUrlEncoded
    @POST("iconBar/videoClass")
    suspend fun getVideoClassSummary(@FieldMap params: Map<String, Any?>): BaseResponse<WallpaperListModel>

    /**
     * Returns LoginInfoModel, as phoneLogin does.
     */
    @FormUrlEncoded
    @POST("login/aliMobileLogin")
    suspend fun loginWithAli(@FieldMap params: Map<String, Any?>): BaseResponse<LoginInfoModel>

    /**
     * Posts to login/wechatLogin and also returns LoginInfoModel.
     */
    @FormUrlEncoded
    @POST("login/wechatLogin")
    suspend fun doBindWechat(@FieldMap params: Map<String, Any?>): BaseResponse<LoginInfoModel>
    /**
     * Posts to vip/configList, decoded into VipConfigListBean.
     */
    @FormUrlEncoded
    @POST("vip/configList")
    suspend fun getVipConfigList(@FieldMap params: Map<String, Any?>): BaseResponse<VipConfigListBean>

    /**
     * Reply decodes into VipPayWechatBean.
     */
    @FormUrlEncoded
    @POST("vip/wechatPay")
    suspend fun payWithWechat(@FieldMap params: Map<String, Any?>): BaseResponse<VipPayWechatBean>
    /**
     * Reply decodes into VipPayZfbBean.
     */
    @FormUrlEncoded
    @POST("vip/alipay")
    suspend fun payWithAlipay(@FieldMap params: Map<String, Any?>): BaseResponse<VipPayZfbBean>
    /**
     * The out projection lets callers only read the data as UserBean.
     */
    @FormUrlEncoded
    @POST("user/unregister")
suspend fun unregister(@FieldMap params: HashMap<String, String>): BaseResponse<out UserBean>

    //-----------------------首页搜索--------------------------------------------

    @FormUrlEncoded
    @POST("search/search")
    suspend fun searchAll(@FieldMap params: HashMap<String, String>): BaseResponse<BaseSearchModel>

    //------------------------表情搜索-------------------------------------------
    @FormUrlEncoded
    @POST("iconBar/emoteSearch")
    suspend fun searchEmotes(@FieldMap params: HashMap<String, String>): BaseResponse<BaseSearchModel>


    //------------------------头像搜索-------------------------------------------
    @FormUrlEncoded
    @POST("iconBar/avatarSearch")
    suspend fun searchAvatars(@FieldMap params: HashMap<String, String>): BaseResponse<BaseSearchModel>

    //------------------------------视频搜索-----------------------------------------

    @FormUrlEncoded
    @POST("iconBar/videoSearch")
    suspend fun searchVideos(@FieldMap params: HashMap<String, String>): BaseResponse<BaseSearchModel>

    //---------------------------壁纸搜索-----------------------------------------

    @FormUrlEncoded
    @POST("iconBar/wallpaperSearch")
    suspend fun searchWallpapers(@FieldMap params: HashMap<String, String>): BaseResponse<BaseSearchModel>

    //---------------------------收藏模块-----------------------------------------

    @FormUrlEncoded
    @POST("iconBar/wallpaperCollect")
    suspend fun collectWallpaper(@FieldMap params: Map<String, Any?>): BaseResponse<out Any>

    /**
     * Posts to iconBar/wallpaperCollectList, decoded into CollectListBean.
     */
    @FormUrlEncoded
    @POST("iconBar/wallpaperCollectList")
    suspend fun getWallpaperCollectList(@FieldMap params: HashMap<String, String>): BaseResponse<CollectListBean>

    /**
     * Posts to iconBar/videoCollectList, decoded into CollectListBean.
     */
    @FormUrlEncoded
    @POST("iconBar/videoCollectList")
    suspend fun getVideoCollectList(@FieldMap params: HashMap<String, String>): BaseResponse<CollectListBean>

    /**
     * Posts to iconBar/avatarCollectList, decoded into CollectListBean.
     */
    @FormUrlEncoded
    @POST("iconBar/avatarCollectList")
    suspend fun getAvatarCollectList(@FieldMap params: HashMap<String, String>): BaseResponse<CollectListBean>

    /**
     * Posts to collect/isCollect, decoded into IsCollectBean.
     */
    @FormUrlEncoded
    @POST("collect/isCollect")
    suspend fun isCollected(@FieldMap params: HashMap<String, String>): BaseResponse<IsCollectBean>

    //---------------------------IP上报-----------------------------------------
    @FormUrlEncoded
    @POST("https://report-api.example/reportIp/report")
    suspend fun reportIp(@FieldMap params: HashMap<String, String>): BaseResponse<out ReportIpBean>

    //---------------------------反馈中心-----------------------------------------
    @FormUrlEncoded
    @POST("feedback/submit")
    suspend fun submitFeedback(@FieldMap params: Map<String, Any?>): BaseResponse<out Any>

    /**
     * Posts to the v2 groups path and decodes into GroupLiveWallpaperBean.
     */
    @FormUrlEncoded
    @POST("v2/groups/getRandAllChildPic")
    suspend fun getRandomChildPicList(@FieldMap params: HashMap<String, String>): BaseResponse<GroupLiveWallpaperBean>
}
