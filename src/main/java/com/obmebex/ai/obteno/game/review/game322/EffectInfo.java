/*
 * Lists the sound-effect table for game322, which is copied into the inherited data field on each
 * construction. There are 44 entries, and all of them are typed MUSIC. Each entry gives a key, an
 * audio path and a note saying which game moment the sound belongs to. Notes ending in a numbered
 * slot group alternative sounds for the same moment.
 */
package com.obmebex.ai.obteno.game.review.game322;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Game322 素材信息
 */
public class EffectInfo extends JadeEffectInfo {

    {
        // Nine entries leave the path empty: monster_idle, bubble_idle, boss_die, match, wrong,
        // card_in, card_out, bubble_idle_hint and monster_idle_hint. The other 35 point into
        // /audio/effect, except bgm_v1_101, which points into /audio/bgm. The groups are spread in
        // runs. For example, the wrong-card group has five slots: slot 1 (wrong) has no path, and
        // slots 2 to 5 map to wrong_answer_20, 24, 25 and 26. The star-appearance group has eight
        // slots and the hit-monster group has five. Any new alternative must keep both its key and
        // its path unique, and its note should continue the slot numbering.
        data = new JadeEffectInfo[]{
        new JadeEffectInfo("bgm_v1_101","MUSIC","/audio/bgm/bgm_v1_101.mp3","游戏BGM：游戏开始放，游戏结束渐隐消失"),
        new JadeEffectInfo("monster_idle","MUSIC","","怪物循环：游戏循环，怪物死掉停"),
        new JadeEffectInfo("bubble_idle","MUSIC","","泡泡循环：从泡泡开始出现循环，怪物死掉停"),
        new JadeEffectInfo("boss_die","MUSIC","",""),
        new JadeEffectInfo("bubble","MUSIC","/audio/effect/bubble.mp3","点击泡泡：随机1"),
        new JadeEffectInfo("bubble_explode_1","MUSIC","/audio/effect/bubble_explode_1.mp3","点击泡泡：随机2"),
        new JadeEffectInfo("bubble_explode_2","MUSIC","/audio/effect/bubble_explode_2.mp3","点击泡泡：随机3"),
        new JadeEffectInfo("bubble_explode_3","MUSIC","/audio/effect/bubble_explode_3.mp3","点击泡泡：随机4"),
        new JadeEffectInfo("match","MUSIC","","正确卡片松手飞过去瞬间：随机1"),
        new JadeEffectInfo("right_answer_51","MUSIC","/audio/effect/right_answer_51.mp3","正确卡片松手飞过去瞬间：随机2"),
        new JadeEffectInfo("right_answer_48","MUSIC","/audio/effect/right_answer_48.mp3","正确卡片松手飞过去瞬间：随机3"),
        new JadeEffectInfo("right_answer_49","MUSIC","/audio/effect/right_answer_49.mp3","正确卡片松手飞过去瞬间：随机4"),
        new JadeEffectInfo("wrong","MUSIC","","错误卡片松手瞬间：随机1"),
        new JadeEffectInfo("wrong_answer_20","MUSIC","/audio/effect/wrong_answer_20.mp3","错误卡片松手瞬间：随机2"),
        new JadeEffectInfo("wrong_answer_24","MUSIC","/audio/effect/wrong_answer_24.mp3","错误卡片松手瞬间：随机3"),
        new JadeEffectInfo("wrong_answer_25","MUSIC","/audio/effect/wrong_answer_25.mp3","错误卡片松手瞬间：随机4"),
        new JadeEffectInfo("wrong_answer_26","MUSIC","/audio/effect/wrong_answer_26.mp3","错误卡片松手瞬间：随机5"),
        new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","星星出现瞬间：随机1"),
        new JadeEffectInfo("right_answer_18","MUSIC","/audio/effect/right_answer_18.mp3","星星出现瞬间：随机2"),
        new JadeEffectInfo("right_answer_23","MUSIC","/audio/effect/right_answer_23.mp3","星星出现瞬间：随机3"),
        new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","星星出现瞬间：随机4"),
        new JadeEffectInfo("effect_1","MUSIC","/audio/effect/effect_1.mp3","星星出现瞬间：随机5"),
        new JadeEffectInfo("effect_6","MUSIC","/audio/effect/effect_6.mp3","星星出现瞬间：随机6"),
        new JadeEffectInfo("star_2","MUSIC","/audio/effect/star_2.mp3","星星出现瞬间：随机7"),
        new JadeEffectInfo("vfx_great","MUSIC","/audio/effect/vfx_great.mp3","星星出现瞬间：随机8"),
        new JadeEffectInfo("magic_effect_1","MUSIC","/audio/effect/magic_effect_1.mp3","拼好的卡片变黄光瞬间：随机1"),
        new JadeEffectInfo("magic_effect_2","MUSIC","/audio/effect/magic_effect_2.mp3","拼好的卡片变黄光瞬间：随机2"),
        new JadeEffectInfo("shoot_in_1","MUSIC","/audio/effect/shoot_in_1.mp3","黄光进入大炮瞬间"),
        new JadeEffectInfo("shoot","MUSIC","/audio/effect/shoot.mp3","大炮发射瞬间：随机1"),
        new JadeEffectInfo("shoot_1","MUSIC","/audio/effect/shoot_1.mp3","大炮发射瞬间：随机2"),
        new JadeEffectInfo("shoot_5","MUSIC","/audio/effect/shoot_5.mp3","大炮发射瞬间：随机3"),
        new JadeEffectInfo("bomb_explode_1","MUSIC","/audio/effect/bomb_explode_1.mp3","击中怪兽瞬间：随机1"),
        new JadeEffectInfo("bomb_explode_7","MUSIC","/audio/effect/bomb_explode_7.mp3","击中怪兽瞬间：随机2"),
        new JadeEffectInfo("bomb_explode_9","MUSIC","/audio/effect/bomb_explode_9.mp3","击中怪兽瞬间：随机3"),
        new JadeEffectInfo("bomb_explode_10","MUSIC","/audio/effect/bomb_explode_10.mp3","击中怪兽瞬间：随机4"),
        new JadeEffectInfo("bomb_explode_11","MUSIC","/audio/effect/bomb_explode_11.mp3","击中怪兽瞬间：随机5"),
        new JadeEffectInfo("monster_7","MUSIC","/audio/effect/monster_7.mp3","怪兽叫：和上面的击中怪兽同时播放：随机1"),
        new JadeEffectInfo("monster_8","MUSIC","/audio/effect/monster_8.mp3","怪兽叫：和上面的击中怪兽同时播放：随机2"),
        new JadeEffectInfo("monster_6","MUSIC","/audio/effect/monster_6.mp3","怪兽叫：和上面的击中怪兽同时播放：随机3"),
        new JadeEffectInfo("card_in","MUSIC","","卡片上来"),
        new JadeEffectInfo("card_out","MUSIC","","卡片下去"),
        new JadeEffectInfo("bubble_idle_hint","MUSIC","",""),
        new JadeEffectInfo("monster_idle_hint","MUSIC","",""),
        new JadeEffectInfo("zoom_19","MUSIC","/audio/effect/zoom_19.mp3","")
    };
    }

}
