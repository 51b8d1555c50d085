/*
 * Declares 960 named int values and nothing else: there are no methods, so there is no flow of
 * control or required call order, and callers simply read a field by name. The first 480 fields
 * are written in hexadecimal and climb by exactly one from 0x7f0801e1 to 0x7f0803c0. The other 480
 * are written in decimal and are declared in shuffled runs, yet they cover each number from
 * 2131232403 to 2131232882 exactly once. No value appears twice, and larger values go with names
 * that sort later by character code. All fields are static and not final, so they form one shared,
 * writable set of numbers for the whole program.
 */
package com.dz.reader;

/**
 * The class is final, so it cannot be extended. It declares no constructor, so Java supplies a
 * public no-argument one and instances can still be created, but an instance adds nothing: every
 * field is static and exists once per class, not once per object. The dollar sign is an ordinary
 * identifier character in Java, so the class is named and referenced exactly as R$id.
 */
public final class R$id {
  /**
   * These fields are public static int without final, so none of them is a constant variable in
   * the Java sense. A reference elsewhere compiles to a field read rather than an inlined number,
   * a field cannot serve as a switch case label, and any assignment anywhere changes what every
   * later reader sees. The values are stored when the class is initialized, which happens on the
   * first read of any field. dialog_root starts the hex run: 0x7f0801e1 is 2131230720 + 0x1e1
   * (481) = 2131231201.
   */
  public static int dialog_root=0x7f0801e1;

  /**
   * Each hex field is exactly one above the field before it. Within this run, the n-th field
   * counting from zero therefore holds 0x7f0801e1 + n. dimensions is n = 1, giving 0x7f0801e2, and
   * the last field, n = 479, gives 0x7f0803c0.
   */
  public static int dimensions=0x7f0801e2;

  public static int direct=0x7f0801e3;

  /**
   * Value order follows the character-code order of the names. disableHome (0x7f0801e4) comes
   * before disableIntraAutoTransition (0x7f0801e5) because 'H' sorts before 'I'. Likewise
   * disableScroll (0x7f0801e7) lands before disjoint (0x7f0801e8), because at the fourth letter
   * 'a' sorts before 'j'.
   */
  public static int disableHome=0x7f0801e4;

  public static int disableIntraAutoTransition=0x7f0801e5;

  public static int disablePostScroll=0x7f0801e6;

  public static int disableScroll=0x7f0801e7;

  public static int disjoint=0x7f0801e8;

  public static int div1=0x7f0801e9;

  public static int div2=0x7f0801ea;

  /**
   * An underscore (code 95) sorts before any lowercase letter. So divide_line at 0x7f0801eb sits
   * one below divider at 0x7f0801ec, even though both names share the letters d-i-v-i-d-e.
   * divider1 and divider2 then follow at 0x...ed and 0x...ee, because a longer name with the same
   * prefix sorts later.
   */
  public static int divide_line=0x7f0801eb;

  public static int divider=0x7f0801ec;

  public static int divider1=0x7f0801ed;

  public static int divider2=0x7f0801ee;

  public static int dl_bottom_btn=0x7f0801ef;

  public static int dontGoRoot=0x7f0801f0;

  public static int dot=0x7f0801f1;

  public static int dragAnticlockwise=0x7f0801f2;

  public static int dragClockwise=0x7f0801f3;

  public static int dragDown=0x7f0801f4;

  public static int dragEnd=0x7f0801f5;

  public static int dragLeft=0x7f0801f6;

  public static int dragRight=0x7f0801f7;

  public static int dragStart=0x7f0801f8;

  public static int dragUp=0x7f0801f9;

  public static int drawAd=0x7f0801fa;

  public static int dropdown_menu=0x7f0801fb;

  public static int drv=0x7f0801fc;

  public static int drv_books=0x7f0801fd;

  public static int duration=0x7f0801fe;

  /**
   * Uppercase letters (65–90) sort before the underscore (95), which sorts before lowercase
   * letters (97–122). The dz names therefore run dzBottomLine 0x7f0801ff, dzLine 0x...200,
   * dzRefreshLayout, dzRv and dzView, then dz_root 0x...204, then the dzui_ names from 0x...205.
   * The step from 0x1ff to 0x200 is still plus one; only the hex digits carry.
   */
  public static int dzBottomLine=0x7f0801ff;

  public static int dzLine=0x7f080200;

  public static int dzRefreshLayout=0x7f080201;

  public static int dzRv=0x7f080202;

  public static int dzView=0x7f080203;

  public static int dz_root=0x7f080204;

  /**
   * dzui_banner_data_key is 0x7f080205, that is 2131230720 + 517 = 2131231237. dzui_banner_pos_key
   * follows at 2131231238 because 'd' sorts before 'p'.
   */
  public static int dzui_banner_data_key=0x7f080205;

  public static int dzui_banner_pos_key=0x7f080206;

  public static int dzui_rv_item_container_recyclerview=0x7f080207;

  public static int dzui_rv_item_first_expose=0x7f080208;

