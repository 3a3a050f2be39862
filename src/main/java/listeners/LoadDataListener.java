/*
 * Single callback handed a RefreshLayout and an int type when loading data.
 */
package listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface LoadDataListener {
    public void onLoadData(RefreshLayout loadedData,int type);
}
