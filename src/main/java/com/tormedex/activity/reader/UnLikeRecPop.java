/*
 * Shows a pop-up menu of "not interested" reasons for a reader recommendation. It reports the
 * choice through `UnlikeCallback`. The first constructor inflates the layout, sets it as content,
 * and hooks the dismiss listener. `initView` finds the four labels and `setListener` wires them.
 * The callback may be null, and every call to it is guarded.
 */
package com.tormedex.activity.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aikan.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UnLikeRecPop extends AbsPopupWindow {

    private TextView tv_unlike;
    private TextView tv_looked;
    private TextView tv_un_receive;
    private TextView tv_cancel;


    private UnlikeCallback unlikeCallback;

    /**
     * Only this constructor inflates the content and installs the dismiss forwarding. The
     * `AttributeSet` constructor does neither.
     */
    public UnLikeRecPop(Context context) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_unlike_reader_rec, null);
        setContentView(view);

        // Every dismissal, including the cancel button, reaches `onDialogDismiss`. Set the
        // callback before showing the pop-up or the event is lost.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (unlikeCallback != null) {
                    unlikeCallback.onDialogDismiss();
                }
            }
        });
    }

    public UnLikeRecPop(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public void initData(View view) {
        // Uses a transparent background drawable, so only the inflated layout's own visuals appear
        // around the menu.
        setBackgroundDrawable(view.getContext().getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    public void initView(View view) {
        tv_unlike = (TextView) view.findViewById(R.id.tv_unlike);
        tv_looked = (TextView) view.findViewById(R.id.tv_looked);
        tv_un_receive = (TextView) view.findViewById(R.id.tv_un_receive);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
    }

    @Override
    public void setListener(View view) {
        tv_unlike.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (unlikeCallback != null) {
                    // Reports the reason before `dismiss()`, so the callback sees
                    // `onUnlikeClick(1)` ahead of `onDialogDismiss()`.
                    unlikeCallback.onUnlikeClick(1);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        tv_looked.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (unlikeCallback != null) {
                    // This option reports reason code 2.
                    unlikeCallback.onUnlikeClick(2);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        tv_un_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (unlikeCallback != null) {
                    // This option reports reason code 2 as well, so the callback gets the same
                    // value as for `tv_looked`.
                    unlikeCallback.onUnlikeClick(2);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Cancel reports no reason; only `onDialogDismiss` fires, via the dismiss
                // listener.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setUnlikeCallback(UnlikeCallback unlikeCallback) {
        this.unlikeCallback = unlikeCallback;
    }

    /**
     * `reason` is 1 or 2 as sent by the listeners above.
     */
    public interface UnlikeCallback {
        void onUnlikeClick(int reason);
        void onDialogDismiss();
    }
}
