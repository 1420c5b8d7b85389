package com.belvefen.trebtickal;

public final class R {
    private R() {
    }

    public static final class animator {
        public static final int clockwise_rotation = 2130837504;
        public static final int counter_clockwise_rotation = 2130837505;
        public static final int ic_pause_to_play_morph = 2130837515;
        public static final int ic_play_to_pause_morph = 2130837516;
        public static final int milkshake = 2130837527;

        private animator() {
        }
    }

    public static final class anim {
        public static final int aashowf_pop_in = 2130771968;
        public static final int anim_recyclview = 2130771981;
        public static final int anim_top_down = 2130771982;
        public static final int down_from_top = 2130771999;
        public static final int error_frame_in = 2130772000;
        public static final int item_animation_fall_down = 2130772003;
        public static final int modal_in = 2130772004;
        public static final int modal_out = 2130772005;
        public static final int new_player_anim_recyclview = 2130772009;
        public static final int new_player_animation_fall_down = 2130772010;
        public static final int new_player_down_from_top = 2130772011;
        public static final int new_player_from_bottom = 2130772012;
        public static final int pop_in = 2130772013;
        public static final int pop_out = 2130772014;
        public static final int showf_pop_out = 2130772015;
        public static final int success_bow_roate = 2130772016;
        public static final int success_mask_layout = 2130772017;
        public static final int top_wave = 2130772018;
        public static final int up_from_bottom = 2130772019;

        private anim() {
        }
    }

