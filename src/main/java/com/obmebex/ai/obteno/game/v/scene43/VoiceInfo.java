/*
 * Supplies the scene's voice-line table: the constructor fills the data array with one
 * JadeVoiceInfo per line id. The ids match names used by VScene43World, such as the volunteer and
 * yangyang talk lines and v_scene43_10_all. Ids in angle brackets share their base names with its
 * effect names, such as vaccine_en and right_hooray. Each entry holds an id, a second field, the
 * spoken text, an empty field, a category string and a four-element string array. The second field
 * is empty, "[name]p1" or the bracketed id of another entry.
 */
package com.obmebex.ai.obteno.game.v.scene43;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * This class is itself a JadeVoiceInfo. It holds the table in the data field it inherits rather
 * than in a field of its own.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each new instance builds a fresh array, so the entries are fixed at construction and never
     * depend on arguments.
     */
    public VoiceInfo() {
        // Entries group by category. "game" covers the volunteer prompts and v_scene43_10_all, and
        // "hint" covers the yangyang prompts. "response" covers the wrong-answer lines, spoken
        // words and cheers. Only v_scene43_7_volunteer has an empty category, and it has "2" as
        // its first array element. Ids 11 to 18 repeat the texts of 2 and 4 and name them in their
        // second field: 11, 14 and 17 point to [v_scene43_2_yangyang], while 12, 15 and 18 point
        // to [v_scene43_4_yangyang].
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("v_scene43_1_volunteer",
                    "",
                    "找一找哪张贴纸上的第一个字母是v，它代表了疫苗，vaccine，把它贴到车子上。Let's start with a vaccine sticker!",
                    "", "game", new String[] { "", "", "疫苗车，女孩", "" }
            ),
            new JadeVoiceInfo("v_scene43_2_yangyang",
                    "[name]p1",
                    "_____来给，van，贴上第一个字母是V的，vaccine，贴纸。Can you stick a vaccine sticker on the van?",
                    "", "hint", new String[] { "", "", "adam", "" }
            ),
            new JadeVoiceInfo("v_scene43_3_volunteer",
                    "",
                    "不错，接下来把小狗的图案也贴上，这样大家就知道这是给小狗接种疫苗，vaccine，的车子了。We also need a dog sticker.",
                    "", "game", new String[] { "", "", "疫苗车，女孩", "" }
            ),
            new JadeVoiceInfo("v_scene43_4_yangyang",
                    "[name]p1",
                    "____再贴上一个小狗的图案。Let's stick a dog sticker onto the van.",
                    "", "hint", new String[] { "", "", "adam", "" }
            ),

            new JadeVoiceInfo("v_scene43_7_volunteer",
                    "",
                    "well done！",
                    "", "", new String[] { "2", "", "疫苗车，女孩", "" }
            ),

            new JadeVoiceInfo("v_scene43_9_volunteer",
                    "",
                    "我们把另外3辆车子也照这样贴好贴纸吧。Let's put stickers on the other three vans.",
                    "", "game", new String[] { "", "", "疫苗车，女孩", "" }
            ),
            new JadeVoiceInfo("v_scene43_10_all",
                    "",
                    "okay！",
                    "", "game", new String[] { "", "", "adam&joy", "" }
            ),

            new JadeVoiceInfo("v_scene43_11_yangyang",
                    "[v_scene43_2_yangyang]",
                    "_____来给，van，贴上第一个字母是V的，vaccine，贴纸。Can you stick a vaccine sticker on the van?",
                    "", "hint", new String[] { "", "", "adam", "" }
            ),
            new JadeVoiceInfo("v_scene43_12_yangyang",
                    "[v_scene43_4_yangyang]",
                    "____再贴上一个小狗的图案。Let's stick a dog sticker onto the van.",
                    "", "hint", new String[] { "", "", "adam", "" }
            ),

            new JadeVoiceInfo("v_scene43_14_yangyang",
                    "[v_scene43_2_yangyang]",
                    "_____来给，van，贴上第一个字母是V的，vaccine，贴纸。Can you stick a vaccine sticker on the van?",
                    "", "hint", new String[] { "", "", "adam", "" }
            ),
            new JadeVoiceInfo("v_scene43_15_yangyang",
                    "[v_scene43_4_yangyang]",
                    "____再贴上一个小狗的图案。Let's stick a dog sticker onto the van.",
                    "", "hint", new String[] { "", "", "adam", "" }
            ),
            new JadeVoiceInfo("v_scene43_17_yangyang",
                    "[v_scene43_2_yangyang]",
                    "_____来给，van，贴上第一个字母是V的，vaccine，贴纸。Can you stick a vaccine sticker on the van?",
                    "", "hint", new String[] { "", "", "adam", "" }
            ),
            new JadeVoiceInfo("v_scene43_18_yangyang",
                    "[v_scene43_4_yangyang]",
                    "____再贴上一个小狗的图案。Let's stick a dog sticker onto the van.",
                    "", "hint", new String[] { "", "", "adam", "" }
            ),

            new JadeVoiceInfo("v_scene43_game1_wrong1_yangyang",
                    "",
                    "no no，这张贴纸不是代表疫苗的，vaccine，look closer",
                    "", "response", new String[] { "", "", "adam", "" }
            ),
            new JadeVoiceInfo("v_scene43_game1_wrong2_yangyang",
                    "",
                    "nope，要找到带注射器的贴纸，try another one",
                    "", "response", new String[] { "", "", "adam", "" }
            ),
            new JadeVoiceInfo("v_scene43_game2_wrong1_yangyang",
                    "",
                    "不对哦，这张贴纸上不是小狗，dog，look carefully",
                    "", "response", new String[] { "", "", "adam", "" }
            ),
            new JadeVoiceInfo("v_scene43_game2_wrong2_yangyang",
                    "",
                    "nope，要找到小狗，dog，的贴纸，try again",
                    "", "response", new String[] { "", "", "adam", "" }
            ),

            new JadeVoiceInfo("<vaccine_en>",
                    "",
                    "vaccine",
                    "", "response", new String[] { "", "贴对贴纸", "合音", "" }
            ),
            new JadeVoiceInfo("<dog_en>",
                    "",
                    "dog",
                    "", "response", new String[] { "", "", "合音", "" }
            ),

            new JadeVoiceInfo("<right_hooray>",
                    "",
                    "hooray",
                    "", "response", new String[] { "", "每辆车贴好以后说", "合音", "" }
            ),
            new JadeVoiceInfo("<right_great_job>",
                    "",
                    "great job",
                    "", "response", new String[] { "", "", "合音", "" }
            ),
            new JadeVoiceInfo("<right_fantastic>",
                    "",
                    "fantastic",
                    "", "response", new String[] { "", "", "合音", "" }
            ),
            new JadeVoiceInfo("<right_awesome>",
                    "",
                    "awesome",
                    "", "response", new String[] { "", "", "合音", "" }
            ),
            new JadeVoiceInfo("<right_perfect>",
                    "",
                    "perfect",
                    "", "response", new String[] { "", "", "合音", "" }
            ),
        };
    }

}
