/*
 * Draws a filled circle that grows from an anchor view while the anchor is held down, and shrinks
 * it back when the finger lifts or slides off the anchor. anchor() makes this view the anchor's
 * touch listener. On ACTION_DOWN, calculatePositions measures the anchor and cloak() starts an
 * animator that drives cloakProgress from 0 to 100. onDraw turns that percentage into a radius. A
 * registered listener receives every touch event on the anchor, and gets onCloaked once the circle
 * reaches full size.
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
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;

import com.wellaria.core.R;

public class CloakView extends View implements View.OnTouchListener {

  private ObjectAnimator cloakAnimator;
  private Paint cloakPaint;
  private int cloakColor;
  private Rect anchorRect;
  private View anchorView;
  private OnCloakListener onCloakListener;
  /**
   * Percentage from 0 to 100 of the full radius. The animators write it through property, and
   * onDraw reads it.
   */
  private float cloakProgress;
  private int cloakTime;
  private int maxCloakRadius;
  private int uncloakTime;

  private int anchorCenterX;
  private int anchorCenterY;
  private int anchorLeft;
  private int anchorTop;

  /**
   * Ignores the start and end values and maps the fraction straight to a percentage, so a cloak
   * always runs from 0 to 100. Example: fraction 0.25 gives 25.
   */
  private final TypeEvaluator<Float> cloakTypeEvaluator = (fraction, startValue, endValue) ->
      fraction * 100.0f;

  /**
   * Finds getCloakProgress and setCloakProgress by name through reflection, so the animators drive
   * the progress only while those methods keep these names.
   */
  private final Property<CloakView, Float> property = Property.of(CloakView.class,
      Float.class, "cloakProgress");

  private final TypeEvaluator<Float> uncloakTypeEvaluator = new TypeEvaluator<Float>() {
    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
      // Reads the live cloakProgress, which this same animator rewrites every frame, so each frame
      // scales the latest value rather than the starting one. Example: progress 60 at fraction 0.5
      // gives 30. At fraction 1 the result is 0 whatever the start was.
      return (cloakProgress * ((1 - fraction) * 100)) / 100f;
    }
  };

  public CloakView(Context context) {
    this(context, null);
  }

  public CloakView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public CloakView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setAttributes(context, attrs);
    init();
  }

  public CloakView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    setAttributes(context, attrs);
    init();
  }

  private void calculatePositions() {
    int anchorLocation[] = new int[2];
    anchorView.getLocationOnScreen(anchorLocation);
    // Center X is the anchor's horizontal middle in screen coordinates. Center Y is the anchor's
    // screen top minus its height. Example: an anchor at screen (100, 500) sized 200 by 80 gives
    // center (200, 420).
    anchorCenterX = anchorLocation[0] + (anchorView.getWidth() / 2);
    anchorCenterY = anchorLocation[1] - anchorView.getHeight();
    anchorLeft = anchorView.getLeft();
    anchorTop = anchorView.getTop();
    // Distance from the circle's center to the point (getWidth(), 0). Example: width 1080 and
    // center (540, 300) give sqrt(540² + 300²), about 617.
    maxCloakRadius = (int) Math.sqrt(Math.pow(getWidth() - anchorCenterX, 2) +
        Math.pow(anchorCenterY, 2));
    // getHitRect fills the anchor's bounds in its parent's coordinates, the frame that onTouch
    // converts move events into.
    anchorRect = new Rect();
    anchorView.getHitRect(anchorRect);
  }

  private void cloak() {
    // Reset first, so a press that interrupts a shrinking circle starts again from an empty one.
    cloakProgress = 0.0f;
    cloakAnimator = ObjectAnimator.ofObject(this, property, cloakTypeEvaluator, 100.0f);
    // Android also calls onAnimationEnd when an animation is cancelled, which is why notifyCloaked
    // checks the progress.
    cloakAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        notifyCloaked();
      }
    });
    cloakAnimator.setDuration(cloakTime);
    cloakAnimator.start();
  }

  private void init() {
    cloakPaint = new Paint();
    cloakPaint.setColor(cloakColor);
    cloakPaint.setAntiAlias(true);
    cloakPaint.setStyle(Paint.Style.FILL);
  }

  private void notifyAnchorTouch(MotionEvent event) {
    if (onCloakListener != null) {
      onCloakListener.dispatchAnchorTouch(event);
    }
  }

  /**
   * Notifies that the cloak animation is finished.
   */
  private void notifyCloaked() {
    // The exact comparison holds because the cloak evaluator returns exactly 100 at fraction 1. A
    // cloak cut short by uncloak ends below 100 and reports nothing.
    if (onCloakListener != null && cloakProgress == 100f) {
      onCloakListener.onCloaked(this);
    }
  }

  private void setAttributes(Context context, AttributeSet attrs) {
    if (attrs != null) {
      // Without attributes, the color and both durations stay 0.
      TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.CloakView);
      cloakColor = attrsArray.getColor(R.styleable.CloakView_cloakColor, 0);
      cloakTime = attrsArray.getColor(R.styleable.CloakView_cloakTime, 1500);
      uncloakTime = attrsArray.getColor(R.styleable.CloakView_uncloakTime, 500);
      attrsArray.recycle();
    }
  }

  private void uncloak() {
    // Stops the growing circle so two animators don't write the progress at once. It relies on an
    // earlier cloak(), which only ACTION_DOWN starts.
    cloakAnimator.cancel();
    ObjectAnimator uncloakAnimator = ObjectAnimator.ofObject(this,
        property,
        uncloakTypeEvaluator,
        0.0f);
    uncloakAnimator.setDuration(uncloakTime);
    uncloakAnimator.start();
  }

  public void anchor(View anchorView) {
    this.anchorView = anchorView;
    if (this.anchorView != null) {
      this.anchorView.setOnTouchListener(this);
    }
  }

  public float getCloakProgress() {
    return cloakProgress;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Example: progress 50 with maxCloakRadius 617 draws a radius of 308.5.
    float actualCloakRadius = (cloakProgress * maxCloakRadius) / 100.0f;
    canvas.drawCircle(anchorCenterX, anchorCenterY, actualCloakRadius, cloakPaint);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (anchorView != null) {
      // The listener sees every anchor event, including the ones that start or stop the circle.
      notifyAnchorTouch(event);

      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          calculatePositions();
          cloak();
          // Returning true claims the gesture, so the anchor keeps delivering its MOVE and UP
          // events here.
          return true;
        case MotionEvent.ACTION_MOVE:
          // Event coordinates are relative to the anchor. Adding its left and top moves them into
          // the parent frame that anchorRect uses. Each move outside the anchor starts another
          // uncloak.
          if (!anchorRect.contains((int) event.getX() + anchorLeft,
              (int) event.getY() + anchorTop)) {
            uncloak();
          }
          break;
        case MotionEvent.ACTION_UP:
          uncloak();
          break;
      }
    }
    // MOVE and UP events are not consumed, so the anchor's own handling still runs.
    return false;
  }

  public void setCloakColor(int cloakColor) {
    this.cloakColor = cloakColor;
    // The paint still holds the earlier color, so it is updated and the view is redrawn.
    cloakPaint.setColor(cloakColor);
    invalidate();
  }

  public void setCloakProgress(float cloakProgress) {
    this.cloakProgress = cloakProgress;
    invalidate();
  }

  public void setCloakTime(int cloakTime) {
    // Takes effect at the next press, because cloak() reads the duration when it builds its
    // animator.
    this.cloakTime = cloakTime;
  }

  public void setOnCloakListener(OnCloakListener onCloakListener) {
    this.onCloakListener = onCloakListener;
  }

  public void setUncloakTime(int uncloakTime) {
    this.uncloakTime = uncloakTime;
  }

  public interface OnCloakListener {
    void dispatchAnchorTouch(MotionEvent event);

    void onCloaked(CloakView cloakView);
  }
}
