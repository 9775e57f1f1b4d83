/*
 * Dialogue world that, after the base preparation, tags each word slot and its placeholder with
 * the same word and matches the two by that word.
 */
package com.obmebex.ai.obteno.game.a.dialogue7;

import com.obmebex.ai.obteno.game.a.base.ADialogueWorld;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.StringUtil;

public class ADialogue7World extends ADialogueWorld<ADialogue7Game, ADialogue7Asset> {

    public ADialogue7World(ADialogue7Asset asset) {
        super(asset);
    }


    /**
     * A placeholder fits a slot when their WORD values compare equal through StringUtil.equal.
     */
    private static Boolean matchWord(Entity placeholder, Entity slot) {
        return StringUtil.equal((String) placeholder.get("WORD"), (String) slot.get("WORD"));
    }


    @Override
    public void onPrepare() {
        // Runs first so that the base class fills wordSlots and wordPlaceholders before they are
        // read below.
        super.onPrepare();

        // Slot i and placeholder i get words[i], so each list needs at least as many entries as
        // wordSlots and at most three. For example, slot 1 and placeholder 1 both get "bye".
        String[] words = new String[]{"Bye", "bye", "abby"};
        for (int i = 0; i < wordSlots.size(); i++) {

            String word = words[i];

            wordSlots.get(i).put("WORD", word);
            wordPlaceholders.get(i).put("WORD", word);
        }

        matchPredicate = ADialogue7World::matchWord;

    }
}
