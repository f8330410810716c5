package app.ids;

import app.Ids;

/**
 * Mirrors app.Ids field for field. Each constant here takes the value of the same-named field in
 * Ids, with no renaming, offset or mapping, so the two lists must stay in step. A name added here
 * that Ids lacks fails compilation, and a name removed from Ids breaks this class at the same
 * point. The class holds no state and declares no methods, so every use is a plain static field
 * read.
 */
public final class ResourceIds {

    /**
     * Whether these act as compile-time constants depends only on how Ids declares its fields. If
     * the Ids fields are constant expressions, Java copies their values into this class and into
     * every class that reads ResourceIds. A changed Ids value then reaches callers only after they
     * are recompiled too, and only then can these names serve as switch case labels. If they are
     * not constant expressions, the values are read when ResourceIds is initialized, which first
     * initializes Ids. The list is ordered by character code. Upper-case letters sort before the
     * underscore and lower-case letters after it, so listMode precedes list_item and
     * titleDividerNoCustom precedes title_bar. Insert new names by that rule.
     */
    public static final int accessibility_action_clickable_span = Ids.accessibility_action_clickable_span;
    /**
     * The custom action slots run from 0 through 31, thirty-two fields in all. String ordering
     * puts 10 through 19 between 1 and 2, and 3 follows 29. Keep that string ordering when adding
     * a slot rather than sorting by number.
     */
    public static final int accessibility_custom_action_0 = Ids.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = Ids.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = Ids.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = Ids.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = Ids.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = Ids.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = Ids.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = Ids.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = Ids.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = Ids.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = Ids.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = Ids.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = Ids.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = Ids.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = Ids.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = Ids.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = Ids.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = Ids.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = Ids.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = Ids.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = Ids.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = Ids.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = Ids.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = Ids.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = Ids.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = Ids.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = Ids.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = Ids.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = Ids.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = Ids.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = Ids.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = Ids.accessibility_custom_action_9;
    /**
     * action0 sorts ahead of action_bar because the digit 0 has a lower character code than the
     * underscore.
     */
    public static final int action0 = Ids.action0;
    public static final int action_bar = Ids.action_bar;
    public static final int action_bar_activity_content = Ids.action_bar_activity_content;
    public static final int action_bar_container = Ids.action_bar_container;
    public static final int action_bar_root = Ids.action_bar_root;
    public static final int action_bar_spinner = Ids.action_bar_spinner;
    public static final int action_bar_subtitle = Ids.action_bar_subtitle;
    public static final int action_bar_title = Ids.action_bar_title;
    public static final int action_container = Ids.action_container;
    public static final int action_context_bar = Ids.action_context_bar;
    public static final int action_divider = Ids.action_divider;
    public static final int action_image = Ids.action_image;
    public static final int action_menu_divider = Ids.action_menu_divider;
    public static final int action_menu_presenter = Ids.action_menu_presenter;
    public static final int action_mode_bar = Ids.action_mode_bar;
    public static final int action_mode_bar_stub = Ids.action_mode_bar_stub;
    public static final int action_mode_close_button = Ids.action_mode_close_button;
    public static final int action_text = Ids.action_text;
    public static final int actions = Ids.actions;
    public static final int activity_chooser_view_content = Ids.activity_chooser_view_content;
    public static final int ad_choices_container = Ids.ad_choices_container;
    public static final int ad_contentPanel = Ids.ad_contentPanel;
    public static final int ad_external_link = Ids.ad_external_link;
    public static final int ad_launch = Ids.ad_launch;
    public static final int ad_native_container = Ids.ad_native_container;
    public static final int ad_notification_view = Ids.ad_notification_view;
    public static final int ad_remaining = Ids.ad_remaining;
    public static final int ad_skip_time = Ids.ad_skip_time;
    public static final int ad_text = Ids.ad_text;
    public static final int ad_title_creative_btn_layout = Ids.ad_title_creative_btn_layout;
    public static final int add = Ids.add;
    public static final int album = Ids.album;
    public static final int alertTitle = Ids.alertTitle;
    public static final int always = Ids.always;
    public static final int artist = Ids.artist;
    public static final int async = Ids.async;
    public static final int automatic = Ids.automatic;
    public static final int basic_controls = Ids.basic_controls;
    public static final int blocking = Ids.blocking;
    public static final int body = Ids.body;
    public static final int bottom = Ids.bottom;
    public static final int bottom_bar_background = Ids.bottom_bar_background;
    public static final int bottom_bar_left = Ids.bottom_bar_left;
    public static final int bottom_layout = Ids.bottom_layout;
    public static final int box_count = Ids.box_count;
    public static final int browser_actions_header_text = Ids.browser_actions_header_text;
    public static final int browser_actions_menu_item_icon = Ids.browser_actions_menu_item_icon;
    public static final int browser_actions_menu_item_text = Ids.browser_actions_menu_item_text;
    public static final int browser_actions_menu_items = Ids.browser_actions_menu_items;
    public static final int browser_actions_menu_view = Ids.browser_actions_menu_view;
    public static final int button = Ids.button;
    public static final int buttonPanel = Ids.buttonPanel;
    public static final int cancel_action = Ids.cancel_action;
    public static final int cancel_button = Ids.cancel_button;
    public static final int center = Ids.center;
    public static final int center_view = Ids.center_view;
    public static final int center_view_background = Ids.center_view_background;
    public static final int check = Ids.check;
    public static final int checkbox = Ids.checkbox;
    public static final int checked = Ids.checked;
    public static final int chronometer = Ids.chronometer;
    public static final int clamp = Ids.clamp;
    public static final int close = Ids.close;
    public static final int com_facebook_body_frame = Ids.com_facebook_body_frame;
    public static final int com_facebook_button_xout = Ids.com_facebook_button_xout;
    public static final int com_facebook_device_auth_instructions = Ids.com_facebook_device_auth_instructions;
    public static final int com_facebook_fragment_container = Ids.com_facebook_fragment_container;
    public static final int com_facebook_login_fragment_progress_bar = Ids.com_facebook_login_fragment_progress_bar;
    public static final int com_facebook_smart_instructions_0 = Ids.com_facebook_smart_instructions_0;
    public static final int com_facebook_smart_instructions_or = Ids.com_facebook_smart_instructions_or;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = Ids.com_facebook_tooltip_bubble_view_bottom_pointer;
    public static final int com_facebook_tooltip_bubble_view_text_body = Ids.com_facebook_tooltip_bubble_view_text_body;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = Ids.com_facebook_tooltip_bubble_view_top_pointer;
    public static final int confirmation_code = Ids.confirmation_code;
    public static final int content = Ids.content;
    public static final int contentPanel = Ids.contentPanel;
    public static final int cta = Ids.cta;
    public static final int custom = Ids.custom;
    public static final int customPanel = Ids.customPanel;
    public static final int decor_content_parent = Ids.decor_content_parent;
    public static final int default_activity_button = Ids.default_activity_button;
    public static final int dialog_button = Ids.dialog_button;
    public static final int display_always = Ids.display_always;
    public static final int edit_query = Ids.edit_query;
    public static final int embedded_transport_controls = Ids.embedded_transport_controls;
    public static final int end = Ids.end;
    public static final int end_padder = Ids.end_padder;
    /**
     * The exo_ names and their unprefixed look-alikes are separate fields, each bound to its own
     * Ids field. Examples are center_view and exo_center_view, ffwd and exo_ffwd, or settings and
     * exo_settings. Nothing here makes a pair equal, so one must not be used in place of the other
     * unless the Ids values are known to match.
     */
    public static final int exo_ad_overlay = Ids.exo_ad_overlay;
    public static final int exo_artwork = Ids.exo_artwork;
    public static final int exo_basic_controls = Ids.exo_basic_controls;
    public static final int exo_bottom_bar = Ids.exo_bottom_bar;
    public static final int exo_buffering = Ids.exo_buffering;
    public static final int exo_center_view = Ids.exo_center_view;
    public static final int exo_center_view_background = Ids.exo_center_view_background;
    public static final int exo_check = Ids.exo_check;
    public static final int exo_content_frame = Ids.exo_content_frame;
    public static final int exo_controller = Ids.exo_controller;
    public static final int exo_controller_placeholder = Ids.exo_controller_placeholder;
    public static final int exo_duration = Ids.exo_duration;
    public static final int exo_embedded_transport_controls = Ids.exo_embedded_transport_controls;
    public static final int exo_error_message = Ids.exo_error_message;
    public static final int exo_extra_controls = Ids.exo_extra_controls;
    public static final int exo_extra_controls_scroll_view = Ids.exo_extra_controls_scroll_view;
    public static final int exo_ffwd = Ids.exo_ffwd;
    public static final int exo_ffwd_with_amount = Ids.exo_ffwd_with_amount;
    public static final int exo_fullscreen = Ids.exo_fullscreen;
    public static final int exo_icon = Ids.exo_icon;
    public static final int exo_main_text = Ids.exo_main_text;
    public static final int exo_minimal_controls = Ids.exo_minimal_controls;
    public static final int exo_next = Ids.exo_next;
    public static final int exo_overflow_hide = Ids.exo_overflow_hide;
    public static final int exo_overflow_show = Ids.exo_overflow_show;
    public static final int exo_overlay = Ids.exo_overlay;
    public static final int exo_pause = Ids.exo_pause;
    public static final int exo_play = Ids.exo_play;
    public static final int exo_play_pause = Ids.exo_play_pause;
    public static final int exo_position = Ids.exo_position;
    public static final int exo_prev = Ids.exo_prev;
    public static final int exo_progress = Ids.exo_progress;
    public static final int exo_progress_placeholder = Ids.exo_progress_placeholder;
    public static final int exo_repeat_toggle = Ids.exo_repeat_toggle;
    public static final int exo_rew = Ids.exo_rew;
    public static final int exo_rew_with_amount = Ids.exo_rew_with_amount;
    public static final int exo_settings = Ids.exo_settings;
    public static final int exo_settings_listview = Ids.exo_settings_listview;
    public static final int exo_shuffle = Ids.exo_shuffle;
    public static final int exo_shutter = Ids.exo_shutter;
    public static final int exo_sub_text = Ids.exo_sub_text;
    public static final int exo_subtitle = Ids.exo_subtitle;
    public static final int exo_subtitles = Ids.exo_subtitles;
    public static final int exo_text = Ids.exo_text;
    public static final int exo_time = Ids.exo_time;
    public static final int exo_track_selection_view = Ids.exo_track_selection_view;
    public static final int exo_vr = Ids.exo_vr;
    public static final int expand_activities_button = Ids.expand_activities_button;
    public static final int expanded_menu = Ids.expanded_menu;
    public static final int extra_controls = Ids.extra_controls;
    public static final int ffwd = Ids.ffwd;
    public static final int fill = Ids.fill;
    public static final int fit = Ids.fit;
    public static final int fixed_height = Ids.fixed_height;
    public static final int fixed_width = Ids.fixed_width;
    public static final int forever = Ids.forever;
    public static final int full_transport_controls = Ids.full_transport_controls;
    public static final int fullscreen = Ids.fullscreen;
    public static final int glide_custom_view_target_tag = Ids.glide_custom_view_target_tag;
    public static final int group_divider = Ids.group_divider;
    public static final int headline = Ids.headline;
    /**
     * The height_ suffixes follow string order, so 250 and 280 come before 50 and 90. The digits
     * are part of the identifier only. Each value comes from the matching Ids field, not from the
     * number in the name.
     */
    public static final int height_250 = Ids.height_250;
    public static final int height_280 = Ids.height_280;
    public static final int height_50 = Ids.height_50;
    public static final int height_90 = Ids.height_90;
    public static final int home = Ids.home;
    public static final int icon = Ids.icon;
    public static final int icon_group = Ids.icon_group;
    public static final int icon_source_layout = Ids.icon_source_layout;
    public static final int image = Ids.image;
    public static final int info = Ids.info;
    public static final int inline = Ids.inline;
    public static final int italic = Ids.italic;
    public static final int item_touch_helper_previous_elevation = Ids.item_touch_helper_previous_elevation;
    public static final int iv_listitem_dislike = Ids.iv_listitem_dislike;
    public static final int iv_listitem_icon = Ids.iv_listitem_icon;
    public static final int iv_listitem_image1 = Ids.iv_listitem_image1;
    public static final int iv_listitem_image2 = Ids.iv_listitem_image2;
    public static final int iv_listitem_image3 = Ids.iv_listitem_image3;
    public static final int iv_listitem_large_image = Ids.iv_listitem_large_image;
    public static final int iv_listitem_small_image = Ids.iv_listitem_small_image;
    public static final int iv_listitem_square_image = Ids.iv_listitem_square_image;
    public static final int iv_listitem_square_video = Ids.iv_listitem_square_video;
    public static final int iv_listitem_vertical_image = Ids.iv_listitem_vertical_image;
    public static final int iv_listitem_video = Ids.iv_listitem_video;
    public static final int large = Ids.large;
    public static final int layout_image_group = Ids.layout_image_group;
    public static final int left = Ids.left;
    public static final int line1 = Ids.line1;
    public static final int line3 = Ids.line3;
    public static final int listMode = Ids.listMode;
    public static final int list_item = Ids.list_item;
    public static final int ll_bottom = Ids.ll_bottom;
    public static final int main_text = Ids.main_text;
    public static final int match_view = Ids.match_view;
    public static final int media_actions = Ids.media_actions;
    public static final int media_view = Ids.media_view;
    public static final int message = Ids.message;
    public static final int messenger_send_button = Ids.messenger_send_button;
    public static final int middle = Ids.middle;
    public static final int minimal_fullscreen = Ids.minimal_fullscreen;
    public static final int minimal_fullscreen_view = Ids.minimal_fullscreen_view;
    public static final int minimal_transport_controls = Ids.minimal_transport_controls;
    public static final int mirror = Ids.mirror;
    public static final int mopub_container = Ids.mopub_container;
    public static final int multiply = Ids.multiply;
    public static final int native_ad_body = Ids.native_ad_body;
    public static final int native_ad_call_to_action = Ids.native_ad_call_to_action;
    public static final int native_ad_container = Ids.native_ad_container;
    public static final int native_ad_icon = Ids.native_ad_icon;
    public static final int native_ad_icon_image = Ids.native_ad_icon_image;
    public static final int native_ad_main_image = Ids.native_ad_main_image;
    public static final int native_ad_media = Ids.native_ad_media;
    public static final int native_ad_sponsored_label = Ids.native_ad_sponsored_label;
    public static final int native_ad_text = Ids.native_ad_text;
    public static final int native_ad_title = Ids.native_ad_title;
    public static final int native_ad_view = Ids.native_ad_view;
    public static final int native_c = Ids.native_c;
    public static final int native_corner_img = Ids.native_corner_img;
    public static final int native_install_dl = Ids.native_install_dl;
    public static final int never = Ids.never;
    public static final int never_display = Ids.never_display;
    public static final int next = Ids.next;
    public static final int none = Ids.none;
    public static final int normal = Ids.normal;
    public static final int notification_background = Ids.notification_background;
    public static final int notification_main_column = Ids.notification_main_column;
    public static final int notification_main_column_container = Ids.notification_main_column_container;
    /**
     * Short common names such as on, off, none, never and always are ordinary field names here. If
     * this class and another class declaring the same names are both statically imported on
     * demand, an unqualified use of such a name fails to compile as ambiguous. Qualify it with the
     * class name in that case.
     */
    public static final int off = Ids.off;
    public static final int on = Ids.on;
    public static final int open_graph = Ids.open_graph;
    public static final int overflow_hide = Ids.overflow_hide;
    public static final int overflow_show = Ids.overflow_show;
    public static final int page = Ids.page;
    public static final int parentPanel = Ids.parentPanel;
    public static final int pause = Ids.pause;
    public static final int prev = Ids.prev;
    public static final int primary = Ids.primary;
    public static final int progress = Ids.progress;
    public static final int progress_bar = Ids.progress_bar;
    public static final int progress_circular = Ids.progress_circular;
    public static final int progress_horizontal = Ids.progress_horizontal;
    public static final int radio = Ids.radio;
    public static final int rating_bar = Ids.rating_bar;
    public static final int repeat = Ids.repeat;
    public static final int rew = Ids.rew;
    public static final int right = Ids.right;
    public static final int right_icon = Ids.right_icon;
    public static final int right_side = Ids.right_side;
    public static final int rl_top = Ids.rl_top;
    public static final int row_two = Ids.row_two;
    /**
     * s_f_s_b_v and s_t_v are spelled exactly as in Ids. The mirror relies on identical spelling,
     * so these must not be renamed on one side only.
     */
    public static final int s_f_s_b_v = Ids.s_f_s_b_v;
    public static final int s_t_v = Ids.s_t_v;
    public static final int screen = Ids.screen;
    public static final int scrollIndicatorDown = Ids.scrollIndicatorDown;
    public static final int scrollIndicatorUp = Ids.scrollIndicatorUp;
    public static final int scrollView = Ids.scrollView;
    public static final int search_badge = Ids.search_badge;
    public static final int search_bar = Ids.search_bar;
    public static final int search_button = Ids.search_button;
    public static final int search_close_btn = Ids.search_close_btn;
    public static final int search_edit_frame = Ids.search_edit_frame;
    public static final int search_go_btn = Ids.search_go_btn;
    public static final int search_mag_icon = Ids.search_mag_icon;
    public static final int search_plate = Ids.search_plate;
    public static final int search_src_text = Ids.search_src_text;
    public static final int search_voice_btn = Ids.search_voice_btn;
    public static final int secondary = Ids.secondary;
    public static final int select_dialog_listview = Ids.select_dialog_listview;
    public static final int settings = Ids.settings;
    public static final int shortcut = Ids.shortcut;
    public static final int small = Ids.small;
    public static final int spacer = Ids.spacer;
    public static final int spherical_gl_surface_view = Ids.spherical_gl_surface_view;
    public static final int split_action_bar = Ids.split_action_bar;
    public static final int src_atop = Ids.src_atop;
    public static final int src_in = Ids.src_in;
    public static final int src_over = Ids.src_over;
    public static final int standard = Ids.standard;
    public static final int start = Ids.start;
    public static final int status_bar_latest_event_content = Ids.status_bar_latest_event_content;
    public static final int sub_text = Ids.sub_text;
    public static final int submenuarrow = Ids.submenuarrow;
    public static final int submit_area = Ids.submit_area;
    public static final int subtitle = Ids.subtitle;
    /**
     * surfaceView and surface_view differ only in spelling, yet they are distinct fields. Renaming
     * one to the other would silently rebind every caller to a different Ids field.
     */
    public static final int surfaceView = Ids.surfaceView;
    public static final int surface_view = Ids.surface_view;
    public static final int tabMode = Ids.tabMode;
    public static final int tag_accessibility_actions = Ids.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = Ids.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = Ids.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = Ids.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = Ids.tag_screen_reader_focusable;
    public static final int tag_transition_group = Ids.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = Ids.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = Ids.tag_unhandled_key_listeners;
    public static final int text = Ids.text;
    public static final int text2 = Ids.text2;
    public static final int textSpacerNoButtons = Ids.textSpacerNoButtons;
    public static final int textSpacerNoTitle = Ids.textSpacerNoTitle;
    /**
     * textureView and texture_view follow the same rule as the surface pair above. Each reads its
     * own Ids field, and their values are not assumed equal.
     */
    public static final int textureView = Ids.textureView;
    public static final int texture_view = Ids.texture_view;
    public static final int time = Ids.time;
    public static final int time_current = Ids.time_current;
    public static final int time_end = Ids.time_end;
    public static final int time_interpunct = Ids.time_interpunct;
    public static final int title = Ids.title;
    public static final int titleDividerNoCustom = Ids.titleDividerNoCustom;
    public static final int title_bar = Ids.title_bar;
    public static final int title_bar_left = Ids.title_bar_left;
    public static final int title_bar_right = Ids.title_bar_right;
    public static final int title_template = Ids.title_template;
    public static final int title_text = Ids.title_text;
    public static final int top = Ids.top;
    public static final int topPanel = Ids.topPanel;
    public static final int tt_ad_image_logo = Ids.tt_ad_image_logo;
    public static final int tt_ad_logo = Ids.tt_ad_logo;
    public static final int tt_creative_btn = Ids.tt_creative_btn;
    public static final int tv_listitem_ad_desc = Ids.tv_listitem_ad_desc;
    public static final int tv_listitem_ad_source = Ids.tv_listitem_ad_source;
    public static final int tv_listitem_ad_title = Ids.tv_listitem_ad_title;
    public static final int tv_source_desc_layout = Ids.tv_source_desc_layout;
    public static final int unchecked = Ids.unchecked;
    public static final int uniform = Ids.uniform;
    public static final int unknown = Ids.unknown;
    public static final int up = Ids.up;
    public static final int video_decoder_gl_surface_view = Ids.video_decoder_gl_surface_view;
    public static final int when_playing = Ids.when_playing;
    public static final int wrap_content = Ids.wrap_content;
    public static final int zoom = Ids.zoom;
}
