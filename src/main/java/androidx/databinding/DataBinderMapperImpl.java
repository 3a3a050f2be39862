/*
 * Registers the data-binding mappers of the app and its library modules by package name, so layout
 * lookups reach any of them through one merged mapper. All addMapper calls run in the constructor,
 * in the listed order, before any lookup can happen.
 */
package androidx.databinding;

/**
 * Stand-in for the class the data-binding compiler generates for the app: DataBindingUtil looks
 * layouts up through it. It hands them to the app module's mapper
 * (oms.mmc.fortunetelling.DataBinderMapperImpl), whose collectDependencies lists every module's
 * mapper. The mappers are named by package (MergedDataBinderMapper adds ".DataBinderMapperImpl"),
 * not referenced, so that each is loaded when it is first needed;
 * MergedDataBinderMapper skips a name whose class is not in the build and adds each mapper class
 * once. The module mappers are named as well, in the app mapper's order, so that the modules in the
 * build find their layouts while the app mapper waits on modules that are not in it yet.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding, where DataBindingUtil lives, can
     * build it; the app module's mapper is added first.
     */
    DataBinderMapperImpl() {
        addMapper("oms.mmc.fortunetelling");
        addMapper("com.velviria.huangli");
        addMapper("com.velviria.lingqian");
        addMapper("oms.mmc.app.chat_room");
        addMapper("oms.mmc.centerservice");
        addMapper("oms.mmc.fast");
        addMapper("oms.mmc.fast.multitype");
        addMapper("oms.mmc.fastdialog");
        addMapper("oms.mmc.fortunetelling.baselibrary");
        addMapper("oms.mmc.fortunetelling.corelibrary");
        addMapper("oms.mmc.liba_bzpp");
        addMapper("oms.mmc.liba_md");
        addMapper("oms.mmc.liba_power");
        addMapper("oms.mmc.lingji.plug");
        addMapper("oms.mmc.aldalor");
    }
}
