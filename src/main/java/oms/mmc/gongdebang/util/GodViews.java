/*
 * Looks the god up by id in the altar database and fills the given image and text views. The image
 * is loaded from the god's URL through ImageDisplayHelper. An unknown id gets the qifu_qingxian
 * drawable and an empty name instead.
 */
package oms.mmc.gongdebang.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

/**
 * Shows a god of the altar database: its picture and its name.
 */
public class GodViews {

    public static void setGodImgAndName(Context context, ImageView godImage, TextView nameText, int godId) {
        // The result is used without a null check, so this query must return an object even for
        // unknown ids.
        God god = QifuDaoUtil.queryGodById(godId);
        // An unknown god comes back with id 0 and no name or picture.
        if (god.getId() == null || god.getId() == 0) {
            godImage.setImageResource(R.drawable.qifu_qingxian);
            nameText.setText("");
            return;
        }
        // The helper also receives qifu_qingxian, the same drawable that the unknown-god case
        // uses.
        ImageDisplayHelper.getInstance().displayImage(context, god.getUrl(), godImage, R.drawable.qifu_qingxian);
        nameText.setText(god.getName());
    }
}
