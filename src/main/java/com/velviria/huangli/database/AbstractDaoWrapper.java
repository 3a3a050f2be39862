/*
 * Wraps a greenDAO AbstractDao so that every write call (insert, update, delete and their batch
 * forms) catches any exception and prints its stack trace only when Logger.Debug is set. The two
 * single-row inserts return -1 instead of a row id when they fail. The query methods and
 * getQueryBuilder pass straight through, so their exceptions still reach the caller. Subclasses
 * hand in the DAO through the constructor, and each method reads the field at call time.
 */
package com.velviria.huangli.database;

import java.util.List;

import almanac.Logger;

import dbhelper.DaoHelper;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.QueryBuilder;

public abstract class AbstractDaoWrapper<T, K> implements DaoHelper<T, K> {

	/**
	 * Public and not final, so code outside can replace the DAO after construction; a null here
	 * makes every write a silent no-op outside debug builds.
	 */
	public AbstractDao<T, K> dao;
	
	public AbstractDaoWrapper(AbstractDao<T, K> dao) {
		this.dao = dao;
	}

	@Override
	public void delete(T t) {
		try {
			dao.delete(t);
		} catch (Exception e) {
			if (Logger.Debug) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void deleteAll() {
		try {
			dao.deleteAll();
		} catch (Exception e) {
			if (Logger.Debug) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void deleteByKey(K k) {
		try {
			dao.deleteByKey(k);
		} catch (Exception e) {
			if (Logger.Debug) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void deleteInTx(Iterable<T> iterable) {
		try {
			dao.deleteInTx(iterable);
		} catch (Exception e) {
			if (Logger.Debug) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public QueryBuilder<T> getQueryBuilder() {
		// greenDAO builds a fresh QueryBuilder on each call, so conditions added by one caller do
		// not leak into another.
		return dao.queryBuilder();
	}

	@Override
	public long insert(T t) {
		try {
			return dao.insert(t);
		} catch (Exception e) {
			if (Logger.Debug) {
				e.printStackTrace();
			}
			// -1 stands for failure; callers that need to know the insert worked must check for
			// it.
			return -1;
		}
	}

	@Override
	public void insertInTx(Iterable<T> iterable) {
		try {
			dao.insertInTx(iterable);
		} catch (Exception e) {
			if (Logger.Debug) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public long insertOrReplace(T t) {
		try {
			return dao.insertOrReplace(t);
		} catch (Exception e) {
			if (Logger.Debug) {
				e.printStackTrace();
			}
			return -1;
		}
	}

	@Override
	public void insertOrReplaceInTx(Iterable<T> iterable) {
		try {
			dao.insertOrReplaceInTx(iterable);
		} catch (Exception e) {
			if (Logger.Debug) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public List<T> query(QueryBuilder<T> queryBuilder) {
		// Runs the builder as given, so it may belong to any DAO of type T, not only this
		// wrapper's.
		return queryBuilder.list();
	}

	@Override
	public List<T> queryAll() {
		return dao.loadAll();
	}

	@Override
	public T queryById(K k) {
		return dao.load(k);
	}

	@Override
	public void update(T t) {
		try {
			dao.update(t);
		} catch (Exception e) {
			if (Logger.Debug) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void updateInTx(Iterable<T> iterable) {
		try {
			dao.updateInTx(iterable);
		} catch (Exception e) {
			if (Logger.Debug) {
				e.printStackTrace();
			}
		}
	}

}
