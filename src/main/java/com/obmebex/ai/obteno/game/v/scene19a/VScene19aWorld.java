/*
 * Runs a viper-shooting scene: onPrepare caches the scene, cartridge, progress and fairy entities
 * and wraps the yy entity as a YangYangEntity, then start resets cutscene_1, creates the
 * bg_idle_forest_1 audio and hands four stages to startStages. The shooting stage spawns vipers in
 * a chain where each spawn schedules the next. Each viper walks in from the right, attacks with a
 * venom shot, then retreats off the left edge. Taps fire through YangYang, exploding vipers inside
 * its gun_range slot, filling a 25-step progress bar that raises the shared speedMultiplier, and
 * spending a 13-bullet magazine that reloads when empty. YangYang's enabled flag gates firing:
 * shots, venom hits and reloads disable it, and their completion tasks re-enable it.
 */
package com.obmebex.ai.obteno.game.v.scene19a;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;

public class VScene19aWorld extends BaseSceneWorld<VScene19aGame, VScene19aAsset> {

    /** 毒蛇移动速度 */
    private static final float VIPER_SPEED = 150.0f;
    /** 毒液飞行速度 */
    private static final float TRAVEL_DISTANCE_SCALE = 2400.0f;
    /** 初始子弹数目 */
    private static final int INITIAL_BULLETS = 13;
    /** 进度条总步数 */
    private static final int PROGRESS_STEPS = 25;

    private SpineAnimationEntity3 fairyEntity314;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 cartridgeEntity;
    private SpineAnimationEntity3 progressEntity;
    private YangYangEntity yangYangEntity;

    /**
     * Rounds left, counting down from 13; the value also names the next slot pair to hide, so the
     * slots empty from bullet_13 down to bullet_1.
     */
    private int bulletCount = INITIAL_BULLETS;

    public VScene19aWorld(VScene19aAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        cartridgeEntity = (SpineAnimationEntity3) getEntity("cartridge");
        progressEntity = (SpineAnimationEntity3) getEntity("progress");

        fairyEntity314 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity314.setSlotKeyword(0, "idle");
        fairyEntity314.setSlotKeyword(1, "site_star");

        // The wrapper is stored in yangYangEntity, which every stage below works through; the slot
        // 0 keyword set here is cleared again by ResetYangYangCutscene.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setSlotKeyword(0, "idle");
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("word_card_viper").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The shooting stage relies on onPrepare having already filled the entity fields it reads.
     */
    private void startCutscenes() {
        startStages(new IntroCutscene().withName("cutscene_1"),
                new ReadyGoScene(),
                new ShootingStage(),
                new ResetYangYangCutscene().withName("cutscene_2"));
    }

    /** 开场过场动画 */
    private class IntroCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // The title guide runs when the cutscene fires its trigger_show_game_title event, not
            // when prepare runs.
            putRunnable("trigger_show_game_title", true, this::showGameTitle);
            addAction(createCutsceneAction());
        }

