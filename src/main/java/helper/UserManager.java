package helper;

import android.content.Context;

import com.dz.business.base.data.AppDataKv;
import com.dz.business.migrate.utils.PreferenceStore;
import com.dz.business.teenager.data.TeenagerKv;
import com.dz.business.teenager.utils.TeenagerTimer;
import com.dz.business.base.network.AgreementUrls;

/**
 * The user's teenager mode as the app holds it: on when the app's young mode is set; the time left (seconds) is the
 * app's teenager timer's daily limit less the seconds used today.
 */
public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private volatile boolean orderMonitored;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** The same store: the older pages pass a context, which it does not need. */
    public static UserManager getInstance(android.content.Context context) {
        return INSTANCE;
    }

    /** Whether the user is logged in, as the app's own pages ask it. */
    public boolean isLoggedIn() {
        return com.dz.business.base.utils.BaseConfigUtils.Companion.isLogin();
    }

    /** Whether the user holds the money-saving card (the older version's "discount_card" preference, 1 = yes). */
    public boolean hasSavingCard() {
        return PreferenceStore.getInstance().getInt("discount_card", 0) == 1;
    }

    /** Whether the older pages' gift awards are withheld (the older version's "award_blocked" preference, 1 = yes). */
    public boolean isAwardBlocked() {
        return PreferenceStore.getInstance().getInt("award_blocked", 0) == 1;
    }

    /** The older user settings, as the order retain reads them: this store. */
    public static UserManager getUserConfig(android.content.Context context) {
        return INSTANCE;
    }

    /** The sign-ins and reward videos the order retain has given the user (older preferences, 0 when none). */
    public int getSignCount() {
        return PreferenceStore.getInstance().getInt("retain_sign_count", 0);
    }

    public int getVideoCount() {
        return PreferenceStore.getInstance().getInt("retain_video_count", 0);
    }

    /** Whether an order page is open (watched by the order retain, between its start and stop). */
    public boolean isOrderMonitored() {
        return orderMonitored;
    }

    public void startMonitor() {
        orderMonitored = true;
    }

    public void stopMonitor() {
        orderMonitored = false;
    }

    /** Whether the video pager's swipe guide has been shown (kept in the app's preferences). */
    public boolean isGuideShown() {
        return com.tormedex.AppContextHolder.getContext().getSharedPreferences("older_guide", Context.MODE_PRIVATE).getBoolean("tiktok", false);
    }

    public void setGuideShown() {
        com.tormedex.AppContextHolder.getContext().getSharedPreferences("older_guide", Context.MODE_PRIVATE).edit().putBoolean("tiktok", true).apply();
    }

    /** Whether the user is a VIP member (the app's VIP status). */
    public boolean isVip() {
        return AppDataKv.INSTANCE.getVipStatus() == 1;
    }

    /** The older version told a monthly VIP apart; the app holds one VIP status, so it is {@link #isVip()}. */
    public boolean isMonthlyVip() {
        return isVip();
    }

    /** Whether the user signed in today (the older version's "sign_in_date" preference, yyyyMMdd). */
    public boolean isSignedToday() {
        String today = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date());
        return today.equals(PreferenceStore.getInstance().getString("sign_in_date"));
    }

    /**
     * What the older recharge logs carry, kept in the older version's preferences: the discount rate ("discount_rate"),
     * the button that led to the recharge ("button_name"), whether it came from a batch order ("batch_order") and
     * whether the app was installed anew rather than upgraded ("install_first_time", so until told otherwise).
     */
    public String getDiscountRate() {
        return PreferenceStore.getInstance().getString("discount_rate");
    }

    public String getButtonName() {
        return PreferenceStore.getInstance().getString("button_name");
    }

    public boolean isBatchOrder() {
        return PreferenceStore.getInstance().getBoolean("batch_order", false);
    }

    public boolean isInstallFirstTime() {
        return PreferenceStore.getInstance().getBoolean("install_first_time", true);
    }

    /** The pay's extra field and code a recharge log used up, set to the given value ("" clears them). */
    public void clearPayExt(String value) {
        PreferenceStore.getInstance().putString("pay_ext", value);
    }

    public void clearPayCode(String value) {
        PreferenceStore.getInstance().putString("pay_code", value);
    }

    public void resetBatchFlag(boolean value) {
        PreferenceStore.getInstance().setBoolean("batch_order", value);
    }

    public boolean isNotLogIn() {
        return !isLoggedIn();
    }

    /** Whether a guest may go on without logging in: unless the app's settings force a login. */
    public boolean isAnonymousAllowed() {
        return !AppDataKv.INSTANCE.getForceLogin();
    }

    /** The book detail page shows a book's copyright lines whenever the book has them. */
    public boolean isShowCopyright() {
        return true;
    }

    /** The reading preference the older sex guide picked (1 boy, 2 girl): the app's own reading preference. */
    public void setSexPreference(int gender) {
        AppDataKv.INSTANCE.setPersonReadPref(gender);
        AppDataKv.INSTANCE.setPersonAlreadyExistsReadPref(true);
    }

    /** The sex guide's sample books ({"boys":[…],"girls":[…]}) the older version kept; "" when none is kept. */
    public String getSexGuideData() {
        return PreferenceStore.getInstance().getString("sex_guide_data");
    }

    public boolean getBoolean(String key, boolean fallback) {
        return PreferenceStore.getInstance().getBoolean(key, fallback);
    }

    public void putBoolean(String key, boolean value) {
        PreferenceStore.getInstance().setBoolean(key, value);
    }

    public boolean isTeenagerModeOn() {
        return AppDataKv.INSTANCE.isYoungMode() == 1;
    }

    /** Seconds left today on the app's teenager timer. */
    public long getRemainingTime() {
        return TeenagerTimer.INSTANCE.getLimitSeconds() - TeenagerTimer.INSTANCE.getUsedSeconds();
    }

    /** Gives the user the given seconds from now: today's used time is set to the limit less them. */
    public void setAvailableTime(int seconds) {
        int used = Math.max(0, TeenagerTimer.INSTANCE.getLimitSeconds() - seconds);
        TeenagerKv.INSTANCE.setUsedSeconds(used);
        TeenagerTimer.INSTANCE.setUsedSeconds(used);
    }

    /** Starts counting the teenager's time again. */
    public void startTeenagerMode() {
        TeenagerTimer.INSTANCE.startTimer();
    }

    /** The children's personal information rules, as the app's own pages link them. */
    public String getChildPrivacyRuleUrl() {
        return AgreementUrls.Companion.getProtectionRulesUrl();
    }

    /** The privacy policy, as the app's own pages link it. */
    public String getPrivacyUrl() {
        return AgreementUrls.Companion.getPrivacyPolicyUrl();
    }

    /** The teenagers' convention, as the app's own pages link it. */
    public String getTeenagerConventionUrl() {
        return AgreementUrls.Companion.getConventionUrl();
    }

    public String getUserName() {
        return AppDataKv.INSTANCE.getName();
    }

    public String getUserNo() {
        return AppDataKv.INSTANCE.getUserId();
    }

    /** The recharge way the user chose last, kept in the older version's preferences ("" when none). */
    public String getDefaultRechargeId() {
        return PreferenceStore.getInstance().getString("default_recharge_id");
    }

    /** The VIP column's channel id, kept in the older version's preferences ("" when none: the page asks by type). */
    public String getVipChannelId() {
        return PreferenceStore.getInstance().getString("vip_channel_id");
    }

    /** The audio column's channel id, kept in the older version's preferences ("" when none: the page asks by type). */
    public String getChannelId() {
        return PreferenceStore.getInstance().getString("channel_id");
    }

    /** The unit of the reading currency the recharge amounts are shown in: 看点, as the app's order dialogs show it. */
    public String getVipUnitText() {
        return "看点";
    }

    /** Turns the app's young mode on or off, as the app's own password page does. */
    public void setTeenagerMode(boolean on) {
        AppDataKv.INSTANCE.setYoungMode(on ? 1 : 0);
    }

    /** The teenager mode's level, kept in the older version's preferences (0 = none). */
    public void setTeenModeLevel(int level) {
        PreferenceStore.getInstance().putLong("teen_mode_level", level);
    }

    /** The ad id the older ad layer was given, kept in the older version's preferences. */
    public void setAdId(String adId) {
        PreferenceStore.getInstance().putString("ad_id", adId);
    }

    /** The book the channel offers at the next start (its JSON); "" once it has been offered. */
    public void setPendingBook(String bookJson) {
        PreferenceStore.getInstance().putString("pending_book", bookJson);
    }

    /** The older app's status, kept in the older version's preferences ("" when none). */
    public String getAppStatus() {
        return PreferenceStore.getInstance().getString("app_status");
    }

    /** The phone number bound to the account ("" when none). */
    public String getUserPhone() {
        return AppDataKv.INSTANCE.getPhone();
    }

    /**
     * A lot order sends the user to top up: the recharge logs read these back ({@link #isBatchOrder},
     * {@link #getButtonName}, {@link #getDiscountRate}).
     */
    public void setSpButtonNameEnabled(boolean batchOrder) {
        PreferenceStore.getInstance().setBoolean("batch_order", batchOrder);
    }

    public void setSpButtonName(String name) {
        PreferenceStore.getInstance().putString("button_name", name);
    }

    public void setSpDiscountRate(String rate) {
        PreferenceStore.getInstance().putString("discount_rate", rate);
    }

    /** Today's steps, as the step counter keeps them ({@code sensor.StepSensorManager}); 0 on a new day. */
    public float getTodayStepNum() {
        PreferenceStore store = PreferenceStore.getInstance();
        return sensor.StepSensorManager.today().equals(store.getString(sensor.StepSensorManager.KEY_DAY))
                ? store.getLong(sensor.StepSensorManager.KEY_TODAY, 0) : 0;
    }

    /** Today's reading time in ms (the older preference "today_read_time", 0 when none). */
    public long getTodayReadTime() {
        return PreferenceStore.getInstance().getLong("today_read_time", 0);
    }

    /** The login state is read live from the app's config ({@link #isLoggedIn}), so there is nothing to reload. */
    public void refreshState() {
    }

    /** Marks that the user has sent a feedback (kept in the older user store). */
    public void setFeedbackSubmitted(boolean submitted) {
        PreferenceStore.getInstance().setBoolean("feedback_submitted", submitted);
    }

    /** When the user last applied for a share bonus (ms; 0 when never), kept in the older preferences. */
    public long getLastApplyTime() {
        return PreferenceStore.getInstance().getLong("share_bonus_apply_time", 0);
    }

    public void setLastApplyTime(long time) {
        PreferenceStore.getInstance().putLong("share_bonus_apply_time", time);
    }
}
