/*
 * Publishes a fixed table of int identifiers, one public static final field per name, with no
 * methods and no instance state. Some fields get their value in the declaration and the rest are
 * blank finals filled in by the static block. Callers read the same numbers either way, but the
 * two groups behave differently at compile time. Values rise by one from name to name, for example
 * 2131230739, 2131230740, 2131230741, with gaps where no name is listed. Nothing here looks values
 * up or checks them; callers pass the numbers on as opaque keys.
 */
package app.resources;

/**
 * Declared final, so no subclass can shadow or add to these names. It still has the default public
 * constructor, but an instance carries no state.
 */
public final class DrawableIds {

  /**
   * Blank final: with no initializer here, Java requires the static block below to assign it
   * exactly once, and leaving out that assignment or assigning twice is a compile error. Because
   * it is not a constant expression, code that reads it loads this class and fetches the value at
   * run time instead of inlining it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;
  /**
   * Initialized with a constant expression, so it is a compile-time constant: javac copies
   * 2131230740 into every class that reads it. If the value changes here, those classes keep the
   * old number until they are recompiled. Fields like this can serve as switch case labels; the
   * blank finals cannot.
   */
  public static final int abc_action_bar_item_background_material = 2131230740;
  public static final int abc_btn_borderless_material;
  public static final int abc_btn_check_material;
  public static final int abc_btn_check_material_anim;
  /**
   * The _000 and _015 pair take consecutive values, 2131230744 and 2131230745. They continue
   * directly after the blank final abc_btn_check_material_anim, which the static block sets to
   * 2131230743.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230744;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230745;
  public static final int abc_btn_colored_material;
  public static final int abc_btn_default_mtrl_shape;
  public static final int abc_btn_radio_material;
  public static final int abc_btn_radio_material_anim;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230750;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230751;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230752;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230753;
  public static final int abc_cab_background_internal_bg;
  public static final int abc_cab_background_top_material;
  public static final int abc_cab_background_top_mtrl_alpha;
  public static final int abc_control_background_material = 2131230757;
  public static final int abc_dialog_material_background;
  public static final int abc_edit_text_material;
  public static final int abc_ic_ab_back_material = 2131230760;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230761;
  public static final int abc_ic_clear_material = 2131230762;
  public static final int abc_ic_commit_search_api_mtrl_alpha;
  public static final int abc_ic_go_search_api_material = 2131230764;
  public static final int abc_ic_menu_copy_mtrl_am_alpha;
  public static final int abc_ic_menu_cut_mtrl_alpha;
  public static final int abc_ic_menu_overflow_material = 2131230767;
  public static final int abc_ic_menu_paste_mtrl_am_alpha;
  public static final int abc_ic_menu_selectall_mtrl_alpha;
  public static final int abc_ic_menu_share_mtrl_alpha;
  public static final int abc_ic_search_api_material = 2131230771;
  public static final int abc_ic_star_black_16dp = 2131230772;
  public static final int abc_ic_star_black_36dp = 2131230773;
  public static final int abc_ic_star_black_48dp = 2131230774;
  public static final int abc_ic_star_half_black_16dp = 2131230775;
  public static final int abc_ic_star_half_black_36dp = 2131230776;
  public static final int abc_ic_star_half_black_48dp = 2131230777;
  public static final int abc_ic_voice_search_api_material = 2131230778;
  public static final int abc_item_background_holo_dark = 2131230779;
  public static final int abc_item_background_holo_light = 2131230780;
  public static final int abc_list_divider_material = 2131230781;
  public static final int abc_list_divider_mtrl_alpha;
  public static final int abc_list_focused_holo = 2131230783;
  public static final int abc_list_longpressed_holo = 2131230784;
  public static final int abc_list_pressed_holo_dark = 2131230785;
  public static final int abc_list_pressed_holo_light = 2131230786;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230787;
  public static final int abc_list_selector_background_transition_holo_light = 2131230788;
  public static final int abc_list_selector_disabled_holo_dark = 2131230789;
  public static final int abc_list_selector_disabled_holo_light = 2131230790;
  public static final int abc_list_selector_holo_dark = 2131230791;
  public static final int abc_list_selector_holo_light = 2131230792;
  public static final int abc_menu_hardkey_panel_mtrl_mult;
  public static final int abc_popup_background_mtrl_mult;
  public static final int abc_ratingbar_indicator_material;
  public static final int abc_ratingbar_material;
  public static final int abc_ratingbar_small_material;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230798;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230799;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230800;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230801;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230802;
  public static final int abc_seekbar_thumb_material;
  public static final int abc_seekbar_tick_mark_material;
  public static final int abc_seekbar_track_material;
  public static final int abc_spinner_mtrl_am_alpha;
  public static final int abc_spinner_textfield_background_material;
  public static final int abc_switch_thumb_material;
  public static final int abc_switch_track_mtrl_alpha;
  public static final int abc_tab_indicator_material;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230811;
  public static final int abc_text_cursor_material;
  public static final int abc_text_select_handle_left_mtrl_dark;
  public static final int abc_text_select_handle_left_mtrl_light;
  public static final int abc_text_select_handle_middle_mtrl_dark;
  public static final int abc_text_select_handle_middle_mtrl_light;
  public static final int abc_text_select_handle_right_mtrl_dark;
  public static final int abc_text_select_handle_right_mtrl_light;
  public static final int abc_textfield_activated_mtrl_alpha;
  public static final int abc_textfield_default_mtrl_alpha;
  public static final int abc_textfield_search_activated_mtrl_alpha;
  public static final int abc_textfield_search_default_mtrl_alpha;
  public static final int abc_textfield_search_material;
  /**
   * The numbering skips from 2131230824 here to 2131230831 on the next line, so 2131230825 through
   * 2131230830 belong to no name in this class. Code that walks a numeric range must not assume it
   * is contiguous.
   */
  public static final int abc_vector_test = 2131230824;
  public static final int btn_checkbox_checked_mtrl = 2131230831;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230832;
  public static final int btn_checkbox_unchecked_mtrl = 2131230833;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230834;
  public static final int btn_radio_off_mtrl = 2131230835;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230836;
  public static final int btn_radio_on_mtrl = 2131230837;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230838;
  /**
   * Another gap: the sequence jumps from 2131230838 to 2131231003, and the notification entries
   * then run one apart up to 2131231014.
   */
  public static final int notification_action_background = 2131231003;
  public static final int notification_bg = 2131231004;
  public static final int notification_bg_low = 2131231005;
  public static final int notification_bg_low_normal = 2131231006;
  public static final int notification_bg_low_pressed = 2131231007;
  public static final int notification_bg_normal = 2131231008;
  public static final int notification_bg_normal_pressed = 2131231009;
  public static final int notification_icon_background = 2131231010;
  public static final int notification_template_icon_bg = 2131231011;
  public static final int notification_template_icon_low_bg = 2131231012;
  public static final int notification_tile_bg = 2131231013;
  public static final int notify_panel_notification_icon_bg = 2131231014;
  /**
   * Jumps again, from 2131231014 to 2131231032; the two tooltip frames hold the highest values in
   * the class.
   */
  public static final int tooltip_frame_dark = 2131231032;
  public static final int tooltip_frame_light = 2131231033;

