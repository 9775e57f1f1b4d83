/*
 * Declares three no-argument lifecycle callbacks for implementers.
 */
package com.obmebex.gdx.media;

public interface AudioLifecycle {
    void prepare();

    void start();

    void finish();
}
