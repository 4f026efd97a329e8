/*
 * Keeps the Activity it is constructed with in a public field.
 */
package d019.dmonster.d019;

import android.app.Activity;

public class WebJavascript {

    public Activity activity;

    public WebJavascript(Activity activity) {
        this.activity = activity;
    }

}
