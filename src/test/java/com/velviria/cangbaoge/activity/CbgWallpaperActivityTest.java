package com.velviria.cangbaoge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import oms.mmc.app.MMCApplication;

/**
 * A treasure's wallpaper (愿主壁纸): it shows the wish owner's name and birthday over the
 * treasure's picture; a tap on the picture closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MMCApplication.class)
public class CbgWallpaperActivityTest {

    @Test
    public void wallpaperShowsTheWishOwnerAndClosesOnTap() {
        ShengPinBaseInfo goods = new ShengPinBaseInfo();
        goods.setGoods_distinct_pic("http://127.0.0.1/_standin/img/goods.png");
        ShengPin mine = new ShengPin();
        mine.setWish_name("张三");
        mine.setWish_birthday_str("1990-01-01");
        mine.setUser_goods_status("using");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CbgWallpaperActivity.class)
                .putExtra("shengpinbaseinfo", goods).putExtra("shengpin", mine);
        CbgWallpaperActivity wallpaper = Robolectric.buildActivity(CbgWallpaperActivity.class, intent).setup().get();

        assertEquals("愿主：张三", ((TextView) wallpaper.findViewById(R.id.wallper_user_wish_name_tv)).getText().toString());
        assertEquals("1990-01-01", ((TextView) wallpaper.findViewById(R.id.wallper_user_wish_birthday_tv)).getText().toString());
        assertEquals(View.VISIBLE, wallpaper.findViewById(R.id.cbg_wall_save).getVisibility());
        wallpaper.findViewById(R.id.cbg_wall_spview).performClick();
        assertTrue(wallpaper.isFinishing());
    }
}
