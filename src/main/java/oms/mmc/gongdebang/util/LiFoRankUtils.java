/*
 * Groups the persons by god id, then walks the faction's gods from the altar database, so each god
 * gives exactly one LiFoRank. Each god's person list is sorted by fude, highest first, and
 * serialized to JSON. The finished ranks are sorted by hearts, and ties are broken by the god's
 * sort value. Persons of gods outside the faction are dropped, since only faction gods are looked
 * up.
 */
package oms.mmc.gongdebang.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.gongdebang.bean.LiFoRank;
import oms.mmc.gongdebang.bean.LiFoRankPerson;

/**
 * Builds the deity ranking of one faction from the persons the server lists for each god: every god
 * of the faction gets a row, also the ones nobody has worshipped yet, with the sum of its
 * worshippers' fude as hearts, their number as count and the persons themselves as the users JSON.
 */
public class LiFoRankUtils {

    public static List<LiFoRank> generateLiFoRanksForUnPray(List<LiFoRankPerson> persons, int type) {
        // LinkedHashMap keeps each god's persons in input order, and Collections.sort is stable,
        // so persons with equal fude keep that order.
        Map<Integer, List<LiFoRankPerson>> byGod = new LinkedHashMap<>();
        if (persons != null) {
            for (LiFoRankPerson person : persons) {
                // Null persons and persons without a god id cannot be matched to a god, so they
                // are skipped.
                if (person == null || person.getGod_id() == null) {
                    continue;
                }
                List<LiFoRankPerson> list = byGod.get(person.getGod_id());
                if (list == null) {
                    list = new ArrayList<>();
                    byGod.put(person.getGod_id(), list);
                }
                list.add(person);
            }
        }

        Gson gson = new Gson();
        List<LiFoRank> ranks = new ArrayList<>();
        // A null or empty god list gives an empty ranking, even when persons were passed.
        List<God> gods = QifuDaoUtil.queryGodsByFaction(type);
        if (gods != null) {
            for (God god : gods) {
                List<LiFoRankPerson> list = byGod.get(god.getId());
                // A god nobody worshipped gets an empty list, so it has hearts 0, count 0 and
                // users "[]".
                if (list == null) {
                    list = new ArrayList<>();
                }
                Collections.sort(list, new Comparator<LiFoRankPerson>() {
                    @Override
                    public int compare(LiFoRankPerson o1, LiFoRankPerson o2) {
                        // The arguments are swapped to sort in descending order, and a null fude
                        // counts as 0.
                        return Integer.compare(fude(o2), fude(o1));
                    }
                });
                // Sums into a long so that many fude values cannot overflow; persons with fude 30
                // and null give hearts 30 and count 2.
                long hearts = 0;
                for (LiFoRankPerson person : list) {
                    hearts += fude(person);
                }
                ranks.add(new LiFoRank(god.getId(), god.getFaction(), god.getSort(), god.getName(), god.getUrl(),
                        god.getIntroduce(), god.getType(), 0, gson.toJson(list), (long) list.size(), hearts));
            }
        }

        Collections.sort(ranks, new Comparator<LiFoRank>() {
            @Override
            public int compare(LiFoRank o1, LiFoRank o2) {
                // Most hearts come first, so gods with 20 and 50 hearts come out 50, 20. Equal
                // hearts fall back to ascending sort, with a null sort counting as 0.
                int byHearts = Long.compare(o2.getHearts(), o1.getHearts());
                if (byHearts != 0) {
                    return byHearts;
                }
                int s1 = o1.getSort() == null ? 0 : o1.getSort();
                int s2 = o2.getSort() == null ? 0 : o2.getSort();
                return Integer.compare(s1, s2);
            }
        });
        return ranks;
    }

    private static int fude(LiFoRankPerson person) {
        return person.getFude() == null ? 0 : person.getFude();
    }
}
