/*
 * Holds 203 public static final int constants, each giving one name a fixed hexadecimal value,
 * with no methods and no state that changes. Callers read a field by name, such as
 * R$drawable.qmui_dialog_bg, and get its value; nothing here computes or checks values, or maps
 * them back to names. Every value is larger than the one declared above it, so no two fields share
 * a value. The names also run in ASCII order, so name order and value order agree.
 */
package com.library;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated outside itself and is used only through its static fields. Each initializer is a
 * literal, which makes every field a constant variable. Java therefore copies the value into each
 * class that reads it when that class is compiled, and a changed value reaches such readers only
 * after they are rebuilt.
 */
public final class R$drawable {
  /**
   * Starts a run of 88 fields with consecutive values, from 0x7f08000d here to 0x7f080064 on
   * avd_show_password: 0x64 minus 0x0d is 0x57, or 87 steps of one. The first 86 fields of the run
   * share the abc_ prefix.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000d;

  public static final int abc_action_bar_item_background_material = 0x7f08000e;

  public static final int abc_btn_borderless_material = 0x7f08000f;

  public static final int abc_btn_check_material = 0x7f080010;

  public static final int abc_btn_check_material_anim = 0x7f080011;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_colored_material = 0x7f080014;

  public static final int abc_btn_default_mtrl_shape = 0x7f080015;

  public static final int abc_btn_radio_material = 0x7f080016;

  public static final int abc_btn_radio_material_anim = 0x7f080017;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080018;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080019;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001a;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001b;

  public static final int abc_cab_background_internal_bg = 0x7f08001c;

  public static final int abc_cab_background_top_material = 0x7f08001d;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001e;

  public static final int abc_control_background_material = 0x7f08001f;

  public static final int abc_dialog_material_background = 0x7f080020;

  public static final int abc_edit_text_material = 0x7f080021;

  public static final int abc_ic_ab_back_material = 0x7f080022;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080023;

  public static final int abc_ic_clear_material = 0x7f080024;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_go_search_api_material = 0x7f080026;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080027;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080028;

  public static final int abc_ic_menu_overflow_material = 0x7f080029;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002a;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002b;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002c;

  public static final int abc_ic_search_api_material = 0x7f08002d;

  public static final int abc_ic_star_black_16dp = 0x7f08002e;

  public static final int abc_ic_star_black_36dp = 0x7f08002f;

  public static final int abc_ic_star_black_48dp = 0x7f080030;

  public static final int abc_ic_star_half_black_16dp = 0x7f080031;

  public static final int abc_ic_star_half_black_36dp = 0x7f080032;

  public static final int abc_ic_star_half_black_48dp = 0x7f080033;

  public static final int abc_ic_voice_search_api_material = 0x7f080034;

  public static final int abc_item_background_holo_dark = 0x7f080035;

  public static final int abc_item_background_holo_light = 0x7f080036;

  public static final int abc_list_divider_material = 0x7f080037;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080038;

  public static final int abc_list_focused_holo = 0x7f080039;

  public static final int abc_list_longpressed_holo = 0x7f08003a;

  public static final int abc_list_pressed_holo_dark = 0x7f08003b;

  public static final int abc_list_pressed_holo_light = 0x7f08003c;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003d;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003e;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003f;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080040;

  public static final int abc_list_selector_holo_dark = 0x7f080041;

  public static final int abc_list_selector_holo_light = 0x7f080042;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080043;

  public static final int abc_popup_background_mtrl_mult = 0x7f080044;

  public static final int abc_ratingbar_indicator_material = 0x7f080045;

  public static final int abc_ratingbar_material = 0x7f080046;

  public static final int abc_ratingbar_small_material = 0x7f080047;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080048;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080049;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004a;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004b;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004c;

  public static final int abc_seekbar_thumb_material = 0x7f08004d;

  public static final int abc_seekbar_tick_mark_material = 0x7f08004e;

  public static final int abc_seekbar_track_material = 0x7f08004f;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080050;

  public static final int abc_spinner_textfield_background_material = 0x7f080051;

  public static final int abc_switch_thumb_material = 0x7f080052;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080053;

  public static final int abc_tab_indicator_material = 0x7f080054;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080055;

  public static final int abc_text_cursor_material = 0x7f080056;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080057;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080058;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080059;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08005a;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005b;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005c;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005d;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005e;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005f;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080060;

  public static final int abc_textfield_search_material = 0x7f080061;

  /**
   * abc_vector_test, at 0x7f080062, is the last abc_ field, and the two avd_ fields after it
   * continue the same run with 0x63 and 0x64.
   */
  public static final int abc_vector_test = 0x7f080062;

  public static final int avd_hide_password = 0x7f080063;

  public static final int avd_show_password = 0x7f080064;