  static {
    // Runs once, when the class is first initialized, before any of these blank finals can be read
    // through normal access. The assignments slot in between the inline values: 2131230739 here
    // sits just before the 2131230740 of abc_action_bar_item_background_material.
    abc_ab_share_pack_mtrl_alpha = 2131230739;
    abc_btn_borderless_material = 2131230741;
    abc_btn_check_material = 2131230742;
    abc_btn_check_material_anim = 2131230743;
    abc_btn_colored_material = 2131230746;
    abc_btn_default_mtrl_shape = 2131230747;
    abc_btn_radio_material = 2131230748;
    abc_btn_radio_material_anim = 2131230749;
    abc_cab_background_internal_bg = 2131230754;
    abc_cab_background_top_material = 2131230755;
    abc_cab_background_top_mtrl_alpha = 2131230756;
    abc_dialog_material_background = 2131230758;
    abc_edit_text_material = 2131230759;
    abc_ic_commit_search_api_mtrl_alpha = 2131230763;
    abc_ic_menu_copy_mtrl_am_alpha = 2131230765;
    abc_ic_menu_cut_mtrl_alpha = 2131230766;
    abc_ic_menu_paste_mtrl_am_alpha = 2131230768;
    abc_ic_menu_selectall_mtrl_alpha = 2131230769;
    abc_ic_menu_share_mtrl_alpha = 2131230770;
    abc_list_divider_mtrl_alpha = 2131230782;
    abc_menu_hardkey_panel_mtrl_mult = 2131230793;
    abc_popup_background_mtrl_mult = 2131230794;
    abc_ratingbar_indicator_material = 2131230795;
    abc_ratingbar_material = 2131230796;
    abc_ratingbar_small_material = 2131230797;
    abc_seekbar_thumb_material = 2131230803;
    abc_seekbar_tick_mark_material = 2131230804;
    abc_seekbar_track_material = 2131230805;
    abc_spinner_mtrl_am_alpha = 2131230806;
    abc_spinner_textfield_background_material = 2131230807;
    abc_switch_thumb_material = 2131230808;
    abc_switch_track_mtrl_alpha = 2131230809;
    abc_tab_indicator_material = 2131230810;
    abc_text_cursor_material = 2131230812;
    abc_text_select_handle_left_mtrl_dark = 2131230813;
    abc_text_select_handle_left_mtrl_light = 2131230814;
    abc_text_select_handle_middle_mtrl_dark = 2131230815;
    abc_text_select_handle_middle_mtrl_light = 2131230816;
    abc_text_select_handle_right_mtrl_dark = 2131230817;
    abc_text_select_handle_right_mtrl_light = 2131230818;
    abc_textfield_activated_mtrl_alpha = 2131230819;
    abc_textfield_default_mtrl_alpha = 2131230820;
    abc_textfield_search_activated_mtrl_alpha = 2131230821;
    abc_textfield_search_default_mtrl_alpha = 2131230822;
    // Last blank final: 2131230823 sits one below the 2131230824 of abc_vector_test, which closes
    // the consecutive run that started at 2131230739.
    abc_textfield_search_material = 2131230823;
  }
}
