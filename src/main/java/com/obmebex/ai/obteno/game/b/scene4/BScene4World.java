/*
 * Runs one scene as a fixed chain of stages. onPrepare caches the Spine entities and attaches both
 * drummers to the girl's bone slots. It also collects the match targets once and loads the track
 * table. start loops the background sound and queues the stages: a mirror-rubbing scratch game, a
 * speaker cutscene, a rhythm game where items travel to two drum buttons on times read from the
 * track table, then four bubble spawns, each followed by a matching round, and a closing cutscene.
 * The stages share the cached entities, the track table and the controls list. Each BubbleSpawner
 * rebuilds controls, and the MatchRound after it reads that list.
 */
package com.obmebex.ai.obteno.game.b.scene4;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneAsrWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import app.config.FrameTiming;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BScene4World extends BaseSceneAsrWorld<BScene4Game, BScene4Asset> {

    /**
     * Holds the "Time" and "Button" columns that ButtonDropGame reads in scheduleDrops and
     * spawnItem.
     */
    private DataTable trackTable;
    private SpineAnimationEntity3 girl;
    private SpineAnimationEntity3 drummerBb;
    private SpineAnimationEntity3 drummerSb;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 speaker;
    private SpineAnimationEntity3 audience;
    private YangYangEntity yangYang;
    /**
     * Reassigned by every BubbleSpawner.onStart and null before the first one runs, so a
     * MatchRound only works after a spawner has filled it.
     */
    private List<BoneSlotEntity> controls;
    /**
     * Collected once and shared by all four rounds; each round offers only the entries still
     * enabled.
     */
    private List<BoneSlotEntity> targets;

    public BScene4World(BScene4Asset asset) {
        super(asset);
    }

    /**
     * Every later stage reads the fields set here, so this must run before start.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        this.girl = (SpineAnimationEntity3) getEntity("scene_1");
        this.girl.setSlotKeyword(0, "girl_idle");

        this.audience = (SpineAnimationEntity3) getEntity("scene_audience");
        this.audience.setRegion("bg", asset.getTextureRegion("bg"));
        this.audience.setSlotKeyword(0, "idle");

        this.fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairy.setSlotKeyword(0, "idle");
        this.fairy.setSlotKeyword(1, "site_star");

        this.drummerBb = (SpineAnimationEntity3) getEntity("drummer_bb");
        this.drummerBb.setSlotKeyword(0, "idle");
        this.drummerBb.setAnimationName("cutscene_1");

        this.drummerSb = (SpineAnimationEntity3) getEntity("drummer_sb");
        this.drummerSb.setSlotKeyword(0, "idle");
        this.drummerSb.setAnimationName("cutscene_1");

        this.speaker = (SpineAnimationEntity3) getEntity("speaker");

        // The wrapper replaces the raw "yy" entity in the scene, so talk and turn calls made later
        // act on the entity that is actually shown.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.yangYang.setSlotKeyword(2, "stage_idle");
        replaceEntity(getEntity("yy"), this.yangYang);

        getEntity("cutscene_bubble").hide();
        getEntity("cutscene_hint").hide();

        // The drummers become children of the girl's control bone slots. ButtonDropGame later
        // takes its hit buttons from these drummers' own bone slots.
        this.girl.getBoneSlot("drummer_bb_control").attachChild(this.drummerBb, "drummer_bb_facade");
        this.girl.getBoneSlot("drummer_sb_control").attachChild(this.drummerSb, "drummer_sb_facade");
        // Unlike controls, the targets are gathered only here, so a target disabled in one round
        // stays out of the later rounds.
        this.targets = this.girl.collectBoneSlots("_target", 1);
        this.trackTable = new DataTable(asset.getDocument("track"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets the animation named like the first queued stage before the stage chain begins.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle").loop();

        playCutscenes();
    }

    private void playCutscenes() {
        // The first BubbleSpawner is not listed here. BubbleIntroCutscene starts it when its
        // bubble trigger fires, so spawners 1 to 4 each come right before the MatchRound with the
        // same number.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MirrorGame(),
                new SpeakerCutscene().withName("cutscene_2"),
                new ButtonDropGame(),
                new BubbleIntroCutscene().withName("cutscene_3"),
                new MatchRound(1),
                new BubbleSpawner(2),
                new MatchRound(2),
                new BubbleSpawner(3),
                new MatchRound(3),
                new BubbleSpawner(4),
                new MatchRound(4),
                new FluentSpineStage().withName("cutscene_4").withDuration(0.5f)
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // Cutscene Stages

    private class MirrorGame extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Dragging over the mirror control erases the mirror mask, because the target is set with
         * MaskMode.Remove. Pressing, moving and releasing drive the rub sound, and completing the
         * scratch runs finishMirror.
         */
        @Override
        public void setupSubclass() {
            BScene4World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.laborHabitTitle);

            yangYang.talk("b_scene4_3b_yangyang");

            // The end effect shows the drag hint after a delay. The effect supplier has yangYang
            // speak his intro line.
            setEndEffectFactory(entity -> scheduleHints(entity));
            setEffectSupplier(() -> yangYangIntroAction());

            setBrushSize(100f);

            BoneSlotEntity control = girl.getBoneSlot("mirror_control");
            BoneSlotEntity mirrorMask = girl.getBoneSlot("mirror_mask");
            // The mask takes its hit shape from the world shape of the "mirror_mask_bound" slot.
            mirrorMask.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(girl.findSlotByName("mirror_mask_bound")));
            mirrorMask.suspendBoneSlots();

            setTarget(control, mirrorMask, DepthMaskTransform.MaskMode.Remove);

            // The three car flower slots are suspended while the mirror is being rubbed.
            // finishMirror resumes them, but it leaves the mirror mask suspended.
            List<BoneSlotEntity> maskedEntities = new ArrayList<>();
            maskedEntities.add(girl.createBoneSlot("car4", "car_flower3"));
            maskedEntities.add(girl.createBoneSlot("car7", "car_flower2"));
            maskedEntities.add(girl.createBoneSlot("car6", "car_flower1"));

            maskedEntities.stream().forEach(e -> {
                e.suspendBoneSlots();
            });

            // yangYang is raised above the scene for the duration of this game, and finishMirror
            // sets his z-order back to 0.
            yangYang.setZOrder(1000);

            // The rub sound loops only while the pointer is down: the down effect starts it and
            // the up effect stops it. The move effect is an empty action.
            ManagedMusic rubMirror = BScene4World.this.asset.getMusic("rub_mirror");
            rubMirror.setLooping(true);
            setDownEffect((entity, point) -> rubAction(rubMirror, entity, point));
            setMoveEffect((entity, point) -> noopAction(entity, point));
            setUpEffect((entity, point) -> stopRubAction(rubMirror, entity, point));

            setCompleteEffectSupplier(() -> finishMirror(maskedEntities));
        }

        private Action yangYangIntroAction() {
            return yangYang.talk("b_scene4_3c_yangyang");
        }

        /**
         * Waits 2 before showing the hint; the entity argument is not read.
         */
        private Action scheduleHints(BoneSlotEntity entity) {
            return BScene4World.this.delayRun(
                    () -> showHints(),
                    2
            );
        }

        /**
         * The hint hand drags from the world position of bone "hint_1" to that of bone "hint_2".
         */
        private void showHints() {
            Vector2 handPos1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(girl.findBone("hint_1"));
            Vector2 handPos2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(girl.findBone("hint_2"));
            BScene4World.this.hintEntity.playDrag(handPos1, handPos2);
        }

        /**
         * The stage stops only after "mirror_finish" on track 1 completes. At that point the
         * flowers resume, yangYang's z-order is reset and the title ends.
         */
        private Action finishMirror(List<BoneSlotEntity> e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    girl.setTrackAnimation(1, "mirror_finish").setTask(() -> {
                        e.stream().forEach(entity -> {
                            entity.resumeBoneSlots();
                        });
                        yangYang.setZOrder(0);
                        endTitle();
                        stop();
                    });
                }
            };
        }

        /**
         * Each press starts the looping rub sound from a random position between 0 and 15.
         */
        private Action rubAction(ManagedMusic rub, BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    rub.play();
                    rub.setPosition(RandomUtil.nextFloatRange(0f, 15f));
                }
            };
        }

        private Action stopRubAction(ManagedMusic rub, BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    rub.stop();
                }
            };
        }

        private Action noopAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                }
            };
        }
    }

    /**
     * Puts both drummers into "game_wait" ahead of the drum game. Runnables are registered against
     * three audio names: the first shows a title, the second ends it, and the third shows another
     * title.
     */
    private class SpeakerCutscene extends FluentSpineStage {

        private void playSpeakerAudio() {
            BScene4World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void finishSpeaker() {
            BScene4World.this.endTitle();
        }

        private void playDancerAudio() {
            BScene4World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.reactionAbilityTitle);
        }

        @Override
        public void prepare() {
            drummerSb.setSlotKeyword(0, "game_wait");
            drummerBb.setSlotKeyword(0, "game_wait");

            putRunnable("audio/b_scene4_3e_speaker", false, this::playSpeakerAudio);
            putRunnable("audio/b_scene4_4_speaker", false, this::finishSpeaker);
            putRunnable("audio/b_scene4_10d_dancer", true, this::playDancerAudio);
        }
    }

    /**
     * Rhythm game. When the music starts, items are scheduled from the track table. Each item
     * travels from a start point to the button height and then on past the world edge. Pressing a
     * drum button removes the first enabled item that overlaps it.
     */
    private class ButtonDropGame extends EntityStage<BoneSlotEntity> {

        /**
         * Travel speed in world units per time unit. Both legs of every item's path use this
         * speed.
         */
        public static final float DROP_SPEED = 300;
        private BoneSlotEntity sbButton;
        private BoneSlotEntity bbButton;
        private List<SpriteEntity> items;
        private Vector2 leftStart;
        private Vector2 rightStart;
        private TextureRegion leftItemImage;
        private TextureRegion rightItemImage;
        private float dropDelay;
        private ManagedMusic bgm;
        private boolean dropped;

        @Override
        public void defineActions() {
            this.bgm = BScene4World.this.asset.getMusic("bgm_v1_112");

            this.sbButton = drummerSb.getBoneSlot("button_sb");
            // Each button gets a circular hit shape of radius 68 centred on its position at this
            // moment.
            this.sbButton.setShape(new Circle(this.sbButton.getPosition(), 68));
            this.sbButton.put(ViewState.VALUE, "sb");

            this.bbButton = drummerBb.getBoneSlot("button_bb");
            this.bbButton.setShape(new Circle(this.bbButton.getPosition(), 68));
            this.bbButton.put(ViewState.VALUE, "bb");

            setEntityArray(new BoneSlotEntity[]{this.sbButton, this.bbButton});

            this.leftItemImage = BScene4World.this.asset.getTextureRegion("item_sb");
            this.rightItemImage = BScene4World.this.asset.getTextureRegion("item_bb");

            this.leftStart = getEntity("left_initial").getPosition();
            this.rightStart = getEntity("right_initial").getPosition();

            // Travel time from the left start height to the sb button height. For example, a
            // button y of 500 and a start y of -100 give 600 / 300 = 2. Right-lane items reuse
            // this same value.
            this.dropDelay = ((this.sbButton.getY() - this.leftStart.y) / DROP_SPEED);

            this.items = new ArrayList<>();

            setPreAction(this::yangyangAction);
            setStartAction(this::pickAction);

            // Every press plays "game_match" on the drummer that owns the button, even when no
            // item is hit.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    entity.getOwnerEntity().playAnimation("game_match");
                    items.stream()
                            .filter(item -> item.isEnabled() && item.intersectsEntity(entity))
                            .findFirst()
                            .ifPresent(item -> {
                                playEffectNamed("b_$");
                                // The item is disabled first so that it cannot match again during
                                // its 0.25 fade. It stays in the items list until removeItem's own
                                // scheduled call removes it.
                                item.setEnabled(false);
                                item.getTweens().forEach(tween -> tween.cancel());
                                item.tweenScale(1.5f, 0.25f);
                                item.tweenAlpha(0, 0.25f);
                                delayRun(() -> {
                                    removeEntity(item);
                                }, 0.25f);
                            });
                }
            });

            setCompleteAction(this::finishAction);
        }

        private Action yangyangAction() {
            return yangYang.talk("b_scene4_11_b_yangyang");
        }

        /**
         * The 0.5 hold happens first. Drops are scheduled from the music's start handler, so item
         * times count from when playback actually begins. The game counts as finished once
         * "girl_dance" has repeated 6 times.
         */
        private Action pickAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    BScene4World.this.hold(0.5f);
                    bgm.setStartHandler(s -> {
                        scheduleDrops();
                    });
                    // The music listener puts both buttons back in place.
                    bgm.setListener(s -> {
                        placeEntity(sbButton);
                        placeEntity(bbButton);
                    });
                    bgm.play();
                    girl.setAnimation("girl_dance").repeatTimes(6).setTask(() -> {
                        dropped = true;
                    });

                    setDirty(true);
                    stop();
                }
            };
        }

        /**
         * Clears the dirty flag, then waits through a trigger until the dance has set dropped.
         * After that the drummers return to "idle", the title ends and the stage stops.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    setDirty(false);

                    createTrigger(
                            () -> dropped,
                            () -> {
                                drummerBb.setSlotKeyword(0, "idle");
                                drummerSb.setSlotKeyword(0, "idle");
                                endTitle();
                                stop();
                            }
                    );
                }
            };
        }

        /**
         * A Button value containing "L" spawns a left item and one containing "R" spawns a right
         * item. A value with both spawns two items; a value with neither spawns nothing.
         */
        private void spawnItem(DataRow row) {
            String button = row.getString("Button");
            if (button.contains("L")) {
                SpriteEntity item = new SpriteEntity(leftItemImage);
                item.setPosition(leftStart);
                addEntity(item);
                items.add(item);
                scheduleItem(item);
            }

            if (button.contains("R")) {
                SpriteEntity item = new SpriteEntity(rightItemImage);
                item.setPosition(rightStart);
                addEntity(item);
                items.add(item);
                scheduleItem(item);
            }
        }

        private void scheduleDrops() {
            List<DataRow> rows = trackTable.getRows();
            // Recomputed from the current positions, because the buttons may have been re-placed
            // since defineActions ran.
            dropDelay = ((this.sbButton.getY() - this.leftStart.y) / DROP_SPEED);

            for (int i = 0; i < rows.size(); ++i) {
                DataRow row = rows.get(i);
                float time = row.getFloat("Time");
                // Each row's Time is shifted earlier by dropDelay so the item reaches the button
                // at that Time. For example, Time 4.0 with dropDelay 2 spawns the item at 2.0.
                time -= dropDelay;
                delayRun(
                        () -> spawnItem(row),
                        time
                );
            }
        }

        private void scheduleItem(SpriteEntity item) {
            // The first leg runs linearly to the button height in dropDelay; moveItemDown then
            // continues the movement.
            item.tweenY(sbButton.getY(), dropDelay).ease(Linear.INOUT)
                    .setTask(() -> moveItemDown(item));
            // The removal delay covers the whole path from the spawn y. The two legs, (buttonY -
            // y) / speed plus (H + h - buttonY) / speed, add up to (H + h - y) / speed. For
            // example, H = 1080, h = 80 and y = -100 give 4.2, so removal lands when the second
            // tween ends.
            float timeLeft = (getWorldHeight() + item.getHeight() - item.getY()) / DROP_SPEED;
            delayRun(() -> removeItem(item), timeLeft);
        }

        /**
         * The remaining distance is divided by the same speed, so the item keeps a constant speed
         * past the button.
         */
        private void moveItemDown(SpriteEntity item) {
            float timeLeft = (getWorldHeight() + item.getHeight() - item.getY()) / DROP_SPEED;
            item.tweenY(getWorldHeight() + item.getHeight(), timeLeft).ease(Linear.INOUT);
        }

        private void removeItem(SpriteEntity item) {
            removeEntity(item);
            items.remove(item);
        }

        /**
         * Runs on a thread that it blocks. It first polls every 50 until world3 is enabled. Then,
         * until the stage finishes, it posts releaseButtons every 500 / timeScale; a timeScale of
         * 2 gives 250.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::releaseButtons);
                }

                Thread.sleep((long) (500.f / FrameTiming.timeScale));
            }
        }

        /**
         * Both buttons are pressed on every tick, whether or not an item is near them.
         */
        private void releaseButtons() {
            world3.dragToEntity(sbButton);
            world3.dragToEntity(bbButton);
        }
    }

    /**
     * The round number decides two things: only round 1 plays the intro talk and music, and only
     * round 4 plays the fairy ending.
     */
    private class MatchRound extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final int round;

        private MatchRound(int round) {
            this.round = round;
        }

        @Override
        public void startLevel() {
            // The first control is the only entity that can be dragged. BubbleSpawner always gives
            // it the "b" type, and its starting position is stored so matchAction can put it back.
            BoneSlotEntity startEntity = controls.get(0);
            startEntity.put(ViewState.ORG_POSITION, startEntity.getPosition());
            setSingleEntity(startEntity, new ListMatcher(targets.stream().filter(entity -> entity.isEnabled()).collect(Collectors.toList())));
            List<BoneSlotEntity> extraEntities = controls.stream()
                    .filter(entity -> entity != startEntity)
                    .collect(Collectors.toList());
            setExtraEntities(extraEntities);
            setPrimaryAction(this::yangYangAction);
            setBeginAction(this::girlTalkAction);
            setPressAction(this::touchDownAction);
            setTouchHandlers(new BoneSlotTouchHandler<>(0.5f), new ScaleTouchHandler<>(1.2f));
            setPairStartAction(this::bendArmAction);
            // Every pair is accepted here; whether matchAction or failAction then runs is left to
            // PairingStage.
            setMatchPredicate((field, finger) -> true);
            setPairAction((field, finger) -> matchAction(startEntity, extraEntities, field, finger));
            setPairFinishAction((field, finger) -> failAction(startEntity, field, finger));
            setIntroAction(this::finalAction);
        }

        // Actions

        private Action yangYangAction() {
            return yangYang.talk("b_scene4_15_yangyang");
        }

        private Action girlTalkAction() {
            return new InstantFunctionAction() {
                private void stopGirlTalk() {
                    girl.findTrack("girl_talk");
                }

                @Override
                public void execute() {
                    // The title, the looping "girl_talk" on track 1, the dancer line and the
                    // "bgm_v1_111" music happen only in the first round.
                    if (round == 1) {
                        BScene4World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterBbTitle);
                        girl.setTrackAnimation(1, "girl_talk").loop();
                        playEffectNamed("b_scene4_14_dancer").setTask(this::stopGirlTalk);
                        BScene4World.this.playMusicNamed("bgm_v1_111");
                    }
                }
            };
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 pt) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    entity.getChild().findTrack("idle");
                    entity.getChild().setTrackAnimation(0, "touch_down");
                }
            };
        }

        /**
         * Tweens a value from 0 to 1 over 0.2 after a 0.3 delay. Both arm bones are set to bone4's
         * starting angle times (1 - f); a starting angle of 40 gives 20 at f = 0.5 and 0 at the
         * end.
         */
        private Action bendArmAction(BoneSlotEntity m, BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Bone firstBone = m.getChild().findBone("bone4");
                    Bone secondBone = m.getChild().findBone("bone5");
                    float initAngle = firstBone.getRotation();
                    FloatObject angle = new FloatObject();
                    angle.setListener(f -> {
                        firstBone.setRotation(initAngle * (1f - f));
                        secondBone.setRotation(initAngle * (1f - f));
                    });
                    Tween.to(angle, 2001, 0.2f).target(1f).delay(0.3f)
                            .startIn(getActionTarget());
                }
            };
        }

        private Action matchAction(BoneSlotEntity originEntity, List<BoneSlotEntity> extraEntities, BoneSlotEntity field, BoneSlotEntity finger) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // the voice and the match animation each complete half of this action
                    playEffectNamed("b_$").setTask(this::onVoiceFinished);

                    // The girl's animation on track 10 is named from the finger's tag plus the
                    // field's skin name. A tag "t1" with skin "ba" gives "t1_match_ba". The finger
                    // is disabled when that animation ends.
                    girl.setTrackAnimation(10, finger.getTag() + "_match_" + field.getChild().getSkinSet().getName())
                            .setTask(() -> finger.disable());
                    // When the field's "match" animation ends, the dragged entity returns to its
                    // stored position.
                    field.getChild().setTrackAnimation(0, "match").setTask(() -> {
                        originEntity.setPosition((Vector2) originEntity.get(ViewState.ORG_POSITION));
                        setDelay(0.5f);
                    });
                    // Only extra controls that are already hidden play "disappear".
                    for (BoneSlotEntity slotEntity : extraEntities) {
                        if (slotEntity.isHidden()) {
                            slotEntity.getChild().playAnimation("disappear");
                        }
                    }
                }

                private void onVoiceFinished() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * A field that is the dragged entity itself gets the "fail" line, and any other field gets
         * the "wrong" line. The arm straightens over 0.3 with no delay, and after "fail" the field
         * is hidden before the stage stops.
         */
        private Action failAction(BoneSlotEntity originEntity, BoneSlotEntity field, BoneSlotEntity finger) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (field == originEntity) {
                        yangYang.talk("b_scene4_game3_fail$_yangyang");
                    } else {
                        yangYang.talk("b_scene4_game3_wrong$_yangyang");
                    }

                    Bone firstBone = field.getChild().findBone("bone4");
                    Bone secondBone = field.getChild().findBone("bone5");
                    float initAngle = firstBone.getRotation();
                    FloatObject angle = new FloatObject();
                    angle.setListener(f -> {
                        firstBone.setRotation(initAngle * (1f - f));
                        secondBone.setRotation(initAngle * (1f - f));
                    });
                    Tween.to(angle, 2001, 0.3f).target(1f)
                            .startIn(getActionTarget());

                    field.getChild().setAnimation("fail").setTask(() -> {
                        field.hide();
                        stop();
                    });
                }
            };
        }

        /**
         * Round 4 plays the fairy line, fades out over 3 and ends the title, then stops when the
         * fairy audio finishes. Earlier rounds stop at once.
         */
        private Action finalAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (round == 4) {
                        playTalkAudio(fairy, "b_scene4_game3_right1_z").setTask(this::onFairyFinished);
                        BScene4World.this.fadeOut(3);
                        endTitle();
                    } else {
                        stop();
                    }
                }

                private void onFairyFinished() {
                    stop();
                }
            };
        }
    }

    private class BubbleIntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // The first BubbleSpawner runs inside this cutscene's action target, so the first
            // bubbles appear while the cutscene is still playing.
            putRunnable("trigger_bubble_in", true, () -> {
                spawnBubbleGame();
            });

            yangYang.setTurnIdle(45, "45_idle_look_up");
        }

        private void spawnBubbleGame() {
            new GameTargetAction(new BubbleSpawner(1)).startIn(getActionTarget());
        }
    }

    /**
     * Rebuilds the bubble controls for one round and finishes after they have all started
     * appearing. An even index gives "b" skins and an odd index gives "s", so spawners 1 and 3 are
     * "s" while 2 and 4 are "b".
     */
    private class BubbleSpawner extends JadeStage {

        private final int index;

        private BubbleSpawner(int index) {
            this.index = index;
        }

        @Override
        public void onStart() {
            // Plays one of "shuffle_1" to "shuffle_6", picked at random, on track 11.
            girl.setTrackAnimation(11, "shuffle_" + RandomUtil.nextIntRangeInclusive(1, 6, true));
            // controls is collected again and hidden before any bubble faces are attached.
            controls = girl.collectBoneSlots("_control", 1);

            controls.stream().forEach(control -> {
                control.hide();
            });

            ShuffleBag<String> bag = new ShuffleBag<>(new String[]{"a", "c", "d", "e", "f"});

            for (int i = 0; i < controls.size(); ++i) {
                SpineAnimationEntity3 facade = new SpineAnimationEntity3(BScene4World.this.asset.getSpine3("bubble"));
                String color = index % 2 == 0 ? "b" : "s";
                // Control 0 always gets type "b" and the others draw from the shuffle bag. With
                // index 2, control 0 is "bb" and another control might be "bd".
                String type = i != 0 ? bag.next() : "b";
                facade.setSkinName(color + type);
                controls.get(i).attachChild(facade, controls.get(i).getTag() + "_facade");
            }

            // The appearances are staggered by 0.15 per control, in list order.
            for (int i = 0; i < controls.size(); ++i) {
                BoneSlotEntity control = controls.get(i);
                delayRun(() -> {
                    appearEntity(control);
                }, 0.15f * i);
            }

            createSoundNamed("bubble_appear");

            // Finishes 7/30 after the last control starts appearing. Five controls give 0.15 * 4 +
            // 7/30, about 0.83.
            delayRun(() -> {
                onBubblesShown();
            }, 0.15f * (controls.size() - 1) + 7f / 30f);
        }

        /**
         * Plays "appear" on track 0 with a looping "idle" on track 1, so the idle animation keeps
         * running alongside the appear.
         */
        private static void appearEntity(BoneSlotEntity control) {
            control.show();
            control.getChild().setTrackAnimation(0, "appear");
            control.getChild().setTrackAnimation(1, "idle").loop();
        }

        private void onBubblesShown() {
            finish();
        }
    }
}
