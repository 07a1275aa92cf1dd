/*
 * Gives each layout name a fixed int id. There are 842 public static final int constants, and
 * their values climb by exactly one per field from 0x7f0b0049 to 0x7f0b0392, following the
 * ascending character order of the names. No field is written after it is set and no code runs
 * here, so there is no shared mutable state and no call order to respect. A maintainer can predict
 * any field's value from its neighbours and can see where a new name would fall.
 */
package com.jallenia.wallpaper;

/**
 * Every member is a constant variable: a static final int set from a literal. Java code that reads
 * one, such as R$layout.activity_main, gets the number 0x7f0b009f copied into its own class at
 * build time and does not look it up here at run time. A reader built against an older value keeps
 * that older number until it is rebuilt. The fields are also valid switch case labels, and no two
 * share a value, so such a switch cannot have duplicate labels.
 */
public final class R$layout {

    /**
     * The sequence starts here at 0x7f0b0049, which is decimal 2131427401. All 842 values share
     * the high half 0x7f0b. Its top byte 0x7f is below 0x80, so every value is a positive int, and
     * comparing them as signed ints gives the same order as the hex listing. The abc_ names take
     * the first 28 slots, through abc_tooltip at 0x7f0b0064, because 0x64 minus 0x49 is 27 steps
     * past this one.
     */
    public static final int abc_action_bar_title_item=0x7f0b0049;

    public static final int abc_action_bar_up_container=0x7f0b004a;

    public static final int abc_action_menu_item_layout=0x7f0b004b;

    public static final int abc_action_menu_layout=0x7f0b004c;

    public static final int abc_action_mode_bar=0x7f0b004d;

    public static final int abc_action_mode_close_item_material=0x7f0b004e;

    public static final int abc_activity_chooser_view=0x7f0b004f;

    public static final int abc_activity_chooser_view_list_item=0x7f0b0050;

    public static final int abc_alert_dialog_button_bar_material=0x7f0b0051;

    public static final int abc_alert_dialog_material=0x7f0b0052;

    public static final int abc_alert_dialog_title_material=0x7f0b0053;

    public static final int abc_cascading_menu_item_layout=0x7f0b0054;

    public static final int abc_dialog_title_material=0x7f0b0055;

    public static final int abc_expanded_menu_layout=0x7f0b0056;

    /**
     * The four abc_list_menu_item_ variants run checkbox, icon, layout, radio at 0x7f0b0057
     * through 0x7f0b005a. That is plain letter order of the differing suffix (c, i, l, r), which
     * shows the sort looks at the first differing character and not at length.
     */
    public static final int abc_list_menu_item_checkbox=0x7f0b0057;

    public static final int abc_list_menu_item_icon=0x7f0b0058;

    public static final int abc_list_menu_item_layout=0x7f0b0059;

    public static final int abc_list_menu_item_radio=0x7f0b005a;

    public static final int abc_popup_menu_header_item_layout=0x7f0b005b;

    public static final int abc_popup_menu_item_layout=0x7f0b005c;

    public static final int abc_screen_content_include=0x7f0b005d;

    public static final int abc_screen_simple=0x7f0b005e;

    /**
     * When one name is a prefix of another, the shorter one comes first. abc_screen_simple takes
     * 0x7f0b005e and this longer name takes the very next value, 0x7f0b005f. Both sit between
     * abc_screen_content_include at 0x5d and abc_screen_toolbar at 0x60, so inserting a name in
     * the middle of the list pushes every later value up by one.
     */
    public static final int abc_screen_simple_overlay_action_mode=0x7f0b005f;

    public static final int abc_screen_toolbar=0x7f0b0060;

    public static final int abc_search_dropdown_item_icons_2line=0x7f0b0061;

    public static final int abc_search_view=0x7f0b0062;

    public static final int abc_select_dialog_material=0x7f0b0063;

    public static final int abc_tooltip=0x7f0b0064;

    /**
     * The activity_ group starts here. It is the second largest block, 125 names from 0x7f0b0065
     * to 0x7f0b00e1, since 0xe1 minus 0x65 is 124 steps. Its first entry is 28 slots past the
     * start of the table (0x65 minus 0x49 is 0x1c), which matches the 28 abc_ names before it.
     */
    public static final int activity_about_us=0x7f0b0065;

    public static final int activity_area_conversion=0x7f0b0066;

    public static final int activity_base_toolbar_view_pager=0x7f0b0067;

    public static final int activity_birth_personal=0x7f0b0068;

    public static final int activity_birth_personal_query_result=0x7f0b0069;

    public static final int activity_birthday=0x7f0b006a;

    public static final int activity_blood_match=0x7f0b006b;

    public static final int activity_blood_query_result=0x7f0b006c;

    public static final int activity_bmi=0x7f0b006d;

    public static final int activity_character_test=0x7f0b006e;

    public static final int activity_character_test_result=0x7f0b006f;

    public static final int activity_chemistry_formula_query=0x7f0b0070;

    public static final int activity_chinese_tradition_color=0x7f0b0071;

    public static final int activity_class=0x7f0b0072;

    public static final int activity_classify=0x7f0b0073;

    public static final int activity_classify_wallpaper=0x7f0b0074;

    public static final int activity_common_tab_view_page=0x7f0b0075;

    public static final int activity_config=0x7f0b0076;

    public static final int activity_currency=0x7f0b0077;

    public static final int activity_data_count=0x7f0b0078;

    public static final int activity_date_interval=0x7f0b0079;

    public static final int activity_default_widget_setting=0x7f0b007a;

    public static final int activity_device_lib_details=0x7f0b007b;

    public static final int activity_duration_calculation=0x7f0b007c;

    /**
     * A trailing digit does not move a name out of letter order. activity_edit_user_info2 at
     * 0x7f0b007d still sits between activity_duration_calculation at 0x7c and activity_emoticons
     * at 0x7e, because the first differing characters are d, e, e and then d against m.
     */
    public static final int activity_edit_user_info2=0x7f0b007d;

    public static final int activity_emoticons=0x7f0b007e;

    public static final int activity_encouragment=0x7f0b007f;

    public static final int activity_feedback=0x7f0b0080;

    public static final int activity_festival_and_solar_term=0x7f0b0081;

    public static final int activity_found_city_sp=0x7f0b0082;

    public static final int activity_found_router=0x7f0b0083;

    public static final int activity_found_router_time=0x7f0b0084;

    public static final int activity_found_user_sp=0x7f0b0085;

    public static final int activity_fraud_guide=0x7f0b0086;

    public static final int activity_gregorian_to_data=0x7f0b0087;

    public static final int activity_group_image_preview=0x7f0b0088;

    public static final int activity_guess_like=0x7f0b0089;

    public static final int activity_head_image_browse=0x7f0b008a;

    public static final int activity_heat_conversion=0x7f0b008b;

    public static final int activity_horse_race_lamp=0x7f0b008c;

    public static final int activity_hot_recommend=0x7f0b008d;

    public static final int activity_hot_wallpaper=0x7f0b008e;

    public static final int activity_image_view_preview=0x7f0b008f;

    public static final int activity_internet_speed_knowledge=0x7f0b0090;

    public static final int activity_island=0x7f0b0091;

    public static final int activity_joke=0x7f0b0092;

    public static final int activity_lib_ip=0x7f0b0093;

    /**
     * activity_lib_ip at 0x7f0b0093 is a prefix of this name, so this one follows at 0x7f0b0094,
     * and activity_loan at 0x95 comes after both. A lookup that matches on the prefix
     * activity_lib_ip would therefore meet two ids, not one.
     */
    public static final int activity_lib_ip_new=0x7f0b0094;

    public static final int activity_loan=0x7f0b0095;

    public static final int activity_loan_count=0x7f0b0096;

    public static final int activity_loan_new=0x7f0b0097;

    public static final int activity_loan_rate=0x7f0b0098;

    public static final int activity_loan_result=0x7f0b0099;

    /**
     * activity_loan_result_meshworkkyes follows activity_loan_result directly, at 0x7f0b009a after
     * 0x7f0b0099, by the same prefix-first rule. Both sit after activity_loan_rate at 0x98,
     * because t comes after r.
     */
    public static final int activity_loan_result_meshworkkyes=0x7f0b009a;

    public static final int activity_local_reward=0x7f0b009b;

    public static final int activity_login=0x7f0b009c;

    public static final int activity_lottery_red_packet=0x7f0b009d;

    public static final int activity_lunch_time=0x7f0b009e;

