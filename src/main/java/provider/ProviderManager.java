/*
 * Static facade over a single shared ProviderPool. Every method forwards to that pool, so all
 * callers register and look up RecyclerDelegate instances, by class or by index, in one common
 * registry.
 */
package provider;

import java.util.ArrayList;

import recycler.delegate.RecyclerDelegate;

public class ProviderManager {

    /**
     * Public and not final, so assigning a new pool redirects every static method in this class.
     */
    public static ProviderPool pool = new ProviderPool();

    public static ArrayList<RecyclerDelegate> getProviders() {
        return pool.getProviders();
    }

    public static ProviderPool getPool() {
        return pool;
    }

    public static ArrayList<Class<?>> getContents() {
        return pool.getContents();
    }

    public static int indexOf(Class<?> clazz) {
        return pool.indexOf(clazz);
    }

    public static RecyclerDelegate getProviderByIndex(int index) {
        return pool.getProviderByIndex(index);
    }

    public static <T extends RecyclerDelegate> T getProviderByClass(Class<?> clazz) {
        return pool.getProviderByClass(clazz);
    }

    public static void register(Class<?> clazz, RecyclerDelegate delegate) {
        pool.register(clazz, delegate);
    }
}
