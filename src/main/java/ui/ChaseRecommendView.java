/*
 * Lists the calls made on the recommendation page: handing it data, a title or a single book,
 * showing progress or failure, reaching its host activity, closing it and updating shelf state.
 */
package ui;

import com.iss.app.IssActivity;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.tormedex.bean.RecommendBookBean;

/** The last-page recommendation page as its presenter drives it. */
public interface ChaseRecommendView {

    void setChaseRecommendInfo(ChaseRecommendBeanInfo chaseRecommendBeanInfo);

    void setTitle(String text);

    void setSingleRecommendData(RecommendBookBean book);

    void setLoadFail();

    void showLoadProgresss();

    void dismissProgress();

    IssActivity getHostActivity();

    void myFinish();

    void updateShelfViewStatus(String result);
}
