package startup;

/**
 * Marks that ApiClient has been loaded; it holds nothing.
 */
public class StartupMarker {
}
