/*
 * Runs a two-button slicing minigame scene. onPrepare binds the spine entities, and start queues
 * three stages in order: an intro cutscene, a ready-go stage and MatchStep. MatchStep repeatedly
 * spawns vegetables that slide through the x positions of bones pos_2 to pos_5. Each update
 * enables only the vegetables inside match_area, and pressing a button slices the enabled ones and
 * raises a two-digit score. The inner classes share the world's scene2, control and fairy
 * entities, which onPrepare must assign before the stages run. When the stage completes, the spawn
 * loop stops, the pot loop sound ends and the host effect plays.
 */
package com.obmebex.ai.obteno.game.y.scene17;

import com.obmebex.gdx.tween.Timeline;

import app.input.EntityKeyListener;
import app.garvivio.ObtenoWordBank;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

public class YScene17World extends BaseSceneWorld<YScene17Game, YScene17Asset> {

    private static final int DEFAULT_PIECE_COUNT = 30;

    /**
     * Assigned in onPrepare; MatchStep reads its bones for spawn positions and its pot_front and
     * match_area slots.
     */
    private SpineAnimationEntity3 scene2;
    /**
     * Holds the button slots, the score digit attachments and the progress track; onPrepare raises
     * its z-order to 10.
     */
    private SpineAnimationEntity3 control;
    private SpineAnimationEntity3 fairyBy;
    private SpineAnimationEntity3 fairySy;

    public YScene17World(YScene17Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene_1 is only given its bg region here and is not kept in a field.
        SpineAnimationEntity3 scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("bg"));

        this.scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setSlotKeyword(1, "idle_1");
        scene2.setSlotKeyword(2, "idle_2");
        scene2.setSlotKeyword(3, "idle_3");

        this.control = (SpineAnimationEntity3) getEntity("control");
        // Drawn at z-order 10, above the pot_front slot, which defineActions puts at 9.
        control.setZOrder(10);

        // fairy_by reacts to presses whose tag is not 1, and fairy_sy to tag 1 presses.
        this.fairyBy = (SpineAnimationEntity3) getEntity("fairy_by");
        fairyBy.setSlotKeyword(0, "idle");
        this.fairySy = (SpineAnimationEntity3) getEntity("fairy_sy");
        fairySy.setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The cutscene animation is reset first, so the stage named cutscene_1 below starts from
        // its beginning.
        resetAnimation("cutscene_1");
        // Only creates the pot_idle audio here; defineActions starts it looping and the complete
        // action stops it.
        this.createAudio("pot_idle");
        startIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startIntroCutscene() {
        // The stages are listed in play order: the cutscene, the ready-go stage, then the matching
        // game.
        startStages(
                new IntroCutscene().withName("cutscene_1"),
                new ReadyGoScene(),
                new MatchStep()
        );
    }

