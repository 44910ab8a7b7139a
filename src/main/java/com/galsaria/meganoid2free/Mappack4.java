/*
 * Builds the level layout for world numbers 71 to 100, each as a fixed script of calls.
 * loadWorldMap calls reinit on the Chizel it is given, then uses a switch on the world number to
 * issue cut and put calls on that Chizel. It adds objects through myCanvas.monsterAdd, either
 * directly or through the helpers setDiamond, Electro, addSpikes and addBridge, and finishes with
 * setPlayer. The helpers only fix a monsterAdd type code and some trailing arguments, so repeated
 * placements stay short. Every handled world calls setDiamond once and adds exactly one type-1
 * object with trailing arguments 3 and 0 just before setPlayer.
 */
package com.galsaria.meganoid2free;

public class Mappack4 {

	/**
	 * Adds a type-2 object at the given tile with fixed trailing arguments 1 and 0; for example
	 * setDiamond(20, 12) in world 71 becomes monsterAdd(2, 20, 12, 1, 0). Each world case calls it
	 * exactly once.
	 */
	public final void setDiamond(int xx, int yy) {
		myCanvas.monsterAdd(2, xx, yy, 1, 0);
	}

	/**
	 * Adds howmany type-18 objects in one row, at xx through xx + howmany - 1 on row yy, and both
	 * branches add them from the rightmost tile back to xx. The last argument counts 1..howmany:
	 * it rises with x when dir is positive and falls with x otherwise, so dir 0 takes the second
	 * branch. With xx 20 and howmany 5, dir 1 gives 1 at x 20 and 5 at x 24, while dir -1 gives 5
	 * at x 20 and 1 at x 24. A howmany of zero or less adds nothing.
	 */
	public final void addSpikes(int xx, int yy, int howmany, int dir) {
		if (dir > 0) {
			for (int cx = howmany; cx > 0; cx--) {
				// cx runs from howmany down to 1, so the offset cx - 1 covers 0..howmany-1 and the
				// last argument equals cx, growing toward the right end.
				myCanvas.monsterAdd(18, xx + cx - 1, yy, 3, cx);
			}
		} else {
			for (int cx = howmany; cx > 0; cx--) {
				// Uses the same tiles as the other branch, but howmany - (cx - 1) maps cx =
				// howmany to 1 and cx = 1 to howmany, so the value shrinks toward the right end.
				myCanvas.monsterAdd(18, xx + (cx - 1), yy, 3, howmany - (cx - 1));
			}
		}
	}

	/**
	 * Adds howmany type-5 pieces on row yy, two tiles apart, starting at xx. With xx 4 and howmany
	 * 3 the loop visits cx 2, 1 and 0 and places pieces at x 8, 6 and then 4, each with trailing
	 * arguments 1 and 2. The rightmost piece is added first, and a howmany of zero or less adds
	 * nothing.
	 */
	public final void addBridge(int xx, int yy, int howmany) {
		for (int cx = howmany - 1; cx >= 0; cx--) {
			// The factor 2 spaces pieces on every other tile, so n pieces span 2n - 1 tiles from
			// xx; the 3-piece example covers x 4 to 8.
			myCanvas.monsterAdd(5, (cx * 2) + xx, yy, 1, 2);
		}
	}

	/**
	 * Shorthand for a type-9 object with trailing arguments 3 and 0 at the given tile; no case
	 * below passes type 9 to monsterAdd directly, so every such object comes through here.
	 */
	public final void Electro(int xx, int yy) {
		myCanvas.monsterAdd(9, xx, yy, 3, 0);
	}

