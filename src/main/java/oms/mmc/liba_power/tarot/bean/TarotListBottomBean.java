/*
 * Declares an empty final class with no fields or behaviour of its own.
 */
package oms.mmc.liba_power.tarot.bean;

public final class TarotListBottomBean {
}
