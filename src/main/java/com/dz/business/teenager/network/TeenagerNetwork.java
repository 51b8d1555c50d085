package com.dz.business.teenager.network;

import com.dz.foundation.network.NetworkManager;
import com.dz.foundation.network.RequestLifecycle;
import com.dz.foundation.network.annotation.HttpGet;

/**
 * The teenager-mode requests. Their codes are not given anywhere in the app; 1801 and 1802 are
 * free codes that the local server answers.
 */
public interface TeenagerNetwork extends RequestLifecycle {

    static TeenagerNetwork get() {
        return Holder.API;
    }

    /** Sets (state 1) or checks (state 0) the teenager-mode password. */
    @HttpGet("1801")
    TeenagerPasswordRequest getPassword();

    /** The restricted shelf that teenager mode shows. */
    @HttpGet("1802")
    TeenagerShelfRequest getShelf();

    final class Holder {
        static final TeenagerNetwork API = NetworkManager.createApi(TeenagerNetwork.class);
    }
}
