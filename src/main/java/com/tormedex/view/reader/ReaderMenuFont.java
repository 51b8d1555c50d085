/*
 * Builds the reader's font menu panel. It inflates a layout, sends clicks from the two size
 * buttons and the four layout-style icons to one handler, and reads and writes the shared
 * ReaderSettings instance. refresh redraws the size label, the selected layout icon and the dark
 * or light colors from settings. onClick sends each click to a size, color-style or layout-style
 * handler, and each handler updates settings and calls into the hosting ReaderActivity so the page
 * re-renders. The view must be created with a ReaderActivity as its context.
 */
package com.tormedex.view.reader;

import viewutil.ResourceColor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.reader.ReaderActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import readerconfig.ReaderSettings;
import readerconfig.FontSizeFormatter;

import menu.MenuRefreshable;

import audio.AudioSupport;

public class ReaderMenuFont extends FrameLayout implements View.OnClickListener, MenuRefreshable {

    /**
     * initView fills these widget references from the inflated layout, so nothing else may run
     * before it.
     */
    public LinearLayout fontLayout;
    public TextView fontSizeText;
    public TextView fontSizeDownView;
    public TextView fontSizeUpView;
    public TextView fontView;
    public TextView spaceView;

    /**
     * The four layout-style icons, numbered 0 to 3 to match the values passed to
     * settings.setLayoutStyle. The disabled icon marks the current choice.
     */
    public ImageView layoutStyle0View;
    public ImageView layoutStyle1View;
    public ImageView layoutStyle2View;
    public ImageView layoutStyle3View;

    public ImageView bottomLineView;

    /**
     * initView obtains this shared instance. Every read and write of font size, line space, color
     * style and layout style goes through it.
     */
    public ReaderSettings settings;

