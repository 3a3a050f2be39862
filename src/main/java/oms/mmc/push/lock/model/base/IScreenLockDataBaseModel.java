package oms.mmc.push.lock.model.base;

import java.io.Serializable;

/**
 *  推送锁屏数据模型顶层接口
 */
public interface IScreenLockDataBaseModel extends Serializable {
}
