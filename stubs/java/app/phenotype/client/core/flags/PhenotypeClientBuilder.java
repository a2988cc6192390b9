// Stand-in for the Phenotype client's internal builder of PhenotypeClient; no member is used.
package app.phenotype.client.core.flags;

import app.phenotype.client.core.api.base.ServiceClientBuilder;
import app.phenotype.client.core.internal.service.PhenotypeClient;

public final class PhenotypeClientBuilder extends ServiceClientBuilder<PhenotypeClient, Object> {
}
