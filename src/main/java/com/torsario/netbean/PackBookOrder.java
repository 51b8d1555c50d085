/*
 * Parses a pack-book order response from its "pri" object into string fields and keeps the raw
 * JSON text.
 */
package com.torsario.netbean;

import com.ixsavik.bean.BaseBean;
import com.ixsavik.bean.PublicResBean;

import org.json.JSONObject;

public class PackBookOrder extends BaseBean<PackBookOrder> {

    public String jsonStr;
    public PublicResBean publicBean;

    public String books;

    public String status;

    public String message;

    public String price;

    public String price_unit;
    public String remain_sum;

    @Override
    public PackBookOrder parseJSON(JSONObject jsonObject) {
        // A null input returns null instead of this, so callers must check the result.
        if (jsonObject == null) {
            return null;
        }
        // The raw text is kept whatever the response status.
        jsonStr = jsonObject.toString();
        JSONObject row = jsonObject.optJSONObject("pri");
        // Without "pri" every field stays null; with it, a missing key becomes an empty string
        // through optString.
        if (row != null) {
            status = row.optString("status");
            message = row.optString("message");
            price = row.optString("price");
            price_unit = row.optString("price_unit");
            remain_sum = row.optString("remain_sum");
            books = row.optString("books");
        }

        return this;
    }

    @Override
    public String toString() {
        return "PackBookOrder{" +
                "jsonStr='" + jsonStr + '\'' +
                ", publicBean=" + publicBean +
                ", books=" + books +
                ", status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", price='" + price + '\'' +
                ", price_unit='" + price_unit + '\'' +
                ", remain_sum='" + remain_sum + '\'' +
                '}';
    }
}
