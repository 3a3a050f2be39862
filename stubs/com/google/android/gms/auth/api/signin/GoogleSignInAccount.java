// Stand-in for Google Sign-In (play-services-auth, not served here): only the members this project uses; Google sign-in is not available, every sign-in ends with an ApiException.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    String id;
    String idToken;
    String email;
    String displayName;
    Uri photoUrl;
    final Set<Scope> grantedScopes = new HashSet<>();

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public Set<Scope> getGrantedScopes() {
        return grantedScopes;
    }
}
