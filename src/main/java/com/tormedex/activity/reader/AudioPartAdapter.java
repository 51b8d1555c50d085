/*
 * Adapts a voice list into RecyclerView rows of two view types: section headings and voice items.
 * addItems rebuilds the whole list from the common and quality groups of an AudioPartListInfo and
 * records which positions should hide their line. The holder marks a voice as in use when its id
 * matches the stored TTS voice id, and as playing when it matches the model passed to startPlay.
 * The stored id is read from ReaderKv in the constructor through BackgroundExecutor, and read
 * again in addItems if it is still missing.
 */
package com.tormedex.activity.reader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import presenter.AudioPartPresenter;

import com.tormedex.bean.AudioPartListInfo;
import com.tormedex.bean.PluginSpeechModel;

import com.dz.business.reader.data.ReaderKv;

import model.AudioPartItem;

import com.tormedex.utils.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

public class AudioPartAdapter extends RecyclerView.Adapter<AudioPartAdapter.AudioPartHolder> {

    /**
     * Flat row list: for each non-empty group, a heading entry followed by that group's voices.
     */
    private List<AudioPartItem> list = new ArrayList<>();

    private Context mContext;

    /**
     * Id of the voice currently in use, read from ReaderKv; null until a read returns a value.
     */
    private String currentUseItem;
    private AudioPartPresenter partPresenter;
    /**
     * Model being played. startPlay sets it and stopPlay clears it, so at most one row is marked
     * as playing.
     */
    private PluginSpeechModel currentPalyModel;

    public AudioPartAdapter(Context mContext, AudioPartPresenter partPresenter) {

        this.mContext = mContext;
        this.partPresenter = partPresenter;

        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                getCurrentUsePart();
            }
        });
    }

    private void getCurrentUsePart() {
        currentUseItem = ReaderKv.INSTANCE.getTtsVoiceId();
    }


    /**
     * Gives the visibility for a row's line: GONE for positions stored in hideLinePositions and
     * VISIBLE for all others.
     */
    private int showLine(int postion) {
        if (hideLinePositions.contains(postion)) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * Positions of the last voice in each group, filled by addItems.
     */
    private List<Integer> hideLinePositions = new ArrayList<>();

    public void addItems(AudioPartListInfo listIfo) {

        if (listIfo == null) {
            return;
        }

        // Reads the id again if the constructor's background read has not set it yet. If it is
        // still null, the method returns and leaves the old rows in place.
        if (currentUseItem == null) {
            getCurrentUsePart();
        }

        if (currentUseItem == null) {
            return;
        }

        if (list != null && list.size() > 0) {
            list.clear();
        }
        // The hidden-line positions are rebuilt from scratch together with the list.
        hideLinePositions.clear();

        if (listIfo.common != null && listIfo.common.size() > 0) {

            // The heading takes index 0, so the last common voice sits at index common.size(). For
            // example, 3 common voices fill indices 1 to 3, and 3 is recorded.
            hideLinePositions.add(listIfo.common.size());
            list.add(new AudioPartItem("基础语音", false));
            for (int i = 0; i < listIfo.common.size(); i++) {
                PluginSpeechModel model = listIfo.common.get(i);
                list.add(new AudioPartItem(model));
            }
        }


        if (listIfo.quality != null && listIfo.quality.size() > 0) {

            list.add(new AudioPartItem("精品语音", true));
            for (int i = 0; i < listIfo.quality.size(); i++) {
                PluginSpeechModel model = listIfo.quality.get(i);
                list.add(new AudioPartItem(model));
            }
            // Recorded after the loop, so this is the last quality voice. For example, 3 common
            // and 2 quality voices fill indices 0 to 6, and 6 is recorded.
            hideLinePositions.add(list.size() - 1);

        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A position past the end of the list falls back to type 0.
        if (position < list.size()) {
            AudioPartItem item = list.get(position);
            return item.type;

        }

        return 0;
    }

    /**
     * Sets status to 2 on every type 1 item whose model id equals id, then redraws all rows. id
     * must not be null, because equals is called on it.
     */
    public void referenceItem(String id) {

        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                AudioPartItem item = list.get(i);
                if (item.type == 1) {
                    PluginSpeechModel item_model = item.model;
                    if (item_model != null) {
                        if (id.equals(item_model.id)) {
                            item.model.status = 2;
                        }
                    }
                }
            }

            notifyDataSetChanged();
        }
    }


    public void startPlay(PluginSpeechModel model) {
        this.currentPalyModel = model;
        // Both play methods redraw every row, so the old and the new playing rows update together.
        notifyDataSetChanged();
    }

    public void stopPlay(PluginSpeechModel model) {
        currentPalyModel = null;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AudioPartHolder holder, int position) {

        if (position < list.size()) {
            AudioPartItem item = list.get(position);

            if (item != null) {
                // Type 0 binds a heading with its position, and type 1 binds a voice with its line
                // visibility. Any other type binds nothing.
                int type = getItemViewType(position);
                switch (type) {
                    case 0:
                        holder.bindTitleData(item, position);
                        break;
                    case 1:
                        holder.bindItemData(item, showLine(position));
                        break;
                    default:
                        break;
                }

            }
        }

    }

    @NonNull
    @Override
    public AudioPartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                // Type 0 builds a title view and type 1 builds an item view, matching the cases in
                // onBindViewHolder. Both views get the same presenter.
                return new AudioPartHolder(new AudioPartTitleView(mContext, partPresenter));
            case 1:
                return new AudioPartHolder(new AudioPartItemView(mContext, partPresenter));
            default:
                return null;

        }

    }

    /**
     * Holds one of the two row views. The field for the other type stays null, so each bind method
     * checks its own field first.
     */
    public class AudioPartHolder extends RecyclerView.ViewHolder {

        private AudioPartItemView itemView;
        private AudioPartTitleView titleView;

        public AudioPartHolder(@NonNull View itemView) {
            super((itemView));
            if (itemView != null) {
                if (itemView instanceof AudioPartTitleView) {
                    this.titleView = (AudioPartTitleView) itemView;
                } else if (itemView instanceof AudioPartItemView) {
                    this.itemView = (AudioPartItemView) itemView;
                }
            }
        }

        public void bindItemData(AudioPartItem item, int hideLine) {

            if (itemView != null) {

                // TextUtils.equals accepts null on either side, so every row shows as not in use
                // until currentUseItem has a value.
                if (item.model != null && TextUtils.equals(currentUseItem, item.model.id)) {
                    itemView.setUse(true);
                } else {
                    itemView.setUse(false);
                }

                // With no playing model, or for an item without a model, the row is shown as not
                // playing.
                if (currentPalyModel != null && item.model != null) {
                    if (currentPalyModel.id.equals(item.model.id)) {
                        itemView.setPaly(true);
                    } else {
                        itemView.setPaly(false);
                    }
                } else {
                    itemView.setPaly(false);
                }

                itemView.bindData(item, hideLine);
            }


        }

        public void bindTitleData(AudioPartItem item, int position) {
            if (titleView != null) {
                titleView.bindData(item, position);
            }
        }
    }

}
