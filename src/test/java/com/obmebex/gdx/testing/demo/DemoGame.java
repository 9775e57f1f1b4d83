package com.obmebex.gdx.testing.demo;

import com.obmebex.gdx.jade.JadeGame;

/**
 * A game found the way the app finds its games (DefaultFactoryPlugin): its asset and world are the
 * classes named after it in its package, and its asset list is "engine/demo/assets.json".
 */
public class DemoGame extends JadeGame<DemoWorld, DemoAsset> {

    /** Games of one class differ by their arguments, as the app's lessons do. */
    public DemoGame(String... arguments) {
        setArguments(arguments);
    }

    @Override
    public String getPackageName() {
        return "engine";
    }

    @Override
    public String getGameName() {
        return "demo";
    }
}
