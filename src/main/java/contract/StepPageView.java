package contract;

import com.tormedex.bean.StepDataInfo;
import com.tormedex.bean.StepInfo;

/** The step page as its presenter sees it. */
public interface StepPageView {

    /** The page's data, or null when it could not be had. */
    void onStepDataLoaded(StepDataInfo stepDataInfo);

    /** An exchange's answer (null when the call failed) and where it was asked from. */
    void onExchangeResult(StepInfo stepInfo, String fromStr);
}
