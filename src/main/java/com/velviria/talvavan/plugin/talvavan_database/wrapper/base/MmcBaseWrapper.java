/*
 * Abstract Serializable base giving each wrapper an app id, a contact id and an extra string. The
 * fields are public, so they can be set directly as well as through the setters.
 */
package com.velviria.talvavan.plugin.talvavan_database.wrapper.base;

import java.io.Serializable;

public abstract class MmcBaseWrapper implements Serializable {

    public String appId;
    public String contactId;
    public String extra;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
