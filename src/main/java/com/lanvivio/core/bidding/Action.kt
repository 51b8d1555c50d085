package com.lanvivio.core.bidding

/**
 * What the loader does next after a bidding decision.
 */
enum class Action {
    DoNothing,
    WaitBiddingReturn,
    WaitMaxAdReturn,
    RequestNextLayer,
    Winner,
    NoWinner,
    ExceptionNullWinnerAd
}
