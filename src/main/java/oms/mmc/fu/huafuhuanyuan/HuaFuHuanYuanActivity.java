/*
 * Builds a DalroZa from the launch extras and tries to show its picture. On the button click it
 * asks DalroZaOrders to delete the talisman's orders. Only the success callback sets the result
 * and closes the screen; both failure callbacks re-enable the button so the user can try again.
 */
package oms.mmc.fu.huafuhuanyuan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.fu.track.DalroZaDataUtils;
import app.fu.track.EventTracker;
import fortune.fu.DalroZaOrders;
import oms.mmc.fortune.BaseFuActivity;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.lingji.plug.R;

/**
 * 化符还愿: shows one talisman (extras ext_data type, ext_data_1 index, ext_data_2 talisman id) and
 * turns it in: its orders are deleted, and the caller gets result 2300 with isHuaFuSuccess true.
 */
public class HuaFuHuanYuanActivity extends BaseFuActivity {

    /**
     * Result code set only from the delete success callback, together with the isHuaFuSuccess
     * extra.
     */
    public static final int RESULT_HUAFU = 2300;

    private DalroZa dalroZa;
    /**
     * Kept apart from dalroZa because huaFu checks it first and also passes it separately to
     * deleteOrder; it is null when ext_data_2 is missing.
     */
    private String fuId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_activity_huafu_huanyuan);

        Intent it = getIntent();
        dalroZa = new DalroZa();
        // Missing type or index extras fall back to 0.
        dalroZa.setType(it.getIntExtra("ext_data", 0));
        dalroZa.setId(it.getIntExtra("ext_data_1", 0));
        fuId = it.getStringExtra("ext_data_2");
        dalroZa.setFuId(fuId);

        ImageView fuImage = findViewById(R.id.fy_huafu_fu_image);
        try {
            Bitmap bitmap = DalroZaDataUtils.getDalroZaBitmap(this, dalroZa);
            // A null bitmap leaves the image view as the layout defines it, just as a thrown
            // exception does.
            if (bitmap != null) {
                fuImage.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            // an unknown type or index has no picture
        }

        findViewById(R.id.fy_huafu_huanyuan_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onHuaFuHuanYuanPageHuaFuHuanYuanClick(getActivity());
                huaFu(v);
            }
        });
    }

    /**
     * Disables the button before the asynchronous delete so repeated taps cannot start a second
     * request; every failure callback turns it back on.
     */
    private void huaFu(final View button) {
        // Without a talisman id there is nothing to delete, so this fails at once and leaves the
        // button enabled.
        if (fuId == null) {
            Toast.makeText(this, R.string.fy_huafu_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        button.setEnabled(false);
        DalroZaOrders.deleteOrder(getApplicationContext(), dalroZa, fuId, new DalroZaOrders.DeleteCallback() {
            @Override
            public void onSuccess() {
                // The toast uses the application context, so it is not tied to the activity that
                // finish() closes right after.
                Toast.makeText(getApplicationContext(), R.string.fy_huafu_success, Toast.LENGTH_SHORT).show();
                Intent data = new Intent();
                data.putExtra("isHuaFuSuccess", true);
                setResult(RESULT_HUAFU, data);
                finish();
            }

            @Override
            public void onError() {
                button.setEnabled(true);
                Toast.makeText(getApplicationContext(), R.string.fy_huafu_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOldDingDan() {
                // An old order is handled exactly like an error: the button is re-enabled, the
                // fail toast is shown and no result is set.
                button.setEnabled(true);
                Toast.makeText(getApplicationContext(), R.string.fy_huafu_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
