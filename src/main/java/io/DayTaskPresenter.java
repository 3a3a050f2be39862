/*
 * Presenter contract for the daily task screen: login check, data refresh, task reward by id, and
 * registering and unregistering a user-change receiver.
 */
package io;

import android.content.BroadcastReceiver;
import android.content.Context;

import mvp.BasePresenter;

public interface DayTaskPresenter extends BasePresenter {
    boolean checkLoginStatus();
    void refreshDBData();
    void checkUserInfoFinish();
    void obtainTaskAward(int id);
    void registerUserChange(Context context, BroadcastReceiver mReceiver);

    @Override
    void start();

    void unRegisterUserChange(Context context, BroadcastReceiver mReceiver);
}
