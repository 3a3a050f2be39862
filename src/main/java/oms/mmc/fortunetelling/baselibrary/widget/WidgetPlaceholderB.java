/*
 * Declares an empty final class that has no fields or methods.
 */
package oms.mmc.fortunetelling.baselibrary.widget;

public final class WidgetPlaceholderB {}
