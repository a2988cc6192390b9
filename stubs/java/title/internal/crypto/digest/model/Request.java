// Stand-in for the crypto library's internal Request model; no member is used.
package title.internal.crypto.digest.model;

public class Request
{
}
