/*
 * Runs a piano review game with four stages in order: an intro cutscene, a ready-go scene, a stage
 * where the player presses keys to play a randomly chosen song line by line, and a ribbon stage.
 * onPrepare caches the scene, sheet and fairy Spine entities, along with the sheet's note bones
 * and scale bones that place each note. NoteMatchStage splits each line of the song pattern into
 * notes and builds one entity per note. It advances matchedCount as keys are pressed in order. A
 * wrong key restarts the line, and a finished line plays a star effect and the sheet's out
 * animation before the next line. Input is switched with enable and disable, so keys only respond
 * between the sheet's in animation and the end of a line or a failure.
 */
package com.obmebex.ai.obteno.game.review.game260;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

import app.config.FrameTiming;

public class ReviewGame260World extends BaseReviewWorld<ReviewGame260Game, ReviewGame260Asset> {
    private static final int PATTERN_LIMIT = 60;
    private static final int SOME_DELAY_MS = 1000;
    /**
     * Titles the note stage picks from at random; each one has a branch in getSongPattern, so the
     * pick never yields an empty pattern.
     */
    private static final String[] songTitles = {
            "小星星",
            "玛丽有只小羊羔",
            "伦敦大桥"
    };


    /**
     * Owns the key slots that setupPattern finds; onPrepare swaps its bg region for the bg
     * texture.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Shows the current line: hidden in onPrepare, shown by buildNotes, and its in and out
     * animations frame each line.
     */
    private SpineAnimationEntity3 sheetEntity;
    private SpineAnimationEntity3 cutsceneEntity;
    private YangYangEntity yangYangEntity;

    /**
     * Animated on tracks 1 and 2: happy after a match made while idle, sad after a wrong key.
     */
    private SpineAnimationEntity3 fairyEntity;

    /**
     * Sheet bones matching bone_note_pos$, indexed by the beat a note starts on; a note takes its
     * horizontal place from this bone.
     */
    private List<com.esotericsoftware.spine.Bone> noteBones;
    /**
     * Sheet bones matching bone_scale_pos$, indexed by pitch minus one, so pitches 1 to 7 need
     * seven bones; they set a note's height.
     */
    private List<com.esotericsoftware.spine.Bone> scaleBones;


    public ReviewGame260World(ReviewGame260Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        this.sceneEntity.setRegion("bg", this.asset.getTextureRegion("bg"));

        this.fairyEntity = (SpineAnimationEntity3) this.getEntity("fairy");

        this.sheetEntity = (SpineAnimationEntity3) this.getEntity("sheet");
        this.sheetEntity.hide();

        // buildNotes indexes these lists directly, so the sheet must have a note bone for every
        // beat a line can start a note on; '1155665-' starts notes on beats 0 to 6.
        this.noteBones = sheetEntity.getBonesByKeyword("bone_note_pos$");
        this.scaleBones = sheetEntity.getBonesByKeyword("bone_scale_pos$");
    }

    /**
     * The note stage ends through finish() in endRound once every line of the song is played.
     */
    private void playCutscene() {
        startStages(

                new CutsceneStage().withName("cutscene_1"),

                new ReadyGoScene(),

                new NoteMatchStage(),

                new RibbonStage()

        );
    }

    @Override
    public void init() {
        super.init();
    }


    /**
     * Returns the melody of a song: digits 1-7 are the notes c to b,
     * '-' holds the previous note and '/' separates the lines of the sheet.
     */

    public String getSongPattern(String songTitle) {
        if (songTitle.equals("小星星")) {
            return "1155665-/4433221-/5544332-/5544332-/1155665-/4433221-";
        } else if (songTitle.equals("玛丽有只小羊羔")) {
            return "3212333-/222-355-/32123333/22321---";
        } else if (songTitle.equals("伦敦大桥")) {
            return "5654345-/234-345-/5654345-/2-5-31---";
        } else {
            return "";
        }
    }

    /**
     * Stops any running cutscene_1 animations before the stage sequence starts a new stage with
     * that name.
     */
    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The stage where the player plays each line of the song on the piano keys
     */
    private class NoteMatchStage extends AutoPlayStage {