    public static final class array {
        public static final int array_dot_active = 2130903040;
        public static final int array_dot_inactive = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static final int accent = 2131099673;
        public static final int accent_500 = 2131099674;
        public static final int accent_700 = 2131099675;
        public static final int activity8colorPrimary = 2131099678;
        public static final int activity8fontGray = 2131099679;
        public static final int address = 2131099680;
        public static final int amber_50 = 2131099681;
        public static final int b1 = 2131099684;
        public static final int b2 = 2131099685;
        public static final int backColor = 2131099686;
        public static final int background = 2131099687;
        public static final int backgroundDark = 2131099688;
        public static final int bg_screen1 = 2131099693;
        public static final int bg_screen2 = 2131099694;
        public static final int bg_screen3 = 2131099695;
        public static final int bg_screen4 = 2131099696;
        public static final int black = 2131099697;
        public static final int black_50_alpha = 2131099698;
        public static final int black_otrac = 2131099699;
        public static final int black_overlay = 2131099700;
        public static final int blue = 2131099701;
        public static final int bottomNavigationBackground = 2131099704;
        public static final int bottomNavigationSelectedColor = 2131099705;
        public static final int bottomNavigationTextColor = 2131099706;
        public static final int bottomNavigationTintColor = 2131099707;
        public static final int browser_actions_bg_grey = 2131099714;
        public static final int button_orange = 2131099720;
        public static final int button_yellow = 2131099722;
        public static final int cc = 2131099727;
        public static final int colorAccent = 2131099729;
        public static final int colorCanary = 2131099730;
        public static final int colorExtra = 2131099731;
        public static final int colorPrimary = 2131099732;
        public static final int colorPrimaryDark = 2131099733;
        public static final int colorText = 2131099734;
        public static final int colorWhite = 2131099735;
        public static final int color_progress = 2131099736;
        public static final int color_whatesapp = 2131099737;
        public static final int color_zhonghui = 2131099738;
        public static final int comment_bg = 2131099739;
        public static final int comment_hint = 2131099740;
        public static final int comment_replay_bg = 2131099741;
        public static final int contentBodyColor = 2131099753;
        public static final int contentTextColor = 2131099754;
        public static final int corner_color = 2131099755;
        public static final int dark_purple_600 = 2131099756;
        public static final int design_default_color_secondary_variant = 2131099783;
        public static final int divider = 2131099799;
        public static final int dot_dark_screen1 = 2131099800;
        public static final int dot_dark_screen2 = 2131099801;
        public static final int dot_dark_screen3 = 2131099802;
        public static final int dot_dark_screen4 = 2131099803;
        public static final int dot_light_screen1 = 2131099804;
        public static final int dot_light_screen2 = 2131099805;
        public static final int dot_light_screen3 = 2131099806;
        public static final int dot_light_screen4 = 2131099807;
        public static final int ecommerce11background = 2131099808;
        public static final int ecommerce13colorPrimary = 2131099809;
        public static final int ecommerce13fontGray = 2131099810;
        public static final int ecommerce14SplitterGray = 2131099811;
        public static final int ecommerce20splitterGray = 2131099812;
        public static final int ecommerce24background = 2131099813;
        public static final int ecommerce7background = 2131099814;
        public static final int gradientLightBlue = 2131099821;
        public static final int gradientLightGreen = 2131099822;
        public static final int gradientLightOrange = 2131099823;
        public static final int gradientLightOrange2 = 2131099824;
        public static final int gradientLightOrange3 = 2131099825;
        public static final int gradientLightYellow2 = 2131099826;
        public static final int gradientOrange = 2131099827;
        public static final int gradientOrange2 = 2131099828;
        public static final int gradientOrange3 = 2131099829;
        public static final int gray_btn_bg_pressed_color = 2131099831;
        public static final int grey_10 = 2131099832;
        public static final int grey_100_ = 2131099833;
        public static final int grey_20 = 2131099834;
        public static final int grey_3 = 2131099835;
        public static final int grey_40 = 2131099836;
        public static final int grey_5 = 2131099837;
        public static final int grey_60 = 2131099838;
        public static final int grey_80 = 2131099839;
        public static final int grey_90 = 2131099840;
        public static final int grey_95 = 2131099841;
        public static final int headings = 2131099842;
        public static final int holo_gray_light = 2131099845;
        public static final int holo_green_dark = 2131099846;
        public static final int icons = 2131099847;
        public static final int laser_color = 2131099848;
        public static final int material_blue_grey_80 = 2131100167;
        public static final int material_blue_grey_90 = 2131100169;
        public static final int material_blue_grey_95 = 2131100171;
        public static final int material_deep_teal_20 = 2131100174;
        public static final int material_deep_teal_50 = 2131100176;
        public static final int menuNavigation10menuBg = 2131100276;
        public static final int menuNavigation10menuNotificationBg = 2131100277;
        public static final int menuNavigation10menuSelected = 2131100278;
        public static final int miniTitleColor = 2131100279;
        public static final int mybackground = 2131100331;
        public static final int mycolor = 2131100332;
        public static final int mycolory = 2131100333;
        public static final int mygray = 2131100334;
        public static final int myuncompleted_text_color = 2131100335;
        public static final int mywhite = 2131100336;
        public static final int mywhtschatcolor = 2131100337;
        public static final int orange_overlay = 2131100341;
        public static final int overlay_light_10 = 2131100342;
        public static final int overlay_light_20 = 2131100343;
        public static final int overlay_light_30 = 2131100344;
        public static final int overlay_light_40 = 2131100345;
        public static final int overlay_light_50 = 2131100346;
        public static final int overlay_light_60 = 2131100347;
        public static final int overlay_light_70 = 2131100348;
        public static final int overlay_light_80 = 2131100349;
        public static final int overlay_light_90 = 2131100350;
        public static final int pink_600 = 2131100351;
        public static final int primary_500 = 2131100352;
        public static final int primary_700 = 2131100353;
        public static final int primary_light = 2131100356;
        public static final int profile1colorAccent = 2131100363;
        public static final int profile1colorPrimary = 2131100364;
        public static final int profile1colorPrimaryDark = 2131100365;
        public static final int purple_200 = 2131100366;
        public static final int purple_500 = 2131100367;
        public static final int purple_700 = 2131100368;
        public static final int result_point_color = 2131100372;
        public static final int result_view = 2131100373;
        public static final int secondary_text = 2131100376;
        public static final int secondecommerce11background = 2131100381;
        public static final int seek_bar_color = 2131100382;
        public static final int teal_200 = 2131100391;
        public static final int teal_700 = 2131100392;
        public static final int top_color = 2131100399;
        public static final int transparent = 2131100401;
        public static final int txt_color = 2131100402;
        public static final int viewfinder_frame = 2131100403;
        public static final int viewfinder_mask = 2131100404;
        public static final int white = 2131100406;
        public static final int whiteBodyColor = 2131100407;
        public static final int white_trans = 2131100408;

        private color() {
        }
    }

