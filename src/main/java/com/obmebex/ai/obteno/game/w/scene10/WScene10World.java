/*
 * Runs a scene that plays an opening cutscene, a letter-tapping rhythm round and a closing
 * cutscene. onPrepare caches named spine entities and loads the track table. start creates ambient
 * loops and passes the four stages to startStages in order. In MatchStage, the music start handler
 * schedules one pair of blocks per track row: one shows "w" and the other a distractor letter.
 * Pressing "w" raises a streak shown as combo digits, and pressing any other letter resets it.
 * When the music ends, the stage stops audio and finishes, while autoPlay keeps tapping the oldest
 * unpressed "w" block.
 */
package com.obmebex.ai.obteno.game.w.scene10;

import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class WScene10World extends BaseSceneWorld<WScene10Game, WScene10Asset> {

    /**
     * Parsed once from hex; on a correct press its r, g and b replace the letter slot's colors in
     * the block's "show" animation.
     */
    private static final com.badlogic.gdx.graphics.Color HIGHLIGHT_COLOR = com.badlogic.gdx.graphics.Color.valueOf("98f5ff");

    /**
     * The entity fields below are looked up by name in onPrepare and stay null until it runs.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene1SubEntity;
    private SpineAnimationEntity3 scene1SecondEntity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 fairyEntity337;
    /**
     * Built in onPrepare from the "track" document; scheduleBlocks reads each row's Time, Button1
     * and Button2.
     */
    private DataTable trackTable;

    public WScene10World(WScene10Asset asset) {
        super(asset);
    }

    /**
     * As an inner class, MatchStage reads this world's asset, trackTable and scene2Entity
     * directly.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new MatchStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    private class MatchStage extends AutoPlayStage {

        /**
         * Counts consecutive correct presses; a wrong press sets it back to 0, and its digits pick
         * the combo attachments.
         */
        private int matchStreak;
        /**
         * Holds blocks still on screen in spawn order: spawnBlockPair appends, removeBlock drops,
         * and showFirstBlock scans from the front.
         */
        private List<SpineAnimationEntity3> blockEntities = new ArrayList<>();
        private ManagedMusic bgm;
        /**
         * The running "w_$" effect, kept so that repeated correct presses do not start it again
         * while it plays.
         */
        private AudioGroup bgmAction;

        /**
         * Reached from the music end listener; it stops every Audio action, disables the world,
         * and calls finish only once the stage is idle.
         */
        private void startRound() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            WScene10World.this.disable();
            endTitle();
            runWhenIdle(this::finishScene);
        }

        /**
         * Called once, from the music start handler, so each row's delay counts from the moment
         * the music starts.
         */
        private void scheduleBlocks() {
            List<DataRow> rows = trackTable.getRows();

            // distractor letters a to v
            List<String> letters = new ArrayList<>();
            // Stopping at 'v' keeps "w" out of the distractor pool, leaving 22 letters.
            for (char letter = 'a'; letter <= 'v'; letter++) {
                letters.add(String.valueOf(letter));
            }
            ShuffleBag<String> letterBag = new ShuffleBag<>(letters);

            for (int i = 0; i < rows.size(); i++) {
                DataRow row = rows.get(i);

                // spawn the pair ahead of its track time
                float time = row.getFloat("Time") - (0.5f + 1.0f / 6f);
                // The lead is 0.5 + 1/6 ≈ 0.667 s, so a row at Time 2.0 spawns after 1.333 s, and
                // a row at Time 0.5 goes negative and is skipped rather than spawned late.
                if (time < 0) {
                    continue;
                }
                // The bone named "block_" plus Button1 gets keyword[0], and the one named from
                // Button2 gets keyword[1].
                List<com.esotericsoftware.spine.Bone> path = Scene10FamilyA.combine(
                        scene2Entity.findBone("block_" + row.getString("Button1")),
                        scene2Entity.findBone("block_" + row.getString("Button2"))
                );

                // Shuffling decides which of the two bones shows "w"; the other shows the next
                // letter drawn from the bag.
                List<String> keyword = ListUtils.shuffle(new ArrayList<>(Scene10FamilyB.combine("w", letterBag.next())));

                delayRun(() -> spawnBlockPair(path, keyword), time);
            }
        }

        /**
         * Both lists must hold at least two items, since exactly indices 0 and 1 are read.
         */
        private void spawnBlockPair(List<com.esotericsoftware.spine.Bone> path, List<String> keyword) {
            for (int i = 0; i < 2; i++) {
                com.esotericsoftware.spine.Bone b = path.get(i);
                String letter = keyword.get(i);

                // Each block gets its own skeleton, so its position, attachment and enabled state
                // do not touch other blocks.
                SpineAnimationEntity3 e = new SpineAnimationEntity3(
                        new SpineSkeleton3(asset.getSpine3("block"), true)
                );
                e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b));
                e.setAttachment("block_letter", "block_letter_" + letter);
                addEntity(e);

                // True only on the "w" block; isBlockActive reads it so the autoplay hint never
                // taps a distractor.
                e.put(ViewState.FLAG, letter.equals("w"));
                blockEntities.add(e);

                e.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 e, float x, float y) {
                        // Disabling first means each block reacts to one press only, whether it is
                        // right or wrong.
                        e.disable();
                        SpineEffectFactory.playSpineEffect(WScene10World.this, "vfx_click", e.getPosition());

                        if (letter.equals("w")) {
                            e.playWithoutTrack("match");

                            createSoundNamed(RandomUtil.pickFrom(new String[]{
                                    "match_1",
                                    "match_2",
                                    "match_3",
                                    "match_4",
                                    "match_5",
                                    "match_6"
                            }));

                            // Only the first color timeline bound to the "block_letter" slot is
                            // recolored; other slots keep their colors.
                            com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(e.findAnimation("show")
                                    , Animation.ColorTimeline.class)
                                    .stream()
                                    .filter(c -> isLetterTimeline(e, c))
                                    .findFirst()
                                    .ifPresent(c -> recolorTimeline(c));
                            if (bgmAction == null || !bgmAction.isRunning()) {
                                bgmAction = playEffectNamed("w_$");
                            }
                            // The streak goes up before the digits are chosen, so the first
                            // correct press shows 1.
                            matchStreak++;
                            SpineAnimationEntity3 effect = new SpineAnimationEntity3(asset.getSpine3("vfx_combo"));
                            effect.setPosition(getWorldWidth() / 2.0F, e.getY() - 100);
                            addEntity(effect);

                            // Streak 23 gives combo_number2 in the tens slot and combo_number3 in
                            // the units slot; streak 7 clears the tens slot; streak 100 gives
                            // "combo_number10" for the tens.
                            if (matchStreak >= 10) {
                                effect.setAttachment("combo_number2", "combo_number" + matchStreak / 10);
                            } else {
                                effect.setAttachment("combo_number2", (String) null);
                            }
                            effect.setAttachment("combo_number1", "combo_number" + (matchStreak % 10));

                            // The combo effect removes itself when its animation's task runs.
                            effect.setAnimation("effect").setTask(() -> removeAfterEffect(effect));
                        } else {
                            e.playWithoutTrack("fail");

                            createSoundNamed(RandomUtil.pickFrom(new String[]{
                                    "touch_down_30",
                                    "touch_down_32",
                                    "touch_down_38"
                            }));
                            matchStreak = 0;
                        }

                    }

                    private void removeAfterEffect(SpineAnimationEntity3 e) {
                        removeEntity(e);
                    }

                    // Matches by slot index within this entity's skeleton, comparing it with the
                    // index of the "block_letter" slot.
                    private boolean isLetterTimeline(SpineAnimationEntity3 entity, Animation.ColorTimeline action) {
                        return action.getSlotIndex() == entity.findSlotByName("block_letter").getData().getIndex();
                    }

                    // keep each frame's time and alpha, replace its color
                    private void recolorTimeline(Animation.ColorTimeline action) {
                        float[] vs = action.getFrames();
                        for (int i = 0; i < action.getFrameCount(); i++) {
                            // Each frame holds five floats (time, r, g, b, a), so frame 2 starts
                            // at offset 10 and keeps its alpha at 14.
                            int offset = i * 5;
                            action.setFrame(i,
                                    vs[offset],
                                    HIGHLIGHT_COLOR.r,
                                    HIGHLIGHT_COLOR.g,
                                    HIGHLIGHT_COLOR.b,
                                    vs[offset + 4]
                            );
                        }
                    }
                });
                // Unpressed blocks are removed when "show" completes too, which keeps
                // blockEntities limited to visible blocks.
                e.setAnimation("show").setTask(() -> removeBlock(e));
            }

        }

        /**
         * True for a "w" block not yet pressed; every entry gets its FLAG set in spawnBlockPair
         * before it is added.
         */
        private boolean isBlockActive(SpineAnimationEntity3 entity) {
            return entity.isEnabled() && (Boolean) entity.get(ViewState.FLAG);
        }

        /**
         * Because the list is in spawn order, the oldest unpressed "w" block gets the hint; a
         * press disables it, so the next poll moves on.
         */
        private void showFirstBlock() {
            blockEntities.stream()
                    .filter(this::isBlockActive)
                    .findFirst()
                    .ifPresent(this::showBlock);
        }

        private void showBlock(SpineAnimationEntity3 entity) {
            world3.tapEntity(entity);
        }

        private void removeBlock(SpineAnimationEntity3 e) {
            removeEntity(e);
            blockEntities.remove(e);
        }

        private void finishScene() {
            finish();
        }

        private Action createYangyangAction() {
            return playEffectNamed("w_scene10_7_yangyang");
        }

        /**
         * Set as the music start handler: it starts scene2's tween and then schedules the blocks.
         */
        private void onMediaCue(PlayableSound playable) {
            scene2Entity.createMoveTween(1, 30);
            scheduleBlocks();
        }

        private void onMediaEnd(PlayableSound playable) {
            startRound();
        }

        /**
         * Runs off the main loop. It waits for world3 to become enabled, then posts the hint
         * to the worker every 50 ms until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Posting to threadExecutor runs the scan of blockEntities there instead of on
                    // this polling thread.
                    Plugins.threadExecutor.post(this::showFirstBlock);
                }
                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            // Queues the two word-bank entries as the stage's guide sequence.
            scheduleGuideSequence(
                    app.garvivio.ObtenoWordBank.weddingObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle
            );

            setExitAction(this::createYangyangAction);

            // Both handlers are attached before play() so that the start callback that schedules
            // the blocks is in place when playback begins.
            bgm = asset.getMusic("bgm_v1_34");

            setDirty(true);

            scene2Entity.setAnimationName("time");
            bgm.setStartHandler(this::onMediaCue);
            bgm.setListener(this::onMediaEnd);
            bgm.play();

            // These two names match loops created in start(); the forest and water loops are left
            // alone.
            fadeAudioByName("bg_idle_people", 0.0F, 0.5F);
            fadeAudioByName("music", 0.0F, 0.5F);
        }

    }

    /**
     * The casts assume each named entity is a SpineAnimationEntity3, and trackTable must exist
     * before MatchStage's music starts.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
        scene1Entity.setRegion("beach", asset.getTextureRegion("scene_1_beach"));
        scene1Entity.setSlotKeyword(1, "idle_1");
        scene1Entity.setSlotKeyword(2, "idle_2");

        scene1SubEntity = (SpineAnimationEntity3) getEntity("scene_1_1");
        scene1SubEntity.setSlotKeyword(1, "idle_1");

        scene1SecondEntity = (SpineAnimationEntity3) getEntity("scene_1_2");
        scene1SecondEntity.setSlotKeyword(1, "idle_1");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        fairyEntity337 = ((SpineAnimationEntity3) getEntity("sz_fairy"));
        fairyEntity337.setSlotKeyword(1, "site_star");

        trackTable = new DataTable(asset.getDocument("track"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        // Creates five ambient loops; MatchStage later fades bg_idle_people and music.
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_15");
        createAudio("bg_idle_people");
        createAudio("music");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
