/*
 * Callback interface with three no-argument notifications: huaFuSuccess, endAnimation and
 * animationStart.
 */
package animation;

public interface HuaFuListener {

    public void huaFuSuccess();

    public void endAnimation();

    public void animationStart();

}
