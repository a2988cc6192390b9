/*
 * Builds content URIs for a fixed provider authority from encoded names. Its static initializer
 * constructs a service API from a shared client key and builder when the class first loads.
 */
package app.phenotype.client.core.flags;

import android.net.Uri;
import app.phenotype.client.core.api.base.ServiceApi;
import app.phenotype.client.core.api.base.ServiceClientBuilder;
import app.phenotype.client.core.api.base.ServiceClientKey;
import app.phenotype.client.core.internal.service.PhenotypeApiImpl;
import app.phenotype.client.core.internal.service.PhenotypeClient;

public final class PhenotypeUris {
  public static final ServiceClientKey<PhenotypeClient> CLIENT_KEY = new ServiceClientKey<>();
  public static final ServiceClientBuilder<PhenotypeClient, Object> CLIENT_BUILDER = new PhenotypeClientBuilder();

  static {
     // Neither constructed object is kept here. This block runs once, the first time any static
     // member of the class is used.
     new ServiceApi<>("Phenotype.API", CLIENT_BUILDER, CLIENT_KEY);
     new PhenotypeApiImpl();
  }

  /** Builds the Phenotype content provider URI for the given, URI-encoded, name. */
  public static Uri contentUri(String name) {
    // Encoding keeps reserved characters out of the path, so "a b" becomes "a%20b".
    String encoded = String.valueOf(Uri.encode(name));
    // An empty name yields the bare base URI, with no path segment appended.
    return Uri.parse(encoded.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(encoded)
            : "content://com.google.android.gms.phenotype/");
  }
}
