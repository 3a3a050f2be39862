/*
 * Lays out offering rows with two layouts. Positions before splitPosition use specialLayoutId and
 * bind one offering through bindSingleGongPing. Later positions use normalLayoutId and bind up to
 * three through bindGongPingItems. getView inflates and binds by itself, so it never reaches the
 * inherited convert.
 */
package app.evlenix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ui.adapter.ViewHolder2;

//
// 供品 多样式布局 适配器
//
public class GongPingTypedAdapter extends GongPingAdapter {

	// 普通布局 ID, 特殊布局 ID，拆分位置（小于此位置用特殊布局）
	public int normalLayoutId;
	public int specialLayoutId; // 填 0 表示所有 item 都用普通布局
	public int splitPosition;

	public GongPingTypedAdapter(Context context,
					  int normalLayoutId,
					  int specialLayoutId,
					  int style,
					  int splitPosition) {
		super(context);
		this.normalLayoutId = normalLayoutId;
		this.specialLayoutId = specialLayoutId;
		this.style = style;
		this.splitPosition = splitPosition;
	}

	@Override
	public int getItemViewType(int position) {
		// Reporting two view types makes ListView hand back only convertViews of the same type, so
		// special and normal rows never reuse each other's layout.
		return position < splitPosition ? 0 : 1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder2 holder;

		if (getItemViewType(position) == 0 && specialLayoutId != 0) {
			// 前几项用特殊布局
			holder = ViewHolder2.get(context2, convertView, parent, specialLayoutId, position);
			bindSingleGongPing(holder, getItem(position));
		} else {
			// 其余项用普通布局
			holder = ViewHolder2.get(context2, convertView, parent, normalLayoutId, position);
			bindGongPingItems(holder, getItem(position));
		}

		return holder.getConvertView();
	}

	@Override
	public void convert(ViewHolder2 holder, Integer[] gongPings) {
		// 空实现
	}
}
