package material.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.appsflyer.R;

import resources.ResourceUtils;

import widgets.CompoundButtonTinter;

import colors.ThemeColors;

import buttons.ButtonTints;

import styles.ChipGroupAttrs;

import themes.ThemeContexts;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Row order matters: a ColorStateList uses the first row whose states match, and a negated id
     * means that state must be absent. Row i takes the color at radioColorArray[i].
     */
    public static final int[][] TINT_STATES = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    public boolean useMaterialThemeColors;
    public ColorStateList materialThemeTintList;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // The themed context is built before super, so the default style already applies while the
        // base class reads its attributes.
        super(ThemeContexts.createThemedContext(context, attrs, R.attr.radioButtonStyle, com.lanviren.taxi.driver.otaxi.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        // Read the context back so the attributes below resolve against the themed context, not
        // the one passed in.
        Context context2 = this.getContext();
        TypedArray attributes = ResourceUtils.obtainStyledAttributes(context2, attrs, ChipGroupAttrs.ATTRS, R.attr.radioButtonStyle, com.lanviren.taxi.driver.otaxi.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // An explicit tint is applied only when index 0 is set; otherwise the inherited tint is
        // kept.
        if (attributes.hasValue(0)) {
            CompoundButtonTinter.setTintList(this, ResourceUtils.getColorStateList(context2, attributes, 0));
        }

        // Only stored here; the theme tint is applied in onAttachedToWindow.
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    /**
     * Built once and cached, so the theme colors are read at first use only.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeTintList == null) {
            int[] radioColorArray = new int[TINT_STATES.length];
            int colorControlActivated = ThemeColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ThemeColors.getColor(this, com.lanviren.taxi.driver.otaxi.R.attr.colorOnSurface);
            int colorSurface = ThemeColors.getColor(this, com.lanviren.taxi.driver.otaxi.R.attr.colorSurface);
            radioColorArray[0] = ThemeColors.alphaBlend(1.0F, colorSurface, colorControlActivated);
            radioColorArray[1] = ThemeColors.alphaBlend(0.54F, colorSurface, colorOnSurface);
            radioColorArray[2] = ThemeColors.alphaBlend(0.38F, colorSurface, colorOnSurface);
            // Rows 2 and 3 share one color, so a disabled button looks the same checked or
            // unchecked.
            radioColorArray[3] = ThemeColors.alphaBlend(0.38F, colorSurface, colorOnSurface);
            this.materialThemeTintList = new ColorStateList(TINT_STATES, radioColorArray);
        }

        return this.materialThemeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors) {
            // From API 21 the platform tint is read, before that the support tint.
            ColorStateList buttonTintList = Build.VERSION.SDK_INT >= 21 ? ButtonTints.getButtonTintList(this) : this.getSupportButtonTintList();
            // An explicit tint takes priority; the theme colors only fill in when no tint is set.
            if (buttonTintList == null) {
                this.setUseMaterialThemeColors(true);
            }
        }

    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the tint list to null; it does not restore an earlier tint.
        ColorStateList tintList = useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null;
        CompoundButtonTinter.setTintList(this, tintList);
    }
}
