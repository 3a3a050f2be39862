/*
 * Static UI helpers for fragment transactions into the main container, sharing a view or bitmap
 * through ShareManager, adding a launcher shortcut, rendering a view to a bitmap, and filling an
 * MMCBottomBarView. showShareJionPhoto chains convertViewToBitmap, a Canvas merge and
 * showSharePhoto. Bottom-bar clicks go to a BottomBarCallback and then log an analytics event
 * through EventUtils. No method keeps state between calls.
 */
package ui3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import almanac.Logger;

import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.manage.ShareManager;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.ScreenUtils;
import oms.mmc.widget.MMCBottomBarView;

public class UiHelper {

    /**
     * setupBottomBarView calls the onClickShare overload that takes a ShareListener, plus
     * onClickFuYun or onClickElrevan and onClickInfo.
     */
    public interface BottomBarCallback {

        void onClickShare();

        void onClickFuYun();

        void onClickInfo();

        void onClickMark();

        void onClickShop();

        void onClickShare(ShareManager.ShareListener shareListener);

        void onClickElrevan();
    }

    public static void setupTopRightBottom(Activity lingjiTopRightSearchActivity, Button btRightBottom) {
    }

    /**
     * Puts the fragment on top of whatever is in main_container. The tag names the back-stack
     * entry, not the fragment, so a back press undoes the add.
     */
    public static void addFragment(FragmentActivity lingjiComponentActivity, Fragment fragment, String tag) {
        FragmentTransaction transaction = lingjiComponentActivity.getSupportFragmentManager().beginTransaction();
        // Arguments are enter, exit, pop-enter and pop-exit animations, in that order.
        transaction.setCustomAnimations(R.anim.lingji_right_in, R.anim.lingji_stay, R.anim.lingji_stay, R.anim.lingji_left_out)
                .add(R.id.main_container, fragment)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Removes the fragments in main_container. The back-stack entry lets a back press bring them
     * back.
     */
    public static void replaceFragment(FragmentActivity lingjiComponentActivity, Fragment fragment, String tag) {
        FragmentTransaction transaction = lingjiComponentActivity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.lingji_right_in, R.anim.lingji_stay, R.anim.lingji_stay, R.anim.lingji_left_out)
                .replace(R.id.main_container, fragment)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    public static void showShare() {
        // All seven arguments are passed as null.
        ShareManager.INSTANCE.showShareUrl(null, null, null, null, null, null, null);
    }

    /**
     * Makes one image with img drawn at the top and ll_parent rendered underneath it, starting at
     * y = img height. For example, an img of 1080x1500 and a 360px-high bottom part give a
     * 1080x1860 bitmap. img must already be laid out, because a zero width or height makes
     * createBitmap throw.
     */
    public static void showShareJionPhoto(Activity activity, View img, View ll_parent) {
        Bitmap bottombmp = convertViewToBitmap(activity, ll_parent);
        Bitmap bitmap = Bitmap.createBitmap(img.getWidth(), img.getHeight() + bottombmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        img.draw(canvas);
        canvas.drawBitmap(bottombmp, 0, img.getHeight(), null);
        showSharePhoto(activity, bitmap);
    }

    public static void showSharePhotoView(View contentView) {
        // A null view is ignored without sharing anything.
        if (null != contentView) {
            ShareManager.INSTANCE.showSharePhotoView(contentView, null, null);
        }
    }

    public static void showSharePhoto(Context activity, Bitmap bitmap) {
        // A null bitmap is ignored without sharing anything.
        if (null != bitmap) {
            ShareManager.INSTANCE.showSharePhotoBitmap(activity, bitmap, null, null);
        }
    }

    public static void addShortcutToDesktop(Context context, Intent target, String shortcutName, Bitmap iconBitmap) {
        // Uses the launcher's install-shortcut broadcast. The extras carry the name, the icon, the
        // intent to launch and a duplicate=false flag asking the launcher not to add a second
        // copy.
        Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconBitmap);
        intent.putExtra("duplicate", false);
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, target);

        try {
            // Success only means the broadcast was sent; the launcher may still ignore it. On an
            // exception the method logs and returns without showing the toast.
            context.sendBroadcast(intent);
        } catch (Exception e) {
            Logger.w(e.getMessage(), e);
            return;
        }
        Toast.makeText(context, R.string.lingji_add_shortcut_success, Toast.LENGTH_LONG).show();
    }


