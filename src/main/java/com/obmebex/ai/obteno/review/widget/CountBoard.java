/*
 * Shows a count of up to three digits right-aligned in the spine slots n1 to n3, with n3 as the
 * ones place, and makes the digits that change bounce. setCount writes the new digits at once,
 * then builds one parallel action holding either a bounce per changed digit or, when the count
 * loses digits, a deferred clear of the leading slots, and starts it in the world's action target.
 * If the previous action is still running, it is stopped and every digit bone snaps back to the
 * shared baseline first, so bounces never start from a lowered position.
 */
package com.obmebex.ai.obteno.review.widget;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Cubic;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedParallelAction;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineBonePositionable;
import com.obmebex.gdx.tween.target.ValueTarget;

import java.util.HashMap;
import java.util.Map;

import gameobject.Positionable;

/**
 * 数字板
 */
public class CountBoard extends SpineAnimationEntity3 {

    private int count; // 当前显示的数字
    /**
     * Y of bone n1, read on the first setCount; 0 means it has not been read yet. Every bounce
     * dips from and returns to this value.
     */
    private float baseLine; // 第一个数字的基线
    /**
     * Bones n1 to n3, each wrapped once here, so every tween and every snap-back moves the same
     * Positionable.
     */
    private Map<String, Positionable> numberBones;
    private ChainedParallelAction scoreChangeAction;

    public CountBoard(SpineAssets3 spineAssets3) {
        super(spineAssets3);

        // The board starts by showing a single 0 in the ones slot, with the two leading slots
        // empty.
        setAttachment("n1", (String) null);
        setAttachment("n2", (String) null);
        setAttachment("n3", "0");

        numberBones = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            String name = "n" + (i + 1);
            numberBones.put(name, new SpineBonePositionable(findBone(name)));
        }
    }

    /**
     * Runs inside the change action, after the display loop has already written the new digits.
     * For "10" to "9" the index works out to 2, so n2 is cleared.
     */
    private Action clearExtraDigits(String oldString, String newString) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // 旧的有几位，新的有几位
                for (int i = 0; i < oldString.length() - newString.length(); i++) {
                    // Maps the i-th leading digit of the old value to its slot, counted from the
                    // left. Only the first oldLength - newLength slots are touched.
                    int n = 4 - oldString.length() + i;
                    setAttachment("n" + n, (String) null);
                }
            }
        };
    }

    /**
     * Builds a 0.2 second dip: the bone eases out to 10 units below baseLine over 0.1 s, then
     * eases back in to baseLine over another 0.1 s.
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

    public void setIconRegion(TextureRegion region) {
        setRegionWithPremultiply("icon", region, true);
    }

    public void setIconScale(float scale) {
        findBone("icon").setScale(scale);
        updateBones();
    }

    public void setCount(int countTo) {
        String oldVal = String.valueOf(count);
        String newVal = String.valueOf(countTo);
        // 跟之前的动画重叠了，就直接停止之前的，拉伸到目标数字
        if (scoreChangeAction != null && scoreChangeAction.isRunning()) {
            scoreChangeAction.stopIn(getWorld().getActionTarget());
            scoreChangeAction = null;
            for (int i = 0; i < 3; i++) {
                Positionable bone = getNumberBone("n" + (i + 1));
                bone.setY(baseLine);
            }
        }
        // The baseline is read here, after any snap-back above. The Y of n1 serves as the rest
        // height for all three digit bones.
        if (baseLine == 0) {
            baseLine = getNumberBone("n1").getY();
        }
        // 显示数字
        for (int i = 0; i < oldVal.length(); i++) {
            // n = 4 - length + i right-aligns the digits and covers lengths of one to three. k is
            // the index into the new value that lands in slot n: for 9 to 10, k is 1, so n3 shows
            // 0 and the growth branch below fills n2; for 10 to 9, slot n2 gets k = -1 and is
            // emptied.
            int n = 4 - oldVal.length() + i;
            int k = i - (oldVal.length() - newVal.length());
            if (k >= 0) {
                setAttachment("n" + n, String.valueOf(newVal.charAt(k)));
            } else {
                setAttachment("n" + n, (String) null);
            }
        }
        scoreChangeAction = new ChainedParallelAction();
        // Crossing between one and two digits also plays the matching n2 animation on top of the
        // digit changes.
        if (oldVal.length() == 1 && newVal.length() == 2) {
            // 1位变两位
            playAnimation("n2_show");
        }
        if (newVal.length() == 1 && oldVal.length() == 2) {
            // 2位变1位
            playAnimation("n2_reset");
        }

        // When the count grows, every digit of the new value is rewritten and bounces; for 99 to
        // 100 that is n1, n2 and n3.
        if (newVal.length() > oldVal.length()) {
            for (int i = 0; i < newVal.length(); i++) {
                int n = 4 - newVal.length() + i;
                setAttachment("n" + n, String.valueOf(newVal.charAt(i)));
                Positionable bone = getNumberBone("n" + n);
                scoreChangeAction.append(createBounceTween(bone));
            }
        } else if (newVal.length() == oldVal.length()) {
            // 位数相同，只有变化的数字跳跃
            for (int i = 0; i < newVal.length(); i++) {
                // For 19 to 20 both slots bounce; for 21 to 22 only n3 does.
                if (newVal.charAt(i) != oldVal.charAt(i)) {
                    int n = 4 - newVal.length() + i;
                    setAttachment("n" + n, String.valueOf(newVal.charAt(i)));
                    Positionable bone = getNumberBone("n" + n);
                    scoreChangeAction.append(createBounceTween(bone));
                }
            }
        } else {
            // When the count shrinks, nothing bounces, and the action only carries the clear of
            // the leading slots.
            scoreChangeAction.addActions(() -> clearExtraDigits(oldVal, newVal));
        }
        // If the length is the same and no digit differs, as when the same count is set again, an
        // empty action is started. The count field changes only after the start.
        scoreChangeAction.startIn(getWorld().getActionTarget());
        this.count = countTo;
    }

    /**
     * World position of bone n3, which holds the last digit for every length.
     */
    public Vector2 getOnesPosition() {
        return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(findBone("n3"));
    }
}
