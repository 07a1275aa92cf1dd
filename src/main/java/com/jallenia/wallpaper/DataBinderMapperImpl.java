/*
 * Maps layout identifiers to data-binding classes: given an inflated root view and its R.layout
 * value, it checks the view's tag and builds the matching BindingImpl, and given a tag string it
 * returns the R.layout value. A static SparseIntArray turns each R.layout value into a dense local
 * number from 1 to 122, and getDataBinder switches on that number. Numbers 1 to 50 are matched
 * inside getDataBinder itself, 51 to 100 in internalGetViewDataBinding1 and 101 to 122 in
 * internalGetViewDataBinding2, chosen by integer division. Two nested holder classes, built on
 * first use, answer the reverse tag lookup and the BR-id-to-name lookup. collectDependencies
 * returns four further mappers, so the caller can resolve layouts that are not in this table.
 */
package com.jallenia.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.wallpaper.databinding.ActivityAboutUsBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityBaseToolbarViewPagerBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityClassifyBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityClassifyWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityCommonTabViewPageBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityConfigBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityDefaultWidgetSettingBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityEditUserInfo2BindingImpl;
import com.jallenia.wallpaper.databinding.ActivityEmoticonsBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityEncouragmentBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityGroupImagePreviewBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityGuessLikeBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityHeadImageBrowseBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityHorseRaceLampBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityHotRecommendBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityImageViewPreviewBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityIslandBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityLoanNewBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityLoanResultBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityLoginBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityMainBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityMainSearchBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityMineContainerBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityMyTypeBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityMyWidgetBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityNotificationSettingBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityPermissionSettingBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityPowerSplashBindingImpl;
import com.jallenia.wallpaper.databinding.ActivitySettingsUserBindingImpl;
import com.jallenia.wallpaper.databinding.ActivitySmallWidgetSettingBindingImpl;
import com.jallenia.wallpaper.databinding.ActivitySmsLoginBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityTextWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityTranslateBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityUnitConvertBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityUserEditTypeBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityVideoBrowseBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityVipBindingImpl;
import com.jallenia.wallpaper.databinding.ActivityWxBindingImpl;
import com.jallenia.wallpaper.databinding.DialogCommonBindingImpl;
import com.jallenia.wallpaper.databinding.DialogEditCustomMsgBindingImpl;
import com.jallenia.wallpaper.databinding.DialogEquityBindingImpl;
import com.jallenia.wallpaper.databinding.DialogInstallAppBindingImpl;
import com.jallenia.wallpaper.databinding.DialogInstallAppNoPermissionBindingImpl;
import com.jallenia.wallpaper.databinding.DialogIslandLocationBindingImpl;
import com.jallenia.wallpaper.databinding.DialogIslandManagerBindingImpl;
import com.jallenia.wallpaper.databinding.DialogLoginBindingImpl;
import com.jallenia.wallpaper.databinding.DialogRequestDeniedBindingImpl;
import com.jallenia.wallpaper.databinding.DialogRequestPermissionBindingImpl;
import com.jallenia.wallpaper.databinding.DialogRequestQueryAllPackagePermissionBindingImpl;
import com.jallenia.wallpaper.databinding.DialogSettingWidgetSuccessTipsBindingImpl;
import com.jallenia.wallpaper.databinding.DialogToVipBindingImpl;
import com.jallenia.wallpaper.databinding.DialogVipBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentBaseToolbarViewPagerBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentBaseWallpaperClassifyBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentBottomBarBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentClassifyBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentClassifyLiveWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentCommonTabViewpageBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentCopyTxtBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentCopyTxtListBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentDesktopWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentEmoticonsBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentFreewallpaperClassifyTabBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentFreewallpaperDiscoverTabBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentGuessLickBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHeadAndEmojiBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHeadBrowseBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHeadlineBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentHotRecommendStaticWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentInterestWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentLiveWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentMainBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentMomentsImgBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentMyWidgetBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentOtherBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentRingVpBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentRingWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentSettingsBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentSmallWidgetBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentStaticWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentUserBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentUserEncouragementBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentUserTypeEditBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentVideoBrowseBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.FragmentWallpaperVideoBindingImpl;
import com.jallenia.wallpaper.databinding.IncludeTitleBarBindingImpl;
import com.jallenia.wallpaper.databinding.IncludeTitleBarWhiteBindingImpl;
import com.jallenia.wallpaper.databinding.IslandBeeBindingImpl;
import com.jallenia.wallpaper.databinding.IslandCatAppearsBindingImpl;
import com.jallenia.wallpaper.databinding.IslandCatBindingImpl;
import com.jallenia.wallpaper.databinding.IslandDogBindingImpl;
import com.jallenia.wallpaper.databinding.IslandDolphinBindingImpl;
import com.jallenia.wallpaper.databinding.IslandJellyfishBindingImpl;
import com.jallenia.wallpaper.databinding.IslandPacManBindingImpl;
import com.jallenia.wallpaper.databinding.IslandPumpkinBindingImpl;
import com.jallenia.wallpaper.databinding.IslandSlothBindingImpl;
import com.jallenia.wallpaper.databinding.IslandSnowflakeBindingImpl;
import com.jallenia.wallpaper.databinding.IslandSwallowBindingImpl;
import com.jallenia.wallpaper.databinding.IslandSwingBindingImpl;
import com.jallenia.wallpaper.databinding.IslandUfoBindingImpl;
import com.jallenia.wallpaper.databinding.IslandWindChimesBindingImpl;
import com.jallenia.wallpaper.databinding.ItemClassifyDesktopBindingImpl;
import com.jallenia.wallpaper.databinding.ItemCommonTabViewpageLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemCopyTxtLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemCopyTxtTypeLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemFreeHomeVpLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemGroupLiveWallpaperBindingImpl;
import com.jallenia.wallpaper.databinding.ItemHorseRaceLampBindingImpl;
import com.jallenia.wallpaper.databinding.ItemHotGroupLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemHotRecommendStaticWallpaperLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemIndicatorBindingImpl;
import com.jallenia.wallpaper.databinding.ItemIslandBindingImpl;
import com.jallenia.wallpaper.databinding.ItemLiveWallpaperTypeLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemMomentsLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemNotificationSettingBindingImpl;
import com.jallenia.wallpaper.databinding.ItemStaticLiveWallpaperLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemStaticWallpaperLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.ItemTrendWallpaperLayoutBindingImpl;
import com.jallenia.wallpaper.databinding.LayoutEmoticonItemBindingImpl;
import com.jallenia.wallpaper.databinding.LayoutTopBindingImpl;
import com.cstscomponent.all.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every method reads only static tables that are filled before any call
 * and creates new binding objects, so all instances behave the same. Each local number below must
 * stay in step with three places: the SparseIntArray entries, the case labels, and the 50-wide
 * split in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbering starts at 1 rather than 0 because SparseIntArray.get returns 0 for a key it
   * does not hold; getDataBinder reads 0 as "not a layout of this table", so no real layout may be
   * numbered 0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Values are consecutive, one per layout, in the alphabetical order of the layout names.
   * Inserting a layout in the middle shifts every later number, and which band a layout falls in
   * (1 to 50, 51 to 100, 101 to 122) then changes with it.
   */
  private static final int LAYOUT_ACTIVITYBASETOOLBARVIEWPAGER = 2;

  private static final int LAYOUT_ACTIVITYCLASSIFY = 3;

  private static final int LAYOUT_ACTIVITYCLASSIFYWALLPAPER = 4;

  private static final int LAYOUT_ACTIVITYCOMMONTABVIEWPAGE = 5;

  private static final int LAYOUT_ACTIVITYCONFIG = 6;

  private static final int LAYOUT_ACTIVITYDEFAULTWIDGETSETTING = 7;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO2 = 8;

  private static final int LAYOUT_ACTIVITYEMOTICONS = 9;

  private static final int LAYOUT_ACTIVITYENCOURAGMENT = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYGROUPIMAGEPREVIEW = 12;

  private static final int LAYOUT_ACTIVITYGUESSLIKE = 13;

  private static final int LAYOUT_ACTIVITYHEADIMAGEBROWSE = 14;

  private static final int LAYOUT_ACTIVITYHORSERACELAMP = 15;

  private static final int LAYOUT_ACTIVITYHOTRECOMMEND = 16;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWPREVIEW = 17;

  private static final int LAYOUT_ACTIVITYISLAND = 18;

  private static final int LAYOUT_ACTIVITYLOANNEW = 19;

  private static final int LAYOUT_ACTIVITYLOANRESULT = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  /**
   * With value 22 this layout is in the first band: (22 - 1) / 50 = 0, so it is matched by the
   * switch inside getDataBinder and never reaches a helper.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMAINSEARCH = 23;

  private static final int LAYOUT_ACTIVITYMINECONTAINER = 24;

  private static final int LAYOUT_ACTIVITYMYTYPE = 25;

  private static final int LAYOUT_ACTIVITYMYWIDGET = 26;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 27;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTING = 28;

  private static final int LAYOUT_ACTIVITYPOWERSPLASH = 29;

  private static final int LAYOUT_ACTIVITYSETTINGSUSER = 30;

  private static final int LAYOUT_ACTIVITYSMALLWIDGETSETTING = 31;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 32;

  private static final int LAYOUT_ACTIVITYTEXTWALLPAPER = 33;

  private static final int LAYOUT_ACTIVITYTRANSLATE = 34;

  private static final int LAYOUT_ACTIVITYUNITCONVERT = 35;

  private static final int LAYOUT_ACTIVITYUSEREDITTYPE = 36;

  private static final int LAYOUT_ACTIVITYVIDEOBROWSE = 37;

  private static final int LAYOUT_ACTIVITYVIP = 38;

  private static final int LAYOUT_ACTIVITYWX = 39;

  private static final int LAYOUT_DIALOGCOMMON = 40;

  private static final int LAYOUT_DIALOGEDITCUSTOMMSG = 41;

  private static final int LAYOUT_DIALOGEQUITY = 42;

  private static final int LAYOUT_DIALOGINSTALLAPP = 43;

  private static final int LAYOUT_DIALOGINSTALLAPPNOPERMISSION = 44;

  private static final int LAYOUT_DIALOGISLANDLOCATION = 45;

  private static final int LAYOUT_DIALOGISLANDMANAGER = 46;

  private static final int LAYOUT_DIALOGLOGIN = 47;

  private static final int LAYOUT_DIALOGREQUESTDENIED = 48;

  private static final int LAYOUT_DIALOGREQUESTPERMISSION = 49;

  /**
   * Value 50 is the last number handled directly in getDataBinder. Its case either returns a
   * binding or throws, so it never reaches the band dispatch, where (50 - 1) / 50 = 0 would match
   * neither helper branch.
   */
  private static final int LAYOUT_DIALOGREQUESTQUERYALLPACKAGEPERMISSION = 50;

  /**
   * Value 51 opens the second band: (51 - 1) / 50 = 1, so this layout is resolved by
   * internalGetViewDataBinding1, whose switch starts with this constant.
   */
  private static final int LAYOUT_DIALOGSETTINGWIDGETSUCCESSTIPS = 51;

  private static final int LAYOUT_DIALOGTOVIP = 52;

  private static final int LAYOUT_DIALOGVIP = 53;

  private static final int LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER = 54;

  private static final int LAYOUT_FRAGMENTBASEWALLPAPERCLASSIFY = 55;

  private static final int LAYOUT_FRAGMENTBOTTOMBAR = 56;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 57;

  private static final int LAYOUT_FRAGMENTCLASSIFYLIVEWALLPAPER = 58;

  private static final int LAYOUT_FRAGMENTCOMMONTABVIEWPAGE = 59;

  private static final int LAYOUT_FRAGMENTCOPYTXT = 60;

  private static final int LAYOUT_FRAGMENTCOPYTXTLIST = 61;

  private static final int LAYOUT_FRAGMENTDESKTOPWALLPAPER = 62;

  private static final int LAYOUT_FRAGMENTEMOTICONS = 63;

  private static final int LAYOUT_FRAGMENTFREEWALLPAPERCLASSIFYTAB = 64;

  private static final int LAYOUT_FRAGMENTFREEWALLPAPERDISCOVERTAB = 65;

  private static final int LAYOUT_FRAGMENTGUESSLICK = 66;

  private static final int LAYOUT_FRAGMENTHEADANDEMOJI = 67;

  private static final int LAYOUT_FRAGMENTHEADBROWSE = 68;

  private static final int LAYOUT_FRAGMENTHEADLINE = 69;

  private static final int LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER = 70;

  private static final int LAYOUT_FRAGMENTINTERESTWALLPAPER = 71;

  private static final int LAYOUT_FRAGMENTLIVEWALLPAPER = 72;

  private static final int LAYOUT_FRAGMENTMAIN = 73;

  private static final int LAYOUT_FRAGMENTMOMENTSIMG = 74;

  private static final int LAYOUT_FRAGMENTMYWIDGET = 75;

  private static final int LAYOUT_FRAGMENTOTHER = 76;

  private static final int LAYOUT_FRAGMENTRINGVP = 77;

  private static final int LAYOUT_FRAGMENTRINGWALLPAPER = 78;

  private static final int LAYOUT_FRAGMENTSETTINGS = 79;

  private static final int LAYOUT_FRAGMENTSMALLWIDGET = 80;

  private static final int LAYOUT_FRAGMENTSTATICWALLPAPER = 81;

  private static final int LAYOUT_FRAGMENTUSER = 82;

  private static final int LAYOUT_FRAGMENTUSERENCOURAGEMENT = 83;

  private static final int LAYOUT_FRAGMENTUSERTYPEEDIT = 84;

  private static final int LAYOUT_FRAGMENTVIDEOBROWSE = 85;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 86;

  private static final int LAYOUT_FRAGMENTWALLPAPERVIDEO = 87;

  private static final int LAYOUT_INCLUDETITLEBAR = 88;

  private static final int LAYOUT_INCLUDETITLEBARWHITE = 89;

  private static final int LAYOUT_ISLANDBEE = 90;

  private static final int LAYOUT_ISLANDCAT = 91;

  private static final int LAYOUT_ISLANDCATAPPEARS = 92;

  private static final int LAYOUT_ISLANDDOG = 93;

  private static final int LAYOUT_ISLANDDOLPHIN = 94;

  private static final int LAYOUT_ISLANDJELLYFISH = 95;

  private static final int LAYOUT_ISLANDPACMAN = 96;

  private static final int LAYOUT_ISLANDPUMPKIN = 97;

  private static final int LAYOUT_ISLANDSLOTH = 98;

  private static final int LAYOUT_ISLANDSNOWFLAKE = 99;

  /**
   * Value 100 closes the second band: (100 - 1) / 50 = 1 still, so it is the last case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ISLANDSWALLOW = 100;

  /**
   * Value 101 opens the third band: (101 - 1) / 50 = 2, which sends it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ISLANDSWING = 101;

  private static final int LAYOUT_ISLANDUFO = 102;

  private static final int LAYOUT_ISLANDWINDCHIMES = 103;

  private static final int LAYOUT_ITEMCLASSIFYDESKTOP = 104;

  private static final int LAYOUT_ITEMCOMMONTABVIEWPAGELAYOUT = 105;

  private static final int LAYOUT_ITEMCOPYTXTLAYOUT = 106;

  private static final int LAYOUT_ITEMCOPYTXTTYPELAYOUT = 107;

  private static final int LAYOUT_ITEMFREEHOMEVPLAYOUT = 108;

  private static final int LAYOUT_ITEMGROUPLIVEWALLPAPER = 109;

  private static final int LAYOUT_ITEMHORSERACELAMP = 110;

  private static final int LAYOUT_ITEMHOTGROUPLAYOUT = 111;

  private static final int LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT = 112;

  private static final int LAYOUT_ITEMINDICATOR = 113;

  private static final int LAYOUT_ITEMISLAND = 114;

  private static final int LAYOUT_ITEMLIVEWALLPAPERTYPELAYOUT = 115;

  private static final int LAYOUT_ITEMMOMENTSLAYOUT = 116;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 117;

  private static final int LAYOUT_ITEMSTATICLIVEWALLPAPERLAYOUT = 118;

  private static final int LAYOUT_ITEMSTATICWALLPAPERLAYOUT = 119;

  private static final int LAYOUT_ITEMTRENDWALLPAPERLAYOUT = 120;

  private static final int LAYOUT_LAYOUTEMOTICONITEM = 121;

  /**
   * 122 is the highest number and equals the count of layouts, which is also the initial capacity
   * given to both lookup tables; (122 - 1) / 50 = 2 puts it in the last band.
   */
  private static final int LAYOUT_LAYOUTTOP = 122;

  /**
   * Keyed by R.layout values and valued by the local numbers above. get on an absent key yields 0,
   * which getDataBinder reads as a layout it does not handle. The capacity of 122 equals the
   * number of put calls in the static block, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // Filled once during class initialization, before any method can run. SparseIntArray keeps its
    // keys sorted, so the order of these put calls does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar_view_pager, LAYOUT_ACTIVITYBASETOOLBARVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_wallpaper, LAYOUT_ACTIVITYCLASSIFYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_tab_view_page, LAYOUT_ACTIVITYCOMMONTABVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_widget_setting, LAYOUT_ACTIVITYDEFAULTWIDGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info2, LAYOUT_ACTIVITYEDITUSERINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emoticons, LAYOUT_ACTIVITYEMOTICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_encouragment, LAYOUT_ACTIVITYENCOURAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_image_preview, LAYOUT_ACTIVITYGROUPIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guess_like, LAYOUT_ACTIVITYGUESSLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_image_browse, LAYOUT_ACTIVITYHEADIMAGEBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horse_race_lamp, LAYOUT_ACTIVITYHORSERACELAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_recommend, LAYOUT_ACTIVITYHOTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view_preview, LAYOUT_ACTIVITYIMAGEVIEWPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_island, LAYOUT_ACTIVITYISLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_new, LAYOUT_ACTIVITYLOANNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_result, LAYOUT_ACTIVITYLOANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_search, LAYOUT_ACTIVITYMAINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_container, LAYOUT_ACTIVITYMINECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_type, LAYOUT_ACTIVITYMYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_widget, LAYOUT_ACTIVITYMYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_setting, LAYOUT_ACTIVITYPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_splash, LAYOUT_ACTIVITYPOWERSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_user, LAYOUT_ACTIVITYSETTINGSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_widget_setting, LAYOUT_ACTIVITYSMALLWIDGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_wallpaper, LAYOUT_ACTIVITYTEXTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_convert, LAYOUT_ACTIVITYUNITCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit_type, LAYOUT_ACTIVITYUSEREDITTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_browse, LAYOUT_ACTIVITYVIDEOBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx, LAYOUT_ACTIVITYWX);
    // Dialog layouts take numbers 40 to 53, across the first two bands: dialog_common through
    // dialog_request_query_all_package_permission are 40 to 50, and the last three are 51 to 53.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_custom_msg, LAYOUT_DIALOGEDITCUSTOMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_equity, LAYOUT_DIALOGEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_install_app, LAYOUT_DIALOGINSTALLAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_install_app_no_permission, LAYOUT_DIALOGINSTALLAPPNOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_island_location, LAYOUT_DIALOGISLANDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_island_manager, LAYOUT_DIALOGISLANDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_denied, LAYOUT_DIALOGREQUESTDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_permission, LAYOUT_DIALOGREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_query_all_package_permission, LAYOUT_DIALOGREQUESTQUERYALLPACKAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_widget_success_tips, LAYOUT_DIALOGSETTINGWIDGETSUCCESSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_vip, LAYOUT_DIALOGTOVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    // Fragment layouts take numbers 54 to 87, all inside the second band that
    // internalGetViewDataBinding1 resolves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_toolbar_view_pager, LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_wallpaper_classify, LAYOUT_FRAGMENTBASEWALLPAPERCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_bar, LAYOUT_FRAGMENTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_live_wallpaper, LAYOUT_FRAGMENTCLASSIFYLIVEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_tab_viewpage, LAYOUT_FRAGMENTCOMMONTABVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_copy_txt, LAYOUT_FRAGMENTCOPYTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_copy_txt_list, LAYOUT_FRAGMENTCOPYTXTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_desktop_wallpaper, LAYOUT_FRAGMENTDESKTOPWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoticons, LAYOUT_FRAGMENTEMOTICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freewallpaper_classify_tab, LAYOUT_FRAGMENTFREEWALLPAPERCLASSIFYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freewallpaper_discover_tab, LAYOUT_FRAGMENTFREEWALLPAPERDISCOVERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guess_lick, LAYOUT_FRAGMENTGUESSLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_head_and_emoji, LAYOUT_FRAGMENTHEADANDEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_head_browse, LAYOUT_FRAGMENTHEADBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headline, LAYOUT_FRAGMENTHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_recommend_static_wallpaper, LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interest_wallpaper, LAYOUT_FRAGMENTINTERESTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_wallpaper, LAYOUT_FRAGMENTLIVEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moments_img, LAYOUT_FRAGMENTMOMENTSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_widget, LAYOUT_FRAGMENTMYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_vp, LAYOUT_FRAGMENTRINGVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring_wallpaper, LAYOUT_FRAGMENTRINGWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_small_widget, LAYOUT_FRAGMENTSMALLWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_wallpaper, LAYOUT_FRAGMENTSTATICWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_encouragement, LAYOUT_FRAGMENTUSERENCOURAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_type_edit, LAYOUT_FRAGMENTUSERTYPEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_browse, LAYOUT_FRAGMENTVIDEOBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_video, LAYOUT_FRAGMENTWALLPAPERVIDEO);
    // The two include_title_bar layouts, 88 and 89, are also in the second band.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_white, LAYOUT_INCLUDETITLEBARWHITE);
    // Island layouts take numbers 90 to 103: island_bee through island_swallow (90 to 100) are
    // resolved by internalGetViewDataBinding1, while island_swing, island_ufo and
    // island_wind_chimes (101 to 103) go to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_bee, LAYOUT_ISLANDBEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_cat, LAYOUT_ISLANDCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_cat_appears, LAYOUT_ISLANDCATAPPEARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_dog, LAYOUT_ISLANDDOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_dolphin, LAYOUT_ISLANDDOLPHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_jellyfish, LAYOUT_ISLANDJELLYFISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_pac_man, LAYOUT_ISLANDPACMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_pumpkin, LAYOUT_ISLANDPUMPKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_sloth, LAYOUT_ISLANDSLOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_snowflake, LAYOUT_ISLANDSNOWFLAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_swallow, LAYOUT_ISLANDSWALLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_swing, LAYOUT_ISLANDSWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_ufo, LAYOUT_ISLANDUFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.island_wind_chimes, LAYOUT_ISLANDWINDCHIMES);
    // Item layouts take numbers 104 to 120, and the two layout_ entries after them take 121 and
    // 122; all of these are in the third band.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_desktop, LAYOUT_ITEMCLASSIFYDESKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_tab_viewpage_layout, LAYOUT_ITEMCOMMONTABVIEWPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_copy_txt_layout, LAYOUT_ITEMCOPYTXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_copy_txt_type_layout, LAYOUT_ITEMCOPYTXTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_home_vp_layout, LAYOUT_ITEMFREEHOMEVPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_live_wallpaper, LAYOUT_ITEMGROUPLIVEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horse_race_lamp, LAYOUT_ITEMHORSERACELAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_group_layout, LAYOUT_ITEMHOTGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_recommend_static_wallpaper_layout, LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator, LAYOUT_ITEMINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_island, LAYOUT_ITEMISLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_wallpaper_type_layout, LAYOUT_ITEMLIVEWALLPAPERTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moments_layout, LAYOUT_ITEMMOMENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_static_live_wallpaper_layout, LAYOUT_ITEMSTATICLIVEWALLPAPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_static_wallpaper_layout, LAYOUT_ITEMSTATICWALLPAPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_wallpaper_layout, LAYOUT_ITEMTRENDWALLPAPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_emoticon_item, LAYOUT_LAYOUTEMOTICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top, LAYOUT_LAYOUTTOP);
  }

  /**
   * Resolves one inflated root view to its binding. layoutId is first turned into a local number.
   * Numbers 1 to 50 are matched in the switch below, and larger ones go to a helper chosen by
   * (number - 1) / 50. Every number in the table either yields a new binding or throws, so null is
   * returned only when layoutId is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, for example an R.layout value that
    // was never put in the static block, and 0 is not one of the constants.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping the whole block for 0 lets unknown layouts reach the final return null instead of
    // failing the tag check.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on to the helpers, so every comparison, here or in a
      // helper, sees the same object.
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to any layout, so this throws a plain
      // RuntimeException before any case runs. A tag that exists but differs is reported
      // separately by each case with an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Holds the cases for numbers 1 to 50. Each of them returns or throws, so control passes
      // this switch only for numbers 51 and above.
      switch(localizedLayoutId) {
        // Every case follows the same pattern. The expected tag string is the receiver of equals,
        // so a tag of another type, such as an Integer, compares false and leads to the exception,
        // never to a ClassCastException.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The comparison is exact and case-sensitive. A tag that differs in any character is
          // rejected, even if it names the same layout in another form.
          if ("layout/activity_about_us_0".equals(tag)) {
            // component is handed to the binding constructor unchanged; this method never inspects
            // it.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Throwing here instead of returning null ends the search. A view whose R.layout value
          // is in this table but whose tag does not match is treated as an error, not as a layout
          // for another mapper to try. The message concatenates the tag, which calls its toString.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASETOOLBARVIEWPAGER: {
          if ("layout/activity_base_toolbar_view_pager_0".equals(tag)) {
            return new ActivityBaseToolbarViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_toolbar_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFY: {
          if ("layout/activity_classify_0".equals(tag)) {
            return new ActivityClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFYWALLPAPER: {
          if ("layout/activity_classify_wallpaper_0".equals(tag)) {
            return new ActivityClassifyWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONTABVIEWPAGE: {
          if ("layout/activity_common_tab_view_page_0".equals(tag)) {
            return new ActivityCommonTabViewPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_tab_view_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIG: {
          if ("layout/activity_config_0".equals(tag)) {
            return new ActivityConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFAULTWIDGETSETTING: {
          if ("layout/activity_default_widget_setting_0".equals(tag)) {
            return new ActivityDefaultWidgetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_default_widget_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO2: {
          if ("layout/activity_edit_user_info2_0".equals(tag)) {
            return new ActivityEditUserInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMOTICONS: {
          if ("layout/activity_emoticons_0".equals(tag)) {
            return new ActivityEmoticonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emoticons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENCOURAGMENT: {
          if ("layout/activity_encouragment_0".equals(tag)) {
            return new ActivityEncouragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_encouragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPIMAGEPREVIEW: {
          if ("layout/activity_group_image_preview_0".equals(tag)) {
            return new ActivityGroupImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUESSLIKE: {
          if ("layout/activity_guess_like_0".equals(tag)) {
            return new ActivityGuessLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guess_like is invalid. Received: " + tag);
        }
        // activity_head_image_browse is number 14: (14 - 1) / 50 = 0, so like every activity
        // layout it is settled in this switch.
        case  LAYOUT_ACTIVITYHEADIMAGEBROWSE: {
          if ("layout/activity_head_image_browse_0".equals(tag)) {
            return new ActivityHeadImageBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_image_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORSERACELAMP: {
          if ("layout/activity_horse_race_lamp_0".equals(tag)) {
            return new ActivityHorseRaceLampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horse_race_lamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTRECOMMEND: {
          if ("layout/activity_hot_recommend_0".equals(tag)) {
            return new ActivityHotRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWPREVIEW: {
          if ("layout/activity_image_view_preview_0".equals(tag)) {
            return new ActivityImageViewPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_view_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYISLAND: {
          if ("layout/activity_island_0".equals(tag)) {
            return new ActivityIslandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_island is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANNEW: {
          if ("layout/activity_loan_new_0".equals(tag)) {
            return new ActivityLoanNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANRESULT: {
          if ("layout/activity_loan_result_0".equals(tag)) {
            return new ActivityLoanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main is number 22. A lookup for it ends in this case after a single switch,
        // with no helper call.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINSEARCH: {
          if ("layout/activity_main_search_0".equals(tag)) {
            return new ActivityMainSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINECONTAINER: {
          if ("layout/activity_mine_container_0".equals(tag)) {
            return new ActivityMineContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTYPE: {
          if ("layout/activity_my_type_0".equals(tag)) {
            return new ActivityMyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWIDGET: {
          if ("layout/activity_my_widget_0".equals(tag)) {
            return new ActivityMyWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSETTING: {
          if ("layout/activity_permission_setting_0".equals(tag)) {
            return new ActivityPermissionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERSPLASH: {
          if ("layout/activity_power_splash_0".equals(tag)) {
            return new ActivityPowerSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSUSER: {
          if ("layout/activity_settings_user_0".equals(tag)) {
            return new ActivitySettingsUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMALLWIDGETSETTING: {
          if ("layout/activity_small_widget_setting_0".equals(tag)) {
            return new ActivitySmallWidgetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_widget_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTWALLPAPER: {
          if ("layout/activity_text_wallpaper_0".equals(tag)) {
            return new ActivityTextWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATE: {
          if ("layout/activity_translate_0".equals(tag)) {
            return new ActivityTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITCONVERT: {
          if ("layout/activity_unit_convert_0".equals(tag)) {
            return new ActivityUnitConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREDITTYPE: {
          if ("layout/activity_user_edit_type_0".equals(tag)) {
            return new ActivityUserEditTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOBROWSE: {
          if ("layout/activity_video_browse_0".equals(tag)) {
            return new ActivityVideoBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        // activity_wx is number 39, the last activity layout; the dialog cases that follow
        // continue the sequence from 40.
        case  LAYOUT_ACTIVITYWX: {
          if ("layout/activity_wx_0".equals(tag)) {
            return new ActivityWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx is invalid. Received: " + tag);
        }
        // dialog_common, number 40, begins the dialog layouts. Numbers 40 to 50 are matched in
        // this switch, while dialog_setting_widget_success_tips, dialog_to_vip and dialog_vip (51
        // to 53) are matched in internalGetViewDataBinding1.
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITCUSTOMMSG: {
          if ("layout/dialog_edit_custom_msg_0".equals(tag)) {
            return new DialogEditCustomMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_custom_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEQUITY: {
          if ("layout/dialog_equity_0".equals(tag)) {
            return new DialogEquityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_equity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTALLAPP: {
          if ("layout/dialog_install_app_0".equals(tag)) {
            return new DialogInstallAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_install_app is invalid. Received: " + tag);
        }
        // dialog_install_app (43) and dialog_install_app_no_permission (44) share a prefix.
        // Because equals compares the whole tag, neither case accepts the other's root view.
        case  LAYOUT_DIALOGINSTALLAPPNOPERMISSION: {
          if ("layout/dialog_install_app_no_permission_0".equals(tag)) {
            return new DialogInstallAppNoPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_install_app_no_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGISLANDLOCATION: {
          if ("layout/dialog_island_location_0".equals(tag)) {
            return new DialogIslandLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_island_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGISLANDMANAGER: {
          if ("layout/dialog_island_manager_0".equals(tag)) {
            return new DialogIslandManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_island_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTDENIED: {
          if ("layout/dialog_request_denied_0".equals(tag)) {
            return new DialogRequestDeniedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTPERMISSION: {
          if ("layout/dialog_request_permission_0".equals(tag)) {
            return new DialogRequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_permission is invalid. Received: " + tag);
        }
        // Number 50 is the last case in this switch. A layout given a number of 50 or less must
        // have its case here, because the band dispatch below sends only results 1 and 2 to a
        // helper.
        case  LAYOUT_DIALOGREQUESTQUERYALLPACKAGEPERMISSION: {
          if ("layout/dialog_request_query_all_package_permission_0".equals(tag)) {
            return new DialogRequestQueryAllPackagePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_query_all_package_permission is invalid. Received: " + tag);
        }
      }
      // Layouts are split into chunks of 50; later chunks are resolved in separate methods
      int index = (localizedLayoutId - 1) / 50;
      // For example, dialog_setting_widget_success_tips is 51, and (51 - 1) / 50 = 1, so it goes
      // to internalGetViewDataBinding1. island_swallow at 100 gives 99 / 50 = 1 as well.
      if (index == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // island_swing at 101 gives 100 / 50 = 2, and layout_top at 122 gives 121 / 50 = 2. No
      // number in the table yields more than 2, so these two branches cover every number above 50.
      if (index == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the lookup gave 0, since every number from 1 to 122 returns or throws,
    // either in the switch above or in a helper. The null tells the caller that this mapper has no
    // binding for layoutId.
    return null;
  }

  /**
   * Variant that receives an array of views instead of one root. It reads the tag of views[0] only
   * and throws when that view has no tag. It has no cases, so after that check it returns null for
   * every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; 0 again means layoutId is not in the table, and
    // the tag check is then skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: the tag "layout/activity_main_0" gives back
   * R.layout.activity_main. A null tag returns 0 without touching the map. Any string that is not
   * registered also returns 0, including a tag that names the right layout but differs in some
   * character.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here is what initializes its map, so if getLayoutId
    // is never called, the 122 string keys are never built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked before unboxing, because HashMap.get returns null for an absent key
    // and unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name registered for a BR id in InnerBrLookup. Only id 0 is registered, mapped to
   * "_all". SparseArray.get returns null for any other id, so convertBrIdToString(5) is null, and
   * callers receive that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the caller to consult. Each call builds a new list holding four new
   * mapper instances, so a caller that changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 equals the number of add calls below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base-adapters mapper, followed by the mappers from the com.chad.library,
    // com.jallenia.tools and com.cstools.ali packages, each created fresh.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jallenia.tools.DataBinderMapperImpl());
    result.add(new com.cstools.ali.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 51 to 100, the ones with (n - 1) / 50 == 1. It uses the same rule as
   * getDataBinder: a matching tag returns a new binding, and any other tag throws an
   * IllegalArgumentException that names the layout and the tag received. getDataBinder has already
   * rejected a null tag before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases are matched by value, so their order does not matter; what matters is that every
    // number routed here has a case.
    switch (localizedLayoutId) {
      // Number 51, the first one routed here: (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGSETTINGWIDGETSUCCESSTIPS: {
        if ("layout/dialog_setting_widget_success_tips_0".equals(tag)) {
            return new DialogSettingWidgetSuccessTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_widget_success_tips is invalid. Received: " + tag);
      }
      // dialog_to_vip (52) and dialog_vip (53) each test their own tag; activity_vip, at 38, is a
      // third, separate layout handled in getDataBinder.
      case  LAYOUT_DIALOGTOVIP: {
        if ("layout/dialog_to_vip_0".equals(tag)) {
            return new DialogToVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_to_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIP: {
        if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
      }
      // fragment_base_toolbar_view_pager is 54. activity_base_toolbar_view_pager, at 2, has a
      // different tag and binding class, so a view inflated from one layout is never accepted for
      // the other.
      case  LAYOUT_FRAGMENTBASETOOLBARVIEWPAGER: {
        if ("layout/fragment_base_toolbar_view_pager_0".equals(tag)) {
            return new FragmentBaseToolbarViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_toolbar_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEWALLPAPERCLASSIFY: {
        if ("layout/fragment_base_wallpaper_classify_0".equals(tag)) {
            return new FragmentBaseWallpaperClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_wallpaper_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMBAR: {
        if ("layout/fragment_bottom_bar_0".equals(tag)) {
            return new FragmentBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFY: {
        if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFYLIVEWALLPAPER: {
        if ("layout/fragment_classify_live_wallpaper_0".equals(tag)) {
            return new FragmentClassifyLiveWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_live_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONTABVIEWPAGE: {
        if ("layout/fragment_common_tab_viewpage_0".equals(tag)) {
            return new FragmentCommonTabViewpageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_tab_viewpage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOPYTXT: {
        if ("layout/fragment_copy_txt_0".equals(tag)) {
            return new FragmentCopyTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copy_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOPYTXTLIST: {
        if ("layout/fragment_copy_txt_list_0".equals(tag)) {
            return new FragmentCopyTxtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copy_txt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESKTOPWALLPAPER: {
        if ("layout/fragment_desktop_wallpaper_0".equals(tag)) {
            return new FragmentDesktopWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_desktop_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMOTICONS: {
        if ("layout/fragment_emoticons_0".equals(tag)) {
            return new FragmentEmoticonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoticons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEWALLPAPERCLASSIFYTAB: {
        if ("layout/fragment_freewallpaper_classify_tab_0".equals(tag)) {
            return new FragmentFreewallpaperClassifyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freewallpaper_classify_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEWALLPAPERDISCOVERTAB: {
        if ("layout/fragment_freewallpaper_discover_tab_0".equals(tag)) {
            return new FragmentFreewallpaperDiscoverTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freewallpaper_discover_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESSLICK: {
        if ("layout/fragment_guess_lick_0".equals(tag)) {
            return new FragmentGuessLickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guess_lick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEADANDEMOJI: {
        if ("layout/fragment_head_and_emoji_0".equals(tag)) {
            return new FragmentHeadAndEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_head_and_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEADBROWSE: {
        if ("layout/fragment_head_browse_0".equals(tag)) {
            return new FragmentHeadBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_head_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEADLINE: {
        if ("layout/fragment_headline_0".equals(tag)) {
            return new FragmentHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTRECOMMENDSTATICWALLPAPER: {
        if ("layout/fragment_hot_recommend_static_wallpaper_0".equals(tag)) {
            return new FragmentHotRecommendStaticWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_recommend_static_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERESTWALLPAPER: {
        if ("layout/fragment_interest_wallpaper_0".equals(tag)) {
            return new FragmentInterestWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interest_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEWALLPAPER: {
        if ("layout/fragment_live_wallpaper_0".equals(tag)) {
            return new FragmentLiveWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_wallpaper is invalid. Received: " + tag);
      }
      // fragment_main is 73 and unrelated to activity_main at 22. The two share no case, and each
      // checks its own tag.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOMENTSIMG: {
        if ("layout/fragment_moments_img_0".equals(tag)) {
            return new FragmentMomentsImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moments_img is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWIDGET: {
        if ("layout/fragment_my_widget_0".equals(tag)) {
            return new FragmentMyWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHER: {
        if ("layout/fragment_other_0".equals(tag)) {
            return new FragmentOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGVP: {
        if ("layout/fragment_ring_vp_0".equals(tag)) {
            return new FragmentRingVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_vp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRINGWALLPAPER: {
        if ("layout/fragment_ring_wallpaper_0".equals(tag)) {
            return new FragmentRingWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMALLWIDGET: {
        if ("layout/fragment_small_widget_0".equals(tag)) {
            return new FragmentSmallWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATICWALLPAPER: {
        if ("layout/fragment_static_wallpaper_0".equals(tag)) {
            return new FragmentStaticWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_static_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERENCOURAGEMENT: {
        if ("layout/fragment_user_encouragement_0".equals(tag)) {
            return new FragmentUserEncouragementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_encouragement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERTYPEEDIT: {
        if ("layout/fragment_user_type_edit_0".equals(tag)) {
            return new FragmentUserTypeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_type_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOBROWSE: {
        if ("layout/fragment_video_browse_0".equals(tag)) {
            return new FragmentVideoBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLPAPER: {
        if ("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLPAPERVIDEO: {
        if ("layout/fragment_wallpaper_video_0".equals(tag)) {
            return new FragmentWallpaperVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_video is invalid. Received: " + tag);
      }
      // include_title_bar (88) and include_title_bar_white (89) are separate layouts with separate
      // tags; a root tagged for one fails the other's check.
      case  LAYOUT_INCLUDETITLEBAR: {
        if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLEBARWHITE: {
        if ("layout/include_title_bar_white_0".equals(tag)) {
            return new IncludeTitleBarWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
      }
      case  LAYOUT_ISLANDBEE: {
        if ("layout/island_bee_0".equals(tag)) {
            return new IslandBeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_bee is invalid. Received: " + tag);
      }
      // island_cat (91) and island_cat_appears (92) differ only by a suffix. Because equals
      // compares whole strings, the island_cat_appears tag never satisfies this check.
      case  LAYOUT_ISLANDCAT: {
        if ("layout/island_cat_0".equals(tag)) {
            return new IslandCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_cat is invalid. Received: " + tag);
      }
      case  LAYOUT_ISLANDCATAPPEARS: {
        if ("layout/island_cat_appears_0".equals(tag)) {
            return new IslandCatAppearsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_cat_appears is invalid. Received: " + tag);
      }
      case  LAYOUT_ISLANDDOG: {
        if ("layout/island_dog_0".equals(tag)) {
            return new IslandDogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_dog is invalid. Received: " + tag);
      }
      case  LAYOUT_ISLANDDOLPHIN: {
        if ("layout/island_dolphin_0".equals(tag)) {
            return new IslandDolphinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_dolphin is invalid. Received: " + tag);
      }
      case  LAYOUT_ISLANDJELLYFISH: {
        if ("layout/island_jellyfish_0".equals(tag)) {
            return new IslandJellyfishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_jellyfish is invalid. Received: " + tag);
      }
      case  LAYOUT_ISLANDPACMAN: {
        if ("layout/island_pac_man_0".equals(tag)) {
            return new IslandPacManBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_pac_man is invalid. Received: " + tag);
      }
      case  LAYOUT_ISLANDPUMPKIN: {
        if ("layout/island_pumpkin_0".equals(tag)) {
            return new IslandPumpkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_pumpkin is invalid. Received: " + tag);
      }
      case  LAYOUT_ISLANDSLOTH: {
        if ("layout/island_sloth_0".equals(tag)) {
            return new IslandSlothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_sloth is invalid. Received: " + tag);
      }
      case  LAYOUT_ISLANDSNOWFLAKE: {
        if ("layout/island_snowflake_0".equals(tag)) {
            return new IslandSnowflakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_snowflake is invalid. Received: " + tag);
      }
      // Number 100, the last case here: (100 - 1) / 50 = 1, whereas 101 would give 2 and is
      // handled by the next helper.
      case  LAYOUT_ISLANDSWALLOW: {
        if ("layout/island_swallow_0".equals(tag)) {
            return new IslandSwallowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_swallow is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 51 to 100, since each has a case above that returns or throws; it is
    // returned only for a number outside that range.
    return null;
  }

  /**
   * Handles local numbers 101 to 122, the ones with (n - 1) / 50 == 2, under the same tag rule as
   * the other two switches.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Number 101: (101 - 1) / 50 = 2, the first island layout routed here. The island layouts
      // numbered 90 to 100 are in internalGetViewDataBinding1.
      case  LAYOUT_ISLANDSWING: {
        if ("layout/island_swing_0".equals(tag)) {
            return new IslandSwingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_swing is invalid. Received: " + tag);
      }
      case  LAYOUT_ISLANDUFO: {
        if ("layout/island_ufo_0".equals(tag)) {
            return new IslandUfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_ufo is invalid. Received: " + tag);
      }
      case  LAYOUT_ISLANDWINDCHIMES: {
        if ("layout/island_wind_chimes_0".equals(tag)) {
            return new IslandWindChimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for island_wind_chimes is invalid. Received: " + tag);
      }
      // item_classify_desktop, number 104, starts the item layouts, which run to 120.
      case  LAYOUT_ITEMCLASSIFYDESKTOP: {
        if ("layout/item_classify_desktop_0".equals(tag)) {
            return new ItemClassifyDesktopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_desktop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONTABVIEWPAGELAYOUT: {
        if ("layout/item_common_tab_viewpage_layout_0".equals(tag)) {
            return new ItemCommonTabViewpageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_tab_viewpage_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOPYTXTLAYOUT: {
        if ("layout/item_copy_txt_layout_0".equals(tag)) {
            return new ItemCopyTxtLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_txt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOPYTXTTYPELAYOUT: {
        if ("layout/item_copy_txt_type_layout_0".equals(tag)) {
            return new ItemCopyTxtTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_copy_txt_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREEHOMEVPLAYOUT: {
        if ("layout/item_free_home_vp_layout_0".equals(tag)) {
            return new ItemFreeHomeVpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_home_vp_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPLIVEWALLPAPER: {
        if ("layout/item_group_live_wallpaper_0".equals(tag)) {
            return new ItemGroupLiveWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_live_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORSERACELAMP: {
        if ("layout/item_horse_race_lamp_0".equals(tag)) {
            return new ItemHorseRaceLampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horse_race_lamp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTGROUPLAYOUT: {
        if ("layout/item_hot_group_layout_0".equals(tag)) {
            return new ItemHotGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_group_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTRECOMMENDSTATICWALLPAPERLAYOUT: {
        if ("layout/item_hot_recommend_static_wallpaper_layout_0".equals(tag)) {
            return new ItemHotRecommendStaticWallpaperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_recommend_static_wallpaper_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDICATOR: {
        if ("layout/item_indicator_0".equals(tag)) {
            return new ItemIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indicator is invalid. Received: " + tag);
      }
      // item_island (114) and activity_island (18) are different layouts with different tags and
      // binding classes, handled in different switches.
      case  LAYOUT_ITEMISLAND: {
        if ("layout/item_island_0".equals(tag)) {
            return new ItemIslandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_island is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEWALLPAPERTYPELAYOUT: {
        if ("layout/item_live_wallpaper_type_layout_0".equals(tag)) {
            return new ItemLiveWallpaperTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_wallpaper_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTSLAYOUT: {
        if ("layout/item_moments_layout_0".equals(tag)) {
            return new ItemMomentsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moments_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSETTING: {
        if ("layout/item_notification_setting_0".equals(tag)) {
            return new ItemNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATICLIVEWALLPAPERLAYOUT: {
        if ("layout/item_static_live_wallpaper_layout_0".equals(tag)) {
            return new ItemStaticLiveWallpaperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_static_live_wallpaper_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATICWALLPAPERLAYOUT: {
        if ("layout/item_static_wallpaper_layout_0".equals(tag)) {
            return new ItemStaticWallpaperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_static_wallpaper_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDWALLPAPERLAYOUT: {
        if ("layout/item_trend_wallpaper_layout_0".equals(tag)) {
            return new ItemTrendWallpaperLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_wallpaper_layout is invalid. Received: " + tag);
      }
      // layout_emoticon_item is 121 and layout_top is 122, the last two local numbers.
      case  LAYOUT_LAYOUTEMOTICONITEM: {
        if ("layout/layout_emoticon_item_0".equals(tag)) {
            return new LayoutEmoticonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_emoticon_item is invalid. Received: " + tag);
      }
      // Number 122, the highest: (122 - 1) / 50 = 2. A layout numbered 151 or higher would give 3
      // and would need another helper and another branch in getDataBinder.
      case  LAYOUT_LAYOUTTOP: {
        if ("layout/layout_top_0".equals(tag)) {
            return new LayoutTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top is invalid. Received: " + tag);
      }
    }
    // Returned only for a number with no case above; numbers 101 to 122 always return or throw
    // first.
    return null;
  }

  /**
   * Holds the BR-id-to-name table read by convertBrIdToString. As a nested static class it is
   * initialized on first access to sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered key; every other id is absent and reads as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-R.layout table read by getLayoutId. Like InnerBrLookup, it is built on first
   * access rather than when DataBinderMapperImpl is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the switch cases compare against, so each entry pairs
     * with one case. HashMap string keys match exactly and case-sensitively, like the equals
     * checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Each key is "layout/", the layout name and "_0", the same text its case expects. For
      // example, "layout/activity_about_us_0" maps to R.layout.activity_about_us, which the
      // SparseIntArray numbers 1.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_base_toolbar_view_pager_0", R.layout.activity_base_toolbar_view_pager);
      sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
      sKeys.put("layout/activity_classify_wallpaper_0", R.layout.activity_classify_wallpaper);
      sKeys.put("layout/activity_common_tab_view_page_0", R.layout.activity_common_tab_view_page);
      sKeys.put("layout/activity_config_0", R.layout.activity_config);
      sKeys.put("layout/activity_default_widget_setting_0", R.layout.activity_default_widget_setting);
      sKeys.put("layout/activity_edit_user_info2_0", R.layout.activity_edit_user_info2);
      sKeys.put("layout/activity_emoticons_0", R.layout.activity_emoticons);
      sKeys.put("layout/activity_encouragment_0", R.layout.activity_encouragment);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_group_image_preview_0", R.layout.activity_group_image_preview);
      sKeys.put("layout/activity_guess_like_0", R.layout.activity_guess_like);
      sKeys.put("layout/activity_head_image_browse_0", R.layout.activity_head_image_browse);
      sKeys.put("layout/activity_horse_race_lamp_0", R.layout.activity_horse_race_lamp);
      sKeys.put("layout/activity_hot_recommend_0", R.layout.activity_hot_recommend);
      sKeys.put("layout/activity_image_view_preview_0", R.layout.activity_image_view_preview);
      sKeys.put("layout/activity_island_0", R.layout.activity_island);
      sKeys.put("layout/activity_loan_new_0", R.layout.activity_loan_new);
      sKeys.put("layout/activity_loan_result_0", R.layout.activity_loan_result);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_search_0", R.layout.activity_main_search);
      sKeys.put("layout/activity_mine_container_0", R.layout.activity_mine_container);
      sKeys.put("layout/activity_my_type_0", R.layout.activity_my_type);
      sKeys.put("layout/activity_my_widget_0", R.layout.activity_my_widget);
      sKeys.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      sKeys.put("layout/activity_permission_setting_0", R.layout.activity_permission_setting);
      sKeys.put("layout/activity_power_splash_0", R.layout.activity_power_splash);
      sKeys.put("layout/activity_settings_user_0", R.layout.activity_settings_user);
      sKeys.put("layout/activity_small_widget_setting_0", R.layout.activity_small_widget_setting);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_text_wallpaper_0", R.layout.activity_text_wallpaper);
      sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
      sKeys.put("layout/activity_unit_convert_0", R.layout.activity_unit_convert);
      sKeys.put("layout/activity_user_edit_type_0", R.layout.activity_user_edit_type);
      sKeys.put("layout/activity_video_browse_0", R.layout.activity_video_browse);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_wx_0", R.layout.activity_wx);
      // Dialog tags; the same layouts carry numbers 40 to 53 in the SparseIntArray.
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_edit_custom_msg_0", R.layout.dialog_edit_custom_msg);
      sKeys.put("layout/dialog_equity_0", R.layout.dialog_equity);
      sKeys.put("layout/dialog_install_app_0", R.layout.dialog_install_app);
      sKeys.put("layout/dialog_install_app_no_permission_0", R.layout.dialog_install_app_no_permission);
      sKeys.put("layout/dialog_island_location_0", R.layout.dialog_island_location);
      sKeys.put("layout/dialog_island_manager_0", R.layout.dialog_island_manager);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_request_denied_0", R.layout.dialog_request_denied);
      sKeys.put("layout/dialog_request_permission_0", R.layout.dialog_request_permission);
      sKeys.put("layout/dialog_request_query_all_package_permission_0", R.layout.dialog_request_query_all_package_permission);
      sKeys.put("layout/dialog_setting_widget_success_tips_0", R.layout.dialog_setting_widget_success_tips);
      sKeys.put("layout/dialog_to_vip_0", R.layout.dialog_to_vip);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      // Fragment tags; their layouts carry numbers 54 to 87.
      sKeys.put("layout/fragment_base_toolbar_view_pager_0", R.layout.fragment_base_toolbar_view_pager);
      sKeys.put("layout/fragment_base_wallpaper_classify_0", R.layout.fragment_base_wallpaper_classify);
      sKeys.put("layout/fragment_bottom_bar_0", R.layout.fragment_bottom_bar);
      sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
      sKeys.put("layout/fragment_classify_live_wallpaper_0", R.layout.fragment_classify_live_wallpaper);
      sKeys.put("layout/fragment_common_tab_viewpage_0", R.layout.fragment_common_tab_viewpage);
      sKeys.put("layout/fragment_copy_txt_0", R.layout.fragment_copy_txt);
      sKeys.put("layout/fragment_copy_txt_list_0", R.layout.fragment_copy_txt_list);
      sKeys.put("layout/fragment_desktop_wallpaper_0", R.layout.fragment_desktop_wallpaper);
      sKeys.put("layout/fragment_emoticons_0", R.layout.fragment_emoticons);
      sKeys.put("layout/fragment_freewallpaper_classify_tab_0", R.layout.fragment_freewallpaper_classify_tab);
      sKeys.put("layout/fragment_freewallpaper_discover_tab_0", R.layout.fragment_freewallpaper_discover_tab);
      sKeys.put("layout/fragment_guess_lick_0", R.layout.fragment_guess_lick);
      sKeys.put("layout/fragment_head_and_emoji_0", R.layout.fragment_head_and_emoji);
      sKeys.put("layout/fragment_head_browse_0", R.layout.fragment_head_browse);
      sKeys.put("layout/fragment_headline_0", R.layout.fragment_headline);
      sKeys.put("layout/fragment_hot_recommend_static_wallpaper_0", R.layout.fragment_hot_recommend_static_wallpaper);
      sKeys.put("layout/fragment_interest_wallpaper_0", R.layout.fragment_interest_wallpaper);
      sKeys.put("layout/fragment_live_wallpaper_0", R.layout.fragment_live_wallpaper);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_moments_img_0", R.layout.fragment_moments_img);
      sKeys.put("layout/fragment_my_widget_0", R.layout.fragment_my_widget);
      sKeys.put("layout/fragment_other_0", R.layout.fragment_other);
      sKeys.put("layout/fragment_ring_vp_0", R.layout.fragment_ring_vp);
      sKeys.put("layout/fragment_ring_wallpaper_0", R.layout.fragment_ring_wallpaper);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_small_widget_0", R.layout.fragment_small_widget);
      sKeys.put("layout/fragment_static_wallpaper_0", R.layout.fragment_static_wallpaper);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_encouragement_0", R.layout.fragment_user_encouragement);
      sKeys.put("layout/fragment_user_type_edit_0", R.layout.fragment_user_type_edit);
      sKeys.put("layout/fragment_video_browse_0", R.layout.fragment_video_browse);
      sKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
      sKeys.put("layout/fragment_wallpaper_video_0", R.layout.fragment_wallpaper_video);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_white_0", R.layout.include_title_bar_white);
      // Island tags, for numbers 90 to 103. Lookups here are by string, so the split at 100/101
      // between the helper methods has no effect on this table.
      sKeys.put("layout/island_bee_0", R.layout.island_bee);
      sKeys.put("layout/island_cat_0", R.layout.island_cat);
      sKeys.put("layout/island_cat_appears_0", R.layout.island_cat_appears);
      sKeys.put("layout/island_dog_0", R.layout.island_dog);
      sKeys.put("layout/island_dolphin_0", R.layout.island_dolphin);
      sKeys.put("layout/island_jellyfish_0", R.layout.island_jellyfish);
      sKeys.put("layout/island_pac_man_0", R.layout.island_pac_man);
      sKeys.put("layout/island_pumpkin_0", R.layout.island_pumpkin);
      sKeys.put("layout/island_sloth_0", R.layout.island_sloth);
      sKeys.put("layout/island_snowflake_0", R.layout.island_snowflake);
      sKeys.put("layout/island_swallow_0", R.layout.island_swallow);
      sKeys.put("layout/island_swing_0", R.layout.island_swing);
      sKeys.put("layout/island_ufo_0", R.layout.island_ufo);
      sKeys.put("layout/island_wind_chimes_0", R.layout.island_wind_chimes);
      // Item tags, for numbers 104 to 120.
      sKeys.put("layout/item_classify_desktop_0", R.layout.item_classify_desktop);
      sKeys.put("layout/item_common_tab_viewpage_layout_0", R.layout.item_common_tab_viewpage_layout);
      sKeys.put("layout/item_copy_txt_layout_0", R.layout.item_copy_txt_layout);
      sKeys.put("layout/item_copy_txt_type_layout_0", R.layout.item_copy_txt_type_layout);
      sKeys.put("layout/item_free_home_vp_layout_0", R.layout.item_free_home_vp_layout);
      sKeys.put("layout/item_group_live_wallpaper_0", R.layout.item_group_live_wallpaper);
      sKeys.put("layout/item_horse_race_lamp_0", R.layout.item_horse_race_lamp);
      sKeys.put("layout/item_hot_group_layout_0", R.layout.item_hot_group_layout);
      sKeys.put("layout/item_hot_recommend_static_wallpaper_layout_0", R.layout.item_hot_recommend_static_wallpaper_layout);
      sKeys.put("layout/item_indicator_0", R.layout.item_indicator);
      sKeys.put("layout/item_island_0", R.layout.item_island);
      sKeys.put("layout/item_live_wallpaper_type_layout_0", R.layout.item_live_wallpaper_type_layout);
      sKeys.put("layout/item_moments_layout_0", R.layout.item_moments_layout);
      sKeys.put("layout/item_notification_setting_0", R.layout.item_notification_setting);
      sKeys.put("layout/item_static_live_wallpaper_layout_0", R.layout.item_static_live_wallpaper_layout);
      sKeys.put("layout/item_static_wallpaper_layout_0", R.layout.item_static_wallpaper_layout);
      sKeys.put("layout/item_trend_wallpaper_layout_0", R.layout.item_trend_wallpaper_layout);
      sKeys.put("layout/layout_emoticon_item_0", R.layout.layout_emoticon_item);
      // Last entry, so the map holds 122 distinct tags, one per case across the three switches.
      // Adding a layout means adding a line here as well as a constant, a SparseIntArray entry and
      // a case.
      sKeys.put("layout/layout_top_0", R.layout.layout_top);
    }
  }
}
