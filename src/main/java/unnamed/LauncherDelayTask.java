package unnamed;

import android.content.Intent;

import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.LauncherActivity;
import caldevik.tranlsate.all.languages.voice.ai.translator.activitys.MainActivity;

/**
 * Run by LauncherActivity one second after a later run's start: opens MainActivity and closes the
 * launcher.
 */
public class LauncherDelayTask implements Runnable {
    public final LauncherActivity activity;

    public LauncherDelayTask(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MainActivity.class));
        this.activity.finish();
    }
}