    public ReaderMenuFont(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end in initView, so the child views and settings exist before any refresh
     * or click.
     */
    public ReaderMenuFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Casts the context. If the view was built with any other context type, the first call throws
     * ClassCastException.
     */
    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    public final void initView(Context context) {
        // attachToRoot is true, so the children join this frame and the findViewById calls below
        // can find them.
        LayoutInflater.from(context).inflate(R.layout.view_reader_menu_font, this, true);
        fontLayout = findViewById(R.id.layout_font);
        fontSizeText = findViewById(R.id.textView_textSize);

        fontSizeDownView = findViewById(R.id.textView_textSizeDown);
        fontSizeUpView = findViewById(R.id.textView_textSizeUp);
        fontView = findViewById(R.id.textView_font);
        spaceView = findViewById(R.id.textView_space);
        bottomLineView = findViewById(R.id.view_bottomLine);

        layoutStyle0View = findViewById(R.id.imageView_layoutStyle0);
        layoutStyle1View = findViewById(R.id.imageView_layoutStyle1);
        layoutStyle2View = findViewById(R.id.imageView_layoutStyle2);
        layoutStyle3View = findViewById(R.id.imageView_layoutStyle3);

        // All six views share this object as their listener, and onClick tells them apart by id.
        fontSizeDownView.setOnClickListener(this);
        fontSizeUpView.setOnClickListener(this);

        layoutStyle0View.setOnClickListener(this);
        layoutStyle1View.setOnClickListener(this);
        layoutStyle2View.setOnClickListener(this);
        layoutStyle3View.setOnClickListener(this);

        settings = ReaderSettings.getInstance(context);
    }

    @Override
    public void refresh() {
        // Rebuilds the panel from settings: the size label, which layout icon is selected, then
        // visibility, colors and icons for the current mode.
        fontSizeText.setText(getFontSizeStr());

        updateLayoutStyleSelection();
        updateViews();

    }


    /**
     * Does the same full redraw as refresh.
     */
    public void refreshFont() {
        refresh();
    }


    private String getFontSizeStr() {

        // Reads the stored size index. The empty-string concatenation turns whatever the formatter
        // returns for that index into text.
        int customSizeStairIndex = settings.getFontSizeState(getContext());
        return "" + FontSizeFormatter.getFontSize(getContext(), customSizeStairIndex);
    }


    public void updateViews() {

        updateFontVisibility(fontLayout);
        updateColors();
        updateLayoutStyleIcons();
    }

    public final void updateColors() {

        // Dark mode is read once here and drives every color choice below, so all the widgets
        // switch together.
        boolean isDarkModel = settings.isDarkMode();

        setMenuTextColor(fontView, isDarkModel);
        setMenuTextColor(spaceView, isDarkModel);

        // The size buttons get a color state list instead of a single color, so their text color
        // can follow pressed or enabled state.
        setOperTextColor(fontSizeUpView, isDarkModel);
        setOperTextColor(fontSizeDownView, isDarkModel);

        fontSizeText.setTextColor(ResourceColor.getColor(getContext(), isDarkModel ? R.color.reader_main_text_color_dark : R.color.reader_main_text_color_light));

        fontSizeDownView.setBackgroundResource(isDarkModel ? R.drawable.shape_reader_font_size_left_dark : R.drawable.shape_reader_font_size_left_light);
        fontSizeUpView.setBackgroundResource(isDarkModel ? R.drawable.shape_reader_font_size_right_dark : R.drawable.shape_reader_font_size_right_light);


        fontSizeText.setBackgroundColor(isDarkModel ? ResourceColor.getColor(getContext(), R.color.color_5_ffffff) : ResourceColor.getColor(getContext(), R.color.color_5_000000));


    }


    public final void setMenuTextColor(final TextView view, boolean isDarkModel) {

        view.setTextColor(isDarkModel ? ResourceColor.getColor(getContext(), R.color.reader_menu_text_color_dark) : ResourceColor.getColor(getContext(), R.color.reader_menu_text_color_light));

    }

    public final void setOperTextColor(final TextView view, boolean isDarkModel) {

        view.setTextColor(isDarkModel ? ResourceColor.getColorStateList(getContext(), R.color.selector_reader_font_oper_color_dart) : ResourceColor.getColorStateList(getContext(), R.color.selector_reader_font_oper_color_light));

    }

    /**
     * In dark mode the view is forced to INVISIBLE, which keeps its space in the layout. Otherwise
     * it gets the visibility that settings reports as default.
     */
    public final void updateFontVisibility(View view) {
        int defaultVisibility = settings.getDefaultVisibility();
        ResourceColor.setVisibility(view, settings.isDarkMode() ? View.INVISIBLE : defaultVisibility);

    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Each check tests a fixed set of ids. An id that matches none of them falls through to
        // tracking.
        int id = v.getId();
        if (isFontSizeId(id)) {
            onFontSizeClick(id);
        } else if (isColorStyleId(id)) {
            onColorStyleClick(v, id);
        } else if (isLayoutStyleId(id)) {
            onLayoutStyleClick(v, id);
        }
        // Click tracking runs after the handler for every click, whether or not an id matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final boolean isColorStyleId(int id) {
        return id == R.id.textView_colorStyle0
                || id == R.id.textView_colorStyle1
                || id == R.id.textView_colorStyle2
                || id == R.id.textView_colorStyle3;
    }

    public final boolean isLayoutStyleId(int id) {
        return id == R.id.imageView_layoutStyle0
                || id == R.id.imageView_layoutStyle1
                || id == R.id.imageView_layoutStyle2
                || id == R.id.imageView_layoutStyle3;
    }

    public final boolean isFontSizeId(int id) {
        return id == R.id.textView_textSizeDown
                || id == R.id.textView_textSizeUp;
    }

    /**
     * After the stored size changes, the label is read back from settings rather than computed
     * here, so it shows the value that was actually stored.
     */
    public final void onFontSizeClick(int id) {

        if (id == R.id.textView_textSizeDown) {
            decreaseFontSize();
            fontSizeText.setText(getFontSizeStr());

        } else if (id == R.id.textView_textSizeUp) {
            increaseFontSize();
            fontSizeText.setText(getFontSizeStr());

        }

    }

    public final void onColorStyleClick(View v, int id) {
        if (id == R.id.textView_colorStyle0) {
            selectColorStyle(0, v);
        } else if (id == R.id.textView_colorStyle1) {
            selectColorStyle(1, v);
        } else if (id == R.id.textView_colorStyle2) {
            selectColorStyle(2, v);
        } else if (id == R.id.textView_colorStyle3) {
            selectColorStyle(3, v);
        }
    }

    public final void onLayoutStyleClick(View v, int id) {
        if (id == R.id.imageView_layoutStyle0) {
            selectLayoutStyle(0, v);
        } else if (id == R.id.imageView_layoutStyle1) {
            selectLayoutStyle(1, v);
        } else if (id == R.id.imageView_layoutStyle2) {
            selectLayoutStyle(2, v);
        } else if (id == R.id.imageView_layoutStyle3) {
            selectLayoutStyle(3, v);
        }
    }

    /**
     * Moves the stored index up by one, e.g. from 3 to 4. Line spacing is passed as 0.
     */
    public final void increaseFontSize() {
        int customSizeState = settings.getFontSizeState(getContext());

        updateFontSize(customSizeState + 1, 0);
    }

    /**
     * Moves the stored index down by one, e.g. from 3 to 2. Line spacing is again passed as 0.
     */
    public final void decreaseFontSize() {
        int customSizeState = settings.getFontSizeState(getContext());

        updateFontSize(customSizeState - 1, 0);
    }

    /**
     * Size and line space are written before the activity is asked to apply them, so the activity
     * sees the new values. Every size step resets line space to 0.
     */
    public final void updateFontSize(int fontSizeState, int lineSpacingState) {
        settings.setFontSize(fontSizeState);
        settings.setLineSpace(lineSpacingState);
        ((ReaderActivity) getContext()).applyFontSize();
    }

    public final void updateLayoutStyleSelection() {
        // A value outside 0 to 3 hits the default branch and leaves the icons' enabled states
        // unchanged.
        int layoutStyle = settings.getLayoutStyle();
        switch (layoutStyle) {
            case 0:
                selectOnly(layoutStyle0View);
                break;
            case 1:
                selectOnly(layoutStyle1View);
                break;
            case 2:
                selectOnly(layoutStyle2View);
                break;
            case 3:
                selectOnly(layoutStyle3View);
                break;
            default:
                break;
        }
    }

    public final void updateLayoutStyleIcons() {
        boolean isDarkModel = settings.isDarkMode();
        // Each call passes the w drawable first and the b drawable second.
        setLayoutIcon(layoutStyle0View, isDarkModel, R.drawable.ic_reader_layout_style_w0, R.drawable.ic_reader_layout_style_b0);
        setLayoutIcon(layoutStyle1View, isDarkModel, R.drawable.ic_reader_layout_style_w1, R.drawable.ic_reader_layout_style_b1);
        setLayoutIcon(layoutStyle2View, isDarkModel, R.drawable.ic_reader_layout_style_w2, R.drawable.ic_reader_layout_style_b2);
        setLayoutIcon(layoutStyle3View, isDarkModel, R.drawable.ic_reader_layout_style_w3, R.drawable.ic_reader_layout_style_b3);
        bottomLineView.setBackgroundResource(isDarkModel ? R.color.reader_line_color_dark : R.color.reader_line_color_light);

    }

    /**
     * In dark mode the first drawable argument is shown, and in light mode the second. The
     * background follows the same mode.
     */
    public final void setLayoutIcon(ImageView imageView, boolean isDarkModel, int resIdLight, int resIdDark) {
        imageView.setImageResource(isDarkModel ? resIdLight : resIdDark);
        imageView.setBackgroundResource(isDarkModel ? R.drawable.reader_setting_line_space_dark : R.drawable.reader_setting_line_space_light);
    }

    /**
     * Disables the tapped view, has the activity apply the style, clears custom-color mode, turns
     * audio off and stores the style. The ad view is restyled last, after the stored style has
     * already changed. The index is 0 to 3, chosen in onColorStyleClick.
     */
    public final void selectColorStyle(int layoutStyle, View view) {
        disableView(view);
        getActivity().applyColorStyle(layoutStyle);
        settings.setCustomColor(false);

        AudioSupport.getInstance().setAudioEnabled(false);

        settings.setColorStyle(layoutStyle);

        getActivity().applyAdViewColorStyle();
    }

    /**
     * Marks the icon as selected, applies the style in the activity, then stores it, so a later
     * refresh selects the same icon.
     */
    public final void selectLayoutStyle(int layoutStyle, View view) {
        selectOnly(view);
        getActivity().applyLayoutStyle(layoutStyle);
        settings.setLayoutStyle(layoutStyle);
    }

    public final void disableView(View view) {
        view.setEnabled(false);
    }

    /**
     * All four icons are re-enabled first, so after the call only v is disabled. Disabled means
     * selected, and a disabled view takes no further clicks until another icon is chosen.
     */
    public final void selectOnly(View v) {
        layoutStyle0View.setEnabled(true);
        layoutStyle1View.setEnabled(true);
        layoutStyle2View.setEnabled(true);
        layoutStyle3View.setEnabled(true);
        v.setEnabled(false);
    }

}
