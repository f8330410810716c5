/*
 * Holds integer identifiers for string resources as public static final int fields, with no
 * methods, so other code reads the fields directly. Most fields are compile-time constants written
 * in hexadecimal, while the fourteen MediaControlView_ fields at the end are blank finals that the
 * static initializer fills with decimal values. Every value has the same upper sixteen bits,
 * 0x7f12, and differs only in the low sixteen bits, from 0x0000 up to 0x01c2. Within each of the
 * two sections the values rise strictly in declaration order, so no two fields share an
 * identifier.
 */
package app.devmenu;

/**
 * Marked final so it cannot be subclassed; with no constructor declared, the compiler supplies a
 * public no-argument one, but an instance carries no state and every field is reached through the
 * class name.
 */
public final class StringIds {
    /**
     * Each field initialised with a literal here is a constant expression, so javac copies the
     * number into every class that reads it; changing a value without recompiling those callers
     * leaves them using the old number. In decimal, 0x7f12000f is 2131886080 + 15 = 2131886095.
     */
    public static final int abc_action_bar_home_description = 0x7f12000f;

    public static final int abc_action_bar_up_description = 0x7f120010;

    public static final int abc_action_menu_overflow_description = 0x7f120011;

    public static final int abc_action_mode_done = 0x7f120012;

    public static final int abc_activity_chooser_view_see_all = 0x7f120013;

    public static final int abc_activitychooserview_choose_application = 0x7f120014;

    public static final int abc_capital_off = 0x7f120015;

    public static final int abc_capital_on = 0x7f120016;

    /**
     * The abc_menu_*_shortcut_label fields run consecutively from 0x7f120017 to 0x7f12001f;
     * abc_prepend_shortcut_label continues the run at 0x7f120020.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f120017;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f120018;

    public static final int abc_menu_delete_shortcut_label = 0x7f120019;

    public static final int abc_menu_enter_shortcut_label = 0x7f12001a;

    public static final int abc_menu_function_shortcut_label = 0x7f12001b;

    public static final int abc_menu_meta_shortcut_label = 0x7f12001c;

    public static final int abc_menu_shift_shortcut_label = 0x7f12001d;

    public static final int abc_menu_space_shortcut_label = 0x7f12001e;

    public static final int abc_menu_sym_shortcut_label = 0x7f12001f;

    public static final int abc_prepend_shortcut_label = 0x7f120020;

    /**
     * The abc_search* entries continue the same unbroken run, 0x7f120021 through 0x7f120026,
     * before abc_shareactionprovider_* and abc_toolbar_collapse_description close the abc_ block
     * at 0x7f120029.
     */
    public static final int abc_search_hint = 0x7f120021;

    public static final int abc_searchview_description_clear = 0x7f120022;

    public static final int abc_searchview_description_query = 0x7f120023;

    public static final int abc_searchview_description_search = 0x7f120024;

    public static final int abc_searchview_description_submit = 0x7f120025;

    public static final int abc_searchview_description_voice = 0x7f120026;

    public static final int abc_shareactionprovider_share_with = 0x7f120027;

    public static final int abc_shareactionprovider_share_with_application = 0x7f120028;

    public static final int abc_toolbar_collapse_description = 0x7f120029;

    /**
     * Here the sequence jumps from 0x7f120029 to 0x7f12002f, and app_name jumps again to
     * 0x7f120031, so code must not find a neighbouring id by adding or subtracting one; refer to
     * each field by name.
     */
    public static final int ad = 0x7f12002f;

    public static final int app_name = 0x7f120031;

    /**
     * The com_facebook_ entries form one consecutive block of twenty-three values, 0x7f12003d
     * through 0x7f120053, one per field in declaration order.
     */
    public static final int com_facebook_device_auth_instructions = 0x7f12003d;

    public static final int com_facebook_image_download_unknown_error = 0x7f12003e;

    public static final int com_facebook_internet_permission_error_message = 0x7f12003f;

    public static final int com_facebook_internet_permission_error_title = 0x7f120040;

    public static final int com_facebook_like_button_liked = 0x7f120041;

    public static final int com_facebook_like_button_not_liked = 0x7f120042;

    public static final int com_facebook_loading = 0x7f120043;

    public static final int com_facebook_loginview_cancel_action = 0x7f120044;

    public static final int com_facebook_loginview_log_in_button = 0x7f120045;

    public static final int com_facebook_loginview_log_in_button_continue = 0x7f120046;

