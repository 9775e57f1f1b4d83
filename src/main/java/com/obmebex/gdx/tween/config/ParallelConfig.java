/*
 * Collects tween factories and, for a given entity, builds each one's tween and runs them all at
 * the same time in one parallel timeline. Items are built in insertion order every time
 * createTween is called. An empty list gives an empty parallel timeline.
 */
package com.obmebex.gdx.tween.config;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.data.TweenDataBuilder;
import com.obmebex.gdx.tween.data.TweenFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParallelConfig extends TweenDataBuilder<ParallelConfig, Entity> {

    /**
     * The builder owns this list. addAll copies the references in, so later changes to a caller's
     * list do not reach it.
     */
    private List<TweenFactory<Entity>> items = new ArrayList<TweenFactory<Entity>>();

    /**
     * Creates a fresh config holding the list's elements.
     */
    public static <T extends TweenFactory<Entity>> ParallelConfig fromList(List<T> list) {
        ParallelConfig config = new ParallelConfig();
        config.addList(list);
        return config;
    }

    @SafeVarargs
    public static ParallelConfig of (TweenFactory<Entity>... args) {
        return fromList(Arrays.asList(args));
    }

    @SafeVarargs
    public final ParallelConfig add (TweenFactory<Entity>... args) {
        this.items.addAll(Arrays.asList(args));
        return this;
    }

    public <T extends TweenFactory<Entity>> ParallelConfig addList(List<T> list) {
        this.items.addAll(list);
        return this;
    }

    @Override
    public BaseTween<Timeline> createTween(Entity entity) {
        Timeline timeline = Timeline.createParallel();
        for (TweenFactory<Entity> item : items) {
            // Every item gets the same entity, and its settings are read at build time, not when
            // it is added.
            timeline.push(item.createTween(entity));
        }
        return applyTo(timeline);
    }

}
