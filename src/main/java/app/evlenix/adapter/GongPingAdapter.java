/*
 * Binds rows of offering ids to one, two or three slots. Each slot shows an image, a name with the
 * user's held count, and a score text. convert takes the single-slot path for style 6 or 7 and the
 * multi-slot path otherwise. Both paths look up each id through QifuDaoUtil and share
 * getCountSuffix and getScoreText for the text. style also adjusts the paths: 9 resizes images by
 * subclassification in bindGongPingItems, and 3 changes the image URL in bindSingleGongPing.
 */
package app.evlenix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.List;

import oms.mmc.fortunetelling.baselibrary.adapter.BaseListAdapter;
import oms.mmc.fortunetelling.baselibrary.util.NetworkUtil;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import oms.mmc.fortunetelling.pray.qifutai.util.QiFuImageUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;
import oms.mmc.lingji.plug.R;
import oms.mmc.lingji.plug.R;
import ui.adapter.ViewHolder2;

//
// 供品 普通布局 适配器
//
public class GongPingAdapter extends BaseListAdapter<Integer[]> {
	/**
	 * Shared by every slot image. It stays null until setClickListener is called.
	 */
	public View.OnClickListener clickListener;

	/**
	 * Chooses the binding path and the per-style tweaks. The one-argument constructor leaves it 0,
	 * meaning the multi-slot path with no resizing, unless a subclass sets it.
	 */
	public int style = 0;
	/**
	 * Used for image loads and for resolving the string resources in the text helpers.
	 */
	public Context context2;

	public GongPingAdapter(Context context) {
		super(context);
		this.context2 = context;
	}

	public GongPingAdapter(Context context, List<Integer[]> list, int layoutResId, int style) {
		super(context, list, layoutResId);
		this.context2 = context;
		this.style = style;
	}

	public GongPingAdapter(Context context, int layoutResId, int style) {
		super(context, layoutResId);
		this.context2 = context;
		this.style = style;
	}

	/**
	 * Takes effect at each row's next bind, since the bind methods read the field at that time.
	 */
	public void setClickListener(View.OnClickListener onClickListener) {
		clickListener = onClickListener;
	}

	// 根据不同样式调用不同的处理逻辑
	@Override
	public void convert(ViewHolder2 holder, Integer[] itemGongPingList) {
		// Styles 6 and 7 show one offering per row, using only the first id of the array.
		if (style == 6 || style == 7) {
			// 使用单个供品绑定逻辑
			bindSingleGongPing(holder, itemGongPingList);
		} else {
			// 使用多个供品绑定逻辑
			bindGongPingItems(holder, itemGongPingList);
		}
	}

