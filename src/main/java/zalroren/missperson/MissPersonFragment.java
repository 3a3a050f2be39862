/*
 * Screen listing the remembered people as a two-column grid; it is the view half of a presenter
 * pair. The presenter pushes lists and add or delete outcomes through the MissPersonView
 * callbacks, and this fragment turns user taps into presenter calls. The presenter must be
 * attached through setPresenter before onActivityCreated, because initViews starts loading at
 * once. onResume asks for a non-forced reload each time the screen returns. Adding a person
 * requires login; otherwise a login prompt is shown and the presenter is told a login is pending.
 * Dialogs are created lazily and reused, with their listeners set again on each show.
 */
package zalroren.missperson;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.login.facade.LoginManager2;
import app.offering.EventKeys;
import util.CheckUtils;

import fragment.BasePageFragment;

import zalroren.dialog.AddMissPersonDialog;
import zalroren.dialog.DeleteDialog;
import zalroren.dialog.LoginDialog;
import zalroren.ui.MissPersonAdapter;

import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.jibai.activity.zalroren_mianhuai.ZalroRenMianHuaiActivity;
import oms.mmc.fortunetelling.jibai.dao.JiBaiMissPerson;
import oms.mmc.lingji.plug.R;


/**
 * 祭拜主页
 */

public class MissPersonFragment extends BasePageFragment implements MissPersonView {


    public RecyclerView recyclerView;

    /**
     * Disabled right after lookup in initViews, so pull-to-refresh gestures are off.
     */
    public SwipeRefreshLayout refreshLayout;

    /**
     * Built in onCreate with an empty list; refrestData replaces its contents wholesale.
     */
    public MissPersonAdapter adapter;

    /**
     * Set through setPresenter; it must be non-null before onActivityCreated, initViews and
     * onResume use it.
     */
    public MissPersonPresenter presenter;

    /**
     * Replaced by a new instance on every startLoadDialog; closeLoadDialog and the delete confirm
     * act on whichever instance is current.
     */
    public LoadingDialog loadDialog;

    //中央弹出对话框
    public BaseAnimDialog introDialog;
    //添加祭拜对象的对话框
    public AddMissPersonDialog createDialog;
    //删除祭拜对象
    public DeleteDialog deleteDialog;

    /**
     * Created lazily in showLoginDialog and reused.
     */
    public LoginDialog loginDialog;


    public static MissPersonFragment newInstance() {
        return new MissPersonFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After the framework call, the adapter is built with an empty list. itemListener is a
        // field initializer, so it already exists here and can be handed to the adapter.
        super.onCreate(savedInstanceState);

        //初始化适配器
        adapter = new MissPersonAdapter(new ArrayList<JiBaiMissPerson>(0), itemListener);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.zalroren_main_fragment, container, false);
        recyclerView = root.findViewById(R.id.zalroren_main_recyclerView);
        //返回按钮;
        ImageView titleLeft = getActivity().findViewById(R.id.main_top_left);
        // The title bar views come from the host activity's layout, not this fragment's root, so
        // the host must contain them. The back arrow closes the whole activity.
        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        //右上文字;
        TextView titleRight = getActivity().findViewById(R.id.main_top_right);

