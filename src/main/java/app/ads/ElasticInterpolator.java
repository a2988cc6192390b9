/*
 * Maps animation progress to a damped cosine curve that overshoots and settles toward 1, giving an
 * elastic effect.
 */
package app.ads;

import android.view.animation.Interpolator;

public class ElasticInterpolator implements Interpolator {
    public double damping;
    public double frequency;

    public ElasticInterpolator(double damping, double frequency) {
        this.damping = damping;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        // f(t) = 1 − e^(−t/damping)·cos(frequency·t), so f(0) = 0; with damping 0.4 and frequency
        // 14, f(1) ≈ 1 − 0.0821·0.1365 ≈ 0.989.
        return (float)(-1 * Math.pow(Math.E, -input/ damping) * Math.cos(frequency * input) + 1);
    }


}
