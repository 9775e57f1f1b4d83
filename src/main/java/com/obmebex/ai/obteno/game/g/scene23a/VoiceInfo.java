/*
 * Lists the scene 23a voice lines: five scripted entries followed by one responses entry under a
 * bracketed key. The game and hint entries carry a [name] template with an underscore blank in the
 * text, and EffectInfo's bgm_v1_190 note refers to the game entry and to g_scene23a_6_z. Only
 * g_scene23a_3a fills the second array element, with a note.
 */
package com.obmebex.ai.obteno.game.g.scene23a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {

            new JadeVoiceInfo("g_scene23a_3_z", "", "啊~~~空中有好多乌云，clouds！", "", "", new String[]{"1", "", "nina", ""}),
            new JadeVoiceInfo("g_scene23a_3a_yangyang", "", "别急，我们可以像这样点一点，让，Greyson，飞得高一点，就能躲开这些乌云了。", "", "", new String[]{"1", "动画演示一下", "ethan", ""}),
            new JadeVoiceInfo("g_scene23a_4_yangyang", "[name]p1", "____你也来试试吧。Let Greyson rise higher and avoid these clouds.", "", "game", new String[]{"", "", "ethan", ""}),
            new JadeVoiceInfo("g_scene23a_5_yangyang", "[name]p1", "_____点一点让Greyson飞得更高，躲开乌云。tap to raise Greyson, avoiding the clouds.", "", "hint", new String[]{"", "", "ethan", ""}),
            new JadeVoiceInfo("g_scene23a_6_z", "", "yay！我们到奥林匹斯山了。", "", "", new String[]{"2", "", "nina", ""}),

            new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[]{"", "", "合音", ""}),
        };
    }

}
