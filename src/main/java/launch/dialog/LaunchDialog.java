package launch.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import action.LingFuAdapter;
import app.launch.LaunchManager;
import launch.guide.GuideData;
import launch.guide.LaunchImageStore;

/**
 * The launch image shown as a dialog over the current screen: a click opens its action, the
 * corner button closes it. LaunchManager's OnDialogCallback hears show, click and dismiss.
 */
public class LaunchDialog extends Dialog {

    public Activity activity;
    public GuideData data;

    public LaunchDialog(Activity activity, GuideData data) {
        super(activity);
        this.activity = activity;
        this.data = data;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        float density = activity.getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(activity);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setImageBitmap(new LaunchImageStore(activity).getCacheImage(data.imgUrl));
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(image, imageParams);

        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setGravity(Gravity.CENTER);
        int size = (int) (36 * density);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        root.addView(close, closeParams);
        setContentView(root);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchManager.OnDialogCallback callback = LaunchManager.getInstance().getOnDialogCallback();
                if (callback != null) {
                    callback.onDialogClick(LaunchManager.TYPE_DIALOG, data);
                }
                dismiss();
                LingFuAdapter adapter = new LingFuAdapter();
                adapter.setiMessageHandlerBiz(LaunchManager.getInstance().getMessageHandler());
                adapter.dealAction(activity, String.valueOf(data.action), data.actionContent);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                LaunchManager.OnDialogCallback callback = LaunchManager.getInstance().getOnDialogCallback();
                if (callback != null) {
                    callback.onDialogShow(LaunchManager.TYPE_DIALOG, data);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        LaunchManager.OnDialogCallback callback = LaunchManager.getInstance().getOnDialogCallback();
        if (callback != null) {
            callback.onDialogDismiss(LaunchManager.TYPE_DIALOG, data);
        }
    }
}
