/*
 * Picks one subscriber identity for the device and reads SIM state, carrier code and a stored
 * phone number. getIMSI caches the first non-empty result in a static field. It first asks
 * getMainImsi, which on dual-SIM phones ranks the two slots by getSimState and the carrier code
 * from getProvidersName, and otherwise falls back to the default TelephonyManager through
 * getImsiDual(SIM_SYS). Slot lookups go through GetImsi and through android.os.SystemProperties by
 * reflection, and failures are swallowed into empty or UNKNOWN results instead of being thrown.
 */
package com.dalreren.dualsim;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dz.lib.utils.B_2;
import com.dalreren.utils.PreferenceUtils;
import com.dalreren.utils.SystemUtils;

import java.lang.reflect.Method;

public class UtilSim {
    /**
     * Slot indexes 0 and 1 select a card, SIM_SYS (-1) selects the system default
     * TelephonyManager, and SIM_MAX caps accepted slots at 1, so any other index gives an empty or
     * UNKNOWN result.
     */
    private static final int SIM_1 = 0;
    private static final int SIM_2 = 1;
    private static final int SIM_SYS = -1;
    private static final int SIM_MAX = 1;

    /**
     * Cached result of getIMSI; only a non-empty value short-circuits later calls, so an empty
     * lookup is repeated on every call.
     */
    private static String imsi;
    public static String getIMSI(Context context) {
        // When B_2.mfxsdq(B_2.J) is false nothing is looked up or cached.
        if (!B_2.mfxsdq(B_2.J)) return "";

        if (!TextUtils.isEmpty(imsi)) return imsi;
        B_2.J(B_2.J);

        String mainIMSI = getMainImsi(context);
        if (!TextUtils.isEmpty(mainIMSI)) {
            imsi = mainIMSI;
        } else {
            imsi = getImsiDual(context, SIM_SYS);
        }
        // getSubscriberId can return null, so null is turned into an empty string here while the
        // field itself stays null.
        if (null == imsi) return "";
        return imsi;
    }

