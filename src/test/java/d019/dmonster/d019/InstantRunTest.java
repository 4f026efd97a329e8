/*
 * Tests the `$change` hook and `access$super` on two app classes. A set `$change` takes over
 * `CancelJsResultListener.onClick` and leaves the `JsResult` unanswered. `access$super` rejects a
 * method name it does not know, and on `ExternalUrlWebViewClient` it runs `WebViewClient`'s own
 * `shouldOverrideUrlLoading`.
 */
package d019.dmonster.d019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.android.tools.fd.runtime.InstantReloadException;

import org.junit.Test;

public class InstantRunTest {

    @Test
    public void changeTakesTheClickAndAccessSuperRejectsUnknownNames() {
        boolean[] answered = new boolean[1];
        String[] dispatched = new String[1];
        CancelJsResultListener listener = new CancelJsResultListener(null, new JsResult(r -> answered[0] = true));

        // `$change` is static, so the finally must clear it, or every later listener in the run
        // would dispatch to this lambda.
        CancelJsResultListener.$change = (method, args) -> dispatched[0] = method;
        try {
            listener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
        } finally {
            CancelJsResultListener.$change = null;
        }
        // The key is the method name, a dot, then its JVM descriptor: a `DialogInterface` and an
        // int, returning void.
        assertEquals("onClick.(Landroid/content/DialogInterface;I)V", dispatched[0]);
        // The hook replaced the body, so the result's callback never ran.
        assertFalse(answered[0]);

        assertThrows(InstantReloadException.class, () -> CancelJsResultListener.access$super(listener, "run.()V"));
    }

    @Test
    public void accessSuperReachesTheSuperclassBody() {
        ExternalUrlWebViewClient client = new ExternalUrlWebViewClient(null);
        // The override would reach client.manager and throw; WebViewClient's own body answers false.
        assertEquals(Boolean.FALSE, ExternalUrlWebViewClient.access$super(client,
                "shouldOverrideUrlLoading.(Landroid/webkit/WebView;Ljava/lang/String;)Z", null, "http://other.example"));
    }
}
