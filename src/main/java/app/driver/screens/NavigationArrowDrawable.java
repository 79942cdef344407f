/*
 * Draws a stroked toggle icon whose line lengths, angles and rotation are interpolated by a
 * progress value, plus an optional circular badge carrying text. The constructor reads stroke
 * colour, width, gap, bar sizes and spin behaviour from the AppCompat drawer-arrow style, and the
 * badge paints from app resources. draw() renders the path through drawArrow() and then the badge.
 * setProgress() and setFlipped() change state and request a redraw.
 */
package app.driver.screens;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import colors.ContextColors;
import mathutil.Interpolation;
import ni.Styleables;

import androidx.appcompat.R;
import androidx.core.graphics.drawable.DrawableCompat;

public final class NavigationArrowDrawable extends Drawable {

	public static final float ARROW_ANGLE;

	static {
		// 45 degrees in radians; it feeds the stroke-end offset and the line angle at progress 0.
		ARROW_ANGLE = (float) Math.toRadians(45.0);
	}

	public final Paint strokePaint = new Paint();
	public final float barGap;
	public final float arrowSize;
	public final float bottomGap;
	public final Path path = new Path();
	/**
	 * Half the stroke width times cos 45°; a 2 px stroke gives about 0.71. It trims the middle bar
	 * and offsets the head lines.
	 */
	public float tipOffset;
	public final int size;
	public final Paint backgroundPaint;
	public final float backgroundRadius;
	public final Paint textPaint;
	/**
	 * Fixed at 2, so drawArrow() mirrors the icon exactly when the layout direction is
	 * right-to-left.
	 */
	public final int mode;
	public float gap;
	public float progress;
	/**
	 * Set true when progress reaches exactly 1 and false at exactly 0. Combined with right-to-left
	 * mirroring, it picks the rotation sign.
	 */
	public boolean verticalMirror = false;
	public boolean spinEnabled;
	public String text;

	public NavigationArrowDrawable(Context context) {
		super();
		mode = 2;

		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setAntiAlias(true);
		// The numeric indexes below are positions within the Styleables.drawerArrowToggle array.
		// Each value is applied only when it differs from the current one.
		TypedArray a = context.getTheme().obtainStyledAttributes(null,
				Styleables.drawerArrowToggle, R.attr.drawerArrowStyle,
				R.style.Base_Widget_AppCompat_DrawerArrowToggle);
		int color = a.getColor(3, 0);
		if (color != strokePaint.getColor()) {
			strokePaint.setColor(color);
			invalidateSelf();
		}
		float strokeWidth = a.getDimension(7, 0);
		if (strokePaint.getStrokeWidth() != strokeWidth) {
			strokePaint.setStrokeWidth(strokeWidth);
			tipOffset = (float) (strokeWidth / 2 * Math.cos(ARROW_ANGLE));
			invalidateSelf();
		}
		boolean spinEnabled = a.getBoolean(6, true);
		if (this.spinEnabled != spinEnabled) {
			this.spinEnabled = spinEnabled;
			invalidateSelf();
		}
		// Rounded to whole pixels, so a 2.6 px dimension becomes 3.0.
		final float gapSize = Math.round(a.getDimension(5, 0F));
		if (gapSize != gap) {
			gap = gapSize;
			invalidateSelf();
		}
		size = a.getDimensionPixelSize(4, 0);
		barGap = Math.round(a.getDimension(2, 0F));
		arrowSize = Math.round(a.getDimension(0, 0F));
		bottomGap = a.getDimension(1, 0F);
		// recycle() returns the array, so no attribute read may follow it.
		a.recycle();

		Resources resources = context.getResources();
		backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		backgroundPaint.setStyle(Paint.Style.FILL);
		backgroundPaint.setColor(ContextColors.getColor(
				context,
				com.lanviren.taxi.driver.otaxi.R.color.sidemenu_drawer_toggle_background));
		backgroundRadius = resources
				.getDimension(com.lanviren.taxi.driver.otaxi.R.dimen.sidemenu_drawer_toggle_radius);

		textPaint = new Paint();
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(resources
				.getDimension(com.lanviren.taxi.driver.otaxi.R.dimen.sidemenu_drawer_toggle_text));
		textPaint.setColor(ContextColors.getColor(context, android.R.color.white));
		textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
	}

