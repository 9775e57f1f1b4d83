/*
 * Runs a melon-cutting mini game inside a Spine scene. start plays forest background audio and
 * chains four stages: a cutscene that shows the title and adds its effect entities, a ready-go
 * stage, an intro for the progress bar, and the cutting gameplay. In the gameplay, waves of one or
 * two whole melons are launched from below the screen. Tapping or dragging over a whole melon
 * splits it into two halves, and hitting a half cuts it into three fragments and adds to progress.
 * Pieces that start falling low on the screen fail and are removed. Full progress stops audio,
 * input and spawning and ends the stage.
 */
package com.obmebex.ai.obteno.game.w.scene15;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import motion.ProjectileMotion;
import motion.AngularMotion;
import app.garvivio.ObtenoWordBank;

public class WScene15World extends BaseSceneWorld<WScene15Game, WScene15Asset> {

    //全局变量区
    private static final int MAX_PROGRESS = 90;
    /**
     * This outward push is added to the parent piece's current velocity, so a fragment flying
     * straight right off a melon moving at (50, -200) starts at (450, -200).
     */
    private static final float RADIUS = 400;               // 切开后碎片向外飞出的速度
    private static final float SPIN_DEGREES = 360;         // 每秒旋转的度数
    /**
     * This is both the downward acceleration of every flying piece and the base launch speed:
     * spawnJelly gives melons a vertical speed of -1425 to -1575 (0.95 to 1.05 times this), with y
     * growing downward.
     */
    private static final float GRAVITY_Y = 1500;           // 下降的加速度
    private static final float SWORD_SPEED = 3000;         // 飞剑的速度


    /**
     * Full-screen entity that receives all touches during gameplay; buildActions sets its shape to
     * the world rectangle and endGame clears its listeners.
     */
    private SpineAnimationEntity3 sceneAnimation;
    /**
     * Progress bar; on each three-way cut its track 0 is moved to cutProgress / MAX_PROGRESS.
     */
    private SpineAnimationEntity3 progressAnimation;
    private SpineAnimationEntity3 fairyAnimation;
    /**
     * Wraps the "yy" entity; it supplies the scream attack animation, the fail voice line and the
     * exit talk.
     */
    private YangYangEntity yangYang;

    public WScene15World(WScene15Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
        sceneAnimation.setRegion("sky", asset.getTextureRegion("sky"));
        sceneAnimation.setSlotKeyword(1, "idle_1");
        sceneAnimation.setSlotKeyword(2, "idle_2");
        sceneAnimation.setSlotKeyword(3, "idle_3");
        sceneAnimation.setSlotKeyword(4, "idle_4");
        progressAnimation = (SpineAnimationEntity3) getEntity("progress");
        // It stays hidden until ProgressIntro shows it.
        progressAnimation.hide();
        fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyAnimation.setSlotKeyword(0, "idle");
        fairyAnimation.setSlotKeyword(1, "site_star");
        // The raw "yy" entity is swapped for its wrapper in the world, so later calls go through
        // YangYangEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Uses the same "cutscene_1" name that playCutscene gives the first stage.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscene() {
        this.startStages(new CutsceneSetup().withName("cutscene_1"),
                new ReadyGoScene(),
                new ProgressIntro(),
                new CutGameplay()
        );
    }

