/*
 * Maps the reader module's layout resource ids and view tags to the binding classes that wrap
 * inflated views, so a root view plus its layout id can become a ViewDataBinding. Two static
 * tables drive this: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a dense local number from
 * 1 to 81, and the switch statements branch on that number; InnerLayoutIdLookup turns a tag string
 * back into the R.layout id. Both getDataBinder overloads translate the id first, then require the
 * root view's tag to equal one exact string, and only then construct the binding. An unknown id
 * gives null rather than an error, and collectDependencies names the other modules' mappers that
 * are consulted alongside this one.
 */
package com.dz.business.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.databinding.ReaderActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderAudioActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderAutoPayCheckCompBindingImpl;
import com.dz.business.reader.databinding.ReaderAutoPayCheckTtsCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderInvalidGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchOrderRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockGearItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBatchUnlockRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBlockviewStoryIntroduceBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndContinueReadCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndGridItemBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndRecommendCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBookEndStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderBottomAdCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogItemTtsCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCatalogTopCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndBookCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndBookTagCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndScoreCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterEndTextLinkCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterInsertPageAdCompBindingImpl;
import com.dz.business.reader.databinding.ReaderChapterPreviewOrderCompBindingImpl;
import com.dz.business.reader.databinding.ReaderCompAudioGuideBindingImpl;
import com.dz.business.reader.databinding.ReaderCompAudioWindowBindingImpl;
import com.dz.business.reader.databinding.ReaderCompBookCoverBindingImpl;
import com.dz.business.reader.databinding.ReaderCompBookCoverInfoBindingImpl;
import com.dz.business.reader.databinding.ReaderCompBottomStatusBindingImpl;
import com.dz.business.reader.databinding.ReaderCompChapterEndRecommendBindingImpl;
import com.dz.business.reader.databinding.ReaderCompChapterEndRecommendBookBindingImpl;
import com.dz.business.reader.databinding.ReaderCompChapterPreviewOverlayBindingImpl;
import com.dz.business.reader.databinding.ReaderConfirmPayDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderDialogBookCoverDesBindingImpl;
import com.dz.business.reader.databinding.ReaderIaaTaskBubbleCardCompBindingImpl;
import com.dz.business.reader.databinding.ReaderIaaTaskPanelDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuBgCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuBgItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuBottomTabCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuFontSizeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSeekbarCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSpeedRateDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuSwitchChapterCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTimbreCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTitleCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsMoreDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTtsTimeItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTurnPageCompBindingImpl;
import com.dz.business.reader.databinding.ReaderMenuTurnPageItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderPayWayCompBindingImpl;
import com.dz.business.reader.databinding.ReaderPayWayItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderRechargeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuBgCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuBgItemCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuBottomControlCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuFontSizeCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuSwitchProgressCompBindingImpl;
import com.dz.business.reader.databinding.ReaderShortMenuTitleCompBindingImpl;
import com.dz.business.reader.databinding.ReaderSingleOrderDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryCatalogDialogBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryCatalogItemBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryRefreshFooterBindingImpl;
import com.dz.business.reader.databinding.ReaderStoryRefreshHeaderBindingImpl;
import com.dz.business.reader.databinding.ReaderTopStatusCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsBackToCurrentBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsCatalogActivityBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsMainMenuCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsMenuTimerDialogCompBindingImpl;
import com.dz.business.reader.databinding.ReaderTtsTitleCompBindingImpl;
import com.dz.business.reader.databinding.ReaderVipOrderDialogCompBBindingImpl;
import com.dz.business.reader.databinding.ReaderVipOrderDialogCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and keeps no per-instance state; every table is static
 * and is filled during class initialization, before any overridden method can run, so all
 * instances behave the same. The main rule is keeping the tables in step. Each layout needs a
 * LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the single-view switch (and in
 * the array switch when it is built from several roots), and a tag entry in InnerLayoutIdLookup. A
 * missing piece makes lookups for that layout quietly return null or 0 instead of failing loudly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold. Both getDataBinder overloads therefore read 0 as "not a layout of this module", and
   * a real layout numbered 0 would be unreachable.
   */
  private static final int LAYOUT_READERACTIVITY = 1;

  /**
   * These constants are private switch labels and nothing outside the class sees their values.
   * They may be renumbered freely, as long as each stays positive and distinct and matches the
   * value stored for it in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_READERAUDIOACTIVITY = 2;

  private static final int LAYOUT_READERAUTOPAYCHECKCOMP = 3;

  private static final int LAYOUT_READERAUTOPAYCHECKTTSCOMP = 4;

  private static final int LAYOUT_READERBATCHORDERDIALOGCOMP = 5;

  private static final int LAYOUT_READERBATCHORDERGEARITEMCOMP = 6;

  private static final int LAYOUT_READERBATCHORDERINVALIDGEARITEMCOMP = 7;

  private static final int LAYOUT_READERBATCHORDERRECHARGECOMP = 8;

  private static final int LAYOUT_READERBATCHUNLOCKDIALOGCOMP = 9;

  private static final int LAYOUT_READERBATCHUNLOCKGEARITEMCOMP = 10;

  private static final int LAYOUT_READERBATCHUNLOCKRECHARGECOMP = 11;

  private static final int LAYOUT_READERBLOCKVIEWSTORYINTRODUCE = 12;

  /**
   * The numbers follow the alphabetical order of the layout file names (reader_book_end_comp
   * before reader_book_end_continue_read_comp). This is a convention only: neither the sparse
   * table nor the switch depends on the order.
   */
  private static final int LAYOUT_READERBOOKENDCOMP = 13;

  private static final int LAYOUT_READERBOOKENDCONTINUEREADCOMP = 14;

  private static final int LAYOUT_READERBOOKENDGRIDITEM = 15;

  private static final int LAYOUT_READERBOOKENDRECOMMENDCOMP = 16;

  private static final int LAYOUT_READERBOOKENDSTATUSCOMP = 17;

  private static final int LAYOUT_READERBOTTOMADCOMP = 18;

  private static final int LAYOUT_READERCATALOGACTIVITY = 19;

  private static final int LAYOUT_READERCATALOGITEMCOMP = 20;

  private static final int LAYOUT_READERCATALOGITEMTTSCOMP = 21;

  private static final int LAYOUT_READERCATALOGTOPCOMP = 22;

  private static final int LAYOUT_READERCHAPTERENDBOOKCOMP = 23;

  private static final int LAYOUT_READERCHAPTERENDBOOKTAGCOMP = 24;

  private static final int LAYOUT_READERCHAPTERENDCOMP = 25;

  private static final int LAYOUT_READERCHAPTERENDSCORECOMP = 26;

  private static final int LAYOUT_READERCHAPTERENDTEXTLINKCOMP = 27;

  private static final int LAYOUT_READERCHAPTERINSERTPAGEADCOMP = 28;

  private static final int LAYOUT_READERCHAPTERPREVIEWORDERCOMP = 29;

  private static final int LAYOUT_READERCOMPAUDIOGUIDE = 30;

  private static final int LAYOUT_READERCOMPAUDIOWINDOW = 31;

  private static final int LAYOUT_READERCOMPBOOKCOVER = 32;

  private static final int LAYOUT_READERCOMPBOOKCOVERINFO = 33;

  private static final int LAYOUT_READERCOMPBOTTOMSTATUS = 34;

  private static final int LAYOUT_READERCOMPCHAPTERENDRECOMMEND = 35;

  private static final int LAYOUT_READERCOMPCHAPTERENDRECOMMENDBOOK = 36;

  private static final int LAYOUT_READERCOMPCHAPTERPREVIEWOVERLAY = 37;

  private static final int LAYOUT_READERCONFIRMPAYDIALOGCOMP = 38;

  private static final int LAYOUT_READERDIALOGBOOKCOVERDES = 39;

  private static final int LAYOUT_READERIAATASKBUBBLECARDCOMP = 40;

  private static final int LAYOUT_READERIAATASKPANELDIALOGCOMP = 41;

  /**
   * The regular main menu (42), the short main menu (61) and the tts main menu (77) are three
   * separate layouts, each with its own number, binding class and tag, so a view from one can
   * never be accepted under another's id.
   */
  private static final int LAYOUT_READERMAINMENUCOMP = 42;

  private static final int LAYOUT_READERMENUBGCOMP = 43;

  private static final int LAYOUT_READERMENUBGITEMCOMP = 44;

  private static final int LAYOUT_READERMENUBOTTOMTABCOMP = 45;

  private static final int LAYOUT_READERMENUFONTSIZECOMP = 46;

  private static final int LAYOUT_READERMENUSEEKBARCOMP = 47;

  private static final int LAYOUT_READERMENUSPEEDRATEDIALOGCOMP = 48;

  private static final int LAYOUT_READERMENUSWITCHCHAPTERCOMP = 49;

  private static final int LAYOUT_READERMENUTIMBRECOMP = 50;

  private static final int LAYOUT_READERMENUTITLECOMP = 51;

  private static final int LAYOUT_READERMENUTTSMOREDIALOGCOMP = 52;

  private static final int LAYOUT_READERMENUTTSTIMBREDIALOGCOMP = 53;

  private static final int LAYOUT_READERMENUTTSTIMBREITEMCOMP = 54;

  private static final int LAYOUT_READERMENUTTSTIMEITEMCOMP = 55;

  private static final int LAYOUT_READERMENUTURNPAGECOMP = 56;

  private static final int LAYOUT_READERMENUTURNPAGEITEMCOMP = 57;

  private static final int LAYOUT_READERPAYWAYCOMP = 58;

  private static final int LAYOUT_READERPAYWAYITEMCOMP = 59;

  private static final int LAYOUT_READERRECHARGECOMP = 60;

  /**
   * The short-menu family (61 to 67) parallels the regular menu layouts but uses separate binding
   * classes and tags. A view inflated from reader_menu_bg_comp is therefore rejected when it is
   * passed with reader_short_menu_bg_comp's id, even though the names overlap.
   */
  private static final int LAYOUT_READERSHORTMAINMENUCOMP = 61;

  private static final int LAYOUT_READERSHORTMENUBGCOMP = 62;

  private static final int LAYOUT_READERSHORTMENUBGITEMCOMP = 63;

  private static final int LAYOUT_READERSHORTMENUBOTTOMCONTROLCOMP = 64;

  private static final int LAYOUT_READERSHORTMENUFONTSIZECOMP = 65;

  private static final int LAYOUT_READERSHORTMENUSWITCHPROGRESSCOMP = 66;

  private static final int LAYOUT_READERSHORTMENUTITLECOMP = 67;

  private static final int LAYOUT_READERSINGLEORDERDIALOGCOMP = 68;

  private static final int LAYOUT_READERSTATUSCOMP = 69;

  private static final int LAYOUT_READERSTORYCATALOGDIALOG = 70;

  private static final int LAYOUT_READERSTORYCATALOGITEM = 71;

  private static final int LAYOUT_READERSTORYREFRESHFOOTER = 72;

  private static final int LAYOUT_READERSTORYREFRESHHEADER = 73;

  private static final int LAYOUT_READERTOPSTATUSCOMP = 74;

  private static final int LAYOUT_READERTTSBACKTOCURRENT = 75;

  private static final int LAYOUT_READERTTSCATALOGACTIVITY = 76;

  private static final int LAYOUT_READERTTSMAINMENUCOMP = 77;

  private static final int LAYOUT_READERTTSMENUTIMERDIALOGCOMP = 78;

  private static final int LAYOUT_READERTTSTITLECOMP = 79;

  /**
   * The plain VIP order dialog and its "_b" variant get separate numbers (80 and 81), so each
   * reaches its own case and its own binding class.
   */
  private static final int LAYOUT_READERVIPORDERDIALOGCOMP = 80;

  /**
   * The highest number, 81, matches the capacities passed to both lookup tables. A new layout
   * would take 82. Those capacities are only initial sizes: the containers grow past them rather
   * than refusing entries.
   */
  private static final int LAYOUT_READERVIPORDERDIALOGCOMPB = 81;

  /**
   * Translates an R.layout resource id, a large app-wide int, into the dense local number used as
   * a switch label. SparseIntArray keeps its keys sorted and looks them up by binary search, so
   * with 81 keys a lookup takes at most 7 probes. Being public and static, the same table serves
   * every instance. Inside this class it is written only by the static block below and only read
   * afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // The key is the resource id and the value is the local number. For example,
    // R.layout.reader_activity maps to 1, so getDataBinder called with that id takes the
    // LAYOUT_READERACTIVITY branch. Insertion order does not matter because the array sorts its
    // keys, but a second put for the same resource id would overwrite the first and send that
    // layout to the later constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_activity, LAYOUT_READERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_audio_activity, LAYOUT_READERAUDIOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_auto_pay_check_comp, LAYOUT_READERAUTOPAYCHECKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_auto_pay_check_tts_comp, LAYOUT_READERAUTOPAYCHECKTTSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_batch_order_dialog_comp, LAYOUT_READERBATCHORDERDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_batch_order_gear_item_comp, LAYOUT_READERBATCHORDERGEARITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_batch_order_invalid_gear_item_comp, LAYOUT_READERBATCHORDERINVALIDGEARITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_batch_order_recharge_comp, LAYOUT_READERBATCHORDERRECHARGECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_batch_unlock_dialog_comp, LAYOUT_READERBATCHUNLOCKDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_batch_unlock_gear_item_comp, LAYOUT_READERBATCHUNLOCKGEARITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_batch_unlock_recharge_comp, LAYOUT_READERBATCHUNLOCKRECHARGECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_blockview_story_introduce, LAYOUT_READERBLOCKVIEWSTORYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_book_end_comp, LAYOUT_READERBOOKENDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_book_end_continue_read_comp, LAYOUT_READERBOOKENDCONTINUEREADCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_book_end_grid_item, LAYOUT_READERBOOKENDGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_book_end_recommend_comp, LAYOUT_READERBOOKENDRECOMMENDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_book_end_status_comp, LAYOUT_READERBOOKENDSTATUSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_bottom_ad_comp, LAYOUT_READERBOTTOMADCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_catalog_activity, LAYOUT_READERCATALOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_catalog_item_comp, LAYOUT_READERCATALOGITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_catalog_item_tts_comp, LAYOUT_READERCATALOGITEMTTSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_catalog_top_comp, LAYOUT_READERCATALOGTOPCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_chapter_end_book_comp, LAYOUT_READERCHAPTERENDBOOKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_chapter_end_book_tag_comp, LAYOUT_READERCHAPTERENDBOOKTAGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_chapter_end_comp, LAYOUT_READERCHAPTERENDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_chapter_end_score_comp, LAYOUT_READERCHAPTERENDSCORECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_chapter_end_text_link_comp, LAYOUT_READERCHAPTERENDTEXTLINKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_chapter_insert_page_ad_comp, LAYOUT_READERCHAPTERINSERTPAGEADCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_chapter_preview_order_comp, LAYOUT_READERCHAPTERPREVIEWORDERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_comp_audio_guide, LAYOUT_READERCOMPAUDIOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_comp_audio_window, LAYOUT_READERCOMPAUDIOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_comp_book_cover, LAYOUT_READERCOMPBOOKCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_comp_book_cover_info, LAYOUT_READERCOMPBOOKCOVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_comp_bottom_status, LAYOUT_READERCOMPBOTTOMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_comp_chapter_end_recommend, LAYOUT_READERCOMPCHAPTERENDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_comp_chapter_end_recommend_book, LAYOUT_READERCOMPCHAPTERENDRECOMMENDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_comp_chapter_preview_overlay, LAYOUT_READERCOMPCHAPTERPREVIEWOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_confirm_pay_dialog_comp, LAYOUT_READERCONFIRMPAYDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_dialog_book_cover_des, LAYOUT_READERDIALOGBOOKCOVERDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_iaa_task_bubble_card_comp, LAYOUT_READERIAATASKBUBBLECARDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_iaa_task_panel_dialog_comp, LAYOUT_READERIAATASKPANELDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_main_menu_comp, LAYOUT_READERMAINMENUCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_bg_comp, LAYOUT_READERMENUBGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_bg_item_comp, LAYOUT_READERMENUBGITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_bottom_tab_comp, LAYOUT_READERMENUBOTTOMTABCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_font_size_comp, LAYOUT_READERMENUFONTSIZECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_seekbar_comp, LAYOUT_READERMENUSEEKBARCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_speed_rate_dialog_comp, LAYOUT_READERMENUSPEEDRATEDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_switch_chapter_comp, LAYOUT_READERMENUSWITCHCHAPTERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_timbre_comp, LAYOUT_READERMENUTIMBRECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_title_comp, LAYOUT_READERMENUTITLECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_tts_more_dialog_comp, LAYOUT_READERMENUTTSMOREDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_tts_timbre_dialog_comp, LAYOUT_READERMENUTTSTIMBREDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_tts_timbre_item_comp, LAYOUT_READERMENUTTSTIMBREITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_tts_time_item_comp, LAYOUT_READERMENUTTSTIMEITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_turn_page_comp, LAYOUT_READERMENUTURNPAGECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_menu_turn_page_item_comp, LAYOUT_READERMENUTURNPAGEITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_pay_way_comp, LAYOUT_READERPAYWAYCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_pay_way_item_comp, LAYOUT_READERPAYWAYITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_recharge_comp, LAYOUT_READERRECHARGECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_short_main_menu_comp, LAYOUT_READERSHORTMAINMENUCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_short_menu_bg_comp, LAYOUT_READERSHORTMENUBGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_short_menu_bg_item_comp, LAYOUT_READERSHORTMENUBGITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_short_menu_bottom_control_comp, LAYOUT_READERSHORTMENUBOTTOMCONTROLCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_short_menu_font_size_comp, LAYOUT_READERSHORTMENUFONTSIZECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_short_menu_switch_progress_comp, LAYOUT_READERSHORTMENUSWITCHPROGRESSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_short_menu_title_comp, LAYOUT_READERSHORTMENUTITLECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_single_order_dialog_comp, LAYOUT_READERSINGLEORDERDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_status_comp, LAYOUT_READERSTATUSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_story_catalog_dialog, LAYOUT_READERSTORYCATALOGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_story_catalog_item, LAYOUT_READERSTORYCATALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_story_refresh_footer, LAYOUT_READERSTORYREFRESHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_story_refresh_header, LAYOUT_READERSTORYREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_top_status_comp, LAYOUT_READERTOPSTATUSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_tts_back_to_current, LAYOUT_READERTTSBACKTOCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_tts_catalog_activity, LAYOUT_READERTTSCATALOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_tts_main_menu_comp, LAYOUT_READERTTSMAINMENUCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_tts_menu_timer_dialog_comp, LAYOUT_READERTTSMENUTIMERDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_tts_title_comp, LAYOUT_READERTTSTITLECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_vip_order_dialog_comp, LAYOUT_READERVIPORDERDIALOGCOMP);
    // After this entry all 81 resource ids are present. A layout left out of this block is never
    // bound here, even if it has a case below, because both overloads stop at the
    // localizedLayoutId > 0 test.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.reader.R.layout.reader_vip_order_dialog_comp_b, LAYOUT_READERVIPORDERDIALOGCOMPB);
  }

  /**
   * Binds a single inflated root view in three steps. It maps the resource id to a local number
   * through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the one string this layout
   * accepts, and constructs the matching binding class, passing the component through unchanged.
   * Null means the id belongs to no layout of this module. An exception means the id is known but
   * the view does not carry the expected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layoutId of R.layout.reader_menu_title_comp gives 51, so control reaches case
    // LAYOUT_READERMENUTITLECOMP; an id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping everything on 0 means the tag is never read for foreign layouts. A view from
    // another module that has no tag therefore returns null here instead of throwing.
    if(localizedLayoutId > 0) {
      // Only the root view passed in is inspected; the tags of its descendants play no part in
      // choosing a branch.
      final Object tag = view.getTag();
      // A known layout with a null tag fails before any case is chosen, since every branch below
      // needs a tag to compare against. This failure is a plain RuntimeException, while tag
      // mismatches inside the cases throw IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 81 local numbers have a case here, and every case body either returns or throws. No
      // case falls through into the next one, and the braces only scope each body.
      switch(localizedLayoutId) {
        // The comparison is written as "literal".equals(tag). A tag that is not a String, or is a
        // different String, simply fails the test without a ClassCastException, and the branch
        // then throws IllegalArgumentException naming the tag it received.
        case  LAYOUT_READERACTIVITY: {
          if ("layout/reader_activity_0".equals(tag)) {
            // reader_activity's binding is constructed from the root View itself. Many other
            // branches pass a one-element View array instead; which form a branch uses depends
            // only on the binding class.
            return new ReaderActivityBindingImpl(component, view);
          }
          // The message quotes the layout name and the actual tag. For example, a view tagged
          // "layout/reader_audio_activity_0" passed with reader_activity's id produces "The tag
          // for reader_activity is invalid. Received: layout/reader_audio_activity_0".
          throw new IllegalArgumentException("The tag for reader_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_READERAUDIOACTIVITY: {
          if ("layout/reader_audio_activity_0".equals(tag)) {
            return new ReaderAudioActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_audio_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_READERAUTOPAYCHECKCOMP: {
          if ("layout/reader_auto_pay_check_comp_0".equals(tag)) {
            // This binding class is constructed from a View array, so the lone root is wrapped in
            // a one-element array. The array overload below builds the same class from the
            // caller's own array, so both entry points end in the same binding type.
            return new ReaderAutoPayCheckCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_auto_pay_check_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERAUTOPAYCHECKTTSCOMP: {
          // This tag differs from the previous layout's only by "_tts". Because equals compares
          // the whole string, a view tagged for the plain auto-pay layout never passes this check,
          // and the reverse holds in the previous case.
          if ("layout/reader_auto_pay_check_tts_comp_0".equals(tag)) {
            return new ReaderAutoPayCheckTtsCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_auto_pay_check_tts_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERDIALOGCOMP: {
          // The comparison covers the full string, including the "layout/" prefix and the "_0"
          // suffix. A tag missing either part is rejected even when the layout name inside it is
          // right.
          if ("layout/reader_batch_order_dialog_comp_0".equals(tag)) {
            return new ReaderBatchOrderDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERGEARITEMCOMP: {
          if ("layout/reader_batch_order_gear_item_comp_0".equals(tag)) {
            // The gear-item row gets its own binding class, separate from the batch order dialog
            // above. The row and the dialog are told apart only by layout id and tag, never by the
            // view's contents.
            return new ReaderBatchOrderGearItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_gear_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERINVALIDGEARITEMCOMP: {
          if ("layout/reader_batch_order_invalid_gear_item_comp_0".equals(tag)) {
            // The invalid-gear variant has a binding class distinct from the ordinary gear item
            // two cases up. The two are separated only by their ids and by the "invalid_" part of
            // their tags.
            return new ReaderBatchOrderInvalidGearItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_invalid_gear_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERRECHARGECOMP: {
          if ("layout/reader_batch_order_recharge_comp_0".equals(tag)) {
            return new ReaderBatchOrderRechargeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKDIALOGCOMP: {
          // The batch-unlock layouts (9 to 11) are separate from the batch-order ones (5 to 8). A
          // view inflated from a batch-order layout but passed with a batch-unlock id fails this
          // check and throws.
          if ("layout/reader_batch_unlock_dialog_comp_0".equals(tag)) {
            return new ReaderBatchUnlockDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKGEARITEMCOMP: {
          if ("layout/reader_batch_unlock_gear_item_comp_0".equals(tag)) {
            return new ReaderBatchUnlockGearItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_gear_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKRECHARGECOMP: {
          if ("layout/reader_batch_unlock_recharge_comp_0".equals(tag)) {
            return new ReaderBatchUnlockRechargeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBLOCKVIEWSTORYINTRODUCE: {
          if ("layout/reader_blockview_story_introduce_0".equals(tag)) {
            // Like reader_activity, this binding is constructed from the root View directly. This
            // layout has no case in the array overload, so it can be bound only through this
            // method.
            return new ReaderBlockviewStoryIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_blockview_story_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDCOMP: {
          if ("layout/reader_book_end_comp_0".equals(tag)) {
            // reader_book_end_comp shares its leading name with four other layouts (continue_read,
            // grid_item, recommend, status). Exact equality keeps a view tagged for any of them
            // from being accepted here.
            return new ReaderBookEndCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_book_end_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDCONTINUEREADCOMP: {
          if ("layout/reader_book_end_continue_read_comp_0".equals(tag)) {
            return new ReaderBookEndContinueReadCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_book_end_continue_read_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDGRIDITEM: {
          if ("layout/reader_book_end_grid_item_0".equals(tag)) {
            // The grid item is built here from a wrapped single view and in the array overload
            // from the caller's array. Both paths therefore return the same binding class for this
            // layout.
            return new ReaderBookEndGridItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_book_end_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDRECOMMENDCOMP: {
          if ("layout/reader_book_end_recommend_comp_0".equals(tag)) {
            // Unlike its book-end neighbours, the recommend component is constructed from the lone
            // view. It has no case in the array overload.
            return new ReaderBookEndRecommendCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_recommend_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDSTATUSCOMP: {
          if ("layout/reader_book_end_status_comp_0".equals(tag)) {
            return new ReaderBookEndStatusCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_book_end_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOTTOMADCOMP: {
          if ("layout/reader_bottom_ad_comp_0".equals(tag)) {
            // Ad layouts such as this bottom ad (18) and the insert-page ad (28) follow the same
            // wrapped-array pattern. The mapper treats them no differently from any other layout.
            return new ReaderBottomAdCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_bottom_ad_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGACTIVITY: {
          if ("layout/reader_catalog_activity_0".equals(tag)) {
            // The catalog screen is built from a single root view. Its rows,
            // reader_catalog_item_comp and the tts row, are built from arrays and also appear in
            // the array overload. Numbers 19 to 22 keep this family together.
            return new ReaderCatalogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGITEMCOMP: {
          if ("layout/reader_catalog_item_comp_0".equals(tag)) {
            return new ReaderCatalogItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_catalog_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGITEMTTSCOMP: {
          if ("layout/reader_catalog_item_tts_comp_0".equals(tag)) {
            // The tts catalog row has a binding class separate from the plain row above. Passing a
            // plain-row view with this id throws, because the tags differ by "_tts".
            return new ReaderCatalogItemTtsCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_catalog_item_tts_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGTOPCOMP: {
          if ("layout/reader_catalog_top_comp_0".equals(tag)) {
            return new ReaderCatalogTopCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_catalog_top_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDBOOKCOMP: {
          if ("layout/reader_chapter_end_book_comp_0".equals(tag)) {
            // The chapter-end book component is constructed from the view itself. Its tag
            // sub-component in the next case uses the array form, so the two are bound through
            // different constructor shapes.
            return new ReaderChapterEndBookCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_book_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDBOOKTAGCOMP: {
          if ("layout/reader_chapter_end_book_tag_comp_0".equals(tag)) {
            // reader_chapter_end_book_tag_comp extends the previous layout's name with "_tag".
            // Full-string equality stops either layout's view from being accepted under the
            // other's id.
            return new ReaderChapterEndBookTagCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_book_tag_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDCOMP: {
          if ("layout/reader_chapter_end_comp_0".equals(tag)) {
            return new ReaderChapterEndCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDSCORECOMP: {
          if ("layout/reader_chapter_end_score_comp_0".equals(tag)) {
            return new ReaderChapterEndScoreCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_score_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDTEXTLINKCOMP: {
          if ("layout/reader_chapter_end_text_link_comp_0".equals(tag)) {
            return new ReaderChapterEndTextLinkCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_text_link_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERINSERTPAGEADCOMP: {
          if ("layout/reader_chapter_insert_page_ad_comp_0".equals(tag)) {
            return new ReaderChapterInsertPageAdCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_insert_page_ad_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERPREVIEWORDERCOMP: {
          if ("layout/reader_chapter_preview_order_comp_0".equals(tag)) {
            return new ReaderChapterPreviewOrderCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_chapter_preview_order_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPAUDIOGUIDE: {
          if ("layout/reader_comp_audio_guide_0".equals(tag)) {
            return new ReaderCompAudioGuideBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_comp_audio_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPAUDIOWINDOW: {
          if ("layout/reader_comp_audio_window_0".equals(tag)) {
            return new ReaderCompAudioWindowBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_comp_audio_window is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPBOOKCOVER: {
          if ("layout/reader_comp_book_cover_0".equals(tag)) {
            // reader_comp_book_cover is built from the lone view, while
            // reader_comp_book_cover_info in the next case goes through the array form. One name
            // extends the other, but the full-string check keeps them apart.
            return new ReaderCompBookCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_comp_book_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPBOOKCOVERINFO: {
          if ("layout/reader_comp_book_cover_info_0".equals(tag)) {
            return new ReaderCompBookCoverInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_comp_book_cover_info is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPBOTTOMSTATUS: {
          if ("layout/reader_comp_bottom_status_0".equals(tag)) {
            return new ReaderCompBottomStatusBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_comp_bottom_status is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPCHAPTERENDRECOMMEND: {
          if ("layout/reader_comp_chapter_end_recommend_0".equals(tag)) {
            // The chapter-end recommend container is constructed from the single view and has no
            // case in the array overload. Its recommend-book child in the next case has cases in
            // both overloads.
            return new ReaderCompChapterEndRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_comp_chapter_end_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPCHAPTERENDRECOMMENDBOOK: {
          if ("layout/reader_comp_chapter_end_recommend_book_0".equals(tag)) {
            return new ReaderCompChapterEndRecommendBookBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_comp_chapter_end_recommend_book is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPCHAPTERPREVIEWOVERLAY: {
          if ("layout/reader_comp_chapter_preview_overlay_0".equals(tag)) {
            return new ReaderCompChapterPreviewOverlayBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_comp_chapter_preview_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCONFIRMPAYDIALOGCOMP: {
          if ("layout/reader_confirm_pay_dialog_comp_0".equals(tag)) {
            return new ReaderConfirmPayDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_confirm_pay_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERDIALOGBOOKCOVERDES: {
          if ("layout/reader_dialog_book_cover_des_0".equals(tag)) {
            return new ReaderDialogBookCoverDesBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_dialog_book_cover_des is invalid. Received: " + tag);
        }
        case  LAYOUT_READERIAATASKBUBBLECARDCOMP: {
          if ("layout/reader_iaa_task_bubble_card_comp_0".equals(tag)) {
            return new ReaderIaaTaskBubbleCardCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_iaa_task_bubble_card_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERIAATASKPANELDIALOGCOMP: {
          if ("layout/reader_iaa_task_panel_dialog_comp_0".equals(tag)) {
            return new ReaderIaaTaskPanelDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_iaa_task_panel_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMAINMENUCOMP: {
          if ("layout/reader_main_menu_comp_0".equals(tag)) {
            // This branch builds the main menu from the root View. The tts main menu further down
            // uses the wrapped array instead, and only the tts one also has a case in the array
            // overload.
            return new ReaderMainMenuCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_main_menu_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBGCOMP: {
          if ("layout/reader_menu_bg_comp_0".equals(tag)) {
            // reader_menu_bg_comp and reader_short_menu_bg_comp share most of their name. Each is
            // matched by its own complete tag, so neither can be bound with the other's id.
            return new ReaderMenuBgCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBGITEMCOMP: {
          if ("layout/reader_menu_bg_item_comp_0".equals(tag)) {
            return new ReaderMenuBgItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBOTTOMTABCOMP: {
          if ("layout/reader_menu_bottom_tab_comp_0".equals(tag)) {
            return new ReaderMenuBottomTabCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_bottom_tab_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUFONTSIZECOMP: {
          if ("layout/reader_menu_font_size_comp_0".equals(tag)) {
            return new ReaderMenuFontSizeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_font_size_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSEEKBARCOMP: {
          if ("layout/reader_menu_seekbar_comp_0".equals(tag)) {
            return new ReaderMenuSeekbarCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_seekbar_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSPEEDRATEDIALOGCOMP: {
          if ("layout/reader_menu_speed_rate_dialog_comp_0".equals(tag)) {
            // The speed-rate dialog follows the array pattern. Its tag is the full "layout/..._0"
            // form of its own layout name, with no sharing between dialogs.
            return new ReaderMenuSpeedRateDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_speed_rate_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSWITCHCHAPTERCOMP: {
          if ("layout/reader_menu_switch_chapter_comp_0".equals(tag)) {
            return new ReaderMenuSwitchChapterCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_switch_chapter_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTIMBRECOMP: {
          if ("layout/reader_menu_timbre_comp_0".equals(tag)) {
            return new ReaderMenuTimbreCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_timbre_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTITLECOMP: {
          if ("layout/reader_menu_title_comp_0".equals(tag)) {
            return new ReaderMenuTitleCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSMOREDIALOGCOMP: {
          if ("layout/reader_menu_tts_more_dialog_comp_0".equals(tag)) {
            return new ReaderMenuTtsMoreDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_more_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSTIMBREDIALOGCOMP: {
          if ("layout/reader_menu_tts_timbre_dialog_comp_0".equals(tag)) {
            return new ReaderMenuTtsTimbreDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_timbre_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSTIMBREITEMCOMP: {
          if ("layout/reader_menu_tts_timbre_item_comp_0".equals(tag)) {
            // The two tts rows, the timbre item here and the time item in the next case, are
            // constructed from the single view. The timbre dialog above uses the array form, so
            // the dialog and its rows reach their bindings through different constructors.
            return new ReaderMenuTtsTimbreItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_timbre_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSTIMEITEMCOMP: {
          if ("layout/reader_menu_tts_time_item_comp_0".equals(tag)) {
            return new ReaderMenuTtsTimeItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_time_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTURNPAGECOMP: {
          if ("layout/reader_menu_turn_page_comp_0".equals(tag)) {
            return new ReaderMenuTurnPageCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTURNPAGEITEMCOMP: {
          if ("layout/reader_menu_turn_page_item_comp_0".equals(tag)) {
            // Both turn-page layouts, the panel (56) and its item (57), use the array form, so
            // each can be bound through either overload.
            return new ReaderMenuTurnPageItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERPAYWAYCOMP: {
          if ("layout/reader_pay_way_comp_0".equals(tag)) {
            return new ReaderPayWayCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_pay_way_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERPAYWAYITEMCOMP: {
          if ("layout/reader_pay_way_item_comp_0".equals(tag)) {
            // The pay-way row is built from the lone view, while the pay-way panel in the previous
            // case is built from an array. The row has no case in the array overload.
            return new ReaderPayWayItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_pay_way_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERRECHARGECOMP: {
          if ("layout/reader_recharge_comp_0".equals(tag)) {
            return new ReaderRechargeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMAINMENUCOMP: {
          if ("layout/reader_short_main_menu_comp_0".equals(tag)) {
            // The short main menu is one of the layouts constructed from the view itself. Calling
            // the array overload with its id falls out of that switch and returns null.
            return new ReaderShortMainMenuCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_short_main_menu_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUBGCOMP: {
          if ("layout/reader_short_menu_bg_comp_0".equals(tag)) {
            return new ReaderShortMenuBgCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bg_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUBGITEMCOMP: {
          if ("layout/reader_short_menu_bg_item_comp_0".equals(tag)) {
            return new ReaderShortMenuBgItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bg_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUBOTTOMCONTROLCOMP: {
          if ("layout/reader_short_menu_bottom_control_comp_0".equals(tag)) {
            return new ReaderShortMenuBottomControlCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bottom_control_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUFONTSIZECOMP: {
          if ("layout/reader_short_menu_font_size_comp_0".equals(tag)) {
            return new ReaderShortMenuFontSizeCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_font_size_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUSWITCHPROGRESSCOMP: {
          if ("layout/reader_short_menu_switch_progress_comp_0".equals(tag)) {
            return new ReaderShortMenuSwitchProgressCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_switch_progress_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUTITLECOMP: {
          if ("layout/reader_short_menu_title_comp_0".equals(tag)) {
            return new ReaderShortMenuTitleCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSINGLEORDERDIALOGCOMP: {
          if ("layout/reader_single_order_dialog_comp_0".equals(tag)) {
            return new ReaderSingleOrderDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_single_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTATUSCOMP: {
          if ("layout/reader_status_comp_0".equals(tag)) {
            // reader_status_comp, reader_top_status_comp (74) and reader_comp_bottom_status (34)
            // are separate layouts. Of these, only this one is constructed from the lone view; the
            // other two use arrays.
            return new ReaderStatusCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTORYCATALOGDIALOG: {
          if ("layout/reader_story_catalog_dialog_0".equals(tag)) {
            return new ReaderStoryCatalogDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_story_catalog_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTORYCATALOGITEM: {
          if ("layout/reader_story_catalog_item_0".equals(tag)) {
            return new ReaderStoryCatalogItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_story_catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTORYREFRESHFOOTER: {
          if ("layout/reader_story_refresh_footer_0".equals(tag)) {
            // The refresh footer and the refresh header in the next case both build from the
            // single view. Neither has a case in the array overload.
            return new ReaderStoryRefreshFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_story_refresh_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTORYREFRESHHEADER: {
          if ("layout/reader_story_refresh_header_0".equals(tag)) {
            return new ReaderStoryRefreshHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_story_refresh_header is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTOPSTATUSCOMP: {
          if ("layout/reader_top_status_comp_0".equals(tag)) {
            return new ReaderTopStatusCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_top_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSBACKTOCURRENT: {
          if ("layout/reader_tts_back_to_current_0".equals(tag)) {
            return new ReaderTtsBackToCurrentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_tts_back_to_current is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSCATALOGACTIVITY: {
          if ("layout/reader_tts_catalog_activity_0".equals(tag)) {
            // The tts catalog screen mirrors the catalog screen at 19: it is built from one root
            // view and has no array-overload case.
            return new ReaderTtsCatalogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_tts_catalog_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSMAINMENUCOMP: {
          if ("layout/reader_tts_main_menu_comp_0".equals(tag)) {
            // The tts main menu is wrapped into an array here, unlike the regular and short main
            // menus, which take the view directly.
            return new ReaderTtsMainMenuCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_tts_main_menu_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSMENUTIMERDIALOGCOMP: {
          if ("layout/reader_tts_menu_timer_dialog_comp_0".equals(tag)) {
            return new ReaderTtsMenuTimerDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_tts_menu_timer_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSTITLECOMP: {
          if ("layout/reader_tts_title_comp_0".equals(tag)) {
            return new ReaderTtsTitleCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_tts_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERVIPORDERDIALOGCOMP: {
          if ("layout/reader_vip_order_dialog_comp_0".equals(tag)) {
            // reader_vip_order_dialog_comp and its "_b" variant in the next case map to different
            // binding classes. Their tags differ only by "_b" before "_0", and equality makes each
            // reject the other.
            return new ReaderVipOrderDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for reader_vip_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERVIPORDERDIALOGCOMPB: {
          if ("layout/reader_vip_order_dialog_comp_b_0".equals(tag)) {
            return new ReaderVipOrderDialogCompBBindingImpl(component, new View[]{view});
          }
          // This is the last case. A view passed with the "_b" layout's id but tagged for the
          // plain VIP dialog ends up here and throws.
          throw new IllegalArgumentException("The tag for reader_vip_order_dialog_comp_b is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the resource id mapped to 0, meaning it is not one of this
    // module's layouts; every known id returns or throws inside the switch. Returning null instead
    // of throwing lets a caller that combines several mappers move on to the next one.
    return null;
  }

  /**
   * Binds a layout whose root is given as several views, reading the tag from the first view only.
   * The flow matches the single-view overload: resource id to local number, tag check, then
   * construction with the whole array handed to the binding class unchanged. Only layouts built
   * from arrays have cases here. A known layout without a case, such as reader_activity, falls out
   * of the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, because there is no first view to take
    // a tag from. The views[0] access below depends on this check.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same table the single-view path uses, so a given layout id always maps to the
    // same local number in both overloads.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] decides the branch. The tags of the other views are neither read nor checked
      // here, so the tagged root has to be the first element.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null tag fails with the same exception type and message as in the single-view
        // overload, so callers can handle both paths alike.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // For example, a two-view array whose first view is tagged
        // "layout/reader_auto_pay_check_comp_0", passed with this layout's id, lands here and
        // builds the binding from both views. If views[0] carried the tts variant's tag instead,
        // the exception below would fire.
        case  LAYOUT_READERAUTOPAYCHECKCOMP: {
          if ("layout/reader_auto_pay_check_comp_0".equals(tag)) {
            return new ReaderAutoPayCheckCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_auto_pay_check_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERAUTOPAYCHECKTTSCOMP: {
          if ("layout/reader_auto_pay_check_tts_comp_0".equals(tag)) {
            return new ReaderAutoPayCheckTtsCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_auto_pay_check_tts_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERDIALOGCOMP: {
          if ("layout/reader_batch_order_dialog_comp_0".equals(tag)) {
            // The batch order dialog is built from the caller's own array here. In the single-view
            // overload it is built from a one-element array holding the root.
            return new ReaderBatchOrderDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHORDERRECHARGECOMP: {
          if ("layout/reader_batch_order_recharge_comp_0".equals(tag)) {
            return new ReaderBatchOrderRechargeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_order_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKDIALOGCOMP: {
          if ("layout/reader_batch_unlock_dialog_comp_0".equals(tag)) {
            return new ReaderBatchUnlockDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBATCHUNLOCKRECHARGECOMP: {
          if ("layout/reader_batch_unlock_recharge_comp_0".equals(tag)) {
            return new ReaderBatchUnlockRechargeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_batch_unlock_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDCOMP: {
          if ("layout/reader_book_end_comp_0".equals(tag)) {
            return new ReaderBookEndCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDCONTINUEREADCOMP: {
          if ("layout/reader_book_end_continue_read_comp_0".equals(tag)) {
            return new ReaderBookEndContinueReadCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_continue_read_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDGRIDITEM: {
          if ("layout/reader_book_end_grid_item_0".equals(tag)) {
            // This is the same binding class the single-view overload creates for the grid item,
            // so callers get one type whichever overload they use.
            return new ReaderBookEndGridItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOOKENDSTATUSCOMP: {
          if ("layout/reader_book_end_status_comp_0".equals(tag)) {
            return new ReaderBookEndStatusCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_book_end_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERBOTTOMADCOMP: {
          if ("layout/reader_bottom_ad_comp_0".equals(tag)) {
            return new ReaderBottomAdCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_bottom_ad_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGITEMCOMP: {
          if ("layout/reader_catalog_item_comp_0".equals(tag)) {
            // Of the catalog family, only the two row layouts and the top component have cases
            // here. The catalog screen (19) returns null through this overload.
            return new ReaderCatalogItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGITEMTTSCOMP: {
          if ("layout/reader_catalog_item_tts_comp_0".equals(tag)) {
            return new ReaderCatalogItemTtsCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_item_tts_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCATALOGTOPCOMP: {
          if ("layout/reader_catalog_top_comp_0".equals(tag)) {
            return new ReaderCatalogTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_catalog_top_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDBOOKTAGCOMP: {
          if ("layout/reader_chapter_end_book_tag_comp_0".equals(tag)) {
            return new ReaderChapterEndBookTagCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_book_tag_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDCOMP: {
          if ("layout/reader_chapter_end_comp_0".equals(tag)) {
            return new ReaderChapterEndCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDSCORECOMP: {
          if ("layout/reader_chapter_end_score_comp_0".equals(tag)) {
            return new ReaderChapterEndScoreCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_score_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERENDTEXTLINKCOMP: {
          if ("layout/reader_chapter_end_text_link_comp_0".equals(tag)) {
            return new ReaderChapterEndTextLinkCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_end_text_link_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERINSERTPAGEADCOMP: {
          if ("layout/reader_chapter_insert_page_ad_comp_0".equals(tag)) {
            return new ReaderChapterInsertPageAdCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_insert_page_ad_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCHAPTERPREVIEWORDERCOMP: {
          if ("layout/reader_chapter_preview_order_comp_0".equals(tag)) {
            return new ReaderChapterPreviewOrderCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_chapter_preview_order_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPAUDIOGUIDE: {
          if ("layout/reader_comp_audio_guide_0".equals(tag)) {
            return new ReaderCompAudioGuideBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_audio_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPAUDIOWINDOW: {
          if ("layout/reader_comp_audio_window_0".equals(tag)) {
            return new ReaderCompAudioWindowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_audio_window is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPBOOKCOVERINFO: {
          if ("layout/reader_comp_book_cover_info_0".equals(tag)) {
            return new ReaderCompBookCoverInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_book_cover_info is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPBOTTOMSTATUS: {
          if ("layout/reader_comp_bottom_status_0".equals(tag)) {
            return new ReaderCompBottomStatusBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_bottom_status is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPCHAPTERENDRECOMMENDBOOK: {
          if ("layout/reader_comp_chapter_end_recommend_book_0".equals(tag)) {
            // Only the recommend-book layout has a case here. Its container,
            // reader_comp_chapter_end_recommend, is single-view only and returns null through this
            // overload.
            return new ReaderCompChapterEndRecommendBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_chapter_end_recommend_book is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOMPCHAPTERPREVIEWOVERLAY: {
          if ("layout/reader_comp_chapter_preview_overlay_0".equals(tag)) {
            return new ReaderCompChapterPreviewOverlayBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_comp_chapter_preview_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCONFIRMPAYDIALOGCOMP: {
          if ("layout/reader_confirm_pay_dialog_comp_0".equals(tag)) {
            return new ReaderConfirmPayDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_confirm_pay_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERDIALOGBOOKCOVERDES: {
          if ("layout/reader_dialog_book_cover_des_0".equals(tag)) {
            return new ReaderDialogBookCoverDesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_dialog_book_cover_des is invalid. Received: " + tag);
        }
        case  LAYOUT_READERIAATASKBUBBLECARDCOMP: {
          if ("layout/reader_iaa_task_bubble_card_comp_0".equals(tag)) {
            return new ReaderIaaTaskBubbleCardCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_iaa_task_bubble_card_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERIAATASKPANELDIALOGCOMP: {
          if ("layout/reader_iaa_task_panel_dialog_comp_0".equals(tag)) {
            return new ReaderIaaTaskPanelDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_iaa_task_panel_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBGCOMP: {
          if ("layout/reader_menu_bg_comp_0".equals(tag)) {
            // The regular background panel (43) and the short one (62) both appear in this switch,
            // each under its own exact tag.
            return new ReaderMenuBgCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBGITEMCOMP: {
          if ("layout/reader_menu_bg_item_comp_0".equals(tag)) {
            return new ReaderMenuBgItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_bg_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUBOTTOMTABCOMP: {
          if ("layout/reader_menu_bottom_tab_comp_0".equals(tag)) {
            return new ReaderMenuBottomTabCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_bottom_tab_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUFONTSIZECOMP: {
          if ("layout/reader_menu_font_size_comp_0".equals(tag)) {
            return new ReaderMenuFontSizeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_font_size_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSEEKBARCOMP: {
          if ("layout/reader_menu_seekbar_comp_0".equals(tag)) {
            return new ReaderMenuSeekbarCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_seekbar_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSPEEDRATEDIALOGCOMP: {
          if ("layout/reader_menu_speed_rate_dialog_comp_0".equals(tag)) {
            return new ReaderMenuSpeedRateDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_speed_rate_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUSWITCHCHAPTERCOMP: {
          if ("layout/reader_menu_switch_chapter_comp_0".equals(tag)) {
            return new ReaderMenuSwitchChapterCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_switch_chapter_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTIMBRECOMP: {
          if ("layout/reader_menu_timbre_comp_0".equals(tag)) {
            return new ReaderMenuTimbreCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_timbre_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTITLECOMP: {
          if ("layout/reader_menu_title_comp_0".equals(tag)) {
            return new ReaderMenuTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSMOREDIALOGCOMP: {
          if ("layout/reader_menu_tts_more_dialog_comp_0".equals(tag)) {
            return new ReaderMenuTtsMoreDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_more_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTTSTIMBREDIALOGCOMP: {
          if ("layout/reader_menu_tts_timbre_dialog_comp_0".equals(tag)) {
            // Of the tts menu layouts, the more-dialog (52) and the timbre dialog (53) have cases
            // here. The timbre and time item rows (54, 55) do not, so they return null from this
            // overload.
            return new ReaderMenuTtsTimbreDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_tts_timbre_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTURNPAGECOMP: {
          if ("layout/reader_menu_turn_page_comp_0".equals(tag)) {
            // Both turn-page layouts (56 and 57) are present, matching their array construction in
            // the single-view overload.
            return new ReaderMenuTurnPageCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERMENUTURNPAGEITEMCOMP: {
          if ("layout/reader_menu_turn_page_item_comp_0".equals(tag)) {
            return new ReaderMenuTurnPageItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_menu_turn_page_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERPAYWAYCOMP: {
          if ("layout/reader_pay_way_comp_0".equals(tag)) {
            return new ReaderPayWayCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_pay_way_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERRECHARGECOMP: {
          if ("layout/reader_recharge_comp_0".equals(tag)) {
            return new ReaderRechargeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_recharge_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUBGCOMP: {
          if ("layout/reader_short_menu_bg_comp_0".equals(tag)) {
            return new ReaderShortMenuBgCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bg_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUBGITEMCOMP: {
          if ("layout/reader_short_menu_bg_item_comp_0".equals(tag)) {
            return new ReaderShortMenuBgItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bg_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUBOTTOMCONTROLCOMP: {
          if ("layout/reader_short_menu_bottom_control_comp_0".equals(tag)) {
            return new ReaderShortMenuBottomControlCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_bottom_control_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUFONTSIZECOMP: {
          if ("layout/reader_short_menu_font_size_comp_0".equals(tag)) {
            return new ReaderShortMenuFontSizeCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_font_size_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUSWITCHPROGRESSCOMP: {
          if ("layout/reader_short_menu_switch_progress_comp_0".equals(tag)) {
            return new ReaderShortMenuSwitchProgressCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_switch_progress_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSHORTMENUTITLECOMP: {
          if ("layout/reader_short_menu_title_comp_0".equals(tag)) {
            return new ReaderShortMenuTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_short_menu_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSINGLEORDERDIALOGCOMP: {
          if ("layout/reader_single_order_dialog_comp_0".equals(tag)) {
            // The single (68), batch (5) and VIP (80, 81) order dialogs all have cases in this
            // switch, so each can be bound from several roots.
            return new ReaderSingleOrderDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_single_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTORYCATALOGDIALOG: {
          if ("layout/reader_story_catalog_dialog_0".equals(tag)) {
            return new ReaderStoryCatalogDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_story_catalog_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSTORYCATALOGITEM: {
          if ("layout/reader_story_catalog_item_0".equals(tag)) {
            return new ReaderStoryCatalogItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_story_catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTOPSTATUSCOMP: {
          if ("layout/reader_top_status_comp_0".equals(tag)) {
            // The top status bar has a case here, but reader_status_comp (69) does not, even
            // though both have "status" in their names.
            return new ReaderTopStatusCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_top_status_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSBACKTOCURRENT: {
          if ("layout/reader_tts_back_to_current_0".equals(tag)) {
            return new ReaderTtsBackToCurrentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_tts_back_to_current is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSMAINMENUCOMP: {
          if ("layout/reader_tts_main_menu_comp_0".equals(tag)) {
            // The tts main menu is the only main-menu layout with a case in this switch.
            return new ReaderTtsMainMenuCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_tts_main_menu_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSMENUTIMERDIALOGCOMP: {
          if ("layout/reader_tts_menu_timer_dialog_comp_0".equals(tag)) {
            return new ReaderTtsMenuTimerDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_tts_menu_timer_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERTTSTITLECOMP: {
          if ("layout/reader_tts_title_comp_0".equals(tag)) {
            return new ReaderTtsTitleCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_tts_title_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERVIPORDERDIALOGCOMP: {
          if ("layout/reader_vip_order_dialog_comp_0".equals(tag)) {
            return new ReaderVipOrderDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_vip_order_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_READERVIPORDERDIALOGCOMPB: {
          if ("layout/reader_vip_order_dialog_comp_b_0".equals(tag)) {
            // The "_b" VIP dialog is the last case. A mismatched first-view tag here throws with
            // the "_b" layout's name in the message.
            return new ReaderVipOrderDialogCompBBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for reader_vip_order_dialog_comp_b is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for foreign layout ids and for known layouts without a case in this switch,
    // such as reader_status_comp or the gear-item layouts 6, 7 and 10. Those layouts are bound
    // only through the single-view overload.
    return null;
  }

  /**
   * The inverse of the tag check: it turns a tag such as "layout/reader_recharge_comp_0" into
   * R.layout.reader_recharge_comp through InnerLayoutIdLookup. It returns 0 for null and for any
   * tag not in the table, including tags of other modules' layouts, so 0 serves as "not this
   * module's".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so the lookup below would also have come back null. The early
    // return gives the same 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, so an unknown tag yields 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id to its name using InnerBrLookup, which holds only id 0. Any
   * other id gives null, because SparseArray.get returns null for a missing key and no fallback is
   * applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so a merging mapper can include them and
   * find their layouts too. Each call creates a new list and new mapper instances. The entries
   * keep the order in which they are added, starting with the library's base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 8 matches the eight adds below, so the list never resizes while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // This is the data binding library's own mapper for its base adapters. The module mappers
    // follow it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The business and platform modules each provide a class with the same simple name,
    // DataBinderMapperImpl. Fully qualified names tell them apart from this class.
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The reverse table for binding-variable ids used by convertBrIdToString. This module registers
   * only the catch-all entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the data binding library's "_all" id, which stands for every variable at once. No
      // other variable ids are registered, so they all convert to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-to-resource-id table used by getLayoutId. Its keys must be exactly the strings the
   * getDataBinder branches compare against; otherwise getLayoutId and getDataBinder would disagree
   * about which tags belong to a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 81 gives HashMap a table of 128 slots. At the default load factor of
     * 0.75 that allows 96 entries before resizing, so all 81 tags fit in one allocation.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // The values are R.layout ids, not local numbers, so getLayoutId returns the same kind of id
      // that getDataBinder accepts. This entry's result, passed back as layoutId, reaches case
      // LAYOUT_READERACTIVITY.
      sKeys.put("layout/reader_activity_0", com.dz.business.reader.R.layout.reader_activity);
      sKeys.put("layout/reader_audio_activity_0", com.dz.business.reader.R.layout.reader_audio_activity);
      sKeys.put("layout/reader_auto_pay_check_comp_0", com.dz.business.reader.R.layout.reader_auto_pay_check_comp);
      sKeys.put("layout/reader_auto_pay_check_tts_comp_0", com.dz.business.reader.R.layout.reader_auto_pay_check_tts_comp);
      sKeys.put("layout/reader_batch_order_dialog_comp_0", com.dz.business.reader.R.layout.reader_batch_order_dialog_comp);
      sKeys.put("layout/reader_batch_order_gear_item_comp_0", com.dz.business.reader.R.layout.reader_batch_order_gear_item_comp);
      sKeys.put("layout/reader_batch_order_invalid_gear_item_comp_0", com.dz.business.reader.R.layout.reader_batch_order_invalid_gear_item_comp);
      sKeys.put("layout/reader_batch_order_recharge_comp_0", com.dz.business.reader.R.layout.reader_batch_order_recharge_comp);
      sKeys.put("layout/reader_batch_unlock_dialog_comp_0", com.dz.business.reader.R.layout.reader_batch_unlock_dialog_comp);
      sKeys.put("layout/reader_batch_unlock_gear_item_comp_0", com.dz.business.reader.R.layout.reader_batch_unlock_gear_item_comp);
      sKeys.put("layout/reader_batch_unlock_recharge_comp_0", com.dz.business.reader.R.layout.reader_batch_unlock_recharge_comp);
      sKeys.put("layout/reader_blockview_story_introduce_0", com.dz.business.reader.R.layout.reader_blockview_story_introduce);
      sKeys.put("layout/reader_book_end_comp_0", com.dz.business.reader.R.layout.reader_book_end_comp);
      sKeys.put("layout/reader_book_end_continue_read_comp_0", com.dz.business.reader.R.layout.reader_book_end_continue_read_comp);
      sKeys.put("layout/reader_book_end_grid_item_0", com.dz.business.reader.R.layout.reader_book_end_grid_item);
      sKeys.put("layout/reader_book_end_recommend_comp_0", com.dz.business.reader.R.layout.reader_book_end_recommend_comp);
      sKeys.put("layout/reader_book_end_status_comp_0", com.dz.business.reader.R.layout.reader_book_end_status_comp);
      sKeys.put("layout/reader_bottom_ad_comp_0", com.dz.business.reader.R.layout.reader_bottom_ad_comp);
      sKeys.put("layout/reader_catalog_activity_0", com.dz.business.reader.R.layout.reader_catalog_activity);
      sKeys.put("layout/reader_catalog_item_comp_0", com.dz.business.reader.R.layout.reader_catalog_item_comp);
      sKeys.put("layout/reader_catalog_item_tts_comp_0", com.dz.business.reader.R.layout.reader_catalog_item_tts_comp);
      sKeys.put("layout/reader_catalog_top_comp_0", com.dz.business.reader.R.layout.reader_catalog_top_comp);
      sKeys.put("layout/reader_chapter_end_book_comp_0", com.dz.business.reader.R.layout.reader_chapter_end_book_comp);
      sKeys.put("layout/reader_chapter_end_book_tag_comp_0", com.dz.business.reader.R.layout.reader_chapter_end_book_tag_comp);
      sKeys.put("layout/reader_chapter_end_comp_0", com.dz.business.reader.R.layout.reader_chapter_end_comp);
      sKeys.put("layout/reader_chapter_end_score_comp_0", com.dz.business.reader.R.layout.reader_chapter_end_score_comp);
      sKeys.put("layout/reader_chapter_end_text_link_comp_0", com.dz.business.reader.R.layout.reader_chapter_end_text_link_comp);
      sKeys.put("layout/reader_chapter_insert_page_ad_comp_0", com.dz.business.reader.R.layout.reader_chapter_insert_page_ad_comp);
      sKeys.put("layout/reader_chapter_preview_order_comp_0", com.dz.business.reader.R.layout.reader_chapter_preview_order_comp);
      sKeys.put("layout/reader_comp_audio_guide_0", com.dz.business.reader.R.layout.reader_comp_audio_guide);
      sKeys.put("layout/reader_comp_audio_window_0", com.dz.business.reader.R.layout.reader_comp_audio_window);
      sKeys.put("layout/reader_comp_book_cover_0", com.dz.business.reader.R.layout.reader_comp_book_cover);
      sKeys.put("layout/reader_comp_book_cover_info_0", com.dz.business.reader.R.layout.reader_comp_book_cover_info);
      sKeys.put("layout/reader_comp_bottom_status_0", com.dz.business.reader.R.layout.reader_comp_bottom_status);
      sKeys.put("layout/reader_comp_chapter_end_recommend_0", com.dz.business.reader.R.layout.reader_comp_chapter_end_recommend);
      sKeys.put("layout/reader_comp_chapter_end_recommend_book_0", com.dz.business.reader.R.layout.reader_comp_chapter_end_recommend_book);
      sKeys.put("layout/reader_comp_chapter_preview_overlay_0", com.dz.business.reader.R.layout.reader_comp_chapter_preview_overlay);
      sKeys.put("layout/reader_confirm_pay_dialog_comp_0", com.dz.business.reader.R.layout.reader_confirm_pay_dialog_comp);
      sKeys.put("layout/reader_dialog_book_cover_des_0", com.dz.business.reader.R.layout.reader_dialog_book_cover_des);
      sKeys.put("layout/reader_iaa_task_bubble_card_comp_0", com.dz.business.reader.R.layout.reader_iaa_task_bubble_card_comp);
      sKeys.put("layout/reader_iaa_task_panel_dialog_comp_0", com.dz.business.reader.R.layout.reader_iaa_task_panel_dialog_comp);
      sKeys.put("layout/reader_main_menu_comp_0", com.dz.business.reader.R.layout.reader_main_menu_comp);
      sKeys.put("layout/reader_menu_bg_comp_0", com.dz.business.reader.R.layout.reader_menu_bg_comp);
      sKeys.put("layout/reader_menu_bg_item_comp_0", com.dz.business.reader.R.layout.reader_menu_bg_item_comp);
      sKeys.put("layout/reader_menu_bottom_tab_comp_0", com.dz.business.reader.R.layout.reader_menu_bottom_tab_comp);
      sKeys.put("layout/reader_menu_font_size_comp_0", com.dz.business.reader.R.layout.reader_menu_font_size_comp);
      sKeys.put("layout/reader_menu_seekbar_comp_0", com.dz.business.reader.R.layout.reader_menu_seekbar_comp);
      sKeys.put("layout/reader_menu_speed_rate_dialog_comp_0", com.dz.business.reader.R.layout.reader_menu_speed_rate_dialog_comp);
      sKeys.put("layout/reader_menu_switch_chapter_comp_0", com.dz.business.reader.R.layout.reader_menu_switch_chapter_comp);
      sKeys.put("layout/reader_menu_timbre_comp_0", com.dz.business.reader.R.layout.reader_menu_timbre_comp);
      sKeys.put("layout/reader_menu_title_comp_0", com.dz.business.reader.R.layout.reader_menu_title_comp);
      sKeys.put("layout/reader_menu_tts_more_dialog_comp_0", com.dz.business.reader.R.layout.reader_menu_tts_more_dialog_comp);
      sKeys.put("layout/reader_menu_tts_timbre_dialog_comp_0", com.dz.business.reader.R.layout.reader_menu_tts_timbre_dialog_comp);
      sKeys.put("layout/reader_menu_tts_timbre_item_comp_0", com.dz.business.reader.R.layout.reader_menu_tts_timbre_item_comp);
      sKeys.put("layout/reader_menu_tts_time_item_comp_0", com.dz.business.reader.R.layout.reader_menu_tts_time_item_comp);
      sKeys.put("layout/reader_menu_turn_page_comp_0", com.dz.business.reader.R.layout.reader_menu_turn_page_comp);
      sKeys.put("layout/reader_menu_turn_page_item_comp_0", com.dz.business.reader.R.layout.reader_menu_turn_page_item_comp);
      sKeys.put("layout/reader_pay_way_comp_0", com.dz.business.reader.R.layout.reader_pay_way_comp);
      sKeys.put("layout/reader_pay_way_item_comp_0", com.dz.business.reader.R.layout.reader_pay_way_item_comp);
      sKeys.put("layout/reader_recharge_comp_0", com.dz.business.reader.R.layout.reader_recharge_comp);
      sKeys.put("layout/reader_short_main_menu_comp_0", com.dz.business.reader.R.layout.reader_short_main_menu_comp);
      sKeys.put("layout/reader_short_menu_bg_comp_0", com.dz.business.reader.R.layout.reader_short_menu_bg_comp);
      sKeys.put("layout/reader_short_menu_bg_item_comp_0", com.dz.business.reader.R.layout.reader_short_menu_bg_item_comp);
      sKeys.put("layout/reader_short_menu_bottom_control_comp_0", com.dz.business.reader.R.layout.reader_short_menu_bottom_control_comp);
      sKeys.put("layout/reader_short_menu_font_size_comp_0", com.dz.business.reader.R.layout.reader_short_menu_font_size_comp);
      sKeys.put("layout/reader_short_menu_switch_progress_comp_0", com.dz.business.reader.R.layout.reader_short_menu_switch_progress_comp);
      sKeys.put("layout/reader_short_menu_title_comp_0", com.dz.business.reader.R.layout.reader_short_menu_title_comp);
      sKeys.put("layout/reader_single_order_dialog_comp_0", com.dz.business.reader.R.layout.reader_single_order_dialog_comp);
      sKeys.put("layout/reader_status_comp_0", com.dz.business.reader.R.layout.reader_status_comp);
      sKeys.put("layout/reader_story_catalog_dialog_0", com.dz.business.reader.R.layout.reader_story_catalog_dialog);
      sKeys.put("layout/reader_story_catalog_item_0", com.dz.business.reader.R.layout.reader_story_catalog_item);
      sKeys.put("layout/reader_story_refresh_footer_0", com.dz.business.reader.R.layout.reader_story_refresh_footer);
      sKeys.put("layout/reader_story_refresh_header_0", com.dz.business.reader.R.layout.reader_story_refresh_header);
      sKeys.put("layout/reader_top_status_comp_0", com.dz.business.reader.R.layout.reader_top_status_comp);
      sKeys.put("layout/reader_tts_back_to_current_0", com.dz.business.reader.R.layout.reader_tts_back_to_current);
      sKeys.put("layout/reader_tts_catalog_activity_0", com.dz.business.reader.R.layout.reader_tts_catalog_activity);
      sKeys.put("layout/reader_tts_main_menu_comp_0", com.dz.business.reader.R.layout.reader_tts_main_menu_comp);
      sKeys.put("layout/reader_tts_menu_timer_dialog_comp_0", com.dz.business.reader.R.layout.reader_tts_menu_timer_dialog_comp);
      sKeys.put("layout/reader_tts_title_comp_0", com.dz.business.reader.R.layout.reader_tts_title_comp);
      sKeys.put("layout/reader_vip_order_dialog_comp_0", com.dz.business.reader.R.layout.reader_vip_order_dialog_comp);
      // With this entry the map holds 81 tags, one per local number. Each tag string is used once,
      // so no later put overwrites an earlier one.
      sKeys.put("layout/reader_vip_order_dialog_comp_b_0", com.dz.business.reader.R.layout.reader_vip_order_dialog_comp_b);
    }
  }
}
