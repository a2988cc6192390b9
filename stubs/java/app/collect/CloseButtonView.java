// Stand-in for the UI library's internal CloseButtonView: its mode field, reset and the two state hooks.
package app.collect;

public class CloseButtonView {
    public int state;

    public void reset() {
        state = 0;
    }

    public void onStateOne() {
    }

    public void onStateChanged() {
    }
}
