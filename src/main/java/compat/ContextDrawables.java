/*
 * A static wrapper around AppCompatResources.getDrawable, which can inflate vector drawables even
 * where the platform loader can't.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * The drawable lookup of the generated bindings: a drawable resource through AppCompat, so vector
 * drawables load on every API level.
 */
public final class ContextDrawables {

    /**
     * Private, so the class is used only through its static method.
     */
    private ContextDrawables() {
    }

    @Nullable
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
