/*
 * Tracks lives, a streak and a score, and notifies up to three optional listeners, one for each
 * kind, after every change. advance() scores a step and grows the streak, loseLife() takes a life
 * and clears the streak, and awardBonus() adds a flat bonus. Each of these calls the matching
 * listener's specific callback before its onChanged(). Setting a listener replaces the previous
 * one.
 */
package app.counter;

/**
 * Keep track of streak, score and lives.
 */
public class StreakCounter {

	public interface StreakListener {
		void onIncrement();

		void onReset();

		void onChanged();
	}

	public interface LifeListener {
		void onOutOfLives();

		void onChanged();
	}

	public interface ScoreListener {
		void onIncrease();

		void onReset();

		void onChanged();
	}

	/**
	 * Points added by awardBonus
	 */
	private static final int BIG_BONUS = 1000;

	/**
	 * Base points for each completed step.
	 */
	private static final int BASE_BONUS = 100;

	/**
	 * Extra points per step of the current streak.
	 */
	private static final int STREAK_STEP = 10;

	/**
	 * Max streak bonus that can be applied.
	 */
	private static final int MAX_STREAK_BONUS = 50;

	/*
	 * Internal states
	 */
	private int lives;
	private int streak;
	private int score;

	/*
	 * External listeners
	 */
	private StreakListener streakListener;
	private LifeListener lifeListener;
	private ScoreListener scoreListener;

	/**
	 * The starting lives are taken as given, so zero or a negative count makes hasLives() false at
	 * once.
	 */
	public StreakCounter(int lives) {
		this.lives = lives;
		this.streak = 0;
		this.score = 0;
	}

	public void awardBonus() {
		score += BIG_BONUS;

		if (scoreListener != null) {
			scoreListener.onIncrease();
			scoreListener.onChanged();
		}
	}

	public int getStreak() {
		return streak;
	}

	public int getLives() {
		return lives;
	}

	public int getScore() {
		return score;
	}

	public boolean hasLives() {
		return lives > 0;
	}

	/**
	 * The bonus uses the streak before it is incremented and is capped at 50. Streak 0 adds 100,
	 * streak 3 adds 130, and streak 5 or more adds 150. Score listeners run before streak++, so
	 * getStreak() still returns the old value inside them.
	 */
	public void advance() {
		int streakBonus = streak * STREAK_STEP;
		if (streakBonus > MAX_STREAK_BONUS) {
			streakBonus = MAX_STREAK_BONUS;
		}

		score += BASE_BONUS + streakBonus;
		if (scoreListener != null) {
			scoreListener.onIncrease();
			scoreListener.onChanged();
		}

		streak++;
		if (streakListener != null) {
			streakListener.onIncrement();
			streakListener.onChanged();
		}
	}

	/**
	 * Lose one life
	 */
	public void loseLife() {
		lives--;
		if (lifeListener != null) {
			lifeListener.onChanged();
			// onOutOfLives fires only when lives reaches exactly zero. Later calls take lives
			// below zero without firing it again.
			if (lives == 0) {
				// out of lives
				lifeListener.onOutOfLives();
			}
		}

		streak = 0;
		if (streakListener != null) {
			streakListener.onReset();
			streakListener.onChanged();
		}

		if (score < 0) {
			score = 0;
		}
		if (scoreListener != null) {
			scoreListener.onReset();
			scoreListener.onChanged();
		}
	}

	public void resetStreak() {
		streak = 0;
		if (streakListener != null) {
			streakListener.onReset();
			streakListener.onChanged();
		}
	}

	public void setStreakListener(StreakListener streakListener) {
		this.streakListener = streakListener;
	}

	public void setLifeListener(LifeListener lifeListener) {
		this.lifeListener = lifeListener;
	}

	public void setScoreListener(ScoreListener scoreListener) {
		this.scoreListener = scoreListener;
	}

}