    public static final int com_facebook_loginview_log_in_button_long = 0x7f120047;

    public static final int com_facebook_loginview_log_out_action = 0x7f120048;

    public static final int com_facebook_loginview_log_out_button = 0x7f120049;

    public static final int com_facebook_loginview_logged_in_as = 0x7f12004a;

    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f12004b;

    public static final int com_facebook_send_button_text = 0x7f12004c;

    public static final int com_facebook_share_button_text = 0x7f12004d;

    public static final int com_facebook_smart_device_instructions = 0x7f12004e;

    public static final int com_facebook_smart_device_instructions_or = 0x7f12004f;

    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f120050;

    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f120051;

    public static final int com_facebook_smart_login_confirmation_title = 0x7f120052;

    public static final int com_facebook_tooltip_default = 0x7f120053;

    /**
     * Directly follows the com_facebook_ block at 0x7f120054; the next field jumps to 0x7f12005d.
     */
    public static final int com_mopub_nativeads_sponsored_by = 0x7f120054;

    public static final int common_google_play_services_unknown_issue = 0x7f12005d;

    /**
     * Values jump again here: 0x7f12006a, then 0x7f12006c for define_roundedimageview.
     */
    public static final int default_notification_channel_name = 0x7f12006a;

    public static final int define_roundedimageview = 0x7f12006c;

    /**
     * The exo_ fields from here through exo_track_unknown are fifty-one consecutive values,
     * 0x7f12007a to 0x7f1200ac, so their declaration order matches their numeric order exactly.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f12007a;

    public static final int exo_controls_cc_enabled_description = 0x7f12007b;

    public static final int exo_controls_custom_playback_speed = 0x7f12007c;

    public static final int exo_controls_fastforward_description = 0x7f12007d;

    public static final int exo_controls_fullscreen_enter_description = 0x7f12007e;

    public static final int exo_controls_fullscreen_exit_description = 0x7f12007f;

    public static final int exo_controls_hide = 0x7f120080;

    public static final int exo_controls_next_description = 0x7f120081;

    public static final int exo_controls_overflow_hide_description = 0x7f120082;

    public static final int exo_controls_overflow_show_description = 0x7f120083;

    public static final int exo_controls_pause_description = 0x7f120084;

    public static final int exo_controls_play_description = 0x7f120085;

    public static final int exo_controls_playback_speed = 0x7f120086;

    /**
     * exo_controls_playback_speed_normal is 0x7f120087, which is 2131886080 + 135 = 2131886215.
     * MediaControlView_playback_speed_normal below is 2131886087, so the two similarly named
     * fields hold different identifiers and cannot be swapped for one another.
     */
    public static final int exo_controls_playback_speed_normal = 0x7f120087;

    public static final int exo_controls_previous_description = 0x7f120088;

    public static final int exo_controls_repeat_all_description = 0x7f120089;

    public static final int exo_controls_repeat_off_description = 0x7f12008a;

    public static final int exo_controls_repeat_one_description = 0x7f12008b;

    public static final int exo_controls_rewind_description = 0x7f12008c;

    public static final int exo_controls_seek_bar_description = 0x7f12008d;

    public static final int exo_controls_settings_description = 0x7f12008e;

    public static final int exo_controls_show = 0x7f12008f;

    public static final int exo_controls_shuffle_off_description = 0x7f120090;

    public static final int exo_controls_shuffle_on_description = 0x7f120091;

    public static final int exo_controls_stop_description = 0x7f120092;

    /**
     * exo_controls_time_placeholder is 0x7f120093 = 2131886227. MediaControlView_time_placeholder
     * is 2131886092, so code that compares a received id must check against the exact field it
     * means.
     */
    public static final int exo_controls_time_placeholder = 0x7f120093;

    public static final int exo_controls_vr_description = 0x7f120094;

    public static final int exo_download_completed = 0x7f120095;

    public static final int exo_download_description = 0x7f120096;

    public static final int exo_download_downloading = 0x7f120097;

    public static final int exo_download_failed = 0x7f120098;

    public static final int exo_download_notification_channel_name = 0x7f120099;

    public static final int exo_download_removing = 0x7f12009a;

    public static final int exo_item_list = 0x7f12009b;

    public static final int exo_track_bitrate = 0x7f12009c;

    public static final int exo_track_mono = 0x7f12009d;

    public static final int exo_track_resolution = 0x7f12009e;

    public static final int exo_track_role_alternate = 0x7f12009f;