    /**
     * First stage: it hooks the title display to the animation event "trigger_show_game_title"
     * and, when its action runs, adds the four cutscene effect entities.
     */
    private class CutsceneSetup extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", true, this::showTitle);
            addAction(createCutsceneEffects());
        }

        private void showTitle() {
            playEffectNames(ObtenoWordBank.watermelonObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        private Action createCutsceneEffects() {
            // An instant action, so all four entities are added in a single step.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(getEntity("cutscene_cut_effect"),
                            getEntity("cutscene_attack_yy"),
                            getEntity("cutscene_attack_sz"),
                            getEntity("cutscene_watermelon_1")
                    );
                }
            };
        }
    }

    /**
     * Shows the bar, plays its "in" animation and ends the stage from that animation's completion
     * task, so the stage lasts as long as the bar's entry.
     */
    private class ProgressIntro extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("progress_in");
            progressAnimation.show();
            progressAnimation.setAnimation("in").setTask(this::finishIntro);
            progressAnimation.setSlotKeyword(1, "idle");
        }

        private void finishIntro() {
            finish();
        }
    }

    /**
     * Gameplay stage. Whole melons live in melons, halves in splitMelons and fragments in
     * fragments. updateFalling prunes each list on every update, and touches or autoPlay taps
     * attack only enabled members.
     */
    private class CutGameplay extends AutoPlayStage {

        /**
         * Goes up by 3 per three-way cut, capped at MAX_PROGRESS; with a cap of 90, thirty cuts
         * end the game.
         */
        private int cutProgress;
        /**
         * Whole melons in flight. Attacked or failed ones are disabled and then dropped by
         * updateFalling's removeIf.
         */
        private final List<SpineAnimationEntity3> melons = new ArrayList<>();
        /**
         * Halves made by splitMelon, added 0.1 s after the split; hitting one calls attackJelly.
         */
        private final List<SpineAnimationEntity3> splitMelons = new ArrayList<>();
        /**
         * Three-way pieces; they are never touchable and are removed only once they pass below the
         * screen.
         */
        private final List<SpineAnimationEntity3> fragments = new ArrayList<>();
        /**
         * Set once in endGame; it blocks further waves and repeated endGame runs.
         */
        private boolean finished55;
        /**
         * Shared by both attack methods; every third scream adds a voice clip.
         */
        private int hitCount;
        /**
         * Kept so the narration effect starts again only after the previous one stops.
         */
        private AudioGroup cutSound;
        /**
         * Kept so the fail voice line in updateFalling does not overlap itself.
         */
        private AudioGroup failSound;

        /**
         * 生成一波，包含多个水果
         */
        private void spawnJellies() {
            // Ends the self-rescheduling wave chain once the game is over.
            if (finished55) {
                return;
            }

            // 当前出现果正的数量
            int jellyAmount = RandomUtil.pickFrom(1, 2);
            // 随机选取不重复的位置
            List<Integer> posIdList = ListUtils.sample(ListUtils.rangeInclusive(0, 2, true), jellyAmount);
            // Spawn x is x + (endX - x) * id / 5; with a world width of 1920, endX is 1770 and ids
            // 0, 1 and 2 give 300, 594 and 888.
            float x = 300;
            float endX = getWorldWidth() - 150;
            for (int i = 0; i < jellyAmount; i++) {
                // Copied into an effectively final local so the delayed lambda captures this
                // iteration's index.
                int index = i;
                // Each melon of a wave appears after its own random delay of up to 0.15 s.
                delayRun(() -> spawnJelly(x, endX, posIdList, index), RandomUtil.nextFloat(0.15f));
            }
            // 下波生成延迟
            delayRun(this::retrySpawn, RandomUtil.nextFloatRange(2, 3));
        }

        /**
         * 生成一个水果
         */
        private void spawnJelly(float x, float x2, List<Integer> posIdList, int index) {
            // Adds one whole melon to the world and to melons, with a projectile motion and a
            // spin.
            SpineAnimationEntity3 jelly = new SpineAnimationEntity3(asset.getSpine3("watermelon_1"));

            // 添加水果
            addEntity(jelly);
            melons.add(jelly);

            createSoundNamed(RandomUtil.pickFrom("jelly_appear_1", "jelly_appear_2", "jelly_appear_3", "jelly_appear_4"));

            jelly.setRotation(RandomUtil.nextFloatRange(0, 360));
            // x按选取的位置分布，y位于画面底部之下
            jelly.setPosition(x + (x2 - x) * posIdList.get(index) / 5f, getWorldHeight() + 150);

            float initX;
            float initY;
            float vX;
            // Each branch is taken half the time: rightward melons get horizontal speed 40 to 60
            // and a positive spin of 50 to 200, leftward ones the negatives.
            if (RandomUtil.nextFloat(1.0f) > 0.5f) {
                initX = RandomUtil.nextFloatRange(0.8f, 1.2f) * 50;
                initY = RandomUtil.nextFloatRange(0.95f, 1.05f) * -GRAVITY_Y;
                vX = RandomUtil.nextFloatRange(1, 4) * 50;
            } else {
                initX = RandomUtil.nextFloatRange(0.8f, 1.2f) * -50;
                initY = RandomUtil.nextFloatRange(0.95f, 1.05f) * -GRAVITY_Y;
                vX = RandomUtil.nextFloatRange(1, 4) * -50;
            }
            // The first vector is the start velocity and the second the acceleration; (0,
            // GRAVITY_Y) pulls the melon back down after its upward launch.
            ProjectileMotion projectileMotion = new ProjectileMotion(new Vector2(initX, initY), new Vector2(0, GRAVITY_Y));
            jelly.addUpdater(projectileMotion);
            // cutMelon, splitMelon and updateFalling read this motion's velocity by casting
            // getTag() back to ProjectileMotion.
            jelly.setTag(projectileMotion);
            jelly.addUpdater(new AngularMotion(vX));
        }

        /**
         * Target of the delayed call that keeps waves coming; it re-enters spawnJellies, which
         * returns once finished55 is set.
         */
        private void retrySpawn() {
            spawnJellies();
        }

        /**
         * Tapping a whole melon leads here, and the melon ends up as two halves. The cut happens
         * after a delay: 0.1 s for the scream, or targetPoint.dst(swordCenter) / 3000 for the sword.
         * For example, a value of 600 gives 0.2 s.
         */
        private void attackSplit(SpineAnimationEntity3 splitJelly) {
            // 攻击分为两部分：
            // 1. 【尖叫（阳阳）】or【飞剑（仙子发射）】
            // 2. 【切开水果】
            float delay;
            // 1. 【尖叫（阳阳）】or【飞剑（仙子发射）】
            if (RandomUtil.nextBoolean()) {
                // 尖叫
                yangYang.setAnimation("attack").timeScale(2);

                // The counter is shared with attackJelly, so the 3rd, 6th and 9th screams across
                // both kinds of target play a voice clip.
                hitCount++;
                if (hitCount % 3 == 0) {
                    createSoundNamed(RandomUtil.pickFrom("yangyang_sound_3", "yangyang_sound_4", "yangyang_sound_5",
                            "yangyang_sound_6", "yangyang_sound_7"));
                }

                // A scream cuts almost at once; the sword path waits for its travel time instead.
                delay = 0.1f;
            } else {
                // 飞剑
                // 初始位置
                float swordX = getWorldWidth() / 2 + 442;
                // The sword starts at a fixed offset of (442, 216) from the world center.
                float swordY = getWorldHeight() / 2 + 216;
                Vector2 swordCenter = new Vector2(swordX, swordY);
                Vector2 targetPoint = splitJelly.getPosition();
                // 延长线
                float lengthFilter = 9000;
                // The direction from the sword start to the melon, scaled to length 9000, is the
                // position tween's target over 3 s.
                Vector2 proloptedPoint = new Vector2(targetPoint.x - swordCenter.x,
                        targetPoint.y - swordCenter.y).setLength(lengthFilter);
                // 添加剑
                SpineAnimationEntity3 attackSwordEntity = new SpineAnimationEntity3(asset.getSpine3("attack_sz"));

                attackSwordEntity.setZOrder(Integer.MAX_VALUE);
                addEntity(attackSwordEntity);
                attackSwordEntity.setPosition(swordCenter);
                attackSwordEntity.tweenPosition(proloptedPoint, 3.0f)
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                        .setTask(() -> onSplitMelonCut(attackSwordEntity));
                attackSwordEntity.tweenRotation(360, 0.6f).start(getActionTarget());
                fairyAnimation.setAnimation("attack").timeScale(2);

                // Travel time at 3000 units per second: a melon 1500 units from the sword start is
                // split after 0.5 s.
                delay = targetPoint.dst(swordCenter) / 3000f;
            }

            // Disabled before the delay so the touch filters and autoPlay skip it and the next
            // updateFalling drops it from melons. A second attack or a fail on the same melon can
            // then no longer happen.
            splitJelly.disable();
            // 2. 【切开水果】
            delayRun(() -> splitMelon(splitJelly), delay);
        }

        /**
         * Same scream-or-sword flow as attackSplit, but for a half from splitMelons; after the
         * delay it runs cutMelon, which makes three fragments and advances progress.
         */
        private void attackJelly(SpineAnimationEntity3 jelly) {
            // 攻击分为两部分：
            // 1. 【尖叫（阳阳）】or【飞剑（仙子发射）】
            // 2. 【切开水果】
            float delay;
            // 1. 【尖叫（阳阳）】or【飞剑（仙子发射）】
            if (RandomUtil.nextBoolean()) {
                // 尖叫
                yangYang.setAnimation("attack").timeScale(2);

                hitCount++;
                if (hitCount % 3 == 0) {
                    createSoundNamed(RandomUtil.pickFrom("yangyang_sound_3", "yangyang_sound_4", "yangyang_sound_5",
                            "yangyang_sound_6", "yangyang_sound_7"));
                }

                delay = 0.1f;
            } else {
                // 飞剑
                // 初始位置
                float swordX = getWorldWidth() / 2 + 442;
                float swordY = getWorldHeight() / 2 + 216;
                Vector2 swordCenter = new Vector2(swordX, swordY);
                Vector2 targetPoint = jelly.getPosition();
                // 延长线
                float lengthFilter = 9000;
                Vector2 proloptedPoint = new Vector2(targetPoint.x - swordCenter.x,
                        targetPoint.y - swordCenter.y).setLength(lengthFilter);
                // 添加剑
                SpineAnimationEntity3 attackSwordEntity = new SpineAnimationEntity3(asset.getSpine3("attack_sz"));

                attackSwordEntity.setZOrder(Integer.MAX_VALUE);
                addEntity(attackSwordEntity);
                attackSwordEntity.setPosition(swordCenter);
                attackSwordEntity.tweenPosition(proloptedPoint, 3.0f)
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                        .setTask(() -> onMelonCut(attackSwordEntity));
                attackSwordEntity.tweenRotation(360, 0.6f).start(getActionTarget());
                fairyAnimation.setAnimation("attack").timeScale(2);

                delay = targetPoint.dst(swordCenter) / 3000f;
            }

            // Disabling drops the half from splitMelons on the next updateFalling, so it can
            // neither be hit twice nor set off the fail voice line.
            jelly.disable();
            // 2. 【切开水果】
            delayRun(() -> cutMelon(jelly), delay);
        }

        /**
         * Removes the sword when its flight tween finishes.
         */
        private void onMelonCut(SpineAnimationEntity3 attackSwordEntity) {
            removeEntity(attackSwordEntity);

        }

        /**
         * Replaces a hit half with three fragments placed at its watermelon_3 bones and pushed
         * outward from its center, then plays the cut effect and advances progress.
         */
        private void cutMelon(SpineAnimationEntity3 jelly) {
            // 清除掉当前子弹原有的加速度
            jelly.clearUpdaters();

            // 添加切开果正
            // 添加新的加速度、ik约束位置、方向
            SpineAnimationEntity3 jelly1 = new SpineAnimationEntity3(asset.getSpine3("watermelon_3"));
            // Each fragment copies its bone's world position and rotation, so the pieces start
            // where those bones sit on the source.
            jelly1.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(jelly.findBone("watermelon_3_1")));
            jelly1.setRotation(jelly.findBone("watermelon_3_1").getRotation());
            addEntity(jelly1);

            SpineAnimationEntity3 jelly2 = new SpineAnimationEntity3(asset.getSpine3("watermelon_3"));
            jelly2.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(jelly.findBone("watermelon_3_2")));
            jelly2.setRotation(jelly.findBone("watermelon_3_2").getRotation());
            addEntity(jelly2);

            SpineAnimationEntity3 jelly3 = new SpineAnimationEntity3(asset.getSpine3("watermelon_3"));
            jelly3.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(jelly.findBone("watermelon_3_3")));
            jelly3.setRotation(jelly.findBone("watermelon_3_3").getRotation());
            addEntity(jelly3);

            // Only fragments tracks these pieces, so they never become hit targets.
            fragments.add(jelly1);
            fragments.add(jelly2);
            fragments.add(jelly3);

            removeEntity(jelly);
            // The source's velocity at the moment of the cut, read from the motion in its tag; all
            // fragments inherit it.
            Vector2 velocity = ((ProjectileMotion) jelly.getTag()).getVelocity();
            float baseX = velocity.x;
            float baseY = velocity.y;
            // Vector2.angle() returns degrees, hence the Math.toRadians calls below; each angle
            // points from the source center to the fragment.
            float radians1 = jelly1.getPosition().sub(jelly.getPosition()).angle();
            float radians2 = jelly2.getPosition().sub(jelly.getPosition()).angle();
            float radians3 = jelly3.getPosition().sub(jelly.getPosition()).angle();
            // A fragment straight below the center (90 degrees) of a source moving at (50, -200)
            // starts at (50, 200).
            float x1 = baseX + RADIUS * (float) Math.cos(Math.toRadians(radians1));
            float x2 = baseY + RADIUS * (float) Math.sin(Math.toRadians(radians1));
            float y1 = baseX + RADIUS * (float) Math.cos(Math.toRadians(radians2));
            float y2 = baseY + RADIUS * (float) Math.sin(Math.toRadians(radians2));
            float x3 = baseX + RADIUS * (float) Math.cos(Math.toRadians(radians3));
            float y3 = baseY + RADIUS * (float) Math.sin(Math.toRadians(radians3));

            ProjectileMotion projectileMotion1 = new ProjectileMotion(new Vector2(x1, x2), new Vector2(0, GRAVITY_Y));
            jelly1.addUpdater(projectileMotion1);
            jelly1.setTag(projectileMotion1);

            ProjectileMotion projectileMotion2 = new ProjectileMotion(new Vector2(y1, y2), new Vector2(0, GRAVITY_Y));
            jelly2.addUpdater(projectileMotion2);
            jelly2.setTag(projectileMotion2);

            ProjectileMotion projectileMotion3 = new ProjectileMotion(new Vector2(x3, y3), new Vector2(0, GRAVITY_Y));
            jelly3.addUpdater(projectileMotion3);
            jelly3.setTag(projectileMotion3);

            // Each fragment gets its own random spin between -720 and 720 degrees per second.
            jelly1.addUpdater(new AngularMotion(SPIN_DEGREES * RandomUtil.nextFloatRange(-2, 2)));
            jelly2.addUpdater(new AngularMotion(SPIN_DEGREES * RandomUtil.nextFloatRange(-2, 2)));
            jelly3.addUpdater(new AngularMotion(SPIN_DEGREES * RandomUtil.nextFloatRange(-2, 2)));

            // 切水果特效
            SpineEffectFactory.playSpineEffect(WScene15World.this, "vfx_cut", jelly.getPosition());
            createSoundNamed(RandomUtil.pickFrom("cut_1", "cut_2", "cut_3"));
            // The narration effect is started only when none is running, so rapid cuts do not
            // stack it.
            if (cutSound == null || !cutSound.isRunning()) {
                cutSound = playEffectNamed("watermelon_en_$");
            }

            // Each cut adds 3, capped at 90. At 45 the bar tweens to 0.5 over 0.25 s, and the 30th
            // cut reaches 90 and ends the game.
            cutProgress = Math.min(cutProgress + 3, MAX_PROGRESS);
            progressAnimation.createTrackMoveTween(0, cutProgress / (float) MAX_PROGRESS, 0.25f);
            if (cutProgress >= MAX_PROGRESS) {
                endGame();
            }
        }

        private void onSplitMelonCut(SpineAnimationEntity3 attackSwordEntity) {
            removeEntity(attackSwordEntity);
        }

        /**
         * Runs 0.1 s after a split, so the halves become hit targets and fail candidates only from
         * then on.
         */
        private void addSplitPieces(SpineAnimationEntity3 piece1, SpineAnimationEntity3 piece2) {
            splitMelons.add(piece1);
            splitMelons.add(piece2);
        }

        /**
         * Turns a hit whole melon into two halves at its watermelon_2 bones and pushes them apart
         * from its velocity as cutMelon does, then plays the cut effect; progress does not change
         * here.
         */
        private void splitMelon(SpineAnimationEntity3 splitJelly) {
            // 清除掉当前子弹原有的加速度
            splitJelly.clearUpdaters();

            // 添加切开果正
            // 添加新的加速度、ik约束位置、方向
            SpineAnimationEntity3 jelly1 = new SpineAnimationEntity3(asset.getSpine3("watermelon_2"));
            jelly1.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(splitJelly.findBone("watermelon_2_1")));
            jelly1.setRotation(splitJelly.findBone("watermelon_2_1").getRotation());
            addEntity(jelly1);

            SpineAnimationEntity3 jelly2 = new SpineAnimationEntity3(asset.getSpine3("watermelon_2"));
            jelly2.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(splitJelly.findBone("watermelon_2_2")));
            // The second half is turned 180 degrees beyond its bone's rotation, unlike the first.
            jelly2.setRotation(splitJelly.findBone("watermelon_2_2").getRotation() + 180);
            addEntity(jelly2);
            delayRun(() -> addSplitPieces(jelly1, jelly2), 0.1f);

            removeEntity(splitJelly);

            // The tag can still be read after removeEntity; the halves start from this velocity
            // plus 400 outward.
            Vector2 velocity = ((ProjectileMotion) splitJelly.getTag()).getVelocity();

            float baseX = velocity.x;
            float baseY = velocity.y;
            float radians1 = jelly1.getPosition().sub(splitJelly.getPosition()).angle();
            float radians2 = jelly2.getPosition().sub(splitJelly.getPosition()).angle();
            float x1 = baseX + RADIUS * (float) Math.cos(Math.toRadians(radians1));
            float x2 = baseY + RADIUS * (float) Math.sin(Math.toRadians(radians1));
            float y1 = baseX + RADIUS * (float) Math.cos(Math.toRadians(radians2));
            float y2 = baseY + RADIUS * (float) Math.sin(Math.toRadians(radians2));

            ProjectileMotion projectileMotion1 = new ProjectileMotion(new Vector2(x1, x2), new Vector2(0, GRAVITY_Y));
            jelly1.addUpdater(projectileMotion1);
            jelly1.setTag(projectileMotion1);

            ProjectileMotion projectileMotion2 = new ProjectileMotion(new Vector2(y1, y2), new Vector2(0, GRAVITY_Y));
            jelly2.addUpdater(projectileMotion2);
            jelly2.setTag(projectileMotion2);

            // The halves spin in opposite directions: the first at -360 to -720 degrees per
            // second, the second at 360 to 720.
            jelly1.addUpdater(new AngularMotion(SPIN_DEGREES * RandomUtil.nextFloatRange(-2, -1)));
            jelly2.addUpdater(new AngularMotion(SPIN_DEGREES * RandomUtil.nextFloatRange(1, 2)));

            // 切水果特效
            SpineEffectFactory.playSpineEffect(WScene15World.this, "vfx_cut", splitJelly.getPosition());
            createSoundNamed(RandomUtil.pickFrom("cut_1", "cut_2", "cut_3"));
            if (cutSound == null || !cutSound.isRunning()) {
                cutSound = playEffectNamed("watermelon_en_$");
            }
        }

        /**
         * Runs its body once: after the cap is reached every further cut calls this again, and the
         * guard returns.
         */
        private void endGame() {
            if (finished55) {
                return;
            }

            // Stops all running actions of class Audio through the game launcher.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            // From here on no touches reach the melon handlers.
            sceneAnimation.clearTouchListeners();
            WScene15World.this.disable();
            finished55 = true;

            endTitle();
            // The stage end is deferred through runWhenIdle instead of calling finish directly.
            runWhenIdle(this::finishCut);
        }

        private void finishCut() {
            finish();
        }

        /**
         * Sets up the stage before play: exit talk, progress bar animation, full-screen touch
         * area, per-update falling check, and the play action that starts the first wave.
         */
        @Override
        public void buildActions() {
            setExitAction(this::getYangYangAction);
            progressAnimation.queueAnimation(0, "progress");
            // The touch shape covers the whole world, so a press or drag anywhere reaches the
            // handler, which then hit-tests each piece.
            sceneAnimation.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            sceneAnimation.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // Whole melons go to attackSplit and halves to attackJelly. Only enabled
                    // pieces match, and each attack disables its target, so a drag that stays over
                    // a piece attacks it once.
                    melons.stream().filter(jelly -> jelly.isEnabled() && jelly.containsPoint(x, y))
                            .forEach(this::onMelonHit);
                    splitMelons.stream().filter(jelly -> jelly.isEnabled() && jelly.containsPoint(x, y))
                            .forEach(this::onSplitHit);
                }

                @Override
                public void onDrag(SpineAnimationEntity3 entity, float x, float y) {
                    // Drags take the same path as presses, so swiping across pieces cuts them.
                    melons.stream().filter(jelly -> jelly.isEnabled() && jelly.containsPoint(x, y))
                            .forEach(this::onMelonHitDrag);
                    splitMelons.stream().filter(jelly -> jelly.isEnabled() && jelly.containsPoint(x, y))
                            .forEach(this::onSplitHitDrag);
                }

                private void onSplitHit(SpineAnimationEntity3 jelly) {
                    attackJelly(jelly);
                }

                private void onSplitHitDrag(SpineAnimationEntity3 jelly) {
                    attackJelly(jelly);
                }

                private void onMelonHit(SpineAnimationEntity3 jelly) {
                    attackSplit(jelly);
                }

                private void onMelonHitDrag(SpineAnimationEntity3 jelly) {
                    attackSplit(jelly);
                }
            });
            // Hooks updateFalling into the stage's update loop.
            addUpdateListener((delta, parentAlpha) -> updateFalling(delta, parentAlpha));
            // The play action starts only the first wave; later waves come from spawnJellies
            // rescheduling itself.
            setPlayAction(this::createWaitAction);

        }

        private Action getYangYangAction() {
            return yangYang.talk("w_scene15_4_yangyang");
        }

        /**
         * 更新水果动画
         */
        private void updateFalling(GameWorld delta, float parentAlpha) {
            // A melon fails when it moves down (velocity y > 0) and lies below height / 2 + 350,
            // e.g. y > 890 at height 1080. It is frozen, disabled and set to "fail", and removed
            // when that animation ends.
            melons.forEach(jelly -> {
                if (((ProjectileMotion) jelly.getTag()).getVelocity().y > 0
                        && jelly.getY() > getWorldHeight() / 2 + 350) {
                    jelly.clearUpdaters();
                    jelly.disable();
                    jelly.setRotation(0);
                    jelly.setAnimation("fail").setTask(() -> onJellyFail(jelly));
                    createSoundNamed("fall_to");
                }
            });
            // Drops every disabled melon, both failed and attacked ones, so later updates skip
            // them.
            melons.removeIf(jelly -> jelly.isDisabled());

            splitMelons.forEach(jelly -> {
                if (((ProjectileMotion) jelly.getTag()).getVelocity().y > 0
                        && jelly.getY() > getWorldHeight() / 2 + 350) {
                    jelly.clearUpdaters();
                    jelly.disable();
                    jelly.setRotation(0);
                    jelly.setAnimation("fail").setTask(() -> onSplitFail(jelly));
                    createSoundNamed("fall_to");
                    // The fail voice line starts only when the previous one has stopped.
                    if (failSound == null || !failSound.isRunning()) {
                        failSound = playTalkAudio(yangYang, "w_scene15_game1_yangyang");
                    }
                }
            });
            splitMelons.removeIf(jelly -> jelly.isDisabled());

            Iterator<SpineAnimationEntity3> iterator = fragments.iterator();
            while (iterator.hasNext()) {
                SpineAnimationEntity3 jelly = iterator.next();
                // Fragments leave once they are 300 below the bottom edge, e.g. y > 1380 at height
                // 1080; they have no fail animation.
                if (jelly.getY() > getWorldHeight() + 300) {
                    jelly.disable();
                    removeEntity(jelly);
                }
            }
            // Disabled fragments are pruned after the loop with removeIf instead of through the
            // iterator.
            fragments.removeIf(jelly -> jelly.isDisabled());
        }

        private void onJellyFail(SpineAnimationEntity3 jelly) {
            removeEntity(jelly);
        }

        private void onSplitFail(SpineAnimationEntity3 jelly) {
            removeEntity(jelly);
        }

        private Action createWaitAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spawnJellies();
                }
            };
        }

        /**
         * Runs on its own thread and blocks with Thread.sleep. It polls every 50 ms until world3
         * is enabled, then posts checkTouches to the thread executor every 50 ms while world3 is
         * enabled, until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待开始可以操作
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // 检测手指的新位置
                    Plugins.threadExecutor.post(this::checkTouches);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Taps the first enabled whole melon and the first enabled half, as the lists stand when
         * the posted task runs.
         */
        private void checkTouches() {
            // When both lists have an enabled entry, the half's tapAt is issued last.
            melons.stream().filter(jelly -> jelly.isEnabled()).findFirst()
                    .ifPresent(jelly -> highlightMelon(jelly));
            splitMelons.stream().filter(jelly -> jelly.isEnabled()).findFirst()
                    .ifPresent(jelly -> highlightSplit(jelly));
        }

        /**
         * 指向该水果
         */
        private void highlightMelon(SpineAnimationEntity3 jelly) {
            world3.tapAt(jelly.getPosition());
        }

        /**
         * 指向该水果
         */
        private void highlightSplit(SpineAnimationEntity3 jelly) {
            world3.tapAt(jelly.getPosition());
        }

        /**
         * 镜头随机抖动
         */
        private void playSparkles() {
            // Shakes the camera: clears its running tweens, then runs three 0.05 s moves of 10
            // units in random directions. Each move yoyos back once and starts 0.1 s after the one
            // before.
            com.badlogic.gdx.graphics.Camera camera = getCamera();
            getActionTarget().stopTweensOfTarget(camera);

            for (int i = 0; i < 3; i++) {
                float angle = (float) Math.toRadians(RandomUtil.nextFloat(360));
                Vector3 targetPoint = camera.position.cpy().add(new Vector3((float) Math.cos(angle),
                        (float) Math.sin(angle), 0).scl(10));

                com.obmebex.gdx.tween.Tween.to(camera, 3, 0.05F)
                        .target(targetPoint.x, targetPoint.y).yoyo(1).delay(i * 0.1f).startIn(getActionTarget());
            }
        }
    }
}
