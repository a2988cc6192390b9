package core.boot.setup;

/**
 * The set-up steps ApiClient runs once when it is loaded; this build has nothing to prepare or start.
 */
public class StaticSetup {

    public void prepare() {
    }

    public void start() {
    }
}
