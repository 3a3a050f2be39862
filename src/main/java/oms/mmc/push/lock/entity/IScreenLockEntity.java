package oms.mmc.push.lock.entity;

import java.io.Serializable;

/**
 *  推送锁屏实体顶层接口
 */
public interface IScreenLockEntity extends Serializable {
}
