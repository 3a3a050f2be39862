package oms.mmc.fortunetelling.baselibrary.util;

/**
 *
 * 预留 透明占位
 * */
public final class PlaceholderF{
}
