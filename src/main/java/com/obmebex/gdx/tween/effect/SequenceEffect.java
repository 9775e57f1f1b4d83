/*
 * Builds each child's tween and pushes it into a sequence Timeline in list order, so addEffect
 * order is the running order; the group's own repeat and delay then apply through build.
 */
package com.obmebex.gdx.tween.effect;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

/**
 * 依照顺序执行的效果合集
 * <p>
 * 使用{@link Effect#setDelay(float)}这延迟多个特效的执行时间
 * <p>
 * 子特效无法设置背景{@link #setListener(EffectCallback, int)}，设置会无效
 */
public class SequenceEffect extends EffectGroup<SequenceEffect> {

    /**
     * Narrows the return type to Timeline.
     */
    @Override
    protected Timeline createTween() {
        Timeline t = Timeline.createSequence();

        for (Effect effect : effects) {
            BaseTween child = effect.build();

            // Children whose tween is neither a Tween nor a Timeline are left out of the sequence.
            if (child instanceof Tween) {
                t.push((Tween) child);
            } else if (child instanceof Timeline) {
                t.push((Timeline) child);
            }
        }

        return t;
    }

}