	/**
	 * 绑定多个供品项
	 */
	public void bindGongPingItems(ViewHolder2 holder, Integer[] itemGongPingList) {
		try {
			// 统计有效 ID 数量
			int idCount = 0;
			// Counts the non-null ids to decide how many slots to fill.
			for (Integer id : itemGongPingList) {
				if (id != null) {
					idCount++;
				}
			}
			// 设置点击事件
			holder.setOnClickListener(R.id.lingji_qifutai_gongping_iv1, clickListener);
			holder.setOnClickListener(R.id.lingji_qifutai_gongping_iv2, clickListener);
			holder.setOnClickListener(R.id.lingji_qifutai_gongping_iv3, clickListener);

			// 处理不同数量的供品显示
			if (idCount == 3) {
				// 显示三个供品项
				GongPing gongP1 = QifuDaoUtil.queryGongPingById(itemGongPingList[0]);
				GongPing gongP2 = QifuDaoUtil.queryGongPingById(itemGongPingList[1]);
				GongPing gongP3 = QifuDaoUtil.queryGongPingById(itemGongPingList[2]);

				ImageView gpImg1, gpImg2, gpImg3;
				gpImg1 = holder.getView(R.id.lingji_qifutai_gongping_iv1);
				gpImg2 = holder.getView(R.id.lingji_qifutai_gongping_iv2);
				gpImg3 = holder.getView(R.id.lingji_qifutai_gongping_iv3);

				// Style 9 sizes each image from its offering's subclassification before the image
				// load starts.
				if (style == 9) {
					QiFuImageUtil.setLaZhuChooseSize(gongP1.getSubclassification(), gpImg1);
					QiFuImageUtil.setLaZhuChooseSize(gongP2.getSubclassification(), gpImg2);
					QiFuImageUtil.setLaZhuChooseSize(gongP3.getSubclassification(), gpImg3);
				}
				// 加载图片
				NetworkUtil.getInstance().displayGongPingImage(
						context2, gongP1.getUrl(), gpImg1,
						QifutaiConstants.getGongPingId(context2, gongP1.getId()),
						(ProgressBar) holder.getView(R.id.lingji_qifutai_gongping_pb1));

				NetworkUtil.getInstance().displayGongPingImage(
						context2, gongP2.getUrl(), gpImg2,
						QifutaiConstants.getGongPingId(context2, gongP2.getId()),
						(ProgressBar) holder.getView(R.id.lingji_qifutai_gongping_pb2));

				NetworkUtil.getInstance().displayGongPingImage(
						context2, gongP3.getUrl(), gpImg3,
						QifutaiConstants.getGongPingId(context2, gongP3.getId()),
						(ProgressBar) holder.getView(R.id.lingji_qifutai_gongping_pb3));
				// 设置文本
				holder.setText(R.id.lingji_qifutai_gongping_name1, gongP1.getName() + getCountSuffix(itemGongPingList[0]));
				holder.setText(R.id.lingji_qifutai_gongping_score1, getScoreText(itemGongPingList[0]));

				holder.setText(R.id.lingji_qifutai_gongping_name2, gongP2.getName() + getCountSuffix(itemGongPingList[1]));
				holder.setText(R.id.lingji_qifutai_gongping_score2, getScoreText(itemGongPingList[1]));

				holder.setText(R.id.lingji_qifutai_gongping_name3, gongP3.getName() + getCountSuffix(itemGongPingList[2]));
				holder.setText(R.id.lingji_qifutai_gongping_score3, getScoreText(itemGongPingList[2]));

				// All three slots are shown explicitly because a reused row may have had slots
				// hidden by a shorter row.
				holder.setVisible2(R.id.lingji_qifutai_gongping_iv1, true);
				holder.setVisible2(R.id.lingji_qifutai_gongping_name1, true);
				holder.setVisible2(R.id.lingji_qifutai_gongping_score1, true);

				holder.setVisible2(R.id.lingji_qifutai_gongping_iv2, true);
				holder.setVisible2(R.id.lingji_qifutai_gongping_name2, true);
				holder.setVisible2(R.id.lingji_qifutai_gongping_score2, true);

				holder.setVisible2(R.id.lingji_qifutai_gongping_iv3, true);
				holder.setVisible2(R.id.lingji_qifutai_gongping_name3, true);
				holder.setVisible2(R.id.lingji_qifutai_gongping_score3, true);
			} else if (idCount == 2) {
				// 显示两个供品项
				GongPing gongP1 = QifuDaoUtil.queryGongPingById(itemGongPingList[0]);
				GongPing gongP2 = QifuDaoUtil.queryGongPingById(itemGongPingList[1]);

				ImageView gpImg1, gpImg2;
				gpImg1 = holder.getView(R.id.lingji_qifutai_gongping_iv1);
				gpImg2 = holder.getView(R.id.lingji_qifutai_gongping_iv2);

				if (style == 9) {
					// 样式 9 时按子分类设置图片尺寸
					QiFuImageUtil.setLaZhuChooseSize(gongP1.getSubclassification(), gpImg1);
					QiFuImageUtil.setLaZhuChooseSize(gongP2.getSubclassification(), gpImg2);
				}
				// 加载图片
				NetworkUtil.getInstance().displayGongPingImage(
						context2, gongP1.getUrl(), gpImg1,
						QifutaiConstants.getGongPingId(context2, gongP1.getId()),
						(ProgressBar) holder.getView(R.id.lingji_qifutai_gongping_pb1));
				NetworkUtil.getInstance().displayGongPingImage(
						context2, gongP2.getUrl(), gpImg2,
						QifutaiConstants.getGongPingId(context2, gongP2.getId()),
						(ProgressBar) holder.getView(R.id.lingji_qifutai_gongping_pb2));
				// 设置文本
				holder.setText(R.id.lingji_qifutai_gongping_name1, gongP1.getName() + getCountSuffix(itemGongPingList[0]));
				holder.setText(R.id.lingji_qifutai_gongping_score1, getScoreText(itemGongPingList[0]));

				holder.setText(R.id.lingji_qifutai_gongping_name2, gongP2.getName() + getCountSuffix(itemGongPingList[1]));
				holder.setText(R.id.lingji_qifutai_gongping_score2, getScoreText(itemGongPingList[1]));
				// 设置可见性
				holder.setVisible2(R.id.lingji_qifutai_gongping_iv1, true);
				holder.setVisible2(R.id.lingji_qifutai_gongping_name1, true);
				holder.setVisible2(R.id.lingji_qifutai_gongping_score1, true);

				holder.setVisible2(R.id.lingji_qifutai_gongping_iv2, true);
				holder.setVisible2(R.id.lingji_qifutai_gongping_name2, true);
				holder.setVisible2(R.id.lingji_qifutai_gongping_score2, true);

				// Hiding slot 3 keeps a reused three-offering row from showing its old third item.
				holder.setVisible2(R.id.lingji_qifutai_gongping_iv3, false);
				holder.setVisible2(R.id.lingji_qifutai_gongping_name3, false);
				holder.setVisible2(R.id.lingji_qifutai_gongping_score3, false);
			} else {
				// 只有一个供品项的情况
				GongPing gongP1 = QifuDaoUtil.queryGongPingById(itemGongPingList[0]);
				ImageView gpImg1 = holder.getView(R.id.lingji_qifutai_gongping_iv1);

				if (style == 9) {
					// 样式 9 时按子分类设置图片尺寸
					QiFuImageUtil.setLaZhuChooseSize(gongP1.getSubclassification(), gpImg1);
				}
				// 加载图片
				NetworkUtil.getInstance().displayGongPingImage(
						context2, gongP1.getUrl(), gpImg1,
						QifutaiConstants.getGongPingId(context2, gongP1.getId()),
						(ProgressBar) holder.getView(R.id.lingji_qifutai_gongping_pb1));
				// 设置文本
				holder.setText(R.id.lingji_qifutai_gongping_name1, gongP1.getName() + getCountSuffix(itemGongPingList[0]));
				holder.setText(R.id.lingji_qifutai_gongping_score1, getScoreText(itemGongPingList[0]));
				// 设置可见性
				holder.setVisible2(R.id.lingji_qifutai_gongping_iv1, true);
				holder.setVisible2(R.id.lingji_qifutai_gongping_name1, true);
				holder.setVisible2(R.id.lingji_qifutai_gongping_score1, true);

				holder.setVisible2(R.id.lingji_qifutai_gongping_iv2, false);
				holder.setVisible2(R.id.lingji_qifutai_gongping_name2, false);
				holder.setVisible2(R.id.lingji_qifutai_gongping_score2, false);

				holder.setVisible2(R.id.lingji_qifutai_gongping_iv3, false);
				holder.setVisible2(R.id.lingji_qifutai_gongping_name3, false);
				holder.setVisible2(R.id.lingji_qifutai_gongping_score3, false);
			}
		} catch (Exception e) {
			// Failures are only logged. Slots set before the failure keep their new state, and the
			// rest keep what the reused view had.
			e.printStackTrace();
		}
	}

