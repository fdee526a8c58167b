/*
 * Draws a rounded, shadowed panel behind a LinearLayout's children, with a small triangular
 * pointer rising from the panel's top edge so the panel can point at another view. The pointer
 * size, corner radius, pointer offset, shadow size and fill color come from the wellaria styleable
 * attributes, with dp defaults. anchorTo moves the pointer relative to a given view's horizontal
 * center and redraws. onDraw paints the panel rectangle and then the triangle, both in the same
 * fill color, through two lazily built Paints.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.wellaria.util.DimenUtils;
import com.wellaria.core.R;

public class AnchorableView extends LinearLayout {
    private static final int SHADOW_COLOR = Color.parseColor("#50000000");

    private int indicatorSize;
    private int indicatorOffset;
    private int contentRadius;
    private float shadowSize;

    private float shadowRadius;
    private int contentPadding;
    private int backgroundColor;

    private Paint contentBackgroundPaint;
    private Paint indicatorPaint;

    public AnchorableView(Context context) {
        super(context,null);
    }

    public AnchorableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read first; initDefaults then sets only the shadow radius and content
        // padding, which have no attribute.
        loadAttributes(context, attrs, 0, 0);
        initDefaults();
    }

    private void initDefaults() {
        this.shadowRadius = DimenUtils.dpToPx(getContext(), 2);
        this.contentPadding = DimenUtils.dpToPx(getContext(), 2);
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            // Defaults apply to each attribute missing from the XML: 15dp pointer size, 2dp corner
            // radius, 100dp pointer offset, 1dp shadow and a white fill.
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.wellaria, defStyleAttr, defStyleRes);
            try {
                indicatorSize = ta.getDimensionPixelSize(R.styleable.wellaria_indicatorSize, DimenUtils.dpToPx(getContext(), 15));

                contentRadius = ta.getDimensionPixelSize(R.styleable.wellaria_contentRadius, DimenUtils.dpToPx(getContext(), 2));

                indicatorOffset = ta.getDimensionPixelSize(R.styleable.wellaria_indicatorOffset, DimenUtils.dpToPx(getContext(), 100));

                shadowSize = ta.getDimensionPixelSize(R.styleable.wellaria_shadowSize, DimenUtils.dpToPx(getContext(), 1));

                backgroundColor = ta.getColor(R.styleable.wellaria_pickerBackground, Color.WHITE);
            } finally {
                ta.recycle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A software layer lets the paint's shadow layer render on the rounded rectangle, since
        // hardware rendering on older Android versions ignores shadow layers on shapes.
        setLayerType(View.LAYER_TYPE_SOFTWARE, getContentBackgroundPaint());
        canvas.drawRoundRect(getContentBackground(), getContentRadius(), getContentRadius(),
                getContentBackgroundPaint());
        canvas.drawPath(getIndicator(), getIndicatorPaint());
        super.onDraw(canvas);
    }

    /**
     * Builds a triangle with its apex at x = offset + size on y = 0 and a base 2 × size wide at y
     * = size; with size 15 px and offset 100 px, the apex is at 115 and the base spans 100 to 130.
     */
    private Path getIndicator() {
        Point topCenter = new Point(sum(getInidcatorSize(), getInidcatorOffset()), 0);
        Point bottomRight = new Point(sum(0, getInidcatorOffset()), getInidcatorSize());
        Point bottomLeft = new Point(sum(getInidcatorSize() * 2, getInidcatorOffset()), getInidcatorSize());

        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(topCenter.x, topCenter.y);
        path.lineTo(bottomRight.x, bottomRight.y);
        path.lineTo(bottomLeft.x, bottomLeft.y);
        path.lineTo(topCenter.x, topCenter.y);
        path.close();
        return path;
    }

    private Paint getIndicatorPaint() {
        if (indicatorPaint == null) {
            indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            indicatorPaint.setColor(getBackgroundColor());
            indicatorPaint.setStyle(Paint.Style.FILL);
            indicatorPaint.setAntiAlias(true);
        }
        return indicatorPaint;
    }

    /**
     * The panel starts at y = indicatorSize so the triangle's base sits on its top edge. It is
     * inset by shadowSize on both sides and leaves twice shadowSize at the bottom for the shadow
     * drawn shadowSize lower.
     */
    private RectF getContentBackground() {
        return new RectF(getShadowSize(), getInidcatorSize(), getWidth() - getShadowSize(),
                getHeight() - (getShadowSize() * 2));
    }

    private Paint getContentBackgroundPaint() {
        // Built on the first draw, so the color and shadow values read then stay fixed afterwards.
        if (contentBackgroundPaint == null) {
            contentBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            contentBackgroundPaint.setColor(getBackgroundColor());
            contentBackgroundPaint.setStyle(Paint.Style.FILL);
            contentBackgroundPaint.setAntiAlias(true);
            contentBackgroundPaint.setShadowLayer(getShadowRadius(), 0F, getShadowSize(), SHADOW_COLOR);
        }
        return contentBackgroundPaint;
    }

    public void anchorTo(View anchor) {
        Point center = DimenUtils.getViewCenter(anchor, true);
        if (center != null) {
            // Places the pointer's left base corner half a pointer size left of the anchor's
            // center: a center x of 200 and a size of 30 give offset 185, with the apex at 215.
            indicatorOffset = center.x - getInidcatorSize() / 2;
            invalidate();
        }
    }

    private int sum(int first, int second) {
        return first + second;
    }

    private int getInidcatorSize() {
        return indicatorSize;
    }

    public int getContentRadius() {
        return this.contentRadius;
    }

    public float getShadowSize() {
        return this.shadowSize;
    }

    public int getContentPadding() {
        return this.contentPadding;
    }

    public float getShadowRadius() {
        return this.shadowRadius;
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public int getInidcatorOffset() {
        return this.indicatorOffset;
    }
}
