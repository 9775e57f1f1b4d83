/*
 * Runs a two-button rhythm scene. onPrepare binds the named spine entities and the note timing
 * table, and start passes an intro cutscene, NoteStage and a closing cutscene to startStages.
 * NoteStage spawns one note per table row of type T to the right of the target bone slot and
 * releases each on a timer. An update listener then slides released notes left in 20 substeps per
 * frame and tracks the one inside the hit window. Taps or Q/E keys on the two controls are judged
 * against that active note; hits add 1/30 to progress and raise difficulty at thirds, and full
 * progress waits for the last released note before fading the music out.
 */
package com.obmebex.ai.obteno.game.l.scene19;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import app.input.EntityKeyListener;
import app.garvivio.ObtenoWordBank;
import render.StencilStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Holds the scene entities that both inner stages read: gameEntity, fairyEntity, bullets and
 * columnX. onPrepare must run before either stage starts.
 */
public class LScene19World extends BaseSceneWorld<LScene19Game, LScene19Asset> {

    static private final int START_INDEX = 1;
    static private final int Z_ORDER_STEP = 10;
    static private final int UPDATE_STEPS = 20;
    static private final boolean AUTO_START = true;

    static private final int PREVIEW_COUNT = 50;
    static private final int HIT_FRAMES = 30;
    static private final float SCROLL_SPEED = 400;
    static private final float BOARD_WIDTH = 250f;
    /**
     * Half-width of the hit window around the target's x. A note is active while within 90 of it
     * and is disabled once it is more than 90 past it on the left.
     */
    static private final float HIT_RANGE = 90f;

    /**
     * LR hits closer than 30 to the target x score perfect; other LR hits inside the window score
     * great.
     */
    static private final float PERFECT_RANGE = 30f;
    static private final int UPDATE_COUNT = 20;
    static private final int MAX_TIME = 1000;

    static private final String LEFT = "left";
    static private final String RIGHT = "right";
    static private final String PERFECT = "perfect";
    static private final String GREAT = "great";

    static private enum Difficulty {
        Easy, Normal, Hard
    }

    /**
     * L and R notes need the matching control, and LR notes need both controls pressed while the
     * note is active.
     */
    static private enum NoteType {
        L, R, LR
    }

    /**
     * Keys for per-note flags that record which controls have touched a note; createNote sets both
     * to false.
     */
    enum ButtonState {
        PRESS_L, PRESS_R
    }

    /**
     * Keys stored on notes and controls. NOTE_TYPE holds a NoteType, and CAN_MOVE stays false
     * until the note's timed release.
     */
    enum NoteState {
        NOTE_TYPE, CAN_MOVE
    }

    /**
     * Timing table loaded from the mob document; loadNotes reads the Time and Type columns of each
     * row.
     */
    private DataTable columnX;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private YangYangEntity fairyEntity;
    private SpineAnimationEntity3 yangYang;
    private SpineAnimationEntity3 gemGrid;
    /**
     * Notes still in play, in spawn order. Copy-on-write lets the streams in checkCompletion and
     * updateDifficulty walk a snapshot while updateNotes or removeNote delete entries.
     */
    private CopyOnWriteArrayList<SpineAnimationEntity3> matchableGems;
    /**
     * Target bone slot on the board. Its x is the hit line, and notes spawn one world width to its
     * right.
     */
    private BoneSlotEntity bullets;

    /**
     * Builds a parallel timeline where tween type 200 runs linearly to targetPosition.x over
     * travelTime. Type 205 first eases out to trailOffset below the drawer's current y during
     * outDuration, then eases in to targetPosition.y over the remaining travelTime - outDuration.
     * With handleHit's 0.5, 300 and 0.3, the 205 value drops 300 in 0.3 s and reaches the target
     * 0.2 s later, just as x finishes at 0.5 s.
     */
    static private Timeline buildMoveTimeline(Entity drawer, Vector2 targetPosition, float travelTime, float trailOffset, float outDuration, float delay) {
        Timeline timeline = Timeline.createParallel();

        timeline.push(Tween.to(drawer, 200, travelTime).ease(Linear.INOUT)
                .target(targetPosition.x).delay(delay));

        timeline.push(Tween.to(drawer, 205, outDuration)
                .target(drawer.getY() - trailOffset)
                .ease(Quad.OUT).delay(delay));

        timeline.push(Tween.to(drawer, 205, travelTime - outDuration)
                .ease(Quad.IN).target(targetPosition.y).delay(delay + outDuration));

        return timeline;
    }

