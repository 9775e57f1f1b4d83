/*
 * Shows the player's current streak as a number drawn over a background panel. The constructor
 * copies the panel's properties onto this layout, registers the panel with the world, and adds it
 * as a child, followed by a text entity. The text changes only when updateCombo is called, so
 * callers must invoke it after the streak counter changes.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.player;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieAsset;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieGame;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.gdx.entity.EntityCopier;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.widget.AbsoluteLayout;

import app.config2.Fonts;
import app.counter.StreakCounter;
import zombie.ZombieGameManager;

public class ComboEntity extends AbsoluteLayout {

    private static final int TEXT_SIZE = 50;

    private static final Color TEXT_COLOR = new Color(0xffde00ff);

    private static final Vector2 TEXT_MARGIN = new Vector2(160, 10);

    /**
     * Resolved through the ZombieGameManager singleton while fields initialize, so the manager
     * must already hold a game with its world and asset in place before this entity is
     * constructed.
     */
    private BaseZombieGame game = ZombieGameManager.getInstance().getGame();
    private BaseZombieWorld world = (BaseZombieWorld) game.getWorld();
    private BaseZombieAsset asset = (BaseZombieAsset) game.getAsset();

    private StreakCounter player;

    private TextEntity comboTextEntity;

    public ComboEntity(SpriteEntity panel, StreakCounter player) {
        this.player = player;

        EntityCopier.copyEntity(panel, this); // 这里把特有的属性拷贝了
        // The panel is registered with the world and is also added as a child of this layout.
        world.addEntity(panel);
        addChild(panel);

        comboTextEntity = new TextEntity(buildComboText(), TEXT_SIZE, TEXT_COLOR, asset.getFont(Fonts.ARIAL_FONT));
        // The text is positioned at an offset of (160, 10) inside this layout, in the
        // "layout_x"/"layout_y" parameters used for absolute placement.
        comboTextEntity.putLayoutParam("layout_x", TEXT_MARGIN.x);
        comboTextEntity.putLayoutParam("layout_y", TEXT_MARGIN.y);
        comboTextEntity.setZOrder(BaseZombieWorld.Z_ORDER_PLAYER_COMPONENT);
        addChild(comboTextEntity);
    }

    private String buildComboText() {
        return String.valueOf(player.getStreak());
    }

    public void updateCombo() {
        comboTextEntity.setText(buildComboText());
    }
}
