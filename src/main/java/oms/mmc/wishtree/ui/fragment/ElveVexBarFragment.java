/*
 * Shows one plate's cover in a bar item with a free badge, and broadcasts the item's position
 * through EventSender when the cover is tapped. onCreate reads the plate wrapper and the position
 * from the arguments. onViewCreated loads the cover and sets the badge from
 * LevelChecker.isFreePlate on the wrapper's level.
 */
package oms.mmc.wishtree.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import event.EventSender;
import image.ImageLoader2;
import oms.mmc.wishtree.R;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;
import util.LevelChecker;

public class ElveVexBarFragment extends Fragment {

    /**
     * Key for the item's position; the wrapper is read under its own string key in onCreate.
     */
    public static final String BUNDLE_KEY_PAY_CHOOSE_POSITION = "key_choose_position";
    public WishPlateTypeWrapper wrapper;
    public int choosePosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments must be set; a missing wrapper leaves it null, so no cover loads and the badge
        // is hidden.
        wrapper = (WishPlateTypeWrapper) arguments.getSerializable("wish_plate_pay_wrapper");
        // Bundle.getInt gives 0 when the key is missing, so such an item reports position 0.
        choosePosition = arguments.getInt(BUNDLE_KEY_PAY_CHOOSE_POSITION);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wishingtree_item_bar_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView plateImageView = view.findViewById(R.id.plate_iv);
        ImageView freeSymbolImageView = view.findViewById(R.id.free_symbol_iv);
        if (wrapper != null) {
            ImageLoader2.getInstance().loadUrlImage(getActivity(), wrapper.getCoverUrl(), plateImageView, R.drawable.aldalor_default_ic);
            if (LevelChecker.isFreePlate(wrapper.getLevel())) {
                freeSymbolImageView.setVisibility(View.VISIBLE);
            } else {
                freeSymbolImageView.setVisibility(View.GONE);
            }
        } else {
            freeSymbolImageView.setVisibility(View.GONE);
        }
        // The listener is set even when the wrapper is null, so a tap still sends the position.
        plateImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventSender.send(getChoosePosition(ElveVexBarFragment.this));
            }
        });
    }

    /**
     * Reads the stored position of the given fragment; the click listener uses it to build the
     * event it sends.
     */
    public static int getChoosePosition(ElveVexBarFragment f) {
        return f.choosePosition;
    }
}
