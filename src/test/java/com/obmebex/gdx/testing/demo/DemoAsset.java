/*
 * A JadeAsset for DemoGame that adds nothing to the base constructor.
 */
package com.obmebex.gdx.testing.demo;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DemoAsset extends JadeAsset {
    public DemoAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
