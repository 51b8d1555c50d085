/*
 * Hosts a secure input keyboard whose screens are KeyboardItem models in items, rendered through
 * adapter. Almost every setter edits the item at currentIndex, and some also update the adapter,
 * so items must hold an entry at currentIndex before they are called. setCombinedMode builds one
 * item per mode and fills the parallel descriptions and plainFlags arrays, which refreshItems
 * re-applies whenever the state is reset. Typed input lives either in inputBuffer or in the
 * PlatformCrypto session named by sessionId, depending on the item's cipher mode. getCryptoData
 * reads the func_list config and returns the input encrypted, digested or as plain bytes. show()
 * and the back key both reset input, detach keyboardFrame from its parent and refresh the items.
 */
package com.selroza.generalKeyboard;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selroza.dns.R;
import com.talrinor.platform.PlatformCrypto;

import java.lang.reflect.Method;
import java.util.ArrayList;

import model.CryptoResult;
import util.ConfigReader;
import util.CryptoUtil;
import util.Logger;

/**
 * 安全键盘
 */
public class GeneralKeyboard extends LinearLayout {

    /**
     * getCryptoData compares the status code parsed from a crypto result against this string, and
     * attaches it to successful results.
     */
    private static final String SUCCESS_STATUS_CODE = "00000";
    /**
     * Attached, with an empty payload, to any encrypt or digest result that is not a success with
     * a non-empty payload.
     */
    private static final String CRYPTO_ERROR_STATUS_CODE = "60002";

    public ConfigReader configReader;
    public Context context;
    // 键盘layout
    public FrameLayout keyboardFrame;

    // 键盘是否正在显示
    public boolean isShowing;

    public SpannableString description;
    // 是否明文模式
    public boolean plainMode;
    // dispatchTouchEvent 的返回值
    public boolean touchBlocked;
    // 组合型键盘
    public ArrayList<KeyboardItem> items = new ArrayList<KeyboardItem>();
    // 加密模式
    public int cipherMode;
    // 明文输入内容
    public StringBuilder inputBuffer;
    // 最大输入长度
    public int maxInputLength;
    // 证书
    public String certificate;
    // SM 证书
    public String smCertificate;

    /**
     * Single-character flags cut from func_list by readFuncList and compared as strings.
     * encryptFlag "1" selects encryption and "0" selects digest. algorithmType "0" selects
     * certificate and "1" selects smCertificate.
     */
    public String encryptFlag;
    public String algorithmType;
    public String keyIndex;

    public BackKeyCallback keyboardCallback;

    public GeneralKeyboardAdapter adapter;
    public PlatformCrypto cryptoHelper;
    /**
     * Handle passed to every cryptoHelper call; the session behind it holds cipher-mode input and
     * is reset by clearInput.
     */
    public long sessionId;
    /**
     * Index of the active screen in items and, in combined mode, in modes, descriptions and
     * plainFlags.
     */
    public int currentIndex;

    /**
     * Started by show() only when it is not already started; it must be non-null before show()
     * runs.
     */
    public AnimatorSet countDownAnimator;
    // 组合型模式
    public KeyboardMode[] modes;
    /**
     * Per-mode descriptions and plain flags, sized to modes.length by setCombinedMode and read
     * back by refreshItems.
     */
    public SpannableString[] descriptions;
    public boolean[] plainFlags;


    /**
     * Declares no methods; setFuncKeyCallback only stores an instance.
     */
    public interface FuncKeyCallback {

    }

    /**
     * 键盘当前模式
     */
    public enum KeyboardMode {
        COMBINED,
        BASE_TOTAL, FUNCTION_PAYMENT, FUNCTION_SIX_PWD, FUNCTION_IDENTITY, FUNCTION_COMMON_PWD, FUNCTION_VERIFY_CODE, BASE_NUMBER_TYPE_ONE_PURE, BASE_NUMBER_TYPE_TWO_PURE, BASE_NUMBER_TYPE_ONE_WITH_X, BASE_NUMBER_TYPE_TWO_WITH_X, BASE_NUMBER_TYPE_ONE_WITH_POINT
    }

    /**
     * 当前键盘按钮, 确定取消等等
     */
    public enum ButtonType {
        NEXT, BACK, HIDE, CLOSE, FINISH, HELP_CODE, GET_VERIFY_CODE
    }

    /**
     * Updates both the item model and the adapter, so the stored state and what the adapter shows
     * stay in step.
     */
    public void setOKButtonEnabled(boolean enabled) {
        items.get(currentIndex).setOkEnabled(enabled);
        adapter.setOkEnabled(enabled);
    }