  public static int dzui_rv_item_position=0x7f080209;

  public static int dzui_rv_item_width_wrap=0x7f08020a;

  public static int dzui_view_click_block_tag=0x7f08020b;

  public static int dzui_view_click_interval_tag=0x7f08020c;

  public static int dzui_view_extend_params_tag=0x7f08020d;

  /**
   * easeIn (0x7f08020e), easeInOut (0x...20f) and easeOut (0x...210) follow the same rule. The
   * shorter name easeIn comes first, and easeInOut precedes easeOut because 'I' sorts before 'O'
   * at the fifth letter.
   */
  public static int easeIn=0x7f08020e;

  public static int easeInOut=0x7f08020f;

  public static int easeOut=0x7f080210;

  public static int east=0x7f080211;

  public static int edFeedbackInput=0x7f080212;

  public static int edge=0x7f080213;

  public static int editLayout=0x7f080214;

  public static int edit_query=0x7f080215;

  public static int edit_search=0x7f080216;

  public static int elastic=0x7f080217;

  public static int element_text=0x7f080218;

  public static int embed=0x7f080219;

  public static int empty_banner=0x7f08021a;

  public static int enable_service_text=0x7f08021b;

  /**
   * end is 0x7f08021c, or 2131230720 + 540 = 2131231260. A name that is a prefix of others comes
   * first, so endToStart (0x...21d) and end_padder (0x...21e) follow it. They appear in that order
   * because 'T' sorts before '_'.
   */
  public static int end=0x7f08021c;

  public static int endToStart=0x7f08021d;

  public static int end_padder=0x7f08021e;

  public static int enterAlways=0x7f08021f;

  public static int enterAlwaysCollapsed=0x7f080220;

  public static int enter_alert_comp=0x7f080221;

  public static int et_action_name=0x7f080222;

  public static int et_enter_mobile_number=0x7f080223;

  public static int et_phone_num=0x7f080224;

  public static int et_problem_dec=0x7f080225;

  public static int everyday_task=0x7f080226;

  public static int exitUntilCollapsed=0x7f080227;

  /**
   * expRestTime, expRestTime1 and expRestTime2 hold 0x7f080228, 0x...229 and 0x...22a: the bare
   * name first, then the digit suffixes in counting order.
   */
  public static int expRestTime=0x7f080228;

  public static int expRestTime1=0x7f080229;

  public static int expRestTime2=0x7f08022a;

  public static int expand_activities_button=0x7f08022b;

  public static int expanded_menu=0x7f08022c;

  public static int fade=0x7f08022d;

  public static int feedback=0x7f08022e;

  public static int feedbackInput=0x7f08022f;

  public static int fill=0x7f080230;

  public static int fill_horizontal=0x7f080231;

  public static int fill_vertical=0x7f080232;

  public static int filled=0x7f080233;

  public static int finish_cover_view=0x7f080234;

  public static int fitCenter=0x7f080235;

  public static int fitEnd=0x7f080236;

  public static int fitStart=0x7f080237;

  public static int fitToContents=0x7f080238;

  public static int fitXY=0x7f080239;

  public static int fixed=0x7f08023a;

  /**
   * fl, at 0x7f08023b (2131231291), heads a long group. The camel-case names flAdContent through
   * flTitleBar take 0x...23c to 0x...24e. The underscore names fl_ad_container through
   * fl_word_count take 0x...24f to 0x...27c. flip follows at 0x...27d, because lowercase 'i' sorts
   * after both uppercase letters and the underscore.
   */
  public static int fl=0x7f08023b;

  public static int flAdContent=0x7f08023c;

  public static int flAdPendant=0x7f08023d;

  public static int flAmount=0x7f08023e;

  public static int flAmountCard=0x7f08023f;

  public static int flBar=0x7f080240;

  public static int flContainer=0x7f080241;

  public static int flContent=0x7f080242;

  public static int flDialogRoot=0x7f080243;

  public static int flLotteryCard=0x7f080244;

  public static int flOpenPush=0x7f080245;

  public static int flPendant=0x7f080246;

  public static int flPendantLayout=0x7f080247;

  public static int flPlay=0x7f080248;

  public static int flPush=0x7f080249;

  public static int flReward=0x7f08024a;

  public static int flRole=0x7f08024b;

  public static int flRoot=0x7f08024c;

  public static int flTag=0x7f08024d;

  public static int flTitleBar=0x7f08024e;

  public static int fl_ad_container=0x7f08024f;

  /**
   * Number words sort by spelling, not by meaning: _one is 0x7f080250, _three is 0x...251 and _two
   * is 0x...252. Stepping through these values by adding one visits them in one-three-two order,
   * not counting order.
   */
  public static int fl_ad_container_one=0x7f080250;

  public static int fl_ad_container_three=0x7f080251;

  public static int fl_ad_container_two=0x7f080252;

  public static int fl_ad_content_root=0x7f080253;

  public static int fl_ad_root=0x7f080254;

  public static int fl_base=0x7f080255;

  public static int fl_bottom_bg=0x7f080256;

