/*
 * Runs a three-lane dodging mini-game in which the player drags the boat between tracks while
 * ducks carrying bombs swim in from the right. onPrepare fetches the spine entities, skins the
 * background, attaches the characters to bone slots on the boat, and sets up the boat's control
 * slot, the duck list and the base speed. start loops the ambient sounds and hands three stages to
 * startStages: a cutscene that starts background scrolling and a voice line, the lane controller,
 * and a closing spine stage. The lane controller spawns waves of ducks, moves them through a
 * per-frame update listener, and plays a hit sequence when a duck on the boat's track touches the
 * boat. The boat control slot and every duck store their track number (1 to 3) under the same key,
 * and collision compares those two values.
 */
package com.obmebex.ai.obteno.game.d.scene28;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.BoneData;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DScene28World extends BaseSceneWorld<DScene28Game, DScene28Asset> {

    private static final int ONE_TRACK = 1;
    private static final int TWO_TRACK = 2;
    private static final int THREE_TRACK = 3;
    private static final int FOUR_TRACK = 4;

    /**
     * Equal to 1; it is passed as the first wave number to spawnDucks and compared with the boat's
     * track index in drawBoatLine.
     */
    private static final int FIRST_TRACK = ONE_TRACK;

    /**
     * Key under which the boat control slot and each duck store a track number from 1 to 3;
     * collision needs the two stored values to be equal.
     */
    private static final String TRACK_INDEX_KEY = "track_index";

    /**
     * Key under which each duck stores its leftward speed, in world units per second; updateDuck
     * multiplies it by the frame delta.
     */
    private static final String ITEM_SPEED_KEY = "item_speed";

    /**
     * Z orders for tracks 1, 2 and 3, read with index track - 1; a duck takes the value for its
     * track, and the boat slot takes one less.
     */
    private static final int[] TRACK_OFFSETS = { 1, 3, 5 };

    private static final float SPAWN_SPACING = 4f;

    private static final float SPEED_FACTOR = 0.75f;

    /**
     * A new wave is scheduled only while waveAction has more than this many seconds left on its
     * 40.5 s timer.
     */
    private static final float WAVE_DELAY = 3f;

    /**
     * Bone slot on the boat that takes touch input, tweens vertically between the track bones, and
     * holds the boat's current track index.
     */
    private BoneSlotEntity boatControl;
    /**
     * Ducks still in play; updateDucks moves them each frame and drops those past x = -300.
     */
    private List<SpineAnimationEntity3> ducks;
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 sdFairy;
    private SpineAnimationEntity3 dog;
    private SpineAnimationEntity3 boat;
    private SpineAnimationEntity3 progress;
    private YangYangEntity yangYang;

    /**
     * Base duck speed; each wave multiplies it by a growth factor, and each duck adds a random
     * factor of its own.
     */
    private float spawnSpeed;

    public DScene28World(DScene28Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景层
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Both water regions use the same texture, as do both jungle regions.
        sceneBg.setRegion("bg_water1", asset.getTextureRegion("bg_water"));
        sceneBg.setRegion("bg_water2", asset.getTextureRegion("bg_water"));
        sceneBg.setRegion("bg_jungle1", asset.getTextureRegion("bg_jungle"));
        sceneBg.setRegion("bg_jungle2", asset.getTextureRegion("bg_jungle"));
        sceneBg.playWithoutTrack("scene_idle").loop();
        sceneBg.playWithoutTrack("water_idle").loop();

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        // Z 5 + 2 = 7, which is above every track z order (1, 3, 5), so ducks and boat pass behind
        // the foreground.
        sceneFg.setZOrder(TRACK_OFFSETS[2] + 2);
        sceneFg.playWithoutTrack("idle").loop();
        sceneFg.setY(50 + sceneFg.getY());

        boat = (SpineAnimationEntity3) getEntity("scene_boat");

        boat.playParallel("boat_idle", "boat_shadow_idle", "boat_wave_idle").loopAll();

        // 进度条
        progress = (SpineAnimationEntity3) getEntity("progress");

        // 角色
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        sdFairy = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairy.setSlotKeyword(0, "idle");
        dog = (SpineAnimationEntity3) getEntity("dog");
        dog.setSlotKeyword(0, "idle");
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper replaces the raw spine entity in the world, so later attachments and
        // animation calls go through YangYangEntity.
        replaceEntity(getEntity("yy"), yangYang);

        // Attach the characters to the boat's bone slots
        boat.getBoneSlot("sd_fairy_control").attachChild(sdFairy, "sd_fairy_facade");
        boat.getBoneSlot("sz_fairy_control").attachChild(szFairy, "sz_fairy_facade");
        boat.getBoneSlot("dog_control").attachChild(dog, "dog_facade");
        boat.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");

        // 可控船
        boatControl = boat.getBoneSlot("boat_control");
        // The touch shape covers the whole world, so a drag starting anywhere reaches the
        // controller's handler.
        boatControl.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));

        ducks = new ArrayList<>();

        // 鸭子移动速度
        spawnSpeed = this.getWorldWidth() / 4f;

    }

    @Override
    public void init() {
        super.init();
    }

    private void playOpeningCutscene() {
        startStages(new YangYangCutscene().withName("cutscene_1"), new DuckLaneController(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void start() {
        super.start();
        // Resets the opening cutscene animation before the stages are handed over in
        // playOpeningCutscene.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_water_10").loop();
        createSoundNamed("bg_idle_boat_3").loop();
        createSoundNamed("bg_idle_forest_1").loop();

        playOpeningCutscene();

    }

    @Override
    public void markGameStarted() {

        super.markGameStarted();
    }

    private class YangYangCutscene extends FluentSpineStage {

        private void playYangYangLine() {
            DScene28World.this.scheduleGuideSequence(ObtenoWordBank.PRIMARY, ObtenoWordBank.SECONDARY);
        }

        @Override
        public void prepare() {
            // Starts the jungle and water scroll tracks 2 and 3; DuckLaneController later sets mix
            // durations on these same track entries, so they must exist by then.
            sceneBg.setTrackAnimation(2, "jungle_scroll").timeScale(0.5625f).loop();
            sceneBg.setTrackAnimation(3, "water_scroll").timeScale(0.75f).loop();

            // Ties playYangYangLine, which schedules the guide sequence, to this voice audio key.
            putRunnable("audio/d_scene28_10_yangyang", true, this::playYangYangLine);
        }

    }

    private class DuckLaneController extends EntityStage<BoneSlotEntity> {

        /**
         * Vertical drag distance, in touch units, needed before one track change is attempted.
         */
        private static final float DRAG_THRESHOLD = 60;

        /**
         * The 40.5 s delayed action from defineActions; spawnDucks reads its remaining time, so it
         * must be assigned before the first wave, as defineActions does.
         */
        private DelayedAction waveAction;

        private void showSwipe(Vector2 start, Vector2 end) {
            world3.swipe(start, end);
        }

        private void spawnNextWave(int wave) {
            spawnDucks(wave + 1);
        }

        /**
         * Every wave puts one duck on the boat's current track, so a player who never moves is
         * always in the path.
         */
        private void spawnDucks(int wave) {
            int playerTrack = boatControl.get(TRACK_INDEX_KEY);
            Integer[] spawnTracks;

            // Waves 1 to 5 spawn a single duck.
            if (wave <= 5) {
                spawnTracks = new Integer[] { playerTrack };
            } else {
                // 第6波起，另加一条随机的其他航道上的鸭子
                spawnTracks = new Integer[] { playerTrack, RandomUtil.pickFromList(ListUtils.sampleExcludingArray(
                        Arrays.asList(new Integer[] { 1, 2, 3 }), 1, new Integer[] { playerTrack })) };
            }

            // Speed grows 12% per wave: wave 1 gives 1.12 times base, wave 5 gives 1.6 times, wave
            // 10 gives 2.2 times.
            float currentSpawnSpeed = spawnSpeed * (1f + 0.12f * wave);

            for (int i = 0; i < spawnTracks.length; i++) {
                int currentTrack = spawnTracks[i];
                SpineAnimationEntity3 duck = new SpineAnimationEntity3(asset.getSpine3("duck_swim"));
                duck.setScale(0.5f);
                // Each duck varies between 0.8 and 1.2 times the wave speed, so two ducks in one
                // wave drift apart.
                duck.put(ITEM_SPEED_KEY, RandomUtil.nextFloatRange(0.8f, 1.2f) * currentSpawnSpeed);
                // The first duck starts exactly 150 units past the right edge; the second gets an
                // extra offset from nextFloat(200f).
                duck.setX(DScene28World.this.getWorldWidth() + 150 + i * RandomUtil.nextFloat(200f));
                // Ducks ride 20 units below the boat's bone for their track.
                duck.setY(boat.findBone("track_" + currentTrack).getWorldY() - 20);
                duck.setZOrder(TRACK_OFFSETS[currentTrack - 1]);
                DScene28World.this.addEntity(duck);
                duck.put(TRACK_INDEX_KEY, currentTrack);
                duck.setAnimation("idle").loop();
                ducks.add(duck);
            }

            // Waves chain: each wave schedules the next after 2.475 to 3.025 s (2.75 times 0.9 to
            // 1.1), until 3 s or less remain on waveAction.
            if (waveAction.getRemaining() > WAVE_DELAY) {
                DScene28World.this.delayRun(() -> spawnNextWave(wave), RandomUtil.nextFloatRange(0.9f, 1.1f) * 2.75f);
            }

        }

        /**
         * Runs on collision; disabling the duck first stops updateDuck from treating the same duck
         * as a hit again on later frames.
         */
        private void spawnBomb(SpineAnimationEntity3 duck) {
            duck.disable();

            String duckDieSoundName = RandomUtil.pickFrom(new String[] { "duck_1_die", "duck_2_die", "duck_3_die" });
            DScene28World.this.createSoundNamed(duckDieSoundName);
            DScene28World.this.createSoundNamed("water_16");

            // 落地炸飞
            duck.applyBoneOffsetByName("throw", "bomb_control", 1, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boat.findBone("bomb_target_1")));

            // The throw plays at double speed, its explode event plays a random explosion sound,
            // and the duck leaves the world when it finishes; its entry in ducks is pruned later
            // by updateDucks.
            duck.setAnimation("throw").timeScale(2f).setValueCallback(this::onAnimationEvent).setTask(() -> {
                removeEntity(duck);
            });
            boat.findTrack("move");
            // The boat and all four riders play their hit animations together.
            boat.setAnimation("hit");
            szFairy.setAnimation("hit");
            sdFairy.setAnimation("hit");
            dog.setAnimation("hit");
            yangYang.setAnimation("hit");

            DScene28World.this.playEffectNamed("d_scene28_game1_hit$_all");
        }

        private void onAnimationEvent(String event) {
            if (event.equals("explode")) {
                DScene28World.this
                        .createSoundNamed(RandomUtil.pickFrom(new String[] { "bomb_explode_1", "bomb_explode_7" }));
            }
        }

        private void removeEntity(SpineAnimationEntity3 duck) {
            DScene28World.this.removeEntity(duck);
        }

        /**
         * Window 250 to 400 units right of the boat slot's x; with the slot at x = 100 a duck
         * counts if 350 < x < 500.
         */
        private boolean isInHitZone(SpineAnimationEntity3 duck) {
            return duck.getX() > boatControl.getX() + 250
                    && duck.getX() < boatControl.getX() + 400;
        }

        /**
         * Runs when the vertical tween ends; the miss effect plays only if the world has no
         * running action and some duck is in the window.
         */
        private void checkMiss() {
            if (!DScene28World.this.hasRunningAction()) {
                // 躲开了
                if (ducks.stream().anyMatch(this::isInHitZone)) {
                    DScene28World.this.playEffectNamed("d_scene28_game1_miss$_all");
                }
            }
        }

        /**
         * Runs 0.3 s after the move starts, before the 0.4 s tween ends; it commits the track
         * index and z order and re-enables the slot, so collisions count again.
         */
        private void moveBoatToTrack(int track) {
            boatControl.put(TRACK_INDEX_KEY, track);
            boatControl.setZOrder(TRACK_OFFSETS[track - 1] - 1);
            boatControl.enable();
        }

        /**
         * Down raises the track index and Up lowers it, for example Down from track 2 gives 3; at
         * track 3 for Down or track 1 for Up, nextTrack stays -1 and false is returned.
         */
        private boolean tryMoveTrack(Direction direction) {
            int track = boatControl.get(TRACK_INDEX_KEY);
            int nextTrack = -1;

            if (direction == Direction.Down && track < 3) {
                nextTrack = track + 1;
            }

            if (direction == Direction.Up && track > 1) {
                nextTrack = track - 1;
            }

            if (nextTrack != -1) {
                int finalNextTrack = nextTrack;
                Plugins.touchHandler.playFeedback();
                DScene28World.this.createSoundNamed("touch_down_2");
                Vector2 boneSlotPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boat.findBone("track_" + finalNextTrack));
                boat.setAnimation("move").timeScale(1.25f);
                // Tweens to the target track bone's world y over 0.4 s, then checks for a miss.
                boatControl.tweenY(boneSlotPos.y, 0.4f).setTask(this::checkMiss);
                // While disabled, updateDuck skips collisions, because both duck and slot must be
                // enabled.
                boatControl.disable();
                DScene28World.this.delayRun(() -> moveBoatToTrack(finalNextTrack), 0.3f);
                return true;
            }

            return false;
        }

        @Override
        public void defineActions() {
            // Shows an initial drag hint from 100 to 250 units below the slot's position, 200
            // units to its right.
            DScene28World.this.hintEntity.playDrag(
                    boatControl.getPosition().add(200, -100),
                    boatControl.getPosition().add(200, -250));
            setHintFactory(this::createBoatLineAction);

            setPreAction(this::createYangYangAction);

            // The boat starts on the middle track, with z order 3 - 1 = 2.
            boatControl.setZOrder(TRACK_OFFSETS[1] - 1);
            boatControl.put(TRACK_INDEX_KEY, 2);
            boatControl.enable();
            setEntity(boatControl);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                private float startY;

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    startY = y;
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    // startY is reset only after a successful move, so the next step needs another
                    // 60 units from the new point, while a blocked move at an edge keeps the old
                    // start.
                    if (Math.abs(y - startY) > DRAG_THRESHOLD) {
                        if (y > startY) {
                            boolean moved = tryMoveTrack(Direction.Down);
                            if (moved) {
                                startY = y;
                            }
                        } else {
                            boolean moved = tryMoveTrack(Direction.Up);
                            if (moved) {
                                startY = y;
                            }
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {

                }
            });

            sceneFg.setTrackAnimation(1, "bush_scroll").timeScale(3.75f).loop();
            sceneBg.setTrackAnimation(1, "bg_jungle_scroll").timeScale(0.75f).loop();
            // Blends tracks 2 and 3 from the cutscene into the game's scroll tracks over 2.25 s
            // and 3 s.
            sceneBg.getTrackEntry(2).mixDuration(2.25f);
            sceneBg.getTrackEntry(3).mixDuration(3f);
            sceneBg.setTrackAnimation(4, "dash_line_scroll").timeScale(3 / 1f).loop();

            sceneBg.findCurrentEntry("water_idle").setMixDuration(3f);
            boat.findCurrentEntry("boat_idle").setMixDuration(3f);

            sceneBg.playWithoutTrack("dash_line_in");

            progress.setAnimationName("progress");
            // The progress tween lasts 40.5 s, the same as waveAction, so the bar fills as
            // spawning winds down.
            progress.createMoveTween(1, 40.5f);
            progress.setSlotKeyword(1, "progress_idle");

            // The per-frame listener is what moves ducks and detects collisions; without it ducks
            // stay where they spawned.
            DScene28World.this.addUpdateListener(this::updateWorld);

            // After 40.5 s the boat slot is placed again through resetBoat.
            waveAction = DScene28World.this.delayRun(() -> {
                resetBoat();
            }, 40.5f);

            // Starts the wave chain at wave 1, which spawns a single duck on track 2.
            spawnDucks(FIRST_TRACK);

            setStartAction(this::createBgmAction);
            setCompleteAction(this::createCutsceneAction);
        }

        private void resetBoat() {
            placeEntity(boatControl);
        }

        /**
         * At speed 600 and delta 1/60, the duck moves 10 units left this frame.
         */
        private void updateDuck(float delta, SpineAnimationEntity3 duck) {
            float cItemSpeed = duck.get(ITEM_SPEED_KEY);
            float lastPositionX = duck.getX();
            duck.setX(duck.getX() - cItemSpeed * delta);

            // 碰撞检测
            if (duck.isEnabled() && boatControl.isEnabled()
                    && duck.get(TRACK_INDEX_KEY).equals(boatControl.get(TRACK_INDEX_KEY))
                    && duck.intersectsEntity(boatControl)) {
                spawnBomb(duck);
            }
            // Fires once per duck, on the frame its x crosses worldWidth / 2 - 680 from right to
            // left, and only for ducks not already hit.
            if (duck.isEnabled() && lastPositionX > DScene28World.this.getWorldWidth() / 2f - 680
                    && duck.getX() < DScene28World.this.getWorldWidth() / 2f - 680) {
                DScene28World.this.createSoundNamed("effect_6");
            }
            // 水平屏幕往左走，离开屏幕则移除
            if (duck.getX() < -300) {
                DScene28World.this.removeEntity(duck);
            }
        }

        private void updateDucks(float delta) {
            // Pruning runs after the iteration instead of inside it, so the list is not changed
            // while it is being streamed.
            ducks.stream().forEach(duck -> updateDuck(delta, duck));
            ducks.removeIf(this::isOffscreen);
            // bomb_idle starts only when no sound of that name is found, so it is not created
            // again each frame while ducks remain.
            if (!ducks.isEmpty() && DScene28World.this.findSoundByName("bomb_idle") == null) {
                DScene28World.this.createSoundNamed("bomb_idle");
            }
        }

        private void updateWorld(GameWorld world, float delta) {
            updateDucks(delta);
        }

        /**
         * Rewrites cutscene_2 so the boat control bone's translate keys start from where the
         * player left the boat, then fades out.
         */
        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BoneData countDownBoneSlot = boatControl.getBone()
                            .getData();
                    Animation.TranslateTimeline timeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(boat
                            .findAnimation("cutscene_2"), Animation.TranslateTimeline.class).stream()
                            .filter(this::matchesTrack).findFirst().orElse(null);
                    if (timeline != null) {
                        // Spine 3 translate frames are stored as (time, x, y) triples, so index i
                        // * 3 + 2 is each key's y; with slot y 700, world height 1080 and bone
                        // data y 20, every key's y becomes -(700 - 540 + 20) = -180.
                        for (int i = 0; i < timeline.getFrames().length / 3; i++) {
                            timeline.getFrames()[i * 3 + 2] = -(boatControl.getY()
                                    - DScene28World.this.getWorldHeight() / 2f + countDownBoneSlot
                                    .getY());
                        }
                    }

                    // Fades out over 3 s, then ends the title.
                    DScene28World.this.fadeOut(3f);
                    DScene28World.this.endTitle();
                }

                private boolean matchesTrack(Animation.TranslateTimeline r) {
                    return r.getBoneIndex() == boatControl.getBone().getData().getIndex();
                }
            };
        }

        private boolean isOffscreen(SpineAnimationEntity3 entity) {
            return entity.getX() < -300;
        }

        private Action createBoatLineAction(BoneSlotEntity boatControl) {
            // The drag hint appears 2 s after the hint factory is called.
            return DScene28World.this.delayRun(() -> drawBoatLine(boatControl), 2f);
        }

        private void drawBoatLine(BoneSlotEntity boatControl) {
            Vector2 start = boatControl.getPosition().add(200, -100);
            // On track 1 the hint points to 150 units above the slot's position; on tracks 2 and 3
            // it points to 250 units below.
            Vector2 end = ((Integer) boatControl.get(TRACK_INDEX_KEY)) == FIRST_TRACK
                    ? boatControl.getPosition().add(200, 150)
                    : boatControl.getPosition().add(200, -250);
            DScene28World.this.hintEntity.playDrag(start, end);
        }

        private Action createYangYangAction() {
            return yangYang.talk("d_scene28_11_yangyang");
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    DScene28World.this.playMusicNamed("bgm_v1_210");
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Blocks the calling thread. It polls every 50 ms until the guide hand is enabled.
            // Then, until the stage finishes, it posts a swipe every 500 ms from the boat center
            // to a point 200 above or below it, onto Plugins.threadExecutor.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Vector2 boatCenterPoint = boatControl.getCenter();
                    Vector2 randomAvoidPoint = boatControl.getCenter().add(0,
                            RandomUtil.pickFrom(new Integer[] { -200, 200 }));
                    Plugins.threadExecutor.post(() -> showSwipe(boatCenterPoint, randomAvoidPoint));
                }
                Thread.sleep(500);
            }
        }

    }

    /**
     * Up lowers the track index by one and Down raises it; onDrag picks Down when y grows from the
     * press point.
     */
    private enum Direction {
        Up, Down
    }
}
