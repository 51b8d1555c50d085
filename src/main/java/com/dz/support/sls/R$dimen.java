/*
 * Holds a flat table of named int identifiers, each a public static field set once by its
 * initializer when the class is first initialized and never written again by any code in this
 * class. No method reads, combines or checks these values; callers read a field by name and pass
 * its number on, so the only state is the fields themselves, shared by every reader in the
 * process. Every value lies between 0x7f060000 and 0x7f060bd1 and shares the upper sixteen bits
 * 0x7f06. In declaration order each value is greater than the one before, so no two names map to
 * the same number. No call order is needed, because the first read of any field initializes all of
 * them at once.
 */
package com.dz.support.sls;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside; it serves only as a namespace for the static fields below. Because
 * the fields are static but not final, the compiler does not copy their values into callers: each
 * use reads the field at run time. That also means no field here can be a case label in a switch
 * statement, so callers that branch on one of these numbers have to compare with if/else or look
 * the value up in a map.
 */
public final class R$dimen {
	/**
	 * The SuppressWarnings annotation that sits above most fields only silences an IDE spelling
	 * inspection on the field name; it has no effect on the compiled value, type or visibility,
	 * and fields without it behave the same. The fields from here through
	 * abc_text_size_title_material_toolbar run without a break from 0x7f060000 to 0x7f060050. That
	 * span is 0x50 + 1 = 81 values for 81 fields, so inside this run each value is exactly the
	 * previous value plus one.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_bar_content_inset_material = 0x7f060000;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_bar_content_inset_with_nav = 0x7f060001;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_bar_default_height_material = 0x7f060002;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_bar_default_padding_end_material = 0x7f060003;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_bar_default_padding_start_material = 0x7f060004;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_bar_elevation_material = 0x7f060005;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_bar_icon_vertical_padding_material = 0x7f060006;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_bar_overflow_padding_end_material = 0x7f060007;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_bar_overflow_padding_start_material = 0x7f060008;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_bar_stacked_max_height = 0x7f060009;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_bar_stacked_tab_max_width = 0x7f06000a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_bar_subtitle_top_margin_material = 0x7f06000c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_button_min_height_material = 0x7f06000d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_button_min_width_material = 0x7f06000e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_action_button_min_width_overflow_material = 0x7f06000f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_alert_dialog_button_bar_height = 0x7f060010;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_alert_dialog_button_dimen = 0x7f060011;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_button_inset_horizontal_material = 0x7f060012;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_button_inset_vertical_material = 0x7f060013;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_button_padding_horizontal_material = 0x7f060014;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_button_padding_vertical_material = 0x7f060015;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_cascading_menus_min_smallest_width = 0x7f060016;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_config_prefDialogWidth = 0x7f060017;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_control_corner_material = 0x7f060018;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_control_inset_material = 0x7f060019;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_control_padding_material = 0x7f06001a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dialog_corner_radius_material = 0x7f06001b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dialog_fixed_height_major = 0x7f06001c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dialog_fixed_height_minor = 0x7f06001d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dialog_fixed_width_major = 0x7f06001e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dialog_fixed_width_minor = 0x7f06001f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dialog_list_padding_bottom_no_buttons = 0x7f060020;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dialog_list_padding_top_no_title = 0x7f060021;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dialog_min_width_major = 0x7f060022;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dialog_min_width_minor = 0x7f060023;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dialog_padding_material = 0x7f060024;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dialog_padding_top_material = 0x7f060025;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dialog_title_divider_material = 0x7f060026;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_disabled_alpha_material_dark = 0x7f060027;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_disabled_alpha_material_light = 0x7f060028;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dropdownitem_icon_width = 0x7f060029;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dropdownitem_text_padding_left = 0x7f06002a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_dropdownitem_text_padding_right = 0x7f06002b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_edit_text_inset_bottom_material = 0x7f06002c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_edit_text_inset_horizontal_material = 0x7f06002d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_edit_text_inset_top_material = 0x7f06002e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_floating_window_z = 0x7f06002f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_list_item_height_large_material = 0x7f060030;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_list_item_height_material = 0x7f060031;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_list_item_height_small_material = 0x7f060032;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_list_item_padding_horizontal_material = 0x7f060033;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_panel_menu_list_width = 0x7f060034;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_progress_bar_height_material = 0x7f060035;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_search_view_preferred_height = 0x7f060036;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_search_view_preferred_width = 0x7f060037;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_seekbar_track_background_height_material = 0x7f060038;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_seekbar_track_progress_height_material = 0x7f060039;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_select_dialog_padding_start_material = 0x7f06003a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_star_big = 0x7f06003b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_star_medium = 0x7f06003c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_star_small = 0x7f06003d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_switch_padding = 0x7f06003e;

	/**
	 * The abc_text_size_* fields run from 0x7f06003f to 0x7f060050, eighteen consecutive values;
	 * their numeric order follows the alphabetical order of the names, not any ordering by size,
	 * so comparing two of these ints says nothing about the sizes they name.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_body_1_material = 0x7f06003f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_body_2_material = 0x7f060040;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_button_material = 0x7f060041;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_caption_material = 0x7f060042;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_display_1_material = 0x7f060043;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_display_2_material = 0x7f060044;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_display_3_material = 0x7f060045;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_display_4_material = 0x7f060046;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_headline_material = 0x7f060047;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_large_material = 0x7f060048;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_medium_material = 0x7f060049;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_menu_header_material = 0x7f06004a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_menu_material = 0x7f06004b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_small_material = 0x7f06004c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_subhead_material = 0x7f06004d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_subtitle_material_toolbar = 0x7f06004e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_title_material = 0x7f06004f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int abc_text_size_title_material_toolbar = 0x7f060050;

	/**
	 * After the contiguous run that ends at 0x7f060050, this value jumps to 0x7f0601b9, and no
	 * field in this class holds any number in between. Code must therefore never derive one
	 * identifier by adding an offset to another field and expect to land on a named neighbor; for
	 * example 0x7f060050 + 1 = 0x7f060051 matches no field here.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int appcompat_dialog_background_inset = 0x7f0601b9;

	/**
	 * The three cardview_* fields are consecutive, 0x7f06032a through 0x7f06032c, after another
	 * jump up from 0x7f0601b9, so this group is contiguous within itself but not with the field
	 * before it.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int cardview_compat_inset_shadow = 0x7f06032a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int cardview_default_elevation = 0x7f06032b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int cardview_default_radius = 0x7f06032c;

	/**
	 * The compat_* fields run without gaps from 0x7f060805 to 0x7f06080b, seven values for seven
	 * fields. The next field, design_appbar_elevation, is 0x7f06080f, so the step between these
	 * two groups is four rather than one.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int compat_button_inset_horizontal_material = 0x7f060805;

	@SuppressWarnings("SpellCheckingInspection")
	public static int compat_button_inset_vertical_material = 0x7f060806;

	@SuppressWarnings("SpellCheckingInspection")
	public static int compat_button_padding_horizontal_material = 0x7f060807;

	@SuppressWarnings("SpellCheckingInspection")
	public static int compat_button_padding_vertical_material = 0x7f060808;

	@SuppressWarnings("SpellCheckingInspection")
	public static int compat_control_corner_material = 0x7f060809;

	@SuppressWarnings("SpellCheckingInspection")
	public static int compat_notification_large_icon_max_height = 0x7f06080a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int compat_notification_large_icon_max_width = 0x7f06080b;

	/**
	 * The design_* fields start at 0x7f06080f and stay in ascending order, but not every step is
	 * one: after design_bottom_navigation_item_min_width at 0x7f060817 the next field is
	 * 0x7f060819, and after design_navigation_item_icon_padding at 0x7f06082a the next is
	 * 0x7f06082c. Position in this listing therefore does not convert to a value by simple
	 * counting.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int design_appbar_elevation = 0x7f06080f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_navigation_active_item_max_width = 0x7f060810;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_navigation_active_item_min_width = 0x7f060811;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_navigation_active_text_size = 0x7f060812;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_navigation_elevation = 0x7f060813;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_navigation_height = 0x7f060814;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_navigation_icon_size = 0x7f060815;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_navigation_item_max_width = 0x7f060816;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_navigation_item_min_width = 0x7f060817;

	/**
	 * This is the first value in the design_* group that is two above its predecessor (0x7f060817
	 * to 0x7f060819); anything that indexes these fields by assuming step one would go out of line
	 * from here on.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_navigation_margin = 0x7f060819;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_navigation_shadow_height = 0x7f06081a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_navigation_text_size = 0x7f06081b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_sheet_elevation = 0x7f06081c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_sheet_modal_elevation = 0x7f06081d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_bottom_sheet_peek_height_min = 0x7f06081e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_fab_border_width = 0x7f06081f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_fab_elevation = 0x7f060820;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_fab_image_size = 0x7f060821;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_fab_size_mini = 0x7f060822;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_fab_size_normal = 0x7f060823;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_fab_translation_z_hovered_focused = 0x7f060824;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_fab_translation_z_pressed = 0x7f060825;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_navigation_elevation = 0x7f060826;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_navigation_icon_padding = 0x7f060827;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_navigation_icon_size = 0x7f060828;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_navigation_item_horizontal_padding = 0x7f060829;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_navigation_item_icon_padding = 0x7f06082a;

	/**
	 * This field has no suppression annotation, unlike its neighbors; since that annotation only
	 * affects an IDE inspection, its value, type, visibility and initialization are the same as
	 * those of the annotated fields.
	 */
	public static int design_navigation_max_width = 0x7f06082c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_navigation_padding_bottom = 0x7f06082d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_navigation_separator_vertical_padding = 0x7f06082e;

