/*
 * Holds the scene's two voice lines. Each has an id, mixed Chinese and English text, and a
 * four-string array whose first entry is 1 and whose third entry holds a name.
 */
package com.obmebex.ai.obteno.game.x.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene8_1_z", "", "X 精灵，我们是来找你们帮忙，回魔法学院去修复小岛的。We need your help.", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene8_2_smallx", "", "sure！不过我们要等广场上的色子，变成 /xx/six，才能离开 jinx town。", "", "", new String[]{"1", "", "dora", ""}),
        };
    }
}