	/**
	 * 绑定单个供品
	 */
	public void bindSingleGongPing(ViewHolder2 holder, Integer[] itemGongPingList) {
		// Unlike bindGongPingItems, this method catches no exceptions, so a failure here reaches
		// the caller.
		ImageView gpImg1;
		// 设置点击事件
		holder.setOnClickListener(R.id.lingji_qifutai_gongping_iv1, clickListener);

		GongPing gongP1 = QifuDaoUtil.queryGongPingById(itemGongPingList[0]);
		gpImg1 = holder.getView(R.id.lingji_qifutai_gongping_iv1);
		// convert sends only styles 6 and 7 here, so style 3 is reached through direct callers
		// such as GongPingTypedAdapter.getView. With style 3, subclassification 1 uses getUrl and
		// any other value uses getExtend_url.
		if (style == 3) {
			// 子分类为 1 时用普通地址，否则用扩展地址
			NetworkUtil.getInstance().displayGongPingImage(
					context2, gongP1.getSubclassification() == 1 ? gongP1.getUrl() : gongP1.getExtend_url(),
					gpImg1,
					QifutaiConstants.getGongPingIdGao(context2, gongP1.getId()),
					(ProgressBar) holder.getView(R.id.lingji_qifutai_gongping_pb1));
		} else {
			// Other styles always use getUrl. Both branches pass the resource from
			// getGongPingIdGao, not the getGongPingId used for multi-slot rows.
			NetworkUtil.getInstance().displayGongPingImage(
					context2, gongP1.getUrl(), gpImg1,
					QifutaiConstants.getGongPingIdGao(context2, gongP1.getId()),
					(ProgressBar) holder.getView(R.id.lingji_qifutai_gongping_pb1));
		}


		// Id 179 hides item_main. Every other id shows it again, so a reused row does not stay
		// hidden.
		if (gongP1.getId() == 179) {
			holder.setVisible(R.id.item_main, false);
		} else {
			holder.setVisible(R.id.item_main, true);
		}

		// 设置文本
		holder.setText(R.id.lingji_qifutai_gongping_name1, gongP1.getName() + getCountSuffix(itemGongPingList[0]));
		holder.setText(R.id.lingji_qifutai_gongping_score1, getScoreText(itemGongPingList[0]));
		// 设置可见性
		holder.setVisible2(R.id.lingji_qifutai_gongping_iv1, true);
		holder.setVisible2(R.id.lingji_qifutai_gongping_name1, true);
		holder.setVisible2(R.id.lingji_qifutai_gongping_score1, true);
	}


