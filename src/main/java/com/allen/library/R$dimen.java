/*
 * Holds integer handles for dimension resources, one public static final int per name, which code
 * passes to Android's Resources lookups rather than using as sizes itself. The class keeps no
 * state and runs no logic, and nothing can create an instance of it. A caller takes a constant
 * from here, hands it with a Context's Resources to a call such as getDimension or
 * getDimensionPixelSize, and gets back a pixel measurement for the current display. The values
 * rise strictly from the first field to the last, so no two names share a handle.
 */
package com.allen.library;

/**
 * Declared final with only a private constructor, so the type can be neither subclassed nor
 * instantiated from outside; it works purely as a namespace for the constants below, read as
 * R$dimen.name.
 */
public final class R$dimen {

    /**
     * Kept private so that nothing outside the class can create an instance; every member is
     * static, so an instance would carry no data of its own.
     */
    private R$dimen() {
    }

    /**
     * Each value is a lookup key, not a length: turning it into pixels needs a call such as
     * getResources().getDimension(id), which returns a float, getDimensionPixelOffset(id), which
     * truncates, or getDimensionPixelSize(id), which rounds and never turns a nonzero size into
     * zero. For example, a stored size that works out to 0.3 px gives 0.3f, 0 and 1 from those
     * three calls, and 1.5 px gives 1.5f, 1 and 2.
     */
    public static final int abc_action_bar_content_inset_material = 2131099883;
    public static final int abc_action_bar_content_inset_with_nav = 2131099884;
    public static final int abc_action_bar_default_height_material = 2131099885;
    public static final int abc_action_bar_default_padding_end_material = 2131099886;
    public static final int abc_action_bar_default_padding_start_material = 2131099887;
    public static final int abc_action_bar_elevation_material = 2131099888;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131099889;
    public static final int abc_action_bar_overflow_padding_end_material = 2131099890;
    public static final int abc_action_bar_overflow_padding_start_material = 2131099891;
    /**
     * Because these fields are static final ints set to literal values, they are compile-time
     * constants that javac copies into every class that reads them. A class compiled against one
     * value keeps that copy even if the number here changes later, so callers must be recompiled
     * together with this file for a changed handle to reach them.
     */
    public static final int abc_action_bar_stacked_max_height = 2131099892;
    public static final int abc_action_bar_stacked_tab_max_width = 2131099893;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099894;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131099895;
    public static final int abc_action_button_min_height_material = 2131099896;
    public static final int abc_action_button_min_width_material = 2131099897;
    public static final int abc_action_button_min_width_overflow_material = 2131099898;
    /**
     * Using one of these handles directly as a pixel count, as in
     * setPadding(R$dimen.abc_alert_dialog_button_bar_height, ...), would pass a value above two
     * billion instead of a size; always resolve it through Resources first.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131099899;
    public static final int abc_alert_dialog_button_dimen = 2131099900;
    public static final int abc_button_inset_horizontal_material = 2131099901;
    public static final int abc_button_inset_vertical_material = 2131099902;
    public static final int abc_button_padding_horizontal_material = 2131099903;
    public static final int abc_button_padding_vertical_material = 2131099904;
    public static final int abc_cascading_menus_min_smallest_width = 2131099905;
    public static final int abc_config_prefDialogWidth = 2131099906;
    public static final int abc_control_corner_material = 2131099907;
    public static final int abc_control_inset_material = 2131099908;
    public static final int abc_control_padding_material = 2131099909;
    /**
     * Resolved sizes depend on the display metrics of the Context whose Resources answer the
     * lookup. A value declared as 16 density-independent pixels gives 16 px at density 1.0 and 48
     * px at density 3.0, so a cached pixel result becomes stale after a configuration change that
     * alters density.
     */
    public static final int abc_dialog_corner_radius_material = 2131099910;
    public static final int abc_dialog_fixed_height_major = 2131099911;
    public static final int abc_dialog_fixed_height_minor = 2131099912;
    public static final int abc_dialog_fixed_width_major = 2131099913;
    public static final int abc_dialog_fixed_width_minor = 2131099914;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099915;
    public static final int abc_dialog_list_padding_top_no_title = 2131099916;
    public static final int abc_dialog_min_width_major = 2131099917;
    public static final int abc_dialog_min_width_minor = 2131099918;
    public static final int abc_dialog_padding_material = 2131099919;
    public static final int abc_dialog_padding_top_material = 2131099920;
    public static final int abc_dialog_title_divider_material = 2131099921;
    /**
     * getDimension and its pixel variants only accept entries stored with the dimension type; if
     * the resource behind a handle holds another type, or the handle is absent from the loaded
     * resources, the call throws Resources.NotFoundException instead of returning a default.
     */
    public static final int abc_disabled_alpha_material_dark = 2131099922;
    public static final int abc_disabled_alpha_material_light = 2131099923;
    public static final int abc_dropdownitem_icon_width = 2131099924;
    public static final int abc_dropdownitem_text_padding_left = 2131099925;
    public static final int abc_dropdownitem_text_padding_right = 2131099926;
    public static final int abc_edit_text_inset_bottom_material = 2131099927;
    public static final int abc_edit_text_inset_horizontal_material = 2131099928;
    public static final int abc_edit_text_inset_top_material = 2131099929;
    public static final int abc_floating_window_z = 2131099930;
    public static final int abc_list_item_height_large_material = 2131099931;
    public static final int abc_list_item_height_material = 2131099932;
    public static final int abc_list_item_height_small_material = 2131099933;
    public static final int abc_list_item_padding_horizontal_material = 2131099934;
    public static final int abc_panel_menu_list_width = 2131099935;
    public static final int abc_progress_bar_height_material = 2131099936;
    public static final int abc_search_view_preferred_height = 2131099937;
    public static final int abc_search_view_preferred_width = 2131099938;
    public static final int abc_seekbar_track_background_height_material = 2131099939;
    public static final int abc_seekbar_track_progress_height_material = 2131099940;
    public static final int abc_select_dialog_padding_start_material = 2131099941;
    public static final int abc_switch_padding = 2131099945;
    /**
     * The text-size handles resolve to pixels that are already scaled. Passing that result to
     * TextView.setTextSize(float) treats it as scaled pixels and scales it a second time, so a 14
     * sp size on a density 2.0 screen would become 28 px and then 56 px. The pixel form
     * setTextSize(TypedValue.COMPLEX_UNIT_PX, value) keeps it at 28 px.
     */
    public static final int abc_text_size_body_1_material = 2131099946;
    public static final int abc_text_size_body_2_material = 2131099947;
    public static final int abc_text_size_button_material = 2131099948;
    public static final int abc_text_size_caption_material = 2131099949;
    public static final int abc_text_size_display_1_material = 2131099950;
    public static final int abc_text_size_display_2_material = 2131099951;
    public static final int abc_text_size_display_3_material = 2131099952;
    public static final int abc_text_size_display_4_material = 2131099953;
    public static final int abc_text_size_headline_material = 2131099954;
    public static final int abc_text_size_large_material = 2131099955;
    public static final int abc_text_size_medium_material = 2131099956;
    public static final int abc_text_size_menu_header_material = 2131099957;
    public static final int abc_text_size_menu_material = 2131099958;
    public static final int abc_text_size_small_material = 2131099959;
    public static final int abc_text_size_subhead_material = 2131099960;
    public static final int abc_text_size_subtitle_material_toolbar = 2131099961;
    public static final int abc_text_size_title_material = 2131099962;
    public static final int abc_text_size_title_material_toolbar = 2131099963;
    public static final int action_bar_size = 2131099964;
    /**
     * Every value is strictly greater than the one above it throughout the class, which makes all
     * handles distinct. A switch that uses several of them as case labels, which Java allows
     * because they are constant expressions, therefore compiles without duplicate-label errors.
     */
    public static final int appcompat_dialog_background_inset = 2131099967;
    public static final int cardview_compat_inset_shadow = 2131099970;
    public static final int cardview_default_elevation = 2131099971;
    public static final int cardview_default_radius = 2131099972;
    public static final int compat_button_inset_horizontal_material = 2131099974;
    public static final int compat_button_inset_vertical_material = 2131099975;
    public static final int compat_button_padding_horizontal_material = 2131099976;
    public static final int compat_button_padding_vertical_material = 2131099977;
    public static final int compat_control_corner_material = 2131099978;
    public static final int compat_notification_large_icon_max_height = 2131099979;
    public static final int compat_notification_large_icon_max_width = 2131099980;
    public static final int default_dimension = 2131099984;
    /**
     * Elevation and translation-z handles resolve through getDimension to pixels, which is the
     * unit View.setElevation and View.setTranslationZ take, so the float result can be passed on
     * without conversion.
     */
    public static final int design_appbar_elevation = 2131099986;
    public static final int design_bottom_navigation_active_item_max_width = 2131099987;
    public static final int design_bottom_navigation_active_item_min_width = 2131099988;
    public static final int design_bottom_navigation_active_text_size = 2131099989;
    public static final int design_bottom_navigation_elevation = 2131099990;
    public static final int design_bottom_navigation_height = 2131099991;
    public static final int design_bottom_navigation_icon_size = 2131099992;
    public static final int design_bottom_navigation_item_max_width = 2131099993;
    public static final int design_bottom_navigation_item_min_width = 2131099994;
    public static final int design_bottom_navigation_margin = 2131099996;
    public static final int design_bottom_navigation_shadow_height = 2131099997;
    public static final int design_bottom_navigation_text_size = 2131099998;
    public static final int design_bottom_sheet_elevation = 2131099999;
    public static final int design_bottom_sheet_modal_elevation = 2131100000;
    public static final int design_bottom_sheet_peek_height_min = 2131100001;
    public static final int design_fab_border_width = 2131100002;
    public static final int design_fab_elevation = 2131100003;
    public static final int design_fab_image_size = 2131100004;
    /**
     * Sizes such as these are usually needed as whole pixels for layout parameters;
     * getDimensionPixelSize suits that, because it rounds to the nearest pixel instead of
     * truncating toward zero as getDimensionPixelOffset does.
     */
    public static final int design_fab_size_mini = 2131100005;
    public static final int design_fab_size_normal = 2131100006;
    public static final int design_fab_translation_z_hovered_focused = 2131100007;
    public static final int design_fab_translation_z_pressed = 2131100008;
    public static final int design_navigation_elevation = 2131100009;
    public static final int design_navigation_icon_padding = 2131100010;
    public static final int design_navigation_icon_size = 2131100011;
    public static final int design_navigation_item_horizontal_padding = 2131100012;
    public static final int design_navigation_item_icon_padding = 2131100013;
    public static final int design_navigation_max_width = 2131100015;
    public static final int design_navigation_padding_bottom = 2131100016;
    public static final int design_navigation_separator_vertical_padding = 2131100017;
    public static final int design_snackbar_action_inline_max_width = 2131100018;
    /**
     * A name does not fix the type of the entry behind it: getDimension succeeds here only if the
     * resource is stored as a dimension, and otherwise throws Resources.NotFoundException as
     * described above, so read each handle with the accessor that matches its stored type.
     */
    public static final int design_snackbar_action_text_color_alpha = 2131100019;
    public static final int design_snackbar_background_corner_radius = 2131100020;
    public static final int design_snackbar_elevation = 2131100021;
    public static final int design_snackbar_extra_spacing_horizontal = 2131100022;
    public static final int design_snackbar_max_width = 2131100023;
    public static final int design_snackbar_min_width = 2131100024;
    public static final int design_snackbar_padding_horizontal = 2131100025;
    public static final int design_snackbar_padding_vertical = 2131100026;
    public static final int design_snackbar_padding_vertical_2lines = 2131100027;
    public static final int design_snackbar_text_size = 2131100028;
    public static final int design_tab_max_width = 2131100029;
    public static final int design_tab_scrollable_min_width = 2131100030;
    public static final int design_tab_text_size = 2131100031;
    public static final int design_tab_text_size_2line = 2131100032;
    public static final int design_textinput_caption_translate_y = 2131100033;
    public static final int disabled_alpha_material_dark = 2131100034;
    public static final int disabled_alpha_material_light = 2131100035;
    /**
     * The numeric gap before this field means nothing to callers; code compares and passes these
     * values only as opaque keys and should never do arithmetic on them or assume that adjacent
     * names hold adjacent numbers.
     */
    public static final int fastscroll_default_thickness = 2131100134;
    public static final int fastscroll_margin = 2131100135;
    public static final int fastscroll_minimum_range = 2131100136;
    public static final int highlight_alpha_material_colored = 2131100137;
    public static final int highlight_alpha_material_dark = 2131100138;
    public static final int highlight_alpha_material_light = 2131100139;
    public static final int hint_alpha_material_dark = 2131100140;
    public static final int hint_alpha_material_light = 2131100141;
    public static final int hint_pressed_alpha_material_dark = 2131100142;
    public static final int hint_pressed_alpha_material_light = 2131100143;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100144;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100145;
    public static final int item_touch_helper_swipe_escape_velocity = 2131100146;
    /**
     * Negative or zero stored sizes are allowed through the lookups: getDimensionPixelSize returns
     * 0 for an exact zero and at least -1 for a small negative size, rounding away from zero, so
     * callers that need a positive size must check the result themselves.
     */
    public static final int material_emphasis_disabled = 2131100551;
    public static final int material_emphasis_high_type = 2131100553;
    public static final int material_emphasis_medium = 2131100554;
    public static final int material_text_view_test_line_height = 2131100567;
    public static final int material_text_view_test_line_height_override = 2131100568;
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131100576;
    public static final int mtrl_alert_dialog_background_inset_end = 2131100577;
    public static final int mtrl_alert_dialog_background_inset_start = 2131100578;
    public static final int mtrl_alert_dialog_background_inset_top = 2131100579;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131100580;
    public static final int mtrl_badge_horizontal_edge_offset = 2131100581;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131100582;
    public static final int mtrl_badge_radius = 2131100583;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131100584;
    public static final int mtrl_badge_text_size = 2131100585;
    public static final int mtrl_badge_with_text_radius = 2131100588;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131100589;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131100590;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131100591;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131100592;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131100593;
    public static final int mtrl_bottomappbar_height = 2131100594;
    public static final int mtrl_btn_corner_radius = 2131100595;
    public static final int mtrl_btn_dialog_btn_min_width = 2131100596;
    public static final int mtrl_btn_disabled_elevation = 2131100597;
    public static final int mtrl_btn_disabled_z = 2131100598;
    public static final int mtrl_btn_elevation = 2131100599;
    public static final int mtrl_btn_focused_z = 2131100600;
    public static final int mtrl_btn_hovered_z = 2131100601;
    public static final int mtrl_btn_icon_btn_padding_left = 2131100602;
    public static final int mtrl_btn_icon_padding = 2131100603;
    public static final int mtrl_btn_inset = 2131100604;
    public static final int mtrl_btn_letter_spacing = 2131100605;
    public static final int mtrl_btn_padding_bottom = 2131100607;
    public static final int mtrl_btn_padding_left = 2131100608;
    public static final int mtrl_btn_padding_right = 2131100609;
    public static final int mtrl_btn_padding_top = 2131100610;
    public static final int mtrl_btn_pressed_z = 2131100611;
    public static final int mtrl_btn_stroke_size = 2131100613;
    public static final int mtrl_btn_text_btn_icon_padding = 2131100614;
    public static final int mtrl_btn_text_btn_padding_left = 2131100615;
    public static final int mtrl_btn_text_btn_padding_right = 2131100616;
    public static final int mtrl_btn_text_size = 2131100617;
    public static final int mtrl_btn_z = 2131100618;
    /**
     * A handle for a size that is read on every layout or draw pass is cheaper to resolve once,
     * for example in a constructor, and keep as a field, refreshing it when the configuration
     * changes, than to look up through Resources on every frame.
     */
    public static final int mtrl_calendar_action_height = 2131100620;
    public static final int mtrl_calendar_action_padding = 2131100621;
    public static final int mtrl_calendar_bottom_padding = 2131100622;
    public static final int mtrl_calendar_content_padding = 2131100623;
    public static final int mtrl_calendar_day_corner = 2131100624;
    public static final int mtrl_calendar_day_height = 2131100625;
    public static final int mtrl_calendar_day_horizontal_padding = 2131100626;
    public static final int mtrl_calendar_day_today_stroke = 2131100627;
    public static final int mtrl_calendar_day_vertical_padding = 2131100628;
    public static final int mtrl_calendar_day_width = 2131100629;
    public static final int mtrl_calendar_days_of_week_height = 2131100630;
    public static final int mtrl_calendar_dialog_background_inset = 2131100631;
    public static final int mtrl_calendar_header_content_padding = 2131100632;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131100633;
    public static final int mtrl_calendar_header_divider_thickness = 2131100634;
    public static final int mtrl_calendar_header_height = 2131100635;
    public static final int mtrl_calendar_header_height_fullscreen = 2131100636;
    public static final int mtrl_calendar_header_selection_line_height = 2131100637;
    public static final int mtrl_calendar_header_text_padding = 2131100638;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131100639;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131100640;
    public static final int mtrl_calendar_landscape_header_width = 2131100641;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131100642;
    public static final int mtrl_calendar_month_horizontal_padding = 2131100643;
    public static final int mtrl_calendar_month_vertical_padding = 2131100644;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131100645;
    public static final int mtrl_calendar_navigation_height = 2131100646;
    public static final int mtrl_calendar_navigation_top_padding = 2131100647;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131100648;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131100649;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131100650;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131100651;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131100652;
    public static final int mtrl_calendar_text_input_padding_top = 2131100653;
    public static final int mtrl_calendar_title_baseline_to_top = 2131100654;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131100655;
    public static final int mtrl_calendar_year_corner = 2131100656;
    public static final int mtrl_calendar_year_height = 2131100657;
    public static final int mtrl_calendar_year_horizontal_padding = 2131100658;
    public static final int mtrl_calendar_year_vertical_padding = 2131100659;
    public static final int mtrl_calendar_year_width = 2131100660;
    /**
     * Reading these fields costs nothing at run time in callers compiled against this class, since
     * the compiler has already put the literal number in their bytecode; only reflective access by
     * name goes through this class itself.
     */
    public static final int mtrl_card_checked_icon_margin = 2131100661;
    public static final int mtrl_card_checked_icon_size = 2131100662;
    public static final int mtrl_card_corner_radius = 2131100663;
    public static final int mtrl_card_dragged_z = 2131100664;
    public static final int mtrl_card_elevation = 2131100665;
    public static final int mtrl_card_spacing = 2131100666;
    public static final int mtrl_chip_pressed_translation_z = 2131100667;
    public static final int mtrl_chip_text_size = 2131100668;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131100669;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131100670;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131100671;
    public static final int mtrl_extended_fab_bottom_padding = 2131100672;
    public static final int mtrl_extended_fab_corner_radius = 2131100673;
    public static final int mtrl_extended_fab_disabled_elevation = 2131100674;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131100675;
    public static final int mtrl_extended_fab_elevation = 2131100676;
    public static final int mtrl_extended_fab_end_padding = 2131100677;
    public static final int mtrl_extended_fab_end_padding_icon = 2131100678;
    public static final int mtrl_extended_fab_icon_size = 2131100679;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131100680;
    public static final int mtrl_extended_fab_min_height = 2131100681;
    public static final int mtrl_extended_fab_min_width = 2131100682;
    public static final int mtrl_extended_fab_start_padding = 2131100683;
    public static final int mtrl_extended_fab_start_padding_icon = 2131100684;
    public static final int mtrl_extended_fab_top_padding = 2131100685;
    public static final int mtrl_extended_fab_translation_z_base = 2131100686;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131100687;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131100688;
    public static final int mtrl_fab_elevation = 2131100689;
    public static final int mtrl_fab_min_touch_target = 2131100690;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131100691;
    public static final int mtrl_fab_translation_z_pressed = 2131100692;
    public static final int mtrl_high_ripple_default_alpha = 2131100693;
    public static final int mtrl_high_ripple_focused_alpha = 2131100694;
    public static final int mtrl_high_ripple_hovered_alpha = 2131100695;
    public static final int mtrl_high_ripple_pressed_alpha = 2131100696;
    public static final int mtrl_large_touch_target = 2131100697;
    public static final int mtrl_low_ripple_default_alpha = 2131100698;
    public static final int mtrl_low_ripple_focused_alpha = 2131100699;
    public static final int mtrl_low_ripple_hovered_alpha = 2131100700;
    public static final int mtrl_low_ripple_pressed_alpha = 2131100701;
    public static final int mtrl_min_touch_target_size = 2131100702;
    public static final int mtrl_navigation_elevation = 2131100705;
    public static final int mtrl_navigation_item_horizontal_padding = 2131100706;
    public static final int mtrl_navigation_item_icon_padding = 2131100707;
    public static final int mtrl_navigation_item_icon_size = 2131100708;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131100709;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131100710;
    /**
     * Corner and radius handles resolve to pixel floats; getDimension keeps fractional values,
     * which matters when drawing rounded shapes, whereas the integer accessors would drop or round
     * the fraction.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131100734;
    public static final int mtrl_shape_corner_size_medium_component = 2131100735;
    public static final int mtrl_shape_corner_size_small_component = 2131100736;
    public static final int mtrl_slider_halo_radius = 2131100737;
    public static final int mtrl_slider_label_padding = 2131100738;
    public static final int mtrl_slider_label_radius = 2131100739;
    public static final int mtrl_slider_label_square_side = 2131100740;
    public static final int mtrl_slider_thumb_elevation = 2131100741;
    public static final int mtrl_slider_thumb_radius = 2131100742;
    public static final int mtrl_slider_track_height = 2131100743;
    public static final int mtrl_slider_track_side_padding = 2131100744;
    public static final int mtrl_slider_track_top = 2131100745;
    public static final int mtrl_slider_widget_height = 2131100746;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131100747;
    public static final int mtrl_snackbar_background_corner_radius = 2131100748;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131100749;
    public static final int mtrl_snackbar_margin = 2131100750;
    public static final int mtrl_switch_thumb_elevation = 2131100753;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131100754;
    public static final int mtrl_textinput_box_corner_radius_small = 2131100755;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131100756;
    public static final int mtrl_textinput_box_stroke_width_default = 2131100757;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131100758;
    public static final int mtrl_textinput_counter_margin_start = 2131100759;
    public static final int mtrl_textinput_end_icon_margin_start = 2131100760;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131100761;
    public static final int mtrl_textinput_start_icon_margin_end = 2131100762;
    public static final int mtrl_toolbar_default_height = 2131100763;
    public static final int mtrl_tooltip_arrowSize = 2131100764;
    public static final int mtrl_tooltip_cornerSize = 2131100765;
    public static final int mtrl_tooltip_minHeight = 2131100766;
    public static final int mtrl_tooltip_minWidth = 2131100767;
    public static final int mtrl_tooltip_padding = 2131100768;
    /**
     * Distances used in animation resolve once per lookup to pixels for the current density, so an
     * animation built before a density change keeps the older pixel distance until it is rebuilt.
     */
    public static final int mtrl_transition_shared_axis_slide_distance = 2131100769;
    public static final int notification_action_icon_size = 2131100770;
    public static final int notification_action_text_size = 2131100771;
    public static final int notification_big_circle_margin = 2131100772;
    public static final int notification_content_margin_start = 2131100773;
    public static final int notification_large_icon_height = 2131100774;
    public static final int notification_large_icon_width = 2131100775;
    public static final int notification_main_column_padding_top = 2131100776;
    public static final int notification_media_narrow_margin = 2131100777;
    public static final int notification_right_icon_size = 2131100778;
    public static final int notification_right_side_padding_top = 2131100779;
    public static final int notification_small_icon_background_padding = 2131100780;
    public static final int notification_small_icon_size_as_large = 2131100781;
    public static final int notification_subtext_size = 2131100782;
    public static final int notification_top_pad = 2131100783;
    public static final int notification_top_pad_large_text = 2131100784;
    /**
     * Being public static final, this handle can be read from any code that can see the class, in
     * the same way as every other constant here.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131100833;
    public static final int tooltip_corner_radius = 2131100845;
    public static final int tooltip_horizontal_padding = 2131100846;
    public static final int tooltip_margin = 2131100847;
    public static final int tooltip_precise_anchor_extra_offset = 2131100848;
    public static final int tooltip_precise_anchor_threshold = 2131100849;
    public static final int tooltip_vertical_padding = 2131100850;
    public static final int tooltip_y_offset_non_touch = 2131100851;
    /**
     * Field order has no effect on how Java resolves these names: any field is found by its name
     * wherever it sits in the class, and the rising order of the values is simply a property of
     * the numbers as written.
     */
    public static final int tooltip_y_offset_touch = 2131100852;
}
