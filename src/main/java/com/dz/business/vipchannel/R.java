package com.dz.business.vipchannel;

public final class R {
  public static final class id {
    public static int BOTTOM_END = 2131230721;

    public static int BOTTOM_START = 2131230722;

    public static int FixedBehind = 2131230725;

    public static int FixedFront = 2131230726;

    public static int MatchLayout = 2131230728;

    public static int NO_DEBUG = 2131230729;

    public static int SHOW_ALL = 2131230731;

    public static int SHOW_PATH = 2131230732;

    public static int SHOW_PROGRESS = 2131230733;

    public static int Scale = 2131230735;

    public static int TOP_END = 2131230736;

    public static int TOP_START = 2131230737;

    public static int Translate = 2131230738;

    public static int accelerate = 2131230739;

    public static int accessibility_action_clickable_span = 2131230740;

    public static int accessibility_custom_action_0 = 2131230741;

    public static int accessibility_custom_action_1 = 2131230742;

    public static int accessibility_custom_action_10 = 2131230743;

    public static int accessibility_custom_action_11 = 2131230744;

    public static int accessibility_custom_action_12 = 2131230745;

    public static int accessibility_custom_action_13 = 2131230746;

    public static int accessibility_custom_action_14 = 2131230747;

    public static int accessibility_custom_action_15 = 2131230748;

    public static int accessibility_custom_action_16 = 2131230749;

    public static int accessibility_custom_action_17 = 2131230750;

    public static int accessibility_custom_action_18 = 2131230751;

    public static int accessibility_custom_action_19 = 2131230752;

    public static int accessibility_custom_action_2 = 2131230753;

    public static int accessibility_custom_action_20 = 2131230754;

    public static int accessibility_custom_action_21 = 2131230755;

    public static int accessibility_custom_action_22 = 2131230756;

    public static int accessibility_custom_action_23 = 2131230757;

    public static int accessibility_custom_action_24 = 2131230758;

    public static int accessibility_custom_action_25 = 2131230759;

    public static int accessibility_custom_action_26 = 2131230760;

    public static int accessibility_custom_action_27 = 2131230761;

    public static int accessibility_custom_action_28 = 2131230762;

    public static int accessibility_custom_action_29 = 2131230763;

    public static int accessibility_custom_action_3 = 2131230764;

    public static int accessibility_custom_action_30 = 2131230765;

    public static int accessibility_custom_action_31 = 2131230766;

    public static int accessibility_custom_action_4 = 2131230767;

    public static int accessibility_custom_action_5 = 2131230768;

    public static int accessibility_custom_action_6 = 2131230769;

    public static int accessibility_custom_action_7 = 2131230770;

    public static int accessibility_custom_action_8 = 2131230771;

    public static int accessibility_custom_action_9 = 2131230772;

    public static int action0 = 2131230774;

    public static int actionDown = 2131230775;

    public static int actionDownUp = 2131230776;

    public static int actionUp = 2131230777;

    public static int action_bar = 2131230778;

    public static int action_bar_activity_content = 2131230779;

    public static int action_bar_container = 2131230780;

    public static int action_bar_root = 2131230781;

    public static int action_bar_spinner = 2131230782;

    public static int action_bar_subtitle = 2131230783;

    public static int action_bar_title = 2131230784;

    public static int action_container = 2131230785;

    public static int action_context_bar = 2131230786;

    public static int action_divider = 2131230787;

    public static int action_image = 2131230788;

    public static int action_menu_divider = 2131230789;

    public static int action_menu_presenter = 2131230790;

    public static int action_mode_bar = 2131230791;

    public static int action_mode_bar_stub = 2131230792;

    public static int action_mode_close_button = 2131230793;

    public static int action_text = 2131230794;

    public static int actions = 2131230795;

    public static int activity_chooser_view_content = 2131230796;

    public static int add = 2131230800;

    public static int alertTitle = 2131230801;

    public static int align = 2131230822;

    public static int aligned = 2131230823;

    public static int allStates = 2131230825;

    public static int alphaTopView = 2131230827;

    public static int alphaView = 2131230828;

    public static int androidx_window_activity_scope = 2131230830;

    public static int animateToEnd = 2131230831;

    public static int animateToStart = 2131230832;

    public static int antiClockwise = 2131230833;

    public static int anticipate = 2131230834;

    public static int appBar = 2131230835;

    public static int arc = 2131230840;

    public static int asConfigured = 2131230842;

    public static int async = 2131230843;

    public static int auto = 2131230844;

    public static int autoComplete = 2131230845;

    public static int autoCompleteToEnd = 2131230846;

    public static int autoCompleteToStart = 2131230847;

    public static int automatic = 2131230848;

    public static int banner = 2131230850;

    public static int barrier = 2131230853;

    public static int baseline = 2131230854;

    public static int bestChoice = 2131230858;

    public static int blocking = 2131230867;

    public static int bookComp = 2131230869;

    public static int bookFilterComp = 2131230870;

    public static int bookName = 2131230871;

    public static int both = 2131230879;

    public static int bottom = 2131230880;

    public static int bottomLine = 2131230882;

    public static int bounce = 2131230893;

    public static int btn_action = 2131230905;

    public static int btn_action_small = 2131230906;

    public static int btn_cancel = 2131230909;

    public static int btn_i_know = 2131230918;

    public static int btn_sure = 2131230935;

    public static int buttonPanel = 2131230944;

    public static int callMeasure = 2131230948;

    public static int cancel_action = 2131230950;

    public static int cancel_button = 2131230951;

    public static int cardView = 2131230953;

    public static int carryVelocity = 2131230955;

    public static int center = 2131230961;

    public static int centerCrop = 2131230962;

    public static int centerInside = 2131230963;

    public static int chain = 2131230966;

    public static int chain2 = 2131230967;

    public static int checkbox = 2131230970;

    public static int checked = 2131230971;

    public static int chronometer = 2131230972;

    public static int circle = 2131230973;

    public static int circle_center = 2131230974;

    public static int clContent = 2131230977;

    public static int clRoot = 2131230984;

    public static int cl_comp_coupon = 2131231004;

    public static int cl_content = 2131231005;

    public static int cl_pay_way = 2131231016;

    public static int cl_root = 2131231021;

    public static int cl_top_layer = 2131231036;

    public static int clear_text = 2131231040;

    public static int clockwise = 2131231046;

    public static int closest = 2131231050;

    public static int common_back_pressed_id = 2131231058;

    public static int common_container_props = 2131231059;

    public static int common_container_tag = 2131231060;

    public static int common_container_title = 2131231061;

    public static int common_dialog_manager_tag = 2131231062;

    public static int common_fragment_id = 2131231063;

    public static int common_fragment_instance = 2131231064;

    public static int common_fragment_instance_cache = 2131231065;

    public static int common_fragment_is_none = 2131231066;

    public static int compCover = 2131231072;

