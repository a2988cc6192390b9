// Stand-in for the Phenotype client's renamed Api.AbstractClientBuilder; no member is used.
package app.phenotype.client.core.api.base;

public abstract class ServiceClientBuilder<C, O> {
}
