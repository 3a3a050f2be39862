package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment type (com.android.support:support-fragment is not
 * served here). ARouter's route processor (com.alibaba:arouter-compiler 1.5.2) looks this type up while
 * it writes the route table for the @Route classes; the app's fragments are androidx ones.
 */
public class Fragment {
}
