/*
 * Two mutable static int counters shared across the whole process, both starting at zero.
 */
package oms.mmc.qifumainview;

public class MainViewCounters {
    public static int HAIYUAN_NUIMBER;
    public static int QIFU_NUMBER;
}
