/*
 * Builds the voice-line table for scene5 as a JadeVoiceInfo subclass whose constructor fills the
 * inherited data array with one entry per clip. Each entry carries a clip key, an optional
 * "[name]p1" string, the spoken text, a category string that is empty, "game", "hint" or
 * "responses", a boolean, and a four-string array whose third element names the speaker. Entries
 * are grouped in playback pairs: each "game" instruction is followed by a shorter "hint" version
 * of the same task, for example 25 and 25a, 25c and 25ca, and 27 and 27a.
 */
package com.obmebex.ai.obteno.game.b.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Everything is set up in the constructor, so a new instance always carries the full table.
     */
    public VoiceInfo() {
        // In every entry, the boolean is true exactly when the category is non-empty, and those
        // entries leave the first element of the trailing array empty. The false entries fill that
        // element with "1", "1a" or "3". The three numbered wrong lines at the end are the
        // responses for a miss in the ore-loading task.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("b_scene5_1_yangyang","","跳得真开心啊。What a dance!","","",false,new String[]{"1","","leo",""}),
                new JadeVoiceInfo("b_scene5_2_z","","桑巴舞可真有意思, Samba is fun.","","",false,new String[]{"1","","mia",""}),
                new JadeVoiceInfo("b_scene5_23_speaker","","现在是巴西高原花车","","",false,new String[]{"1","","林夏",""}),
                new JadeVoiceInfo("b_scene5_23a_z","","哇，巴西拥有非常丰富的矿产资源哦","","",false,new String[]{"1","","mia",""}),
                new JadeVoiceInfo("b_scene5_24_speaker","","我们在花车上模拟了矿工们的采矿过程，快来试试吧。","","",false,new String[]{"1","","林夏",""}),
                new JadeVoiceInfo("b_scene5_24a_speaker","","先用工具劈开大石头","","game",true,new String[]{"","这时候工具出来","林夏",""}),
                new JadeVoiceInfo("b_scene5_25_yangyang","[name]p1","_____先来点一点工具，把大石头劈开，记得要多点几下哦，tap the tool to cut the big rock into smaller pieces","","game",true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("b_scene5_25a_yangyang","[name]p1","_____来用工具，把大石头劈开, use the tool to cut the big rock","","hint",true,new String[]{"","","leo",""}),

                new JadeVoiceInfo("b_scene5_25aa_z","","fantastic！","","",false,new String[]{"1a","","mia",""}),
                new JadeVoiceInfo("b_scene5_25b_speaker","","不错，我们再把矿石劈成小块。","","",false,new String[]{"1a","","林夏",""}),
                new JadeVoiceInfo("b_scene5_25c_yangyang","[name]p1","_____继续点一点工具，把矿石再劈成小块, tap the tool to cut these ores smaller","","game",true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("b_scene5_25ca_yangyang","[name]p1","_____来用工具，把矿石再劈成小块, use the tool to cut the ores smaller","","hint",true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("b_scene5_25d_speaker","","做得很好。","","game",true,new String[]{"","","林夏",""}),

                new JadeVoiceInfo("b_scene5_27_yangyang","[name]p1","______来把写着字母b的矿石，放到花车下面圆形的洞里吧, put all the iron ores with letter b onto the float.","","game",true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("b_scene5_27a_yangyang","[name]p1","_____来把字母b的矿石，放到花车下面圆形的洞里, put the b ores onto the float.","","hint",true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("b_scene5_28_z","","原来采矿还挺有意思的, mining is more interesting than I thought!","","",false,new String[]{"3","","mia",""}),
                new JadeVoiceInfo("b_scene5_29_minerbigb","","你们做得真不错！","","",false,new String[]{"3","","周先生",""}),

                new JadeVoiceInfo("<b>","","b","","responses",true,new String[]{"","","合音",""}),
                new JadeVoiceInfo("b_scene5_game3_wrong1_yangyang","","不对哦，要把字母b的矿石，放到花车上。that's not right, load the ores with letter b on them only.","","responses",true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("b_scene5_game3_wrong2_yangyang","","no no 这不是字母b的矿石，this ore doesn't have letter b on it, 再看看","","responses",true,new String[]{"","","leo",""}),
                new JadeVoiceInfo("b_scene5_game3_wrong3_yangyang","","不对哦，要找到字母b的矿石，that's not right, find the ores with letter b on them.","","responses",true,new String[]{"","","leo",""}),
        };
    }
}
