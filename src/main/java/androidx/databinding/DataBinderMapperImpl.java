package androidx.databinding;

/**
 * Stand-in for the class the data-binding compiler generates for the app: DataBindingUtil looks
 * layouts up through it. It hands them to the app module's mapper
 * (oms.mmc.fortunetelling.DataBinderMapperImpl), whose collectDependencies lists every module's
 * mapper. The app mapper is named, not referenced, so that it is loaded when it is first needed;
 * addMapper takes the package and appends ".DataBinderMapperImpl". The wish module's mapper is
 * named as well, so its screens bind while the app mapper is not in the build (a mapper already
 * reached through the app mapper is added only once).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("oms.mmc.fortunetelling");
        addMapper("oms.mmc.aldalor");
    }
}
