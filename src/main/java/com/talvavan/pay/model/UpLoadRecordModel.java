/*
 * Pairs the kind of record with the record's JSON; Gson writes record as an escaped string, not as
 * a nested object.
 */
package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A person or couple saved on the device, as it is uploaded to the pay server: the kind of
 * record (entityName) and the record itself as JSON.
 */
public class UpLoadRecordModel implements Serializable {

    /**
     * The only renamed key; record is sent under its own name.
     */
    @SerializedName("entity_name")
    private String entityName;
    private String record;

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }


}