    /**
     * activity_main is 0x7f0b009f, decimal 2131427487. To match a decimal id seen in a log against
     * this list, subtract 2131427328, the value of 0x7f0b0000. Here that leaves 159, which is 0x9f
     * and so this field.
     */
    public static final int activity_main=0x7f0b009f;

    public static final int activity_main_search=0x7f0b00a0;

    public static final int activity_maths_formula_query=0x7f0b00a1;

    public static final int activity_message=0x7f0b00a2;

    public static final int activity_mine_container=0x7f0b00a3;

    public static final int activity_monetary_unit=0x7f0b00a4;

    public static final int activity_my_type=0x7f0b00a5;

    public static final int activity_my_widget=0x7f0b00a6;

    public static final int activity_net_acceleration=0x7f0b00a7;

    public static final int activity_net_work_new=0x7f0b00a8;

    /**
     * The underscore sorts below every lowercase letter, which explains this run.
     * activity_net_work_new is at 0xa8, then its _fspt and _v2 extensions at 0xa9 and 0xaa, and
     * only then activity_network_acceleration at 0xab, because at the differing position '_'
     * (0x5F) is less than 'w' (0x77).
     */
    public static final int activity_net_work_new_fspt=0x7f0b00a9;

    public static final int activity_net_work_new_v2=0x7f0b00aa;

    public static final int activity_network_acceleration=0x7f0b00ab;

    public static final int activity_network_acceleration_result=0x7f0b00ac;

    public static final int activity_noise_check=0x7f0b00ad;

    public static final int activity_notification_setting=0x7f0b00ae;

    public static final int activity_password_generation=0x7f0b00af;

    public static final int activity_permission_setting=0x7f0b00b0;

    public static final int activity_physics_formula_query=0x7f0b00b1;

    public static final int activity_ping=0x7f0b00b2;

    /**
     * The four activity_ping names hold 0x7f0b00b2 through 0x7f0b00b5: the bare name first, then
     * _fspt, _lib and _roundness in letter order of the suffix.
     */
    public static final int activity_ping_fspt=0x7f0b00b3;

    public static final int activity_ping_lib=0x7f0b00b4;

    public static final int activity_ping_roundness=0x7f0b00b5;

    public static final int activity_power_splash=0x7f0b00b6;

    public static final int activity_qy_feedback_log=0x7f0b00b7;

    public static final int activity_random_number=0x7f0b00b8;

    public static final int activity_red_packet_rain=0x7f0b00b9;

    public static final int activity_remove_obstacles=0x7f0b00ba;

    public static final int activity_restriction_rules=0x7f0b00bb;

    public static final int activity_scanning_internet=0x7f0b00bc;

    public static final int activity_scanning_internet_fspt=0x7f0b00bd;

    public static final int activity_scanning_internet_new=0x7f0b00be;

    public static final int activity_search=0x7f0b00bf;

    public static final int activity_settings_user=0x7f0b00c0;

    public static final int activity_sleep_time=0x7f0b00c1;

    public static final int activity_small_widget_setting=0x7f0b00c2;

    public static final int activity_sms_login=0x7f0b00c3;

    public static final int activity_speed_result=0x7f0b00c4;

    public static final int activity_speed_test=0x7f0b00c5;

    public static final int activity_start_red_packet_rain=0x7f0b00c6;

    public static final int activity_summary_tips=0x7f0b00c7;

    public static final int activity_summary_tips_detail=0x7f0b00c8;

    public static final int activity_temp=0x7f0b00c9;

    public static final int activity_test_speed=0x7f0b00ca;

    public static final int activity_test_speed_new=0x7f0b00cb;

    public static final int activity_text_wallpaper=0x7f0b00cc;

    public static final int activity_tips_detail=0x7f0b00cd;

    public static final int activity_today_gas_price=0x7f0b00ce;

    public static final int activity_traffic_classroom=0x7f0b00cf;

    public static final int activity_translate=0x7f0b00d0;

    public static final int activity_unit_convert=0x7f0b00d1;

    public static final int activity_user_edit_type=0x7f0b00d2;

    public static final int activity_video_browse=0x7f0b00d3;

    public static final int activity_vip=0x7f0b00d4;

    public static final int activity_volume_conversion=0x7f0b00d5;

    public static final int activity_web_util=0x7f0b00d6;

    public static final int activity_weight_conversion=0x7f0b00d7;

    public static final int activity_what_eat_today=0x7f0b00d8;

    public static final int activity_wifi_analysis=0x7f0b00d9;

    public static final int activity_world_time=0x7f0b00da;

    public static final int activity_wx=0x7f0b00db;

    public static final int activity_zip_code=0x7f0b00dc;

    public static final int activity_zodiac_match=0x7f0b00dd;

    public static final int activity_zodiac_match_result=0x7f0b00de;

    public static final int activity_zodiac_query=0x7f0b00df;

    public static final int activity_zodiac_query_result=0x7f0b00e0;

    public static final int activity_zodiac_text_detail=0x7f0b00e1;

    /**
     * Two agreement_ names take 0x7f0b00e2 and 0x7f0b00e3, right after the last activity_ value at
     * 0xe1. The two authsdk_ names follow at 0xe4 and 0xe5, because the i of activity and the g of
     * agreement come before the u of authsdk.
     */
    public static final int agreement_bottom_one_layout=0x7f0b00e2;

    public static final int agreement_bottom_two_layout=0x7f0b00e3;

    public static final int authsdk_dialog_layout=0x7f0b00e4;

    public static final int authsdk_loading_dialog_layout=0x7f0b00e5;

    public static final int baidu_mobads_notification_layout=0x7f0b00e6;

    public static final int brvah_quick_view_load_more=0x7f0b00e7;

    /**
     * The three custom_ names hold 0x7f0b00e8 through 0x7f0b00ea. The two cv_ names then take 0xeb
     * and 0xec, which is letter order: u comes before v in the second character.
     */
    public static final int custom_dialog=0x7f0b00e8;

    public static final int custom_port_dialog_action_bar=0x7f0b00e9;

    public static final int custom_view_arc_progress=0x7f0b00ea;

    public static final int cv_layout_calendar_view=0x7f0b00eb;

    public static final int cv_week_bar=0x7f0b00ec;

    /**
     * The design_ group holds 15 names, 0x7f0b00ed through 0x7f0b00fb. It ends just below 0xfc,
     * where the dialog_ block begins, since design and dialog first differ at e against i.
     */
    public static final int design_bottom_navigation_item=0x7f0b00ed;

    public static final int design_bottom_sheet_dialog=0x7f0b00ee;

    public static final int design_layout_snackbar=0x7f0b00ef;

    public static final int design_layout_snackbar_include=0x7f0b00f0;

    public static final int design_layout_tab_icon=0x7f0b00f1;

    public static final int design_layout_tab_text=0x7f0b00f2;

    public static final int design_menu_item_action_area=0x7f0b00f3;

    public static final int design_navigation_item=0x7f0b00f4;

    public static final int design_navigation_item_header=0x7f0b00f5;

    public static final int design_navigation_item_separator=0x7f0b00f6;

    public static final int design_navigation_item_subheader=0x7f0b00f7;

    public static final int design_navigation_menu=0x7f0b00f8;

    public static final int design_navigation_menu_item=0x7f0b00f9;

    public static final int design_text_input_end_icon=0x7f0b00fa;

    public static final int design_text_input_start_icon=0x7f0b00fb;

    /**
     * The dialog_ group starts here. It is 62 names from 0x7f0b00fc to 0x7f0b0139, because 0x139
     * minus 0xfc is 61 steps. It is the first block whose values reach past one byte in the low
     * half.
     */
    public static final int dialog_app_usage_permission=0x7f0b00fc;

    public static final int dialog_ask_play_reward_video=0x7f0b00fd;

    public static final int dialog_bottom=0x7f0b00fe;

    public static final int dialog_close_confirm=0x7f0b00ff;

    /**
     * Here the low half rolls over from 0x00ff to 0x0100. dialog_close_confirm holds the last
     * 0x00xx value and dialog_close_feed the first 0x01xx one, a single step from 255 to 256. The
     * high half stays 0x7f0b, so nothing about the int's sign or range changes.
     */
    public static final int dialog_close_feed=0x7f0b0100;

    public static final int dialog_common=0x7f0b0101;

    public static final int dialog_common_sg=0x7f0b0102;

    public static final int dialog_constellation=0x7f0b0103;

    public static final int dialog_contact_service=0x7f0b0104;

    public static final int dialog_edit_custom_msg=0x7f0b0105;

    public static final int dialog_equity=0x7f0b0106;

