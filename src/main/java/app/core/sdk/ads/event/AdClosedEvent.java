package app.core.sdk.ads.event;

/**
 * Posted on the EventBus when a full-screen ad closes.
 */
public class AdClosedEvent {
}
