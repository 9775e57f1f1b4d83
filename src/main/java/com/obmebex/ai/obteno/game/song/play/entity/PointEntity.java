/*
 * Shows a score as four digit sprites over a background image, placed near the top right of the
 * world. showNumber splits the score into thousands, hundreds, tens and ones and hands each digit
 * to its own digit entity, which refits and bounces only when its digit changes. The digit array
 * is reused on every call, so no allocation happens per update.
 */
package com.obmebex.ai.obteno.game.song.play.entity;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.song.play.SongPlayAsset;
import com.obmebex.ai.obteno.game.song.play.SongPlayGame;
import com.obmebex.ai.obteno.game.song.play.SongPlayWorld;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.widget.AbsoluteLayout;

public class PointEntity extends AbsoluteLayout {

    private static final String TAG = PointEntity.class.getSimpleName();

    private static final int NUM_CHARACTER = 4;

    /**
     * Offset of the first digit from the layout's origin; each further digit sits 30 units to the
     * right, so digit i is at x = 105 + 30 * i.
     */
    private static final Vector2 TEXT_MARGIN = new Vector2(105, 5);

    private SongPlayGame game;
    private SongPlayWorld world;
    private SongPlayAsset asset;

    private PointCharacterEntity[] characters;

    /**
     * Scratch buffer holding the last split score, most significant digit first.
     */
    private int[] mPHNumArray = new int[NUM_CHARACTER];

    public PointEntity(SongPlayGame game, TextureRegion region) {
        this.game = game;
        this.world = game.getWorld();
        asset = game.getAsset();

        Entity bg = new SpriteEntity(region);
        addChild(bg);

        characters = new PointCharacterEntity[NUM_CHARACTER];
        for (int i = 0; i < NUM_CHARACTER; ++i) {
            PointCharacterEntity character = new PointCharacterEntity(game);
            character.putLayoutParam("layout_x", TEXT_MARGIN.x + i * 30);
            character.putLayoutParam("layout_y", TEXT_MARGIN.y);
            // Z order 10 keeps the digits drawn above the background sprite.
            character.setZOrder(10);
            addChild(character);
            characters[i] = character;
        }

        setVisibility(VISIBLE);

        // Right-aligns the panel with a 50-unit gap to the world's right edge, using the
        // background region's width as the panel width.
        setPosition(world.getWorldWidth() - region.getRegionWidth() - 50, 53);
    }

    /**
     * Fills the digit buffer by subtracting the higher places step by step; for 1234 this gives 1,
     * 2, 3, 4, and for 57 it gives 0, 0, 5, 7. Scores from 0 to 9999 yield four digits in 0 to 9,
     * which is the range the digit entities can index.
     */
    private void splitDigits(int score) {
        mPHNumArray[0] = score / 1000;
        mPHNumArray[1] = (score - 1000 * mPHNumArray[0]) / 100;
        mPHNumArray[2] = (score - 1000 * mPHNumArray[0] - 100 * mPHNumArray[1]) / 10;
        mPHNumArray[3] = score - 1000 * mPHNumArray[0] - 100 * mPHNumArray[1] - 10 * mPHNumArray[2];
    }

    public void showNumber(int score) {
        splitDigits(score);
        for (int i = 0; i < NUM_CHARACTER; ++i) {
            characters[i].setDigit(mPHNumArray[i]);
        }
    }
}
