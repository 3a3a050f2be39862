/*
 * Full-screen dialog that shows a name and a text. The constructor inflates the layout and caches
 * both text views, and callers then fill them through setConten and setName. The close button logs
 * an event and then dismisses the dialog.
 */
package aldalor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.aldalor.R;

public class BangDetailDialog extends FullScreenDialog {

	public TextView contentView;
	public TextView nameView;

	public BangDetailDialog(Context context) {
		super(context);
		initViews();
	}
	
	public final void initViews() {
		setContentView(R.layout.aldalor_dialog_bang_detail);
		contentView = findViewById(R.id.wt_content_dialog);
		nameView = findViewById(R.id.wt_name_dialog);
		findViewById(R.id.aldalor_bang_close).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				EventUtils.onEvent("许愿树_许愿排行榜_关闭愿望：v1024_xys_xyphb_closeyuanwang");
				dismiss();
			}
		});
	}

	/**
	 * Skips silently when the view is null, which can only happen if the layout lacks that id.
	 */
	public void setConten(String text) {
		if (contentView != null) {
			contentView.setText(text);
		}
	}

	public void setName(String text) {
		if (nameView != null) {
			nameView.setText(text);
		}
	}

}