    public static final class dimen {
        public static final int inner_padding = 2131165345;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int cairo_hyan_back = 2131230819;
        public static final int for_caiol_fav = 2131230847;
        public static final int for_cairo_botomnavselctor = 2131230848;
        public static final int for_cairo_profile_account = 2131230849;
        public static final int for_cairol_blue_button_background = 2131230850;
        public static final int for_cairol_btn_circle_outside = 2131230851;
        public static final int for_cairol_handy = 2131230852;
        public static final int for_cairolam_ic_baseline_more_vert_24 = 2131230853;
        public static final int for_cairolas_circle_about = 2131230854;
        public static final int for_cairolka_ic_baseline_settings_24 = 2131230855;
        public static final int for_cairolma_main_menu_bottom = 2131230856;
        public static final int for_cairolsa_circle_send = 2131230857;
        public static final int for_cairoltcircle_notify = 2131230858;
        public static final int for_cairos_gradient = 2131230859;
        public static final int for_cairos_star_bottom = 2131230860;
        public static final int for_cairos_third_gradient = 2131230861;
        public static final int for_eygep_more_app_bottom = 2131230862;
        public static final int for_eygept_more_app = 2131230863;
        public static final int for_eygept_music_icons = 2131230864;
        public static final int for_eygept_my_bb = 2131230865;
        public static final int for_eygept_new_player_progrssa = 2131230866;
        public static final int for_eygept_new_player_seeka = 2131230867;
        public static final int for_eygept_new_player_seekab = 2131230868;
        public static final int for_eygept_next_icon = 2131230869;
        public static final int for_eygept_no_like = 2131230870;
        public static final int for_eygept_normal_repeat = 2131230871;
        public static final int for_eygept_notify_alarm = 2131230872;
        public static final int for_eygept_notifymsg = 2131230873;
        public static final int for_eygept_pause_icon = 2131230874;
        public static final int for_eygept_person = 2131230875;
        public static final int for_eygept_play_icon = 2131230876;
        public static final int for_eygept_rate = 2131230877;
        public static final int for_eygept_share = 2131230878;
        public static final int for_eygept_songra = 2131230879;
        public static final int for_eygeptcairo_previous_icon = 2131230880;
        public static final int for_eygeptnotify_call = 2131230881;
        public static final int for_momenta_gradient = 2131230882;
        public static final int for_morta_ic_launcher_background = 2131230883;
        public static final int for_semant_menu_icons = 2131230884;
        public static final int for_smartic_gradient_4 = 2131230885;
        public static final int for_smtrika_gradient_5 = 2131230886;
        public static final int for_smtrila_gradient_14 = 2131230887;
        public static final int ic_launcher_foreground = 2131230894;
        public static final int img_like = 2131230902;
        public static final int start = 2131230947;
        public static final int un_fav = 2131230954;

        private drawable() {
        }
    }

    public static final class font {
        public static final int sanaarabicplain = 2131296256;
        public static final int sansarabicextrabold = 2131296257;
        public static final int sansarabiclight = 2131296258;
        public static final int tajawalbold = 2131296259;
        public static final int thesansarabicbold = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int afters = 2131361866;
        public static final int aklm_ad_body = 2131361867;
        public static final int bankcardId_after = 2131361884;
        public static final int card_adsad_icon = 2131361906;
        public static final int card_view_later = 2131361907;
        public static final int cntrol_fab_placeholder = 2131361931;
        public static final int control_myseekBar = 2131361942;
        public static final int control_navigation_song = 2131361943;
        public static final int crl_txt_start_lsitn = 2131361947;
        public static final int ctrl_art_main_page = 2131361948;
        public static final int ctrl_imageButton2 = 2131361949;
        public static final int ctrl_my_app_label_name = 2131361950;
        public static final int ctrl_opart_more_menu = 2131361951;
        public static final int ctrl_opart_rate_menu = 2131361952;
        public static final int ctrl_oppolicy_page = 2131361953;
        public static final int ctrol_ad_store = 2131361954;
        public static final int ctrol_ib_play_circle_menu = 2131361955;
        public static final int ctrol_liner_start_more_app = 2131361956;
        public static final int ctrol_start_share = 2131361957;
        public static final int ctrol_th_start_card = 2131361958;
        public static final int ctrol_txt_start_mor_app = 2131361959;
        public static final int headlin_the_mor_app = 2131362042;
        public static final int how_ad_media = 2131362048;
        public static final int imageButton = 2131362056;
        public static final int imageButton2 = 2131362057;
        public static final int imageButton3_ctrl = 2131362058;
        public static final int imageButton4 = 2131362059;
        public static final int imageButton5 = 2131362060;
        public static final int img1_great = 2131362061;
        public static final int img_of_ivProfile = 2131362062;
        public static final int label_ad_price = 2131362072;
        public static final int label_and_txtib_play_circle = 2131362073;
        public static final int label_img4 = 2131362074;
        public static final int label_imgshar = 2131362075;
        public static final int label_text_police = 2131362076;
        public static final int label_title = 2131362077;
        public static final int label_to_raet_app = 2131362078;
        public static final int label_txt_fun_duration = 2131362079;
        public static final int label_txt_share_start = 2131362080;
        public static final int liner_start_listn_and_open_app = 2131362090;
        public static final int liner_start_rate_app = 2131362091;
        public static final int linr_parent_start_rate_app = 2131362092;
        public static final int main_card_view_item = 2131362096;
        public static final int main_parent_scroll = 2131362097;
        public static final int main_relll = 2131362098;
        public static final int momtaz_ib_fav = 2131362128;
        public static final int much_ad_stars = 2131362159;
        public static final int my_ads_top_firest_page = 2131362161;
        public static final int next_option = 2131362172;
        public static final int option_btn_rate_appp = 2131362184;
        public static final int option_btn_repeat = 2131362185;
        public static final int option_btn_set_call = 2131362186;
        public static final int option_btn_set_for_friend = 2131362187;
        public static final int option_btn_set_notify = 2131362188;
        public static final int option_btn_share_file = 2131362189;
        public static final int option_ctrlimg_frind = 2131362190;
        public static final int option_fab_likse = 2131362191;
        public static final int option_fab_menu = 2131362192;
        public static final int option_fab_to_share_app = 2131362193;
        public static final int option_for_ratingBar4 = 2131362195;
        public static final int option_img2 = 2131362196;
        public static final int option_img3 = 2131362197;
        public static final int options_art_favorit_menu = 2131362198;
        public static final int options_btn_set_all = 2131362199;
        public static final int options_btn_set_clock = 2131362200;
        public static final int parent_card_of_adsview = 2131362209;
        public static final int previous_opion = 2131362221;
        public static final int progress_main_fun = 2131362226;
        public static final int recycle_tracks = 2131362230;
        public static final int remot_txt_start_rate_app = 2131362231;
        public static final int reward_ad_view = 2131362233;
        public static final int rward_ad_attribution = 2131362240;
        public static final int smart_ad_call_to_action = 2131362274;
        public static final int start_firest_liner_mucis_view = 2131362296;
        public static final int stop_all_option = 2131362301;
        public static final int the_control_img_singer = 2131362342;
        public static final int the_main_frame_drawer_layout = 2131362343;
        public static final int title_ad_headline = 2131362347;
        public static final int track_name_label = 2131362354;
        public static final int txt_add_extrnal_editttar = 2131362363;
        public static final int txt_edit_time = 2131362364;
        public static final int txt_my_ads = 2131362365;
        public static final int who_ad_advertiser = 2131362382;

