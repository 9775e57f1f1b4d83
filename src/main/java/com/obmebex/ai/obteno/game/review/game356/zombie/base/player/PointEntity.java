/*
 * Shows the player's score as four digit sprites laid over a copied panel. showScore plays a
 * sound, splits the counter's score into thousands, hundreds, tens and ones, and passes each digit
 * to its character. Each character bounces only when its own digit changes.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.player;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieAsset;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieGame;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.gdx.entity.EntityCopier;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.widget.AbsoluteLayout;

import app.counter.StreakCounter;
import zombie.ZombieGameManager;

public class PointEntity extends AbsoluteLayout {

    private static final int NUM_CHARACTER = 4;

    private static final Vector2 TEXT_MARGIN = new Vector2(105, 5);

    private int[] mPHNumArray;

    private BaseZombieGame game = ZombieGameManager.getInstance().getGame();
    private BaseZombieWorld world = (BaseZombieWorld) game.getWorld();
    private BaseZombieAsset asset = (BaseZombieAsset) game.getAsset();

    private StreakCounter player;

    private PointCharacterEntity[] characters;

    public PointEntity(SpriteEntity panel, StreakCounter player) {
        // Holds one digit per character in NUM_CHARACTER order, with index 0 the thousands digit.
        this.mPHNumArray = new int[4];

        this.player = player;

        EntityCopier.copyEntity(panel, this);
        world.addEntity(panel);
        addChild(panel);
        characters = new PointCharacterEntity[NUM_CHARACTER];
        for (int i = 0; i < NUM_CHARACTER; i++) {
            final PointCharacterEntity character = new PointCharacterEntity();
            // The characters sit 30 apart starting at x = 105, giving x values of 105, 135, 165
            // and 195.
            character.putLayoutParam("layout_x", TEXT_MARGIN.x + i * 30);
            character.putLayoutParam("layout_y", TEXT_MARGIN.y);
            character.setZOrder(BaseZombieWorld.Z_ORDER_PLAYER_COMPONENT);
            addChild(character);
            characters[i] = character;
        }

        setZOrder(BaseZombieWorld.Z_ORDER_PLAYER_COMPONENT);
    }

    /**
     * A score of 1234 splits into 1, 2, 3 and 4, and a score of 57 into 0, 0, 5 and 7. The first
     * entry keeps all of score / 1000, so it is a valid digit only for scores from 0 to 9999.
     */
    private void splitScoreDigits() {
        int score = player.getScore();
        mPHNumArray[0] = score / 1000;
        mPHNumArray[1] = (score - mPHNumArray[0] * 1000) / 100;
        mPHNumArray[2] = (score - mPHNumArray[0] * 1000 - mPHNumArray[1] * 100) / 10;
        mPHNumArray[3] = score - mPHNumArray[0] * 1000 - mPHNumArray[1] * 100 - mPHNumArray[2] * 10;
    }

    public void showScore() {
        // The sound plays on every call, even when no displayed digit changes.
        world.createSoundNamed("score_1");
        splitScoreDigits();
        for (int i = 0; i < NUM_CHARACTER; i++) {
            characters[i].setDigit(mPHNumArray[i]);
        }
    }
}