	/**
	 * Draws the hamburger icon.
	 *
	 */
	public final void drawArrow(Canvas canvas) {
		final Rect bounds = getBounds();

		// whether the icon is mirrored for this mode and layout direction
		int mode = this.mode;
		// Mode 0 is never mirrored and mode 1 always is. Mode 3 mirrors only left-to-right, and
		// any other mode mirrors only right-to-left.
		boolean canRotate = mode != 0
				&& (mode == 1
						|| (mode != 3 ? DrawableCompat.getLayoutDirection(this) == 1
								: DrawableCompat.getLayoutDirection(this) == 0));

		// Diagonal of a square with side arrowSize; an arrowSize of 6 gives about 8.49.
		final float sideLength = (float) Math.sqrt(arrowSize * arrowSize * 2F);
		final float middleBarLength = Interpolation.interpolate(sideLength, barGap, progress,
				barGap);
		final float topBottomArrowSize = Interpolation.interpolate(bottomGap, barGap, progress,
				barGap);
		// Linear blend from 0 at progress 0 to tipOffset at progress 1, then rounded. With a
		// tipOffset of 0.71, progress 1 gives 1 and progress 0.5 gives 0, because 0.355 rounds
		// down.
		final float arrowAngleJava = Math.round((tipOffset - 0F) * progress
				+ 0F);
		final float canvasRotate = Interpolation.interpolate(ARROW_ANGLE, 0F, progress, 0F);
		final float canvasRotateDirection = canRotate ? 0F : -180F;
		final float canvasRotateDirectionEnd = canRotate ? 180F : 0F;

		// Splits the head-line length into x and y steps by the current angle, rounding each. At
		// 45° a length of 8.49 gives 6 and 6.
		final float arrowAngle = (float) Math.round(middleBarLength
				* Math.cos(canvasRotate));
		final float arrowAngleLine = (float) Math.round(middleBarLength
				* Math.sin(canvasRotate));

		final float rotation = Interpolation.interpolate(canvasRotateDirectionEnd,
				canvasRotateDirection, progress, canvasRotateDirection);

		Path path = this.path;
		// rewind() empties the reused path but keeps its storage, so each draw starts from nothing
		// without reallocating.
		path.rewind();

		// Spacing basis of gap plus one stroke width; a gap of 3 and a stroke of 2 give 5.
		final float size = gap + strokePaint.getStrokeWidth();

		final float middleLine = Interpolation.interpolate(-tipOffset, size, progress, size);

		// middle bar
		path.moveTo(
				-topBottomArrowSize / 2F + arrowAngleJava,
				0F);
		path.rLineTo(
				topBottomArrowSize - arrowAngleJava * 2F,
				0F);

		// first arrow head line
		path.moveTo(-topBottomArrowSize / 2F, middleLine);
		path.rLineTo(arrowAngle, arrowAngleLine);

		// second arrow head line
		path.moveTo(-topBottomArrowSize / 2F, -middleLine);
		// The two head lines start at the same x and mirror each other about y = 0, because both
		// the start y and the y step are negated.
		path.rLineTo(arrowAngle, -arrowAngleLine);
		path.close();

		// save/restore keeps this translate and rotate from affecting the badge that draw() paints
		// afterwards.
		canvas.save();

		// vertical offset of the icon within the bounds
		final float bottomMiddle = strokePaint.getStrokeWidth();
		// Height left after three strokes and two gaps; a height of 48 with stroke 2 and gap 3
		// gives 36.
		final int min = (int) (bounds.height() - 3F * bottomMiddle
				- 2F * gap);
		// min / 4 is integer division, so 36 and 37 both add 18. With the numbers above this gives
		// 3 + 3 + 18 = 24, which is the vertical centre of a 48 px box.
		final float extraPadding = (1.5F * bottomMiddle) + gap
				+ (min / 4 * 2);

		canvas.translate(bounds.centerX(), extraPadding);

		if (spinEnabled) {
			// The rotation sign flips when exactly one of verticalMirror and layout mirroring
			// holds.
			final int arrowDirection = ((verticalMirror ^ canRotate ? -1 : 1));

			canvas.rotate(rotation * arrowDirection);
		} else {
			// without spinning only the mirrored direction is applied
			if (canRotate) {
				canvas.rotate(180F);
			}
		}

		canvas.drawPath(path, strokePaint);
		canvas.restore();
	}

	@Override
	public final void draw(Canvas canvas) {
		drawArrow(canvas);

		// The badge is drawn only when text is non-null. Its circle is centred at 92% of the width
		// and 15% of the height, and the text baseline sits at 30% of the height.
		if (text != null) {
			Rect bounds = this.getBounds();
			canvas.drawCircle(bounds.width() * 0.92f, bounds.height() * 0.15f,
					backgroundRadius, backgroundPaint);

			canvas.drawText(text, bounds.width() * 0.92f,
					bounds.height() * 0.30f, textPaint);
		}
	}

	@Override
	public final void setAlpha(int alpha) {
		applyAlpha(alpha);
	}

	/**
	 * Only the stroke paint takes the alpha; the badge paints keep theirs.
	 */
	public final void applyAlpha(int alpha) {
		if (alpha != strokePaint.getAlpha()) {
			strokePaint.setAlpha(alpha);
			invalidateSelf();
		}
	}

	@Override
	public final void setColorFilter(ColorFilter cf) {
		applyColorFilter(cf);
	}

	/**
	 * The filter is applied to the stroke paint only, so the badge colours are not filtered.
	 */
	public final void applyColorFilter(ColorFilter cf) {
		strokePaint.setColorFilter(cf);
		invalidateSelf();
	}

	public final void setProgress(float progress) {
		// Reaching either end exactly updates the flip flag before progress is stored.
		// Intermediate values leave the flag unchanged.
		if (progress == 1F) {
			setFlipped(true);
		} else if (progress == 0F) {
			setFlipped(false);
		}
		if (this.progress != progress) {
			this.progress = progress;
			invalidateSelf();
		}
	}

	public final void setFlipped(boolean flipped) {
		if (verticalMirror != flipped) {
			verticalMirror = flipped;
			invalidateSelf();
		}
	}

	@Override
	public final int getOpacity() {
		// TRANSLUCENT is returned regardless of the paint alpha.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public final int getIntrinsicWidth() {
		// Width and height both come from the style's size attribute, so the intrinsic size is
		// square.
		return size;
	}

	@Override
	public final int getIntrinsicHeight() {
		return size;
	}

}
