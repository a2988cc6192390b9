/*
 * Lazily builds one shared Retrofit client with Gson conversion and a base URL taken from the
 * string table. The static initializer runs on the first use of the class, before any getClient
 * call. It resets retrofit to null and runs StaticSetup's prepare and then start.
 */
package app.ads;

import app.text.labels.StringTables;
import core.boot.setup.StaticSetup;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import startup.StartupMarker;

public class ApiClient {
    public static Retrofit retrofit;

    public static Retrofit getClient() {
        // The client is built on the first call, and later calls return that same instance.
        if (retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(StringTables.get(1745));
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            retrofit = retrofitBuilder.build();
        }
        return retrofit;
    }
    static {
        // Decodes pooled string entries; the results are discarded.
        StringTables.get(1747);
        StringTables.get(1748);
        StringTables.get(1749);
        StringTables.get(1750);
        StringTables.get(1751);
        retrofit = null;
        StaticSetup setup = new StaticSetup();
        setup.prepare();
        setup.start();
        new StartupMarker();
    }
}
