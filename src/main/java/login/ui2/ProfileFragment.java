/*
 * Shows the user's profile (avatar, nickname, birthday, gender, work, marriage, phone, password)
 * and lets each row be edited in place. onCreate builds the avatar helper and account manager.
 * onViewCreated reads the write-mode flag, binds the rows, renders any cached user and may load it
 * from the server. Every edit changes the shared userInfo object and calls saveUserInfo, whose
 * reply comes back to onReceivedUserInFo, which redraws all rows. In write mode, required rows are
 * marked in red and leaving is blocked until LoginUtils.needComplete passes. Broadcasts on the
 * login action report the phone and any profile change.
 */
package login.ui2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.talvavan.pay.ToastUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.view.EditNickNameView;

import java.io.File;
import java.util.Calendar;

import oms.mmc.widget.LunarDatePopup;
import oms.mmc.widget.LunarDateTimeView;

import app.callback2.StringCallback;
import app.login.facade.LoginConfig;
import app.login.facade.LoginManager2;
import app.login.ui.LoginBaseFragment;
import analytics.AnalyticsUtil;
import almanac.Logger;
import app.user.UserApi;
import image.ImageLoader2;
import login.core.AccountManager;
import login.core.AvatarHelper;
import login.core.LoginUtils;
import net.gardanex.ErrorUtils;
import net.sydalor.HttpResult;

/**
 * 个人资料Fragment
 */
public class ProfileFragment extends LoginBaseFragment implements AccountManager.UserInfoCallback, View.OnClickListener, LunarDateTimeView.SimpleDateSetListener, AvatarHelper.ReceivedChangedImgListener {
    /**
     * Matched in onActivityResult; every other request code is handed to the avatar helper
     * instead.
     */
    public static final int REQUEST_PHOTO_MODIFIED = 45678;// 修改手机号的请求码
    /**
     * For this value onReceivedUserInFo shows the prompt text, and showChoiceDialog preselects row
     * 0.
     */
    public static final int GENDER_NO_CHOICE = 2;//性别未选择.
    /**
     * Work status is stored 1-based, so 0 is free to mean unset and a stored value v maps to array
     * row v-1.
     */
    public static final int WORK_NO_CHOICE = 0;//工作状态未选择.
    /**
     * Shown as the prompt text; when preselecting a choice, a stored value outside 0..3 is mapped
     * to this value.
     */
    public static final int MARRY_NO_CHOICE = 3;//婚姻状态未选择.

    public static final int REQUEST_LOGOUT = 10000;// 注销

    /**
     * Read from the "ext_data" argument in onViewCreated. When true, the quit button saves, the
     * logout row is hidden, required rows are flagged and leaving goes through exitPage. An avatar
     * upload also sets it to true.
     */
    public boolean writeMode;

    public TextView nickNameText;
    public TextView nickTitleText;
    public TextView birthdayValue;
    public TextView birthdayTitle;
    public TextView sexTitle;
    public TextView sexValue;
    public TextView workTitle;
    public TextView workValue;
    public TextView marryTitle;
    public TextView marryValue;

    public TextView phoneTitle;
    public TextView phoneValue;
    public TextView passwordTitle;
    public TextView passwordValue;
    public ImageView avatarImage;

    public AvatarHelper avatarHelper; //头像管理.
    public AccountManager userModel;
    public LoginConfig msgClick;


    public LunarDatePopup birthdayPopup;
    /**
     * Appended after the formatted birthday text.
     */
    public String hourLabel;
    public Button quitButton;

    /**
     * Working copy that the dialogs edit and saveUserInfo sends. It stays null until the first
     * user arrives, and onClick ignores taps until then.
     */
    public TalvavanUserInFo userInfo;
    /**
     * Snapshot taken in onViewCreated; onDestroy compares it with userInfo by equals to decide
     * whether to broadcast a profile change.
     */
    public TalvavanUserInFo originalUserInfo;


    public LinearLayout avatarLayout;

