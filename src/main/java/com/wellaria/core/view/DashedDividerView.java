/*
 * Draws one dashed line through the middle of the view, either horizontal or vertical. The dash
 * length, gap, thickness, color and orientation come from XML attributes. init builds the single
 * Paint once at construction, and onDraw reuses it on every pass.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.wellaria.core.R;

public class DashedDividerView extends View {
  /**
   * Values of the dashOrientation attribute. onDraw treats any value other than
   * ORIENTATION_HORIZONTAL as vertical.
   */
  public static final int ORIENTATION_HORIZONTAL = 0;
  public static final int ORIENTATION_VERTICAL = 1;
  private int orientation;
  private Paint paint;

  public DashedDividerView(Context context) {
    this(context, null);
  }

  public DashedDividerView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public DashedDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private Paint createPaint(int dashGap, int dashLength, int dashThickness, int dashColor) {
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(dashColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(dashThickness);
    // The interval array alternates drawn and skipped lengths from phase 0, so each period is one
    // dash followed by one gap. Example: length 5 and gap 5 repeat every 10 pixels.
    paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));

    return paint;
  }

  private void init(Context context, AttributeSet attrs) {
    // Without attributes the paint is created with the default values.
    if (attrs != null) {
      TypedArray styledAttrs =
          context.getTheme().obtainStyledAttributes(attrs, R.styleable.dashDivider, 0, 0);

      // These fallbacks are raw pixels, not density-scaled. They match the values used when there
      // are no attributes.
      int defaultDashGap = 5;
      int defaultDashLength = 5;
      int defaultDashThickness = 3;
      int dashGap = styledAttrs.getDimensionPixelSize(R.styleable.dashDivider_dashGap,
          defaultDashGap);
      int dashLength = styledAttrs.getDimensionPixelSize(R.styleable.dashDivider_dashLength,
          defaultDashLength);
      int dashThickness = styledAttrs.getDimensionPixelSize(R.styleable.dashDivider_dashThickness,
          defaultDashThickness);
      int dashColor = styledAttrs.getColor(R.styleable.dashDivider_dashColor, Color.BLACK);

      orientation =
          styledAttrs.getInt(R.styleable.dashDivider_dashOrientation, ORIENTATION_HORIZONTAL);
      paint = createPaint(dashGap, dashLength, dashThickness, dashColor);

      styledAttrs.recycle();
    } else {
      // orientation keeps its field default of 0 on this path, so a divider built in code is
      // horizontal.
      paint = createPaint(5, 5, 3, Color.BLACK);
    }
  }

  @Override protected void onDraw(Canvas canvas) {

    if (orientation == ORIENTATION_HORIZONTAL) {

      // The stroke runs along the vertical middle and spans the full width. Example: a view 12
      // pixels tall draws the line at y = 6.
      float centerY = getHeight() * 0.5f;
      canvas.drawLine(0, centerY, getWidth(), centerY, paint);
    } else {
      float centerX = getWidth() * 0.5f;
      canvas.drawLine(centerX, 0, centerX, getHeight(), paint);
    }
  }
}