    public static int compCover1 = 2131231073;

    public static int compCover2 = 2131231074;

    public static int compCover3 = 2131231075;

    public static int compCover4 = 2131231076;

    public static int compCoverBig = 2131231077;

    public static int compDetail = 2131231079;

    public static int compStatus = 2131231088;

    public static int compTag = 2131231090;

    public static int compTimeCount = 2131231092;

    public static int comp_coupon = 2131231101;

    public static int comp_coupon_award = 2131231102;

    public static int comp_loading = 2131231106;

    public static int comp_lottery_card = 2131231107;

    public static int comp_rights = 2131231117;

    public static int comp_tips_root = 2131231127;

    public static int comp_user_info = 2131231130;

    public static int comp_vip_agreement_root = 2131231131;

    public static int compress = 2131231133;

    public static int confirm_button = 2131231135;

    public static int constraint = 2131231137;

    public static int container = 2131231139;

    public static int content = 2131231140;

    public static int contentPanel = 2131231141;

    public static int content_root = 2131231143;

    public static int contiguous = 2131231147;

    public static int continuousVelocity = 2131231150;

    public static int coordinator = 2131231152;

    public static int coordinatorLayout = 2131231153;

    public static int cos = 2131231156;

    public static int countDownView = 2131231159;

    public static int counterclockwise = 2131231160;

    public static int currentState = 2131231174;

    public static int custom = 2131231175;

    public static int customPanel = 2131231176;

    public static int cut = 2131231177;

    public static int cvHeader = 2131231178;

    public static int dataBinding = 2131231182;

    public static int date_picker_actions = 2131231183;

    public static int dayMonthView = 2131231184;

    public static int decelerate = 2131231185;

    public static int decelerateAndComplete = 2131231186;

    public static int decor_content_parent = 2131231187;

    public static int default_activity_button = 2131231188;

    public static int deltaRelative = 2131231190;

    public static int design_bottom_sheet = 2131231194;

    public static int design_menu_item_action_area = 2131231195;

    public static int design_menu_item_action_area_stub = 2131231196;

    public static int design_menu_item_text = 2131231197;

    public static int design_navigation_view = 2131231198;

    public static int dialog_button = 2131231200;

    public static int disjoint = 2131231208;

    public static int divider = 2131231212;

    public static int dragAnticlockwise = 2131231218;

    public static int dragClockwise = 2131231219;

    public static int dragDown = 2131231220;

    public static int dragEnd = 2131231221;

    public static int dragLeft = 2131231222;

    public static int dragRight = 2131231223;

    public static int dragStart = 2131231224;

    public static int dragUp = 2131231225;

    public static int dropdown_menu = 2131231227;

    public static int drv = 2131231228;

    public static int dzBottomLine = 2131231231;

    public static int dzLine = 2131231232;

    public static int dzui_banner_data_key = 2131231237;

    public static int dzui_banner_pos_key = 2131231238;

    public static int dzui_rv_item_container_recyclerview = 2131231239;

    public static int dzui_rv_item_first_expose = 2131231240;

    public static int dzui_rv_item_position = 2131231241;

    public static int dzui_rv_item_width_wrap = 2131231242;

    public static int dzui_view_click_block_tag = 2131231243;

    public static int dzui_view_click_interval_tag = 2131231244;

    public static int dzui_view_extend_params_tag = 2131231245;

    public static int easeIn = 2131231246;

    public static int easeInOut = 2131231247;

    public static int easeOut = 2131231248;

    public static int east = 2131231249;

    public static int edit_query = 2131231253;

    public static int elastic = 2131231255;

    public static int enable_service_text = 2131231259;

    public static int end = 2131231260;

    public static int endToStart = 2131231261;

    public static int end_padder = 2131231262;

    public static int expand_activities_button = 2131231275;

    public static int expanded_menu = 2131231276;

    public static int fade = 2131231277;

    public static int fill = 2131231280;

    public static int filled = 2131231283;

    public static int fitCenter = 2131231285;

    public static int fitEnd = 2131231286;

    public static int fitStart = 2131231287;

    public static int fitXY = 2131231289;

    public static int fixed = 2131231290;

    public static int flAmount = 2131231294;

    public static int flAmountCard = 2131231295;

    public static int flContent = 2131231298;

    public static int flReward = 2131231306;

    public static int flRole = 2131231307;

    public static int flTag = 2131231309;

    public static int flTitleBar = 2131231310;

    public static int flip = 2131231357;

    public static int floating = 2131231358;

    public static int flow_layout = 2131231359;

    public static int footerRoot = 2131231361;

    public static int forever = 2131231363;

    public static int fragment_container_view_tag = 2131231364;

    public static int frost = 2131231365;

    public static int fullscreen_header = 2131231367;

    public static int ghost_view = 2131231368;

    public static int ghost_view_holder = 2131231369;

    public static int glide_custom_view_target_tag = 2131231370;

    public static int gone = 2131231372;

    public static int grid = 2131231375;

    public static int gridHorizontal = 2131231376;

    public static int group = 2131231377;

    public static int group_divider = 2131231383;

    public static int guideline = 2131231392;

    public static int hardware = 2131231395;

    public static int header_title = 2131231399;

    public static int home = 2131231402;

    public static int honorRequest = 2131231404;

    public static int horizontal = 2131231406;

    public static int horizontal_only = 2131231407;

    public static int icon = 2131231411;

    public static int icon_group = 2131231412;

    public static int ignore = 2131231414;

    public static int ignoreRequest = 2131231415;

    public static int image = 2131231416;

    public static int img_arrow = 2131231420;

    public static int img_close = 2131231421;

    public static int img_coupon_close = 2131231423;

    public static int img_coupon_rule_close = 2131231424;

    public static int img_coupon_rule_tip = 2131231425;

    public static int img_icon = 2131231426;

    public static int img_pay_select_tag = 2131231429;

    public static int img_top_bg = 2131231430;

    public static int img_user_icon = 2131231431;

    public static int img_vip_info_rule = 2131231432;

    public static int immediateStop = 2131231433;

    public static int immersion_fits_layout_overlap = 2131231434;

    public static int immersion_navigation_bar_view = 2131231435;

    public static int immersion_status_bar_view = 2131231436;

    public static int included = 2131231438;

    public static int indicator_container = 2131231440;

    public static int info = 2131231441;

    public static int innerStatusCom = 2131231442;

    public static int invisible = 2131231445;

    public static int inward = 2131231446;

    public static int italic = 2131231447;

    public static int item_touch_helper_previous_elevation = 2131231463;

    public static int ivAction = 2131231465;

    public static int ivArrow = 2131231466;

    public static int ivBack = 2131231467;

    public static int ivBackTop = 2131231468;

    public static int ivBg = 2131231469;

    public static int ivBookCover = 2131231472;

    public static int ivCard = 2131231475;

    public static int ivCardOpen = 2131231476;