        // The right-hand title text logs an analytics event and opens the intro dialog.
        titleRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), EventKeys.ZALROREN_SINIANTANG_INTRO);
                showIntroDialog();
            }
        });


        // A loading dialog exists before any load starts, so closeLoadDialog has an instance to
        // dismiss even if the presenter calls it before startLoadDialog runs.
        loadDialog = new LoadingDialog(getActivity());
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs once the host activity has its views, which bindCreateButton looks up. The button
        // is bound before initViews starts loading.
        super.onActivityCreated(savedInstanceState);
        //绑定事件
        bindCreateButton();
        //初始化UI
        initViews();

    }

    /**
     * Sets a two-column grid, disables pull-to-refresh and attaches the adapter. It then calls
     * presenter.start(), which forces a load, and finally shows a fresh loading dialog that
     * refrestData or closeLoadDialog dismisses later.
     */
    public final void initViews() {
        //两列显示
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        refreshLayout = findViewById(R.id.zalroren_main_swipeRefreshLayout);
        refreshLayout.setEnabled(false);
        recyclerView.setAdapter(adapter);
        presenter.start();

        //加载动画
        startLoadDialog();
    }

    /**
     * 绑定按钮
     */
    public final void bindCreateButton() {
        //开始祭拜按钮
        Button button = getActivity().findViewById(R.id.siniantang_create);
        // Tapping create checks login first. A logged-in user gets an analytics event and the add
        // dialog; anyone else gets the login prompt.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (presenter.isLogin()) {
                    MobclickAgent.onEvent(getActivity(), EventKeys.ZALROREN_SINIANTANG_CREATE);
                    showCreateDialog();
                } else {
                    showLoginDialog();
                }
            }
        });
    }


    /**
     * 显示添加祭拜的对话框
     */
    public final void showCreateDialog() {
        // Created once and reused; the listeners below are set again on every call.
        if (null == createDialog) {
            createDialog = new AddMissPersonDialog(getActivity(), R.style.qifu_peace_dialog);
        }

        createDialog.setOnCreateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String missPerson = createDialog.getMissPersonName();
                // An empty name shows a toast and leaves the dialog open. Otherwise a loading
                // dialog appears and the presenter adds the name. The dialog is dismissed only in
                // addMissPersonSuccess, so after a failure it stays open for another try.
                if (TextUtils.isEmpty(missPerson)) {
                    Toast.makeText(getActivity(), R.string.zalroren_sinian_tips_not_null, Toast.LENGTH_SHORT).show();
                } else {
                    //开启等待动画
                    startLoadDialog();
                    presenter.addMissPerson(missPerson);
                }
            }
        });
        createDialog.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before dismissing so it does not stay up over the list.
                createDialog.hideKeybord();
                createDialog.dismiss();
            }
        });
        createDialog.show();
    }

    @Override
    public void setPresenter(MissPersonPresenter presenter) {
        // Called from the presenter's constructor; stores the presenter that initViews, button
        // taps and onResume rely on.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }


    @Override
    public void startLoadDialog() {
        // Always shows a new dialog bound to the current activity rather than reusing the previous
        // one.
        loadDialog = null;
        loadDialog = new LoadingDialog(getActivity());
        loadDialog.show();
    }


    @Override
    public void closeLoadDialog() {
        // Returns quietly when no dialog has been created yet.
        if (null == loadDialog)
            return;
        loadDialog.dismiss();
    }

    @Override
    public void refrestData(List<JiBaiMissPerson> list) {
        // Closes the loading dialog, then replaces the adapter contents with the list deduplicated
        // and sorted by missid.
        closeLoadDialog();
        ArrayList<JiBaiMissPerson> zalroRenMissPersonArrayList = deduplicateById(list);
        adapter.replaceData(zalroRenMissPersonArrayList);
    }


    @Override
    public void addMissPersonFailed() {

        // Logs an analytics event with a fail label. The toast is skipped when the fragment is no
        // longer attached.
        MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_ZALROREN_SINIANTANG_ADD_MISSPERSON, "fail");
        closeLoadDialog();
        toastIfAttached(R.string.zalroren_main_add_fail);
    }

    @Override
    public void addMissPersonSuccess() {

        //发送统计
        MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_ZALROREN_SINIANTANG_ADD_MISSPERSON, "success");
        // After success the list is reloaded from the repository through the presenter and the add
        // dialog is closed.
        closeLoadDialog();
        toastIfAttached(R.string.zalroren_main_add_success);
        presenter.updateMissPersonData();
        createDialog.dismiss();
    }

    @Override
    public void deleteMissPersonFaile() {
        // A failed delete only closes the loading dialog and shows a toast; the list is left as it
        // is.
        closeLoadDialog();
        toastIfAttached(R.string.zalroren_main_delete_fail);
    }

    @Override
    public void deleteMissPersonSuccess() {
        closeLoadDialog();
        toastIfAttached(R.string.zalroren_main_delete_success);
        // A successful delete reloads the list from the repository.
        presenter.updateMissPersonData();
    }

    /**
     * -----------------------我被祭拜的人列表item点击接口和实现 start-------------------
     */
    public MissPersonAdapter.OnMissPersonClickListener itemListener = new MissPersonAdapter.OnMissPersonClickListener() {

        // Tapping an item only shows its name as a toast.
        @Override
        public void onClick(String missName) {
            Toast.makeText(getActivity(), missName, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onDeleteClick(int position) {
            // Delete goes through a confirmation dialog before the presenter is asked.
            showDeleteDialog(position);
        }

        @Override
        public void onMianHuaiClick(String name, int missId) {
            // The memorial screen receives the name under wish_name and the id under missid.
            Intent intent = new Intent(getActivity(), ZalroRenMianHuaiActivity.class);
            intent.putExtra("wish_name", name);
            intent.putExtra("missid", missId);
            startActivity(intent);
        }
    };

    /**
     * The final position is captured so confirm deletes the item whose delete button was tapped.
     * The dialog is reused, and its text and listeners are reset on each call.
     */
    public final void showDeleteDialog(final int position) {
        if (deleteDialog == null) {
            deleteDialog = new DeleteDialog(getActivity());
        }
        deleteDialog.setContent(getString(R.string.zalroren_main_delete));
        deleteDialog.setConfirmContent(getString(R.string.zalroren_main_delete_comfirm));

        deleteDialog.setOnCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm shows the current loading dialog instance, not a new one. It then passes
                // the adapter position to the presenter and closes the prompt. The result arrives
                // through deleteMissPersonSuccess or deleteMissPersonFaile.
                loadDialog.show();
                presenter.deleteItem(position);
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setOnCancelListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                }
        );

        deleteDialog.show();
    }
    /**
     * -----------------------我被祭拜的人列表item点击接口和实现 end-------------------
     */


    /**
     * 主页右侧文字点击实现
     */
    public void showIntroDialog() {
        if (null == introDialog) {
            introDialog = new BaseAnimDialog(getActivity(), R.style.qifu_deng_dialog);
        }
        // The content view is set, and its views are looked up again, on every call, even when the
        // dialog is reused.
        introDialog.setContentView(R.layout.zalroren_main_intro_dialog);
        introDialog.initAnim();
        TextView title = introDialog.findViewById(R.id.zalroren_intro_dialog_title);
        TextView content = introDialog.findViewById(R.id.zalroren_intro_dialog_content);
        ImageView close = introDialog.findViewById(R.id.zalroren_intro_dialog_close);
        title.setText(R.string.zalroren_title_right_text);
        content.setText(R.string.zalroren_intro_dialog_content);
        // 关闭对话框
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                introDialog.dismiss();
            }
        });
        introDialog.show();
    }

    //按missid去重，利用TreeSet
    public static ArrayList<JiBaiMissPerson> deduplicateById(List<JiBaiMissPerson> dataList) {
        // The TreeSet treats items with equal missid as one element, keeps the first one added and
        // iterates in ascending missid order. For ids 3, 1, 3 the result holds the item with id 1,
        // then the first item with id 3. A null list or a null missid throws.
        Set<JiBaiMissPerson> personSet = new TreeSet<>(new Comparator<JiBaiMissPerson>() {
            @Override
            public int compare(JiBaiMissPerson o1, JiBaiMissPerson o2) {
                return o1.getMissid().compareTo(o2.getMissid());
            }
        });
        personSet.addAll(dataList);

        return new ArrayList<>(personSet);
    }


    //管理登录
    public void showLoginDialog() {
        // Confirm opens the login flow and sets gotoLogin on the presenter. The next
        // loadMissPerson from onResume then re-reads the current user before checking login.
        if (null == loginDialog) {
            loginDialog = new LoginDialog(getActivity());
        }

        loginDialog.setOnCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager2.getMsgHandler().getMsgClick().goLogin(getActivity());
                presenter.setGotoLogin(true);
                loginDialog.dismiss();
            }
        });
        loginDialog.setOnCancelListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loginDialog.dismiss();
                    }
                }
        );

        loginDialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen, including from the login page, does a non-forced load that
        // may only refresh cached data.
        presenter.loadMissPerson(false);
    }

    public final void toastIfAttached(int string) {
        // Returns early when detached, since getActivity can then be null and the toast would have
        // no context.
        if (!isAdded()) {
            return;
        }
        Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
    }
}
