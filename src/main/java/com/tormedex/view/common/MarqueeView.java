/*
 * Builds a horizontally scrolling text ticker on top of RecyclerView. setTextList installs an
 * adapter that reports Integer.MAX_VALUE items cycling through the given strings, then starts a
 * handler loop that scrolls the row step by step. The loop is cancelled on detach and restarted on
 * reattach. Touches are consumed, so the user cannot drag or fling the ticker.
 */
package com.tormedex.view.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MarqueeView extends RecyclerView {
    /**
     * Each message scrolls 10px and reposts itself after 100ms, which gives roughly 100px per
     * second. The chain ends by itself once the adapter reports no items.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (adapter != null && adapter.getItemCount() > 0) {
                smoothScrollBy(10,0);
                handler.sendEmptyMessageDelayed(0,100);
            }
        }
    };

    public MarqueeAdapter adapter;

    public MarqueeView(@NonNull Context context) {
        super(context);
        init();
    }

    public MarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        initView();
        initData();
    }

    /**
     * Only the first call has any effect; later calls are ignored because the adapter already
     * exists. The adapter keeps the caller's list reference, so later edits to that list show on
     * the next bind.
     */
    public void setTextList(ArrayList<String> textList) {
        if(adapter == null){
            adapter = new MarqueeAdapter();
            adapter.setTexts(textList);

            LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            setLayoutManager(linearLayoutManager);

            setAdapter(adapter);
            startMarquee();
        }
    }

    public void startMarquee(){
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            // Removing any pending message before restarting keeps a single loop running; two
            // chains would double the scroll speed.
            handler.removeMessages(0);
            startMarquee();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the scroll loop so nothing keeps posting while the view is off-window.
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    public void initView() {

    }

    public void initData() {

    }

    /**
     * Returning true swallows every touch without handing it to RecyclerView, so no manual
     * scrolling happens.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return true;
    }

    public class CustomLinearLayoutManager extends LinearLayoutManager{
        public CustomLinearLayoutManager(Context context) {
            super(context);
        }
    }

    public class MarqueeAdapter extends RecyclerView.Adapter<TextViewHolder> {
        public ArrayList<String> texts;

        @NonNull
        @Override
        public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TextViewHolder(createTextView());
        }

        public final TextView createTextView() {
            TextView view = new TextView(getContext());
            // The 100px left padding separates consecutive strings in the ticker.
            view.setPadding(100, 0, 0, 0);
            view.setTextSize(12);
            view.setTextColor(Color.parseColor("#FFE43223"));
            return view;
        }

        @Override
        public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
            if (texts != null) {
                // The modulo maps the huge position range back onto the list. For example, with 3
                // texts, position 7 shows texts.get(1).
                String text = texts.get(position % texts.size());
                holder.textView.setText(text);
            }
        }

        @Override
        public int getItemCount() {
            // Reporting Integer.MAX_VALUE items makes the row effectively endless. A null or empty
            // list gives 0, which also stops the handler loop.
            return (texts != null && !texts.isEmpty()) ? Integer.MAX_VALUE : 0;
        }

        public void setTexts(ArrayList<String> texts) {
            this.texts = texts;
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }


}
