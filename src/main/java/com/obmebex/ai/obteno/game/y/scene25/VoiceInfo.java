/*
 * Lists the scene's voice lines. Each JadeVoiceInfo has an id, a second field, the spoken text and
 * a category. It also has a five-string array whose third item is a speaker label. YScene25World
 * plays the round prompts and hints by id. The entries with category response hold the single
 * words spoken after a correct or wrong drop.
 */
package com.obmebex.ai.obteno.game.y.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids y_scene25_4_smally and y_scene25_6_yangyang open the first and second find rounds,
        // and ids 5 and 7 are their idle hints. Entry 7 names entry 5 in its second field and
        // repeats its text. The five wrong_ responses share their stems with the five voices that
        // YScene25World picks at random on a failed drop. yogurt_en shares its stem with the voice
        // played on each correct drop.
        data = new JadeVoiceInfo[] {new JadeVoiceInfo(
            "y_scene25_2_smally",
            "",
            "今天我们来用，Julia Child，的酸奶冰激凌菜谱。她很有名，写过很多菜谱，让大家在家里也能简单地做出好吃的法国菜。",
            "",
            "",
            new String[] {
                "1", "", "benny", "", ""
        }), new JadeVoiceInfo("y_scene25_3_smally", "", "好了，我们现在就开始吧！Let's begin!", "", "", new String[] {
            "1", "", "benny", "", ""
        }), new JadeVoiceInfo(
            "y_scene25_4_smally",
            "",
            "先在大赛指定的冰柜里，去拿10盒，yogurt。注意看盒子，上面有字母Y的，就是，yogurt。",
            "",
            "game",
            new String[] {
                "", "", "benny", "", ""
        }), new JadeVoiceInfo(
            "y_scene25_5_yangyang",
            "[name]p1",
            "_____ 去冰柜里拿10盒带字母Y的，yogurt。Get 10 tubs of yogurt!",
            "",
            "hint",
            new String[] {
                "", "", "adam", "", ""
        }), new JadeVoiceInfo("y_scene25_6_yangyang", "", "再来这个冰柜里找一找 yogurt。Find the yogurt.", "", "game", new String[] {
            "", "", "adam", "", ""
        }), new JadeVoiceInfo(
            "y_scene25_7_yangyang",
            "[y_scene25_5_yangyang]",
            "_____ 去冰柜里拿10盒带字母Y的，yogurt。Get 10 tubs of yogurt!",
            "",
            "hint",
            new String[] {
                "", "", "adam", "", ""
        }), new JadeVoiceInfo("y_scene25_8_smally", "", "都找到了！干得漂亮！", "", "", new String[] {
            "2", "", "benny", "", ""
        }), new JadeVoiceInfo("<yogurt_en>", "", "yogurt", "", "response", new String[] {
            "", "", "合音", "", ""
        }), new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {
            "", "", "合音", "", ""
        }), new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {
            "", "", "合音", "", ""
        }), new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {
            "", "", "合音", "", ""
        }), new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {
            "", "", "合音", "", ""
        }), new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {
            "", "", "合音", "", ""
        })};
    }

}