    /**
     * The three dialog_footer_style_ names run 1, 2, 3 at 0x7f0b0107 through 0x7f0b0109. They come
     * before dialog_get_double_gold at 0x10a because f sorts before g.
     */
    public static final int dialog_footer_style_1=0x7f0b0107;

    public static final int dialog_footer_style_2=0x7f0b0108;

    public static final int dialog_footer_style_3=0x7f0b0109;

    public static final int dialog_get_double_gold=0x7f0b010a;

    public static final int dialog_get_gold=0x7f0b010b;

    public static final int dialog_header_style_1=0x7f0b010c;

    public static final int dialog_header_style_2=0x7f0b010d;

    public static final int dialog_header_style_3=0x7f0b010e;

    /**
     * dialog_header_style_default comes after dialog_header_style_3 and takes 0x7f0b010f after
     * 0x10e, because the digit '3' (0x33) sorts below the letter 'd' (0x64). A name built from a
     * style number therefore never collides with this one.
     */
    public static final int dialog_header_style_default=0x7f0b010f;

    public static final int dialog_install_app=0x7f0b0110;

    public static final int dialog_install_app_no_permission=0x7f0b0111;

    public static final int dialog_ip_layout=0x7f0b0112;

    public static final int dialog_island_location=0x7f0b0113;

    public static final int dialog_island_manager=0x7f0b0114;

    /**
     * dialog_loading1, 2 and 3 take 0x7f0b0115, 0x116 and 0x117 in digit order. The number in each
     * name is one less than its offset from 0x114, for example 0x117 minus 0x114 is 3, but nothing
     * in the class ties the two together.
     */
    public static final int dialog_loading1=0x7f0b0115;

    public static final int dialog_loading2=0x7f0b0116;

    public static final int dialog_loading3=0x7f0b0117;

    public static final int dialog_loan_type=0x7f0b0118;

    public static final int dialog_location_tips=0x7f0b0119;

    public static final int dialog_login=0x7f0b011a;

    public static final int dialog_lunch_bottom=0x7f0b011b;

    public static final int dialog_lunch_rule=0x7f0b011c;

    public static final int dialog_money=0x7f0b011d;

    public static final int dialog_never_agranted=0x7f0b011e;

    public static final int dialog_never_noise_agranted=0x7f0b011f;

    public static final int dialog_noise_tips=0x7f0b0120;

    public static final int dialog_other_suggestion=0x7f0b0121;

    public static final int dialog_permission_emote_tips=0x7f0b0122;

    public static final int dialog_permission_location=0x7f0b0123;

    public static final int dialog_permission_tips=0x7f0b0124;

    public static final int dialog_pre_req_permission=0x7f0b0125;

    public static final int dialog_request_denied=0x7f0b0126;

    public static final int dialog_request_permission=0x7f0b0127;

    public static final int dialog_request_query_all_package_permission=0x7f0b0128;

    public static final int dialog_reward_video_confirm=0x7f0b0129;

    public static final int dialog_set_wallpaper=0x7f0b012a;

    public static final int dialog_set_wallpaper_blocking=0x7f0b012b;

    public static final int dialog_set_wallpaper_result=0x7f0b012c;

    public static final int dialog_setting_widget_success_tips=0x7f0b012d;

    public static final int dialog_share_layout=0x7f0b012e;

    public static final int dialog_sleep_rule=0x7f0b012f;

    public static final int dialog_splash_login_fail=0x7f0b0130;

    public static final int dialog_state_never=0x7f0b0131;

    public static final int dialog_test_speed_desc=0x7f0b0132;

    public static final int dialog_tips=0x7f0b0133;

    public static final int dialog_to_vip=0x7f0b0134;

    public static final int dialog_user_cancel_dialog=0x7f0b0135;

    public static final int dialog_user_out_dialog=0x7f0b0136;

    public static final int dialog_video_wallpaper_layout=0x7f0b0137;

    public static final int dialog_vip=0x7f0b0138;

    public static final int dialog_wx_login_tips=0x7f0b0139;

    /**
     * Three unprefixed names fill the gap between the dialog_ and fragment_ blocks:
     * empty_spt_fragment at 0x7f0b013a, expand_button at 0x13b and festival_child_item_layout at
     * 0x13c. empty and expand sort by their second letter, m before x.
     */
    public static final int empty_spt_fragment=0x7f0b013a;

    public static final int expand_button=0x7f0b013b;

    public static final int festival_child_item_layout=0x7f0b013c;

    /**
     * The fragment_ group starts here with 70 names, 0x7f0b013d through 0x7f0b0182, since 0x182
     * minus 0x13d is 69 steps.
     */
    public static final int fragment_article=0x7f0b013d;

    public static final int fragment_artile_page=0x7f0b013e;

    public static final int fragment_base_toolbar_view_pager=0x7f0b013f;

    public static final int fragment_base_wallpaper_classify=0x7f0b0140;

    public static final int fragment_bottom_bar=0x7f0b0141;

    public static final int fragment_calendar=0x7f0b0142;

    /**
     * fragment_calendar_v2 directly follows fragment_calendar, at 0x143 after 0x142, by the
     * prefix-first rule. fragment_class at 0x144 comes after both because at the differing
     * position 'l' is greater than '_'... no: calendar and class first differ at 'l' against 'a',
     * and 'a' is lower, so fragment_calendar and its extension sort first.
     */
    public static final int fragment_calendar_v2=0x7f0b0143;

    public static final int fragment_class=0x7f0b0144;

    public static final int fragment_classify=0x7f0b0145;

    public static final int fragment_classify_live_wallpaper=0x7f0b0146;

    public static final int fragment_common_tab_viewpage=0x7f0b0147;

    public static final int fragment_copy_txt=0x7f0b0148;

    public static final int fragment_copy_txt_list=0x7f0b0149;

    public static final int fragment_countdown=0x7f0b014a;

    public static final int fragment_data_count=0x7f0b014b;

    public static final int fragment_desktop_wallpaper=0x7f0b014c;

    public static final int fragment_device_info=0x7f0b014d;

    public static final int fragment_emoticons=0x7f0b014e;

    public static final int fragment_festival=0x7f0b014f;

    public static final int fragment_festival_solar_term=0x7f0b0150;

    public static final int fragment_found=0x7f0b0151;

    public static final int fragment_freewallpaper_classify_tab=0x7f0b0152;

    public static final int fragment_freewallpaper_discover_tab=0x7f0b0153;

    public static final int fragment_guess_lick=0x7f0b0154;

    public static final int fragment_head_and_emoji=0x7f0b0155;

    public static final int fragment_head_browse=0x7f0b0156;

    public static final int fragment_headline=0x7f0b0157;

    public static final int fragment_holiday=0x7f0b0158;

    public static final int fragment_hot_recommend_static_wallpaper=0x7f0b0159;

    public static final int fragment_interest_wallpaper=0x7f0b015a;

    public static final int fragment_joke=0x7f0b015b;

    public static final int fragment_lib_battery_info=0x7f0b015c;

    public static final int fragment_lib_encouragement=0x7f0b015d;

    public static final int fragment_license_dialog=0x7f0b015e;

    public static final int fragment_live_wallpaper=0x7f0b015f;

    public static final int fragment_loan=0x7f0b0160;

    public static final int fragment_loan_meshworkkyes=0x7f0b0161;

    public static final int fragment_local_feed=0x7f0b0162;

    public static final int fragment_main=0x7f0b0163;

    public static final int fragment_moments_img=0x7f0b0164;

    public static final int fragment_monet=0x7f0b0165;

    public static final int fragment_my_widget=0x7f0b0166;

    public static final int fragment_new_weather=0x7f0b0167;

    public static final int fragment_number_transition=0x7f0b0168;

    public static final int fragment_other=0x7f0b0169;

    public static final int fragment_public_vacation=0x7f0b016a;

    public static final int fragment_remove_obstacles=0x7f0b016b;

    public static final int fragment_request_permission_dialog=0x7f0b016c;

    /**
     * The five fragment_request_ names hold 0x7f0b016c through 0x7f0b0170.
     * fragment_request_permission_dialog comes first because p sorts before s and u. The two
     * sdcard names follow in the order manager then permission, because m comes before p.
     */
    public static final int fragment_request_sdcard_manager_permission_dialog=0x7f0b016d;

    public static final int fragment_request_sdcard_permission_dialog=0x7f0b016e;

    public static final int fragment_request_system_permission_dialog=0x7f0b016f;

    public static final int fragment_request_useage_permission_dialog=0x7f0b0170;

    public static final int fragment_ring_vp=0x7f0b0171;