  public static int fl_bottom_btn=0x7f080257;

  public static int fl_bottom_btn_bg=0x7f080258;

  public static int fl_bottom_btn_card=0x7f080259;

  public static int fl_bottom_btn_two=0x7f08025a;

  public static int fl_bottom_click_area=0x7f08025b;

  public static int fl_check_box=0x7f08025c;

  public static int fl_content=0x7f08025d;

  public static int fl_gif=0x7f08025e;

  public static int fl_gxb_4_element_container=0x7f08025f;

  public static int fl_hor_video_container=0x7f080260;

  public static int fl_image=0x7f080261;

  public static int fl_reward_video_portrait_wb=0x7f080262;

  public static int fl_role=0x7f080263;

  public static int fl_root_container_one=0x7f080264;

  public static int fl_root_container_two=0x7f080265;

  public static int fl_shade=0x7f080266;

  public static int fl_shade_one=0x7f080267;

  public static int fl_shade_three=0x7f080268;

  public static int fl_shade_two=0x7f080269;

  public static int fl_shades=0x7f08026a;

  public static int fl_shades_2=0x7f08026b;

  public static int fl_sort=0x7f08026c;

  public static int fl_status=0x7f08026d;

  public static int fl_tag=0x7f08026e;

  public static int fl_time_count_container=0x7f08026f;

  public static int fl_title_image=0x7f080270;

  public static int fl_top_btn=0x7f080271;

  public static int fl_top_cover=0x7f080272;

  public static int fl_ver_video_container=0x7f080273;

  /**
   * fl_ver_video_container (0x7f080273) sorts before fl_vertical_video_container (0x...274)
   * because, after the shared fl_ver, the underscore beats 't'. fl_video then follows at 0x...275,
   * since 'i' comes after 'e'.
   */
  public static int fl_vertical_video_container=0x7f080274;

  public static int fl_video=0x7f080275;

  public static int fl_video_container=0x7f080276;

  public static int fl_video_container_one=0x7f080277;

  public static int fl_video_container_three=0x7f080278;

  public static int fl_video_container_two=0x7f080279;

  public static int fl_video_voice_container=0x7f08027a;

  public static int fl_web_container=0x7f08027b;

  public static int fl_word_count=0x7f08027c;

  public static int flip=0x7f08027d;

  public static int floating=0x7f08027e;

  public static int flow_layout=0x7f08027f;

  public static int follow=0x7f080280;

  public static int footerRoot=0x7f080281;

  public static int forceQuitBtn=0x7f080282;

  public static int forever=0x7f080283;

  /**
   * fragment_container_view_tag is 0x7f080284, which is 2131230720 + 644 = 2131231364.
   */
  public static int fragment_container_view_tag=0x7f080284;

  public static int frost=0x7f080285;

  public static int fullScreen=0x7f080286;

  public static int fullscreen_header=0x7f080287;

  /**
   * ghost_view is 0x7f080288, which is 2131230720 + 648 = 2131231368. ghost_view_holder sits one
   * higher as the longer name.
   */
  public static int ghost_view=0x7f080288;

  public static int ghost_view_holder=0x7f080289;

  public static int glide_custom_view_target_tag=0x7f08028a;

  public static int goToLiveBtn=0x7f08028b;

  public static int gone=0x7f08028c;

  public static int graph=0x7f08028d;

  public static int graph_wrap=0x7f08028e;

  public static int grid=0x7f08028f;

  public static int gridHorizontal=0x7f080290;

  public static int group=0x7f080291;

  public static int groupCatalog=0x7f080292;

  public static int groupHaveBook=0x7f080293;

  public static int groupTextView=0x7f080294;

  public static int groupView=0x7f080295;

  public static int group_award_tip=0x7f080296;

  public static int group_divider=0x7f080297;

  public static int group_is_login=0x7f080298;

  public static int group_login_has_bind=0x7f080299;

  public static int group_login_no_bind=0x7f08029a;

  public static int group_logout=0x7f08029b;

  public static int group_non_login=0x7f08029c;

  public static int group_switch=0x7f08029d;

  /**
   * grouping (0x7f08029e) comes after every group_ name, the last being group_switch at 0x...29d,
   * because '_' sorts before 'i'. groups follows at 0x...29f because 's' sorts after 'i'.
   */
  public static int grouping=0x7f08029e;

  public static int groups=0x7f08029f;

  public static int guideline=0x7f0802a0;

  public static int guideline1=0x7f0802a1;

  public static int gxb_six_element=0x7f0802a2;

  public static int hardware=0x7f0802a3;

  public static int headImage=0x7f0802a4;

  public static int header=0x7f0802a5;

  public static int header_bkg=0x7f0802a6;

  public static int header_title=0x7f0802a7;

  /**
   * height is 0x7f0802a8, that is 2131230720 + 680 = 2131231400.
   */
  public static int height=0x7f0802a8;

  public static int hideable=0x7f0802a9;

  public static int home=0x7f0802aa;

  public static int homeAsUp=0x7f0802ab;

