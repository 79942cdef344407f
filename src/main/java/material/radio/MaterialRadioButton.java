/*
 * A radio button that takes its tint from the buttonTint attribute when that is set. Otherwise, if
 * useMaterialThemeColors is set and no tint exists when the view is attached, it uses a four-state
 * tint built from theme colors. The constructor wraps the context in a theme overlay before
 * reading attributes. The theme tint is built on first use and cached in materialThemeTintList.
 */
package material.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.lanviren.taxi.driver.otaxi.R;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * The four states are enabled and checked, enabled and unchecked, disabled and checked, and
     * disabled and unchecked. Their order must match the color indices used in
     * getMaterialThemeColorsTintList.
     */
    public static final int[][] TINT_STATES = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public boolean useMaterialThemeColors;
    public ColorStateList materialThemeTintList;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context context2 = this.getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context2, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // An explicit tint is applied only when buttonTint is set; otherwise the inherited tint is
        // kept.
        if (attributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context2, attributes, R.styleable.MaterialRadioButton_buttonTint));
        }

        // Read before recycle, since the TypedArray cannot be used after that call.
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so theme colors read later do not change this list.
        if (this.materialThemeTintList == null) {
            int[] radioColorArray = new int[TINT_STATES.length];
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            // Layers colors over the surface color: the checked enabled state gets the activated
            // color at full strength, the unchecked enabled state gets on-surface at 0.54, and
            // both disabled states get on-surface at 0.38.
            radioColorArray[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0F);
            radioColorArray[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54F);
            radioColorArray[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
            radioColorArray[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
            this.materialThemeTintList = new ColorStateList(TINT_STATES, radioColorArray);
        }

        return this.materialThemeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors) {
            // From Lollipop onward the tint is read through CompoundButtonCompat, and on older
            // versions from the support tint.
            ColorStateList buttonTintList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? CompoundButtonCompat.getButtonTintList(this) : this.getSupportButtonTintList();
            // The theme colors apply only when no tint is set, so an explicit buttonTint still
            // wins even if the flag is on.
            if (buttonTintList == null) {
                this.setUseMaterialThemeColors(true);
            }
        }

    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets the button tint to null instead of keeping the cached theme list.
        ColorStateList tintList = useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null;
        CompoundButtonCompat.setButtonTintList(this, tintList);
    }
}