    public View nickNameLayout;
    public View birthdayLayout;
    public View sexLayout;
    public View workLayout;
    public View marryLayout;
    public View phoneLayout;
    public View passwordLayout;

    /**
     * onReceivedUserInFo runs again after every save, so this flag limits the phone broadcast to
     * one per fragment instance.
     */
    public boolean profileSent = false;

    /**
     * The flag is stored under "ext_data", which onViewCreated and the quit button read back.
     */
    public static ProfileFragment newInstance(boolean writeMode) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ext_data", writeMode);
        fragment.setArguments(bundle);

        return fragment;
    }


    /**
     * With no user data it closes at once. If needComplete reports missing fields it shows a tip
     * and stays open; otherwise it broadcasts type 4 first when in write mode. It returns true on
     * every path, so onBackPressed always reports the back press as handled.
     */
    public boolean exitPage() {
        if (userInfo == null) {
            getActivity().finish();
            return true;
        } else if (LoginUtils.needComplete(userInfo)) {
            app.login.ui.ToastUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_login_change_info_tip);
            return true;
        }
        if (writeMode) {
            sendProfileBroadcast();
        }
        getActivity().finish();
        return true;
    }

    public void setupTitleBar(boolean writeMode) {
        if (writeMode) {
            getLoginTitleBar().setTitle(R.string.talvavan_login_login_write_profile);
        } else {
            getLoginTitleBar().setTitle(R.string.talvavan_login_login_user_profile);
        }
        // In write mode the back arrow must pass exitPage's completeness check; in view mode it
        // closes directly.
        getLoginTitleBar().getLeftBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ProfileFragment.this.writeMode) {
                    exitPage();
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Each row layout reuses the same child ids for title and value, so those lookups are scoped
     * to the row's own layout rather than the root view. Must run after writeMode is set.
     */
    public void initView(View view) {
        hourLabel = getString(R.string.oms_mmc_hour); //时辰.

        //注销.
        View logoutButton = view.findViewById(R.id.talvavan_profile_logout_btn);
        logoutButton.setOnClickListener(this);

        //个人信息
        avatarLayout = view.findViewById(R.id.talvavan_profile_icon_layout);
        avatarLayout.setOnClickListener(this);

        avatarImage = view.findViewById(R.id.talvavan_profile_icon_iv);

        nickNameLayout = view.findViewById(R.id.talvavan_profile_nick_name_layout);
        nickNameLayout.setOnClickListener(this);
        nickTitleText = view.findViewById(R.id.talvavan_profile_nick_title_tv);
        nickTitleText.setText(R.string.talvavan_profile_avatar_text2);
        nickNameText = view.findViewById(R.id.talvavan_profile_nick_name_tv);

        birthdayLayout = view.findViewById(R.id.talvavan_profile_birthday_layout);
        birthdayLayout.setOnClickListener(this);
        birthdayTitle = birthdayLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        birthdayTitle.setText(R.string.talvavan_profile_avatar_text3);
        birthdayValue = birthdayLayout.findViewById(R.id.talvavan_profile_right_content_tv);

        sexLayout = view.findViewById(R.id.talvavan_profile_sex_layout);
        sexLayout.setOnClickListener(this);
        sexTitle = sexLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        sexTitle.setText(R.string.talvavan_profile_avatar_text4);
        sexValue = sexLayout.findViewById(R.id.talvavan_profile_right_content_tv);

        workLayout = view.findViewById(R.id.talvavan_profile_work_layout);
        workLayout.setOnClickListener(this);
        workTitle = workLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        workTitle.setText(R.string.talvavan_profile_avatar_text5);
        workValue = workLayout.findViewById(R.id.talvavan_profile_right_content_tv);

        marryLayout = view.findViewById(R.id.talvavan_profile_marry_layout);
        marryLayout.setOnClickListener(this);
        marryTitle = marryLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        marryTitle.setText(R.string.talvavan_profile_avatar_text6);
        marryValue = marryLayout.findViewById(R.id.talvavan_profile_right_content_tv);

        phoneLayout = view.findViewById(R.id.talvavan_profile_phone_layout);
        phoneLayout.setOnClickListener(this);
        phoneTitle = phoneLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        phoneTitle.setText(R.string.talvavan_profile_avatar_text7);
        phoneValue = phoneLayout.findViewById(R.id.talvavan_profile_right_content_tv);
        // Placeholder until onReceivedUserInFo shows the masked number.
        phoneValue.setText(R.string.talvavan_login_hint_phone_9);

        passwordLayout = view.findViewById(R.id.talvavan_profile_password_layout);
        passwordLayout.setOnClickListener(this);
        passwordTitle = passwordLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        passwordTitle.setText(R.string.talvavan_profile_avatar_text8);
        passwordValue = passwordLayout.findViewById(R.id.talvavan_profile_right_content_tv);
        passwordValue.setText("");

        //保存或退出按钮.
        quitButton = view.findViewById(R.id.talvavan_profile_quit_btn);
        quitButton.setOnClickListener(this);
        if (writeMode) {
            quitButton.setText(R.string.talvavan_login_login_save);
            view.findViewById(R.id.talvavan_profile_logout_layout).setVisibility(View.GONE);
        } else {
            quitButton.setText(R.string.talvavan_login_login_quit_text);
        }

        // Created once with this fragment as the listener, so a picked date arrives in onDateSet.
        birthdayPopup = new LunarDatePopup(getActivity(), this);
    }

    /**
     * Prefills the current nickname. Confirm writes and saves the name only when
     * LoginUtils.nickNameOk accepts it; otherwise it shows the hint and userInfo is unchanged.
     * Both buttons close the soft keyboard through closeInput.
     */
    public void showNickNameDialog() {
        final EditNickNameView nameEdit = new EditNickNameView(getActivity());
        nameEdit.setName(userInfo.getNickName());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.talvavan_profile_nick_name_hint2);
        builder.setView(nameEdit);
        builder.setPositiveButton(R.string.oms_mmc_confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String name = nameEdit.getName();

                if (LoginUtils.nickNameOk(name)) {
                    userInfo.setNickName(name);
                    saveUserInfo();
                    dialog.dismiss();
                    nameEdit.closeInput();
                    AnalyticsUtil.onEvent(getActivity(), "plug_change_userInfo", "修改昵称");
                } else {
                    app.login.ui.ToastUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_profile_nick_name_hint3);
                }
            }
        });
        builder.setNegativeButton(R.string.oms_mmc_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                nameEdit.closeInput();
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Builds the web user-center address from the current token and channel. The sandbox host is
     * used when UserApi.debug is set, and an isDebug flag is added when Logger.Debug is set. The
     * page opens through the message handler's goToWeb.
     */
    public final void openUserCenter() {
        String socialUrl = "https://user-center.example/#/user/login?token=" + LoginManager2.getMsgHandler().getToken() + "&channel=user_app";
        if (UserApi.debug) {
            socialUrl = "https://sandbox-user-center.example/#/user/login?token=" + LoginManager2.getMsgHandler().getToken() + "&channel=user_app";
        }
        if (Logger.Debug) {
            socialUrl = socialUrl + "&isDebug=true";
        }
        LoginManager2.getMsgHandler().getMsgClick().goToWeb(getActivity(), socialUrl);
    }

    /**
     * type 0 is gender, 1 work and 2 marriage. The stored value is mapped to a preselected row,
     * and the picked row is mapped back on selection. Work stored as 3 preselects row 2, and
     * picking row 4 stores 5. Gender stored as 2 (unset) preselects row 0.
     */
    public void showChoiceDialog(String[] choice, final int type) {
        int position = 0;
        switch (type) {
            case 0:
                if (userInfo.getGender() == GENDER_NO_CHOICE) {
                    position = 0;
                } else {
                    position = userInfo.getGender();
                }
                // Gender stored as 5 falls outside 0..2 and becomes position 2.
                if (position > 2 || position < 0) {
                    position = GENDER_NO_CHOICE;
                }
                break;
            case 1:
                if (userInfo.getWorkStatus() == WORK_NO_CHOICE) {
                    position = 0;
                } else {
                    position = userInfo.getWorkStatus() - 1;
                }
                if (position > 7 || position < 0) {
                    position = 0;
                }
                break;
            case 2:
                if (userInfo.getMarried() == MARRY_NO_CHOICE) {
                    position = 0;
                } else {
                    position = userInfo.getMarried();
                }
                if (position > MARRY_NO_CHOICE || position < 0) {
                    position = MARRY_NO_CHOICE;
                }
                break;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Picking a row saves immediately and closes the dialog; there is no confirm step.
        builder.setSingleChoiceItems(choice, position, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (type) {
                    case 0:
                        userInfo.setGender(which);
                        saveUserInfo();
                        AnalyticsUtil.onEvent(getActivity(), "plug_change_userInfo", "修改性别");
                        break;
                    case 1:
                        // Adding 1 restores the 1-based storage that keeps 0 for unset.
                        userInfo.setWorkStatus(which + 1);
                        saveUserInfo();
                        AnalyticsUtil.onEvent(getActivity(), "plug_change_userInfo", "修改工作状态");
                        break;
                    case 2:
                        userInfo.setMarried(which);
                        saveUserInfo();
                        AnalyticsUtil.onEvent(getActivity(), "plug_change_userInfo", "修改婚姻状态");
                        break;
                }
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onReceivedUserInFo(TalvavanUserInFo data) {
        if (data == null) {
            return;
        }
        userInfo = data;
        // The phone broadcast goes out on the first data received in write mode only.
        if (writeMode && !profileSent) {
            sendPhoneBroadcast();
            profileSent = true;
        }

        String userImg = userInfo.getAvatar();
        // An empty avatar address leaves the layout's default image in place.
        if (!TextUtils.isEmpty(userImg)) {
            ImageLoader2.getInstance().loadUrlImageToRound(getActivity(), userImg, avatarImage, R.drawable.talvavan_login_user_img);
        }

        String str = "";
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            nickNameText.setText(userInfo.getNickName());
        } else {
            if (writeMode) {
                nickTitleText.setText(getBitianSb(R.string.talvavan_profile_avatar_text2, "(必填)"));
            }
            nickNameText.setText("点击填写昵称");
        }
        if (!LoginUtils.isPhoneNull(userInfo.getPhone())) {
            String phone = userInfo.getPhone();
            // Keeps the first three and last four characters: "13812345678" becomes "138XXXX5678".
            str = phone.substring(0, 3) + "XXXX" + phone.substring(phone.length() - 4);
            phoneValue.setText(str);
        } else {
            int colorData = getResources().getColor(R.color.talvavan_login_profile_content_color);
            phoneValue.setTextColor(colorData);
            phoneValue.setText(R.string.talvavan_login_hint_phone_9);
        }
        long time = userInfo.getBirthday();
        String birthdayStr = LoginUtils.getFormatDate(time, userInfo.getTimezone());

        // A birthday of 0 means unset. Otherwise it is a seconds timestamp written by onDateSet
        // and formatted with its saved timezone.
        if (time != 0) {
            birthdayValue.setText(birthdayStr + hourLabel);
        } else {
            if (writeMode) {
                birthdayTitle.setText(getBitianSb(R.string.talvavan_profile_avatar_text3, "(必选)"));
            }
            birthdayValue.setText("点击选择");
        }
        int gender = userInfo.getGender();
        if (gender == GENDER_NO_CHOICE) {
            if (writeMode) {
                sexTitle.setText(getBitianSb(R.string.talvavan_profile_avatar_text4, "(必选)"));
            }
            sexValue.setText("点击选择");
        } else {
            String[] sex = getResources().getStringArray(R.array.talvavan_login_sex_array);
            // A gender outside the sex array is shown as unset.
            if (gender < 0 || gender >= sex.length) {
                if (writeMode) {
                    sexTitle.setText(getBitianSb(R.string.talvavan_profile_avatar_text4, "(必选)"));
                }
                sexValue.setText("点击选择");
            } else {
                sexValue.setText(sex[gender]);
            }
        }

        int workGender = userInfo.getWorkStatus();
        if (workGender == WORK_NO_CHOICE) {
            workValue.setText("点击选择");
        } else {
            String[] workStr = getResources().getStringArray(R.array.talvavan_login_work_array);
            // Work is 1-based: 1 shows the first entry, and values above the array length are
            // shown as unset.
            if (workGender <= 0 || workGender > workStr.length) {
                workValue.setText("点击选择");
            } else {
                workValue.setText(workStr[workGender - 1]);
            }
        }
        int marryGender = userInfo.getMarried();
        if (marryGender == MARRY_NO_CHOICE) {
            marryValue.setText("点击选择");
        } else {
            String[] marryStr = getResources().getStringArray(R.array.talvavan_login_marry_array);
            // Marriage indexes the array directly; values outside it are shown as unset.
            if (marryGender < 0 || marryGender >= marryStr.length) {
                marryValue.setText("点击选择");
            } else {
                marryValue.setText(marryStr[marryGender]);
            }
        }
        userInfo.getPasswordState();
    }


    @Override
    public void onClick(View v) {
        if (userInfo == null) {
            return;
        }
        if (v == nickNameLayout) {
            showNickNameDialog();
        } else if (v == birthdayLayout) {
            birthdayPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (v == sexLayout) {
            String[] sex = getResources().getStringArray(R.array.talvavan_login_sex_array);
            showChoiceDialog(sex, 0);
        } else if (v == workLayout) {
            String[] work = getResources().getStringArray(R.array.talvavan_login_work_array);
            showChoiceDialog(work, 1);
        } else if (v == marryLayout) {
            String[] marry = getResources().getStringArray(R.array.talvavan_login_marry_array);
            showChoiceDialog(marry, 2);
        } else if (v == passwordLayout) {
            if (msgClick != null) {
                msgClick.goModified(getActivity());
            }
        } else if (v == avatarLayout) {
            avatarHelper.showAvatarDialog();
        } else if (v == quitButton) {
            // Checks the launch argument rather than the writeMode field, so an avatar upload,
            // which sets writeMode, does not turn logout into save.
            if (getArguments().getBoolean("ext_data")) {
                exitPage();
            } else {
                AnalyticsUtil.onEvent(getActivity(), "plug_login_exit");
                LoginManager2.getMsgHandler().logout(getActivity());
                getActivity().finish();
            }
        } else if (v == phoneLayout) {
            // With no phone number, the phone-binding screen opens and its result returns to
            // onActivityResult. With a number, the web user center opens.
            if (LoginUtils.isPhoneNull(userInfo.getPhone())) {
                if (msgClick != null) {
                    msgClick.goPhoneModified(getActivity(), true, ProfileFragment.REQUEST_PHOTO_MODIFIED);
                }
                return;
            }
            openUserCenter();
        } else if (v.getId() == R.id.talvavan_profile_logout_btn) {
            openUserCenter();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The phone screen returns the number under "ext_data". It is stored in userInfo and shown
        // unmasked, but it is not sent through saveUserInfo here.
        if (requestCode == REQUEST_PHOTO_MODIFIED && resultCode == Activity.RESULT_OK) {
            String phone = data.getStringExtra("ext_data");
            if (!TextUtils.isEmpty(phone)) {
                userInfo.setPhone(phone);
                phoneValue.setText(phone);
            }
        } else {
            avatarHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        return exitPage();
    }


    /**
     * The reply goes to onReceivedUserInFo through this fragment as the callback.
     */
    public void loadUserInfo() {
        userModel.getUserInFo(getActivity(), this);
    }


    /**
     * Sends the whole userInfo object, not just the changed field. The server reply redraws every
     * row.
     */
    public void saveUserInfo() {
        userModel.modifiedUserInFo(getActivity(), userInfo, this);
    }


    @Override
    public void onDateSet(LunarDateTimeView view, int type, int year, int month, int date, int hour, String name) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, date, hour, 0);
        long timestamp = calendar.getTimeInMillis() / 1000L;
        if (calendar.getTimeInMillis() - System.currentTimeMillis() > 0) {
            Toast.makeText(getActivity(), "出生日期要早于当前日期哦", Toast.LENGTH_LONG).show();
        } else {
            userInfo.setBirthday(timestamp);
            userInfo.setTimezone(LoginUtils.getTimezoneOffset());
            saveUserInfo();
        }
    }

    /**
     * Type 3 carries the phone number, and setPackage limits delivery to this app.
     */
    public void sendPhoneBroadcast() {
        Intent intent = new Intent();
        intent.setAction("mmc.talvavan.login.action");
        intent.putExtra("talvavan_login_pkg", getActivity().getPackageName());
        intent.putExtra("talvavan_login_type", 3);
        intent.putExtra("phone", userInfo.getPhone());
        intent.setPackage(getActivity().getPackageName());
        getActivity().sendBroadcast(intent);
    }

    /**
     * Type 4 signals a profile change and carries no data.
     */
    public final void sendProfileBroadcast() {
        Intent intent = new Intent();
        intent.setAction("mmc.talvavan.login.action");
        intent.putExtra("talvavan_login_pkg", getActivity().getPackageName());
        intent.putExtra("talvavan_login_type", 4);
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onReceivedChangedImg(final String path) {

        String phone = userInfo.getPhone();
        if (userInfo != null && !LoginUtils.isPhoneNull(phone)) {
            phone.startsWith("00");
        }
        userModel.showDialog(getActivity());
        userModel.upUserImg(getActivity(), new File(path), new StringCallback() {
            public void onSuccess(HttpResult<String> response) {
                userModel.dismissDialog();
                Bitmap b = BitmapFactory.decodeFile(path);
                if (b != null) {
                    avatarImage.setImageBitmap(b);
                }
                writeMode = true;
                userModel.getUserInFo(getActivity(), new AccountManager.UserInfoCallback() {
                    public void onReceivedUserInFo(TalvavanUserInFo user) {
                    }
                });
            }

            @Override
            public void onError(HttpResult<String> response) {
                userModel.dismissDialog();
                ToastUtil.show(getActivity(), ErrorUtils.getErrorInfo(response).getMsg());
            }
        });
    }

    /**
     * Joins the title string and the suffix, and colors only the suffix red: the span runs from
     * length minus content.length() to the end, so "(必填)" covers its last four characters.
     */
    public SpannableStringBuilder getBitianSb(int title, String content) {
        String firstName = getString(title);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(firstName);
        spannableStringBuilder.append(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffff0000);
        spannableStringBuilder.setSpan(colorSpan, spannableStringBuilder.length() - content.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_profile_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        msgClick = LoginManager2.getMsgHandler().getMsgClick();

        writeMode = getArguments().getBoolean("ext_data");
        setupTitleBar(writeMode);

        initView(view);

        TalvavanUserInFo user = LoginManager2.getMsgHandler().getUserInFo();
        if (user != null) {
            try {
                // The clone, not user itself, is kept for the onDestroy comparison, because
                // userInfo starts as user and edits change it in place.
                originalUserInfo = (TalvavanUserInFo) user.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            onReceivedUserInFo(user);
        }

        if (!writeMode) {
            loadUserInfo();
        }

        if (writeMode && user == null) {
            loadUserInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        avatarHelper = new AvatarHelper(getActivity());
        avatarHelper.setFragment(this);
        avatarHelper.setiReceivedChangedImg(this);
        userModel = new AccountManager();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        avatarHelper.getPermissionsUtils().dealResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (originalUserInfo != null && userInfo != null) {
            if (!originalUserInfo.equals(userInfo)) {
                sendProfileBroadcast();
            }
        }
    }
}