    public static int ivCardReward = 2131231477;

    public static int ivClose = 2131231479;

    public static int ivCornerVo = 2131231480;

    public static int ivCover = 2131231482;

    public static int ivDefaultTitleBar = 2131231485;

    public static int ivExpand = 2131231489;

    public static int ivHead = 2131231496;

    public static int ivHeader = 2131231497;

    public static int ivHeaderImg = 2131231499;

    public static int ivIcon = 2131231500;

    public static int ivIcon1 = 2131231501;

    public static int ivIcon2 = 2131231502;

    public static int ivNewFree = 2131231508;

    public static int ivShelf = 2131231519;

    public static int ivTitle = 2131231525;

    public static int ivVip = 2131231530;

    public static int ivVipBg = 2131231531;

    public static int ivVipIcon = 2131231532;

    public static int ivVipIconBg = 2131231533;

    public static int iv_bg = 2131231555;

    public static int iv_brand = 2131231568;

    public static int iv_close = 2131231573;

    public static int iv_coupon_tip = 2131231581;

    public static int iv_icon = 2131231598;

    public static int iv_left = 2131231608;

    public static int iv_pendant = 2131231621;

    public static int iv_placeholder = 2131231623;

    public static int iv_status_icon = 2131231661;

    public static int iv_top = 2131231669;

    public static int jumpToEnd = 2131231697;

    public static int jumpToStart = 2131231698;

    public static int labeled = 2131232359;

    public static int last_refresh_time = 2131232360;

    public static int layout = 2131232361;

    public static int left = 2131232397;

    public static int leftToRight = 2131232399;

    public static int left_right = 2131232402;

    public static int line = 2131232408;

    public static int line1 = 2131232409;

    public static int line3 = 2131232410;

    public static int linear = 2131232411;

    public static int linearHorizontal = 2131232412;

    public static int linearVertical = 2131232414;

    public static int listMode = 2131232415;

    public static int list_item = 2131232417;

    public static int listview_header_arrow = 2131232418;

    public static int listview_header_content = 2131232419;

    public static int listview_header_text = 2131232420;

    public static int llAction = 2131232423;

    public static int llAmountLabel = 2131232424;

    public static int llBackTop = 2131232426;

    public static int llBookInfo = 2131232429;

    public static int llBottom = 2131232430;

    public static int llClassify = 2131232434;

    public static int llContent = 2131232435;

    public static int llCountDown = 2131232436;

    public static int llExpand = 2131232439;

    public static int llHeader = 2131232442;

    public static int llLoading = 2131232444;

    public static int llNewFree = 2131232446;

    public static int llNoMore = 2131232448;

    public static int llOrderEnd = 2131232449;

    public static int llOrderInfo = 2131232450;

    public static int llPayBtn = 2131232451;

    public static int llPlayCount = 2131232452;

    public static int llRightsTitle = 2131232456;

    public static int llRoot = 2131232457;

    public static int llSearch = 2131232459;

    public static int llStatus = 2131232462;

    public static int llTab = 2131232463;

    public static int llTop = 2131232466;

    public static int llVip = 2131232470;

    public static int ll_bottom_root = 2131232476;

    public static int ll_close_title = 2131232480;

    public static int ll_loading_root = 2131232496;

    public static int ll_more = 2131232499;

    public static int ll_root = 2131232507;

    public static int loadLayout = 2131232525;

    public static int load_progress_bar = 2131232527;

    public static int loadingBar = 2131232529;

    public static int loadingCommon = 2131232530;

    public static int loadingReader = 2131232531;

    public static int loadingReaderToast = 2131232532;

    public static int locale = 2131232533;

    public static int lottieBg = 2131232536;

    public static int lottieView = 2131232537;

    public static int lottie_layer_name = 2131232538;

    public static int ltr = 2131232543;

    public static int lvCommon = 2131232544;

    public static int lvReader = 2131232546;

    public static int lvReaderToast = 2131232547;

    public static int masked = 2131232552;

    public static int match_constraint = 2131232553;

    public static int match_parent = 2131232554;

    public static int material_clock_display = 2131232555;

    public static int material_clock_face = 2131232557;

    public static int material_clock_hand = 2131232558;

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

    public static int media_actions = 2131232577;

    public static int message = 2131232587;

    public static int middle = 2131232589;

    public static int mini = 2131232590;

    public static int moneyDescComp = 2131232591;

    public static int moneyTipsComp = 2131232592;

    public static int month_grid = 2131232596;

    public static int month_navigation_bar = 2131232597;

    public static int month_navigation_fragment_toggle = 2131232598;

    public static int month_navigation_next = 2131232599;

    public static int month_navigation_previous = 2131232600;

    public static int month_title = 2131232601;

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

    public static int navigation_bar_item_active_indicator_view = 2131232629;

    public static int navigation_bar_item_icon_container = 2131232630;

    public static int navigation_bar_item_icon_view = 2131232631;

    public static int navigation_bar_item_labels_group = 2131232632;

    public static int navigation_bar_item_large_label_view = 2131232633;

    public static int navigation_bar_item_small_label_view = 2131232634;

    public static int navigation_header_container = 2131232635;

    public static int neverCompleteToEnd = 2131232637;

    public static int neverCompleteToStart = 2131232638;

    public static int noState = 2131232642;

    public static int none = 2131232646;

    public static int normal = 2131232647;

    public static int north = 2131232648;

    public static int notification_background = 2131232649;

    public static int notification_main_column = 2131232651;

    public static int notification_main_column_container = 2131232652;

    public static int off = 2131232661;

    public static int on = 2131232662;

    public static int onAttachStateChangeListener = 2131232663;

    public static int onDateChanged = 2131232664;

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

    public static int pendant = 2131232685;

    public static int percent = 2131232691;

    public static int pin = 2131232693;

    public static int position = 2131232695;

    public static int postLayout = 2131232696;

    public static int progress_bar = 2131232702;

    public static int progress_circular = 2131232703;

    public static int progress_horizontal = 2131232704;

    public static int radio = 2131232714;

    public static int rectangle = 2131232733;

    public static int rectangles = 2131232734;

    public static int redDot = 2131232737;

    public static int refresh = 2131232738;

    public static int refreshLayout = 2131232741;

    public static int refresh_status_textview = 2131232743;

    public static int restart = 2131232745;

    public static int reverse = 2131232746;

    public static int reverseSawtooth = 2131232747;

    public static int right = 2131232752;

    public static int rightToLeft = 2131232755;

    public static int right_icon = 2131232756;

    public static int right_side = 2131232757;

    public static int rl_arrow_root = 2131232761;

    public static int rl_ok_root = 2131232770;

    public static int rl_root = 2131232775;

    public static int root = 2131232788;

    public static int rootView = 2131232790;

    public static int rounded = 2131232796;

    public static int row_index_key = 2131232797;

    public static int rtl = 2131232798;

    public static int rv = 2131232799;

