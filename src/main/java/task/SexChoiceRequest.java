package task;

import android.content.Context;

import com.dz.business.personal.network.PersonalApi;

/**
 * Sends the reading preference the older sex guide picked (1 boy, 2 girl) to the server: the app's own preference
 * request (personal's updatePreferences), which runs on the network layer's own thread.
 */
public final class SexChoiceRequest implements Runnable {

    private final int gender;

    public SexChoiceRequest(Context context, int gender) {
        this.gender = gender;
    }

    @Override
    public void run() {
        PersonalApi.Companion.get().getPersonalPage().updatePreferences("", gender, null).execute();
    }
}
