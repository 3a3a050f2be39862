/*
 * Its ordinal is the viewType that PagerCardListener's onItemClickListener receives.
 */
package com.velviria.pagerCard.view;

/**
 * How PagerCardView shows a card: TYPE_TEXT shows the title only; with no type set a card shows
 * its picture above the title.
 */
public enum Type {
    TYPE_TEXT
}
