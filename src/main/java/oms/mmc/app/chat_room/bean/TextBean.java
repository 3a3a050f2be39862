package oms.mmc.app.chat_room.bean;

/**
 * @desc 讨论组实体
 */

public class TextBean {
}
