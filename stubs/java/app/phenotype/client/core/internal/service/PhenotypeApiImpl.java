// Stand-in for the Phenotype client's internal PhenotypeApiImpl; no member is used.
package app.phenotype.client.core.internal.service;

public class PhenotypeApiImpl {
}
