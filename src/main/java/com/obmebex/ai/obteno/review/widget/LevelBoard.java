/*
 * Shows the current level by swapping the board_level attachment to board_level plus the number,
 * then bouncing the number bone board3. setLevel builds a fresh two-step bounce on every call. If
 * the previous bounce is still running, it is stopped and the bone is snapped back to the baseline
 * first, so a dip never starts from a lowered position.
 */
package com.obmebex.ai.obteno.review.widget;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Cubic;

import com.esotericsoftware.spine.Bone;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineBonePositionable;
import com.obmebex.gdx.tween.target.ValueTarget;

import gameobject.Positionable;

/**
 * 关卡数字板
 */
public class LevelBoard extends SpineAnimationEntity3 {

    private int level; // 当前显示的数字
    /**
     * Y of board3, read on the first setLevel; 0 means it has not been read yet.
     */
    private float baseLine; // 数字的基线
    private Bone boneNumber;
    private ChainedSequenceAction levelChangeAction;

    public LevelBoard(SpineAssets3 spineAssets3) {
        super(spineAssets3);
        // Level 1 is shown before any setLevel call.
        setAttachment("board_level", "board_level1");
        boneNumber = findBone("board3");
    }

    /**
     * Dips the bone 10 units below baseLine over 0.1 s with an ease-out, then eases it back to
     * baseLine over another 0.1 s.
     */
    private ChainedSequenceAction createBounceTween(Positionable bone) {
        ChainedSequenceAction chainedSequenceAction = new ChainedSequenceAction();
        chainedSequenceAction.append(Tween.to(new ValueTarget() {
            @Override
            public float readValue() {
                return bone.getY();
            }

            @Override
            public void writeValue(float value) {
                bone.setY(value);
            }
        }, 2001, 0.1f).target(baseLine - 10).ease(Cubic.OUT));
        chainedSequenceAction.append(Tween.to(new ValueTarget() {
            @Override
            public float readValue() {
                return bone.getY();
            }

            @Override
            public void writeValue(float value) {
                bone.setY(value);
            }
        }, 2001, 0.1f).target(baseLine).ease(Cubic.IN));
        return chainedSequenceAction;
    }

    public void setLevel(int levelTo) {
        if (levelChangeAction != null && levelChangeAction.isRunning()) {
            levelChangeAction.stopIn(getWorld().getActionTarget());
            levelChangeAction = null;
            boneNumber.setY(baseLine);
        }
        if (baseLine == 0) {
            baseLine = boneNumber.getY();
        }

        // The attachment name is built straight from the number, so level 3 selects board_level3.
        setAttachment("board_level", "board_level" + levelTo);
        levelChangeAction = createBounceTween(new SpineBonePositionable(boneNumber));
        levelChangeAction.startIn(getWorld().getActionTarget());
        this.level = levelTo;
    }
}
