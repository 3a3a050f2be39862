/*
 * Single callback that receives a RefreshLayout on the two-level event and returns a boolean.
 */
package twolevel.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface TwoLevelListener {

    boolean onTwoLevel(RefreshLayout loadedData);
}
