package com.obmebex.gdx.tween;

import java.util.ArrayList;
import java.util.List;

/**
 * The project's timeline: an {@link com.obmebex.gdx.action.Action} holding a served
 * aurelienribon.tweenengine.Timeline, into which the pushed tweens' engine objects go. The served
 * timeline updates its children; this class keeps the project tweens for containsTarget.
 */
public class Timeline extends BaseTween<Timeline> {

    protected final aurelienribon.tweenengine.Timeline timeline;

    protected final List<BaseTween<?>> children = new ArrayList<>();

    protected Timeline(aurelienribon.tweenengine.Timeline timeline) {
        this.timeline = timeline;
        attach();
    }

    @Override
    protected aurelienribon.tweenengine.BaseTween<?> engine() {
        return timeline;
    }

    public static Timeline createSequence() {
        return new Timeline(aurelienribon.tweenengine.Timeline.createSequence());
    }

    public static Timeline createParallel() {
        return new Timeline(aurelienribon.tweenengine.Timeline.createParallel());
    }

    public Timeline push(Tween tween) {
        adopt(tween);
        children.add(tween);
        timeline.push(tween.tween);
        return this;
    }

    public Timeline push(Timeline child) {
        adopt(child);
        children.add(child);
        timeline.push(child.timeline);
        return this;
    }

    /**
     * A pushed tween is run by this timeline only: if it was already started in a manager (the
     * entity tween helpers start theirs), it leaves that manager.
     */
    private void adopt(BaseTween<?> child) {
        child.parent = this;
        if (child.manager != null) {
            child.manager.removeAction(child);
            child.manager = null;
        }
        child.started = false;
    }

    public Timeline push(BaseTween<?> tween) {
        if (tween instanceof Timeline) {
            return push((Timeline) tween);
        }
        return push((Tween) tween);
    }

    public Timeline pushPause(float time) {
        timeline.pushPause(time);
        return this;
    }

    public Timeline beginSequence() {
        timeline.beginSequence();
        return this;
    }

    public Timeline beginParallel() {
        timeline.beginParallel();
        return this;
    }

    public Timeline end() {
        timeline.end();
        return this;
    }

    public List<BaseTween<?>> getChildren() {
        return children;
    }

    public Timeline build() {
        timeline.build();
        return this;
    }

    @Override
    public boolean containsTarget(Object target) {
        for (BaseTween<?> child : children) {
            if (child.containsTarget(target)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsTarget(Object target, int tweenType) {
        for (BaseTween<?> child : children) {
            if (child.containsTarget(target, tweenType)) {
                return true;
            }
        }
        return false;
    }
}
