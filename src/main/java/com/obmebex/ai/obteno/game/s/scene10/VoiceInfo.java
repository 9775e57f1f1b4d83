/*
 * Lists four voice lines for scene 10: the fairy's opening line, YangYang's hint with a blank in
 * its text, and two replies for a correct pair. The lines are tagged game, hint and response.
 * SScene10World plays oxygen for control tag 1 and hydrogen otherwise.
 */
package com.obmebex.ai.obteno.game.s.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("s_scene10_2_smalls", "", "我们来把燃料放进去吧。Let's put the fuel in now.", "", "game",new String[]{
                        "","","clara",""
                }),
                new JadeVoiceInfo("s_scene10_4_yangyang", "[name]p1", "____把燃料放进去。put the fuel in.", "", "hint",new String[]{
                        "","","felix",""
                }),
                new JadeVoiceInfo("s_scene10_game1_hydrogen_all", "", "hydrogen 氢气", "", "response",new String[]{
                        "","","合音",""
                }),
                new JadeVoiceInfo("s_scene10_game1_oxygen_all", "", "oxygen 氧气", "", "response",new String[]{
                        "","","合音",""
                })
        };
    }
}
