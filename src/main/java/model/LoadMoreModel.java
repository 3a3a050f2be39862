package model;

/**
 * The "loading more" row at the end of a list; LoadMoreDelegate shows it with a running animation.
 */
public class LoadMoreModel {
}
