package ui;

import com.tormedex.activity.audio.AudioInfo;
import com.tormedex.database.bean.CatelogInfo;

import java.util.ArrayList;

import mvp.BaseView;

/**
 * The listening page as its presenter ({@code presenter.AudioPresenter}) sees it.
 */
public interface ActivityConfig extends BaseView {

    /** The book's cover (its address) and author. */
    void bindBookInfoData(String coverImg, String author);

    /** Whether the page is in the background. */
    boolean isPause();

    /** The chapter now loaded in the player. */
    void onAudioAttach(AudioInfo audioInfo);

    /** The book's chapters. */
    void setCatalogData(ArrayList<CatelogInfo> catalogs);

    void finish();
}
