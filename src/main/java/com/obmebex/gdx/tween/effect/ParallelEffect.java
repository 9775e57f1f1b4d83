/*
 * Runs all child effects at once by building each child's tween and pushing it into a parallel
 * Timeline; the group's own easing, repeat and delay then apply to that timeline through build.
 */
package com.obmebex.gdx.tween.effect;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

/**
 * 并列执行的效果合集
 * <p>
 * 使用{@link Effect#setDelay(float)}这延迟多个特效的执行时间
 * <p>
 * 子特效无法设置背景{@link #setListener(EffectCallback, int)}，设置会无效
 */
public class ParallelEffect extends EffectGroup<ParallelEffect> {

    @Override
    protected BaseTween createTween() {
        Timeline t = Timeline.createParallel();

        for (Effect effect : effects) {
            BaseTween child = effect.build();

            // Children whose tween is neither a Tween nor a Timeline are left out of the group.
            if (child instanceof Tween) {
                t.push((Tween) child);
            } else if (child instanceof Timeline) {
                t.push((Timeline) child);
            }
        }

        return t;
    }

}
