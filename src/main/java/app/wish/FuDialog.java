/*
 * Declares the view side of the wish form: getters for the typed name, content and birthday in two
 * forms, and calls for the prompts, the save failure and closing, on top of LoadingView.
 */
package app.wish;

import base.mvp.LoadingView;

import com.velviria.cangbaoge.model.bean.ShengPin;

/**
 * The wish form WishPresenter drives: it hands over what the user typed and shows the presenter's
 * prompts and results.
 */
public interface FuDialog extends LoadingView {

    String getWishPersonName();

    String getWishContent();

    /** The birthday as milliseconds; 0 when none was picked. */
    long getWishBirthdayLong();

    String getWishBirthdayStr();

    /** Nothing was entered at all. */
    void showNonWriteSourceDialog();

    /** Some fields were entered, not all of them. */
    void showWarmingFullDialog();

    void printSaveWishFail();

    /** The wish for this treasure is saved: the form closes. */
    void finishThisView(ShengPin shengPin);
}
