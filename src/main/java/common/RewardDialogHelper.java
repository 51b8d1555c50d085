package common;

import android.app.Activity;
import android.app.AlertDialog;

import com.dz.ad.config.AdConfig;

/**
 * The reward dialog after an exchange: the 看点 gained and those a reward video would add. It is shown only when the
 * exchange offers a video's 看点 and the older ad layer is on (ads are not rebuilt: see {@link AdConfig}); otherwise
 * nothing is shown and the caller tells the gain itself.
 */
public final class RewardDialogHelper {

    private RewardDialogHelper() {
    }

    /** @return whether the dialog was shown */
    public static boolean showRewardDialog(Activity activity, String from, int voucher, int rewardVideoVoucher) {
        if (rewardVideoVoucher <= 0 || !AdConfig.isEnabled() || activity.isFinishing()) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setMessage(String.format("成功兑换 %d 看点，看视频可再得 %d 看点", voucher, rewardVideoVoucher))
                .setPositiveButton("知道了", null)
                .show();
        return true;
    }
}