  public static int honorRequest=0x7f0802ac;

  public static int hor_ad_area=0x7f0802ad;

  public static int horizontal=0x7f0802ae;

  public static int horizontal_only=0x7f0802af;

  public static int hsv_tasks=0x7f0802b0;

  public static int hsv_tasks_transition=0x7f0802b1;

  /**
   * iaaUnlock is 0x7f0802b2 = 2131231410 (offset 690). It opens the names starting with i and
   * precedes icon at 0x...2b3.
   */
  public static int iaaUnlock=0x7f0802b2;

  public static int icon=0x7f0802b3;

  public static int icon_group=0x7f0802b4;

  public static int ifRoom=0x7f0802b5;

  public static int ignore=0x7f0802b6;

  public static int ignoreRequest=0x7f0802b7;

  public static int image=0x7f0802b8;

  /**
   * imgClose (0x7f0802b9) follows image (0x...2b8) because 'g' sorts after 'a' at the third
   * letter. immediateStop, at 0x...2c9, comes after every img name because 'm' sorts after 'g'.
   */
  public static int imgClose=0x7f0802b9;

  public static int imgView=0x7f0802ba;

  public static int img_app_icon_wall=0x7f0802bb;

  public static int img_arrow=0x7f0802bc;

  public static int img_close=0x7f0802bd;

  public static int img_close_card=0x7f0802be;

  public static int img_coupon_close=0x7f0802bf;

  public static int img_coupon_rule_close=0x7f0802c0;

  public static int img_coupon_rule_tip=0x7f0802c1;

  public static int img_icon=0x7f0802c2;

  public static int img_log=0x7f0802c3;

  public static int img_log_bg=0x7f0802c4;

  public static int img_pay_select_tag=0x7f0802c5;

  public static int img_top_bg=0x7f0802c6;

  public static int img_user_icon=0x7f0802c7;

  public static int img_vip_info_rule=0x7f0802c8;

  public static int immediateStop=0x7f0802c9;

  public static int immersion_fits_layout_overlap=0x7f0802ca;

  public static int immersion_navigation_bar_view=0x7f0802cb;

  public static int immersion_status_bar_view=0x7f0802cc;

  public static int includeIntroduce=0x7f0802cd;

  public static int included=0x7f0802ce;

  public static int indeterminate=0x7f0802cf;

  public static int indicator_container=0x7f0802d0;

  public static int info=0x7f0802d1;

  public static int innerStatusCom=0x7f0802d2;

  public static int interact_stub=0x7f0802d3;

  public static int inv_password=0x7f0802d4;

  public static int invisible=0x7f0802d5;

  public static int inward=0x7f0802d6;

  public static int italic=0x7f0802d7;

  /**
   * itemFreeTime through itemWrapper (0x7f0802d8 to 0x...2dc) precede item_activity_center at
   * 0x...2dd. This repeats the rule that uppercase continuations come before the underscore.
   */
  public static int itemFreeTime=0x7f0802d8;

  public static int itemOpera=0x7f0802d9;

  public static int itemTitle=0x7f0802da;

  public static int itemWelfare=0x7f0802db;

  public static int itemWrapper=0x7f0802dc;

  public static int item_activity_center=0x7f0802dd;

  public static int item_coupon=0x7f0802de;

  public static int item_kd_consume_records=0x7f0802df;

  public static int item_kd_grant_records=0x7f0802e0;

  public static int item_read_record=0x7f0802e1;

  public static int item_recharge_records=0x7f0802e2;

  public static int item_setting_about_us=0x7f0802e3;

  public static int item_setting_account=0x7f0802e4;

  public static int item_setting_customer_service=0x7f0802e5;

  public static int item_setting_system=0x7f0802e6;

  public static int item_touch_helper_previous_elevation=0x7f0802e7;

  public static int item_welfare=0x7f0802e8;

  /**
   * ivAction at 0x7f0802e9 (2131231465) starts the camel-case iv names, which run through
   * ivVipIconBg at 0x...32d. That is 0x32d - 0x2e9 + 1 = 813 - 745 + 1 = 69 fields. The underscore
   * names then begin with iv_action_arrow.
   */
  public static int ivAction=0x7f0802e9;

  public static int ivArrow=0x7f0802ea;

  public static int ivBack=0x7f0802eb;

  public static int ivBackTop=0x7f0802ec;

  public static int ivBg=0x7f0802ed;

  public static int ivBgBtm=0x7f0802ee;

  public static int ivBook=0x7f0802ef;

  public static int ivBookCover=0x7f0802f0;

  public static int ivBottomTipsEnd=0x7f0802f1;

  public static int ivBottomTipsStart=0x7f0802f2;

  public static int ivCard=0x7f0802f3;

  public static int ivCardOpen=0x7f0802f4;

  public static int ivCardReward=0x7f0802f5;

  public static int ivCatalog=0x7f0802f6;

  public static int ivClose=0x7f0802f7;

  public static int ivCornerVo=0x7f0802f8;

  public static int ivCoupon=0x7f0802f9;

