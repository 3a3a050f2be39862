/*
 * Dialog that shows an offering package: its name as the title and its items, parsed from the
 * package's JSON data, in a four-column grid. setData is the entry point. It stores the package,
 * inflates the layout and binds the views, then fills the title and the grid. The text and
 * listener setters therefore depend on setData having been called first.
 */
package zalroren.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import zalroren.ui.GongPingAdapter;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.jibai.dao.JiBaiGongPing;
import oms.mmc.fortunetelling.jibai.dao.JiBaiTaoCan;
import oms.mmc.fortunetelling.pray.qifutai.util.JsonUtil;
import oms.mmc.lingji.plug.R;

/**
 * 供品详情dialog
 *
 */
public class GongPingDetailDialog extends BaseAnimDialog {
    public Context context;
    public Button confirmButton;
    public TextView titleText,introText;
    public RecyclerView recyclerView;
    public GongPingAdapter adapter;

    /**
     * Package being shown; it is set only through setData.
     */
    public JiBaiTaoCan garleTec;

    public GongPingDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Called from setData rather than from the constructor, so the views stay null until then.
     * Calling setData again inflates the layout anew.
     */
    public final void initViews() {
        setContentView(R.layout.zalroren_gongping_detail_dialog);
        initAnim();
        introText = findViewById(R.id.zalroren_garletec_introduction_tv);
        confirmButton = findViewById(R.id.zalroren_garletec_detail_confirm);
        recyclerView = findViewById(R.id.zalroren_garletec_detail_recyclerView);
        titleText = findViewById(R.id.zalroren_garletec_detail_title);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Creates a new adapter on each call. setHasFixedSize tells the RecyclerView that changes to
     * its items do not alter its own size.
     */
    public final void setupRecyclerView(List<JiBaiGongPing> gongPings) {
        GridLayoutManager manager = new GridLayoutManager(context,4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new GongPingAdapter(context, gongPings);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Needs garleTec set. Any exception, from a null garleTec or data that does not parse, is caught,
     * and the grid then gets no adapter.
     */
    public final void initData() {
        try {
            titleText.setText(garleTec.getPackagename());
            String data = garleTec.getData();
            // JsonUtil parses the data string into a list of JiBaiGongPing. If this step fails,
            // the title has already been set.
            List<JiBaiGongPing> gongPings = JsonUtil.getInstance().jsonToList(JiBaiGongPing.class, data);
            setupRecyclerView(gongPings);
        } catch (Exception e) {

        }
    }

    public void setIntroductionText(String text) {
        introText.setText(text);
    }

    public void setButtonText(String text) {
        confirmButton.setText(text);
    }

    public void setOnColseListener(View.OnClickListener listener) {

    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    public void setData(JiBaiTaoCan garleTec) {
        this.garleTec = garleTec;

        // Views are bound before initData, which writes to titleText and recyclerView.
        initViews();
        initData();
    }
}
