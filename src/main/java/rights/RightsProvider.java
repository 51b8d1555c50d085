package rights;

import com.tormedex.functions.rights.model.PayItem;
import com.tormedex.functions.rights.model.RightsBean;

import java.util.List;

/**
 * One rights type of the older rights centre (super VIP, VIP, money-saving card, ad-free card): what its page shows
 * and what it sells. The four data beans of the rights-centre answer implement it.
 */
public interface RightsProvider {

    String getAutoKfAddress();

    String getHidePayMethod();

    String getProtocolName();

    List<PayItem> getPayItems();

    String getProtocolAddress();

    String getRightsType();

    RightsBean getRightsBean();
}
