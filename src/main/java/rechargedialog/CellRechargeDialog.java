/*
 * Shows a recharge cell's image in a dialog. showRecharge builds an ImageView, wires its tap to
 * click tracking and dismissal, sets it as the content, starts the Glide load and shows the dialog
 * at once. The optional load listener hears only load failures.
 */
package rechargedialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tormedex.bean.CellRechargeBean;

import utils.CellTrackHelper;

/**
 * A recharge operation cell shown as its picture in a dialog: a tap opens the cell's link and closes the dialog; a
 * picture that can't be loaded is told to the listener.
 */
public class CellRechargeDialog extends Dialog {

    /** told when the cell's picture can't be loaded */
    public interface OnImageLoadListener {
        void onLoadImageFail();
    }

    private final Activity activity;
    /**
     * May stay null, and then failures are told to no one.
     */
    private OnImageLoadListener onImageLoadListener;

    public CellRechargeDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setOnLoadImageListener(OnImageLoadListener listener) {
        onImageLoadListener = listener;
    }

    /**
     * Each call builds a new ImageView and replaces the dialog's content, so the same dialog can
     * show another cell.
     */
    public void showRecharge(final CellRechargeBean cell) {
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CellTrackHelper.onCellClick(activity, "cz", "充值", "cell", "活动弹框", cell);
                dismiss();
            }
        });
        setContentView(image);
        // Both callbacks return false, so Glide still handles a failure itself and sets the loaded
        // drawable on the view itself.
        Glide.with(activity).load(cell.getImgUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (onImageLoadListener != null) onImageLoadListener.onLoadImageFail();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(image);
        // Shown before the image arrives, so the view stays empty until Glide delivers it.
        show();
    }
}
