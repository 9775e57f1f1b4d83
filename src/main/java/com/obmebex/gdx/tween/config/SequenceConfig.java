/*
 * Collects tween factories and, for a given entity, builds each one's tween and chains them one
 * after another in a sequence timeline. Items play in insertion order, and each one's tween is
 * built when createTween is called. An empty list gives an empty sequence.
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

public class SequenceConfig extends TweenDataBuilder<SequenceConfig, Entity> {

    /**
     * The builder owns this list. addAll copies the references in, so later changes to a caller's
     * list do not reach it.
     */
    private List<TweenFactory<Entity>> items = new ArrayList<TweenFactory<Entity>>();

    /**
     * Creates a fresh config holding the list's elements in order.
     */
    public static <T extends TweenFactory<Entity>> SequenceConfig fromList(List<T> list) {
        SequenceConfig config = new SequenceConfig();
        config.addList(list);
        return config;
    }

    @SafeVarargs
    public static SequenceConfig of (TweenFactory<Entity>... args) {
        return fromList(Arrays.asList(args));
    }

    @SafeVarargs
    public final SequenceConfig add (TweenFactory<Entity>... args) {
        this.items.addAll(Arrays.asList(args));
        return this;
    }

    public <T extends TweenFactory<Entity>> SequenceConfig addList(List<T> list) {
        this.items.addAll(list);
        return this;
    }

    @Override
    public BaseTween<Timeline> createTween(Entity entity) {
        Timeline timeline = Timeline.createSequence();
        for (TweenFactory<Entity> item : items) {
            // All items are built at once for the same entity, so each one reads the entity's
            // state before any of them has played.
            timeline.push(item.createTween(entity));
        }
        return applyTo(timeline);
    }

}