  /**
   * Values jump here from 0x7f080064 to 0x7f0800a9, a difference of 0x45, so the 68 numbers in
   * between are not used by any field in this class.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800a9;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800aa;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ab;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ac;

  /**
   * After 0x7f0800ac above, 0x7f0800ad and 0x7f0800ae are skipped, so the four btn_radio_ fields
   * start at 0x7f0800af rather than directly after the btn_checkbox_ ones.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800af;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800b0;

  public static final int btn_radio_on_mtrl = 0x7f0800b1;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800b2;

  /**
   * Six consecutive values, 0x7f0800bc through 0x7f0800c1, follow a gap of nine unused numbers,
   * 0x7f0800b3 to 0x7f0800bb, after 0x7f0800b2.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800bc;

  public static final int design_fab_background = 0x7f0800bd;

  public static final int design_ic_visibility = 0x7f0800be;

  public static final int design_ic_visibility_off = 0x7f0800bf;

  public static final int design_password_eye = 0x7f0800c0;

  public static final int design_snackbar_background = 0x7f0800c1;

  /**
   * The four fragmentation_ fields take 0x7f0800e9 through 0x7f0800ec. The 39 values from
   * 0x7f0800c2 to 0x7f0800e8 go unused between them and the design_ fields, since 0xe8 minus 0xc2
   * is 0x26, or 38.
   */
  public static final int fragmentation_help = 0x7f0800e9;

  public static final int fragmentation_ic_expandable = 0x7f0800ea;

  public static final int fragmentation_ic_right = 0x7f0800eb;

  public static final int fragmentation_ic_stack = 0x7f0800ec;

  /**
   * The ic_ fields do not form one run. 0x7f0800fb and 0x7f0800fc are adjacent, then come
   * 0x7f080100 and 0x7f080106 on their own, then 0x7f080111 to 0x7f080114, then 0x7f08011b and
   * 0x7f08011c.
   */
  public static final int ic_check_white_48dp = 0x7f0800fb;

  public static final int ic_clear_white_48dp = 0x7f0800fc;

  public static final int ic_error_outline_white_48dp = 0x7f080100;

  public static final int ic_info_outline_white_48dp = 0x7f080106;

  /**
   * The ic_mtrl_ fields sort between ic_info_ and ic_warning_ because m falls between i and w.
   * Their values likewise fall between their neighbors' values, 0x7f080106 and 0x7f08011b.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080111;

  public static final int ic_mtrl_chip_checked_black = 0x7f080112;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080113;

  public static final int ic_mtrl_chip_close_circle = 0x7f080114;

  public static final int ic_warning_outline_white = 0x7f08011b;

  public static final int ic_warning_white_48dp = 0x7f08011c;

  /**
   * The seven material_ic_ fields hold consecutive values, 0x7f080133 through 0x7f080139.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f080133;

  public static final int material_ic_clear_black_24dp = 0x7f080134;

  public static final int material_ic_edit_black_24dp = 0x7f080135;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080136;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080137;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080138;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080139;

  /**
   * Starts a run of 22 consecutive values, from 0x7f08014f here to 0x7f080164 on
   * notify_panel_notification_icon_bg, since 0x164 minus 0x14f is 0x15, or 21 steps. The run spans
   * the mtrl_, navigation_, notification_ and notify_ prefixes.
   */
  public static final int mtrl_dialog_background = 0x7f08014f;

  public static final int mtrl_dropdown_arrow = 0x7f080150;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080151;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080152;

  public static final int mtrl_ic_cancel = 0x7f080153;

  public static final int mtrl_ic_error = 0x7f080154;

  public static final int mtrl_popupmenu_background = 0x7f080155;

  public static final int mtrl_popupmenu_background_dark = 0x7f080156;

  public static final int mtrl_tabs_default_indicator = 0x7f080157;

  public static final int navigation_empty_icon = 0x7f080158;

  public static final int notification_action_background = 0x7f080159;

  public static final int notification_bg = 0x7f08015a;

  public static final int notification_bg_low = 0x7f08015b;

  public static final int notification_bg_low_normal = 0x7f08015c;

  public static final int notification_bg_low_pressed = 0x7f08015d;

  public static final int notification_bg_normal = 0x7f08015e;

  public static final int notification_bg_normal_pressed = 0x7f08015f;

  public static final int notification_icon_background = 0x7f080160;

  public static final int notification_template_icon_bg = 0x7f080161;

  public static final int notification_template_icon_low_bg = 0x7f080162;

  public static final int notification_tile_bg = 0x7f080163;

  public static final int notify_panel_notification_icon_bg = 0x7f080164;

  /**
   * Starts the longest run, 54 fields with the qmui_ prefix from 0x7f0801a2 to 0x7f0801d7: 0x1d7
   * minus 0x1a2 is 0x35, or 53 steps, and no value is skipped.
   */
  public static final int qmui_dialog_bg = 0x7f0801a2;

  public static final int qmui_divider = 0x7f0801a3;

  public static final int qmui_divider_bottom_bitmap = 0x7f0801a4;

  public static final int qmui_divider_top_bitmap = 0x7f0801a5;

