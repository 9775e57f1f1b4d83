/*
 * Generates a grid of tiles row by row, where rows alternate between five tiles and four tiles
 * with a null last slot; a tile of a four-tile row lies between two tiles of the row above.
 * generateLevel seeds a first row, or continues from the last row of a given level, and then calls
 * buildRow for each following row. buildRow derives each tile from its parents, carries river
 * tiles onward through RiverInfo copies, trims and settles a few spawn candidates, and then calls
 * fillGap and, unless continuing, resolveConflicts to patch the result. Four counters are advanced
 * once per built row and persist across calls on the same instance; they decide when those patch
 * steps act. createInitialLevel builds a random grid of the same shape without touching the
 * counters.
 */
package river;

import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class LevelGenerator {
	
	private static final int spawnLimit = 5;
	/**
	 * Number of rows produced by generateLevel and createInitialLevel.
	 */
	private static final int rowCount = 10;
	/**
	 * Width of a full row; four-tile rows use columnGap - 1 slots and keep a null at index
	 * columnGap - 1, which every method tests to tell the two row shapes apart.
	 */
	private static final int columnGap = 5;
	private static final int minRun = 3;
	/**
	 * fillGap acts only once gapCounter exceeds this, so after a reset it can act again at the
	 * earliest on the third row built.
	 */
	private static final int pairLimit = 2;
	/**
	 * A streak counter must exceed this before its pass in resolveConflicts rewrites tiles.
	 */
	private static final int maxStreak = 8;
	/**
	 * resolveConflicts places a type 4 tile only once turnCount passes this.
	 */
	private static final int longThreshold = 30;

	/**
	 * The type 5 pass in resolveConflicts needs turnCount past this.
	 */
	private static final int mediumThreshold = 15;

	/**
	 * Rows built so far; it is set to 1 only for a fresh level and otherwise carries over between
	 * generateLevel calls on this instance.
	 */
	private int turnCount;

	/**
	 * Rows built since fillGap last patched a row.
	 */
	private int gapCounter = 0;

	/**
	 * Rows built since the last type 4 tile from resolveConflicts; rightCounter counts likewise
	 * for the type 5 pass.
	 */
	private int leftCounter = 0;
	private int rightCounter = 0;
	
	/**
	 * The first pass collects previous-row tiles that are open, movable and unlocked and have a
	 * locked or end tile among their children, found through getLeftNeighbor and getRightNeighbor.
	 * It turns one of them, picked at random, into a locked type 4 tile. The second pass locks
	 * every empty, unlocked tile of the new row as type 5.
	 */
	private void resolveConflicts(Tile[] previousRow, Tile[] row) {
		if(this.turnCount > longThreshold && this.leftCounter > maxStreak) {
			List<Integer> conflictIndices = new ArrayList<Integer>();
			
			for(int i = 0; i < previousRow.length; i++) {
				if(previousRow[i] != null && previousRow[i].isOpen() && 
						previousRow[i].isMovable() && !previousRow[i].isLocked()) {
					Tile leftNeighbor = this.getLeftNeighbor(i, previousRow, row);
					Tile rightNeighbor = this.getRightNeighbor(i, previousRow, row);
					
					if((leftNeighbor != null && leftNeighbor.isLocked()) ||
							(rightNeighbor != null && rightNeighbor.isLocked()) ||
							(rightNeighbor != null && rightNeighbor.isEnd()) || 
							(leftNeighbor != null && leftNeighbor.isEnd())) {
						conflictIndices.add(i);
					}
				}
			}
			
			// With no qualifying tile, leftCounter is not reset, so the check repeats on every
			// later row until one appears.
			if(conflictIndices.size() != 0) {
				int i = RandomUtil.pickFromList(conflictIndices);
				
				previousRow[i].setType(4);
				previousRow[i].setLocked(true);
				
				this.leftCounter = 0;
			}
		}
		
		// Every matching tile is converted, not only one; rightCounter returns to 0 only if at
		// least one tile matched.
		if(this.turnCount > mediumThreshold && this.rightCounter > maxStreak) {
			for(int i = 0; i < row.length; i++) {
				if(row[i] != null && row[i].isEmpty() && !row[i].isLocked()) {
					row[i].setType(5);
					row[i].setLocked(true);
					
					this.rightCounter = 0;
				}
			}
		}
	}
	
	/**
	 * Treats the previous row as stuck when none of its tiles is either empty with a passable
	 * child pair (isBlockedAt false) or solid and open. Only then does it call resolvePair under
	 * each empty previous tile and reset gapCounter. Otherwise nothing changes and the counter
	 * keeps rising.
	 */
	private void fillGap(Tile[] previousRow, Tile[] row) {
		if(this.gapCounter <= pairLimit) {
			return;
		}
		
		// a null last slot marks a four-tile row
		boolean centered = previousRow[columnGap - 1] == null;
		boolean locked = false;
		
		// The previous row has four tiles and the new one five, so all four previous tiles have
		// two children and all are tested.
		if(centered) {
			locked = true;
			
			for(int i = 0; i < columnGap - 1; i++) {
				if((previousRow[i].isEmpty() && !this.isBlockedAt(i, previousRow, row)) ||
						(previousRow[i].isSolid() && previousRow[i].isOpen())) {
					locked = false;
					
					break;
				}
			}
			
			if(locked) {
				for(int i = 0; i < columnGap - 1; i++) {
					if(previousRow[i].isEmpty()) {
						this.resolvePair(i, row);
					}
				}
				
				this.gapCounter = 0;
			}
		}
		else {
			// The previous row has five tiles; inner tiles 1 to 3 use the same test, while edge
			// tiles 0 and 4, which have a single child each, count as unstuck whenever they are
			// open.
			locked = true;
			
			for(int i = 1; i < columnGap - 1; i++) {
				if((previousRow[i].isEmpty() && !this.isBlockedAt(i, previousRow, row)) ||
						(previousRow[i].isSolid() && previousRow[i].isOpen())) {
					locked = false;
					
					break;
				}
			}
			
			if(previousRow[0].isOpen()) {
				locked = false;
			}
			
			if(previousRow[columnGap - 1].isOpen()) {
				locked = false;
			}
			
			if(locked) {
				// Only inner tiles are passed on, because isBlockedAt and resolvePair read
				// children i - 1 and i, which the edge tiles do not both have in this layout.
				for(int i = 1; i < columnGap - 1; i++) {
					if(previousRow[i].isEmpty()) {
						this.resolvePair(i, row);
					}
				}
				
				this.gapCounter = 0;
			}
		}
	}
	
	/**
	 * Decides whether the two children of previous tile i leave it stuck. A null last slot in row
	 * means row has four tiles and the children are row[i - 1] and row[i]; otherwise they are
	 * row[i] and row[i + 1]. The pair is blocked when both children are empty, or one is empty and
	 * the other is a start or end tile. Example: in a five-tile row with row[2] a start and row[3]
	 * empty, i = 2 returns true.
	 */
	private boolean isBlockedAt(int i, Tile[] previousRow, Tile[] row) {
		if(row[columnGap - 1] == null) {
			// Callers pass i from 1 to 3 here, so both neighbours exist in the five-tile previous
			// row.
			if(previousRow[i - 1].isEmpty() && previousRow[i + 1].isEmpty()) {
				return false;
			}
			
			if(row[i].isStart() && row[i - 1].isEmpty()) {
				return true;
			}
			
			if(row[i - 1].isStart() && row[i].isEmpty()) {
				return true;
			}
			
			if(row[i].isEnd() && row[i - 1].isEmpty()) {
				return true;
			}
			
			if(row[i - 1].isEnd() && row[i].isEmpty()) {
				return true;
			}
			
			if(row[i - 1].isEmpty() && row[i].isEmpty()) {
				return true;
			}
		}
		else {
			// The bounds 0 < i < 3 keep previousRow[i - 1] and previousRow[i + 1] inside the
			// four-tile previous row.
			if(i > 0 && i < columnGap - 2) {
				if(previousRow[i - 1].isEmpty() && previousRow[i + 1].isEmpty()) {
					return false;
				}
			}
			
			if(row[i].isStart() && row[i + 1].isEmpty()) {
				return true;
			}
			
			if(row[i + 1].isStart() && row[i].isEmpty()) {
				return true;
			}
			
			if(row[i].isEnd() && row[i + 1].isEmpty()) {
				return true;
			}
			
			if(row[i + 1].isEnd() && row[i].isEmpty()) {
				return true;
			}
			
			if(row[i + 1].isEmpty() && row[i].isEmpty()) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Builds a new object, so the parent tile's info is left untouched; length 4 with progress 3
	 * yields progress 4 in the child.
	 */
	private RiverInfo copyAdvanced(RiverInfo riverInfo) {
		RiverInfo newRiverInfo = new RiverInfo();
		
		newRiverInfo.setLength(riverInfo.getLength());
		newRiverInfo.setDirection(riverInfo.getDirection());
		newRiverInfo.setProgress(riverInfo.getProgress() + 1);
		
		return newRiverInfo;
	}
	
	/**
	 * Builds the row below previousRow. A four-tile previous row yields five tiles, with tile i
	 * having parents i - 1 and i; a five-tile previous row yields four tiles, with tile i having
	 * parents i and i + 1. Later steps read tiles set by earlier ones: parent-based derivation,
	 * candidate trimming, candidate settling, the connection pass, finish fix-ups, then fillGap
	 * and resolveConflicts. lockCorner skips resolveConflicts.
	 */
	private Tile[] buildRow(Tile[] previousRow, boolean lockCorner) {
		this.advanceCounters();
		
 		Tile[] row = new Tile[columnGap];
		
		// Tiles with an open parent and no incoming river; some become type 1 or 2, and the rest
		// are settled after the main branch.
		List<Integer> candidateIndices = new ArrayList<Integer>();
		// Tiles whose parent river has reached its length; they may not stay type 1 at the end.
		List<Integer> finishIndices = new ArrayList<Integer>();
		
		// The previous row has four tiles, so five are built and the edge tiles each have one
		// parent.
		if(previousRow[columnGap - 1] == null) {
			int riverCount = 0;
			
			for(int i = 0; i < columnGap; i++) {
				Tile tile = new Tile();
				
				tile.setLocked(false);
				
				boolean leftOpen = false;
				boolean rightOpen = false;
				
				// Tile 0 has no left parent and tile 4 no right parent, so those flags stay false.
				if(i - 1 >= 0) {
					leftOpen = previousRow[i - 1].isOpen();
				}
				
				if(i < columnGap - 1) {
					rightOpen = previousRow[i].isOpen();
				}
				
				boolean leftHasRiver = false;
				boolean rightHasRiver = false;
				
				if(i - 1 >= 0 && previousRow[i - 1].getType() == 3) {
					leftHasRiver = true;
				}
				
				if(i < columnGap - 1 && previousRow[i].getType() == 3) {
					rightHasRiver = true;
				}
				
				RiverInfo leftRiverInfo = null;
				RiverInfo rightRiverInfo = null;
				
				// A river continues from the left parent only with direction 1, from the right
				// parent only with direction 0, and only while progress is below length. Example:
				// left parent direction 1, length 3, progress 2 continues at progress 3; at
				// progress 3 it stops and this index is recorded as a finish.
				if(leftHasRiver) {
					leftRiverInfo = (RiverInfo)previousRow[i - 1].getData("riverInfo");
					
					if(!(leftRiverInfo.getDirection() == 1) ||
							leftRiverInfo.getProgress() >= leftRiverInfo.getLength()) {
						leftHasRiver = false;
					}
					
					if(leftRiverInfo.getDirection() == 1 &&
							leftRiverInfo.getProgress() == leftRiverInfo.getLength()) {
						finishIndices.add(i);
					}
				}
				
				if(rightHasRiver) {
					rightRiverInfo = (RiverInfo)previousRow[i].getData("riverInfo");
					
					if(!(rightRiverInfo.getDirection() == 0) ||
							rightRiverInfo.getProgress() >= rightRiverInfo.getLength()) {
						rightHasRiver = false;
					}
					
					if(rightRiverInfo.getDirection() == 0 &&
							rightRiverInfo.getProgress() == rightRiverInfo.getLength()) {
						finishIndices.add(i);
					}
				}
				
				// With neither parent open, a single incoming river is carried on unlocked; two
				// incoming rivers, or none, give a random type instead.
				if(!leftOpen && !rightOpen) {
					if(leftHasRiver && rightHasRiver) {
						tile.setType(RandomUtil.nextInt(3));
					}
					else {
						if(leftHasRiver) { 
							tile.setType(3);
							tile.setData("riverInfo", copyAdvanced(leftRiverInfo));
						}
						else if(rightHasRiver) { 
							tile.setType(3);
							tile.setData("riverInfo", copyAdvanced(rightRiverInfo));
						}
						else {
							tile.setType(RandomUtil.nextInt(3));
						}
					}
				}
				else {
					// With an open parent, two meeting rivers give type 2, a single river is
					// carried on, locked and counted in riverCount, and a tile with no river
					// becomes a spawn candidate.
					if(leftHasRiver && rightHasRiver) {
						tile.setType(2);
					}
					else {
						if(leftHasRiver) {
							tile.setType(3);
							tile.setLocked(true);
							tile.setData("riverInfo", copyAdvanced(leftRiverInfo));
							
							riverCount++;
						}
						else {
							if(rightHasRiver) {
								tile.setType(3);
								tile.setLocked(true);
								tile.setData("riverInfo", copyAdvanced(rightRiverInfo));
								
								riverCount++;
							}
							else {
								candidateIndices.add(i);
							}
						}
					}
				}
				
				row[i] = tile;
			}
			
			// A value from 5 to 14 divided by 5 gives 1 or 2 candidates to keep; carried rivers
			// reduce this, so two rivers make spawnCount 0 or -1 and every candidate is trimmed.
			int rand = RandomUtil.nextIntRange(5, 14);
			
			rand = rand / 5;
			
			int spawnCount = rand - riverCount;
			
			// Candidates are taken only from either end of the list, and each becomes type 1 or 2
			// at random; the size check ends the loop once the list is empty when spawnCount is
			// not positive.
			while(candidateIndices.size() > spawnCount && candidateIndices.size() > 0) {
				int index;
				
				if(RandomUtil.nextBoolean()) {
					index = 0;
				}
				else {
					index = candidateIndices.size() - 1;
				}
				
				int i = candidateIndices.get(index);
				
				candidateIndices.remove(index);
				
				if(RandomUtil.nextBoolean()) {
					row[i].setType(1);
				}
				else {
					row[i].setType(2);
				}
			}				
		}
		else {
			int riverCount = 0;
			
			// The previous row has five tiles, so four are built, each with both parents i and i +
			// 1 present.
			for(int i = 0; i < columnGap - 1; i++) {
				Tile tile = new Tile();
				
				tile.setLocked(false);
				
				boolean leftOpen = previousRow[i].isOpen();
				boolean rightOpen = previousRow[i + 1].isOpen();
				
				boolean leftHasRiver = false;
				boolean rightHasRiver = false;
				
				if(previousRow[i].getType() == 3) {
					leftHasRiver = true;
				}
				
				if(previousRow[i + 1].getType() == 3) {
					rightHasRiver = true;
				}
				
				RiverInfo leftRiverInfo = null;
				RiverInfo rightRiverInfo = null;
				
				if(leftHasRiver) {
					leftRiverInfo = (RiverInfo)previousRow[i].getData("riverInfo");
					
					if(!(leftRiverInfo.getDirection() == 1) ||
							leftRiverInfo.getProgress() >= leftRiverInfo.getLength()) {
						leftHasRiver = false;
					}
					
					if(leftRiverInfo.getDirection() == 1 &&
							leftRiverInfo.getProgress() == leftRiverInfo.getLength()) {
						finishIndices.add(i);
					}
				}
				
				if(rightHasRiver) {
					rightRiverInfo = (RiverInfo)previousRow[i + 1].getData("riverInfo");
					
					if(!(rightRiverInfo.getDirection() == 0) ||
							rightRiverInfo.getProgress() >= rightRiverInfo.getLength()) {
						rightHasRiver = false;
					}
					
					if(rightRiverInfo.getDirection() == 0 &&
							rightRiverInfo.getProgress() == rightRiverInfo.getLength()) {
						finishIndices.add(i);
					}
				}
				
				if(!leftOpen && !rightOpen) {
					if(leftHasRiver && rightHasRiver) {
						tile.setType(RandomUtil.nextInt(3));
					}
					else {
						if(leftHasRiver) { 
							tile.setType(3);
							tile.setData("riverInfo", copyAdvanced(leftRiverInfo));
						}
						else if(rightHasRiver) { 
							tile.setType(3);
							tile.setData("riverInfo", copyAdvanced(rightRiverInfo));
						}
						else {
							// With no open parent and no river, the type is a draw from
							// nextInt(15) divided by 5; for example, 12 gives type 2, and a type 3
							// result gets fresh RiverInfo.
							int rand = RandomUtil.nextInt(columnGap * 3);
							
							tile.setType(rand / 5);
							
							if(tile.getType() == 3) {
								tile.setData("riverInfo", randomRiverInfo());
							}
						}
					}
				}
				else {
					if(leftHasRiver && rightHasRiver) {
						tile.setType(2);
					}
					else {
						if(leftHasRiver) {
							tile.setType(3);
							tile.setLocked(true);
							tile.setData("riverInfo", copyAdvanced(leftRiverInfo));
							
							riverCount++;
						}
						else {
							if(rightHasRiver) {
								tile.setType(3);
								tile.setLocked(true);
								tile.setData("riverInfo", copyAdvanced(rightRiverInfo));
								
								riverCount++;
							}
							else {
								candidateIndices.add(i);
							}
						}
					}
				}
				
				row[i] = tile;
			}
			
			// The null last slot marks this row as four tiles wide for every later check.
			row[columnGap - 1] = null;
			
			int rand = RandomUtil.nextIntRange(5, 14);
			
			rand = rand / 5;
			
			int spawnCount = rand - riverCount;
			
			while(candidateIndices.size() > spawnCount && candidateIndices.size() > 0) {
				int index;
				
				if(RandomUtil.nextBoolean()) {
					index = 0;
				}
				else {
					index = candidateIndices.size() - 1;
				}
				
				int i = candidateIndices.get(index);
				
				candidateIndices.remove(index);
				
				if(RandomUtil.nextBoolean()) {
					row[i].setType(1);
				}
				else {
					row[i].setType(2);
				}
			}
		}
		
		// Surviving candidates are locked, which the lock checks in the patch passes then see.
		// Each becomes type 0 when nextInt(9) / 9 is zero, and otherwise becomes a new river.
		for(int i = 0; i < candidateIndices.size(); i++) {
			row[candidateIndices.get(i)].setLocked(true);
			
			int rand = RandomUtil.nextInt(9);
			
			rand = rand / 9;
			
			if(rand == 0) {
				row[candidateIndices.get(i)].setType(0);
			}
			else {
				row[candidateIndices.get(i)].setType(3);
				row[candidateIndices.get(i)].setData("riverInfo", randomRiverInfo());
			}
		}
		
		// keep every open tile of the previous row connected to an open tile below it
		if(previousRow[columnGap - 1] == null) {
			// In a five-tile row, previous tile i feeds row[i] and row[i + 1]; if neither is open,
			// the right child is forced for i below 2 and the left child otherwise, so the forced
			// tile is always an inner tile from 1 to 3.
			for(int i = 0; i < columnGap - 1; i++) {
				if(previousRow[i].isOpen() && !row[i].isOpen()) {
					if(!row[i + 1].isOpen()) {
						if(i < columnGap / 2) {
							row[i + 1].setLocked(true);
							row[i + 1].setType(0);
						}
						else {
							row[i].setLocked(true);
							row[i].setType(0);
						}
					}
				}
			}
		}
		else {
			// In a four-tile row, edge parents 0 and 4 have only row[0] and row[3] below them, so
			// those are forced directly.
			if(previousRow[0].isOpen() && !row[0].isOpen()) {
				row[0].setLocked(true);
				row[0].setType(0);
			}
			
			for(int i = 1; i < columnGap - 1; i++) {
				// Inner parent i forces row[i] only when both of its children are closed.
				if(previousRow[i].isOpen() && !row[i - 1].isOpen() && !row[i].isOpen()) {
					row[i].setLocked(true);
					row[i].setType(0);
				}
			}
			
			if(previousRow[columnGap - 1].isOpen() && !row[columnGap - 2].isOpen()) {
				row[columnGap - 2].setLocked(true);
				row[columnGap - 2].setType(0);
			}
		}
		
		// A tile where a river ended cannot stay type 1; an index listed twice changes nothing
		// more.
		for(Integer i : finishIndices) {
			if(row[i].getType() == 1) {
				row[i].setType(2);
			}
		}
		
		// These run on the finished row; resolveConflicts may also rewrite a tile of previousRow.
		this.fillGap(previousRow, row);
		
		if(!lockCorner) {
			this.resolveConflicts(previousRow, row);
		}
		
		return row;
	}
	
	/**
	 * A new river starts at progress 1, with a length from nextIntRange(3, 5) and a direction from
	 * nextInt(2). buildRow continues direction 1 into the child that has this tile as its left
	 * parent, and direction 0 into the child that has it as its right parent.
	 */
	private static RiverInfo randomRiverInfo() {
		RiverInfo riverInfo = new RiverInfo();
		
		riverInfo.setLength(RandomUtil.nextIntRange(3, 5));
		
		int direction = RandomUtil.nextInt(2);
		
		riverInfo.setDirection(direction);
		riverInfo.setProgress(1);
		
		return riverInfo;
	}
	
	/**
	 * Returns the left child of previous tile index: row[index] when the previous row has four
	 * tiles, row[index - 1] when it has five, and null for index 0.
	 */
	private Tile getLeftNeighbor(int index, Tile[] previousRow, Tile[] row) {
		if(previousRow[columnGap - 1] == null) {
			return row[index];
		}
		else {
			if(index == 0) {
				return null;
			}
			else {
				return row[index - 1];
			}
		}
	}
	
	/**
	 * Returns the right child: row[index + 1] when the previous row has four tiles, otherwise
	 * row[index], and null for index 4.
	 */
	private Tile getRightNeighbor(int index, Tile[] previousRow, Tile[] row) {
		if(previousRow[columnGap - 1] == null) {
			return row[index + 1];
		}
		else {
			if(index == columnGap - 1) {
				return null;
			}
			else {
				return row[index];
			}
		}
	}
	
	/**
	 * Picks the child pair as isBlockedAt does. A start child next to an empty one becomes type 2.
	 * If both children are empty, the left child becomes type 2 and is unlocked, unless it is
	 * locked, in which case the right child does. Both children are then marked checked.
	 */
	private void resolvePair(int i, Tile[] row) {
		if(row[columnGap - 1] == null) {
			if(row[i].isStart() && row[i - 1].isEmpty()) {
				row[i].setType(2);
			}
			
			if(row[i - 1].isStart() && row[i].isEmpty()) {
				row[i - 1].setType(2);
			}
			
			if(row[i - 1].isEmpty() && row[i].isEmpty()) {
				if(row[i - 1].isLocked()) {
					row[i].setType(2);
					row[i].setLocked(false);
				}
				else {
					row[i - 1].setType(2);
					row[i - 1].setLocked(false);
				}
			}
			
			row[i].setChecked(true);
			row[i - 1].setChecked(true);
		}
		else {
			if(row[i].isStart() && row[i + 1].isEmpty()) {
				row[i].setType(2);
			}
			
			if(row[i + 1].isStart() && row[i].isEmpty()) {
				row[i + 1].setType(2);
			}
			
			if(row[i + 1].isEmpty() && row[i].isEmpty()) {
				if(row[i].isLocked()) {
					row[i + 1].setType(2);
					row[i + 1].setLocked(false);
				}
				else {
					row[i].setType(2);
					row[i].setLocked(false);
				}
			}
			
			row[i].setChecked(true);
			row[i + 1].setChecked(true);
		}
	}
	
	/**
	 * Called first in buildRow, so every threshold check counts the row being built.
	 */
	private void advanceCounters() {
		this.turnCount++;
		
		this.gapCounter++;
		this.leftCounter++;
		this.rightCounter++;
	}
	
	/**
	 * With levelState null, a level starts with turnCount 1 and a first row of five type 0 tiles
	 * with the middle one locked, followed by nine built rows. Otherwise ten new rows follow the
	 * last row of levelState; the first uses lockCorner so resolveConflicts leaves levelState's
	 * row untouched.
	 */
	public Tile[][] generateLevel(Tile[][] levelState) {
		Tile[][] levelData = new Tile[rowCount][columnGap];
		
		Tile[] firstRow = new Tile[columnGap];
		
		if(levelState == null) {
			this.turnCount = 1;
			
			for(int i = 0; i < columnGap; i++) {
				Tile tile = new Tile();
				
				tile.setType(0);
				tile.setLocked(false);
				
				firstRow[i] = tile;
			}
			
			firstRow[columnGap / 2].setLocked(true);
			
			levelData[0] = firstRow;
			
			for(int i = 1; i < rowCount; i++) {
				levelData[i] = this.buildRow(levelData[i - 1], false);
			}
		}
		else {
			levelData[0] = this.buildRow(levelState[levelState.length - 1], true);
			
			for(int i = 1; i < rowCount; i++) {
				levelData[i] = this.buildRow(levelData[i - 1], false);
			}
		}
		
		return levelData;
	}
	
	/**
	 * Fills rows with types from nextInt(4): five tiles on even rows, four plus a null on odd
	 * rows, matching buildRow's alternation. No connection rules or counters apply, and only type
	 * 3 tiles get RiverInfo.
	 */
	public Tile[][] createInitialLevel() {
		Tile[][] levelData = new Tile[rowCount][columnGap];
		
		for(int i = 0; i < rowCount; i++) {
			if(i % 2 == 0) {
				for(int j = 0; j < columnGap; j++) {
					Tile tile = new Tile();
					
					tile.setType(RandomUtil.nextInt(4));
					
					if(tile.getType() == 3) {
						tile.setData("riverInfo", randomRiverInfo());
					}
					
					levelData[i][j] = tile;
				}
			}
			else {
				for(int j = 0; j < columnGap - 1; j++) {
					Tile tile = new Tile();
					
					tile.setType(RandomUtil.nextInt(4));
					
					if(tile.getType() == 3) {
						tile.setData("riverInfo", randomRiverInfo());
					}
					
					levelData[i][j] = tile;
				}
				
				levelData[i][columnGap - 1] = null;
			}
		}
		
		return levelData;
	}
}
