package com.lanvivio.base.listener.sky;

/**
 * Handed the business's interaction listener when a feed ad asks for it.
 */
public interface GetInteractionListener {
    void OnOnGetInteractionListener(DzFeedInteractionListener listener);
}
