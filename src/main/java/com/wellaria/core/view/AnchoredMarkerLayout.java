/*
 * Draws a filled, outlined shape behind the RadioGroup's children: the view's rectangle with a
 * V-shaped notch cut into its top edge, whose left corner sits at indicatorOffset and whose depth
 * and half-width are indicatorSize. Sizes and colors are read from XML once. The path is built on
 * first draw and cached, and the cache is dropped when the size changes or anchorIn moves the
 * notch, so the next dispatchDraw rebuilds it.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.wellaria.core.R;
import com.wellaria.core.utils.DisplayUtil;

public class AnchoredMarkerLayout extends RadioGroup {

  /**
   * Depth and half-width of the notch in pixels, also added to the top padding; stays 0 when the
   * view is built without attributes.
   */
  private int indicatorSize;
  private int hintBackgroundColor;
  private int hintBorderColor;
  private Paint primaryColorPaint;
  private Path markerPath;
  private Paint fillMarkerPaint;
  private Paint strokeMarkerPaint;
  /**
   * X of the notch's left corner in pixels: 100dp by default from XML, 0 without attributes, and
   * replaced by anchorIn.
   */
  private int indicatorOffset;
  private int borderSize;

  public AnchoredMarkerLayout(Context context) {
    this(context, null);
  }

  public AnchoredMarkerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setAttributes(context, attrs);
    init();
  }

  private float getBorderSize() {
    return borderSize;
  }

  private Paint getFillMarkerPaint() {
    // Each paint reads its color and width only when first created on draw.
    if (fillMarkerPaint == null) {
      fillMarkerPaint = new Paint();
      fillMarkerPaint.setColor(getHintBackgroundColor());
      fillMarkerPaint.setStyle(Paint.Style.FILL);
    }

    return fillMarkerPaint;
  }

  private int getHintBackgroundColor() {
    return hintBackgroundColor;
  }

  private int getHintBorderColor() {
    return hintBorderColor;
  }

  private int getIndicatorSize() {
    return indicatorSize;
  }

  /**
   * Points trace the outline along the top to the notch, down to its tip at (offset + s, s), up at
   * offset + 2s, then around the right, bottom and left edges. Example: s = 10, offset = 160, size
   * 400x120 gives top x values 0, 160, 170 (tip at y 10), 180, 400, then (400,120) and (0,120).
   * The cached path keeps the width and height it was built with.
   */
  private Path getMarker() {
    if (markerPath == null) {
      int w = getWidth();
      int h = getHeight();
      Point p0 = new Point(0, 0);
      Point p1 = new Point(getMarkerPoint(), 0);
      Point p2 = new Point(getMarkerPoint() + getIndicatorSize(), 0 + getIndicatorSize());
      Point p3 =
          new Point(getMarkerPoint() + getIndicatorSize() + getIndicatorSize(), 0);
      Point p4 = new Point(w, 0);
      Point p5 = new Point(w, h);
      Point p6 = new Point(0, h);

      markerPath = new Path();
      markerPath.setFillType(Path.FillType.EVEN_ODD);
      markerPath.moveTo(p0.x, p0.y);
      markerPath.lineTo(p1.x, p1.y);
      markerPath.lineTo(p2.x, p2.y);
      markerPath.lineTo(p3.x, p3.y);
      markerPath.lineTo(p4.x, p4.y);
      markerPath.lineTo(p5.x, p5.y);
      markerPath.lineTo(p6.x, p6.y);
      markerPath.lineTo(p0.x, p0.y);
      markerPath.close();
    }

    return markerPath;
  }

  private int getMarkerPoint() {
    return indicatorOffset;
  }

  private Paint getPrimaryBackgroundPaint() {
    if (primaryColorPaint == null) {
      primaryColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      primaryColorPaint.setColor(Color.WHITE);
      primaryColorPaint.setStyle(Paint.Style.FILL);
      primaryColorPaint.setAntiAlias(true);
    }

    return primaryColorPaint;
  }

  private Paint getStrokeMarkerPaint() {
    if (strokeMarkerPaint == null) {
      strokeMarkerPaint = new Paint();
      strokeMarkerPaint.setColor(getHintBorderColor());
      strokeMarkerPaint.setStyle(Paint.Style.STROKE);
      strokeMarkerPaint.setStrokeJoin(Paint.Join.ROUND);
      strokeMarkerPaint.setStrokeCap(Paint.Cap.BUTT);
      strokeMarkerPaint.setStrokeWidth(getBorderSize());
    }

    return strokeMarkerPaint;
  }

  private int getTopOffset() {
    return indicatorSize;
  }

  private void init() {
    setLayerType(View.LAYER_TYPE_HARDWARE, null);
    setWillNotDraw(false);

    final int leftPadding = getPaddingLeft();
    // Adding the notch depth to the top padding lays children out below it; this needs
    // setAttributes to have run first so indicatorSize is set.
    final int topPadding = getPaddingTop() + getTopOffset();
    final int rightPadding = getPaddingRight();
    final int bottomPadding = getPaddingBottom();
    setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
  }

  private void setAttributes(Context context, AttributeSet attrs) {
    if (attrs != null) {
      TypedArray a =
          context.obtainStyledAttributes(attrs, R.styleable.AnchoredMarkerLayout);
      indicatorSize = a.getDimensionPixelSize(
          R.styleable.AnchoredMarkerLayout_selectedMarkerSize, 0);
      hintBackgroundColor =
          a.getColor(R.styleable.AnchoredMarkerLayout_markerHintBackground, 0);
      hintBorderColor = a.getColor(R.styleable.AnchoredMarkerLayout_markerHintBorder, 0);
      indicatorOffset = a.getDimensionPixelSize(
          R.styleable.AnchoredMarkerLayout_indicatorOffset,
          DisplayUtil.getPixelFromDip(getContext(), 100));
      borderSize = a.getDimensionPixelSize(
          R.styleable.AnchoredMarkerLayout_markerBorderSize,
          DisplayUtil.getPixelFromDip(getContext(), 1));
      a.recycle();
    }
  }

  private void setIndicatorOffset(int viewCenterX) {
    // Moves the notch's left corner two indicator sizes left of the given x, then drops the cached
    // path and redraws. Example: x = 200, indicatorSize = 10 gives offset 180, a notch from 180 to
    // 200 with its tip at 190.
    this.indicatorOffset = viewCenterX - (indicatorSize * 2);
    markerPath = null;
    invalidate();
  }

  public void anchorIn(View view) {
    // Takes the x value DisplayUtil reports for the view's position in the window and passes it
    // unchanged to setIndicatorOffset.
    int markerPosition = DisplayUtil.getViewPositionInWindow(view, true).x;
    setIndicatorOffset(markerPosition);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // The marker is filled, then stroked, before super.dispatchDraw, so the children paint over
    // it.
    Path marker = getMarker();
    canvas.drawPath(marker, getFillMarkerPaint());
    canvas.drawPath(marker, getStrokeMarkerPaint());
    super.dispatchDraw(canvas);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Makes getMarker rebuild with the new width and height on the next draw.
    markerPath = null;
  }
}