        private id() {
        }
    }

    public static final class integer {
        public static final int anim_duration_default = 2131427330;
        public static final int anim_duration_short = 2131427331;

        private integer() {
        }
    }

    public static final class layout {
        public static final int cairo_activity_root_window = 2131558432;
        public static final int cairo_firest_page_to_open = 2131558434;
        public static final int cairo_list_row_of_item = 2131558435;
        public static final int cairo_options_settings_and_share = 2131558436;
        public static final int cairo_window_ads_reward = 2131558437;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_navigation_items = 2131623936;
        public static final int menu_item = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int allow_app = 2131820572;
        public static final int app_id = 2131820574;
        public static final int app_name = 2131820575;
        public static final int artist_name = 2131820577;
        public static final int back_back = 2131820578;
        public static final int devloper_home = 2131820605;
        public static final int devlper_name = 2131820606;
        public static final int favorit = 2131820617;
        public static final int ful_music = 2131820619;
        public static final int firest_ads = 2131820618;
        public static final int item_1 = 2131820622;
        public static final int item_2 = 2131820623;
        public static final int loading = 2131820626;
        public static final int more_app = 2131820662;
        public static final int more_apps = 2131820663;
        public static final int native_ads = 2131820700;
        public static final int no_favorite = 2131820704;
        public static final int ok_remove_from_fafvorite = 2131820715;
        public static final int open_ads = 2131820716;
        public static final int pause_vector_path = 2131820722;
        public static final int play_vector_path = 2131820723;
        public static final int policy_url = 2131820724;
        public static final int policycontent = 2131820725;
        public static final int rate_app = 2131820726;
        public static final int request_save_file_to_use_asringtone = 2131820727;
        public static final int second_ads = 2131820741;
        public static final int set_for_friend = 2131820742;
        public static final int set_rington_for_call = 2131820743;
        public static final int set_rington_for_clock = 2131820744;
        public static final int set_rington_for_notification = 2131820745;
        public static final int share_file = 2131820746;
        public static final int specific_request = 2131820747;
        public static final int start_listn = 2131820748;
        public static final int successful = 2131820750;
        public static final int succss_add_to_fafvorit = 2131820751;
        public static final int test_full = 2131820752;
        public static final int testbanner = 2131820753;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_AppBarOverlay = 2131886088;
        public static final int AppTheme_PopupOverlay = 2131886089;
        public static final int AppThemes = 2131886090;
        public static final int CollapsingTextAppearance = 2131886355;
        public static final int CollapsingTextAppearance_Inverse = 2131886356;
        public static final int NoActionBar = 2131886377;
        public static final int RatingBar = 2131886392;
        public static final int SeekBarColor = 2131886410;
        public static final int Theme_dialog = 2131886801;
        public static final int Theme_myRingtonFolder_akia = 2131886700;
        public static final int dialog_blue_button = 2131887151;
        public static final int pop_anim_style = 2131887152;
        public static final int reportsCardStyle = 2131887153;

        private style() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2132017154;

        private xml() {
        }
    }
}