    public static final int exo_track_role_closed_captions = 0x7f1200a0;

    public static final int exo_track_role_commentary = 0x7f1200a1;

    public static final int exo_track_role_supplementary = 0x7f1200a2;

    public static final int exo_track_selection_auto = 0x7f1200a3;

    public static final int exo_track_selection_none = 0x7f1200a4;

    public static final int exo_track_selection_title_audio = 0x7f1200a5;

    public static final int exo_track_selection_title_text = 0x7f1200a6;

    public static final int exo_track_selection_title_video = 0x7f1200a7;

    public static final int exo_track_stereo = 0x7f1200a8;

    public static final int exo_track_surround = 0x7f1200a9;

    public static final int exo_track_surround_5_point_1 = 0x7f1200aa;

    public static final int exo_track_surround_7_point_1 = 0x7f1200ab;

    public static final int exo_track_unknown = 0x7f1200ac;

    /**
     * Nine library_roundedimageview_ fields follow, consecutive from 0x7f1200c3 to 0x7f1200cb;
     * define_roundedimageview above sits apart at 0x7f12006c.
     */
    public static final int library_roundedimageview_author = 0x7f1200c3;

    public static final int library_roundedimageview_authorWebsite = 0x7f1200c4;

    public static final int library_roundedimageview_isOpenSource = 0x7f1200c5;

    public static final int library_roundedimageview_libraryDescription = 0x7f1200c6;

    public static final int library_roundedimageview_libraryName = 0x7f1200c7;

    public static final int library_roundedimageview_libraryVersion = 0x7f1200c8;

    public static final int library_roundedimageview_libraryWebsite = 0x7f1200c9;

    public static final int library_roundedimageview_licenseId = 0x7f1200ca;

    public static final int library_roundedimageview_repositoryLink = 0x7f1200cb;

    /**
     * The mcv2_ fields are twenty-two consecutive values, 0x7f1200d3 to 0x7f1200e8;
     * messenger_send_button_text then skips one value to 0x7f1200ea.
     */
    public static final int mcv2_back_button_desc = 0x7f1200d3;

    public static final int mcv2_cc_is_off = 0x7f1200d4;

    public static final int mcv2_cc_is_on = 0x7f1200d5;

    public static final int mcv2_error_dialog_button = 0x7f1200d6;

    public static final int mcv2_ffwd_button_desc = 0x7f1200d7;

    public static final int mcv2_full_screen_button_desc = 0x7f1200d8;

    public static final int mcv2_launch_button_desc = 0x7f1200d9;

    public static final int mcv2_music_artist_unknown_text = 0x7f1200da;

    public static final int mcv2_music_title_unknown_text = 0x7f1200db;

    public static final int mcv2_next_button_desc = 0x7f1200dc;

    public static final int mcv2_non_music_title_unknown_text = 0x7f1200dd;

    public static final int mcv2_overflow_left_button_desc = 0x7f1200de;

    public static final int mcv2_overflow_right_button_desc = 0x7f1200df;

    public static final int mcv2_pause_button_desc = 0x7f1200e0;

    public static final int mcv2_play_button_desc = 0x7f1200e1;

    public static final int mcv2_playback_error_text = 0x7f1200e2;

    public static final int mcv2_previous_button_desc = 0x7f1200e3;

    public static final int mcv2_replay_button_desc = 0x7f1200e4;

    public static final int mcv2_rewind_button_desc = 0x7f1200e5;

    public static final int mcv2_seek_bar_desc = 0x7f1200e6;

    public static final int mcv2_settings_button_desc = 0x7f1200e7;

    public static final int mcv2_video_quality_button_desc = 0x7f1200e8;

    public static final int messenger_send_button_text = 0x7f1200ea;

    /**
     * After 0x7f1200ea the sequence jumps to 0x7f120113 here, then to 0x7f120115 for the offline_
     * block.
     */
    public static final int no_thank_you = 0x7f120113;

    /**
     * The seven offline_ fields run consecutively, 0x7f120115 to 0x7f12011b, in the order
     * declared.
     */
    public static final int offline_notification_text = 0x7f120115;

    public static final int offline_notification_title = 0x7f120116;

    public static final int offline_opt_in_confirm = 0x7f120117;

    public static final int offline_opt_in_confirmation = 0x7f120118;

    public static final int offline_opt_in_decline = 0x7f120119;

    public static final int offline_opt_in_message = 0x7f12011a;

