/*
 * Quits the app from the quit dialog's OK button: finishes the activity, sends its task to the
 * back, then kills the process.
 */
package d019.dmonster.d019;

import android.content.DialogInterface;
import android.os.Process;

public class ExitAppListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ExitAppListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
        // Passing true moves the task back even when this activity is not the task's root.
        this.activity.moveTaskToBack(true);
        // Ends the whole process after finishing and backgrounding the task.
        Process.killProcess(Process.myPid());
    }
}
