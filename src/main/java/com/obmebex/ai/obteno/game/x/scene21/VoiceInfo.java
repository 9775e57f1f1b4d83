/*
 * Declares the scene's voice lines, each with a key, an optional name field, the spoken text and a
 * category of game, hint or response.
 */
package com.obmebex.ai.obteno.game.x.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first two entries fill the name field with [name]p1, and the last entry puts
        // joy in the third array slot where the others put adam.
        data = new JadeVoiceInfo[]{
                // 第一关语音
                new JadeVoiceInfo("x_scene21_1_yangyang", "[name]p1", "_____ 来沿着没有标记的路走，看看能不能找到宝物。Let's go.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene21_2_yangyang", "[name]p1", "_____ 来沿着没有标记的路走，walk along the path without any marks.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene21_game1_wrong1_yangyang", "", "走错了，原路返回吧。", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene21_game1_wrong2_yangyang", "", "这条路之前走过了，try another one", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene21_game1_complete_z", "", "Yay! 找到了！", "", "response", new String[]{"", "", "joy", ""})
        };
    }

}
