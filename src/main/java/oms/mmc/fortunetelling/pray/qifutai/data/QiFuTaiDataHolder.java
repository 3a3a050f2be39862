/*
 * Empty final class in the data package with no fields or methods.
 */
package oms.mmc.fortunetelling.pray.qifutai.data;

public final class QiFuTaiDataHolder {
}
