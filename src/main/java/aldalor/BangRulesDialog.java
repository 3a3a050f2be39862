/*
 * Full-screen dialog that shows a fixed rules layout; its single button logs an event and
 * dismisses the dialog.
 */
package aldalor;

import android.content.Context;
import android.view.View;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.aldalor.R;

public class BangRulesDialog extends FullScreenDialog {

	public BangRulesDialog(Context context) {
		super(context);
		setContentView(R.layout.aldalor_dialog_smbang);
		findViewById(R.id.aldalor_bang_know).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				EventUtils.onEvent("许愿树_许愿排行榜_关闭说明：v1024_xys_xyphb_closeshuoming");
				// Guards dismiss, so a click that arrives after the dialog has closed only logs
				// the event.
				if (isShowing()) {
					dismiss();
				}
			}
		});
	}

}
