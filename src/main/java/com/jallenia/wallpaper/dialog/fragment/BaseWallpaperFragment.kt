/*
 * Shows wallpapers or newest videos in a grid and opens the matching preview or browse screen when
 * an item is tapped. Both the lazy-load hook and view re-creation go through loadListData. It
 * picks the adapter from the mode flags, attaches a click handler and toggles the empty-state
 * placeholder. isDataLoaded is set only after the first binding, so a rebuilt view rebinds the
 * lists already held. BaseWallpaperAdapter sizes each tile from the screen size and span count,
 * loads it with Glide and can put an ad view in certain slots.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentWallpaperBinding
import com.jallenia.wallpaper.adapter.NewestVideoAdapter
import com.jallenia.wallpaper.model.BaseWallpaperModel
import com.jallenia.wallpaper.model.NewestVideoModel
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.util.CommonUtil
import com.cstscomponent.all.R
import unnamed.DensityUtil
import unnamed.LogUtil
import unnamed.ConnectivityUtil
import unnamed.ScreenUtil

//page壁纸
class BaseWallpaperFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperBinding>(){
    private var isDataLoaded = false
    private var isLocked = false //是否锁定
    private var requiresAd = false
    private var isGroupMode = false //是否是同组模式

    private var isSingleImagePreview = false
    private var isNewestVideoMode = false //是否是最新视频模式

    private var wallpaperType = -1
    private var spanCount = 3
    private var wallpaperList: MutableList<BaseWallpaperModel> = ArrayList()
    private val newestVideoList: MutableList<NewestVideoModel> = ArrayList()
    private lateinit var newestVideoAdapter: NewestVideoAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper
    }

    override fun initView() {
        // Before the first load, initView does nothing and leaves binding to lazyLoadData.
        if (isDataLoaded){ //视图重建时,已加载过的数据重新绑定到列表
            loadListData()
        }
    }

    override fun lazyLoadData() {
        loadListData()
    }

    private fun loadListData(){
        // The two branches keep separate lists, and only the one chosen by isNewestVideoMode is
        // bound.
        if (isNewestVideoMode) {
            // Three columns, as the tile sizes below assume.
            binding.rcvList.layoutManager = GridLayoutManager(requireContext(), spanCount)
            newestVideoAdapter = NewestVideoAdapter(newestVideoList)
            binding.rcvList.adapter = newestVideoAdapter

            // The click builds three parallel arrays (URLs, covers, ids) from the whole list in
            // the same order, so the tapped position indexes the same video in each.
            newestVideoAdapter.setOnItemClickListener { adapter, view, position ->

                val urls: MutableList<String> = ArrayList()
                for (model in newestVideoList) {
                    urls.add(model.url)
                }
                val covers: MutableList<String> = ArrayList()
                for (model in newestVideoList) {
                    covers.add(model.cover)
                }
                val ids: MutableList<String> = ArrayList()
                for (model in newestVideoList) {
                    ids.add(model.id.toString())
                }
                VideoBrowseActivity.start(
                    requireActivity() as AppCompatActivity,
                    urls.toTypedArray<String>(),
                    covers.toTypedArray<String>(),
                    ids.toTypedArray<String>(),
                    position
                )
            }
            // The placeholder reflects only the list being shown in this mode.
            nullDataView(newestVideoList.isEmpty())
        } else {
            binding.rcvList.layoutManager = GridLayoutManager(requireContext(), spanCount)

            val baseWallpaperAdapter = BaseWallpaperAdapter(
                wallpaperList, spanCount, isGroupMode,
                mActivity = requireActivity()
            )
            binding.rcvList.adapter = baseWallpaperAdapter
            nullDataView(wallpaperList.isEmpty())

            baseWallpaperAdapter.setOnItemClickListener { adapter, view, position ->

                if (!CommonUtil.isClickAllowed()) {
                    return@setOnItemClickListener
                }
                // A locked page never opens a preview. The tapped item's name and video flag go to
                // search, inside the block given to runAfterUnlock.
                if (isLocked) {
                    (requireActivity() as BaseActivity<*, *>).runAfterUnlock {CommonUtil.toSearchActivityWithQueryText(requireContext(),wallpaperList[position].name,wallpaperList[position].isVideo)}
                        return@setOnItemClickListener
                }
                // The group path runs only when isGroupMode is true and wallpaperType is 3. Every
                // other mix takes the plain preview path.
                if (!isGroupMode || wallpaperType !=3) {
                    val mdl = wallpaperList[position]
                    // An empty or non-numeric id becomes 0, so "", "abc" and "12a" all give 0,
                    // while "42" gives 42.
                    val id = if (TextUtils.isEmpty(mdl.id)){
                        0
                    } else {
                        try {
                            mdl.id.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }
                    // Single-image preview sends a one-item list, so the start index is 0 and not
                    // the tapped position.
                    if (isSingleImagePreview) {
                        CommonUtil.toImageViewPreviewActivity(
                            requireActivity(),
                            listOf(PreviewImageModel(id, 1, mdl.url)),
                            true,
                            0, wallpaperType,
                            false
                        )
                    } else {
                        val imageUrlList: MutableList<PreviewImageModel> = ArrayList()
                        for (wallpaper in wallpaperList) {
                            imageUrlList.add(
                                PreviewImageModel(wallpaper.id.toIntOrNull() ?: 0, 1, wallpaper.url)
                            )
                        }

                        CommonUtil.toImageViewPreviewActivity(
                            requireActivity(),
                            imageUrlList,
                            false,
                            position,
                            wallpaperType,
                            false
                        )
                    }
                } else {
                    LogUtil.log("点击了"+isGroupMode)
                    // With requiresAd set, the whole group list is built inside the runAfterUnlock
                    // block. Each entry carries wallpaperType, and the preview opens at the tapped
                    // position with type 3.
                    if (requiresAd) {
                        (requireActivity() as BaseActivity<*, *>).runAfterUnlock {
                            val imageUrlList: MutableList<PreviewImageModel> = ArrayList()
                            for (wallpaper in wallpaperList) {
                               val id = if (TextUtils.isEmpty(wallpaper.id)){
                                    0
                                } else {
                                    try {
                                        wallpaper.id.toInt()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        0
                                    }
                                }
                                imageUrlList.add(PreviewImageModel(id, wallpaperType, wallpaper.url))
                            }
                            CommonUtil.toImageViewPreviewActivity(
                                requireActivity(),
                                imageUrlList,
                                true,
                                position,
                                3, true)
                        }

                    } else {
                        val imageUrlList: MutableList<PreviewImageModel> = ArrayList()
                        for (wallpaper in wallpaperList) {
                            val id = if (TextUtils.isEmpty(wallpaper.id)){
                                0
                            } else {
                                try {
                                    wallpaper.id.toInt()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    0
                                }
                            }
                            imageUrlList.add(PreviewImageModel(id, wallpaperType, wallpaper.url))
                        }
                        // The group preview opens only if the tapped item has a non-empty groupId,
                        // keyed by its name and groupId. Otherwise the tap opens nothing.
                        if (wallpaperList.get(position).groupId.isNotEmpty()){
                            CommonUtil.toGroupsImageViewPreviewActivity(requireActivity(),wallpaperList[position].name,wallpaperList.get(position).groupId)
                        }
                    }
                }
            }
        }
        // Set at the end, so initView rebinds on a later view only after a full first load.
        isDataLoaded = true
    }

    override fun initDataObserver() {
    }

    companion object

    /**
     * 无数据时显示占位视图,无网络时显示网络错误提示
     */
    private fun nullDataView(isEmpty:Boolean){
        // isEmpty is true when the list is empty. The placeholder then shows either the no-data
        // image or the network-error image.
        if (isEmpty){
            // The visibility is written only when it differs from the target state. The GONE
            // branch below does the same.
            if (binding.fragmentWallpaperNullData.visibility!= View.VISIBLE){
                binding.fragmentWallpaperNullData.visibility = View.VISIBLE
            }
            // When the network is up, an empty list shows the no-data image and text. Otherwise it
            // shows the network-error pair.
            if (ConnectivityUtil.isNetworkAvailable(requireContext())){
                binding.fragmentWallpaperNullData.findViewById<ImageView>(R.id.null_data_image).setImageResource(R.mipmap.ic_null_data)
                binding.fragmentWallpaperNullData.findViewById<TextView>(R.id.tv_null_data).text = binding.fragmentWallpaperNullData.context.getText(R.string.null_data_txt)
            }else{
                binding.fragmentWallpaperNullData.findViewById<TextView>(R.id.tv_null_data).text = binding.fragmentWallpaperNullData.context.getText(R.string.null_data_network)
                binding.fragmentWallpaperNullData.findViewById<ImageView>(R.id.null_data_image).setImageResource(R.mipmap.icon_error_network)
            }
        }else{
            if (binding.fragmentWallpaperNullData.visibility != View.GONE){
                binding.fragmentWallpaperNullData.visibility = View.GONE
            }
        }
    }

    /**
     * Grid adapter for BaseWallpaperModel items. It sizes and loads a cover per tile, shows group
     * or video badges, and when isAdEnabled it can swap some slots for an ad view.
     */
    class BaseWallpaperAdapter(
        list: MutableList<BaseWallpaperModel>,
        private val spanCount: Int,
        private val isCenterCrop: Boolean,
        private val isFixedHeight: Boolean = true,
        private val isAdEnabled: Boolean = false,
        private val mActivity: FragmentActivity,
    ) : BaseQuickAdapter<BaseWallpaperModel, BaseViewHolder>(R.layout.item_base_wallpaper_new, list){

        /**
         * Each position is its own view type, so the RecyclerView pool never reuses a holder from
         * one position at another. An ad-filled itemView thus stays with its slot.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        @SuppressLint("RestrictedApi")
        override fun convert(holder: BaseViewHolder, item: BaseWallpaperModel) {
            //当列表位置是AD时添加广告布局
            if (isAdEnabled) {
                // indexOf goes by equality and returns the first match, so duplicate items resolve
                // to the first one's position.
                val position = data.indexOf(item)
                // Slots 3, 11, 19 and so on are ad candidates. Slot 11 checks item 8. If item 8's
                // english is already "ad", slot 11 returns with nothing bound. Otherwise the item
                // is tagged "ad" and the ad view is loaded into it.
                if (position != 0 && position % 8 == 3) {
                    if (data[position - 3].english == "ad") {
                        return
                    } else {
                        item.english = "ad"
                        (mActivity as BaseActivity<*, *>).loadAdView(holder.itemView as ViewGroup,"BaseWallpaperFragment")
                        return
                    }
                }
            }

            val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_video_cover)
            val params = imageView.layoutParams
            // Worked example: a 1080×2340 screen with spanCount 3 gives a width of 1080/3−10 = 350
            // px. The height is 2340/5−10 = 458 px, because the height divisor is spanCount+2.
            params.width = ScreenUtil.getScreenWidth() / spanCount - 10
            params.height = ScreenUtil.getScreenHeight() / (spanCount+2) - 10
            imageView.layoutParams = params

            if (item.isVideo){
                holder.setVisible(R.id.iv_flag,true)
            }
            
            // The name is hidden by default. Only a group item (non-empty isGroup) shows the
            // isGroup text in tv_size, and its name.
            holder.setGone(com.jallenia.ad.R.id.tv_name,true)
            if (item.isGroup.isNotEmpty()) {
                holder.setVisible(com.jallenia.ad.R.id.tv_size, true)
                holder.setText(com.jallenia.ad.R.id.tv_size, item.isGroup)
                holder.setVisible(com.jallenia.ad.R.id.tv_name, true)
                holder.setText(com.jallenia.ad.R.id.tv_name, item.name)
            }

            // Center-crop tiles and items flagged isResetSize get center-crop scaling with the
            // same size formula as above.
            if (isCenterCrop) {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                val p = imageView.layoutParams
                p.height = ScreenUtil.getScreenHeight() / (spanCount+2) - 10
                p.width = ScreenUtil.getScreenWidth() / spanCount - 10
                imageView.layoutParams = p
            }

            if (item.isResetSize){
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                val p = imageView.layoutParams
                p.height = ScreenUtil.getScreenHeight() / (spanCount+2) - 10
                p.width = ScreenUtil.getScreenWidth() / spanCount - 10
                imageView.layoutParams = p
            }

            // Non-fixed-height tiles use center-crop and a constant 220 px height, which replaces
            // the screen-based height.
            if(!isFixedHeight){
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                val p = imageView.layoutParams
                params.width = ScreenUtil.getScreenWidth() / spanCount - 10
                p.height = 220
                imageView.layoutParams = p
            }

            if (item.url.isNotEmpty()) {

                // An empty url skips loading, so the view keeps whatever it showed before. Loads
                // use 10 px rounded corners and a crossfade, with one image as both placeholder
                // and error.
                Glide.with(imageView)
                    .asDrawable().apply(
                        RequestOptions()
                            .transform(RoundedCorners(10))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(item.url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
            // classifyImage of -1 means none. Any other value is loaded as a resource into the
            // same view with FIT_XY, a 142 dp height and 25 px corners. This comes after the url
            // load, so this request replaces it.
            if (item.classifyImage != -1) {
                val mPic = imageView.layoutParams
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                imageView.adjustViewBounds = true
                mPic.height = DensityUtil.dp2px(142f)
                mPic.width = ScreenUtil.getScreenWidth() / spanCount -20
                imageView.layoutParams = mPic
                Glide.with(imageView)
                    .asDrawable().apply(
                        RequestOptions()
                            .transform(RoundedCorners(25))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(item.classifyImage)
                    .into(imageView)
            }
        }
    }
}
