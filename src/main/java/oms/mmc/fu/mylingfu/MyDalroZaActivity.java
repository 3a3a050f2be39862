/*
 * Lists the user's paid DalroZa items, with duplicates by fuId removed, and lets the user open an
 * item, act on its status, or start drawing it. onCreate sets up the title bar before the list,
 * because initList uses the RecyclerView and empty-hint views that initTitleBar looks up. Drawing
 * needs a signature: if the item's userLabel has no name, a verify dialog offers to go on anyway
 * or to fill in a signature dialog. That dialog can chain to a second one for userLabel.next, and
 * then uploads the labels before drawing starts. Results from launched screens reload the list,
 * and a change in item count is passed on through the shared DalroZaManager when the user leaves.
 */
package oms.mmc.fu.mylingfu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import almanac.DisplayUtils;

import http.ResponseCallback;

import dialog.BaseDialog;

import fortune.fu.DalroZaOrders;

import app.dialog2.DatePickerDialog;
import app.dialog2.VerifyDialog;

import dalroza.DalroZaManager;

import app.lunar.LunarConverter;

import oms.mmc.fortune.FyDalroZaActivity;
import oms.mmc.fortune.BaseFuActivity;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.view.EditBySpaceLayout;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.fu.view.LunarDatePicker;
import oms.mmc.lingji.plug.R;
import oms.mmc.numerology.Lunar;

import org.json.JSONObject;

import error.RequestError;

import app.fu.track.AppPrefs;
import app.fu.track.EventTracker;
import app.fu.track.FuLauncher;
import app.fu.track.DalroZaDataUtils;
import app.fu.track.UserLabelManager;

/**
 * Serves as the adapter's action listener, so taps on an item, its status button and its draw
 * button all arrive here.
 */
public class MyDalroZaActivity extends BaseFuActivity implements View.OnClickListener, DalroZaAdapter.OnFuActionListener {
    /**
     * Used for both FyDalroZaActivity launches; onActivityResult does not check it, so any
     * returning screen triggers a reload.
     */
    public static final int REQUEST_CODE = 234;

