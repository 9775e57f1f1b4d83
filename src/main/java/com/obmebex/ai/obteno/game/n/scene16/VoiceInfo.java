/*
 * Holds the eight voice lines of scene 16. They form a numbered dialogue in which the group asks
 * the crab for a fragment it picked up, offers a whole necklace in exchange, and agrees to go and
 * make one. Each entry gives an id, a line of text and a four-item array whose first item is "1"
 * and whose third item names the speaker. The other fields stay empty in every entry.
 */
package com.obmebex.ai.obteno.game.n.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and fills only its inherited data array.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids follow n_scene16_<order>_<speaker tag>, with orders 1 to 8 running in dialogue
        // order. The speaker item agrees with the id suffix across entries: every "smalln" line
        // shares one speaker, every "crab" line shares another, and the final "all" line lists two
        // speakers joined by "&". Keep the id, the text and the speaker item in step when adding
        // or reordering lines, because nothing in this list checks that the three agree.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "n_scene16_1_z",
                        "",
                        "在这里！Over here!",
                        "",
                        "",
                        new String[] {
                                "1",
                                "",
                                "mira",
                                "",
                        }
                ),
                new JadeVoiceInfo(
                        "n_scene16_2_smalln",
                        "",
                        "小螃蟹，你能把刚才捡到的碎片让给我们吗？",
                        "",
                        "",
                        new String[] {
                                "1",
                                "",
                                "tobin",
                                "",
                        }
                ),
                new JadeVoiceInfo(
                        "n_scene16_3_crab",
                        "",
                        "那可不行，",
                        "",
                        "",
                        new String[] {
                                "1",
                                "",
                                "vela",
                                "",
                        }
                ),
                new JadeVoiceInfo(
                        "n_scene16_4_smalln",
                        "",
                        "要不我们拿一根完整的，necklace，跟你交换怎么样？",
                        "",
                        "",
                        new String[] {
                                "1",
                                "",
                                "tobin",
                                "",
                        }
                ),
                new JadeVoiceInfo(
                        "n_scene16_5_crab",
                        "",
                        "嗯。。。。我可以考虑考虑！",
                        "",
                        "",
                        new String[] {
                                "1",
                                "",
                                "vela",
                                "",
                        }
                ),
                new JadeVoiceInfo(
                        "n_scene16_6_smalln",
                        "",
                        "好！",
                        "",
                        "",
                        new String[] {
                                "1",
                                "",
                                "tobin",
                                "",
                        }
                ),
               new JadeVoiceInfo(
                       "n_scene16_7_smalln",
                       "",
                       "那我们去我的随身空间里作一条，necklace.",
                       "",
                       "",
                       new String[] {
                               "1",
                               "",
                               "tobin",
                               "",
                       }
                ),
                new JadeVoiceInfo(
                        "n_scene16_8_all",
                        "",
                        "okay！",
                        "",
                        "",
                        new String[] {
                                "1",
                                "",
                                "otto&mira",
                                "",
                        }
                ),
        };
    }
}
