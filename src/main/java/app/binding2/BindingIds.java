/*
 * Declares int constants numbered 0 to 92 with no gaps, one value per name, so every value is
 * unique within the class. _all takes 0 and the other names follow from 1 in sorted name order.
 * Inserting a name anywhere but the end therefore shifts the number of every name after it.
 * Nothing here reads or checks the values; they are compile-time constants that other code refers
 * to by name.
 */
package app.binding2;

public class BindingIds {
    /**
     * _all is the only value below 1, so it never collides with a named entry.
     */
    public static final int _all = 0;

    public static final int adapter = 1;

    public static final int badAdapter = 2;

    public static final int badList = 3;

    public static final int bean = 4;

    public static final int btnText = 5;

    public static final int bzAdapter = 6;

    public static final int cHolder = 7;

    public static final int canClick = 8;

    public static final int cardAdapter = 9;

    public static final int centerAdapter = 10;

    public static final int centerList = 11;

    public static final int checkAdapter = 12;

    public static final int content = 13;

    public static final int dateAdapter = 14;

    public static final int detailAdapter = 15;

    public static final int dyAdapter = 16;

    public static final int dyList = 17;

    /**
     * The spelling elmentAdapter is the constant's actual name, and references must use it exactly
     * as written.
     */
    public static final int elmentAdapter = 18;

    public static final int goodAdapter = 19;

    public static final int goodList = 20;

    public static final int hotAdapter = 21;

    public static final int isCanFetch = 22;

    public static final int isCheck = 23;

    public static final int isHideLine = 24;

    public static final int isMan = 25;

    public static final int isSelect = 26;

    public static final int isTop = 27;

    public static final int item = 28;

    public static final int itemAdapter = 29;

    public static final int itemBottom = 30;

    public static final int itemCenter = 31;

    public static final int itemCenterAdapter = 32;

    public static final int itemDecoration = 33;

    public static final int itemPosition = 34;

    public static final int itemRightAdapter = 35;

    public static final int list = 36;

    public static final int mAdapter = 37;

    public static final int mCenterAdapter = 38;

    public static final int mChildAdapter = 39;

    public static final int mContentAdapter = 40;

    public static final int mNewAdapter = 41;

    public static final int mOldAdapter = 42;

    public static final int mRecommendAdapter = 43;

    public static final int mTopAdapter = 44;

    /**
     * The order is by character code, not dictionary order: mTopAdapter (44) comes before
     * markAdapter (45) because uppercase 'T' sorts before lowercase 'a'.
     */
    public static final int markAdapter = 45;

    public static final int markList = 46;

    public static final int name = 47;

    public static final int notifyAdapter = 48;

    public static final int onlyAdapter = 49;

    /**
     * The numbered families planetAdapter1 to 4, textAdapter1 to 5 with textList1 to 5, and
     * wxAdapter1 to 4 with wxList1 to 4 stay consecutive because the digit suffix sorts them in
     * order.
     */
    public static final int planetAdapter1 = 50;

    public static final int planetAdapter2 = 51;

    public static final int planetAdapter3 = 52;

    public static final int planetAdapter4 = 53;

    public static final int powerAdapter = 54;

    public static final int rechargeAdapter = 55;

    public static final int record = 56;

    public static final int recordAdapter = 57;

    public static final int resultAdapter = 58;

    public static final int saleAdapter = 59;

    public static final int shiShenAdapter = 60;

    public static final int shiShenList = 61;

    public static final int tarotAdapter = 62;

    public static final int textAdapter1 = 63;

    public static final int textAdapter2 = 64;

    public static final int textAdapter3 = 65;

    public static final int textAdapter4 = 66;

    public static final int textAdapter5 = 67;

    public static final int textList1 = 68;

    public static final int textList2 = 69;

    public static final int textList3 = 70;

    public static final int textList4 = 71;

    public static final int textList5 = 72;

    public static final int title = 73;

    public static final int topAdapter = 74;

    public static final int topList = 75;

    public static final int type = 76;

    public static final int typeAdapter = 77;

    /**
     * vm gets 78, between typeAdapter and welfareAdapter, by the same name ordering.
     */
    public static final int vm = 78;

    public static final int welfareAdapter = 79;

    public static final int wxAdapter1 = 80;

    public static final int wxAdapter2 = 81;

    public static final int wxAdapter3 = 82;

    public static final int wxAdapter4 = 83;

    public static final int wxList1 = 84;

    public static final int wxList2 = 85;

    public static final int wxList3 = 86;

    public static final int wxList4 = 87;

    public static final int xysAdapter = 88;

    public static final int xysList = 89;

    public static final int xzAdapter = 90;

    public static final int yqAdapter = 91;

    /**
     * zwAdapter is last at 92, so the class holds 93 constants; a new name that sorts after it can
     * take 93 without moving anything.
     */
    public static final int zwAdapter = 92;
}
