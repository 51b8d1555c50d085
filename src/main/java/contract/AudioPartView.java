/*
 * Declares the calls the voice list presenter makes on its page. These cover showing the list, a
 * chosen voice's result, the pay dialog and its closing, a paid id, and starting or stopping
 * playback.
 */
package contract;

import android.content.Context;

import com.tormedex.bean.AudioPartListInfo;
import com.tormedex.bean.AudioPartPayInfo;
import com.tormedex.bean.PluginSpeechModel;

/** The older voice list page as its presenter drives it. */
public interface AudioPartView {

    Context getContext();

    void setAudioPartData(AudioPartListInfo listInfo);

    void setUseAudioPartResult(PluginSpeechModel model);

    void showPayDialog(AudioPartPayInfo info, boolean isDownLoad);

    void closedPayWindow(boolean isAnim);

    void paySuccess(String id);

    void startPlay(PluginSpeechModel model);

    void stopPlay(PluginSpeechModel model);
}