	/**
	 * The design_snackbar_* fields occupy 0x7f06082f through 0x7f060839 with no gaps, eleven
	 * fields for eleven values; their names mix sizes, paddings, an elevation and an alpha, so the
	 * fields of one prefix share only a naming scheme, not a single unit or meaning that this
	 * class enforces.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int design_snackbar_action_inline_max_width = 0x7f06082f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_snackbar_action_text_color_alpha = 0x7f060830;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_snackbar_background_corner_radius = 0x7f060831;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_snackbar_elevation = 0x7f060832;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_snackbar_extra_spacing_horizontal = 0x7f060833;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_snackbar_max_width = 0x7f060834;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_snackbar_min_width = 0x7f060835;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_snackbar_padding_horizontal = 0x7f060836;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_snackbar_padding_vertical = 0x7f060837;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_snackbar_padding_vertical_2lines = 0x7f060838;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_snackbar_text_size = 0x7f060839;

	/**
	 * The design_tab_* fields fill 0x7f06083a to 0x7f06083d, and
	 * design_textinput_caption_translate_y follows at 0x7f06083e, which is the last value of the
	 * design_* group.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int design_tab_max_width = 0x7f06083a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_tab_scrollable_min_width = 0x7f06083b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_tab_text_size = 0x7f06083c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int design_tab_text_size_2line = 0x7f06083d;

	public static int design_textinput_caption_translate_y = 0x7f06083e;

	/**
	 * These two fields, 0x7f06083f and 0x7f060840, follow the design_* group directly. Their names
	 * resemble abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light, but those
	 * hold 0x7f060027 and 0x7f060028, so the two pairs are different numbers and a caller gets
	 * whichever one it names; they are not interchangeable by value.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int disabled_alpha_material_dark = 0x7f06083f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int disabled_alpha_material_light = 0x7f060840;

	/**
	 * The three fastscroll_* fields are consecutive, 0x7f06084d through 0x7f06084f, after a step
	 * of thirteen from 0x7f060840.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int fastscroll_default_thickness = 0x7f06084d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int fastscroll_margin = 0x7f06084e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int fastscroll_minimum_range = 0x7f06084f;

	/**
	 * The highlight_alpha_* and hint_* fields together form one unbroken run from 0x7f060856 to
	 * 0x7f06085c, seven values for seven fields, even though they carry two different name
	 * prefixes; dark and light variants sit next to each other, dark first.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int highlight_alpha_material_colored = 0x7f060856;

	@SuppressWarnings("SpellCheckingInspection")
	public static int highlight_alpha_material_dark = 0x7f060857;

	@SuppressWarnings("SpellCheckingInspection")
	public static int highlight_alpha_material_light = 0x7f060858;

	/**
	 * Each hint pair lists the dark variant one below the light one (0x7f060859 and 0x7f06085a,
	 * then 0x7f06085b and 0x7f06085c), the same order the highlight and disabled_alpha pairs use.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int hint_alpha_material_dark = 0x7f060859;

	@SuppressWarnings("SpellCheckingInspection")
	public static int hint_alpha_material_light = 0x7f06085a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int hint_pressed_alpha_material_dark = 0x7f06085b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int hint_pressed_alpha_material_light = 0x7f06085c;

	/**
	 * The item_touch_helper_* fields hold 0x7f060862 through 0x7f060864, and after them the values
	 * jump to 0x7f060acd, so these three are the last entries below that jump.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f060862;

	@SuppressWarnings("SpellCheckingInspection")
	public static int item_touch_helper_swipe_escape_max_velocity = 0x7f060863;

	@SuppressWarnings("SpellCheckingInspection")
	public static int item_touch_helper_swipe_escape_velocity = 0x7f060864;

	/**
	 * The material_emphasis_* values are 0x7f060acd, 0x7f060acf and 0x7f060ad0; the step from the
	 * first to the second is two, so even fields that share a short prefix are not always adjacent
	 * numbers.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int material_emphasis_disabled = 0x7f060acd;

	@SuppressWarnings("SpellCheckingInspection")
	public static int material_emphasis_high_type = 0x7f060acf;

	@SuppressWarnings("SpellCheckingInspection")
	public static int material_emphasis_medium = 0x7f060ad0;

	/**
	 * The mtrl_* group is the largest here and spans 0x7f060ae2 to 0x7f060ba5. Within it the
	 * values rise strictly but skip in several places, for example 0x7f060ae8 to 0x7f060aea,
	 * 0x7f060aeb to 0x7f060aef, 0x7f060aff to 0x7f060b01 and 0x7f060b05 to 0x7f060b07, so only the
	 * name, never an offset from a neighbor, identifies a field reliably.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_alert_dialog_background_inset_bottom = 0x7f060ae2;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_alert_dialog_background_inset_end = 0x7f060ae3;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_alert_dialog_background_inset_start = 0x7f060ae4;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_alert_dialog_background_inset_top = 0x7f060ae5;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_alert_dialog_picker_background_inset = 0x7f060ae6;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_badge_horizontal_edge_offset = 0x7f060ae7;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_badge_long_text_horizontal_padding = 0x7f060ae8;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_badge_text_horizontal_edge_offset = 0x7f060aea;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_badge_text_size = 0x7f060aeb;

	/**
	 * The mtrl_bottomappbar_* fields run from 0x7f060aef to 0x7f060af4, six in a row; the first
	 * uses a mixed-case name, which makes no difference to Java beyond the exact spelling a caller
	 * must use.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_bottomappbar_fabOffsetEndMode = 0x7f060aef;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_bottomappbar_fab_bottom_margin = 0x7f060af0;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_bottomappbar_fab_cradle_margin = 0x7f060af1;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f060af2;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f060af3;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_bottomappbar_height = 0x7f060af4;

	/**
	 * The mtrl_btn_* fields begin at 0x7f060af5 and end at 0x7f060b0c, with one-value skips after
	 * 0x7f060aff and after 0x7f060b05, so they are twenty-two fields over a span of twenty-four
	 * values.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_corner_radius = 0x7f060af5;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_dialog_btn_min_width = 0x7f060af6;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_disabled_elevation = 0x7f060af7;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_disabled_z = 0x7f060af8;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_elevation = 0x7f060af9;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_focused_z = 0x7f060afa;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_hovered_z = 0x7f060afb;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_icon_btn_padding_left = 0x7f060afc;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_icon_padding = 0x7f060afd;

	/**
	 * Another field without the suppression annotation; as above, that changes nothing about its
	 * value or how callers read it.
	 */
	public static int mtrl_btn_inset = 0x7f060afe;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_letter_spacing = 0x7f060aff;

