/*
 * Registers the game's sounds. The constructor fills the inherited data array with twenty
 * JadeEffectInfo records, and every record uses the kind MUSIC. Each record gives a key, a
 * resource path, two empty strings and a one-element array holding a note on when the sound plays.
 * Eleven entries point at an mp3 under /audio. The other nine have an empty path and mostly an
 * empty note: 1cannon_appear, the four 2shot keys, 4boom_nopoint, 5shot_appear, bubble and
 * opining_hint.
 */
package com.obmebex.ai.obteno.game.review.game229;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The notes group some sounds as random alternatives. The four 2shot keys are marked
        // random 1 to 4 for the moment a ball leaves the cannon muzzle. effect_1, effect_2 and
        // right_answer_41 to 44 are marked random 1 to 6 for the moment a star appears. Nothing in
        // this class picks among them. The bgm note says it starts with the game and fades out at
        // the end.
        data = new JadeEffectInfo[]{
                // 声音区域
                new JadeEffectInfo("bgm_v1_3", "MUSIC", "/audio/bgm/bgm_v1_3.mp3", "", "", new String[]{"游戏BGM：游戏开始放，游戏结束渐隐消失"}),
                new JadeEffectInfo("1cannon_appear", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("2shot_1", "MUSIC", "", "", "", new String[]{"炮口发射出球瞬间播放：随机1"}),
                new JadeEffectInfo("2shot_2", "MUSIC", "", "", "", new String[]{"炮口发射出球瞬间播放：随机2"}),
                new JadeEffectInfo("2shot_3", "MUSIC", "", "", "", new String[]{"炮口发射出球瞬间播放：随机3"}),
                new JadeEffectInfo("2shot_4", "MUSIC", "", "", "", new String[]{"炮口发射出球瞬间播放：随机4"}),
                new JadeEffectInfo("4boom_nopoint", "MUSIC", "", "", "", new String[]{"射中，球爆炸瞬间播放"}),
                new JadeEffectInfo("5shot_appear", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("select_out_8", "MUSIC", "/audio/effect/select_out_8.mp3", "", "", new String[]{""}),
                new JadeEffectInfo("shoot_4", "MUSIC", "/audio/effect/shoot_4.mp3", "", "", new String[]{"点击中间机器，发射炮弹瞬间播放"}),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "", "", new String[]{"时间表出现"}),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "", "", new String[]{"星星出现瞬间：随机1"}),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "", "", new String[]{"星星出现瞬间：随机2"}),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "", "", new String[]{"星星出现瞬间：随机3"}),
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "", "", new String[]{"星星出现瞬间：随机4"}),
                new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "", "", new String[]{"星星出现瞬间：随机5"}),
                new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "", "", new String[]{"星星出现瞬间：随机6"}),
                new JadeEffectInfo("bubble", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("opining_hint", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "", "", new String[]{""}),
        };
    }
}
