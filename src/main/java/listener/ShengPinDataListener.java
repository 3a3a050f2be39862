package listener;

/**
 * Told when the treasures (生品) stored in the local database have changed, so a screen showing
 * them reloads.
 */
public interface ShengPinDataListener {

    void onShengPinDataChanged();
}
