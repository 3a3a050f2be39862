/*
 * Declares the registry contract: register a class with its RecyclerDelegate, list providers and
 * registered classes, look up by class or index, and tear down with onDestroy.
 */
package provider;

import java.util.ArrayList;

import recycler.delegate.RecyclerDelegate;

public interface ProviderRegistry {

    ArrayList<RecyclerDelegate> getProviders();

    ArrayList<Class<?>> getContents();

    int indexOf(Class<?> clazz);

    RecyclerDelegate getProviderByIndex(int index);

    <T extends RecyclerDelegate> T getProviderByClass(Class<?> clazz);

    void register(Class<?> clazz, RecyclerDelegate delegate);

    void onDestroy();
}
