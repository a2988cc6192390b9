/*
 * Keeps its own Matrix and scale value for pinch zoom and drag, switching the view to MATRIX scale
 * type while zoomed and back to FIT_CENTER once the zoom returns to 1x.
 */
package com.bravalia.telugunewspapers.pdfviewer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A PDF page: two fingers zoom it (1x to 4x around their focus), one finger pans it while zoomed.
 * While zoomed it keeps the pager from taking the drag.
 */
public class PDFZoomImageView extends AppCompatImageView {

    public final Matrix zoomMatrix = new Matrix();
    /**
     * Total zoom relative to the fitted page; onScale keeps it between 1 and 4.
     */
    public float scale = 1f;
    public float lastX, lastY;
    public final ScaleGestureDetector scaleDetector;

    public PDFZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (getScaleType() != ScaleType.MATRIX) {
                    // Start from the fitted page as drawn.
                    zoomMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // The clamp applies to the resulting scale, not to the step: at scale 3.5 with a
                // gesture factor of 1.5, the target 5.25 clamps to 4, so factor is 4 / 3.5 ≈ 1.143
                // and scale becomes 4.
                float factor = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                // Back at 1x the view returns to FIT_CENTER, so the next pinch seeds zoomMatrix
                // again from the fitted matrix.
                if (scale == 1f) {
                    setScaleType(ScaleType.FIT_CENTER);
                }
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (scale > 1f) {
            getParent().requestDisallowInterceptTouchEvent(true);
            // Panning runs only while no pinch is in progress, and the delta is taken from the
            // previous event's position.
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
                zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(zoomMatrix);
            }
        }
        // Updated on every event, including DOWN, so the first MOVE of a drag shifts by the
        // distance from the touch-down point rather than from an older position.
        lastX = event.getX();
        lastY = event.getY();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