        private void showGameTitle() {
            scheduleGuideSequence(ObtenoWordBank.viperObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(getEntity("cutscene_viper_1"),
                            getEntity("cutscene_vfx_viper_1_explode"),
                            getEntity("cutscene_hint"));
                }
            };
        }
    }

    /** 攻击实现 */
    private class ShootingStage extends AutoPlayStage {
        /**
         * Vipers still in the scene, in spawn order; shoot and endRound scan this list, and
         * entries leave only through removeViper or removeEntityLater.
         */
        private final List<SpineAnimationEntity3> vipers = new ArrayList<>();
        private ManagedSound snakeSound;

        /**
         * Raised to 1.1, 1.3 and 1.5 as hits pass a quarter, a half and three quarters of
         * PROGRESS_STEPS. It is read when a tween, attack animation or spawn delay starts, so
         * tweens already running keep their old duration.
         */
        private float speedMultiplier = 1.0f;
        private int hitCount;

        /**
         * Holds only the most recently scheduled spawn; endRound cancels it to break the spawn
         * chain.
         */
        private DelayedAction pendingAction;
        private BoneSlotEntity gunRange;

        @Override
        public void autoPlay() throws Exception {
            // 准星可用时，定时把它移回屏幕中央
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // After world3 first becomes enabled, each pass while it stays enabled posts updateAim
            // and waits about 250 ms in all; while it is disabled the loop just polls every 50 ms.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::updateAim);
                    Thread.sleep(200);
                }
                Thread.sleep(50);
            }
        }

        private void updateAim() {
            world3.tapAt(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_475");

            setEnterAction(this::createCenterAction);
            setExitAction(this::createYangYangAction);

            snakeSound = getMediaByName("snake_idle");
            snakeSound.setLooping(true);

            gunRange = yangYangEntity.getBoneSlot("gun_range");
            // A rectangle covering the whole world makes every tap land on YangYang, so its
            // enabled flag alone decides whether a shot is taken.
            yangYangEntity.setShape(new Rectangle(0.0f, 0.0f, getWorldWidth(), getWorldHeight()));
            yangYangEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 object, float x, float y) {
                    if (object.isEnabled()) {
                        shoot();
                    }
                }
            });
            // The play action starts the looping snake sound and the first spawnViper call, which
            // keeps scheduling further vipers.
            setPlayAction(this::createSnakeIdleAction);
        }

        private void centerCamera() {
            hintEntity.playClick(new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f));
        }

        private Action createCenterAction() {
            return delayRun(this::centerCamera, 2.0f);
        }

        private Action createYangYangAction() {
            return yangYangEntity.talk("v_scene19a_2_yangyang");
        }

        private Action createSnakeIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    progressEntity.setAnimationName("progress");
                    snakeSound.play();
                    spawnViper();
                }
            };
        }

        private void spawnViper() {
            // The id selects the viper_1 to viper_4 asset and is stored under ViewState.VALUE so
            // that explode can pick the matching vfx_viper_<id>_explode effect.
            int id = RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4});
            SpineAnimationEntity3 viper = new SpineAnimationEntity3(asset.getSpine3("viper_" + id));

            // Only the y from the scene's position bone survives, because setX below moves the
            // viper 300 units past the right edge.
            viper.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("position")));
            viper.setScale(0.75f);
            viper.setAreaProvider(() -> getViperBounds(viper));
            addEntity(viper);

            vipers.add(viper);

            viper.setSlotKeyword(0, "idle");
            viper.put(ViewState.VALUE, id);
            viper.setX(getWorldWidth() + 300.0f);

            // The tween covers (width + 300) − (width / 2 + 40) = width / 2 + 260 units, so the
            // speed stays at VIPER_SPEED × speedMultiplier. With a 1920-wide world that is 1220 /
            // 150 ≈ 8.1 s at 1.0. On arrival the viper attacks.
            viper.tweenX(getWorldWidth() / 2.0f + 40.0f,
                    (getWorldWidth() / 2.0f + 260.0f) / VIPER_SPEED / speedMultiplier)
                    .ease(Linear.INOUT)
                    .onComplete(() -> startAttack(viper));

            // About one spawn in five follows after 0.75 s and the rest after 2.5 to 3.5 s, both
            // shortened by speedMultiplier.
            if (RandomUtil.nextFloatRange(0.0f, 1.0f) <= 0.2f) {
                pendingAction = delayRun(this::spawnViperNow, 0.75f / speedMultiplier);
            } else {
                pendingAction = delayRun(this::spawnViperLater, RandomUtil.nextFloatRange(2.5f, 3.5f) / speedMultiplier);
            }
        }

        private void spawnViperNow() {
            spawnViper();
        }

        private void spawnViperLater() {
            spawnViper();
        }

        private Shape2D getViperBounds(SpineAnimationEntity3 viper) {
            return viper.getArea();
        }

        private void startAttack(SpineAnimationEntity3 viper) {
            attack(viper);
        }

        private void sendViperAway(SpineAnimationEntity3 viper) {
            // From width / 2 + 40 to −300 is width / 2 + 340 units, so the retreat matches the
            // approach speed; the viper is removed once it is off screen.
            viper.tweenX(-300,
                    (getWorldWidth() / 2.0f + 340.0f) / VIPER_SPEED / speedMultiplier)
                    .ease(Linear.INOUT)
                    .setTask(() -> removeViper(viper));
        }

        private void removeViper(SpineAnimationEntity3 viper) {
            removeEntity(viper);
            vipers.remove(viper);
        }

        /** @param entity 发起攻击的毒蛇 */
        private void attack(SpineAnimationEntity3 entity) {
            // The attack animation's speed follows speedMultiplier, its trigger_venom event
            // launches venom, and its end sends the viper away.
            entity.stopOwnTweens();
            entity.setAnimation("attack")
                    .timeScale(speedMultiplier)
                    .setListener((animation, event) -> onAttackEvent(entity, animation, event))
                    .setTask(() -> sendViperAway(entity));
        }

        private void onAttackEvent(SpineAnimationEntity3 entity, SpineTrackAction animation, String event) {
            if (event.equals("trigger_venom")) {
                // Disabling YangYang blocks shooting until the venom reaction animation ends and
                // yangYangDone re-enables it.
                yangYangEntity.disable();

                SpineAnimationEntity3 venom = new SpineAnimationEntity3(asset.getSpine3("venom"));
                addEntity(venom);

                Vector2 start = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(entity.findBone("pos_venom"));
                Vector2 end = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangYangEntity.findBone("yy_control")).add(0.0f, -100.0f);

                venom.setPosition(start);
                // cpy keeps end intact, because sub changes the vector in place; the sprite is
                // turned to the flight direction's angle plus 180°.
                venom.setRotation(end.cpy().sub(start).angle() + 180.0f);
                // Flight time is distance / TRAVEL_DISTANCE_SCALE, so 1200 units takes 0.5 s; the
                // venom is removed on arrival.
                venom.tweenPosition(end, end.dst(start) / TRAVEL_DISTANCE_SCALE).ease(Linear.INOUT)
                        .setTask(() -> removeVenom(venom));
                yangYangEntity.addAnimation("venom").setTask(this::yangYangDone);
            }
        }

        private void removeVenom(SpineAnimationEntity3 venom) {
            removeEntity(venom);
        }

        private void yangYangDone() {
            yangYangEntity.enable();
        }

        private void shoot() {
            // YangYang stays disabled until checkAmmo runs at the end of the shot animation, so
            // taps during the animation are ignored.
            yangYangEntity.disable();

            boolean matched = false;

            for (SpineAnimationEntity3 viper : vipers) {
                // One shot can hit several vipers, and each counts as a hit; explode disables its
                // viper, so a viper whose removal is pending cannot be hit again.
                if (viper.isEnabled() && viper.intersectsEntity(gunRange)) {
                    explodeLater(viper);

                    // hitCount stops at 25, so later hits still explode vipers but change nothing
                    // else.
                    if (hitCount < PROGRESS_STEPS) {
                        hitCount++;

                        float progress = (float) hitCount / PROGRESS_STEPS;

                        progressEntity.stopOwnTweens();
                        progressEntity.createMoveTween(progress, 0.25f);

                        // The multiplier becomes 1.1 at hit 7 (0.28), 1.3 at hit 13 (0.52) and 1.5
                        // at hit 19 (0.76); hit 25 gives exactly 1.0 and ends the round.
                        if (progress < 1.0f) {
                            if (progress >= 0.75f) {
                                speedMultiplier = 1.5f;
                            } else if (progress >= 0.5f) {
                                speedMultiplier = 1.3f;
                            } else if (progress >= 0.25f) {
                                speedMultiplier = 1.1f;
                            }
                        } else {
                            endRound();
                        }
                    }

                    matched = true;
                }
            }

            if (matched) {
                playEffectNamed("viper_en_$");
            }

            yangYangEntity.addAnimation("shell_" + RandomUtil.pickFrom(new Integer[]{1, 2, 3}));
            // Slots are hidden before the decrement, so with 13 rounds left the first shot hides
            // bullet_13 and red_bullet_13, and the thirteenth shot hides bullet_1.
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(cartridgeEntity.findSlotByName("bullet_" + bulletCount), false);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(cartridgeEntity.findSlotByName("red_bullet_" + bulletCount), false);
            cartridgeEntity.setAnimation("shine");

            bulletCount--;

            String nextAnim = matched ? "shoot_match" : "shoot_fail";

            // Misses still spend a bullet; ammo is checked only after the shot animation ends.
            yangYangEntity.setAnimation(nextAnim).setTask(this::checkAmmo);
        }

        private void checkAmmo() {
            // At zero YangYang stays disabled through the reload, and showBullet re-enables it
            // once the last slot reappears.
            if (bulletCount == 0) {
                reload();
            } else {
                yangYangEntity.enable();
            }
        }

        private void reload() {
            cartridgeEntity.setAnimation("reload");
            yangYangEntity.setAnimation("reload").setTask(this::reloadBullets);
        }

        private void reloadBullets() {
            bulletCount = INITIAL_BULLETS;

            // Slots reappear one every 0.025 s, from index 0 at once to index 12 at 0.3 s, showing
            // bullet_1 to bullet_13.
            for (int i = 0; i < INITIAL_BULLETS; i++) {
                int index = i;
                delayRun(() -> {
                    showBullet(index);
                }, index * 0.025f);
            }
        }

        private void showBullet(int index) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(cartridgeEntity.findSlotByName("bullet_" + (index + 1)), true);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(cartridgeEntity.findSlotByName("red_bullet_" + (index + 1)), true);

            if (index == INITIAL_BULLETS - 1) {
                yangYangEntity.enable();
            }
        }

        private void removeEntityLater(SpineAnimationEntity3 viper) {
            removeEntity(viper);
            vipers.remove(viper);
        }

        /** @param entity 要销毁的毒蛇 */
        private void explodeLater(SpineAnimationEntity3 entity) {
            explode(entity);
        }

        /** @param entity 要销毁的毒蛇 */
        private void explode(SpineAnimationEntity3 entity) {
            entity.stopOwnTweens();

            createSoundNamed("snake_die");
            createSoundNamed(RandomUtil.pickFrom(new String[]{"bomb_explode_1",
                    "bomb_explode_2",
                    "bomb_explode_3",
                    "bomb_explode_6",
                    "bomb_explode_9"}));

            // The id that spawnViper stored picks the matching explosion effect.
            int id = entity.get(ViewState.VALUE);

            SpineEffectFactory.createSpineEffect(VScene19aWorld.this, "vfx_viper_" + id + "_explode", entity.getCenter());

            // Removal from the scene and the list waits 0.1 s, which leaves vipers unchanged while
            // shoot or endRound is still iterating it; disabling the viper now stops further hits.
            delayRun(() -> removeEntityLater(entity), 0.1f);
            entity.disable();
        }

        private void endRound() {
            // Cancelling pendingAction stops the spawn chain before the surviving vipers are
            // cleared.
            VScene19aWorld.this.disable();
            pendingAction.cancel();

            // Each viper still enabled explodes after its own random delay from
            // RandomUtil.nextFloat(0.5f), so the clearing is staggered.
            for (SpineAnimationEntity3 entity : vipers) {
                if (entity.isEnabled()) {
                    delayRun(() -> explodeLater(entity), RandomUtil.nextFloat(0.5f));
                }
            }

            delayRun(this::stopSnakeSound, 0.5f);

            fadeOut(3.0f);
            endTitle();

            // The stage finishes 1.5 s in, while the 3 s fade is still running.
            delayRun(this::finishRound, 1.5f);
        }

        private void stopSnakeSound() {
            snakeSound.stop();
        }

        private void finishRound() {
            finish();
        }
    }

    /** 清除阳阳的待机动画 */
    private class ResetYangYangCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Clears the idle keyword that onPrepare set on slot 0.
            yangYangEntity.setSlotKeyword(0, null);
        }
    }
}
