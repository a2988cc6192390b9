/*
 * Runnable that passes a context, identifier, view and activity to the shared controller's launch
 * method and reports any exception with code 2021.
 */
package app.core.common.internal.runtime.support;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ViewLaunchTask implements Runnable {
    public final Context context;
    public final String identifier;
    public final View view;
    public final Activity activity;

    public ViewLaunchTask(RuntimeServices services, Context context, String identifier, View view, Activity activity) {
        this.context = context;
        this.identifier = identifier;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // The view and activity used are the ones captured at construction, even if run is
            // called much later.
            RuntimeServices.getController().launch(this.context, this.identifier, this.view, this.activity);
        } catch (Exception e) {
            RuntimeServices.getErrorReporter().report(2021, -1L, e);
        }
    }
}
