package listeners;

import data.LoadedData;

/**
 * Delivers loaded data together with an int type chosen by the caller.
 */
public interface LoadDataListener {
    public void onLoadData(LoadedData loadedData,int type);
}