    public static final int fragment_ring_wallpaper=0x7f0b0172;

    public static final int fragment_settings=0x7f0b0173;

    public static final int fragment_small_widget=0x7f0b0174;

    public static final int fragment_solarterm=0x7f0b0175;

    public static final int fragment_speed_test=0x7f0b0176;

    public static final int fragment_static_wallpaper=0x7f0b0177;

    public static final int fragment_today_history=0x7f0b0178;

    public static final int fragment_traffic_calendar=0x7f0b0179;

    public static final int fragment_traffic_restriction=0x7f0b017a;

    public static final int fragment_user=0x7f0b017b;

    public static final int fragment_user_encouragement=0x7f0b017c;

    public static final int fragment_user_type_edit=0x7f0b017d;

    public static final int fragment_video_browse=0x7f0b017e;

    public static final int fragment_wallpaper=0x7f0b017f;

    public static final int fragment_wallpaper_video=0x7f0b0180;

    public static final int fragment_weather_line=0x7f0b0181;

    public static final int fragment_yun_shi=0x7f0b0182;

    /**
     * image_frame stands alone at 0x7f0b0183, between the last fragment_ value at 0x182 and the
     * first include_ value at 0x184. It sorts before include_ because 'm' comes before 'n' in the
     * second character.
     */
    public static final int image_frame=0x7f0b0183;

    /**
     * The include_ group holds 26 names, 0x7f0b0184 through 0x7f0b019d. Its numbered runs each
     * keep digit order inside: countdown 1 to 5 at 0x185 to 0x189, fasttool 1 to 4 at 0x18b to
     * 0x18e, image 1 to 5 at 0x18f to 0x193, and x_panel 1 to 5 at 0x199 to 0x19d.
     */
    public static final int include_content_editor=0x7f0b0184;

    public static final int include_countdown_1=0x7f0b0185;

    public static final int include_countdown_2=0x7f0b0186;

    public static final int include_countdown_3=0x7f0b0187;

    public static final int include_countdown_4=0x7f0b0188;

    public static final int include_countdown_5=0x7f0b0189;

    public static final int include_default_small_widget=0x7f0b018a;

    public static final int include_fasttool_1=0x7f0b018b;

    public static final int include_fasttool_2=0x7f0b018c;

    public static final int include_fasttool_3=0x7f0b018d;

    public static final int include_fasttool_4=0x7f0b018e;

    public static final int include_image_1=0x7f0b018f;

    public static final int include_image_2=0x7f0b0190;

    public static final int include_image_3=0x7f0b0191;

    public static final int include_image_4=0x7f0b0192;

    public static final int include_image_5=0x7f0b0193;

    public static final int include_loading_view=0x7f0b0194;

    public static final int include_pickerview_topbar=0x7f0b0195;

    public static final int include_title_bar=0x7f0b0196;

    public static final int include_title_bar_black=0x7f0b0197;

    public static final int include_title_bar_white=0x7f0b0198;

    public static final int include_x_panel_1=0x7f0b0199;

    public static final int include_x_panel_2=0x7f0b019a;

    public static final int include_x_panel_3=0x7f0b019b;

    public static final int include_x_panel_4=0x7f0b019c;

    public static final int include_x_panel_5=0x7f0b019d;

    /**
     * The island_ group holds 18 names from 0x7f0b019e to 0x7f0b01af. It sits before item_ because
     * is sorts before it. island_cat_appears follows island_cat by the prefix-first rule, at 0x1a0
     * after 0x19f.
     */
    public static final int island_bee=0x7f0b019e;

    public static final int island_cat=0x7f0b019f;

    public static final int island_cat_appears=0x7f0b01a0;

    public static final int island_dog=0x7f0b01a1;

    public static final int island_dolphin=0x7f0b01a2;

    public static final int island_jellyfish=0x7f0b01a3;

    public static final int island_pac_man=0x7f0b01a4;

    public static final int island_pumpkin=0x7f0b01a5;

    public static final int island_receiver_blue=0x7f0b01a6;

    /**
     * The four island_receiver_ names take 0x7f0b01a6 through 0x7f0b01a9 in the order blue,
     * charge, custom, message. charge comes before custom because h sorts before u.
     */
    public static final int island_receiver_charge=0x7f0b01a7;

    public static final int island_receiver_custom=0x7f0b01a8;

    public static final int island_receiver_message=0x7f0b01a9;

    public static final int island_sloth=0x7f0b01aa;

    public static final int island_snowflake=0x7f0b01ab;

    public static final int island_swallow=0x7f0b01ac;

    public static final int island_swing=0x7f0b01ad;

    public static final int island_ufo=0x7f0b01ae;

    public static final int island_wind_chimes=0x7f0b01af;

    /**
     * The item_ group starts here. It holds 105 names from 0x7f0b01b0 to 0x7f0b0218, so 0x218
     * minus 0x1b0 is 104 steps.
     */
    public static final int item_add_image=0x7f0b01b0;

    public static final int item_article_feed_ad_view=0x7f0b01b1;

    public static final int item_article_info=0x7f0b01b2;

    public static final int item_base_wallpaper=0x7f0b01b3;

    /**
     * item_base_wallpaper_new takes 0x7f0b01b4, one past item_base_wallpaper at 0x1b3.
     */
    public static final int item_base_wallpaper_new=0x7f0b01b4;

    public static final int item_calendar_date_new=0x7f0b01b5;

    public static final int item_calendar_layout=0x7f0b01b6;

    public static final int item_character_des=0x7f0b01b7;

    public static final int item_charater_question=0x7f0b01b8;

    public static final int item_chemistry_formula=0x7f0b01b9;

    public static final int item_classify_desktop=0x7f0b01ba;

    public static final int item_common_ad_layout=0x7f0b01bb;

    public static final int item_common_tab_viewpage_layout=0x7f0b01bc;

    public static final int item_common_vp_ad_layout=0x7f0b01bd;

    public static final int item_copy_txt_layout=0x7f0b01be;

    public static final int item_copy_txt_type_layout=0x7f0b01bf;

    public static final int item_data_currency=0x7f0b01c0;

    public static final int item_dialog_constellation=0x7f0b01c1;

    public static final int item_found_city_sp=0x7f0b01c2;

    public static final int item_found_router=0x7f0b01c3;

    public static final int item_found_time_router=0x7f0b01c4;

    public static final int item_found_user_sp=0x7f0b01c5;

    public static final int item_frag_loan=0x7f0b01c6;

    public static final int item_free_home_vp_layout=0x7f0b01c7;

    public static final int item_freewallpaper_classify_ad=0x7f0b01c8;

    public static final int item_freewallpaper_classify_wallpaper=0x7f0b01c9;

    public static final int item_freewallpaper_discover_tab=0x7f0b01ca;

    public static final int item_freewallpaper_discover_tab_child=0x7f0b01cb;

    public static final int item_gas_price=0x7f0b01cc;

    public static final int item_group_image_preview=0x7f0b01cd;

    public static final int item_group_live_wallpaper=0x7f0b01ce;

    public static final int item_guess_like_ad=0x7f0b01cf;

    public static final int item_guess_like_wallpaper=0x7f0b01d0;

    public static final int item_history_today_layout=0x7f0b01d1;

    public static final int item_history_today_style2_layout=0x7f0b01d2;

    public static final int item_holidays=0x7f0b01d3;

    public static final int item_holidays_child=0x7f0b01d4;

    public static final int item_home_more_wallpaper=0x7f0b01d5;

    public static final int item_horse_race_lamp=0x7f0b01d6;

    public static final int item_hot_group_layout=0x7f0b01d7;

    public static final int item_hot_recommend_static_wallpaper_layout=0x7f0b01d8;

    public static final int item_image_preview=0x7f0b01d9;

    public static final int item_indicator=0x7f0b01da;

    public static final int item_interval_image=0x7f0b01db;

    public static final int item_island=0x7f0b01dc;

    public static final int item_island_show=0x7f0b01dd;

    public static final int item_line_future_weather=0x7f0b01de;

    public static final int item_live_wallpaper_type_layout=0x7f0b01df;

    public static final int item_loan=0x7f0b01e0;

    public static final int item_local_app=0x7f0b01e1;

    public static final int item_lottery_continue_coin=0x7f0b01e2;

    public static final int item_lottery_obtain_coin=0x7f0b01e3;

    public static final int item_main_ad=0x7f0b01e4;

    public static final int item_main_wallpaper=0x7f0b01e5;

    public static final int item_maths_formula=0x7f0b01e6;

    public static final int item_maths_son=0x7f0b01e7;