  public static int ivCover=0x7f0802fa;

  public static int ivCoverBg=0x7f0802fb;

  public static int ivCoverShadow=0x7f0802fc;

  public static int ivDefaultTitleBar=0x7f0802fd;

  public static int ivDialogUp=0x7f0802fe;

  public static int ivEndPushMore=0x7f0802ff;

  public static int ivExit=0x7f080300;

  public static int ivExpand=0x7f080301;

  public static int ivFlash=0x7f080302;

  public static int ivFooterState=0x7f080303;

  public static int ivGoSearch=0x7f080304;

  public static int ivGoStore=0x7f080305;

  public static int ivGuide=0x7f080306;

  public static int ivHand=0x7f080307;

  public static int ivHead=0x7f080308;

  public static int ivHeader=0x7f080309;

  public static int ivHeaderBg=0x7f08030a;

  public static int ivHeaderImg=0x7f08030b;

  public static int ivIcon=0x7f08030c;

  public static int ivIcon1=0x7f08030d;

  public static int ivIcon2=0x7f08030e;

  public static int ivIconNext=0x7f08030f;

  public static int ivImg=0x7f080310;

  public static int ivLabel=0x7f080311;

  public static int ivLock=0x7f080312;

  public static int ivMenuSetting=0x7f080313;

  public static int ivNewFree=0x7f080314;

  public static int ivNext=0x7f080315;

  public static int ivNight=0x7f080316;

  /**
   * ivOPeraIcon sits at 0x7f080317, between ivNight (0x...316) and ivPlay (0x...318). Only the
   * character after iv decides the order here, and 'O' lies between 'N' and 'P'.
   */
  public static int ivOPeraIcon=0x7f080317;

  public static int ivPlay=0x7f080318;

  public static int ivProgress=0x7f080319;

  public static int ivProgressBack=0x7f08031a;

  public static int ivPush=0x7f08031b;

  public static int ivRedBg=0x7f08031c;

  public static int ivRightBg=0x7f08031d;

  public static int ivSetting=0x7f08031e;

  public static int ivShelf=0x7f08031f;

  public static int ivSvipTips=0x7f080320;

  public static int ivTabIcon=0x7f080321;

  public static int ivTag=0x7f080322;

  public static int ivTheme=0x7f080323;

  public static int ivTips=0x7f080324;

  public static int ivTitle=0x7f080325;

  public static int ivTop=0x7f080326;

  public static int ivTopBg=0x7f080327;

  public static int ivTtsIcon=0x7f080328;

  public static int ivUncompleted=0x7f080329;

  public static int ivVip=0x7f08032a;

  public static int ivVipBg=0x7f08032b;

  public static int ivVipIcon=0x7f08032c;

  public static int ivVipIconBg=0x7f08032d;

  /**
   * iv_action_arrow, at 0x7f08032e (2131231534), opens the underscore iv names. They continue to
   * iv_video_cover2 at 0x...3c0, which makes 960 - 814 + 1 = 147 fields.
   */
  public static int iv_action_arrow=0x7f08032e;

  public static int iv_action_img=0x7f08032f;

  public static int iv_activity_ad_free=0x7f080330;

  public static int iv_activity_center=0x7f080331;

  public static int iv_activity_reading_records=0x7f080332;

  public static int iv_activity_sign_in=0x7f080333;

  public static int iv_ad=0x7f080334;

  public static int iv_ad_image=0x7f080335;

  public static int iv_ad_logo=0x7f080336;

  /**
   * iv_ad, iv_ad_image, iv_ad_logo and iv_add run from 0x7f080334 to 0x...337. iv_add comes after
   * the iv_ad_ names because the underscore sorts before 'd'.
   */
  public static int iv_add=0x7f080337;

  public static int iv_add_gold=0x7f080338;

  public static int iv_add_shelf=0x7f080339;

  public static int iv_alert=0x7f08033a;

  public static int iv_app_icon=0x7f08033b;

  public static int iv_arrow=0x7f08033c;

  public static int iv_avatar=0x7f08033d;

  public static int iv_award=0x7f08033e;

  public static int iv_award_ic=0x7f08033f;

  public static int iv_back=0x7f080340;

  public static int iv_backward=0x7f080341;

  public static int iv_batch_order=0x7f080342;

  public static int iv_bg=0x7f080343;

  public static int iv_big_image=0x7f080344;

  public static int iv_big_image_one=0x7f080345;

  public static int iv_big_image_three=0x7f080346;

  public static int iv_big_image_two=0x7f080347;

  public static int iv_bind_arrow=0x7f080348;

  public static int iv_book=0x7f080349;

  public static int iv_book_cover=0x7f08034a;

  public static int iv_book_remove=0x7f08034b;

  public static int iv_bottom_btn_origin=0x7f08034c;

  public static int iv_bottom_btn_white=0x7f08034d;

  public static int iv_bottom_shade=0x7f08034e;

  public static int iv_bottom_slogan=0x7f08034f;

  public static int iv_brand=0x7f080350;

