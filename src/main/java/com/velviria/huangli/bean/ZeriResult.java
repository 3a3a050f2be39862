/*
 * Holds the two halves of one search response: the profile used and the dates found.
 */
package com.velviria.huangli.bean;

import java.io.Serializable;

/**
 * The answer of an auspicious-date search: the birth profile it was made for and the days found
 * (ResultData, with the server's paging).
 */
public class ZeriResult implements Serializable {
    public ResultProfile profile;
    public ResultData dates;
}
