/*
 * Draws a circular progress indicator: a filled inner circle, an arc for progressValue out of
 * maxValue that starts at startingDegree, an arc of another color for the rest of the turn, and a
 * centered label built from prefix, text and suffix. The constructor takes defaults from theme
 * attributes and then overrides them from styled attributes. Every setter stores its value,
 * rebuilds all four Paint objects through updatePaints and requests a redraw. Both dimensions are
 * measured the same way, with a preferred size of 100dp.
 */
package ua.com.wl.presentation.views.custom.progress_wheel;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ua.wl.lviv_croissants.R;

import app.res.ResourceIds;
import app.coroutines.CommonExtKt;

public final class ProgressWheel extends View
{
    /**
     * Kept positive by setMaxValue, so getProgressAngle never divides by zero.
     */
    public int maxValue = 100;
    public RectF remainingRect;
    public float progressValue;
    public Paint innerPaint;
    public Paint remainingPaint;
    public int remainingColor;
    public Paint progressPaint;
    public int progressColor;
    public int innerColor;
    public Paint textPaint;
    public int textColor;
    public RectF progressRect;
    public String text;
    public String prefix;
    public String suffix;
    public float remainingStrokeWidth;
    public float progressStrokeWidth;
    /**
     * In Canvas.drawArc, 0 degrees points to three o'clock and angles grow clockwise, so 270
     * starts the arcs at twelve o'clock.
     */
    public float startingDegree = 270f;
    public float textSize;

