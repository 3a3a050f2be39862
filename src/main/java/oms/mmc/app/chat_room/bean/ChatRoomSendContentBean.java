/*
 * Describes an outgoing chat-room message as two nested objects. The outer bean holds the sender
 * uid, room id and a type string. SendDataBean holds the message body: text, image URL, a numeric
 * type and a previous id. Callers fill both through setters and attach the inner one with setData;
 * no field is checked or validated.
 */
package oms.mmc.app.chat_room.bean;

/**
 * 讨论组 gson请求的bean
 */
public class ChatRoomSendContentBean {

    /**
     * Stays null until setData is called, so the outer bean carries no body before that.
     */
    private SendDataBean data;
    private String from_uid;
    private String room_id;
    private String type;

    public SendDataBean getData() {
        return data;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getType() {
        return type;
    }

    public void setData(SendDataBean data) {
        this.data = data;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class SendDataBean {

        private String img_url;
        private int msg_type; //	帖子类型
        /**
         * Primitive int, so an unset prev_id reads as 0, never null.
         */
        private int prev_id;
        private String text;//	聊天消息文本

        public String getImg_url() {
            return img_url;
        }

        public int getMsg_type() {
            return msg_type;
        }

        public int getPrev_id() {
            return prev_id;
        }

        public String getText() {
            return text;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setMsg_type(int msg_type) {
            this.msg_type = msg_type;
        }

        public void setPrev_id(int prev_id) {
            this.prev_id = prev_id;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