    public static final int item_moments_layout=0x7f0b01e8;

    public static final int item_my_widget=0x7f0b01e9;

    public static final int item_new_video_wallpaper=0x7f0b01ea;

    public static final int item_newest_video=0x7f0b01eb;

    public static final int item_notification_setting=0x7f0b01ec;

    public static final int item_packet_rain_coin=0x7f0b01ed;

    /**
     * item_packet_rain_doublie_coin is used as it stands. It follows item_packet_rain_coin, at
     * 0x1ee after 0x1ed, because c sorts before d.
     */
    public static final int item_packet_rain_doublie_coin=0x7f0b01ee;

    public static final int item_physics_formula=0x7f0b01ef;

    public static final int item_ping=0x7f0b01f0;

    public static final int item_ping_roundness=0x7f0b01f1;

    public static final int item_public_vacation=0x7f0b01f2;

    public static final int item_public_vacation_child=0x7f0b01f3;

    public static final int item_random_number=0x7f0b01f4;

    public static final int item_rate=0x7f0b01f5;

    public static final int item_recommend_wallpaper=0x7f0b01f6;

    public static final int item_red_packet_rain_dismiss=0x7f0b01f7;

    public static final int item_remove_obstacles_main=0x7f0b01f8;

    public static final int item_remove_obstacles_secondary=0x7f0b01f9;

    public static final int item_remove_obstacles_test_speed=0x7f0b01fa;

    public static final int item_scanning_internet=0x7f0b01fb;

    public static final int item_scanning_internet_fspt=0x7f0b01fc;

    public static final int item_scanning_internet_new=0x7f0b01fd;

    public static final int item_small_widget=0x7f0b01fe;

    public static final int item_small_widget_tab=0x7f0b01ff;

    public static final int item_solar_term=0x7f0b0200;

    public static final int item_speed_test_fragment=0x7f0b0201;

    public static final int item_star_chat=0x7f0b0202;

    public static final int item_star_read=0x7f0b0203;

    public static final int item_static_live_wallpaper_layout=0x7f0b0204;

    public static final int item_static_wallpaper_layout=0x7f0b0205;

    public static final int item_tab_date=0x7f0b0206;

    public static final int item_test_speed=0x7f0b0207;

    public static final int item_test_speed_new=0x7f0b0208;

    public static final int item_theme_all_ad=0x7f0b0209;

    public static final int item_tradition_color=0x7f0b020a;

    public static final int item_trend_wallpaper_layout=0x7f0b020b;

    public static final int item_vip_equity=0x7f0b020c;

    public static final int item_vip_info=0x7f0b020d;

    public static final int item_wallpaper_ad_layout=0x7f0b020e;

    public static final int item_wallpaper_group_image_layout=0x7f0b020f;

    public static final int item_wallpaper_group_type_layout=0x7f0b0210;

    public static final int item_wallpaper_text_ad_layout=0x7f0b0211;

    public static final int item_wallpaper_type_layout=0x7f0b0212;

    public static final int item_wallpaper_video_layout=0x7f0b0213;

    public static final int item_weather_forty_weather=0x7f0b0214;

    public static final int item_wifi_analysis_history=0x7f0b0215;

    public static final int item_zodiac=0x7f0b0216;

    public static final int item_zodiac_match=0x7f0b0217;

    public static final int item_zodiac_select=0x7f0b0218;

    /**
     * The ksad_ group starts here and is the largest block: 154 names from 0x7f0b0219 to
     * 0x7f0b02b2, which is decimal 2131428018 at the end. It alone covers more than a sixth of the
     * 842 values, so any id between 537 and 690 above 0x7f0b0000 belongs to it.
     */
    public static final int ksad_activity_ad_land_page=0x7f0b0219;

    public static final int ksad_activity_ad_video_webview=0x7f0b021a;

    public static final int ksad_activity_ad_webview=0x7f0b021b;

    public static final int ksad_activity_apk_info_landscape=0x7f0b021c;

    public static final int ksad_activity_feed_download=0x7f0b021d;

    public static final int ksad_activity_fullscreen_native=0x7f0b021e;

    public static final int ksad_activity_fullscreen_tk=0x7f0b021f;

    public static final int ksad_activity_fullscreen_video_legacy=0x7f0b0220;

    public static final int ksad_activity_land_page_horizontal=0x7f0b0221;

    public static final int ksad_activity_landpage=0x7f0b0222;

    public static final int ksad_activity_playable=0x7f0b0223;

    public static final int ksad_activity_preview_topbar=0x7f0b0224;

    public static final int ksad_activity_reward_neo=0x7f0b0225;

    public static final int ksad_activity_reward_neo_native=0x7f0b0226;

    public static final int ksad_activity_reward_preview=0x7f0b0227;

    public static final int ksad_activity_reward_video_legacy=0x7f0b0228;

    public static final int ksad_activity_simple_ad_webview=0x7f0b0229;

    public static final int ksad_activity_title_bar=0x7f0b022a;

    public static final int ksad_ad_land_page_native=0x7f0b022b;

    public static final int ksad_ad_landingpage_layout=0x7f0b022c;

    public static final int ksad_ad_web_card_layout=0x7f0b022d;

    public static final int ksad_app_score=0x7f0b022e;

    public static final int ksad_author_icon=0x7f0b022f;

    public static final int ksad_auto_close=0x7f0b0230;

    public static final int ksad_card_tips=0x7f0b0231;

    public static final int ksad_common_app_card=0x7f0b0232;

    public static final int ksad_common_app_card_land=0x7f0b0233;

    public static final int ksad_content_alliance_toast=0x7f0b0234;

    /**
     * ksad_content_alliance_toast_2 at 0x235 falls between the bare name at 0x234 and
     * ksad_content_alliance_toast_light at 0x236, because the digit '2' sorts below the letter
     * 'l'.
     */
    public static final int ksad_content_alliance_toast_2=0x7f0b0235;

    public static final int ksad_content_alliance_toast_light=0x7f0b0236;

    public static final int ksad_datail_webview_container=0x7f0b0237;

    public static final int ksad_detail_webview=0x7f0b0238;

    public static final int ksad_download_dialog_layout=0x7f0b0239;

    public static final int ksad_download_progress_bar=0x7f0b023a;

    public static final int ksad_download_progress_layout=0x7f0b023b;

    public static final int ksad_draw_card_app=0x7f0b023c;

    public static final int ksad_draw_card_h5=0x7f0b023d;

    public static final int ksad_draw_download_bar=0x7f0b023e;

    public static final int ksad_draw_layout=0x7f0b023f;

    public static final int ksad_draw_video_tailframe=0x7f0b0240;

    public static final int ksad_endcard_close_view=0x7f0b0241;

    public static final int ksad_feed_app_download=0x7f0b0242;

    public static final int ksad_feed_label_dislike=0x7f0b0243;

    public static final int ksad_feed_open_h5=0x7f0b0244;

    public static final int ksad_feed_shake=0x7f0b0245;

    public static final int ksad_feed_text_above_group_image=0x7f0b0246;

    public static final int ksad_feed_text_above_image=0x7f0b0247;

    public static final int ksad_feed_text_above_video=0x7f0b0248;

    public static final int ksad_feed_text_below_image=0x7f0b0249;

    public static final int ksad_feed_text_below_video=0x7f0b024a;

    public static final int ksad_feed_text_immerse_image=0x7f0b024b;

    public static final int ksad_feed_text_left_image=0x7f0b024c;

    public static final int ksad_feed_text_right_image=0x7f0b024d;

    public static final int ksad_feed_tkview=0x7f0b024e;

    public static final int ksad_feed_video=0x7f0b024f;

    public static final int ksad_feed_video_palyer_controller=0x7f0b0250;

    public static final int ksad_feed_webview=0x7f0b0251;

    public static final int ksad_fullscreen_detail_top_toolbar=0x7f0b0252;

    public static final int ksad_fullscreen_end_top_toolbar=0x7f0b0253;

    public static final int ksad_hand_slide=0x7f0b0254;

    public static final int ksad_image_player_sweep=0x7f0b0255;

    public static final int ksad_install_dialog=0x7f0b0256;

    public static final int ksad_install_tips=0x7f0b0257;

    public static final int ksad_install_tips_bottom=0x7f0b0258;

    public static final int ksad_interstitial=0x7f0b0259;

    public static final int ksad_interstitial_aggregate_manual_tips=0x7f0b025a;

    public static final int ksad_interstitial_download=0x7f0b025b;

    public static final int ksad_interstitial_exit_intercept_dialog=0x7f0b025c;