	/**
	 * Lays out one world on myChizel and myCanvas. Each number from 71 to 100 has its own case
	 * ending in break. Any other value falls to default, so only the reset and, below 81, the
	 * isInFire flag take effect. ReverseMode adds, drops or moves a few placements in many worlds,
	 * and in a few worlds it also adds cuts.
	 */
	public final void loadWorldMap(int world, boolean SargeMode, Chizel myChizel, PlayerProfile activePlayer, boolean ReverseMode) {
		// reinit is the first call on myChizel, so the flag and every cut, put and setPlayer below
		// are applied after it.
		myChizel.reinit();
		// Worlds 71 to 80 get isInFire set to true, while 81 and above leave it as reinit left it.
		// The test is on the raw number, so an unhandled value such as 5 also sets the flag even
		// though no case builds a map for it.
		if (world < 81) {
			myChizel.isInFire = true;
		}
		// Most cases follow the same order: cut calls, then put calls, then monsterAdd placements,
		// then setPlayer last. The labels in world 71 pair a last put argument of 1 with blocks to
		// stand and 3 with horizontal moving bridges, and world 75 pairs 2 with a moving platform.
		switch (world) {
		// World 71 has no ReverseMode branch. Its lone type-5 object at (17, 13) with trailing
		// arguments 1 and 2 is exactly the single call addBridge(17, 13, 1) would make, because
		// that loop runs once with cx 0.
		case 71:
			myChizel.cut(1, 12, 5, 4);
			myChizel.cut(6, 9, 8, 10);
			myChizel.cut(13, 6, 10, 10);
			myChizel.cut(19, 3, 10, 4);

			// blocks to stand
			myChizel.put(8, 14, 2, 2, 1);
			myChizel.put(12, 11, 2, 2, 1);
			myChizel.put(17, 8, 2, 2, 1);

			// horizontal moving bridges
			myChizel.put(6, 18, 8, 1, 3);
			myChizel.put(14, 15, 9, 1, 3);

			// extra blocks
			myCanvas.monsterAdd(5, 17, 13, 1, 2);

			Electro(9, 13);
			Electro(8, 16);
			Electro(13, 13);
			Electro(12, 10);
			Electro(16, 8);
			Electro(19, 9);
			setDiamond(20, 12);

			// This is the one type-1 object of this world, placed at (26, 6), while the player
			// starts at (2, 15).
			myCanvas.monsterAdd(1, 26, 6, 3, 0);

			myChizel.setPlayer(2, 15); // X,Y of player
			break;
		// World 72 keeps most of its layout in both modes and adds three type-24 objects only in
		// ReverseMode. Its two type-14 objects differ only in the sign of the last argument: 1 at
		// (4, 13) and -1 at (9, 15).
		case 72:
			myChizel.cut(2, 2, 8, 3);
			myChizel.cut(10, 2, 7, 4);
			myChizel.cut(17, 3, 3, 3);
			myChizel.cut(20, 3, 6, 2);
			myChizel.cut(26, 3, 3, 12);
			myChizel.cut(15, 10, 11, 8);

			myChizel.cut(10, 11, 5, 2);
			myChizel.cut(4, 10, 6, 9);
			myChizel.cut(1, 15, 3, 3);

			// block to stand + moving platform
			myChizel.put(18, 13, 1, 1, 1);
			myChizel.put(22, 14, 1, 1, 1);
			myChizel.put(12, 14, 3, 3, 2);

			// horizontal moving bridges
			myChizel.put(4, 18, 6, 1, 3);
			myChizel.put(15, 17, 11, 1, 3);

			// extra blocks
			myCanvas.monsterAdd(10, 14, 10, 16, 5);
			myCanvas.monsterAdd(14, 4, 13, 0, 1);
			myCanvas.monsterAdd(14, 9, 15, 0, -1);
			Electro(5, 2);
			Electro(9, 2);
			Electro(13, 2);
			Electro(4, 11);
			Electro(9, 13);
			Electro(17, 13);
			Electro(23, 14);

			// These four type-18 objects have a last argument of 0, which addSpikes can never pass
			// because its last argument is always between 1 and howmany, so they are added
			// directly.
			myCanvas.monsterAdd(18, 11, 5, 3, 0);
			myCanvas.monsterAdd(18, 14, 5, 3, 0);
			myCanvas.monsterAdd(18, 15, 5, 3, 0);
			myCanvas.monsterAdd(18, 18, 5, 3, 0);

			// These type-24 objects exist only in ReverseMode; the normal run of world 72 has
			// none.
			if (ReverseMode) {
				myCanvas.monsterAdd(24, 7, 14, 1, 0);
				myCanvas.monsterAdd(24, 27, 12, 1, 1);
				myCanvas.monsterAdd(24, 27, 8, 1, 0);
			}

			setDiamond(13, 15);
			myCanvas.monsterAdd(1, 2, 17, 3, 0);
			myChizel.setPlayer(3, 4); // X,Y of player
			break;
		// World 73 has two type-10 objects with fourth arguments 16 at (11, 8) and 32 at (16, 8).
		// Every other type-10 call in this method passes 16 or 1 there.
		case 73:
			myChizel.cut(2, 8, 4, 3);
			myChizel.cut(6, 7, 5, 7);
			myChizel.cut(11, 8, 6, 3);
			myChizel.cut(17, 7, 5, 7);
			myChizel.cut(22, 8, 4, 3);
			myChizel.cut(26, 8, 3, 9);
			myChizel.cut(23, 15, 3, 4);
			myChizel.cut(19, 16, 4, 3);
			myChizel.cut(15, 16, 4, 2);
			myChizel.cut(12, 15, 3, 3);
			// block to stand + moving platform
			myChizel.put(8, 9, 1, 1, 1);
			myChizel.put(19, 9, 1, 1, 1);
			myChizel.put(19, 4, 1, 3, 2);

			// horizontal moving bridges
			myChizel.put(6, 13, 5, 1, 3);
			myChizel.put(17, 13, 5, 1, 3);

			// extra blocks

			myCanvas.monsterAdd(10, 11, 8, 16, 5);
			myCanvas.monsterAdd(10, 16, 8, 32, 5);
			myCanvas.monsterAdd(14, 26, 14, 0, 1);
			myCanvas.monsterAdd(14, 28, 11, 0, -1);
			Electro(8, 10);
			Electro(18, 9);
			Electro(13, 15);
			Electro(20, 16);
			Electro(24, 15);

			
			// The type-19 object at (23, 8) and the type-18 object at (23, 18) share a column but
			// have different type codes.
			myCanvas.monsterAdd(19, 23, 8, 3, 0);
			myCanvas.monsterAdd(18, 23, 18, 3, 0);

			// ReverseMode adds a single type-24 object here; nothing else in world 73 changes with
			// the mode.
			if (ReverseMode) {
				myCanvas.monsterAdd(24, 27, 13, 1, 1);
			}

			setDiamond(19, 5);
			myCanvas.monsterAdd(1, 13, 17, 3, 0);
			myChizel.setPlayer(3, 10); // X,Y of player
			break;
		// World 74 uses one large cut starting at x 5, with a kind-3 put of length 21 also
		// starting at x 5. Each Electro sits one tile away from a kind-1 put. For example, put(7,
		// 4) pairs with Electro(7, 5), and put(17, 8) is flanked by Electro(17, 7) and Electro(17,
		// 9).
		case 74:
			myChizel.cut(2, 3, 3, 2);
			myChizel.cut(5, 2, 21, 16);
			myChizel.cut(26, 9, 3, 3);
			myChizel.put(5, 17, 21, 1, 3);
			myChizel.put(7, 4, 1, 1, 1);
			myChizel.put(9, 7, 1, 1, 1);
			myChizel.put(11, 14, 1, 1, 1);
			myChizel.put(15, 12, 1, 1, 1);
			myChizel.put(17, 8, 1, 1, 1);
			myChizel.put(21, 5, 1, 1, 1);
			Electro(7, 5);
			Electro(9, 6);
			Electro(12, 14);
			Electro(14, 12);
			Electro(17, 7);
			Electro(17, 9);
			Electro(22, 5);

			// ReverseMode adds two type-24 objects with last arguments 1 and 2 and removes
			// nothing.
			if (ReverseMode) {
				myCanvas.monsterAdd(24, 19, 14, 1, 1);
				myCanvas.monsterAdd(24, 12, 9, 1, 2);
			}

			setDiamond(23, 13);
			myCanvas.monsterAdd(1, 27, 11, 3, 0);
			myChizel.setPlayer(3, 4); // X,Y of player
			break;
		// World 75 has no ReverseMode branch, so the same layout is built in both modes, and its
		// player starts at (1, 9).
		case 75:
			myChizel.cut(1, 8, 3, 2);
			myChizel.cut(3, 8, 1, 6);
			myChizel.cut(4, 12, 5, 2);
			myChizel.cut(8, 14, 1, 1);
			myChizel.cut(8, 15, 3, 3);
			myChizel.cut(11, 13, 5, 5);
			myChizel.cut(16, 13, 2, 2);
			myChizel.cut(18, 2, 5, 13);

			myChizel.cut(12, 2, 6, 2);
			myChizel.cut(9, 2, 3, 3);
			myChizel.cut(5, 3, 4, 3);

			// block to stand
			myChizel.put(13, 15, 1, 1, 1);
			myChizel.put(19, 5, 1, 1, 1);
			myChizel.put(21, 8, 1, 1, 1);
			myChizel.put(20, 12, 1, 1, 1);

			// moving platform
			myChizel.put(12, 7, 6, 2, 2);
			// This second kind-2 put starts one row above and one column right of the 6-long one
			// at (12, 7).
			myChizel.put(13, 6, 1, 1, 2);

			// extra blocks
			myCanvas.monsterAdd(20, 3, 8, 3, 1);

			myCanvas.monsterAdd(10, 13, 1, 16, 5);
			myCanvas.monsterAdd(10, 17, 1, 16, 5);
			myCanvas.monsterAdd(14, 11, 4, 0, -1);

			
			myCanvas.monsterAdd(18, 6, 13, 3, 1);

			Electro(13, 14);
			Electro(20, 11);
			Electro(21, 9);
			Electro(20, 5);
			setDiamond(13, 7);

			myCanvas.monsterAdd(1, 6, 5, 3, 0);
			myChizel.setPlayer(1, 9); // X,Y of player
			break;

		// In world 76 the type-11 object moves between modes: it is placed at (25, 7) in
		// ReverseMode and at (17, 17) otherwise, and exactly one is always added.
		case 76:
			myChizel.cut(2, 13, 5, 3);
			myChizel.cut(7, 14, 4, 1);
			myChizel.cut(11, 11, 3, 5);
			myChizel.cut(14, 15, 2, 1);
			myChizel.cut(16, 15, 3, 3);
			myChizel.cut(14, 10, 13, 3);

			myChizel.cut(27, 5, 2, 8);
			myChizel.cut(21, 5, 6, 3);
			myChizel.cut(18, 2, 3, 6);
			myChizel.cut(8, 3, 10, 2);
			myChizel.cut(5, 2, 3, 4);

			// block to stand
			myChizel.put(27, 12, 2, 1, 1);

			// moving platform
			myChizel.put(21, 2, 4, 1, 2);

			Electro(6, 13);
			Electro(18, 15);
			Electro(21, 7);
			Electro(17, 3);
			// A type-10 object with trailing arguments 1 and 4 is always paired in this method
			// with one type-11 object added under the same condition; here both are effectively
			// unconditional.
			myCanvas.monsterAdd(10, 18, 10, 1, 4);
			myCanvas.monsterAdd(14, 20, 4, 0, -1);

			if (ReverseMode) {
				myCanvas.monsterAdd(11, 25, 7, 1, 0);
			} else {
				myCanvas.monsterAdd(11, 17, 17, 1, 0);
			}
			setDiamond(24, 2);

			myCanvas.monsterAdd(1, 6, 5, 3, 0);
			myChizel.setPlayer(3, 15); // X,Y of player
			break;

		// In world 77, ReverseMode trades the two Electro objects at (17, 5) and (10, 5) for
		// type-24 objects at (27, 10) and (12, 4).
		case 77:
			myChizel.cut(2, 3, 4, 2);
			myChizel.cut(6, 2, 15, 8);
			myChizel.cut(21, 7, 6, 2);
			myChizel.cut(27, 7, 1, 7);
			myChizel.cut(24, 14, 4, 1);
			// This cut starts at the same tile (24, 14) as the previous one, with its last two
			// arguments swapped: 1,4 instead of 4,1.
			myChizel.cut(24, 14, 1, 4);
			myChizel.cut(19, 17, 6, 1);
			myChizel.cut(5, 13, 14, 6);
			myChizel.cut(2, 13, 3, 2);
			myChizel.cut(19, 13, 1, 4);

			// blocks to stand
			myChizel.put(8, 4, 2, 2, 1);
			myChizel.put(15, 5, 2, 2, 1);

			myChizel.put(8, 16, 1, 1, 1);
			myChizel.put(12, 15, 1, 1, 1);
			myChizel.put(16, 16, 1, 1, 1);

			// moving platform
			myChizel.put(21, 2, 4, 2, 2);
			myChizel.put(24, 4, 1, 3, 2);

			// horizontal moving bridges
			myChizel.put(6, 9, 15, 1, 3);
			myChizel.put(5, 18, 14, 1, 3);

			Electro(8, 3);
			Electro(8, 6);
			Electro(14, 5);
			Electro(15, 7);

			Electro(8, 15);
			Electro(13, 15);
			Electro(16, 15);
			myCanvas.monsterAdd(20, 27, 7, 3, 1);

			// The two branches place the same number of objects, two each, so only the kinds
			// differ between modes.
			if (ReverseMode) {
				myCanvas.monsterAdd(24, 27, 10, 1, 1);
				myCanvas.monsterAdd(24, 12, 4, 1, 1);
			} else {
				Electro(17, 5);
				Electro(10, 5);
			}
			setDiamond(24, 4);

			
			myCanvas.monsterAdd(1, 3, 14, 3, 0);
			myChizel.setPlayer(3, 4); // X,Y of player
			break;

		// World 78 starts the player at (14, 15), mid-map rather than near an edge. Its type-10
		// and type-11 pair appears only outside ReverseMode.
		case 78:
			myChizel.cut(2, 12, 3, 2);
			myChizel.cut(5, 11, 7, 7);
			myChizel.cut(12, 12, 4, 4);
			myChizel.cut(16, 11, 6, 7);
			myChizel.cut(22, 12, 5, 2);
			myChizel.cut(27, 8, 2, 5);

			myChizel.cut(24, 3, 3, 6);
			myChizel.cut(26, 9, 1, 1);

			myChizel.cut(19, 5, 5, 1);
			myChizel.cut(12, 2, 7, 6);
			myChizel.cut(7, 3, 5, 2);

			// blocks to stand
			myChizel.put(7, 14, 2, 2, 1);
			myChizel.put(18, 14, 1, 1, 1);
			myChizel.put(15, 4, 1, 1, 1);

			// horizontal moving bridges
			myChizel.put(5, 17, 7, 1, 3);
			myChizel.put(16, 17, 6, 1, 3);
			myChizel.put(12, 7, 7, 1, 3);

			// moving platform
			myChizel.put(21, 2, 1, 3, 2);

			Electro(6, 14);
			Electro(9, 14);
			Electro(7, 16);
			Electro(19, 14);
			Electro(15, 5);
			Electro(24, 3);
			// Outside ReverseMode, this adds the type-10 object with trailing 1,4 and its matching
			// type-11 object together.
			if (!ReverseMode) {
				myCanvas.monsterAdd(10, 24, 11, 1, 4);
				myCanvas.monsterAdd(11, 3, 13, 1, 0);
			}
			
			myCanvas.monsterAdd(19, 10, 3, 3, 0);
			setDiamond(21, 3);

			myCanvas.monsterAdd(1, 8, 4, 3, 0);
			myChizel.setPlayer(14, 15); // X,Y of player
			break;

		// In world 79, ReverseMode adds two type-24 objects, while the normal mode adds the
		// type-10 and type-11 pair instead. The diamond sits at (2, 2) and the player starts at
		// (24, 4).
		case 79:
			myChizel.cut(1, 1, 7, 6);
			myChizel.cut(5, 11, 5, 3);
			myChizel.cut(10, 11, 4, 8);
			myChizel.cut(14, 8, 10, 11);

			myChizel.cut(24, 11, 5, 3);
			myChizel.cut(24, 14, 2, 2);

			myChizel.cut(24, 16, 4, 3);

			myChizel.cut(19, 3, 1, 5);
			myChizel.cut(20, 3, 2, 2);
			myChizel.cut(22, 2, 4, 3);

			// blocks to stand
			myChizel.put(24, 11, 2, 2, 1);
			// This kind-1 put and the first one of this group begin at (19, 10) and (24, 11); the
			// latter reuses the start tile of cut(24, 11, 5, 3).
			myChizel.put(19, 10, 1, 1, 1);
			myChizel.put(11, 15, 1, 1, 1);
			myChizel.put(17, 16, 1, 1, 1);
			myChizel.put(22, 16, 1, 1, 1);

			myChizel.put(2, 4, 1, 1, 1);

			// moving platform
			myChizel.put(8, 4, 3, 2, 2);
			myChizel.put(10, 6, 1, 3, 2);
			myChizel.put(11, 8, 3, 1, 2);
			// horizontal moving bridges
			myChizel.put(1, 6, 7, 1, 3);
			myChizel.put(10, 18, 18, 1, 3);
			if (ReverseMode) {
				myCanvas.monsterAdd(24, 18, 13, 1, 0);
				myCanvas.monsterAdd(24, 19, 5, 1, 0);
			} else {
				myCanvas.monsterAdd(10, 9, 11, 1, 4);
				myCanvas.monsterAdd(11, 27, 13, 1, 0);
			}
			
			Electro(2, 3);
			Electro(11, 14);
			Electro(16, 16);
			Electro(23, 16);
			setDiamond(2, 2);

			myCanvas.monsterAdd(1, 6, 13, 3, 0);
			myChizel.setPlayer(24, 4);
			break;

		// World 80 is the last world with isInFire set. Here, ReverseMode trades three Electro
		// objects at (7, 2), (12, 8) and (22, 11) for three type-24 objects.
		case 80:
			myChizel.cut(2, 2, 3, 2);
			myChizel.cut(5, 1, 6, 7);
			myChizel.cut(11, 5, 8, 8);
			myChizel.cut(19, 10, 5, 6);
			myChizel.cut(24, 10, 3, 9);
			myChizel.cut(27, 17, 2, 2);

			// horizontal moving bridges
			myChizel.put(5, 7, 6, 1, 3);
			myChizel.put(11, 12, 8, 1, 3);
			myChizel.put(19, 15, 5, 1, 3);
			// These four kind-1 puts follow the bridge label but use last argument 1, not 3.
			myChizel.put(7, 3, 2, 1, 1);
			myChizel.put(13, 8, 1, 1, 1);
			myChizel.put(22, 12, 1, 1, 1);
			myChizel.put(20, 12, 1, 1, 1);

			// moving platform
			myChizel.put(27, 11, 2, 1, 2);

			// extra obstacles
			Electro(7, 4);
			Electro(14, 8);
			Electro(22, 13);
			if (ReverseMode) {
				myCanvas.monsterAdd(24, 25, 15, 1, 0);
				myCanvas.monsterAdd(24, 17, 10, 1, 0);
				myCanvas.monsterAdd(24, 10, 6, 1, 0);
			} else {
				Electro(7, 2);
				Electro(12, 8);
				Electro(22, 11);
			}

			
			setDiamond(28, 11);

			myCanvas.monsterAdd(1, 27, 18, 3, 0);
			myChizel.setPlayer(3, 3);
			break;

			
		// World 81 is the first world at or above 81, so loadWorldMap does not set isInFire for
		// it. It has no Electro calls and no ReverseMode branch, and it uses only three type-24
		// objects with last arguments 2, 0 and 1.
		case 81:
			myChizel.cut(2, 5, 3, 3);
			myChizel.cut(5, 4, 3, 4);
			myChizel.cut(8, 3, 13, 8);
			myChizel.cut(7, 8, 1, 3);
			myChizel.cut(21, 5, 3, 2);
			myChizel.cut(24, 4, 3, 4);

			myChizel.put(27, 5, 2, 1, 2);
			myChizel.put(28, 5, 1, 3, 2);

			myChizel.put(7, 10, 14, 1, 3);

			myCanvas.monsterAdd(24, 9, 7, 1, 2);
			myCanvas.monsterAdd(24, 13, 6, 1, 0);
			myCanvas.monsterAdd(24, 17, 7, 1, 1);

			setDiamond(28, 7);

			myCanvas.monsterAdd(1, 26, 7, 3, 0);
			myChizel.setPlayer(3, 7);
			break;
			
		// World 82 differs between modes only in the direction of its spike row.
		case 82:
			myChizel.cut(2, 13, 6, 3);
			myChizel.cut(8, 13, 9, 5);
			myChizel.cut(17, 13, 2, 3);
			myChizel.cut(19, 11, 7, 6);
			myChizel.cut(26, 1, 2, 13);
			myChizel.cut(19, 1, 7, 2);

			myChizel.cut(13, 1, 6, 5);
			myChizel.cut(6, 2, 7, 3);
			myChizel.cut(2, 1, 4, 5);

			// horizontal moving bridges
			myChizel.put(8, 17, 9, 1, 3);
			myChizel.put(19, 16, 7, 1, 3);
			myChizel.put(13, 5, 6, 1, 3);

			myChizel.put(11, 10, 1, 3, 2);
			myChizel.put(12, 10, 1, 1, 2);

			myCanvas.monsterAdd(24, 11, 15, 1, 0);
			myCanvas.monsterAdd(24, 22, 14, 1, 0);
			
			myCanvas.monsterAdd(10, 12, 2, 16, 5);
			// These two type-5 objects use trailing arguments 1,1 and 1,0, so they cannot come
			// from addBridge, which always passes 1 and 2.
			myCanvas.monsterAdd(5, 26, 6, 1, 1);
			myCanvas.monsterAdd(5, 26, 10, 1, 0);

			// The row is addSpikes(20, 2, 5, dir). In ReverseMode, x 20 gets 1 and x 24 gets 5;
			// otherwise x 20 gets 5 and x 24 gets 1.
			if (ReverseMode) {
				addSpikes(20, 2, 5, 1);
			} else {
				addSpikes(20, 2, 5, -1);
			}

			myCanvas.monsterAdd(18, 7, 4, 3, 0);
			setDiamond(11, 11);

			myCanvas.monsterAdd(1, 3, 5, 3, 0);
			myChizel.setPlayer(3, 15);
			break;
		// World 83 starts the player far right at (26, 12) and adds ten type-24 objects, all
		// regardless of ReverseMode.
		case 83:
			myChizel.cut(1, 2, 8, 2);
			myChizel.cut(1, 4, 2, 5);

			myChizel.cut(1, 9, 5, 6);
			myChizel.cut(6, 8, 4, 9);
			myChizel.cut(10, 9, 4, 2);
			myChizel.cut(14, 5, 11, 13);
			myChizel.cut(25, 10, 3, 3);

			myChizel.put(11, 5, 3, 2, 2);
			myChizel.put(12, 3, 1, 2, 2);

			// horizontal moving bridges
			myChizel.put(1, 14, 5, 1, 3);
			myChizel.put(6, 16, 4, 1, 3);
			myChizel.put(14, 17, 11, 1, 3);

			myCanvas.monsterAdd(14, 24, 7, 0, -1);
			myCanvas.monsterAdd(14, 14, 11, 0, 1);
			myCanvas.monsterAdd(24, 3, 12, 1, 1);
			myCanvas.monsterAdd(24, 6, 11, 1, 0);
			myCanvas.monsterAdd(24, 8, 12, 1, 2);
			myCanvas.monsterAdd(24, 15, 14, 1, 1);
			myCanvas.monsterAdd(24, 16, 9, 1, 1);
			myCanvas.monsterAdd(24, 19, 6, 1, 2);
			myCanvas.monsterAdd(24, 19, 15, 1, 2);
			myCanvas.monsterAdd(24, 20, 11, 1, 1);
			myCanvas.monsterAdd(24, 22, 14, 1, 0);
			myCanvas.monsterAdd(24, 23, 18, 1, 0);
			
			// extra blocks
			myCanvas.monsterAdd(5, 1, 8, 1, 1);
			myCanvas.monsterAdd(10, 13, 8, 16, 5);
			
			setDiamond(12, 5);

			myCanvas.monsterAdd(1, 7, 3, 3, 0);
			myChizel.setPlayer(26, 12);
			break;

		// In world 84, ReverseMode only changes the last argument of the type-24 object at (10,
		// 4), which is 0 in ReverseMode and 1 otherwise.
		case 84:
			myChizel.cut(2, 3, 4, 2);
			myChizel.cut(6, 2, 9, 4);
			myChizel.cut(15, 3, 7, 5);
			myChizel.cut(22, 4, 4, 2);
			myChizel.cut(26, 4, 2, 8);
			myChizel.cut(24, 10, 3, 3);
			myChizel.cut(12, 11, 12, 7);
			myChizel.cut(5, 12, 7, 3);
			myChizel.cut(1, 11, 4, 5);

			myChizel.put(6, 5, 9, 1, 3);
			myChizel.put(15, 7, 7, 1, 3);
			myChizel.put(12, 17, 12, 1, 3);
			myChizel.put(23, 7, 3, 2, 2);

			if (ReverseMode) {
				myCanvas.monsterAdd(24, 10, 4, 1, 0);
			} else {
				myCanvas.monsterAdd(24, 10, 4, 1, 1);
			}
			myCanvas.monsterAdd(24, 16, 5, 1, 2);
			myCanvas.monsterAdd(24, 13, 15, 1, 0);
			myCanvas.monsterAdd(24, 16, 13, 1, 1);
			myCanvas.monsterAdd(24, 20, 14, 1, 2);

			myCanvas.monsterAdd(19, 7, 12, 3, 0);
			myCanvas.monsterAdd(19, 18, 11, 3, 0);
			myCanvas.monsterAdd(18, 24, 5, 3, 1);
			setDiamond(24, 8);

			myCanvas.monsterAdd(1, 2, 15, 3, 0);
			myChizel.setPlayer(3, 4);
			break;

		// World 85 adds its type-10 and type-11 pair only outside ReverseMode. Among its type-18
		// objects, only the one at (18, 16) has last argument 1.
		case 85:
			myChizel.cut(3, 11, 5, 4);
			myChizel.cut(8, 12, 4, 2);
			myChizel.cut(12, 12, 4, 5);
			myChizel.cut(16, 15, 8, 2);
			myChizel.cut(13, 7, 3, 5);
			myChizel.cut(11, 7, 2, 3);
			myChizel.cut(8, 6, 3, 3);
			myChizel.cut(2, 4, 7, 4);

			myChizel.cut(24, 2, 5, 4);

			myChizel.put(16, 8, 5, 2, 2);
			myChizel.put(21, 5, 2, 5, 2);
			myChizel.put(23, 5, 1, 1, 2);

			myCanvas.monsterAdd(24, 14, 13, 1, 0);
			myCanvas.monsterAdd(18, 13, 16, 3, 0);
			myCanvas.monsterAdd(18, 18, 16, 3, 1);
			myCanvas.monsterAdd(18, 8, 8, 3, 0);
			myCanvas.monsterAdd(18, 9, 8, 3, 0);

			if (!ReverseMode) {
				myCanvas.monsterAdd(10, 12, 7, 1, 4);
				myCanvas.monsterAdd(11, 22, 16, 1, 0);
			}
			
			myCanvas.monsterAdd(14, 15, 12, 0, -1);
			myCanvas.monsterAdd(14, 11, 9, 0, 1);
			myCanvas.monsterAdd(14, 12, 15, 0, 1);
			

			setDiamond(26, 4);

			myCanvas.monsterAdd(1, 4, 7, 3, 0);
			myChizel.setPlayer(4, 14);
			break;

		// World 86 is one of the worlds where ReverseMode also changes the terrain, through an
		// extra cut made after all the objects of the case are placed.
		case 86:
			myChizel.cut(2, 3, 5, 2);
			myChizel.cut(7, 2, 15, 7);
			myChizel.cut(22, 2, 5, 3);
			myChizel.cut(27, 3, 2, 11);
			myChizel.cut(21, 11, 6, 3);

			myChizel.cut(9, 12, 15, 6);
			myChizel.cut(3, 13, 6, 4);

			myChizel.put(7, 8, 15, 1, 3);
			myChizel.put(9, 17, 15, 1, 3);

			myCanvas.monsterAdd(18, 27, 13, 3, 0);
			myCanvas.monsterAdd(18, 28, 13, 3, 0);
			myCanvas.monsterAdd(24, 9, 4, 1, 0);
			myCanvas.monsterAdd(24, 12, 5, 1, 1);
			myCanvas.monsterAdd(24, 15, 3, 1, 0);
			myCanvas.monsterAdd(24, 16, 5, 1, 1);
			myCanvas.monsterAdd(24, 20, 4, 1, 2);

			myCanvas.monsterAdd(24, 10, 15, 1, 1);
			myCanvas.monsterAdd(24, 13, 13, 1, 2);
			myCanvas.monsterAdd(24, 14, 15, 1, 1);
			myCanvas.monsterAdd(24, 17, 14, 1, 0);
			myCanvas.monsterAdd(24, 20, 15, 1, 1);

			// Each type-7 object targets the other's starting tile, (22, 4) to (26, 4) and back.
			// This chaining relies on monsterAdd returning an object that has setTarget.
			myCanvas.monsterAdd(7, 22, 4, 3, 0).setTarget(26, 4);
			myCanvas.monsterAdd(7, 26, 4, 3, 0).setTarget(22, 4);

			myCanvas.monsterAdd(19, 6, 13, 3, 0);

			if (ReverseMode) {
				myCanvas.monsterAdd(24, 28, 10, 1, 2);
				myCanvas.monsterAdd(24, 27, 6, 1, 0);

				// Only ReverseMode makes this cut, so the layout itself differs between the two
				// modes of world 86.
				myChizel.cut(27, 2, 2, 1);

			}
			setDiamond(18, 13);

			myCanvas.monsterAdd(1, 4, 16, 3, 0);
			myChizel.setPlayer(3, 4);
			break;

		// World 87 starts the player at (26, 17) and uses one spike row with a negative direction.
		case 87:
			myChizel.cut(2, 1, 10, 5);
			myChizel.cut(12, 2, 4, 2);
			myChizel.cut(16, 1, 4, 15);
			myChizel.cut(20, 13, 5, 2);
			myChizel.cut(25, 12, 3, 6);
			myChizel.cut(1, 4, 2, 12);
			myChizel.cut(1, 16, 11, 3);

			myChizel.cut(22, 12, 1, 1);

			myChizel.put(4, 5, 8, 1, 3);
			myChizel.put(16, 15, 4, 1, 3);
			myChizel.put(3, 8, 4, 2, 2);

			myCanvas.monsterAdd(24, 7, 3, 1, 2);
			myCanvas.monsterAdd(24, 19, 6, 1, 0);
			myCanvas.monsterAdd(24, 16, 8, 1, 1);
			myCanvas.monsterAdd(24, 18, 9, 1, 2);
			myCanvas.monsterAdd(24, 17, 12, 1, 0);

			myCanvas.monsterAdd(10, 12, 1, 16, 5);
			myCanvas.monsterAdd(10, 15, 1, 16, 5);
			myCanvas.monsterAdd(14, 16, 14, 0, 1);

			if (ReverseMode) {
				myCanvas.monsterAdd(24, 1, 15, 1, 2);
				myCanvas.monsterAdd(24, 2, 11, 1, 0);
			}
			// This row is addSpikes(4, 18, 4, -1), traced as cx 4 putting 1 at x 7 and cx 1
			// putting 4 at x 4, so the value falls toward the right end.
			addSpikes(4, 18, 4, -1);
			setDiamond(5, 8);

			myCanvas.monsterAdd(1, 10, 18, 3, 0);
			myChizel.setPlayer(26, 17);
			break;

		// In world 88, ReverseMode only adds one type-24 object at (28, 7); the rest of the world
		// is the same in both modes.
		case 88:
			myChizel.cut(2, 14, 6, 3);
			myChizel.cut(8, 6, 4, 12);
			myChizel.cut(12, 8, 4, 2);
			myChizel.cut(16, 5, 7, 6);
			myChizel.cut(22, 3, 6, 4);
			myChizel.cut(28, 4, 1, 8);
			myChizel.cut(24, 12, 5, 4);
			myChizel.cut(23, 13, 1, 4);

			myChizel.cut(17, 16, 7, 1);
			myChizel.cut(14, 15, 3, 3);

			myChizel.put(1, 4, 3, 3, 2);
			myChizel.put(4, 6, 4, 1, 2);
			myChizel.put(8, 17, 4, 1, 3);
			myChizel.put(16, 10, 7, 1, 3);
			myChizel.put(23, 6, 5, 1, 3);
			myChizel.put(24, 15, 5, 1, 3);

			myCanvas.monsterAdd(24, 10, 14, 1, 0);
			myCanvas.monsterAdd(24, 19, 8, 1, 2);
			myCanvas.monsterAdd(24, 22, 6, 1, 1);
			myCanvas.monsterAdd(24, 25, 4, 1, 0);
			myCanvas.monsterAdd(24, 28, 11, 1, 2);
			myCanvas.monsterAdd(24, 28, 14, 1, 1);
			myCanvas.monsterAdd(24, 26, 14, 1, 0);
			myCanvas.monsterAdd(10, 13, 7, 16, 5);

			if (ReverseMode) {
				myCanvas.monsterAdd(24, 28, 7, 1, 0);
			}
			setDiamond(2, 5);

			myCanvas.monsterAdd(1, 15, 17, 3, 0);
			myChizel.setPlayer(3, 16);
			break;

		// World 89 has two type-7 objects that target each other's start, (19, 4) and (25, 4).
		// ReverseMode adds three type-24 objects where the normal mode adds the type-10 and
		// type-11 pair.
		case 89:
			myChizel.cut(2, 3, 3, 3);
			myChizel.cut(5, 2, 14, 6);
			myChizel.cut(19, 2, 7, 3);
			myChizel.cut(26, 2, 3, 9);
			myChizel.cut(26, 11, 1, 3);

			myChizel.cut(22, 14, 5, 2);
			myChizel.cut(25, 16, 4, 1);
			myChizel.cut(3, 14, 20, 4);

			myChizel.cut(1, 14, 2, 3);

			myChizel.put(5, 7, 14, 1, 3);
			myChizel.put(3, 17, 20, 1, 3);

			myChizel.put(10, 9, 3, 3, 2);
			myChizel.put(10, 12, 1, 2, 2);
			myChizel.put(12, 12, 1, 2, 2);

			myCanvas.monsterAdd(24, 9, 4, 1, 0);
			myCanvas.monsterAdd(24, 14, 5, 1, 2);
			myCanvas.monsterAdd(24, 6, 16, 1, 0);
			myCanvas.monsterAdd(24, 10, 15, 1, 2);
			myCanvas.monsterAdd(24, 12, 16, 1, 1);
			myCanvas.monsterAdd(24, 17, 16, 1, 0);

			// As in world 86, each of the two type-7 objects is given the other's starting tile as
			// its target.
			myCanvas.monsterAdd(7, 19, 4, 3, 0).setTarget(25, 4);

			myCanvas.monsterAdd(7, 25, 4, 3, 0).setTarget(19, 4);
			myCanvas.monsterAdd(18, 23, 4, 3, 1);
			myCanvas.monsterAdd(18, 27, 10, 3, 1);
			myCanvas.monsterAdd(18, 28, 10, 3, 1);
			if (ReverseMode) {
				myCanvas.monsterAdd(24, 26, 13, 1, 0);
				myCanvas.monsterAdd(24, 27, 9, 1, 1);
				myCanvas.monsterAdd(24, 28, 5, 1, 2);
			} else {
				myCanvas.monsterAdd(10, 23, 13, 1, 4);
				myCanvas.monsterAdd(11, 28, 16, 1, 0);
			}
			setDiamond(11, 10);

			myCanvas.monsterAdd(1, 2, 16, 3, 0);
			myChizel.setPlayer(3, 5);
			break;

		// World 90 has no ReverseMode branch. Its four type-14 objects sit in two columns: x 6
		// with last argument 1 and x 16 with last argument -1.
		case 90:
			myChizel.cut(2, 14, 4, 3);
			myChizel.cut(6, 2, 11, 16);
			myChizel.cut(17, 2, 7, 2);

			myChizel.put(1, 6, 2, 3, 2);
			myChizel.put(3, 7, 3, 2, 2);

			myChizel.put(6, 17, 11, 1, 3);

			myCanvas.monsterAdd(14, 6, 5, 0, 1);
			myCanvas.monsterAdd(14, 6, 10, 0, 1);

			myCanvas.monsterAdd(14, 16, 6, 0, -1);
			myCanvas.monsterAdd(14, 16, 12, 0, -1);
			
			myCanvas.monsterAdd(24, 9, 15, 1, 0);
			myCanvas.monsterAdd(24, 12, 13, 1, 2);
			myCanvas.monsterAdd(24, 8, 11, 1, 1);
			myCanvas.monsterAdd(24, 15, 10, 1, 0);
			myCanvas.monsterAdd(24, 12, 8, 1, 2);
			myCanvas.monsterAdd(24, 9, 7, 1, 1);
			myCanvas.monsterAdd(24, 11, 5, 1, 0);

			myCanvas.monsterAdd(19, 18, 2, 3, 0);
			setDiamond(1, 7);

			myCanvas.monsterAdd(1, 22, 3, 3, 0);

			myChizel.setPlayer(3, 16);
			break;

		// World 91 has a single type-7 object with target (18, 3) and no partner targeting back.
		// It also has a type-13 object with arguments 6 and 0.
		case 91:
			myChizel.cut(1, 3, 3, 2);
			myChizel.cut(4, 2, 10, 3);
			myChizel.cut(14, 2, 5, 2);
			myChizel.cut(19, 2, 3, 3);
			myChizel.cut(22, 2, 1, 2);
			myChizel.cut(23, 3, 4, 1);
			myChizel.cut(26, 3, 1, 5);

			myChizel.cut(22, 8, 5, 2);
			myChizel.cut(12, 8, 10, 6);
			myChizel.cut(5, 9, 7, 2);
			myChizel.cut(2, 8, 3, 10);
			myChizel.cut(5, 15, 2, 3);
			myChizel.cut(7, 16, 5, 2);

			myChizel.cut(15, 1, 3, 1);

			myChizel.put(12, 13, 10, 1, 3);
			myChizel.put(22, 12, 6, 1, 2);
			myChizel.put(28, 10, 1, 3, 2);
			myChizel.put(22, 11, 3, 1, 2);

			myCanvas.monsterAdd(18, 8, 4, 3, 1);
			myCanvas.monsterAdd(18, 4, 17, 3, 1);

			myCanvas.monsterAdd(10, 7, 9, 16, 5);
			myCanvas.monsterAdd(10, 10, 9, 16, 5);

			myCanvas.monsterAdd(24, 14, 10, 1, 0);
			myCanvas.monsterAdd(24, 18, 11, 1, 2);

			myCanvas.monsterAdd(14, 4, 11, 0, -1);
			myCanvas.monsterAdd(14, 2, 14, 0, 1);

			myCanvas.monsterAdd(7, 14, 3, 3, 0).setTarget(18, 3);

			myCanvas.monsterAdd(13, 12, 2, 6, 0);
			myCanvas.monsterAdd(20, 26, 3, 3, 1);
			// ReverseMode adds two type-24 objects and changes nothing else in world 91.
			if (ReverseMode) {
				myCanvas.monsterAdd(24, 3, 15, 1, 0);
				myCanvas.monsterAdd(24, 26, 6, 1, 2);
			}

			setDiamond(28, 11);

			myCanvas.monsterAdd(1, 10, 17, 3, 0);
			myChizel.setPlayer(2, 4);
			break;

		// World 92 places five type-18 objects along row 16, each with last argument 1.
		case 92:
			myChizel.cut(1, 2, 4, 4);
			myChizel.cut(5, 3, 7, 2);
			myChizel.cut(12, 3, 6, 4);
			myChizel.cut(18, 5, 2, 2);
			myChizel.cut(20, 6, 5, 3);
			myChizel.cut(24, 8, 5, 2);
			myChizel.cut(27, 8, 2, 7);
			myChizel.cut(18, 12, 9, 5);
			myChizel.cut(17, 12, 1, 4);
			myChizel.cut(13, 14, 4, 2);

			myChizel.cut(10, 14, 3, 3);
			myChizel.cut(2, 14, 3, 3);
			myChizel.cut(5, 13, 7, 3);

			myChizel.put(14, 12, 3, 1, 2);

			myCanvas.monsterAdd(18, 10, 16, 3, 1);
			myCanvas.monsterAdd(18, 19, 16, 3, 1);
			myCanvas.monsterAdd(18, 20, 16, 3, 1);
			myCanvas.monsterAdd(18, 22, 16, 3, 1);
			myCanvas.monsterAdd(18, 25, 16, 3, 1);
			myCanvas.monsterAdd(10, 14, 13, 16, 5);
			myCanvas.monsterAdd(10, 26, 7, 16, 5);

			myCanvas.monsterAdd(14, 20, 8, 0, 1);
			myCanvas.monsterAdd(14, 24, 6, 0, -1);

			myCanvas.monsterAdd(24, 28, 11, 1, 2);
			// The two type-3 objects keep their x and target another row: (6, 1) targets (6, 4),
			// and (10, 4) targets (10, 1).
			myCanvas.monsterAdd(3, 6, 1, 1, 0).setTarget(6, 4);
			myCanvas.monsterAdd(3, 10, 4, 1, 0).setTarget(10, 1);

			// This is the only type-21 object that depends on the mode, and it is added outside
			// ReverseMode only; the one at (5, 15) is always added.
			if (!ReverseMode) {
				myCanvas.monsterAdd(21, 12, 6, 3, 1);
			}
			
			myCanvas.monsterAdd(21, 5, 15, 3, 1);
			Electro(23, 16);
			Electro(26, 12);
			setDiamond(14, 12);

			myCanvas.monsterAdd(1, 2, 5, 3, 0);
			myChizel.setPlayer(3, 16);
			break;

		// World 93 starts the player at (13, 3). ReverseMode adds two type-24 objects where the
		// normal mode adds the type-10 and type-11 pair, and its type-20 object is the only one
		// with last argument -1.
		case 93:
			myChizel.cut(2, 3, 3, 2);
			myChizel.cut(5, 2, 7, 6);
			myChizel.cut(12, 2, 3, 2);
			myChizel.cut(15, 2, 8, 6);
			myChizel.cut(23, 2, 5, 3);
			myChizel.cut(27, 2, 1, 12);
			myChizel.cut(17, 14, 11, 1);

			myChizel.cut(10, 12, 7, 5);
			myChizel.cut(4, 12, 6, 2);
			myChizel.cut(1, 11, 3, 4);

			myChizel.put(5, 7, 7, 1, 3);
			myChizel.put(15, 7, 8, 1, 3);
			myChizel.put(10, 16, 7, 1, 3);

			myChizel.put(12, 5, 3, 2, 2);

			myCanvas.monsterAdd(24, 7, 5, 1, 0);
			myCanvas.monsterAdd(24, 17, 3, 1, 1);
			myCanvas.monsterAdd(24, 20, 5, 1, 2);
			myCanvas.monsterAdd(24, 13, 15, 1, 1);

			if (ReverseMode) {
				myCanvas.monsterAdd(24, 27, 11, 1, 1);
				myCanvas.monsterAdd(24, 27, 7, 1, 0);
			} else {
				myCanvas.monsterAdd(10, 23, 2, 1, 4);
				myCanvas.monsterAdd(11, 3, 4, 1, 0);

			}
			
			
			myCanvas.monsterAdd(19, 4, 12, 3, 0);
			myCanvas.monsterAdd(19, 6, 12, 3, 0);

			myCanvas.monsterAdd(20, 27, 2, 3, -1);
			setDiamond(13, 6);

			myCanvas.monsterAdd(1, 2, 14, 3, 0);
			myChizel.setPlayer(13, 3);
			break;

		// World 94 has no ReverseMode branch.
		case 94:
			myChizel.cut(2, 8, 3, 4);
			myChizel.cut(5, 9, 4, 2);
			myChizel.cut(9, 4, 3, 11);
			myChizel.cut(12, 5, 3, 8);
			myChizel.cut(15, 6, 3, 7);
			myChizel.cut(18, 7, 3, 5);
			myChizel.cut(21, 8, 3, 3);

			// The kind-3 puts form a staircase: each starts three tiles further right and one row
			// higher, going from (9, 14) to (12, 13), (15, 12) and (18, 11).
			myChizel.put(9, 14, 3, 1, 3);
			myChizel.put(12, 13, 3, 1, 3);
			myChizel.put(15, 12, 3, 1, 3);
			myChizel.put(18, 11, 3, 1, 3);
			myChizel.put(3, 5, 6, 2, 2);
			myChizel.put(3, 7, 1, 1, 2);

			myCanvas.monsterAdd(21, 8, 10, 3, 1);
			myCanvas.monsterAdd(24, 10, 8, 1, 0);
			myCanvas.monsterAdd(24, 11, 10, 1, 1);
			myCanvas.monsterAdd(24, 13, 7, 1, 2);
			myCanvas.monsterAdd(24, 13, 11, 1, 1);
			myCanvas.monsterAdd(24, 17, 9, 1, 2);

			myCanvas.monsterAdd(13, 11, 6, 6, 0);
			myCanvas.monsterAdd(13, 15, 9, 6, 0);

			setDiamond(6, 6);

			myCanvas.monsterAdd(1, 22, 10, 3, 0);
			myChizel.setPlayer(3, 11);
			break;

		// World 95 has no ReverseMode branch. It shares its diamond tile (6, 6) with world 94.
		case 95:
			myChizel.cut(1, 1, 3, 6);
			myChizel.cut(4, 1, 5, 3);
			myChizel.cut(9, 2, 5, 7);
			myChizel.cut(14, 4, 6, 5);
			myChizel.cut(20, 4, 2, 4);
			myChizel.cut(22, 6, 3, 2);
			myChizel.cut(25, 6, 4, 5);
			myChizel.cut(24, 10, 3, 3);
			myChizel.cut(17, 12, 8, 2);
			myChizel.cut(14, 13, 6, 3);
			myChizel.cut(12, 12, 2, 4);
			myChizel.cut(6, 12, 6, 6);
			myChizel.cut(2, 13, 4, 2);

			myChizel.put(6, 6, 3, 2, 2);
			myChizel.put(6, 5, 1, 1, 2);
			myChizel.put(9, 8, 11, 1, 3);

			myCanvas.monsterAdd(24, 12, 6, 1, 0);
			myCanvas.monsterAdd(24, 17, 7, 1, 2);

			myCanvas.monsterAdd(10, 24, 5, 16, 5);
			myCanvas.monsterAdd(10, 15, 13, 16, 5);

			Electro(11, 17);
			Electro(26, 12);

			myCanvas.monsterAdd(18, 18, 15, 3, 1);
			myCanvas.monsterAdd(18, 21, 7, 3, 1);
			myCanvas.monsterAdd(14, 13, 3, 0, -1);
			myCanvas.monsterAdd(19, 8, 12, 3, 0);

			// The first type-17 object targets (11, 17), the same tile given to Electro(11, 17)
			// above. The second targets (14, 15) from (12, 15).
			myCanvas.monsterAdd(17, 6, 17, 7, 0).setTarget(11, 17);
			myCanvas.monsterAdd(17, 12, 15, 7, 0).setTarget(14, 15);

			setDiamond(6, 6);

			myCanvas.monsterAdd(1, 2, 6, 3, 0);
			myChizel.setPlayer(3, 14);
			break;

		// World 96 adds three type-24 objects in ReverseMode. Its two type-12 objects sit in
		// column 14, at rows 12 and 8, with last arguments 2 and 3.
		case 96:
			myChizel.cut(1, 15, 5, 2);
			myChizel.cut(6, 14, 8, 4);
			myChizel.cut(14, 2, 3, 15);
			myChizel.cut(17, 2, 4, 2);
			myChizel.cut(21, 1, 8, 6);
			myChizel.cut(27, 7, 2, 5);
			myChizel.cut(23, 11, 4, 2);
			myChizel.cut(20, 13, 5, 1);

			myChizel.cut(20, 14, 1, 5);
			myChizel.cut(21, 18, 5, 1);
			myChizel.cut(26, 16, 3, 3);

			myChizel.put(21, 6, 6, 1, 3);
			myChizel.put(10, 3, 4, 2, 2);

			myCanvas.monsterAdd(24, 15, 14, 1, 0);
			myCanvas.monsterAdd(24, 16, 10, 1, 1);
			myCanvas.monsterAdd(24, 14, 7, 1, 2);
			myCanvas.monsterAdd(24, 15, 4, 1, 0);

			myCanvas.monsterAdd(19, 7, 14, 3, 0);
			myCanvas.monsterAdd(20, 20, 13, 3, 1);

			myCanvas.monsterAdd(10, 17, 1, 16, 5);
			myCanvas.monsterAdd(10, 20, 1, 16, 5);

			myCanvas.monsterAdd(21, 13, 17, 3, 1);

			myCanvas.monsterAdd(12, 14, 12, 1, 2);
			myCanvas.monsterAdd(12, 14, 8, 1, 3);

			myCanvas.monsterAdd(14, 23, 11, 0, 1);
			
			if (ReverseMode) {
				myCanvas.monsterAdd(24, 20, 15, 1, 1);
				myCanvas.monsterAdd(24, 28, 8, 1, 0);
				myCanvas.monsterAdd(24, 26, 5, 1, 2);
			}
			setDiamond(11, 4);

			myCanvas.monsterAdd(1, 27, 18, 3, 0);
			myChizel.setPlayer(2, 16);
			break;

		// World 97 always adds its type-10 object at (10, 6), and its type-11 partner moves: to
		// (20, 5) in ReverseMode and to (6, 4) otherwise.
		case 97:
			myChizel.cut(4, 4, 4, 1);
			myChizel.cut(4, 4, 1, 3);
			myChizel.cut(1, 7, 8, 10);
			myChizel.cut(9, 7, 7, 2);
			myChizel.cut(15, 5, 5, 3);
			myChizel.cut(19, 2, 7, 4);

			myChizel.cut(26, 2, 3, 3);
			myChizel.cut(9, 15, 7, 1);
			myChizel.cut(16, 14, 8, 3);
			myChizel.cut(24, 15, 3, 3);

			myChizel.put(1, 16, 8, 1, 3);
			myChizel.put(9, 10, 3, 2, 2);

			myCanvas.monsterAdd(24, 6, 15, 1, 0);
			myCanvas.monsterAdd(24, 2, 15, 1, 2);
			myCanvas.monsterAdd(24, 4, 13, 1, 1);
			myCanvas.monsterAdd(24, 7, 11, 1, 1);
			myCanvas.monsterAdd(24, 2, 11, 1, 2);
			myCanvas.monsterAdd(24, 5, 9, 1, 1);
			myCanvas.monsterAdd(24, 4, 6, 1, 0);

			myCanvas.monsterAdd(10, 10, 6, 1, 4);
			if (ReverseMode) {
				myCanvas.monsterAdd(11, 20, 5, 1, 0);
			} else {
				myCanvas.monsterAdd(11, 6, 4, 1, 0);
			}
			
			myCanvas.monsterAdd(14, 19, 7, 0, -1);
			
			myCanvas.monsterAdd(21, 16, 16, 3, 1);
			myCanvas.monsterAdd(21, 23, 14, 3, 1);

			// The two type-3 objects target along their own columns between rows 2 and 5: (21, 2)
			// targets (21, 5), and (24, 5) targets (24, 2).
			myCanvas.monsterAdd(3, 21, 2, 1, 0).setTarget(21, 5);
			myCanvas.monsterAdd(3, 24, 5, 1, 0).setTarget(24, 2);

			setDiamond(11, 11);

			myCanvas.monsterAdd(1, 27, 4, 3, 0);
			myChizel.setPlayer(25, 17);
			break;

		// World 98 starts the player at (3, 6) and places the diamond at (5, 1).
		case 98:
			myChizel.cut(2, 4, 4, 3);
			myChizel.cut(6, 3, 3, 5);
			myChizel.cut(9, 1, 3, 8);
			myChizel.cut(12, 1, 4, 3);
			myChizel.cut(12, 7, 11, 2);
			myChizel.cut(23, 7, 4, 3);
			myChizel.cut(25, 9, 4, 6);
			myChizel.cut(18, 14, 7, 1);
			myChizel.cut(20, 14, 4, 2);
			myChizel.cut(16, 12, 2, 3);
			myChizel.cut(2, 12, 16, 1);
			myChizel.cut(11, 11, 2, 2);
			myChizel.cut(5, 11, 2, 2);
			myChizel.cut(2, 12, 1, 5);

			myChizel.cut(2, 17, 9, 1);
			myChizel.cut(9, 15, 2, 3);
			myChizel.cut(11, 15, 3, 2);

			myChizel.put(5, 1, 4, 1, 2);

			myCanvas.monsterAdd(12, 25, 13, 1, 3);

			myCanvas.monsterAdd(10, 12, 1, 16, 5);
			
			// Both branches add the type-10 object at (20, 6) with trailing 1,4 and one type-11
			// object. ReverseMode also adds two type-24 objects and two cuts on row 11, while the
			// normal mode puts its type-11 object at (14, 3) instead of (27, 14).
			if (ReverseMode) {
				myCanvas.monsterAdd(24, 2, 14, 1, 1);
				myCanvas.monsterAdd(24, 26, 11, 1, 0);
				myCanvas.monsterAdd(10, 20, 6, 1, 4);
				myCanvas.monsterAdd(11, 27, 14, 1, 0);
				myChizel.cut(4, 11, 6, 1);
				myChizel.cut(10, 11, 4, 1);
			} else {
				myCanvas.monsterAdd(10, 20, 6, 1, 4);
				myCanvas.monsterAdd(11, 14, 3, 1, 0);
			}

			myCanvas.monsterAdd(18, 7, 7, 3, 1);
			Electro(11, 5);
			Electro(17, 8);
			
			
			myCanvas.monsterAdd(20, 2, 12, 3, 1);

			myCanvas.monsterAdd(14, 16, 14, 0, 1);
			myCanvas.monsterAdd(14, 17, 12, 0, -1);
			
			setDiamond(5, 1);

			myCanvas.monsterAdd(1, 12, 16, 3, 0);
			myChizel.setPlayer(3, 6);
			break;

		// World 99 starts the player at (6, 10) and places the diamond at (24, 18).
		case 99:
			myChizel.cut(2, 1, 5, 3);
			myChizel.cut(7, 1, 2, 4);
			myChizel.cut(9, 2, 2, 4);
			myChizel.cut(11, 3, 3, 5);
			myChizel.cut(14, 4, 2, 4);
			myChizel.cut(15, 5, 3, 5);

			myChizel.cut(18, 6, 2, 4);
			myChizel.cut(19, 2, 1, 2);
			myChizel.cut(20, 2, 2, 6);
			myChizel.cut(22, 2, 7, 2);
			myChizel.cut(23, 1, 2, 1);
			myChizel.cut(27, 2, 2, 13);

			myChizel.cut(21, 12, 6, 5);
			myChizel.cut(18, 12, 3, 3);
			myChizel.cut(14, 12, 4, 6);
			myChizel.cut(8, 14, 6, 1);
			myChizel.cut(8, 8, 1, 7);

			myChizel.cut(5, 8, 3, 3);
			myChizel.cut(1, 8, 4, 2);

			myChizel.put(7, 4, 2, 1, 3);
			myChizel.put(9, 5, 2, 1, 3);
			myChizel.put(11, 7, 4, 1, 3);
			myChizel.put(15, 9, 5, 1, 3);
			myChizel.put(14, 17, 4, 1, 3);

			myChizel.put(23, 17, 2, 2, 2);
			// ReverseMode passes a last argument of 5 to the type-10 object and adds no type-11
			// object, but cuts (9, 13, 5, 1). The normal mode passes 4 and adds the type-11 object
			// at (2, 9).
			if (ReverseMode) {
				myCanvas.monsterAdd(10, 19, 12, 1, 5);
				myChizel.cut(9, 13, 5, 1);
			} else {
				myCanvas.monsterAdd(10, 19, 12, 1, 4);
				myCanvas.monsterAdd(11, 2, 9, 1, 0);
			}
			
			myCanvas.monsterAdd(24, 10, 4, 1, 0);
			myCanvas.monsterAdd(24, 12, 5, 1, 1);
			myCanvas.monsterAdd(24, 14, 6, 1, 2);
			myCanvas.monsterAdd(24, 17, 8, 1, 0);

			myCanvas.monsterAdd(14, 8, 9, 0, -1);

			myCanvas.monsterAdd(14, 19, 3, 0, 1);

			myCanvas.monsterAdd(13, 16, 15, 6, 0);
			// The two type-17 objects target each other's starting tiles, (21, 16) and (26, 16),
			// on the same row.
			myCanvas.monsterAdd(17, 21, 16, 7, 0).setTarget(26, 16);
			myCanvas.monsterAdd(17, 26, 16, 7, 0).setTarget(21, 16);

			myCanvas.monsterAdd(5, 27, 11, 1, 1);
			myCanvas.monsterAdd(5, 27, 7, 1, 0);

			Electro(6, 3);
			Electro(16, 12);
			Electro(24, 12);
			setDiamond(24, 18);

			myCanvas.monsterAdd(1, 3, 3, 3, 0);
			myChizel.setPlayer(6, 10);
			break;

			
		// World 100 places seven type-24 objects in columns 3 to 7 and four type-14 objects in
		// columns 3 and 7. Its two kind-2 puts share the start tile (13, 5).
		case 100:
			myChizel.cut(3, 1, 5, 16);
			myChizel.cut(8, 1, 19, 2);
			myChizel.cut(27, 1, 1, 6);
			myChizel.cut(21, 6, 7, 1);
			myChizel.cut(17, 5, 4, 5);
			myChizel.cut(15, 7, 2, 2);

			myChizel.cut(12, 8, 3, 1);
			myChizel.cut(12, 8, 1, 6);
			myChizel.cut(13, 12, 12, 2);
			myChizel.cut(17, 12, 3, 3);

			myChizel.cut(25, 10, 4, 4);

			myChizel.put(13, 5, 4, 1, 2);
			myChizel.put(13, 5, 1, 3, 2);

			myChizel.put(17, 9, 4, 1, 3);

			myCanvas.monsterAdd(24, 4, 13, 1, 0);
			myCanvas.monsterAdd(24, 6, 11, 1, 1);
			myCanvas.monsterAdd(24, 3, 9, 1, 2);
			myCanvas.monsterAdd(24, 7, 8, 1, 2);
			myCanvas.monsterAdd(24, 5, 6, 1, 1);
			myCanvas.monsterAdd(24, 4, 4, 1, 0);
			myCanvas.monsterAdd(24, 7, 4, 1, 2);

			myCanvas.monsterAdd(14, 7, 10, 0, -1);
			myCanvas.monsterAdd(14, 7, 5, 0, -1);
			myCanvas.monsterAdd(14, 3, 2, 0, 1);
			myCanvas.monsterAdd(14, 3, 12, 0, 1);

			myCanvas.monsterAdd(20, 27, 1, 3, 1);
			myCanvas.monsterAdd(20, 12, 8, 3, 1);
			myCanvas.monsterAdd(18, 11, 2, 3, 1);
			myCanvas.monsterAdd(18, 23, 2, 3, 1);
			myCanvas.monsterAdd(10, 15, 11, 16, 5);

			// ReverseMode adds one more type-24 object at (12, 10) in place of the type-13 object
			// at (17, 8).
			if (ReverseMode) {
				myCanvas.monsterAdd(24, 12, 10, 1, 0);
			} else {
				myCanvas.monsterAdd(13, 17, 8, 6, 0);
			}
			
			setDiamond(13, 6);

			myCanvas.monsterAdd(1, 27, 13, 3, 0);
			myChizel.setPlayer(5, 16);
			break;
	
		// Unhandled world numbers build nothing: no setPlayer call is made and nothing is added to
		// myCanvas after the reset.
		default:
			break;
		}
	}
}
