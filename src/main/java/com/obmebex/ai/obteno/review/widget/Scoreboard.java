/*
 * Shows a score of up to four digits left-aligned in spine slots n1 to n4, and bounces the changed
 * digits only when the score rises. setScore writes the new digits at once, after stopping any
 * bounce still running and snapping the bones to the shared baseline. It then starts one parallel
 * action holding either the bounces or, when the score loses digits, a deferred clear of the
 * trailing slots. getScorePosition and playSubAnimation use the stored score to place effects over
 * the centre of the visible digits.
 */
package com.obmebex.ai.obteno.review.widget;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Cubic;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedParallelAction;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineBonePositionable;
import com.obmebex.gdx.tween.target.ValueTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gameobject.Positionable;

/**
 * 分数记录板
 */
public class Scoreboard extends SpineAnimationEntity3 {

    private int score; // 当前显示的分数
    /**
     * Y of bone n1, read on the first setScore; 0 means it has not been read yet. Every bounce
     * dips from and returns to this value.
     */
    private float baseLine; // 第一个数字的基线
    private Map<String, Positionable> numberBones;
    private ChainedParallelAction scoreChangeAction;

    public Scoreboard(SpineAssets3 spineAssets3) {
        super(spineAssets3);
        // The board starts by showing 0 in the leftmost slot.
        setAttachment("n1", "0");
        numberBones = new HashMap<>();
        for (int i = 0; i < 4; i++) {
            String name = "n" + (i + 1);
            numberBones.put(name, new SpineBonePositionable(findBone(name)));
        }
    }

    private Action clearExtraDigits(String oldString, String newString) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // 旧的有几位，新的有几位
                for (int i = 0; i < oldString.length() - newString.length(); i++) {
                    // Left alignment puts the surplus old digits right after the new ones: for 100
                    // to 99, n is 3, so slot n3 is cleared.
                    int n = newString.length() + i + 1;
                    setAttachment("n" + n, (String) null);
                }
            }
        };
    }

    /**
     * Dips the bone 10 units below baseLine over 0.1 s with an ease-out, then eases it back over
     * another 0.1 s.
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

    private Positionable getNumberBone(String name) {
        return numberBones.get(name);
    }

    /**
     * Sets the vfx_sub bone's X to the x of getScorePosition before playing sub, so the effect
     * follows the digit count.
     */
    public void playSubAnimation() {
        findBone("vfx_sub").setX(getScorePosition().x);
        playAnimation("sub");
    }

    public void setScore(int updateTo) {
        // Only a strict increase bounces; an equal or lower score changes its digits without
        // motion.
        boolean isPlus = updateTo > score;
        String oldVal = String.valueOf(score);
        String newVal = String.valueOf(updateTo);
        // 跟之前的动画重叠了，就直接停止之前的，拉伸到目标数字
        if (scoreChangeAction != null && scoreChangeAction.isRunning()) {
            scoreChangeAction.stopIn(getWorld().getActionTarget());
            scoreChangeAction = null;
            for (int i = 0; i < 4; i++) {
                Positionable bone = getNumberBone("n" + (i + 1));
                bone.setY(baseLine);
            }
        }
        if (baseLine == 0) {
            baseLine = getNumberBone("n1").getY();
        }
        // 显示数字
        for (int i = 0; i < oldVal.length(); i++) {
            // Each old slot gets the new digit at the same index, or is emptied when the new value
            // is shorter: 120 to 45 gives n1 = 4, n2 = 5 and an empty n3.
            if (newVal.length() > i) {
                setAttachment("n" + (i + 1), String.valueOf(newVal.charAt(i)));
            } else {
                setAttachment("n" + (i + 1), (String) null);
            }
        }
        scoreChangeAction = new ChainedParallelAction();
        // When the score grows, every digit is rewritten, including slots past the old length that
        // the loop above never reached; 99 to 100 fills n3.
        if (newVal.length() > oldVal.length()) {
            for (int i = 0; i < newVal.length(); i++) {
                int n = i + 1;
                setAttachment("n" + n, String.valueOf(newVal.charAt(i)));
                Positionable bone = getNumberBone("n" + n);
                if (isPlus) {
                    scoreChangeAction.append(createBounceTween(bone));
                }
            }
        } else if (newVal.length() == oldVal.length()) {
            // 位数相同，只有变化的数字跳跃
            for (int i = 0; i < newVal.length(); i++) {
                if (newVal.charAt(i) != oldVal.charAt(i)) {
                    int n = i + 1;
                    setAttachment("n" + n, String.valueOf(newVal.charAt(i)));
                    Positionable bone = getNumberBone("n" + n);
                    if (isPlus) {
                        scoreChangeAction.append(createBounceTween(bone));
                    }
                }
            }
        } else {
            // When the score shrinks, nothing bounces, and the queued clear empties the trailing
            // slots again inside the action.
            scoreChangeAction.addActions(() -> clearExtraDigits(oldVal, newVal));
        }
        scoreChangeAction.startIn(getWorld().getActionTarget());
        // The score is updated last, so getScorePosition called after this reflects the new score.
        this.score = updateTo;
    }

    public Vector2 getScorePosition() {
        List<Vector2> positions = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            positions.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(findBone("n" + (i + 1))));
        }
        // Picks the centre by digit count: n1 for one digit, the midpoint of n1 and n2 for two, n2
        // for three, and the midpoint of n1 and n4 for four or more. For 42 it returns the average
        // of n1 and n2.
        if (score < 10) {
            return positions.get(0);
        } else if (score < 100) {
            return positions.get(0).cpy().add(positions.get(1)).scl(0.5f);
        } else if (score < 1000) {
            return positions.get(1);
        } else {
            return positions.get(0).cpy().add(positions.get(3)).scl(0.5f);
        }
    }
}
