/*
 * Hands every link navigation in a WebView to another app instead of loading it in place.
 * shouldOverrideUrlLoading builds a VIEW intent from the URL and starts it from the activity
 * reached through client.manager.activity. It then always returns true, so the WebView never
 * follows the link itself. The static $change hook is checked first in the constructor and in
 * shouldOverrideUrlLoading, and when it is set it takes over their work. access$super lets that
 * hook call the base WebViewClient and Object implementations through the private super$ helpers,
 * chosen by the hash of a method string.
 */
package d019.dmonster.d019;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ExternalUrlWebViewClient extends WebViewClient {
    /**
     * Used only to reach the activity that launches the intent, through client.manager.activity;
     * it must be non-null by the time a link is clicked.
     */
    public final WebViewManager.MultiWebChromeClient client;
    /**
     * One hook is shared by all instances. Because it is volatile, a newly stored value is seen on
     * the next call, and null means the local code runs.
     */
    public volatile static transient /* synthetic */ IncrementalChange $change;
    public static final /* synthetic */ long serialVersionUID = 0;

    public ExternalUrlWebViewClient(WebViewManager.MultiWebChromeClient client) {
        super();
        // Set before the hook check, so the field is filled even when the hook replaces the
        // constructor body.
        this.client = client;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ld019/dmonster/d019/WebViewManager$MultiWebChromeClient$1;Ld019/dmonster/d019/WebViewManager$MultiWebChromeClient;[Ljava/lang/Object;)Ljava/lang/Object;", null, client, new Object[0]);
            // init$args returns an array whose element 0 holds the arguments for init$body; slot 0
            // is set to this before that body runs.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Ld019/dmonster/d019/WebViewManager$MultiWebChromeClient$1;Ld019/dmonster/d019/WebViewManager$MultiWebChromeClient;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView wv, String url) {
        IncrementalChange incrementalChange = $change;
        // The hook's reply is cast to Boolean and unboxed, so a null reply would throw a
        // NullPointerException here.
        if (incrementalChange != null) return (Boolean) incrementalChange._access$dispatch("shouldOverrideUrlLoading.(Landroid/webkit/WebView;Ljava/lang/String;)Z", this, wv, url);
        // ACTION_VIEW lets the system pick whichever installed app handles the URL's scheme. A URL
        // with the tel scheme, for example, goes to a dialer, and a web URL goes to a browser or a
        // chooser.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does not validate its input, so a malformed URL still yields a Uri; the
        // failure only shows up when no app matches it.
        intent.setData(Uri.parse(url));
        try {
            // Starting the intent from an activity context keeps the new screen in the current
            // task, so no new-task flag is needed. Only ActivityNotFoundException is caught here;
            // other exceptions propagate to the WebView's caller.
            this.client.manager.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this URL's scheme; the link is dropped.
        }
        // true tells the WebView the URL is handled, so the current page stays shown even when no
        // app was found and the link is dropped.
        return true;
    }

    // Lets swapped-in code reach the superclass implementations by method signature hash.
    public static Object access$super(ExternalUrlWebViewClient target, String method, Object... args) {
        try {
            Object result;
            // Arguments arrive as one Object array in the base method's parameter order and are
            // cast back to their types per branch. Numeric arguments are read through Number, so
            // any boxed numeric type is accepted.
            switch (method.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1517546125:
                    // Both scale values are converted with floatValue, whatever boxed numeric type
                    // holds them.
                    target.super$onScaleChanged((WebView) args[0], ((Number) args[1]).floatValue(),
                            ((Number) args[2]).floatValue());
                    result = null;
                    break;
                case -1205367566:
                    target.super$onFormResubmission((WebView) args[0], (Message) args[1], (Message) args[2]);
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -968324284:
                    {
                        // Boolean results are boxed so every branch yields an Object for the one
                        // return.
                        boolean shouldOverrideUrlLoading = target.super$shouldOverrideUrlLoading((WebView) args[0],
                                (String) args[1]);
                        result = new Boolean(shouldOverrideUrlLoading);
                        break;
                    }
                case -931416417:
                    target.super$onReceivedHttpAuthRequest((WebView) args[0], (HttpAuthHandler) args[1], (String) args[2],
                            (String) args[3]);
                    result = null;
                    break;
                case -827498937:
                    target.super$onPageStarted((WebView) args[0], (String) args[1], (Bitmap) args[2]);
                    result = null;
                    break;
                case -496040708:
                    target.super$onReceivedSslError((WebView) args[0], (SslErrorHandler) args[1], (SslError) args[2]);
                    result = null;
                    break;
                case 61247803:
                    // The base response is returned as is; a null result lets the WebView load the
                    // resource normally.
                    result = target.super$shouldInterceptRequest((WebView) args[0], (String) args[1]);
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 367882204:
                    {
                        boolean shouldOverrideKeyEvent = target.super$shouldOverrideKeyEvent((WebView) args[0],
                                (KeyEvent) args[1]);
                        result = new Boolean(shouldOverrideKeyEvent);
                        break;
                    }
                case 756225189:
                    // The error code may arrive as any boxed Number and is narrowed to an int
                    // here.
                    target.super$onReceivedError((WebView) args[0], ((Number) args[1]).intValue(), (String) args[2],
                            (String) args[3]);
                    result = null;
                    break;
                case 1027922370:
                    // The third argument is cast to Boolean and unboxed into the boolean
                    // parameter, so it must be a non-null Boolean.
                    target.super$doUpdateVisitedHistory((WebView) args[0], (String) args[1], (Boolean) args[2]);
                    result = null;
                    break;
                case 1368954094:
                    target.super$onReceivedLoginRequest((WebView) args[0], (String) args[1], (String) args[2], (String) args[3]);
                    result = null;
                    break;
                case 1448541011:
                    target.super$onTooManyRedirects((WebView) args[0], (Message) args[1], (Message) args[2]);
                    result = null;
                    break;
                case 1558055923:
                    target.super$onUnhandledKeyEvent((WebView) args[0], (KeyEvent) args[1]);
                    result = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 1835642644:
                    target.super$onPageFinished((WebView) args[0], (String) args[1]);
                    result = null;
                    break;
                case 1990761671:
                    target.super$onLoadResource((WebView) args[0], (String) args[1]);
                    result = null;
                    break;
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    // Any hash not listed above, including one for a WebViewClient method missing
                    // from this switch, ends here with an InstantReloadException naming the method
                    // and its hash.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()),
                            "d019/dmonster/d019/WebViewManager$MultiWebChromeClient$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow$ always throws, so this throw only lets the method end without a return
            // value.
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions pass through access$super without being
        // wrapped.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
    }

    private void super$onFormResubmission(WebView view, Message dontResend, Message resend) {
        super.onFormResubmission(view, dontResend, resend);
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private boolean super$shouldOverrideUrlLoading(WebView view, String url) {
        // The base WebViewClient returns false here, which would let the WebView load the URL
        // itself, unlike the override above.
        return super.shouldOverrideUrlLoading(view, url);
    }

    private void super$onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    private void super$onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    private void super$onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base implementation cancels the load, so a page with a certificate error is not
        // shown.
        super.onReceivedSslError(view, handler, error);
    }

    private WebResourceResponse super$shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private boolean super$shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return super.shouldOverrideKeyEvent(view, event);
    }

    private void super$onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This deprecated base callback receives the numeric error code, the description and the
        // failing URL.
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    private void super$doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    private void super$onReceivedLoginRequest(WebView view, String realm, String account, String loginArgs) {
        super.onReceivedLoginRequest(view, realm, account, loginArgs);
    }

    private void super$onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    private void super$onUnhandledKeyEvent(WebView view, KeyEvent event) {
        super.onUnhandledKeyEvent(view, event);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private void super$onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    private void super$onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // Object.clone throws CloneNotSupportedException here because the class does not implement
        // Cloneable; rethrow$ passes it on unchanged.
        return super.clone();
    }
}
