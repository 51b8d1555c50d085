package dialog;

import android.app.Activity;

import com.dz.foundation.base.utils.LogUtil;
import com.dz.platform.common.toast.ToastUtil;
import com.tormedex.dialog.CustomDialogNew;
import com.tormedex.utils.BackgroundExecutor;

import org.json.JSONObject;

import network.BookProgressReporter;

/**
 * Asks whether to report an error in a book's chapter (the question names the book and chapter); on yes the report
 * goes to the server as a feedback (tag "chapter_error", with the book, the chapter and whether it is a sound).
 */
public class ErrorReportDialog extends CustomDialogNew {

    static final String TAG_CHAPTER_ERROR = "chapter_error";

    private final Activity activity;
    private final String bookId;
    private final String chapterId;
    private final String chapterName;
    private final boolean isAudio;

    public ErrorReportDialog(Activity activity, String bookId, String chapterId, String description, String chapterName,
                             boolean isAudio) {
        super(activity, 1);
        this.activity = activity;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.isAudio = isAudio;
        setContent(description);
    }

    @Override
    public void onConfirm() {
        super.onConfirm();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean sent = false;
                try {
                    JSONObject extra = new JSONObject();
                    extra.put("bookId", bookId);
                    extra.put("chapterId", chapterId);
                    extra.put("isAudio", isAudio);
                    sent = BookProgressReporter.getInstance().feedback(chapterName, chapterName, TAG_CHAPTER_ERROR, extra, "", "") != null;
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
                final boolean done = sent;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(done ? "反馈成功" : "反馈失败，请稍后再试");
                    }
                });
            }
        });
    }
}
