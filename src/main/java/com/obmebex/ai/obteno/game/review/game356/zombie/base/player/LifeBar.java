/*
 * Displays the player's lives as a row of heart animations on a copied panel and keeps them in
 * step with the streak counter. The constructor creates NUM_PLAYER_INIT_LIVE hearts and starts a
 * timer that fires every 15 seconds. Each time it fires, it makes the first getLives() hearts
 * shine in turn, then schedules itself again for as long as any lives remain. loseLife dismisses
 * the heart at index getLives(), so callers must lower the counter's lives before calling it.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base.player;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieAsset;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieGame;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.entity.EntityCopier;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.widget.AbsoluteLayout;

import app.counter.StreakCounter;
import app.timing.DelayedAction;
import zombie.ZombieGameManager;

import java.util.ArrayList;
import java.util.List;

public class LifeBar extends AbsoluteLayout {

    private static final float LIFE_MARGIN_X = 50;

    private static final float SHINING_INTERVAL = 15f;

    private static final Vector2 LIFE_START_MARGIN = new Vector2(40, 25);

    private BaseZombieGame game = ZombieGameManager.getInstance().getGame();
    private BaseZombieWorld world = (BaseZombieWorld) game.getWorld();
    private BaseZombieAsset asset = (BaseZombieAsset) game.getAsset();

    private StreakCounter player;

    private List<LifeEntity> lifeEntities;

    private DelayedAction shiningTask;

    public LifeBar(SpriteEntity panel, final StreakCounter player) {
        this.player = player;

        EntityCopier.copyEntity(panel, this);
        world.addEntity(panel);
        addChild(panel);

        SpineAssets2 lifeHeart = asset.getSpine2("heart");

        lifeEntities = new ArrayList<LifeEntity>();
        for (int i = 0; i < BaseZombieWorld.NUM_PLAYER_INIT_LIVE; i++) {
            final LifeEntity heart = new LifeEntity(lifeHeart);
            heart.setZOrder(BaseZombieWorld.Z_ORDER_PLAYER_COMPONENT);
            // Hearts are spaced 50 apart starting at x = 40, giving x values of 40, 90, 140 and so
            // on, all at y = 25.
            heart.putLayoutParam("layout_x", LIFE_START_MARGIN.x + i * LIFE_MARGIN_X);
            heart.putLayoutParam("layout_y", LIFE_START_MARGIN.y);

            lifeEntities.add(heart);
            addChild(heart);
        }

        setZOrder(BaseZombieWorld.Z_ORDER_PLAYER_COMPONENT);

        // The field always points at the most recently scheduled shine action, because each run
        // replaces it.
        shiningTask = scheduleShining();
    }

    // Staggers a shine across the remaining hearts, then schedules itself again while lives remain
    private DelayedAction scheduleShining() {

        return world.delayRun(new Runnable() {
            @Override
            public void run() {
                if (player.getLives() > 0) {
                    // Each heart is delayed i * 0.5 seconds, so heart 0 shines at once, heart 1
                    // after 0.5 s, and heart 2 after 1 s. getLives() must not exceed the number of
                    // hearts, or get throws IndexOutOfBoundsException.
                    for (int i = 0; i < player.getLives(); i++) {
                        final LifeEntity heart = lifeEntities.get(i);
                        world.delayRun(new Runnable() {
                            @Override
                            public void run() {
                                // The check runs when the delayed action fires, so a heart
                                // dismissed during the stagger does not shine.
                                if (heart.isFilled()) {
                                    heart.setAnimationName("shining");
                                    heart.play();
                                }
                            }
                        }, i * 0.5f);
                    }
                    // Rescheduling inside the running action keeps the 15-second chain going while
                    // lives remain.
                    shiningTask = scheduleShining();
                } else {
                    // At this point shiningTask is the action that is currently running, and
                    // nothing new is scheduled, so the chain ends here.
                    shiningTask.cancel();
                }
            }
        }, SHINING_INTERVAL);
    }

    /**
     * Uses a zero-based index and throws IndexOutOfBoundsException when the index is outside the
     * created hearts.
     */
    public LifeEntity getLifeEntity(int no) {
        return lifeEntities.get(no);
    }

    public void loseLife() {
        // The index is the current life count. For example, after lives drop from 3 to 2, the
        // heart at index 2, the third one, is dismissed. If lives equal the heart count, this call
        // throws.
        lifeEntities.get(player.getLives()).dismiss();
        world.delayRun(new Runnable() {
            @Override
            public void run() {
                // The random number is appended to "explode". The sounds registered in
                // BaseZombieAsset under that prefix are explode1, explode2 and explode3.
                world.createSoundNamed("explode" + RandomUtil.nextIntRangeInclusive(1,3, true));
            }
        }, 0.2f);
    }


}
