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
import java.util.HashMap

/**
 * Each endpoint takes its fields as one map; ApiHelper drops null values before a request is sent.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * 发送验证码
     */
    @FormEncoded
    @FormPost("login/sendMobileCode")
    suspend fun sendMobileCode(@FormField params: HashMap<String, String>): BaseResponse<out Any>

    /**
     * 手机验证码登录
     */
    @FormEncoded
    @FormPost("login/mobileCodeLogin")
    suspend fun phoneLogin(@FormField params: Map<String, Any?>): BaseResponse<LoginInfoModel>

    /**
     * 获取用户中心信息
     */
    @FormEncoded
    @FormPost("user/centerInfo")
    suspend fun getCenterInfo(@FormField params: Map<String, Any?>): BaseResponse<CenterInfoBean>

    /**
     * The response is read as FreewallpaperClassifyTabModel, the same model used by the emote,
     * avatar, group and ranking lists.
     */
    @FormEncoded
    @FormPost("wallpaper/getList")
    suspend fun getWallpaperListPage(@FormField params: Map<String, String?>): BaseResponse<FreewallpaperClassifyTabModel>

    /**
     * Returns WallpaperListModel, the same type getWallpaperList reads from iconBar/wallpaperList.
     */
    @FormEncoded
    @FormPost("iconBar/wallpaperClass")
    suspend fun getWallpaperClassList(@FormField params: Map<String, Any?>): BaseResponse<WallpaperListModel>

    /**
     * Shares its path with getWallpaperSummaryList. The two differ only in the type the same reply
     * is parsed into, so a change to this response affects both.
     */
    @FormEncoded
    @FormPost("iconBar/wallpaperList")
    suspend fun getWallpaperList(@FormField params: Map<String, Any?>): BaseResponse<WallpaperListModel>

    /**
     * Reads iconBar/wallpaperList as FreewallpaperDiscoverTabModel instead of WallpaperListModel.
     */
    @FormEncoded
    @FormPost("iconBar/wallpaperList")
    suspend fun getWallpaperSummaryList(@FormField params: Map<String, Any?>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * Category lists for emotes, avatars and groups all parse into MemeClassModel.
     */
    @FormEncoded
    @FormPost("iconBar/emoteClass")
    suspend fun getMemeClassList(@FormField params: Map<String, String?>): BaseResponse<MemeClassModel>

    /**
     * Shares its path with getEmoteClassifyList. This variant accepts nullable values and parses
     * MemeModel.
     */
    @FormEncoded
    @FormPost("iconBar/emoteList")
    suspend fun getMemeList(@FormField params: Map<String, Any?>): BaseResponse<MemeModel>
    /**
     * Same path as getMemeList, read as FreewallpaperClassifyTabModel and limited to non-null
     * String values.
     */
    @FormEncoded
    @FormPost("iconBar/emoteList")
    suspend fun getEmoteClassifyList(@FormField params: Map<String, String?>): BaseResponse<FreewallpaperClassifyTabModel>

    @FormEncoded
    @FormPost("iconBar/avatarList")
    suspend fun getAvatarList(@FormField params: Map<String, String?>): BaseResponse<FreewallpaperClassifyTabModel>

    @FormEncoded
    @FormPost("groups/getGroupList")
    suspend fun getGroupList(@FormField params: Map<String, String?>): BaseResponse<FreewallpaperClassifyTabModel>

    @FormEncoded
    @FormPost("groups/getGroupPicList")
    suspend fun getGroupPicList(@FormField params: HashMap<String, String>): BaseResponse<GroupChildrenModel>

    /**
     * Shares its path with getNewestVideos. This variant parses the reply as
     * FreewallpaperDiscoverTabModel.
     */
    @FormEncoded
    @FormPost("video/getNewList")  //最新视频
    suspend fun getNewVideoList(@FormField params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * Same path as getNewVideoList, parsed as VideoNewestListModel.
     */
    @FormEncoded
    @FormPost("video/getNewList")  //最新视频(全部)
    suspend fun getNewestVideos(@FormField params: Map<String, String?>): BaseResponse<VideoNewestListModel>

    @FormEncoded
    @FormPost("ranking/wallpaper/getRankingList")
    suspend fun getRankingList(@FormField params: Map<String, String?>): BaseResponse<FreewallpaperClassifyTabModel>
    /**
     * Shares its path with getNewestWallpapers. This variant parses FreewallpaperDiscoverTabModel.
     */
    @FormEncoded
    @FormPost("wallpaper/getNewList") //最新壁纸
    suspend fun getNewWallpaperList(@FormField params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * Same path as getNewWallpaperList, parsed as WallpaperNewestListModel.
     */
    @FormEncoded
    @FormPost("wallpaper/getNewList") //最新壁纸
    suspend fun getNewestWallpapers(@FormField params: Map<String, String?>): BaseResponse<WallpaperNewestListModel>

    @FormEncoded
    @FormPost("iconBar/avatarClass")
    suspend fun getAvatarClassList(@FormField params: Map<String, String?>): BaseResponse<MemeClassModel>

    @FormEncoded
    @FormPost("groups/getGroupClassList") //团包分类
    suspend fun getGroupClassList(@FormField params: Map<String, String?>): BaseResponse<MemeClassModel>

    /**
     * Group favourites share CollectListBean with the wallpaper, video and avatar collect lists.
     */
    @FormEncoded
    @FormPost("collect/getGroupList")
    suspend fun getCollectGroupList(@FormField params: HashMap<String, String>): BaseResponse<CollectListBean>

    /**
     * 文案-获取分类列表
     */
    @FormEncoded
    @FormPost("copywriting/getCopywritingClassList")
    suspend fun getCopywritingClassList(@FormField params: HashMap<String, String>): BaseResponse<CopyWritingClassList>

    @FormEncoded
    @FormPost("copywriting/getCopywritingList")
    suspend fun getCopywritingList(@FormField params: HashMap<String, String>): BaseResponse<CopyWritingList>

    @FormEncoded
    @FormPost("momentsImage/getMomentsImageList")
    suspend fun getMomentsImageList(@FormField params: HashMap<String, String>): BaseResponse<MomentsBean>

    @FormEncoded
    @FormPost("find/wallpaper/hotEmotsList")  //热门表情
    suspend fun getHotEmotsList(@FormField params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>//热门表情

    @FormEncoded
    @FormPost("find/wallpaper/hotAvatarList")  //热门头像
    suspend fun getHotAvatarList(@FormField params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>//热门头像

    @FormEncoded
    @FormPost("find/wallpaper/guessYouLikeWallpaper") //猜你喜欢静态
    suspend fun getGuessYouLikeWallpaperList(@FormField params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>//猜你喜欢静态

    @FormEncoded
    @FormPost("find/wallpaper/guessYouLikeVideo") //猜你喜欢视频
    suspend fun getGuessYouLikeVideoList(@FormField params: HashMap<String, String>): BaseResponse<FreewallpaperDiscoverTabModel>//猜你喜欢视频


    @FormEncoded
    @FormPost("iconBar/videoClass")
    suspend fun getVideoClassList(@FormField params: Map<String, Any?>): BaseResponse<VideoTypeBean>

    /**
     * Shares its path with getVideoSummaryList. This variant parses VideoBean.
     */
    @FormEncoded
    @FormPost("iconBar/videoList")
    suspend fun getVideoList(@FormField params: Map<String, Any?>): BaseResponse<VideoBean>

    /**
     * Same path as getVideoList, parsed as FreewallpaperDiscoverTabModel.
     */
    @FormEncoded
    @FormPost("iconBar/videoList")
    suspend fun getVideoSummaryList(@FormField params: Map<String, Any?>): BaseResponse<FreewallpaperDiscoverTabModel>

    /**
     * Same path as getVideoClassList, parsed as WallpaperListModel instead of VideoTypeBean.
     */
    @FormEncoded
    @FormPost("iconBar/videoClass")
    suspend fun getVideoClassSummary(@FormField params: Map<String, Any?>): BaseResponse<WallpaperListModel>

    /**
     * Yields the same LoginInfoModel as phoneLogin, so callers can treat both logins alike.
     */
    @FormEncoded
    @FormPost("login/aliMobileLogin")
    suspend fun loginWithAli(@FormField params: Map<String, Any?>): BaseResponse<LoginInfoModel>

    /**
     * Posts to the WeChat login path and returns LoginInfoModel like the other logins.
     */
    @FormEncoded
    @FormPost("login/wechatLogin")
    suspend fun doBindWechat(@FormField params: Map<String, Any?>): BaseResponse<LoginInfoModel>
    @FormEncoded
    @FormPost("vip/configList")
    suspend fun getVipConfigList(@FormField params: Map<String, Any?>): BaseResponse<VipConfigListBean>

    /**
     * Each payment provider has its own payload type: VipPayWechatBean here, VipPayZfbBean for
     * Alipay.
     */
    @FormEncoded
    @FormPost("vip/wechatPay")
    suspend fun payWithWechat(@FormField params: Map<String, Any?>): BaseResponse<VipPayWechatBean>
    @FormEncoded
    @FormPost("vip/alipay")
    suspend fun payWithAlipay(@FormField params: Map<String, Any?>): BaseResponse<VipPayZfbBean>
    @FormEncoded
    @FormPost("user/unregister")
suspend fun unregister(@FormField params: HashMap<String, String>): BaseResponse<out UserBean>

    //-----------------------首页搜索--------------------------------------------

    @FormEncoded
    @FormPost("search/search")
    suspend fun searchAll(@FormField params: HashMap<String, String>): BaseResponse<BaseSearchModel>

    //------------------------表情搜索-------------------------------------------
    @FormEncoded
    @FormPost("iconBar/emoteSearch")
    suspend fun searchEmotes(@FormField params: HashMap<String, String>): BaseResponse<BaseSearchModel>


    //------------------------头像搜索-------------------------------------------
    @FormEncoded
    @FormPost("iconBar/avatarSearch")
    suspend fun searchAvatars(@FormField params: HashMap<String, String>): BaseResponse<BaseSearchModel>

    //------------------------------视频搜索-----------------------------------------

    @FormEncoded
    @FormPost("iconBar/videoSearch")
    suspend fun searchVideos(@FormField params: HashMap<String, String>): BaseResponse<BaseSearchModel>

    //---------------------------壁纸搜索-----------------------------------------

    @FormEncoded
    @FormPost("iconBar/wallpaperSearch")
    suspend fun searchWallpapers(@FormField params: HashMap<String, String>): BaseResponse<BaseSearchModel>

    //---------------------------收藏模块-----------------------------------------

    @FormEncoded
    @FormPost("iconBar/wallpaperCollect")
    suspend fun collectWallpaper(@FormField params: Map<String, Any?>): BaseResponse<out Any>

    @FormEncoded
    @FormPost("iconBar/wallpaperCollectList")
    suspend fun getWallpaperCollectList(@FormField params: HashMap<String, String>): BaseResponse<CollectListBean>

    @FormEncoded
    @FormPost("iconBar/videoCollectList")
    suspend fun getVideoCollectList(@FormField params: HashMap<String, String>): BaseResponse<CollectListBean>

    @FormEncoded
    @FormPost("iconBar/avatarCollectList")
    suspend fun getAvatarCollectList(@FormField params: HashMap<String, String>): BaseResponse<CollectListBean>

    /**
     * Takes only non-null String values, unlike collectWallpaper, whose map allows nulls.
     */
    @FormEncoded
    @FormPost("collect/isCollect")
    suspend fun isCollected(@FormField params: HashMap<String, String>): BaseResponse<IsCollectBean>

    //---------------------------IP上报-----------------------------------------
    @FormEncoded
    @FormPost("https://report-api.example/reportIp/report")
    suspend fun reportIp(@FormField params: HashMap<String, String>): BaseResponse<out ReportIpBean>

    //---------------------------反馈中心-----------------------------------------
    @FormEncoded
    @FormPost("feedback/submit")
    suspend fun submitFeedback(@FormField params: Map<String, Any?>): BaseResponse<out Any>

    /**
     * Group pictures come back as GroupLiveWallpaperBean, a different type from getGroupPicList.
     */
    @FormEncoded
    @FormPost("v2/groups/getRandAllChildPic")
    suspend fun getRandomChildPicList(@FormField params: HashMap<String, String>): BaseResponse<GroupLiveWallpaperBean>
}
