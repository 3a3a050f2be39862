/*
 * Single-method interface, so a lambda can serve as the listener; it returns nothing, and any
 * styling happens on the views it receives.
 */
package pagercard;

import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.pagerCard.bean.PagerCardBean;

/**
 * Called by PagerCardView for each card it builds, with the card's red point, picture and title
 * views and its bean, so the caller can style the card.
 */
public interface PagerChangeListener {
    void pagerChange(TextView redPoint, ImageView img, TextView title, PagerCardBean pager);
}