    public static int rvComment = 2131232801;

    public static int rvLeftTab = 2131232802;

    public static int rvList = 2131232803;

    public static int rvNormal = 2131232804;

    public static int rvRankList = 2131232805;

    public static int rvVip = 2131232808;

    public static int rv_coupon_content = 2131232811;

    public static int rv_money = 2131232815;

    public static int rv_pay_way = 2131232817;

    public static int save_non_transition_alpha = 2131232826;

    public static int save_overlay_view = 2131232827;

    public static int sawtooth = 2131232828;

    public static int scale = 2131232831;

    public static int screen = 2131232833;

    public static int scrollIndicatorDown = 2131232836;

    public static int scrollIndicatorUp = 2131232837;

    public static int scrollView = 2131232838;

    public static int scroll_view = 2131232839;

    public static int scrollable = 2131232840;

    public static int search_badge = 2131232842;

    public static int search_bar = 2131232843;

    public static int search_button = 2131232845;

    public static int search_close_btn = 2131232846;

    public static int search_edit_frame = 2131232847;

    public static int search_go_btn = 2131232848;

    public static int search_mag_icon = 2131232849;

    public static int search_plate = 2131232850;

    public static int search_src_text = 2131232851;

    public static int search_voice_btn = 2131232865;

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

    public static int sensors_analytics_tag_view_exposure_key = 2131232882;

    public static int sensors_analytics_tag_view_fragment_name = 2131232883;

    public static int sensors_analytics_tag_view_fragment_name2 = 2131232884;

    public static int sensors_analytics_tag_view_id = 2131232885;

    public static int sensors_analytics_tag_view_ignored = 2131232886;

    public static int sensors_analytics_tag_view_keyboard = 2131232887;

    public static int sensors_analytics_tag_view_onclick_timestamp = 2131232888;

    public static int sensors_analytics_tag_view_properties = 2131232889;

    public static int sensors_analytics_tag_view_rn_key = 2131232890;

    public static int sensors_analytics_tag_view_value = 2131232891;

    public static int sensors_analytics_tag_view_webview = 2131232892;

    public static int sensors_analytics_tag_view_webview_visual = 2131232893;

    public static int sensors_analytics_verification_code_title = 2131232894;

    public static int sensorsdata_analytics_loading_image1 = 2131232895;

    public static int sensorsdata_analytics_loading_image2 = 2131232896;

    public static int sensorsdata_analytics_loading_image3 = 2131232897;

    public static int sensorsdata_analytics_loading_image4 = 2131232898;

    public static int shadowLeft = 2131232901;

    public static int shadowRight = 2131232902;

    public static int sharedValueSet = 2131232923;

    public static int sharedValueUnset = 2131232924;

    public static int shortcut = 2131232930;

    public static int sin = 2131232935;

    public static int skipped = 2131232937;

    public static int slide = 2131232938;

    public static int snackbar_action = 2131232939;

    public static int snackbar_text = 2131232940;

    public static int software = 2131232943;

    public static int south = 2131232944;

    public static int spacer = 2131232945;

    public static int special_effects_controller_view_tag = 2131232946;

    public static int spline = 2131232967;

    public static int split_action_bar = 2131232968;

    public static int spread = 2131232971;

    public static int spread_inside = 2131232972;

    public static int spring = 2131232973;

    public static int square = 2131232974;

    public static int src_atop = 2131232975;

    public static int src_in = 2131232976;

    public static int src_over = 2131232977;

    public static int srl_tag = 2131232978;

    public static int staggeredHorizontal = 2131232979;

    public static int staggeredVertical = 2131232980;

    public static int standard = 2131232981;

    public static int start = 2131232982;

    public static int startHorizontal = 2131232983;

    public static int startToEnd = 2131232984;

    public static int startVertical = 2131232985;

    public static int staticLayout = 2131232986;

    public static int staticPostLayout = 2131232987;

    public static int statusCom = 2131232988;

    public static int status_bar_latest_event_content = 2131232990;

    public static int stop = 2131232993;

    public static int storeRankTopComp = 2131232994;

    public static int store_dzframelayout = 2131232995;

    public static int stretch = 2131232998;

    public static int submenuarrow = 2131232999;

    public static int submit_area = 2131233001;

    public static int tabBar = 2131233007;

    public static int tabCoverView = 2131233008;

    public static int tabMode = 2131233009;

    public static int tagLayoutCategory = 2131233011;

    public static int tagLayoutSex = 2131233012;

    public static int tagLayoutSort = 2131233013;

    public static int tagLayoutWord = 2131233014;

    public static int tagRankView = 2131233015;

    public static int tag_accessibility_actions = 2131233016;

    public static int tag_accessibility_clickable_spans = 2131233017;

    public static int tag_accessibility_heading = 2131233018;

    public static int tag_accessibility_pane_title = 2131233019;

    public static int tag_on_apply_window_listener = 2131233020;

    public static int tag_on_receive_content_listener = 2131233021;

    public static int tag_on_receive_content_mime_types = 2131233022;

    public static int tag_screen_reader_focusable = 2131233023;

    public static int tag_state_description = 2131233024;

    public static int tag_transition_group = 2131233025;

    public static int tag_unhandled_key_event_manager = 2131233026;

    public static int tag_unhandled_key_listeners = 2131233027;

    public static int tag_window_insets_animation_callback = 2131233028;

    public static int text = 2131233037;

    public static int text2 = 2131233039;

    public static int textSpacerNoButtons = 2131233042;

    public static int textSpacerNoTitle = 2131233043;

    public static int textView = 2131233046;

    public static int textView_dot = 2131233047;

    public static int textWatcher = 2131233048;

    public static int text_input_end_icon = 2131233049;

    public static int text_input_error_icon = 2131233050;

    public static int text_input_start_icon = 2131233051;

    public static int textinput_counter = 2131233053;

    public static int textinput_error = 2131233054;

    public static int textinput_helper_text = 2131233055;

    public static int textinput_placeholder = 2131233056;

    public static int textinput_prefix_text = 2131233057;

    public static int textinput_suffix_text = 2131233058;

    public static int time = 2131233062;

    public static int title = 2131233066;

    public static int titleBar = 2131233068;

    public static int titleDividerNoCustom = 2131233069;

    public static int title_bar = 2131233070;

    public static int title_container = 2131233071;

    public static int title_template = 2131233072;

    public static int top = 2131233075;

    public static int topBarView = 2131233076;

    public static int topLine = 2131233077;

    public static int topPanel = 2131233078;

    public static int topView = 2131233079;

    public static int top_bottom = 2131233082;

    public static int touch_outside = 2131233086;

    public static int tracker_view_element_properties_tag = 2131233088;

    public static int transition_current_scene = 2131233091;

    public static int transition_layout_save = 2131233092;

    public static int transition_position = 2131233093;

    public static int transition_scene_layoutid_cache = 2131233094;

