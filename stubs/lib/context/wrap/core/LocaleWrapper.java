// Stands in for LocaleWrapper of lib.context.wrap: gives a context in the app's Persian locale (fa), laid out right to left.
package lib.context.wrap.core;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleWrapper {

    public static Context wrap(Context base) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        // setLocale also sets the layout direction of the locale: right to left for fa.
        config.setLocale(new Locale("fa"));
        return base.createConfigurationContext(config);
    }
}
