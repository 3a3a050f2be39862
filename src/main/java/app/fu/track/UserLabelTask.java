/*
 * Background task with two modes. In upload mode it collects purchased items whose labels have
 * text, queues them through UserLabelManager and starts the full upload. In get mode it writes
 * downloaded label rows into the matching purchased items of a DalroZaManager, saves each one and
 * then notifies the manager. For get mode, putUserLabelInfoAndNeedThing must be called before
 * execute. When upload mode returns false, the upload-wanted flag is set. Each unusable row in get
 * mode resets the stored label version to "0", so the next download request starts from scratch.
 */
package app.fu.track;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.List;

import oms.mmc.fu.module.bean.DalroZa;

import org.json.JSONArray;
import org.json.JSONObject;

import fortune.fu.DalroZaOrders;
import dalroza.DalroZaManager;

public class UserLabelTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * The context is held weakly so a pending task does not keep an Activity alive. If it has been
     * collected, the task returns false.
     */
    private WeakReference<Context> mContextRef = null;

    private int mTaskAction;

    public final static int TASK_ACTION_GET = 2;

    public final static int TASK_ACTION_UPLOAD = 1;

    private DalroZaManager mWrapper;

    private JSONArray mArrayForGet;

    public UserLabelTask(Context context, int taskAction) {
        mContextRef = new WeakReference<>(context);
        this.mTaskAction = taskAction;
    }

    public void putUserLabelInfoAndNeedThing(JSONArray array, DalroZaManager wrapper) {
        this.mArrayForGet = array;
        this.mWrapper = wrapper;
    }

    /**
     * Returns false only when the context is gone or upload mode found nothing to send. Get mode,
     * and any other action value, returns true.
     */
    @Override
    protected Boolean doInBackground(Void... voids) {
        Context context = mContextRef.get();
        if (context == null) {
            return false;
        }

        context = context.getApplicationContext();
        if (mTaskAction == TASK_ACTION_UPLOAD) {
            return uploadLocalLabels(context);
        } else if (mTaskAction == TASK_ACTION_GET) {
            handleGetAction(context);
        }
        return true;
    }

    private boolean uploadLocalLabels(Context context) {
        List<DalroZa> list = DalroZaDataUtils.getAllPayedDalroza(context);
        if (list.size() == 0) {
            return false;
        }
        SparseArray<DalroZa> result = new SparseArray<>();
        for (DalroZa l : list) {
            if (l != null && l.userLabel != null) {
                String name = l.userLabel.name;
                String address = l.userLabel.addr;
                String wish = l.userLabel.wish;
                String time = l.userLabel.time;

                // A label counts as set when any one of name, address, wish or time is non-empty;
                // jiaRen and the second person are not checked.
                if ((name != null && !name.isEmpty()) || (address != null && !address.isEmpty())
                        || (wish != null && !wish.isEmpty())
                        || (time != null && !time.isEmpty())) {
                    result.put(result.size(), l);
                }
            }
        }
        //如果没有已经设置的神附
        int size = result.size();
        if (size <= 0) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            UserLabelManager.getInstance().addUserLabel(result.get(i));
        }
        //提交到服务器
        UserLabelManager.getInstance().uploadAllInfo(context);

        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        // Also runs for a missing context, which then passes null to the preference call.
        if (!aBoolean) {
            AppPrefs.setIsWantToUploadAllUserLabelToService(mContextRef.get(), true);
        }
    }

    /**
     * A missing or empty array resets the version and skips notifyUpdate. A null row resets the
     * version, but the loop goes on. notifyUpdate runs once after the loop, even when some rows
     * were skipped.
     */
    private void handleGetAction(Context context) {
        if (mArrayForGet == null || mArrayForGet.length() <= 0) {
            resetUserLabelVersion(context);
            return;
        }

        int length = mArrayForGet.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = mArrayForGet.optJSONObject(i);
            if (jsonObject == null) {
                resetUserLabelVersion(context);
                continue;
            }
            applyUserLabelFromResponse(context, mWrapper, jsonObject);
        }
        mWrapper.notifyUpdate();
    }

    /**
     * Each check that fails (no app_id, amulet_id 0, unknown type or id, item not in the wrapper,
     * empty pay_id) resets the version and drops the row. Any exception does the same.
     */
    private void applyUserLabelFromResponse(Context context, DalroZaManager wrapper, JSONObject json) {
        String appId = json.optString("app_id", "");
        //服务器没有返回app_id
        if (appId.isEmpty()) {
            resetUserLabelVersion(context);
            return;
        }
        int dalroZaUUID = json.optInt("amulet_id");
        //灵符ID没有获取到
        if (dalroZaUUID == 0) {
            resetUserLabelVersion(context);
            return;
        }
        DalroZa labelForDalroZaType = DalroZaDataUtils.convertFuUniqueIdToFuTypeAndId(dalroZaUUID);
        if (labelForDalroZaType == null) {
            //神灵类型和Id无法找到
            resetUserLabelVersion(context);
            return;
        }
        try {
            // The decoded type is looked up one lower: type 3 searches group 2 of the wrapped
            // list.
            DalroZa dalroZaTypeInfo = DalroZaDataUtils.getDalroZaFromWrappedList(wrapper.getWrapperedDalroZa(), labelForDalroZaType.getType() - 1, labelForDalroZaType.getId());
            if (dalroZaTypeInfo == null || dalroZaTypeInfo.list == null || dalroZaTypeInfo.list.size() <= 0) {
                //神灵没找到
                resetUserLabelVersion(context);
                return;
            }
            int size = dalroZaTypeInfo.list.size();
            String payId = json.optString("pay_id");
            //服务器没有返回流水ID
            if (payId.isEmpty()) {
                resetUserLabelVersion(context);
                return;
            }
            // Matches the purchase whose getFuId equals pay_id. Only the first match is updated
            // and saved. If nothing matches, no reset happens.
            for (int p = 0; p < size; p++) {
                DalroZa dalroZa = dalroZaTypeInfo.list.get(p);
                if (dalroZa.getFuId().equals(payId)) {
                    //找到已经购买列表中的流水号
                    dalroZa.userLabel.name = json.optString("name");
                    dalroZa.userLabel.addr = json.optString("address");
                    dalroZa.userLabel.time = json.optString("birthday");
                    dalroZa.userLabel.wish = json.optString("wish");
                    dalroZa.userLabel.jiaRen = json.optString("family_name");
                    // Extend fields are written only when the local label already has a second
                    // person.
                    if (dalroZa.userLabel.next != null) {
                        dalroZa.userLabel.next.name = json.optString("extend_name");
                        dalroZa.userLabel.next.addr = json.optString("extend_address");
                        dalroZa.userLabel.next.time = json.optString("extend_birthday");
                    }
                    // Saves the label under the purchase's id so it outlasts the in-memory list.
                    DalroZaOrders.putUserLabel(context, dalroZa.userLabel, dalroZa.getFuId());
                    break;
                }
            }
        } catch (Exception e) {
            //数据出现异常
            resetUserLabelVersion(context);
        }
    }

    private void resetUserLabelVersion(Context context) {
        AppPrefs.setUserLabelVersionFromService(context, "0");
    }
}