    public static final int offline_opt_in_title = 0x7f12011b;

    /**
     * These two content-description fields sit together at 0x7f120122 and 0x7f120123.
     */
    public static final int pause_button_content_description = 0x7f120122;

    public static final int play_button_content_description = 0x7f120123;

    /**
     * The values from s1 to s7 are consecutive, 0x7f120129 to 0x7f12012f, so s7 equals s1 + 6.
     */
    public static final int s1 = 0x7f120129;

    public static final int s2 = 0x7f12012a;

    public static final int s3 = 0x7f12012b;

    public static final int s4 = 0x7f12012c;

    public static final int s5 = 0x7f12012d;

    public static final int s6 = 0x7f12012e;

    public static final int s7 = 0x7f12012f;

    public static final int search_menu_title = 0x7f120132;

    public static final int skip_to_next_item_button_content_description = 0x7f12013b;

    public static final int skip_to_previous_item_button_content_description = 0x7f12013c;

    /**
     * 0x7f12013f and 0x7f120140 follow after another jump from 0x7f12013c.
     */
    public static final int star_4_8 = 0x7f12013f;

    public static final int status_bar_notification_info_overflow = 0x7f120140;

    /**
     * The tt_ fields start here at 0x7f120142 and continue without a break through
     * tt_request_pb_error at 0x7f120196, one value per field in declaration order.
     */
    public static final int tt_00_00 = 0x7f120142;

    public static final int tt_ad = 0x7f120143;

    public static final int tt_ad_clicked_text = 0x7f120144;

    public static final int tt_ad_close_text = 0x7f120145;

    public static final int tt_ad_data_error = 0x7f120146;

    public static final int tt_ad_logo_txt = 0x7f120147;

    public static final int tt_ad_showed_text = 0x7f120148;

    public static final int tt_adslot_empty = 0x7f120149;

    public static final int tt_adslot_id_error = 0x7f12014a;

    public static final int tt_adslot_size_empty = 0x7f12014b;

    public static final int tt_adtype_not_match_rit = 0x7f12014c;

    public static final int tt_app_empty = 0x7f12014d;

    public static final int tt_app_name = 0x7f12014e;

    public static final int tt_auto_play_cancel_text = 0x7f12014f;

    public static final int tt_banner_ad_load_image_error = 0x7f120150;

    public static final int tt_cancel = 0x7f120151;

    public static final int tt_click_to_replay = 0x7f120152;

    public static final int tt_comment_num = 0x7f120153;

    public static final int tt_comment_num_backup = 0x7f120154;

    public static final int tt_comment_score = 0x7f120155;

    public static final int tt_confirm_download = 0x7f120156;

    public static final int tt_confirm_download_have_app_name = 0x7f120157;

    public static final int tt_content_type = 0x7f120158;

    public static final int tt_count_down_view = 0x7f120159;

    public static final int tt_dislike_header_tv_back = 0x7f12015a;

    /**
     * tt_dislike_header_tv_back and tt_dislike_header_tv_title are adjacent values, 0x7f12015a and
     * 0x7f12015b.
     */
    public static final int tt_dislike_header_tv_title = 0x7f12015b;

    /**
     * The tt_error_ entries are consecutive from 0x7f12015c to 0x7f120170, twenty-one values, and
     * tt_feedback_* continues straight on at 0x7f120171.
     */
    public static final int tt_error_access_method_pass = 0x7f12015c;

    public static final int tt_error_ad_able_false_msg = 0x7f12015d;

    public static final int tt_error_ad_type = 0x7f12015e;

    public static final int tt_error_adtype_differ = 0x7f12015f;

    public static final int tt_error_apk_sign_check_error = 0x7f120160;

    public static final int tt_error_code_adcount_error = 0x7f120161;

    public static final int tt_error_code_click_event_error = 0x7f120162;

    public static final int tt_error_image_size = 0x7f120163;

    public static final int tt_error_media_id = 0x7f120164;

    public static final int tt_error_media_type = 0x7f120165;

    public static final int tt_error_new_register_limit = 0x7f120166;

    public static final int tt_error_origin_ad_error = 0x7f120167;

    public static final int tt_error_package_name = 0x7f120168;

    public static final int tt_error_redirect = 0x7f120169;

    public static final int tt_error_request_invalid = 0x7f12016a;

    public static final int tt_error_slot_id_app_id_differ = 0x7f12016b;

    public static final int tt_error_splash_ad_type = 0x7f12016c;