        /**
         * Count of notes in the current line already played correctly, which is also the index of
         * the note expected next; celebrate and clearMatches set it back to 0.
         */
        private int matchedCount;
        /**
         * Lines of the chosen song, split on '/'; patternIndex is the line buildNotes builds next.
         */
        private String[] patterns;
        private int patternIndex = 0;
        private List<BoneSlotEntity> boneSlots;
        /**
         * Sound of the last pressed key; a new press stops it first, and celebrate waits until it
         * is no longer running.
         */
        private Audio audio;
        /**
         * Notes of the current line in play order; buildNotes replaces the list and nextPattern
         * removes its entities from the world.
         */
        private List<SpineAnimationEntity3> noteEntities;

        /**
         * Called after the last line: input stays off, every key loses its touch listeners and the
         * stage finishes.
         */
        private void endRound() {
            ReviewGame260World.this.disable();
            boneSlots.stream().forEach(boneSlotEntity -> resetSlot(boneSlotEntity));
            finish();
        }

        /**
         * A slot only counts while enabled, and its tag is cast to int, so key tags must hold
         * Integers.
         */
        private static boolean isSlotWithValue(int v, BoneSlotEntity boneSlotEntity) {
            return boneSlotEntity.isEnabled() && (int) boneSlotEntity.getTag() == v;
        }

        /**
         * autoPlay posts this to the executor to press the key the player would press.
         */
        private void playSlotSound(BoneSlotEntity boneSlotEntity) {
            this.world3.tapEntity(boneSlotEntity);
        }

        private static void resetSlot(BoneSlotEntity boneSlotEntity) {

            boneSlotEntity.clearTouchListeners();

        }

        /**
         * Runs as the task of the sheet's out animation: it removes this line's notes, then either
         * builds the next line or ends the round; with four lines it ends once patternIndex
         * reaches 4.
         */
        private void nextPattern() {
            ReviewGame260World.this.removeEntityList(this.noteEntities);
            if (this.patternIndex >= this.patterns.length) {
                endRound();
            } else {
                buildNotes();
            }
        }

        private void playOutAnimation() {
            getSheetEntity(ReviewGame260World.this).setAnimation("out").setTask(this::nextPattern);
        }

        /**
         * Runs once the last key sound has stopped after a finished line; the out animation starts
         * 0.5 seconds after the effect.
         */
        private void playPromptThenOut() {
            ReviewGame260World.this.playEffectNamed("piano_en_$");
            ReviewGame260World.this.delayRun(() -> this.playOutAnimation()
                    ,
                    0.5F);
        }

        /**
         * Puts the note at the note bone's world position lowered by diff; diff is the note bone's
         * Y minus the scale bone's Y, so when worldPosition matches getWorldY a note bone at Y 300
         * and a scale bone at Y 220 give diff 80 and a note at Y 220.
         */
        private static void applyNoteMove(SpineAnimationEntity3 noteEntity, com.esotericsoftware.spine.Bone bone,
                float diff, Entity entity) {
            noteEntity.setPosition(
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone).sub(0, diff)
            );
        }

        private void resetNotes() {
            clearMatches();
        }

        /**
         * Saves the key's resting position so onRelease can tween it back; setupPattern does this
         * before binding touches, as onRelease casts the stored value to Vector2.
         */
        private static void storeOriginalPosition(BoneSlotEntity boneSlotEntity) {
            boneSlotEntity.put(ViewState.ORG_POSITION, boneSlotEntity.getPosition());
        }