  public static final int qmui_edittext_bg_border_bottom = 0x7f0801a6;

  public static final int qmui_icon_checkbox_checked = 0x7f0801a7;

  public static final int qmui_icon_checkbox_normal = 0x7f0801a8;

  public static final int qmui_icon_checkmark = 0x7f0801a9;

  public static final int qmui_icon_chevron = 0x7f0801aa;

  public static final int qmui_icon_notify_done = 0x7f0801ab;

  public static final int qmui_icon_notify_error = 0x7f0801ac;

  public static final int qmui_icon_notify_info = 0x7f0801ad;

  public static final int qmui_icon_scroll_bar = 0x7f0801ae;

  public static final int qmui_icon_switch_checked = 0x7f0801af;

  public static final int qmui_icon_switch_normal = 0x7f0801b0;

  public static final int qmui_icon_tip_new = 0x7f0801b1;

  public static final int qmui_icon_topbar_back = 0x7f0801b2;

  /**
   * Each of the seven list_item_bg_with_ names below has a _pressed form. Because that form is the
   * plain name plus a suffix, it sorts after the plain name and gets a larger value. For example,
   * the bottom-border field has 0x7f0801b3 and its _pressed form has 0x7f0801b8.
   */
  public static final int qmui_list_item_bg_with_border_bottom = 0x7f0801b3;

  public static final int qmui_list_item_bg_with_border_bottom_inset = 0x7f0801b4;

  public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x7f0801b5;

  public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x7f0801b6;

  public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x7f0801b7;

  public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x7f0801b8;

  public static final int qmui_list_item_bg_with_border_top = 0x7f0801b9;

  public static final int qmui_list_item_bg_with_border_top_inset = 0x7f0801ba;

  public static final int qmui_list_item_bg_with_border_top_inset_left = 0x7f0801bb;

  public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x7f0801bc;

  public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x7f0801bd;

  public static final int qmui_list_item_bg_with_border_top_pressed = 0x7f0801be;

  public static final int qmui_list_item_bg_with_double_border = 0x7f0801bf;

  public static final int qmui_list_item_bg_with_double_border_pressed = 0x7f0801c0;

  public static final int qmui_popup_arrow_down = 0x7f0801c1;

  public static final int qmui_popup_arrow_up = 0x7f0801c2;

  public static final int qmui_popup_bg = 0x7f0801c3;

  /**
   * The qmui_s_ fields sort after qmui_popup_bg and before qmui_sign_count_view_bg. The underscore
   * after the s, 0x5F in ASCII, sorts before the letter i, 0x69.
   */
  public static final int qmui_s_checkbox = 0x7f0801c4;

  public static final int qmui_s_dialog_check_mark = 0x7f0801c5;

  public static final int qmui_s_icon_switch = 0x7f0801c6;

  public static final int qmui_s_list_item_bg_with_border_bottom = 0x7f0801c7;

  public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x7f0801c8;

  public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x7f0801c9;

  public static final int qmui_s_list_item_bg_with_border_double = 0x7f0801ca;

  public static final int qmui_s_list_item_bg_with_border_none = 0x7f0801cb;

  public static final int qmui_s_list_item_bg_with_border_top = 0x7f0801cc;

  public static final int qmui_s_list_item_bg_with_border_top_inset = 0x7f0801cd;

  public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x7f0801ce;

  public static final int qmui_s_switch_thumb = 0x7f0801cf;

  public static final int qmui_s_switch_track = 0x7f0801d0;

  /**
   * qmui_sign_count_view_bg, at 0x7f0801d1, sits after the qmui_s_ fields and before the
   * qmui_switch_ ones, because i sorts before w.
   */
  public static final int qmui_sign_count_view_bg = 0x7f0801d1;

  public static final int qmui_switch_thumb = 0x7f0801d2;

  public static final int qmui_switch_thumb_checked = 0x7f0801d3;

  public static final int qmui_switch_track = 0x7f0801d4;

  public static final int qmui_switch_track_checked = 0x7f0801d5;

  public static final int qmui_tip_dialog_bg = 0x7f0801d6;

  public static final int qmui_tips_point = 0x7f0801d7;

  /**
   * After 0x7f0801d7 the values jump to 0x7f080214, leaving 60 numbers unused. 0x7f080215 is also
   * skipped before the last three fields take 0x7f080216 through 0x7f080218.
   */
  public static final int test_custom_background = 0x7f080214;

  public static final int toast_frame = 0x7f080216;

  public static final int tooltip_frame_dark = 0x7f080217;

  /**
   * This is the last and largest value, 0x7f080218. Every field's value is below 0x80000000, so
   * each one is a positive Java int.
   */
  public static final int tooltip_frame_light = 0x7f080218;

  /**
   * This is the only constructor, and it is private and empty, so no instance can be made outside
   * this class. The class has no instance fields, so an instance would carry no data.
   */
  private R$drawable() {}
}
