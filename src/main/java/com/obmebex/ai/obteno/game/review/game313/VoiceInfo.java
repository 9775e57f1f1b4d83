/*
 * Lists the game's voice lines as entries, each with an id, a script in Chinese and English, a tag
 * and a five-field string array, stored in the data array when the object is built.
 */
package com.obmebex.ai.obteno.game.review.game313;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The lines run in order: the letter V and the word vaccine, then the steps of cleaning
        // the arm, picking one of three vaccines and giving the shot, a hint line with a blank,
        // and the time's up line. The last entry, <vaccine_en>, carries only the word vaccine and
        // the response tag.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_game313_0a_all", "", "V, vaccine, 疫苗。/vvv/ vaccine", "", "", new String[] { "0", "", "合音", "", "V" }),
                new JadeVoiceInfo("v_game313_0b_yangyang", "", "vaccine 的第一个字母是 V", "", "", new String[] { "0", "", "adam", "", "V" }),
                new JadeVoiceInfo("v_game313_1_yangyang", "", "我们来给小动物们打疫苗，vaccine。Let's give the animals their vaccines!", "", "", new String[] { "1", "", "adam", "", "V" }),
                new JadeVoiceInfo("v_game313_2_yangyang", "", "像这样，先用碘伏棉棒给手臂消消毒。Let's clean the arm.", "", "", new String[] { "1", "", "adam", "", "V" }),
                new JadeVoiceInfo("v_game313_3_yangyang", "", "然后找到小动物要打的疫苗，vaccine。我们一共有三种疫苗，第一种是预防小儿麻痹的。第二种是预防肺结核的。第三种是预防百日咳、白喉、和破伤风的。", "", "", new String[] { "1", "", "adam", "", "V" }),
                new JadeVoiceInfo("v_game313_4_yangyang", "", "看一看小熊需要打的疫苗，像这样，找到对应的，vaccine，再给小熊打针。Yay！vaccine，打好了！", "", "", new String[] { "1", "", "adam", "", "V" }),
                new JadeVoiceInfo("v_game313_5_yangyang", "[name]p1", "____ 来帮小动物打他们需要的疫苗。Help the animals get their vaccines.", "", "hint", new String[] { "", "", "adam", "", "V" }),
                new JadeVoiceInfo("v_game313_6_yangyang", "", "time’s up！来看看你帮多少小动物打了疫苗，vaccine！", "", "story", new String[] { "", "", "adam", "", "V" }),
                new JadeVoiceInfo("<vaccine_en>", "", "vaccine", "", "response", new String[] { "", "", "合音", "", "V" }),
        };
    }
}
