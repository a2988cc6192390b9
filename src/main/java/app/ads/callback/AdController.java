package app.ads.callback;

/** An ad controller that AdHelper defers to when one is registered. */
public interface AdController {
    void show();

    void handleEvent();
}
