/*
 * Shows goods in a grid of three per row, where each element of rows is one row holding the left,
 * centre and right goods item. For every row, onBindViewHolder asks CbgSqliteHelper for one
 * requested flag per item, then fills each of the three slots the same way: it hides the slot or
 * loads its picture, name, effect tag and optional hot tag image, and sets the button label from
 * the flag. bindClick attaches a handler to a slot's button and picture that forwards the item to
 * itemClickListener and logs a tracking event. The row data comes in through setShengPinListData,
 * which triggers a full rebind.
 */
package app.goods.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import util.GongQingEventTracker;
import goods.db.CbgSqliteHelper;
import goods.db.GoodsDao;
import image.ImageLoader2;

import java.util.List;

public class GoodsRowAdapter extends RecyclerView.Adapter<GoodsRowAdapter.GoodsRowViewHolder> {

        /**
         * Each inner list is one displayed row and must hold at least three entries, read in the
         * order left, centre, right. The adapter keeps the caller's list reference as given.
         */
        public List<List<ShengPinBaseInfo>> rows;

        /**
         * May stay null; a click then does nothing at all, including no tracking event.
         */
        public ItemClickListener itemClickListener;

        /**
         * Activity passed to the image loader, to the requested-state lookup and to event
         * tracking.
         */
        public Activity context;

        /**
         * Obtained once from the activity in the constructor.
         */
        public GoodsDao database;

        public GoodsRowAdapter(Activity activity) {
            this.context = activity;
            database = GoodsDao.getInstance(activity);
        }

