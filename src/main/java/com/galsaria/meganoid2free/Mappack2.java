/*
 * Builds one of the levels numbered 41 to 70 on request. loadWorldMap resets the given Chizel with
 * reinit, then runs the case for the requested number. That case shapes the layout through cut and
 * put on the Chizel and places entities through myCanvas.monsterAdd, whose first argument is
 * called the kind below; some calls chain setTarget onto the result. Each case then adds a kind 2
 * entity through setDiamond and a kind 1 entity, and ends with setPlayer. revMode, and in one
 * level SargeMode, swap or add entities and a few layout calls. addSpikes and addBridge wrap runs
 * of repeated monsterAdd calls.
 */
package com.galsaria.meganoid2free;

public class Mappack2 {
	
	/**
	 * Does nothing, so an instance needs no setup before loadWorldMap or the helpers are called.
	 */
	public Mappack2() {
		
	}

	/**
	 * Adds one kind 2 entity at (i, j), with 1 and 0 as the last two arguments. Each case of
	 * loadWorldMap calls it exactly once.
	 */
	public final void setDiamond(int i, int j) {
		myCanvas.monsterAdd(2,i,j,1,0);
		
	}
	
	/**
	 * Places len kind 18 entities on row j, in columns i through i+len-1, each with 3 as the
	 * fourth argument. The last argument numbers them 1 to len, and dir picks which end gets 1. A
	 * len of zero or less adds nothing.
	 */
	public final void addSpikes(int i, int j, int len, int dir) {
		int k = 0;
		
		// Only a positive dir takes this branch; zero and negative values both take the else
		// branch.
		if (dir > 0) {
			for (k=len;k>0;k--) {
				// With the loop counting down, column i+k-1 gets k. For example, i=24 and len=2
				// add (25, last 2) and then (24, last 1), so the leftmost entity gets 1.
				myCanvas.monsterAdd(18,i+k-1,j,3,k);
			}
		} else {
			for (k=len;k>0;k--) {
				// This branch reverses the numbering, so column i gets len. For example, level
				// 54's addSpikes(6,8,5,-1) gives columns 6 to 10 on row 8 the last arguments 5, 4,
				// 3, 2, 1.
				myCanvas.monsterAdd(18,i+k-1,j,3,len-(k-1));
			}
		}
	}
	
	/**
	 * Adds count kind 5 entities on row y, two columns apart, starting at ax, each with 1 and 2 as
	 * the last two arguments.
	 */
	public final void addBridge(int ax, int y, int count) {
		int c = count;
		
		// The pre-decrement makes the first index count-1 and the last index 0. A count of zero or
		// less fails the test at once and adds nothing.
		while (--c >= 0) {
			// For example, ax=4 and count=3 add entities at columns 8, 6 and 4, leaving one column
			// free between neighbours.
			myCanvas.monsterAdd(5,ax+c*2,y,1,2);
		}
	}