        private void bindNoteTouch(BoneSlotEntity boneSlotEntity) {
            boneSlotEntity.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    // The key rises 30 units over 0.1 seconds while pressed.
                    entity.tweenY(entity.getY() + 30, 0.1F);

                    // The previous key's sound is stopped before the new one is created.
                    if (NoteMatchStage.this.audio != null) {
                        NoteMatchStage.this.audio.stopIn(ReviewGame260World.this.asActionRoot());
                    }

                    NoteMatchStage.this.audio =
                            ReviewGame260World.this.createSoundNamed("scale_" + entity.getTag());

                    // The press is checked against the note at matchedCount, the next note of the
                    // line; any other key fails the whole line.
                    SpineAnimationEntity3 entity2 = NoteMatchStage.this.noteEntities.get(NoteMatchStage.this.matchedCount);
                    if (entity.getTag() == entity2.getTag()) {
                        NoteMatchStage.this.onNoteMatched(entity2);
                    } else {
                        NoteMatchStage.this.playFailure(entity2);
                    }
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    super.onRelease(entity, x, y);

                    // Before tweening back, the key's own tweens of type 205 are stopped; the
                    // return to the Y saved by storeOriginalPosition takes 0.06 seconds.
                    entity.stopOwnTweensOfType(205);
                    Vector2 p = (Vector2) entity.get(ViewState.ORG_POSITION);
                    entity.tweenY(p.y, 0.06F);
                }
            });
        }

        /**
         * Input stays off while the note plays fail; resetNotes then clears the line and
         * re-enables input, so the player restarts from the first note.
         */
        private void playFailure(SpineAnimationEntity3 noteEntity) {
            ReviewGame260World.this.disable();

            getFairyEntity(ReviewGame260World.this).setTrackAnimation(1, "fairy1_sad");
            getFairyEntity(ReviewGame260World.this).setTrackAnimation(2, "fairy2_sad");

            noteEntity.setAnimation("fail").setTask(NoteMatchStage.this::resetNotes);
        }

        private void onNoteMatched(SpineAnimationEntity3 noteEntity) {
            this.matchedCount++;

            // A fairy only turns happy while its current animation ends in idle, so a happy or sad
            // animation already playing is kept.
            if (getFairyEntity(ReviewGame260World.this).getSpineById(1).getAnimationName().endsWith("idle")) {
                getFairyEntity(ReviewGame260World.this).setTrackAnimation(1, "fairy1_happy");
            }
            if (getFairyEntity(ReviewGame260World.this).getSpineById(2).getAnimationName().endsWith("idle")) {
                getFairyEntity(ReviewGame260World.this).setTrackAnimation(2, "fairy2_happy");
            }

            // Input goes off as soon as the last note matches, so no further press reads
            // noteEntities at matchedCount, which now equals the list size.
            if (this.matchedCount == this.noteEntities.size()) {
                ReviewGame260World.this.disable();
            }

            noteEntity.setAnimation("match");

            // For a seven-note line, the seventh match makes matchedCount 7 and starts celebrate.
            if (this.matchedCount == this.noteEntities.size()) {
                celebrate();
            }
        }

        /**
         * Each digit 1 to 7 starts a new token and any other character joins the current one, so
         * '1155665-' gives 1, 1, 5, 5, 6, 6, 5-. The last token is added after the loop, so an
         * empty pattern gives one empty token.
         */
        private List<String> splitNotes(String pattern) {
            List<String> list = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < pattern.length(); i++) {
                char ch = pattern.charAt(i);
                if (ch >= '1' && ch <= '7') {
                    if (sb.length() > 0) {
                        list.add(sb.toString());
                    }
                    sb.setLength(0);
                    sb.append(ch);
                } else {
                    sb.append(ch);
                }
            }
            list.add(sb.toString());
            return list;
        }

        private void setupPattern() {
            // Keys are the scene's bone slots matching key$_control; their tags are compared with
            // note pitches.
            this.boneSlots = getSceneEntity(ReviewGame260World.this).findBoneSlots("key$_control");
            this.boneSlots.stream().forEach(x -> storeOriginalPosition(x));
            // A new random title is drawn each time the stage builds its actions.
            String songTitle = RandomUtil.pickFrom(getSongTitles());
            this.patterns = getSongPattern(songTitle).split("/");
            this.patternIndex = 0;
            this.boneSlots.stream().forEach(entity -> bindNoteTouch(entity));
        }

        private boolean isAudioFinished() {
            return !this.audio.isRunning();
        }

        /**
         * Resets matchedCount for the next line and shows vfx_star at the sheet's center at scale
         * 0.3. The out animation waits on a trigger until the last key sound has stopped.
         */
        private void celebrate() {
            this.matchedCount = 0;


            SpineEffectFactory.createSpineEffect(getJadeWorld(),
                    "vfx_star",
                    getSheetEntity(ReviewGame260World.this).getCenter()).setScale(0.3F).build();
            ReviewGame260World.this.addTriggerIf(
                    this::isAudioFinished, this::playPromptThenOut);

        }

        /**
         * Only notes 0 to matchedCount - 1, the ones already matched, replay reset; after two
         * matches, notes 0 and 1 reset.
         */
        private void clearMatches() {
            for (int i = 0; i < this.matchedCount; i++) {
                this.noteEntities.get(i).setAnimation("reset");
            }
            this.matchedCount = 0;

            ReviewGame260World.this.enable();
        }

        /**
         * Takes the line at patternIndex and advances the index, so each call builds the next
         * line; nextPattern checks that a line is left before calling this.
         */
        private void buildNotes() {

            String pattern = this.patterns[this.patternIndex];
            this.patternIndex++;

            List<String> notes = splitNotes(pattern);
            this.noteEntities = new ArrayList<>();
            // position of the current note on the sheet, counted in beats
            int lastSingle = 0;
            for (int i = 0; i < notes.size(); i++) {
                String note = notes.get(i);
                // The first character of a token is its pitch digit, so '5-' gives 5.
                int noteValue = note.charAt(0) - '0';

                String noteLetter = this.noteToLetter(noteValue);

                SpineAnimationEntity3 noteEntity = new SpineAnimationEntity3(
                        new SpineSkeleton3(ReviewGame260World.this.asset.getSpine3("note"), true));
                addEntity(noteEntity);
                // The skin follows token length: '5' is a quarter, '5-' a half, and three or more
                // characters such as '1---' a whole note; a token without '-' is always a quarter.
                if (note.endsWith("-")) {
                    if (note.length() == 1) {
                        noteEntity.setSkinName("quarter_note");

                    } else if (note.length() == 2) {
                        noteEntity.setSkinName("half_note");

                    } else {
                        noteEntity.setSkinName("whole_note");
                    }
                } else {
                    noteEntity.setSkinName("quarter_note");
                }

                // Only pitch 1, letter c, also plays show_dash.
                if (noteValue == 1) {
                    noteEntity.playWithoutTrack("show_dash");
                }
                // The tag holds the pitch and is what a pressed key's tag is compared with.
                noteEntity.setTag(noteValue);
                // Each letter attachment uses the pitch letter, so pitch 3 shows normal_e, right_e
                // and wrong_e.
                noteEntity.setAttachment("letter_normal", "normal_" + noteLetter);
                noteEntity.setAttachment("letter_right", "right_" + noteLetter);
                noteEntity.setAttachment("letter_wrong", "wrong_" + noteLetter);
                com.esotericsoftware.spine.Bone bone = ReviewGame260World.this.noteBones.get(lastSingle);
                float diff = bone.getWorldY() - ReviewGame260World.this.scaleBones.get(noteValue - 1).getWorldY();
                // diff is taken once here, and the link reapplies the move with that same diff.
                noteEntity.addLink(entity -> applyNoteMove(noteEntity, bone, diff, entity));
                this.noteEntities.add(noteEntity);
                // Beats advance by token length, so a held note pushes the next one right:
                // '234-345-' starts its notes on beats 0, 1, 2, 4, 5 and 6.
                lastSingle += note.length();
            }

            // Input is only enabled when the sheet's in animation ends.
            getSheetEntity(ReviewGame260World.this).show();
            getSheetEntity(ReviewGame260World.this).setAnimation("in")
                    .setTask(NoteMatchStage.this::enableInput);

        }

        private void enableInput() {
            ReviewGame260World.this.enable();
        }

        /**
         * Maps 1 to 7 onto c to b; any value other than 1 to 6 returns b.
         */
        private String noteToLetter(int noteValue) {
            if (noteValue == 1) {
                return "c";
            }
            if (noteValue == 2) {
                return "d";
            }
            if (noteValue == 3) {
                return "e";
            }
            if (noteValue == 4) {
                return "f";
            }
            if (noteValue == 5) {
                return "g";
            }
            if (noteValue == 6) {
                return "a";
            }
            return "b";
        }

        /**
         * Supplies the stage's exit action, which plays the hint line p_game260_7_yangyang from
         * VoiceInfo.
         */
        private Action getHintAction() {
            return ReviewGame260World.this.playEffectNamed("p_game260_7_yangyang");
        }

        /**
         * Waits until input is enabled, then polls every 50 ms. While input is on and the line is
         * unfinished, it finds the first enabled key whose tag equals the expected note's tag and
         * posts a tap. After a tap it waits 0.5 seconds divided by FrameTiming.timeScale, so 250
         * ms at timeScale 2.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!this.world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!this.hasFinished()) {

                if (this.world3.isEnabled()) {
                    if (this.boneSlots != null) {
                        if (this.noteEntities != null) {
                            if (this.matchedCount < this.noteEntities.size()) {
                                int tag = (Integer) this.noteEntities.get(this.matchedCount).getTag();

                                BoneSlotEntity boneSlotEntity =
                                        this.boneSlots.stream()
                                                .filter(x -> isSlotWithValue(tag, x))
                                                .findFirst()
                                                .orElse(null);
                                // If no enabled key carries the expected tag, nothing is pressed
                                // and the loop polls again.
                                if (boneSlotEntity != null) {

                                    Plugins.threadExecutor.post(() -> playSlotSound(boneSlotEntity));
                                    Thread.sleep((int) ((0.5F) / FrameTiming.timeScale * 1000));
                                }
                            }
                        }
                    }
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // setupPattern must run first, because it fills patterns and boneSlots, which
            // buildNotes and autoPlay() read.
            this.setExitAction(this::getHintAction);

            setupPattern();
            buildNotes();


        }
    }

    /**
     * Intro cutscene that puts both fairies into their idle animations
     */

    private class CutsceneStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            // When the stage starts, fairy slots 1 and 2 get their idle keywords.
            setStartActionSupplier(this::createIdleAction);
        }

        private Action createIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getFairyEntity(ReviewGame260World.this).setSlotKeyword(1, "fairy1_idle");
                    getFairyEntity(ReviewGame260World.this).setSlotKeyword(2, "fairy2_idle");
                }

            };
        }
    }

    /**
     * These static accessors read private state of a world; the stages reach the fairy, scene and
     * sheet entities through the first three.
     */
    static SpineAnimationEntity3 getFairyEntity(ReviewGame260World world) {
        return world.fairyEntity;
    }

    static SpineAnimationEntity3 getSceneEntity(ReviewGame260World world) {
        return world.sceneEntity;
    }

    static SpineAnimationEntity3 getSheetEntity(ReviewGame260World world) {
        return world.sheetEntity;
    }

    static List getNoteBones(ReviewGame260World world) {
        return world.noteBones;
    }

    static List getScaleBones(ReviewGame260World world) {
        return world.scaleBones;
    }

    static String[] getSongTitles() {
        return songTitles;
    }

    /**
     * These read or change a NoteMatchStage's state, or call its private handlers, from outside
     * the stage.
     */
    static int getMatchedCount(NoteMatchStage noteMatchStage) {
        return noteMatchStage.matchedCount;
    }

    static Audio getAudio(NoteMatchStage noteMatchStage) {
        return noteMatchStage.audio;
    }

    static List getNoteEntities(NoteMatchStage noteMatchStage) {
        return noteMatchStage.noteEntities;
    }

    static void setAudio(NoteMatchStage noteMatchStage, Audio audio) {
        noteMatchStage.audio = audio;
    }

    static void playFailureFor(NoteMatchStage noteMatchStage, SpineAnimationEntity3 noteEntity) {
        noteMatchStage.playFailure(noteEntity);
    }

    static void handleCorrectMatch(NoteMatchStage noteMatchStage, SpineAnimationEntity3 noteEntity) {
        noteMatchStage.onNoteMatched(noteEntity);
    }
}
