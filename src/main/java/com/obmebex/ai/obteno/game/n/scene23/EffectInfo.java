/*
 * Lists scene 23's sound effects by key, path and note. The three bg_idle entries are the loops
 * NScene23World.start creates. touch_down_26 plays when the bullet is pressed. bgm_v1_292 is the
 * music CannonMiniGame.buildActions starts, and its note names two voice keys. Several entries
 * carry no path.
 */
package com.obmebex.ai.obteno.game.n.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("bn_fail","MUSIC","",""),
                new JadeEffectInfo("bn_match_1","MUSIC","",""),
                new JadeEffectInfo("bn_match_2","MUSIC","",""),
                new JadeEffectInfo("bn_match_3","MUSIC","",""),
                new JadeEffectInfo("yy_action","MUSIC","/audio/effect/yy_action.mp3",""),
                new JadeEffectInfo("bn_load","MUSIC","",""),
                new JadeEffectInfo("bullet_in","MUSIC","",""),
                new JadeEffectInfo("touch_down_26","MUSIC","/audio/effect/touch_down_26.mp3","点击炸弹"),
                new JadeEffectInfo("bgm_v1_292","MUSIC","/audio/bgm/bgm_v1_292.mp3","语音：n_scene23_1_bign开始放；n_scene23_13_z开始渐隐消失"),
        };
    }

}
