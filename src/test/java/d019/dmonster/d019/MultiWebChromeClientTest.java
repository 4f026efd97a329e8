/*
 * Tests the `MultiWebChromeClient` that `WebViewManager` installed on the started activity's
 * WebView. Alert and confirm dialogs must show the page's message and be non-cancelable, and their
 * buttons must answer the `JsResult`: OK confirms, Cancel cancels. A new window's WebViewClient
 * must take over a foreign URL, start an `ACTION_VIEW` intent for it, and keep the app running
 * when no app can open the link.
 */
package d019.dmonster.d019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MultiWebChromeClientTest {

    private MainActivity activity;
    private WebView webView;
    private WebViewManager.MultiWebChromeClient client;
    /**
     * A one-element array lets the lambda write the outcome; it starts false.
     */
    private final boolean[] confirmed = new boolean[1];
    /**
     * The receiver records `getResult()`, which is true after `confirm()` and false after
     * `cancel()`.
     */
    private final JsResult result = new JsResult(r -> confirmed[0] = r.getResult());

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.webViewManager.webView;
        // The cast fails if `WebViewManager` installed some other client type.
        client = (WebViewManager.MultiWebChromeClient) shadowOf(webView).getWebChromeClient();
    }

    private void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sure?", shadowOf(dialog).getMessage().toString());
        // Non-cancelable means back or an outside touch cannot close it, so only a button answers
        // the `JsResult`.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alertOkConfirms() {
        // Returning true tells the WebView the client owns the dialog and will answer the result.
        assertTrue(client.onJsAlert(webView, AppData.URL, "Sure?", result));
        click(DialogInterface.BUTTON_POSITIVE);

        assertTrue(confirmed[0]);
        assertFalse(shadowOf(result).wasCancelled());
    }

    @Test
    public void confirmOkConfirms() {
        assertTrue(client.onJsConfirm(webView, AppData.URL, "Sure?", result));
        click(DialogInterface.BUTTON_POSITIVE);

        assertTrue(confirmed[0]);
        assertFalse(shadowOf(result).wasCancelled());
    }

    @Test
    public void confirmCancelCancels() {
        assertTrue(client.onJsConfirm(webView, AppData.URL, "Sure?", result));
        click(DialogInterface.BUTTON_NEGATIVE);

        // Cancel leaves the recorded result false, so `confirmed` stays false while `wasCancelled`
        // turns true.
        assertFalse(confirmed[0]);
        assertTrue(shadowOf(result).wasCancelled());
    }

    @Test
    public void newWindowOpensItsUrlOutside() {
        // The transport is an inner object of the opener WebView; `onCreateWindow` reads it from
        // `message.obj`.
        WebView.WebViewTransport transport = webView.new WebViewTransport();
        // The main-looper handler gives `sendToTarget` a target; the queued message is never
        // processed in this test.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        assertTrue(client.onCreateWindow(webView, false, true, message));

        // `onCreateWindow` stored its new WebView in the transport before sending the message.
        WebView window = transport.getWebView();
        // True means the client handled the URL itself instead of letting the window load it.
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, "http://other.example/a"));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://other.example/a"), intent.getData());

        // No app handles the link: the page stays and the app keeps running.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With `checkActivities` on, starting an intent no app resolves throws
        // `ActivityNotFoundException`, so this passes only if the client handles that exception
        // and still returns true.
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, "nohandler:x"));
        assertFalse(activity.isFinishing());
    }
}
