/*
 * Defines the scene's four voice lines as JadeVoiceInfo rows. Each row holds a key, four string
 * fields and a five-string array, and the spoken text sits in the third field.
 */
package com.obmebex.ai.obteno.game.z.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Only the second and fourth rows fill the fifth field, with hint and response. The first
        // and third rows put 1 and 2 in the array's first slot. HorseRunGameplay plays the second
        // row's key when the run begins. The fourth row, keyed <zigzag_en>, carries only the word
        // zigzag.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("z_scene24_1_bigz",
                        "",
                        "在 zebra 跑到要转弯的地方，像这样，点一点，来帮他转向。Tap to help the zebra change direction. 你来试试吧。Your turn!",
                        "",
                        "",
                        new String[]{
                                "1",
                                "",
                                "nora",
                                "",
                                "",
                        }
                ),
                new JadeVoiceInfo("z_scene24_2_yangyang",
                        "[name]p1",
                        "_____ 在 zebra 要转弯的地方点一点，帮它转向。Tap to help the zebra turn.",
                        "",
                        "hint",
                        new String[]{
                                "",
                                "",
                                "leon",
                                "",
                                "",
                        }
                ),
                new JadeVoiceInfo("z_scene24_3_yangyang",
                        "",
                        "Great! Zebra 沿着 zigzag的路线跑，都没有被射中！The zebra didn't get shot!",
                        "",
                        "",
                        new String[]{
                                "2",
                                "",
                                "leon",
                                "",
                                "",
                        }
                ),

                new JadeVoiceInfo("<zigzag_en>",
                        "",
                        "zigzag",
                        "",
                        "response",
                        new String[]{
                                "",
                                "往左转的时候",
                                "合音",
                                "",
                                "",
                        }
                )
        };
    }
}
