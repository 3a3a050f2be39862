/*
 * A marker type with no methods; implementing it makes each bean Java-serializable.
 */
package oms.mmc.aldalor.bean;

import java.io.Serializable;

public interface BaseAldaLorData extends Serializable {
}