  public static int iv_brief_introduction_arrow=0x7f080351;

  public static int iv_catalog=0x7f080352;

  public static int iv_check=0x7f080353;

  public static int iv_check_mark=0x7f080354;

  /**
   * iv_close (0x7f080355) and its four longer forms take 0x...355 to 0x...359. They come before
   * iv_collect at 0x...35a because, after iv_c, 'l' sorts before 'o'.
   */
  public static int iv_close=0x7f080355;

  public static int iv_close_ad=0x7f080356;

  public static int iv_close_btn=0x7f080357;

  public static int iv_close_icon=0x7f080358;

  public static int iv_close_transition=0x7f080359;

  public static int iv_collect=0x7f08035a;

  public static int iv_coupon_logo=0x7f08035b;

  public static int iv_coupon_logo_2=0x7f08035c;

  public static int iv_coupon_tip=0x7f08035d;

  public static int iv_cover=0x7f08035e;

  public static int iv_delete=0x7f08035f;

  public static int iv_detail_back=0x7f080360;

  public static int iv_dismiss=0x7f080361;

  public static int iv_expand_arrow=0x7f080362;

  public static int iv_final_chapter=0x7f080363;

  public static int iv_final_second=0x7f080364;

  public static int iv_finger=0x7f080365;

  public static int iv_force_close=0x7f080366;

  public static int iv_forward=0x7f080367;

  public static int iv_gif=0x7f080368;

  public static int iv_guide_tips=0x7f080369;

  public static int iv_hd=0x7f08036a;

  public static int iv_head=0x7f08036b;

  public static int iv_hor_video_cover=0x7f08036c;

  public static int iv_hot_icon=0x7f08036d;

  public static int iv_icon=0x7f08036e;

  public static int iv_icon_bg=0x7f08036f;

  public static int iv_image=0x7f080370;

  public static int iv_image_1=0x7f080371;

  public static int iv_image_2=0x7f080372;

  public static int iv_image_3=0x7f080373;

  public static int iv_image_ver_one=0x7f080374;

  public static int iv_image_ver_three=0x7f080375;

  public static int iv_image_ver_two=0x7f080376;

  public static int iv_img=0x7f080377;

  public static int iv_left=0x7f080378;

  public static int iv_left_shadow=0x7f080379;

  public static int iv_line=0x7f08037a;

  public static int iv_loading=0x7f08037b;

  public static int iv_login_arrow=0x7f08037c;

  public static int iv_login_other=0x7f08037d;

  public static int iv_login_wx=0x7f08037e;

  public static int iv_logo=0x7f08037f;

  public static int iv_logoff_arrow=0x7f080380;

  public static int iv_marketing=0x7f080381;

  public static int iv_more=0x7f080382;

  public static int iv_next_chapter=0x7f080383;

  public static int iv_no_chapter=0x7f080384;

  public static int iv_pendant=0x7f080385;

  public static int iv_permission=0x7f080386;

  public static int iv_placeholder=0x7f080387;

  /**
   * Digits (48–57) sort before letters and the underscore. iv_plan_1_ic (0x7f080388) precedes
   * iv_plan_1_tv_ic (0x...389) because, after iv_plan_1_, 'i' sorts before 't'. iv_plan_2_ic
   * follows at 0x...38a because '2' sorts after '1'.
   */
  public static int iv_plan_1_ic=0x7f080388;

  public static int iv_plan_1_tv_ic=0x7f080389;

  public static int iv_plan_2_ic=0x7f08038a;

  public static int iv_play=0x7f08038b;

  public static int iv_poor_content=0x7f08038c;

  public static int iv_pre_chapter=0x7f08038d;

  public static int iv_privacy_back=0x7f08038e;

  public static int iv_progress_center=0x7f08038f;

  public static int iv_prompting=0x7f080390;

  public static int iv_push=0x7f080391;

  public static int iv_read_record=0x7f080392;

  public static int iv_right=0x7f080393;

  public static int iv_right_arrow=0x7f080394;

  public static int iv_search=0x7f080395;

  public static int iv_security=0x7f080396;

  public static int iv_select=0x7f080397;

  public static int iv_selector=0x7f080398;

  public static int iv_setting_arrow=0x7f080399;

  public static int iv_setting_icon=0x7f08039a;

  public static int iv_shadow=0x7f08039b;

  public static int iv_share=0x7f08039c;

  public static int iv_sky_logo=0x7f08039d;

  public static int iv_sky_logo_1=0x7f08039e;

  public static int iv_sky_logo_2=0x7f08039f;

  public static int iv_sky_logo_3=0x7f0803a0;

  public static int iv_sky_logo_one=0x7f0803a1;

  public static int iv_sky_logo_three=0x7f0803a2;

  public static int iv_sky_logo_two=0x7f0803a3;

  public static int iv_sort=0x7f0803a4;

  public static int iv_speed=0x7f0803a5;

  public static int iv_stamp=0x7f0803a6;

