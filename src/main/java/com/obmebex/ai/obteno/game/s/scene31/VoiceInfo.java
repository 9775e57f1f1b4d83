/*
 * Fills the inherited data array with this scene's voice lines as JadeVoiceInfo entries. Each
 * entry pairs an audio key with a template field, a line of bilingual text, a tag field of "game",
 * "hint" or empty, and a four-item string array. The keys s_scene31_2a_bigs, s_scene31_3_yangyang
 * and s_scene31_4_yangyang are the ones SScene31World passes to playTalkAudio. The two yangyang
 * entries carry "[name]" templates and a "____" blank in their text.
 */
package com.obmebex.ai.obteno.game.s.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        data = new JadeVoiceInfo[] { new JadeVoiceInfo("s_scene31_1_bigs", "", "我们来发动飞船，spaceship，准备返航吧。Time to start the engine!", "",
                "", new String[] { "1", "", "charlie", "" }), 
                new JadeVoiceInfo("s_scene31_2_bigs", "", "这是发动机的点火装置。", "",
                        "", new String[] { "1", "", "charlie", "" }), 
                new JadeVoiceInfo("s_scene31_2a_bigs", "", "我们来转动管道，让它们连到右边的两个点火装置。Let's turn the pipes to connect them to the two igniters on the right.", "",
                        "game", new String[] { "", "", "charlie", "" }),
                new JadeVoiceInfo("s_scene31_3_yangyang", "p1[name]p2", "好，____点一点来转动管道把它们连到右边的两个点火装置。Can you connect the pipes to the two igniters on the right?", "",
                                "game", new String[] { "", "", "adam", "" }), 
                new JadeVoiceInfo("s_scene31_4_yangyang", "[name]p1", "____点一点来把管道联通右边两个点火装置。Turn the pipes and connect them to the two igniters on the right.",
                                "",
                                "hint", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("s_scene31_5_z", "", "yay！管道连通了！", "",
                                        "", new String[] { "2", "", "joy", "" }),        
                new JadeVoiceInfo("s_scene31_6_bigs", "", "很好，spaceship，启动了",
                                                "",
                                                "", new String[] { "2", "", "charlie", "" }),
 };

    }
}
