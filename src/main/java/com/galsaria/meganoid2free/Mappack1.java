/*
 * Builds numbered worlds 1 to 40 from fixed scripts. loadWorldMap first calls reinit on the Chizel
 * it is given. It then runs the script for whichWorld: cut and put calls on that Chizel, a run of
 * myCanvas.monsterAdd calls (some chained to setTarget on the returned value), and a closing
 * setPlayer call. setDiamond, addSpikes and addBridge wrap repeated monsterAdd patterns, so they
 * write only through myCanvas. ReverseMode and SargeMode swap or add a few placements in some
 * worlds, and whichWorld alone picks which script runs.
 */
package com.galsaria.meganoid2free;

/**
 * Has no fields of its own, so nothing here remembers earlier placements; calling a method again
 * repeats every monsterAdd, cut and put it makes.
 */
public class Mappack1 {

/**
 * Adds one monsterAdd entry with first argument 2 at the given x and y, with fourth argument 1 and
 * fifth 0. Every world script calls this once, and never inside a ReverseMode or SargeMode branch.
 */
public final void setDiamond(int setAtX, int setAtY)
{
	myCanvas.monsterAdd(2, setAtX, setAtY, 1, 0);
}

/**
 * Adds SpikeWidth entries with first argument 18 on row setAtY, one per column from setAtX to
 * setAtX+SpikeWidth-1, each with fourth argument 3 and a fifth argument from 1 to SpikeWidth. A
 * width of 0 or less runs neither loop, so nothing is placed. A direction of 0 or below takes the
 * second branch.
 */
public final void addSpikes(int setAtX, int setAtY, int SpikeWidth, int SpikeDirection)
{
	int i;
	
	// the last argument staggers the spikes, counting up or down depending on direction
	if (SpikeDirection>0)
	{
		// Positive direction: the column at offset i-1 gets i, so the fifth argument climbs from
		// left to right. For addSpikes(5, 8, 8, 1) in world 18, column 12 gets 8 and column 5 gets
		// 1.
		for (i=SpikeWidth; i>0; i--)
		{
			myCanvas.monsterAdd(18, setAtX+i-1, setAtY, 3, i); 
		}
	} else {
		for (i=SpikeWidth; i>0; i--)
		{
			// Mirror of the loop above: the fifth argument is SpikeWidth-(i-1), so it falls from
			// left to right. For addSpikes(10, 16, 5, -1) in world 13, column 14 (i = 5) gets 1
			// and column 10 (i = 1) gets 5.
			myCanvas.monsterAdd(18, setAtX+i-1, setAtY, 3, SpikeWidth-(i-1));			
			
		}
	}
}

/**
 * Adds SpikeWidth entries with first argument 5 on row setAtY, two columns apart starting at
 * setAtX, each with arguments 1 and 2. The loop counts down, so the rightmost entry is added
 * first: addBridge(7, 5, 5) adds columns 15, 13, 11, 9, 7. A width of 0 or less adds nothing.
 */
public final void addBridge(int setAtX, int setAtY, int SpikeWidth)
{
	int i;
	
		for (i=SpikeWidth-1; i>=0; i--)
		{
			myCanvas.monsterAdd(5, setAtX+i*2, setAtY, 1, 2); 
		}	
}

/**
 * Each case is self-contained: it ends with setPlayer and break, so no script runs on into the
 * next one.
 */
public final void loadWorldMap(int whichWorld, boolean SargeMode, Chizel myChizel, PlayerProfile activePlayer, boolean ReverseMode)
{
	// Runs before the switch, so it happens even when whichWorld matches no case.
	myChizel.reinit();

	// Cases cover 1 to 40 with no default, so any other number leaves only the effect of reinit.
	switch (whichWorld)
	{
	case 1:
		myChizel.cut(1, 13, 3, 3);
		
		myChizel.cut(4, 11, 15, 5);	// lift area
		
		myChizel.cut(19, 13, 10, 3);
		
		//rods
		myChizel.put(10, 15, 1, 1, 3);
		
		myChizel.put(14, 15, 1, 1, 3);
		
		setDiamond(12, 13);	
		
		// The two entries with first argument 4 share row 15 and differ only in x and in the last
		// argument, 1 and 2.
		myCanvas.monsterAdd(4, 5, 15, 1, 1);
		myCanvas.monsterAdd(4, 21, 15, 1, 2);
		
		
		myCanvas.monsterAdd(1, 27, 15, 3, 0);
		
		myChizel.setPlayer(2, 15);
		break;
		
	case 2:
		myChizel.cut(2, 9, 7, 3);
		
		myChizel.cut(9, 9, 3, 6);
		
		myChizel.cut(12, 9, 9, 3);
		
		myChizel.cut(19, 6, 4, 5);
		
		myChizel.cut(23, 6, 5, 4);
		
		
		// Its first and third arguments repeat those of cut(9, 9, 3, 6), and its row 14 equals 9 +
		// 6 - 1, the last row that cut reaches. Many later worlds pair a put ending in 3 with a
		// cut in this way.
		myChizel.put(9, 14, 3, 1, 3);
		
		
		setDiamond(10, 12);	
		
		myCanvas.monsterAdd(18, 15, 11, 3, 0);
		
		// Entries with first argument 4 occur only in worlds 1 to 4, with fifth arguments 1 and 2
		// in world 1, then 3, 4 and 5 in worlds 2, 3 and 4.
		myCanvas.monsterAdd(4, 7, 11, 1, 3);
		
		myCanvas.monsterAdd(1, 25, 9, 3, 0);
		
		myChizel.setPlayer(3, 11);
		break;
		
	case 3:
		myChizel.cut(2, 6, 4, 3);
		
		myChizel.cut(6, 4, 20, 5);	// ceiling
		
		myChizel.cut(7, 9, 5, 8);	// ledges
		
		myChizel.cut(17, 9, 5, 8);
		
		myChizel.cut(26, 6, 2, 3);
		
		// Both puts on row 16 follow the same rule as world 2: each one spans the five columns of
		// one ledge cut, and 9 + 8 - 1 gives row 16.
		myChizel.put(7, 16, 5, 1, 3);
		
		myChizel.put(17, 16, 5, 1, 3);
		
		setDiamond(19, 6);	
		
		myCanvas.monsterAdd(4, 5, 8, 1, 4);
				
		myCanvas.monsterAdd(1, 25, 8, 3, 0);
		
		myChizel.setPlayer(3, 8);
		break;
		
	case 4:
		myChizel.cut(2, 3, 6, 3);
		
		myChizel.cut(8, 3, 3, 4);
		
		myChizel.cut(11, 3, 3, 6);
		myChizel.cut(14, 3, 3, 8);
		myChizel.cut(17, 5, 3, 8);
		
		myChizel.cut(23, 5, 5, 3);
		
		myChizel.cut(20, 10, 8, 3);	
		
		// The last argument of put is 2 here, against 3 for the bottom-row puts; in world 4,
		// put(19, 12, 1, 1, 3) sits on row 12, the last row of cut(17, 5, 3, 8).
		myChizel.put(20, 6, 3, 2, 2);
		
		myChizel.put(19, 12, 1, 1, 3);
		
		setDiamond(25, 6);	
		
		myCanvas.monsterAdd(18, 12, 8, 3, 0);
		
		myCanvas.monsterAdd(4, 6, 5, 1, 5);
		
		myCanvas.monsterAdd(1, 25, 12, 3, 0);
		
		myChizel.setPlayer(3, 5);
		break;
		
	case 5:
		myChizel.cut(1, 9, 27, 3);
		
		//place for bridge start
		myChizel.cut(7, 9, 13, 5);
		
		//top lift area
		myChizel.cut(12, 5, 3, 4);
				
		// Matches cut(7, 9, 13, 5) in x and width, and row 13 is 9 + 5 - 1.
		myChizel.put(7, 13, 13, 1, 3);
		
		setDiamond(13, 6);	
		
		// monsterAdd returns a value whose setTarget is called at once. This entry with first
		// argument 0 starts at (18, 12) and gets target (7, 12), which keeps the same y.
		myCanvas.monsterAdd(0, 18, 12, 1, 1).setTarget(7, 12);
		myCanvas.monsterAdd(1, 25, 11, 3, 0);
		
		myChizel.setPlayer(2, 11);
		break;
		
	case 6:
		myChizel.cut(2, 15, 8, 3);
		
		myChizel.cut(10, 12, 3, 6);
		myChizel.cut(13, 12, 4, 4);
		
		myChizel.cut(14, 10, 7, 4);
		
		myChizel.cut(20, 8, 9, 4);
			
		myChizel.put(4, 12, 7, 2, 2);
		
		// Uses the same x and y as the first two arguments of the put above it.
		setDiamond(4, 12);	
		
		myCanvas.monsterAdd(18, 15, 15, 3, 0);
			
		myCanvas.monsterAdd(19, 8, 15, 3, 0);	///spikes
		myCanvas.monsterAdd(19, 18, 10, 3, 0);	///spikes
				
		myCanvas.monsterAdd(1, 26, 11, 3, 0);
		
		myChizel.setPlayer(3, 17);
		break;
		
	case 7:
		myChizel.cut(1, 4, 5, 4);
		
		myChizel.cut(6, 2, 16, 7);	// T top middle
		
		myChizel.cut(6, 8, 15, 2);	// T stem
		
		myChizel.cut(21, 4, 3, 5);	// middle shaft
		
		myChizel.cut(24, 6, 5, 3);	// top right shaft
		myChizel.cut(25, 6, 4, 9);
		
		myChizel.cut(20, 12, 6, 4);
		
		myChizel.cut(11, 14, 10, 4);
		
		myChizel.cut(5, 15, 6, 3);
		
		myChizel.put(2, 15, 3, 2, 2);
		
		myChizel.put(6, 9, 15, 1, 3);
		
		myCanvas.monsterAdd(18, 24, 15, 3, 0);	/// floor
		myCanvas.monsterAdd(19, 12, 14, 3, 0);
		
		myCanvas.monsterAdd(19, 14, 14, 3, 0);
		
		myCanvas.monsterAdd(19, 15, 14, 3, 0);
		
		myCanvas.monsterAdd(19, 17, 14, 3, 0);
		
		myCanvas.monsterAdd(19, 19, 14, 3, 0);
		
		
		myCanvas.monsterAdd(5, 7, 6, 1, 2);	
		
		myCanvas.monsterAdd(5, 11, 5, 1, 2);
				
		myCanvas.monsterAdd(5, 17, 7, 1, 2);
		
		// Reverse mode adds a fourth entry with first argument 5 at (26, 11). That spot lies
		// inside cut(25, 6, 4, 9), which covers columns 25 to 28 and rows 6 to 14.
		if (ReverseMode)
		{
			myCanvas.monsterAdd(5, 26, 11, 1, 2);
		}
		
		setDiamond(2, 16);	
		
		myCanvas.monsterAdd(1, 6, 17, 3, 0);
		
		myChizel.setPlayer(2, 7);
		break;
		
	case 8:
		myChizel.cut(6, 2, 23, 3);	// T top middle
		
		myChizel.cut(9, 1, 5, 9);	// T stem
		
		//main tower
		myChizel.cut(19, 1, 6, 13);
		
		//sub top tower
		myChizel.cut(21, 14, 2, 2);
		
				
		//bottom hall "C"
		myChizel.cut(12, 16, 11, 3);
		
		
		myChizel.put(9, 9, 5, 1, 3);
		
		myChizel.put(19, 13, 2, 1, 3);
		
		myChizel.put(23, 13, 2, 1, 3);
		
		setDiamond(7, 3);	
		
		myCanvas.monsterAdd(18, 16, 18, 3, 0);	/// floor
		
		myCanvas.monsterAdd(18, 19, 18, 3, 0);	/// floor
		
		myCanvas.monsterAdd(19, 16, 2, 3, 0);
		
		// Entries with first argument 24 are added only inside ReverseMode branches in every
		// world. Here there are five, climbing from y 15 to y 7 across x 20 to 24, with last
		// arguments 0, 2, 1, 2, 0. The first lies in cut(21, 14, 2, 2), and the rest lie in
		// cut(19, 1, 6, 13).
		if (ReverseMode)
		{
			myCanvas.monsterAdd(24, 22, 15, 1, 0);
			myCanvas.monsterAdd(24, 21, 12, 1, 2);
			myCanvas.monsterAdd(24, 23, 10, 1, 1);
			myCanvas.monsterAdd(24, 20, 8, 1, 2);
			myCanvas.monsterAdd(24, 24, 7, 1, 0);
		}
		
		myCanvas.monsterAdd(1, 13, 18, 3, 0);
			
		myChizel.setPlayer(27, 4);
		break;
		
	case 9:
		myChizel.cut(2, 1, 9, 3);	// T top
		
		myChizel.cut(2, 4, 2, 5);	// T stem
		
		myChizel.cut(4, 7, 4, 4);	// top step
		
		myChizel.cut(7, 8, 4, 6);	// middle stem
		
		myChizel.cut(11, 9, 14, 9);	// middle (long)

		myChizel.cut(20, 7, 5, 2);	// top near end
		
		myChizel.cut(23, 6, 6, 3);
		
		myChizel.cut(17, 2, 3, 3);	//top near drops
		
		
		myChizel.put(11, 17, 14, 1, 3);	// main landing
		
		
		myChizel.put(20, 2, 5, 2, 2);	
		
		myChizel.put(25, 2, 2, 4, 2);	
		
		myChizel.put(16, 5, 2, 3, 2);
		
		myChizel.put(18, 6, 2, 2, 2);
		myChizel.put(20, 6, 1, 1, 2);
		
		myChizel.put(16, 4, 1, 1, 2);
		
		
		myCanvas.monsterAdd(5, 14, 12, 1, 2);	// bridge
		myCanvas.monsterAdd(5, 20, 10, 1, 2);
		
		// The reverse-only entry at (2, 5) lies inside cut(2, 4, 2, 5).
		if (ReverseMode)
		{
			myCanvas.monsterAdd(5, 2, 5, 1, 2);
		}
		setDiamond(18, 3);
		
		myCanvas.monsterAdd(18, 8, 13, 3, 0);	/// floor
		
		// An entry with first argument 20 gets fifth argument -1 only in worlds 9, 10 and 11. In
		// every other world it gets 1.
		myCanvas.monsterAdd(20, 8, 1, 3, -1);
		
		myCanvas.monsterAdd(1, 27, 8, 3, 0);
		
		myChizel.setPlayer(9, 3);
		break;
		
	case 10:
		myChizel.cut(1, 4, 15, 3);	// T top
		
		myChizel.cut(16, 4, 2, 7);	// big vert
		
		myChizel.cut(16, 9, 12, 2);	// big gap
		
		myChizel.cut(26, 9, 2, 8);	// top right
		
		myChizel.cut(5, 14, 21, 3); //big bottom floor
		
		myChizel.cut(19, 17, 4, 2); // flag base
		
		//alcoved rooms top
		myChizel.cut(5, 10, 8, 7);
			
		myChizel.cut(5, 17, 7, 2);
		
		myChizel.cut(2, 10, 3, 3);	
		
		myChizel.put(5, 18, 7, 1, 3);
		
		myChizel.put(19, 18, 4, 1, 3);
		
		myChizel.put(2, 14, 3, 2, 2);	//bottom door
		
		setDiamond(3, 15);	
		
		myCanvas.monsterAdd(18, 13, 6, 3, 0);
		myCanvas.monsterAdd(18, 25, 16, 3, 0);
		
		myCanvas.monsterAdd(5, 8, 14, 1, 2);	// bridge

		myCanvas.monsterAdd(19, 6, 4, 3, 0);	
		myCanvas.monsterAdd(19, 9, 4, 3, 0);
		myCanvas.monsterAdd(19, 10, 4, 3, 0);
		
		myCanvas.monsterAdd(20, 17, 4, 3, -1);
		
		// Entries with first argument 7 are always chained to setTarget, and each one's target
		// keeps its y. Here it starts at x 18 and targets x 12 on row 16.
		myCanvas.monsterAdd(7, 18, 16, 3, 0).setTarget(12, 16);	// ride
		
		if (ReverseMode)
		{
			// The reverse-only entry at (26, 12) lies inside cut(26, 9, 2, 8).
			myCanvas.monsterAdd(5, 26, 12, 1, 2);
		}
		
		myCanvas.monsterAdd(1, 3, 12, 3, 0);
		
		myChizel.setPlayer(2, 6);
		break;
		
	case 11:
		// "C BIG top right
		myChizel.cut(23, 2, 4, 6);
		myChizel.cut(27, 3, 2, 2);
		
		// step drop
		myChizel.cut(20, 6, 3, 2);
		
		// widen steps
		myChizel.cut(16, 4, 4, 4);
		myChizel.cut(13, 5, 3, 4);
		myChizel.cut(10, 6, 3, 4);
		
		// top left room
		myChizel.cut(4, 8, 6, 2);
		// Shares its origin (4, 8) with the cut above, so the two overlap in column 4 on rows 8
		// and 9.
		myChizel.cut(4, 8, 1, 5);
		
		// flat room
		myChizel.cut(4, 13, 24, 2);
		
		// left drop
		myChizel.cut(7, 13, 4, 4);
		myChizel.cut(11, 13, 7, 6);
		
		// end drop
		myChizel.cut(26, 14, 3, 4);
		
		
		//rods
		myChizel.put(11, 18, 7, 1, 3);
		myChizel.put(26, 17, 3, 1, 3);
		
		//bridge
		myChizel.put(14, 16, 1, 1, 1);
		myChizel.put(18, 16, 8, 1, 2);
		
		
		// Starts at x 20 and targets x 26, both on row 7.
		myCanvas.monsterAdd(7, 20, 7, 3, 0).setTarget(26, 7);
		
		setDiamond(27, 15);	

		// Instead of adding an entry, reverse mode cuts columns 2 and 3 on rows 10 and 11. That
		// area sits directly left of cut(4, 8, 1, 5), whose rows 8 to 12 include rows 10 and 11.
		// This cut runs after all the puts of this world.
		if (ReverseMode) {
		      myChizel.cut(2, 10, 2, 2);
		    }
		
		myCanvas.monsterAdd(19, 11, 6, 3, 0);
		myCanvas.monsterAdd(19, 14, 5, 3, 0);
		myCanvas.monsterAdd(19, 17, 4, 3, 0);
		
		// Placed at the origin (4, 8) shared by the two top-left room cuts.
		myCanvas.monsterAdd(20, 4, 8, 3, -1);
		
		myCanvas.monsterAdd(1, 22, 14, 3, 0);

		myChizel.setPlayer(27, 4);
		break;
		
	case 12:
		// bottom left corner
		myChizel.cut(2, 2, 4, 5);
		
		// top
		myChizel.cut(6, 2, 9, 3);
		
		// c top
		myChizel.cut(12, 2, 2, 7);
		
		// c below
		myChizel.cut(9, 9, 8, 6);
		
		// step
		myChizel.cut(17, 10, 6, 2);
		
		// steps
		myChizel.cut(21, 7, 2, 5);
		
		myChizel.cut(23, 7, 3, 3);
		
		myChizel.cut(24, 6, 5, 3);
		
		
		myChizel.put(15, 2, 5, 2, 2);
		
		//ride drop
		myChizel.put(9, 14, 8, 1, 3);
		
		
		setDiamond(18, 3);	
		
		myCanvas.monsterAdd(5, 12, 12, 1, 2);	// bridge
		if (ReverseMode)
		{
			myCanvas.monsterAdd(5, 12, 8, 1, 1);	// bridge
			myCanvas.monsterAdd(5, 12, 12, 1, 2);	// bridge
		}
		
		// Entries with first argument 14 always get fourth argument 0 and a fifth argument of -1
		// or 1; here the pair uses one of each.
		myCanvas.monsterAdd(14, 14, 4, 0, -1);
		myCanvas.monsterAdd(14, 21, 9, 0, 1);
		
		
		myCanvas.monsterAdd(1, 27, 8, 3, 0);
		
		myChizel.setPlayer(3, 6);
		break;
	
	case 13:
		//1st along top
		myChizel.cut(1, 5, 5, 3);
		
		//squeeze down step 1
		myChizel.cut(6, 3, 4, 5);
		
		//bottom level 1
		myChizel.cut(10, 3, 3, 4);
		
		//great level
		myChizel.cut(13, 3, 5, 5);
		
		//ledge
		myChizel.cut(18, 3, 7, 4);
		
		//great level (middle step)
		myChizel.cut(23, 7, 5, 1);
		
		//middle right step
		myChizel.cut(27, 7, 1, 7);
		
		//ledge right
		myChizel.cut(25, 13, 2, 1);
		myChizel.cut(25, 13, 1, 3);
		
		//ledge right bottom
		myChizel.cut(20, 15, 6, 1);
		
		//way down hall
		myChizel.cut(7, 15, 13, 2);
		
		//left step
		myChizel.cut(2, 13, 14, 2);
		
		//left top step
		myChizel.cut(3, 11, 3, 2);
		
		//center bridge
		myChizel.put(18, 9, 9, 2, 2);
		
		//add leftish bridge
		myChizel.put(15, 10, 6, 2, 2);
		myChizel.put(15, 12, 1, 1, 2);
		
		// Three entries with first argument 7 share row 7. The second starts at x 13 and targets x
		// 17, and the third starts at 17 and targets 13, so those two cover the same span in
		// opposite directions.
		myCanvas.monsterAdd(7, 9, 7, 3, 0).setTarget(1, 7);
		
		myCanvas.monsterAdd(7, 13, 7, 3, 0).setTarget(17, 7);
		
		myCanvas.monsterAdd(7, 17, 7, 3, 0).setTarget(13, 7);
		
		//spikes down
		myCanvas.monsterAdd(19, 19, 3, 3, 0);
		myCanvas.monsterAdd(19, 22, 3, 3, 0);
		
		//spike up
		myCanvas.monsterAdd(20, 23, 3, 3, 1);
		
		// Covers columns 10 to 14 on row 16, inside cut(7, 15, 13, 2), whose rows are 15 and 16.
		addSpikes(10, 16, 5, -1);
		
		setDiamond(19, 11);	
		
		myCanvas.monsterAdd(1, 4, 14, 3, 0);
		
		myChizel.setPlayer(2, 7);
		break;
		
	case 14:
		// level 1
		myChizel.cut(1, 5, 4, 2);
		
		// big middle
		myChizel.cut(5, 2, 18, 14);
		
		
		//tail
		myChizel.cut(23, 2, 6, 3);
		
		//bridge
		myChizel.put(5, 15, 18, 1, 3);
		
		
		myCanvas.monsterAdd(18, 24, 4, 3, 0);
		
		myCanvas.monsterAdd(5, 19, 6, 1, 2);	// bridge
		
		myCanvas.monsterAdd(5, 7, 10, 1, 2);	// bridge
		
		myCanvas.monsterAdd(5, 11, 13, 1, 2);	// bridge
		myCanvas.monsterAdd(5, 16, 13, 1, 2);	// bridge
		
		if (ReverseMode)
		{
			// The reverse-only entry at (13, 7) lies inside the big middle cut(5, 2, 18, 14).
			myCanvas.monsterAdd(5, 13, 7, 1, 2);	// bridge
		}
		
		setDiamond(14, 9);	
		
		myCanvas.monsterAdd(1, 2, 6, 3, 0);
		
		myChizel.setPlayer(27, 4);
		break;
		
	case 15:
		// step
		myChizel.cut(3, 9, 3, 3);
		
		// drop left
		myChizel.cut(6, 9, 5, 4);
		
		// drop high left
		myChizel.cut(8, 5, 5, 2);
		
		//high flat
		myChizel.cut(9, 7, 11, 2);
		
		//middle step
		myChizel.cut(14, 9, 6, 4);

		// middle
		myChizel.cut(20, 9, 4, 2);
		
		myChizel.cut(24, 9, 5, 3);
		
		myChizel.put(11, 11, 2, 1, 2);
		
		
		// Three entries with first argument 14, at x 19, 14 and 19, with fifth arguments -1, 1 and
		// -1.
		myCanvas.monsterAdd(14, 19, 8, 0, -1);
		myCanvas.monsterAdd(14, 14, 11, 0, 1);
		myCanvas.monsterAdd(14, 19, 12, 0, -1);
		
		// Placed at (8, 5), the origin of cut(8, 5, 5, 2).
		myCanvas.monsterAdd(20, 8, 5, 3, 1);
		
		myCanvas.monsterAdd(18, 7, 12, 3, 0);
		
		setDiamond(12, 11);	
		
		myCanvas.monsterAdd(1, 4, 11, 3, 0);
		
		myChizel.setPlayer(27, 11);
		break;
		
	case 16:
		// left high
		myChizel.cut(1, 7, 4, 3);
		
				
		//step
		myChizel.cut(5, 8, 4, 1);
		
		//top
		myChizel.cut(9, 7, 9, 5);
		
		
		myChizel.cut(18, 8, 6, 1);
		
		// up
		myChizel.cut(24, 8, 1, 4);
		
		myChizel.cut(24, 11, 4, 1);
		
		// down
		myChizel.cut(27, 11, 1, 6);
		
		myChizel.cut(24, 16, 4, 1);
		
		//end up hole
		myChizel.cut(19, 14, 5, 5);
		
		//holes
		myChizel.cut(15, 15, 4, 2);
		myChizel.cut(12, 15, 3, 1);
		myChizel.cut(9, 15, 3, 3);
		
		myChizel.put(2, 5, 3, 1, 2);
		myChizel.put(4, 5, 1, 2, 2);
		
		myChizel.put(9, 11, 9, 1, 3);
		
		
		//trap in alcove
		myChizel.put(19, 18, 5, 1, 3);
		
		
		//end spike
		myCanvas.monsterAdd(20, 22, 8, 3, 1);
		
		myCanvas.monsterAdd(19, 13, 7, 3, 0);
		
		// Starts at (9, 9) and targets (16, 9), keeping the same y like the entry in world 5.
		myCanvas.monsterAdd(0, 9, 9, 1, 1).setTarget(16, 9);
		
		if (ReverseMode)
		{
			// In reverse mode a single cell at (26, 12) is cut after the puts. It sits one row
			// below cut(24, 11, 4, 1) and inside the columns that cut covers.
			myChizel.cut(26, 12, 1, 1);
		}
		
		myCanvas.monsterAdd(14, 17, 7, 0, -1);
		
		// SargeMode is read only here and in world 40, and each time it adds one entry without
		// removing any. Here it adds a second entry with first argument 14, at (15, 16).
		if (SargeMode)
		{
			myCanvas.monsterAdd(14, 15, 16, 0, 1);
		}
		
		setDiamond(2, 5);	
		
		myCanvas.monsterAdd(1, 10, 17, 3, 0);
		
		myChizel.setPlayer(2, 9);
		break;
		
	case 17:
		//left first step
		myChizel.cut(2, 15, 4, 3);
		
		// top
		myChizel.cut(6, 2, 20, 17);
		
		//tail
		myChizel.cut(26, 3, 3, 3);

		//TOP DOOR
		myChizel.put(2, 3, 4, 3, 2);
		myChizel.put(6, 18, 20, 1, 3);
		
		// Nine entries with first argument 5, all with arguments 1 and 2, in three groups of three
		// whose y values are near 16, near 10 and near 5.
		myCanvas.monsterAdd(5, 9, 16, 1, 2);	// bridge
		myCanvas.monsterAdd(5, 16, 15, 1, 2);	// bridge
		myCanvas.monsterAdd(5, 23, 15, 1, 2);	// bridge
		
		
		myCanvas.monsterAdd(5, 21, 11, 1, 2);	// bridge
		myCanvas.monsterAdd(5, 15, 9, 1, 2);	// bridge
		myCanvas.monsterAdd(5, 9, 9, 1, 2);	// bridge
		
		myCanvas.monsterAdd(5, 11, 5, 1, 2);	// bridge
		myCanvas.monsterAdd(5, 17, 4, 1, 2);	// bridge
		myCanvas.monsterAdd(5, 23, 5, 1, 2);	// bridge
		
		setDiamond(3, 5);	
		
		myCanvas.monsterAdd(1, 27, 5, 3, 0);
		
		myChizel.setPlayer(3, 17);
		break;
		
	case 18:
		//first step
		myChizel.cut(2, 5, 3, 3);
		
		//first room
		myChizel.cut(5, 3, 8, 6);
		
		//step up
		myChizel.cut(13, 4, 4, 2);
		
		//step up
		myChizel.cut(16, 4, 1, 4);
		
		//step up
		myChizel.cut(16, 7, 7, 1);
		
		//right vert hall
		myChizel.cut(22, 7, 1, 7);
		
		//right step
		myChizel.cut(20, 14, 3, 2);
		
		//right hole
		myChizel.cut(15, 13, 6, 6);
		
		//middle opening
		myChizel.cut(12, 14, 3, 2);
		
		//left hole
		myChizel.cut(3, 13, 9, 6);
		
		//left step
		myChizel.cut(1, 14, 2, 2);
		
		//left to right bridge
		myChizel.put(3, 18, 9, 1, 3);
		
		//right to left bridge
		myChizel.put(15, 18, 6, 1, 3);
		
		//last step bridge
		myChizel.put(23, 13, 3, 1, 2);
		
		myCanvas.monsterAdd(20, 22, 7, 3, 1);
		
		
		myCanvas.monsterAdd(14, 16, 5, 0, -1);
		
		myCanvas.monsterAdd(19, 8, 13, 3, 0);
		
		myCanvas.monsterAdd(0, 10, 16, 1, 1).setTarget(3, 16);
		
		// The reverse-only entry at (22, 12) lies inside cut(22, 7, 1, 7), which covers rows 7 to
		// 13.
		if (ReverseMode)
		{
		      myCanvas.monsterAdd(24, 22, 12, 1, 0);
		    }
		
		// Covers columns 5 to 12 on row 8, the last row of cut(5, 3, 8, 6).
		addSpikes(5, 8, 8, 1);
		
		setDiamond(24, 13);	
		
		myCanvas.monsterAdd(1, 2, 15, 3, 0);
		
		myChizel.setPlayer(3, 7);
		break;
		
	case 19:
		//start ledge
		myChizel.cut(1, 10, 3, 3);
		
		//hole
		myChizel.cut(4, 9, 8, 8);
		
		//left leg
		myChizel.cut(12, 10, 3, 3);
		
		//big hole
		myChizel.cut(15, 9, 8, 8);
		
		//right leg
		myChizel.cut(23, 10, 4, 3);
		
		//right step
		myChizel.cut(25, 7, 4, 4);
		
		// World 19 makes no put calls, only cuts and monsterAdd calls.
		setDiamond(2, 11);
		
		myCanvas.monsterAdd(18, 7, 16, 3, 0);
		myCanvas.monsterAdd(18, 10, 16, 3, 0);
		myCanvas.monsterAdd(18, 22, 16, 3, 0);
		
		myCanvas.monsterAdd(19, 18, 9, 3, 0);
		
		// Two pairs of entries with first argument 7 on row 16. Within each pair, each entry's
		// target is the other's start: 4 and 11, then 15 and 22.
		myCanvas.monsterAdd(7, 4, 16, 3, 0).setTarget(11, 16);
		
		myCanvas.monsterAdd(7, 11, 16, 3, 0).setTarget(4, 16);
		
		myCanvas.monsterAdd(7, 15, 16, 3, 0).setTarget(22, 16);
		
		myCanvas.monsterAdd(7, 22, 16, 3, 0).setTarget(15, 16);
		
		myCanvas.monsterAdd(14, 25, 9, 0, 1);
		
		
		myCanvas.monsterAdd(1, 27, 10, 3, 0);
		
		myChizel.setPlayer(13, 12);
		break;
		
	case 20:
		// left step
		myChizel.cut(1, 13, 3, 3);
		
		// mid step narrow
		myChizel.cut(4, 13, 3, 2);
		
		// next step up
		myChizel.cut(7, 13, 3, 3);
		
		// top one (narrow)
		myChizel.cut(10, 15, 7, 1);
		
		// top one mid (hole)
		myChizel.cut(17, 5, 9, 12);
		
		// down vert
		myChizel.cut(20, 3, 2, 2);
		
		//highest step
		myChizel.cut(13, 1, 9, 2);
		
		
		myChizel.put(22, 1, 4, 2, 2);
		
		//bridge
		myChizel.put(17, 16, 9, 1, 3);
		
		
		// spikes between alcoves run the other way in reverse mode
		if (ReverseMode) {
	      // Columns 10 to 16 get fifth arguments 7 down to 1 here, and 1 up to 7 in the call
	      // below. Either way the spikes fill exactly the cells of cut(10, 15, 7, 1).
	      addSpikes(10, 15, 7, -1);
	      
	      // This reverse-only cell is at column 16, where the reverse run puts fifth argument 1,
	      // and at row 14, one less than the spike row.
	      myChizel.cut(16, 14, 1, 1);
	    } else {
	      addSpikes(10, 15, 7, 1);
	    }
		
		// Five entries with first argument 14, placed at x values 9, 17, 25, 25 and 17, with the
		// fifth argument alternating between -1 and 1.
		myCanvas.monsterAdd(14, 9, 14, 0, -1);
		
		myCanvas.monsterAdd(14, 17, 11, 0, 1);
		
		myCanvas.monsterAdd(14, 25, 14, 0, -1);
		
		myCanvas.monsterAdd(14, 25, 8, 0, -1);
		
		myCanvas.monsterAdd(14, 17, 5, 0, 1);
		
		
		myCanvas.monsterAdd(19, 5, 13, 3, 0);
		
		myCanvas.monsterAdd(5, 20, 15, 1, 2);	// bridge
		myCanvas.monsterAdd(5, 18, 12, 1, 2);	// bridge
		myCanvas.monsterAdd(5, 23, 10, 1, 2);	// bridge
		myCanvas.monsterAdd(5, 20, 6, 1, 2);	// bridge
		
		
		setDiamond(24, 2);	
		
		myCanvas.monsterAdd(1, 14, 2, 3, 0);
		
		myChizel.setPlayer(2, 15);
		break;
		
	case 21:
		// start
		myChizel.cut(2, 15, 4, 2);
		
		
		// level 1
		myChizel.cut(6, 13, 8, 4);
		
		// center level
		myChizel.cut(14, 14, 2, 2);
		
		// up step
		myChizel.cut(16, 11, 9, 6);
		
		//stage 2
		myChizel.cut(25, 12, 4, 2);
		
		// stage 3 vert
		myChizel.cut(27, 6, 2, 8);
		
		//stage 3
		myChizel.cut(24, 6, 5, 2);
		
		//stage 4 vert
		myChizel.cut(21, 3, 3, 4);
		
		//stage 4
		myChizel.cut(12, 5, 12, 2);
		
		//stage 5 down step
		myChizel.cut(16, 3, 3, 2);
		
		//stage 4 bottle neck
		myChizel.cut(6, 3, 8, 2);
		
		//stage 5
		myChizel.put(24, 3, 3, 1, 2);
		
		//one spot drop down
		myChizel.put(26, 3, 1, 3, 2);
		
		
		myCanvas.monsterAdd(14, 12, 6, 0, 1);
		
		
		myCanvas.monsterAdd(14, 28, 6, 0, -1);
		
		
		myCanvas.monsterAdd(19, 17, 11, 3, 0);
		myCanvas.monsterAdd(19, 20, 11, 3, 0);
		myCanvas.monsterAdd(19, 21, 11, 3, 0);
		
		myCanvas.monsterAdd(18, 21, 16, 3, 0);
		myCanvas.monsterAdd(18, 23, 16, 3, 0);
		
		
		// The first entry with first argument 3 starts at (9, 13) and targets (9, 16). The second
		// starts at (12, 16) and targets (9, 13), the first entry's start.
		myCanvas.monsterAdd(3, 9, 13, 1, 0).setTarget(9, 16);
		
		
		myCanvas.monsterAdd(3, 12, 16, 1, 0).setTarget(9, 13);
		
		
		// Unlike the entries with first argument 0 in worlds 5, 16 and 18, whose targets keep y,
		// this one keeps x 27 and targets y 8 from y 13.
		myCanvas.monsterAdd(0, 27, 13, 1, 0).setTarget(27, 8);
		
		setDiamond(26, 3);
		
		myCanvas.monsterAdd(1, 7, 4, 3, 0);
		
		myChizel.setPlayer(3, 16);
		break;
	
	case 22:
		// top one (narrow)
		myChizel.cut(9, 2, 5, 2);
		
		// top one mid (hole)
		myChizel.cut(9, 4, 2, 5);
		
		// left drop narrow
		myChizel.cut(1, 7, 8, 2);
		myChizel.cut(4, 6, 3, 6);
		
		//left run
		myChizel.cut(1, 7, 1, 9);
		
		
		//last step before bottom hall (small up)
		myChizel.cut(1, 14, 5, 2);
		
		// bottom hall
		myChizel.cut(6, 14, 8, 5);
		
		//ledge up (go right)
		myChizel.cut(14, 15, 4, 2);
		
		//down hall right
		myChizel.cut(18, 13, 2, 4);
		
		myChizel.cut(20, 13, 3, 3);
		myChizel.cut(22, 11, 3, 4);
		
		
		myChizel.cut(25, 11, 4, 3);	
		
		//bridges - ledge 1
		myChizel.put(10, 11, 12, 1, 2);
		myChizel.put(10, 11, 1, 3, 2);
		//land step
		myChizel.put(4, 11, 3, 1, 3);
		
		// add monster in first hall
		myCanvas.monsterAdd(3, 8, 14, 1, 0).setTarget(8, 18);
		
		// add monster in first hall
		myCanvas.monsterAdd(3, 11, 18, 1, 0).setTarget(11, 14);
		
		myCanvas.monsterAdd(3, 23, 11, 1, 0).setTarget(23, 14);
		
		
		myCanvas.monsterAdd(14, 18, 14, 0, 1);
		
		myCanvas.monsterAdd(20, 10, 2, 3, 1);
		myCanvas.monsterAdd(20, 1, 7, 3, 1);
		
		
		// The reverse-only entries lie inside cut(1, 7, 1, 9) at (1, 12) and inside cut(9, 4, 2,
		// 5) at (10, 5).
		if (ReverseMode) {
	      myCanvas.monsterAdd(24, 1, 12, 1, 0);
	      myCanvas.monsterAdd(24, 10, 5, 1, 0);
	    }
		
		
		setDiamond(10, 12);	
		
		
		myCanvas.monsterAdd(1, 27, 13, 3, 0);
		
		myChizel.setPlayer(12, 3);
		break;
		
	case 23:
		// start room 
		myChizel.cut(2, 5, 5, 2);
		
		// start room
		myChizel.cut(7, 4, 6, 6);
		
		// step out
		myChizel.cut(13, 7, 5, 2);

		
		// step up
		myChizel.cut(18, 5, 4, 5);
		
		// middle step drop before right end
		myChizel.cut(22, 6, 5, 2);

		
		// long vert
		myChizel.cut(27, 5, 1, 13);
		
		myChizel.cut(26, 14, 2, 4);
		
		//in step from long vert
		myChizel.cut(23, 14, 3, 3);
		
		//room at bottom 
		myChizel.cut(19, 12, 4, 6);	
		
		//middle top step
		myChizel.cut(16, 15, 3, 2);
		
		//hall bottom area
		myChizel.cut(12, 12, 4, 6);	
		
		//little step
		myChizel.cut(8, 12, 4, 2);
		
		myChizel.cut(6, 12, 2, 4);
		
		myChizel.cut(2, 16, 2, 2);
		myChizel.cut(4, 16, 6, 3);
		
		//hang before floor
		myChizel.put(4, 18, 6, 1, 3);
		
		myChizel.put(16, 13, 3, 1, 2);
		
		
		// Covers columns 7 to 12 on row 9, the last row of cut(7, 4, 6, 6).
		addSpikes(7, 9, 6, 1);
		
		//walkers at beginning
		myCanvas.monsterAdd(13, 10, 6, 6, 0);
		myCanvas.monsterAdd(13, 20, 14, 6, 0);
		// Reverse mode replaces the third entry with first argument 13, at (12, 16), with three
		// entries with first argument 24. The first of these, at (7, 16), lies in cut(4, 16, 6,
		// 3).
		if (ReverseMode) {
			myCanvas.monsterAdd(24, 7, 16, 1, 0);
			myCanvas.monsterAdd(24, 27, 14, 1, 2);
			myCanvas.monsterAdd(24, 27, 10, 1, 1);
			  
		} else{
			myCanvas.monsterAdd(13, 12, 16, 6, 0);
		}
		
		
		myCanvas.monsterAdd(19, 14, 7, 3, 0);
		myCanvas.monsterAdd(19, 9, 12, 3, 0);
		
		myCanvas.monsterAdd(20, 27, 5, 3, 1);
		
		
		// Starts at x 18 and targets x 21 on row 9.
		myCanvas.monsterAdd(7, 18, 9, 3, 0).setTarget(21, 9);
		
		
		setDiamond(17, 13);	
		
		myCanvas.monsterAdd(1, 3, 17, 3, 0);
		
		myChizel.setPlayer(3, 6);
		break;
		
		case 24:
		myChizel.cut(3, 3, 24, 2);
		
		//main cave
		myChizel.cut(7, 5, 10, 5);
		
		//step out end
		myChizel.cut(20, 5, 7, 3);
		
		//window drop down 
		myChizel.cut(23, 8, 2, 6);
		
		//lift vert
		myChizel.cut(19, 14, 8, 5);
		
		//step above lift
		myChizel.cut(15, 16, 4, 2);
		
		myChizel.cut(10, 14, 5, 5);	
		
		//drop to room
		myChizel.cut(5, 13, 5, 3);
		
		//room
		myChizel.cut(2, 13, 3, 4);	
		
		
		myChizel.put(7, 9, 10, 1, 3);
		
		//lift land
		myChizel.put(19, 18, 8, 1, 3);
		
		//drop hang
		myChizel.put(20, 9, 3, 2, 2);
		
		
		myCanvas.monsterAdd(19, 10, 3, 3, 0);
		myCanvas.monsterAdd(19, 14, 3, 3, 0);
		
		myCanvas.monsterAdd(18, 13, 18, 3, 0);
		
		
		// These five entries with first argument 5 match addBridge(7, 5, 5) argument for argument,
		// listed here from left to right instead.
		myCanvas.monsterAdd(5, 7, 5, 1, 2);
		myCanvas.monsterAdd(5, 9, 5, 1, 2);
		myCanvas.monsterAdd(5, 11, 5, 1, 2);
		myCanvas.monsterAdd(5, 13, 5, 1, 2);
		myCanvas.monsterAdd(5, 15, 5, 1, 2);
		
		myCanvas.monsterAdd(5, 23, 15, 1, 2);
		
		
		myCanvas.monsterAdd(14, 20, 7, 0, 1);
		myCanvas.monsterAdd(14, 10, 16, 0, 1);
		
		myCanvas.monsterAdd(13, 24, 6, 6, 0);
		
		// Starts at x 9 and targets x 5 on row 15.
		myCanvas.monsterAdd(7, 9, 15, 3, 0).setTarget(5, 15);
		
		
		setDiamond(20, 10);
		myCanvas.monsterAdd(1, 3, 16, 3, 0);
		
		myChizel.setPlayer(4, 4);
		break;
		
	case 25:
		// start room
		myChizel.cut(2, 2, 3, 4);
		
		// start room
		myChizel.cut(5, 3, 11, 6);
		
		// step out to top
		myChizel.cut(16, 4, 10, 2);
		
		myChizel.cut(25, 4, 1, 6);

		
		// big drop down to right
		myChizel.cut(21, 10, 8, 9);
		
		//little lip step
		myChizel.cut(16, 13, 5, 6);
		
		// way into lower room
		myChizel.cut(8, 14, 8, 5);
		
		myChizel.cut(7, 14, 1, 2);
		
		//elevator to left
		myChizel.cut(2, 12, 5, 4);
		
		//under land box
		myChizel.put(12, 12, 2, 2, 2);
		
		//main lift land
		myChizel.put(8, 18, 21, 1, 3);
		
		// hang from top
		myChizel.put(5, 8, 11, 1, 3);
		
		// hang from top
		myChizel.put(8, 6, 1, 1, 1);
		
		// hang from top
		myChizel.put(12, 6, 1, 1, 1);
		
		myCanvas.monsterAdd(13, 10, 5, 6, 0);
		myCanvas.monsterAdd(20, 17, 4, 3, 1);
		
		myCanvas.monsterAdd(5, 24, 13, 1, 2);
		myCanvas.monsterAdd(5, 19, 16, 1, 2);
		myCanvas.monsterAdd(5, 12, 17, 1, 2);
		
		myCanvas.monsterAdd(18, 5, 15, 3, 0);
		
		
		// The reverse-only entry at (25, 9) is on the last row of cut(25, 4, 1, 6).
		if (ReverseMode) {
	      myCanvas.monsterAdd(24, 25, 9, 1, 0);
	    }
		
		
		setDiamond(13, 12);
		myCanvas.monsterAdd(1, 3, 15, 3, 0);
		
		myChizel.setPlayer(3, 5);
		break;
	
	
	case 26:
		// start room
		myChizel.cut(2, 9, 4, 3);
		
		//skinny drop
		myChizel.cut(6, 7, 4, 6);
		
		//room alcove
		myChizel.cut(10, 8, 3, 3);
		myChizel.cut(13, 7, 4, 6);
		
		
		myChizel.cut(17, 8, 10, 2);
		
		
		//tower top right
		myChizel.cut(27, 8, 1, 6);
		myChizel.cut(23, 14, 5, 5);		
		
		myChizel.cut(19, 15, 4, 2);	
		myChizel.cut(15, 15, 4, 4);	
		
		myChizel.cut(10, 17, 5, 2);	
		
		//top legs
		myChizel.cut(3, 2, 3, 3);	
		myChizel.cut(11, 1, 4, 2);	
		myChizel.cut(21, 2, 4, 3);	
		
		myChizel.put(23, 18, 5, 1, 3);
		
		myChizel.put(20, 4, 1, 3, 2);
		myChizel.put(20, 6, 4, 1, 2);
		myChizel.put(23, 7, 1, 1, 2);
		
		// Entries with first argument 11 appear only outside ReverseMode, each next to an entry
		// with first argument 10 and arguments 1 and 4. Reverse mode drops that pair here and adds
		// two entries with first argument 24 instead.
		if (ReverseMode) {
	      myCanvas.monsterAdd(24, 26, 16, 1, 0);
	      myCanvas.monsterAdd(24, 27, 12, 1, 2);
	    } else {
		  myCanvas.monsterAdd(11, 3, 11, 1, 0);
		  myCanvas.monsterAdd(10, 11, 8, 1, 4);
	    }
		
		// Entries with first argument 10 often come in pairs on one row, with fourth argument 16
		// and then 32, both with fifth argument 5.
		myCanvas.monsterAdd(10, 18, 7, 16, 5);
		myCanvas.monsterAdd(10, 21, 7, 32, 5);
		
		
		myCanvas.monsterAdd(20, 27, 8, 3, 1);
		myCanvas.monsterAdd(18, 24, 9, 3, 1);
		
		myCanvas.monsterAdd(14, 16, 10, 0, -1);
		
		myCanvas.monsterAdd(19, 20, 15, 3, 0);
		
		myCanvas.monsterAdd(7, 15, 18, 3, 0).setTarget(18, 18);
		
		
		// Columns 14 and 15 on row 12, which get fifth arguments 1 and 2.
		addSpikes(14, 12, 2, 1);
		
		
		setDiamond(23, 3);	
		myCanvas.monsterAdd(1, 11, 18, 3, 0);
		
		myChizel.setPlayer(7, 12);
		break;

	case 27:
		// top lookout
		myChizel.cut(2, 2, 3, 4);
		
		// top drop down
		myChizel.cut(5, 2, 2, 3);
		
		// big alcove
		myChizel.cut(7, 2, 9, 9);
		
		// right side step
		myChizel.cut(16, 2, 3, 3);
		
		myChizel.cut(3, 6, 1, 7);
		
		// step out 1st alcove room
		myChizel.cut(2, 13, 5, 2);
		
		//end bottom area
		myChizel.cut(7, 13, 18, 6);
		
		//up to door
		myChizel.cut(25, 14, 3, 2);
		
		myChizel.put(10, 5, 3, 2, 1);
		myChizel.put(7, 10, 9, 1, 3);
		myChizel.put(16, 7, 3, 2, 2); //right side drop
		
		myChizel.put(7, 18, 18, 1, 3);
		
		// The reverse entries sit in column 3, inside cut(3, 6, 1, 7), which covers rows 6 to 12.
		if (ReverseMode) {
	      myCanvas.monsterAdd(24, 3, 11, 1, 0);
	      myCanvas.monsterAdd(24, 3, 7, 1, 1);
	    } else {
	      // In this world, even the entry with first argument 10 and arguments 16 and 5 is placed
	      // only outside reverse mode.
	      myCanvas.monsterAdd(10, 6, 2, 1, 4);
		  myCanvas.monsterAdd(10, 16, 2, 16, 5);
		    myCanvas.monsterAdd(11, 17, 4, 1, 0);
	    }
		
		myCanvas.monsterAdd(19, 8, 2, 3, 0);
		myCanvas.monsterAdd(20, 3, 2, 3, 1);
		
		
		myCanvas.monsterAdd(5, 9, 16, 1, 2);
		myCanvas.monsterAdd(5, 14, 17, 1, 2);
		myCanvas.monsterAdd(5, 19, 15, 1, 2);

		myCanvas.monsterAdd(13, 12, 13, 6, 0);
		myCanvas.monsterAdd(13, 17, 16, 6, 0);
		
		setDiamond(18, 7);	
		myCanvas.monsterAdd(1, 26, 15, 3, 0);
		
		myChizel.setPlayer(11, 4);
		break;
	
	case 28:
		myChizel.cut(1, 3, 4, 3);
		
		// top first
		myChizel.cut(4, 2, 24, 2);
		
		myChizel.cut(8, 4, 2, 1);
		
		myChizel.cut(13, 4, 2, 1);
		
		// down step 2
		myChizel.cut(18, 4, 2, 1);
		
		//down step to end
		myChizel.cut(26, 4, 2, 9);
		
		
		//end drop
		myChizel.cut(24, 13, 4, 3);
		
		myChizel.cut(20, 14, 4, 3);
		
		myChizel.cut(16, 16, 4, 2);
		
		myChizel.cut(13, 13, 3, 5);
		
		myChizel.cut(10, 13, 3, 3);
		
		myChizel.cut(6, 13, 4, 5);
		
		myChizel.cut(2, 15, 4, 3);
		
		//last turn drop
		myChizel.cut(22, 4, 2, 1);
		
		myChizel.put(2, 13, 4, 1, 2);
		
		
		myCanvas.monsterAdd(3, 6, 13, 1, 0).setTarget(6, 17);
		
		
		myCanvas.monsterAdd(18, 9, 17, 3, 0);
		myCanvas.monsterAdd(18, 14, 17, 3, 0);
		
		// Two pairs of entries with first argument 10, using 16 then 32, one pair on row 13 and
		// the other on row 1.
		myCanvas.monsterAdd(10, 10, 13, 16, 5);
		myCanvas.monsterAdd(10, 12, 13, 32, 5);
		myCanvas.monsterAdd(10, 11, 1, 32, 5);
		myCanvas.monsterAdd(10, 16, 1, 16, 5);
		
		myCanvas.monsterAdd(19, 6, 2, 3, 0); 
		
		myCanvas.monsterAdd(14, 15, 15, 0, -1); 
		myCanvas.monsterAdd(14, 20, 15, 0, 1); 
		
		myCanvas.monsterAdd(14, 27, 3, 0, -1); 
		
		
		// Three entries with first argument 5 in column 26, with last arguments 0, 1, 0 instead of
		// the usual 2. All three lie inside cut(26, 4, 2, 9).
		myCanvas.monsterAdd(5, 26, 6, 1, 0);
		myCanvas.monsterAdd(5, 26, 9, 1, 1);
		myCanvas.monsterAdd(5, 26, 12, 1, 0);
		
		
		setDiamond(2, 13);	
		myCanvas.monsterAdd(1, 2, 5, 3, 0);
		
		myChizel.setPlayer(3, 17);
		break;
		
	case 29:
		//top (drop into room)
		myChizel.cut(12, 1, 6, 7);
		
		//room 
		myChizel.cut(18, 3, 4, 3);
		
		myChizel.cut(22, 2, 4, 3);
		
		//top of lift
		myChizel.cut(26, 2, 3, 6);
		
		myChizel.cut(7, 4, 5, 3);
		
		myChizel.cut(7, 7, 1, 3);
		
		myChizel.cut(5, 9, 3, 1);
		
		myChizel.cut(2, 10, 4, 2);
		
		myChizel.cut(2, 12, 1, 3);
		
		myChizel.cut(2, 14, 3, 1);
		
		myChizel.cut(4, 15, 4, 2);
		
		myChizel.cut(8, 15, 4, 4);
		
		myChizel.cut(12, 16, 3, 1);
		
		myChizel.cut(14, 14, 6, 2);
		
		myChizel.cut(22, 10, 2, 2);
		
		myChizel.put(16, 11, 1, 3, 2);
		
		myChizel.put(17, 11, 5, 1, 2);
		
		
		// No else branch here, so reverse mode adds nothing in this world.
		if (!ReverseMode) {
	      myCanvas.monsterAdd(10, 18, 3, 1, 4);
	      myCanvas.monsterAdd(11, 27, 7, 1, 0);
	    }
		
		myCanvas.monsterAdd(18, 14, 7, 3, 0);
		myCanvas.monsterAdd(18, 9, 18, 3, 0);
		myCanvas.monsterAdd(18, 10, 18, 3, 0);
		
		
		myCanvas.monsterAdd(14, 4, 16, 0, 1);
		myCanvas.monsterAdd(14, 28, 6, 0, -1);
		
		
		myCanvas.monsterAdd(13, 14, 3, 6, 0);
		
		
		myCanvas.monsterAdd(20, 7, 4, 3, 1);
		
		myCanvas.monsterAdd(19, 24, 2, 3, 0);
		
		
		myCanvas.monsterAdd(19, 3, 10, 3, 0);
		
		
		// Starts at x 11 and targets x 8 on row 6.
		myCanvas.monsterAdd(7, 11, 6, 3, 0).setTarget(8, 6);
		
		
		setDiamond(23, 11);
		myCanvas.monsterAdd(1, 18, 15, 3, 0);
		
		myChizel.setPlayer(20, 5);
		break;
		
	case 30:
		myChizel.cut(1, 4, 5, 2);
		
		myChizel.cut(2, 3, 2, 1);
		
		// room top one
		myChizel.cut(6, 3, 5, 5);
		
		// step out
		myChizel.cut(11, 3, 3, 3);
		
		// big drop
		myChizel.cut(14, 2, 3, 5);
		
		// step out as drop
		myChizel.cut(17, 3, 4, 2);
		
		// big up lift
		myChizel.cut(21, 2, 5, 4);
		
		myChizel.cut(23, 1, 2, 1);
		
		myChizel.cut(26, 4, 3, 2);
		
		myChizel.cut(28, 4, 1, 9);
		
		myChizel.cut(25, 11, 3, 4);
		
		myChizel.cut(21, 12, 4, 2);
		
		//lift room
		myChizel.cut(6, 10, 15, 9);
		
		myChizel.cut(2, 12, 4, 2);
		
		myChizel.put(6, 7, 5, 1, 3);
		
		myChizel.put(6, 18, 15, 1, 3);
		
		myChizel.put(25, 14, 3, 1, 3);
		
		if (ReverseMode) {
	      myCanvas.monsterAdd(24, 28, 9, 1, 0);
	    } else {
	      myCanvas.monsterAdd(10, 12, 3, 1, 4);
		    myCanvas.monsterAdd(11, 5, 5, 1, 0);
	    }
		
		
		myCanvas.monsterAdd(10, 21, 11, 16, 5);
		myCanvas.monsterAdd(10, 23, 11, 32, 5);
		myCanvas.monsterAdd(14, 16, 5, 0, -1);
		myCanvas.monsterAdd(13, 15, 3, 6, 0);
		myCanvas.monsterAdd(13, 11, 16, 6, 0);
		
		myCanvas.monsterAdd(19, 9, 3, 3, 0);
		myCanvas.monsterAdd(19, 7, 10, 3, 0);
		myCanvas.monsterAdd(19, 16, 10, 3, 0);
		
		
		myCanvas.monsterAdd(20, 28, 4, 3, 1);
		
		myCanvas.monsterAdd(18, 22, 5, 3, 0);
		

		myCanvas.monsterAdd(5, 8, 15, 1, 2);
		myCanvas.monsterAdd(5, 12, 13, 1, 2);
		myCanvas.monsterAdd(5, 17, 15, 1, 2);
		
		
		setDiamond(14, 16);
		myCanvas.monsterAdd(1, 3, 13, 3, 0);
		
		myChizel.setPlayer(2, 5);
		break;
		
	case 31:
		//start ledge
		myChizel.cut(2, 9, 6, 3);
		
		//left hole
		myChizel.cut(8, 8, 5, 5);
		
		//left small
		myChizel.cut(13, 9, 4, 2);
		
		
		//big hole
		myChizel.cut(17, 8, 5, 4);
		//big hole down step in
		myChizel.cut(19, 6, 1, 2);
		
		//last step
		myChizel.cut(22, 9, 7, 2);
		
		
		// Entries with first argument 21 first appear in world 31 and always get arguments 3 and
		// 1. World 31 makes no put calls.
		myCanvas.monsterAdd(21, 8, 12, 3, 1);
		myCanvas.monsterAdd(21, 17, 8, 3, 1);
		myCanvas.monsterAdd(21, 21, 11, 3, 1);
		
		
		myCanvas.monsterAdd(10, 6, 9, 16, 5);
		
		// Two entries with first argument 18 in adjacent columns 14 and 15, with fifth arguments 1
		// and 3.
		myCanvas.monsterAdd(18, 14, 10, 3, 1);
		myCanvas.monsterAdd(18, 15, 10, 3, 3);
		
		
		myCanvas.monsterAdd(12, 23, 9, 1, 1);
		
		
		setDiamond(19, 6);	
		myCanvas.monsterAdd(1, 27, 10, 3, 0);
		
		myChizel.setPlayer(3, 11);
		break;
		
	case 32:
		myChizel.cut(1, 15, 3, 2);
		
		// first drop room
		myChizel.cut(4, 7, 2, 11);
		
		// first step
		myChizel.cut(6, 8, 4, 3);
		
		//first low
		myChizel.cut(10, 8, 2, 6);
		
		//first longer down
		myChizel.cut(12, 10, 8, 3);
		
		//next drop lift
		myChizel.cut(16, 4, 2, 10);
		
		//room
		myChizel.cut(15, 5, 6, 2);

		
		//right side drop room 	
		myChizel.cut(21, 2, 3, 6);
		
		//up skinny
		myChizel.cut(24, 3, 4, 3);
		
		myChizel.put(21, 7, 3, 1, 3);
		myChizel.put(16, 13, 2, 1, 3);
		
		//bottom room step
		myChizel.put(4, 17, 2, 1, 3);
		
		//next drop land
		myChizel.put(2, 7, 2, 1, 2);
		myChizel.put(2, 8, 1, 1, 2);
		myChizel.put(2, 9, 2, 1, 2);
		
		
		myCanvas.monsterAdd(21, 15, 12, 3, 1); 
		myCanvas.monsterAdd(21, 6, 10, 3, 1); 
		
		myCanvas.monsterAdd(14, 15, 6, 0, 1);
		
		myCanvas.monsterAdd(14, 11, 9, 0, -1);
		
		myCanvas.monsterAdd(12, 20, 5, 1, 1); 

		// Reverse mode uses two entries with first argument 5, at (4, 13) and (16, 9), in place of
		// the single one at (16, 7).
		if (ReverseMode) {
	      myCanvas.monsterAdd(5, 4, 13, 1, 2);
	      myCanvas.monsterAdd(5, 16, 9, 1, 2);
	    } else {
		  myCanvas.monsterAdd(5, 16, 7, 1, 2);
	    }
		
		
		setDiamond(2, 8);
		myCanvas.monsterAdd(1, 2, 16, 3, 0);
		
		myChizel.setPlayer(26, 5);
		break;
		
	case 33:
		//start room
		myChizel.cut(2, 1, 4, 2);
		
		// step drop to room
		myChizel.cut(5, 2, 6, 3);
		
		//room
		myChizel.cut(10, 1, 12, 2);
		
		//step down after room
		myChizel.cut(21, 3, 1, 3);
		
		myChizel.cut(21, 4, 5, 2);
		
		//big drop
		myChizel.cut(26, 5, 3, 1);
		
		//drop
		myChizel.cut(28, 5, 1, 4);
		
		myChizel.cut(20, 9, 9, 4);
		
		//step out
		myChizel.cut(15, 10, 5, 2);
		
		myChizel.cut(16, 9, 2, 6);
		
		
		//lift nook 
		myChizel.cut(14, 15, 6, 4);
		
		myChizel.cut(4, 16, 18, 2);
		
		myChizel.cut(2, 10, 5, 2);
		
		
		myChizel.put(4, 4, 1, 6, 2); 
		
		myChizel.put(6, 12, 1, 4, 2);
		
		
		myCanvas.monsterAdd(21, 5, 4, 3, 1);
		myCanvas.monsterAdd(21, 9, 2, 3, 1);
		myCanvas.monsterAdd(21, 28, 12, 3, 1);
		
		myCanvas.monsterAdd(21, 14, 18, 3, 1);
		
		// Three entries with first argument 12 on row 1, three columns apart, all inside cut(10,
		// 1, 12, 2).
		myCanvas.monsterAdd(12, 12, 1, 1, 1);
		myCanvas.monsterAdd(12, 15, 1, 1, 1);
		myCanvas.monsterAdd(12, 18, 1, 1, 1);
		
		myCanvas.monsterAdd(14, 25, 4, 0, -1); 
		myCanvas.monsterAdd(14, 15, 11, 0, 1); 
		
		
		if (ReverseMode) {
	      myCanvas.monsterAdd(5, 16, 15, 1, 2);
	      myCanvas.monsterAdd(5, 27, 10, 1, 2);
	    } else {
	      myCanvas.monsterAdd(10, 11, 16, 1, 4);
		  myCanvas.monsterAdd(11, 21, 17, 1, 0);
	    }
		
		myCanvas.monsterAdd(18, 23, 5, 3, 1);
		
		
		setDiamond(4, 11);
		myCanvas.monsterAdd(1, 5, 17, 3, 0);
		
		myChizel.setPlayer(3, 2);
		break;
		
	case 34:
		// center long drop
		myChizel.cut(1, 3, 1, 11);
		
		myChizel.cut(2, 3, 3, 1);
		
		// first step 
		myChizel.cut(5, 3, 3, 4);
		
		myChizel.cut(8, 6, 2, 1);
		
		// long drop 
		myChizel.cut(10, 3, 2, 4);
		
		myChizel.cut(12, 3, 2, 1);
		
		myChizel.cut(14, 3, 3, 5);
		
		myChizel.cut(17, 7, 3, 1);
		
		myChizel.cut(20, 3, 5, 5);
		
		myChizel.cut(25, 4, 4, 2);
		
		myChizel.cut(2, 12, 7, 3);
		
		myChizel.cut(9, 12, 5, 2);
		
		//room
		myChizel.cut(14, 12, 8, 6);
		
		myChizel.cut(22, 12, 4, 3);
		
		// alcove drop
		myChizel.put(14, 17, 8, 1, 3);
		
		myChizel.put(2, 8, 3, 2, 2);
		
		myCanvas.monsterAdd(21, 14, 7, 3, 1);
		
		
		myCanvas.monsterAdd(14, 20, 6, 0, 1);
		myCanvas.monsterAdd(14, 16, 3, 0, -1);
		
		myCanvas.monsterAdd(14, 5, 6, 0, 1);
		
		
		myCanvas.monsterAdd(20, 1, 3, 3, 1);
		
		
		myCanvas.monsterAdd(10, 10, 12, 16, 5);
		myCanvas.monsterAdd(10, 12, 12, 32, 5);
		
		
		//final drop
		myCanvas.monsterAdd(5, 17, 15, 1, 2);
		
		
		myCanvas.monsterAdd(13, 20, 12, 6, 0);
		// Covers columns 2 to 8 on row 14, the last row of cut(2, 12, 7, 3).
		addSpikes(2, 14, 7, 1);
		
		if (ReverseMode) {
	      // The reverse-only entry at (1, 5) lies inside cut(1, 3, 1, 11).
	      myCanvas.monsterAdd(24, 1, 5, 1, 0);
	      
	    }
		
		setDiamond(4, 9);
		myCanvas.monsterAdd(1, 24, 14, 3, 0);
		
		myChizel.setPlayer(27, 5);
		break;
		
	case 35:
		myChizel.cut(3, 8, 4, 2);
		
		// main drop
		myChizel.cut(7, 7, 3, 10);
		
		myChizel.cut(10, 14, 7, 2);
		
		// up step
		myChizel.cut(13, 10, 2, 4);
		
		// up step end
		myChizel.cut(15, 10, 14, 2);
		
		//lip out
		myChizel.cut(19, 12, 2, 2);
		
		//lip out
		myChizel.cut(24, 12, 2, 2);
		
		//top right drop
		myChizel.cut(27, 6, 2, 6);
		
		//top right 
		myChizel.cut(17, 6, 12, 2);
		
		myChizel.cut(23, 5, 2, 1);
		
		myChizel.cut(17, 4, 2, 4);
		
		myChizel.cut(14, 4, 5, 2);
		
		myChizel.cut(11, 3, 3, 2);
		
		//top end left
		myChizel.cut(8, 2, 4, 2);
		
		
		//drop
		myChizel.put(7, 16, 3, 1, 3);
		
		//room
		myChizel.put(22, 13, 2, 1, 2);
		
		//room
		myChizel.put(22, 13, 1, 4, 2);
		
		//room
		myChizel.put(22, 16, 6, 1, 2);
		
		
		myCanvas.monsterAdd(14, 9, 11, 0, -1);
		
		myCanvas.monsterAdd(14, 13, 11, 0, 1);
		
		myCanvas.monsterAdd(14, 18, 4, 0, -1);
		
		
		myCanvas.monsterAdd(18, 15, 5, 3, 1);
		myCanvas.monsterAdd(21, 10, 15, 3, 1);
		myCanvas.monsterAdd(21, 26, 7, 3, 1);
		
		myCanvas.monsterAdd(10, 22, 10, 16, 5);
		
		
		if (ReverseMode) {
	      // The reverse-only entry at (8, 12) lies inside cut(7, 7, 3, 10), which covers rows 7 to
	      // 16.
	      myCanvas.monsterAdd(24, 8, 12, 1, 0);
	    }
		
		
		setDiamond(27, 16);
		myCanvas.monsterAdd(1, 9, 3, 3, 0);
		
		myChizel.setPlayer(4, 9);
		break;
		
		
	case 36:
		myChizel.cut(8, 1, 4, 3);
		
		myChizel.cut(6, 2, 2, 15);
		
		
		// big bottom lip
		myChizel.cut(5, 14, 19, 2);
		
		
		// left top drop
		myChizel.cut(11, 13, 2, 1);
		
		// left top end drop
		myChizel.cut(16, 16, 2, 1);
		
		myChizel.cut(22, 11, 2, 5);
		
		myChizel.cut(22, 11, 5, 2);
		
		//right under box
		myChizel.cut(25, 7, 2, 6);
		
		//right under box
		myChizel.cut(18, 7, 9, 2);
		
		myChizel.cut(16, 8, 2, 1);
		
		myChizel.cut(18, 4, 2, 4);
		
		myChizel.cut(15, 4, 3, 2);
		
		myChizel.cut(19, 3, 7, 2);
		
		// drop to lift
		myChizel.cut(25, 2, 4, 2);

		
		//drop to step one
		myChizel.put(8, 8, 3, 2, 2);
		
		myChizel.put(11, 7, 3, 3, 2);
		
		
		myCanvas.monsterAdd(14, 5, 15, 0, 1);
		
		myCanvas.monsterAdd(14, 15, 4, 0, 1); 
		
		myCanvas.monsterAdd(14, 26, 12, 0, -1);
		
		
		// The only world whose entries with first argument 10 use 24 as well as 16 and 32, placed
		// at x 9, 14 and 20 on row 13.
		myCanvas.monsterAdd(10, 9, 13, 16, 5);
		
		myCanvas.monsterAdd(10, 14, 13, 24, 5);
		
		myCanvas.monsterAdd(10, 20, 13, 32, 5);
		
		
		if (ReverseMode) {
			  // Both reverse entries sit in column 6, inside cut(6, 2, 2, 15), as do the two
			  // entries with first argument 12 added below.
			  myCanvas.monsterAdd(5, 6, 12, 1, 2);
			  myCanvas.monsterAdd(5, 6, 7, 1, 2);
		  } else {
			  myCanvas.monsterAdd(10, 22, 2, 1, 4);
			  myCanvas.monsterAdd(11, 16, 5, 1, 0);
		  }
		
		
		myCanvas.monsterAdd(21, 24, 8, 3, 1);
		
		myCanvas.monsterAdd(12, 6, 6, 1, 3);
		myCanvas.monsterAdd(12, 6, 11, 1, 4);
		
		
		setDiamond(12, 8);
		myCanvas.monsterAdd(1, 27, 3, 3, 0);
		
		myChizel.setPlayer(10, 3);
		break;
	
	case 37:
		//top
		myChizel.cut(2, 2, 3, 2);
		
		//top drop in
		myChizel.cut(5, 3, 9, 1);
		
		//big vert
		myChizel.cut(14, 2, 8, 6);
		
		//little step
		myChizel.cut(22, 2, 6, 2);
		
		myChizel.cut(26, 4, 2, 5);
		
		myChizel.cut(25, 9, 4, 10);
		
		myChizel.cut(18, 16, 7, 2);
		
		myChizel.cut(15, 15, 3, 3);
		
		myChizel.cut(9, 14, 7, 3);
		
		myChizel.cut(5, 16, 4, 1);
		
		myChizel.cut(5, 13, 1, 4);
		
		myChizel.cut(3, 13, 3, 1);
		
		myChizel.cut(1, 11, 3, 2);
		
		
		myChizel.put(6, 6, 3, 4, 2);
		
		myChizel.put(9, 6, 2, 2, 2);
		
		myChizel.put(10, 5, 4, 2, 2);
		
		myChizel.put(25, 18, 4, 1, 3);
		
		
		myCanvas.monsterAdd(20, 6, 3, 3, 1);
		
		myCanvas.monsterAdd(21, 14, 7, 3, 1);
		
		myCanvas.monsterAdd(21, 9, 14, 3, 1);
		
		myCanvas.monsterAdd(21, 14, 16, 3, 1);
		
		myCanvas.monsterAdd(12, 25, 2, 1, 0);
		
		myCanvas.monsterAdd(12, 26, 5, 1, 3);
		
		
		myCanvas.monsterAdd(10, 19, 15, 16, 5);
		myCanvas.monsterAdd(10, 22, 15, 32, 5);
		
		
		myCanvas.monsterAdd(14, 5, 13, 0, -1);
		
		
		myCanvas.monsterAdd(19, 17, 2, 3, 0);
		myCanvas.monsterAdd(19, 20, 2, 3, 0);
		
		myCanvas.monsterAdd(18, 11, 16, 3, 1);
		
		
		if (ReverseMode) {
		      // Four reverse entries alternate between x 27 and 26 and step up three rows at a
		      // time, from y 15 to y 6, with last arguments 1, 0, 2, 1.
		      myCanvas.monsterAdd(24, 27, 15, 1, 1);
		      myCanvas.monsterAdd(24, 26, 12, 1, 0);
		      myCanvas.monsterAdd(24, 27, 9, 1, 2);
		      myCanvas.monsterAdd(24, 26, 6, 1, 1);
		      
		    }
		
		
		setDiamond(7, 8);
		myCanvas.monsterAdd(1, 2, 12, 3, 0);
		
		myChizel.setPlayer(3, 3);
		break;
		
	case 38:
		myChizel.cut(1, 3, 3, 1);
		
		myChizel.cut(4, 2, 3, 4);
		
		//main room
		myChizel.cut(7, 3, 14, 2);
		
		//skinny center up
		myChizel.cut(14, 2, 2, 8);
		
		//skinny right up
		myChizel.cut(21, 2, 3, 4);
		
		myChizel.cut(10, 7, 4, 2);
		
		
		//long left drop
		myChizel.cut(1, 3, 1, 8);
		
		//step out
		myChizel.cut(1, 10, 4, 1);
		
		//long left drop
		myChizel.cut(4, 10, 1, 8);
		
		myChizel.cut(4, 17, 4, 1);
		
		//left room
		myChizel.cut(8, 15, 7, 4);
		
		myChizel.cut(14, 14, 4, 1);
		
		myChizel.cut(15, 17, 5, 1);
		
		//bottom room
		myChizel.cut(20, 15, 7, 3);
		
		
		myChizel.put(24, 3, 4, 1, 2);
		
		myChizel.put(27, 3, 1, 6, 2);
		
		//center area
		myChizel.put(16, 8, 11, 1, 2);
		
		myChizel.put(14, 9, 2, 1, 3);
		
		
		myCanvas.monsterAdd(20, 1, 3, 3, 1);
		myCanvas.monsterAdd(21, 4, 2, 3, 1);
		myCanvas.monsterAdd(21, 6, 5, 3, 1);
		
		
		myCanvas.monsterAdd(14, 23, 4, 0, -1);
		myCanvas.monsterAdd(14, 14, 16, 0, -1);
		
		
		if (ReverseMode) {
		      myCanvas.monsterAdd(24, 4, 14, 1, 1);
		      myCanvas.monsterAdd(24, 1, 7, 1, 1);
		      
		    } else {
		      // Outside reverse mode, this world adds two pairs of entries with first arguments 10
		      // and 11, the most any world adds.
		      myCanvas.monsterAdd(10, 11, 2, 1, 4);
			  myCanvas.monsterAdd(11, 11, 8, 1, 0);
			  
			  
			  myCanvas.monsterAdd(10, 20, 15, 1, 4);
			  myCanvas.monsterAdd(11, 15, 14, 1, 0);
		    }
		
		myCanvas.monsterAdd(18, 23, 17, 3, 0);
		
		
		setDiamond(22, 8);
		myCanvas.monsterAdd(1, 25, 17, 3, 0);
		
		myChizel.setPlayer(22, 5);
		break;
		
		
	case 39:
		//top step
		myChizel.cut(2, 3, 6, 3);
		
		myChizel.cut(6, 5, 7, 2);
		
		//step after drop
		myChizel.cut(11, 3, 5, 3);
		
		//big room top
		myChizel.cut(16, 2, 12, 5);
		
		//big right drop
		myChizel.cut(25, 7, 3, 8);
		
		//bottom right room
		myChizel.cut(20, 11, 9, 3);
		
		//lift exit
		myChizel.cut(16, 12, 2, 3);
		
		//lift room
		myChizel.cut(13, 15, 5, 4);
		
		myChizel.cut(3, 16, 19, 2);
		
		myChizel.cut(3, 11, 6, 5);
		
		myChizel.cut(1, 11, 2, 2);
		
		myChizel.cut(15, 12, 5, 1);
		
		myChizel.put(16, 6, 9, 1, 3);
		
		myChizel.put(25, 14, 3, 1, 3);
		
		myChizel.put(13, 18, 5, 1, 3);
		
		
		myChizel.put(17, 9, 1, 3, 2);
		
		myChizel.put(18, 9, 5, 1, 2);
		
		myChizel.put(22, 9, 1, 2, 2);
		
		
		// Both entries with first argument 3 keep their x and cover a three-row span in opposite
		// directions: y 3 to 6, then 6 to 3.
		myCanvas.monsterAdd(3, 7, 3, 1, 0).setTarget(7, 6);
		
		myCanvas.monsterAdd(3, 11, 6, 1, 0).setTarget(11, 3);
		
		myCanvas.monsterAdd(5, 22, 4, 1, 2);
		
		
		myCanvas.monsterAdd(5, 5, 14, 1, 1);
		

		myCanvas.monsterAdd(14, 25, 7, 0, 1);
		myCanvas.monsterAdd(14, 15, 12, 0, 1);
		
		
		myCanvas.monsterAdd(21, 24, 13, 3, 1);
		
		
		if (ReverseMode) {
		      myCanvas.monsterAdd(24, 17, 15, 1, 1);
		      myCanvas.monsterAdd(24, 26, 11, 1, 2);
		      myCanvas.monsterAdd(24, 26, 7, 1, 0);
		      
		    } else {
		      myCanvas.monsterAdd(10, 11, 15, 1, 4);
			  myCanvas.monsterAdd(11, 20, 17, 1, 0);
		    }
		
		
		myCanvas.monsterAdd(13, 5, 13, 6, 0);
		
		
		setDiamond(22, 9);
		myCanvas.monsterAdd(1, 2, 12, 3, 0);
		
		myChizel.setPlayer(3, 5);
		break;
		
	case 40:
		myChizel.cut(1, 2, 3, 2);
		
		//big top room
		myChizel.cut(4, 1, 25, 5);
		
		myChizel.cut(27, 6, 2, 4);
		
		myChizel.cut(15, 10, 14, 2);
		
		myChizel.cut(15, 12, 2, 4);
		
		myChizel.cut(9, 12, 2, 3);
		
		myChizel.cut(3, 13, 12, 2);
		
		myChizel.cut(3, 13, 2, 5);
		
		// lift land
		myChizel.cut(3, 18, 19, 1);
		
		myChizel.cut(22, 16, 4, 3);
		
		myChizel.cut(26, 16, 3, 2);
		
		
		myChizel.put(4, 5, 23, 1, 3);
		
		myChizel.put(15, 15, 2, 1, 3);
		
		myChizel.put(12, 8, 1, 3, 2);
		myChizel.put(12, 10, 3, 1, 2);
		
		
		myCanvas.monsterAdd(5, 10, 3, 1, 2);
		myCanvas.monsterAdd(5, 17, 3, 1, 2);
		myCanvas.monsterAdd(5, 23, 3, 1, 2);
		
		// Both branches use (27, 7). Reverse mode places an entry with first argument 5 there, and
		// normal mode places one with first argument 12 and last argument 3.
		if (ReverseMode) {
	      myCanvas.monsterAdd(5, 27, 7, 1, 2);
	    } else {
	      myCanvas.monsterAdd(12, 27, 7, 1, 3);
	    }
		
		
		myCanvas.monsterAdd(10, 18, 9, 16, 5);
		
		// Without SargeMode, row 9 holds entries with fourth arguments 16, 16 and 32 at x 18, 23
		// and 26. With it, a 32 is added at x 21 between them.
		if (SargeMode)
		{
			myCanvas.monsterAdd(10, 21, 9, 32, 5);
		}
		
		myCanvas.monsterAdd(10, 23, 9, 16, 5);
		myCanvas.monsterAdd(10, 26, 9, 32, 5);
		
		
		myCanvas.monsterAdd(14, 15, 11, 0, 1);
		
		myCanvas.monsterAdd(14, 22, 17, 0, 1);
		
		myCanvas.monsterAdd(18, 12, 18, 3, 1);
		
		myCanvas.monsterAdd(18, 19, 18, 3, 1);
		
		
		myCanvas.monsterAdd(21, 11, 14, 3, 1);		
		
		
		myCanvas.monsterAdd(20, 3, 13, 3, 1);
		
		
		setDiamond(12, 9);
		myCanvas.monsterAdd(1, 27, 17, 3, 0);
		
		myChizel.setPlayer(2, 3);
		break;
	}
}
}
