/*
 * Builds the log event for reading a chapter. Each setter stores one value through addParam, under
 * a key spelled exactly like the method name, and returns this event so calls can chain. Booleans
 * and ints are passed as typed values, not strings. The origin and placement setters come from
 * OriginProperties. That interface is implemented without a type argument, so its methods return
 * the erased LogEvent type and belong at the end of a chain.
 */
package com.dz.module.log.events;

import com.dz.module.log.base.LogEvent;
import com.dz.module.log.events.properties.OriginProperties;

/**
 * 阅读章节
 */
public class ReadChapterLE extends LogEvent<ReadChapterLE> implements OriginProperties {

    @Override
    public ReadChapterLE logEventInstance() {
        return this;
    }

    public ReadChapterLE page_turning(String page_turning) {
        return addParam("page_turning", page_turning);
    }

    public ReadChapterLE serial_status(String serial_status) {
        return addParam("serial_status", serial_status);
    }

    public ReadChapterLE is_ocpc_pulled(boolean is_ocpc_pulled) {
        return addParam("is_ocpc_pulled", is_ocpc_pulled);
    }

    public ReadChapterLE is_pull(boolean is_pull) {
        return addParam("is_pull", is_pull);
    }

    public ReadChapterLE pull_method(String pull_method) {
        return addParam("pull_method", pull_method);
    }

    /**
     * Depth and accumulated count are ints, while chapter_number and chapter_word_number below are
     * taken as strings.
     */
    public ReadChapterLE chapter_depth(int chapter_depth) {
        return addParam("chapter_depth", chapter_depth);
    }

    public ReadChapterLE chapter_accumulated(int chapter_accumulated) {
        return addParam("chapter_accumulated", chapter_accumulated);
    }

    public ReadChapterLE item_id(String item_id) {
        return addParam("item_id", item_id);
    }

    public ReadChapterLE item_name(String item_name) {
        return addParam("item_name", item_name);
    }

    public ReadChapterLE chapter_number(String chapter_number) {
        return addParam("chapter_number", chapter_number);
    }

    public ReadChapterLE chapter_word_number(String chapter_word_number) {
        return addParam("chapter_word_number", chapter_word_number);
    }

    public ReadChapterLE chapter_name(String chapter_name) {
        return addParam("chapter_name", chapter_name);
    }

    public ReadChapterLE is_chargeable(boolean is_chargeable) {
        return addParam("is_chargeable", is_chargeable);
    }

    public ReadChapterLE is_first_chargable_chapter(boolean is_first_chargable_chapter) {
        // The key keeps the method name's spelling character for character, so readers of the log
        // must match it exactly.
        return addParam("is_first_chargable_chapter", is_first_chargable_chapter);
    }

    public ReadChapterLE chapter_is_first_read(boolean chapter_is_first_read) {
        return addParam("chapter_is_first_read", chapter_is_first_read);
    }

    public ReadChapterLE is_first_time_read(boolean is_first_time_read) {
        return addParam("is_first_time_read", is_first_time_read);
    }

    public ReadChapterLE pay_way(String pay_way) {
        return addParam("pay_way", pay_way);
    }

    public ReadChapterLE buy_way(String buy_way) {
        return addParam("buy_way", buy_way);
    }

    public ReadChapterLE item_is_first_read(boolean item_is_first_read) {
        return addParam("item_is_first_read", item_is_first_read);
    }

    /**
     * Font size is an int with no range check here.
     */
    public ReadChapterLE font_size(int font_size) {
        return addParam("font_size", font_size);
    }

    public ReadChapterLE enter_way(String enter_way) {
        return addParam("enter_way", enter_way);
    }
}
