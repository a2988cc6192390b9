// Stand-in for the SDK runtime's internal RuntimeServices: the registered controller and error reporter.
package app.core.common.internal.runtime.support;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class RuntimeServices {
    public static Controller controller;
    public static ErrorReporter errorReporter;

    public static Controller getController() {
        return controller;
    }

    public static ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    public interface Controller {
        void initialize();

        void start();

        void launch(Context context, String identifier, View view, Activity activity);
    }

    public interface ErrorReporter {
        void report(int code, long id, Exception e);
    }
}