  /**
   * With single-digit suffixes, character order and counting order agree. So iv_star_k holds
   * 0x7f0803a6 + k for k from 1 to 5; for example, iv_star_3 is 0x7f0803a9, which is 2131230720 +
   * 937 = 2131231657.
   */
  public static int iv_star_1=0x7f0803a7;

  public static int iv_star_2=0x7f0803a8;

  public static int iv_star_3=0x7f0803a9;

  public static int iv_star_4=0x7f0803aa;

  public static int iv_star_5=0x7f0803ab;

  public static int iv_status=0x7f0803ac;

  public static int iv_status_icon=0x7f0803ad;

  public static int iv_switch=0x7f0803ae;

  public static int iv_timbre=0x7f0803af;

  public static int iv_time=0x7f0803b0;

  public static int iv_tips_left=0x7f0803b1;

  public static int iv_title_image=0x7f0803b2;

  public static int iv_title_image_two=0x7f0803b3;

  public static int iv_title_indicator=0x7f0803b4;

  public static int iv_top=0x7f0803b5;

  public static int iv_top_bg=0x7f0803b6;

  public static int iv_top_img=0x7f0803b7;

  public static int iv_tts=0x7f0803b8;

  public static int iv_uninterested=0x7f0803b9;

  public static int iv_ver_video_cover=0x7f0803ba;

  public static int iv_vertical_image=0x7f0803bb;

  public static int iv_vertical_image_one=0x7f0803bc;

  public static int iv_vertical_image_two=0x7f0803bd;

  public static int iv_vertical_video_cover=0x7f0803be;

  public static int iv_video_cover=0x7f0803bf;

  /**
   * iv_video_cover2 closes the hex run at 0x7f0803c0, which is 2131230720 + 960 = 2131231680.
   * iv_video_cover sits one below because it is a prefix of this name. The run holds 0x3c0 - 0x1e1
   * + 1 = 480 fields.
   */
  public static int iv_video_cover2=0x7f0803c0;