	/**
	 * 获取供品数量后缀
	 */
	public String getCountSuffix(int id) {
		StringBuilder countSuffix = new StringBuilder();
		int groupNums;
		// The catalogue record and the user's record are looked up by the same id.
		GongPing gongPing = QifuDaoUtil.queryGongPingById(id);
		UserGongPing userGongPing = QifuDaoUtil.queryUserGongPingById(id);
		// No user record counts as holding zero.
		if (userGongPing == null) {
			groupNums = 0;
		} else {
			groupNums = userGongPing.getNums();
		}
		// A score of 0 overrides the held count, so such offerings never show a number, even when
		// the user holds some.
		if (gongPing.getScore() == 0) {
			groupNums = -1;
		}

		// For example, a user record with 3 gives " (3)", no record gives " (0)", and a score-0
		// offering gives a space followed by the qifu_gongping_content2 string.
		if (groupNums == -1) {
			countSuffix.append(" ").append(context2.getString(R.string.qifu_gongping_content2));
		} else {
			countSuffix.append(" (").append(groupNums).append(")");
		}
		return countSuffix.toString();
	}

	/**
	 * 获取供品分数文本
	 */
	public String getScoreText(int id) {
		// The text depends only on the catalogue record's score and nums, never on the user's
		// holdings.
		GongPing gongPing = QifuDaoUtil.queryGongPingById(id);
		// Id 179 with score -1 returns a fixed literal instead of the resource text other score -1
		// offerings get. This check must stay before the general -1 check.
		if(gongPing.getScore() == -1 && gongPing.getId() == 179){
			return "66元/1个";
		}
		if (gongPing.getScore() == -1) {
			return context2.getString(R.string.qifu_gongping_content1);
		} else if (gongPing.getScore() == 0) {
			// Score 0 shows only the number with the score string, without the per-count part.
			return gongPing.getScore() + context2.getString(R.string.qifu_gongping_score);
		} else {
			// Any score other than -1 or 0, including other negatives, lands here. For example,
			// score 10 with nums 5 gives "10", the score string, the per string, "5" and the num
			// string, in that order.
			return gongPing.getScore() + context2.getString(R.string.qifu_gongping_score) +
					context2.getString(R.string.qifu_gongping_per) +
					gongPing.getNums() + context2.getString(R.string.qifu_gongping_num);
		}
	}
}
