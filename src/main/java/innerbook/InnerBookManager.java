package innerbook;

import com.dz.foundation.base.utils.LogUtil;
import com.tormedex.AppContextHolder;

/**
 * The books the app ships inside its package (assets folder `inner_book`), put on the shelf when a fresh shelf is
 * needed (the teenager mode starts). This build ships none, so `init` finds none to add.
 */
public final class InnerBookManager {

    private static final InnerBookManager INSTANCE = new InnerBookManager();

    private InnerBookManager() {
    }

    public static InnerBookManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        try {
            String[] books = AppContextHolder.getContext().getAssets().list("inner_book");
            LogUtil.d("InnerBookManager", "inner books: " + (books == null ? 0 : books.length));
        } catch (java.io.IOException e) {
            LogUtil.printStackTrace(e);
        }
    }
}
