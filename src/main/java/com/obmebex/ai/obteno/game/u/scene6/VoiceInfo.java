/*
 * Lists the voice lines of scene six as JadeVoiceInfo entries.
 */
package com.obmebex.ai.obteno.game.u.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // The first three entries hold spoken text. The two keys in angle brackets hold a path in
        // that slot and are tagged response, and their notes say one is spoken on each jump and
        // the other on eating an energy ball.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_scene6_1_uncleu", "", "remember，点一点，矿车就会像这样跳起来。", "", "", new String[]{"1", "", "ralph", ""}),
                new JadeVoiceInfo("u_scene6_2_uncleu", "", "准备好了吗？Ready go！", "", "", new String[]{"1", "", "ralph", ""}),
                new JadeVoiceInfo("u_scene6_3_yangyang", "[name]p1", "____ 点一点让矿车跳过障碍。Let's tap to make the cart jump.", "", "hint", new String[]{"", "", "hugo", ""}),
                new JadeVoiceInfo("<uu_underground>", "", "/uu/underground", "", "response", new String[]{"", "每次跳起来说", "合音", ""}),
                new JadeVoiceInfo("<uu_u>", "", "/uu/u", "", "response", new String[]{"", "吃到能量球说", "合音", ""}),
        };
    }

}
