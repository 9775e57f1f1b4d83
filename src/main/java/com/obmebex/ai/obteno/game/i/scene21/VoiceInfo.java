/*
 * Registers the scene's six voice lines, each with a key, a text, a category such as game, hint or
 * responses, and a four-element string array. IScene21World plays them by key: the opening and
 * hint lines go through playTalk, the grey or red wrong-answer line is chosen by the target's tag,
 * and the right-answer line plays on a match.
 */
package com.obmebex.ai.obteno.game.i.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_scene21_1_yangyang", "p1[name]p2", "我们去棕色山洞吧！______来拖动小旗子，帮我们找到去棕色山洞的路，can you find the way to the brown cave?", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("i_scene21_2_yangyang", "[name]p1", "______拖动小旗子，找到去棕色山洞的路 let's find the way to the brown cave", "", "hint", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("i_scene21_3_all", "", "yay! Let's go！", "", "", new String[] {"2", "", "adam&joy", ""}),
                new JadeVoiceInfo("i_scene21_game1_red_yangyang", "", "不对哦，这是绿色山洞，the green cave，原路返回再试试", "", "responses", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("i_scene21_game1_grey_yangyang", "", "nope，走错了，这是灰色山洞，the grey cave", "", "responses", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("i_scene21_game1_right1_z", "", "found it!", "", "responses", new String[] {"", "", "joy", ""}),
        };
    }

}
