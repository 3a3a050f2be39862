package twolevel.callback;

import twolevel.LoadedData;

/**
 * Callback for when a two-level action happens with the loaded data.
 */
public interface TwoLevelListener {

    boolean onTwoLevel(LoadedData loadedData);
}
