// Stand-in for Firebase (com.google.firebase:firebase-common, not served here): only the members this project uses.
package com.google.firebase;

/** The event published when the data-collection default is switched on or off. */
public class DataCollectionDefaultChange {
    public final boolean enabled;

    public DataCollectionDefaultChange(boolean enabled) {
        this.enabled = enabled;
    }
}