	public static int mtrl_btn_padding_bottom = 0x7f060b01;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_padding_left = 0x7f060b02;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_padding_right = 0x7f060b03;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_padding_top = 0x7f060b04;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_pressed_z = 0x7f060b05;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_stroke_size = 0x7f060b07;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_text_btn_icon_padding = 0x7f060b08;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_text_btn_padding_left = 0x7f060b09;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_text_btn_padding_right = 0x7f060b0a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_text_size = 0x7f060b0b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_btn_z = 0x7f060b0c;

	/**
	 * The mtrl_calendar_* fields form the longest gap-free run in the mtrl group, from 0x7f060b0e
	 * to 0x7f060b36: 0x36 - 0x0e = 0x28 = 40, plus one gives 41 values for 41 fields, so each one
	 * is its predecessor plus one.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_action_height = 0x7f060b0e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_action_padding = 0x7f060b0f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_bottom_padding = 0x7f060b10;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_content_padding = 0x7f060b11;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_day_corner = 0x7f060b12;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_day_height = 0x7f060b13;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_day_horizontal_padding = 0x7f060b14;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_day_today_stroke = 0x7f060b15;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_day_vertical_padding = 0x7f060b16;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_day_width = 0x7f060b17;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_days_of_week_height = 0x7f060b18;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_dialog_background_inset = 0x7f060b19;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_header_content_padding = 0x7f060b1a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_header_content_padding_fullscreen = 0x7f060b1b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_header_divider_thickness = 0x7f060b1c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_header_height = 0x7f060b1d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_header_height_fullscreen = 0x7f060b1e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_header_selection_line_height = 0x7f060b1f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_header_text_padding = 0x7f060b20;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_header_toggle_margin_bottom = 0x7f060b21;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_header_toggle_margin_top = 0x7f060b22;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_landscape_header_width = 0x7f060b23;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f060b24;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_month_horizontal_padding = 0x7f060b25;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_month_vertical_padding = 0x7f060b26;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_navigation_bottom_padding = 0x7f060b27;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_navigation_height = 0x7f060b28;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_navigation_top_padding = 0x7f060b29;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_pre_l_text_clip_padding = 0x7f060b2a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f060b2b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f060b2c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f060b2d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_selection_text_baseline_to_top = 0x7f060b2e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_text_input_padding_top = 0x7f060b2f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_title_baseline_to_top = 0x7f060b30;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f060b31;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_year_corner = 0x7f060b32;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_year_height = 0x7f060b33;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_year_horizontal_padding = 0x7f060b34;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_year_vertical_padding = 0x7f060b35;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_calendar_year_width = 0x7f060b36;

	/**
	 * The mtrl_card_* fields continue the count straight after the calendar run, at 0x7f060b37
	 * through 0x7f060b3c, so the calendar and card groups together are 47 consecutive values.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_card_checked_icon_margin = 0x7f060b37;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_card_checked_icon_size = 0x7f060b38;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_card_corner_radius = 0x7f060b39;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_card_dragged_z = 0x7f060b3a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_card_elevation = 0x7f060b3b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_card_spacing = 0x7f060b3c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_chip_pressed_translation_z = 0x7f060b3d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_chip_text_size = 0x7f060b3e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f060b3f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f060b40;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f060b41;

	/**
	 * The mtrl_extended_fab_* fields run without gaps from 0x7f060b42 to 0x7f060b51, sixteen
	 * values, and the plain mtrl_fab_* fields continue directly at 0x7f060b52.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_bottom_padding = 0x7f060b42;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_disabled_elevation = 0x7f060b43;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_disabled_translation_z = 0x7f060b44;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_elevation = 0x7f060b45;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_end_padding = 0x7f060b46;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_end_padding_icon = 0x7f060b47;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_icon_size = 0x7f060b48;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_icon_text_spacing = 0x7f060b49;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_min_height = 0x7f060b4a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_min_width = 0x7f060b4b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_start_padding = 0x7f060b4c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_start_padding_icon = 0x7f060b4d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_top_padding = 0x7f060b4e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_translation_z_base = 0x7f060b4f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_translation_z_hovered_focused = 0x7f060b50;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_extended_fab_translation_z_pressed = 0x7f060b51;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_fab_elevation = 0x7f060b52;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_fab_min_touch_target = 0x7f060b53;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_fab_translation_z_hovered_focused = 0x7f060b54;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_fab_translation_z_pressed = 0x7f060b55;

	/**
	 * These eight ripple alpha fields run without gaps from 0x7f060b56 to 0x7f060b5d: the high set
	 * first, then the low set, each listing default, focused, hovered and pressed in the same
	 * order, so the low field for a given state is always four above the high one, e.g. 0x7f060b57
	 * + 4 = 0x7f060b5b for focused.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_high_ripple_default_alpha = 0x7f060b56;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_high_ripple_focused_alpha = 0x7f060b57;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_high_ripple_hovered_alpha = 0x7f060b58;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_high_ripple_pressed_alpha = 0x7f060b59;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_low_ripple_default_alpha = 0x7f060b5a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_low_ripple_focused_alpha = 0x7f060b5b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_low_ripple_hovered_alpha = 0x7f060b5c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_low_ripple_pressed_alpha = 0x7f060b5d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_min_touch_target_size = 0x7f060b5e;

	/**
	 * After mtrl_min_touch_target_size at 0x7f060b5e the values resume at 0x7f060b61, and the six
	 * mtrl_navigation_* fields are consecutive up to 0x7f060b66.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_navigation_elevation = 0x7f060b61;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_navigation_item_horizontal_padding = 0x7f060b62;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_navigation_item_icon_padding = 0x7f060b63;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_navigation_item_icon_size = 0x7f060b64;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_navigation_item_shape_horizontal_margin = 0x7f060b65;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_navigation_item_shape_vertical_margin = 0x7f060b66;

	/**
	 * The values jump from 0x7f060b66 to 0x7f060b7e here; the three shape corner fields and the
	 * slider fields that follow stay consecutive up to 0x7f060b86, then skip to 0x7f060b88.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_shape_corner_size_large_component = 0x7f060b7e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_shape_corner_size_medium_component = 0x7f060b7f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_shape_corner_size_small_component = 0x7f060b80;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_slider_halo_radius = 0x7f060b81;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_slider_label_padding = 0x7f060b82;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_slider_label_radius = 0x7f060b83;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_slider_label_square_side = 0x7f060b84;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_slider_thumb_elevation = 0x7f060b85;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_slider_thumb_radius = 0x7f060b86;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_slider_track_height = 0x7f060b88;

	/**
	 * This slider field also has no suppression annotation and is otherwise identical in form to
	 * its annotated neighbors.
	 */
	public static int mtrl_slider_track_side_padding = 0x7f060b89;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_slider_widget_height = 0x7f060b8a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_snackbar_action_text_color_alpha = 0x7f060b8b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_snackbar_background_corner_radius = 0x7f060b8c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_snackbar_background_overlay_color_alpha = 0x7f060b8d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_snackbar_margin = 0x7f060b8e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_switch_thumb_elevation = 0x7f060b92;

