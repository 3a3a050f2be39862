/*
 * Maps the attribute-id answer, where data holds a Data whose random_user_id is the attributed id,
 * or null when absent.
 */
package oms.mmc.model;

import java.io.Serializable;

/**
 * Answer of /auth/guiyin/oversea/attribute_id: the attributed random user id.
 */
public class AttributeIdBean implements Serializable {

    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is Serializable too, because serializing the outer bean also writes this field.
     */
    public static class Data implements Serializable {
        public String random_user_id;

        public String getRandom_user_id() {
            return random_user_id;
        }

        public void setRandom_user_id(String random_user_id) {
            this.random_user_id = random_user_id;
        }
    }
}
