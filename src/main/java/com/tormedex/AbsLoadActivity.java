package com.tormedex;

/**
 * The older pages that load their content when they open (the splash advert, the new user's gift, an order); they
 * stand on the swipe-back page.
 */
public abstract class AbsLoadActivity extends AbsSkinActivity {
}
