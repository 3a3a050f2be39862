package com.velviria.huangli.bean;

import java.io.Serializable;

/**
 * The "zeri_extra" object of a carousel item of the auspicious-date detail; its content is not
 * read by the app.
 */
public class ZeriExtraModel implements Serializable {
}
