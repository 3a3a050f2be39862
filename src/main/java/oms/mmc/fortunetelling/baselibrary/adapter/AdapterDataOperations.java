package oms.mmc.fortunetelling.baselibrary.adapter;

import java.util.List;

/**
 * Contract for reading and changing an adapter's items by position, by element or at either end,
 * including removal of several positions at once.
 */
public interface AdapterDataOperations<T> {
    void insertFirst(T data);

    void insertLast(T data);

    void insertData(int position, List<T> data);

    void insertData(int position, T data);

    void removeFirst();

    void removeLast();

    void removeData(T t);

    void removeData(int position);

    void removeData(int[] positions);

    T getItem(int position);
}