    public static final int ksad_interstitial_left_slide_to_next=0x7f0b025d;

    public static final int ksad_interstitial_multi_ad=0x7f0b025e;

    public static final int ksad_interstitial_native=0x7f0b025f;

    public static final int ksad_interstitial_native_above=0x7f0b0260;

    public static final int ksad_interstitial_native_element=0x7f0b0261;

    public static final int ksad_interstitial_right_slide_to_return=0x7f0b0262;

    public static final int ksad_interstitial_toast_layout=0x7f0b0263;

    public static final int ksad_layout_splash_slideview=0x7f0b0264;

    public static final int ksad_live_origin_dialog=0x7f0b0265;

    public static final int ksad_live_subscribe_card=0x7f0b0266;

    public static final int ksad_live_subscribe_dialog=0x7f0b0267;

    public static final int ksad_live_subscribe_end_dialog=0x7f0b0268;

    public static final int ksad_logo_layout=0x7f0b0269;

    public static final int ksad_native_live_layout=0x7f0b026a;

    public static final int ksad_native_video_layout=0x7f0b026b;

    public static final int ksad_no_title_common_dialog_content_layout=0x7f0b026c;

    public static final int ksad_notification_download_completed=0x7f0b026d;

    public static final int ksad_notification_download_progress_with_control=0x7f0b026e;

    public static final int ksad_notification_download_progress_without_control=0x7f0b026f;

    public static final int ksad_play_card_default_info=0x7f0b0270;

    public static final int ksad_playable_end_info=0x7f0b0271;

    public static final int ksad_playable_pre_tips=0x7f0b0272;

    public static final int ksad_promote_ad_click=0x7f0b0273;

    public static final int ksad_push_ad_container=0x7f0b0274;

    public static final int ksad_reward_actionbar_live_shop=0x7f0b0275;

    public static final int ksad_reward_actionbar_origin_live_base=0x7f0b0276;

    public static final int ksad_reward_apk_info_card=0x7f0b0277;

    public static final int ksad_reward_apk_info_card_native=0x7f0b0278;

    public static final int ksad_reward_apk_info_card_tag_item=0x7f0b0279;

    public static final int ksad_reward_apk_info_card_tag_white_item=0x7f0b027a;

    public static final int ksad_reward_coupon_dialog=0x7f0b027b;

    public static final int ksad_reward_detail_top_toolbar=0x7f0b027c;

    public static final int ksad_reward_end_top_toolbar=0x7f0b027d;

    public static final int ksad_reward_jinniu_dialog=0x7f0b027e;

    public static final int ksad_reward_jinniu_end=0x7f0b027f;

    public static final int ksad_reward_live_end_page=0x7f0b0280;

    public static final int ksad_reward_live_end_page_landscape=0x7f0b0281;

    public static final int ksad_reward_order_card=0x7f0b0282;

    public static final int ksad_reward_order_card_coupon=0x7f0b0283;

    public static final int ksad_reward_order_dialog=0x7f0b0284;

    public static final int ksad_reward_order_end_dialog=0x7f0b0285;

    public static final int ksad_reward_order_jinniu=0x7f0b0286;

    public static final int ksad_reward_playend_native=0x7f0b0287;

    public static final int ksad_reward_task_dialog_dash=0x7f0b0288;

    public static final int ksad_reward_task_launch_app_dialog=0x7f0b0289;

    public static final int ksad_reward_task_step_item_checked=0x7f0b028a;

    public static final int ksad_reward_task_step_item_unchecked=0x7f0b028b;

    public static final int ksad_reward_time_close_dialog=0x7f0b028c;

    public static final int ksad_reward_video_area=0x7f0b028d;

    public static final int ksad_seconed_confirm_dialog_layout=0x7f0b028e;

    public static final int ksad_shake_center=0x7f0b028f;

    public static final int ksad_shake_tips_title=0x7f0b0290;

    public static final int ksad_skip_view=0x7f0b0291;

    public static final int ksad_splash_action_native=0x7f0b0292;

    public static final int ksad_splash_bottom_view=0x7f0b0293;

    public static final int ksad_splash_end_card_area=0x7f0b0294;

    public static final int ksad_splash_end_card_area_land=0x7f0b0295;

    public static final int ksad_splash_end_card_native=0x7f0b0296;

    public static final int ksad_splash_rotate_layout=0x7f0b0297;

    public static final int ksad_splash_screen_layout=0x7f0b0298;

    public static final int ksad_splash_shake_layout=0x7f0b0299;

    public static final int ksad_splash_slidelayout=0x7f0b029a;

    public static final int ksad_split_land_page=0x7f0b029b;

    public static final int ksad_split_mini_video=0x7f0b029c;

    public static final int ksad_tk_page=0x7f0b029d;

    public static final int ksad_toast_corner=0x7f0b029e;

    public static final int ksad_video_action_bar_landscape_layout=0x7f0b029f;

    public static final int ksad_video_action_bar_portrait_layout=0x7f0b02a0;

    public static final int ksad_video_actionbar_app_landscape=0x7f0b02a1;

    public static final int ksad_video_actionbar_app_portrait=0x7f0b02a2;

    public static final int ksad_video_actionbar_h5=0x7f0b02a3;

    public static final int ksad_video_close_dialog=0x7f0b02a4;

    public static final int ksad_video_close_extend_dialog=0x7f0b02a5;

    public static final int ksad_video_play_bar_app_portrait_for_live=0x7f0b02a6;

    public static final int ksad_video_tf_bar_app_landscape=0x7f0b02a7;

    public static final int ksad_video_tf_bar_app_portrait_horizontal=0x7f0b02a8;

    public static final int ksad_video_tf_bar_app_portrait_vertical=0x7f0b02a9;

    public static final int ksad_video_tf_bar_h5_landscape=0x7f0b02aa;

    public static final int ksad_video_tf_bar_h5_portrait_horizontal=0x7f0b02ab;

    public static final int ksad_video_tf_bar_h5_portrait_vertical=0x7f0b02ac;

    public static final int ksad_video_tf_view_landscape_horizontal=0x7f0b02ad;

    public static final int ksad_video_tf_view_landscape_vertical=0x7f0b02ae;

    public static final int ksad_video_tf_view_portrait_horizontal=0x7f0b02af;

    public static final int ksad_video_tf_view_portrait_vertical=0x7f0b02b0;

    public static final int ksad_video_tk_dialog_layout=0x7f0b02b1;

    public static final int ksad_web_exit_intercept_content_layout=0x7f0b02b2;

    /**
     * The layout_ group holds 26 names, 0x7f0b02b3 through 0x7f0b02cc. It sits after ksad_ because
     * k comes before l, and before live_init_progress_dialog at 0x2cd because a comes before i.
     */
    public static final int layout_basepickerview=0x7f0b02b3;

    public static final int layout_emoticon_item=0x7f0b02b4;

    public static final int layout_fragment_select_birthday=0x7f0b02b5;

    public static final int layout_length_unit=0x7f0b02b6;

    public static final int layout_lib_top=0x7f0b02b7;

    public static final int layout_lib_white_top=0x7f0b02b8;

    public static final int layout_red_packet_receive=0x7f0b02b9;

    public static final int layout_remove_obstacles_check=0x7f0b02ba;

    public static final int layout_settings_tip=0x7f0b02bb;

    public static final int layout_small_widget=0x7f0b02bc;

    public static final int layout_small_widget_large=0x7f0b02bd;

    public static final int layout_small_widget_middle=0x7f0b02be;

    public static final int layout_tab_item=0x7f0b02bf;

    public static final int layout_temperature_unit=0x7f0b02c0;

    public static final int layout_times_unit=0x7f0b02c1;

    public static final int layout_top=0x7f0b02c2;

    public static final int layout_top_bar=0x7f0b02c3;

    public static final int layout_traffic_classroom=0x7f0b02c4;

    /**
     * The seven layout_traffic_ names run from 0x7f0b02c4 to 0x7f0b02ca. The four classroom ones
     * come first: the bare name, then conversion, exception and problem. record_phone and
     * record_wifi follow, then tips, which sorts last because t is higher than c and r.
     */
    public static final int layout_traffic_classroom_conversion=0x7f0b02c5;

    public static final int layout_traffic_classroom_exception=0x7f0b02c6;

    public static final int layout_traffic_classroom_problem=0x7f0b02c7;

    public static final int layout_traffic_record_phone=0x7f0b02c8;

    public static final int layout_traffic_record_wifi=0x7f0b02c9;

    public static final int layout_traffic_tips=0x7f0b02ca;

