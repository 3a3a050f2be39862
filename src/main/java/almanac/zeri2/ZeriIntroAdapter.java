/*
 * Delegate for a list row whose one action is a text entry that opens an intro dialog. Binding
 * routes the entry's clicks back to this delegate. After the base click handling, onClick shows a
 * dialog hosted by the activity given to the constructor. The item and holder carry no data.
 */
package almanac.zeri2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velviria.huangli.R;

import dialog.ZeriIntroDialog;
import recycler.delegate.ClickableDelegate;
import ui.holder.BaseViewHolder2;

public class ZeriIntroAdapter extends ClickableDelegate<ZeriIntroAdapter.ZeriIntroItem, ZeriIntroAdapter.ZeriIntroViewHolder> {
    /**
     * Host for the dialogs; it is set once in the constructor and read on every click.
     */
    public Activity activity;

    public ZeriIntroAdapter(Activity activity) {
        super(R.layout.almanac_zeri_intro_item);
        this.activity = activity;
    }

    @Override
    public ZeriIntroViewHolder createViewHolder(View view) {
        return new ZeriIntroViewHolder(view);
    }

    @Override
    public void onBindItem(ZeriIntroViewHolder holder, ZeriIntroItem data, int position) {
        // The listener is set on every bind, so a recycled holder is always wired to itself.
        setOnClickListener(holder.dialogEntry, holder);
    }

    @Override
    public void onClick(View v, ZeriIntroViewHolder holder) {
        super.onClick(v, holder);
        if (v == holder.dialogEntry) {
            // Each matching click builds and shows a new dialog; no reference to it is kept.
            ZeriIntroDialog dialog = new ZeriIntroDialog(activity);
            dialog.show();
        }
    }

    public class ZeriIntroViewHolder extends BaseViewHolder2<ZeriIntroItem> {

        public TextView dialogEntry;

        public ZeriIntroViewHolder(View itemView) {
            super(itemView);
            dialogEntry = findViewById(R.id.alc_zeri_dialog_entry);
        }

        /**
         * Nothing to bind, since the item type has no fields.
         */
        @Override
        public void setData(ZeriIntroItem data) {

        }
    }

    public static class ZeriIntroItem {


    }
}
