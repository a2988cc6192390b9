/*
 * Gives Android code a context whose resources resolve against the JVM default locale.
 */
package localization.app.context.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleWrapper {

    /** A context whose resources use the default locale. */
    public static Context wrap(Context context) {
        // Copying first leaves the source context's configuration unchanged, so only the returned
        // context sees the new locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.getDefault());
        return context.createConfigurationContext(configuration);
    }
}
