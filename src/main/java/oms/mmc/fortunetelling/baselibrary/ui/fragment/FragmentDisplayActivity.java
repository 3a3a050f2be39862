/*
 * Generic host activity that instantiates a BaseFragment subclass by reflection from a class
 * stored in its launch intent. The static getDisplayIntent overloads put the fragment class (as a
 * Serializable), the argument Bundle, a window-flag extra and optionally a theme id; goDisplay
 * starts the activity with such an intent. On a fresh start, onCreate calls initMainFragment,
 * which creates the fragment, attaches the bundle and stores it in mainFragment for the base class
 * through getMainFragment. If that fails, the activity finishes at once. Activity results and key
 * presses are then forwarded to the stored fragment.
 */
package oms.mmc.fortunetelling.baselibrary.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import almanac.Logger;
import ui.BaseFragment;
import ui.BaseFragmentActivity;

/**
 * <p>用于显示Fragment的Activity,该Activity的Fragment携带的参方式只有{@link android.os.Bundle}类型参数。</p>
 */
public class FragmentDisplayActivity extends BaseFragmentActivity {

    public static final String FRAGMENT_CLASS = "display_fragment_clazz";
    public static final String FRAGMENT_DATA = "display_fragment_data";
    public static final String FRAGMENT_WINDOW_FLAG = "display_fragment_window_flag";
    public static final String FRAGMENT_THEME = "display_fragment_theme";


    /**
     * 获取一个独立显示fragment类的意图
     *
     * @param context       context
     * @param clazz         传给fragment的bundle参数
     * @param fragmentClass BaseFragment.class
     * @return Intent
     */
    public static Intent getDisplayIntent(Context context, Class<?> fragmentClass, Bundle clazz) {
        return getDisplayIntent(context, fragmentClass, clazz, -1);
    }

    /**
     * 获取一个独立显示fragment类的意图
     *
     * @param context       context
     * @param clazz         传给fragment的bundle参数
     * @param fragmentClass BaseFragment.class
     * @return Intent
     */
    public static Intent getDisplayIntent(Context context, Class<?> fragmentClass, Bundle clazz,
                                          int windowFlag) {
        Intent it = new Intent(context, FragmentDisplayActivity.class);
        it.putExtra(FRAGMENT_DATA, clazz);
        it.putExtra(FRAGMENT_CLASS, fragmentClass);
        it.putExtra(FRAGMENT_WINDOW_FLAG, -1);
        return it;
    }

    public static Intent getDisplayIntent(Context context, Class<?> fragmentClass, Bundle clazz,
                                          int windowFlag, int theme) {
        Intent it = new Intent(context, FragmentDisplayActivity.class);
        it.putExtra(FRAGMENT_DATA, clazz);
        it.putExtra(FRAGMENT_CLASS, fragmentClass);
        it.putExtra(FRAGMENT_WINDOW_FLAG, -1);
        // -1 is the "no theme" sentinel that onCreate checks before calling setTheme.
        it.putExtra(FRAGMENT_THEME, theme);
        return it;
    }

    public static Intent getDisplayIntent(Context context, String fragmentName, Bundle bundle) throws ClassNotFoundException {
        return getDisplayIntent(context, fragmentName, bundle, -1);
    }

    public static Intent getDisplayIntent(Context context, String fragmentName, Bundle bundle,
                                          int windowFlag) throws ClassNotFoundException {
        // The name must be fully qualified. An unknown name throws ClassNotFoundException to the
        // caller before any intent is built.
        Class<?> f = Class.forName(fragmentName);
        return getDisplayIntent(context, f, bundle, -1);
    }

    /**
     * 用指定的class go出一个activity显示一个fragment
     *
     * @param context       context
     * @param fragmentClass fragment的class
     * @param bundle        当前fragment需要的bundle参数
     */
    public static void goDisplay(Context context, Class<?> fragmentClass, Bundle bundle) {
        // Passing -1 as the theme leaves the activity's manifest theme in place, because onCreate
        // skips setTheme for -1.
        goDisplay(context, fragmentClass, bundle, -1, -1);
    }

    /**
     * 用指定的class go出一个activity显示一个fragment
     *
     * @param context       context
     * @param fragmentClass fragment的class
     * @param bundle        当前fragment需要的bundle参数
     * @param theme         设置主题
     */
    public static void goDisplay(Context context, Class<?> fragmentClass, Bundle bundle, int windowFlag, int theme) {
        context.startActivity(getDisplayIntent(context, fragmentClass, bundle, windowFlag, theme));
    }

    /**
     * Stays null until initMainFragment succeeds. On a recreated launch (savedInstanceState
     * non-null), onCreate skips initialization, so this field stays null and onActivityResult and
     * onKeyDown use only the default activity behaviour.
     */
    public BaseFragment mainFragment = null;

    @Override
    public BaseFragment getMainFragment() {
        return mainFragment;
    }

    @SuppressWarnings("unchecked")
    private boolean initMainFragment() {
        BaseFragment mainFragment = getMainFragment();
        if (mainFragment == null) {
            Intent intent = getIntent();

            // -1 means no flag. Any other value is OR-ed into the window's current attribute
            // flags, keeping flags that are already set.
            int windowFlag = intent.getIntExtra(FRAGMENT_WINDOW_FLAG, -1);
            if (windowFlag != -1) {
                WindowManager.LayoutParams p = getWindow().getAttributes();  //获取窗口当前的参数值
                p.flags |= windowFlag;
            }

            // The cast is unchecked, so a class of another type gets through here and is rejected
            // by the instanceof test below.
            Class<? extends BaseFragment> cls = (Class<? extends BaseFragment>) intent.getSerializableExtra(FRAGMENT_CLASS);
            if (cls == null)
                return false;
            try {
                // newInstance needs an accessible no-argument constructor. Any failure is logged
                // and returns false, which makes onCreate finish the activity.
                Object obj = cls.newInstance();
                if (obj != null && obj instanceof BaseFragment) {
                    mainFragment = (BaseFragment) obj;
                } else {
                    return false;
                }
            } catch (Exception e) {
                Logger.w(e.getMessage(), e);
                return false;
            }
            // The bundle is attached only when present, so a fragment started without data
            // receives no arguments.
            Bundle bundle = intent.getBundleExtra(FRAGMENT_DATA);
            if (bundle != null) {
                mainFragment.setArguments(bundle);
            }
        }

        this.mainFragment = mainFragment;

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (null != mainFragment) {
            mainFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) { // 说明程序没有被de掉。
            // On failure, super.onCreate still runs before finish, because an Android Activity
            // must call through to super.onCreate.
            boolean isOk = initMainFragment();
            if (!isOk) {
                super.onCreate(savedInstanceState);
                finish();
                return;
            }
        }

        // setTheme is applied before super.onCreate so the theme is in place before the base class
        // creates any views.
        int theme = getIntent().getIntExtra(FRAGMENT_THEME, -1);
        if (theme != -1) {
            setTheme(theme);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mainFragment != null) {
            // A fragment that returns true consumes the key. False falls back to the activity's
            // default handling, such as back closing the screen.
            if (!mainFragment.onKeyDown(keyCode, event)) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
