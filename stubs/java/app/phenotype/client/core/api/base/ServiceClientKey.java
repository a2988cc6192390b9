// Stand-in for the Phenotype client's renamed Api.ClientKey; no member is used.
package app.phenotype.client.core.api.base;

public class ServiceClientKey<C> {
}
