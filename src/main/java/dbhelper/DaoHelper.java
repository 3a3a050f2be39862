/*
 * Declares the single and batch operations that a wrapper over one greenDAO table exposes. The
 * InTx variants act on many entities inside one transaction, insert returns the new row id, and
 * query runs a builder obtained from getQueryBuilder.
 */
package dbhelper;

import java.util.List;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * The operations a wrapper offers over one greenDAO table of entities T with keys K.
 */
public interface DaoHelper<T, K> {

    void delete(T t);

    void deleteAll();

    void deleteByKey(K k);

    void deleteInTx(Iterable<T> iterable);

    QueryBuilder<T> getQueryBuilder();

    long insert(T t);

    void insertInTx(Iterable<T> iterable);

    long insertOrReplace(T t);

    void insertOrReplaceInTx(Iterable<T> iterable);

    List<T> query(QueryBuilder<T> queryBuilder);

    List<T> queryAll();

    T queryById(K k);

    void update(T t);

    void updateInTx(Iterable<T> iterable);
}
