/*
 * Each constant carries a four-digit code kept as a string. Codes are grouped by their leading
 * digit: 1xxx go with the CONFIG_ names, 2xxx with loading and bidding, 3xxx with API_INIT_FAIL_
 * and 4xxx with CHILD_SDK_.
 */
package com.lanvivio.base.data.bean.error;

/**
 * Failure codes the layer hands its listeners and reports.
 */
public enum ErrorCode {
    CONFIG_NO_AVAILABLE_ERROR("1001"),
    CONFIG_OTHER_ERROR("1002"),
    NO_SKY_FILLING_ERROR("2001"),
    SLOT_IS_CLOSED_ERROR("2002"),
    GET_SKY_DATA_FAIL_ERROR("2003"),
    SKY_TIME_OUT_ERROR("2004"),
    NO_WINNER("2005"),
    ERROR_ON_WIN("2006"),
    LOAD_SKY_ERROR("2007"),
    SKY_CALL_BACK_ERROR("2008"),
    BANNED_WORD_ERROR("2009"),
    API_INIT_FAIL_SKY_CREATE_FAIL("3001"),
    API_INIT_FAIL_API_NOT_SUPPORT("3002"),
    API_INIT_FAIL_API_NOT_AVAILABLE("3003"),
    API_INIT_FAIL_CHN_ID_NOT_MATCH("3004"),
    API_INIT_FAIL_OTHERS("3005"),
    CHILD_SDK_INIT_FAIL("4001"),
    CHILD_SDK_SLOT_CONFIG_ERROR("4002"),
    CHILD_SDK_DATA_ERROR("4003"),
    CHILD_SDK_NO_MATERIAL_RETURN("4004"),
    CHILD_SDK_OTHER_ERROR("4005");

    /**
     * Kept as text, so compare codes as strings, such as "2004", not as numbers.
     */
    private final String codeStr;

    ErrorCode(String codeStr) {
        this.codeStr = codeStr;
    }

    public String getCodeStr() {
        return codeStr;
    }
}