    public static int transition_transform = 2131233095;

    public static int triangle = 2131233096;

    public static int tscSearch = 2131233097;

    public static int tvAction = 2131233124;

    public static int tvAmount = 2131233130;

    public static int tvAmountUnit = 2131233131;

    public static int tvAuthor = 2131233133;

    public static int tvBookCoverTag = 2131233137;

    public static int tvBookDesc = 2131233138;

    public static int tvBookListDesc = 2131233140;

    public static int tvBookListName = 2131233141;

    public static int tvBookName = 2131233142;

    public static int tvBtnPayCountdown = 2131233148;

    public static int tvBubble = 2131233149;

    public static int tvBuy = 2131233150;

    public static int tvCancelOrder = 2131233151;

    public static int tvComment = 2131233157;

    public static int tvCommentScore = 2131233158;

    public static int tvContent = 2131233159;

    public static int tvConvert = 2131233161;

    public static int tvCopyWriting = 2131233162;

    public static int tvCorner = 2131233163;

    public static int tvCouponTime = 2131233170;

    public static int tvDay = 2131233179;

    public static int tvDayLabel = 2131233180;

    public static int tvDayTime = 2131233181;

    public static int tvDesc = 2131233182;

    public static int tvExpand = 2131233189;

    public static int tvHour = 2131233205;

    public static int tvHourTime = 2131233206;

    public static int tvIapDesc = 2131233208;

    public static int tvIntroduction = 2131233211;

    public static int tvLabel = 2131233213;

    public static int tvLoading = 2131233214;

    public static int tvMark = 2131233215;

    public static int tvMark2 = 2131233216;

    public static int tvMinute = 2131233218;

    public static int tvMinuteTime = 2131233219;

    public static int tvMoneyDes = 2131233222;

    public static int tvMoneyTips = 2131233223;

    public static int tvMore = 2131233225;

    public static int tvName = 2131233227;

    public static int tvNewFree = 2131233228;

    public static int tvNormalTitle = 2131233231;

    public static int tvOrderName = 2131233236;

    public static int tvOrderNumber = 2131233237;

    public static int tvOriginalMoney = 2131233238;

    public static int tvPlayCount = 2131233240;

    public static int tvPos = 2131233242;

    public static int tvRank = 2131233245;

    public static int tvRating = 2131233247;

    public static int tvReadUv = 2131233253;

    public static int tvReaderNum = 2131233254;

    public static int tvRights = 2131233258;

    public static int tvRights1 = 2131233259;

    public static int tvRights2 = 2131233260;

    public static int tvScore = 2131233262;

    public static int tvSec = 2131233266;

    public static int tvSecTime = 2131233267;

    public static int tvSecondTitle = 2131233268;

    public static int tvShelf = 2131233271;

    public static int tvStatus = 2131233274;

    public static int tvStatusDesc = 2131233275;

    public static int tvStuckInfo = 2131233276;

    public static int tvSubTitle = 2131233278;

    public static int tvSwitch = 2131233279;

    public static int tvTabName = 2131233281;

    public static int tvTagLine = 2131233283;

    public static int tvTargetAmount = 2131233284;

    public static int tvTitle = 2131233290;

    public static int tvTitleEnd = 2131233291;

    public static int tvTitleMiddle = 2131233292;

    public static int tvTitleStart = 2131233293;

    public static int tvTopDesc = 2131233294;

    public static int tvTotalWordSize = 2131233296;

    public static int tvUserId = 2131233303;

    public static int tvVip = 2131233305;

    public static int tvVipRightsTitle = 2131233307;

    public static int tvVipState = 2131233308;

    public static int tvWords = 2131233310;

    public static int tv_action = 2131233315;

    public static int tv_agreement_icon = 2131233330;

    public static int tv_alert = 2131233331;

    public static int tv_bottom_desc = 2131233365;

    public static int tv_content = 2131233383;

    public static int tv_corner = 2131233391;

    public static int tv_coupon_content = 2131233393;

    public static int tv_coupon_des = 2131233394;

    public static int tv_coupon_left_root = 2131233395;

    public static int tv_coupon_money = 2131233396;

    public static int tv_coupon_name = 2131233397;

    public static int tv_coupon_right_root = 2131233398;

    public static int tv_coupon_rule_content = 2131233400;

    public static int tv_coupon_rule_title = 2131233401;

    public static int tv_coupon_tip = 2131233402;

    public static int tv_coupon_title = 2131233403;

    public static int tv_dec = 2131233406;

    public static int tv_des = 2131233408;

    public static int tv_des1 = 2131233409;

    public static int tv_desc = 2131233410;

    public static int tv_do_pay = 2131233426;

    public static int tv_money = 2131233473;

    public static int tv_money_des = 2131233474;

    public static int tv_money_desc = 2131233475;

    public static int tv_money_gift = 2131233476;

    public static int tv_money_unit = 2131233477;

    public static int tv_more = 2131233479;

    public static int tv_msg = 2131233480;

    public static int tv_name = 2131233489;

    public static int tv_ok = 2131233495;

    public static int tv_pay_way_more = 2131233502;

    public static int tv_pay_way_name = 2131233503;

    public static int tv_pay_way_title = 2131233504;

    public static int tv_recharge_money_subtitle = 2131233537;

    public static int tv_recharge_money_title = 2131233538;

    public static int tv_rmb_symbol = 2131233550;

    public static int tv_select_coupon_tip = 2131233559;

    public static int tv_selected = 2131233560;

    public static int tv_tag = 2131233581;

    public static int tv_time = 2131233587;

    public static int tv_tip = 2131233589;

    public static int tv_tip_content = 2131233590;

    public static int tv_tip_title = 2131233592;

    public static int tv_tips = 2131233593;

    public static int tv_title = 2131233595;

    public static int tv_user_id = 2131233613;

    public static int tv_vip_des = 2131233615;

    public static int tv_vip_state = 2131233617;

    public static int unchecked = 2131233626;

    public static int uniform = 2131233627;

    public static int unlabeled = 2131233628;

    public static int up = 2131233630;

    public static int userHeaderInfoComp = 2131233634;

    public static int vBg = 2131233643;

    public static int vBtm = 2131233645;

    public static int vCover = 2131233651;

    public static int vHeader = 2131233654;

    public static int vLeftCover = 2131233655;

    public static int vLine = 2131233656;

    public static int vLine2 = 2131233658;

    public static int vMoneyTopBg = 2131233659;

    public static int vNoGearTop = 2131233661;

    public static int vOutline = 2131233662;

    public static int vRight = 2131233665;

    public static int vShape = 2131233669;

    public static int vShelfClick = 2131233670;

    public static int vSpace = 2131233671;

    public static int vTopBg = 2131233676;

    public static int vTopBottomBg = 2131233677;

    public static int vVipTitle = 2131233680;

    public static int vZw = 2131233682;

    public static int v_bg = 2131233692;

