/*
 * Runs the like request on the IO side through the presenter, updates the item when the server
 * returns data, and reports to the view with the same position.
 */
package oms.mmc.app.chat_room.presenter

import oms.mmc.app.chat_room.bean.TrendsItem

/**
 * 对动态点赞或取消点赞，并更新本地的点赞状态和数量
 */
class MasterDescPresenterRequestMakeGood(private val trendsItem: TrendsItem, val presenter : MasterDescPresenter, private val position:Int) {

    suspend operator fun invoke() {
        // This is the requested new state, the inverse of the current flag.
        val isLike = trendsItem.is_like.not()
        val bean = presenter.doIOAsyncAndAwait { MasterDescPresenterRequestMakeGoodBean(isLike,trendsItem).invoke() }
        //这边将点赞切换了，但是需要将当前动态的like的数值进行切换
        if (bean.bean?.data!=null){
                // The flag is taken from the server's reply, where 1 means liked.
                trendsItem.is_like = bean.bean?.data?.like==1
                // The count is stored as text and a null count counts as 0, so "5" becomes "6"
                // after a like.
                var like = trendsItem.like?.toInt()?:0
                if (trendsItem.is_like){
                    like+=1
                }else{
                    like-=1
                }
                trendsItem.like = like.toString()
                presenter.mView?.makeGoodSuccess(trendsItem,position,true)
        }else{
            presenter.mView?.makeGoodSuccess(trendsItem,position,false)
        }
        return
    }

}
