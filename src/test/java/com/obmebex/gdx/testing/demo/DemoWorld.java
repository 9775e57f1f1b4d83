package com.obmebex.gdx.testing.demo;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;

import java.util.ArrayList;
import java.util.List;

/**
 * Does what a content world does in init: puts the entities of its asset list on the stage and
 * opens it to touch; records its lifecycle and frame time.
 */
public class DemoWorld extends JadeWorld<DemoGame, DemoAsset> {

    public final List<String> events = new ArrayList<>();
    public float time;
    /** Set to make the next frame of this world throw, as a faulty content world does. */
    public boolean failNextFrame;

    public DemoWorld(DemoGame game) {
        super(game, 800, 600);
    }

    @Override
    public void init() {
        super.init();
        Entity ball = getEntity("ball");
        if (ball != null) {
            addEntity(ball);
        }
        enable();
        events.add("init");
        addUpdateListener((world, delta) -> {
            if (failNextFrame) {
                failNextFrame = false;
                throw new IllegalStateException("content fault");
            }
            time += delta;
        });
    }

    @Override
    public void dispose() {
        events.add("dispose");
        super.dispose();
    }
}
