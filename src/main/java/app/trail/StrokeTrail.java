/*
 * Keeps the raw stroke points and, after every point added and every 0.03 s tick, rebuilds a
 * two-sided ribbon of vertices and texture coordinates from a smoothed copy. Each tick drops the
 * oldest point, so the trail shrinks when no input arrives.
 */
package app.trail;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

import swipe.SwipeController;

public class StrokeTrail {
	private List<Vector2> points = new ArrayList<Vector2>();
	private List<Vector2> smoothed = new ArrayList<Vector2>();
	private List<Vector2> uvs = new ArrayList<Vector2>();

	private int minPoints = 3;
	private float elapsed;


	/**
	 * 轨迹点数是否已达到最少点数（达到时通知一次控制器）.
	 */
	private boolean ready;



	/**
	 * 第一侧轮廓添加的顶点数量
	 */
	private int addedCount;



	public int getAddedCount() {
		return addedCount;
	}

	public List<Vector2> getPoints() {
		return this.points;
	}

	public List<Vector2> getSmoothed() {
		return this.smoothed;
	}

	public List<Vector2> getUvs() {
		return this.uvs;
	}

	/**
	 * 重新建造.point 点集合
	 */
	private void rebuild() {
		// 记录采样点
		List<Vector2> sampled = new ArrayList<Vector2>();
		// 限制点的个数
		TrailSmoother.limitPoints(this.points);
		// 对点进行平滑
		TrailSmoother.smooth(this.points, sampled);
		this.smoothed.clear();
		this.uvs.clear();

		// 构建第一侧轮廓
		this.addedCount = TrailSmoother.buildRibbon(sampled, 1, this.smoothed, this.uvs);
		// 构建另一侧轮廓
		TrailSmoother.buildRibbon(sampled, -1, this.smoothed, this.uvs);
	}

	public void clear() {
		// ready and addedCount are left unchanged, so the controller is not notified again until a
		// tick sees the count fall below the minimum.
		this.points.clear();
		this.smoothed.clear();
		this.uvs.clear();
	}

	/**
	 * 添加轨迹点，随后重新构建笔刷路径.
	 * @param point 点
	 */
	public void addPoint(Vector2 point) {
		this.points.add(point);
		this.rebuild();
	}

	public void update(float delta, SwipeController controller) {
		this.elapsed += delta;
		// Trimming happens only here, at most one point per 0.03 s tick. A full 15-point trail
		// takes 15 ticks, about 0.45 s, to empty.
		if (this.elapsed >= 0.03f) {
			this.elapsed = 0;
			if (this.points.size() != 0) {
				this.points.remove(this.points.get(0));
			}
			this.rebuild();
		}
		// ready is a latch: the controller hears once when the count reaches 3 and can hear again
		// only after a tick sees fewer than 3 points.
		if (!this.ready) {
			if (this.points.size() >= this.minPoints) {
				this.ready = true;
				controller.notifyListener();
			}
		} else if (this.points.size() < this.minPoints) {
			this.ready = false;
		}
	}
}
