/*
 * Maps a stored plate type row, field by field, onto a new WishPlateTypeWrapper.
 */
package oms.mmc.wishtree.wrapper.converter;

import oms.mmc.wishtree.entity.WishPlateTypeEntity;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;

/**
 * Turns a row of the wish plate type table into the wrapper the screens pass around.
 */
public class WishPlateTypeConverterBaseData {

    public WishPlateTypeWrapper convert(WishPlateTypeEntity entity) {
        // A null row gives a null wrapper, so callers mapping a list must skip or filter nulls.
        if (entity == null) {
            return null;
        }
        WishPlateTypeWrapper wrapper = new WishPlateTypeWrapper();
        wrapper.setTitle(entity.getTitle());
        wrapper.setWishId(entity.getWishId());
        wrapper.setType(entity.getType());
        wrapper.setLevel(entity.getLevel());
        wrapper.setContent(entity.getContent());
        wrapper.setCoverUrl(entity.getCoverUrl());
        wrapper.setPayId(entity.getPayId());
        wrapper.setBackFaceUrl(entity.getBackFaceUrl());
        // listBean is left null here, so a converted wrapper refers to no tree wish until a caller
        // sets one.
        return wrapper;
    }
}
