/*
 * Re-exposes layout resource ids under this package: each field is a static final int set from the
 * same-named field of app.ads.sdk.AppLayoutIds, so both names hold the same value. Callers such as
 * InterstitialActivity can import this class instead of AppLayoutIds. The class has no methods and
 * nothing else to initialise. Adding an entry here needs a field of the same name in AppLayoutIds,
 * or this file will not compile.
 */
package app.ads.sdk.nativead;

public final class LayoutIds {
    /**
     * Field names are kept exactly as in AppLayoutIds, so a layout can be looked up under the same
     * name in either class.
     */
    public static final int abc_action_bar_title_item = app.ads.sdk.AppLayoutIds.abc_action_bar_title_item;
    public static final int abc_action_bar_up_container = app.ads.sdk.AppLayoutIds.abc_action_bar_up_container;
    public static final int abc_action_menu_item_layout = app.ads.sdk.AppLayoutIds.abc_action_menu_item_layout;
    public static final int abc_action_menu_layout = app.ads.sdk.AppLayoutIds.abc_action_menu_layout;
    public static final int abc_action_mode_bar = app.ads.sdk.AppLayoutIds.abc_action_mode_bar;
    public static final int abc_action_mode_close_item_material = app.ads.sdk.AppLayoutIds.abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = app.ads.sdk.AppLayoutIds.abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item = app.ads.sdk.AppLayoutIds.abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material = app.ads.sdk.AppLayoutIds.abc_alert_dialog_button_bar_material;
    public static final int abc_alert_dialog_material = app.ads.sdk.AppLayoutIds.abc_alert_dialog_material;
    public static final int abc_alert_dialog_title_material = app.ads.sdk.AppLayoutIds.abc_alert_dialog_title_material;
    public static final int abc_cascading_menu_item_layout = app.ads.sdk.AppLayoutIds.abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material = app.ads.sdk.AppLayoutIds.abc_dialog_title_material;
    public static final int abc_expanded_menu_layout = app.ads.sdk.AppLayoutIds.abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox = app.ads.sdk.AppLayoutIds.abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon = app.ads.sdk.AppLayoutIds.abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout = app.ads.sdk.AppLayoutIds.abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio = app.ads.sdk.AppLayoutIds.abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout = app.ads.sdk.AppLayoutIds.abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout = app.ads.sdk.AppLayoutIds.abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = app.ads.sdk.AppLayoutIds.abc_screen_content_include;
    public static final int abc_screen_simple = app.ads.sdk.AppLayoutIds.abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode = app.ads.sdk.AppLayoutIds.abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar = app.ads.sdk.AppLayoutIds.abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line = app.ads.sdk.AppLayoutIds.abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view = app.ads.sdk.AppLayoutIds.abc_search_view;
    public static final int abc_select_dialog_material = app.ads.sdk.AppLayoutIds.abc_select_dialog_material;
    public static final int abc_tooltip = app.ads.sdk.AppLayoutIds.abc_tooltip;
    /**
     * InterstitialActivity.onCreate passes this to setContentView, and its handleIntent then calls
     * findViewById(ResourceIds.ad_native_container) and uses the result without a null check, so
     * this layout must contain a ViewGroup with that id.
     */
    public static final int activity_native_interstitial = app.ads.sdk.AppLayoutIds.activity_native_interstitial;
    public static final int am_native_banner_layout = app.ads.sdk.AppLayoutIds.am_native_banner_layout;
    public static final int am_native_banner_layout1 = app.ads.sdk.AppLayoutIds.am_native_banner_layout1;
    public static final int am_native_interstitial_layout = app.ads.sdk.AppLayoutIds.am_native_interstitial_layout;
    public static final int browser_actions_context_menu_page = app.ads.sdk.AppLayoutIds.browser_actions_context_menu_page;
    public static final int browser_actions_context_menu_row = app.ads.sdk.AppLayoutIds.browser_actions_context_menu_row;
    public static final int com_facebook_activity_layout = app.ads.sdk.AppLayoutIds.com_facebook_activity_layout;
    public static final int com_facebook_device_auth_dialog_fragment = app.ads.sdk.AppLayoutIds.com_facebook_device_auth_dialog_fragment;
    public static final int com_facebook_login_fragment = app.ads.sdk.AppLayoutIds.com_facebook_login_fragment;
    public static final int com_facebook_smart_device_dialog_fragment = app.ads.sdk.AppLayoutIds.com_facebook_smart_device_dialog_fragment;
    public static final int com_facebook_tooltip_bubble = app.ads.sdk.AppLayoutIds.com_facebook_tooltip_bubble;
    public static final int custom_dialog = app.ads.sdk.AppLayoutIds.custom_dialog;
    public static final int embedded_transport_controls = app.ads.sdk.AppLayoutIds.embedded_transport_controls;
    public static final int exo_list_divider = app.ads.sdk.AppLayoutIds.exo_list_divider;
    public static final int exo_player_control_view = app.ads.sdk.AppLayoutIds.exo_player_control_view;
    public static final int exo_player_view = app.ads.sdk.AppLayoutIds.exo_player_view;
    public static final int exo_styled_embedded_transport_controls = app.ads.sdk.AppLayoutIds.exo_styled_embedded_transport_controls;
    public static final int exo_styled_player_control_view = app.ads.sdk.AppLayoutIds.exo_styled_player_control_view;
    public static final int exo_styled_player_view = app.ads.sdk.AppLayoutIds.exo_styled_player_view;
    public static final int exo_styled_settings_list = app.ads.sdk.AppLayoutIds.exo_styled_settings_list;
    public static final int exo_styled_settings_list_item = app.ads.sdk.AppLayoutIds.exo_styled_settings_list_item;
    public static final int exo_styled_sub_settings_list_item = app.ads.sdk.AppLayoutIds.exo_styled_sub_settings_list_item;
    public static final int exo_track_selection_dialog = app.ads.sdk.AppLayoutIds.exo_track_selection_dialog;
    /**
     * The numbered variants, such as fb_native_banner_layout1, are separate fields with their own
     * values, not aliases of the unnumbered names.
     */
    public static final int fb_native_banner_layout = app.ads.sdk.AppLayoutIds.fb_native_banner_layout;
    public static final int fb_native_banner_layout1 = app.ads.sdk.AppLayoutIds.fb_native_banner_layout1;
    public static final int fb_native_interstitial_layout = app.ads.sdk.AppLayoutIds.fb_native_interstitial_layout;
    public static final int fb_native_interstitial_layout1 = app.ads.sdk.AppLayoutIds.fb_native_interstitial_layout1;
    public static final int full_transport_controls = app.ads.sdk.AppLayoutIds.full_transport_controls;
    public static final int listitem_ad_group_pic = app.ads.sdk.AppLayoutIds.listitem_ad_group_pic;
    public static final int listitem_ad_icon_source_layout = app.ads.sdk.AppLayoutIds.listitem_ad_icon_source_layout;
    public static final int listitem_ad_large_pic_layout = app.ads.sdk.AppLayoutIds.listitem_ad_large_pic_layout;
    public static final int listitem_ad_large_video = app.ads.sdk.AppLayoutIds.listitem_ad_large_video;
    public static final int listitem_ad_small_pic = app.ads.sdk.AppLayoutIds.listitem_ad_small_pic;
    public static final int listitem_ad_square_pic_layout = app.ads.sdk.AppLayoutIds.listitem_ad_square_pic_layout;
    public static final int listitem_ad_square_video = app.ads.sdk.AppLayoutIds.listitem_ad_square_video;
    public static final int listitem_ad_title_creative_btn_layout = app.ads.sdk.AppLayoutIds.listitem_ad_title_creative_btn_layout;
    public static final int listitem_ad_vertical_pic = app.ads.sdk.AppLayoutIds.listitem_ad_vertical_pic;
    public static final int media_controller = app.ads.sdk.AppLayoutIds.media_controller;
    public static final int messenger_button_send_blue_large = app.ads.sdk.AppLayoutIds.messenger_button_send_blue_large;
    public static final int messenger_button_send_blue_round = app.ads.sdk.AppLayoutIds.messenger_button_send_blue_round;
    public static final int messenger_button_send_blue_small = app.ads.sdk.AppLayoutIds.messenger_button_send_blue_small;
    public static final int messenger_button_send_white_large = app.ads.sdk.AppLayoutIds.messenger_button_send_white_large;
    public static final int messenger_button_send_white_round = app.ads.sdk.AppLayoutIds.messenger_button_send_white_round;
    public static final int messenger_button_send_white_small = app.ads.sdk.AppLayoutIds.messenger_button_send_white_small;
    public static final int minimal_transport_controls = app.ads.sdk.AppLayoutIds.minimal_transport_controls;
    public static final int mp_activity_native_interstitial = app.ads.sdk.AppLayoutIds.mp_activity_native_interstitial;
    public static final int mp_native_banner_layout = app.ads.sdk.AppLayoutIds.mp_native_banner_layout;
    public static final int mp_native_interstitial_layout = app.ads.sdk.AppLayoutIds.mp_native_interstitial_layout;
    public static final int mp_native_video_banner_layout = app.ads.sdk.AppLayoutIds.mp_native_video_banner_layout;
    public static final int mp_native_video_interstitial_layout = app.ads.sdk.AppLayoutIds.mp_native_video_interstitial_layout;
    public static final int music_with_title_landscape = app.ads.sdk.AppLayoutIds.music_with_title_landscape;
    public static final int music_with_title_portrait = app.ads.sdk.AppLayoutIds.music_with_title_portrait;
    public static final int music_without_title = app.ads.sdk.AppLayoutIds.music_without_title;
    public static final int notification_action = app.ads.sdk.AppLayoutIds.notification_action;
    public static final int notification_action_tombstone = app.ads.sdk.AppLayoutIds.notification_action_tombstone;
    public static final int notification_media_action = app.ads.sdk.AppLayoutIds.notification_media_action;
    public static final int notification_media_cancel_action = app.ads.sdk.AppLayoutIds.notification_media_cancel_action;
    public static final int notification_template_big_media = app.ads.sdk.AppLayoutIds.notification_template_big_media;
    public static final int notification_template_big_media_custom = app.ads.sdk.AppLayoutIds.notification_template_big_media_custom;
    public static final int notification_template_big_media_narrow = app.ads.sdk.AppLayoutIds.notification_template_big_media_narrow;
    public static final int notification_template_big_media_narrow_custom = app.ads.sdk.AppLayoutIds.notification_template_big_media_narrow_custom;
    public static final int notification_template_custom_big = app.ads.sdk.AppLayoutIds.notification_template_custom_big;
    public static final int notification_template_icon_group = app.ads.sdk.AppLayoutIds.notification_template_icon_group;
    public static final int notification_template_lines_media = app.ads.sdk.AppLayoutIds.notification_template_lines_media;
    public static final int notification_template_media = app.ads.sdk.AppLayoutIds.notification_template_media;
    public static final int notification_template_media_custom = app.ads.sdk.AppLayoutIds.notification_template_media_custom;
    public static final int notification_template_part_chronometer = app.ads.sdk.AppLayoutIds.notification_template_part_chronometer;
    public static final int notification_template_part_time = app.ads.sdk.AppLayoutIds.notification_template_part_time;
    public static final int select_dialog_item_material = app.ads.sdk.AppLayoutIds.select_dialog_item_material;
    public static final int select_dialog_multichoice_material = app.ads.sdk.AppLayoutIds.select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material = app.ads.sdk.AppLayoutIds.select_dialog_singlechoice_material;
    public static final int settings_list = app.ads.sdk.AppLayoutIds.settings_list;
    public static final int settings_list_item = app.ads.sdk.AppLayoutIds.settings_list_item;
    public static final int sub_settings_list_item = app.ads.sdk.AppLayoutIds.sub_settings_list_item;
    public static final int support_simple_spinner_dropdown_item = app.ads.sdk.AppLayoutIds.support_simple_spinner_dropdown_item;
}
