/*
 * Sets the presenter's BaZi dialog LiveData to 1 when either the launch activity or the launch
 * dialog finishes; with no view model, nothing changes.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import app.launch.LaunchManager

class LaunchFinishListener(
    private val superMainPresenter: SuperMainPresenter
) : LaunchManager.LaunchToolsCallback {
    override fun onLaunchActivityFinish(isNoShow: Boolean) {
        superMainPresenter.viewModel?.mIsShowBaZiDialogLiveData?.value = 1
    }

    override fun onLaunchDialogFinish(isGuideFinish: Boolean) {
        superMainPresenter.viewModel?.mIsShowBaZiDialogLiveData?.value = 1
    }
}
