/*
 * Two-method callback: one signals completion, the other passes a String message.
 */
package app.permission;

public interface StatusListener {
    void onComplete();

    void onMessage(String message);
}
