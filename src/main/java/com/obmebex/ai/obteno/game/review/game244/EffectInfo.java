/*
 * Registers the game's sounds by key, each with a kind, a resource path and a description, and
 * every entry here is of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.review.game244;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo
{
    public EffectInfo()
    {
        // appear, fail and click have empty paths; bgm_v1_48 is the background track started in
        // buildActions, and the seven keys from right_answer_1 through vfx_perfect_1 are the same
        // strings NeedleStage puts in rightSounds, so they must stay in step.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_48", "MUSIC","/audio/bgm/bgm_v1_48.mp3", "游戏BGM"),
                new JadeEffectInfo("appear", "MUSIC", "", ""),
                new JadeEffectInfo("fail", "MUSIC", "", ""),
                new JadeEffectInfo("click", "MUSIC", "", "点击穿线"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", "一轮结束手下去瞬间"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "星星出现瞬间：随机8"),
        };
    }
}
