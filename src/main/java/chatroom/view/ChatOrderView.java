/*
 * Callback contract for an order screen that receives free-chat and chat-room order data, each
 * with a type string. Both result methods have default bodies that forward to
 * ChatOrderViewDefaults, whose methods are empty. An implementer therefore overrides only the
 * callbacks it needs.
 */
package chatroom.view;

import oms.mmc.app.chat_room.bean.ChatOrderFreeData;
import oms.mmc.app.chat_room.bean.ChatOrderRoomData;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface ChatOrderView extends LoadingCapable {

    default void requestOrderChatFreeDataFinish(ChatOrderFreeData chatOrderFreeData, String type) {
        ChatOrderViewDefaults.requestOrderChatFreeDataFinish(this, chatOrderFreeData, type);
    }

    default void requestOrderChatRoomDataFinish(ChatOrderRoomData chatOrderRoomData, String type) {
        ChatOrderViewDefaults.requestOrderChatRoomDataFinish(this, chatOrderRoomData, type);
    }

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);

    /**
     * Holds the default bodies as static methods that take the view explicitly. An implementer
     * that overrides a default never reaches these.
     */
    final class ChatOrderViewDefaults {
        public static void requestOrderChatRoomDataFinish(ChatOrderView view, ChatOrderRoomData chatOrderRoomData, String type){

        }

        public static void requestOrderChatFreeDataFinish(ChatOrderView view, ChatOrderFreeData chatOrderFreeData, String type){

        }
    }
}
