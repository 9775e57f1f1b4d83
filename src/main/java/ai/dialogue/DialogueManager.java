/*
 * Loads dialogue rows from a JSON data table into memory and answers lookups by dialogue id. Among
 * rows sharing an id it prefers the one whose gender matches the current user profile, with "boy"
 * used when there is no profile or gender. It also splits keys of the form "<screen>.dialogue<n>"
 * into their parts, maps a prefix and index to a transition mode, and builds game sentence ids.
 * load must run before any find call, because dialogues stays null until it does.
 */
package ai.dialogue;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.ai.obteno.dialogue.DialogueTransitionMode;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.obteno.ChapterNames;
import app.obteno.LetterPair;

public class DialogueManager {
    private static final String DIALOGUE_PATH = "aiphonics/dialogue.json";
    private List<DialogueLine> dialogues;


    private static boolean matchesDialogueId(String dialogueId, DialogueLine cell) {
        return StringUtil.equal(cell.getDialogueId(), dialogueId);
    }

    private static boolean matchesGender(String gender, DialogueLine cell) {
        return StringUtil.equal(cell.getGender(), gender);
    }

    public LetterPair parseDialogueKey(String key) {
        // For "a.dialogue3" the split gives "a" and "dialogue3", and removing "dialogue" leaves
        // "3"; a key without a dot throws ArrayIndexOutOfBoundsException.
        String screenName = key.split("\\.")[0];
        String sentenceId = key.split("\\.")[1].replace("dialogue", "");
        return new LetterPair(screenName, ChapterNames.prefixWithChapter(sentenceId));
    }

    public DialogueLine findDialogueByName(String key) {
        // Appends ".dialogue", so the name "a" is looked up as the id "a.dialogue".
        return findDialogue(key + ".dialogue");
    }

    /**
     * 根据key查找相应的Dialogue信息
     */
    public DialogueLine findDialogue(String key) {
        List<DialogueLine> matchedDialogues = dialogues.stream().filter(v -> matchesDialogueId(key, v)).collect(Collectors.toList());
        UserProfile user = AppGlobals.userProfile.getProfile();
        String preferredGender = user != null && user.getGender() != null ? user.getGender() : "boy";
        // Of all rows whose id matches exactly, returns the first whose gender equals the
        // preferred one, otherwise the first match in load order, and null when no row has the id.
        DialogueLine matchingGenderDialogue = matchedDialogues.stream().filter(v -> matchesGender(preferredGender, v)).findFirst().orElse(null);
        return matchingGenderDialogue != null ? matchingGenderDialogue :
                matchedDialogues.size() > 0 ? matchedDialogues.get(0) : null;
    }

    public DialogueLine findDialogueWithSuffix(String dialoguePrefix, String suffix) {
        // The suffix goes through ChapterNames.stripChapterPrefix before being appended after
        // ".dialogue".
        String key = dialoguePrefix + ".dialogue" + ChapterNames.stripChapterPrefix(suffix);
        return findDialogue(key);
    }

    public DialogueTransitionMode getTransitionMode(String dialogueKey) {
        String prefix = dialogueKey.split("\\.")[0];
        String index = dialogueKey.split("\\.")[1].replace("dialogue", "");
        return resolveTransitionMode(prefix, index);
    }

    public DialogueTransitionMode resolveTransitionMode(String prefix, String index) {
        if (prefix == null || index == null) return null;
        // With prefix "a", indices 1 to 6 cycle EGG, CHICKEN, PLANT; any other prefix alternates
        // EGG and CHICKEN. Unlisted indices give EGG. For example, "b.dialogue4" yields prefix "b"
        // and index "4", which gives CHICKEN.
        return prefix.equals("a")
                ? index.equals("1") ? DialogueTransitionMode.EGG
                : index.equals("2") ? DialogueTransitionMode.CHICKEN
                : index.equals("3") ? DialogueTransitionMode.PLANT
                : index.equals("4") ? DialogueTransitionMode.EGG
                : index.equals("5") ? DialogueTransitionMode.CHICKEN
                : index.equals("6") ? DialogueTransitionMode.PLANT : DialogueTransitionMode.EGG
                : index.equals("1") ? DialogueTransitionMode.EGG
                : index.equals("2") ? DialogueTransitionMode.CHICKEN
                : index.equals("3") ? DialogueTransitionMode.EGG
                : index.equals("4") ? DialogueTransitionMode.CHICKEN
                : index.equals("5") ? DialogueTransitionMode.EGG
                : index.equals("6") ? DialogueTransitionMode.CHICKEN : DialogueTransitionMode.EGG;
    }

    public String getGameSentenceId(String prefix, String index) {
        // Only prefix "b" with index "1" depends on gender: "boy" gives sentence2 and any other
        // gender gives sentence1. Otherwise "a","3" gives "a_dialogue3_game1_sentence". A null
        // prefix throws NullPointerException.
        if (prefix.equals("b") && index.equals("1")) {
            // b1 根据用户性别选择句子
            UserProfile user = AppGlobals.userProfile.getProfile();
            String gender = user != null && user.getGender() != null ? user.getGender() : "boy";
            if (gender.equals("boy")) {
                return "b_dialogue1_game1_sentence2";
            } else {
                return "b_dialogue1_game1_sentence1";
            }
        } else {
            return prefix + "_dialogue" + index + "_game1_sentence";
        }
    }

    public void load() {
        DataTable dt = new DataTable(Gdx.files.internal(DIALOGUE_PATH));
        // Each call replaces the whole list. Rows keep the table's order, which decides which row
        // findDialogue returns when several match.
        dialogues = new ArrayList<>();
        for (DataRow r : dt.getRows()) {
            DialogueLine cl = new DialogueLine(r);
            dialogues.add(cl);
        }
    }
}
