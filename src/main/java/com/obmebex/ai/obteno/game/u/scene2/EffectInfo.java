/*
 * Registers the scene's sound effects in the inherited data array as sixteen entries, each typed
 * MUSIC. Six of them give a file path under /audio/, and the other ten leave the path empty. The
 * last string of each entry carries a free-text note, and for most entries it is empty.
 */
package com.obmebex.ai.obteno.game.u.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {


    public EffectInfo() {
        // Entries keep the order in which they are written here, so anything that reads data by
        // index depends on this order.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo(
                        "bg_idle_forest_1",
                        "MUSIC",
                        "/audio/effect/bg_idle_forest_1.mp3",
                        "背景循环"
                ),
        new JadeEffectInfo("touch_down_wood_8","MUSIC","/audio/effect/touch_down_wood_8.mp3","点击拖动木块，随机1"),
                new JadeEffectInfo("touch_down_wood_9","MUSIC","/audio/effect/touch_down_wood_9.mp3","点击拖动木块，随机2"),
        new JadeEffectInfo("correct_location_4","MUSIC","",""),
        new JadeEffectInfo("touch_down_wood_1","MUSIC","/audio/effect/touch_down_wood_1.mp3",""),
        new JadeEffectInfo("wood_6","MUSIC","",""),
        new JadeEffectInfo("wood_finish","MUSIC","",""),
        new JadeEffectInfo("wood_match","MUSIC","","成功进入凹槽瞬间"),
        new JadeEffectInfo("yy_in","MUSIC","",""),
        new JadeEffectInfo("game_in","MUSIC","",""),
        new JadeEffectInfo("button_match_19","MUSIC","/audio/effect/button_match_19.mp3",""),
        new JadeEffectInfo("door_open","MUSIC","",""),
        new JadeEffectInfo("yy_out","MUSIC","",""),
        new JadeEffectInfo("13wenhao","MUSIC","",""),
        new JadeEffectInfo("14zheg","MUSIC","","“要把这个字母U的小木块移到下面的洞里。 ”在这句开始说的时候播"),
                new JadeEffectInfo("bgm_v1_379","MUSIC","/audio/bgm/bgm_v1_379.mp3","移木块小游戏u_scene2_7_yangyang在这里播放")
        };
    }
}