        @Override
        public GoodsRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cbg_main_goodsitem_layout, parent, false);
            return new GoodsRowViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(GoodsRowViewHolder holder, int position) {
            // Binding stops without changing anything when no data is set or the row is null, so
            // the holder keeps whatever it showed before.
            if (rows == null) {
                return;
            }

            List<ShengPinBaseInfo> infos = rows.get(position);
            if (infos == null) {
                return;
            }

            // get(1) and get(2) throw if a row has fewer than three entries, so an empty slot has
            // to be filled with an item whose picture URL and name are both null rather than left
            // out.
            ShengPinBaseInfo left = infos.get(0);
            ShengPinBaseInfo centre = infos.get(1);
            ShengPinBaseInfo right = infos.get(2);

            // 三个法宝各自是否已供请过
            boolean[] hasPays = CbgSqliteHelper.initIsPayShengPin(context, infos);

            // 左边
            String leftUrl = left.getGoods_thump_pic();
            String leftName = left.getGoods_name();
            String leftTagName = left.getGoods_effect_tag();
            String hot_url_left = left.getGoods_market_tag();
            // A slot is hidden only when both the URL and the name are null. An item with a name
            // but no picture is still shown, and its null URL is passed to the image loader.
            if (leftUrl == null && leftName == null) {
                // Visibility is set in both branches because holders are recycled: a slot hidden
                // for one row must be made visible again when the holder is reused for a fuller
                // row.
                holder.leftBox.setVisibility(View.GONE);
                holder.leftQingText.setVisibility(View.GONE);
                holder.leftName.setVisibility(View.GONE);
                holder.leftTag.setVisibility(View.GONE);
            } else {
                holder.leftBox.setVisibility(View.VISIBLE);
                holder.leftQingText.setVisibility(View.VISIBLE);
                holder.leftName.setVisibility(View.VISIBLE);
                holder.leftTag.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadUrlImage(context, leftUrl, holder.leftBox, R.drawable.cbg_sp_detail_default);
                holder.leftName.setText(leftName);
                holder.leftTag.setText(leftTagName);
                // The hot tag image is only loaded when a tag URL is present; otherwise the view
                // is cleared.
                if (hot_url_left != null && !hot_url_left.equals("")) {
                    ImageLoader2.getInstance().loadUrlImage(context, hot_url_left, holder.leftHotTag, 0);
                } else {
                    holder.leftHotTag.setImageDrawable(null);
                }
                // hasPays[0] chooses the repeat-request label for an item already requested and
                // the first-time label otherwise; the same flag is captured by both click handlers
                // below.
                holder.leftQingText.setText(hasPays[0] ? R.string.cbg_gongqing_again : R.string.cbg_main_gongqing);
                // The button and the picture both get a handler, so tapping either one behaves the
                // same.
                bindClick(holder.leftQingText, left, hasPays[0]);
                bindClick(holder.leftBox, left, hasPays[0]);
            }

            // 中间
            String centerUrl = centre.getGoods_thump_pic();
            String centerName = centre.getGoods_name();
            String centerTagName = centre.getGoods_effect_tag();
            String hot_url_center = centre.getGoods_market_tag();
            // Same visibility rule as the left slot: hidden only when both centerUrl and
            // centerName are null.
            if (centerUrl == null && centerName == null) {
                holder.centreQingText.setVisibility(View.GONE);
                holder.centreName.setVisibility(View.GONE);
                holder.centreBox.setVisibility(View.GONE);
                holder.centreTag.setVisibility(View.GONE);
            } else {
                holder.centreQingText.setVisibility(View.VISIBLE);
                holder.centreName.setVisibility(View.VISIBLE);
                holder.centreBox.setVisibility(View.VISIBLE);
                holder.centreTag.setVisibility(View.VISIBLE);
                holder.centreTag.setText(centerTagName);
                // hasPays[1] is the flag for the centre item, matching infos.get(1).
                holder.centreQingText.setText(hasPays[1] ? R.string.cbg_gongqing_again : R.string.cbg_main_gongqing);
                ImageLoader2.getInstance().loadUrlImage(context, centerUrl, holder.centreBox, R.drawable.cbg_sp_detail_default);
                // The else branch matters because holders are recycled: without clearing it, a
                // slot with no market tag would keep the previous row's hot tag image.
                if (hot_url_center != null && !hot_url_center.equals("")) {
                    ImageLoader2.getInstance().loadUrlImage(context, hot_url_center, holder.centreHotTag, 0);
                } else {
                    holder.centreHotTag.setImageDrawable(null);
                }
                bindClick(holder.centreQingText, centre, hasPays[1]);
                holder.centreName.setText(centerName);
                bindClick(holder.centreBox, centre, hasPays[1]);
            }
            // 右边
            String rightUrl = right.getGoods_thump_pic();
            String rightName = right.getGoods_name();
            String rightTagName = right.getGoods_effect_tag();
            String hot_url_right = right.getGoods_market_tag();
            // Same rule as the other slots, using index 2 of infos and hasPays for the right item.
            if (rightUrl == null && rightName == null) {
                holder.rightQingText.setVisibility(View.GONE);
                holder.rightName.setVisibility(View.GONE);
                holder.rightBox.setVisibility(View.GONE);
                holder.rightTag.setVisibility(View.GONE);
            } else {
                holder.rightQingText.setVisibility(View.VISIBLE);
                holder.rightName.setVisibility(View.VISIBLE);
                holder.rightBox.setVisibility(View.VISIBLE);
                holder.rightTag.setVisibility(View.VISIBLE);
                holder.rightTag.setText(rightTagName);
                holder.rightQingText.setText(hasPays[2] ? R.string.cbg_gongqing_again : R.string.cbg_main_gongqing);
                ImageLoader2.getInstance().loadUrlImage(context, rightUrl, holder.rightBox, R.drawable.cbg_sp_detail_default);
                if (hot_url_right != null && !hot_url_right.equals("")) {
                    ImageLoader2.getInstance().loadUrlImage(context, hot_url_right, holder.rightHotTag, R.drawable.cbg_sp_detail_default);
                } else {
                    holder.rightHotTag.setImageDrawable(null);
                }
                bindClick(holder.rightQingText, right, hasPays[2]);
                holder.rightName.setText(rightName);
                bindClick(holder.rightBox, right, hasPays[2]);
            }
        }

        /**
         * Returns zero until setShengPinListData has supplied a non-null list; each row counts as
         * a single item whatever the number of goods in it.
         */
        @Override public int getItemCount() {
            if (rows == null) {
                return 0;
            }
            return rows.size();
        }


        /**
         * The item and its requested flag are captured when the row is bound. The event chosen on
         * click therefore reflects the state at the last bind, not a fresh lookup, and a rebind is
         * needed before a changed requested state changes the event.
         */
        public final void bindClick(View view, final ShengPinBaseInfo shengPin, final boolean hasPayShengPin) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The listener is notified first, and the tracking event is logged after
                        // it in the same click.
                        itemClickListener.onItemClick(shengPin);
                        if (view.getId() != R.id.cbg_item_qing_left_text && view.getId() != R.id.cbg_item_qing_centre_text
                                && view.getId() != R.id.cbg_item_qing_right_text && view.getId() != R.id.cbg_item_box_left
                                && view.getId() != R.id.cbg_item_box_centre) {
                            view.getId();
                        }
                        // For example, an item not yet requested logs the home-page request event
                        // with its goods name followed by a fixed suffix. An item already
                        // requested logs the repeat event, which carries no item name.
                        if (!hasPayShengPin) {
                            GongQingEventTracker.onShouYeGongQingEvent(context,
                                    shengPin.getGoods_name() + "按钮点击");
                        } else {
                            GongQingEventTracker.onShouYeGongQingAgainEvent(context);
                        }


                    }
                }
            });
        }

        /**
         * Replaces the whole row list and rebinds every visible row; there is no finer-grained
         * update.
         */
        public void setShengPinListData(List<List<ShengPinBaseInfo>> data) {
            rows = data;
            notifyDataSetChanged();
        }


        public void setItemClickListener(ItemClickListener listener) {
            this.itemClickListener = listener;
        }

        public interface ItemClickListener {
            void onItemClick(ShengPinBaseInfo info);

        }

        /**
         * Looks up all fifteen slot views once per inflated row. The three button and picture ids
         * here are the same ids that bindClick compares against.
         */
        public class GoodsRowViewHolder extends RecyclerView.ViewHolder {

            public ImageView leftBox;
            public ImageView centreBox;
            public ImageView rightBox;
            public TextView leftName;
            public TextView leftTag;
            public TextView centreTag;
            public TextView rightTag;
            public ImageView leftHotTag;
            public ImageView centreHotTag;
            public ImageView rightHotTag;
            public TextView centreName;
            public TextView rightName;
            public TextView leftQingText;
            public TextView centreQingText;
            public TextView rightQingText;

            public GoodsRowViewHolder(View itemView) {
                super(itemView);
                leftBox = itemView.findViewById(R.id.cbg_item_box_left);
                centreBox = itemView.findViewById(R.id.cbg_item_box_centre);
                rightBox = itemView.findViewById(R.id.cbg_item_box_right);
                leftName = itemView.findViewById(R.id.cbg_item_box_name_left);
                centreName = itemView.findViewById(R.id.cbg_item_box_name_center);
                rightName = itemView.findViewById(R.id.cbg_item_box_name_right);
                leftQingText = itemView.findViewById(R.id.cbg_item_qing_left_text);
                centreQingText = itemView.findViewById(R.id.cbg_item_qing_centre_text);
                rightQingText = itemView.findViewById(R.id.cbg_item_qing_right_text);

                leftTag = itemView.findViewById(R.id.cbg_item_box_name_left_tag);
                centreTag = itemView.findViewById(R.id.cbg_item_box_name_center_tag);
                rightTag = itemView.findViewById(R.id.cbg_item_box_name_right_tag);
                leftHotTag = itemView.findViewById(R.id.cbg_item_box_name_left_hot_tag);
                centreHotTag = itemView.findViewById(R.id.cbg_item_box_name_center_hot_tag);
                rightHotTag = itemView.findViewById(R.id.cbg_item_box_name_right_hot_tag);
            }
        }

    }
