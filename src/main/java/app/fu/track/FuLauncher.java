/*
 * Opens the fortune screens by building explicit Intents and passing the selection through
 * numbered extras such as ext_data, ext_data_1 and ext_data_2. When the Context is an Activity,
 * FyDalroZaActivity is started with startActivityForResult and request code 50. From any other
 * Context it is started with startActivity and FLAG_ACTIVITY_NEW_TASK, which Android requires when
 * starting an activity from outside an Activity. A unique id is turned into a type and index
 * either by DalroZaDataUtils or by the range table in launchDalroZaWithFree. Most methods catch
 * any exception from starting the activity and only log its message, so a failed launch is silent
 * to the caller.
 */
package app.fu.track;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import almanac.AlmanacTextProvider;
import almanac.Logger;

import oms.mmc.fortune.FyDalroZaActivity;
import oms.mmc.fortune.HomeActivity;
import oms.mmc.fu.huafuhuanyuan.HuaFuHuanYuanActivity;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.mylingfu.MyDalroZaActivity;

/**
 * 灵符启动者
 */
public class FuLauncher implements AlmanacTextProvider
{
    /** 获得Intent */
    public static Intent createIntent(Context context, Class<?> cls)
    {
        // Builds an explicit Intent that names the target class; every launch method here builds
        // its Intent through this.
        return new Intent(context, cls);
    }

