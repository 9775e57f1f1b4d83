/*
 * Declares the level's named sound effects with a MUSIC or SOUND tag and an optional path. The
 * world plays touch_down_5, wrong_answer_8 and the cut_ entries by name through createSoundNamed.
 * Only celebrate_12, touch_down_5 and wrong_answer_8 carry a path under /audio/effect/. Each tap
 * picks cut_1, cut_2 or cut_3 at random.
 */
package com.obmebex.ai.obteno.game.y.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("doufu_in", "MUSIC", "", ""),
                new JadeEffectInfo("knife_in", "MUSIC", "", ""),
                new JadeEffectInfo("cut_1_to_2", "MUSIC", "", ""),
                new JadeEffectInfo("cut_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("put_match", "MUSIC", "", ""),

                new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3" , ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3" , "点击拖动豆腐"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3" , "豆腐错误返回"),

                new JadeEffectInfo("cut_1", "SOUND", "", "点击豆腐切：随机1"),
                new JadeEffectInfo("cut_2", "SOUND", "", "点击豆腐切：随机2"),
                new JadeEffectInfo("cut_3", "SOUND", "", "点击豆腐切：随机3"),
                new JadeEffectInfo("fairy_in", "MUSIC", "", ""),

        };
    }
}
