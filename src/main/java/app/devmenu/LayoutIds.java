/*
 * Holds layout resource ids as public static final int constants, so code can name a layout
 * without the generated R class; DevMenuActivity passes activity_dev to View.inflate. Being
 * compile-time constants, the values are copied into calling code when it is compiled, so a
 * changed value takes effect only after that code is recompiled. The compiler cannot check these
 * plain ints against the packaged resources, so each value must match the id the build assigns to
 * the layout of that name. A mismatch makes inflate load another layout or fail to find one.
 */
package app.devmenu;

/**
 * Contains only static constants and the implicit constructor, so it is used without creating an
 * instance.
 */
public class LayoutIds {
    /**
     * Entries follow the alphabetical order of their names, and the values rise along that order.
     * A new entry's value must be the id the build actually produces, not a number counted from
     * its neighbours.
     */
    public static final int abc_action_bar_title_item = 2131558400;
    public static final int abc_action_bar_up_container = 2131558401;
    public static final int abc_action_menu_item_layout = 2131558402;
    public static final int abc_action_menu_layout = 2131558403;
    public static final int abc_action_mode_bar = 2131558404;
    public static final int abc_action_mode_close_item_material = 2131558405;
    public static final int abc_activity_chooser_view = 2131558406;
    public static final int abc_activity_chooser_view_list_item = 2131558407;
    public static final int abc_alert_dialog_button_bar_material = 2131558408;
    public static final int abc_alert_dialog_material = 2131558409;
    public static final int abc_alert_dialog_title_material = 2131558410;
    public static final int abc_cascading_menu_item_layout = 2131558411;
    public static final int abc_dialog_title_material = 2131558412;
    public static final int abc_expanded_menu_layout = 2131558413;
    public static final int abc_list_menu_item_checkbox = 2131558414;
    public static final int abc_list_menu_item_icon = 2131558415;
    public static final int abc_list_menu_item_layout = 2131558416;
    public static final int abc_list_menu_item_radio = 2131558417;
    public static final int abc_popup_menu_header_item_layout = 2131558418;
    public static final int abc_popup_menu_item_layout = 2131558419;
    public static final int abc_screen_content_include = 2131558420;
    public static final int abc_screen_simple = 2131558421;
    public static final int abc_screen_simple_overlay_action_mode = 2131558422;
    public static final int abc_screen_toolbar = 2131558423;
    public static final int abc_search_dropdown_item_icons_2line = 2131558424;
    public static final int abc_search_view = 2131558425;
    public static final int abc_select_dialog_material = 2131558426;
    public static final int abc_tooltip = 2131558427;
    public static final int activity_appopen = 2131558429;
    /**
     * DevMenuActivity inflates this layout and casts the view with id R.id.functionList inside
     * it to ListView. The layout must hold such a ListView, or onCreate fails.
     */
    public static final int activity_dev = 2131558430;
    public static final int activity_native_interstitial = 2131558434;
    public static final int am_native_banner_layout = 2131558439;
    public static final int am_native_banner_layout1 = 2131558440;
    public static final int am_native_interstitial_layout = 2131558441;
    public static final int browser_actions_context_menu_page = 2131558442;
    public static final int browser_actions_context_menu_row = 2131558443;
    public static final int com_facebook_activity_layout = 2131558444;
    public static final int com_facebook_device_auth_dialog_fragment = 2131558445;
    public static final int com_facebook_login_fragment = 2131558446;
    public static final int com_facebook_smart_device_dialog_fragment = 2131558447;
    public static final int com_facebook_tooltip_bubble = 2131558448;
    public static final int custom_dialog = 2131558449;
    public static final int embedded_transport_controls = 2131558465;
    public static final int exo_list_divider = 2131558466;
    public static final int exo_player_control_view = 2131558467;
    public static final int exo_player_view = 2131558468;
    public static final int exo_styled_embedded_transport_controls = 2131558469;
    public static final int exo_styled_player_control_view = 2131558470;
    public static final int exo_styled_player_view = 2131558471;
    public static final int exo_styled_settings_list = 2131558472;
    public static final int exo_styled_settings_list_item = 2131558473;
    public static final int exo_styled_sub_settings_list_item = 2131558474;
    public static final int exo_track_selection_dialog = 2131558475;
    public static final int fb_native_banner_layout = 2131558476;
    public static final int fb_native_banner_layout1 = 2131558477;
    public static final int fb_native_interstitial_layout = 2131558478;
    public static final int fb_native_interstitial_layout1 = 2131558479;
    public static final int full_transport_controls = 2131558497;
    public static final int listitem_ad_group_pic = 2131558522;
    public static final int listitem_ad_icon_source_layout = 2131558523;
    public static final int listitem_ad_large_pic_layout = 2131558524;
    public static final int listitem_ad_large_video = 2131558525;
    public static final int listitem_ad_small_pic = 2131558526;
    public static final int listitem_ad_square_pic_layout = 2131558527;
    public static final int listitem_ad_square_video = 2131558528;
    public static final int listitem_ad_title_creative_btn_layout = 2131558529;
    public static final int listitem_ad_vertical_pic = 2131558530;
    public static final int media_controller = 2131558531;
    public static final int messenger_button_send_blue_large = 2131558532;
    public static final int messenger_button_send_blue_round = 2131558533;
    public static final int messenger_button_send_blue_small = 2131558534;
    public static final int messenger_button_send_white_large = 2131558535;
    public static final int messenger_button_send_white_round = 2131558536;
    public static final int messenger_button_send_white_small = 2131558537;
    public static final int minimal_transport_controls = 2131558538;
    public static final int mp_activity_native_interstitial = 2131558539;
    public static final int mp_native_banner_layout = 2131558540;
    public static final int mp_native_interstitial_layout = 2131558541;
    public static final int mp_native_video_banner_layout = 2131558542;
    public static final int mp_native_video_interstitial_layout = 2131558543;
    public static final int music_with_title_landscape = 2131558572;
    public static final int music_with_title_portrait = 2131558573;
    public static final int music_without_title = 2131558574;
    public static final int notification_action = 2131558575;
    public static final int notification_action_tombstone = 2131558576;
    public static final int notification_media_action = 2131558577;
    public static final int notification_media_cancel_action = 2131558578;
    public static final int notification_template_big_media = 2131558579;
    public static final int notification_template_big_media_custom = 2131558580;
    public static final int notification_template_big_media_narrow = 2131558581;
    public static final int notification_template_big_media_narrow_custom = 2131558582;
    public static final int notification_template_custom_big = 2131558583;
    public static final int notification_template_icon_group = 2131558584;
    public static final int notification_template_lines_media = 2131558585;
    public static final int notification_template_media = 2131558586;
    public static final int notification_template_media_custom = 2131558587;
    public static final int notification_template_part_chronometer = 2131558588;
    public static final int notification_template_part_time = 2131558589;
    public static final int select_dialog_item_material = 2131558591;
    public static final int select_dialog_multichoice_material = 2131558592;
    public static final int select_dialog_singlechoice_material = 2131558593;
    public static final int settings_list = 2131558594;
    public static final int settings_list_item = 2131558595;
    public static final int sub_settings_list_item = 2131558596;
    public static final int support_simple_spinner_dropdown_item = 2131558597;
    public static final int tt_activity_full_video = 2131558612;
    public static final int tt_activity_full_video_new_bar_3_style = 2131558613;
    public static final int tt_activity_full_video_newstyle = 2131558614;
    public static final int tt_activity_reward_and_full_video_bar = 2131558615;
    public static final int tt_activity_reward_and_full_video_new_bar = 2131558616;
    public static final int tt_activity_reward_video_newstyle = 2131558617;
    public static final int tt_activity_rewardvideo = 2131558618;
    public static final int tt_activity_rewardvideo_new_bar_3_style = 2131558619;
    public static final int tt_activity_ttlandingpage = 2131558620;
    public static final int tt_activity_ttlandingpage_playable = 2131558621;
    public static final int tt_activity_videolandingpage = 2131558622;
    public static final int tt_activity_website = 2131558623;
    public static final int tt_backup_ad = 2131558624;
    public static final int tt_backup_ad1 = 2131558625;
    public static final int tt_backup_ad2 = 2131558626;
    public static final int tt_backup_ad_round_top_right = 2131558627;
    public static final int tt_backup_banner_layout1 = 2131558628;
    public static final int tt_backup_banner_layout2 = 2131558629;
    public static final int tt_backup_banner_layout3 = 2131558630;
    public static final int tt_backup_banner_layout4 = 2131558631;
    public static final int tt_backup_banner_layout4_video = 2131558632;
    public static final int tt_backup_draw = 2131558633;
    public static final int tt_backup_feed_horizontal = 2131558634;
    public static final int tt_backup_feed_img_group = 2131558635;
    public static final int tt_backup_feed_img_small = 2131558636;
    public static final int tt_backup_feed_vertical = 2131558637;
    public static final int tt_backup_feed_video = 2131558638;
    public static final int tt_backup_full_reward = 2131558639;
    public static final int tt_backup_insert_layout1 = 2131558640;
    public static final int tt_backup_insert_layout2 = 2131558641;
    public static final int tt_backup_insert_layout2_3 = 2131558642;
    public static final int tt_backup_insert_layout2_image_1_1 = 2131558643;
    public static final int tt_backup_insert_layout3 = 2131558644;
    public static final int tt_backup_insert_layout3_2_image_191_1 = 2131558645;
    public static final int tt_backup_insert_layout3_2_image_1_1 = 2131558646;
    public static final int tt_browser_download_layout = 2131558647;
    public static final int tt_browser_titlebar = 2131558648;
    public static final int tt_browser_titlebar_for_dark = 2131558649;
    public static final int tt_custom_dailog_layout = 2131558650;
    public static final int tt_dialog_listview_item = 2131558651;
    public static final int tt_dislike_dialog_layout = 2131558652;
    public static final int tt_insert_ad_layout = 2131558653;
    public static final int tt_install_dialog_layout = 2131558654;
    public static final int tt_native_video_ad_view = 2131558655;
    public static final int tt_native_video_img_cover_layout = 2131558656;
    public static final int tt_pangle_ad_banner_layout_600_150 = 2131558657;
    public static final int tt_pangle_ad_banner_layout_600_300 = 2131558658;
    public static final int tt_pangle_ad_instersitial_layout_2_3 = 2131558659;
    public static final int tt_pangle_ad_instersitial_layout_3_2 = 2131558660;
    public static final int tt_pangle_ad_instersitial_layout_3_2_1_1 = 2131558661;
    public static final int tt_pangle_native_image_video_layout = 2131558662;
    public static final int tt_playable_loading_layout = 2131558663;
    public static final int tt_privacy_dialog = 2131558664;
    public static final int tt_splash_view = 2131558665;
    public static final int tt_top_full_1 = 2131558666;
    public static final int tt_top_reward_1 = 2131558667;
    public static final int tt_top_reward_dislike_2 = 2131558668;
    public static final int tt_video_ad_cover_layout = 2131558669;
    public static final int tt_video_detail_layout = 2131558670;
    public static final int tt_video_draw_btn_layout = 2131558671;
    public static final int tt_video_play_layout_for_live = 2131558672;
    public static final int tt_video_traffic_tip = 2131558673;
    public static final int tt_video_traffic_tips_layout = 2131558674;
}
