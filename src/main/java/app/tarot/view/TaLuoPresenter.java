/*
 * Abstract presenter for a TaLuoView: subclasses supply the week, day, day-sign and sign-status
 * requests, the alpha, looping alpha, bubble and card view animations, and music playback from a
 * resource id or path.
 */
package app.tarot.view;

import android.view.View;

import oms.mmc.fortunetelling.baselibrary.base.BasePresenter;

public abstract class TaLuoPresenter extends BasePresenter<TaLuoView> {

    public abstract void requestTaLuoWeekData();

    public abstract void requestTaLuoDayData();

    public abstract void requestTaLuoDaySign();

    public abstract void requestTaLuoDaySignStatus();

    public abstract void doAlphaAnimator(View view,boolean start);

    public abstract void doAlphaLoopAnimator(View view,float start,float end);

    public abstract void doBubbleAnimator(View view);

    public abstract void doCardAnimator(View view);

    public abstract void doMusic(int resId,String path);

}
