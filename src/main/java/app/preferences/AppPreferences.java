/*
 * Keeps one process-wide holder of the private SharedPreferences file named after the package.
 * getInstance builds it on first use from the application context, and is synchronized so two
 * threads cannot both create one.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's SharedPreferences, where "intro", "width", "language_name" and "language_code"
 * are kept. TextApplication sets it once in onCreate.
 */
public class AppPreferences {

    /**
     * Public and writable: AppTest sets it back to null after each test, and the next getInstance
     * call then builds a new holder.
     */
    public static AppPreferences instance;
    public SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context.getApplicationContext());
        }
        return instance;
    }
}
