/*
 * Builds the treasure wish popup eagerly in the constructor, filling three text views once from
 * the given ShengPin. Both buttons end in dismiss, and only the change button also navigates.
 */
package popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.widget.BasePopWindow;

import util.CbgNavigator;

/**
 * The wish written for a held treasure: the wisher's name, birthday and wish; "change" opens the
 * wish screen to rewrite it.
 */
public class WishPopup extends BasePopWindow implements View.OnClickListener {

    private final Activity activity;
    /**
     * shengPin is read once for display and handed unchanged to the wish screen, so later edits to
     * it do not refresh the shown text.
     */
    private final ShengPin shengPin;

    public WishPopup(Activity activity, ShengPin shengPin) {
        super(activity);
        this.activity = activity;
        this.shengPin = shengPin;
        View view = LayoutInflater.from(activity).inflate(R.layout.cbg_wish_popup, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.cbg_wish_popup_name)).setText(shengPin.getWish_name());
        ((TextView) view.findViewById(R.id.cbg_wish_popup_birthday)).setText(shengPin.getWish_birthday_str());
        ((TextView) view.findViewById(R.id.cbg_wish_popup_content)).setText(shengPin.getWish_content());
        view.findViewById(R.id.cbg_wish_popup_change).setOnClickListener(this);
        view.findViewById(R.id.cbg_wish_popup_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cbg_wish_popup_change) {
            // Navigation is started before dismiss, so the popup closes whether or not the wish
            // screen opens.
            CbgNavigator.goToCbgWishActivity(activity, shengPin, true);
        }
        dismiss();
    }
}