    public ProgressWheel(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        innerColor = CommonExtKt.resolveAttribute(context, R.attr.colorPrimary, true);
        progressColor = CommonExtKt.resolveAttribute(context, R.attr.colorAccent, true);
        remainingColor = CommonExtKt.resolveAttribute(context, R.attr.colorPrimaryDark, true);
        final Resources resources = Resources.getSystem();
        // Both stroke widths default to 10dp using the system density; at density 2.0 that is
        // 20px.
        this.progressStrokeWidth =
            (float) 10 * resources.getDisplayMetrics().density;
        this.remainingStrokeWidth =
            (float) 10 * resources.getDisplayMetrics().density;
        this.textSize = CommonExtKt.resolveAttribute(context, R.attr.textSize, true);
        this.textColor = CommonExtKt.resolveAttribute(context, R.attr.textColor, true);
        this.progressRect = new RectF();
        this.remainingRect = new RectF();
        // The attributes are read by index from ResourceIds.secondAttrs, so each index must match
        // that array's order. The max value is read before the progress value so that
        // setProgressValue caps against the attribute's max and not against the default of 100.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
            attrs, ResourceIds.secondAttrs,0,0);
        this.setMaxValue(typedArray.getInt(1, this.maxValue));
        this.setProgressValue(typedArray.getFloat(5, this.progressValue));
        this.setStartingDegree(
            typedArray.getFloat(8, this.startingDegree)
        );
        this.setInnerColor(
            typedArray.getColor(0, this.innerColor)
        );
        this.setProgressColor(
            typedArray.getColor(3, this.progressColor)
        );
        this.setRemainingColor(
            typedArray.getColor(6, this.remainingColor)
        );
        this.setProgressStrokeWidth(
            typedArray.getDimension(4, this.progressStrokeWidth)
        );
        this.setRemainingStrokeWidth(
            typedArray.getDimension(7, this.remainingStrokeWidth)
        );
        // getString yields null when the attribute is absent, and a null text suppresses the label
        // in onDraw.
        this.setText(typedArray.getString(10));
        this.setPrefix(typedArray.getString(2));
        this.setSuffix(typedArray.getString(9));
        this.setTextSize(typedArray.getDimension(12, this.textSize));
        this.setTextColor(typedArray.getColor(11, this.textColor));
        // The TypedArray must be recycled once read, and it cannot be used after this.
        typedArray.recycle();
        this.updatePaints();
    }

    /**
     * Turns one MeasureSpec into a size. AT_MOST takes the smaller of 100dp and the spec size,
     * EXACTLY takes the spec size, and UNSPECIFIED takes 100dp. At density 3.0 the preferred size
     * is 300px, so AT_MOST 250 gives 250.
     */
    public final int measureSize(final int measureSpec) {
        final int specSize = MeasureSpec.getSize(measureSpec);
        final Resources resources = Resources.getSystem();
        final int desiredSize = (int) (100 * resources.getDisplayMetrics().density);
        final int result;
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.AT_MOST: {
                result = Math.min(desiredSize, specSize);
                break;
            }
            case MeasureSpec.EXACTLY: {
                result = specSize;
                break;
            }
            default: {
                result = desiredSize;
            }
        }
        return result;
    }

    public final void setInnerColor(final int value) {
        this.innerColor = value;
        this.updatePaints();
        super.invalidate();
    }

    /**
     * Sets maximum progress value.
     *
     * @param value New max progress value.
     */
    public final void setMaxValue(final int value) {
        // Zero and negative values are ignored, which leaves the previous max in place.
        if (value > 0) {
            this.maxValue = value;
            this.updatePaints();
            super.invalidate();
        }
    }

    public final void setPrefix(final String value) {
        this.prefix = value;
        this.updatePaints();
        super.invalidate();
    }

    public final void setProgressColor(final int value) {
        this.progressColor = value;
        this.updatePaints();
        super.invalidate();
    }

    public final void setProgressStrokeWidth(final float value) {
        this.progressStrokeWidth = value;
        this.updatePaints();
        super.invalidate();
    }

    /**
     * Sets current progress value.
     *
     * @param value New current progress value.
     */
    public final void setProgressValue(final float value) {
        // Values above maxValue are stored as maxValue; e.g. with max 100, a value of 130 is
        // stored as 100.
        this.progressValue = value > this.maxValue ? this.maxValue : value;
        this.updatePaints();
        super.invalidate();
    }

    public final void setRemainingColor(final int value) {
        this.remainingColor = value;
        this.updatePaints();
        super.invalidate();
    }

    public final void setRemainingStrokeWidth(final float value) {
        this.remainingStrokeWidth = value;
        this.updatePaints();
        super.invalidate();
    }

    public final void setStartingDegree(final float value) {
        this.startingDegree = value;
        this.updatePaints();
        super.invalidate();
    }

    public final void setSuffix(final String value) {
        this.suffix = value;
        this.updatePaints();
        super.invalidate();
    }

    public final void setText(final String value) {
        this.text = value;
        this.updatePaints();
        super.invalidate();
    }

    public final void setTextColor(final int value) {
        this.textColor = value;
        this.updatePaints();
        super.invalidate();
    }

    public final void setTextSize(final float value) {
        this.textSize = value;
        this.updatePaints();
        super.invalidate();
    }

    /**
     * Converts progress into the sweep of the progress arc: 25 out of 100 gives 90 degrees.
     */
    private float getProgressAngle() {
        return this.progressValue / this.maxValue * 360;
    }

    /**
     * Builds new Paint objects from the current fields, so a change to any color, size or stroke
     * width reaches drawing only after this runs. The text and inner circle are filled, while the
     * progress and remaining paints draw strokes of their own widths.
     */
    public final void updatePaints() {
        final Paint textPaint = new Paint();
        textPaint.setColor(this.textColor);
        textPaint.setTextSize(this.textSize);
        textPaint.setAntiAlias(true);
        this.textPaint = textPaint;
        final Paint circlePaint = new Paint();
        circlePaint.setColor(this.innerColor);
        circlePaint.setAntiAlias(true);
        this.innerPaint = circlePaint;
        final Paint progressPaint = new Paint();
        progressPaint.setColor(this.progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(this.progressStrokeWidth);
        this.progressPaint = progressPaint;
        final Paint remainingPaint = new Paint();
        remainingPaint.setColor(this.remainingColor);
        remainingPaint.setStyle(Paint.Style.STROKE);
        remainingPaint.setAntiAlias(true);
        remainingPaint.setStrokeWidth(this.remainingStrokeWidth);
        this.remainingPaint = remainingPaint;
    }

    //<editor-fold
    //  desc="Accessors - get props">
    public final int getInnerColor() {
        return this.innerColor;
    }

    /**
     * Gets maximum progress value.
     *
     * @return Maximum progress value.
     */
    public final int getMaxValue() {
        return this.maxValue;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    /**
     * Gets progress color.
     *
     * @return Progress color.
     */
    public final int getProgressColor() {
        return this.progressColor;
    }

    public final float getProgressStrokeWidth() {
        return this.progressStrokeWidth;
    }

    /**
     * Gets current progress value.
     *
     * @return Current progress value.
     */
    public final float getProgressValue() {
        return this.progressValue;
    }

    /**
     * Gets remaining color.
     *
     * @return Remaining color.
     */
    public final int getRemainingColor() {
        return this.remainingColor;
    }

    public final float getRemainingStrokeWidth() {
        return this.remainingStrokeWidth;
    }

    public final float getStartingDegree() {
        return this.startingDegree;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final float getTextSize() {
        return this.textSize;
    }
    //</editor-fold>

    @Override
    public void invalidate() {
        // Rebuilds the paints before redrawing; the setters call super.invalidate() directly,
        // which skips this second rebuild after their own updatePaints call.
        this.updatePaints();
        super.invalidate();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Both arc rectangles are inset by the wider stroke on every side, so the strokes stay
        // inside the view's bounds.
        final float delta = Math.max(
            this.progressStrokeWidth,
            this.remainingStrokeWidth
        );
        this.progressRect.set(
            delta, delta, this.getWidth() - delta, this.getHeight() - delta
        );
        this.remainingRect.set(
            delta, delta, this.getWidth() - delta, this.getHeight() - delta
        );
        // With width 200 and strokes 20 and 10, the radius is (200 - 10 + 10) / 2 = 100; with both
        // strokes at 20 it is (200 - 20) / 2 = 90.
        final float radius = (this.getWidth() - Math.min(
            this.progressStrokeWidth,
            this.remainingStrokeWidth
        ) + Math.abs(
            this.progressStrokeWidth - this.remainingStrokeWidth
        )) / 2f;
        if (canvas != null) {
            final float centerX = (float) this.getWidth() / 2;
            final float centerY = (float) this.getHeight() / 2;
            final Paint paint = this.innerPaint;
            canvas.drawCircle(centerX, centerY, radius, paint);
        }

        if (canvas != null) {
            final RectF progressRect = this.progressRect;
            final float startAngle = this.startingDegree;
            final float angle = this.getProgressAngle();
            final Paint progress = this.progressPaint;
            canvas.drawArc(progressRect, startAngle, angle, false, progress);
        }

        if (canvas != null) {
            final RectF rect = this.remainingRect;
            // The remaining arc starts where the progress arc ends and sweeps the rest of the
            // turn. With a start of 270 and progress of 90 degrees, progress runs from 270 to 360,
            // and the remaining arc starts at 360 and sweeps 270.
            final float startAngle = this.startingDegree + getProgressAngle();
            final float angle = 360.0F - getProgressAngle();
            final Paint paint = this.remainingPaint;
            canvas.drawArc(rect, startAngle, angle, false, paint);
        }

        if (this.text != null) {
            // A null prefix or suffix counts as empty, so only a null text or an empty combined
            // label skips drawing.
            final String label = ""
                + (this.prefix == null ? "" : this.prefix) + this.text
                + (this.suffix != null ? this.suffix : "");
            if (label.length() > 0) {
                // The ascent is negative, so subtracting descent plus ascent moves the baseline
                // down by about half the glyph height. With ascent -30, descent 8 and width 200,
                // the baseline y is (200 + 22) / 2 = 111. The y position is taken from the width,
                // which centers the label vertically when the view is square.
                final float descentPlusAscent = this.textPaint.descent() +
                    this.textPaint.ascent();
                if (canvas != null) {
                    canvas.drawText(
                        label,
                        ((float) this.getWidth() - this.textPaint.measureText(label)) / 2.0F,
                        ((float) this.getWidth() - descentPlusAscent) / 2.0F,
                        this.textPaint
                    );
                }
            }
        }

    }

    @Override
    public void onMeasure(final int widthMeasureSpec,
                             final int heightMeasureSpec) {
        this.setMeasuredDimension(
            measureSize(widthMeasureSpec), measureSize(heightMeasureSpec)
        );
    }
}