    /**
     * The decimal run starts here. A decimal literal yields the same int as the matching hex
     * literal; only the spelling differs. Since 2131232636 - 2131230720 = 1916 = 0x77c, never
     * equals 0x7f08077c, which is 956 above the last hex value 0x7f0803c0. neverCompleteToEnd and
     * neverCompleteToStart follow at 2131232637 and 2131232638, ordered by 'E' before 'S'.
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
    /**
     * none (2131232646, 0x7f080786) follows nonPureTextLogo (2131232645) because, at the fourth
     * character, lowercase 'e' sorts after uppercase 'P'.
     */
    public static int none = 2131232646;
    public static int normal = 2131232647;
    public static int north = 2131232648;
    public static int notification_background = 2131232649;
    public static int notification_container = 2131232650;
    public static int notification_main_column = 2131232651;
    public static int notification_main_column_container = 2131232652;
    public static int notification_title = 2131232653;
    public static int ns_recharge = 2131232654;
    /**
     * nsv_layout ends this run at 2131232655 (0x7f08078f). The next value, 2131232656, belongs to
     * number, which is declared much further down.
     */
    public static int nsv_layout = 2131232655;
    /**
     * Declaration order carries no meaning. nativeView is declared after nsv_layout yet holds a
     * smaller value, 2131232628 (0x7f080774), because 'a' sorts before 'e'. Each field has its own
     * literal, so moving a declaration changes nothing, while editing a literal can make two
     * fields equal. This run of 8 names ends at navigation_header_container (2131232635), one
     * below never.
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
     * middle is 2131232589 (0x7f08074d), one above message_tv. This run of 39 names ends at
     * multiply (2131232627), one below nativeView, so the m and n runs join with no break in the
     * numbering.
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
     * oauth_title is 2131232658 (0x7f080792), one above numberPassword. This run has 718 - 658 + 1
     * = 61 names and ends at ratio, one below read_duration.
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
    /**
     * The five people_item_k fields follow the single-digit pattern: each is 2131232685 + k, so
     * people_item_4 is 2131232689.
     */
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
    public static int progress_bar = 2131232702;
    public static int progress_circular = 2131232703;
    public static int progress_horizontal = 2131232704;
    public static int pureRoot = 2131232705;
    public static int pureTextLogo = 2131232706;
    public static int quality = 2131232707;
    public static int qualityContainer = 2131232708;
    public static int quality_title_container = 2131232709;
    /**
     * ra_btn_cancel (2131232710) and the other ra_ names come before radio (2131232714), because
     * at the third character '_' sorts before 'd'.
     */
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
     * lottie_layer_name is 2131232538 (0x7f08071a). lottieView, declared far below, holds
     * 2131232537, one less, since uppercase 'V' sorts before '_'. This run of 588 - 538 + 1 = 51
     * names ends at message_tv, one below middle.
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
    /**
     * match_constraint (2131232553) comes before match_parent (2131232554) because 'c' sorts
     * before 'p'. Both precede the material_ names because 'c' sorts before 'e' at the fourth
     * letter.
     */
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
     * read_duration is 2131232719 (0x7f0807cf), one above ratio. The run reaches scale at
     * 2131232831, giving 831 - 719 + 1 = 113 names, each one above the previous.
     */
    public static int read_duration = 2131232719;
    public static int read_layout = 2131232720;
    public static int read_record_delete = 2131232721;
    public static int readerBottomStatusView = 2131232722;
    public static int readerMainContentView = 2131232723;
    /**
     * Zero-padded suffixes keep character order equal to counting order: readerPageView01, 02 and
     * 03 hold 2131232724, 2131232725 and 2131232726.
     */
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
    /**
     * recycleView (2131232735) precedes recyclerView (2131232736) because, after recycle,
     * uppercase 'V' sorts before lowercase 'r'.
     */
    public static int recycleView = 2131232735;
    public static int recyclerView = 2131232736;
    public static int redDot = 2131232737;
    public static int refresh = 2131232738;
    public static int refreshFooter = 2131232739;
    public static int refreshHeader = 2131232740;
    public static int refreshLayout = 2131232741;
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
    /**
     * The rl_ names run from 2131232760 to 2131232785. They are followed by rly_spinner_region at
     * 2131232786 because, after rl, the underscore sorts before 'y'.
     */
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
    /**
     * root, rootLayout, rootView and root_view take 2131232788 to 2131232791 in that order: the
     * bare prefix first, then the uppercase continuations, then the underscore.
     */
    public static int root = 2131232788;
    public static int rootLayout = 2131232789;
    public static int rootView = 2131232790;
    public static int root_view = 2131232791;
    public static int rotate_alpha_phone = 2131232792;
    public static int rotate_bg = 2131232793;
    public static int rotate_line = 2131232794;
    public static int rotate_phone = 2131232795;
    public static int rounded = 2131232796;
    public static int row_index_key = 2131232797;
    public static int rtl = 2131232798;
    /**
     * rv (2131232799) precedes nine camel-case names, rvBooks to rvVip (2131232800–2131232808).
     * rv_achievement_task then starts the underscore names at 2131232809.
     */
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
    /**
     * sbSwitchChapter (2131232829) comes before sb_switch_chapter (2131232830). The two names
     * differ only in case and separators, and uppercase 'S' sorts before '_'.
     */
    public static int sbSwitchChapter = 2131232829;
    public static int sb_switch_chapter = 2131232830;
    public static int scale = 2131232831;
    /**
     * left_to_right holds the smallest decimal value, 2131232403, that is 2131230720 + 1683 =
     * 0x7f080693. Its run of 537 - 403 + 1 = 135 names ends at lottieView. Together the decimal
     * runs span 2131232403 to 2131232882: 480 numbers, each used once, none overlapping the hex
     * run, which stops at 0x7f0803c0.
     */
    public static int left_to_right = 2131232403;
    public static int legacy = 2131232404;
    public static int likeContainer = 2131232405;
    public static int likeIcon = 2131232406;
    public static int likeNum = 2131232407;
    public static int line = 2131232408;
    /**
     * line1 and line3 hold neighbouring values, 2131232409 and 2131232410. The numbering follows
     * the list of names present, not the digits in them, so a suffix cannot be read as an offset.
     */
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
    /**
     * llAction (2131232423) starts the camel-case ll names, which run to llWords (2131232471). The
     * ll_ names follow, starting with ll_ad_close at 2131232472.
     */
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
     * number (2131232656, 0x7f080790) and numberPassword (2131232657) fill the two values between
     * nsv_layout (2131232655) and oauth_title (2131232658), even though they are declared after
     * the l run.
     */
    public static int number = 2131232656;
    public static int numberPassword = 2131232657;
    /**
     * scene_view is 2131232832 (0x7f080840), one above scale. The final run of 882 - 832 + 1 = 51
     * names climbs by one to the end of the class.
     */
    public static int scene_view = 2131232832;
    public static int screen = 2131232833;
    /**
     * scroll (2131232834) through scrollable (2131232840) keep the usual order: the bare name,
     * then the uppercase forms, then scroll_view, and scrollable last because its 'a' is
     * lowercase.
     */
    public static int scroll = 2131232834;
    public static int scrollBar = 2131232835;
    public static int scrollIndicatorDown = 2131232836;
    public static int scrollIndicatorUp = 2131232837;
    public static int scrollView = 2131232838;
    public static int scroll_view = 2131232839;
    public static int scrollable = 2131232840;
    /**
     * search (2131232841) is followed by 24 names with further characters, up to search_voice_btn
     * at 2131232865. Among them, search_badge through search_voice_btn follow the underscore and
     * keep letter order.
     */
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
    /**
     * seekBar (2131232867) and seekBarContainer (2131232868) come before seekbar_section_progress
     * (2131232869), because uppercase 'B' sorts before lowercase 'b'.
     */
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
     * The last field holds the largest value, 2131232882 = 0x7f080872. It is 16250765 below
     * Integer.MAX_VALUE (2147483647), so every value in the class is a positive int, and none
     * turns negative when printed or compared.
     */
    public static int sensors_analytics_tag_view_exposure_key = 2131232882;
}
