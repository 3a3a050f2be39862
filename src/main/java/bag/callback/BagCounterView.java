/*
 * Callbacks a counter display implements to show a guide step and to set or raise several scores
 * and counts.
 */
package bag.callback;

public interface BagCounterView {
    void guideUser(int step);

    void setFuDeZhi(int score);

    void addFuDeZhi(int score);

    void setObtainNumber(int number);

    void addObtainNumer();

    void addQiFuNumber(int number);

    void addHaiYuanNumber(int number);
}
