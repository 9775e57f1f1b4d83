/*
 * Runs one scripted scene as an ordered chain of stages: an opening cutscene, a maze where the
 * player steers the "whale" bone slot with four buttons to collect 21 balls in order, a
 * wood-sorting round raced against a progress timeline, a speech stage, and a timed round where
 * tapped targets are shot at. onPrepare caches and configures the Spine entities in fields, and
 * the inner stages reach them through the static getters at the end. start() plays the opening
 * cutscene and then hands the stages to startStages. Each gameplay stage drives itself from an
 * update listener on the world. Its autoPlay loop polls world3 and posts hint input through
 * Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.w.scene37;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class WScene37World extends BaseSceneWorld<WScene37Game, WScene37Asset>
{

    /**
     * When the animation fires TRIGGER_INIT, removes the cutscene entities and shows the map and
     * control entities, which onPrepare left hidden.
     */
    private class InitStage extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable(TRIGGER_INIT, true, this::onInit);
        }

        /**
         * The map (catEntity) and the control overlay (fairyEntity) are hidden in onPrepare, so
         * this is the moment the maze and its buttons first become visible.
         */
        private void onInit() {
            WScene37World.this.removeEntities(WScene37World.this.getEntity("cutscene_scene_1"),
                    WScene37World.this.getEntity("cutscene_hint"));
            getCatEntity(WScene37World.this).show();
            getFairyEntity(WScene37World.this).show();
        }
    }

    /**
     * Timed shooting round. A target spawns every 1.25 s and fades unless it is tapped. Tapped
     * targets queue in pendingWands and are handled one at a time: the shoot track opens a check
     * window, and a projectile is launched at the target when the check bone slot overlaps it
     * during that window. The round ends when the move tween built in buildActions completes.
     */
    private class WandShootStage extends AutoPlayStage {

        /**
         * Target now being shot at, or null when none is; update takes a new one from pendingWands
         * only while this is null.
         */
        private SpineAnimationEntity3 currentWand;

        /**
         * True between the "trigger_start_check" and "trigger_end_check" events of the shoot
         * animation; update launches only while this is set.
         */
        private boolean inZone;

        /**
         * Seconds left until the next spawn. It starts at 0, so the first update spawns a target
         * at once.
         */
        private float spawnTimer;

        /**
         * Every spawned target still in the world. Entries leave through removeWand when their
         * fade completes, and onRoundEnd fades whatever is left.
         */
        private final List<SpineAnimationEntity3> wands = new ArrayList<>();

        /**
         * Tapped targets in tap order; update removes index 0 first, so they are shot first-in,
         * first-out.
         */
        private final List<SpineAnimationEntity3> pendingWands = new ArrayList<>();

        /**
         * Plays the shoot animation on track 1 of gemGrid and routes its string events to
         * handleShootEvent. finishAction is run when the end-check event arrives.
         */
        private void shootWand(Runnable finishAction) {
            WScene37World.this.createSoundNamed("shoot");
            getGemGrid(WScene37World.this).setTrackAnimation(1, "shoot")
                        .setValueCallback(event -> this.handleShootEvent(finishAction, event));
        }

        /**
         * Places a target at a random x from 100 to world width minus 100 and a random y from 100
         * to half the world height minus 100. Its hit area is a 55-unit circle at the spawn point.
         */
        private void spawnWand() {
            SpineAnimationEntity3 wand = new SpineAnimationEntity3(asset.getSpine3("wand_target"));
            wand.setPosition(RandomUtil.nextFloatRange(100, WScene37World.this.getWorldWidth() - 100),
                    RandomUtil.nextFloatRange(100, WScene37World.this.getWorldHeight() / 2 - 100));
            wand.setAreaShape(new Circle(wand.getPosition(), 55.0f));

            WScene37World.this.addEntity(wand);

            // Pops in from 0.2 to full scale over 0.5 s with a Back.OUT overshoot.
            wand.withScale(0.2f)
                .tweenScale(1.0f, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT);

            // Unless something stops it, the target waits 1 s, fades out over 0.5 s and is then
            // removed. An untapped target therefore lasts about 1.5 s.
            wand.tweenAlpha(0,0.5f)
                    .delay(1f)
                    .onComplete(() -> removeWand(wand));

            // On the first press the target is queued, its tweens of type 400 are stopped and its
            // alpha is set back to 1. Its listeners are then cleared, so each target can enter
            // pendingWands at most once.
            wand.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    pendingWands.add(entity);
                    entity.stopOwnTweensOfType(400);
                    entity.setAlpha(1.0f);

                    entity.clearTouchListeners();
                }
            });

            wands.add(wand);
        }

        /**
         * Removes the target from both the world and the wands list, keeping focusFirstWand and
         * onRoundEnd from seeing entities that are already gone.
         */
        private void removeWand(SpineAnimationEntity3 wand) {
            WScene37World.this.removeEntity(wand);
            wands.remove(wand);
        }

        private Action birdAction() {
            return WScene37World.this.playEffectNamed("w_scene37_9b_bird");
        }

        private void onFinish() {
            finish();
        }

        /**
         * Hint used by autoPlay: taps the first enabled target. launchWand disables a target, so
         * targets already shot are skipped.
         */
        private  void focusFirstWand() {
            wands.stream()
                    .filter(e -> e.isEnabled())
                    .findFirst()
                    .ifPresent(wand -> focusWand(wand));
        }

        private void focusWand(SpineAnimationEntity3 wand) {
            world3.tapEntity(wand);
        }

        /**
         * Runs when the gemGrid move tween completes. It stops all Audio actions, disables world
         * input, clears event listeners and fades every remaining target over 0.5 s. It then
         * finishes the stage 1 s later, so the fades play out before the next stage starts.
         */
        private void onRoundEnd() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            WScene37World.this.disable();
            WScene37World.this.clearEventListeners();

            for (SpineAnimationEntity3 wand : wands) {
                if (wand != null) {
                    wand.clearTouchListeners();
                    wand.tweenAlpha(0.0f, 0.5f);
                }
            }

            WScene37World.this.delayRun(this::onFinish, 1f);
        }

        /**
         * Only the two check events matter; any other event string is ignored. For example,
         * start-check sets inZone to true, and end-check sets it back to false and runs
         * finishAction, which is releaseCurrent when called from update.
         */
        private void handleShootEvent(Runnable finishAction, String e) {
            if(e.equals("trigger_start_check")) {
                inZone = true;
            }

            if(e.equals("trigger_end_check")) {
                inZone = false;
                finishAction.run();
            }
        }

        /**
         * Called at the end of each shoot window. If the current target was not hit during the
         * window it is still enabled and is launched now, so every queued target is shot exactly
         * once. Clearing currentWand lets the next update take the next queued target.
         */
        private void releaseCurrent() {
            if(currentWand.isEnabled()) {
                launchWand(currentWand);
            }

            currentWand = null;
        }

        /**
         * Removes both the projectile and the target. It then plays one of eleven random sounds
         * and one of five random firework effects at the impact point, and plays "sky_light" on
         * gemGrid without a track.
         */
        private void playFireworks(SpineAnimationEntity3 wand, SpineAnimationEntity3 target, Vector2 position) {
            WScene37World.this.removeEntity(wand);
            WScene37World.this.removeEntity(target);

            WScene37World.this.createSoundNamed(RandomUtil
                    .pickFrom(new String[] {"fire_work_1", "fire_work_2", "fire_work_3", "fire_work_4", "fire_work_5",
                                            "fire_work_6", "fire_work_7", "fire_work_8", "fire_work_9", "fire_work_10",
                    "fire_work_11"}));
            SpineEffectFactory.playSpineEffect(WScene37World.this, RandomUtil
                    .pickFrom("firework_1", "firework_2", "firework_3", "firework_4", "firework_5"), position);

            getGemGrid(WScene37World.this).playWithoutTrack("sky_light");
        }

        /**
         * The target is disabled first, so neither update nor releaseCurrent launches it a second
         * time and autoPlay stops hinting it.
         */
        private void launchWand(SpineAnimationEntity3 target) {
            target.disable();

            // The projectile starts at the world position of gemGrid's "pos_start" bone.
            Vector2 from = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getGemGrid(WScene37World.this).findBone("pos_start"));
            Vector2 to = target.getPosition();

            SpineAnimationEntity3 wand = new SpineAnimationEntity3(asset.getSpine3("wand_point"));
            WScene37World.this.addEntity(wand);

            // Duration is distance / 1200, which gives a constant speed of 1200 units per second.
            // For example, a target 600 units away is reached in 0.5 s, and the firework then
            // plays at the stored destination.
            wand.withPosition(from)
                .tweenPosition(to, from.dst(to) / 1200)
                .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                .setTask(() -> playFireworks(wand, target, to));

        }

        /**
         * Per-frame driver, registered in buildActions with the check slot captured once.
         */
        private void update(BoneSlotEntity checkEntity, GameWorld gameWorld, float delta) {
            // The timer counts down by delta and spawns when it reaches 0 or below, then resets to
            // 1.25. At 60 fps this is one spawn about every 76 frames.
            if(spawnTimer <= 0) {
                spawnWand();
                spawnTimer = 1.25f;
            } else {
                spawnTimer -= delta;
            }

            // Only one target is shot at a time. A new one is taken from the queue only after
            // releaseCurrent has cleared currentWand.
            if(currentWand == null) {
                if(!pendingWands.isEmpty()) {
                    currentWand = pendingWands.remove(0);

                    shootWand(this::releaseCurrent);
                }
            } else {
                // A hit needs all three conditions: the window is open, the target has not been
                // launched, and the check slot overlaps it. After a launch, currentWand stays set
                // but disabled until the window closes.
                if(inZone && currentWand.isEnabled() && currentWand.intersectsEntity(checkEntity)) {
                    launchWand(currentWand);
                }
            }
        }

        /**
         * Plays the intro effect, sets the exit effect and starts gemGrid's "progress" animation.
         * The move tween whose completion ends the round is built here, and the per-frame update
         * is registered.
         */
        @Override
        public void buildActions() {
            WScene37World.this.playEffectNamed("w_scene37_9a_bird");
            setExitAction(this::birdAction);

            BoneSlotEntity checkEntity = getGemGrid(WScene37World.this).getBoneSlot("check");
            getGemGrid(WScene37World.this).setAnimationName("progress");
            getGemGrid(WScene37World.this).createMoveTween(1f, 45f)
                            .setTask(this::onRoundEnd);

            WScene37World.this.addUpdateListener((gameWorld, delta) -> update(checkEntity, gameWorld, delta));
        }

        /**
         * Waits until world3 is enabled, then posts focusFirstWand through Plugins.threadExecutor
         * about every 50 ms until the stage finishes. The loop itself only sleeps and does no
         * entity work.
         */
        @Override
        public void autoPlay() throws Exception {
            while(!world3.isEnabled()) {
                Thread.sleep((long) 50.0);
            }

            while(!isFinished()) {
                if(world3.isEnabled())
                    Plugins.threadExecutor.post(this::focusFirstWand);

                Thread.sleep((long)50.0F);
            }
        }
    };

    /**
     * Wood-sorting round raced against yangYang's progress timeline. Each round brings three
     * lettered pieces, and dragging one whose value is "w" onto the fire slot counts as right. A
     * right answer speeds the timeline up tenfold for a while. When the timeline value reaches 1,
     * onComplete ends the stage. Until then, rounds repeat through a three-step action sequence.
     */
    private class WoodSortStage extends AutoPlayStage {

        /**
         * The "fire" bone slot of yangYang. A dropped piece is judged by whether it overlaps this
         * slot.
         */
        private BoneSlotEntity targetEntity;

        /**
         * Seconds of boosted timeline speed still owed. Each right answer adds 1, and onUpdate
         * subtracts delta each frame, never going below 0.
         */
        private float progress;

        /**
         * Set by onComplete so that onRoundEnd stops starting new rounds.
         */
        private boolean finished;

        /**
         * Looping fire sound, started in buildActions and stopped in onComplete.
         */
        private ManagedSound sound;

        /**
         * The pieces of the current round. It is emptied at the end of each round and on
         * completion.
         */
        private final List<SpineAnimationEntity3> woodEntities = new ArrayList<>();
        /**
         * Base rate of the timeline per second of delta. onUpdate multiplies it by 10 while
         * progress is above 0.
         */
        private final FloatObject timeScale = new FloatObject(0.01f);

        /**
         * Stops all Audio actions, disables input, clears listeners, marks the stage finished and
         * stops the fire loop. Remaining pieces fly off and are removed. Both the end of
         * "progress_out" and world idle lead to finishAfter(0.5f).
         */
        private void onComplete() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            WScene37World.this.disable();
            WScene37World.this.clearEventListeners();

            finished = true;
            sound.stop();

            for (SpineAnimationEntity3 readyEntity : woodEntities) {
                readyEntity.tweenY(WScene37World.this.getWorldHeight() + 200, 0.5f)
                        .setTask(() -> removeWood(readyEntity));
            }

            // Clearing the list right away means focusFirstMatch finds nothing to hint. The
            // removal tasks above already hold their own entity references.
            woodEntities.clear();

           getYangYang(WScene37World.this).setAnimation("progress_out")
                   .setTask(this::onProgressOut);

            WScene37World.this.runWhenIdle(this::onProgressDone);
        }

        /**
         * Builds one round as a chained sequence of three steps: spawn the pieces, enable
         * dragging, then fly the pieces off and remove them. The sequence task calls onRoundEnd,
         * which starts the next round unless the stage has finished.
         */
        private void onSetup() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {

                        private void onSpawn(SpineAnimationEntity3 readyEntity) {
                            readyEntity.show();
                            // Shows the piece and tweens its y to world height plus 200 over 0.5 s
                            // with Back.OUT. The removal step uses the same y target.
                            readyEntity.tweenY(WScene37World.this.getWorldHeight() + 200, 0.5f)
                                       .ease(aurelienribon.tweenengine.equations.Back.OUT);
                        }

                        private void onDelay() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            // The prefix picks the attachment set for the letters, and the suffix
                            // picks one wood skin shared by all three pieces. For example, prefix
                            // "b" with letter "w" gives the attachment "branch_bw".
                            String wordPrefix = RandomUtil.pickFrom("s", "b");
                            String wordFixedSuffix = "w";
                            String wordSuffix = RandomUtil.pickFrom("1", "2", "3");

                            // Three letter strings are drawn by sampleIntoArray from the 23-entry
                            // list, with "w" passed in, and then shuffled. Entry i becomes the
                            // value of piece i.
                            List<String> consumptions = ListUtils
                                    .shuffle(ListUtils
                                            .sampleIntoArray(ImmutableListFactory
                                                            .unmodifiableListOf(new Object[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w"}),
                                                    3,
                                                    wordFixedSuffix));

                            for (int i = 0; i < 3; i++) {
                                SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("wood_" + wordSuffix));
                                // The three pieces sit 360 units apart, at the world centre x
                                // minus 360, the centre and the centre plus 360, all at half the
                                // world height plus 360.
                                e.setX((WScene37World.this.getWorldWidth() / 2f) - 360f + i * 360f);
                                e.setY(WScene37World.this.getWorldHeight() / 2 + 360);

                                // Pieces stay hidden until their onSpawn runs.
                                e.hide();

                                WScene37World.this.addEntity(e);

                                String wordInterest = consumptions.get(i);
                                e.setAttachment("branch_letter", "branch_" + wordPrefix + wordInterest);
                                // VALUE is read by onDragEnd and isWoodMatch. ORG_POSITION is
                                // where a piece returns after a drop outside the fire slot.
                                e.put(ViewState.VALUE, wordInterest);
                                e.put(ViewState.ORG_POSITION, e.getPosition());

                                woodEntities.add(e);
                            }

                            WScene37World.this.createSoundNamed("wood_in");

                            for (SpineAnimationEntity3 readyEntity : woodEntities) {
                                // Each piece appears after its own random delay of 0 to 0.5 s. The
                                // step stops after 0.5 s, so the last pop-in tween may still be
                                // running when dragging is enabled.
                                WScene37World.this.delayRun(() -> onSpawn(readyEntity), RandomUtil.nextFloatRange(0, 0.5f));
                            }

                            WScene37World.this.delayRun(this::onDelay, 0.5f);
                        }
                    })
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            // Input is enabled only here, after the spawn step has ended. A right
                            // answer disables it again, and the next round's second step turns it
                            // back on.
                            WScene37World.this.enable();

                            for (SpineAnimationEntity3 readyEntity : woodEntities) {
                                readyEntity.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {

                                    // Right answer: hides the piece, plays the praise voice, sound
                                    // and two effects at the drop point, adds 1 to progress and
                                    // calls stop().
                                    private void onRight(SpineAnimationEntity3 readyEntity, Vector2 p) {
                                        readyEntity.hide();

                                        WScene37World.this.playEffectNamed("ww_w_$");

                                        WScene37World.this.createSoundNamed(RandomUtil.pickFrom("wood_match_1", "wood_match_2"));

                                        SpineEffectFactory.playSpineEffect(WScene37World.this, "vfx_right", p);
                                        SpineEffectFactory.playSpineEffect(WScene37World.this, "vfx_steam", p);

                                        progress++;

                                        stop();
                                    }

                                    // Wrong answer: hides the piece and plays a random wrong sound
                                    // and effect. Progress is left unchanged.
                                    private void onWrong(SpineAnimationEntity3 readyEntity, Vector2 p) {
                                        readyEntity.hide();

                                        WScene37World.this.createSoundNamed(RandomUtil.pickFrom("wood_wrong_1", "wood_wrong_2", "wood_wrong_3", "wood_wrong_4", "wood_wrong_5"));

                                        SpineEffectFactory.playSpineEffect(WScene37World.this, "vfx_wrong", p);
                                    }

                                    // Restores normal draw order and plays "touch_up" once a piece
                                    // has returned to its start.
                                    private void resetWood(SpineAnimationEntity3 readyEntity) {
                                        readyEntity.setZOrder(0);
                                        readyEntity.setTrackAnimation(1, "touch_up");
                                    }

                                    @Override
                                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                                        super.onPress(entity, x, y);

                                        entity.setZOrder(1000);

                                        WScene37World.this.createSoundNamed("touch_down_wood_7");
                                        entity.setTrackAnimation(1, "touch_down");
                                    }

                                    @Override
                                    public void onDragEnd(SpineAnimationEntity3 entity, float x, float y, float r, float a, float sx, float sy) {
                                        super.onDragEnd(entity, x, y, r, a, sx, sy);

                                        if(entity.intersectsEntity(targetEntity)) {
                                            String word = entity.get(ViewState.VALUE);

                                            if(word.equals("w")) {
                                                Vector2 p = new Vector2(WScene37World.this.getWorldWidth() / 2, WScene37World.this.getWorldHeight() / 2);

                                                entity.tweenPosition(p, 0.5f)
                                                        .setTask(() -> onRight(entity, p));

                                                // Stops all Audio actions and disables input during
                                                // the right-answer tween, so no other piece can be
                                                // dragged before the round moves on.
                                                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                                                WScene37World.this.disable();
                                            } else {
                                                Vector2 p = new Vector2(WScene37World.this.getWorldWidth() / 2, WScene37World.this.getWorldHeight() / 2);

                                                entity.tweenPosition(p, 0.5f)
                                                        .setTask(() -> onWrong(entity, p));

                                                WScene37World.this.playEffectNamed(RandomUtil
                                                        .pickFrom("wrong_buduio_$", "wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"));
                                            }
                                        } else {
                                            entity.tweenPosition(entity.<Vector2>get(ViewState.ORG_POSITION), 0.5f)
                                                    .setTask(() -> resetWood(entity));

                                            WScene37World.this.createSoundNamed("wrong_answer_8");
                                        }
                                    }
                                });
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {

                        // Third step: flies any pieces still in the list up to world height plus
                        // 200 and removes each one when its tween completes. The step stops 0.5 s
                        // later.
                        private void onRemove(SpineAnimationEntity3 readyEntity) {
                            WScene37World.this.removeEntity(readyEntity);
                        }

                        private void onDelay() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            for (SpineAnimationEntity3 readyEntity : woodEntities) {
                                readyEntity.tweenY(WScene37World.this.getWorldHeight() + 200, 0.5f)
                                           .setTask(() -> onRemove(readyEntity));
                            }

                            woodEntities.clear();

                            WScene37World.this.delayRun(this::onDelay, 0.5f);
                        }
                    }).setTask(this::onRoundEnd)
                    .startIn(WScene37World.this.getActionTarget());
        }

        /**
         * Repeats rounds until onComplete has set finished.
         */
        private void onRoundEnd() {
            if(!finished)
                onSetup();
        }

        private void onProgressOut() {
            finishAfter(0.5f);
        }

        private void onProgressDone() {
            finishAfter(0.5f);
        }

        private Action birdAction() {
            return WScene37World.this.playEffectNamed("w_scene37_8d_bird");
        }

        /**
         * Advances yangYang's timeline. The increment is delta × 0.01, or 10 times that while
         * progress is above 0. For example, at delta 0.016 this is 0.00016 normally and 0.0016
         * when boosted. The sum of time and increment is passed to setSpeed and compared with 1.
         */
        private void onUpdate(GameWorld gameWorld, float delta) {
            float time = getYangYang(WScene37World.this).getTime();

            float dtime;
            if(progress > 0) {
                dtime = delta * timeScale.value * 10;
            } else {
                dtime = delta * timeScale.value;
            }

            float newTime = time + dtime;
            // Progress drains by 1 per second, so each right answer buys about 1 s of boosted
            // speed.
            progress = Math.max(progress - delta, 0);

            getYangYang(WScene37World.this).setSpeed(newTime);

            // Reaching 1 ends the stage through onComplete.
            if (newTime >= 1) {
                onComplete();
            }
        }

        /**
         * Hint filter: an enabled piece whose value is "w". Pieces without a VALUE would throw
         * here, but every piece sets one when it is created.
         */
        private static boolean isWoodMatch(SpineAnimationEntity3 readyEntity) {
            return readyEntity.isEnabled() && readyEntity.get(ViewState.VALUE).equals("w");
        }

        /**
         * Swipes from the piece to the fire slot over 0.5 s, which is the same gesture a player
         * uses.
         */
        private void focusMatch(SpineAnimationEntity3 entity) {
            world3.swipeTimed(entity.getPosition(), targetEntity.getPosition(), 0.5f);
        }

        private void focusFirstMatch() {
            woodEntities.stream()
                        .filter(WoodSortStage::isWoodMatch)
                        .findFirst()
                        .ifPresent(readyEntity -> focusMatch(readyEntity));
        }

        private void removeWood(SpineAnimationEntity3 readyEntity) {
            WScene37World.this.removeEntity(readyEntity);
        }

        /**
         * Plays the intro effect, sets the exit effect, takes the fire slot as the drop target,
         * starts the "progress" animation and the fire loop, registers onUpdate, and starts the
         * first round.
         */
        @Override
        public void buildActions() {
            WScene37World.this.playEffectNamed("w_scene37_8c_bird");
            setExitAction(this::birdAction);

            targetEntity = getYangYang(WScene37World.this).getBoneSlot("fire");

            getYangYang(WScene37World.this).setAnimationName("progress");
            sound = WScene37World.this.getMediaByName("fire_idle_7");
            sound.setLooping(true);
            sound.play();

            WScene37World.this.addUpdateListener(this::onUpdate);
            onSetup();
        }

        /**
         * After each hint it sleeps 500 ms, the length of the 0.5 s swipe, and then another 50 ms
         * before checking again.
         */
        @Override
        public void autoPlay() throws Exception {
            while(!world3.isEnabled()) {
                Thread.sleep((long) 50.0);
            }

            while(!isFinished()) {
                if(world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::focusFirstMatch);
                    Thread.sleep(500L);
                }

                Thread.sleep((long)50.0F);
            }
        }
    }

    /**
     * Cutscene that removes the map and control entities and puts the camera back at the world
     * centre, since the maze moved it. It clears slot keywords on bullets and sceneEntity, and
     * restores "whale_idle" on scene slot 11 when the trigger fires.
     */
    private class WhaleIdleStage extends FluentSpineStage {

        private void onWhaleIdle() {
            getSceneEntity(WScene37World.this).setSlotKeyword(11, "whale_idle");
        }

        @Override
        public void prepare() {
            WScene37World.this.removeEntities(getCatEntity(WScene37World.this), getFairyEntity(WScene37World.this));

            WScene37World.this.getCamera().position.x = WScene37World.this.getWorldWidth() / 2;
            WScene37World.this.getCamera().position.y = WScene37World.this.getWorldHeight() / 2;

            getBullets(WScene37World.this).setSlotKeyword(0, null);

            getSceneEntity(WScene37World.this).getTrack(11);

            getSceneEntity(WScene37World.this).setSlotKeyword(11, null);

            putRunnable(TRIGGER_START_WHALE_IDLE, true, this::onWhaleIdle);
        }
    }

    /**
     * Only adds yangYang back into the world before its cutscene.
     */
    private class WhaleHideStage extends FluentSpineStage {

       @Override
       public void prepare() {
           WScene37World.this.addEntity(getYangYang(WScene37World.this));
       }
    }

    /**
     * Speech stage that uses the "asr" entity as its animation and listens for the keyword "wand".
     * It starts with a bird effect and ends once yangYang's "finish" animation completes.
     */
    private class SpeechStage extends SpeechShootStage {

        private Action playBirdAction()  {
            return WScene37World.this.playEffectNamed("w_scene37_8e_bird");
        }

        /**
         * The returned action stays running until the "finish" animation's task calls onTimeout.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {

                private void onTimeout() {
                    stop();
                }

                @Override
                public void execute() {
                    getYangYang(WScene37World.this)
                                      .setAnimation("finish")
                                      .setTask(this::onTimeout);
                }
            };
        }

        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) WScene37World.this.getEntity("asr"));

            this.setKeywords("wand");

            setStartAction(this::playBirdAction);
            setFinishAction(this::finishAction);
        }
    };

    /**
     * Maze round. Buttons set a velocity on the whale slot, and update moves the whale in ten
     * collision-checked sub-steps per frame against 13 wall rectangles. Balls must be collected in
     * order, and only the current one is enabled and shown. The camera and control overlay follow
     * the whale. After the 21st ball, the wand carried by that ball flies to the whale before the
     * stage finishes.
     */
    private class FishCatchStage extends AutoPlayStage {

        /**
         * Balls collected so far. It is also the index of the next ball in balls, and the number
         * shown on the score.
         */
        private int count;

        /**
         * The 21 ball bone slots in collection order, filled in buildActions.
         */
        private List<BoneSlotEntity> balls;

        private BoneSlotEntity nextBall;

        /**
         * Slots found by the "stone_$_control" pattern. Touching an enabled one plays its effect
         * once.
         */
        private List<BoneSlotEntity> stones;

        private BoneSlotEntity whale;

        private BoneSlotEntity leftButton;

        private BoneSlotEntity rightButton;

        private BoneSlotEntity upButton;

        private BoneSlotEntity downButton;

        /**
         * Wall rectangles built from the bone pairs "bound_i_tl" and "bound_i_br", for i from 1 to
         * 13.
         */
        private List<Rectangle> bounds;

        private Camera camera;

        /**
         * The four limits below clamp the camera position. They come from camera_* bones with
         * fixed offsets.
         */
        private float minX;

        private float maxX;

        private float minY;

        private float maxY;

        /**
         * Shows count as two digit attachments. For example, a count of 14 selects "score_1" for
         * the tens and "score_4" for the units.
         */
        private void updateScore() {
            getFairyEntity(WScene37World.this).setAttachment("score_number_10", "score_" + count / 10);
            getFairyEntity(WScene37World.this).setAttachment("score_number_1", "score_" + count % 10);
        }

        private static boolean isTouchingRectangle(Circle shape, Rectangle rectangle) {
            return ShapeIntersections.rectangleIntersectsCircle(rectangle, shape);
        }

        /**
         * Ends the title, stops audio, disables input and clears listeners. onWandTween runs once
         * the world is idle.
         */
        private void onEnd() {
            WScene37World.this.endTitle();

            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            WScene37World.this.disable();
            WScene37World.this.clearEventListeners();

            WScene37World.this.runWhenIdle(this::onWandTween);
        }

        private Action birdAction() {
            return WScene37World.this.playEffectNamed("w_scene37_4_yangyang");
        }

        /**
         * Applied to stones. A disabled stone never counts, so each stone triggers at most once.
         */
        private static boolean isTouchingBall(Circle shape, BoneSlotEntity e) {
            return e.isEnabled() && ShapeIntersections.intersects(shape, e.getArea());
        }

        /**
         * The tag must be an Integer, because it is unboxed to pick both the animation track and
         * the name "stone_<index>_effect" on the map entity.
         */
        private void onBallHit(BoneSlotEntity e) {
            e.disable();

            int index = (Integer) e.getTag();

            getCatEntity(WScene37World.this).setTrackAnimation(index, "stone_" + index + "_effect");
            WScene37World.this.createSoundNamed("stone_break");
        }

        /**
         * Autoplay steering toward the next ball. It works on the axis with the larger gap. If
         * that gap is over 5 units, it taps the button that moves toward the ball; otherwise it
         * drags to both buttons of that axis. For example, dx of -40 and dy of 10 taps left. Since
         * the down button sets y velocity to +300, a positive dy taps down.
         */
        private void onMove() {
            if(nextBall != null && nextBall.isEnabled()) {

                float dx = nextBall.getX() - whale.getX();
                float dy = nextBall.getY() - whale.getY();

                if(Math.abs(dx) > Math.abs(dy)) {
                    if(Math.abs(dx) > 5) {
                        if(dx > 0) {
                            world3.tapEntity(rightButton);
                        } else {
                            world3.tapEntity(leftButton);
                        }
                    } else {
                        world3.dragToEntity(leftButton);
                        world3.dragToEntity(rightButton);
                    }
                } else {
                    if(Math.abs(dy) > 5) {
                        if(dy > 0) {
                            world3.tapEntity(downButton);
                        } else {
                            world3.tapEntity(upButton);
                        }
                    } else {
                        world3.dragToEntity(upButton);
                        world3.dragToEntity(downButton);
                    }
                }
            }
        }

        /**
         * Each frame moves the whale in ten equal sub-steps of velocity × delta / 10. For example,
         * a speed of 300 at delta 1/60 gives 0.5 units per step. If the circle would touch any
         * wall, it is put back and the rest of the frame's movement is dropped.
         */
        private void update(Circle area, GameWorld gameWorld, float delta) {
            Vector2 velocity = whale.get(VELOCITY_KEY);
            if(velocity.len() > 0) {
                // The movement loop is created only if none is playing, and it stops as soon as
                // the velocity is zero.
                if(WScene37World.this.findSoundByName("fish_idle") == null)
                    WScene37World.this.createSoundNamed("fish_idle");

                for(int i = 0; i < 10; i++) {
                    float ox = whale.getX();
                    float oy = whale.getY();

                    float nx = whale.getX() + velocity.x * delta / 10;
                    float ny = whale.getY() + velocity.y * delta / 10;

                    area.setPosition(nx, ny);

                    if(bounds.stream()
                             .anyMatch(e -> isTouchingRectangle(area, e))) {
                        area.setPosition(ox, oy);
                        break;
                    }

                    whale.setX(nx);
                    whale.setY(ny);
                }
            } else {
                WScene37World.this.stopSoundNamed("fish_idle");
            }

            // Collecting the current ball plays its "effect" animation, the praise voice and a
            // random sound, then raises count and updates the score.
            if(nextBall != null && nextBall.isEnabled() && nextBall.intersects(area)) {
                nextBall.disable();
                nextBall.getChild().setAnimation("effect");
                nextBall.getChild().stopTweens();

                WScene37World.this.playEffectNamed("ww_w_$");

                WScene37World.this.createSoundNamed(RandomUtil.pickFrom("right_answer_1", "star_2", "effect_2", "effect_4", "vfx_great", "right_answer_46", "bubble_explode_1", "bubble_explode_2",
                        "bubble_explode_3"));

                count++;
                updateScore();

                // After the last of the 21 balls, nextBall stays on that ball. onWandTween and
                // onWhaleRun depend on this, because only ball 21 carries the "wand" attachment.
                if(count == balls.size()) {
                    onEnd();
                } else {
                    nextBall = balls.get(count);
                    nextBall.enable();
                    nextBall.show();
                    nextBall.getChild().setAnimation("appear");
                    nextBall.getChild().stopTweens();
                }
            }

            // At most one stone is handled per frame. Any other stone still touching is picked up
            // on later frames.
            stones.stream()
                  .filter(e -> isTouchingBall(area, e))
                  .findAny()
                  .ifPresent(this::onBallHit);

            // Camera follows the whale within the map limits
            float x = MathUtils.clamp(whale.getX() - 233f, minX, maxX);
            // For example, a whale x of 1000 puts the camera at x 767, limited to the range minX
            // to maxX.
            float y = MathUtils.clamp(whale.getY() + 26f, minY, maxY);
            camera.position.set(x, y, 0);

            // The control overlay is pinned to the camera centre so the buttons stay on screen.
            // Their touch circles are then moved to the new button positions.
            getFairyEntity(WScene37World.this).setPosition(camera.position.x, camera.position.y);
            getFairyEntity(WScene37World.this).stopTweens();

            ((Circle) leftButton.getShape()).setPosition(leftButton.getPosition());
            ((Circle) rightButton.getShape()).setPosition(rightButton.getPosition());
            ((Circle) upButton.getShape()).setPosition(upButton.getPosition());
            ((Circle) downButton.getShape()).setPosition(downButton.getPosition());
        }

        /**
         * Removes the balls, the whale and the four buttons, then finishes the stage.
         */
        private void clearAndFinish() {
            WScene37World.this.removeEntityList(balls);
            WScene37World.this.removeEntities(whale, leftButton, rightButton, upButton, downButton);

            finish();
        }

        /**
         * Moves the wand from the last ball onto the map entity, then clears the maze once the
         * voice effect ends.
         */
        private void onWhaleRun() {
            nextBall.getChild().setAttachment("wand", (String) null);

            getCatEntity(WScene37World.this).setAttachment("whale_wand", "actor_wand");

            WScene37World.this.playEffectNamed("wand_en_$").setTask(this::clearAndFinish);
        }

        /**
         * Runs four tweens on the last ball's wand bone at the same time, each lasting 1 s in
         * total. One of them has a 0.5 s delay and a 0.5 s duration, so onWhaleRun fires at about
         * 1 s. The two-step sequence first targets 50 below the bone's world Y over 0.4 s, then
         * the whale's y over 0.6 s.
         */
        private void onWandTween() {
            com.esotericsoftware.spine.Bone wandBone = nextBall.getChild().findBone("wand");

            Tween.to(wandBone, 102, 0.5f)
                            .target(0.5f)
                            .delay(0.5f)
                            .setTask(this::onWhaleRun)
                            .start(WScene37World.this.getActionTarget());

            Tween.to(wandBone, 4, 1.0f)
                            .target(whale.getX())
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                            .start(WScene37World.this.getActionTarget());

            Timeline.createSequence()
                    .push(Tween.to(wandBone, 5, 0.4f)
                               .target(wandBone.getWorldY() - 50)
                               .ease(aurelienribon.tweenengine.equations.Cubic.OUT))
                    .push(Tween.to(wandBone, 5, 0.6f)
                               .target(whale.getY())
                               .ease(aurelienribon.tweenengine.equations.Cubic.IN))
                    .start(WScene37World.this.getActionTarget());

            Tween.to(wandBone, 1, 1.0f)
                    .target(720.0f)
                    .start(WScene37World.this.getActionTarget());

            WScene37World.this.createSoundNamed("game_1_effect");
        }

        /**
         * Shows the title and voices, then computes the camera limits and builds the balls,
         * stones, walls, whale and buttons. Input handlers are attached, and the per-frame update
         * is registered last.
         */
        @Override
        public void buildActions() {
            WScene37World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.whaleObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            WScene37World.this.playEffectNamed("w_scene37_3_yangyang");
            setExitAction(this::birdAction);

            camera = WScene37World.this.getCamera();
            // Each limit is read from a bone on the map entity and shifted by a fixed offset.
            minX = getCatEntity(WScene37World.this).findBone("camera_min_x").getWorldX() + 48;
            maxX = getCatEntity(WScene37World.this).findBone("camera_max_x").getWorldX() - 514;
            minY = getCatEntity(WScene37World.this).findBone("camera_min_y").getWorldY() + 298;
            maxY = getCatEntity(WScene37World.this).findBone("camera_max_y").getWorldY() - 246;

            balls = new ArrayList<>();

            // Builds balls 1 to 21. Each gets a random letter skin and a 40-unit hit circle, and
            // only ball 21 carries the wand. All start disabled and hidden until they become the
            // current ball.
            for(int i = 1; i <= 21; i++) {
                SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("ball"));
                e.setAttachment("letter", RandomUtil.pickFrom("ball_bw", "ball_sw"));
                e.setAttachment("wand", (i == 21) ? "wand" : null);
                e.setSlotKeyword(1, "idle");

                BoneSlotEntity bone = getCatEntity(WScene37World.this).getBoneSlot("ball_" + i + "_control");
                bone.setAreaShape(new Circle(bone.getX(), bone.getY(), 40));
                bone.attachChild(e, "ball_" + i + "_facade");
                bone.disable();
                bone.hide();

                balls.add(bone);
            }

            // count is 0 here, so the first ball is shown first.
            nextBall = balls.get(count);
            nextBall.enable();
            nextBall.show();
            nextBall.getChild().setAnimation("appear");
            nextBall.getChild().stopTweens();

            stones = getCatEntity(WScene37World.this).findBoneSlots("stone_$_control");

            bounds = new ArrayList<>();

            for(int i = 1; i <= 13; i++) {
                Vector2 tl = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getCatEntity(WScene37World.this).findBone("bound_" + i + "_tl"));
                Vector2 br = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getCatEntity(WScene37World.this).findBone("bound_" + i + "_br"));
                // The rectangle's corner is tl, and its size is the difference from br on each
                // axis.
                Rectangle rectangle = new Rectangle(tl.x, tl.y, br.x - tl.x, br.y - tl.y);
                bounds.add(rectangle);
            }

            whale = getCatEntity(WScene37World.this).getBoneSlot("whale");
            whale.put(VELOCITY_KEY, new Vector2(0, 0));
            // This 50-unit circle is the whale's collision area. It is captured by the update
            // lambda and moved there every frame.
            Circle area = new Circle(whale.getX(), whale.getY(), 50);

            leftButton = getFairyEntity(WScene37World.this).getBoneSlot("btn_left");
            // Each button gets a 60-unit touch circle, which update keeps at the button's
            // position.
            leftButton.setShape(new Circle(leftButton.getX(), leftButton.getY(), 60));

            rightButton = getFairyEntity(WScene37World.this).getBoneSlot("btn_right");
            rightButton.setShape(new Circle(rightButton.getX(), rightButton.getY(), 60));

            upButton = getFairyEntity(WScene37World.this).getBoneSlot("btn_up");
            upButton.setShape(new Circle(upButton.getX(), upButton.getY(), 60));

            downButton = getFairyEntity(WScene37World.this).getBoneSlot("btn_down");
            downButton.setShape(new Circle(downButton.getX(), downButton.getY(), 60));

            // Pressing a button sets the whale's velocity to 300 along one axis, turns the whale
            // to match and highlights that button. For example, left sets (-300, 0) with rotation
            // 0. Releasing any button sets the velocity to zero, so only the most recent press
            // moves the whale.
            for(BoneSlotEntity button : (List<BoneSlotEntity>) Lists.of(leftButton, rightButton, upButton, downButton)) {
                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        WScene37World.this.createSoundNamed("button_match_21");

                        if (entity == leftButton) {
                            whale.<Vector2>get(VELOCITY_KEY).set(-300, 0);
                            whale.setRotation(0);

                            getFairyEntity(WScene37World.this).setAttachment("btn", "btn_left");
                        } else if (entity == rightButton) {
                            whale.<Vector2>get(VELOCITY_KEY).set(300, 0);
                            whale.setRotation(180);

                            getFairyEntity(WScene37World.this).setAttachment("btn", "btn_right");
                        } else if (entity == upButton) {
                            whale.<Vector2>get(VELOCITY_KEY).set(0, -300);
                            whale.setRotation(90);

                            getFairyEntity(WScene37World.this).setAttachment("btn", "btn_up");
                        } else {
                            whale.<Vector2>get(VELOCITY_KEY).set(0, 300);
                            whale.setRotation(270);

                            getFairyEntity(WScene37World.this).setAttachment("btn", "btn_down");
                        }
                    }

                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        whale.<Vector2>get(VELOCITY_KEY).set(0, 0);

                        getFairyEntity(WScene37World.this).setAttachment("btn", "btn_base");
                    }
                });
            }

            // On desktop the A, D, W and S keys are bound to the left, right, up and down buttons.
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                world3.addKeyListener(new app.input.EntityKeyListener(Input.Keys.A, leftButton));
                world3.addKeyListener(new app.input.EntityKeyListener(Input.Keys.D, rightButton));
                world3.addKeyListener(new app.input.EntityKeyListener(Input.Keys.W, upButton));
                world3.addKeyListener(new app.input.EntityKeyListener(Input.Keys.S, downButton));
            }

            WScene37World.this.addUpdateListener((g, delta) -> this.update(area, g, delta));
        }

        /**
         * Posts an onMove step about every 100 ms, made up of two 50 ms sleeps, while the world is
         * enabled.
         */
        @Override
        public void autoPlay() throws Exception {
            while(!world3.isEnabled()) {
                Thread.sleep((long) 50.0);
            }

            while(!isFinished()) {
                if(world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::onMove);
                    Thread.sleep(50L);
                }

                Thread.sleep((long)50.0F);
            }
        }
    };

    /**
     * Cutscene that adds gemGrid to the world and maps two animation triggers to showing and
     * ending the title.
     */
    private class GameTitleStage extends FluentSpineStage {

        private void showTitle() {
            WScene37World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.witchObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void hideTitle() {
            WScene37World.this.endTitle();
        }

        @Override
        public void prepare() {
            WScene37World.this.addEntity(getGemGrid(WScene37World.this));

            putRunnable(TRIGGER_SHOW_GAME_TITLE, false, this::showTitle);
            putRunnable(TRIGGER_HIDE_GAME_TITLE, true, this::hideTitle);
        }
    };

    /**
     * The trigger names must match the event names that the cutscene animations fire.
     */
    private static final String TRIGGER_START_WHALE_IDLE = "trigger_start_whale_idle";

    private static final String TRIGGER_INIT = "trigger_init";

    private static final String TRIGGER_SHOW_GAME_TITLE = "trigger_show_game_title";

    private static final String TRIGGER_HIDE_GAME_TITLE = "trigger_hide_game_title";

    private static final float SPEED = 300f;

    /**
     * Key under which the whale slot stores its Vector2 velocity. The button handlers set that
     * vector in place, and update reads it every frame.
     */
    private static final String VELOCITY_KEY = "VELOCITY";

    /**
     * Entities set up in onPrepare. Stages read them through the static getters, so those getters
     * return null if called before onPrepare.
     */
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 gameEntity;

    private SpineAnimationEntity3 catEntity;

    private SpineAnimationEntity3 fairyEntity;

    private SpineAnimationEntity3 fairyBwEntity;

    private SpineAnimationEntity3 fairySwEntity;

    private SpineAnimationEntity3 szFairyEntity;

    private SpineAnimationEntity3 yangYang;

    private SpineAnimationEntity3 gemGrid;

    private SpineAnimationEntity3 matchableGems;

    private SpineAnimationEntity3 bullets;

    private YangYangEntity yyEntity;

    public WScene37World(WScene37Asset asset) {
        super(asset);
    }

    /**
     * The list order is the play order. The maze needs the map and controls that InitStage shows,
     * and WhaleIdleStage removes them again afterwards.
     */
    private void setupStages()
    {
        startStages(
                new InitStage().withName("cutscene_1"),
                new FishCatchStage(),
                new WhaleIdleStage().withName("cutscene_2"),
                new WoodSortStage(),
                new SpeechStage(),
                new WhaleHideStage().withName("cutscene_2a"),
                new WandShootStage(),
                new GameTitleStage().withName("cutscene_3"));
    }

    /**
     * Looks up each Spine entity by name, assigns texture regions and slot animation keywords,
     * hides the map, the controls and the word cards, and wraps "yy" in a YangYangEntity.
     */
    @Override
    public void onPrepare()
    {
        super.onPrepare();

        // 准备美术资源
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("bg_1", asset.getTextureRegion("scene_bg"));
        sceneEntity.setRegion("bg_2", asset.getTextureRegion("scene_bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");
        sceneEntity.setSlotKeyword(11, "whale_idle");

        gameEntity = (SpineAnimationEntity3)getEntity("scene_fg");
        gameEntity.setSlotKeyword(1, "idle_1");

        catEntity = (SpineAnimationEntity3)getEntity("scene_1");
        catEntity.setRegion("map", asset.getTextureRegion("scene_1_map"));
        catEntity.setSlotKeyword(1, "stone_1_idle");
        catEntity.setSlotKeyword(2, "stone_2_idle");
        catEntity.setSlotKeyword(3, "whale_idle");

        catEntity.setSlotKeyword(11, "idle_1");
        catEntity.setSlotKeyword(12, "idle_2");
        catEntity.setSlotKeyword(13, "idle_3");
        // Stays hidden until InitStage's onInit shows it.
        catEntity.hide();

        fairyEntity = (SpineAnimationEntity3)getEntity("control");
        // The control overlay holds the four move buttons and the score digits used by
        // FishCatchStage.
        fairyEntity.hide();

        yangYang = (SpineAnimationEntity3)getEntity("scene_2");
        yangYang.setSlotKeyword(11, "fire_idle_1");
        yangYang.setSlotKeyword(12, "fire_idle_2");
        yangYang.setSlotKeyword(13, "steam_idle");

        gemGrid = (SpineAnimationEntity3)getEntity("scene_3");
        gemGrid.setRegion("bg_1", asset.getTextureRegion("scene_3_bg"));
        gemGrid.setRegion("bg_2", asset.getTextureRegion("scene_3_bg"));


        gemGrid.setSlotKeyword(51, "idle_1");
        gemGrid.setSlotKeyword(52, "idle_2");
        gemGrid.setSlotKeyword(53, "idle_3");
        gemGrid.setSlotKeyword(54, "idle_4");

        matchableGems = (SpineAnimationEntity3) getEntity("bird");

        matchableGems.setSlotKeyword(0, "idle");

        bullets = (SpineAnimationEntity3)getEntity("witch");
        bullets.setSlotKeyword(0, "idle");

        fairyBwEntity = (SpineAnimationEntity3)getEntity("fairy_bw");
        fairyBwEntity.setSlotKeyword(0, "idle");

        fairySwEntity = (SpineAnimationEntity3)getEntity("fairy_sw");
        fairySwEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper takes the place of the plain "yy" entity in the world through replaceEntity.
        yyEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yyEntity);

        SpineAnimationEntity3 cutsceneScene = (SpineAnimationEntity3)getEntity("cutscene_scene_1");
        cutsceneScene.setRegion("map", asset.getTextureRegion("scene_1_map"));
        cutsceneScene.setSlotKeyword(1, "idle_1");
        cutsceneScene.setSlotKeyword(2, "idle_2");
        cutsceneScene.setSlotKeyword(3, "idle_3");
        cutsceneScene.setSlotKeyword(4, "whale_idle");
        cutsceneScene.setSlotKeyword(5, "stone_1_idle");
        cutsceneScene.setSlotKeyword(6, "stone_2_idle");

        // The three word cards start hidden.
        getEntity("word_card_witch").hide();
        getEntity("word_card_whale").hide();
        getEntity("word_card_wing").hide();
    }

    @Override
    public void init()
    {
        super.init();
    }

    @Override
    public void start()
    {
        super.start();

        // 播放开场动画
        resetAnimation("cutscene_1");
        // Starts four ambient loops before the stages are set up, so they play under the opening
        // cutscene.
        createAudio("bg_idle_water_7");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_18");
        createAudio("bg_idle_night");

        setupStages();
    }

    @Override
    public void markGameStarted()
    {
        super.markGameStarted();
    }

    /**
     * The static getters let the inner stages reach the cached entities by passing
     * WScene37World.this.
     */
    static SpineAnimationEntity3 getFairyEntity(WScene37World world) {
        return world.fairyEntity;
    }

    static SpineAnimationEntity3 getSceneEntity(WScene37World world) {
        return world.sceneEntity;
    }

    static SpineAnimationEntity3 getCatEntity(WScene37World world) {
        return world.catEntity;
    }

    static SpineAnimationEntity3 getYangYang(WScene37World world) {
        return world.yangYang;
    }

    static SpineAnimationEntity3 getGemGrid(WScene37World world) {
        return world.gemGrid;
    }

    static SpineAnimationEntity3 getBullets(WScene37World world) {
        return world.bullets;
    }
}
