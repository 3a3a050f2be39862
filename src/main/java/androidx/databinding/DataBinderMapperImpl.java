package androidx.databinding;

/**
 * Stand-in for the class the data-binding compiler generates for the app: DataBindingUtil looks
 * layouts up through it. It hands them to the app module's mapper
 * (oms.mmc.fortunetelling.DataBinderMapperImpl), whose collectDependencies lists every module's
 * mapper. The mappers are named, not referenced, so that each is loaded when it is first needed;
 * MergedDataBinderMapper skips a name whose class is not in the build and adds each mapper class
 * once. The module mappers are named as well, in the app mapper's order, so that the modules in the
 * build find their layouts while the app mapper waits on modules that are not in it yet.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("oms.mmc.fortunetelling.DataBinderMapperImpl");
        addMapper("com.velviria.huangli.DataBinderMapperImpl");
        addMapper("com.velviria.lingqian.DataBinderMapperImpl");
        addMapper("oms.mmc.app.chat_room.DataBinderMapperImpl");
        addMapper("oms.mmc.centerservice.DataBinderMapperImpl");
        addMapper("oms.mmc.fast.DataBinderMapperImpl");
        addMapper("oms.mmc.fast.multitype.DataBinderMapperImpl");
        addMapper("oms.mmc.fastdialog.DataBinderMapperImpl");
        addMapper("oms.mmc.fortunetelling.baselibrary.DataBinderMapperImpl");
        addMapper("oms.mmc.fortunetelling.corelibrary.DataBinderMapperImpl");
        addMapper("oms.mmc.liba_bzpp.DataBinderMapperImpl");
        addMapper("oms.mmc.liba_md.DataBinderMapperImpl");
        addMapper("oms.mmc.liba_power.DataBinderMapperImpl");
        addMapper("oms.mmc.lingji.plug.DataBinderMapperImpl");
        addMapper("oms.mmc.aldalor.DataBinderMapperImpl");
    }
}
