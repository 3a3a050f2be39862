/*
 * contents and providers are parallel lists: the class at index i is served by the delegate at the
 * same index. register and onDestroy change both together to keep that pairing.
 */
package provider;

import java.util.ArrayList;

import recycler.delegate.RecyclerDelegate;

/**
 * The delegates of a multi-type list, one per item class, kept in registration order: the index
 * of an item class is the view type of its rows.
 */
public class ProviderPool implements ProviderRegistry {

    public final ArrayList<Class<?>> contents = new ArrayList<>();
    public final ArrayList<RecyclerDelegate> providers = new ArrayList<>();

    @Override
    public ArrayList<RecyclerDelegate> getProviders() {
        return providers;
    }

    @Override
    public ArrayList<Class<?>> getContents() {
        return contents;
    }

    /**
     * The view type of an item class: the index of the class itself, else of the first registered
     * super type; -1 when none is registered.
     */
    @Override
    public int indexOf(Class<?> clazz) {
        int index = contents.indexOf(clazz);
        if (index >= 0) {
            return index;
        }
        // Falls back to the first registered super type in list order. Example: with Object
        // registered before Foo, an unregistered subclass of Foo maps to Object's index.
        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i).isAssignableFrom(clazz)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public RecyclerDelegate getProviderByIndex(int index) {
        // An index of -1 from indexOf, or one past the end, throws IndexOutOfBoundsException from
        // ArrayList.
        return providers.get(index);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends RecyclerDelegate> T getProviderByClass(Class<?> clazz) {
        int index = indexOf(clazz);
        if (index < 0) {
            throw new IllegalArgumentException("No delegate registered for " + clazz.getName());
        }
        return (T) providers.get(index);
    }

    /**
     * Registering a class again replaces its delegate.
     */
    @Override
    public void register(Class<?> clazz, RecyclerDelegate delegate) {
        // The lookup matches the exact class only, so registering a subtype adds a new row rather
        // than replacing its parent's.
        int index = contents.indexOf(clazz);
        if (index >= 0) {
            providers.set(index, delegate);
        } else {
            contents.add(clazz);
            providers.add(delegate);
        }
    }

    @Override
    public void onDestroy() {
        // After clearing, every lookup returns -1 or throws until classes are registered again.
        contents.clear();
        providers.clear();
    }
}
