/*
 * Keeps a record's persons in two lists. personIds, unique and in first-seen order, is what gets
 * stored, while persons holds the loaded PersonMap objects. A record comes from newInstance, which
 * stamps a random UUID and the current time, or from setData followed by addPersons. Extras live
 * in a JSONObject and go into the stored JSON as a nested object.
 */
package oms.mmc.user;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * A record that groups persons (e.g. a couple for a marriage match). Its data, as stored by
 * UserProvider, holds the record id, the ids of its persons, its times and its extras; the
 * persons themselves are stored in their own rows and added back with addPersons.
 */
public class RecordMap {

    private String recordId;
    private final List<String> personIds = new ArrayList<String>();
    private final List<PersonMap> persons = new ArrayList<PersonMap>();
    private long createTime;
    private long updateTime;
    private final JSONObject extras = new JSONObject();

    public RecordMap() {
    }

    public RecordMap(String recordId, List<PersonMap> persons, long createTime, long updateTime) {
        this.recordId = recordId;
        this.createTime = createTime;
        this.updateTime = updateTime;
        // A null list leaves both lists empty.
        if (persons != null) {
            addPersons(persons);
        }
    }

    public static RecordMap newInstance(PersonMap... persons) {
        List<PersonMap> list = new ArrayList<PersonMap>();
        for (PersonMap person : persons) {
            list.add(person);
        }
        long now = System.currentTimeMillis();
        return new RecordMap(UUID.randomUUID().toString(), list, now, now);
    }

    public String getRecordId() {
        return recordId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * The live list; adding to it directly does not update personIds, so add through addPersons.
     */
    public List<PersonMap> getPersons() {
        return persons;
    }

    public List<String> getPersonIDs() {
        // A copy, so callers cannot change the ids that getData stores.
        return new ArrayList<String>(personIds);
    }

    public void addPersons(List<PersonMap> list) {
        for (PersonMap person : list) {
            persons.add(person);
            // Ids stay unique while persons may hold the same person twice: adding A, B, A gives
            // ids [A, B] and three persons.
            if (!personIds.contains(person.getID())) {
                personIds.add(person.getID());
            }
        }
    }

    public void putString(String key, String value) {
        // If put throws, the error is printed and nothing is stored.
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getString(String key, String defValue) {
        // Returns defValue when the key is absent, otherwise the stored value as a string.
        return extras.has(key) ? extras.optString(key, defValue) : defValue;
    }

    /**
     * The stored form: UTF-8 JSON of id, person ids, times and extras.
     */
    public byte[] getData() {
        JSONObject json = new JSONObject();
        try {
            json.put("record_id", recordId);
            json.put("record_ct", createTime);
            json.put("record_ut", updateTime);
            JSONArray ids = new JSONArray();
            for (String id : personIds) {
                ids.put(id);
            }
            json.put("persons", ids);
            json.put("extras", extras);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put fails, the JSON built so far is still returned.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Reads the stored form back; the persons list stays empty until addPersons.
     */
    public void setData(byte[] data) {
        // Both lists are cleared first; when data is null the id, times and extras keep their
        // current values.
        personIds.clear();
        persons.clear();
        if (data == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // Missing keys read as a null id and times of 0.
            recordId = json.optString("record_id", null);
            createTime = json.optLong("record_ct");
            updateTime = json.optLong("record_ut");
            JSONArray ids = json.optJSONArray("persons");
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                    // If getString throws, the ids read so far stay and the extras are skipped.
                    personIds.add(ids.getString(i));
                }
            }
            JSONObject stored = json.optJSONObject("extras");
            if (stored != null) {
                Iterator<String> keys = stored.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Stored extras are put over the current ones: same keys are replaced and
                    // other keys stay.
                    extras.put(key, stored.get(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
