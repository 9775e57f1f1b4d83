/*
 * Callback receiving a JadeGame together with the Throwable raised for it.
 */
package app.callback;

import com.obmebex.gdx.jade.JadeGame;

public interface GameErrorHandler {
    void onError(JadeGame game, Throwable throwable);
}
