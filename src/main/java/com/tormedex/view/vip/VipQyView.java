/*
 * A block of seven entries with a fixed height. Each entry is made of a line container, an image,
 * a title and a subtitle inflated from view_vip_qy. The constructor inflates the layout and then
 * fills four parallel arrays of length seven; index i of each array holds the view whose id ends
 * in i+1, so index 0 maps to the ids ending in 1 and index 6 to those ending in 7. The width
 * follows the parent, and the height is forced to 142 dp.
 */
package com.tormedex.view.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.VipPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;

public class VipQyView extends RelativeLayout {

    public Context context;

    public TextView[] subTitleViews;
    public TextView[] titleViews;
    public ImageView[] imageViews;
    public View[] lineViews;

    public VipQyView(Context context) {
        this(context, null);
    }

    public VipQyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
        initAttrs();
        initData();
    }

    public final void initLayout() {
        // Sets 20 dp of padding on the left and right and none on the top or bottom; at a density
        // of 2 this is 40 px on each side.
        int padding = DimenUtils.dip2px(context, 20);
        setPadding(padding, 0, padding, 0);
        // Inflating into this view must happen before the bind methods run, because their
        // findViewById lookups search this view's children.
        LayoutInflater.from(context).inflate(R.layout.view_vip_qy, this);
        // The arrays must exist before the bind calls write into them; the length of seven matches
        // the seven ids in each group.
        imageViews = new ImageView[7];
        titleViews = new TextView[7];
        subTitleViews = new TextView[7];
        lineViews = new View[7];
        bindLineViews();
        bindImageViews();
        bindTitleViews();
        bindSubTitleViews();
    }

    public final void bindLineViews() {
        // findViewById returns null for an id that is not in the inflated layout, so a slot in any
        // of the four arrays can hold null.
        lineViews[0] = findViewById(R.id.linearlayout_vipqy1);
        lineViews[1] = findViewById(R.id.linearlayout_vipqy2);
        lineViews[2] = findViewById(R.id.linearlayout_vipqy3);
        lineViews[3] = findViewById(R.id.linearlayout_vipqy4);
        lineViews[4] = findViewById(R.id.linearlayout_vipqy5);
        lineViews[5] = findViewById(R.id.linearlayout_vipqy6);
        lineViews[6] = findViewById(R.id.linearlayout_vipqy7);
    }

    public final void bindImageViews() {
        imageViews[0] = (ImageView) findViewById(R.id.imageviewvipqy1);
        imageViews[1] = (ImageView) findViewById(R.id.imageviewvipqy2);
        imageViews[2] = (ImageView) findViewById(R.id.imageviewvipqy3);
        imageViews[3] = (ImageView) findViewById(R.id.imageviewvipqy4);
        imageViews[4] = (ImageView) findViewById(R.id.imageviewvipqy5);
        imageViews[5] = (ImageView) findViewById(R.id.imageviewvipqy6);
        imageViews[6] = (ImageView) findViewById(R.id.imageviewvipqy7);
    }

    public final void bindTitleViews() {
        titleViews[0] = (TextView) findViewById(R.id.texttitlevipqy1);
        titleViews[1] = (TextView) findViewById(R.id.texttitlevipqy2);
        titleViews[2] = (TextView) findViewById(R.id.texttitlevipqy3);
        titleViews[3] = (TextView) findViewById(R.id.texttitlevipqy4);
        titleViews[4] = (TextView) findViewById(R.id.texttitlevipqy5);
        titleViews[5] = (TextView) findViewById(R.id.texttitlevipqy6);
        titleViews[6] = (TextView) findViewById(R.id.texttitlevipqy7);
    }

    public final void bindSubTitleViews() {
        subTitleViews[0] = (TextView) findViewById(R.id.textsubtitlevipqy1);
        subTitleViews[1] = (TextView) findViewById(R.id.textsubtitlevipqy2);
        subTitleViews[2] = (TextView) findViewById(R.id.textsubtitlevipqy3);
        subTitleViews[3] = (TextView) findViewById(R.id.textsubtitlevipqy4);
        subTitleViews[4] = (TextView) findViewById(R.id.textsubtitlevipqy5);
        subTitleViews[5] = (TextView) findViewById(R.id.textsubtitlevipqy6);
        subTitleViews[6] = (TextView) findViewById(R.id.textsubtitlevipqy7);
    }

    public final void initAttrs() {
    }

    public final void initData() {
    }


    public void setVipPresenter(VipPresenter vipPresenter) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec with EXACTLY 142 dp converted to pixels, so padding
        // and children are laid out inside that height. At a density of 3, for example, that is
        // about 426 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 142), MeasureSpec.EXACTLY));
    }
}
