package com.velviria.huangli.util;

/**
 * Base of the almanac's server requests (PickDayRequest): they are static helpers tagged with
 * their own request tag.
 */
public abstract class BaseRequest {
}
