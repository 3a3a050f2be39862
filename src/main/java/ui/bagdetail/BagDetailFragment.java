/*
 * Fragment that shows one bag. In onCreate it reads an image resource id and a message from its
 * arguments. In onCreateView it inflates the item layout, shows the image and text, and animates
 * the clickable panel. Taps on the panel go to the host activity's purchase method.
 */
package ui.bagdetail;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import oms.mmc.CalteTor.UI.Activity.BagDetailActivity;
import oms.mmc.liba_fudai.R;

public class BagDetailFragment extends Fragment {
    public int bagImageId;
    public String bagMessage;

    public BagDetailFragment() { }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created, because getArguments returns null
        // otherwise and the next line throws. Missing keys fall back to 0 and an empty message.
        Bundle bundle = getArguments();
        bagImageId = bundle.getInt("bagImageImageId", 0);
        bagMessage = bundle.getString("bagMessages", "");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, so layout parameters on the layout's root element are not
        // applied.
        View root = inflater.inflate(R.layout.caltetor_item_bag_detail, null, false);

        ImageView image_fu_dai = root.findViewById(R.id.bag_detail_image);
        image_fu_dai.setImageResource(bagImageId);

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fb_detail_bai);
        LinearLayout layout = root.findViewById(R.id.img_xuyuanpai);
        layout.startAnimation(animation);

        //点击购买福袋
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase only happens when the host is a BagDetailActivity; in any other
                // host the tap does nothing.
                if (getActivity() instanceof BagDetailActivity) ((BagDetailActivity) getActivity()).buyBag();
            }
        });

        //福袋信息
        TextView info = root.findViewById(R.id.textview_bag_message);
        info.setText(bagMessage);

        return root;
    }
}
