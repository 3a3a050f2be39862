/*
 * Reads a ShengPin and an update flag from the intent extras before the views are built. It then
 * passes both to a WishFragment placed in cbgWishContainer. No presenter is used, and back presses
 * go to that fragment.
 */
package com.velviria.cangbaoge.writewish;

import android.os.Bundle;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;

import base.mvp.BaseActivity;
import base.mvp.BasePresenter;
import fragments.FragmentUtils;
import wish.WishFragment;

/**
 * 来祈愿页面
 */

public class CbgWishActivity extends BaseActivity {

    public WishFragment wishFragment;

    public boolean isUpdate;

    public ShengPin shengPin;

    @Override
    public void initDataBeforeInitView() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, shengPin stays null and isUpdate false, and both still reach
        // newInstance.
        if(bundle != null) {
            // Throws ClassCastException if the "shengpin" extra holds another Serializable type.
            shengPin = (ShengPin) bundle.getSerializable("shengpin");
            isUpdate = bundle.getBoolean("isupdate");
        }

    }

    @Override
    public void initView() {
        wishFragment = WishFragment.newInstance(shengPin, isUpdate);
        FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), wishFragment, R.id.cbgWishContainer);

    }

    @Override
    public int setupContentView() {
        return R.layout.cbg_wish_container;
    }

    @Override
    public BasePresenter setupPresenter() {
        return null;
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never finishes the activity here, and does
        // nothing if no fragment exists.
        if(wishFragment != null) {
            wishFragment.onBackPressed();
        }
    }
}