    public ImageView topRightView;
    public ImageView topLeftView;
    public View topLeftLayout;
    public RecyclerView recyclerView;
    public TextView emptyHintView;
    public DalroZaAdapter adapter;
    /**
     * Set only by reloadFuList, when the reloaded count differs from fuList. Read on back press
     * and on a title-left tap to decide whether to call notifyUpdate.
     */
    public boolean fuDataChanged;
    public DalroZaManager fuUpdateNotifier;
    /**
     * The deduplicated list from the first load; reloadFuList compares against it but never
     * replaces it, so every comparison is with the original count.
     */
    public List<DalroZa> fuList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initTitleBar must run before initList, which dereferences recyclerView and emptyHintView
        // without null checks.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_fu_my_dalroza);
        initTitleBar();
        initList();
    }

    public final void initList() {
        // The application-context singleton is shared by refreshFirstLoad, a successful upload and
        // the exit paths, which all call notifyUpdate on it.
        fuUpdateNotifier = DalroZaManager.getInstance(getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new DalroZaAdapter();
        adapter.setDalroZaStatusClickListener(this);
        //拿到购买活符的列表
        fuList = DalroZaDataUtils.getAllPayedDalroza(getApplicationContext());
        //移除掉重复的记录
        fuList = removeSimple(fuList);
        // When the list is empty, the adapter is created but not attached here. The hint's parent
        // container, not the hint itself, is made visible.
        if (fuList != null && fuList.size() > 0) {
            // Only a non-empty first load can consume the first-load flag.
            refreshFirstLoad();
            adapter.setDalroZaSource(fuList);
            recyclerView.setAdapter(adapter);
        } else {
            ((View) emptyHintView.getParent()).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 首次加载订单数据时通知刷新我的灵符列表
     */
    public final void refreshFirstLoad() {
        // The flag is cleared only after notifyUpdate has run, so if the notifier is null the flag
        // stays set and a later first load tries again.
        if (false == AppPrefs.isFirstToLoadDingDan(MyDalroZaActivity.this)) {
            return;
        }
        if (null == fuUpdateNotifier) {
            return;
        }
        fuUpdateNotifier.notifyUpdate();
        AppPrefs.saveFirstToLoadDingDan(MyDalroZaActivity.this, false);
    }

    public final void initTitleBar() {
        FyTitleView mFyTitleView = (FyTitleView) findViewById(R.id.fy_fu_my_dalroza_title_view);
        topLeftLayout = mFyTitleView.getTopLeftLayout();
        topLeftLayout.setOnClickListener(this);
        topLeftView = mFyTitleView.getTopLeftView();
        topLeftView.setOnClickListener(this);
        mFyTitleView.setupTopTitleImage(R.drawable.fy_dade_top_menu2, true);
        topRightView = mFyTitleView.getTopRightView();
        topRightView.setOnClickListener(this);
        // Screens that pass isComeFromDaDe as true get no top-right entry; all others get the
        // small title image on it.
        boolean isComeFromDaDe = getIntent().getBooleanExtra("isComeFromDaDe", false);
        if (isComeFromDaDe) {
            topRightView.setVisibility(View.GONE);
        } else {
            mFyTitleView.setupTopRightViewWithSmall(R.drawable.fy_dade_title);
        }

        emptyHintView = (TextView) findViewById(R.id.fy_my_dalroza_non_qing);
        // A click on the hint is routed through onClick to the choice screen.
        emptyHintView.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.fyMyDalroZaRecyclerView);
    }

    /**
     * Keeps the first entry for each fuId and preserves order, for example fuIds A, B, A, C give
     * A, B, C. The list must not be null, because the for-each loop dereferences it. HashSet
     * accepts null, so only the first entry with a null fuId survives.
     */
    public List<DalroZa> removeSimple(List<DalroZa> list) {
        List<DalroZa> newList = new ArrayList<DalroZa>();
        Set<String> fuId = new HashSet<String>();
        for (DalroZa fu : list) {
            if (!fuId.contains(fu.fuId)) {
                fuId.add(fu.fuId);
                newList.add(fu);
            }
        }
        return newList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every result, whatever the request or result code, since drawing or status
        // screens may have changed the paid list.
        reloadFuList();
    }

    public final void reloadFuList() {
        List<DalroZa> fyList = DalroZaDataUtils.getAllPayedDalroza(getApplicationContext());
        fyList = removeSimple(fyList);
        // Only a change in count is detected; for example, 3 items at first load and 4 now sets
        // fuDataChanged.
        if (fuList != null && fyList != null && fyList.size() != fuList.size()) {
            fuDataChanged = true;
        }
        // The adapter always exists once initList has run, but it may never have been attached to
        // the RecyclerView if the first load was empty.
        if (fyList != null && fyList.size() > 0 && adapter != null) {
            adapter.setDalroZaSource(fyList);
            adapter.notifyDataSetChanged();
            ((View) emptyHintView.getParent()).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else if (fyList != null && fyList.size() == 0) {
            ((View) emptyHintView.getParent()).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /*
    startActivityForResult
    myDalroZaActionCmd值不同,action不同
    action不同，执行的功能不同
    */

    @Override
    public void onFuItemClick(DalroZa fu) {
        Intent intent = new Intent(MyDalroZaActivity.this, FyDalroZaActivity.class);
        intent.putExtra("ext_data", fu.getType());
        intent.putExtra("ext_data_1", fu.getId());
        intent.putExtra("isComeFromMyDalroZa", true);
        // The action command tells FyDalroZaActivity what to do: -2 for an item tap and 1 for the
        // status button.
        intent.putExtra("myDalroZaActionCmd", -2);
        intent.putExtra("myDalroZaId", fu.getFuId());
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onStatusButtonClick(DalroZa fu) {
        // Taps on an expired item's status button are ignored without any message.
        if (DalroZa.isExpired(fu)) {
            return;
        }
        Intent intent = new Intent(this, FyDalroZaActivity.class);
        intent.putExtra("ext_data", fu.getType());
        intent.putExtra("ext_data_1", fu.getId());
        intent.putExtra("isComeFromMyDalroZa", true);
        intent.putExtra("myDalroZaActionCmd", 1);
        intent.putExtra("myDalroZaId", fu.getFuId());
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onHuaFuButtonClick(DalroZa fu) {
        // The tap is tracked before any dialog or launch.
        EventTracker.onMyDalroZaHuaFuClick(getApplicationContext());
        handleHuaFuClick(fu);
    }

    /**
     * The name is trimmed first, so a name of only spaces counts as missing and leads to the
     * verify dialog.
     */
    public final void handleHuaFuClick(DalroZa fu) {
        //已填写姓名则直接画符，否则弹出确认窗口
        if (fu.userLabel != null && fu.userLabel.name != null && !fu.userLabel.name.trim().isEmpty()) {
            FuLauncher.launchHuaFuForResult(this, fu.getType(), fu.getId(), fu.getFuId());
        } else {
            showVerifyDialog(fu);
        }
    }

    public final void showVerifyDialog(final DalroZa fu) {
        // Continue starts drawing with no signature; writing info opens the first signature dialog
        // with type 1.
        VerifyDialog dialog = new VerifyDialog(getActivity());
        dialog.setVerifyDialogClickListener(new VerifyDialog.VerifyDialogListener() {
            @Override
            public void onContinueButtonClick() {
                FuLauncher.launchHuaFuForResult(MyDalroZaActivity.this, fu.getType(), fu.getId(), fu.getFuId());
            }

            @Override
            public void onWriteInfoButtonClick() {
                showQianMingDialog(fu, 1);
            }
        });
        dialog.show();
    }

    /**
     * Converts the solar calendar to lunar and joins the year, month, day and hour cyclical
     * strings, each followed by its unit string, in that order. Minutes and seconds play no part
     * beyond what the converter reads.
     */
    public final String formatCyclicalTime(Calendar calendar) {
        Lunar lunar = LunarConverter.solarToLundar(calendar);
        int yearCyclical = lunar.getCyclicalYear();
        int monthCyclical = lunar.getCyclicalMonth();
        int dayCyclical = lunar.getCyclicalDay();
        int timeCyclical = lunar.getCyclicalTime();

        Context context = getApplicationContext();
        String yearStr = Lunar.getCyclicalString(context, yearCyclical);
        String monthStr = Lunar.getCyclicalString(context, monthCyclical);
        String dayStr = Lunar.getCyclicalString(context, dayCyclical);
        String timeStr = Lunar.getCyclicalString(context, timeCyclical);

        StringBuilder sb = new StringBuilder();
        sb.append(yearStr).append(getString(R.string.fy_year));
        sb.append(monthStr).append(getString(R.string.fy_month));
        sb.append(dayStr).append(getString(R.string.fy_day));
        sb.append(timeStr).append(getString(R.string.fy_hour));
        return sb.toString();
    }

    /**
     * qianMingType 为 1 时填写 userLabel，为 2 时填写 userLabel.next
     */
    public final void saveQianMingInfo(DalroZa fu, BaseDialog dialog, int qianMingType) {
        View contentView = dialog.getContent();
        EditText nameEdit = (EditText) DisplayUtils.findView(contentView, R.id.fy_fu_qianming_edit_name);
        TextView timeText = (TextView) DisplayUtils.findView(contentView, R.id.fy_fu_qianming_text_time);
        EditText addrEdit = (EditText) DisplayUtils.findView(contentView, R.id.fy_fu_qianming_edit_addr);
        EditText wishEdit = (EditText) DisplayUtils.findView(contentView, R.id.fy_fu_qianming_edit_wish);
        String name = nameEdit.getText().toString().trim();
        String time = timeText.getText().toString().trim();
        String addr = addrEdit.getText().toString().trim();
        String wish = wishEdit.getText().toString().trim();
        if (name.length() > 4) {
            Toast.makeText(getApplicationContext(), R.string.fy_dalroza_qianming_notice_name, Toast.LENGTH_SHORT).show();
            return;
        }
        if (addr.length() > 16) {
            Toast.makeText(getApplicationContext(), R.string.fy_dalroza_qianming_notice_addr, Toast.LENGTH_SHORT).show();
            return;
        }
        if (fu.getType() == 7 && fu.getId() == 4) {
            fu.userLabel.jiaRen = ((EditBySpaceLayout) DisplayUtils.findView(contentView, R.id.jiaren)).toString();
        }
        // Name and time are both required. When the name row is hidden because labelName is empty,
        // only the time is required.
        if ((nameEdit.getVisibility() == View.VISIBLE && name.isEmpty()) || time.isEmpty()) {
            Toast.makeText(getApplicationContext(), R.string.fy_dalroza_qianming_notice_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        // Any qianMingType other than 1 or 2 writes nothing, but the flow still goes on to
        // chaining or upload.
        UserLabel userLabel = null;
        if (qianMingType == 1) {
            userLabel = fu.userLabel;
        } else if (qianMingType == 2) {
            userLabel = fu.userLabel.next;
        }
        if (userLabel != null) {
            userLabel.name = name;
            userLabel.time = time;
            userLabel.addr = addr;
            userLabel.wish = wish;
        }
        //有第二个签名时继续弹出填写窗口
        if (fu.userLabel.next != null && qianMingType == 1) {
            dialog.dismiss();
            showQianMingDialog(fu, 2);
        } else {
            uploadQianMingInfo(fu, dialog);
        }
    }

    public final void showQianMingDialog(final DalroZa fu, final int qianMingType) {
        if (fu == null) {
            // The later steps use fu.userLabel without a null check, so the dialog relies on every
            // paid DalroZa carrying a userLabel.
            return;
        }
        // A new dialog is built on each call, so the first and second signers each get their own
        // views.
        final BaseDialog dialog = new BaseDialog(this, R.style.FyQianMingDialog);
        dialog.setButton(R.string.fy_base_ok, R.string.fy_base_cancel, new BaseDialog.ButtonListener() {
            @Override
            public void onConfirm(View v) {
                saveQianMingInfo(fu, dialog, qianMingType);
            }

            @Override
            public void onCancel(View v) {
                dialog.dismiss();
            }

            @Override
            public void onNeutral(View v) {
            }
        });
        // Type 7 with id 4 uses the second layout, which holds the jiaren view that
        // saveQianMingInfo reads for the same type and id.
        dialog.setContent(fu.getType() == 7 && fu.getId() == 4 ? R.layout.fy_layout_fu_dialog_qianming2
                : R.layout.fy_layout_fu_dialog_qianming);
        // Cannot be dismissed by back or an outside tap; only cancel, chaining or a successful
        // upload closes it.
        dialog.setCancelable(false);
        View contentView = dialog.getContent();
        TextView nameTitle = (TextView) DisplayUtils.findView(contentView, R.id.fy_fu_qianming_label_name);
        TextView timeTitle = (TextView) DisplayUtils.findView(contentView, R.id.fy_fu_qianming_label_time);
        TextView addrTitle = (TextView) DisplayUtils.findView(contentView, R.id.fy_fu_qianming_label_addr);
        TextView wishTitle = (TextView) DisplayUtils.findView(contentView, R.id.fy_fu_qianming_label_wish);

        final EditText nameEdit = (EditText) DisplayUtils.findView(contentView, R.id.fy_fu_qianming_edit_name);
        final TextView timeText = (TextView) DisplayUtils.findView(contentView, R.id.fy_fu_qianming_text_time);
        final TextView addrEdit = (EditText) DisplayUtils.findView(contentView, R.id.fy_fu_qianming_edit_addr);
        final EditText wishEdit = (EditText) DisplayUtils.findView(contentView, R.id.fy_fu_qianming_edit_wish);
        //设置提示标题
        if (!TextUtils.isEmpty(fu.userLabel.labelName)) {
            nameTitle.setText(fu.userLabel.labelName);
        } else {
            nameTitle.setVisibility(View.GONE);
            nameEdit.setVisibility(View.GONE);
        }
        timeTitle.setText(fu.userLabel.labelTime);
        addrTitle.setText(fu.userLabel.labelAddr);
        wishTitle.setText(fu.userLabel.labelWish);
        //清空字段
        nameEdit.setText("");
        timeText.setText("");
        addrEdit.setText("");
        wishEdit.setText("");
        // The saved user message is comma-separated as name, year, 1-based month, day, hour and an
        // optional address. For example, a record with 1990, 5, 20 and 14 sets May 20 at hour 14,
        // with MONTH stored as 4. Integer.parseInt throws NumberFormatException on a non-numeric
        // field. With fewer than five fields only the name is filled in, and the address needs
        // more than five fields.
        if (qianMingType == 1) {
            //判断本地是否存有信息
            String userMessage = AppPrefs.GetUserMessage(getApplicationContext());
            if (userMessage != null && !userMessage.isEmpty()) {
                final String[] userInfo = userMessage.split(",");
                final Calendar calendar = Calendar.getInstance();
                if (userInfo.length >= 2 && userInfo.length >= 5) {
                    calendar.set(Calendar.YEAR, Integer.parseInt(userInfo[1]));
                    calendar.set(Calendar.MONTH, Integer.parseInt(userInfo[2]) - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(userInfo[3]));
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(userInfo[4]));
                    String timeContent = formatCyclicalTime(calendar);
                    timeText.setText(timeContent);
                    timeText.setTag(calendar);
                }
                nameEdit.setText(userInfo[0]);
                if (userInfo.length > 5) {
                    addrEdit.setText(userInfo[5]);
                }
            }
        } else if (qianMingType == 2) {
            ViewGroup wishParent = (ViewGroup) wishEdit.getParent();
            wishParent.setVisibility(View.GONE);
            View wishTip = contentView.findViewById(R.id.fy_fu_qianming_wish_tip);
            wishTip.setVisibility(View.GONE);
        }
        // The picker's month is 1-based, hence the minus one, and its time value is used as the
        // hour of day; dateType and timeFormat are ignored. Calendar.getInstance seeds the other
        // fields, such as minutes, with the current time.
        final DatePickerDialog dialogForTime = new DatePickerDialog(MyDalroZaActivity.this, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(LunarDatePicker view, int dateType, int year, int month, int day, int time, String timeFormat) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                calendar.set(Calendar.HOUR_OF_DAY, time);
                // The Calendar tag is kept alongside the text, but saveQianMingInfo reads only the
                // displayed text.
                timeText.setTag(calendar);
                String timeContent = formatCyclicalTime(calendar);
                timeText.setText(timeContent);
            }
        });
        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogForTime.show();
            }
        });
        dialog.show();
    }

    /**
     * Uploads the whole item, including any second label set on userLabel.next. A network error
     * shows a toast and leaves the dialog open.
     */
    public final void uploadQianMingInfo(final DalroZa fu, final BaseDialog dialog) {
        UserLabelManager.getInstance().uploadOneInfo(getApplicationContext(), fu, new ResponseCallback<JSONObject>() {
            @Override
            public void onError(RequestError error) {
                super.onError(error);
                Toast.makeText(MyDalroZaActivity.this.getApplicationContext(), R.string.fy_network_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                // On code 1 the steps run in order: store the label locally under fuId, close the
                // dialog, notify listeners and start drawing. Any other code shows the server's
                // msg text instead.
                if (result.optInt("code") == 1) {
                    DalroZaOrders.putUserLabel(MyDalroZaActivity.this.getApplicationContext(), fu.userLabel, fu.getFuId());
                    dialog.dismiss();
                    fuUpdateNotifier.notifyUpdate();
                    FuLauncher.launchHuaFuForResult(MyDalroZaActivity.this.getActivity(), fu.getType(), fu.getId(), fu.getFuId());
                } else {
                    Toast.makeText(MyDalroZaActivity.this.getApplicationContext(), result.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Listeners are notified only when the item count changed during this visit.
        if (fuUpdateNotifier != null && fuDataChanged) {
            fuUpdateNotifier.notifyUpdate();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The top-right icon and the empty hint both open the choice screen with argument 5 and
        // close this one without notifying. Only the left title views check fuDataChanged first.
        if (v == topRightView) {
            FuLauncher.launchDalroZaChoice(getApplicationContext(), 5);
            finish();
        } else if (v == topLeftLayout || v == topLeftView) {
            if (fuUpdateNotifier != null && fuDataChanged) {
                fuUpdateNotifier.notifyUpdate();
            }
            finish();
        } else if (v == emptyHintView) {
            FuLauncher.launchDalroZaChoice(getApplicationContext(), 5);
            finish();
        }
    }

}
