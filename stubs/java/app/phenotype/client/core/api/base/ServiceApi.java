// Stand-in for the Phenotype client's renamed com.google.android.gms.common.api.Api; no member is used.
package app.phenotype.client.core.api.base;

public class ServiceApi<C, O> {
  public ServiceApi(String name, ServiceClientBuilder<C, O> clientBuilder, ServiceClientKey<C> clientKey) {
  }
}
