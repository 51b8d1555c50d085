package presenter;

import android.app.Activity;

import com.dz.business.reader.data.ReaderKv;
import com.dz.platform.common.toast.ToastUtil;
import com.tormedex.bean.AudioPartListInfo;
import com.tormedex.bean.AudioPartPayInfo;
import com.tormedex.bean.PluginSpeechModel;
import com.tormedex.utils.BackgroundExecutor;

import org.json.JSONObject;

import java.util.HashMap;

import config.AppInfo;
import contract.AudioPartView;
import network.RequestClient;

/**
 * The older voice list page's presenter: the voices from the server (older call {@value #CALL_VOICE_LIST}); a voice
 * the user may use becomes the app's reading-aloud voice (the reader's TTS voice) and goes back to the page's caller;
 * a premium one not yet bought opens the pay window, whose buy button goes to the app's recharge page.
 */
public class AudioPartPresenter {

    /** The project's own code for the older voice list (no caller or inventory names one). */
    static final String CALL_VOICE_LIST = "1450";

    private final AudioPartView view;
    private volatile boolean released;

    public AudioPartPresenter(AudioPartView view) {
        this.view = view;
    }

    public void loadData() {
        BackgroundExecutor.execute(() -> {
            AudioPartListInfo info = null;
            try {
                JSONObject answer = RequestClient.getInstance().call(view.getContext(), AppInfo.serverUrl(), CALL_VOICE_LIST,
                        new HashMap<>());
                if (answer.optInt("retCode", -1) == 0) {
                    info = new AudioPartListInfo().parse(answer);
                }
            } catch (Exception ignored) {
                // no answer: the list stays as it is
            }
            final AudioPartListInfo result = info;
            BackgroundExecutor.post(() -> {
                if (released) {
                    return;
                }
                if (result == null) {
                    ToastUtil.show("获取语音列表失败，请稍后再试");
                } else {
                    view.setAudioPartData(result);
                }
            });
        });
    }

    /** A tapped voice: used when the user may use it, else offered in the pay window. */
    public void onPartClick(PluginSpeechModel model) {
        if (model.isUsable()) {
            ReaderKv.INSTANCE.setTtsVoiceId(model.id);
            ReaderKv.INSTANCE.setTtsVoiceTitle(model.name);
            view.setUseAudioPartResult(model);
        } else {
            view.showPayDialog(new AudioPartPayInfo(model), false);
        }
    }

    public void closePayWindow() {
        view.closedPayWindow(true);
    }

    /** The pay window's buy button: the app's recharge page (a voice is bought with the coins recharged there). */
    public void pay(AudioPartPayInfo info) {
        view.closedPayWindow(false);
        if (view.getContext() instanceof Activity) {
            RechargeLauncher.launch(view.getContext(), null, "audio_part", info.model.name, 0, "", "", "", "", "");
        }
    }

    public void release() {
        released = true;
    }
}
