package presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.aikan.R;
import com.dz.business.base.network.AgreementUrls;
import com.dz.module.common.utils.PermissionUtils;
import com.dz.platform.common.toast.ToastUtil;
import com.tormedex.AppContextHolder;
import com.tormedex.bean.CommonMartInfoBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import config.AppInfo;
import network.RequestClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The store-comment page's work: its state on the older protocol ({@link #CALL_MARKET_INFO}), a screenshot picked
 * from the gallery (after the storage permission), uploaded to the server's upload address and handed in
 * ({@link #CALL_SUBMIT}, "pri": image, the uploaded address); the answer is the page's new state. Requests run off
 * the main thread, their answers on it.
 */
public class CommentPresenter {

    /** the older protocol's call for the page's state (an assumption: no caller names its number) */
    public static final String CALL_MARKET_INFO = "1497";
    /** the older protocol's call handing in the uploaded screenshot (an assumption as well) */
    public static final String CALL_SUBMIT = "1498";
    /** the gallery pick's request code */
    public static final int REQUEST_PICK_PHOTO = 10001;

    private static final OkHttpClient UPLOADER = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>());
    private final PermissionUtils permissionHelper = new PermissionUtils();
    private final CommentView view;

    public CommentPresenter(CommentView view) {
        this.view = view;
    }

    public PermissionUtils getPermissionHelper() {
        return permissionHelper;
    }

    public void requestMarketInfo() {
        view.showLoading();
        final HashMap<String, Object> pri = new HashMap<>();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                show(new CommonMartInfoBean().parseJSON(call(CALL_MARKET_INFO, pri)));
            }
        });
    }

    /** The text with its first {@code highlight} in the page's colour (the text alone when it is not found). */
    public CharSequence highlightText(String text, String highlight) {
        SpannableString s = new SpannableString(text);
        int at = TextUtils.isEmpty(highlight) ? -1 : text.indexOf(highlight);
        if (at >= 0) {
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.color_FB6A1A)), at,
                    at + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /** Asks for the storage permission, then opens the gallery. */
    public void selectPhoto() {
        final Activity activity = (Activity) view.getContext();
        permissionHelper.requestPermission(activity, PermissionUtils.WRITE_EXTERNAL_STORAGE,
                new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        try {
                            activity.startActivityForResult(intent, REQUEST_PICK_PHOTO);
                        } catch (Exception e) {
                            ToastUtil.show("没有找到相册");
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        ToastUtil.show("请允许读取存储空间，才能选择截图");
                    }
                });
    }

    /** A picture picked in the gallery reaches the page as a file path (a content address is copied first). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_PHOTO || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null) {
            return;
        }
        String path = localPath(view.getContext(), data.getData());
        if (TextUtils.isEmpty(path)) {
            ToastUtil.show("图片读取失败，请重新选择");
        } else {
            view.selectPhotoSuccess(path);
        }
    }

    /** Uploads the screenshot and hands its address in; the page then shows the state answered. */
    public void uploadImage(final String imagePath) {
        view.showLoading();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                String address = upload(imagePath);
                if (TextUtils.isEmpty(address)) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            view.hideLoading();
                            ToastUtil.show("上传失败，请稍后重试");
                        }
                    });
                    return;
                }
                HashMap<String, Object> pri = new HashMap<>();
                pri.put("image", address);
                show(new CommonMartInfoBean().parseJSON(call(CALL_SUBMIT, pri)));
            }
        });
    }

    private void show(final CommonMartInfoBean bean) {
        main.post(new Runnable() {
            @Override
            public void run() {
                view.hideLoading();
                if (bean != null && bean.isSuccess() && bean.status >= 0) {
                    view.showStatus(bean);
                } else {
                    ToastUtil.show(bean == null || TextUtils.isEmpty(bean.getRetMsg()) ? "网络异常，请稍后重试" : bean.getRetMsg());
                }
            }
        });
    }

    /** the first address the upload answers, or null when it failed */
    private static String upload(String path) {
        File file = new File(path);
        if (!file.isFile()) return null;
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("image/*")))
                .build();
        Request request = new Request.Builder().url(AgreementUrls.Companion.getUploadFileUrl()).post(body).build();
        try (Response response = UPLOADER.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) return null;
            JSONObject data = new JSONObject(response.body().string()).optJSONObject("data");
            JSONArray addresses = data == null ? null : data.optJSONArray("addresses");
            return addresses == null || addresses.length() == 0 ? null : addresses.optString(0);
        } catch (Exception e) {
            return null;
        }
    }

    /** the path of a picked picture: a file address as it is, a content address copied into the cache */
    private static String localPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File out = new File(context.getCacheDir(), "comment_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** the whole answer of a call, or null when it could not be had */
    private static JSONObject call(String code, HashMap<String, Object> pri) {
        try {
            return RequestClient.getInstance().call(AppContextHolder.getContext(), AppInfo.serverUrl(), code, pri);
        } catch (Exception e) {
            return null;
        }
    }
}
