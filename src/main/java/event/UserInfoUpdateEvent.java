package event;

/**
 * Posted on the EventBus when the user's wish info was updated, so the my-wish list reloads.
 */
public class UserInfoUpdateEvent {
}