    public static final int tt_error_union_os_error = 0x7f12016d;

    public static final int tt_error_union_sdk_too_old = 0x7f12016e;

    public static final int tt_error_unknow = 0x7f12016f;

    public static final int tt_error_verify_reward = 0x7f120170;

    public static final int tt_feedback_experience_text = 0x7f120171;

    public static final int tt_feedback_submit_text = 0x7f120172;

    public static final int tt_feedback_thank_text = 0x7f120173;

    public static final int tt_frequent_call_erroe = 0x7f120174;

    public static final int tt_full_screen_skip_tx = 0x7f120175;

    public static final int tt_get_reward = 0x7f120176;

    public static final int tt_init_setting_config_not_complete = 0x7f120177;

    public static final int tt_insert_ad_load_image_error = 0x7f120178;

    public static final int tt_label_cancel = 0x7f120179;

    public static final int tt_label_ok = 0x7f12017a;

    public static final int tt_lack_android_manifest_configuration = 0x7f12017b;

    public static final int tt_load_creative_icon_error = 0x7f12017c;

    public static final int tt_load_creative_icon_response_error = 0x7f12017d;

    public static final int tt_load_failed_text = 0x7f12017e;

    public static final int tt_load_success_text = 0x7f12017f;

    public static final int tt_msgPlayable = 0x7f120180;

    public static final int tt_negtiveBtnBtnText = 0x7f120181;

    public static final int tt_negtive_txt = 0x7f120182;

    public static final int tt_net_error = 0x7f120183;

    public static final int tt_no_ad = 0x7f120184;

    public static final int tt_no_ad_parse = 0x7f120185;

    public static final int tt_no_network = 0x7f120186;

    public static final int tt_parse_fail = 0x7f120187;

    public static final int tt_permission_denied = 0x7f120188;

    public static final int tt_playable_btn_play = 0x7f120189;

    public static final int tt_postiveBtnText = 0x7f12018a;

    public static final int tt_postiveBtnTextPlayable = 0x7f12018b;

    public static final int tt_postive_txt = 0x7f12018c;

    /**
     * The tt_render_* entries, together with tt_reder_ad_load_timeout just before them, form a
     * consecutive run from 0x7f12018d to 0x7f120194; names are used exactly as spelled here.
     */
    public static final int tt_reder_ad_load_timeout = 0x7f12018d;

    public static final int tt_render_diff_template_invalid = 0x7f12018e;

    public static final int tt_render_fail_meta_invalid = 0x7f12018f;

    public static final int tt_render_fail_template_parse_error = 0x7f120190;

    public static final int tt_render_fail_timeout = 0x7f120191;

    public static final int tt_render_fail_unknown = 0x7f120192;

    public static final int tt_render_main_template_invalid = 0x7f120193;

    public static final int tt_render_render_parse_error = 0x7f120194;

    public static final int tt_request_body_error = 0x7f120195;

    public static final int tt_request_pb_error = 0x7f120196;

    /**
     * The tt_ numbering jumps from 0x7f120196 to 0x7f12019a here and then runs unbroken to
     * tt_will_play at 0x7f1201bb.
     */
    public static final int tt_reward_feedback = 0x7f12019a;

    public static final int tt_reward_msg = 0x7f12019b;

    public static final int tt_reward_screen_skip_tx = 0x7f12019c;

    public static final int tt_reward_video_show_error = 0x7f12019d;

    public static final int tt_ror_code_show_event_error = 0x7f12019e;

    public static final int tt_skip_ad_time_text = 0x7f12019f;

    /**
     * The tt_splash_* entries are consecutive, 0x7f1201a0 to 0x7f1201a4, with tt_sys_error
     * following at 0x7f1201a5.
     */
    public static final int tt_splash_ad_load_image_error = 0x7f1201a0;

    public static final int tt_splash_cache_expired_error = 0x7f1201a1;

    public static final int tt_splash_cache_parse_error = 0x7f1201a2;

    public static final int tt_splash_not_have_cache_error = 0x7f1201a3;

    public static final int tt_splash_skip_tv = 0x7f1201a4;

    public static final int tt_sys_error = 0x7f1201a5;

    public static final int tt_template_load_fail = 0x7f1201a6;

    public static final int tt_tip = 0x7f1201a7;

    public static final int tt_toast_ad_on_rewarded = 0x7f1201a8;

    public static final int tt_toast_later_download = 0x7f1201a9;

