/*
 * Registers the named sounds of scene 15b, each with the kind MUSIC, a file path and a note; only
 * five rows give a path and a note, and the rest leave both empty. RScene15bWorld uses five of
 * these ids. It creates bg_idle_forest_1 and bg_idle_train as audio at start and plays bgm_v1_336
 * as music when the runner game is defined. It plays touch_down_20 on each jump, and rotate when
 * the rotate cutscene's trigger fires.
 */
package com.obmebex.ai.obteno.game.r.scene15b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every row uses the kind MUSIC, including touch_down_20 and rotate, which the world plays
        // through createSoundNamed rather than as music.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1","MUSIC","/audio/effect/bg_idle_forest_1.mp3","背景循环"),
                new JadeEffectInfo("bg_idle_train","MUSIC","/audio/effect/bg_idle_train.mp3","背景循环"),
                new JadeEffectInfo("action_4","MUSIC","",""),
                new JadeEffectInfo("action_5","MUSIC","",""),
                new JadeEffectInfo("card_move_1","MUSIC","",""),
                new JadeEffectInfo("codex_wordcard_in","MUSIC","",""),
                new JadeEffectInfo("fairy_action","MUSIC","",""),
                new JadeEffectInfo("game_1_finish","MUSIC","",""),
                new JadeEffectInfo("game_1_out","MUSIC","",""),
                new JadeEffectInfo("game_1_start","MUSIC","",""),
                new JadeEffectInfo("game_2_finish","MUSIC","",""),
                new JadeEffectInfo("game_2_start","MUSIC","",""),
                new JadeEffectInfo("game_hint","MUSIC","",""),
                new JadeEffectInfo("laser","MUSIC","",""),
                new JadeEffectInfo("put_down_photos","MUSIC","",""),
                new JadeEffectInfo("star","MUSIC","",""),
                new JadeEffectInfo("walk_in","MUSIC","",""),
                new JadeEffectInfo("actor_in","MUSIC","",""),
                new JadeEffectInfo("actor_jump","MUSIC","",""),
                new JadeEffectInfo("actor_run","MUSIC","",""),
                new JadeEffectInfo("rotate","MUSIC","",""),
                new JadeEffectInfo("actor_drop","MUSIC","",""),
                new JadeEffectInfo("actor_jump_1","MUSIC","",""),
                new JadeEffectInfo("finish_effect","MUSIC","",""),
                new JadeEffectInfo("touch_down_20","MUSIC","/audio/effect/touch_down_20.mp3","第一个跑步游戏：点击跳"),
                new JadeEffectInfo("button_match","MUSIC","/audio/effect/button_match.mp3","第二个游戏：点击按钮"),
                new JadeEffectInfo("1zheng","MUSIC","",""),
                new JadeEffectInfo("bgm_v1_336","MUSIC","/audio/bgm/bgm_v1_336.mp3","跳尖刺游戏从r_scene15b_40_yangyang这里开始"),
                new JadeEffectInfo("4kapchux","MUSIC","",""),
                new JadeEffectInfo("5kapshouxia","MUSIC","",""),
                new JadeEffectInfo("6ok","MUSIC","",""),
                new JadeEffectInfo("7xingd","MUSIC","",""),
        };
    }

}
