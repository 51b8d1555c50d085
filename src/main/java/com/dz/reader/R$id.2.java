package com.dz.reader;

/**
 * Holds one int identifier per name. The 480 fields use 480 values, running without a gap from
 * 2131232403 to 2131232882, with none repeated. A value therefore maps back to exactly one name.
 */
public final class R$id {
    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * serve as case labels in a switch, and any code can reassign them at runtime. Compare ids
     * with if/else against the field, not with a switch.
     */
    public static int never = 2131232636;
    public static int neverCompleteToEnd = 2131232637;
    public static int neverCompleteToStart = 2131232638;
    public static int new_user_welfare = 2131232639;
    public static int noLoop = 2131232640;
    public static int noScroll = 2131232641;
    public static int noState = 2131232642;
    public static int no_men_kan = 2131232643;
    public static int no_men_kan_2 = 2131232644;
    public static int nonPureTextLogo = 2131232645;
    public static int none = 2131232646;
    public static int normal = 2131232647;
    public static int north = 2131232648;
    public static int notification_background = 2131232649;
    public static int notification_container = 2131232650;
    public static int notification_main_column = 2131232651;
    public static int notification_main_column_container = 2131232652;
    public static int notification_title = 2131232653;
    public static int ns_recharge = 2131232654;
    public static int nsv_layout = 2131232655;
    /**
     * Declaration order does not follow value order. This block comes after the entries starting
     * at 2131232636, yet it holds the smaller values 2131232628 to 2131232635. If names are sorted
     * by character code, the values ascend by one each time: nativeView 2131232628 through
     * navigation_header_container 2131232635, then never 2131232636.
     */
    public static int nativeView = 2131232628;
    public static int navigation_bar_item_active_indicator_view = 2131232629;
    public static int navigation_bar_item_icon_container = 2131232630;
    public static int navigation_bar_item_icon_view = 2131232631;
    public static int navigation_bar_item_labels_group = 2131232632;
    public static int navigation_bar_item_large_label_view = 2131232633;
    public static int navigation_bar_item_small_label_view = 2131232634;
    public static int navigation_header_container = 2131232635;
    /**
     * This block carries 2131232589 (middle) to 2131232627 (multiply) and continues straight into
     * nativeView at 2131232628. It also follows message_tv at 2131232588, which is declared
     * further down.
     */
    public static int middle = 2131232589;
    public static int mini = 2131232590;
    public static int moneyDescComp = 2131232591;
    public static int moneyTipsComp = 2131232592;
    public static int money_manjian = 2131232593;
    public static int money_zhijian = 2131232594;
    public static int monospace = 2131232595;
    public static int month_grid = 2131232596;
    public static int month_navigation_bar = 2131232597;
    public static int month_navigation_fragment_toggle = 2131232598;
    public static int month_navigation_next = 2131232599;
    public static int month_navigation_previous = 2131232600;
    public static int month_title = 2131232601;
    public static int more = 2131232602;
    public static int motion_base = 2131232603;
    public static int mtrl_anchor_parent = 2131232604;
    public static int mtrl_calendar_day_selector_frame = 2131232605;
    public static int mtrl_calendar_days_of_week = 2131232606;
    public static int mtrl_calendar_frame = 2131232607;
    public static int mtrl_calendar_main_pane = 2131232608;
    public static int mtrl_calendar_months = 2131232609;
    public static int mtrl_calendar_selection_frame = 2131232610;
    public static int mtrl_calendar_text_input_frame = 2131232611;
    public static int mtrl_calendar_year_selector_frame = 2131232612;
    public static int mtrl_card_checked_layer_id = 2131232613;
    public static int mtrl_child_content_container = 2131232614;
    public static int mtrl_internal_children_alpha_tag = 2131232615;
    public static int mtrl_motion_snapshot_view = 2131232616;
    public static int mtrl_picker_fullscreen = 2131232617;
    public static int mtrl_picker_header = 2131232618;
    public static int mtrl_picker_header_selection_text = 2131232619;
    public static int mtrl_picker_header_title_and_selection = 2131232620;
    public static int mtrl_picker_header_toggle = 2131232621;
    public static int mtrl_picker_text_input_date = 2131232622;
    public static int mtrl_picker_text_input_range_end = 2131232623;
    public static int mtrl_picker_text_input_range_start = 2131232624;
    public static int mtrl_picker_title_text = 2131232625;
    public static int mtrl_view_tag_bottom_padding = 2131232626;
    public static int multiply = 2131232627;
    /**
     * oauth_title at 2131232658 is one above numberPassword at 2131232657, which is declared near
     * the end of the class.
     */
    public static int oauth_title = 2131232658;
    public static int oauth_title_back = 2131232659;
    public static int oauth_webview_container = 2131232660;
    public static int off = 2131232661;
    public static int on = 2131232662;
    public static int onAttachStateChangeListener = 2131232663;
    public static int onDateChanged = 2131232664;
    public static int onInterceptTouchReturnSwipe = 2131232665;
    public static int orderLine = 2131232666;
    public static int outStatusCom = 2131232667;
    public static int outSubStatusCom = 2131232668;
    public static int outline = 2131232669;
    public static int outward = 2131232670;
    public static int oval = 2131232671;
    public static int overshoot = 2131232672;
    public static int packed = 2131232673;
    public static int parallax = 2131232674;
    public static int parent = 2131232675;
    public static int parentConstraint = 2131232676;
    public static int parentPanel = 2131232677;
    public static int parentRelative = 2131232678;
    public static int parent_matrix = 2131232679;
    public static int password_toggle = 2131232680;
    public static int path = 2131232681;
    public static int pathRelative = 2131232682;
    public static int pb = 2131232683;
    public static int peekHeight = 2131232684;
    public static int pendant = 2131232685;
    public static int people_item_1 = 2131232686;
    public static int people_item_2 = 2131232687;
    public static int people_item_3 = 2131232688;
    public static int people_item_4 = 2131232689;
    public static int people_item_5 = 2131232690;
    public static int percent = 2131232691;
    public static int permission_list = 2131232692;
    public static int pin = 2131232693;
    public static int popRoot = 2131232694;
    public static int position = 2131232695;
    public static int postLayout = 2131232696;
    public static int pressed = 2131232697;
    public static int privacy_webview = 2131232698;
    public static int progress = 2131232699;
    public static int progressBar = 2131232700;
    public static int progressContainer = 2131232701;
    /**
     * progress_bar and progressBar are separate ids, 2131232702 and 2131232700. A view tagged with
     * one is not matched by a lookup with the other.
     */
    public static int progress_bar = 2131232702;
    public static int progress_circular = 2131232703;
    public static int progress_horizontal = 2131232704;
    public static int pureRoot = 2131232705;
    public static int pureTextLogo = 2131232706;
    public static int quality = 2131232707;
    public static int qualityContainer = 2131232708;
    public static int quality_title_container = 2131232709;
    public static int ra_btn_cancel = 2131232710;
    public static int ra_btn_ok = 2131232711;
    public static int ra_pic = 2131232712;
    public static int ra_title = 2131232713;
    public static int radio = 2131232714;
    public static int rating = 2131232715;
    public static int ratingStar = 2131232716;
    public static int ratingbar = 2131232717;
    public static int ratio = 2131232718;
    /**
     * lottie_layer_name at 2131232538 sits one above lottieView at 2131232537, declared later. By
     * character code, uppercase V sorts before underscore, so lottieView comes first.
     */
    public static int lottie_layer_name = 2131232538;
    public static int lt_animation_view = 2131232539;
    public static int lt_animation_view_three = 2131232540;
    public static int lt_animation_view_two = 2131232541;
    public static int lt_playing_view = 2131232542;
    public static int ltr = 2131232543;
    public static int lvCommon = 2131232544;
    public static int lvPlaying = 2131232545;
    public static int lvReader = 2131232546;
    public static int lvReaderToast = 2131232547;
    public static int lvVideoCatalog = 2131232548;
    public static int m3_side_sheet = 2131232549;
    public static int main_layout = 2131232550;
    public static int marquee = 2131232551;
    public static int masked = 2131232552;
    public static int match_constraint = 2131232553;
    public static int match_parent = 2131232554;
    public static int material_clock_display = 2131232555;
    public static int material_clock_display_and_toggle = 2131232556;
    public static int material_clock_face = 2131232557;
    public static int material_clock_hand = 2131232558;
    public static int material_clock_level = 2131232559;
    public static int material_clock_period_am_button = 2131232560;
    public static int material_clock_period_pm_button = 2131232561;
    public static int material_clock_period_toggle = 2131232562;
    public static int material_hour_text_input = 2131232563;
    public static int material_hour_tv = 2131232564;
    public static int material_label = 2131232565;
    public static int material_minute_text_input = 2131232566;
    public static int material_minute_tv = 2131232567;
    public static int material_textinput_timepicker = 2131232568;
    public static int material_timepicker_cancel_button = 2131232569;
    public static int material_timepicker_container = 2131232570;
    public static int material_timepicker_mode_button = 2131232571;
    public static int material_timepicker_ok_button = 2131232572;
    public static int material_timepicker_view = 2131232573;
    public static int material_value_index = 2131232574;
    public static int matrix = 2131232575;
    public static int mediaSeekBar = 2131232576;
    public static int media_actions = 2131232577;
    public static int media_controller_compat_view_tag = 2131232578;
    public static int media_view = 2131232579;
    public static int menuBottom = 2131232580;
    public static int menu_bkg = 2131232581;
    public static int menu_bottom = 2131232582;
    public static int menu_comp = 2131232583;
    public static int menu_content = 2131232584;
    public static int menu_short_comp = 2131232585;
    public static int menu_tts_comp = 2131232586;
    public static int message = 2131232587;
    public static int message_tv = 2131232588;
    /**
     * read_duration at 2131232719 follows ratio at 2131232718 directly, despite the gap in
     * declarations between them.
     */
    public static int read_duration = 2131232719;
    public static int read_layout = 2131232720;
    public static int read_record_delete = 2131232721;
    public static int readerBottomStatusView = 2131232722;
    public static int readerMainContentView = 2131232723;
    public static int readerPageView01 = 2131232724;
    public static int readerPageView02 = 2131232725;
    public static int readerPageView03 = 2131232726;
    public static int readerPanelVertical = 2131232727;
    public static int readerScrollView = 2131232728;
    public static int readerSecondContentView = 2131232729;
    public static int readerTopStatusView = 2131232730;
    public static int reader_layout = 2131232731;
    public static int rechargeContent = 2131232732;
    public static int rectangle = 2131232733;
    public static int rectangles = 2131232734;
    public static int recycleView = 2131232735;
    public static int recyclerView = 2131232736;
    public static int redDot = 2131232737;
    public static int refresh = 2131232738;
    public static int refreshFooter = 2131232739;
    public static int refreshHeader = 2131232740;
    public static int refreshLayout = 2131232741;
    /**
     * refreshLayout (2131232741) and refresh_layout (2131232742) are distinct ids that differ only
     * in naming style. The exact name used in a layout decides which one a lookup must use.
     */
    public static int refresh_layout = 2131232742;
    public static int refresh_status_textview = 2131232743;
    public static int relative_edit = 2131232744;
    public static int restart = 2131232745;
    public static int reverse = 2131232746;
    public static int reverseSawtooth = 2131232747;
    public static int reward_video_ad_stub_view = 2131232748;
    public static int reward_video_portrait_operation_button = 2131232749;
    public static int rewardedArea = 2131232750;
    public static int rewarded_text = 2131232751;
    public static int right = 2131232752;
    public static int rightIcon = 2131232753;
    public static int rightPaddingView = 2131232754;
    public static int rightToLeft = 2131232755;
    public static int right_icon = 2131232756;
    public static int right_side = 2131232757;
    public static int right_to_left = 2131232758;
    public static int rightsComp = 2131232759;
    public static int rl_ad_container = 2131232760;
    public static int rl_arrow_root = 2131232761;
    public static int rl_associate = 2131232762;
    public static int rl_banner = 2131232763;
    public static int rl_book = 2131232764;
    public static int rl_check = 2131232765;
    public static int rl_container = 2131232766;
    public static int rl_cover = 2131232767;
    public static int rl_logo_container = 2131232768;
    public static int rl_num = 2131232769;
    public static int rl_ok_root = 2131232770;
    public static int rl_operation_button = 2131232771;
    public static int rl_read_record = 2131232772;
    public static int rl_rec_book = 2131232773;
    public static int rl_rec_row = 2131232774;
    public static int rl_root = 2131232775;
    public static int rl_root_container = 2131232776;
    public static int rl_search = 2131232777;
    public static int rl_search_title = 2131232778;
    public static int rl_shake = 2131232779;
    public static int rl_sky_logo_container = 2131232780;
    public static int rl_submit_root = 2131232781;
    public static int rl_title = 2131232782;
    public static int rl_top_bar = 2131232783;
    public static int rl_video_container = 2131232784;
    public static int rl_welfare = 2131232785;
    public static int rly_spinner_region = 2131232786;
    public static int rly_top_tip = 2131232787;
    public static int root = 2131232788;
    public static int rootLayout = 2131232789;
    public static int rootView = 2131232790;
    /**
     * rootView, root_view, rootLayout and root are four different ids, 2131232790, 2131232791,
     * 2131232789 and 2131232788. Mixing them up silently finds nothing rather than failing at
     * compile time.
     */
    public static int root_view = 2131232791;
    public static int rotate_alpha_phone = 2131232792;
    public static int rotate_bg = 2131232793;
    public static int rotate_line = 2131232794;
    public static int rotate_phone = 2131232795;
    public static int rounded = 2131232796;
    public static int row_index_key = 2131232797;
    public static int rtl = 2131232798;
    public static int rv = 2131232799;
    public static int rvBooks = 2131232800;
    public static int rvComment = 2131232801;
    public static int rvLeftTab = 2131232802;
    public static int rvList = 2131232803;
    public static int rvNormal = 2131232804;
    public static int rvRankList = 2131232805;
    public static int rvRecord = 2131232806;
    public static int rvTopTab = 2131232807;
    public static int rvVip = 2131232808;
    public static int rv_achievement_task = 2131232809;
    public static int rv_category_detail = 2131232810;
    public static int rv_coupon_content = 2131232811;
    public static int rv_everyday_task = 2131232812;
    public static int rv_img_list = 2131232813;
    public static int rv_list = 2131232814;
    public static int rv_money = 2131232815;
    public static int rv_new_user_welfare = 2131232816;
    public static int rv_pay_way = 2131232817;
    public static int rv_problem_type = 2131232818;
    public static int rv_read_duration = 2131232819;
    public static int rv_search_home = 2131232820;
    public static int rv_search_result = 2131232821;
    public static int rv_sign_in = 2131232822;
    public static int rv_tag = 2131232823;
    public static int rv_tts = 2131232824;
    public static int sans = 2131232825;
    public static int save_non_transition_alpha = 2131232826;
    public static int save_overlay_view = 2131232827;
    public static int sawtooth = 2131232828;
    public static int sbSwitchChapter = 2131232829;
    public static int sb_switch_chapter = 2131232830;
    public static int scale = 2131232831;
    /**
     * left_to_right holds 2131232403, the smallest value in this class. Everything else counts up
     * from here in name order.
     */
    public static int left_to_right = 2131232403;
    public static int legacy = 2131232404;
    public static int likeContainer = 2131232405;
    public static int likeIcon = 2131232406;
    public static int likeNum = 2131232407;
    public static int line = 2131232408;
    public static int line1 = 2131232409;
    public static int line3 = 2131232410;
    public static int linear = 2131232411;
    public static int linearHorizontal = 2131232412;
    public static int linearLayout = 2131232413;
    public static int linearVertical = 2131232414;
    public static int listMode = 2131232415;
    public static int listPanel = 2131232416;
    public static int list_item = 2131232417;
    public static int listview_header_arrow = 2131232418;
    public static int listview_header_content = 2131232419;
    public static int listview_header_text = 2131232420;
    public static int live_module = 2131232421;
    public static int live_progress_cancel = 2131232422;
    public static int llAction = 2131232423;
    public static int llAmountLabel = 2131232424;
    public static int llBack = 2131232425;
    public static int llBackTop = 2131232426;
    public static int llBatchLoad = 2131232427;
    public static int llBg = 2131232428;
    public static int llBookInfo = 2131232429;
    public static int llBottom = 2131232430;
    public static int llBottomTips = 2131232431;
    public static int llCatalog = 2131232432;
    public static int llCatalogue = 2131232433;
    public static int llClassify = 2131232434;
    public static int llContent = 2131232435;
    public static int llCountDown = 2131232436;
    public static int llDefault = 2131232437;
    public static int llEndPushMore = 2131232438;
    public static int llExpand = 2131232439;
    public static int llGoAd = 2131232440;
    public static int llGroupHint = 2131232441;
    public static int llHeader = 2131232442;
    public static int llHintBg = 2131232443;
    public static int llLoading = 2131232444;
    public static int llMenuSetting = 2131232445;
    public static int llNewFree = 2131232446;
    public static int llNight = 2131232447;
    public static int llNoMore = 2131232448;
    public static int llOrderEnd = 2131232449;
    public static int llOrderInfo = 2131232450;
    public static int llPayBtn = 2131232451;
    public static int llPlayCount = 2131232452;
    public static int llProgress = 2131232453;
    public static int llProgressTips = 2131232454;
    public static int llReadCount = 2131232455;
    public static int llRightsTitle = 2131232456;
    public static int llRoot = 2131232457;
    public static int llScore = 2131232458;
    public static int llSearch = 2131232459;
    public static int llSetting = 2131232460;
    public static int llSpeedTip = 2131232461;
    public static int llStatus = 2131232462;
    public static int llTab = 2131232463;
    public static int llTheme = 2131232464;
    public static int llTitle = 2131232465;
    public static int llTop = 2131232466;
    public static int llTopBg = 2131232467;
    public static int llTopButtons = 2131232468;
    public static int llTotalChapter = 2131232469;
    public static int llVip = 2131232470;
    public static int llWords = 2131232471;
    /**
     * The ordering puts uppercase before underscore and underscore before lowercase. That is why
     * llWords (2131232471) precedes ll_ad_close (2131232472), and ll_web_root (2131232522)
     * precedes lly_desc (2131232523).
     */
    public static int ll_ad_close = 2131232472;
    public static int ll_ad_details = 2131232473;
    public static int ll_background = 2131232474;
    public static int ll_book = 2131232475;
    public static int ll_bottom_root = 2131232476;
    public static int ll_change = 2131232477;
    public static int ll_check = 2131232478;
    public static int ll_close = 2131232479;
    public static int ll_close_title = 2131232480;
    public static int ll_collect = 2131232481;
    public static int ll_comp = 2131232482;
    public static int ll_content = 2131232483;
    public static int ll_delete = 2131232484;
    public static int ll_description = 2131232485;
    public static int ll_dialog = 2131232486;
    public static int ll_discount_amount = 2131232487;
    public static int ll_download = 2131232488;
    public static int ll_empty = 2131232489;
    public static int ll_group_images_container = 2131232490;
    public static int ll_increase = 2131232491;
    public static int ll_item = 2131232492;
    public static int ll_item_container = 2131232493;
    public static int ll_label = 2131232494;
    public static int ll_loading = 2131232495;
    public static int ll_loading_root = 2131232496;
    public static int ll_logo = 2131232497;
    public static int ll_logo_one = 2131232498;
    public static int ll_more = 2131232499;
    public static int ll_parent = 2131232500;
    public static int ll_poor_content = 2131232501;
    public static int ll_reduce = 2131232502;
    public static int ll_reset = 2131232503;
    public static int ll_reward_video_ad_count_down = 2131232504;
    public static int ll_reward_video_feed_back = 2131232505;
    public static int ll_reward_video_play = 2131232506;
    public static int ll_root = 2131232507;
    public static int ll_root_preview_play_hint = 2131232508;
    public static int ll_share = 2131232509;
    public static int ll_speed = 2131232510;
    public static int ll_splash_ad = 2131232511;
    public static int ll_tasks = 2131232512;
    public static int ll_tasks_transition = 2131232513;
    public static int ll_tips = 2131232514;
    public static int ll_title = 2131232515;
    public static int ll_title_two = 2131232516;
    public static int ll_top = 2131232517;
    public static int ll_uninterested = 2131232518;
    public static int ll_web = 2131232519;
    public static int ll_web_error = 2131232520;
    public static int ll_web_loading = 2131232521;
    public static int ll_web_root = 2131232522;
    public static int lly_desc = 2131232523;
    public static int lly_filter = 2131232524;
    public static int loadLayout = 2131232525;
    public static int loadProgress = 2131232526;
    public static int load_progress_bar = 2131232527;
    public static int loading = 2131232528;
    public static int loadingBar = 2131232529;
    public static int loadingCommon = 2131232530;
    public static int loadingReader = 2131232531;
    public static int loadingReaderToast = 2131232532;
    public static int locale = 2131232533;
    public static int logoWrapper = 2131232534;
    public static int loop = 2131232535;
    public static int lottieBg = 2131232536;
    public static int lottieView = 2131232537;
    /**
     * number and numberPassword fill the gap between nsv_layout at 2131232655 and oauth_title at
     * 2131232658.
     */
    public static int number = 2131232656;
    public static int numberPassword = 2131232657;
    /**
     * scene_view at 2131232832 continues directly from scale at 2131232831, declared earlier.
     */
    public static int scene_view = 2131232832;
    public static int screen = 2131232833;
    public static int scroll = 2131232834;
    public static int scrollBar = 2131232835;
    public static int scrollIndicatorDown = 2131232836;
    public static int scrollIndicatorUp = 2131232837;
    /**
     * scrollView (2131232838) and scroll_view (2131232839) are separate ids, like the other
     * camel-case and underscore pairs in this class.
     */
    public static int scrollView = 2131232838;
    public static int scroll_view = 2131232839;
    public static int scrollable = 2131232840;
    public static int search = 2131232841;
    public static int search_badge = 2131232842;
    public static int search_bar = 2131232843;
    public static int search_bar_text_view = 2131232844;
    public static int search_button = 2131232845;
    public static int search_close_btn = 2131232846;
    public static int search_edit_frame = 2131232847;
    public static int search_go_btn = 2131232848;
    public static int search_mag_icon = 2131232849;
    public static int search_plate = 2131232850;
    public static int search_src_text = 2131232851;
    public static int search_view_background = 2131232852;
    public static int search_view_clear_button = 2131232853;
    public static int search_view_content_container = 2131232854;
    public static int search_view_divider = 2131232855;
    public static int search_view_dummy_toolbar = 2131232856;
    public static int search_view_edit_text = 2131232857;
    public static int search_view_header_container = 2131232858;
    public static int search_view_root = 2131232859;
    public static int search_view_scrim = 2131232860;
    public static int search_view_search_prefix = 2131232861;
    public static int search_view_status_bar_spacer = 2131232862;
    public static int search_view_toolbar = 2131232863;
    public static int search_view_toolbar_container = 2131232864;
    public static int search_voice_btn = 2131232865;
    public static int second_line = 2131232866;
    public static int seekBar = 2131232867;
    public static int seekBarContainer = 2131232868;
    public static int seekbar_section_progress = 2131232869;
    public static int select_dialog_listview = 2131232870;
    public static int selected = 2131232871;
    public static int selection_type = 2131232872;
    public static int sensors_analytics_debug_mode_cancel = 2131232873;
    public static int sensors_analytics_debug_mode_message = 2131232874;
    public static int sensors_analytics_debug_mode_only = 2131232875;
    public static int sensors_analytics_debug_mode_title = 2131232876;
    public static int sensors_analytics_debug_mode_track = 2131232877;
    public static int sensors_analytics_loading = 2131232878;
    public static int sensors_analytics_pairing_code = 2131232879;
    public static int sensors_analytics_rotate_layout = 2131232880;
    public static int sensors_analytics_tag_view_activity = 2131232881;
    /**
     * This is the highest value in the class, 2131232882. The count from 2131232403 up to here
     * inclusive is 2131232882 − 2131232403 + 1 = 480, one per field.
     */
    public static int sensors_analytics_tag_view_exposure_key = 2131232882;
}
