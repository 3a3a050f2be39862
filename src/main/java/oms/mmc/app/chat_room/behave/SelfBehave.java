/*
 * Extends CoordinatorLayout.Behavior for any View, but overrides nothing.
 */
package oms.mmc.app.chat_room.behave;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class SelfBehave extends CoordinatorLayout.Behavior<View> {
}
