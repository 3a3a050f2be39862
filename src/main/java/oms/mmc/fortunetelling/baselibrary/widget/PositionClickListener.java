/*
 * Click callbacks for a start position and two end positions; implementers override only the ones
 * they need, because every method defaults to doing nothing.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

public interface PositionClickListener {

    default void onClickEndOnePosition() {}

    default void onClickEndTwoPosition() {}

    default void onClickStartPosition() {}

    final class PositionClickListenerDefaults {
        public static void onClickEndOnePosition(PositionClickListener __this) {}
        public static void onClickEndTwoPosition(PositionClickListener __this) {}
        public static void onClickStartPosition(PositionClickListener __this) {}
    }
}
