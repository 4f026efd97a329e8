package d019.dmonster.d019;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up the activity's WebView for the web app at AppData.URL: JavaScript on, new windows
 * allowed, the page's own links kept in this WebView, and its JavaScript dialogs and new windows
 * answered by a MultiWebChromeClient.
 */
public class WebViewManager {

    public Activity activity;
    public WebView webView;

    public WebViewManager(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Both are needed, or onCreateWindow is never called.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);

        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new MultiWebChromeClient(this));
        webView.addJavascriptInterface(new WebJavascript(activity), AppData.WEB_APP_ID);
        webView.loadUrl(AppData.URL);
    }

    /**
     * Shows the page's alert() and confirm() in dialogs that only a button closes, so the page's
     * call never stays pending, and hands each new window to an ExternalUrlWebViewClient.
     */
    public static class MultiWebChromeClient extends WebChromeClient {

        public final WebViewManager manager;

        public MultiWebChromeClient(WebViewManager manager) {
            this.manager = manager;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            new AlertDialog.Builder(manager.activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new ConfirmJsResultListener(this, result))
                    .setCancelable(false)
                    .show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            new AlertDialog.Builder(manager.activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new ConfirmAgainJsResultListener(this, result))
                    .setNegativeButton(android.R.string.cancel, new CancelJsResultListener(this, result))
                    .setCancelable(false)
                    .show();
            return true;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView newWebView = new WebView(manager.activity);
            newWebView.setWebViewClient(new ExternalUrlWebViewClient(this));
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }
    }
}