	/**
	 * The mtrl_textinput_* fields run from 0x7f060b96 to 0x7f060b9e, nine consecutive values, and
	 * the toolbar and tooltip fields continue from 0x7f060b9f without a break.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_textinput_box_corner_radius_medium = 0x7f060b96;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_textinput_box_corner_radius_small = 0x7f060b97;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_textinput_box_label_cutout_padding = 0x7f060b98;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_textinput_box_stroke_width_default = 0x7f060b99;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_textinput_box_stroke_width_focused = 0x7f060b9a;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_textinput_counter_margin_start = 0x7f060b9b;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_textinput_end_icon_margin_start = 0x7f060b9c;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_textinput_outline_box_expanded_padding = 0x7f060b9d;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_textinput_start_icon_margin_end = 0x7f060b9e;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_toolbar_default_height = 0x7f060b9f;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_tooltip_arrowSize = 0x7f060ba0;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_tooltip_cornerSize = 0x7f060ba1;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_tooltip_minHeight = 0x7f060ba2;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_tooltip_minWidth = 0x7f060ba3;

	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_tooltip_padding = 0x7f060ba4;

	/**
	 * This is the highest mtrl_* value, 0x7f060ba5; the notification_* group begins at the very
	 * next number, so the mtrl and notification groups touch without a gap.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int mtrl_transition_shared_axis_slide_distance = 0x7f060ba5;

	/**
	 * The notification_* fields run unbroken from 0x7f060ba6 to 0x7f060bb4: 0xb4 - 0xa6 = 0x0e =
	 * 14, plus one gives 15 values for 15 fields.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_action_icon_size = 0x7f060ba6;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_action_text_size = 0x7f060ba7;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_big_circle_margin = 0x7f060ba8;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_content_margin_start = 0x7f060ba9;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_large_icon_height = 0x7f060baa;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_large_icon_width = 0x7f060bab;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_main_column_padding_top = 0x7f060bac;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_media_narrow_margin = 0x7f060bad;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_right_icon_size = 0x7f060bae;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_right_side_padding_top = 0x7f060baf;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_small_icon_background_padding = 0x7f060bb0;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_small_icon_size_as_large = 0x7f060bb1;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_subtext_size = 0x7f060bb2;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_top_pad = 0x7f060bb3;

	@SuppressWarnings("SpellCheckingInspection")
	public static int notification_top_pad_large_text = 0x7f060bb4;

	/**
	 * The tooltip_* fields begin after a jump from 0x7f060bb4 to 0x7f060bca and run without gaps
	 * to 0x7f060bd1, eight values for eight fields, which includes the unannotated ones further
	 * down.
	 */
	@SuppressWarnings("SpellCheckingInspection")
	public static int tooltip_corner_radius = 0x7f060bca;

	@SuppressWarnings("SpellCheckingInspection")
	public static int tooltip_horizontal_padding = 0x7f060bcb;

	public static int tooltip_margin = 0x7f060bcc;

	@SuppressWarnings("SpellCheckingInspection")
	public static int tooltip_precise_anchor_extra_offset = 0x7f060bcd;

	@SuppressWarnings("SpellCheckingInspection")
	public static int tooltip_precise_anchor_threshold = 0x7f060bce;

	@SuppressWarnings("SpellCheckingInspection")
	public static int tooltip_vertical_padding = 0x7f060bcf;

	/**
	 * Together with tooltip_y_offset_touch just below, this field closes the tooltip run;
	 * tooltip_y_offset_touch, at 0x7f060bd1, is the largest value anywhere in the class.
	 */
	public static int tooltip_y_offset_non_touch = 0x7f060bd0;

	public static int tooltip_y_offset_touch = 0x7f060bd1;

	/**
	 * The private empty constructor exists only to block instantiation; the fields are static, so
	 * they are initialized when the class is first used, not when an instance is built, and no
	 * instance is ever needed to read them.
	 */
	private R$dimen() {
	}
}
