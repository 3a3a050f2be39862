/*
 * Footer delegate that inflates lib_adapter_loadmore; each holder starts a frame animation on its
 * loading image, and binding a LoadMoreModel changes nothing on screen.
 */
package recycler.delegate;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import ui.holder.BaseViewHolder2;
import model.LoadMoreModel;
import oms.mmc.recycler.adapter.R;

/**
 * 全局默认加载更多View
 */
public class LoadMoreDelegate extends ClickableDelegate<LoadMoreModel, LoadMoreDelegate.LoadMoreViewHolder> {

    public LoadMoreDelegate() {
        super(R.layout.lib_adapter_loadmore);
    }

    @Override
    public LoadMoreViewHolder createViewHolder(final View view) {
        return new LoadMoreViewHolder(view);
    }

    public class LoadMoreViewHolder extends BaseViewHolder2<LoadMoreModel> {

        public final ImageView loadingImage;
        public final AnimationDrawable loadingAnimation;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            loadingImage = itemView.findViewById(R.id.alc_sub_loading_img);
            loadingImage.setBackgroundResource(R.drawable.lib_adapter_loadmore_default);
            // The cast requires lib_adapter_loadmore_default to be an animation-list drawable; any
            // other drawable type throws here.
            loadingAnimation = ((AnimationDrawable) loadingImage.getBackground());
            // The start is posted to the next animation frame instead of being called directly in
            // the constructor.
            loadingImage.postOnAnimation(new Runnable() {
                @Override
                public void run() {
                    loadingAnimation.start();
                }
            });
        }

        /**
         * Empty on purpose: the footer looks the same for every LoadMoreModel.
         */
        @Override
        public void setData(LoadMoreModel model) {

        }
    }
}
