/*
 * Opens CbgChoiceActivity under MMCApplication with storage permissions granted. It waits until
 * the home fragment has both adapters and at least one goods row, then checks the first-visit
 * guide dialog, the two goods types and the goods of the first type. StandInCalls.awaitAnswers
 * runs after each test so calls still pending are answered before the next test starts.
 */
package com.velviria.cangbaoge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.ui.CbgHomeFragment;

import oms.mmc.app.MMCApplication;
import oms.mmc.fortunetelling.baselibrary.Shown;
import login.StandInCalls;

/**
 * The treasure shop (藏宝阁): its choice screen loads the goods types and goods from the shop
 * backend into the local database and shows the types, the first one selected, with its goods
 * three to a row, under the first visit's guide. The shop runs in the app's MMCApplication (its screens ask for it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MMCApplication.class)
public class CbgChoiceActivityTest {

    /**
     * Lets the requests answer and the list's slide animations run: the screen is drawn each step
     * (a view animation advances when its view is drawn) while the clock moves on.
     */
    private static void waitFor(View screen, BooleanSupplier done) throws InterruptedException {
        // The bitmap is only a target to draw into; drawing the screen is what moves the view
        // animations on.
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // After 10 seconds the wait gives up without failing, so a timeout shows up as a later
        // assertion failure.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            screen.draw(canvas);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @After
    public void takeTheAnswers() throws Exception {
        StandInCalls.awaitAnswers();
    }

    @Test
    public void choiceScreenShowsTypesAndGoodsOfTheFirstType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage access is granted before the activity is built, so setup runs with it already
        // given.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        CbgChoiceActivity activity = Robolectric.buildActivity(CbgChoiceActivity.class).setup().get();
        CbgHomeFragment home = activity.homeFragment;
        // All three must hold: with either adapter missing or no goods row yet, the guide and list
        // checks below would run too early.
        waitFor(activity.getWindow().getDecorView(), () -> home.goodsTypeAdapter != null && home.goodsRv.getAdapter() != null
                && home.goodsAdapter.getItemCount() > 0);

        // A first visit opens the shop's guide over it, its button worded; the user closes it.
        Dialog guide = ShadowDialog.getLatestDialog();
        Shown.text(guide.getWindow().getDecorView(), "请先阅读完");
        Shown.tap(guide.findViewById(R.id.close));
        assertFalse(guide.isShowing());

        // Exactly two types are expected, and the first is selected without any tap.
        assertEquals(2, home.goodsTypeAdapter.getItemCount());
        Shown.text(home.goodsTypeRv, "桃花姻缘");
        Shown.text(home.goodsTypeRv, "金钱财运");
        assertTrue(home.goodsTypeAdapter.types.get(0).isSelected());
        // The two marriage goods fill one row of three (the third place is left empty).
        assertEquals(1, home.goodsAdapter.getItemCount());
        Shown.text(home.goodsRv, "和合符");
        Shown.text(home.goodsRv, "月老红线");
    }
}
