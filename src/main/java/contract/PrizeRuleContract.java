/*
 * Prize rule ids looked up by wish id and level, read from a local table.
 */
package contract;

public interface PrizeRuleContract {

    String getElveVexPrizeruleId(String wishId, String level);

    void initTable();

    boolean tableHasData();
}
