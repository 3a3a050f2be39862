/*
 * Fills in a missing login from a sibling app. It walks the configured packages, takes the first
 * one that holds both a token profile and a user profile that parse, saves both here and then
 * starts a token refresh.
 */
package other;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.velviria.talvavan.login.http.LoginDataConverter;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.TokenModel;

import app.login.facade.LoginConfig;
import app.login.facade.LoginManager2;
import login.core.LoginStorage;

/**
 * Takes over the login of another installed app of the same maker (LoginConfig.getOtherPackages)
 * when this app has none: reads that app's login storage through its package context.
 */
public class OtherLoginHelper {

    public static void loginFromOther(Context context) {
        LoginManager2 manager = LoginManager2.getMsgHandler();
        // An existing login is never overwritten; the helper only fills an empty one.
        if (manager.hasInfo()) {
            return;
        }
        LoginConfig config = manager.getMsgClick();
        if (config == null) {
            return;
        }
        ArrayMap<String, String> packages = config.getOtherPackages(context);
        if (packages == null) {
            return;
        }
        // Packages are tried in the map's index order, and the loop stops at the first usable
        // login, so when two apps are logged in the earlier index wins.
        for (int i = 0; i < packages.size(); i++) {
            String pkg = packages.keyAt(i);
            Context other;
            try {
                // A package that is not installed, or whose context cannot be created, is skipped
                // rather than ending the search.
                other = context.createPackageContext(pkg, 0);
            } catch (PackageManager.NameNotFoundException | SecurityException e) {
                continue;
            }
            String tokenJson = LoginStorage.getLoginProfile(other);
            String userJson = LoginStorage.getUserProfile(other);
            if (TextUtils.isEmpty(tokenJson) || TextUtils.isEmpty(userJson)) {
                continue;
            }
            // Both profiles must parse. A token that parses beside an unreadable user, or the
            // reverse, skips that package, and nothing from it is saved.
            TokenModel tokenModel = LoginDataConverter.convertToToken(tokenJson);
            TalvavanUserInFo userInFo = LoginDataConverter.convertToTalvavanUser(userJson);
            if (tokenModel == null || userInFo == null) {
                continue;
            }
            // The raw JSON is stored with each parsed model, and the refresh runs only after both
            // saves.
            manager.saveTokenModel(context, tokenJson, tokenModel);
            manager.saveUserInFo(context, userJson, userInFo);
            manager.handleRefreshToken(context);
            return;
        }
    }
}
