package d019.dmonster.d019;

import android.content.DialogInterface;
import android.os.Process;

public class MainActivity$1 implements DialogInterface.OnClickListener {

    public final MainActivity this$0;

    public MainActivity$1(MainActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.this$0.finish();
        this.this$0.moveTaskToBack(true);
        // Ends the whole process after finishing and backgrounding the task.
        Process.killProcess(Process.myPid());
    }
}
