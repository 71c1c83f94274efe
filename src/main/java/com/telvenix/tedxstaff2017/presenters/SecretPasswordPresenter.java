/*
 * Gates the app behind a staff password held in Firebase Remote Config under "staffpassword",
 * which is remembered in SharedPreferences once it has been entered correctly. The view calls
 * refreshPasswordFromFirebase to fetch the current value and is told through didGetServerPassword
 * when the fetch ends. After that it can check userHasEnteredValidPassword or submit typed text to
 * matchPassword. onStop and onStart use the two fetch flags to restart a fetch whose
 * activity-bound listener was dropped while the activity was stopped.
 */
package com.telvenix.tedxstaff2017.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.telvenix.tedxstaff2017.R;
import com.telvenix.tedxstaff2017.common.BasePresenter;
import com.telvenix.tedxstaff2017.ui.views.SecretPasswordView;
import com.telvenix.tedxstaff2017.utils.StringUtils;

public class SecretPasswordPresenter extends BasePresenter {
    private Context _context;

    private FirebaseRemoteConfig _firebaseRemoteConfig;

    SecretPasswordView _secretPasswordView;
    Activity _activity;

    private final String preferenceFileName = "SharedUniquePreference";
    private final String userPasswordKey = "UserPasswordKey";
    private final String passwordFirebaseKey = "staffpassword";

    // The fetch's listener is bound to the activity, which drops it at onStop.
    private boolean _fetching;
    /**
     * onStop sets this from _fetching and onStart clears it, so a fetch that a stop interrupted is
     * retried once, when the activity starts again.
     */
    private boolean _fetchAgainOnStart;


    /**
     * This constructor leaves the view and activity null, so matchPassword,
     * refreshPasswordFromFirebase and a retrying onStart would throw NullPointerException; only
     * the password check and the Firebase setup work.
     */
    public SecretPasswordPresenter(Context context) {
        this._context = context;

        configureFirebase();
    }

    public SecretPasswordPresenter(
            Context context,
            SecretPasswordView secretPasswordView,
            Activity activity) {
        this._context = context;

        configureFirebase();

        this._secretPasswordView = secretPasswordView;
        this._activity = activity;
    }

    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return _firebaseRemoteConfig;
    }

    public void configureFirebase() {
        _firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();

        _firebaseRemoteConfig.setConfigSettings(configSettings);
    }

    public boolean userHasEnteredValidPassword() {
        SharedPreferences sharedPref = this._context.getSharedPreferences(
                this.preferenceFileName, Context.MODE_PRIVATE
        );

        // When nothing has been stored yet, the fallback string is compared instead; if the remote
        // password changes, the stored value stops matching and this method returns false.
        String passwordUser = sharedPref.getString(this.userPasswordKey, "notEntered");
        String serverPassword = this._firebaseRemoteConfig.getString(
                this.passwordFirebaseKey
        );

        boolean correctPassword = serverPassword.equals(passwordUser);

        return correctPassword;
    }

    public void matchPassword(String password) {
        String serverPassword = this._firebaseRemoteConfig.getString(
                this.passwordFirebaseKey
        );

        // The entered value is stored only on a non-empty exact match, and equals is
        // case-sensitive, so "Abc" does not match "abc".
        if(!StringUtils.isEmpty(password) && serverPassword.equals(password)) {
            SharedPreferences sharedPref = this._context.getSharedPreferences(
                    preferenceFileName, Context.MODE_PRIVATE
            );

            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(this.userPasswordKey, password);
            // commit() writes synchronously, so a call to userHasEnteredValidPassword right after
            // this sees the new value.
            editor.commit();

            this._secretPasswordView.showSuccessful();

        } else {
            // A null or empty entry gets a required-field hint; any other mismatch gets the
            // wrong-password dialog.
            if(password == null || password.isEmpty()) {
                this._secretPasswordView.setRequiredField(
                        this._context.getString(R.string.general_required_field)
                );

            } else {
                this._secretPasswordView.showError(
                        this._context.getString(R.string.general_error_title),
                        this._context.getString(R.string.application_password_wrong)
                );
            }
        }
    }

    public void refreshPasswordFromFirebase() {
        this._secretPasswordView.showLoading(
                this._context.getString(R.string.general_loading_title)
        );
        _fetching = true;

        // fetch(0) asks for a cache expiry of zero seconds, so cached values count as stale and
        // the server is queried; the listener is bound to _activity, which is why the fetch flags
        // exist.
        this._firebaseRemoteConfig.fetch(0).addOnCompleteListener(
                this._activity,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        _fetching = false;
                        if(task.isSuccessful()) {
                            // Fetched values replace the active ones only once they are activated;
                            // on failure the previous values stay active, and the view is still
                            // told that the fetch is over.
                            _firebaseRemoteConfig.activateFetched();
                        }
                        _secretPasswordView.hideLoading();

                        _secretPasswordView.didGetServerPassword();
                    }
                }
        );
    }

    @Override
    public void onStart() {
        if(_fetchAgainOnStart) {
            _fetchAgainOnStart = false;
            // Hides the loading indicator left over from the interrupted fetch before the refresh
            // shows it again.
            this._secretPasswordView.hideLoading();
            refreshPasswordFromFirebase();
        }
    }

    @Override
    public void onStop() {
        // Records whether a fetch was still running when the activity dropped its listener.
        _fetchAgainOnStart = _fetching;
    }
}
