/*
 * Implements Starter by wrapping the stored Source in a new SettingPage on each start call and
 * passing the integer straight through to it.
 */
package launch;

import com.yanzhenjie.permission.runtime.setting.SettingPage;
import com.yanzhenjie.permission.source.Source;

public class Launcher implements Starter {
    public Source delegate;

    public Launcher(Source delegate) {
        this.delegate = delegate;
    }

    @Override
    public void start(int delayMs) {
        new SettingPage(delegate).start(delayMs);
    }
}