    public static int v_bg_bottom = 2131233693;

    public static int v_bg_top = 2131233695;

    public static int vertical = 2131233723;

    public static int vertical_only = 2131233726;

    public static int view = 2131233736;

    public static int view_click = 2131233746;

    public static int view_offset_helper = 2131233754;

    public static int view_top = 2131233762;

    public static int view_transition = 2131233763;

    public static int view_tree_lifecycle_owner = 2131233764;

    public static int view_tree_saved_state_registry_owner = 2131233766;

    public static int view_tree_view_model_store_owner = 2131233767;

    public static int vipComment = 2131233768;

    public static int vipCouponComp = 2131233769;

    public static int vipRightsComp = 2131233770;

    public static int vipRightsCompNew = 2131233771;

    public static int vipViews = 2131233772;

    public static int visible = 2131233773;

    public static int visible_removing_fragment_view_tag = 2131233774;

    public static int vp = 2131233778;

    public static int vp_content = 2131233779;

    public static int webview = 2131233782;

    public static int webview_parent = 2131233783;

    public static int west = 2131233784;

    public static int withinBounds = 2131233788;

    public static int wrap = 2131233789;

    public static int wrap_content = 2131233790;

    public static int wrap_content_constrained = 2131233791;

    public static int x_left = 2131233792;

    public static int x_right = 2131233793;

    private id() {}
  }

  public static final class layout {


    /**
     * The private constructor blocks instances, so the fields are reached only through the class.
     */
    private layout() {
    }

    /**
     * No field is final. Other classes therefore read each value at run time instead of inlining
     * it, and none can serve as a switch case label. Assigning to a field would change what every
     * later reader inflates under that name.
     */
    public static int abc_action_bar_title_item = 2131427328;

    public static int abc_action_bar_up_container = 2131427329;

    public static int abc_action_menu_item_layout = 2131427330;

    public static int abc_action_menu_layout = 2131427331;

    public static int abc_action_mode_bar = 2131427332;

    public static int abc_action_mode_close_item_material = 2131427333;

    public static int abc_activity_chooser_view = 2131427334;

    public static int abc_activity_chooser_view_list_item = 2131427335;

    public static int abc_alert_dialog_button_bar_material = 2131427336;

    public static int abc_alert_dialog_material = 2131427337;

    public static int abc_alert_dialog_title_material = 2131427338;

    public static int abc_cascading_menu_item_layout = 2131427339;

    public static int abc_dialog_title_material = 2131427340;

    public static int abc_expanded_menu_layout = 2131427341;

    public static int abc_list_menu_item_checkbox = 2131427342;

    public static int abc_list_menu_item_icon = 2131427343;

    public static int abc_list_menu_item_layout = 2131427344;

    public static int abc_list_menu_item_radio = 2131427345;

    public static int abc_popup_menu_header_item_layout = 2131427346;

    public static int abc_popup_menu_item_layout = 2131427347;

    public static int abc_screen_content_include = 2131427348;

    public static int abc_screen_simple = 2131427349;

    public static int abc_screen_simple_overlay_action_mode = 2131427350;

    public static int abc_screen_toolbar = 2131427351;

    public static int abc_search_dropdown_item_icons_2line = 2131427352;

    public static int abc_search_view = 2131427353;

    public static int abc_select_dialog_material = 2131427354;

    public static int abc_tooltip = 2131427355;

    /**
     * The next id is 12 higher (2131427368 - 2131427356), and larger gaps follow. Ids are only
     * unique; they are not a sequence to step through.
     */
    public static int activity_endisable_service = 2131427356;

    public static int aliwap_pay_activity = 2131427368;

    public static int bbase_activity_base = 2131427371;

    public static int bbase_book_cover_comp = 2131427372;

    public static int bbase_common_dialog_alert = 2131427373;

    public static int bbase_comp_expandable_text = 2131427374;

    public static int bbase_comp_rank_hint = 2131427375;

    public static int bbase_comp_space = 2131427376;

    public static int bbase_comp_webview = 2131427377;

    public static int bbase_cover_comp = 2131427378;

    public static int bbase_dialog_alert = 2131427379;

    public static int bbase_fragment_base = 2131427380;

    public static int bbase_loading_comp = 2131427381;

    /**
     * The plain header and the _welfare header are two layouts with two ids (2131427382 and
     * 2131427383). Choosing between them is done by naming the field.
     */
    public static int bbase_refresh_dz_header = 2131427382;

    public static int bbase_refresh_dz_header_welfare = 2131427383;

    public static int bbase_rv_end_footer = 2131427384;

    public static int bbase_status_comp = 2131427385;

    public static int bbase_tag_flow_layout_comp = 2131427386;

    public static int bbase_tag_flow_layout_textview = 2131427387;

    /**
     * This id is 63 above the previous field (2131427450 - 2131427387). Look layouts up by field,
     * never by arithmetic on a neighbour.
     */
    public static int common_toast_dialog = 2131427450;

    public static int custom_dialog = 2131427452;

    public static int design_bottom_navigation_item = 2131427453;

    public static int design_bottom_sheet_dialog = 2131427454;

    public static int design_layout_snackbar = 2131427455;

    public static int design_layout_snackbar_include = 2131427456;

    public static int design_layout_tab_icon = 2131427457;

    public static int design_layout_tab_text = 2131427458;

    public static int design_menu_item_action_area = 2131427459;

    public static int design_navigation_item = 2131427460;

    public static int design_navigation_item_header = 2131427461;

    public static int design_navigation_item_separator = 2131427462;

    public static int design_navigation_item_subheader = 2131427463;

    public static int design_navigation_menu = 2131427464;

    public static int design_navigation_menu_item = 2131427465;

    public static int design_text_input_end_icon = 2131427466;

    public static int design_text_input_start_icon = 2131427467;

    /**
     * The dzui_ ids start 22 above the last design_ id (2131427489 - 2131427467).
     */
    public static int dzui_empty_view = 2131427489;

    public static int dzui_load_more_view = 2131427490;

    public static int dzui_navigation_tab = 2131427491;

    public static int dzui_pager_navigator_layout = 2131427492;

    public static int dzui_pager_navigator_layout_no_scroll = 2131427493;

    public static int dzui_refresh_header = 2131427494;

    /**
     * Another jump, this time 277 (2131427771 - 2131427494). Alphabetical order of names says
     * nothing about spacing.
     */
    public static int m3_alert_dialog = 2131427771;

    public static int m3_alert_dialog_actions = 2131427772;

    public static int m3_alert_dialog_title = 2131427773;

    public static int m3_auto_complete_simple_item = 2131427774;

    public static int material_chip_input_combo = 2131427783;

    public static int material_clock_display = 2131427784;

    public static int material_clock_display_divider = 2131427785;

    public static int material_clock_period_toggle = 2131427786;

