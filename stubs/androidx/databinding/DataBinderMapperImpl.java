package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler
 * generates for an app: the mapper DataBindingUtil asks, holding the app's mapper (and through
 * its collectDependencies those of the libraries and the caller-id SDK).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.soltetix.sms.messaging.textmessage.chat.DataBinderMapperImpl());
    }
}
