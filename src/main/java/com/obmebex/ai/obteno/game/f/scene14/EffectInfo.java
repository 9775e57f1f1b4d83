/*
 * Declares the scene's named sound effects and music by filling the inherited data array, and
 * FScene14World plays entries by name through createSoundNamed and playMusicNamed.
 */
package com.obmebex.ai.obteno.game.f.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Of the names FScene14World uses, touch_down_8 plays when a piece is tapped, rotate_2
        // when two pieces swap, and bgm_v1_93 as music when the puzzle starts; only these three
        // entries carry a file path.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("card_appear", "MUSIC", "", ""),
            new JadeEffectInfo("card_move", "MUSIC", "", ""),
            new JadeEffectInfo("door_open", "MUSIC", "", ""),
            new JadeEffectInfo("light_idle", "MUSIC", "", ""),
            new JadeEffectInfo("finish", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击滑块"),
            new JadeEffectInfo("rotate_2", "MUSIC", "/audio/effect/rotate_2.mp3", "交换位置"),
            new JadeEffectInfo("organ_animation", "MUSIC", "", ""),
            new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_93", "MUSIC", "/audio/bgm/bgm_v1_93.mp3", "f_scene14_3_yangyang开始时开始，f_scene14_5_z前结束"),
            new JadeEffectInfo("1wow", "MUSIC", "", "")
        };
    }
}