    public static final int layout_webview_ad=0x7f0b02cb;

    public static final int layout_webview_sg=0x7f0b02cc;

    public static final int live_init_progress_dialog=0x7f0b02cd;

    public static final int loading_dialog_layout=0x7f0b02ce;

    /**
     * The four m3_ names hold 0x7f0b02cf through 0x7f0b02d2. They come before
     * marqueeview_item_view at 0x2d3 and material_ at 0x2d4 because the digit '3' sorts below
     * every lowercase letter.
     */
    public static final int m3_alert_dialog=0x7f0b02cf;

    public static final int m3_alert_dialog_actions=0x7f0b02d0;

    public static final int m3_alert_dialog_title=0x7f0b02d1;

    public static final int m3_auto_complete_simple_item=0x7f0b02d2;

    public static final int marqueeview_item_view=0x7f0b02d3;

    /**
     * The material_ group holds 14 names, 0x7f0b02d4 through 0x7f0b02e1.
     * material_clock_period_toggle_land directly follows its prefix at 0x2d8 after 0x2d7.
     */
    public static final int material_chip_input_combo=0x7f0b02d4;

    public static final int material_clock_display=0x7f0b02d5;

    public static final int material_clock_display_divider=0x7f0b02d6;

    public static final int material_clock_period_toggle=0x7f0b02d7;

    public static final int material_clock_period_toggle_land=0x7f0b02d8;

    public static final int material_clockface_textview=0x7f0b02d9;

    public static final int material_clockface_view=0x7f0b02da;

    public static final int material_radial_view_group=0x7f0b02db;

    public static final int material_textinput_timepicker=0x7f0b02dc;

    public static final int material_time_chip=0x7f0b02dd;

    public static final int material_time_input=0x7f0b02de;

    public static final int material_timepicker=0x7f0b02df;

    public static final int material_timepicker_dialog=0x7f0b02e0;

    public static final int material_timepicker_textinput_display=0x7f0b02e1;

    public static final int mobads_cutom_notification_layout=0x7f0b02e2;

    /**
     * month_day_containt takes 0x7f0b02e3 and more_history 0x2e4, between the single name at 0x2e2
     * and the mtrl_ block at 0x2e5. mon sorts before mor, and both before mt.
     */
    public static final int month_day_containt=0x7f0b02e3;

    public static final int more_history=0x7f0b02e4;

    /**
     * The mtrl_ group holds 30 names, 0x7f0b02e5 through 0x7f0b0302. Its low half passes 0x02ff to
     * 0x0300 between mtrl_picker_header_title_text and mtrl_picker_header_toggle, again as a
     * single step.
     */
    public static final int mtrl_alert_dialog=0x7f0b02e5;

    public static final int mtrl_alert_dialog_actions=0x7f0b02e6;

    public static final int mtrl_alert_dialog_title=0x7f0b02e7;

    public static final int mtrl_alert_select_dialog_item=0x7f0b02e8;

    public static final int mtrl_alert_select_dialog_multichoice=0x7f0b02e9;

    public static final int mtrl_alert_select_dialog_singlechoice=0x7f0b02ea;

    public static final int mtrl_auto_complete_simple_item=0x7f0b02eb;

    public static final int mtrl_calendar_day=0x7f0b02ec;

    public static final int mtrl_calendar_day_of_week=0x7f0b02ed;

    public static final int mtrl_calendar_days_of_week=0x7f0b02ee;

    public static final int mtrl_calendar_horizontal=0x7f0b02ef;

    public static final int mtrl_calendar_month=0x7f0b02f0;

    public static final int mtrl_calendar_month_labeled=0x7f0b02f1;

    public static final int mtrl_calendar_month_navigation=0x7f0b02f2;

    public static final int mtrl_calendar_months=0x7f0b02f3;

    public static final int mtrl_calendar_vertical=0x7f0b02f4;

    public static final int mtrl_calendar_year=0x7f0b02f5;

    public static final int mtrl_layout_snackbar=0x7f0b02f6;

    public static final int mtrl_layout_snackbar_include=0x7f0b02f7;

    public static final int mtrl_navigation_rail_item=0x7f0b02f8;

    public static final int mtrl_picker_actions=0x7f0b02f9;

    public static final int mtrl_picker_dialog=0x7f0b02fa;

    public static final int mtrl_picker_fullscreen=0x7f0b02fb;

    public static final int mtrl_picker_header_dialog=0x7f0b02fc;

    public static final int mtrl_picker_header_fullscreen=0x7f0b02fd;

    public static final int mtrl_picker_header_selection_text=0x7f0b02fe;

    public static final int mtrl_picker_header_title_text=0x7f0b02ff;

    public static final int mtrl_picker_header_toggle=0x7f0b0300;

    public static final int mtrl_picker_text_input_date=0x7f0b0301;

    public static final int mtrl_picker_text_input_date_range=0x7f0b0302;

    /**
     * The notification_ group holds 15 names, 0x7f0b0303 through 0x7f0b0311. null_data_layout
     * follows alone at 0x312, because o sorts before u in the second character.
     */
    public static final int notification_action=0x7f0b0303;

    public static final int notification_action_tombstone=0x7f0b0304;

    public static final int notification_media_action=0x7f0b0305;

    public static final int notification_media_cancel_action=0x7f0b0306;

    public static final int notification_template_big_media=0x7f0b0307;

    public static final int notification_template_big_media_custom=0x7f0b0308;

    public static final int notification_template_big_media_narrow=0x7f0b0309;

    public static final int notification_template_big_media_narrow_custom=0x7f0b030a;

    public static final int notification_template_custom_big=0x7f0b030b;

    public static final int notification_template_icon_group=0x7f0b030c;

    public static final int notification_template_lines_media=0x7f0b030d;

    public static final int notification_template_media=0x7f0b030e;

    public static final int notification_template_media_custom=0x7f0b030f;

    public static final int notification_template_part_chronometer=0x7f0b0310;

    public static final int notification_template_part_time=0x7f0b0311;

    public static final int null_data_layout=0x7f0b0312;

    /**
     * The oct_ group holds 12 names, 0x7f0b0313 through 0x7f0b031e. The five oct_native_ entries
     * sit at the end, 0x31a to 0x31e, in the order one, above, below, left, right, which is plain
     * letter order of the word after "native_".
     */
    public static final int oct_activity_in_app_browser=0x7f0b0313;

    public static final int oct_dialog_close_confirm=0x7f0b0314;

    public static final int oct_dialog_download=0x7f0b0315;

    public static final int oct_layout_draw=0x7f0b0316;

    public static final int oct_layout_scrollview_down=0x7f0b0317;

    public static final int oct_layout_scrollview_up=0x7f0b0318;

    public static final int oct_loading_alert=0x7f0b0319;

    public static final int oct_native_one_img=0x7f0b031a;

    public static final int oct_native_text_above_img=0x7f0b031b;

    public static final int oct_native_text_below_img=0x7f0b031c;

    public static final int oct_native_text_left_img=0x7f0b031d;

    public static final int oct_native_text_right_img=0x7f0b031e;

    public static final int permissionx_default_dialog_layout=0x7f0b031f;

    public static final int permissionx_permission_item=0x7f0b0320;

    /**
     * picker_item at 0x7f0b0321 comes before the three pickerview_ names at 0x322 to 0x324 because
     * '_' sorts below 'v'. popupwindow_net then takes 0x325.
     */
    public static final int picker_item=0x7f0b0321;

    public static final int pickerview_count_down=0x7f0b0322;

    public static final int pickerview_options=0x7f0b0323;

    public static final int pickerview_time=0x7f0b0324;

    public static final int popupwindow_net=0x7f0b0325;

    /**
     * The preference group holds 16 names, 0x7f0b0326 through 0x7f0b0335. The bare name preference
     * comes first because it is a prefix of all the others.
     */
    public static final int preference=0x7f0b0326;

    public static final int preference_category=0x7f0b0327;

    public static final int preference_category_material=0x7f0b0328;

    public static final int preference_dialog_edittext=0x7f0b0329;

    public static final int preference_dropdown=0x7f0b032a;

    public static final int preference_dropdown_material=0x7f0b032b;

    public static final int preference_information=0x7f0b032c;

    public static final int preference_information_material=0x7f0b032d;

    public static final int preference_list_fragment=0x7f0b032e;

    public static final int preference_material=0x7f0b032f;

    public static final int preference_recyclerview=0x7f0b0330;

    public static final int preference_widget_checkbox=0x7f0b0331;

    public static final int preference_widget_seekbar=0x7f0b0332;

