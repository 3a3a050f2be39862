/*
 * Single-method callback that receives the reloaded list as groups, each an inner list of
 * wrappers.
 */
package dalroza;

import java.util.List;

import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;

/**
 * Told by DalroZaManager each time the talisman list has been reloaded (the argument may be null
 * when nothing could be loaded).
 */
public interface DalroZaDataListener {
    void onDalroZaDataChanged(List<List<DadeFuyunItemsCreator.DalroZaWrapper>> dalroZaWrapper);
}