    public void setSMCertificate(String certificate) {
        this.smCertificate = certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    /**
     * 设置组合键盘模式
     */
    public void setCombinedMode(KeyboardMode[] mode) {
        // Only a non-null, non-empty array rebuilds items and the per-mode arrays; null or empty
        // is stored but leaves the old items in place.
        this.modes = mode;
        if (modes != null && modes.length > 0) {
            items.clear();
            // Sized before the loop because addMode writes plainFlags[index] and
            // descriptions[index].
            plainFlags = new boolean[modes.length];
            descriptions = new SpannableString[modes.length];
            for (int i = 0; i < mode.length; i++) {
                addMode(mode[i], i);
            }
        }
    }

    public void setAutoCountDown(boolean autoCountDown) {
        // Stored on the current item; show() later reads it back and passes it to the adapter.
        items.get(currentIndex).setAutoCountDown(autoCountDown);
    }

    /**
     * 设置返回键关闭键盘时的回调
     */
    public void setCallback(BackKeyCallback callback) {
        this.keyboardCallback = callback;
    }

    public void setDescription(SpannableString description) {
        this.description = description;
        // In combined mode the text is also saved under currentIndex so refreshItems restores it
        // after a reset; otherwise refreshItems uses the single description field.
        if (modes != null && modes.length > 0) {
            descriptions[currentIndex] = description;
        }
        items.get(currentIndex).setDescription(description);
    }

    public void setErrorDescription(SpannableString description) {
        items.get(currentIndex).setDescription(description);
        items.get(currentIndex).setLoadingVisibility(GONE);
        items.get(currentIndex).setErrorVisibility(VISIBLE);
        // new Handler() binds to the calling thread's Looper, which must exist; the adapter
        // refresh runs about 5 ms later as a separate message, after the model changes above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(currentIndex);
            }
        }, 5);
    }

    public void setFunTextVisibility(int visibility) {
        // Only VISIBLE and GONE are applied; INVISIBLE or any other value is ignored, as in
        // setLoadingVisibility and setPwdVisibility.
        if (visibility == View.VISIBLE || visibility == View.GONE) {
            items.get(currentIndex).setFunVisibility(visibility);
        }
    }

    public void setFuncKeyCallback(FuncKeyCallback callback) {
        this.funcKeyCallback = callback;
    }

    public FuncKeyCallback funcKeyCallback;

    public void setFuncText(SpannableString funcText) {
        items.get(currentIndex).setFuncText(funcText);
    }

    public void setHintText(SpannableString hintText) {
        items.get(currentIndex).setHintText(hintText);
    }

    /**
     * 设置键盘展示时的加密模式
     */
    public void setIsCipherMode(int isCipherMode) {
        // cipherMode 0 makes getInputLength read inputBuffer, while 1 makes it ask the crypto
        // session; getCryptoData also branches on the value.
        this.cipherMode = isCipherMode;
        items.get(currentIndex).setCipherMode(cipherMode);
    }

    /**
     * 设置是否以明文方式显示输入信息
     */
    public void setIsShownPlain(boolean isShownPlain) {
        // Saved per index in combined mode so refreshItems can re-apply the flag to this item
        // after a reset.
        if (modes != null && modes.length > 0) {
            plainFlags[currentIndex] = isShownPlain;
        }
        items.get(currentIndex).setInputVisible(isShownPlain);
        items.get(currentIndex).setPlainMode(isShownPlain);
    }

    public void setLoadingVisibility(int visibility) {
        if (visibility == View.VISIBLE || visibility == View.GONE) {
            items.get(currentIndex).setLoadingVisibility(visibility);
            adapter.setLoadingVisibility(visibility);
        }
    }

    public void setMaxInputLen(int len) {
        this.maxInputLength = len;
    }

    public void setOkButtonText(SpannableString text) {
        // Null or empty text is ignored, leaving the previous label on both the item and the
        // adapter.
        if (!TextUtils.isEmpty(text)) {
            items.get(currentIndex).setOkButtonText(text);
            adapter.setOkButtonText(text.toString());
        }
    }

    public void setPwdVisibility(int visibility) {
        if (visibility == View.GONE || visibility == View.VISIBLE) {
            items.get(currentIndex).setPwdVisibility(visibility);
        }
    }

    public void setTitle(SpannableString titleText) {
        items.get(currentIndex).setTitle(titleText);
    }

    public void show() {
        // Nothing happens when ConfigReader.isEnabled is false.
        if (ConfigReader.isEnabled(context)) {
            if (adapter != null) {
                // Pushes an empty input string to the adapter together with the current item's
                // auto count-down flag.
                adapter.updateInput("", items.get(currentIndex).getAutoCountDown());
            }

            if (!countDownAnimator.isStarted()) {
                countDownAnimator.start();
            }

            // resetState sets isShowing to false and removes keyboardFrame from its parent, so the
            // frame is detached when show() returns.
            resetState();
        }
    }

    private void addMode(KeyboardMode keyboardMode, int index) {
        KeyboardItem item = new KeyboardItem();
        item.setMode(keyboardMode);
        // Verification-code and payment screens get cipherMode 0 and plainMode true; every other
        // mode gets 1 and false. These writes go to the shared fields, so after setCombinedMode
        // the fields hold the values of the last mode added.
        cipherMode = !(keyboardMode == KeyboardMode.FUNCTION_VERIFY_CODE || keyboardMode == KeyboardMode.FUNCTION_PAYMENT) ? 1 : 0;
        plainMode = keyboardMode == KeyboardMode.FUNCTION_VERIFY_CODE || keyboardMode == KeyboardMode.FUNCTION_PAYMENT;

        item.setPlainMode(plainMode);
        item.setInputVisible(plainMode);
        item.setCipherMode(cipherMode);
        // The password row is shown for six-digit password, common password and identity screens.
        item.setPwdVisibility(keyboardMode == KeyboardMode.FUNCTION_SIX_PWD || keyboardMode == KeyboardMode.FUNCTION_COMMON_PWD || keyboardMode == KeyboardMode.FUNCTION_IDENTITY ? VISIBLE : GONE);
        item.setFunVisibility(keyboardMode == KeyboardMode.FUNCTION_PAYMENT ? GONE : VISIBLE);
        // Depends on currentIndex at call time rather than on index, so every item built in one
        // setCombinedMode call gets the same value.
        item.setCombinedVisibility(modes != null && modes.length > 0 && currentIndex > 0 ? VISIBLE : GONE);
        SpannableString ok = null;
        SpannableString title;
        SpannableString funcText;
        SpannableString hintText;
        SpannableString getCodeText;
        // Only the function modes set a title and overwrite the shared description field;
        // BASE_TOTAL and the base number modes get only an OK label.
        switch (keyboardMode) {
            case FUNCTION_SIX_PWD:
                title = new SpannableString(getContext().getString(R.string.security_desc_six_pwd));
                description = new SpannableString(getContext().getString(R.string.security_desc_six_pwd));
                funcText = new SpannableString(getContext().getString(R.string.security_forget_pwd));
                ok = new SpannableString(getContext().getString(R.string.security_button_complete));
                item.setTitle(title);
                item.setDescription(description);
                item.setFuncText(funcText);
                break;
            case FUNCTION_COMMON_PWD:
                title = new SpannableString(getContext().getString(R.string.security_input_long_pwd));
                description = new SpannableString(getContext().getString(R.string.security_desc_wallet_pwd));
                hintText = new SpannableString(getContext().getString(R.string.security_edit_hint_pwd));
                funcText = new SpannableString(getContext().getString(R.string.security_forget_pwd));
                ok = new SpannableString(getContext().getString(R.string.security_button_complete));
                item.setTitle(title);
                item.setDescription(description);
                item.setFuncText(funcText);
                item.setHintText(hintText);
                break;
            case FUNCTION_VERIFY_CODE:
                title = new SpannableString(getContext().getString(R.string.security_verify_code));
                description = new SpannableString(getContext().getString(R.string.security_input_send_verify_code));
                hintText = new SpannableString(getContext().getString(R.string.security_hint_input_verify_code));
                getCodeText = new SpannableString(getContext().getString(R.string.security_get_verify_code));
                funcText = new SpannableString(getContext().getString(R.string.security_no_verify_code));
                ok = new SpannableString(getContext().getString(R.string.security_button_complete));
                item.setTitle(title);
                item.setDescription(description);
                item.setFuncText(funcText);
                item.setHintText(hintText);
                item.setGetCodeText(getCodeText);
                break;
            case FUNCTION_IDENTITY:
                title = new SpannableString(getContext().getString(R.string.security_title_verify_id));
                description = new SpannableString(getContext().getString(R.string.security_desc_ID_last_six));
                ok = new SpannableString(getContext().getString(R.string.security_button_complete));
                item.setTitle(title);
                item.setDescription(description);
                break;
            case FUNCTION_PAYMENT:
                title = new SpannableString(getContext().getString(R.string.security_custom_payment));
                description = new SpannableString(getContext().getString(R.string.security_desc_payment_edit));
                hintText = new SpannableString(getContext().getString(R.string.security_edit_hint_payment));
                ok = new SpannableString(getContext().getString(R.string.security_button_complete));
                item.setTitle(title);
                item.setDescription(description);
                item.setHintText(hintText);
                break;
            case BASE_TOTAL:
                ok = new SpannableString(getContext().getString(R.string.security_accomplish));
                break;

            default:
                ok = new SpannableString(getContext().getString(R.string.security_accomplish));
                break;
        }
        // In combined mode the first item added, while items is still empty, gets the "next" label
        // instead of its own. For example, modes {FUNCTION_SIX_PWD, FUNCTION_VERIFY_CODE} yield
        // "next" and then the complete label.
        item.setOkButtonText(modes != null && modes.length > 0 && items.size() == 0 ?
                new SpannableString(getContext().getString(R.string.security_next)) : ok);

        if (modes != null && modes.length > 0) {
            plainFlags[index] = plainMode;
            // Uses the shared field, so a base mode records whatever text the previous mode or
            // setDescription left there.
            descriptions[index] = description;
        }
        items.add(item);
        // adapter must already be set, since this runs once for each mode added.
        adapter.notifyDataSetChanged();
    }

    protected GeneralKeyboard() {
        super(null);
    }

    private void clearInput() {
        // Resets the crypto session and then empties the plain buffer, so both input stores are
        // cleared whichever cipher mode was active.
        cryptoHelper.reset(sessionId);


        if (inputBuffer != null) {
            inputBuffer.delete(0, inputBuffer.length());
        }
    }

    /**
     * 获取屏幕高度
     */
    private int getVirtualHeight() {
        // Returns the default display's height in pixels, although the variable is named dpi.
        int dpi = 0;
        Display display;
        DisplayMetrics dm = new DisplayMetrics();
        Class<?> c;
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                display = windowManager.getDefaultDisplay();
            } else {
                display = null;
            }
            // Calls Display.getMetrics reflectively. A null WindowManager leaves display null, the
            // invoke then throws, and the catch falls back to the height from the resource display
            // metrics.
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            dpi = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
            dpi = context.getResources().getDisplayMetrics().heightPixels;
        }

        return dpi;
    }

    private void readFuncList() {
        // func_list defaults to "11111111". Characters 4, 5 and 6 become encryptFlag,
        // algorithmType and keyIndex, so the default gives "1" for each.
        String perKey = ConfigReader.getString(getContext(), "func_list", "11111111");
        if (perKey.length() >= 8) {
            this.encryptFlag = perKey.substring(4, 5);
            this.algorithmType = perKey.substring(5, 6);
            this.keyIndex = perKey.substring(6, 7);
        }

        // Runs even when func_list is shorter than eight characters, in which case the three
        // fields keep their previous values.
        cryptoHelper.setAlgorithm(sessionId, Integer.parseInt(algorithmType));
    }

    private void refreshItems() {
        // Combined mode restores every item from the saved arrays, which needs at least
        // modes.length items. Otherwise only the current item gets the single description and
        // plainMode fields.
        if (modes != null && modes.length > 0) {
            for (int i = 0; i < modes.length; i++) {
                items.get(i).setDescription(descriptions[i]);
                items.get(i).setInputVisible(plainFlags[i]);
                items.get(i).setPlainMode(plainFlags[i]);
            }
        } else {
            items.get(currentIndex).setDescription(description);
            items.get(currentIndex).setInputVisible(plainMode);
            items.get(currentIndex).setPlainMode(plainMode);
        }
        adapter.notifyDataSetChanged();
    }

    private void resetState() {
        // BASE_NUMBER_TYPE_TWO_PURE and BASE_NUMBER_TYPE_TWO_WITH_X screens keep their input
        // across a reset; every other mode clears it.
        if (!(items.get(currentIndex).getMode() == KeyboardMode.BASE_NUMBER_TYPE_TWO_PURE || items.get(currentIndex).getMode() == KeyboardMode.BASE_NUMBER_TYPE_TWO_WITH_X)) {
            clearInput();
        }
        isShowing = false;
        removeFromParent(keyboardFrame);
        refreshItems();
    }

    private void removeFromParent(View view) {
        // Detaches only when the parent is a ViewGroup; a null view or one with no parent is left
        // alone.
        if (view != null && view.getParent() != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) (view.getParent())).removeView(view);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                Logger.log("GeneralKeyboard", "back key press");
                // While showing, the back key runs show(), which resets and detaches the frame,
                // then notifies keyboardCallback if set and consumes the event. Otherwise the
                // event goes on to default handling.
                if (isShowing) {
                    show();
                    if (keyboardCallback != null) {
                        keyboardCallback.onBackPressed();
                    }
                    return true;
                }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returns the flag without calling super, so child views receive no touch events through
        // this path.
        return touchBlocked;
    }

    /**
     * 获取调用键盘获取的数据
     */
    public CryptoResult getCryptoData() {
        // Returns null instead of a result when ConfigReader.isEnabled is false.
        if (!ConfigReader.isEnabled(context)) {
            return null;
        }
        // Re-reads func_list on every call, so the branch below follows the current config.
        readFuncList();

        byte[] result;

        // Encrypts only when the current item's cipherMode is 1 and encryptFlag is "1". cipherMode
        // 1 with "0" digests. Any other cipherMode, or any other flag, returns inputBuffer's bytes
        // with the success code.
        if (items.get(currentIndex).getCipherMode() == 1 && (encryptFlag.equals("1"))) {
            // 密文
            cryptoHelper.setKeyIndex(sessionId, Integer.parseInt(keyIndex));
            // algorithmType "0" uses certificate and "1" uses smCertificate, each falling back to
            // its DefaultCertificates value when null; any other value leaves result null.
            if (algorithmType.equals("0")) {
                if (certificate == null) {
                    result = cryptoHelper.encrypt(sessionId, DefaultCertificates.getDefaultCertificate().getBytes());
                } else {
                    result = cryptoHelper.encrypt(sessionId, certificate.getBytes());
                }
            } else if (algorithmType.equals("1")) {
                if (smCertificate == null) {
                    result = cryptoHelper.encrypt(sessionId, DefaultCertificates.getDefaultSmCertificate().getBytes());
                } else {
                    result = cryptoHelper.encrypt(sessionId, smCertificate.getBytes());
                }
            } else {
                result = null;
            }
            // Success needs a status code equal to SUCCESS_STATUS_CODE and a non-empty payload;
            // anything else falls through to the error result.
            if (CryptoUtil.getStatusCode(result) != null && CryptoUtil.getStatusCode(result).length > 0) {
                if (new String(CryptoUtil.getStatusCode(result)).equals(SUCCESS_STATUS_CODE)) {
                    byte[] payload = CryptoUtil.getPayload(result);
                    if (payload != null && payload.length > 0) {
                        return new CryptoResult(payload, SUCCESS_STATUS_CODE);
                    }
                }
            }

            // The error result carries an empty byte array rather than null.
            return new CryptoResult("".getBytes(), CRYPTO_ERROR_STATUS_CODE);

        } else if (items.get(currentIndex).getCipherMode() == 1 && (encryptFlag.equals("0"))) {
            // 摘要
            cryptoHelper.setKeyIndex(sessionId, Integer.parseInt(keyIndex));
            // Digests the contents of inputBuffer, encoded with the platform default charset, with
            // the key index set just before.
            result = cryptoHelper.digest(sessionId, inputBuffer.toString().getBytes());
            if (CryptoUtil.getStatusCode(result) != null && CryptoUtil.getStatusCode(result).length > 0) {
                if (new String(CryptoUtil.getStatusCode(result)).equals(SUCCESS_STATUS_CODE)) {
                    byte[] payload = CryptoUtil.getPayload(result);
                    if (payload != null && payload.length > 0) {
                        return new CryptoResult(payload, SUCCESS_STATUS_CODE);
                    }
                }
            }

            return new CryptoResult("".getBytes(), CRYPTO_ERROR_STATUS_CODE);
        } else {
            // 明文
            return new CryptoResult(inputBuffer.toString().getBytes(), SUCCESS_STATUS_CODE);

        }
    }

    public int getInputLength() {
        if (!ConfigReader.isEnabled(context)) {
            return 0;
        }

        // cipherMode 0 counts the plain buffer, giving 0 when it is null; any other value asks the
        // crypto session for its length.
        if (items.get(currentIndex).getCipherMode() == 0) {
            return inputBuffer != null ? inputBuffer.length() : 0;
        } else {
            return cryptoHelper.getLength(sessionId);
        }
    }

    public int getMaxInputLen() {
        // Six-digit password, verification-code and identity screens are capped at 6 regardless of
        // setMaxInputLen; other modes return maxInputLength.
        return items.get(currentIndex).getMode() == KeyboardMode.FUNCTION_SIX_PWD || items.get(currentIndex).getMode() == KeyboardMode.FUNCTION_VERIFY_CODE || items.get(currentIndex).getMode() == KeyboardMode.FUNCTION_IDENTITY ? 6 : maxInputLength;
    }

    public byte[] getSourceData() {
        // Returns a new one-element array holding 0, whatever was typed.
        return new byte[1];
    }
}
