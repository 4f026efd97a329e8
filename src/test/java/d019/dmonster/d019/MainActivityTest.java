/*
 * Starts `MainActivity` under Robolectric and checks what `onCreate` sets up. The WebView must
 * load `AppData.URL` with `WebJavascript` registered and JavaScript and multiple windows on, and
 * Logger's tagged line must appear only while `isLog` is true. The back dialog's OK must finish
 * the activity and kill the process, while Cancel must leave both running.
 */
package d019.dmonster.d019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * `setup()` runs create, start and resume, so `webViewManager` is already set when a test
     * reads it.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startLoadsTheWebAppWithItsInterface() {
        MainActivity activity = start();
        WebView webView = activity.webViewManager.webView;

        assertEquals("d019.dmonster.d019", activity.getPackageName());
        assertEquals(AppData.URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getJavascriptInterface(AppData.WEB_APP_ID) instanceof WebJavascript);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().supportMultipleWindows());
    }

    @Test
    public void loggerWritesTaggedLinesUntilSilenced() {
        start();
        // The start-up line is logged at ERROR level under this tag; `get(0)` throws if nothing
        // was logged.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Logger> d019.dmonster.d019").get(0);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.msg.contains("App Start"));

        // Clearing drops the first start's lines, so the final check sees only what the silenced
        // run writes.
        ShadowLog.clear();
        // `isLog` is static and shared across tests; the finally restores it so later tests still
        // log.
        Logger.isLog = false;
        try {
            start();
            Logger.err(this, "silenced");
        } finally {
            Logger.isLog = true;
        }
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.tag.startsWith("Logger> ")));
    }

    private AlertDialog pressBack(MainActivity activity) {
        activity.onBackPressed();
        // This returns the last dialog shown in the test; `assertNotNull` fails if `onBackPressed`
        // showed none.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void backThenOkQuits() {
        MainActivity activity = start();
        pressBack(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any main-looper work the click posted before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // `ShadowProcess` records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backThenCancelKeepsRunning() {
        MainActivity activity = start();
        AlertDialog dialog = pressBack(activity);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The Cancel button has a null listener, yet clicking it still dismisses the dialog.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }
}
