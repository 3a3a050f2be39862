/*
 * The online parameter defaults to "false", and only the exact string "true" turns this on.
 * JLibrary.InitEntry runs before DeviceIdsFetcher requests the ids, which then arrive as one
 * string in the callback.
 */
package miit;

import android.app.Application;

import com.bun.miitmdid.core.JLibrary;

import analytics.OnlineParamManager;

public class MiitInit {

    /**
     * 初始化方法，在线参数isOpenMiit为true时初始化并获取设备标识
     */
    public static void init(final Application application) {
        String miitStatus = OnlineParamManager.getInstance().getKey(application, "isOpenMiit", "false");
        if ("true".equals(miitStatus)){
            JLibrary.InitEntry(application);
            new DeviceIdsFetcher(new DeviceIdsFetcher.IdsCallback() {
                @Override
                public void OnIdsAvalid(String s) {
                    String msg = "移动安全联盟返回：" + s;
                }
            }).getDeviceIds(application);
        }
    }
}
