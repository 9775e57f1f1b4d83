/*
 * Lists scene 26's 22 sound effects, all of kind MUSIC. Most leave the path empty; card_move_1 and
 * bgm_v1_371 name an explicit mp3 under /audio.
 */
package com.obmebex.ai.obteno.game.t.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The fourth values carry notes on timing. move plays together with click when a clicked
        // block starts into its correct slot. bgm_v1_371 starts with the portal game after voice
        // line t_scene26_4_turtlepriest ends. 7putmoz and 8tuerqmoz mark the asr wand appearing
        // and changing colour.
        data = new JadeEffectInfo[] {
                // 效果
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("question_appear", "MUSIC", "", ""),
                new JadeEffectInfo("clock_appear", "MUSIC", "", ""),
                new JadeEffectInfo("clock_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("water_appear", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("magic_appear", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp", "MUSIC", "", ""),
                new JadeEffectInfo("water_idle", "MUSIC", "", ""),
                new JadeEffectInfo("click", "MUSIC", "", "点击移动小块"),
                new JadeEffectInfo("move", "MUSIC", "", "小块开始移动进正确的槽：和click同时播放"),
                new JadeEffectInfo("square_appear", "MUSIC", "", ""),
                new JadeEffectInfo("1zhel", "MUSIC", "", ""),
                new JadeEffectInfo("2yi", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_371", "MUSIC", "/audio/bgm/bgm_v1_371.mp3", "传送门游戏在t_scene26_4_turtlepriest这句播完之后开始放"),
                new JadeEffectInfo("4nenglkapchux", "MUSIC", "", ""),
                new JadeEffectInfo("5nenglkapxiaos", "MUSIC", "", ""),
                new JadeEffectInfo("6tiaoxiaq", "MUSIC", "", ""),
                new JadeEffectInfo("7putmoz", "MUSIC", "", "asr的魔杖出来的时候播放"),
                new JadeEffectInfo("8tuerqmoz", "MUSIC", "", "asr的魔杖变色的时候播放"), 
        };
    }
}
