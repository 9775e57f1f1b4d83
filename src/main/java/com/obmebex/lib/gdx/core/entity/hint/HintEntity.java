/*
 * Plays a finger hint on a Spine animation: a click at a point, a staggered run of clicks, a
 * press-move-release drag, or a press that follows a chain of Bezier curves. Clicks and drags move
 * the entity directly and chain their steps through an end listener and a position effect. The
 * path hint instead builds one ordered action whose runnables and tweens run one after another in
 * the world's action root.
 */
package com.obmebex.lib.gdx.core.entity.hint;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.tween.effect.EffectCallback;
import com.obmebex.gdx.tween.effect.element.PositionEffect;
import com.obmebex.gdx.tween.target.FloatObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 教学动画
 */
public class HintEntity extends SpineAnimationEntity2 {

    public static final String TAG = "LibGdxCore-HintEntity";

    final static float DEFAULT_HINT_TRIGGER_TIME = 5;
    final static float DEFAULT_HINT_REPEAT_DELAY = 5;

    /**
     * Drag speed in units per second; a drag's move time is its length over this value, never
     * below HINT_DRAG_MIN_DURATION.
     */
    final static float HINT_DRAG_SPEED = 800;
    final static float HINT_DRAG_MIN_DURATION = 0.5f;

    public HintEntity(SpineAssets2 assets) {
        super(assets);
    }

    /**
     * Stops whatever is playing first so the click animation restarts at the target and becomes
     * visible.
     */
    public void playClickAt (Vector2 target, int delay) {
        stop();

        setAnimationName("click");
        setRepeatCount(delay);
        setPosition(target);
        setVisibility(Entity.VISIBLE);
        play();
    }

    public void playClickOnEntity (Entity entity) {
        playClick(entity.getCenter());
    }

    /**
     * Schedules one click per point, each offset by the click animation's length: with three
     * points and a 1 second animation they start at 0, 1 and 2 seconds.
     */
    public void playClickSequence (final Vector2... points) {
        float animationDuration = findAnimation("click").getDuration();
        int index = 0;
        for (final Vector2 point : points) {
            getWorld().delayRun(new Runnable() {

                @Override
                public void run () {
                    playClick(point);
                }
            }, index * animationDuration);
            index++;
        }
    }

    public void playDrag (final Vector2 from, final Vector2 to) {
        stop();

        // 指针按下
        setAnimationLoop("touch", false);
        setPosition(from);
        setVisibility(Entity.VISIBLE);
        play();
        setAnimationListener(new AnimationEndListener() {

            @Override
            public void onAnimationEnd (Entity entity) {
                // Cleared first so that the end of the later drop animation does not run this move
                // again.
                clearAnimationListener();

                // 指针移动
                float length = to.cpy().sub(from).len();
                // Move time is length over speed with a floor: a 200 unit drag gives 0.25 s,
                // raised to 0.5 s; a 1600 unit drag takes 2 s.
                float duration = length / HINT_DRAG_SPEED;
                if (duration < HINT_DRAG_MIN_DURATION) {
                    duration = HINT_DRAG_MIN_DURATION;
                }
                // Once the entity reaches the target, the drop animation plays once there.
                new PositionEffect(HintEntity.this).setTargetPosition(to.x, to.y).setDuration(duration).onComplete(new EffectCallback() {

                    @Override
                    public void onEvent (int type, BaseTween<?> source) {
                        // 指针放开
                        setAnimationLoop("drop", false);
                        play();
                    }
                }).start();
            }
        });

    }

    public void playDragBetween (Entity from, Entity to) {
        playDrag(from.getCenter(), to.getCenter());
    }

    /**
     * curves must hold at least one curve, because the starting position is read from the first
     * one.
     */
    public void playPath (final List<BezierCurve> curves) {

        ChainedSequenceAction action = new ChainedSequenceAction();

        // 停止当前动画
        action.addRunnable(() -> stopHint());

        // 显示手指
        action.addRunnable(() -> showHint());

        // 准备移动
        action.addRunnable(() -> moveAlongPath(curves));

        // 指针按下
        action.append(SpineTrackAction.play(this, "touch"));

        // 指针移动
        for (final BezierCurve curve : curves) {
            // Each curve gets its own value that the tween drives from 0 to 1 over length / 600
            // seconds, so a 300 unit curve takes 0.5 s; the listener turns each value into a point
            // on that curve.
            FloatObject t = new FloatObject(0);
            t.setListener(a -> moveToCurvePoint(curve, a));
            action.append(Tween.to(t, 2001, curve.getLength() / 600.0F).target(1.0F).ease(Linear.INOUT));
        }

        // 指针放开
        action.append(SpineTrackAction.play(this, "drop"));

        // 隐藏手指
        action.addRunnable(() -> hideHint());

        // Nothing above runs until the action is started here in the world's action root.
        action.startIn(getWorld().asActionRoot());
    }

    public void playPathArray (BezierCurve[] curves) {
        // Copies the array into a new list before handing it to playPath.
        playPath(new ArrayList<BezierCurve>(Arrays.asList(curves)));
    }

    /**
     * Same as playClickAt with 0 passed for delay.
     */
    public void playClick (Vector2 target) {
        playClickAt(target, 0);
    }

    private void stopHint () {
        stop();
    }

    private void showHint () {
        setVisible(true);
    }

    private void moveAlongPath (List<BezierCurve> curves) {
        setPosition(curves.get(0).start);
    }

    private void moveToCurvePoint (BezierCurve curve, float value) {
        setPosition(curve.getPointAtUnclamped(value));
    }

    private void hideHint () {
        setVisible(false);
    }
}
