package oms.mmc.push.lock.convert;

import java.io.Serializable;

import oms.mmc.push.lock.entity.IScreenLockEntity;
import oms.mmc.push.lock.model.base.IScreenLockDataBaseModel;

/**
 *  数据库特征转换抽象类
 */
public abstract class BaseDataBaseConverter<E extends IScreenLockEntity, M extends IScreenLockDataBaseModel>
        implements Serializable {

    /**
     * 映射Model->Entity
     *
     * @param dbModel {@link IScreenLockDataBaseModel}
     * @return {@link IScreenLockEntity}
     */
    public abstract E mapping(M dbModel);

    /**
     * 转化Entity->Model
     *
     * @param dbEntity {@link IScreenLockEntity}
     * @return {@link IScreenLockDataBaseModel}
     */
    public abstract M convert(E dbEntity);

    /**
     * new Entity 实例
     *
     * @return {@link IScreenLockEntity}
     */
    public abstract E newEntityInstance();

    /**
     * new Model 实例
     *
     * @return {@link IScreenLockDataBaseModel}
     */
    public abstract M newModelInstance();
}
