/*
 * Screen where the user fills in names and a wish for a bag, pays for it, then moves on to
 * BagEndActivity. onCreate reads gender, level and an FBag from the intent extras before binding
 * the views. The toolbar's next button runs submitBag, which checks the inputs and builds payment
 * parameters for PayHelper. The payment result arrives through onActivityResult, and onSuccess
 * calls openBagAndNavigate, which sets navigating to block back navigation and starts the next
 * screen. gender picks the bag picture and whether a second name is needed; level indexes the
 * product and coupon tables.
 */
package oms.mmc.CalteTor.UI.Activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.base2.FullScreenActivity;
import dialog.BaseDialog;

import com.google.gson.JsonObject;
import com.talvavan.pay.ActivityChecker;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;

import java.util.Collections;

import oms.mmc.CalteTor.Bean.FBag;
import oms.mmc.CalteTor.UI.View.FoldingLayout;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.liba_fudai.R;
import caltetor.CalteTorImageSaver;

/**
 * 描述：福袋填写的Activity，下级页面 -> BagEndActivity
 */

public class BagDealActivity extends FullScreenActivity
        implements View.OnClickListener, PayCallback {

    public ImageView      leftButton;
    public TextView       rightButton;
    public TextView       titleView;
    public TextView       firstTipView;
    public View           secondEditView;
    public EditText       firstNameEdit;
    public EditText       secondNameEdit;
    public TextView       wishTextView;
    public ImageView      bagImage;
    public FoldingLayout  foldingLayout;

    public FBag bag;

    /**
     * Read from extra ext_data_1. The value 1 shows the second-name field and makes it required.
     * The value is also sent as fudai_id.
     */
    public int gender;
    /**
     * Read from extra ext_data_2. It indexes CALTETOR_POINT_V3 and CALTETOR_POINT_PRIZE_V3, so it
     * must be a valid index into both. 0 is sent as "lower" and any other value as "higher".
     */
    public int level;
    /**
     * Set to 1 by initView when gender is 1; submitBag then also requires the second name.
     */
    public int secondNameRequired   = 0;

    public BaseDialog     payHelper      = null;
    /**
     * Set true once payment succeeds. While true, the back key is swallowed and the toolbar back
     * button does nothing.
     */
    public boolean        navigating     = false;

    /**
     * getExtras must not be null. Missing ints default to 0, and ext_data_3 must be an FBag or
     * absent, because of the cast.
     */
    public final void initData() {
        Bundle data = getIntent().getExtras();
        gender = data.getInt("ext_data_1", 0);
        level = data.getInt("ext_data_2", 0);
        bag = (FBag) data.get("ext_data_3");
    }


    /**
     * Must run after setContentView and initData, since it looks up views and reads gender and
     * level.
     */
    public final void initView() {
        // 标题栏
        leftButton = (ImageView) findViewById(R.id.toolbar_left_btn);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText(R.string.CalteTor_write_message);
        rightButton = (TextView) findViewById(R.id.toolbar_right_btn);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.CalteTor_toolbar_next);
        rightButton.setOnClickListener(this);

        // 中间的图片
        bagImage = (ImageView) findViewById(R.id.img_bag_image);
        // Picture name follows the same "caltetor_image_<gender>_<level>" pattern as the list
        // adapter.
        String drawName = "caltetor_image_" + gender + "_" + level;
        // For gender 1 and level 0 the name looked up is "caltetor_image_1_0".
        int mId = CalteTorImageSaver.makeResourcesId(this, "drawable", drawName);
        bagImage.setImageResource(mId);

        // 福袋的输入信息框
        firstNameEdit = (EditText) findViewById(R.id.et_bag_first_name);
        wishTextView = (TextView) findViewById(R.id.textview_buy_bag);
        secondNameEdit = (EditText) findViewById(R.id.et_bag_second_name);
        wishTextView.setOnClickListener(this);
        // Lets a long wish scroll inside the text view instead of growing it.
        wishTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Only gender 1 relabels the first tip and shows the second-name field. For any other
        // gender the field keeps its layout visibility and stays optional.
        if (gender == 1) {
            firstTipView = (TextView)findViewById(R.id.tv_bag_first_tip);
            firstTipView.setText(R.string.CalteTor_bag_write_man);
            secondEditView = findViewById(R.id.second_edit_view);
            secondEditView.setVisibility(View.VISIBLE);
            secondNameRequired = 1;
        }
        foldingLayout = (FoldingLayout) findViewById(R.id.foldinglayout);
    }

    public final void startPayment() {
        PayParams.Products products = new PayParams.Products();
        // The product id is chosen by level from the product table.
        products.setId(PayHelper.CALTETOR_POINT_V3[level]);

        // 附属信息
        JsonObject parameters = new JsonObject();


        // r lies in [1, 10), so (int)(r * 10000) is a five-digit number from 10000 to 99999.
        double r = Math.random() * 9 + 1;
        StringBuilder sb = new StringBuilder();
        sb.append("FD");
        // The order id is "FD", then the time text from ActivityChecker, then that five-digit
        // suffix.
        sb.append(ActivityChecker.getNeedTime(System.currentTimeMillis()));
        sb.append((int) (r * 10000));

        String id = sb.toString();

        // The same id is also set as the record id below, which ties the product parameters to the
        // payment record.
        parameters.addProperty("list_id", id);
        // These keys match the FuDai field names, and the level uses the same "lower"/"higher"
        // text that the list adapter compares.
        parameters.addProperty("fudai_level", level == 0 ? "lower" : "higher");
        parameters.addProperty("fudai_id", String.valueOf(gender));
        parameters.addProperty("wish_name_a", firstNameEdit.getText().toString());
        parameters.addProperty("wish_name_b", secondNameEdit.getText().toString());
        parameters.addProperty("wish_content", wishTextView.getText().toString());
        products.setParameters(parameters);
        // 收益人信息
        RecordModel incomeUserData = new RecordModel();
        incomeUserData.setId(id);

        PayParams payParams = PayParams.genPayParams(this,
                "10205", "fudai", "unique", incomeUserData, Collections.singletonList(products));
        // The coupon rule is indexed by level like the product id, with coupon use enabled.
        payParams.setCouponRule(PayHelper.CALTETOR_POINT_PRIZE_V3[level]);
        payParams.setUseCoupon(true);
        payParams.setCouponAppId("4");

        // The outcome returns through onActivityResult, which passes it to
        // PayHelper.handlePayResult with this activity as the callback.
        PayHelper.goPay(this, payParams);

    }

    // 调用折叠的动画,也即是打开福袋的过程
    public final void playBagOpenAnimation() {
        // The pivot sits at the horizontal centre and a quarter of the height, so the rotation
        // swings about the upper part. getWidth() / 2 is integer division.
        foldingLayout.setPivotX(foldingLayout.getWidth() / 2);
        foldingLayout.setPivotY(foldingLayout.getHeight() / 4);

        // The screen height sets how far up the layout travels. For example, height 2000 and width
        // 600 move it by -(2000 * 0.581 + 300) = -1462 pixels.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        // Each animator acts on the property named in its string, not its variable name. Together
        // they rotate 90 degrees, move out and back on X, move up on Y, shrink both scales to 0.6
        // and fade to transparent.
        ObjectAnimator rotationA = ObjectAnimator.ofFloat(foldingLayout, "rotation", 0f, 90f);
        // X goes out by half the width plus 100 pixels and then returns, e.g. width 600 gives 0,
        // -400, 0.
        ObjectAnimator alphaA = ObjectAnimator.ofFloat(foldingLayout, "TranslationX", 0f,
                -foldingLayout.getWidth() / 2-100, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(foldingLayout, "TranslationY", 0f,
                -height * 0.581f - foldingLayout.getWidth() / 2);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(foldingLayout, "ScaleX", 1f, 0.6f);
        ObjectAnimator scaleZ = ObjectAnimator.ofFloat(foldingLayout, "ScaleY", 1f, 0.6f);
        ObjectAnimator scaleQ = ObjectAnimator.ofFloat(foldingLayout, "Alpha", 1f,0.7f,  0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(rotationA, alphaA, scaleX, scaleY, scaleZ, scaleQ);
        // All six run together for 2000 ms at constant speed.
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // openBagAndNavigate has already opened the next screen and finished this one, so
                // it is opened here, with the same extras, only while this screen is still open.
                if (isFinishing()) {
                    return;
                }
                Intent intent = new Intent(BagDealActivity.this, BagEndActivity.class);
                intent.putExtra("ext_data_1", gender);
                intent.putExtra("ext_data_2", level);
                intent.putExtra("ext_data_3", wishTextView.getText().toString());
                startActivity(intent);
                finish();
            }
        });
        animatorSet.start();
    }

    /**
     * Runs from onSuccess. It sets navigating first, then starts BagEndActivity and finishes this
     * screen, and only after that starts the fold. The fold and the follow-up animation therefore
     * run while this activity is finishing.
     */
    public final void openBagAndNavigate() {
        navigating = true;
        Intent intent = new Intent(this, BagEndActivity.class);

        // Passes gender, level and the wish text under ext_data_1 to ext_data_3. Here ext_data_3
        // is a string, unlike the FBag this screen received under the same key.
        intent.putExtra("ext_data_1", gender);
        intent.putExtra("ext_data_2", level);
        intent.putExtra("ext_data_3", wishTextView.getText().toString());
        startActivity(intent);
        finish();

        // When the 2000 ms fold ends, playBagOpenAnimation runs. Its end listener returns early,
        // because finish has already been called.
        foldingLayout.setDuration(2000);
        foldingLayout.setOnFoldListener(new FoldingLayout.OnFoldListener() {
            @Override
            public void onFoldFinished(int paramInt, View paramFoldingLayout, int paramInt2) {
                playBagOpenAnimation();
            }
        });
        foldingLayout.fold();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, with this activity passed as the callback for the payment
        // outcome.
        PayHelper.handlePayResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onClick(View v) {
        int mId = v.getId();
        // Ignored once navigating, so the toolbar back button cannot interrupt the hand-off to the
        // next screen.
        if (R.id.toolbar_left_btn == mId) {//返回上级页面
            if(!navigating)
                finish();
        } else if (R.id.toolbar_right_btn == mId) {
            EventUtils.onEvent("许愿福袋_提交福袋：v1024_fudai_tijao");
            submitBag();
        } else if (R.id.textview_buy_bag == mId) {
            // Tapping the wish text opens the full-screen editor instead of editing in place.
            showWriteDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caltetor_activity_bag_deal);
        // initData must come before initView, which reads gender and level to choose the picture
        // and the second-name field.
        initData();
        initView();

    }

    @Override
    public void onFail() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Only the back key's down event is swallowed, and only while navigating. All other keys,
        // and back when not navigating, get the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode
                && KeyEvent.ACTION_DOWN == event.getAction()) {
            if (navigating) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSuccess(String s, String s1) {
        openBagAndNavigate();
    }

    //检查对应的数据
    public final void submitBag() {
        //判断条件是否够用 如果填写的不完整需要提示
        if (TextUtils.isEmpty(firstNameEdit.getText()) || TextUtils.isEmpty(wishTextView.getText())
                || (secondNameRequired == 1 && TextUtils.isEmpty(secondNameEdit.getText()))) {
            Toast.makeText(this, "请填写完整的信息", Toast.LENGTH_SHORT).show();
        } else {
            //成功的话提交当前的支付页
            startPayment();
        }
    }

    public final void showWriteDialog() {
        // Opens a full-screen editor for the wish. Confirming copies its text into wishTextView;
        // the back button, touching outside or cancelling leaves it unchanged.
        final Dialog dialog = new Dialog(this, R.style.FbDialogFullscreen);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.caltetor_dialog_write, null);
        final EditText messageEdit = (EditText) view.findViewById(R.id.tv_message);
        if (!wishTextView.getText().equals(R.string.CalteTor_bag_write)) {
            messageEdit.setText(wishTextView.getText());
        }

        // 标题栏
        TextView title = (TextView) view.findViewById(R.id.toolbar_title);
        title.setText(R.string.CalteTor_write_message);

        TextView right = (TextView) view.findViewById(R.id.toolbar_right_btn);
        View left = view.findViewById(R.id.toolbar_left_btn);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        right.setText(R.string.CalteTor_bag_ok);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the text submitBag checks and startPayment sends as wish_content.
                wishTextView.setText(messageEdit.getText());
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Display defaultDisplay = getWindowManager().getDefaultDisplay();

        // Sizes the dialog window to the full display width and height before it is shown.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = defaultDisplay.getWidth();
        layoutParams.height = defaultDisplay.getHeight();

        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }
}
