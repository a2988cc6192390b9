// Stand-in for the runtime's internal StepReporter: logs each reported step.
package app.client.core.common.runtime.internal;

import android.util.Log;

public final class StepReporter {
	public static void report(Step step) {
		Log.d("StepReporter", String.valueOf(step));
	}
}
