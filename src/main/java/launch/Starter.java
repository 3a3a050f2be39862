/*
 * Single-method contract taking one integer; Launcher implements it with a SettingPage.
 */
package launch;

public interface Starter {
    void start(int delayMs);
}
