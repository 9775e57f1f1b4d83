/*
 * Shows the lesson quiz report. onPrepare takes the lesson id from the game arguments, loads that
 * lesson's quiz results, hides any quiz slots beyond the lesson's quiz count, and sets a right or
 * wrong mark for each counted quiz. Each button slot opens the quiz review popup for the quiz
 * whose 1-based number is stored in that slot's tag.
 */
package com.obmebex.ai.obteno.game.ui.quiz.lessonreport;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.ai.obteno.game.ui.dialog.quizreview.UiDialogQuizreviewGame;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import java.util.List;

public class UiQuizLessonreportWorld extends BaseUiWorld<UiQuizLessonreportGame, UiQuizLessonreportAsset> {

	// 场景骨骼动画
	private SpineAnimationEntity3 sceneEntity;

	// 测试结果坑位
	private List<BoneSlotEntity> quizSlots;

	// 测试结果按钮组
	private List<BoneSlotEntity> buttonSlots;

	// 课程号，课程id
	private String lessonId;

	// 测试的信息
	private LessonInfoV3.QuizInfo quizInfo;

	public UiQuizLessonreportWorld(UiQuizLessonreportAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 拿取调用该view时传的参数
		lessonId = game.getArguments().length > 0 ? game.getArguments()[0] : "a";

		// 拿取测试数据
		quizInfo = AppGlobals.lessonManager.getLessonQuiz(lessonId);

		// 设置场景骨骼动画的基本信息
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

		// 拿取本课课时
		int lessonUnitAmount = AppGlobals.quizLoader.getQuizCount(lessonId);

		// 拿取动态坑位并隐藏多余的
		quizSlots = sceneEntity.findBoneSlots("quiz_$");
		// Slots from the count onward are hidden: with 3 quizzes and 5 slots, the slots at indices
		// 3 and 4 are hidden.
		for (int i = lessonUnitAmount; i < quizSlots.size(); i++) {
			quizSlots.get(i).setVisible(false);
		}

		// 为测试结果后的勾好叉配图
		for (int i = 0; i < lessonUnitAmount; i++) {
			String result = quizInfo.getQuizGames().get(i).isCorrect() ? "mark_right" : "mark_wrong";
			sceneEntity.setAttachment("mark_" + (i + 1), result);
		}

		// 拿取按钮坑位并为按钮监听器
		buttonSlots = sceneEntity.findBoneSlots("button_$");
		// Each button slot gets a press scale effect and a release handler.
		buttonSlots.stream().forEach(e -> setupButtonTouch(e));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		enable();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * 为按钮添加监听器
	 */
	private void setupButtonTouch(BoneSlotEntity e) {
		// 设置按钮的放大缩小
		e.addTouchListener(new SmoothScaleOnTouchHandler<Entity>(0.8f));

		// 设置按钮的效果触发
		e.addTouchListener(new AbstractTouchHandler<Entity>() {

			@Override
			public void onRelease(Entity entity, float worldX, float worldY) {
				// 开始按下的声音
				createSoundNamed("click_effect");
				// 拿取index
				int index = (int) e.getTag();
				// 准备弹窗并拿到测试的数据信息
				UiDialogQuizreviewGame quizReview = UiDialogQuizreviewGame.getInstance();
				quizReview.setQuizType("lesson_quiz");
				// Tag 1 selects the first quiz game in the list.
				quizReview.setQuizInfo(quizInfo.getQuizGames().get(index - 1));
				quizReview.setArguments(lessonId);
				// The same singleton configured above is opened as a popup over this screen.
				Plugins.gameLauncher.addPopupGame(UiDialogQuizreviewGame.getInstance());
			}
		});
	}
}
