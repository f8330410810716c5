/*
 * Gives the rest of the program one class from which to read the generated resource ID integers,
 * so R is imported in this one place and other code can read ResourceIds instead. Each field
 * copies exactly one R.id field and does nothing else. There is no lookup, no validation and no
 * mutable state, and no call order matters beyond Java's own class initialization.
 */
package app.ids;

import com.quasavia.lrx.live.R;

/**
 * Mirrors R.id field for field. Each constant here takes the value of the same-named field in
 * R.id, with no renaming, offset or mapping, so the two lists must stay in step. A name added here
 * that R.id lacks fails compilation, and a name removed from R.id breaks this class at the same
 * point. The class holds no state and declares no methods, so every use is a plain static field
 * read.
 */
public final class ResourceIds {

    /**
     * Whether these act as compile-time constants depends only on how R.id declares its fields. If
     * the R.id fields are constant expressions, Java copies their values into this class and into
     * every class that reads ResourceIds. A changed R.id value then reaches callers only after they
     * are recompiled too, and only then can these names serve as switch case labels. If they are
     * not constant expressions, the values are read when ResourceIds is initialized, which first
     * initializes R.id. The list is ordered by character code. Upper-case letters sort before the
     * underscore and lower-case letters after it, so listMode precedes list_item and
     * titleDividerNoCustom precedes title_bar. Insert new names by that rule.
     */
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * The custom action names run from 0 to 31, thirty-two fields in all, and are sorted as
     * strings rather than as numbers. The sequence is 0, 1, then 10 through 19, then 2, then 20
     * through 29, then 3, 30 and 31, and only then 4 through 9. Each one is a separate field. Code
     * that wants the action for an index such as 5 must name accessibility_custom_action_5 itself,
     * because this class offers no array and no lookup by number.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    /**
     * _10 follows _1 because _1 is a prefix of it, and a shorter string that is a prefix of a
     * longer one sorts first. The same rule puts _11 through _19 after _10 and before _2.
     */
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    /**
     * _2 comes after _19 because the two names first differ at the digit after the last
     * underscore. There '2' (code 50) is greater than '1' (code 49), so the second digit of 19 is
     * never compared.
     */
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    /**
     * _30 and _31 sit between _3 and _4. The prefix rule places them after _3, and '3' being lower
     * than '4' places them before _4. A new _32 would go right after _31 and still before _4.
     */
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    /**
     * _9 closes the run because '9' is the largest first digit after the underscore. A name with a
     * letter in that position would sort later, since every lower-case letter has a higher code
     * than every digit.
     */
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * action0 sorts before action_bar because, after the shared prefix action, '0' (code 48) is
     * lower than '_' (code 95). The two are separate fields, and action0 carries no link to the
     * action_ names that follow it.
     */
    public static final int action0 = R.id.action0;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    /**
     * actions comes after every action_ name. At the seventh character, '_' (95) is lower than 's'
     * (115), so all names that continue with an underscore there come before it.
     */
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int ad_choices_container = R.id.ad_choices_container;
    /**
     * ad_contentPanel mixes underscores with an inner capital and is kept exactly as R.id spells
     * it. It follows ad_choices_container because, after the shared ad_c, 'h' comes before 'o'.
     */
    public static final int ad_contentPanel = R.id.ad_contentPanel;
    public static final int ad_external_link = R.id.ad_external_link;
    public static final int ad_launch = R.id.ad_launch;
    public static final int ad_native_container = R.id.ad_native_container;
    public static final int ad_notification_view = R.id.ad_notification_view;
    public static final int ad_remaining = R.id.ad_remaining;
    public static final int ad_skip_time = R.id.ad_skip_time;
    public static final int ad_text = R.id.ad_text;
    public static final int ad_title_creative_btn_layout = R.id.ad_title_creative_btn_layout;
    /**
     * add follows the whole ad_ block because, after the shared ad, the underscore (95) is lower
     * than 'd' (100). For that reason add does not appear near the top of the a names.
     */
    public static final int add = R.id.add;
    public static final int album = R.id.album;
    public static final int alertTitle = R.id.alertTitle;
    public static final int always = R.id.always;
    public static final int artist = R.id.artist;
    public static final int async = R.id.async;
    public static final int automatic = R.id.automatic;
    public static final int basic_controls = R.id.basic_controls;
    public static final int blocking = R.id.blocking;
    public static final int body = R.id.body;
    /**
     * bottom precedes bottom_bar_background and bottom_layout by the prefix rule. The two
     * bottom_bar_ names precede bottom_layout because 'b' is lower than 'l'.
     */
    public static final int bottom = R.id.bottom;
    public static final int bottom_bar_background = R.id.bottom_bar_background;
    public static final int bottom_bar_left = R.id.bottom_bar_left;
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int box_count = R.id.box_count;
    public static final int browser_actions_header_text = R.id.browser_actions_header_text;
    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;
    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;
    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;
    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;
    public static final int button = R.id.button;
    /**
     * buttonPanel comes after button by the prefix rule and before cancel_action by its first
     * letter. Its capital P only affects order against a name that differs from it at exactly that
     * position.
     */
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int cancel_action = R.id.cancel_action;
    public static final int cancel_button = R.id.cancel_button;
    public static final int center = R.id.center;
    public static final int center_view = R.id.center_view;
    public static final int center_view_background = R.id.center_view_background;
    public static final int check = R.id.check;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    public static final int chronometer = R.id.chronometer;
    public static final int clamp = R.id.clamp;
    public static final int close = R.id.close;
    /**
     * The com_ names share a long common prefix, so their order is settled well past it.
     * smart_instructions_0 precedes smart_instructions_or because '0' (48) is lower than 'o'
     * (111). The tooltip bottom_pointer name precedes text_body and top_pointer because 'b' is
     * lower than 't', and text_body precedes top_pointer because 'e' is lower than 'o'.
     */
    public static final int com_facebook_body_frame = R.id.com_facebook_body_frame;
    public static final int com_facebook_button_xout = R.id.com_facebook_button_xout;
    public static final int com_facebook_device_auth_instructions = R.id.com_facebook_device_auth_instructions;
    public static final int com_facebook_fragment_container = R.id.com_facebook_fragment_container;
    public static final int com_facebook_login_fragment_progress_bar = R.id.com_facebook_login_fragment_progress_bar;
    public static final int com_facebook_smart_instructions_0 = R.id.com_facebook_smart_instructions_0;
    public static final int com_facebook_smart_instructions_or = R.id.com_facebook_smart_instructions_or;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = R.id.com_facebook_tooltip_bubble_view_bottom_pointer;
    public static final int com_facebook_tooltip_bubble_view_text_body = R.id.com_facebook_tooltip_bubble_view_text_body;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = R.id.com_facebook_tooltip_bubble_view_top_pointer;
    public static final int confirmation_code = R.id.confirmation_code;
    public static final int content = R.id.content;
    /**
     * contentPanel follows content by the prefix rule, and both come before cta because 'o' is
     * lower than 't'. content and contentPanel are unrelated fields despite the shared stem.
     */
    public static final int contentPanel = R.id.contentPanel;
    public static final int cta = R.id.cta;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int dialog_button = R.id.dialog_button;
    public static final int display_always = R.id.display_always;
    public static final int edit_query = R.id.edit_query;
    public static final int embedded_transport_controls = R.id.embedded_transport_controls;
    /**
     * end_padder follows end by the prefix rule. The exo_ names come after both because, at the
     * second character, 'x' is higher than 'n'.
     */
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    /**
     * The exo_ names and their unprefixed look-alikes are separate fields, each bound to its own
     * R.id field. Examples are center_view and exo_center_view, ffwd and exo_ffwd, or settings and
     * exo_settings. Nothing here makes a pair equal, so one must not be used in place of the other
     * unless the R.id values are known to match.
     */
    public static final int exo_ad_overlay = R.id.exo_ad_overlay;
    /**
     * exo_ad_overlay heads the exo_ run because, after exo_a, the letter 'd' is lower than the 'r'
     * in exo_artwork. New exo_ names go into this run by the same character-code rule, not at its
     * end.
     */
    public static final int exo_artwork = R.id.exo_artwork;
    public static final int exo_basic_controls = R.id.exo_basic_controls;
    public static final int exo_bottom_bar = R.id.exo_bottom_bar;
    public static final int exo_buffering = R.id.exo_buffering;
    public static final int exo_center_view = R.id.exo_center_view;
    public static final int exo_center_view_background = R.id.exo_center_view_background;
    public static final int exo_check = R.id.exo_check;
    public static final int exo_content_frame = R.id.exo_content_frame;
    public static final int exo_controller = R.id.exo_controller;
    public static final int exo_controller_placeholder = R.id.exo_controller_placeholder;
    public static final int exo_duration = R.id.exo_duration;
    public static final int exo_embedded_transport_controls = R.id.exo_embedded_transport_controls;
    public static final int exo_error_message = R.id.exo_error_message;
    public static final int exo_extra_controls = R.id.exo_extra_controls;
    public static final int exo_extra_controls_scroll_view = R.id.exo_extra_controls_scroll_view;
    public static final int exo_ffwd = R.id.exo_ffwd;
    /**
     * exo_ffwd_with_amount follows exo_ffwd by the prefix rule, and exo_rew_with_amount follows
     * exo_rew further down in the same way. Each one is its own field with its own R.id value.
     */
    public static final int exo_ffwd_with_amount = R.id.exo_ffwd_with_amount;
    public static final int exo_fullscreen = R.id.exo_fullscreen;
    public static final int exo_icon = R.id.exo_icon;
    public static final int exo_main_text = R.id.exo_main_text;
    public static final int exo_minimal_controls = R.id.exo_minimal_controls;
    public static final int exo_next = R.id.exo_next;
    public static final int exo_overflow_hide = R.id.exo_overflow_hide;
    public static final int exo_overflow_show = R.id.exo_overflow_show;
    public static final int exo_overlay = R.id.exo_overlay;
    public static final int exo_pause = R.id.exo_pause;
    public static final int exo_play = R.id.exo_play;
    /**
     * exo_play_pause follows exo_play by the prefix rule and precedes exo_position because 'l' is
     * lower than 'o'. exo_play, exo_pause and exo_play_pause are three independent values.
     */
    public static final int exo_play_pause = R.id.exo_play_pause;
    public static final int exo_position = R.id.exo_position;
    public static final int exo_prev = R.id.exo_prev;
    public static final int exo_progress = R.id.exo_progress;
    public static final int exo_progress_placeholder = R.id.exo_progress_placeholder;
    public static final int exo_repeat_toggle = R.id.exo_repeat_toggle;
    public static final int exo_rew = R.id.exo_rew;
    public static final int exo_rew_with_amount = R.id.exo_rew_with_amount;
    public static final int exo_settings = R.id.exo_settings;
    public static final int exo_settings_listview = R.id.exo_settings_listview;
    public static final int exo_shuffle = R.id.exo_shuffle;
    public static final int exo_shutter = R.id.exo_shutter;
    public static final int exo_sub_text = R.id.exo_sub_text;
    public static final int exo_subtitle = R.id.exo_subtitle;
    /**
     * exo_subtitle and exo_subtitles differ by one trailing letter and read different R.id fields.
     * Writing one in place of the other still compiles and silently reads the other value.
     */
    public static final int exo_subtitles = R.id.exo_subtitles;
    public static final int exo_text = R.id.exo_text;
    public static final int exo_time = R.id.exo_time;
    public static final int exo_track_selection_view = R.id.exo_track_selection_view;
    public static final int exo_vr = R.id.exo_vr;
    /**
     * expand_activities_button resumes the main list after the exo_ run. exo sorts before exp
     * because 'o' (111) is lower than 'p' (112), which is why the whole exo_ block sits between
     * end_padder and this name.
     */
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int extra_controls = R.id.extra_controls;
    public static final int ffwd = R.id.ffwd;
    public static final int fill = R.id.fill;
    public static final int fit = R.id.fit;
    public static final int fixed_height = R.id.fixed_height;
    public static final int fixed_width = R.id.fixed_width;
    public static final int forever = R.id.forever;
    public static final int full_transport_controls = R.id.full_transport_controls;
    public static final int fullscreen = R.id.fullscreen;
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    public static final int group_divider = R.id.group_divider;
    public static final int headline = R.id.headline;
    /**
     * The height_ suffixes follow string order, so 250 and 280 come before 50 and 90. The digits
     * are part of the identifier only. Each value comes from the matching R.id field, not from the
     * number in the name.
     */
    public static final int height_250 = R.id.height_250;
    public static final int height_280 = R.id.height_280;
    public static final int height_50 = R.id.height_50;
    public static final int height_90 = R.id.height_90;
    /**
     * home follows height_90 because, at the second character, 'o' is higher than 'e'.
     */
    public static final int home = R.id.home;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int icon_source_layout = R.id.icon_source_layout;
    public static final int image = R.id.image;
    public static final int info = R.id.info;
    public static final int inline = R.id.inline;
    public static final int italic = R.id.italic;
    /**
     * item_touch_helper_previous_elevation sits between italic and the iv_ names. ita sorts before
     * ite because 'a' is lower than 'e', and ite sorts before iv_ because 't' is lower than 'v'.
     */
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int iv_listitem_dislike = R.id.iv_listitem_dislike;
    public static final int iv_listitem_icon = R.id.iv_listitem_icon;
    /**
     * The three numbered listitem images are separate fields. As with the other numbered names,
     * the digits are part of the identifier only, and no arithmetic on one value yields another
     * ID.
     */
    public static final int iv_listitem_image1 = R.id.iv_listitem_image1;
    public static final int iv_listitem_image2 = R.id.iv_listitem_image2;
    public static final int iv_listitem_image3 = R.id.iv_listitem_image3;
    public static final int iv_listitem_large_image = R.id.iv_listitem_large_image;
    public static final int iv_listitem_small_image = R.id.iv_listitem_small_image;
    public static final int iv_listitem_square_image = R.id.iv_listitem_square_image;
    public static final int iv_listitem_square_video = R.id.iv_listitem_square_video;
    public static final int iv_listitem_vertical_image = R.id.iv_listitem_vertical_image;
    public static final int iv_listitem_video = R.id.iv_listitem_video;
    public static final int large = R.id.large;
    public static final int layout_image_group = R.id.layout_image_group;
    public static final int left = R.id.left;
    /**
     * This class declares no name between line1 and line3, so a reference to ResourceIds.line2
     * fails to compile. Adding such a name requires the matching field in R.id first.
     */
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    /**
     * ll_bottom follows list_item because, at the second character, 'i' (105) is lower than 'l'
     * (108). Neither the underscore rule nor the capital rule plays any part here.
     */
    public static final int ll_bottom = R.id.ll_bottom;
    public static final int main_text = R.id.main_text;
    public static final int match_view = R.id.match_view;
    public static final int media_actions = R.id.media_actions;
    public static final int media_view = R.id.media_view;
    public static final int message = R.id.message;
    public static final int messenger_send_button = R.id.messenger_send_button;
    public static final int middle = R.id.middle;
    public static final int minimal_fullscreen = R.id.minimal_fullscreen;
    public static final int minimal_fullscreen_view = R.id.minimal_fullscreen_view;
    public static final int minimal_transport_controls = R.id.minimal_transport_controls;
    public static final int mirror = R.id.mirror;
    public static final int mopub_container = R.id.mopub_container;
    public static final int multiply = R.id.multiply;
    public static final int native_ad_body = R.id.native_ad_body;
    public static final int native_ad_call_to_action = R.id.native_ad_call_to_action;
    public static final int native_ad_container = R.id.native_ad_container;
    public static final int native_ad_icon = R.id.native_ad_icon;
    public static final int native_ad_icon_image = R.id.native_ad_icon_image;
    public static final int native_ad_main_image = R.id.native_ad_main_image;
    public static final int native_ad_media = R.id.native_ad_media;
    public static final int native_ad_sponsored_label = R.id.native_ad_sponsored_label;
    public static final int native_ad_text = R.id.native_ad_text;
    public static final int native_ad_title = R.id.native_ad_title;
    public static final int native_ad_view = R.id.native_ad_view;
    /**
     * native_c follows every native_ad_ name because 'a' is lower than 'c', and it precedes
     * native_corner_img by the prefix rule.
     */
    public static final int native_c = R.id.native_c;
    public static final int native_corner_img = R.id.native_corner_img;
    public static final int native_install_dl = R.id.native_install_dl;
    /**
     * never and never_display are separate fields and are not tied to display_always above. Each
     * carries its own R.id value.
     */
    public static final int never = R.id.never;
    public static final int never_display = R.id.never_display;
    public static final int next = R.id.next;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int off = R.id.off;
    public static final int on = R.id.on;
    public static final int open_graph = R.id.open_graph;
    public static final int overflow_hide = R.id.overflow_hide;
    public static final int overflow_show = R.id.overflow_show;
    public static final int page = R.id.page;
    /**
     * parentPanel follows page because, at the third character, 'g' is lower than 'r'. The
     * comparison never reaches its capital P.
     */
    public static final int parentPanel = R.id.parentPanel;
    public static final int pause = R.id.pause;
    public static final int prev = R.id.prev;
    public static final int primary = R.id.primary;
    /**
     * progress precedes its three underscored variants by the prefix rule. Those variants then run
     * bar, circular, horizontal by their first differing letter.
     */
    public static final int progress = R.id.progress;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int radio = R.id.radio;
    public static final int rating_bar = R.id.rating_bar;
    public static final int repeat = R.id.repeat;
    public static final int rew = R.id.rew;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    /**
     * rl_top sits between right_side and row_two. ri sorts before rl because 'i' is lower than
     * 'l', and rl sorts before ro because 'l' is lower than 'o'.
     */
    public static final int rl_top = R.id.rl_top;
    public static final int row_two = R.id.row_two;
    /**
     * s_f_s_b_v and s_t_v are spelled exactly as in R.id. The mirror relies on identical spelling,
     * so these must not be renamed on one side only.
     */
    public static final int s_f_s_b_v = R.id.s_f_s_b_v;
    public static final int s_t_v = R.id.s_t_v;
    /**
     * screen follows s_t_v because, at the second character, '_' (95) is lower than 'c' (99). As a
     * result, every name that starts with s and an underscore comes before all other s names.
     */
    public static final int screen = R.id.screen;
    /**
     * scrollIndicatorDown and scrollIndicatorUp precede scrollView because, after scroll, the
     * capital 'I' (73) is lower than 'V' (86). Down precedes Up because 'D' (68) is lower than 'U'
     * (85).
     */
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int secondary = R.id.secondary;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int settings = R.id.settings;
    public static final int shortcut = R.id.shortcut;
    public static final int small = R.id.small;
    public static final int spacer = R.id.spacer;
    public static final int spherical_gl_surface_view = R.id.spherical_gl_surface_view;
    public static final int split_action_bar = R.id.split_action_bar;
    /**
     * The src_ names follow spherical_gl_surface_view and split_action_bar because, at the second
     * character, 'p' is lower than 'r'. Within the group, atop, in and over follow their first
     * letters.
     */
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int standard = R.id.standard;
    public static final int start = R.id.start;
    /**
     * status_bar_latest_event_content follows start because, after sta, the letter 'r' is lower
     * than 't'.
     */
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int sub_text = R.id.sub_text;
    /**
     * submenuarrow follows sub_text because, after sub, the underscore (95) is lower than 'm'
     * (109). It precedes submit_area because 'e' is lower than 'i'. subtitle comes last of the
     * three because 'm' is lower than 't'.
     */
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int subtitle = R.id.subtitle;
    /**
     * surfaceView and surface_view differ only in spelling, yet they are distinct fields. Renaming
     * one to the other would silently rebind every caller to a different R.id field.
     */
    public static final int surfaceView = R.id.surfaceView;
    public static final int surface_view = R.id.surface_view;
    /**
     * tabMode follows surface_view by its first letter. It precedes the tag_ names because, at the
     * third character, 'b' is lower than 'g'.
     */
    public static final int tabMode = R.id.tabMode;
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    /**
     * text precedes text2 by the prefix rule, and text2 precedes textSpacerNoButtons because '2'
     * (50) is lower than 'S' (83). NoButtons precedes NoTitle because 'B' is lower than 'T'.
     */
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    /**
     * textureView and texture_view follow the same rule as the surface pair above. Each reads its
     * own R.id field, and their values are not assumed equal.
     */
    public static final int textureView = R.id.textureView;
    public static final int texture_view = R.id.texture_view;
    /**
     * time heads its group by the prefix rule. time_current, time_end and time_interpunct then
     * follow by their first differing letter.
     */
    public static final int time = R.id.time;
    public static final int time_current = R.id.time_current;
    public static final int time_end = R.id.time_end;
    public static final int time_interpunct = R.id.time_interpunct;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_bar = R.id.title_bar;
    public static final int title_bar_left = R.id.title_bar_left;
    public static final int title_bar_right = R.id.title_bar_right;
    public static final int title_template = R.id.title_template;
    public static final int title_text = R.id.title_text;
    /**
     * top precedes topPanel by the prefix rule. topPanel precedes the tt_ names because, at the
     * second character, 'o' is lower than 't'.
     */
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int tt_ad_image_logo = R.id.tt_ad_image_logo;
    public static final int tt_ad_logo = R.id.tt_ad_logo;
    public static final int tt_creative_btn = R.id.tt_creative_btn;
    public static final int tv_listitem_ad_desc = R.id.tv_listitem_ad_desc;
    public static final int tv_listitem_ad_source = R.id.tv_listitem_ad_source;
    public static final int tv_listitem_ad_title = R.id.tv_listitem_ad_title;
    /**
     * tv_source_desc_layout follows the tv_listitem_ names because, right after tv_, 'l' is lower
     * than 's'.
     */
    public static final int tv_source_desc_layout = R.id.tv_source_desc_layout;
    /**
     * The un names run unchecked, uniform, unknown because, at the third character, 'c' is lower
     * than 'i' and 'i' is lower than 'k'.
     */
    public static final int unchecked = R.id.unchecked;
    public static final int uniform = R.id.uniform;
    public static final int unknown = R.id.unknown;
    public static final int up = R.id.up;
    public static final int video_decoder_gl_surface_view = R.id.video_decoder_gl_surface_view;
    public static final int when_playing = R.id.when_playing;
    public static final int wrap_content = R.id.wrap_content;
    /**
     * zoom ends the list. A new name goes before it unless it sorts higher, such as a name
     * starting with z followed by a letter after 'o'.
     */
    public static final int zoom = R.id.zoom;
}
