/*
 * Finishes a page's pending JavaScript dialog by confirming its JsResult when the attached dialog
 * button is clicked. The constructor keeps the chrome client and the result, and onClick calls
 * confirm on the stored result. As in the sibling listeners, the static $change hook is checked
 * first on each entry. When that hook is set, the constructor and onClick forward their arguments
 * to it and skip their own code. access$super maps a method-name hash to a private super$ helper
 * so the hook can still invoke the Object implementations.
 */
package d019.dmonster.d019;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ConfirmAgainJsResultListener implements DialogInterface.OnClickListener {
    public final WebViewManager.MultiWebChromeClient client;
    /**
     * The result the page's script is blocked on; it stays pending until confirm or cancel is
     * called on it.
     */
    public final JsResult result;
    /**
     * A single hook shared by all instances; volatile makes a newly stored value visible to the
     * next call on any thread.
     */
    public volatile static transient /* synthetic */ IncrementalChange $change;
    public static final /* synthetic */ long serialVersionUID = 0;

    public ConfirmAgainJsResultListener(WebViewManager.MultiWebChromeClient client, JsResult jsResult) {
        super();
        this.client = client;
        // The fields are set before the hook is consulted, so they hold the arguments whether or
        // not the hook replaces the body.
        this.result = jsResult;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ld019/dmonster/d019/WebViewManager$MultiWebChromeClient$4;Ld019/dmonster/d019/WebViewManager$MultiWebChromeClient;Landroid/webkit/JsResult;[Ljava/lang/Object;)Ljava/lang/Object;", null, client, jsResult, new Object[0]);
            // The first element of the array returned by init$args is the argument list for
            // init$body; slot 0 is set to this before that body runs.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Ld019/dmonster/d019/WebViewManager$MultiWebChromeClient$4;Ld019/dmonster/d019/WebViewManager$MultiWebChromeClient;Landroid/webkit/JsResult;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A single read into a local ensures the check and the dispatch see the same hook.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The int is boxed for the Object varargs call; returning here stops the local body
            // from also running.
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", this, dialog, new Integer(which));
            return;
        }
        // Every click confirms, whatever which holds, so a confirm() in the page returns true and
        // an alert() simply returns.
        this.result.confirm();
    }

    // Lets swapped-in code reach the superclass implementations by method signature hash.
    public static Object access$super(ConfirmAgainJsResultListener target, String method, Object... args) {
        try {
            Object value;
            // Dispatch compares hashes only. An unmatched hash falls through to default, which
            // throws InstantReloadException with the name and its hash.
            switch (method.hashCode()) {
                case -2128160755:
                    value = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    value = null;
                    break;
                case -1021472056:
                    // A boxed Number of any numeric type is accepted and converted with longValue.
                    target.super$wait(((Number) args[0]).longValue());
                    value = null;
                    break;
                case 244142972:
                    target.super$wait();
                    value = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        // Boxed so every branch yields an Object for the single return.
                        value = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    value = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()),
                            "d019/dmonster/d019/WebViewManager$MultiWebChromeClient$4"));
            }
            return value;
        } catch (Throwable thrown) {
            // rethrow$ always throws, so this throw only serves to end the method without a value.
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions escape unwrapped and undeclared.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // Object.clone throws CloneNotSupportedException here because the class does not implement
        // Cloneable; rethrow$ passes it on.
        return super.clone();
    }
}
