package com.dz.reader;

/**
 * Holds the integer IDs of the app's view and tag resources, one public static field per name. The
 * fields are not final, so javac does not inline them into callers. They cannot be used as case
 * labels in a switch, which needs compile-time constants; compare them with if/else instead. Any
 * code can also assign to them. A reassigned field no longer matches the ID the resource tables
 * give that name, so findViewById and getTag lookups using it fail. Each value packs three parts:
 * the package byte in the top 8 bits, the resource type in the next 8, and the entry index in the
 * low 16. Every field here has package 0x7f and type 0x08. Names are in ASCII order, where
 * upper-case letters sort before lower-case, so ivTop precedes iv_action_arrow. Values rise by
 * exactly one per field, so a value's position in the list follows from its entry index.
 */
public final class R$id {
  /**
   * Worked split of 0x7f0801e1: package 0x7f, type 0x08, entry 0x01e1, which is 481. Each field
   * that follows adds one, so dimensions has entry 482.
   */
  public static int dialog_root=0x7f0801e1;

  public static int dimensions=0x7f0801e2;

  public static int direct=0x7f0801e3;

  public static int disableHome=0x7f0801e4;

  public static int disableIntraAutoTransition=0x7f0801e5;

  public static int disablePostScroll=0x7f0801e6;

  public static int disableScroll=0x7f0801e7;

  public static int disjoint=0x7f0801e8;

  public static int div1=0x7f0801e9;

  public static int div2=0x7f0801ea;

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

  public static int dzBottomLine=0x7f0801ff;

  public static int dzLine=0x7f080200;

  public static int dzRefreshLayout=0x7f080201;

  public static int dzRv=0x7f080202;

  public static int dzView=0x7f080203;

  public static int dz_root=0x7f080204;

  /**
   * These dzui_* IDs are named as keys (data, position, tag) rather than views. A value used as a
   * key for View.setTag(int, Object) must be a resource ID. Android rejects keys whose top byte is
   * below 0x02, and 0x7f passes. Two features that share one key overwrite each other's tag on the
   * same view, so each purpose keeps its own ID.
   */
  public static int dzui_banner_data_key=0x7f080205;

  public static int dzui_banner_pos_key=0x7f080206;

  public static int dzui_rv_item_container_recyclerview=0x7f080207;

  public static int dzui_rv_item_first_expose=0x7f080208;

  public static int dzui_rv_item_position=0x7f080209;

  public static int dzui_rv_item_width_wrap=0x7f08020a;

  /**
   * The click-block and click-interval tags are separate IDs, so a view can hold both values at
   * once. A get with either key returns only what was stored under that key, and null if nothing
   * was.
   */
  public static int dzui_view_click_block_tag=0x7f08020b;

  public static int dzui_view_click_interval_tag=0x7f08020c;

  public static int dzui_view_extend_params_tag=0x7f08020d;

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
   * fragment_container_view_tag follows the naming of the fragment library's own tag key. It is a
   * plain ID like the rest. Giving a view in this app the same name would target the same ID,
   * because one name maps to one value.
   */
  public static int fragment_container_view_tag=0x7f080284;

  public static int frost=0x7f080285;

  public static int fullScreen=0x7f080286;

  public static int fullscreen_header=0x7f080287;

  public static int ghost_view=0x7f080288;

  public static int ghost_view_holder=0x7f080289;

  /**
   * glide_custom_view_target_tag is named after the Glide image library's tag key. As a setTag key
   * it shares its slot with any other code that uses this same ID on the same view.
   */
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

  public static int iaaUnlock=0x7f0802b2;

  public static int icon=0x7f0802b3;

  public static int icon_group=0x7f0802b4;

  public static int ifRoom=0x7f0802b5;

  public static int ignore=0x7f0802b6;

  public static int ignoreRequest=0x7f0802b7;

  public static int image=0x7f0802b8;

  /**
   * imgClose, img_close, ivClose, iv_close and similar spellings are distinct names with distinct
   * values (0x7f0802b9, 0x7f0802bd, 0x7f0802f7, 0x7f080355). findViewById with one of them never
   * returns a view declared with another, even when both look like the same close button.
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

  /**
   * item_touch_helper_previous_elevation is named as a key for a stored value, not as a view. Like
   * the other tag keys, it only works with setTag and getTag when passed as this exact ID.
   */
  public static int item_touch_helper_previous_elevation=0x7f0802e7;

  public static int item_welfare=0x7f0802e8;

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

  /**
   * ivClose (entry 0x02f7) sorts before iv_close (entry 0x0355) only because 'C' orders before '_'
   * in ASCII. Sorting by another rule would reorder the names, but each name keeps its own value.
   */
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

  /**
   * Numbered names such as ivIcon1 and ivIcon2 are separate IDs one apart, here entries 0x030d and
   * 0x030e. Code that loops over them by adding one to the first value relies on this order and
   * gap. Adding a name that sorts between them would break that.
   */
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

  public static int iv_action_arrow=0x7f08032e;

  public static int iv_action_img=0x7f08032f;

  public static int iv_activity_ad_free=0x7f080330;

  public static int iv_activity_center=0x7f080331;

  public static int iv_activity_reading_records=0x7f080332;

  public static int iv_activity_sign_in=0x7f080333;

  public static int iv_ad=0x7f080334;

  public static int iv_ad_image=0x7f080335;

  public static int iv_ad_logo=0x7f080336;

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

  /**
   * iv_image_1 to iv_image_3 are consecutive (0x0371, 0x0372, 0x0373). The _one, _two and _three
   * variants just below are not in numeric order. iv_image_ver_three (0x0375) sorts before
   * iv_image_ver_two (0x0376) because the words sort as text. Arithmetic from _one to reach _two
   * therefore lands on _three here.
   */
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
   * iv_star_1 to iv_star_5 run 0x7f0803a7 to 0x7f0803ab, five consecutive values. iv_star_5 minus
   * iv_star_1 is 4.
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
   * Last field: 0x7f0803c0 has entry 0x03c0, which is 960. With the first field at entry 481, this
   * run holds 960 minus 481 plus 1, which is 480 IDs, all with package 0x7f and type 0x08.
   */
  public static int iv_video_cover2=0x7f0803c0;
}
