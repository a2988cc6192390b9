/*
 * Close button that tracks a progress value and triggers base-view callbacks on updates.
 */
package app.collect;

public class ProgressCloseButton extends CloseButtonView {
    public float progress = 0.0f;

    public void prepare() {
        state = 2;
    }

    @Override
    public void reset() {
        super.reset();
        progress = 0 ;
    }

    public void setProgress(int value) {
        // In state 0 the update runs even for an unchanged value.
        if (this.state == 0 || progress != value) {
            progress = value;
            if (this.state == 1) {
                this.onStateOne();
            }

            this.onStateChanged();
        }
    }
}