    /**
     * Intro cutscene. When its board_in cue fires, the board's idle animation loops on track 1.
     */
    private class CutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("board_in", true, () -> playBoardIdle());

        }

        private void playBoardIdle() {
            gameEntity.setTrackAnimation(1, "idle").loop();
        }
    }

    /**
     * The playable stage. Its entity list is the two controls, while notes are added separately
     * and tracked in matchableGems.
     */
    private class NoteStage extends EntityStage<BoneSlotEntity> {

        /**
         * Enabled note inside the hit window after the latest updateNotes substep, or null; the
         * touch action reads it.
         */
        SpineAnimationEntity3 activeNote;
        BoneSlotEntity boardMask;

        private Audio music;
        FloatObject speed;
        private StencilStep stencil;
        List<BoneSlotEntity> controls;
        Map<String, String> voiceEvents;
        ValueModifier valueModifier;
        Difficulty difficulty;
        ShuffleBag<NoteType> noteBag;
        /**
         * Progress from 0 to 1, raised by hitStep on each hit and shown through gameEntity's track
         * 20.
         */
        float hitCount;
        float hitStep;
        /**
         * Set once hitCount reaches 1. After that, enableNote releases no more notes and hits no
         * longer update progress or difficulty.
         */
        boolean finished;

        @Override
        public void defineActions() {
            scheduleGuideSequence(ObtenoWordBank.leftObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            // yangyang talk 第二句
            playTalkAudio(fairyEntity, "l_scene19_2_yangyang");

            setPreAction(this::createYangYangAction);
            // Voice effect name for each hit result; handleHit looks it up with the result key.
            voiceEvents = new HashMap<>();
            voiceEvents.put(LEFT, "left_en_$");
            voiceEvents.put(RIGHT, "l_scene19_game1_right$_all");
            voiceEvents.put(PERFECT, "l_scene19_game1_perfect$_all");
            voiceEvents.put(GREAT, "l_scene19_game1_great$_all");

            difficulty = Difficulty.Easy;
            noteBag = buildNoteBag(difficulty);

            // boardMask must be set before initLayers, because the stencil takes the mask's shape
            // bounds.
            boardMask = gameEntity.getBoneSlot("board_screen_mask");
            speed = new FloatObject(SCROLL_SPEED);

            // initLayers must come before loadSong, since createNote attaches the stencil and
            // notes are added to matchableGems.
            initLayers();

            loadSong();
            addNoteUpdater();


            gameEntity.queueAnimation(20, "progress_change");
            // Thirty hits fill the progress, each adding 1/30 to hitCount.
            hitStep = 1f / HIT_FRAMES;
            controls = gameEntity.findBoneSlots("$_control");

            // Control 0 answers R notes and control 1 answers L notes; the touch action reads this
            // type.
            controls.get(0).put(NoteState.NOTE_TYPE, NoteType.R);
            controls.get(1).put(NoteState.NOTE_TYPE, NoteType.L);

            // keyboard shortcuts for the two controls
            addKeyListener(new EntityKeyListener(Input.Keys.Q, controls.get(1)));
            addKeyListener(new EntityKeyListener(Input.Keys.E, controls.get(0)));

            setEntityList(controls);
            // A drag on either control builds a touch action that judges the current activeNote.
            setDragAction((control, position) -> createNoteTouchAction(control, position));
            setCompleteAction(this::createEndAction);

        }

        /**
         * Polls every 50 ms until the world is enabled, then taps a random control on the executor
         * thread every 5 ms until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity control = RandomUtil.pickFromList(controls);
                    Plugins.threadExecutor.submit(() -> focusControl(control));
                }

                Thread.sleep(5);

            }
        }

        /**
         * Runs once, when progress first fills. The end is scheduled when the last released note
         * is disabled, whether by a hit, a miss or passing the window.
         */
        private void checkCompletion() {
            // Keeps only notes with CAN_MOVE set, in insertion order. An empty lastNotes counts as
            // already disabled.
            List<SpineAnimationEntity3> lastNotes = matchableGems.stream()
                    .filter(this::canMove).collect(Collectors.toList());
            createTrigger(() -> lastDisabled(lastNotes), this::scheduleEnd);
        }

        /**
         * Stores the type and picks the skin: left for L, right for R, all for LR.
         */
        private void setNoteType(SpineAnimationEntity3 note, NoteType type) {
            note.put(NoteState.NOTE_TYPE, type);
            if (type == NoteType.L) {
                note.setSkinName(LEFT);
            } else if (type == NoteType.R) {
                note.setSkinName(RIGHT);
            } else {
                note.setSkinName("all");
            }
        }

        /**
         * Spawns a note one world width right of the target at its anchor height, unpressed and
         * parked until enableNote. The stencil clips it to the board mask, and its z sits one
         * above gameEntity, inside the gap of 10 left by onPrepare.
         */
        private SpineAnimationEntity3 createNote() {

            SpineAnimationEntity3 note = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("note"), true));
            addEntity(note);


            note.setX(bullets.getX() + getWorldWidth());
            note.setY(bullets.getAnchorY());
            note.put(ButtonState.PRESS_L, false);
            note.put(ButtonState.PRESS_R, false);
            note.put(NoteState.CAN_MOVE, false);
            note.addRenderer(stencil);

            NoteType noteType = noteBag.next();
            setNoteType(note, noteType);
            note.setZOrder(gameEntity.getZOrder() + 1);
            return note;
        }

        /**
         * Splits gameEntity's slot drawing at layer_note into a range on track 0 that ends at that
         * slot and a range on track 2 that starts at the next slot.
         */
        private void initLayers() {
            gameEntity.setZOrderRanges(
                    new AnimationTrack(0, 0, gameEntity.indexOfSlotByName("layer_note")),
                    new AnimationTrack(2, gameEntity.indexOfSlotByName("layer_note") + 1));
            stencil = new StencilStep(boardMask.getShapeBounds());
            matchableGems = new CopyOnWriteArrayList<>();
        }

        private void focusControl(BoneSlotEntity control) {
            world3.tapEntity(control);
        }

        /**
         * Ending chain: after 0.5 s, endAfterDelay hands onSongEnd to runWhenIdle, and onSongEnd
         * fades the music.
         */
        private void scheduleEnd() {
            delayRun(this::endAfterDelay, 0.5f);
        }

        private boolean canMove(SpineAnimationEntity3 note) {
            return note.get(NoteState.CAN_MOVE);
        }

        /**
         * True when there is nothing to wait for or when the last note in spawn order is disabled,
         * which treats the last-spawned note as the last to leave play.
         */
        private boolean lastDisabled(List<SpineAnimationEntity3> lastNotes) {
            return lastNotes.isEmpty() || lastNotes.get(lastNotes.size() - 1).isDisabled();
        }

        private void onSongEnd() {
            fadeOutMusic();
        }

        private void endAfterDelay() {
            runWhenIdle(this::onSongEnd);
        }

        // moves the notes in several small steps per frame
        private void updateNotes(Object object, float delta) {
            System.out.println(Integer.valueOf(getAllEntities().size()));
            // Twenty substeps keep the window check fine-grained. At speed 400 and delta 1/60,
            // each substep moves about 0.33 instead of 6.67 at once. frameStep is recomputed each
            // substep because speed may be mid-tween.
            for (int i = 0; i < UPDATE_COUNT; i++) {
                float frameStep = -speed.readValue() * delta / UPDATE_COUNT;
                // Reset on each substep. Walking backwards leaves activeNote on the lowest-index
                // enabled note in the window, which is the earliest spawned.
                activeNote = null;
                for (int j = matchableGems.size() - 1; j >= 0; j--) {
                    SpineAnimationEntity3 note = matchableGems.get(j);
                    if (note.isEnabled() && note.getX() <= bullets.getX() + HIT_RANGE && note.getX() >= bullets.getX() - HIT_RANGE) {
                        activeNote = note;
                    }

                    // A note more than HIT_RANGE left of the target can no longer be hit.
                    if (note.getX() < bullets.getX() - HIT_RANGE && note.isEnabled())
                        note.disable();

                    // Once past the left edge the note leaves matchableGems; removing it during
                    // this backward index walk does not skip any entries.
                    if (note.getX() < 0f) {
                        addEntity(note);
                        matchableGems.remove(note);
                    }

                    // Only released notes move; parked ones wait at the spawn x.
                    if (note.get(NoteState.CAN_MOVE)) {
                        note.setX(note.getX() + frameStep);
                    }
                }
            }

        }

        private void placeControl(BoneSlotEntity control) {
            placeEntity(control);
        }

        /**
         * Runs as the fade tween's task after a hit. Dropping the note from matchableGems also
         * drops it from later window checks and completion lists.
         */
        private void removeNote(SpineAnimationEntity3 note) {
            removeEntity(note);
            matchableGems.remove(note);
        }

        /**
         * Tweens track 20 toward the current hitCount over 0.3 s.
         */
        private void moveGameEntity() {
            gameEntity.createTrackMoveTween(20, hitCount, 0.3f);
        }

        /**
         * Timed release from loadNotes. It does nothing after finished, so no new notes start, and
         * does nothing for a null note.
         */
        private void enableNote(SpineAnimationEntity3 note) {
            if (!finished && note != null)
                note.put(NoteState.CAN_MOVE, true);
        }

        private Action createYangYangAction() {
            return playTalkAudio(fairyEntity, "l_scene19_3_yangyang");
        }

        /**
         * Judges one tap against activeNote; with no active note or a disabled one, it only plays
         * the control's click animation. For LR notes each control sets its own press flag, and
         * the hit fires once both flags are set, while a single press plays the match animation.
         * For L or R notes the control's type must equal the note's, or the tap is a miss. Control
         * tags are cast to Integer, so each tag must be an int; it picks track tag + 10 and the
         * animation name prefix.
         */
        private Action createNoteTouchAction(BoneSlotEntity control, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {


                    Entity entity = activeNote;
                    if (entity == null || !entity.isEnabled()) {
                        gameEntity.setTrackAnimation((Integer) control.getTag() + 10, control.getTag() + "_click");
                        return;
                    }


                    NoteType type = control.get(NoteState.NOTE_TYPE);
                    NoteType activeType = activeNote.get(NoteState.NOTE_TYPE);

                    if (type == NoteType.L) {
                        activeNote.put(ButtonState.PRESS_L, true);
                    } else { //type == NoteType.R
                        activeNote.put(ButtonState.PRESS_R, true);
                    }

                    if (activeType == NoteType.LR) {
                        // 如果 L 和 R 都按下
                        if (activeNote.<Boolean>get(ButtonState.PRESS_L) && activeNote.<Boolean>get(ButtonState.PRESS_R)) {
                            handleHit(control, activeNote);
                        } else {
                            gameEntity.setTrackAnimation((Integer) control.getTag() + 10, control.getTag() + "_match");
                        }
                    } else // 否则根据按下的按钮确定type颜色和 control颜色是否一致
                    {
                        if (type == activeType)
                            handleHit(control, activeNote);
                        else
                            handleMiss(control, activeNote);
                    }
                }
            };
        }

        /**
         * Stage completion: fades the screen over 3 s, then ends the title.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3.0f);
                    endTitle();
                }
            };
        }

        /**
         * Song completion callback. It reloads the song and queues another set of notes, repeating
         * play until fadeOutMusic clears the callback.
         */
        private void onSongLoaded() {
            loadSong();
        }

        /**
         * Only notes still entirely right of the board mask are retyped, so a visible note never
         * changes skin.
         */
        private void refreshNoteType(SpineAnimationEntity3 note) {
            if (note.getAlignedX(Entity.LEFT) > boardMask.getAlignedX(Entity.RIGHT)) {
                setNoteType(note, noteBag.next());
            }
        }

        /**
         * Keeps the listener in a field so fadeOutMusic can remove the same instance.
         */
        private void addNoteUpdater() {
            this.valueModifier = NoteStage.this::updateNotes;
            addUpdateListener(valueModifier);
        }

        /**
         * Clearing the callback first stops onSongLoaded from repeating the song. Removing the
         * updater freezes the notes, and then each control is placed.
         */
        private void fadeOutMusic() {
            music.setCallback(null);
            ((ManagedMusic) music.getAudible()).fadeTo(0.0f, 3.0f, getActionTarget());
            removeUpdateListener(valueModifier);
            controls.stream().forEach(this::placeControl);
        }

        /**
         * A wrong control disables the note, so it stops being active, and plays the fail
         * animations.
         */
        private void handleMiss(BoneSlotEntity control, SpineAnimationEntity3 activeNote) {
            activeNote.disable();
            gameEntity.setTrackAnimation((Integer) control.getTag() + 10, control.getTag() + "_fail");
            activeNote.setAnimation("fail");
        }

        private void handleHit(BoneSlotEntity control, SpineAnimationEntity3 activeNote) {
            activeNote.disable();
            activeNote.put(NoteState.CAN_MOVE, false);

            // Picks the voice key. L and R notes use their side, and LR notes are graded by
            // distance to the target, so 20 off gives perfect and 50 off gives great.
            String type = "";
            NoteType noteType = activeNote.get(NoteState.NOTE_TYPE);

            if (noteType == NoteType.L) {
                type = LEFT;
            } else if (noteType == NoteType.R) {
                type = RIGHT;
            } else {
                if (Math.abs(activeNote.getX() - bullets.getX()) < PERFECT_RANGE) {
                    type = PERFECT;
                } else {
                    type = GREAT;
                }
            }
            playEffectNamed(voiceEvents.get(type));

            // Result effect at 90 below the target, animated by the result name.
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_performance", bullets.getPosition().sub(0f, HIT_RANGE)).setScale(0.6f).setAnimationName(type).build();
            gameEntity.setTrackAnimation((Integer) control.getTag() + 10, control.getTag() + "_match");
            // Dropping the renderers removes the stencil so the note can fly outside the board to
            // the progress bone; z 1000 puts it above other notes.
            activeNote.clearRenderers();
            activeNote.setZOrder(MAX_TIME); //ensure effect over other notes
            float lag = 0.3f;
            buildMoveTimeline(activeNote, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("bone_progress")), 0.5f, 300.0f, lag, 0.0f).start(getActionTarget());
            // Tween types 303 and 400 run alongside the flight. The second starts at 0.4 s and
            // removes the note when it ends at 0.55 s.
            Tween.to(activeNote, 303, 0.5f).target(0.2f).start(getActionTarget());
            Tween.to(activeNote, 400, 0.15f).target(0.0f).delay(0.4f).setTask(() -> removeNote(activeNote)).start(getActionTarget());


            SpineEffectFactory.playSpineEffect(getWorld(), "vfx_match", bullets.getPosition());

            // At 1/30 per hit, progress fills after about 30 hits. Only the first crossing runs
            // checkCompletion, and later hits skip the difficulty and progress updates.
            hitCount += hitStep;
            boolean finishing = hitCount >= 1f;
            if (!finished) {
                finished = finishing;
                if (finishing)
                    checkCompletion();
                updateDifficulty(hitCount);
                delayRun(() -> moveGameEntity(), 0.5f);
            }
        }

        /**
         * Each row with Type T becomes a note. Its release is moved earlier by the time needed to
         * scroll one world width, so the note reaches the target at Time. With a width of 1200,
         * that is 1200 / 400 = 3 s, so a note timed at 5 s is released at 2 s.
         */
        private void loadNotes() {
            for (int i = 0; i < columnX.rows.size(); i++) {
                DataRow row = columnX.rows.get(i);
                float time = row.getFloat("Time");
                String type = row.getString("Type");
                if (type != null && type.equals("T")) {
                    time -= getWorldWidth() / SCROLL_SPEED;
                    SpineAnimationEntity3 note = createNote();
                    matchableGems.add(note);

                    delayRun(() -> enableNote(note), time);
                }
            }
        }

        private void loadSong() {
            music = createMusicNamed("song").setOnComplete(this::onSongLoaded);
            loadNotes();
        }

        /**
         * Thresholds sit at thirds of progress: about 10 hits switch to Normal and about 20 switch
         * to Hard. Each switch rebuilds the bag and retypes offscreen notes, and Hard also tweens
         * speed to 400 over 7 s. Below a third nothing changes, so Easy is kept.
         */
        private void updateDifficulty(float hitCount) {
            boolean changed = false;
            if (hitCount >= 2f / 3f) {
                if (difficulty != Difficulty.Hard) {
                    changed = true;
                    difficulty = Difficulty.Hard;
                    noteBag = buildNoteBag(difficulty);
                    speed.tweenTo(400f, 7f, getActionTarget());
                }
            } else if (hitCount >= 1f / 3f) {
                if (!(difficulty == Difficulty.Normal)) {
                    changed = true;
                    difficulty = Difficulty.Normal;
                    noteBag = buildNoteBag(difficulty);

                }
            }

            if (changed) {
                matchableGems.stream().forEach(this::refreshNoteType);
            }
        }

        /**
         * Easy holds only L and R, three of each. Normal adds one LR, making one in seven. Hard
         * holds three of each type, so a third are LR.
         */
        ShuffleBag<NoteType> buildNoteBag(Difficulty difficulty) {
            List<NoteType> types = new ArrayList<>();
            if (difficulty == Difficulty.Easy) {
                for (int i = 0; i < 3; i++) {
                    types.add(NoteType.L);
                    types.add(NoteType.R);
                }
            } else if (difficulty == Difficulty.Normal) {
                for (int i = 0; i < 3; i++) {
                    types.add(NoteType.L);
                    types.add(NoteType.R);
                }
                types.add(NoteType.LR);
            } else {
                for (int i = 0; i < 3; i++) {
                    types.add(NoteType.L);
                    types.add(NoteType.R);
                    types.add(NoteType.LR);
                }
            }

            return new ShuffleBag<>(types);
        }
    }

    public LScene19World(LScene19Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        setFrameManager(new JadeWorld.DefaultFrameManager());
        // Note timing table, read later by NoteStage.loadNotes.
        columnX = new DataTable(asset.getDocument("mob"));

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        sceneEntity.setSlotKeyword(1, "idle_bird");
        sceneEntity.setSlotKeyword(2, "idle_cable");
        sceneEntity.setSlotKeyword(3, "idle_cloud");
        sceneEntity.setSlotKeyword(4, "idle_ladybug");
        sceneEntity.setSlotKeyword(5, "idle_leaf");
        sceneEntity.setSlotKeyword(6, "idle_tree");

        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");
        gameEntity.setRegion("board_screen_all", asset.getTextureRegion("board_screen_all"));

        catEntity = (SpineAnimationEntity3) getEntity("sz_fairy");

        catEntity.setSlotKeyword(0, "idle");
        catEntity.setSlotKeyword(1, "site_star");

        // The wrapped yy entity replaces the original, and the stages use fairyEntity for talk
        // lines.
        fairyEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), fairyEntity);

        yangYang = (SpineAnimationEntity3) getEntity("ladybug");
        yangYang.setSlotKeyword(0, "idle");
        gemGrid = (SpineAnimationEntity3) getEntity("direction_fairy");
        gemGrid.setSlotKeyword(0, "idle");

        // Hit line used by the note stage.
        bullets = gameEntity.getBoneSlot("1_target");

        // Restacks the content children at i * 10. The gaps let a note sit one above gameEntity
        // without reaching the next child.
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            getContent().getChildren().get(i).setZOrder(i * 10);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // Plays the ambience, resets to the first cutscene animation, then starts the stages.
        super.start();
        createAudio("bg_idle_bird_1");
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        setDirty(true);
    }

    private void startCutscenes() {
        // Stages are passed in this order: intro cutscene, note game, closing cutscene.
        startStages(new CutsceneStage().withName("cutscene_1"),
                new NoteStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }
}
