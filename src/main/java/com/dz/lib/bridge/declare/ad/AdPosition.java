package com.dz.lib.bridge.declare.ad;

/**
 * describe ad adPosition
 */
public interface AdPosition {

    /**
     * The ids are distinct ints from 0 to 32 with no gaps; 21 to 31 carry no name beyond their
     * number.
     */
    int defaultRewardAdId = 0; // 默认激励视频

    int splashAdId = 1; // 启动开屏广告位
    int unlockChapterVideoAdId = 2; // 解锁章节广告位
    int readerVideoAdId = 3; // 阅读激励视频广告位
    int readFeedAdId = 4; // 阅读信息流广告位
    int bookDetailAdId = 5; // 详情页信息流广告位
    int searchAdId = 6; // 搜索页信息流广告位
    int readBanner = 7; // 阅读banner广告位
    int shelfFeedAdId = 8; // 书架信息流
    int storeFeedAdId = 9; // 书城信息流
    int insertPageFeedAdId = 10; // 插页广告信息流
    int signVideoAdId = 11; // 签到激励视频广告位
    int signFeedAdId = 12; // 签到信息流广告位
    int signTaskVideoAdId = 13; // 签到任务广告位
    int shareBonusVideoAdId = 14; // 分享奖励广告位
    int stepVideoAdId = 15; // 书架计步广告位
    int shareBonusFeedZxrAdId = 16; // 分享奖励信息流
    int stepFeedZxrAdId = 17; // 书架计步信息流
    int signFeedZxrAdId = 18; // 签到信息流
    int signVideoTaskVideoAdId = 19; // 签到视频任务广告位
    int adWheel = 20; // 轮播图
    int position_21 = 21;
    int position_22 = 22;
    int position_23 = 23;
    int position_24 = 24;
    int position_25 = 25;
    int position_26 = 26;
    int position_27 = 27;
    int position_28 = 28;
    int position_29 = 29;
    int position_30 = 30;
    int position_31 = 31;
    /**
     * 32 ends the run, so a new position needs 33 or above to avoid reusing an existing id.
     */
    int inset_shelf = 32; // 书架插页
}
