/*
 * Keeps a static registry of dialog-check chains keyed by string. Each chain is a Builder that
 * links DialogCheck nodes in the order they were added. createDialogCheck replaces a whole chain
 * and runs its first node at once, while addDialogCheck grows a chain node by node.
 * continueCheckShow later resumes from whichever node holds the header mark, and clearDialogCheck
 * empties a chain but keeps its Builder. The registry lives in the companion object, so every
 * subclass and instance sees the same chains.
 */
package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity

/**
 *  @desc 弹窗依赖处理
 *  1.请注意事件分发,避免弹窗未消失前,检测的时机,进而造成弹窗未消失,而导致后续的弹窗无法展示
 *  2.请注意循环依赖的问题
 */
abstract class BaseMultiDialogManager {

    companion object {

        
        /**
         * Entries are only added or replaced, never removed, so a key keeps its Builder once one
         * has been stored.
         */
        private val builders: HashMap<String, Builder> = HashMap()
        internal const val TAG = "fast"

        /**
         * @param isHeaderCheck 传递给Builder.addDialogCheck
         * @param key 弹窗检测分组的key
         */
        @JvmStatic
        fun addDialogCheck(dialog: DialogCheck?, isHeaderCheck: Boolean = false, key: String = TAG): Builder {
            var builder = builders[key]
            if (builder == null) {
                builder = Builder()
                builders[key] = builder
            }
            if (dialog != null) {
                builder.addDialogCheck(dialog, isHeaderCheck)
            }
            return builder
        }

        @JvmStatic
        fun clearDialogCheck(key: String = TAG): Builder {
            // An unknown key gets a fresh empty Builder stored under it, so callers can add checks
            // to the returned Builder straight away.
            var builder = builders[key]
            if (builder == null) {
                builder = Builder()
                builders[key] = builder
            }

            // Only the list is emptied. The removed DialogCheck objects keep their nextCheck and
            // headerCheck fields, and any popup they show is not dismissed here.
            val dialogs = builder.list
            if (dialogs.size > 0) {
                dialogs.clear()
            }

            return builder
        }

        @JvmStatic
        fun createDialogCheck(activity: FragmentActivity?, key: String = TAG, build: () -> Builder) {
            // The Builder from the lambda overwrites anything stored under the key, including
            // checks added earlier through addDialogCheck.
            val builder = build.invoke()
            builders[key] = builder
            // Only the first node is started; later nodes run through nextCheck when that popup is
            // dismissed or creates nothing. An empty list does nothing.
            builder.list.firstOrNull()?.run {
                beforeCheckShow(activity)
            }
        }

        /**
         * 分发弹窗事件,继续所有弹窗的依次检测【当多弹窗依赖时,前一个弹窗Dismiss或未工作时,触发检测】
         *
         * PS:根据业务调用此方法
         */
        @JvmStatic
        fun continueCheckShow(activity: FragmentActivity?, key: String = TAG) {
            // Walks nextCheck from the first listed node to the first one whose headerCheck is
            // set, and re-runs its check. An unknown key, an empty list or a chain without a
            // header does nothing. If that popup is already showing, beforeCheckShow returns
            // without effect.
            builders[key]?.list?.firstOrNull()?.searchHeaderCheck()?.beforeCheckShow(activity)
        }

    }

    /**
     * 依赖关系构造器
     */
    class Builder {
        private val dialogs = mutableListOf<DialogCheck>()

        /**
         * 获取检测弹窗列表
         */
        val list: MutableList<DialogCheck>
            get() = dialogs

        /**
         * 完成构造,返回带有依赖关系的检测列表
         */
        fun build(): Builder {
            return this
        }

        /**
         * 添加检测弹窗
         * @param isHeaderCheck 为true时,弹窗处理后从列表中移除
         */
        fun addDialogCheck(dialog: DialogCheck, isHeaderCheck: Boolean = false): Builder {
            // The first node marks itself as header, and each later node becomes nextCheck of the
            // current tail, so list order is show order: adding A, B, C gives A(header)→B→C.
            if (dialogs.size == 0) {
                dialog.isHeaderCheck()
            } else {
                dialogs.lastOrNull()?.nextCheck = dialog
            }
            if (isHeaderCheck) {
                // Fires from showNextCheck once this node is dismissed or skipped. Removing it
                // makes the next node, which now holds the header mark, first in the list for
                // continueCheckShow.
                dialog.handleNextCallback = { list.remove(dialog) }
            }
            dialogs.add(dialog)
            return this
        }
    }
}
