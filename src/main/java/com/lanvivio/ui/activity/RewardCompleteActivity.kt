package com.lanvivio.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

/**
 * Shown over a reward ad whose video has played to its end (when the strategy asks for it with
 * ifcb 4): tells the user the reward is theirs; a tap closes it.
 */
class RewardCompleteActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "奖励已获得"
            gravity = Gravity.CENTER
            setOnClickListener { finish() }
        })
    }
}
