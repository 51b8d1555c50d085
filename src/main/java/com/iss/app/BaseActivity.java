package com.iss.app;

import com.tormedex.AbsSkinActivity;

/**
 * The older pages' common base for pages that a view reaches through its context (loading dialog, messages).
 */
public abstract class BaseActivity extends AbsSkinActivity {
}