    /**
     * 启动 HuaFuHuanYuanActivity
     *
     * @param context Context
     * @param type 灵符大类
     * @param id 灵符索引
     */
    public static void launchHuaFu(Context context, int type, int id, String fuId)
    {
        Intent it = createIntent(context, HuaFuHuanYuanActivity.class);
        // The fu id travels as a String in ext_data_2, whereas the FyDalroZaActivity launches put
        // an int there.
        it.putExtra("ext_data", type);
        it.putExtra("ext_data_1", id);
        it.putExtra("ext_data_2", fuId);

        try
        {
            // From an Activity the new screen joins the current task; any other Context needs
            // FLAG_ACTIVITY_NEW_TASK, which Android requires for starting an activity from outside
            // an Activity.
            if (!(context instanceof Activity))
            {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(it);
        }
        catch (Exception e)
        {
            Logger.e(e.getMessage());
        }
    }

    /**
     * 启动 HuaFuHuanYuanActivity 并等待结果
     *
     * @param activity activity
     * @param type 灵符大类
     * @param id 灵符索引
     */
    public static void launchHuaFuForResult(Activity activity, int type, int id, String fuId)
    {
        Intent it = createIntent(activity, HuaFuHuanYuanActivity.class);
        it.putExtra("ext_data", type);
        it.putExtra("ext_data_1", id);
        it.putExtra("ext_data_2", fuId);

        // The result arrives in the activity's onActivityResult with request code 333. Unlike
        // launchHuaFu there is no try block, so a failure to start propagates to the caller.
        activity.startActivityForResult(it, 333);
    }

    /**
     * 根据灵符唯一ID加载灵符，无法识别时打开灵符选择
     *
     * @param context Context
     * @param uniqueId 灵符唯一ID
     */
    public static void launchDalroZa(Context context, int uniqueId)
    {
        DalroZa dalroZa = DalroZaDataUtils.convertFuUniqueIdToFuTypeAndId(uniqueId);
        // There are three outcomes: an unknown id opens the choice screen at position 1, a type
        // from 1 to 9 opens that fu, and any other type opens the choice screen at position 5. For
        // example, a converted type of 12 leads to launchDalroZaChoice(context, 5).
        if (dalroZa == null)
        {
            launchDalroZaChoice(context);
        }
        else if (dalroZa.getType() >= 1 && dalroZa.getType() <= 9)
        {
            launchDalroZa(context, dalroZa.getType(), dalroZa.getId());
        }
        else
        {
            launchDalroZaChoice(context, 5);
        }

    }

    /**
     * 加载灵符
     *
     * @param context Context
     * @param type 灵符类型
     * @param id 灵符索引
     */
    public static void launchDalroZa(Context context, int type, int id)
    {
        launchDalroZa(context, type, id, 0, 0);
    }

    /**
     * 加载灵符
     *
     * @param context Context
     * @param type 灵符类型
     * @param id 灵符索引
     */
    public static void launchDalroZa(Context context, int type, int id, int poo, int flag)
    {
        // ext_data, ext_data_1 and ext_data_2 carry type, id and the extra value; ext_flag 1 is
        // used by launchDalroZaWithQing and 0 by plain launches.
        Intent it = createIntent(context, FyDalroZaActivity.class);
        it.putExtra("ext_data", type);
        it.putExtra("ext_data_1", id);
        it.putExtra("ext_data_2", poo);
        it.putExtra("ext_flag", flag);

        try
        {
            // Request code 50 lets the calling Activity receive the result; a non-Activity Context
            // cannot receive results, so it just starts the screen in a new task.
            if (context instanceof Activity)
            {
                ((Activity) context).startActivityForResult(it, 50);
            }
            else
            {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
            }
        }
        catch (Exception e)
        {
            Logger.e(e.getMessage());
        }
    }

    /**
     * 加载灵符
     *
     * @param context Context
     * @param type 灵符类型
     * @param id 灵符ID
     */
    public static void launchDalroZaAndHome(Context context, int type, int id)
    {
        Intent it = createIntent(context, HomeActivity.class);
        it.putExtra("ext_data", type);
        it.putExtra("ext_data_1", id);
        it.putExtra("ext_data_2", 0);
        it.putExtra("ext_flag", 0);

        try
        {
            // From an Activity only the home screen starts. From any other Context the home screen
            // starts first in a new task and FyDalroZaActivity is launched after it. If starting
            // fails, the fu screen is still launched on its own.
            if (context instanceof Activity)
            {
                ((Activity) context).startActivity(it);
            }
            else
            {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
                launchDalroZa(context, type, id);
            }
        }
        catch (Exception e)
        {
            Logger.e(e.getMessage());
            launchDalroZa(context, type, id);
        }
    }

    /**
     * 加载灵符选择
     *
     * @param context Context
     */
    public static void launchDalroZaChoice(Context context)
    {
        launchDalroZaChoice(context, 1);
    }

    /**
     * 加载灵符选择
     *
     * @param context Context
     * @param position 选中项
     */
    public static void launchDalroZaChoice(Context context, int position)
    {
        // A suitPos of -1 is passed as ext_data_1 when no sub-item is selected.
        launchDalroZaChoice(context, position, -1);
    }

    /**
     * 加载灵符选择
     *
     * @param context Context
     * @param position 选中项
     * @param suitPos 选中子项
     */
    public static void launchDalroZaChoice(Context context, int position, int suitPos)
    {
        Intent it = createIntent(context, HomeActivity.class);
        it.putExtra("ext_data", position);
        it.putExtra("ext_data_1", suitPos);
        // The flag is added even when the Context is an Activity, unlike in the other launchers.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try
        {
            context.startActivity(it);
        }
        catch (Exception e)
        {
            Logger.e(e.getMessage());
        }
    }

    /**
     * 启动目标灵符
     *
     * @param context Context
     * @param uniqueId 灵符位置
     * @param flag 请福招福
     * @param title 标题
     * @param birthday 生辰
     */
    public static void launchDalroZaWithFree(Context context, int uniqueId, int flag, String title, long birthday, String now)
    {
        DalroZa dalroza = new DalroZa();
        // The ranges do not overlap, so at most one branch sets the type, and the id is the offset
        // from the start of its range. For example, 13 gives type 2 and id 2, 45 gives type 9 and
        // id 5, and 62 gives type 7 and id 4. In the final call the flag argument goes in the qing
        // position, so it lands in ext_data_6 while ext_flag is 0. The birthday and now arguments
        // become ext_data_8 and ext_data_9.
        if (uniqueId >= 1 && uniqueId <= 10)
        {
            dalroza.setType(1);
            dalroza.setId(uniqueId - 1);
        }
        if (uniqueId >= 11 && uniqueId <= 17)
        {
            dalroza.setType(2);
            dalroza.setId(uniqueId - 11);
        }
        if (uniqueId >= 18 && uniqueId <= 20)
        {
            dalroza.setType(3);
            dalroza.setId(uniqueId - 18);
        }
        if (uniqueId >= 21 && uniqueId <= 26)
        {
            dalroza.setType(4);
            dalroza.setId(uniqueId - 21);
        }
        if (uniqueId >= 27 && uniqueId <= 34)
        {
            dalroza.setType(5);
            dalroza.setId(uniqueId - 27);
        }
        if (uniqueId >= 35 && uniqueId <= 36)
        {
            dalroza.setType(6);
            dalroza.setId(uniqueId - 35);
        }
        if (uniqueId == 37)
        {
            dalroza.setType(7);
            dalroza.setId(uniqueId - 37);
            return;
        }
        if (uniqueId >= 38 && uniqueId <= 39)
        {
            dalroza.setType(8);
            dalroza.setId(uniqueId - 38);
        }
        if (uniqueId >= 40 && uniqueId <= 51)
        {
            dalroza.setType(9);
            dalroza.setId(uniqueId - 40);
        }
        if (uniqueId >= 52 && uniqueId <= 53)
        {
            dalroza.setType(7);
            dalroza.setId(uniqueId - 51);
            return;
        }
        if (uniqueId >= 61 && uniqueId <= 66)
        {
            dalroza.setType(7);
            dalroza.setId(uniqueId - 58);
        }
        // Ids outside every range, such as 0, 54..60 or above 66, leave the DalroZa at its default
        // type and id and still launch with them.
        launchDalroZaWithFree(context, dalroza.getType(), dalroza.getId(), 0, 0, flag, title, birthday, now);
    }

    /**
     * 加载灵符请福
     *
     * @param context Context
     * @param type 灵符类型
     * @param id 灵符ID
     * @param qing 请福
     * @param title 标题
     * @param calendar 生辰日期
     */
    public static void launchDalroZaWithFree(Context context, int type, int id, int poo, int flag, int qing, String title,
            long calendar, String map)
    {
        Intent it = createIntent(context, FyDalroZaActivity.class);
        it.putExtra("ext_data", type);
        it.putExtra("ext_data_1", id);
        it.putExtra("ext_data_2", poo);
        it.putExtra("ext_flag", flag);
        // Extras ext_data_6 to ext_data_9 carry qing, the title, the birthday time as a long and
        // the map string, on top of the four extras used by the plain launch.
        it.putExtra("ext_data_6", qing);
        it.putExtra("ext_data_7", title);
        it.putExtra("ext_data_8", calendar);
        it.putExtra("ext_data_9", map);

        try
        {
            if (context instanceof Activity)
            {
                ((Activity) context).startActivityForResult(it, 50);
            }
            else
            {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
            }
        }
        catch (Exception e)
        {
            Logger.e(e.getMessage());
        }
    }

    /**
     * 加载灵符，ext_flag 为 1
     *
     * @param context Context
     * @param type 灵符类型
     * @param id 灵符索引
     */
    public static void launchDalroZaWithQing(Context context, int type, int id)
    {
        launchDalroZa(context, type, id, 0, 1);
    }

    /**
     * 我的灵符
     *
     * @param context Context
     */
    public static void launchMyDalroZa(Context context, boolean isComeFromDaDe)
    {
        Intent it = createIntent(context, MyDalroZaActivity.class);
        // Tells MyDalroZaActivity whether it was opened from the DaDe path; it is started without
        // a request code, so no result comes back.
        it.putExtra("isComeFromDaDe", isComeFromDaDe);
        try
        {
            if (!(context instanceof Activity))
            {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(it);
        }
        catch (Exception e)
        {
            Logger.e(e.getMessage());
        }
    }
}
