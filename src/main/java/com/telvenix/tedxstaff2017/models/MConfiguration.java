/*
 * Carries the staff password mapped to the JSON key "staffpassword"; Gson can fill it through the
 * package-private no-argument constructor.
 */
package com.telvenix.tedxstaff2017.models;

import com.google.gson.annotations.SerializedName;

public class MConfiguration {
    @SerializedName("staffpassword")
    private String _password;

    MConfiguration() {
    }

    public MConfiguration(String password) {
        _password = password;
    }

    public String getPassword() {
        return _password;
    }

    public void setPassword(String password) {
        _password = password;
    }
}
