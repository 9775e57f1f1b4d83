/*
 * Listener with a required onComplete and an optional onDismiss that does nothing by default.
 */
package ui;

public interface DismissCallback {
    default void onDismiss() {
    }

    void onComplete();
}
