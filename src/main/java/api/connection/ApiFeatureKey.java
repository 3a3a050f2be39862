/*
 * Pairs an ApiClientKey with a Feature in final fields. Its equals and hashCode both compare the
 * two parts through ObjectUtils, so two instances built from equal parts behave as the same map or
 * set key. The static getters read the fields from a given instance.
 */
package api.connection;

import com.google.android.gms.common.Feature;

import common.ObjectUtils;

/**
 * Pairs an API key with a feature.
 */
public final class ApiFeatureKey {

    public final ApiClientKey<?> key;
    public final Feature feature;

    /**
     * The marker argument is ignored by the constructor body.
     */
    public ApiFeatureKey(ApiClientKey key, Feature feature, ApiFeatureKeyMarker marker) {
        this.key = key;
        this.feature = feature;
    }

    public static Feature getFeature(ApiFeatureKey featureKey) {
        return featureKey.feature;
    }

    public static ApiClientKey getKey(ApiFeatureKey featureKey) {
        return featureKey.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof ApiFeatureKey)) {
            return false;
        }
        ApiFeatureKey otherHelper = (ApiFeatureKey) other;
        return ObjectUtils.equal(key, otherHelper.key) && ObjectUtils.equal(feature, otherHelper.feature);
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hashCode(key, feature);
    }

    @Override
    public final String toString() {
        return ObjectUtils.toStringHelper(this)
                .add("key", key)
                .add("feature", feature)
                .toString();
    }

}
