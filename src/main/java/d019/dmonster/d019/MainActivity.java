package d019.dmonster.d019;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The launcher activity: one WebView that fills the screen, set up by a WebViewManager. The back
 * key asks before the app quits.
 */
public class MainActivity extends Activity {

    public WebViewManager webViewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.appStart(this);

        WebView webView = new WebView(this);
        setContentView(webView);
        webViewManager = new WebViewManager(this, webView);
    }

    @Override
    public void onBackPressed() {
        // A null listener only closes the dialog, leaving the app as it was.
        new AlertDialog.Builder(this)
                .setMessage("Quit the app?")
                .setPositiveButton(android.R.string.ok, new ExitAppListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
