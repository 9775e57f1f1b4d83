/*
 * Picks random, spread-out positions for entities. randomPositionWithMargin draws a point that
 * keeps a margin from the edges and avoids a horizontal band around the world's vertical middle.
 * layoutEntities repeats such draws for each entity, keeping points far enough from those already
 * placed, and getSpacing turns an entity's size into the margin it needs.
 */
package transition;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class EntityLayout {

	private static final float PADDING = 20f;
	private static final float MIN_RADIUS = 100f;
	private static final int MAX_ATTEMPTS = 100;
	private static final float SPREAD = 150f;

	
	/**
	 * 根据entity的尺寸来计算空间
	 */
	private static float getSpacing(Entity entity) {
		float width = entity.getWidth();
		float height = entity.getHeight();
		// Half the diagonal plus 20, with a floor of 100: a 120x160 entity gives 200/2+20 = 120,
		// and a 40x30 one gives 45, which is raised to 100.
		float size = (float) Math.hypot(width, height);
		return Math.max(MIN_RADIUS, size * 0.5f + PADDING);//获取两个半径中的较大值
	}

	/**
	 * 随机计算entity的位置
	 */
	public static Vector2 randomPosition(float worldWidth, float worldHeight) {
		return randomPositionWithMargin(worldWidth, worldHeight, MIN_RADIUS);
	}

	public static Vector2 randomPositionWithMargin(float worldWidth, float worldHeight, float margin) {
		float minX = margin;
		float maxX = worldWidth - margin;
		//如果计算出来最右面的值小于最左面的点，那么此entity直接占据正中间的位置
		if (maxX < minX) {
			minX = maxX = worldWidth * 0.5f;
		}

		float yRange = SPREAD + margin;//根据max范围得出不同的range
		// The band centre ± (150 + margin) is kept clear; with height 1080 and margin 100, y comes
		// from 100..290 or 790..980.
		float preferredMinY = worldHeight * 0.5f - yRange;
		float preferredMaxY = worldHeight * 0.5f + yRange;
		//如果正中心的上下部分包括在高度里的话就留出占比
		boolean canUseLower = preferredMinY >= margin;
		boolean canUseUpper = preferredMaxY <= worldHeight - margin;
		float y;
		if (canUseLower || canUseUpper) {
			boolean useLower = canUseLower && (!canUseUpper || RandomUtil.nextBoolean());
			if (useLower) {
				y = RandomUtil.nextFloatRange(margin, preferredMinY);
			} else {
				y = RandomUtil.nextFloatRange(preferredMaxY, worldHeight - margin);
			}
		} else {
			// Neither band fits, so y snaps to the top or bottom margin line.
			y = RandomUtil.nextBoolean() ? margin : worldHeight - margin;
		}

		float x = RandomUtil.nextFloatRange(minX, maxX);
		return new Vector2(x, y);
	}

	public static List<Vector2> layoutEntities(List<? extends Entity> entities) {
		List<Vector2> positions = new ArrayList<Vector2>();
		if (entities == null || entities.isEmpty()) {
			return positions;
		}

		JadeGame game = Plugins.gameLauncher.getCurrentGame();
		float worldWidth = game.getWorld().getWorldWidth();
		float worldHeight = game.getWorld().getWorldHeight();
		// Layouts of 7 or more entities use a looser required gap of 200 instead of 300.
		float minDistance = entities.size() >= 7 ? 200f : 300f;

		while (positions.size() < entities.size()) {
			// positions.size() is the index of the entity being placed, so that entity's own size
			// sets the margin.
			float spacing = getSpacing(entities.get(positions.size()));
			Vector2 candidate = null;
			float farthestMinDistance = -1f;
			boolean placed = false;

			for (int attempt = 0; attempt < MAX_ATTEMPTS; ++attempt) {
				Vector2 point = randomPositionWithMargin(worldWidth, worldHeight, spacing);
				float currentMinDistance = Float.MAX_VALUE;

				for (Vector2 placedPoint : positions) {
					currentMinDistance = Math.min(currentMinDistance, placedPoint.dst(point));//获取彼此之间的最短距离
				}

				if (positions.isEmpty() || currentMinDistance >= minDistance) {
					positions.add(point);
					placed = true;
					break;
				}
				//如果没有满足距离的话，记录最大距离的位置，用于还是找不到空位置了的地方
				if (currentMinDistance > farthestMinDistance) {
					farthestMinDistance = currentMinDistance;
					candidate = point;
				}
			}

			if (!placed) {
				if (candidate == null) {
					candidate = randomPositionWithMargin(worldWidth, worldHeight, spacing);
				}

				positions.add(candidate);
				if (farthestMinDistance > 0f) {
					// The best fallback distance becomes the new requirement, e.g. 300 relaxed to
					// 240, so later entities are not held to a gap that is already broken; a zero
					// distance leaves the requirement unchanged.
					minDistance = Math.min(minDistance, farthestMinDistance);
				}
			}
		}

		return positions;
	}

}
