/*
 * Lists the game's music and sound effects as id, type, file path and note entries, stored in the
 * data array when the object is built. The notes are written in Chinese and say when each sound
 * plays; for example, the background music starts with the game and stops when it ends.
 */
package com.obmebex.ai.obteno.game.review.game313;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry is of type MUSIC; where a path is given, it sits under /audio/bgm or
        // /audio/effect and is the id plus .mp3. The notes tie sounds to moments: progress_in when
        // the timer appears, touch_down_27 when the swab is tapped, wrong_answer_8 when the swab
        // is dragged to a wrong spot and goes back, and touch_down_metal_5 when a vaccine bottle
        // is tapped. Eight entries, from right_answer_1 to vfx_perfect, share one moment, when
        // stars appear after the right bottle is picked, and their notes number them random 1 to
        // 8.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏bgm：游戏开始放，游戏结束停"),
            new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现瞬间"),
            new JadeEffectInfo("bottle_in_9", "MUSIC", "/audio/effect/bottle_in_9.mp3", ""),
            new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击棉签"),
            new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "棉签拖到错误位置返回"),
            new JadeEffectInfo("iodine_out", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "点击疫苗瓶子"),
            new JadeEffectInfo("needle_effect", "MUSIC", "", ""),
            new JadeEffectInfo("vaccine_1_match", "MUSIC", "", ""),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "选对疫苗瓶子：星星出现瞬间，随机1"),
            new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "选对疫苗瓶子：星星出现瞬间，随机2"),
            new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "选对疫苗瓶子：星星出现瞬间，随机3"),
            new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "选对疫苗瓶子：星星出现瞬间，随机4"),
            new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "选对疫苗瓶子：星星出现瞬间，随机5"),
            new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "选对疫苗瓶子：星星出现瞬间，随机6"),
            new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "选对疫苗瓶子：星星出现瞬间，随机7"),
            new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "选对疫苗瓶子：星星出现瞬间，随机8"),
            new JadeEffectInfo("actor_bear_in", "MUSIC", "", ""),
            new JadeEffectInfo("actor_bear_out", "MUSIC", "", ""),
            new JadeEffectInfo("actor_fox_in", "MUSIC", "", ""),
            new JadeEffectInfo("actor_fox_out", "MUSIC", "", ""),
            new JadeEffectInfo("actor_mouse_in", "MUSIC", "", ""),
            new JadeEffectInfo("actor_mouse_out", "MUSIC", "", ""),
            new JadeEffectInfo("actor_squirrel_in", "MUSIC", "", ""),
            new JadeEffectInfo("actor_squirrel_out", "MUSIC", "", ""),
            new JadeEffectInfo("arm_in", "MUSIC", "", ""),
            new JadeEffectInfo("arm_out", "MUSIC", "", ""),
            new JadeEffectInfo("iodine_effect", "MUSIC", "", ""),
            new JadeEffectInfo("bottle_hint", "MUSIC", "", ""),
            new JadeEffectInfo("needle_effect_hint", "MUSIC", "", ""),
            new JadeEffectInfo("zhenguan_in", "MUSIC", "", ""),
            new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
        };
    }
}
