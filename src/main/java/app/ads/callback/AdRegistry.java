package app.ads.callback;

/** Where an ad controller is registered; none is, so AdHelper collapses its ad areas. */
public class AdRegistry {
    public static AdController controller;
}
