/*
 * Declares the scene's voice lines by key, with their script text, an optional name-insertion
 * pattern and a usage tag such as game or hint.
 */
package com.obmebex.ai.obteno.game.h.scene16a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // HScene16aWorld plays _4, _5 and _6. The game-tagged _4 and _5 play in the first round's
        // setup, and _6, tagged hint, is the idle hint. Patterns such as p1[name]p2 go with the
        // blank in the text where a name is placed.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("h_scene16a_1_beeguard", "", "我们现在在蜂巢，hive，里面。We are inside the hive now.", "", "", new String[] {"1", "", "王小明", ""}), 
            new JadeVoiceInfo("h_scene16a_4_beeguard", "", "look，小蜜蜂，bees，已经准备好要进行第一步，发酵的工作了，你们来拍一拍它们，开始吧。", "", "game", new String[] {"", "", "王小明", ""}), 
            new JadeVoiceInfo("h_scene16a_5_yangyang", "p1[name]p2", "嗯，好的，_____拍一拍，bees，让他们开始酿制花蜜。You can tap the bees to watch how they make honey!", "", "game", new String[] {"", "", "tom", ""}), 
            new JadeVoiceInfo("h_scene16a_6_yangyang", "[name]p1", "_____点一点，bees，让他们开始工作。Tap the bees to watch how they make honey.", "", "hint", new String[] {"", "", "tom", ""}), 
            new JadeVoiceInfo("h_scene16a_7_beeguard", "", "Good job! 接下来我们去进行，honey，下一步的加工。Let's head to the next stage of honey making.", "", "", new String[] {"2", "", "王小明", ""}), 
            new JadeVoiceInfo("h_scene16a_8_all", "", "好！", "", "", new String[] {"2", "", "tom&lily", ""}), 
        };
    }
}
