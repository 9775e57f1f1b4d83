package app.trail;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

public class TrailSmoother {


	/**
	 * 临时的集合点
	 */
	private static List<Vector2> scratch = new ArrayList<Vector2>();

	/**
	 * 限制点的个数(最多15个点)
	 * @param points 点集合
	 */
	public static void limitPoints(List<Vector2> points) {
		// Removes from the front, so the newest 15 points are kept.
		while (points.size() > 15) {
			points.remove(0);
		}
	}


	/**
	 * 两个点的距离(平方)
	 * @param p0 点0
	 * @param p1 点1
	 * @return 两个点的距离(平方)
	 */
	private static float distanceSquared(Vector2 p0, Vector2 p1) {
		float dx = p0.x - p1.x;
		float dy = p0.y - p1.y;
		return dx * dx + dy * dy;
	}


	/**
	 * 构建一侧的轮廓顶点
	 * @param points 平滑后的点集合
	 * @param lineSide 轮廓所在的一侧（1 或 -1）
	 * @param out 输出的顶点集合
	 * @param uvs 输出的纹理坐标集合
	 * @return 本次添加到 out 中的顶点数量
	 */
	public static int buildRibbon(List<Vector2> points, //
			int lineSide, //
			List<Vector2> out, //
			List<Vector2> uvs) {


		// Size before adding, so the return value counts only this side even when out already
		// holds the other side.
		int ribbonSize = out.size();
		if(points.size()==0){
			return  0;
		}
		out.add(points.get(0)); // 添加第一个点
		uvs.add(new Vector2(0,0));
		// For each inner point this adds an outer vertex at half the width along the tangent, then
		// the point itself. Width at i=1 is 3.25, at i=4 it is 7.
		for (int i = 1; i < points.size() - 1; i++) {
			// 轮廓宽度随点的序号递增
			float width = 2f + 1.25f * i;
			// a0 = i     a1 = i + 1
			Vector2 a0 = points.get(i);
			Vector2 a1 = points.get(i + 1);
			Vector2 dif=new Vector2(a1.x - a0.x, a1.y - a0.y);
			dif.nor();
			Vector2 tangent = new Vector2(-dif.y, dif.x);

			//out
			out.add(new Vector2(a1.x + tangent.x * lineSide * width / 2f, a1.y + tangent.y * lineSide * width / 2f));
			uvs.add(new Vector2(0,0));
			//内部
			out.add(a1);
			uvs.add(new Vector2(1,0));

		}
		//添加端点
		if(points.size()>=2){
			Vector2 aa0 = points.get(points.size()-2);
			Vector2 aa1 = points.get(points.size()-1);
			Vector2 dif=new Vector2();
			dif.set(aa1).sub(aa0).nor();
			out.add(new Vector2(aa1.x + dif.x * 25f, aa1.y + dif.y * 25f));
		}else{
			out.add(points.get(points.size()-1)); //添加最后一个点
		}
		uvs.add(new Vector2(0,0));
		// For n >= 2 points this is 1 + 2(n-2) + 1 = 2n-2 vertices; one point gives 2.
		return out.size() - ribbonSize;

	}


	/**
	 * 路径平滑算法
	 *
	 * @param points 原始路径点集合
	 * @param out 输出集合
	 */
	public static void smooth(List<Vector2> points, List<Vector2> out) {
		out.clear();

		//如果点数量不超过2 ，直接拷贝到输出集合中
		if (points.size() <= 2) {
			out.addAll(points);
			return;
		}

		List<Vector2> result = points;

		// 压缩相近的点
		if (result.size() > 3) {
			// 过滤距离不大于35的点
			TrailSmoother.thinPoints(result, 35 * 35, TrailSmoother.scratch);
			result = TrailSmoother.scratch;
		}

		// 执行两次角切割插值
		for (int i = 0; i < 2; ++i) {
			// 执行一次插值算法
			TrailSmoother.subdivide(result, out);

			// 将结果拷贝到临时数据中
			TrailSmoother.scratch.clear();
			// subdivide clears out before reading, so its input must be a different list. The copy
			// gives the next pass that list.
			TrailSmoother.scratch.addAll(out);

			result = TrailSmoother.scratch;
		}
	}


	/**
	 * 路径过滤算法
	 *
	 * @param points 原始路径点集合
	 * @param minDist 路径点之间最小间隔的平方（各点距离平方都大于此值）
	 * @param out 输出集合
	 */
	private static void thinPoints(List<Vector2> points, float minDist, List<Vector2> out) {

		int count = points.size();

		Vector2 candidate = new Vector2();
		// Needs at least one point. smooth calls this only with more than 3.
		Vector2 last = points.get(0);

		out.clear();
		out.add(last);

		for (int i = 1; i < count; i += 1) {
			candidate = points.get(i);
			//判断当前候点与之前一个已经生成成路径点是否大于最小的间隔，如果大于将候点加入路径点
			if (TrailSmoother.distanceSquared(candidate, last) > minDist) {
				out.add(candidate);
				last = candidate;
			}

		}

		// candidate is the last input point here. It is appended when thinning skipped it, so the
		// path still ends at the input's end.
		if (!last.equals(candidate) && !candidate.equals(Vector2.Zero)) {
			out.add(candidate);
		}
	}


	/**
	 * 角切割插值算法，在相邻两点的 1/4 与 3/4 处插入新点
	 *
	 * @param points 输入路径点数据
	 * @param out 输出路径点数据
	 */
	private static void subdivide(List<Vector2> points, List<Vector2> out) {

		out.clear();

		out.add(points.get(0));
		// 遍历输入的数组，计算相邻两点之间的插值数据
		for (int i = 0; i < points.size() - 1; i += 1) {

			Vector2 p1 = points.get(i);
			Vector2 p2 = points.get(i + 1);

			// For p1=(0,0) and p2=(4,0) this gives (1,0) and (3,0).
			float firstX = p1.x * 0.75f + p2.x * 0.25f;
			float firstY = p1.y * 0.75f + p2.y * 0.25f;
			float secondX = p1.x * 0.25f + p2.x * 0.75f;
			float secondY = p1.y * 0.25f + p2.y * 0.75f;

			Vector2 first = new Vector2(firstX, firstY);
			Vector2 second = new Vector2(secondX, secondY);

			out.add(first);
			out.add(second);

		}
		out.add(points.get(points.size() - 1));
	}


}