    /**
     * The _land suffix is part of the name, so this is a separate id (2131427787 against
     * 2131427786 above) and is used only when named. Configuration qualifiers on a resource
     * directory never produce a field of their own.
     */
    public static int material_clock_period_toggle_land = 2131427787;

    public static int material_clockface_textview = 2131427788;

    public static int material_clockface_view = 2131427789;

    public static int material_radial_view_group = 2131427790;

    public static int material_textinput_timepicker = 2131427791;

    public static int material_time_chip = 2131427792;

    public static int material_time_input = 2131427793;

    public static int material_timepicker = 2131427794;

    public static int material_timepicker_dialog = 2131427795;

    public static int material_timepicker_textinput_display = 2131427796;

    public static int mtrl_alert_dialog = 2131427799;

    public static int mtrl_alert_dialog_actions = 2131427800;

    public static int mtrl_alert_dialog_title = 2131427801;

    public static int mtrl_alert_select_dialog_item = 2131427802;

    public static int mtrl_alert_select_dialog_multichoice = 2131427803;

    public static int mtrl_alert_select_dialog_singlechoice = 2131427804;

    public static int mtrl_auto_complete_simple_item = 2131427805;

    public static int mtrl_calendar_day = 2131427806;

    public static int mtrl_calendar_day_of_week = 2131427807;

    public static int mtrl_calendar_days_of_week = 2131427808;

    public static int mtrl_calendar_horizontal = 2131427809;

    public static int mtrl_calendar_month = 2131427810;

    public static int mtrl_calendar_month_labeled = 2131427811;

    public static int mtrl_calendar_month_navigation = 2131427812;

    public static int mtrl_calendar_months = 2131427813;

    public static int mtrl_calendar_vertical = 2131427814;

    public static int mtrl_calendar_year = 2131427815;

    public static int mtrl_layout_snackbar = 2131427816;

    public static int mtrl_layout_snackbar_include = 2131427817;

    public static int mtrl_navigation_rail_item = 2131427818;

    public static int mtrl_picker_actions = 2131427819;

    public static int mtrl_picker_dialog = 2131427820;

    public static int mtrl_picker_fullscreen = 2131427821;

    public static int mtrl_picker_header_dialog = 2131427822;

    public static int mtrl_picker_header_fullscreen = 2131427823;

    public static int mtrl_picker_header_selection_text = 2131427824;

    public static int mtrl_picker_header_title_text = 2131427825;

    public static int mtrl_picker_header_toggle = 2131427826;

    public static int mtrl_picker_text_input_date = 2131427827;

    public static int mtrl_picker_text_input_date_range = 2131427828;

    public static int notification_action = 2131427833;

    public static int notification_action_tombstone = 2131427834;

    public static int notification_media_action = 2131427835;

    public static int notification_media_cancel_action = 2131427836;

    public static int notification_template_big_media = 2131427837;

    public static int notification_template_big_media_custom = 2131427838;

    public static int notification_template_big_media_narrow = 2131427839;

    public static int notification_template_big_media_narrow_custom = 2131427840;

    public static int notification_template_custom_big = 2131427841;

    public static int notification_template_icon_group = 2131427842;

    public static int notification_template_lines_media = 2131427843;

    public static int notification_template_media = 2131427844;

    public static int notification_template_media_custom = 2131427845;

    public static int notification_template_part_chronometer = 2131427846;

    public static int notification_template_part_time = 2131427847;

    public static int paycore_activity = 2131427849;

    /**
     * The recharge_ ids begin 158 above paycore_activity (2131428007 - 2131427849).
     */
    public static int recharge_activity = 2131428007;

    public static int recharge_available_to_outside_comp = 2131428008;

    public static int recharge_comp_vip_lottery_card = 2131428009;

    public static int recharge_comp_vip_lottery_card_item = 2131428010;

    public static int recharge_comp_vip_lottery_card_reward = 2131428011;

    public static int recharge_coupon_comp = 2131428012;

    /**
     * A _b suffix marks a distinct layout with its own id (2131428013 beside 2131428012).
     * Switching variants means switching the field; nothing in this class selects one for you.
     */
    public static int recharge_coupon_comp_b = 2131428013;

    public static int recharge_coupon_dialog = 2131428014;

    public static int recharge_coupon_dialog_fragment = 2131428015;

    public static int recharge_coupon_dialog_item_comp = 2131428016;

    public static int recharge_coupon_rule_dialog = 2131428017;

    public static int recharge_coupon_tip_comp = 2131428018;

    public static int recharge_money_block_comp = 2131428019;

    public static int recharge_money_long_block_comp = 2131428020;

    public static int recharge_money_single_gear_activity_block_comp = 2131428021;

    /**
     * A trailing 2 works the same way: 2131428022 and 2131428021 are two layouts, and inflating
     * one never falls back to the other.
     */
    public static int recharge_money_single_gear_activity_block_comp2 = 2131428022;

    public static int recharge_order_query_failed_dialog = 2131428023;

    public static int recharge_outside_money_block_comp = 2131428024;

    public static int recharge_panel_outside_comp = 2131428025;

    public static int recharge_panel_outside_single_gear_comp = 2131428026;

    public static int recharge_panel_outside_single_gear_comp2 = 2131428027;

    public static int recharge_pay_way_block_comp = 2131428028;

    public static int recharge_pay_way_block_comp2 = 2131428029;

    public static int recharge_pay_way_block_light_comp = 2131428030;

    public static int recharge_pay_way_main_vip_block_comp = 2131428031;

    public static int recharge_tip_comp = 2131428032;

    public static int recharge_tip_dialog = 2131428033;

    public static int recharge_vip_activity = 2131428034;

    public static int recharge_vip_agreement_comp = 2131428035;

    public static int recharge_vip_agreement_light_comp = 2131428036;

    public static int recharge_vip_available_to_outside_comp = 2131428037;

    public static int recharge_vip_available_to_outside_comp_b = 2131428038;

    public static int recharge_vip_comment_comp = 2131428039;

    public static int recharge_vip_comment_item_comp = 2131428040;

    public static int recharge_vip_coupon_award_comp = 2131428041;

    public static int recharge_vip_money_block_comp = 2131428042;

    /**
     * The _b form again has its own id (2131428043 after 2131428042). Callers pick the variant
     * explicitly.
     */
    public static int recharge_vip_money_block_comp_b = 2131428043;

    public static int recharge_vip_money_block_long_comp = 2131428044;

    public static int recharge_vip_money_desc_comp = 2131428045;

    public static int recharge_vip_money_tips_comp = 2131428046;

    public static int recharge_vip_money_tips_comp_b = 2131428047;

    public static int recharge_vip_rights_card_comp = 2131428048;

    public static int recharge_vip_rights_card_item_comp = 2131428049;

    public static int recharge_vip_rights_comp = 2131428050;

    public static int recharge_vip_rights_comp_b = 2131428051;

    public static int recharge_vip_rights_item_comp = 2131428052;

