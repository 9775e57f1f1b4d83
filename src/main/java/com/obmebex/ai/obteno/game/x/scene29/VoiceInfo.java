/*
 * Lists the scene's voice lines: six numbered lines keyed x_scene29_1 to x_scene29_6, and five
 * angle-bracketed response entries. The third argument holds the spoken text. The second and fifth
 * arguments are filled only for some entries, and each entry ends with a four-element string
 * array.
 */
package com.obmebex.ai.obteno.game.x.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // XScene29World uses two of these by key: x_scene29_2_yangyang when the wax stage begins
        // and x_scene29_3_yangyang as the stage's pre-action. The four wrong_ response keys share
        // their stems with the four effect names picked at random on a failed press.
        data = new JadeVoiceInfo[] {
                // @formatter:off
               new JadeVoiceInfo("x_scene29_1_bee", "", "像这样点一点这个机器，把蜂蜡，/xx/wax，切成一样的形状。", "", "", new String[]{"1", "", "Nora", ""}),
               new JadeVoiceInfo("x_scene29_2_yangyang", "p1[name]p2", "好，_____ 来点一点机器，把传送带上的，/xx/wax 切成一样的形状。Tap the machine to shape the wax.", "", "game", new String[]{"", "", "leo", ""}),
               new JadeVoiceInfo("x_scene29_3_yangyang", "[name]p1", "_____ 点一点机器，把 /xx/ wax 切成一样的形状。Let's tap the machine.", "", "hint", new String[]{"", "", "leo", ""}),
               new JadeVoiceInfo("x_scene29_4_z", "", "great！都做好了！All done!", "", "", new String[]{"2", "", "ivy", ""}),
               new JadeVoiceInfo("x_scene29_5_bee", "", "嗯，我们去把这些压好的 wax，组装起来吧。Let's go assemble these wax.", "", "", new String[]{"2", "", "Nora", ""}),
               new JadeVoiceInfo("x_scene29_6_all", "", "okay！", "", "", new String[]{"2", "", "leo&ivy", ""}),
               new JadeVoiceInfo("<wax_en>", "", "wax", "", "response", new String[]{"", "", "合音", ""}),
               new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
               new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
               new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[]{"", "", "合音", ""}),
               new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", ""})
                // @formatter:on
        };
    }
}