    public static final int preference_widget_seekbar_material=0x7f0b0333;

    public static final int preference_widget_switch=0x7f0b0334;

    public static final int preference_widget_switch_compat=0x7f0b0335;

    /**
     * The ps_ group holds 22 names, 0x7f0b0336 through 0x7f0b034b, and ends just below the first
     * qy_ value at 0x34c.
     */
    public static final int ps_activity_container=0x7f0b0336;

    public static final int ps_album_folder_item=0x7f0b0337;

    public static final int ps_alert_dialog=0x7f0b0338;

    public static final int ps_bottom_nav_bar=0x7f0b0339;

    public static final int ps_common_dialog=0x7f0b033a;

    public static final int ps_complete_selected_layout=0x7f0b033b;

    public static final int ps_custom_preview_image=0x7f0b033c;

    public static final int ps_dialog_camera_selected=0x7f0b033d;

    public static final int ps_empty=0x7f0b033e;

    public static final int ps_fragment_preview=0x7f0b033f;

    public static final int ps_fragment_selector=0x7f0b0340;

    public static final int ps_item_grid_audio=0x7f0b0341;

    public static final int ps_item_grid_camera=0x7f0b0342;

    public static final int ps_item_grid_image=0x7f0b0343;

    public static final int ps_item_grid_video=0x7f0b0344;

    public static final int ps_preview_audio=0x7f0b0345;

    public static final int ps_preview_gallery_item=0x7f0b0346;

    public static final int ps_preview_image=0x7f0b0347;

    public static final int ps_preview_video=0x7f0b0348;

    public static final int ps_remind_dialog=0x7f0b0349;

    public static final int ps_title_bar=0x7f0b034a;

    public static final int ps_window_folder=0x7f0b034b;

    /**
     * The qy_ group holds 19 names, 0x7f0b034c through 0x7f0b035e. qy_download_confirm_dialog2
     * follows the bare dialog name at 0x34d by the prefix-first rule.
     */
    public static final int qy_download_confirm_dialog=0x7f0b034c;

    public static final int qy_download_confirm_dialog2=0x7f0b034d;

    public static final int qy_layout_activity_detail_page=0x7f0b034e;

    public static final int qy_layout_activity_trueview=0x7f0b034f;

    public static final int qy_layout_banner_video_ad_palyer_controller=0x7f0b0350;

    public static final int qy_layout_developer_webview=0x7f0b0351;

    public static final int qy_layout_exit_dialog_no_icon=0x7f0b0352;

    public static final int qy_layout_exit_dialog_with_icon=0x7f0b0353;

    public static final int qy_layout_feedback=0x7f0b0354;

    public static final int qy_layout_feedback_popup_window=0x7f0b0355;

    public static final int qy_layout_reward_full_shark_view=0x7f0b0356;

    public static final int qy_layout_roll_ad_complete_overlay=0x7f0b0357;

    public static final int qy_layout_roll_ad_video_palyer_controller=0x7f0b0358;

    public static final int qy_layout_splash_rectify_button=0x7f0b0359;

    public static final int qy_layout_splash_screen_full=0x7f0b035a;

    public static final int qy_layout_splash_screen_normal=0x7f0b035b;

    public static final int qy_layout_splash_screen_rectify=0x7f0b035c;

    public static final int qy_layout_splash_screen_rectify_full=0x7f0b035d;

    public static final int qy_layout_web_view=0x7f0b035e;

    /**
     * The three select_dialog_ names take 0x7f0b035f through 0x7f0b0361. Then come
     * srl_classics_footer and srl_classics_header at 0x362 and 0x363, and
     * support_simple_spinner_dropdown_item at 0x364.
     */
    public static final int select_dialog_item_material=0x7f0b035f;

    public static final int select_dialog_multichoice_material=0x7f0b0360;

    public static final int select_dialog_singlechoice_material=0x7f0b0361;

    public static final int srl_classics_footer=0x7f0b0362;

    public static final int srl_classics_header=0x7f0b0363;

    public static final int support_simple_spinner_dropdown_item=0x7f0b0364;

    public static final int tab_base_wallpaper=0x7f0b0365;

    public static final int tab_date_yun_shi=0x7f0b0366;

    /**
     * The test_ group holds 11 names from 0x7f0b0367 to 0x7f0b0371. The four test_toolbar names
     * close it in the order bare, custom_background, elevation, surface.
     */
    public static final int test_action_chip=0x7f0b0367;

    public static final int test_chip_zero_corner_radius=0x7f0b0368;

    public static final int test_design_checkbox=0x7f0b0369;

    public static final int test_design_radiobutton=0x7f0b036a;

    public static final int test_exposed_dropdown_menu=0x7f0b036b;

    public static final int test_navigation_bar_item_layout=0x7f0b036c;

    public static final int test_reflow_chipgroup=0x7f0b036d;

    public static final int test_toolbar=0x7f0b036e;

    public static final int test_toolbar_custom_background=0x7f0b036f;

    public static final int test_toolbar_elevation=0x7f0b0370;

    public static final int test_toolbar_surface=0x7f0b0371;

    public static final int text_view_with_line_height_from_appearance=0x7f0b0372;

    public static final int text_view_with_line_height_from_layout=0x7f0b0373;

    public static final int text_view_with_line_height_from_style=0x7f0b0374;

    public static final int text_view_with_theme_line_height=0x7f0b0375;

    public static final int text_view_without_line_height=0x7f0b0376;

    /**
     * textview_history at 0x7f0b0377 comes after all five text_view_ names at 0x372 to 0x376,
     * because at the fifth character '_' sorts below 'v'.
     */
    public static final int textview_history=0x7f0b0377;

    public static final int tt_appdownloader_notification_layout=0x7f0b0378;

    /**
     * tt_appdownloader_notification_layout at 0x378 precedes the five ttdownloader_ names at 0x379
     * to 0x37d, because '_' sorts below 'd' in the third character.
     */
    public static final int ttdownloader_activity_app_detail_info=0x7f0b0379;

    public static final int ttdownloader_activity_app_privacy_policy=0x7f0b037a;

    public static final int ttdownloader_dialog_appinfo=0x7f0b037b;

    public static final int ttdownloader_dialog_select_operation=0x7f0b037c;

    public static final int ttdownloader_item_permission=0x7f0b037d;

    /**
     * The ucrop_ group holds 9 names, 0x7f0b037e through 0x7f0b0386. The ui_ pair at 0x387 and
     * 0x388 and utils_toast_view at 0x389 follow, because c sorts before i and i before t.
     */
    public static final int ucrop_activity_multiple=0x7f0b037e;

    public static final int ucrop_activity_photobox=0x7f0b037f;

    public static final int ucrop_aspect_ratio=0x7f0b0380;

    public static final int ucrop_controls=0x7f0b0381;

    public static final int ucrop_fragment_photobox=0x7f0b0382;

    public static final int ucrop_gallery_adapter_item=0x7f0b0383;

    public static final int ucrop_layout_rotate_wheel=0x7f0b0384;

    public static final int ucrop_layout_scale_wheel=0x7f0b0385;

    public static final int ucrop_view=0x7f0b0386;

    public static final int ui_coin_ad_bottom_dialog=0x7f0b0387;

    public static final int ui_common_close_dialog=0x7f0b0388;

    public static final int utils_toast_view=0x7f0b0389;

    /**
     * The six wheel_picker_ names take 0x7f0b038a through 0x7f0b038f. wheel_picker_date comes
     * before wheel_picker_datime because '_'... no: date is a prefix of datime, so it comes first.
     */
    public static final int wheel_picker_date=0x7f0b038a;

    public static final int wheel_picker_datime=0x7f0b038b;

    public static final int wheel_picker_linkage=0x7f0b038c;

    public static final int wheel_picker_number=0x7f0b038d;

    public static final int wheel_picker_option=0x7f0b038e;

    public static final int wheel_picker_time=0x7f0b038f;

    public static final int widget_pns_action_bar=0x7f0b0390;

    public static final int widget_pns_optional_viewgroup=0x7f0b0391;

    /**
     * widget_pns_protocol holds the last value, 0x7f0b0392, which is decimal 2131428242. Since
     * 0x392 minus 0x49 plus one is 842 and there are 842 fields, the one-per-field sequence has no
     * gaps or repeats from start to end.
     */
    public static final int widget_pns_protocol=0x7f0b0392;

    /**
     * This private, empty constructor is the only one declared, so no code outside the class can
     * create an instance. Because the class is final, no subclass can reach the constructor
     * either. Callers read the static fields directly, which needs no instance.
     */
    private R$layout() {}
}