    public static int recharge_vip_rights_item_comp_b = 2131428053;

    public static int recharge_vip_rights_new_comp = 2131428054;

    public static int recharge_vip_rights_normal_item_comp = 2131428055;

    public static int recharge_vip_rights_vip_item_comp = 2131428056;

    public static int recharge_vip_success_activity = 2131428057;

    public static int recharge_vip_user_info_comp = 2131428058;

    public static int select_dialog_item_material = 2131428085;

    public static int select_dialog_multichoice_material = 2131428086;

    public static int select_dialog_singlechoice_material = 2131428087;

    public static int sensors_analytics_debug_mode_dialog_content = 2131428088;

    public static int sensors_analytics_dialog_loading = 2131428089;

    public static int sensors_analytics_verification_code = 2131428090;

    public static int store_activity_book_filter = 2131428130;

    public static int store_activity_book_list = 2131428131;

    public static int store_activity_book_list_detail = 2131428132;

    public static int store_activity_book_list_group = 2131428133;

    public static int store_activity_common_channel = 2131428134;

    public static int store_activity_common_list = 2131428135;

    public static int store_activity_limit_free = 2131428136;

    public static int store_activity_limit_free_sf = 2131428137;

    public static int store_activity_rank = 2131428138;

    public static int store_activity_tag_rank = 2131428139;

    public static int store_adapter_rank_banner = 2131428140;

    public static int store_banner_comp = 2131428141;

    public static int store_book_empty_comp = 2131428142;

    public static int store_book_filter_comp = 2131428143;

    public static int store_book_list_item_comp = 2131428144;

    public static int store_book_net_error_comp = 2131428145;

    public static int store_book_style_grid_1x2_comp = 2131428146;

    public static int store_book_style_grid_1x4_comp = 2131428147;

    public static int store_book_style_grid_rank_comp = 2131428148;

    public static int store_book_style_horizontal1_comp = 2131428149;

    public static int store_book_style_horizontal_grid_comp = 2131428150;

    public static int store_book_style_single1_comp = 2131428151;

    public static int store_book_style_single2_comp = 2131428152;

    public static int store_book_style_single3_comp = 2131428153;

    public static int store_book_style_single4_comp = 2131428154;

    public static int store_book_style_single5_comp = 2131428155;

    public static int store_book_style_single6_comp = 2131428156;

    public static int store_book_style_single7_comp = 2131428157;

    public static int store_book_style_tag_rank_comp = 2131428158;

    public static int store_channel_fragment = 2131428159;

    public static int store_column_guess_like_group_comp = 2131428160;

    public static int store_column_horizontal_grid_comp = 2131428161;

    public static int store_column_horizontal_style1_comp = 2131428162;

    public static int store_column_reading_comp = 2131428163;

    public static int store_column_recommend_book_comp = 2131428164;

    public static int store_column_recommend_horizontal_grid_comp = 2131428165;

    public static int store_column_recommend_push_book_comp = 2131428166;

    public static int store_comp_book_list_detail = 2131428167;

    public static int store_comp_book_list_detail_header = 2131428168;

    public static int store_comp_book_list_group = 2131428169;

    public static int store_comp_book_list_group_book = 2131428170;

    public static int store_comp_column_convert_style = 2131428171;

    public static int store_comp_column_free = 2131428172;

    public static int store_comp_column_free_book = 2131428173;

    public static int store_comp_column_horizontal_style2 = 2131428174;

    public static int store_comp_column_horizontal_style2_book = 2131428175;

    public static int store_comp_column_overlap_style = 2131428176;

    public static int store_comp_column_overlap_style_book = 2131428177;

    public static int store_comp_compilation = 2131428178;

    /**
     * Field names mirror resource names exactly, so this one is used as spelled. Renaming the
     * resource renames the field and breaks every reference to the old spelling.
     */
    public static int store_comp_header_classsify = 2131428179;

    public static int store_comp_image_horizontal = 2131428180;

    public static int store_comp_image_style = 2131428181;

    public static int store_comp_image_style2_horizontal = 2131428182;

    public static int store_comp_image_vertical = 2131428183;

    public static int store_comp_normal = 2131428184;

    public static int store_comp_rank_banner_item = 2131428185;

    public static int store_comp_store_rank = 2131428186;

    public static int store_comp_time_countdown = 2131428187;

    public static int store_divider_book_24_comp = 2131428188;

    public static int store_divider_book_comp = 2131428189;

    public static int store_divider_column_comp = 2131428190;

    public static int store_filter_textview = 2131428191;

    public static int store_fragment = 2131428192;

    public static int store_fragment_rank = 2131428193;

    public static int store_group_bottom_comp = 2131428194;

    public static int store_group_rank_comp = 2131428195;

    public static int store_group_top_comp = 2131428196;

    public static int store_icon_text_comp = 2131428197;

    public static int store_icon_text_horizontal_comp = 2131428198;

    public static int store_icon_text_recommend_horizontal_comp = 2131428199;

    public static int store_label_comp = 2131428200;

    public static int store_pendant = 2131428201;

    public static int store_rank_book_top_comp = 2131428202;

    public static int store_rank_column_comp = 2131428203;

    public static int store_rank_left_tab_comp = 2131428204;

    public static int store_round_top_comp = 2131428205;

    public static int store_search_ts_item = 2131428206;

    public static int store_transfo_comp = 2131428207;

    public static int store_video_3n_comp = 2131428208;

    public static int store_video_3n_item_comp = 2131428209;

    public static int store_video_big_card_comp = 2131428210;

    public static int store_video_big_card_item_comp = 2131428211;

    public static int store_video_column_title_comp = 2131428212;

    public static int store_video_tag_layout_comp = 2131428213;

    public static int store_video_tag_textview = 2131428214;

    public static int store_video_waterfall_comp = 2131428215;

    public static int support_simple_spinner_dropdown_item = 2131428228;

    /**
     * The vipchannel_ ids start 101 above the previous field (2131428329 - 2131428228).
     */
    public static int vipchannel_column_vip_comp = 2131428329;

    public static int vipchannel_coupon_comp = 2131428330;

    public static int vipchannel_fragment = 2131428331;

    public static int vipchannel_money_desc_comp = 2131428332;

    public static int vipchannel_rights_comp = 2131428333;

    public static int vipchannel_user_header_info_comp = 2131428334;

    /**
     * This id is 26 above the last vipchannel_ field (2131428360 - 2131428334).
     */
    public static int wxwap_pay_activity = 2131428360;
  }

  public static final class color {
    private color() {
    }

    public static int common_FFFFFFFF_FF000000 = 0x7f0502d5;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int vipchannel_money_desc_arrow_down = 0x7f070717;
    public static int vipchannel_money_desc_arrow_up = 0x7f070718;
    public static int vipchannel_top_bg = 0x7f070719;
    public static int vipchannel_top_bg2 = 0x7f07071a;
  }
}