    /**
     * On the trigger_show_game_title event it shows and speaks the title; its finish action adds
     * the four cutscene_ entities to the world.
     */
    private class IntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Registers showTitle for the trigger_show_game_title event.
            putRunnable("trigger_show_game_title", true, this::showTitle);
            setFinishActionSupplier(this::createCutsceneAction);
        }

        private void showTitle() {
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Uses the outer world's addEntities, so these entities belong to the world
                    // and are not tied to this stage.
                    YScene17World.this.addEntities(
                            getEntity("cutscene_vegetable_big"),
                            getEntity("cutscene_vegetable_small"),
                            getEntity("cutscene_click_match"),
                            getEntity("cutscene_vfx_splash"));
                }
            };
        }
    }

    /**
     * Owns the game loop. defineActions sets up the buttons, touch handler, spawn loop and
     * progress track, and the update listener enables, flags and removes moving vegetables. The
     * touch handler scores the vegetables that are enabled at the time of the press.
     */
    private class MatchStep extends EntityStage<BoneSlotEntity> {

        /**
         * The button slots found on control; hidePieces, the key listeners and autoPlay index 0
         * and 1, so at least two are expected.
         */
        private List<BoneSlotEntity> buttons;
        /**
         * Only vegetables whose position lies inside this slot are enabled and can be sliced.
         */
        private BoneSlotEntity matchArea;
        /**
         * Clamped to 0 to 99 so that it always fits the two digit attachments score_10 and
         * score_1.
         */
        private int score;
        /**
         * Kept so that a new yummy effect starts only when the last one is absent or has stopped.
         */
        private AudioGroup yummySound;
        /**
         * Set by the complete action; spawnVegetables checks it so the self-rescheduling spawn
         * loop ends.
         */
        private boolean finished;

        /**
         * Shows the pressed look, e.g. slot btn_1 gets attachment btn_1_2; onRelease restores
         * btn_1_1.
         */
        private void swapToPartTwo(BoneSlotEntity entity) {
            control.setAttachment(entity.getSlotName(), entity.getSlotName() + "_2");
        }

        private void swapToPartOne(BoneSlotEntity entity) {
            control.setAttachment(entity.getSlotName(), entity.getSlotName() + "_1");
        }

        /**
         * Vegetables in flight that updateEntities checks every frame and onPress scans; an entry
         * leaves the list once its FLAG is true.
         */
        private final List<SpineAnimationEntity3> movingEntities = new ArrayList<>();

        /**
         * Spawns one big vegetable or one or two small ones, then schedules its next run via
         * delayRun, so it keeps running until finished is set.
         */
        private void spawnVegetables() {
            if (finished) return;

            // All vegetables, big or small, slide to these four bone x values in turn.
            float x2 = scene2.findBone("pos_2").getX();
            float x3 = scene2.findBone("pos_3").getX();
            float x4 = scene2.findBone("pos_4").getX();
            float x5 = scene2.findBone("pos_5").getX();

            Type type = RandomUtil.pickFrom(Type.Big, Type.Small);
            if (type == Type.Big) {
                // A big vegetable always starts at the world position of bone big_1.
                Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("big_1"));
                SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("vegetable_big"));
                entity.setPosition(position);
                entity.setSkinName(RandomUtil.pickFrom("1", "2", "3"));
                // Starts disabled; updateEntities enables it only while it is inside matchArea.
                entity.setEnabled(false);
                addEntity(entity);
                // VALUE holds the Type that decides the scoring rule, and FLAG false keeps it in
                // movingEntities until it is sliced or passes the height threshold.
                entity.put(ViewState.VALUE, Type.Big);
                // INDEX holds the button tags still needed, [1, 2], copied into an ArrayList
                // because handleMatch removes tags from it.
                entity.put(ViewState.INDEX, new ArrayList<>(ListFactory.create(1, 2)));
                entity.put(ViewState.FLAG, false);
                createSoundNamed(RandomUtil.pickFrom("fruit_in_1", "fruit_in_2", "fruit_in_3", "fruit_in_4"));
                // Moves x only, to pos_2, pos_3, pos_4 and pos_5 in sequence; each leg takes 0.5
                // and legs two to four wait 0.5 first, about 3.5 in all.
                Timeline.createSequence()
                        .push(com.obmebex.gdx.tween.Tween.to(entity, 205, 0.5F).target(x2)
                                .ease(aurelienribon.tweenengine.equations.Back.OUT))
                        .push(com.obmebex.gdx.tween.Tween.to(entity, 205, 0.5F).delay(0.5F).target(x3)
                                .ease(aurelienribon.tweenengine.equations.Back.OUT))
                        .push(com.obmebex.gdx.tween.Tween.to(entity, 205, 0.5F).delay(0.5F).target(x4)
                                .ease(aurelienribon.tweenengine.equations.Back.OUT))
                        .push(com.obmebex.gdx.tween.Tween.to(entity, 205, 0.5F).delay(0.5F).target(x5)
                                .ease(aurelienribon.tweenengine.equations.Back.OUT))
                        .startIn(asActionRoot());
                movingEntities.add(entity);
            } else {
                // The two small spawn points are the world positions of bones small_1 and small_2.
                List<Vector2> positions = PairListFactory.createPairList(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("small_1")),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("small_2")));
                // Shuffled on a mutable copy, so a single small vegetable lands on either point at
                // random, and two get distinct points.
                positions = ListUtils.shuffle(new ArrayList<>(positions));
                // num is 1 or 2, never more than the two positions, so positions.get(i) stays in
                // range.
                int num = RandomUtil.pickFrom(1, 2);
                for (int i = 0; i < num; ++i) {
                    SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("vegetable_small"));
                    entity.setPosition(positions.get(i));
                    entity.setSkinName(RandomUtil.pickFrom("1", "2"));
                    entity.setEnabled(false);
                    addEntity(entity);
                    entity.put(ViewState.VALUE, Type.Small);
                    entity.put(ViewState.FLAG, false);
                    createSoundNamed(RandomUtil.pickFrom("fruit_in_1", "fruit_in_2", "fruit_in_3", "fruit_in_4"));
                    Timeline.createSequence()
                            .push(com.obmebex.gdx.tween.Tween.to(entity, 205, 0.5F).target(x2)
                                    .ease(aurelienribon.tweenengine.equations.Back.OUT))
                            .push(com.obmebex.gdx.tween.Tween.to(entity, 205, 0.5F).delay(0.5F).target(x3)
                                    .ease(aurelienribon.tweenengine.equations.Back.OUT))
                            .push(com.obmebex.gdx.tween.Tween.to(entity, 205, 0.5F).delay(0.5F).target(x4)
                                    .ease(aurelienribon.tweenengine.equations.Back.OUT))
                            .push(com.obmebex.gdx.tween.Tween.to(entity, 205, 0.5F).delay(0.5F).target(x5)
                                    .ease(aurelienribon.tweenengine.equations.Back.OUT))
                            .startIn((asActionRoot()));
                    movingEntities.add(entity);
                }
            }

            // Reschedules through scheduleSpawn with a delay of 1, making the method a loop that
            // ends at the finished check above.
            delayRun(this::scheduleSpawn, 1);
        }

        private void scheduleSpawn() {
            spawnVegetables();
        }

        /**
         * Calls world3.dragToEntity on the first two buttons; autoPlay posts this repeatedly.
         */
        private void hidePieces() {
            world3.dragToEntity(buttons.get(0));
            world3.dragToEntity(buttons.get(1));
        }

        /**
         * Runs placeEntity on every button; it is the task of the progress track tween set up in
         * defineActions.
         */
        private void resetAllPieces() {
            for (BoneSlotEntity button : buttons) {
                placeEntity(button);
            }
        }

        /**
         * The stage's start action; it sets the outer world's dirty state to true.
         */
        private Action createEnableTouchAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    YScene17World.this.setDirty(true);
                }
            };
        }

        /**
         * The complete action: it marks finished, stops the pot loop, sets dirty to false and
         * plays the host effect; this timed action stops itself when that effect's task fires.
         */
        private Action createPotAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    // Setting this first means the next scheduled spawnVegetables call returns
                    // without spawning or rescheduling.
                    finished = true;
                    YScene17World.this.stopSoundNamed("pot_idle");
                    YScene17World.this.setDirty(false);
                    // The timed action keeps running until the host effect reaches its task, which
                    // calls stop.
                    YScene17World.this.playEffectNamed("y_scene17_4_host").setTask(this::stopAction);
                    YScene17World.this.endTitle();
                }
            };
        }

        /**
         * The pre-action plays the yangyang effect before the stage itself begins.
         */
        private Action createYangyangAction() {
            return playEffectNamed("y_scene17_3_yangyang");
        }

        @Override
        public void defineActions() {
            setPreAction(this::createYangyangAction);

            // Slots matching btn_$ become the touchable entities of this stage.
            this.buttons = control.findBoneSlots("btn_$");
            setEntityList(buttons);

            // pot_front is lifted out of its bone slots and drawn at 9, just under control at 10.
            BoneSlotEntity potFrontBoneSlot = scene2.getBoneSlot("pot_front");
            potFrontBoneSlot.suspendBoneSlots();
            potFrontBoneSlot.setZOrder(9);
            // Stored for updateEntities, which enables vegetables only within this area.
            this.matchArea = scene2.getBoneSlot("match_area");

            // updateEntities runs every frame of the stage to enable, flag and remove vegetables.
            addUpdateListener(this::updateEntities);

            // Handles presses on the buttons: a press changes the button attachment, plays sounds,
            // animates a fairy and tries to slice every enabled vegetable.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    swapToPartTwo(entity);
                    createSoundNamed("button_match_17");
                    createSoundNamed("knife");
                    // The tag picks the button side: 1 means the left button and fairy_sy; any
                    // other value is treated as side 2.
                    int tag = (int) entity.getTag();
                    if (tag == 1) {
                        fairySy.setAnimation("match");
                    } else {
                        fairyBy.setAnimation("match");
                    }
                    // Only vegetables currently inside matchArea are enabled, so one press can
                    // slice several at once.
                    movingEntities.stream().filter(SpineAnimationEntity3::isEnabled)
                            .forEach(e -> handleMatch(tag, e));
                }

                // Big vegetables need both tags and score 3; small ones need the button on their
                // side of the screen and score 1.
                private void handleMatch(int tag, SpineAnimationEntity3 e) {
                    // The cut sound plays for every enabled vegetable, even when the press does
                    // not match it.
                    createSoundNamed("cut");
                    if (e.get(ViewState.VALUE) == Type.Big) {
                        // The mutable list of tags still needed, put at spawn as [1, 2].
                        List<Integer> values = (List<Integer>) e.get(ViewState.INDEX);
                        // A repeated tag is ignored: pressing 1 twice leaves [2] and only the
                        // first press gives the effect, sound and splash.
                        if (values.contains(tag)) {
                            values.remove((Integer) tag);
                            // Example: pressing 2 then 1 turns [1, 2] into [1] and then into an
                            // empty list, which finishes the vegetable.
                            if (values.isEmpty()) {
                                e.setAnimation("effect_finish");
                                // Stopping its tweens keeps the finished vegetable from sliding
                                // on; FLAG true removes it from movingEntities on the next update.
                                e.stopOwnTweens();
                                e.put(ViewState.FLAG, true);

                                BoneSlotEntity a = e.getBoneSlot("part_1");
                                BoneSlotEntity b = e.getBoneSlot("part_2");
                                BoneSlotEntity c = e.getBoneSlot("part_3");

                                // The three parts spread apart in x: part_1 moves left by 20 or
                                // 60, part_2 shifts by up to 10 either way and part_3 moves right
                                // by 20 or 60.
                                a.tweenX(a.getX() - RandomUtil.pickFrom(20f, 60f), 0.33333333333f)
                                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                                // Parts fall with an accelerating ease to the same height
                                // threshold updateEntities uses; for a world height of 1080 that
                                // is 830.
                                a.tweenY(getWorldHeight() / 2f + 290, 0.33333333333f)
                                        .ease(aurelienribon.tweenengine.equations.Quad.IN)
                                        .setTask(() -> splashPart1(a));

                                b.tweenX(b.getX() + RandomUtil.nextFloatRange(-10, 10), 0.33333333333f)
                                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                                b.tweenY(getWorldHeight() / 2f + 290, 0.33333333333f)
                                        .ease(aurelienribon.tweenengine.equations.Quad.IN)
                                        .setTask(() -> splashPart2(b));

                                c.tweenX(c.getX() + RandomUtil.pickFrom(20f, 60f), 0.33333333333f)
                                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                                c.tweenY(getWorldHeight() / 2f + 290, 0.33333333333f)
                                        .ease(aurelienribon.tweenengine.equations.Quad.IN)
                                        .setTask(() -> splashPart3(c));

                                // part_1 turns by -40 to -80, part_2 by -20 to 20 and part_3 by 40
                                // to 80.
                                float aa = -RandomUtil.nextFloatRange(40, 80);
                                float cc = -RandomUtil.nextFloatRange(-20, 20);
                                float bb = RandomUtil.nextFloatRange(40, 80);

                                // The rotation lasts 0.4667, which is the 0.3333 fall plus the
                                // 0.1333 fade of the splash method, so each part is removed once
                                // its fade ends.
                                a.tweenRotation(aa, 0.466666666f).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                                        .setTask(() -> removePart1(a));

                                b.tweenRotation(cc, 0.466666666f).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                                        .setTask(() -> removePart2(b));

                                c.tweenRotation(bb, 0.466666666f).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                                        .setTask(() -> removePart3(c));

                                // Example: at 98, adding 3 gives 101, which the clamp holds at 99,
                                // shown as digits 9 and 9.
                                score = Math.min(score + 3, 99);
                                // The tens digit picks attachment score_n plus score / 10 and the
                                // ones digit score_n plus score % 10; at 47 these are score_n4 and
                                // score_n7.
                                control.setAttachment("score_10", "score_n" + score / 10);
                                control.setAttachment("score_1", "score_n" + score % 10);

                                // Stops yummy effects from piling up when several vegetables are
                                // sliced close together.
                                if (yummySound == null || !yummySound.isRunning()) {
                                    yummySound = playEffectNamed("yummy_en_$");
                                }

                            } else {
                                // A partial hit plays the effect of the tag just pressed.
                                if (tag == 1) {
                                    e.setAnimation("effect_1");
                                } else {
                                    e.setAnimation("effect_2");
                                }
                            }
                            // Plays once for every accepted tag on a big vegetable, whether it
                            // finished it or not.
                            createSoundNamed(RandomUtil.pickFrom("right_answer_1", "right_answer_18",
                                    "right_answer_23", "right_answer_41", "right_answer_42", "right_answer_44",
                                    "right_answer_46" , "effect_2", "effect_6", "vfx_great", "star_2"));

                            // The click effect is drawn 200 to the left for tag 1 and 200 to the
                            // right for tag 2.
                            if (tag == 1) {
                                SpineEffectFactory.playSpineEffect(YScene17World.this, "click_match",
                                        e.getPosition().add(-200.0F, 0.0F));
                            } else {
                                SpineEffectFactory.playSpineEffect(YScene17World.this, "click_match",
                                        e.getPosition().add(200.0F, 0.0F));
                            }
                        }
                    } else if ((tag == 1 && (e.getX() < getWorldWidth() / 2f)) ||
                            (tag == 2 && (e.getX() > getWorldWidth() / 2f))) {
                        createSoundNamed(RandomUtil.pickFrom("right_answer_1", "right_answer_18",
                                "right_answer_23", "right_answer_41", "right_answer_42", "right_answer_44",
                                "right_answer_46" , "effect_2", "effect_6", "vfx_great", "star_2"));
                        // A small vegetable reaches this branch only from the else if above: tag 1
                        // needs x below half the world width and tag 2 x above it; at exactly
                        // half, neither matches.
                        SpineEffectFactory.playSpineEffect(YScene17World.this, "click_match", e.getPosition());
                        e.setAnimation("effect");
                        e.stopOwnTweens();
                        e.put(ViewState.FLAG, true);

                        BoneSlotEntity a = e.getBoneSlot("part_1");
                        BoneSlotEntity b = e.getBoneSlot("part_2");

                        // Same split as for big vegetables, but with two parts that each move 20
                        // or 60 outward and land on the same height threshold.
                        a.tweenX(a.getX() - RandomUtil.pickFrom(20f, 60f), 0.33333333333f)
                                .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                        a.tweenY(getWorldHeight() / 2f + 290, 0.33333333333f)
                                .ease(aurelienribon.tweenengine.equations.Quad.IN)
                                .setTask(() -> splashSecondPart1(a));

                        b.tweenX(b.getX() + RandomUtil.pickFrom(20f, 60f), 0.33333333333f)
                                .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                        b.tweenY(getWorldHeight() / 2f + 290, 0.33333333333f)
                                .ease(aurelienribon.tweenengine.equations.Quad.IN)
                                .setTask(() -> splashSecondPart2(b));

                        float aa = -RandomUtil.nextFloatRange(40, 80);
                        float bb = RandomUtil.nextFloatRange(40, 80);

                        a.tweenRotation(aa, 0.466666666f).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                                .setTask(() -> removeSecondPart1(a));

                        b.tweenRotation(bb, 0.466666666f).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                                .setTask(() -> removeSecondPart2(b));

                        // A small vegetable adds 1, also clamped to 99.
                        score = Math.min(score + 1, 99);
                        control.setAttachment("score_10", "score_n" + score / 10);
                        control.setAttachment("score_1", "score_n" + score % 10);

                        if (yummySound == null || !yummySound.isRunning()) {
                            yummySound = playEffectNamed("yummy_en_$");
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    // Restores the idle attachment that onPress swapped out.
                    swapToPartOne(entity);
                }

                // Fades the part out over 0.1333 and plays one vfx_splash 70 above it.
                private void splashPart1(BoneSlotEntity entity) {
                    entity.tweenAlpha(0, 0.133333333f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    SpineEffectFactory.createSpineEffect(YScene17World.this, "vfx_splash",
                            entity.getPosition().add(0.0F, 70.0F))
                           .setRepeatCount(1).build();
                }

                private void splashPart2(BoneSlotEntity entity) {
                    entity.tweenAlpha(0, 0.133333333f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    SpineEffectFactory.createSpineEffect(YScene17World.this, "vfx_splash",
                            entity.getPosition().add(0.0F, 70.0F))
                           .setRepeatCount(1).build();
                }

                private void splashPart3(BoneSlotEntity entity) {
                    entity.tweenAlpha(0, 0.133333333f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    SpineEffectFactory.createSpineEffect(YScene17World.this, "vfx_splash",
                            entity.getPosition().add(0.0F, 70.0F))
                           .setRepeatCount(1).build();
                }

                // Removes the part from the outer world when its rotation tween ends.
                @SuppressWarnings("GDXJavaFlatRemoveFromWorld")
                private void removePart1(BoneSlotEntity entity) {
                    YScene17World.this.removeEntity(entity);
                }

                @SuppressWarnings("GDXJavaFlatRemoveFromWorld")
                private void removePart2(BoneSlotEntity entity) {
                    YScene17World.this.removeEntity(entity);
                }

                @SuppressWarnings("GDXJavaFlatRemoveFromWorld")
                private void removePart3(BoneSlotEntity entity) {
                    YScene17World.this.removeEntity(entity);
                }

                @SuppressWarnings("GDXJavaFlatRemoveFromWorld")
                private void removeSecondPart1(BoneSlotEntity entity) {
                    YScene17World.this.removeEntity(entity);
                }

                private void splashSecondPart2(BoneSlotEntity entity) {
                    entity.tweenAlpha(0, 0.133333333f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    SpineEffectFactory.createSpineEffect(YScene17World.this, "vfx_splash",
                            entity.getPosition().add(0.0F, 70.0F))
                           .setRepeatCount(1).build();
                }

                private void splashSecondPart1(BoneSlotEntity entity) {
                    entity.tweenAlpha(0, 0.133333333f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    SpineEffectFactory.createSpineEffect(YScene17World.this, "vfx_splash",
                            entity.getPosition().add(0.0F, 70.0F))
                           .setRepeatCount(1).build();
                }

                @SuppressWarnings("GDXJavaFlatRemoveFromWorld")
                private void removeSecondPart2(BoneSlotEntity entity) {
                    YScene17World.this.removeEntity(entity);
                }
            });

            // Desktop builds also trigger the first two buttons from the keyboard.
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                world3.addKeyListener(new EntityKeyListener(34, buttons.get(0)));
                world3.addKeyListener(new EntityKeyListener(38, buttons.get(1)));
            }

            // Starts the pot sound loop, which the complete action stops by name.
            createSoundNamed("pot_idle").loop();

            // The first call starts the spawn loop, which then reschedules itself.
            spawnVegetables();
            control.queueAnimation(1,"progress");
            // When the move tween on track 1 finishes, its task runs resetAllPieces.
            control.createTrackMoveTween(1, 1f, 30)
                    .setTask(this::resetAllPieces);

            // The start action sets dirty to true and the complete action runs createPotAction;
            // both are given as suppliers, so the actions are built only when the stage asks for
            // them.
            setStartAction(this::createEnableTouchAction);
            setCompleteAction(this::createPotAction);
        }

        /**
         * Flags vegetables during the loop and removes them with removeIf only after it, so the
         * list is never changed while it is being iterated.
         */
        private void updateEntities(GameWorld gameWorld, float delta) {
            // trigger "delete"(add FLAG)
            for (SpineAnimationEntity3 entity : movingEntities) {
                // Recomputed every frame, so a vegetable is sliceable only while inside matchArea.
                if (matchArea.containsVector(entity.getPosition())) {
                    entity.enable();
                } else {
                    entity.disable();
                }
                // A vegetable at or above the height threshold is flagged, faded out over about
                // 0.133 and then removed from the world, with one splash at its bottom center.
                if (entity.getY() >= getWorldHeight() / 2f + 290) {
                    entity.put(ViewState.FLAG, true);
                    entity.tweenAlpha(0, 0.13333334f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                            .setTask(() -> YScene17World.this.removeEntity(entity));
                    SpineEffectFactory.createSpineEffect(YScene17World.this, "vfx_splash",
                            entity.getAlignedPoint(Entity.CENTER, Entity.BOTTOM))
                            .setRepeatCount(1)
                            .build();
                }
            }

            // remove
            movingEntities.removeIf(entity -> (Boolean) entity.get(ViewState.FLAG));
        }

        @Override
        public void autoPlay() throws Exception {
            // This blocks the calling thread: first it waits for world3 to be enabled, then
            // it polls every 50 ms until finished. On each poll while enabled, hidePieces is
            // posted to the worker.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // The hidePieces work is posted to Plugins.threadExecutor rather than run on
                    // this polling thread.
                    Plugins.threadExecutor.post(this::hidePieces);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Stored under ViewState.VALUE at spawn to choose the scoring rule in handleMatch.
     */
    private enum Type {
        Big,
        Small;
    }
}