    /**
     * Forces the view to exactly the screen width and exactly 120dp in height, whatever its layout
     * params are, then lays it out at the origin. The returned bitmap is the view's drawing cache,
     * not a separate copy.
     */
    public static Bitmap convertViewToBitmap(Context ctx, View view) {
        int specPW = View.MeasureSpec.makeMeasureSpec(ScreenUtils.widthPixels(ctx), View.MeasureSpec.EXACTLY);
        int specPH = View.MeasureSpec.makeMeasureSpec(ScreenUtils.dip2px(ctx, 120.0F), View.MeasureSpec.EXACTLY);
        view.measure(specPW, specPH);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Same as the full overload with isYunfu set to true, so the bar shows share, FuYun and info.
     */
    public static void setupBottomBarView(Context ctx, String from, MMCBottomBarView bottomBarView, BottomBarCallback callback, ShareManager.ShareListener shareListener) {
        setupBottomBarView(ctx, from, bottomBarView, true, callback, shareListener);
    }

    /**
     * Adds three buttons in order: share, then FuYun or Elrevan depending on isYunfu, then info. A
     * null bar or context only logs and adds nothing. With a null callback the buttons are still
     * added but do nothing when clicked.
     */
    public static void setupBottomBarView(Context ctx, String from, MMCBottomBarView bottomBarView, boolean isYunfu, BottomBarCallback callback, ShareManager.ShareListener shareListener) {

        if (bottomBarView == null) {
            Logger.e("LingjiUicontroller setupBottomBarView is null~");
            return;
        }
        if (ctx == null) {
            Logger.e("LingjiUicontroller context is null~");
            return;
        }
        // Turns off the extra "more" item and caps the bar at five items; this method adds three.
        bottomBarView.setEnableShowMoreItem(false);
        bottomBarView.setMaxBottomBarItem(5);
        Button btShare = bottomBarView.getInflaterBottomBarItem();
        btShare.setText(R.string.lingji_bottom_bar_share);
        btShare.setTextColor(ctx.getResources().getColor(R.color.lingji_bottom_text_color));
        btShare.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lingji_bottom_bar_share, 0, 0);
        if (callback != null) {
            btShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shareListener captured from the call is passed through. The event runs
                    // after the callback, and String.valueOf turns a null from into "null".
                    callback.onClickShare(shareListener);
                    EventUtils.onEvent("go_share", String.valueOf(from));
                }
            });
        }
        bottomBarView.addBottomBarItem(btShare);

        if (isYunfu) {
            Button btFuyun = bottomBarView.getInflaterBottomBarItem();
            btFuyun.setText(R.string.lingji_bottom_bar_yunfu);
            btFuyun.setTextColor(ctx.getResources().getColor(R.color.lingji_bottom_text_color));
            btFuyun.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lingji_bottom_bar_fuyun, 0, 0);
            if (callback != null) {
                btFuyun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onClickFuYun();
                        // The event records which screen opened FuYun through the from value.
                        EventUtils.onEvent("lucky_dalroza", String.valueOf(from));
                    }
                });
            }
            bottomBarView.addBottomBarItem(btFuyun);
        } else {
            Button btElrevan = bottomBarView.getInflaterBottomBarItem();
            btElrevan.setText(R.string.lingji_bottom_bar_elrevan);
            btElrevan.setTextColor(ctx.getResources().getColor(R.color.lingji_bottom_text_color));
            btElrevan.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lingji_bottom_bar_elrevan, 0, 0);
            if (callback != null) {
                btElrevan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onClickElrevan();
                        // Unlike the other buttons, this event sends no from value.
                        EventUtils.onEvent("Dibulan_elrevan");
                    }
                });
            }
            bottomBarView.addBottomBarItem(btElrevan);
        }

        Button btInfo = bottomBarView.getInflaterBottomBarItem();
        btInfo.setText(R.string.lingji_bottom_bar_infomation);
        btInfo.setTextColor(ctx.getResources().getColor(R.color.lingji_bottom_text_color));
        btInfo.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lingji_bottom_bar_info, 0, 0);
        if (callback != null) {
            btInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onClickInfo();
                    // Logged after the callback, with the same from value as the share event.
                    EventUtils.onEvent("more_info", String.valueOf(from));
                }
            });
        }
        bottomBarView.addBottomBarItem(btInfo);
    }

}
