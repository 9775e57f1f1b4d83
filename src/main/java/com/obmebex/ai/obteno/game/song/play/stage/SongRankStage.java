/*
 * Shows the end-of-song rank screen over the game world. onStart runs the subclass's onPrepare,
 * then runs showRankResult either at once or after an optional Action obtained from the supplier
 * finishes. showRankResult dims the scene, adds the rank Spine animation above every existing
 * entity, counts the score up or shows it still, and chains the rank animation, finish voice and
 * idle loop. setRank and setMaxScore must be called before start, because showRankResult reads
 * both.
 */
package com.obmebex.ai.obteno.game.song.play.stage;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.song.BaseSongWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.util.RandomUtil;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import functional.SupplierEx;

public abstract class SongRankStage extends JadeStage {

    public static final float SCALE_FACTOR = 0.85f;
    public static final float DESIGN_HEIGHT = 1440f;

    /**
     * Grades from best to worst; getRankScore maps them to 100 down to 40.
     */
    public enum Rank {
        S, A, B, C, D, E, F
    }

    private Rank rank;
    private int maxScore;
    private SupplierEx<Action> actionSupplier;
    /**
     * When false, the score count-up is skipped and a static number animation is played.
     */
    private boolean animateScore = true;

    @Override
    public void onStart() {
        onPrepare();
        runWhenReady(this::showRankResult);
    }

    public void disableScoreAnimation() {
        animateScore = false;
    }

    private static int getZOrder(Entity entity) {
        return entity.getZOrder();
    }

    private void waitAndFinish() {
        // Called when the rank sound has finished and two more seconds have passed.
        addElapsed(0.5f);
    }

    private void scheduleWait() {
        world3.delayRun(this::waitAndFinish, 2f);
    }

    /**
     * Writes each decimal place of the score into its Spine slot; for 1234 the slots get number_1,
     * number_2, number_3, number_4. The % 10 keeps every slot within 0 to 9.
     */
    private static void setScoreNumbers(SpineAnimationEntity3 entity, int score) {
        entity.setAttachment("score_1000", "number_" + ((score / 1000) % 10));
        entity.setAttachment("score_100", "number_" + ((score / 100) % 10));
        entity.setAttachment("score_10", "number_" + ((score / 10) % 10));
        entity.setAttachment("score_1", "number_" + ((score) % 10));
    }

    private void waitAndEnd() {
        addElapsed(0.5f);
    }

    private void playFinishVoice(String finishVoiceName, SpineAnimationEntity3 rankEntity) {
        ((BaseSongWorld) world3).playEffectNamed(finishVoiceName).setTask(this::waitAndEnd);
        rankEntity.setAnimation("idle").loop();
    }

    private void showRankResult() {
        world3.enable();
        ((BaseSongWorld) world3).showPauseButtonDelayed();

        // Sorts every world entity by z order to find the highest one, so the dimmer and the rank
        // animation draw on top of all of them; the list must not be empty.
        List<Entity> entityList = world3.getAllEntities().stream().sorted(Comparator.comparingInt(SongRankStage::getZOrder)).collect(Collectors.toList());
        int rankZOrder = entityList.get(entityList.size() - 1).getZOrder();

        RectangleEntity popEntity = new RectangleEntity(0, 0, world3.getWorldWidth(), world3.getWorldHeight());
        popEntity.setColor(Color.BLACK);
        popEntity.setAlpha(0);
        popEntity.setZOrder(rankZOrder);
        world3.addEntity(popEntity);
        // Fades the black overlay from fully transparent to 0.7 alpha over 0.5 seconds.
        popEntity.tweenAlpha(0.7f, 0.5f);

        SpineAnimationEntity3 rankEntity = new SpineAnimationEntity3(world3.getAsset().getSpine3("rank_1"));
        rankEntity.setPosition(world3.getWorldWidth() / 2, world3.getWorldHeight() / 2);
        rankEntity.setZOrder(rankZOrder);
        world3.addEntity(rankEntity);
        rankEntity.getBoneSlot("btn_home").hide();
        rankEntity.getBoneSlot("btn_restart").hide();

        // Starts the two-second wait only after the rank sound effect completes.
        world3.createSoundNamed("rank_1_sfx").onComplete(this::scheduleWait);

        String animationName = "rank_" + rank.name().toLowerCase();
        final int dstScore = getRankScore(rank);
        if (animateScore) {
            for (int i = 0; i < dstScore; ++i) {
                // Counts up in dstScore steps at 30 per second; with rank A (90 steps) and
                // maxScore 900, the first step shows 10 at 1/30 s and the last shows 900 at 3 s.
                // Integer division can repeat a value when maxScore is smaller than dstScore.
                int score = (i + 1) * maxScore / dstScore;
                world3.delayRun(() -> setScoreNumbers(rankEntity, score), (i + 1) / 30f);
            }
            rankEntity.setAnimationName("number_2");
        }
        else {
            rankEntity.playWithoutTrack("number_0");
        }

        String voiceName = rank.name().toLowerCase() + "_";
        int voiceIndex = 0;
        String voiceGender = "_" + RandomUtil.pickFrom(new String[]{"joy", "adam"});
        // counts the voice clips available for this rank
        do {
            ++voiceIndex;
        } while (world3.getAsset().getMusic(voiceName + voiceIndex + voiceGender) != null);
        // S, A and B use the first finish voice; C and below use the second.
        String finishVoiceName = (rank == Rank.S || rank == Rank.A || rank == Rank.B) ? "v_finish_1" : "v_finish_2";


        // The finish voice waits until the rank-specific animation has completed.
        rankEntity.setAnimation(animationName).onComplete(() -> playFinishVoice(finishVoiceName, rankEntity));
    }

    /**
     * F, and any grade not listed, falls through to 40.
     */
    private int getRankScore(Rank rank) {
        if (rank == Rank.S) {
            return 100;
        }
        if (rank == Rank.A) {
            return 90;
        }
        if (rank == Rank.B) {
            return 80;
        }
        if (rank == Rank.C) {
            return 70;
        }
        if (rank == Rank.D) {
            return 60;
        }
        if (rank == Rank.E) {
            return 50;
        }
        return 40;
    }

    /**
     * With a supplier, the task becomes the new action's completion task, and the action is
     * started in the world only if it is not already running; without a supplier, the task runs
     * immediately unless it is null.
     */
    public void runAfterAction(Runnable task) {
        if (this.actionSupplier != null) {
            Action action = this.actionSupplier.get();
            action.setTask(task);

            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
        else if (task != null) {
            task.run();
        }
    }

    public abstract void onPrepare();

    public void setRank(Rank rank) {
        this.rank = rank;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public void setActionSupplier(SupplierEx<Action> actionSupplier) {
        this.actionSupplier = actionSupplier;
    }

    /**
     * Hook between onStart and the result display; by default it defers through runAfterAction.
     */
    protected void runWhenReady(Runnable task) {
        runAfterAction(task);
    }

}
