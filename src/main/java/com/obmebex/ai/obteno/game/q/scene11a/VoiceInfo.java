/*
 * Builds this scene's voice-line table by filling the inherited data field with eight
 * JadeVoiceInfo entries at construction. Each entry pairs an id with a template string, the line
 * text, two more strings and a four-string array. Several ids match names the world uses:
 * q_scene11a_19_yangyang in buildActions, q_scene11a_20_yangyang in the exit action, and
 * q_scene11a_21_yangyang in the speech stage's start action.
 */
package com.obmebex.ai.obteno.game.q.scene11a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, but fills only the inherited data field; each element is itself a
 * JadeVoiceInfo built with the six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * A new array is built on every construction, in the order listed.
     */
    public VoiceInfo() {
        // Entries 19 to 21 carry a [name] template and a _____ blank in their text, and the others
        // leave both empty. The fifth field is game, hint, response or empty. <fire_en> is the
        // only id in angle brackets; its text is the single word fire.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo(
                        "q_scene11a_16_z", "",
                        "\u54a6\uff1f\u8fd9\u4e9b\u662f\u4ec0\u4e48\u5440\uff1fIt's breathing fire!",
                        "", "",
                        new String[]{"1", "", "mia", ""}
                ),
                new JadeVoiceInfo(
                        "q_scene11a_17_curator", "",
                        "Oh no! \u8fd9\u4e9b\u662f\u706b\u56fe\u817e\uff0c\u6211\u4eec\u8981\u8d76\u7d27\u628a\u706b\u82d7\u6251\u706d\uff0c\u4e0d\u7136\u6574\u4e2a\u535a\u7269\u9986\u90fd\u4f1a\u70e7\u8d77\u6765\u7684\u3002We must put out the fire quickly!",
                        "", "",
                        new String[]{"1", "", "\u5f20\u5973\u58eb", ""}
                ),
                new JadeVoiceInfo(
                        "q_scene11a_18_yangyang", "",
                        "no worries\uff0c\u6211\u4eec\u7528\u9b54\u6cd5\u6c34\u67aa\u6765\u8bd5\u8bd5\u3002Let's use our Magic Water Guns!",
                        "", "",
                        new String[]{"1", "", "leo", ""}
                ),
                new JadeVoiceInfo(
                        "q_scene11a_19_yangyang", "[name]p1",
                        "_____ \u6309\u4f4f\u7740\u706b\u7684\u5730\u65b9\u4e0d\u8981\u677e\u624b\uff0c\u9b54\u6cd5\u6c34\u67aa\u5c31\u4f1a\u5411\u706b\u82d7\u55b7\u6c34\u4e86\u3002Hold your finger on the fire and don't let go!",
                        "", "game",
                        new String[]{"", "", "leo", ""}
                ),
                new JadeVoiceInfo(
                        "q_scene11a_20_yangyang", "[name]p1",
                        "_____ \u5feb\u6765\u6309\u4f4f\u706b\u82d7\u706d\u706b\u5427\u3002Tap and hold to put out the fire!",
                        "", "hint",
                        new String[]{"", "", "leo", ""}
                ),
                new JadeVoiceInfo(
                        "q_scene11a_21_yangyang", "p1[name]p2",
                        "\u6211\u4eec\u4e5f\u6765\u5bf9\u4ed6\u4eec\u8bf4\u51fa\u9b54\u6cd5\u5492\u8bed\uff0c_____ \u8ddf\u6211\u8bf4: shh! Quiet.",
                        "", "game",
                        new String[]{"", "shh \u8fd9\u4e2a\u97f3\u8981\u957f\u4e00\u70b9", "leo", ""}
                ),
                new JadeVoiceInfo(
                        "q_scene11a_22_z", "",
                        "Awesome! \u706b\u6251\u706d\u4e86\u3002The fire is out. \u8fd9\u4e9b\u56fe\u817e\u4e5f quiet \u4e0b\u6765\u4e86\u3002",
                        "", "",
                        new String[]{"2", "", "mia", ""}
                ),
                new JadeVoiceInfo(
                        "<fire_en>", "",
                        "fire",
                        "", "response",
                        new String[]{"", "\u706d\u706b\u7684\u65f6\u5019\u8bf4", "\u5408\u97f3", ""}
                )
        };
    }
}