	/**
	 * myWorld selects the level. revMode is read in many cases, and SargeMode only in case 53. The
	 * Chizel receives every cut, put and setPlayer call, while entities go through myCanvas.
	 */
	public final void loadWorldMap(int myWorld, boolean SargeMode, Chizel myElements, PlayerProfile myGame, boolean revMode) {
	
		// Runs before the switch, so it also happens for world numbers that match no case.
		myElements.reinit();
		
		// There is no default branch, so a number outside 41 to 70 adds no layout, entities or
		// player position after the reinit.
		switch (myWorld) {
			
			/* LEVEL 41 ------------------------------------------------------ */
			case 41:
				//.. cuts..
				myElements.cut(2,5,4,3);				
				// Within each case, the cut calls run before the put calls. A few revMode-only cut
				// or put calls in later levels are the exception and come after the entities.
				myElements.cut(6,4,6,4);
				myElements.cut(12,6,3,2);
				myElements.cut(15,4,3,6);
				
				myElements.cut(1,6,1,1);

				myElements.cut(15,8,5,2);
				myElements.cut(20,6,6,4);
				myElements.cut(26,7,3,2);			
			
				//.. platforms..
				myElements.put(18,4,4,1,2);
				// The 2x1 put with origin (21,4) starts at the same point as the setDiamond call
				// below. Editing one of these coordinates without the other changes how the two
				// line up.
				myElements.put(21,4,1,2,2);
			
				//.. monsters..
				if (!revMode) {
					// The kind 10 entity with last argument 4 and the kind 11 entity are added
					// only outside revMode. This level adds nothing in their place when revMode is
					// set.
					myCanvas.monsterAdd(10,5,5,1,4);
					myCanvas.monsterAdd(11,1,6,1,0);
				}
				// setTarget gives each kind 17 entity a second point on its own row. The first
				// runs from column 11 back to 6 on row 7, and the second from 20 to 25 on row 9.
				myCanvas.monsterAdd(17,11,7,7,0).setTarget(6,7);
				myCanvas.monsterAdd(17,20,9,7,0).setTarget(25,9);
				myCanvas.monsterAdd(13,16,5,6,0);
			
				setDiamond(21,4);
			
			//.. door..
				myCanvas.monsterAdd(1,27,8,3,0);
	
				myElements.setPlayer(3,7);
			break;
	
			/* LEVEL 42 ------------------------------------------------------ */
			case 42:
			//.. cuts..
				myElements.cut(2,15,3,2);				
				myElements.cut(5,13,7,5);
				myElements.cut(12,14,3,2);
				
				// This cut starting at column 15 is far taller than the others. The three kind 5
				// entities below also sit in column 15, on rows 13, 10 and 7.
				myElements.cut(15,2,2,16);
				
				myElements.cut(17,2,2,2);
				
				myElements.cut(19,2,3,4);
				myElements.cut(22,4,4,4);
				myElements.cut(26,4,3,6);
			
				//.. platforms..
				myElements.put(17,15,3,1,2);
				myElements.put(19,7,1,9,2);
				myElements.put(19,7,3,1,2);

				//.. spikes..
				myCanvas.monsterAdd(18,15,17,3,0);
				// These two adjacent kind 18 calls pass 0 as the last argument.
				// addSpikes(15,17,2,1) would pass 1 and 2 instead, so it cannot stand in for them.
				myCanvas.monsterAdd(18,16,17,3,0);
			
				//.. bridges..
				myCanvas.monsterAdd(5,15,13,1,0);
				// The lowest kind 5 entity gets last argument 0 and the two above it get 1.
				myCanvas.monsterAdd(5,15,10,1,1);
				myCanvas.monsterAdd(5,15,7,1,1);
			
				//.. monsters..
				myCanvas.monsterAdd(14,21,3,0,-1);
			
				myCanvas.monsterAdd(17,5,17,7,0).setTarget(11,17);
				// Together with the line above, this makes two kind 17 entities that cover columns
				// 5 to 11 on row 17 from opposite ends.
				myCanvas.monsterAdd(17,11,17,7,0).setTarget(5,17);
			
				myCanvas.monsterAdd(17,22,7,7,0).setTarget(25,7);
			
			
				setDiamond(19,11);
				//.. door..
				myCanvas.monsterAdd(1,27,9,3,0);
	
				myElements.setPlayer(3,16);
			break;
	
			/* LEVEL 43 ------------------------------------------------------ */
			case 43:
			//.. cuts..
				myElements.cut(2,1,4,2);
				// Cuts can overlap: the cut at (6,1) and the cut at (6,8) share column 6 and row
				// 8.
				myElements.cut(6,1,2,9);
				myElements.cut(6,8,3,2);
				myElements.cut(9,9,5,3);
			
				myElements.cut(14,7,15,3);

				myElements.cut(19,10,7,2);
				myElements.cut(19,12,4,2);
				myElements.cut(20,14,2,5);
			
				myElements.cut(16,16,4,3);
				myElements.cut(12,15,4,3);
				myElements.cut(4,16,8,3);
				myElements.cut(1,16,3,2);
				
				myElements.cut(26,10,3,1);
			
			//.. platforms..
				myElements.put(11,5,1,3,2);
				myElements.put(11,7,3,1,2);
			
				// The puts at 145, 146 and 148 all start in column 11. The one here runs 12 along
				// row 5 from the same origin as the 1x3 put at 145.
				myElements.put(11,5,12,1,2);

				myElements.put(22,6,1,1,2);
			
			//.. monsters..
			myCanvas.monsterAdd(17,18,9,7,0).setTarget(14,9);
				
			myCanvas.monsterAdd(20,6,1,3,1);
			// Two kind 20 entities sit in adjacent columns 6 and 7 on row 1, both with last
			// argument 1.
			myCanvas.monsterAdd(20,7,1,3,1);
			
			// Kind 7 also accepts setTarget. Here it gets a target on its own row, from column 15
			// to 12.
			myCanvas.monsterAdd(7,15,17,3,0).setTarget(12,17);
			
			myCanvas.monsterAdd(18,19,13,3,0);
			myCanvas.monsterAdd(18,22,13,3,0);

			myCanvas.monsterAdd(18,20,18,3,0);
			myCanvas.monsterAdd(18,21,18,3,0);

			// revMode swaps the kind 10 and kind 11 pair for three kind 24 entities, with last
			// arguments 0, 2 and 1.
			if (revMode) {
				myCanvas.monsterAdd(24,21,16,1,0);
				myCanvas.monsterAdd(24,20,12,1,2);

				myCanvas.monsterAdd(24,7,6,1,1);
			} else {
				myCanvas.monsterAdd(10,19,16,1,4);
				myCanvas.monsterAdd(11,27,10,1,0);
			}
			
			setDiamond(22,5);
			//.. door..
				myCanvas.monsterAdd(1,2,17,3,0);
	
				myElements.setPlayer(3,2);
			break;

			/* LEVEL 44 ------------------------------------------------------ */
			case 44:
				//.. CUTS
				myElements.cut(2,7,2,2);
				myElements.cut(4,6,7,6);
				
				myElements.cut(11,8,3,3);
				
				myElements.cut(14,6,7,6);
				
				myElements.cut(21,8,4,2);
				myElements.cut(25,8,1,5);
				
				myElements.cut(25,12,4,1);
				myElements.cut(28,12,1,5);
				
				myElements.cut(22,16,6,3);
				myElements.cut(16,16,6,2);
				myElements.cut(6,16,5,3);
				
				//.. PLATS
				myElements.put(10,14,1,2,2);
				myElements.put(11,14,8,1,2);
				myElements.put(19,14,1,2,2);
				
				//.. MONSTERS
				myCanvas.monsterAdd(17,4,11,7,0).setTarget(10,11);
				myCanvas.monsterAdd(17,10,11,7,0).setTarget(4,11);
				// Rows 11 hold three kind 17 entities. The first two share the span from 4 to 10
				// in opposite directions, and the third runs from 14 to 20.
				myCanvas.monsterAdd(17,14,11,7,0).setTarget(20,11);
				
				myCanvas.monsterAdd(17,27,18,7,0).setTarget(22,18);
				
				myCanvas.monsterAdd(18,23,18,3,0);
				myCanvas.monsterAdd(18,9,18,3,0);
				
				// The kind 10 entity is added in both modes; only the column and row of the kind
				// 11 entity depend on revMode.
				myCanvas.monsterAdd(10,21,7,1,4);

				if (revMode) {
					myCanvas.monsterAdd(11,28,16,1,0);
				} else {
					myCanvas.monsterAdd(11,3,8,1,0);
				}
				
				// The only kind 20 entity in this level is given last argument 1.
				myCanvas.monsterAdd(20,25,8,3,1);
				
				setDiamond(7,17);
				
				//.. THE DOOR
				myCanvas.monsterAdd(1,16,17,3,0);
				
				myElements.setPlayer(12,10);
			break;

			/* LEVEL 45 ------------------------------------------------------ */
			case 45:
				myElements.cut(2,6,2,2);
				myElements.cut(4,6,9,6);
				myElements.cut(5,4,15,5);
				myElements.cut(20,5,7,3);
				myElements.cut(25,8,2,7);
				myElements.cut(19,12,9,2);
				myElements.cut(20,14,2,2);
				myElements.cut(17,16,5,2);
				myElements.cut(12,15,5,3);
				myElements.cut(7,15,5,1);
				myElements.cut(4,16,4,1);
				myElements.cut(4,14,1,3);
				
				// This put ends in 3, where the two puts after it end in 2.
				myElements.put(13,8,7,1,3);
				myElements.put(21,9,4,1,2);
				myElements.put(21,9,1,3,2);

				//.. monsters..
				myCanvas.monsterAdd(17,4,11,7,0).setTarget(12,11);
				myCanvas.monsterAdd(17,20,7,7,0).setTarget(24,7);
				
				myCanvas.monsterAdd(14,12,9,0,-1);
				myCanvas.monsterAdd(14,19,13,0,1);
				// The three kind 14 entities face -1, 1 and -1, following the shared rule for that
				// kind.
				myCanvas.monsterAdd(14,16,15,0,-1);
				
				myCanvas.monsterAdd(18,25,14,3,0);
				myCanvas.monsterAdd(18,26,14,3,0);
				myCanvas.monsterAdd(18,14,17,3,0);
				
				myCanvas.monsterAdd(5,9,10,1,2);
				myCanvas.monsterAdd(5,11,7,1,2);
				// These kind 5 entities use the same trailing 1 and 2 as addBridge. They sit on
				// different rows, though, so one addBridge call could not place them.
				myCanvas.monsterAdd(5,15,5,1,2);
				
				setDiamond(21,10);
				//.. the door - guide
				myCanvas.monsterAdd(1,4,16,3,0);
				
				myElements.setPlayer(3,7);
			break;

			
			/* LEVEL 46 ------------------------------------------------------ */
			case 46:
				myElements.cut(2,6,3,5);
				
				myElements.cut(5,6,6,3);
				
				myElements.cut(11,6,3,5);
				
				myElements.cut(13,4,4,2);
				myElements.cut(14,9,8,2);
				myElements.cut(19,8,3,3);
				
				myElements.cut(21,6,3,3);
				myElements.cut(24,6,5,2);
				myElements.cut(28,6,1,6);
				
				myElements.cut(25,12,4,2);
				myElements.cut(22,13,5,4);
				
				myElements.cut(18,14,4,2);
				myElements.cut(11,14,7,4);
				myElements.cut(7,15,4,2);
				
				// This put ends in 3 and the next ends in 2, the same two values most of the other
				// levels use.
				myElements.put(22,16,5,1,3);
				myElements.put(18,17,2,1,2);
				
				//.. monsters..
				myCanvas.monsterAdd(14,21,7,0,1);
				myCanvas.monsterAdd(14,26,14,0,-1);
				myCanvas.monsterAdd(18,20,10,3,0);

				// revMode adds a single kind 24 entity in place of the kind 10 and kind 11 pair.
				if (revMode) {
					myCanvas.monsterAdd(24,28,10,1,0);
				} else {
					myCanvas.monsterAdd(10,14,8,1,4);
					myCanvas.monsterAdd(11,16,5,1,0);
				}
				
				myCanvas.monsterAdd(17,5,8,7,0).setTarget(10,8);
				myCanvas.monsterAdd(17,11,17,7,0).setTarget(17,17);
				// This is the only setTarget call in the file whose target changes row instead of
				// column, going from (15,14) to (15,17).
				myCanvas.monsterAdd(3,15,14,1,0).setTarget(15,17);
				
				setDiamond(19,17);
				//.. the door - guide
				myCanvas.monsterAdd(1,8,16,3,0);

			
				myElements.setPlayer(3,10);
			break;
			
			/* LEVEL 47 ------------------------------------------------------ */
			case 47:
				//.. cuts..
				myElements.cut(3,14,5,2);
				// Tall cut in columns 8 and 9 from row 1. The kind 5 entities at 377 to 379 sit in
				// column 8 on rows 12, 8 and 4, with last arguments 0, 1 and 0.
				myElements.cut(8,1,2,15);
				
				myElements.cut(5,9,9,2);
				
				myElements.cut(4,5,9,2);
				myElements.cut(4,1,14,2);
				myElements.cut(16,1,2,4);
				myElements.cut(16,3,13,2);
				myElements.cut(18,3,5,4);
				myElements.cut(28,3,1,8);
				
				myElements.cut(22,9,7,2);
				myElements.cut(26,11,2,4);
				
				myElements.cut(22,9,1,7);
				
				myElements.cut(14,13,8,4);
				myElements.cut(12,14,2,2);
				
				//.. platforms..
				myElements.put(18,6,5,1,3);				
				myElements.put(26,14,2,1,3);				
				myElements.put(23,12,3,1,2);				
	
				//.. monsters..
				myCanvas.monsterAdd(17,5,10,7,0).setTarget(7,10);
				myCanvas.monsterAdd(17,13,10,7,0).setTarget(10,10);
				
				myCanvas.monsterAdd(17,4,6,7,0).setTarget(7,6);
				myCanvas.monsterAdd(17,10,6,7,0).setTarget(12,6);
				
				// revMode drops the kind 10 and kind 11 pair for one kind 24 entity, so the level
				// has one fewer entity in that mode.
				if (revMode) {
					myCanvas.monsterAdd(24,28,7,1,0);
				} else {
					myCanvas.monsterAdd(10,14,0,1,4);
					myCanvas.monsterAdd(11,5,2,1,0);
				}
				
				
				myCanvas.monsterAdd(18,24,4,3,1);
				// The two calls at 372 and 373 add the same entities as addSpikes(24,4,2,1), which
				// gives column 24 last 1 and column 25 last 2. The only difference is that
				// addSpikes adds column 25 first.
				myCanvas.monsterAdd(18,25,4,3,2);
				myCanvas.monsterAdd(21,14,16,3,1);
				// The two kind 21 entities share row 16 and last argument 1, seven columns apart.
				myCanvas.monsterAdd(21,21,16,3,1);
				
				myCanvas.monsterAdd(5,8,12,1,0);
				myCanvas.monsterAdd(5,8,8,1,1);
				myCanvas.monsterAdd(5,8,4,1,0);
				
				// Kind 20 takes -1 as the last argument here, where levels 43, 44 and 55 pass 1.
				myCanvas.monsterAdd(20,28,3,3,-1);

				
				setDiamond(24,12);
				//.. the door - guide
				myCanvas.monsterAdd(1,12,15,3,0);
				
				myElements.setPlayer(4,15);
			break;
		
			/* LEVEL 48 ------------------------------------------------------ */
			case 48:
				
				//.. cuts..
				myElements.cut(16,2,5,2);
				
				myElements.cut(16,4,2,2);
				myElements.cut(14,6,6,5);
				myElements.cut(20,7,7,2);
				
				myElements.cut(5,7,9,2);
				myElements.cut(5,9,1,3);
				myElements.cut(3,12,6,4);
				myElements.cut(9,12,5,3);
				
				myElements.cut(14,13,3,4);
				myElements.cut(17,16,5,1);
				myElements.cut(22,15,3,3);
				
				//.. plats..
				myElements.put(3,10,2,2,2);
								
				//.. monsters..
				if (revMode) {
					myCanvas.monsterAdd(24,5,12,1,0);
					myCanvas.monsterAdd(24,17,7,1,0);
					myCanvas.monsterAdd(10,10,7,16,5);
					myCanvas.monsterAdd(10,12,7,1,5);
				} else {
					myCanvas.monsterAdd(10,10,7,16,5);
					myCanvas.monsterAdd(10,12,7,1,4);
					myCanvas.monsterAdd(11,25,8,1,0);
				}
				
				myCanvas.monsterAdd(21,19,10,3,1);
				myCanvas.monsterAdd(21,14,10,3,1);
				myCanvas.monsterAdd(21,3,15,3,1);
				myCanvas.monsterAdd(18,22,8,3,1);
				// The kind 21 and kind 18 entities here all pass 3 and then 1 as their last two
				// arguments.
				myCanvas.monsterAdd(18,15,16,3,1);
								
				myCanvas.monsterAdd(17,9,14,7,0).setTarget(13,14);

				// The diamond shares origin (3,10) with the 2x2 put at 411.
				setDiamond(3,10);
				//.. the door - guide
				myCanvas.monsterAdd(1,23,17,3,0);
									
				// The player starts at (19,3), the same row as the first cut, which starts at
				// column 16.
				myElements.setPlayer(19,3);
			break;

			/* LEVEL 49 ------------------------------------------------------ */
			case 49:
				myElements.cut(2,6,3,3);
				
				myElements.cut(5,7,3,2);
				
				myElements.cut(8,6,4,6);
				
				myElements.cut(12,10,3,3);
				
				myElements.cut(15,6,4,6);
				
				myElements.cut(19,6,6,2);
				
				myElements.cut(24,6,1,4);
				myElements.cut(24,9,4,1);
				myElements.cut(27,9,1,5);

				myElements.cut(25,13,3,1);
				myElements.cut(25,13,1,4);
				
				myElements.cut(23,16,3,1);
				myElements.cut(18,14,5,5);
				myElements.cut(14,17,4,1);
				myElements.cut(7,15,7,4);
				myElements.cut(5,16,2,1);
				myElements.cut(3,15,2,2);
				
				myElements.cut(18,1,3,2);
				// These two cuts come after the long chain above, one at the top of the map and
				// one a single cell.
				myElements.cut(17,16,1,1);
				
				//.. plats..
				myElements.put(20,15,1,1,1);				
				myElements.put(18,18,5,1,3);				
				
				myElements.put(4,4,1,2,2);				
				// The 14-wide put starts at the same point (4,4) as the 1x2 put at 475.
				myElements.put(4,4,14,1,2);				
				myElements.put(17,2,1,2,2);				
					
				//.. monsters..
				myCanvas.monsterAdd(17,8,11,7,0).setTarget(11,11);
				myCanvas.monsterAdd(17,7,18,7,0).setTarget(13,18);
				myCanvas.monsterAdd(17,13,18,7,0).setTarget(7,18);

				myCanvas.monsterAdd(14,18,16,0,1);

				myCanvas.monsterAdd(18,12,12,3,1);
				myCanvas.monsterAdd(18,13,12,3,2);
				// These three calls give columns 12 to 14 on row 12 last arguments 1, 2 and 3, the
				// same entities addSpikes(12,12,3,1) would add in reverse order.
				myCanvas.monsterAdd(18,14,12,3,3);
				
				myCanvas.monsterAdd(13,16,7,6,0);

				myCanvas.monsterAdd(20,24,6,3,1);

				// The diamond is placed at row 1, inside the span of the cut at (18,1) added at
				// 468.
				setDiamond(19,1);
				//.. the door - guide
				myCanvas.monsterAdd(1,3,16,3,0);
									
				myElements.setPlayer(3,8);
			break;

			
			/* LEVEL 50 -----------------------------------------------------*/
			case 50:
				//.. cuts..
				myElements.cut(2,1,3,2);
				myElements.cut(5,2,3,1);
				myElements.cut(8,2,6,3);
				myElements.cut(14,3,4,1);
				
				myElements.cut(17,3,1,3);
				myElements.cut(17,5,3,1);
				myElements.cut(20,5,4,3);
				
				myElements.cut(24,6,3,3);
				myElements.cut(27,7,2,6);
				myElements.cut(21,11,8,2);
				
				myElements.cut(15,11,6,3);
				
				myElements.cut(6,10,11,2);
				myElements.cut(6,12,7,6);
				
				myElements.cut(2,15,4,2);
				
				//.. platforms..
				myElements.put(6,17,7,1,3);
				myElements.put(2,11,4,1,2);
				
				//.. monsters..
				myCanvas.monsterAdd(17,8,4,7,0).setTarget(13,4);
				// This pair and the one at 533 to 534 each have two kind 17 entities covering one
				// span from opposite ends, on rows 4 and 13.
				myCanvas.monsterAdd(17,13,4,7,0).setTarget(8,4);
				
				myCanvas.monsterAdd(17,15,13,7,0).setTarget(20,13);
				myCanvas.monsterAdd(17,20,13,7,0).setTarget(15,13);
				
				myCanvas.monsterAdd(14,23,5,0,-1);

				myCanvas.monsterAdd(14,12,12,0,-1);
				myCanvas.monsterAdd(14,6,14,0,1);
				
				// As in level 41, revMode here removes the kind 10 and kind 11 pair without adding
				// a replacement.
				if (!revMode) {
			
					myCanvas.monsterAdd(10,22,10,1,4);
					myCanvas.monsterAdd(11,14,11,1,0);
					
				}
				
				// The kind 7 entity's target is two columns to its left on row 8.
				myCanvas.monsterAdd(7,26,8,3,0).setTarget(24,8);
				
				myCanvas.monsterAdd(5,8,15,1,0);
								
		
				setDiamond(3,11);
				// This is the kind 1 entity every level adds just before setPlayer.
				myCanvas.monsterAdd(1,3,2,3,0);
				
				myElements.setPlayer(3,16);
				break;
	
			
			/* LEVEL 51 -----------------------------------------------------*/
			case 51:
				//.. cuts..
				myElements.cut(2,10,5,3);
				myElements.cut(7,8,2,5);
				
				myElements.cut(9,9,4,2);
				myElements.cut(13,8,2,5);
				
				myElements.cut(15,10,7,3);
				myElements.cut(17,13,3,2);
				
				myElements.cut(22,9,5,3);
				
				//.. platforms..
				
				myElements.put(8,11,1,1,3);
				myElements.put(13,11,1,1,3);
				myElements.put(17,14,3,1,3);
				myElements.put(20,7,4,1,2);
				myElements.put(22,7,2,2,2);
				
				//.. monsters..
				myCanvas.monsterAdd(4,5,12,1,10);
				
				myCanvas.monsterAdd(19,11,9,3,0);
				
				// The only setTarget in this level moves the kind 7 entity three columns right on
				// row 12.
				myCanvas.monsterAdd(7,13,12,3,0).setTarget(16,12);

				
				setDiamond(20,7);
				//.. the door - guide
				myCanvas.monsterAdd(1,25,11,3,0);

				myElements.setPlayer(3,12);
				break;

			
			/* LEVEL 52 -----------------------------------------------------*/
			case 52:
				myElements.cut(2,4,2,2);
				myElements.cut(4,3,3,7);
				myElements.cut(7,7,5,2);
				
				myElements.cut(12,6,3,9);
				myElements.cut(15,9,1,2);
								
				myElements.cut(6,12,6,2);
				myElements.cut(6,12,2,7);
				myElements.cut(8,17,11,2);
				
				myElements.cut(19,11,3,8);
				myElements.cut(22,11,2,5);
				myElements.cut(24,11,5,3);
				
				//..plats..
				myElements.put(17,11,2,2,2);
				
				myElements.put(4,9,3,1,3);
				myElements.put(12,14,3,1,3);

				//.. monsters..
				myCanvas.monsterAdd(10,8,6,16,5);
				// A fourth argument of 32 on kind 10 occurs only here and in level 66. The line
				// above uses 16, as most kind 10 calls with last argument 5 do.
				myCanvas.monsterAdd(10,11,6,32,5);
				
				myCanvas.monsterAdd(14,14,13,0,-1);
				myCanvas.monsterAdd(14,19,15,0,1);
								
				myCanvas.monsterAdd(18,10,18,3,1);
				myCanvas.monsterAdd(18,13,18,3,2);
				// The kind 18 entities are three columns apart with last arguments 1, 2 and 1.
				// They are not adjacent, so this is not an addSpikes pattern.
				myCanvas.monsterAdd(18,16,18,3,1);
				
				// revMode adds one kind 24 entity and removes nothing.
				if (revMode) {
					myCanvas.monsterAdd(24,7,15,1,0);
				}
				
				setDiamond(17,12);
				//.. the door - guide
				myCanvas.monsterAdd(1,27,13,3,0);

				myElements.setPlayer(2,5);
				break;
				
			/* LEVEL 53 -----------------------------------------------------*/
			case 53:
				myElements.cut(2,4,3,2);
				myElements.cut(5,3,6,5);
				myElements.cut(11,4,6,2);
				
				myElements.cut(15,2,11,2);
				
				myElements.cut(24,4,2,3);
				myElements.cut(24,5,5,2);
				myElements.cut(27,5,2,9);
				
				myElements.cut(21,11,8,3);
				myElements.cut(20,12,1,2);
				myElements.cut(21,14,2,4);
				
				myElements.cut(15,16,8,2);
				myElements.cut(8,13,7,6);
				
				myElements.cut(5,13,3,5);
				myElements.cut(2,14,3,2);
				
				//..plats..
				myElements.put(15,13,2,2,2);
				myElements.put(5,17,3,1,3);
				
				//.. monsters..
				myCanvas.monsterAdd(14,28,6,0,-1);
				myCanvas.monsterAdd(14,20,13,0,1);
				
				myCanvas.monsterAdd(17,5,7,7,0).setTarget(10,7);
				myCanvas.monsterAdd(17,10,7,7,0).setTarget(5,7);
				
				myCanvas.monsterAdd(17,8,18,7,0).setTarget(14,18);
				
				if (SargeMode) {
					// SargeMode is read only here. It adds a second kind 17 on row 18 running from
					// 14 back to 8, mirroring the entity at 676.
					myCanvas.monsterAdd(17,14,18,7,0).setTarget(8,18);
				}
				
				myCanvas.monsterAdd(18,15,5,3,1);
				myCanvas.monsterAdd(18,18,3,3,2);
				myCanvas.monsterAdd(18,25,13,3,1);
				
				// A kind 10 entity with 16 and 5 near the top row, added in both modes.
				myCanvas.monsterAdd(10,21,1,16,5);
				
				myCanvas.monsterAdd(19,17,16,3,0);
				
				// revMode adds one kind 24 entity at the right edge of the map.
				if (revMode) {
					myCanvas.monsterAdd(24,28,10,1,0);
				}
				
				setDiamond(16,14);
				//.. the door - guide
				myCanvas.monsterAdd(1,3,15,3,0);

				myElements.setPlayer(3,5);
				break;
				
				
			/* LEVEL 54 -----------------------------------------------------*/
			case 54:
				// This cut starts at column 1, and the cut at 712 starts there as well.
				myElements.cut(1,4,2,9);
				
				myElements.cut(3,4,3,2);
				myElements.cut(6,3,5,6);
				
				myElements.cut(11,6,11,2);
				myElements.cut(15,7,12,2);
				
				myElements.cut(1,11,4,2);
				myElements.cut(5,11,4,6);
				
				myElements.cut(9,12,5,6);
				myElements.cut(14,13,5,6);
				
				myElements.cut(19,14,5,4);
				myElements.cut(24,13,4,3);
				
				//..plats..				
				myElements.put(3,8,2,2,2);

				myElements.put(5,16,4,1,3);
				myElements.put(9,17,5,1,3);
				myElements.put(14,18,5,1,3);
				
				myElements.put(8,14,1,1,1);
				myElements.put(13,16,1,1,1);
				// Three single-cell puts that end in 1, each just above one of the 3-ending puts
				// at 724 to 726.
				myElements.put(16,14,1,1,1);
				
				//.. monsters..
				myCanvas.monsterAdd(14,2,7,0,-1);
				myCanvas.monsterAdd(14,18,13,0,-1);
				
				myCanvas.monsterAdd(19,16,6,3,0);
				myCanvas.monsterAdd(19,20,6,3,0);
				
				myCanvas.monsterAdd(13,8,4,6,0);
				myCanvas.monsterAdd(10,11,5,16,5);
				// Two kind 10 entities with 16 and 5 share row 5, three columns apart.
				myCanvas.monsterAdd(10,14,5,16,5);
				
				myCanvas.monsterAdd(17,19,17,7,0).setTarget(23,17);
				
				// The only addSpikes call in the file. Its worked result is given in addSpikes:
				// columns 6 to 10 on row 8.
				addSpikes(6,8,5,-1);

				setDiamond(4,9);
				//.. the door - guide
				myCanvas.monsterAdd(1,26,15,3,0);

				// The player starts at the right side at (25,8), while the kind 1 entity is at
				// (26,15).
				myElements.setPlayer(25,8);
				break;
				
			/* LEVEL 55 -----------------------------------------------------*/
			case 55:
				myElements.cut(21,1,5,3);
				// Both cuts start at (21,1), one wide and one tall.
				myElements.cut(21,1,2,9);
				
				myElements.cut(17,8,4,3);
				myElements.cut(12,6,5,4);
				myElements.cut(10,7,2,2);
				
				myElements.cut(3,6,7,4);
				myElements.cut(2,8,2,9);
				myElements.cut(4,13,2,5);
				myElements.cut(6,16,6,2);
				myElements.cut(12,13,14,6);
				
				myElements.cut(26,14,3,2);
				
				//..plats..	
				myElements.put(10,13,2,2,2);
				
				myElements.put(17,10,4,1,3);
				myElements.put(12,18,14,1,3);

				//.. monsters..
				myCanvas.monsterAdd(19,12,6,3,0);
				myCanvas.monsterAdd(19,15,6,3,0);
				
				myCanvas.monsterAdd(17,4,9,7,0).setTarget(9,9);
				myCanvas.monsterAdd(17,9,9,7,0).setTarget(4,9);

				myCanvas.monsterAdd(10,10,6,16,5);
				
				myCanvas.monsterAdd(20,21,1,3,1);

				myCanvas.monsterAdd(18,2,16,3,0);
				myCanvas.monsterAdd(18,3,16,3,0);
				myCanvas.monsterAdd(18,6,17,3,1);
				// Kind 18 entities at columns 6 and 9 with last arguments 1 and 2. The gap rules
				// out a single addSpikes call.
				myCanvas.monsterAdd(18,9,17,3,2);
				
				myCanvas.monsterAdd(13,18,13,6,0);
				
				myCanvas.monsterAdd(5,14,16,1,2);
				myCanvas.monsterAdd(5,19,17,1,2);

				// revMode adds three kind 24 entities with last arguments 2, 1 and 1. No entity is
				// removed.
				if (revMode) {
					myCanvas.monsterAdd(24,3,14,1,2);
					myCanvas.monsterAdd(24,2,11,1,1);
					myCanvas.monsterAdd(24,21,5,1,1);
				}
				
				setDiamond(10,14);
				//.. the door - guide
				myCanvas.monsterAdd(1,27,15,3,0);

				myElements.setPlayer(24,3);
				break;
	
				
			/* LEVEL 56 -----------------------------------------------------*/
			case 56:
				myElements.cut(25,16,3,3);
				myElements.cut(21,17,4,1);

				myElements.cut(17,15,4,4);
				myElements.cut(14,16,3,1);
				
				myElements.cut(10,11,4,7);

				myElements.cut(5,11,5,2);
				
				myElements.cut(3,7,2,7);
				myElements.cut(2,7,15,1);
				myElements.cut(7,5,2,3);
				myElements.cut(12,5,2,3);
				
				myElements.cut(17,6,10,5);
				myElements.cut(20,2,5,2);

				myElements.cut(23,4,2,2);
				
				//..plats..	
				myElements.put(10,17,4,1,3);
				
				myElements.put(27,8,2,2,2);

				//.. monsters..
				myCanvas.monsterAdd(14,13,15,0,-1);
				myCanvas.monsterAdd(14,10,13,0,1);
				myCanvas.monsterAdd(14,2,7,0,1);
				
				myCanvas.monsterAdd(18,3,13,3,0);
				myCanvas.monsterAdd(18,4,13,3,0);
				
				myCanvas.monsterAdd(5,3,10,1,0);
				myCanvas.monsterAdd(5,21,9,1,1);
				myCanvas.monsterAdd(5,23,6,1,0);
				
				myCanvas.monsterAdd(17,17,10,7,0).setTarget(26,10);
				myCanvas.monsterAdd(17,26,10,7,0).setTarget(17,10);
				
				myCanvas.monsterAdd(7,20,18,3,0).setTarget(17,18);
				
				myCanvas.monsterAdd(10,15,5,16,5);
				
				if (revMode) {
					// The revMode layout changes run after every entity call, so they act on the
					// layout the shared cuts and puts have already built.
					myElements.cut(9,5,1,2);
					myElements.put(13,17,1,1,1);
				}
				
				setDiamond(28,9);
				//.. the door - guide
				myCanvas.monsterAdd(1,21,3,3,0);

				myElements.setPlayer(26,18);
				// This case ends like all the others: the kind 1 entity, then setPlayer, then
				// break.
				break;
	
				
			/* LEVEL 57 -----------------------------------------------------*/
			case 57:
				myElements.cut(3,16,3,2);
				
				myElements.cut(6,12,5,7);
				myElements.cut(11,14,4,1);
				
				myElements.cut(8,10,3,2);
				myElements.cut(10,8,9,3);
				
				myElements.cut(19,3,5,9);
				
				myElements.cut(24,9,4,2);
				myElements.cut(24,5,3,2);
				
				//..plats..				
				myElements.put(8,4,11,1,2);
				// The two puts share origin column 8, one along row 4 and one down from row 5.
				myElements.put(8,5,1,5,2);
				
				myElements.put(6,18,5,1,3);			
				myElements.put(19,11,5,1,3);			
				
				//.. monsters..
				myCanvas.monsterAdd(14,6,15,0,1);
	
				myCanvas.monsterAdd(10,11,8,1,4);
				myCanvas.monsterAdd(10,13,8,1,4);
				// This level has no revMode or SargeMode check. All three kind 10 entities are
				// added every time, with last arguments 4, 4 and 5.
				myCanvas.monsterAdd(10,17,8,1,5);
				
				myCanvas.monsterAdd(11,14,14,1,0);
				
				myCanvas.monsterAdd(13,20,6,6,0);
				
				// The diamond is placed at (8,8), which lies in the column of the 1x5 put starting
				// at (8,5).
				setDiamond(8,8);
				//.. the door - guide
				myCanvas.monsterAdd(1,26,6,3,0);

				myElements.setPlayer(4,17);
				break;
								
			/* LEVEL 58 -----------------------------------------------------*/
			case 58:
				myElements.cut(6,1,18,3);
				myElements.cut(24,1,3,2);
				
				// One large cut clears most of the map. The put at 918 starts in the same column
				// and uses the same width argument, 21.
				myElements.cut(3,4,21,13);
				
				myElements.put(3,16,21,1,3);
				
				myElements.put(14,16,3,1,1);				
				
				myElements.put(1,11,2,2,2);

				myElements.put(5,9,1,1,1);				
				myElements.put(8,6,1,1,1);				
				myElements.put(8,12,1,1,1);				
				myElements.put(12,4,1,1,1);				
				myElements.put(13,10,1,1,1);				
				myElements.put(17,3,1,1,1);				
				myElements.put(17,14,1,1,1);				
				myElements.put(18,9,1,1,1);				
				myElements.put(20,12,1,1,1);				
				// Ten single-cell puts ending in 1, scattered across the area cleared at 916.
				myElements.put(21,4,1,1,1);				

				//.. monsters..				
				myCanvas.monsterAdd(14,3,8,0,1);
				myCanvas.monsterAdd(14,23,11,0,-1);
				
				
				myCanvas.monsterAdd(19,9,1,3,0);
				
				// The diamond is at (1,12), inside the span of the 2x2 put starting at (1,11).
				setDiamond(1,12);
				//.. the door - guide
				myCanvas.monsterAdd(1,25,2,3,0);

				myElements.setPlayer(15,15);
				break;
				
			/* LEVEL 59 -----------------------------------------------------*/
			case 59:
				myElements.cut(2,3,2,12);
				
				myElements.cut(4,3,5,2);
				myElements.cut(9,2,4,5);
				myElements.cut(13,3,3,2);
				
				myElements.cut(16,2,4,4);
				myElements.cut(20,5,6,1);
				myElements.cut(26,3,3,3);
				
				myElements.cut(4,12,4,3);
				myElements.cut(8,13,6,4);
				myElements.cut(14,14,15,4);
				
				//..plats..	
				myElements.put(20,2,4,1,2);
				myElements.put(23,2,1,3,2);
				
				myElements.put(9,6,4,1,3);			
				
				//.. monsters..
				myCanvas.monsterAdd(14,2,6,0,1);
				myCanvas.monsterAdd(14,2,10,0,1);
				
				// In revMode, the kind 10 gets last argument 5 and no kind 11 is added. Otherwise
				// it gets 4 and is paired with a kind 11.
				if (revMode) {
					myCanvas.monsterAdd(10,14,2,1,5);
				} else {
					myCanvas.monsterAdd(10,14,2,1,4);
					myCanvas.monsterAdd(11,5,4,1,0);
				}
				
				myCanvas.monsterAdd(19,15,14,3,0);
				myCanvas.monsterAdd(19,18,14,3,0);
				
				myCanvas.monsterAdd(13,18,3,6,0);
				
				myCanvas.monsterAdd(5,2,11,1,1);
				// Both kind 5 entities sit in column 2, the same column as the two kind 14
				// entities on rows 6 and 10.
				myCanvas.monsterAdd(5,2,7,1,0);
	
				myCanvas.monsterAdd(17,8,16,7,0).setTarget(13,16);
				myCanvas.monsterAdd(17,13,16,7,0).setTarget(8,16);

								
				myCanvas.monsterAdd(18,21,17,3,0);
				myCanvas.monsterAdd(18,24,17,3,0);
				
				setDiamond(22,2);
				//.. the door - guide
				myCanvas.monsterAdd(1,27,5,3,0);

				// The player starts at (27,17) in the lower right.
				myElements.setPlayer(27,17);
				break;
				
			/* LEVEL 60 -----------------------------------------------------*/
			case 60:
				myElements.cut(3,6,5,2);
				
				myElements.cut(8,5,4,5);
				myElements.cut(12,5,5,1);
				myElements.cut(14,4,2,1);
				
				myElements.cut(17,5,2,4);
				
				myElements.cut(17,7,12,2);
				
				myElements.cut(24,6,3,1);
				
				myElements.cut(28,7,1,7);
				
				myElements.cut(24,13,5,1);
				myElements.cut(24,13,1,4);

				myElements.cut(20,16,5,1);
				
				myElements.cut(14,14,6,4);
				myElements.cut(11,14,3,2);
				
				myElements.cut(6,13,5,4);
				myElements.cut(3,13,3,1);
				
				myElements.cut(1,11,2,3);
				
				//..plats..	
				myElements.put(8,9,4,1,3);

				myElements.put(20,9,3,1,3);			
				myElements.put(14,17,6,1,3);			
	
				myElements.put(12,7,2,2,2);

				//.. monsters..
				myCanvas.monsterAdd(14,8,5,0,1);
				myCanvas.monsterAdd(14,17,7,0,1);
				
				// Kind 20 again with last argument -1, as in level 47.
				myCanvas.monsterAdd(20,28,7,3,-1);

				
				// revMode adds a kind 24 and a one-cell cut at (20,15). Otherwise the level adds a
				// kind 7 with a target, a kind 10 and a kind 11.
				if (revMode) {
					myCanvas.monsterAdd(24,28,11,1,0);
					myElements.cut(20,15,1,1);
				} else {
					myCanvas.monsterAdd(7,23,8,3,0).setTarget(27,8);
					
					myCanvas.monsterAdd(10,13,13,1,4);
					myCanvas.monsterAdd(11,22,16,1,0);
				}
				
				myCanvas.monsterAdd(18,7,16,3,0);
				
				myCanvas.monsterAdd(13,8,14,6,0);
												
				// The diamond is at (13,8), one step in from the origin of the 2x2 put at (12,7).
				setDiamond(13,8);
				//.. the door - guide
				myCanvas.monsterAdd(1,2,13,3,0);

				myElements.setPlayer(4,7);
				break;
				
			/* LEVEL 61 -----------------------------------------------------*/
			case 61:
				myElements.cut(2,7,3,3);
				myElements.cut(5,7,6,2);
				
				myElements.cut(11,3,2,7);
				myElements.cut(13,3,9,2);
				myElements.cut(22,3,2,6);
				
				myElements.cut(22,7,7,2);
				
				//..plats..	
				myElements.put(11,9,2,1,3);
				myElements.put(7,3,4,2,2);
	
				//.. monsters..
				myCanvas.monsterAdd(6,11,7,1,2);
				myCanvas.monsterAdd(6,19,3,1,2);
				myCanvas.monsterAdd(6,8,3,1,2);

				
				myCanvas.monsterAdd(18,14,4,9,1);
				myCanvas.monsterAdd(18,17,4,9,3);
				// From this level on, most kind 1, 8, 18, 19 and 22 calls pass 9 as the fourth
				// argument, where earlier levels pass 3. Level 63's kind 18 entities are an
				// exception.
				myCanvas.monsterAdd(18,20,4,9,2);
				
				myCanvas.monsterAdd(4,6,8,1,11);
												
				setDiamond(7,4);
				//.. the door - guide
				myCanvas.monsterAdd(1,27,8,9,0);

				myElements.setPlayer(3,9);
				break;
				
			/* LEVEL 62 -----------------------------------------------------*/
			case 62:
				myElements.cut(1,9,4,3);
				myElements.cut(5,9,2,10);
			
				myElements.cut(7,17,7,2);
				myElements.cut(13,15,6,3);
				myElements.cut(19,15,4,2);
				myElements.cut(22,13,2,2);
			
				myElements.cut(20,2,7,11);
				myElements.cut(17,2,3,1);
				myElements.cut(13,2,4,3);
				myElements.cut(14,5,2,1);
				
				myElements.cut(10,2,3,2);
				myElements.cut(7,2,3,3);
				
				//..plats..		
				myElements.put(22,4,1,1,1);

				// The single-cell puts at 1122 to 1130 alternate between columns 22, 25 and 23,
				// two rows apart.
				myElements.put(25,4,1,1,1);			
				myElements.put(23,6,1,1,1);			
	
				myElements.put(22,8,1,1,1);
			
				myElements.put(25,8,1,1,1);
				myElements.put(23,10,1,1,1);
			
				myElements.put(7,18,1,1,3);
				myElements.put(9,17,1,1,3);
				myElements.put(11,18,1,1,3);
			
				myElements.put(14,5,2,1,3);
			
				myElements.put(7,9,3,1,2);
				myElements.put(10,8,3,3,2);
				
				//.. monsters..
				myCanvas.monsterAdd(6,6,14,1,2);
				myCanvas.monsterAdd(6,17,16,1,2);
				myCanvas.monsterAdd(6,24,9,1,2);
				myCanvas.monsterAdd(6,18,2,1,2);
				myCanvas.monsterAdd(6,10,9,1,2);

				myCanvas.monsterAdd(14,26,11,0,-1);
				myCanvas.monsterAdd(14,20,9,0,1);

				myCanvas.monsterAdd(14,26,7,0,-1);
				myCanvas.monsterAdd(14,20,5,0,1);
				
				// The kind 14 entities alternate between column 26 facing -1 and column 20 facing
				// 1, on rows 11 down to 3.
				myCanvas.monsterAdd(14,26,3,0,-1);

				
				myCanvas.monsterAdd(19,15,15,9,0);
				myCanvas.monsterAdd(8,14,2,9,0);
				// Two kind 8 entities sit side by side on row 2.
				myCanvas.monsterAdd(8,15,2,9,0);
				
				setDiamond(11,9);
				//.. the door - guide
				myCanvas.monsterAdd(1,8,4,9,0);

				myElements.setPlayer(2,11);
				break;

			/* LEVEL 63 -----------------------------------------------------*/
			case 63:
				myElements.cut(1,3,4,3);
				myElements.cut(5,4,3,1);
				myElements.cut(8,2,7,5);
				
				myElements.cut(15,4,3,1);
				myElements.cut(18,2,7,5);
				
				myElements.cut(25,4,4,2);
				myElements.cut(28,4,1,7);
				myElements.cut(26,11,3,3);
				
				myElements.cut(24,11,2,2);
				myElements.cut(20,11,4,6);
				
				myElements.cut(16,14,4,3);
				myElements.cut(11,13,5,3);
				myElements.cut(6,12,5,3);
				myElements.cut(2,11,4,3);
				
				//..plats..		
				myElements.put(26,7,2,3,2);
				
				//.. monsters..
				myCanvas.monsterAdd(22,9,4,9,1);
				// Kind 22 entities pass 9 and then 1 or -1, like the direction argument of kind
				// 14.
				myCanvas.monsterAdd(22,13,6,9,-1);
				myCanvas.monsterAdd(22,23,2,9,-1);
				
				myCanvas.monsterAdd(8,28,4,9,0);

				myCanvas.monsterAdd(14,20,13,0,1);
				myCanvas.monsterAdd(14,23,15,0,-1);

				myCanvas.monsterAdd(19,13,13,9,0);
				myCanvas.monsterAdd(19,8,12,9,0);
// Outside revMode, this block adds a kind 10 and kind 11 pair and a fourth kind 22.
if (!revMode) {
				myCanvas.monsterAdd(10,19,14,1,4);
				myCanvas.monsterAdd(11,25,12,1,0);
				
				myCanvas.monsterAdd(22,19,4,9,1);
}				
				
				// These kind 18 entities pass 3 as the fourth argument, unlike the other kind 18
				// calls in levels 61 to 70, which pass 9.
				myCanvas.monsterAdd(18,28,13,3,0);
				myCanvas.monsterAdd(18,14,15,3,0);
				myCanvas.monsterAdd(18,7,14,3,0);
				
				myCanvas.monsterAdd(6,11,4,1,2);
				myCanvas.monsterAdd(6,24,5,1,2);
				myCanvas.monsterAdd(6,28,11,1,2);
				myCanvas.monsterAdd(6,18,14,1,2);
				myCanvas.monsterAdd(6,9,13,1,2);

				// The diamond is at (26,8), one row inside the 2x3 put with origin (26,7).
				setDiamond(26,8);
				//.. the door - guide
				myCanvas.monsterAdd(1,3,13,9,0);

				myElements.setPlayer(2,5);
				break;
	
			/* LEVEL 64 -----------------------------------------------------*/
			case 64:
				myElements.cut(2,3,9,2);
				myElements.cut(11,2,3,6);
				
				myElements.cut(14,5,2,2);
				myElements.cut(16,2,6,6);
				myElements.cut(22,3,3,2);
				myElements.cut(25,3,3,3);
				
				myElements.cut(2,5,2,8);
				myElements.cut(4,12,2,1);
				myElements.cut(6,11,6,6);
				myElements.cut(9,17,1,2);
				myElements.cut(9,18,8,1);
				myElements.cut(16,17,1,2);

				myElements.cut(14,11,6,6);
				myElements.cut(20,12,6,2);
				myElements.cut(26,11,3,4);
				
				//..plats..	
				myElements.put(7,15,1,1,1);

				myElements.put(10,13,1,1,1);			
				
				myElements.put(1,14,3,3,2);			
			
				myElements.put(4,16,2,1,2);
			
				myElements.put(16,7,6,1,3);			

				myElements.put(3,6,1,1,3);
				myElements.put(2,10,1,1,3);
			
				//.. monsters..
				myCanvas.monsterAdd(8,16,2,9,0);
				myCanvas.monsterAdd(8,17,2,9,0);
				myCanvas.monsterAdd(8,18,2,9,0);
				myCanvas.monsterAdd(8,19,2,9,0);
				myCanvas.monsterAdd(8,20,2,9,0);
				// Six kind 8 entities fill columns 16 to 21 on row 2, one call per column.
				myCanvas.monsterAdd(8,21,2,9,0);
				
				myCanvas.monsterAdd(14,2,3,0,1);
				myCanvas.monsterAdd(14,13,4,0,-1);
				
				myCanvas.monsterAdd(22,11,11,9,-1);
				myCanvas.monsterAdd(22,6,14,9,1);
				myCanvas.monsterAdd(22,14,11,9,1);
				myCanvas.monsterAdd(22,14,16,9,1);
				// Five kind 22 entities with mixed directions spread across the lower half of the
				// map.
				myCanvas.monsterAdd(22,19,15,9,-1);
				
// Outside revMode, this block adds a kind 10 and kind 11 pair. revMode adds nothing in their
// place.
if (!revMode) {
				myCanvas.monsterAdd(10,22,11,1,4);
				myCanvas.monsterAdd(11,19,16,1,0);
}				
			
				myCanvas.monsterAdd(6,15,6,1,2);
				myCanvas.monsterAdd(6,6,3,1,2);
				myCanvas.monsterAdd(6,2,11,1,2);
				myCanvas.monsterAdd(6,1,15,1,2);
				myCanvas.monsterAdd(6,12,18,1,2);
				myCanvas.monsterAdd(6,16,14,1,2);
				myCanvas.monsterAdd(6,24,13,1,2);

				// The diamond is at (2,15), one step inside the 3x3 put with origin (1,14).
				setDiamond(2,15);
				//.. the door - guide
				myCanvas.monsterAdd(1,27,14,9,0);

				myElements.setPlayer(26,5);
				break;

			/* LEVEL 65 -----------------------------------------------------*/
			case 65:
				myElements.cut(2,11,3,8);
				myElements.cut(5,11,10,2);
				
				myElements.cut(13,9,2,2);
				myElements.cut(11,6,12,3);
				
				myElements.cut(20,9,2,4);
				myElements.cut(22,11,6,2);
				
				myElements.cut(26,13,2,5);
				
				myElements.cut(24,17,2,1);

				myElements.cut(17,14,7,5);
				
				myElements.cut(12,15,5,2);
				myElements.cut(8,15,4,3);
				
				//..plats..		
				myElements.put(22,17,1,1,1);
				
				myElements.put(13,1,3,3,2);			
				
				myElements.put(14,4,1,2,2);			

				//.. monsters..
				myCanvas.monsterAdd(14,2,12,0,1);
				myCanvas.monsterAdd(14,14,11,0,-1);
				myCanvas.monsterAdd(14,22,8,0,-1);
							
// Outside revMode, this block adds two kind 10 and kind 11 pairs, each kind 10 with last argument
// 4.
if (!revMode) {
				myCanvas.monsterAdd(10,18,6,1,4);
				myCanvas.monsterAdd(11,11,8,1,0);
				
				myCanvas.monsterAdd(10,14,14,1,4);
				myCanvas.monsterAdd(11,22,16,1,0);
}				
				myCanvas.monsterAdd(18,7,12,9,1);
				myCanvas.monsterAdd(18,12,12,9,2);
				
				myCanvas.monsterAdd(18,22,12,9,1);
				// Two kind 18 pairs on row 12, each with last arguments 1 then 2, with gaps of
				// five and three columns.
				myCanvas.monsterAdd(18,25,12,9,2);
			
				myCanvas.monsterAdd(22,23,14,9,-1);
				myCanvas.monsterAdd(22,17,18,9,1);
						
				myCanvas.monsterAdd(6,5,11,1,2);
				myCanvas.monsterAdd(6,14,9,1,2);
				myCanvas.monsterAdd(6,20,8,1,2);
				myCanvas.monsterAdd(6,27,15,1,2);
				myCanvas.monsterAdd(6,18,14,1,2);
				myCanvas.monsterAdd(6,15,3,1,2);
				
				// The diamond is at (14,2), inside the 3x3 put with origin (13,1).
				setDiamond(14,2);
				//.. the door - guide
				myCanvas.monsterAdd(1,9,17,9,0);

				myElements.setPlayer(3,18);
				break;

			/* LEVEL 66 -----------------------------------------------------*/
			case 66:
				myElements.cut(21,1,5,6);
				myElements.cut(13,3,8,1);
				myElements.cut(11,3,2,3);
				
				myElements.cut(11,6,3,3);
				myElements.cut(7,6,4,3);
				
				myElements.cut(2,8,6,2);
				myElements.cut(2,10,2,6);
				myElements.cut(2,15,9,1);
				
				myElements.cut(11,12,7,6);
				
				myElements.cut(18,15,7,2);
				myElements.cut(25,15,3,3);
				
				//..plats..						
				myElements.put(6,11,3,3,2);
			
				myElements.put(9,13,2,1,2);
			
				myElements.put(12,15,1,1,1);
			
				myElements.put(16,16,1,1,1);
								
				//.. monsters..
				myCanvas.monsterAdd(18,3,15,9,1);
				myCanvas.monsterAdd(18,5,9,9,0);
				myCanvas.monsterAdd(18,15,3,9,1);
				myCanvas.monsterAdd(18,17,3,9,2);
				myCanvas.monsterAdd(18,20,3,9,1);

// Outside revMode, this block adds a kind 11 and a kind 10 with last argument 4. The two kind 10
// entities below are added in both modes.
if (!revMode) {			
				myCanvas.monsterAdd(11,4,9,1,0);
				
				myCanvas.monsterAdd(10,10,6,1,4);
}			
				myCanvas.monsterAdd(10,20,14,32,5);
				// Kind 10 entities with 32 and 16 and last argument 5, three columns apart on row
				// 14.
				myCanvas.monsterAdd(10,23,14,16,5);
				
				myCanvas.monsterAdd(14,13,7,0,-1);
				myCanvas.monsterAdd(14,25,4,0,-1);
				myCanvas.monsterAdd(14,21,5,0,1);
				
				myCanvas.monsterAdd(19,9,6,9,0);
				
				myCanvas.monsterAdd(22,11,12,9,1);
				myCanvas.monsterAdd(22,16,17,9,-1);
			
				myCanvas.monsterAdd(6,18,15,1,2);
				myCanvas.monsterAdd(6,5,15,1,2);
				myCanvas.monsterAdd(6,8,13,1,2);
				myCanvas.monsterAdd(6,8,8,1,2);
				myCanvas.monsterAdd(6,11,8,1,2);
				myCanvas.monsterAdd(6,16,3,1,2);
				
				// The diamond is at (7,12), one step inside the 3x3 put with origin (6,11).
				setDiamond(7,12);
				//.. the door - guide
				myCanvas.monsterAdd(1,24,6,9,0);

				// The player starts in the lower right at (26,17).
				myElements.setPlayer(26,17);
				break;

			/* LEVEL 67 ------------------------------------------------------ */
			case 67:
				//.. CUTS
				myElements.cut(2,2,23,1);
				myElements.cut(2,3,3,3);
				myElements.cut(5,3,22,2);
			
				myElements.cut(25,5,2,2);
				myElements.cut(24,7,4,3);
				myElements.cut(19,8,5,3);
				
				myElements.cut(9,9,10,3);
				
				myElements.cut(4,10,5,1);
				myElements.cut(4,11,1,4);
				
				myElements.cut(4,15,8,2);
				myElements.cut(12,14,3,4);
			
				//.. PLATS
				myElements.put(15,14,2,1,2);
				myElements.put(17,14,3,3,2);
				
				//.. MONSTERS
				myCanvas.monsterAdd(10,6,2,1,5);				
				// Three kind 10 entities and two kind 11 entities are added in both modes. The
				// first kind 10 ends in 5 and the others in 4.
				myCanvas.monsterAdd(11,9,4,1,0);
				
				myCanvas.monsterAdd(10,11,2,1,4);				

				myCanvas.monsterAdd(10,16,2,1,4);
				myCanvas.monsterAdd(11,21,4,1,0);
				
				// revMode replaces a kind 10 and kind 11 pair, one more kind 10 and a kind 14 with
				// a single kind 6 at (7,15).
				if (revMode) {
					myCanvas.monsterAdd(6,7,15,1,2);
				} else {
					myCanvas.monsterAdd(10,23,2,1,4);				
					myCanvas.monsterAdd(11,22,10,1,0);
	
					myCanvas.monsterAdd(10,18,9,1,4);
					myCanvas.monsterAdd(14,26,4,0,-1);
				}
				
				myCanvas.monsterAdd(18,25,9,9,0);
				myCanvas.monsterAdd(18,26,9,9,0);
			
				myCanvas.monsterAdd(19,20,8,9,0);
				// Two adjacent kind 19 entities sit on row 8, just right of the kind 18 pair on
				// row 9.
				myCanvas.monsterAdd(19,21,8,9,0);
								
				myCanvas.monsterAdd(14,14,15,0,-1);
				myCanvas.monsterAdd(14,4,16,0,1);
								
				myCanvas.monsterAdd(22,17,9,9,1);
				myCanvas.monsterAdd(22,9,11,9,-1);
				
				myCanvas.monsterAdd(6,9,3,1,2);
				myCanvas.monsterAdd(6,22,4,1,2);
				myCanvas.monsterAdd(6,21,9,1,2);
				myCanvas.monsterAdd(6,12,10,1,2);
				myCanvas.monsterAdd(6,4,13,1,2);
				myCanvas.monsterAdd(6,17,14,1,2);
								
				// The diamond is at (18,15), one step inside the 3x3 put with origin (17,14).
				setDiamond(18,15);
				//.. the door - guide
				myCanvas.monsterAdd(1,13,17,9,0);

				myElements.setPlayer(3,5);
				break;

			/* LEVEL 68 ---------------------------------------------------- */
			case 68:
				//.. CUTS
				myElements.cut(4,11,3,3);
				myElements.cut(7,2,4,11);
				myElements.cut(11,2,7,1);
				
				myElements.cut(18,2,3,5);
				myElements.cut(21,5,7,2);
				myElements.cut(23,7,2,3);
				
				myElements.cut(19,10,7,4);
				myElements.cut(16,13,3,1);
			
				myElements.cut(13,13,3,4);
				myElements.cut(13,17,4,2);
				
				//.. PLATS
				myElements.put(14,10,1,3,2);
				
				myElements.put(24,11,1,1,1);
				
				//.. MONSTERS
				myCanvas.monsterAdd(22,10,3,9,-1);
				myCanvas.monsterAdd(22,9,5,9,1);
				// Three kind 22 entities alternate direction on rows 3, 5 and 8 in columns 10, 9
				// and 8.
				myCanvas.monsterAdd(22,8,8,9,-1);
			
				myCanvas.monsterAdd(22,25,13,9,-1);

				
				myCanvas.monsterAdd(14,18,5,0,1);
				myCanvas.monsterAdd(14,27,6,0,-1);
								
				myCanvas.monsterAdd(14,15,14,0,-1);
				myCanvas.monsterAdd(14,13,16,0,1);
												
				myCanvas.monsterAdd(19,22,10,9,0);
				// A single kind 18 with last argument 1, sitting in the top row of the cut at
				// (11,2).
				myCanvas.monsterAdd(18,15,2,9,1);
				
				myCanvas.monsterAdd(6,9,4,1,2);
				myCanvas.monsterAdd(6,17,2,1,2);
				myCanvas.monsterAdd(6,23,6,1,2);
				myCanvas.monsterAdd(6,21,12,1,2);
				myCanvas.monsterAdd(6,14,15,1,2);
		
				// The diamond is at (14,11), inside the 1x3 put with origin (14,10).
				setDiamond(14,11);
				//.. the door - guide
				myCanvas.monsterAdd(1,14,18,9,0);

				myElements.setPlayer(5,13);
				break;
				
			/* LEVEL 69 ---------------------------------------------------- */
			case 69:
				//.. CUTS
				myElements.cut(2,3,5,3);
				myElements.cut(7,4,3,1);
				
				myElements.cut(10,4,2,4);
				myElements.cut(9,8,10,2);
				myElements.cut(15,7,2,7);
				
				myElements.cut(12,14,13,5);
				myElements.cut(25,14,3,2);
			
				myElements.cut(7,3,4,2);
				
				//.. PLATS
				myElements.put(17,14,2,2,1);
				// Two 2x2 puts ending in 1 sit in columns 17 and 18, at rows 14 and 17.
				myElements.put(17,17,2,2,1);
				
				myElements.put(5,11,10,1,2);
				// This put shares origin (5,11) with the put above, one running across and one
				// running down.
				myElements.put(5,11,3,8,2);

				myElements.put(8,18,4,1,2);
				
				//.. MONSTERS
				myCanvas.monsterAdd(14,11,4,0,-1);
				myCanvas.monsterAdd(14,18,8,0,-1);
				myCanvas.monsterAdd(14,9,9,0,1);
				
				// Outside revMode, a kind 14 and a kind 22 are added low on the map. revMode
				// instead adds a single kind 22 at (9,7).
				if (!revMode) {
					myCanvas.monsterAdd(14,12,16,0,1);
				
					myCanvas.monsterAdd(22,12,18,9,1);
				} else {
					myCanvas.monsterAdd(22,9,7,9,1);
				}
				myCanvas.monsterAdd(22,24,14,9,-1);

				myCanvas.monsterAdd(22,22,18,9,-1);
				
				myCanvas.monsterAdd(6,11,6,1,2);
				myCanvas.monsterAdd(6,16,7,1,2);
				myCanvas.monsterAdd(6,18,16,1,2);
				myCanvas.monsterAdd(6,8,11,1,2);
				myCanvas.monsterAdd(6,8,18,1,2);

				
				// The diamond is at (6,15), inside the 3x8 put with origin (5,11).
				setDiamond(6,15);
				//.. the door - guide
				myCanvas.monsterAdd(1,26,15,9,0);

				myElements.setPlayer(3,5);
				break;
				
				
			/* LEVEL 70 ---------------------------------------------------- */
			case 70:
				//.. CUTS
				myElements.cut(2,10,5,2);
				myElements.cut(5,10,2,8);
				
				myElements.cut(7,17,6,1);
				myElements.cut(13,14,2,4);
				
				myElements.cut(12,14,13,1);
				myElements.cut(16,13,2,1);
				myElements.cut(20,15,2,1);
			
				myElements.cut(23,6,2,9);
				myElements.cut(21,6,2,1);
				
				myElements.cut(15,5,6,4);
				myElements.cut(12,7,3,1);

				myElements.cut(10,2,2,6);
				myElements.cut(8,2,2,2);
				
				myElements.cut(5,2,3,3);

				//.. PLATS
				myElements.put(17,2,1,3,2);
				
				//.. MONSTERS
				myCanvas.monsterAdd(14,12,14,0,1);
				myCanvas.monsterAdd(14,5,3,0,1);
				
				// Outside revMode, this branch adds a kind 14. revMode adds no entity and instead
				// cuts the single cell (18,13).
				if (!revMode) {
					myCanvas.monsterAdd(14,24,6,0,-1);
				} else {
					myElements.cut(18,13,1,1);	
				}
				
				myCanvas.monsterAdd(18,7,17,9,2);
				myCanvas.monsterAdd(18,9,17,9,1);
				// Kind 18 entities in columns 7, 9 and 11 on row 17 get last arguments 2, 1 and 3.
				myCanvas.monsterAdd(18,11,17,9,3);
				
				myCanvas.monsterAdd(18,10,7,9,2);
				myCanvas.monsterAdd(18,11,7,9,1);
				
				myCanvas.monsterAdd(22,20,5,9,-1);
				// Two kind 22 entities with opposite directions sit on rows 5 and 8.
				myCanvas.monsterAdd(22,15,8,9,1);
								
				myCanvas.monsterAdd(6,6,17,1,2);
				myCanvas.monsterAdd(6,16,13,1,2);
				myCanvas.monsterAdd(6,24,8,1,2);
				myCanvas.monsterAdd(6,17,2,1,2);
				myCanvas.monsterAdd(6,15,7,1,2);
				myCanvas.monsterAdd(6,10,3,1,2);

				
				// The diamond is at (17,3), inside the 1x3 put with origin (17,2).
				setDiamond(17,3);
				//.. the door - guide
				myCanvas.monsterAdd(1,6,4,9,0);

				// The player starts at (3,11), and the kind 1 entity is at (6,4).
				myElements.setPlayer(3,11);
				break;
			
		}
		
	}

}
