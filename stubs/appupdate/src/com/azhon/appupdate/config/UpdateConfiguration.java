// Stand-in for AppUpdate's UpdateConfiguration (the library is not served): the update settings the app sets.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    private boolean forcedUpgrade;

    public boolean isForcedUpgrade() { return forcedUpgrade; }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) { this.forcedUpgrade = forcedUpgrade; return this; }
}
