package com.wellaria.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.wellaria.core.R;

/**
 * A simple {@link android.widget.FrameLayout} that clips its content to a circle
 * and draws a bezel around it.
 * <p>
 * The radius is half of the view width.
 * </p>
 */
public class CircleLayout extends FrameLayout {
  // width / 2
  private int radius;
  // bezel color, 0 means transparent
  private int bezelColor;
  private int centerX;
  private int centerY;
  private float bezelSize;
  // radius - bezelSize / 2
  private float bezelRadius;
  // circle the content is clipped to
  private Path clipPath;
  // DRAW THE BEZEL
  private Paint bezel;

  /**
   * Constructor without attributes.
   *
   * @see android.view.View
   */
  public CircleLayout(Context context) {
    this(context, null);
  }

  /**
   * Constructor, use defStyleAttr -1.
   *
   * @see android.view.View
   */
  public CircleLayout(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  /**
   * Constructor.
   *
   * @see android.view.View
   */
  public CircleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    setAttributes(context, attrs);
    init();
  }

  /**
   * Constructor.
   *
   * @see android.view.View
   */
  public CircleLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    setAttributes(context, attrs);
    init();
  }

  private void init() {
    // Needed so a FrameLayout runs its draw path and the clip and bezel are applied.
    setWillNotDraw(false);

    setLayerType(LAYER_TYPE_HARDWARE, null);

    clipPath = new Path();
    bezel = new Paint();
    bezel.setColor(bezelColor);
    bezel.setStyle(Paint.Style.STROKE);
    bezel.setStrokeWidth(bezelSize);
    bezel.setAntiAlias(true);
  }

  /**
   * Setup pre-defined attributes into the code base.
   */
  private void setAttributes(Context context, AttributeSet attrs) {
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleLayout);
      bezelColor = a.getColor(R.styleable.CircleLayout_bezelColor, 0);
      bezelSize = a.getDimension(R.styleable.CircleLayout_bezelSize, 0);

      a.recycle();
    }
  }

  /**
   * Clipping comes before the children and the bezel comes after, so the content is circular and
   * the ring lies on top.
   */
  @Override protected void dispatchDraw(Canvas canvas) {
    // CLIP THE CANVAS TO CREATE CIRCLE LAYOUT
    canvas.clipPath(clipPath);
    // DRAW THE CONTENT
    super.dispatchDraw(canvas);
    // DRAW THE BEZEL
    canvas.drawCircle(centerX, centerY, bezelRadius, bezel);
  }

  /**
   * The center uses half of each dimension, but the radius uses only half the width. In a
   * non-square view the circle is centered yet sized by the width.
   */
  @Override protected void onSizeChanged(int w, int h, int oldW, int oldH) {
    super.onSizeChanged(w, h, oldW, oldH);

    // radius = width / 2
    radius = centerX = getWidth() / 2;
    // center = height / 2
    centerY = getHeight() / 2;
    // radius - bezel size / 2
    bezelRadius = radius - (bezelSize / 2);

    clipPath.reset();

    clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
  }
}
