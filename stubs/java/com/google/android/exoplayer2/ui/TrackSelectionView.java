// Stand-in for com.google.android.exoplayer2.ui.TrackSelectionView (ExoPlayer 2.9, not served): a view choosing the tracks of one renderer, shown in a dialog.
package com.google.android.exoplayer2.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Pair;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class TrackSelectionView extends LinearLayout {
    private final DefaultTrackSelector trackSelector;
    private final int rendererIndex;
    private boolean showDisableOption;
    private boolean allowAdaptiveSelections;

    private TrackSelectionView(Activity activity, DefaultTrackSelector trackSelector, int rendererIndex) {
        super(activity);
        this.trackSelector = trackSelector;
        this.rendererIndex = rendererIndex;
    }

    public static Pair<AlertDialog, TrackSelectionView> getDialog(Activity activity, CharSequence title,
            DefaultTrackSelector trackSelector, int rendererIndex) {
        TrackSelectionView selectionView = new TrackSelectionView(activity, trackSelector, rendererIndex);
        // OK has no listener, so nothing reaches the selector; the library's OK button applies the
        // chosen tracks through the selector's parameters.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(selectionView)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        return Pair.create(dialog, selectionView);
    }

    public void setShowDisableOption(boolean showDisableOption) {
        this.showDisableOption = showDisableOption;
    }

    public void setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        this.allowAdaptiveSelections = allowAdaptiveSelections;
    }
}
