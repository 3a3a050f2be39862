/*
 * Shows the user's coupons in a RecyclerView. The coupons field is the only list the adapter
 * reads. onResume refills it from CouponAllManage every time the screen comes back, then refreshes
 * the adapter and toggles the empty view. Tapping a row passes its coupon to useCoupon, which
 * opens either a URL carrying the coupon code or an app module, depending on the coupon's extend
 * type.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.pay.model.CouponModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import oms.mmc.centerservice.manage.CouponAllManage;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.corelibrary.R;

/**
 * The user's prizes (gift coupons): each coupon with its value, name and days left; tapping one
 * opens where it can be used.
 */
public class PrizeActivity extends AppCompatActivity {

    /**
     * The activity owns this list and shares it with the adapter. It is cleared and refilled in
     * place, never replaced, so the adapter always sees the current contents.
     */
    private final List<CouponModel> coupons = new ArrayList<>();
    private PrizeAdapter adapter;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_activity_prize);
        setTitle(R.string.lingji_prize_title);
        findViewById(R.id.vIvPrizeBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        emptyView = findViewById(R.id.vTvPrizeEmpty);
        RecyclerView recyclerView = findViewById(R.id.vRvPrize);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PrizeAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coupons may have been used or received elsewhere, so the list reloads on every return.
        CouponAllManage.INSTANCE.refreshCouponData((isLoaded, list) -> {
            // The reply can arrive when the activity is already closing; in that case the views
            // are left untouched.
            if (isFinishing()) {
                return Unit.INSTANCE;
            }
            // The list is cleared before the check, so a failed or null load shows an empty list
            // and the empty view rather than the old coupons.
            coupons.clear();
            if (isLoaded && list != null) {
                coupons.addAll(list);
            }
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
    }

    private void useCoupon(CouponModel coupon) {
        // A coupon without an extend, a type or an action has nowhere to go, so the tap does
        // nothing. A type other than url or module also does nothing.
        if (coupon.getExtend() == null || coupon.getExtend().getType() == null || coupon.getExtend().getAction() == null) {
            return;
        }
        String action = coupon.getExtend().getAction();
        if ("url".equals(coupon.getExtend().getType())) {
            // The code is added as a query parameter, joined with & when the action already has a
            // query. For example, action "/use?id=1" with code "K9" gives "/use?id=1&code=K9", and
            // "/use" gives "/use?code=K9".
            String url = action + (action.contains("?") ? "&code=" : "?code=") + coupon.getCode();
            BaseLingJiApplication.getApp().getPluginService().openUrl(this, url);
        } else if ("module".equals(coupon.getExtend().getType())) {
            BaseLingJiApplication.getApp().getPluginService().openModule(this, action, coupon.getExtend().getData());
        }
    }

    /**
     * Binds straight to the activity's coupons list and holds no copy of its own.
     */
    private class PrizeAdapter extends RecyclerView.Adapter<PrizeHolder> {

        @NonNull
        @Override
        public PrizeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PrizeHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lingji_item_prize, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PrizeHolder holder, int position) {
            final CouponModel coupon = coupons.get(position);
            holder.value.setText(CouponAllManage.INSTANCE.prizeTitle(coupon));
            holder.name.setText(coupon.getName());
            holder.time.setText(getString(R.string.lingji_prize_validity,
                    CouponAllManage.INSTANCE.validityDay(coupon)));
            // The listener is reset on every bind, so a recycled row always acts on the coupon
            // captured for its current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    useCoupon(coupon);
                }
            });
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }
    }

    /**
     * Static, so it holds no reference to the activity. The three views are looked up once for
     * each inflated row.
     */
    private static class PrizeHolder extends RecyclerView.ViewHolder {
        final TextView value;
        final TextView name;
        final TextView time;

        PrizeHolder(View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.vTvPrizeValue);
            name = itemView.findViewById(R.id.vTvPrizeName);
            time = itemView.findViewById(R.id.vTvPrizeTime);
        }
    }
}
