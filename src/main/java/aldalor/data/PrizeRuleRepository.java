/*
 * Keeps a fixed mapping from wish id and level to a prize rule id in a local table. initTable
 * fills the table with hard-coded rows the first time it runs, and getElveVexPrizeruleId looks up
 * a single id from those rows.
 */
package aldalor.data;

import java.util.ArrayList;
import java.util.List;

import app.elvevex.DaoManager;
import entity.PrizeRuleEntity;
import contract.PrizeRuleContract;
import oms.mmc.wishtree.gen.WishTreePrizeruleIdEntityDao;

public class PrizeRuleRepository implements PrizeRuleContract {

	private final DaoManager daoManager = DaoManager.getInstance();
	/**
	 * Fetched once when the singleton is built and used by every method.
	 */
	private WishTreePrizeruleIdEntityDao prizeRuleDao = daoManager.getDaoSession().getAldaLorPrizeruleIdEntityDao();

	private PrizeRuleRepository() {

	}

	private static class PrizeRuleRepositoryHolder {
		private static final PrizeRuleRepository INSTANCE = new PrizeRuleRepository();
	}

	public static PrizeRuleRepository getInstance() {
		return PrizeRuleRepositoryHolder.INSTANCE;
	}

	@Override
	public String getElveVexPrizeruleId(String wishId, String level) {
		// Returns the first matching rule id, or null when no row exists for that wish id and
		// level.
		List<PrizeRuleEntity> list = prizeRuleDao.queryBuilder().where(WishTreePrizeruleIdEntityDao.Properties.WishId.eq(wishId), WishTreePrizeruleIdEntityDao.Properties.Level.eq(level)).limit(1).list();

		if (list != null && list.size() > 0) {
			return list.get(0).getPrizeruleId();
		}

		return null;
	}

	@Override
	public void initTable() {
		// Rows are seeded only into an empty table. Once any row exists, later calls leave the
		// stored rows untouched, so edits to the list below do not reach a table that was already
		// seeded.
		if (tableHasData()) {
			return;
		}

		ArrayList<PrizeRuleEntity> list = new ArrayList<>();

		// Wish ids 1 to 12 each get one row for level 1 and one for level 2, which is 24 rows in
		// all.
		list.add(createPrizeRule("1", 1, "0709001"));
		list.add(createPrizeRule("1", 2, "0709002"));

		list.add(createPrizeRule("2", 1, "0709003"));
		list.add(createPrizeRule("2", 2, "0709004"));

		list.add(createPrizeRule("3", 1, "0709005"));
		list.add(createPrizeRule("3", 2, "0709006"));

		list.add(createPrizeRule("4", 1, "0709007"));
		list.add(createPrizeRule("4", 2, "0709008"));

		list.add(createPrizeRule("5", 1, "0709009"));
		list.add(createPrizeRule("5", 2, "0709010"));

		list.add(createPrizeRule("6", 1, "0709011"));
		list.add(createPrizeRule("6", 2, "0709012"));

		list.add(createPrizeRule("7", 1, "0709013"));
		list.add(createPrizeRule("7", 2, "0709014"));

		list.add(createPrizeRule("8", 1, "0709015"));
		list.add(createPrizeRule("8", 2, "0709016"));

		list.add(createPrizeRule("9", 1, "0709017"));
		list.add(createPrizeRule("9", 2, "0709018"));

		list.add(createPrizeRule("10", 1, "0709019"));
		list.add(createPrizeRule("10", 2, "0709020"));

		list.add(createPrizeRule("11", 1, "0709021"));
		list.add(createPrizeRule("11", 2, "0709022"));

		list.add(createPrizeRule("12", 1, "0709023"));
		list.add(createPrizeRule("12", 2, "0709024"));

		// Wish ids 13 to 15 get only a level-2 row, bringing the total to 27. A level-1 lookup for
		// these ids therefore returns null.
		list.add(createPrizeRule("13", 2, "0709031"));
		list.add(createPrizeRule("14", 2, "0709032"));
		list.add(createPrizeRule("15", 2, "0709033"));

		prizeRuleDao.insertInTx(list);
	}

	@Override
	public boolean tableHasData() {
		return prizeRuleDao.count() > 0;
	}

	/**
	 * Stamps each row with the current time. Level is stored as an int, while wish id and rule id
	 * are strings.
	 */
	private PrizeRuleEntity createPrizeRule(String wishId, int level, String prizeruleId) {
		PrizeRuleEntity entity = new PrizeRuleEntity();
		entity.setCreateDate(System.currentTimeMillis());
		entity.setWishId(wishId);
		entity.setLevel(level);
		entity.setPrizeruleId(prizeruleId);
		return entity;
	}
}