    /**
     * Returns "" for a slot outside -1..1 and on any exception; only the SIM_SYS branch can pass
     * through a null from getSubscriberId.
     */
    public static String getImsiDual(Context context, int simCard) {
        String impi = "";
        try {
            if (SIM_SYS == simCard) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                impi = tm.getSubscriberId();
            } else if (simCard >= SIM_1 && simCard <= SIM_MAX) { //simCard>=0&&simcard<=1
                impi = GetImsi.getDefault(context).get(simCard, true);
            }
        } catch (Exception e) {
            impi = "";
        }
        return impi;
    }

    /**
     * Tries candidates in priority order, each needing SIM_STATE_READY: slot 1 China Mobile, slot
     * 2 China Mobile, slot 1 any 460 carrier, slot 2 any 460 carrier, then slot 1 and slot 2 with
     * any non-empty IMSI. For example, a ready slot 1 with 46001 and a ready slot 2 with 46000
     * picks slot 2. Returns null on a single-SIM phone or when no slot qualifies.
     */
    private static String getMainImsi(Context context) {
        String imsi = null;
        if (isDualMode()) {
            String IMSI = UtilSim.getImsiDual(context, SIM_1);
            int simState = getSimState(context, SIM_1);
            if (TelephonyManager.SIM_STATE_READY == simState && UtilSim.isCmccCard(IMSI)) {
                imsi = IMSI;
                return imsi;
            }

            String IMSI2 = UtilSim.getImsiDual(context, SIM_2);
            int simState2 = getSimState(context, SIM_2);
            if (TelephonyManager.SIM_STATE_READY == simState2 && UtilSim.isCmccCard(IMSI2)) {
                imsi = IMSI2;
                return imsi;
            }

            if (TelephonyManager.SIM_STATE_READY == simState && UtilSim.isChinaCard(IMSI)) {
                imsi = IMSI;
                return imsi;
            }

            if (TelephonyManager.SIM_STATE_READY == simState2 && UtilSim.isChinaCard(IMSI2)) {
                imsi = IMSI2;
                return imsi;
            }

            if (TelephonyManager.SIM_STATE_READY == simState && !TextUtils.isEmpty(IMSI)) {
                imsi = IMSI;
                return imsi;
            }

            if (TelephonyManager.SIM_STATE_READY == simState2 && !TextUtils.isEmpty(IMSI2)) {
                imsi = IMSI2;
                return imsi;
            }
        }
        return imsi;
    }

    private static boolean hasReInitPhone;
    /**
     * Takes the first non-empty number from four preference sources in fixed order, strips a
     * leading +86, and returns it only if isPhone accepts it; otherwise returns "".
     */
    public static String getPhoneNum(Context context) {
        String phoneNum = PreferenceUtils.getUserPhone(context);
        if (TextUtils.isEmpty(phoneNum)) phoneNum = PreferenceUtils.getUserPhoneFromWap(context);
        if (TextUtils.isEmpty(phoneNum)) phoneNum = PreferenceUtils.getUserPhoneCmccSdk(context);
        if (TextUtils.isEmpty(phoneNum)) phoneNum = PreferenceUtils.getUserPhoneMMSdk(context);
        if (!hasReInitPhone && TextUtils.isEmpty(phoneNum)) {
            hasReInitPhone = true;
        }
        if (!TextUtils.isEmpty(phoneNum)) {
            if (phoneNum.startsWith("+86")) {
                phoneNum = phoneNum.substring(3);
            }
            // isPhone uses find, so any run of 1 followed by ten digits passes, and the whole
            // string is returned, not only that run.
            if (SystemUtils.isPhone(phoneNum)) {
                return phoneNum;
            }
        }
        return "";
    }

    /**
     * Returns 0 for empty or unmatched input, 1, 2 or 3 for the listed 460 prefixes, and 4 for
     * 20404 or 45404; input is trimmed first, so " 46011..." gives 3.
     */
    public static int getProvidersName(String imsi) {
        int state = 0;
        if (!TextUtils.isEmpty(imsi)) {
            String IMSI = imsi.trim();
            if (IMSI.startsWith("460")) {
                //CHINA
                if(IMSI.startsWith("46000")
                        ||IMSI.startsWith("46002")
                        ||IMSI.startsWith("46007")){
                    // 中国移动 CHINA MOBILE
                    state = 2;
                }else if(IMSI.startsWith("46001")){
                    // 中国联通 CHINA UNICOM
                    state = 1;
                }else if(IMSI.startsWith("46003") || IMSI.startsWith("46011")){
                    // 中国电信 CHINA TELECOM
                    state = 3;
                }
            } else if (IMSI.startsWith("20404") || IMSI.startsWith("45404")) {
                state = 4;
            }
        }
        return state;
    }

    /**
     * For SIM_SYS asks TelephonyManager; for slot 0 or 1 calls the hidden
     * SystemProperties.get(String) by reflection. Any exception, including a missing class or
     * method, leaves SIM_STATE_UNKNOWN.
     */
    public static int getSimState(Context context, int simCard) {
        int simState = TelephonyManager.SIM_STATE_UNKNOWN;
        try {
            if (SIM_SYS == simCard) { // 获取系统默认的SIM_STATE
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                simState = tm.getSimState();
            } else if (simCard >= SIM_1 && simCard <= SIM_MAX) {
                String strTmp = "";
                Method method = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", new Class[]{String.class});
                method.setAccessible(true);

                // Row 0 holds the single key for slot 1; row 1 holds four alternative keys for
                // slot 2, tried in order until one is non-empty.
                String TELEPHONY_REF[][] = new String[][]{{"gsm.sim.state"}, new String[]{"gsm.sim.state.2", "gsm.sim.state.1", "gsm.sim.state_2", "gsm.sim.state_1"}};

                // 一次把这个所有情况查询一遍，有一个能返回正确结果，立即返回
                for (String str : TELEPHONY_REF[simCard]) {
                    strTmp = (String) method.invoke(null, str);
                    if (!TextUtils.isEmpty(strTmp)) break; // 返回为""的时候，继续查询
                }

                if (!TextUtils.isEmpty(strTmp)) {
                    // Only the first comma-separated entry is used, so "READY,ABSENT" maps to
                    // SIM_STATE_READY.
                    String[] strings = strTmp.split(",");
                    String result = strings[0];

                    if ("ABSENT".equals(result)) {
                        simState = TelephonyManager.SIM_STATE_ABSENT;
                    } else if ("PIN_REQUIRED".equals(result)) {
                        simState = TelephonyManager.SIM_STATE_PIN_REQUIRED;
                    } else if ("PUK_REQUIRED".equals(result)) {
                        simState = TelephonyManager.SIM_STATE_PUK_REQUIRED;
                    } else if ("NETWORK_LOCKED".equals(result)) {
                        simState = TelephonyManager.SIM_STATE_NETWORK_LOCKED;
                    } else if ("READY".equals(result)) {
                        simState = TelephonyManager.SIM_STATE_READY;
                    } else {
                        simState = TelephonyManager.SIM_STATE_UNKNOWN;
                    }
                } else if (!TextUtils.isEmpty(getImsiDual(context, simCard))) {
                    simState = TelephonyManager.SIM_STATE_READY;
                }
            }
        } catch (Exception e) {
        }
        return simState;
    }

    /**
     * True for carrier codes 1, 2 and 3, i.e. any 460 prefix that getProvidersName recognises.
     */
    private static boolean isChinaCard(String imsi) {
        int cardType = getProvidersName(imsi);
        return 1 == cardType || 3 == cardType || 2 == cardType;
    }

    private static boolean isCmccCard(String imsi) {
        // SIM_STATE_PIN_REQUIRED has the value 2, so this is true exactly for code 2: the 46000,
        // 46002 and 46007 prefixes.
        return TelephonyManager.SIM_STATE_PIN_REQUIRED == getProvidersName(imsi);
    }

    /**
     * True if SmartPhoneManager reports a default dual SIM, otherwise whatever
     * GetImsi.getDefault(null).isDualSimPhone() returns; any exception yields false.
     */
    public static boolean isDualMode() {
        boolean isDual = false;

        try {
            if (SmartPhoneManager.isDefaultDualSim()) {
                return true;
            }
            isDual = GetImsi.getDefault(null).isDualSimPhone();
        } catch (Exception e) {
        }
        return isDual;
    }

}
