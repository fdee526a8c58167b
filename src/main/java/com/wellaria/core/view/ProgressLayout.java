/*
 * Draws a filled bar behind its children that grows from left to right, clipped to a rounded
 * rectangle, while an ObjectAnimator drives a progress value from 0 to 100. Attaching to a window
 * starts the animation and detaching cancels it. The view is disabled while the animation runs and
 * enabled again at 100 or on cancel. Each frame sets progress through a Property, redraws, and
 * notifies the change listener, and reaching exactly 100 notifies the complete listener.
 */
package com.wellaria.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.widget.FrameLayout;

import com.wellaria.core.R;

public class ProgressLayout extends FrameLayout {
    /**
     * Ignores the start and end values and maps the animated fraction straight onto 0..100, so
     * every run starts from 0 whatever progressValue held; fraction 0.25 gives 25.
     */
    private final TypeEvaluator<Float> typeEvaluator = (fraction, startValue, endValue) -> fraction * 100F;
    /**
     * Lets the animator write progress through setProgress, so every frame redraws and checks for
     * completion.
     */
    private final Property<ProgressLayout, Float> property = new Property<ProgressLayout, Float>(Float.class,
            "progress") {
        @Override
        public Float get(ProgressLayout object) {
            return object.progressValue;
        }
        
        @Override
        public void set(ProgressLayout object, Float value) {
            object.setProgress(value);
        }
    };
    private final AnimatorListenerAdapter progressListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animator) {
            super.onAnimationCancel(animator);
        }
        
        // Android also calls onAnimationEnd after a cancel, so a cancelled run still ends at
        // progress 100 and fires the complete listener.
        @Override
        public void onAnimationEnd(Animator animator) {
            setProgress(100);
        }
        
        @Override
        public void onAnimationStart(Animator animator) {
            super.onAnimationStart(animator);
            // Disabled for the run; setProgress(100) and cancelProgress enable it again.
            setEnabled(false);
        }
    };
    private OnProgressChangeListener progressChangeListener;
    private OnProgressCompleteListener progressCompleteListener;
    /**
     * Rounded rectangle matching the view size, rebuilt in onSizeChanged; every draw clips to it.
     */
    private Path clipPath;
    private Paint progressBar;
    private ObjectAnimator progressAnimator;
    private int progressColor;
    private int cornerRadius;
    private long progressDuration;
    /**
     * A percentage from 0 to 100 that sets the width of the filled bar.
     */
    private float progressValue;
    private RectF progressRect;
    
    public ProgressLayout(Context context) {
        this(context, null);
    }
    
    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }
    
    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        init();
    }
    
    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setAttributes(context, attrs);
        init();
    }
    
    private void cancelProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }
    
    private void init() {
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_HARDWARE, null);
        clipPath = new Path();
        progressBar = new Paint();
        // The paint color is fixed here from the attribute, so setAttributes must run before init.
        progressBar.setColor(progressColor);
        progressBar.setStyle(Paint.Style.FILL);
        progressBar.setAntiAlias(true);
    }
    
    private void notifyProgressComplete() {
        if (progressCompleteListener != null) {
            progressCompleteListener.onComplete(this);
        }
    }
    
    private void notifyProgressUpdate() {
        if (progressChangeListener != null) {
            progressChangeListener.onProgressChange(this, progressValue);
        }
    }
    
    private void setAttributes(Context context, AttributeSet attrs) {
        // Without attributes every value stays 0, including the duration, so an animation run
        // completes immediately.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressLayout);
            progressColor = typedArray.getColor(R.styleable.ProgressLayout_progressColor, 0);
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.ProgressLayout_progressCorners, 0);
            progressValue = typedArray.getInt(R.styleable.ProgressLayout_progressValue, 0);
            progressDuration = typedArray.getInt(R.styleable.ProgressLayout_progressDuration, 0);
            typedArray.recycle();
        }
    }
    
    private void startProgressAnimation() {
        // With a single target value the animator reads the start from the property, but the
        // evaluator ignores it.
        progressAnimator = ObjectAnimator.ofObject(
                this,
                property,
                typeEvaluator,
                100F);
        progressAnimator.setDuration(progressDuration);
        progressAnimator.addListener(progressListener);
        // Reports each frame's value to the change listener after the property has set it.
        progressAnimator.addUpdateListener(valueAnimator -> notifyProgressUpdate());
        progressAnimator.start();
    }
    
    public void cancelProgress() {
        setEnabled(true);
        cancelProgressAnimation();
    }
    
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The bar width is the progress share of the current width; a value of 40 on a 300px view
        // gives a right edge at 120px.
        progressRect.right = (progressValue * getWidth()) / 100;
        // Clipping comes first, so the bar and the children drawn after it stay inside the rounded
        // corners.
        canvas.clipPath(clipPath);
        canvas.drawRect(progressRect, progressBar);
        // Children are drawn after the bar, so they appear on top of it.
        super.dispatchDraw(canvas);
    }
    
    public float getProgressValue() {
        return progressValue;
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startProgress();
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelProgress();
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bar rectangle and the clip path both depend on the size, so both are rebuilt on
        // every size change.
        RectF rectF = new RectF(0.0F, 0.0F, w, h);
        progressRect = new RectF(rectF);
        clipPath.reset();
        clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
    }
    
    public void setProgress(float value) {
        progressValue = value;
        invalidate();
        // An exact comparison works because the evaluator yields exactly 100F at fraction 1.
        if (value == 100) {
            setEnabled(true);
            notifyProgressComplete();
        }
    }
    
    public void setProgressChangeListener(OnProgressChangeListener onProgressChangeListener) {
        progressChangeListener = onProgressChangeListener;
    }
    
    public void setProgressCompleteListener(OnProgressCompleteListener onProgressCompleteListener) {
        progressCompleteListener = onProgressCompleteListener;
    }
    
    public void setProgressDuration(int duration) {
        progressDuration = duration;
        // Changing the duration restarts the animation from 0.
        startProgress();
    }
    
    public void startProgress() {
        // Skipped in the layout editor preview, so the bar stays at its attribute value.
        if (!isInEditMode()) {
            // Cancels any running animation first and re-enables the view.
            cancelProgress();
            startProgressAnimation();
        }
    }
    
    public interface OnProgressChangeListener {
        void onProgressChange(ProgressLayout progressLayout, float progress);
    }
    
    public interface OnProgressCompleteListener {
        void onComplete(ProgressLayout progressLayout);
    }
}
