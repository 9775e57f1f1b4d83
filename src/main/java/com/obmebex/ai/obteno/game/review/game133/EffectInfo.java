/*
 * Lists the music and sound effects for the same game, with a short note on each. The constructor
 * fills the inherited data array with one JadeEffectInfo per effect, and nothing in this class
 * reads the notes or acts on them.
 */
package com.obmebex.ai.obteno.game.review.game133;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 信息列表
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Only assigns data, so the entries exist once an instance has been constructed.
     */
    public EffectInfo() {

        // Twenty-four entries. hint_1, hint_2 and walk_1 to walk_4 are SOUND, and the other
        // eighteen are MUSIC. Eleven entries give a path under /audio, and thirteen leave the path
        // empty. The notes say the background music starts when play begins and fades out when the
        // game ends, that touch_down_cloth marks tapping a piece of clothing, and that match marks
        // the moment a correct piece goes into the bag. The seven entries from right_answer_1
        // through right_answer_43 are noted as random choices numbered 1 to 7 to play together
        // with match.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "", "", new String[]{"游戏BGM：游戏开始放，游戏结束渐隐消失"}),
            new JadeEffectInfo("cloth_shake", "MUSIC", "", "", "", new String[]{""}),
            new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "", "", new String[]{""}),
            new JadeEffectInfo("hint_1", "SOUND", "", "", "", new String[]{""}),
            new JadeEffectInfo("hint_2", "SOUND", "", "", "", new String[]{""}),
            new JadeEffectInfo("walk_1", "SOUND", "", "", "", new String[]{""}),
            new JadeEffectInfo("walk_2", "SOUND", "", "", "", new String[]{""}),
            new JadeEffectInfo("walk_3", "SOUND", "", "", "", new String[]{""}),
            new JadeEffectInfo("walk_4", "SOUND", "", "", "", new String[]{""}),
            new JadeEffectInfo("yy_jump", "MUSIC", "", "", "", new String[]{""}),
            new JadeEffectInfo("yy_run", "MUSIC", "", "", "", new String[]{""}),
            new JadeEffectInfo("touch_down_cloth", "MUSIC", "/audio/effect/touch_down_cloth.mp3", "", "", new String[]{"点击选择衣服"}),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", "", "", new String[]{""}),
            new JadeEffectInfo("match", "MUSIC", "", "", "", new String[]{"正确的衣服放进袋子瞬间",}),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "", "", new String[]{"和match_同时播放：随机1"}),
            new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "", "", new String[]{"和match_同时播放：随机2"}),
            new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "", "", new String[]{"和match_同时播放：随机3"}),
            new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "", "", new String[]{"和match_同时播放：随机4"}),
            new JadeEffectInfo("star_2", "MUSIC", "", "", "", new String[]{"和match_同时播放：随机5"}),
            new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "", "", new String[]{"和match_同时播放：随机6"}),
            new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "", "", new String[]{"和match_同时播放：随机7"}),
            new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "", "", new String[]{"补充新的衣服"}),
            new JadeEffectInfo("opining_hint", "MUSIC", "", "", "", new String[]{""}),
            new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "", "", new String[]{""}),

        };
    }

}