    public static final int tt_toast_no_ad = 0x7f1201aa;

    public static final int tt_toast_start_loading = 0x7f1201ab;

    public static final int tt_toast_tiktok_ad_failed = 0x7f1201ac;

    public static final int tt_txt_skip = 0x7f1201ad;

    public static final int tt_unlike = 0x7f1201ae;

    /**
     * The three tt_video_bytesize* fields are separate consecutive ids, 0x7f1201af to 0x7f1201b1,
     * not variants of a single id.
     */
    public static final int tt_video_bytesize = 0x7f1201af;

    public static final int tt_video_bytesize_M = 0x7f1201b0;

    public static final int tt_video_bytesize_MB = 0x7f1201b1;

    public static final int tt_video_continue_play = 0x7f1201b2;

    public static final int tt_video_dial_phone = 0x7f1201b3;

    public static final int tt_video_download_apk = 0x7f1201b4;

    public static final int tt_video_mobile_go_detail = 0x7f1201b5;

    public static final int tt_video_retry_des = 0x7f1201b6;

    public static final int tt_video_retry_des_txt = 0x7f1201b7;

    public static final int tt_video_without_wifi_tips = 0x7f1201b8;

    public static final int tt_wap_empty = 0x7f1201b9;

    public static final int tt_web_title_default = 0x7f1201ba;

    public static final int tt_will_play = 0x7f1201bb;

    /**
     * This is the highest value in the class: 0x7f1201c2 = 2131886080 + 450 = 2131886530.
     */
    public static final int yes_i_agree = 0x7f1201c2;

    /**
     * Unlike the fields above, this and the following MediaControlView_ fields have no
     * initializer, so they are blank finals and not constant expressions. Readers fetch them at
     * run time, which first triggers initialization of this class. They also cannot be used as
     * case labels in a switch or as annotation element values, because both need compile-time
     * constants.
     */
    public static final int MediaControlView_ad_remaining_time;

    public static final int MediaControlView_ad_skip_wait_time;

    public static final int MediaControlView_ad_text;

    public static final int MediaControlView_audio_track_none_text;

    public static final int MediaControlView_audio_track_number_text;

    public static final int MediaControlView_audio_track_text;

    public static final int MediaControlView_custom_playback_speed_text;

    /**
     * Assigned 2131886087 in the static block, a different id from
     * exo_controls_playback_speed_normal above despite the shared suffix.
     */
    public static final int MediaControlView_playback_speed_normal;

    public static final int MediaControlView_playback_speed_text;

    public static final int MediaControlView_subtitle_off_text;

    public static final int MediaControlView_subtitle_track_number_and_lang_text;

    public static final int MediaControlView_subtitle_track_number_text;

    public static final int MediaControlView_time_placeholder;

    /**
     * Each blank final declared here must be assigned exactly once in the static block below;
     * leaving one out, or assigning it twice, is a compile error.
     */
    public static final int MediaControlView_video_quality_auto_text;

    static {

        // 2131886080 is 0x7f120000 in hexadecimal, so these fields share the 0x7f12 upper half
        // with every other field in the class. Each following assignment adds one, in declaration
        // order.
        MediaControlView_ad_remaining_time = 2131886080;

        MediaControlView_ad_skip_wait_time = 2131886081;

        MediaControlView_ad_text = 2131886082;

        MediaControlView_audio_track_none_text = 2131886083;

        MediaControlView_audio_track_number_text = 2131886084;

        MediaControlView_audio_track_text = 2131886085;

        MediaControlView_custom_playback_speed_text = 2131886086;

        // 2131886087 is 0x7f120007, the eighth value of the run that started at 0x7f120000.
        MediaControlView_playback_speed_normal = 2131886087;

        MediaControlView_playback_speed_text = 2131886088;

        MediaControlView_subtitle_off_text = 2131886089;

        MediaControlView_subtitle_track_number_and_lang_text = 2131886090;

        MediaControlView_subtitle_track_number_text = 2131886091;

        // 2131886092 is 0x7f12000c; the run ends one step later at 0x7f12000d.
        MediaControlView_time_placeholder = 2131886092;

        // 2131886093 is 0x7f12000d, which stays below abc_action_bar_home_description at
        // 0x7f12000f. None of the decimal values therefore collides with a hexadecimal constant
        // above. A new MediaControlView_ field needs both its declaration and an assignment here.
        MediaControlView_video_quality_auto_text = 2131886093;
    }
}
