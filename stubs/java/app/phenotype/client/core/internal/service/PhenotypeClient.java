// Stand-in for the Phenotype client's internal PhenotypeClient; no member is used.
package app.phenotype.client.core.internal.service;

public class PhenotypeClient {
}
