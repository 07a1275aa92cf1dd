/*
 * Holds a fixed table of named int constants, one per drawable name, so other code can refer to a
 * drawable by field name rather than by writing out its number. Nothing runs here and nothing is
 * stored beyond these compile-time constants, so callers only ever read fields such as
 * R$drawable.progress or R$drawable.selector_white.
 */
package com.allen.library;

/**
 * Declared final with nothing but static members, so it acts purely as a namespace. Every value is
 * a static final int set from a literal, which javac copies into each class that reads it. A
 * changed number therefore reaches a caller only when that caller is recompiled.
 */
public final class R$drawable {
  /**
   * Values rise strictly down the list, in the same order as the alphabetical names, and all share
   * the upper 16 bits 0x7f07. For example, this field is 0x7f07007a and the next is one higher, at
   * 0x7f07007b. Because the rise is strict, no two fields share a value, and a new entry must keep
   * both orders if the pattern is to hold.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07007a;
  public static final int abc_action_bar_item_background_material = 0x7f07007b;
  public static final int abc_btn_borderless_material = 0x7f07007c;
  public static final int abc_btn_check_material = 0x7f07007d;
  public static final int abc_btn_check_material_anim = 0x7f07007e;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07007f;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070080;
  public static final int abc_btn_colored_material = 0x7f070081;
  public static final int abc_btn_default_mtrl_shape = 0x7f070082;
  public static final int abc_btn_radio_material = 0x7f070083;
  public static final int abc_btn_radio_material_anim = 0x7f070084;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070085;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070086;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070087;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070088;
  public static final int abc_cab_background_internal_bg = 0x7f070089;
  public static final int abc_cab_background_top_material = 0x7f07008a;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f07008b;
  public static final int abc_control_background_material = 0x7f07008c;
  public static final int abc_dialog_material_background = 0x7f07008d;
  public static final int abc_edit_text_material = 0x7f07008e;
  public static final int abc_ic_ab_back_material = 0x7f07008f;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070090;
  public static final int abc_ic_clear_material = 0x7f070091;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070092;
  public static final int abc_ic_go_search_api_material = 0x7f070093;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070094;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070095;
  public static final int abc_ic_menu_overflow_material = 0x7f070096;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070097;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070098;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070099;
  public static final int abc_ic_search_api_material = 0x7f07009a;
  public static final int abc_ic_voice_search_api_material = 0x7f07009b;
  public static final int abc_item_background_holo_dark = 0x7f07009c;
  public static final int abc_item_background_holo_light = 0x7f07009d;
  public static final int abc_list_divider_material = 0x7f07009e;
  public static final int abc_list_divider_mtrl_alpha = 0x7f07009f;
  public static final int abc_list_focused_holo = 0x7f0700a0;
  public static final int abc_list_longpressed_holo = 0x7f0700a1;
  public static final int abc_list_pressed_holo_dark = 0x7f0700a2;
  public static final int abc_list_pressed_holo_light = 0x7f0700a3;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0700a4;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f0700a5;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f0700a6;
  public static final int abc_list_selector_disabled_holo_light = 0x7f0700a7;
  public static final int abc_list_selector_holo_dark = 0x7f0700a8;
  public static final int abc_list_selector_holo_light = 0x7f0700a9;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0700aa;
  public static final int abc_popup_background_mtrl_mult = 0x7f0700ab;
  public static final int abc_ratingbar_indicator_material = 0x7f0700ac;
  public static final int abc_ratingbar_material = 0x7f0700ad;
  public static final int abc_ratingbar_small_material = 0x7f0700ae;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0700af;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0700b0;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0700b1;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0700b2;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0700b3;
  public static final int abc_seekbar_thumb_material = 0x7f0700b4;
  public static final int abc_seekbar_tick_mark_material = 0x7f0700b5;
  public static final int abc_seekbar_track_material = 0x7f0700b6;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f0700b7;
  public static final int abc_spinner_textfield_background_material = 0x7f0700b8;
  /**
   * The sequence jumps here from 0x7f0700b8 to 0x7f0700bb, so 0x7f0700b9 and 0x7f0700ba have no
   * field. A constant can therefore never be computed by adding an offset to a neighbour's value.
   */
  public static final int abc_switch_thumb_material = 0x7f0700bb;
  public static final int abc_switch_track_mtrl_alpha = 0x7f0700bc;
  public static final int abc_tab_indicator_material = 0x7f0700bd;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0700be;
  public static final int abc_text_cursor_material = 0x7f0700bf;
  /**
   * Another jump: 0x7f0700c0 through 0x7f0700c2 have no name in this class. Reading
   * abc_text_cursor_material plus one would not yield abc_textfield_activated_mtrl_alpha, which is
   * 0x7f0700c3.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0700c3;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f0700c4;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0700c5;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0700c6;
  public static final int abc_textfield_search_material = 0x7f0700c7;
  public static final int abc_vector_test = 0x7f0700c8;
  /**
   * From 0x7f0700c8 the values skip to 0x7f0700d6, leaving the thirteen values 0x7f0700c9 through
   * 0x7f0700d5 without a field.
   */
  public static final int avd_hide_password = 0x7f0700d6;
  public static final int avd_show_password = 0x7f0700d7;
  /**
   * The widest step in the list so far: avd_show_password is 0x7f0700d7 and this field is
   * 0x7f0701a7. That is a difference of 0xd0, or 208, so 207 values in between are not declared
   * here.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0701a7;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0701a8;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0701a9;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0701aa;
  public static final int btn_radio_off_mtrl = 0x7f0701ab;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0701ac;
  public static final int btn_radio_on_mtrl = 0x7f0701ad;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0701ae;
  public static final int design_fab_background = 0x7f0701c1;
  public static final int design_ic_visibility = 0x7f0701c2;
  public static final int design_ic_visibility_off = 0x7f0701c3;
  public static final int design_password_eye = 0x7f0701c4;
  public static final int design_snackbar_background = 0x7f0701c5;
  /**
   * Steps from design_snackbar_background at 0x7f0701c5 up to 0x7f070277. The four ic_mtrl entries
   * that follow are consecutive, ending at 0x7f07027a.
   */
  public static final int ic_mtrl_checked_circle = 0x7f070277;
  public static final int ic_mtrl_chip_checked_black = 0x7f070278;
  public static final int ic_mtrl_chip_checked_circle = 0x7f070279;
  public static final int ic_mtrl_chip_close_circle = 0x7f07027a;
  /**
   * Jumps from 0x7f07027a to 0x7f07050b. The next three material_ic entries then count up by one,
   * to 0x7f07050e.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f07050b;
  public static final int material_ic_clear_black_24dp = 0x7f07050c;
  public static final int material_ic_edit_black_24dp = 0x7f07050d;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07050e;
  /**
   * Skips 0x7f07050f and 0x7f070510, so the arrow-left and arrow-right fields differ by three
   * rather than one.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070511;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070512;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070513;
  public static final int mtrl_dialog_background = 0x7f070514;
  public static final int mtrl_dropdown_arrow = 0x7f070515;
  public static final int mtrl_ic_arrow_drop_down = 0x7f070516;
  public static final int mtrl_ic_arrow_drop_up = 0x7f070517;
  public static final int mtrl_ic_cancel = 0x7f070518;
  public static final int mtrl_ic_error = 0x7f070519;
  /**
   * Skips 0x7f07051a after mtrl_ic_error. The following field in turn skips 0x7f07051c, so even
   * neighbouring mtrl entries are not always consecutive.
   */
  public static final int mtrl_popupmenu_background = 0x7f07051b;
  public static final int mtrl_tabs_default_indicator = 0x7f07051d;
  public static final int navigation_empty_icon = 0x7f07051e;
  public static final int notification_action_background = 0x7f07051f;
  public static final int notification_bg = 0x7f070520;
  public static final int notification_bg_low = 0x7f070521;
  public static final int notification_bg_low_normal = 0x7f070522;
  public static final int notification_bg_low_pressed = 0x7f070523;
  public static final int notification_bg_normal = 0x7f070524;
  public static final int notification_bg_normal_pressed = 0x7f070525;
  public static final int notification_icon_background = 0x7f070526;
  public static final int notification_template_icon_bg = 0x7f070527;
  public static final int notification_template_icon_low_bg = 0x7f070528;
  public static final int notification_tile_bg = 0x7f070529;
  public static final int notify_panel_notification_icon_bg = 0x7f07052a;
  /**
   * Follows notify_panel_notification_icon_bg at 0x7f07052a with a step of 0x1f, or 31. The three
   * fields after it also jump, to 0x7f0705fd and then 0x7f070693.
   */
  public static final int progress = 0x7f070549;
  public static final int selector_white = 0x7f0705fd;
  public static final int test_custom_background = 0x7f070693;
  /**
   * Skips 0x7f070694. The last two fields, 0x7f070695 and 0x7f070696, are consecutive, so
   * 0x7f070696 is the largest value the class holds.
   */
  public static final int tooltip_frame_dark = 0x7f070695;
  public static final int tooltip_frame_light = 0x7f070696;

  /**
   * The private, empty constructor means no code outside the class can create an instance; writing
   * new R$drawable() elsewhere fails to compile. Every use therefore goes through the static
   * fields, which need no object and are fixed when the class is compiled.
   */
  private R$drawable() {}
}
