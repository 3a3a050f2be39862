/*
 * Binds each URL string of the banner to its holder's image view through ImageLoader2.
 */
package ui.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import image.ImageLoader2;

public final class ImageBannerAdapter extends BannerImageAdapter<String> {
    public ImageBannerAdapter(List<String> data) {
        super(data);
    }

    @Override
    public void onBindView(
            BannerImageHolder holder,
            String data,
            int position,
            int size) {
        // A null holder or item view gives a null context, and a non-Activity context gives a null
        // activity. Both cases are still passed on to loadUrlImage rather than skipping the load,
        // with 0 as the last argument.
        Context context = (holder != null && holder.itemView != null) ? holder.itemView.getContext() : null;
        Activity activity = context instanceof Activity ? (Activity) context : null;

        ImageLoader2.getInstance().loadUrlImage(activity, data, holder != null ? holder.imageView : null, 0);
    }
}
