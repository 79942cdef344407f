/*
 * Places child views left to right in rows and wraps to a new row when the next child would pass
 * the right edge. onMeasure measures each child and runs the same wrapping to find the farthest
 * right edge and the bottom of the last child. onLayout walks the children again to place them,
 * counting rows and tagging each child with its row index. itemSpacing separates children within a
 * row, lineSpacing separates rows, and singleLine turns wrapping off. Right-to-left mirroring
 * happens only in onLayout.
 */
package ui.chip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import com.lanviren.taxi.driver.otaxi.R;

public abstract class ChipFlowLayout extends ViewGroup {
    public int itemSpacing;
    public int lineSpacing;
    /**
     * Set by onLayout, and 0 when there are no children.
     */
    public int rowCount;
    public boolean singleLine = false;

    public ChipFlowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.chipGroupStyle);

        // Both spacings default to 0 px when the attributes are absent.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.FlowLayout, 0, 0);
        this.lineSpacing = obtainStyledAttributes.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0);
        this.itemSpacing = obtainStyledAttributes.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0);
        obtainStyledAttributes.recycle();
    }

    public int getItemSpacing() {
        return this.itemSpacing;
    }

    public int getLineSpacing() {
        return this.lineSpacing;
    }

    public int getRowCount() {
        return this.rowCount;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) {
            this.rowCount = 0;
            return;
        }
        this.rowCount = 1;
        boolean isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();
        int rowBottom = getPaddingTop();
        // Coordinates are relative to this view, so the right limit is the width minus the end
        // padding.
        int maxRight = (right - left) - paddingEnd;
        int childLeft = paddingStart;
        int childTop = rowBottom;
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() == View.GONE) {
                // A gone child takes no space and gets row index -1.
                childAt.setTag(R.id.row_index_key, Integer.valueOf(-1));
            } else {
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int marginStart = layoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams) : 0;
                int marginEnd = layoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) layoutParams) : 0;
                // wrap to a new row below the last laid out child
                if (!this.singleLine && (childLeft + marginStart) + childAt.getMeasuredWidth() > maxRight) {
                    // rowBottom holds the bottom of the child placed just before, so the new row
                    // starts lineSpacing below that child. For example, with maxRight 300, a child
                    // of width 100 at childLeft 220 wraps because 220 + 100 > 300.
                    childTop = this.lineSpacing + rowBottom;
                    this.rowCount++;
                    childLeft = paddingStart;
                }
                // Row indexes start at 0.
                childAt.setTag(R.id.row_index_key, Integer.valueOf(this.rowCount - 1));
                int childStart = childLeft + marginStart;
                int childEnd = childAt.getMeasuredWidth() + childStart;
                rowBottom = childAt.getMeasuredHeight() + childTop;
                // For example, with maxRight 300, childLeft 16, width 100 and no margins,
                // left-to-right spans 16 to 116 and right-to-left spans 184 to 284.
                if (isRtl) {
                    // mirror the horizontal position for right-to-left layouts
                    childAt.layout(maxRight - childEnd, childTop, maxRight - childLeft - marginStart, rowBottom);
                } else {
                    childAt.layout(childStart, childTop, childEnd, rowBottom);
                }
                // Moves past the child, both of its margins and itemSpacing.
                childLeft = childLeft + childAt.getMeasuredWidth() + marginStart + marginEnd + this.itemSpacing;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // An UNSPECIFIED width is treated as unbounded, so the row never wraps.
        int maxWidth = (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY) ? size : Integer.MAX_VALUE;
        int childLeft = getPaddingLeft();
        int childBottom = getPaddingTop();
        int maxRight = maxWidth - getPaddingRight();
        int childTop = childBottom;
        int maxChildRight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != View.GONE) {
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int leftMargin = 0;
                int rightMargin = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    // Measuring uses the left and right margins, while onLayout uses the start and
                    // end margins.
                    leftMargin = 0 + marginLayoutParams.leftMargin;
                    rightMargin = 0 + marginLayoutParams.rightMargin;
                }
                // wrap to a new row below the last measured child
                if ((leftMargin + childLeft) + childAt.getMeasuredWidth() > maxRight && !this.singleLine) {
                    childLeft = getPaddingLeft();
                    childTop = this.lineSpacing + childBottom;
                }
                int childStart = leftMargin + childLeft;
                int childRight = childAt.getMeasuredWidth() + childStart;
                childBottom = childAt.getMeasuredHeight() + childTop;
                if (childRight > maxChildRight) {
                    maxChildRight = childRight;
                }
                int margins = leftMargin + rightMargin;
                childLeft += childAt.getMeasuredWidth() + margins + this.itemSpacing;
                // Only the last child's right margin is added to the width, and only when that
                // last child is not gone.
                if (index == getChildCount() - 1) {
                    maxChildRight += rightMargin;
                }
            }
        }
        // The needed width is the farthest child right edge plus the right padding. The needed
        // height is the bottom of the last child plus the bottom padding.
        int totalWidth = getPaddingRight() + maxChildRight;
        int totalHeight = getPaddingBottom() + childBottom;
        // EXACTLY takes the given size, AT_MOST caps the needed size, and UNSPECIFIED uses the
        // needed size. For example, AT_MOST 400 with a need of 250 gives 250. Height follows the
        // same rule.
        if (mode != View.MeasureSpec.AT_MOST) {
            width = mode != View.MeasureSpec.EXACTLY ? totalWidth : size;
        } else {
            width = Math.min(totalWidth, size);
        }
        setMeasuredDimension(width, heightMode != View.MeasureSpec.AT_MOST ? heightMode != View.MeasureSpec.EXACTLY ? totalHeight : heightSize : Math.min(totalHeight, heightSize));
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * No layout is requested here, so the change applies on the next measure and layout pass.
     */
    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
