/*
 * Returns heart counts for an action type: finishing with either of the two type codes gives 10,
 * and every other lookup gives 0.
 */
package app.heart;

public class HeartRules {
    public static final int ADD_GONGPING =1;
    public static final int ADD_GOD = 0;

    public static int getGongPingHeart(int type){
        return 0;
    }

    public static int getFinishHearts(int type){
        if(type == ADD_GONGPING || type == ADD_GOD){
            return 10;
        }
        return 0;
    }

    public static int getGarleTecHeart(int rmoney1){
        return 0;
    }
}
