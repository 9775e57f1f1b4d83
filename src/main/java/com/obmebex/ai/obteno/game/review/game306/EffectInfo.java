/*
 * Lists the thirty-eight sounds of game306, one background-track entry and thirty-seven others, as
 * named entries with a path and a note on when they play. Several groups hold numbered variants
 * that the notes describe as random picks for a single moment.
 */
package com.obmebex.ai.obteno.game.review.game306;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The note for put_down_photos_1 places it at the moment the finished item starts flying to
     * the animal's hands.
     */
    public EffectInfo() {
        super();
        // Every entry has type MUSIC, and each filled path is /audio/bgm/ or /audio/effect/ plus
        // the name and .mp3. A variant's number in its note need not match its name: among the
        // coin-appearance picks, coin_1 is pick 1, coin_3 is pick 2 and coin_4 is pick 3. The
        // star-appearance group runs to eleven picks, from coin_5 as pick 1, through
        // right_answer_1 and the effect_ and right_answer_4x files, to vfx_great as pick 11. Wrong
        // answers have three picks, and the moment a correct option sticks to the body has eight,
        // match_1 to match_8. actor_1_match to actor_6_match share their numbers with the actor_1
        // to actor_6 skeletons in AssetInfo.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_76", "MUSIC", "/audio/bgm/bgm_v1_76.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击选项"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "选项错误返回：随机1"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "选项错误返回：随机2"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "选项错误返回：随机3"),
                new JadeEffectInfo("match_1", "MUSIC", "", "正确选项贴到身体瞬间：随机1"),
                new JadeEffectInfo("match_2", "MUSIC", "", "正确选项贴到身体瞬间：随机2"),
                new JadeEffectInfo("match_3", "MUSIC", "", "正确选项贴到身体瞬间：随机3"),
                new JadeEffectInfo("match_4", "MUSIC", "", "正确选项贴到身体瞬间：随机4"),
                new JadeEffectInfo("match_5", "MUSIC", "", "正确选项贴到身体瞬间：随机5"),
                new JadeEffectInfo("match_6", "MUSIC", "", "正确选项贴到身体瞬间：随机6"),
                new JadeEffectInfo("match_7", "MUSIC", "", "正确选项贴到身体瞬间：随机7"),
                new JadeEffectInfo("match_8", "MUSIC", "", "正确选项贴到身体瞬间：随机8"),
                new JadeEffectInfo("actor_in", "MUSIC", "", ""),
                new JadeEffectInfo("coin_1", "MUSIC", "/audio/effect/coin_1.mp3", "金币出现瞬间：随机1"),
                new JadeEffectInfo("coin_3", "MUSIC", "/audio/effect/coin_3.mp3", "金币出现瞬间：随机2"),
                new JadeEffectInfo("coin_4", "MUSIC", "/audio/effect/coin_4.mp3", "金币出现瞬间：随机3"),
                new JadeEffectInfo("actor_out", "MUSIC", "", ""),

                new JadeEffectInfo("actor_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("actor_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("actor_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("actor_4_match", "MUSIC", "", ""),
                new JadeEffectInfo("actor_5_match", "MUSIC", "", ""),
                new JadeEffectInfo("actor_6_match", "MUSIC", "", ""),

                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", "成品开始飞到动物手上瞬间播放"),
                new JadeEffectInfo("coin_5", "MUSIC", "/audio/effect/coin_5.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机4"),


                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机9"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机10"),

                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机11"),
        };
    }

}
