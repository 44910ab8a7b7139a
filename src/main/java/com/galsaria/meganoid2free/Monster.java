/*
 * Runs one level object (an enemy, platform, pickup, trigger or hazard) whose behaviour is chosen
 * by the integer code in myType. init places it on a 16-pixel tile grid and sets its size, sprite
 * offsets and starting state. setTarget and setStart may then fix its movement bounds, and update
 * is called once per tick to run that type's state machine against the player and the world's tile
 * map. Many movers work in fixed point: floatX and floatY hold the position times 16, and x and y
 * are read back by shifting right 4. Effects and bullets are added through myCanvas, while sounds
 * and shots are only requested by raising the do... flags.
 */
package com.galsaria.meganoid2free;

public class Monster {
	/**
	 * Type codes stored in myType. Both init and update switch on them, so a code with no case in
	 * either gets no setup or no behaviour.
	 */
	public static final int mELEVATOR = 0;
	public static final int mEXIT = 1;
	public static final int mDIAMOND = 2;
	public static final int mBOUNCER = 3;
	public static final int mHINTPOP = 4;
	public static final int mPOPPLATFORM = 5;
	public static final int mPICKUP = 6;
	public static final int mGREENBLOB = 7;
	public static final int mTURRET = 8;
	public static final int mELECTRO = 9;
	public static final int mWALL = 10;
	public static final int mSWITCH = 11;
	public static final int mLASER = 12;
	public static final int mHOMEDRONE = 13;
	public static final int mTURRETH = 14;
	public static final int mMEGG = 15;
	public static final int mPORTAL = 16;
	public static final int mROBOT = 17;
	public static final int mSPIKES = 18;
	public static final int mDROPROCK = 19;
	public static final int mBOULDER = 20;
	public static final int mRAZER = 21;
	public static final int mFISHY = 22;
	public static final int mFLAME = 23;
	public static final int mPOPPLATFORMMINI = 24;
	
	int myType;
	int myDirection;

	/**
	 * Pixel offsets of the current frame in the sprite sheet. Animation works by stepping these,
	 * for example the turret moves xOffset by 16 back and forth between 0 and 32.
	 */
	int xOffset, yOffset;
	
	/**
	 * Rotation in degrees. The boulder keeps it in 0..359, and the razer adds 32 a tick and wraps
	 * once it passes 360.
	 */
	int rotate;
	
	/**
	 * Top-left position in whole pixels. A tile is 16 pixels, so x>>4 is the tile column.
	 */
	int x,y;
	/**
	 * Position times 16, so a speed of 32 added here moves 2 pixels per tick. Any code that
	 * changes x or y directly must reset these, or the next shift will snap the object back.
	 */
	int floatX,floatY;
	/**
	 * The meaning depends on the type. For elevators, bouncers and walkers it is the pixel lower
	 * bound of travel. Walls and lasers use it as a tile index for the first tile they fill, a
	 * portal uses it as the pixel position of its second trigger, and the spikes use it as their
	 * fully raised top.
	 */
	int startX, startY;
	/**
	 * The upper bound of travel, or the last tile to fill for walls and lasers, or the destination
	 * pixel for portals. Several update branches also reuse it as a scratch tile index for
	 * collision probes.
	 */
	int targetX, targetY;
	/**
	 * The speed units differ by type: movers that add to floatX/floatY use 1/16 pixel, while the
	 * green blob, robot, electro and floating pickups add it straight to pixels.
	 */
	int xSpeed, ySpeed;
	/**
	 * Acceleration or step size. The elevator reuses xIncrease to hold the player's pixel offset
	 * from its left edge while carrying them.
	 */
	int xIncrease, yIncrease;
	
	/**
	 * Current state of the per-type state machine in update. The numbers mean different things for
	 * each type.
	 */
	int aiState;
	/**
	 * Tick counter. Most branches decrement it to 0 and then act and reload it, so a reload of n
	 * gives a period of n+1 ticks.
	 */
	int aiCountDown;

	int animDelay;
	int animIncrease;
	
	int subType;

	/**
	 * Hitbox size in pixels, used by the shared player-overlap test. Moving walls shrink and grow
	 * h, and the tile map follows it.
	 */
	int w,h;
	
	boolean visible;
	boolean solid;
	int alpha;

	boolean onGround;
	/**
	 * Whether the player was standing on this elevator last tick, so the first contact can record
	 * the player's offset.
	 */
	boolean hasPlayer;
	int xOffsetAdd;
	/**
	 * Ticks the green blob waits before it checks again whether to signal the player.
	 */
	int reSignalPlayer;
	boolean hasSignaledPlayer;
	
	/**
	 * Set when the object is destroyed or collected.
	 */
	boolean died;
	int energy;
	
	
	boolean firstpass;	// first pass switch, to tell on 1st pass we need to 'do' something
	
	/**
	 * Requests raised for the caller. Only init clears them; code in this class only ever sets
	 * them to true.
	 */
	boolean doHitSound;
	boolean doShoot;
	boolean doMoveSound;
	boolean doExplodeSound;
	boolean doFallSound;
	
	int fireDelay;
	/**
	 * Sprite colour set taken from colorSet. The hint popper and the timed moving wall read
	 * colorSet as a delay instead and force this to 1.
	 */
	int SpriteSet;

	/**
	 * Starts true and is cleared by init; no other code here sets it.
	 */
	boolean deleted=true;

	
	/**
	 * Places the object at tile (ix, iy) and resets the state shared by all types, then applies
	 * the setup for its type. colorSet is the sprite set for most types but a start delay for
	 * some. myWorld is scanned to find wall and laser extents, and the portal writes into it.
	 */
	public void init(int type, int ix, int iy, int colorSet, int thisSubType, Chizel myWorld) {
		deleted = false;
		firstpass = false;
		
		
		myType = type;
		subType = thisSubType;
		// The tile is converted to pixels, so ix=3 gives x=48.
		x=ix<<4;
		y=iy<<4;
		startX = x;
		startY = y;
		
		targetX = x;
		targetY = y;
		xSpeed = 0;
		ySpeed = 0;
		SpriteSet = colorSet;
		visible = true;
		alpha = 255;
		rotate = 0;
		died = false;
		hasPlayer = false;
		
		doHitSound = false;
		doShoot = false;
		doMoveSound = false;
		doExplodeSound = false;
		doFallSound = false;
		
		energy = 0;
		hasSignaledPlayer = false;
		reSignalPlayer = 0;
		
		
		switch (myType) {
		case mELEVATOR:	// elevator
			w = 32;
			h = 11;
			xOffset = 48;
			yOffset = 32;
			
			startX = x;
			startY = y;
			
			aiState = 0;

			ySpeed = 0;
			xSpeed = 0;
			// setup boundaries from starting point (x, y = startpoint)
			if (subType == 0) {
				// subType 0 moves vertically and any other value moves horizontally. A speed of 32
				// is 2 pixels per tick, starting upward or rightward, and update reverses it at
				// the bounds from setTarget.
				ySpeed = -32;
			} else {
				xSpeed = 32;
			}
			break;
			
		case mEXIT:	// exit
			firstpass = true;
			h = 16;
			w = 16;
			xOffset = 0;
			yOffset = 64;
			// subType 1 picks the second exit sprite. update only acts on subTypes 0, 3 and 4.
			if (subType == 1) {
				xOffset = 16;
			}

			animDelay = 1;
			aiCountDown = 0;
			break;

		case mDIAMOND:	// diamond
			w = 16;
			h = 16;
			xOffset = 80;
			yOffset = 32;
			aiState = 0;
			yIncrease = 8;
			
			// With subType 1 the diamond sits still; state 0 makes it bob.
			if (subType == 1) {
				aiState = 1;
			}
			break;

		case mBOUNCER:		// bouncer
			w = 16;
			h = 16;
			xOffset = 0;
			yOffset = 48;
			
			startX = x;
			startY = y;
			
			ySpeed = 0;
			xSpeed = 0;
			// setup boundaries from starting point (x, y = startpoint)
			if (subType == 0) {
				// Bouncers move at 4 pixels per tick (64/16), first upward or leftward.
				ySpeed = -64;
			} else {
				xSpeed = -64;
			}
			break;
			
		case mHINTPOP:	// hint popper
			firstpass = true;
			w = 16;
			h = 16;
			xOffset = 16;
			yOffset = 48;
			aiState = 0;

			// colorSet is used here as a delay in aiCountDown, not as a colour.
			aiCountDown = colorSet;
			SpriteSet = 1;
			break;
			
		case mPOPPLATFORM:	// platform popper
			w = 32;
			h = 13;
			xOffset = 48;
			yOffset = 48;
			// subType picks the starting phase: 0 visible, 1 hidden, 2 crumbling. A crumbling
			// platform counts down only 4 standing ticks before it breaks.
			aiState = subType;
			aiCountDown = 24;
			
			// set up timer delay for visibility
			// phase 2 only: visible always

			if (aiState == 0) {
				// The existing state-2 comment holds because visible keeps the true set earlier in
				// init.
				visible = true;
			} else 
				if (aiState == 1) {
				visible = false;
			} else 
				if (aiState == 2) {
				aiCountDown = 4;
			}
			break;
			
		case mPICKUP:	// pickup
			// Pickups are 8x8, so subType 0 is pushed down 8 pixels to sit on the lower half of
			// its tile. The floatX/floatY set in each case is overwritten by the same values at
			// the end of init.
			w = 8;
			h = 8;
			
			switch (subType) {
			case 0:	// a pickup that waits here
				xOffset = 32;
				yOffset = 48;
				y+=8;
				floatX=x<<4;
				floatY=y<<4;
				break;
				
			case 1:	// a pickup that 'floats' up
				xOffset = 32;
				yOffset = 56;
				ySpeed = -2;
				yIncrease = 1;
				floatX=x<<4;
				floatY=y<<4;
				break;
				
			case 2:	// a pickup for Jetpack
				xOffset = 40;
				yOffset = 56;
				
				ySpeed = -2;
				yIncrease = 1;
				
				floatX=x<<4;
				floatY=y<<4;
				break;
			}
			break;
			
		case mGREENBLOB:	// green blob walker
			w = 16;
			h = 16;
			xOffset = 16;
			yOffset = 16;
			startX = x;
			startY = y;
			// Walker speeds are whole pixels per tick because update adds xSpeed straight to x.
			xSpeed = -2;
			aiState = 0;
			animDelay = 2;
			animIncrease = 16;			
			xIncrease = 16;
			break;
			
		case mTURRET:	// turret star that periodically shoots
			w = 16;
			h = 8;
			// The random value picks the starting frame column in steps of 16 pixels.
			xOffset = myCanvas.getRandom(2)<<4;
			yOffset = 32;
			animIncrease = 16;
			
			aiState = 0;
			aiCountDown = 16;
			
			break;
			
		case mELECTRO:	// sparkly robot that bounces around forever (wall and ceiling)
			w = 16;
			h = 16;
			xOffset = 0;
			yOffset = 48;
			animDelay = 1;
			aiState = 0;
			// subType is reused as a corner flag by the crawling code in update.
			subType = 1;
			break;
			
		case mWALL:	// Wall trigger
			// Vertical wall: scan down from the wall's own tile while tiles are 0. targetY becomes
			// the last empty row, so rows startY..targetY are the column switchWall fills. For
			// example, a wall in row 5 with rows 5–7 empty and row 8 solid gets targetY=7.
			if ((subType == 0) || (subType == 1)) {
				// find boundary for wall trigger (disappear this one...)
				w = 16;
				h = 16;
				xOffset = 80;
				yOffset = 48;
				
				startY = y >> 4;
				startX = x >> 4;
				while (myWorld.getTile(startX, startY) == 0) {
					startY++;
				}
				
				targetY = startY-1;
				startY = y >> 4;

				if (subType == 1) {
					aiState = 1;
				} else {
					aiState = 0;
				}
			} else 
			if ((subType == 2) || (subType == 3)) {
				// find boundary for wall trigger (disappear this one...)
				h = 16;
				// Horizontal wall: the same scan runs rightward, leaving columns startX..targetX
				// for switchWall. The odd subType (3) starts shown.
				w = 16;
				xOffset = 96;
				yOffset = 48;
				
				startY = y >> 4;
				startX = x >> 4;
				while (myWorld.getTile(startX, startY) == 0) {
					startX++;
				}
				
				targetX = startX-1;
				startX = x >> 4;

				if (subType == 3) {
					aiState = 1;
				} else {
					aiState = 0;
				}

			} else 
			if (subType == 4) {
				// moving wall, waits to be shot
				w = 16;
				// Moving wall three tiles high; state 11 waits until a TRIGGER bullet sinks it in
				// bulletHits.
				h = 48;
				xOffset = 112;
				yOffset = 32;
				
				aiState = 11;
			} else 
				if (subType == 5) {
				// moving wall on a timer
				w = 16;
				// Timed moving wall: state 24 counts down colorSet ticks, then runs the shrink,
				// hold and regrow cycle of states 21–24.
				h = 48;
				xOffset = 112;
				yOffset = 32;
				
				aiState = 24;
				aiCountDown = colorSet;
				SpriteSet = 1;
			}
			
			break;
			
		case mSWITCH:	// Wall switch
			w = 16;
			h = 16;
			xOffset = 0;
			yOffset = 64;
			aiState = 0;
			aiCountDown = 0;
			break;
			
		case mLASER:	// laser
			firstpass = true;
			// Lasers find their extent with the same scans as walls; any subType other than 0 or 1
			// takes the horizontal branch. The first toggle comes after 16 ticks, and update
			// reloads 32 after that.
			if ((subType == 0) || (subType == 1)) {
				// find boundary for wall trigger (disappear this one...)
				w = 16;
				h = 16;
				xOffset = 80;
				yOffset = 64;
				startY = y >> 4;
				startX = x >> 4;
				while (myWorld.getTile(startX, startY) == 0) {
					startY++;
				}
				
				targetY = startY-1;
				startY = y >> 4;

				if (subType == 1) {
					aiState = 1;
				} else {
					aiState = 0;
				}
			} else {
				// find boundary for wall trigger (disappear this one...)
				h = 16;
				w = 16;
				xOffset = 80;
				yOffset = 48;
				startY = y >> 4;
				startX = x >> 4;
				while (myWorld.getTile(startX, startY) == 0) {
					startX++;
				}
				
				targetX = startX-1;
				startX = x >> 4;

				if (subType == 3) {
					aiState = 1;
				} else {
					aiState = 0;
				}
			}
			aiCountDown = 16;
			
			break;
			
		case mHOMEDRONE:	// Green ball guys
			w = 16;
			h = 8;
			xOffset = 0;
			yOffset = 0;

			animDelay = 1;
			animIncrease = 8;
			
			aiState = 0;
			aiCountDown = 0;
			
			startX = x;
			startY = y;
			break;
			
		case mTURRETH:
			w = 16;
			h = 16;
			visible = false;
			
			if (subType < 0) {
				// A negative subType faces left. It is shifted one tile right and waits 48 ticks
				// before its first shot, while the other facing shifts one tile left and fires at
				// once.
				x+=16;
				aiCountDown = 48;
			} else {
				x-=16;
				aiCountDown = 0;
			}
			
			aiState = 0;
			break;
				
		case mMEGG:
			// Frames are four per row: subType 0–3 uses row 0, 4 and up use row 1. For example,
			// subType 5 gives xOffset 16 and yOffset 16.
			w = 16;
			h = 16;
			if (subType < 4) {
				yOffset = 0;
				xOffset = (subType<<4);
			} else {
				xOffset = (subType-4)<<4;
				yOffset = 16;
			}
			
			aiState = 0;
			aiCountDown = 48;
			break;					
			
		// targetX/targetY stay -1 until setTarget gives the destination. Each subType marks the
		// neighbouring tile in its direction with value 2 and narrows its hitbox to 6 pixels.
		case mPORTAL:
			targetX = -1;
			targetY = -1;
			
			switch (subType) {
			case 0:	// left
				w = 6;
				h = 16;
				xOffset = 0;
				yOffset = 0;
				myWorld.setTile(ix+1, iy, 2);
				// Left portal: moved 10 pixels right so its 6-pixel strip touches the marked tile
				// at ix+1.
				x+=10;
				break;

			case 1: // right
				w = 6;
				h = 16;
				xOffset = 0;
				yOffset = 0;
				myWorld.setTile(ix-1, iy, 2);
				break;
				
			case 2: // top
				w = 16;
				h = 6;
				xOffset = 16;
				yOffset = 0;
				myWorld.setTile(ix, iy-1, 2);
				break;
				
			case 3: // bottom
				w = 16;
				h = 6;
				xOffset = 16;
				yOffset = 0;
				myWorld.setTile(ix, iy+1, 2);
				y+=10;
				break;
			}
			
			aiCountDown = 1;
			break;
			
		case mROBOT:	// robot walker that shoots
			w = 16;
			h = 16;
			xOffset = 0;
			yOffset = 16;
			startX = x;
			startY = y;
			xSpeed = -2;
			aiState = 0;
			
			animDelay = 2;
			animIncrease = 16;			
			xIncrease = 16;

			break;

		case mSPIKES:	// spike shooter, from ground
			xOffset = 32;
			yOffset = 64;
			w = 16;
			
			// The spike starts 15 pixels down, nearly hidden. startY keeps the raised top and
			// targetY the lowered one, so h = 16 - 15 = 1 here.
			y+=15;
			
			targetY = y;
			h = 16 - (y - startY);
			aiState = 0;
			aiCountDown = 0;

			if (subType > 0) {
				aiState = 10;
				// A timed spike first waits subType*8 ticks before it rises; for example, subType
				// 3 waits 24.
				aiCountDown = (subType<<3);
			}
			break;
			
		case mDROPROCK:	// water/fire dropping platform
			w = 16;
			h = 16;
			xOffset = 48;
			yOffset = 64;
			aiState = 0;
			aiCountDown = 0;
			// Raised 14 pixels; startY stores this rest position for the shake and the landing
			// check.
			y-=14;
			startY = y;
			if (myWorld.isInFire) {
				xOffset = 16;
				yOffset = 32;
			}
			break;
			
		case mBOULDER:	// water/fire drop
			w = 16;
			h = 16;
			xOffset = 48;
			yOffset = 48;
			aiState = 0;
			
			if (myWorld.isInFire) {
				xOffset = 0;
				yOffset = 32;
			}
			y-=14;
			onGround = false;
			break;
			
		case mRAZER:	// bouncy jumping spikes/monsters
			w = 16;
			h = 16;
			xOffset = 48;
			yOffset = 32;
			
			// save original position
			startX = ix;
			// startX/startY hold tile indices here; the slider branch turns the bounds into
			// pixels.
			startY = iy;
			targetX = ix;
			targetY = iy;

			if (subType == 1) {
				// a slider, so which way does it slide?
				if (myWorld.getTile(ix, iy+1) == Chizel.cTILE) {
					// there is something beneath us, so crawling top
					y += 8;
					// A solid tile below means the slider crawls on top of the floor, so the next
					// row down is probed. Otherwise it hangs under the ceiling and the row above
					// is probed.
					targetY = iy+1;
				} else {
					y-=8;
					targetY = iy-1;
				}
				
				// Walk left while the slider's own row is empty and there is a cTILE surface at
				// this column or the one to its left. The scan overshoots by one, so the increment
				// steps back before converting to pixels.
				while ((myWorld.getTile(startX, startY) == 0) && (myWorld.getTile(startX, targetY) == Chizel.cTILE || myWorld.getTile(startX-1, targetY) == Chizel.cTILE)) {
					startX--;
				}
				
				startX++;
				startX<<=4;
				
				// The same scan to the right gives the far end. targetX-- steps back onto the last
				// valid tile before the shift to pixels.
				while ((myWorld.getTile(targetX, startY) == 0) && (myWorld.getTile(targetX, targetY) == Chizel.cTILE || myWorld.getTile(targetX+1, targetY) == Chizel.cTILE)) {
					targetX++;
				}
				
				targetX--;
				targetX<<=4;
				
				if (x > startX) {
					// The slider starts toward the farther end at 6 pixels per tick (96/16).
					xSpeed = -96;
				} else {
					xSpeed = 96;
				}
			}

			aiState = 0;
			aiCountDown = 0;
			doMoveSound = true;
			break;
			
		case mFISHY:
			w = 16;
			h = 16;
			xOffset = 0;
			if (subType < 0) {
				// The sign of subType picks the horizontal direction, 1 pixel per tick. yOffset 1
				// is replaced by 0 or 16 on the first update.
				yOffset = 0;
				xSpeed = -16;
			} else {
				yOffset = 1;
				xSpeed = 16;
			}
			
			if (ix%2 == 0) {
				// Even and odd columns start moving in opposite vertical directions, so fish
				// placed side by side move out of step.
				ySpeed = -16;
			} else {
				ySpeed = 16;
			}
			
			break;

		case mFLAME:	// invisible flame on a timer
			w = 16;
			h = 16;
			// The flame is hidden and moved 7 right and 2 down within its tile.
			visible = false;
			
			aiState = 0;
			aiCountDown = 0;
			y+=2;
			x+=7;
			break;
			
		case mPOPPLATFORMMINI:	// platform popper
			w = 16;
			h = 16;
			xOffset = 80;
			yOffset = 16;
			

			// set up timer delay for visibility

			if (subType == 0) {
				// subType is also the first phase of the three-phase cycle in update, and only
				// phase 0 is solid and visible.
				visible = true;
			} else {
				visible = false;
			}
			
			aiCountDown = 16;
			aiState = subType;
			break;
		}

		
		// The position is resynced after any per-type nudge of x or y, so the fixed-point copies
		// agree with the pixel position.
		floatX=x<<4;
		floatY=y<<4;

	}

	
	/**
	 * Converts a destination tile to pixels. For walkers and elevators the bounds are swapped so
	 * that start is never greater than target on either axis, because update clamps with start as
	 * the minimum. For example, an elevator at y=160 given target tile 5 gets startY 80 and
	 * targetY 160.
	 */
	public final void setTarget(int tX, int tY) {
		targetX = tX<<4;
		targetY = tY<<4;
		
		if ((myType == mELEVATOR) || (myType == mBOUNCER) || (myType == mGREENBLOB) || (myType == mROBOT)) {
			// adjust in case i'm a 'reverse' elevator
			if (targetY < startY) {
				int tmpY = startY;
				startY = targetY;
				targetY = tmpY;
			}

			if (targetX < startX) {
				int tmpX = startX;
				startX = targetX;
				targetX = tmpX;
			}
			
		}
		
		if (myType == mPORTAL) {
			// For a portal, start becomes the second trigger rectangle at the destination. update
			// sends the player back from it to x,y.
			startX = targetX;
			startY = targetY;
			
			switch (subType) {
			case 1:
				startX += 10;
				break;
			case 2:
				startY += 10;
				break;
			}
		}
	}

	
	public final void setStart(int tX, int tY) {
		startX = tX<<4;
		startY = tY<<4;
		
		// Same swap as setTarget, for elevators, bouncers and green blobs.
		if ((myType == mELEVATOR) || (myType == mBOUNCER) || (myType == mGREENBLOB)) {
			// adjust in case i'm a 'reverse' elevator
			if (targetY < startY) {
				int tmpY = startY;
				startY = targetY;
				targetY = tmpY;
			}

			if (targetX < startX) {
				int tmpX = startX;
				startX = targetX;
				targetX = tmpX;
			}
			
		}
	}
	
	
	/**
	 * Returns true when the bullet should be consumed. A boulder absorbs crates, lasers and
	 * horizontal lasers without being harmed. A trigger flips a wall trigger or sinks a waiting
	 * moving wall, and then still returns false.
	 */
	public final boolean bulletHits(Bullets myBullet, Chizel myWorld) {		
		// The returns below mean the bullet is used up; the green blob and home drone are also
		// destroyed.
		if ((myBullet.myType == Bullets.CRATE ) || (myBullet.myType == Bullets.LASER) || (myBullet.myType == Bullets.LASERH)) {
			// lemon bullet
			
			if (myType == mGREENBLOB) {
				// explodes
				died = true;
				doExplodeSound = true;
				// The loop runs ten times (i counts 9 down to 0), each time adding one particle at
				// a random x along the body.
				for (int i=10; --i>=0;) {
					myCanvas.fxAdd(x+myCanvas.getRandom(w), y+8, FX.PARTICLE, 0);
				}
				return true;
			}
			
			if (myType == mHOMEDRONE) {
				// explodes
				died = true;
				doExplodeSound = true;
				for (int i=4; --i>=0;) {
					myCanvas.fxAdd(x+myCanvas.getRandom(w), y+myCanvas.getRandom(h), FX.BLUEPARTICLE, 1);
				}
				return true;
			}

			if (myType == mBOULDER) {
				// will not be deleted on BULLET collision
				return true;
			}
		}
		
		if ((myBullet.myType == Bullets.TRIGGER )) {
			// mega bullet bullet
			if (myType == mWALL) {
				// TRIGGER toggles a vertical or horizontal wall between gone (0) and shown (1).
				// update rewrites its tiles on the next tick.
				if (aiState == 0) {
					aiState = 1;
				} else 
					if (aiState == 1) {
					aiState = 0;
				}
				
				if (aiState == 11) {
					// The test sits after the toggle, so states 11 and up are untouched by it.
					aiState = 12;	// move it DOWN
					
					if (myBullet.targetX > x) {
						// The wall stays down four ticks per tile of distance to the bullet's
						// target: the shifts run left to right, so 128 pixels gives 8 tiles, then
						// 32.
						aiCountDown = (myBullet.targetX-x)>>4<<2;
					} else {
						aiCountDown = (x-myBullet.targetX)>>4<<2;
					}
					
					if (aiCountDown < 32) {
						// The minimum is 32, and 20 is then added, plus 16 in water. So 128 pixels
						// gives 52 ticks in state 13, or 68 in water.
						aiCountDown = 32;
					}
					
					aiCountDown += 20;
					
					if (myWorld.isInWater) {
						aiCountDown += 16;
					}
					
					doMoveSound = true;
				}
			}
		}
		
		

		return false;
	}
	
	
	public final void die(int amount, Player myPlayer) {
		// energy starts at 0 in init, so any positive amount takes it to zero or below.
		energy -= amount;
		if (energy<=0) {
			switch(myType) {
			case mPOPPLATFORM:	// pops from firepop
				break;
			}
		}
	}
	
	
	/**
	 * Called once per tick. It first computes a shared overlap test with the player, then runs the
	 * branch for myType. Many branches call myPlayer.die() on overlap, and platform types instead
	 * write the player's position and speed.
	 */
	public void update(Player myPlayer, PlayerProfile activePlayer, Chizel myWorld) {		
		boolean hitPlayer=false;
		
		if (!myPlayer.Died) {
			if (!myPlayer.transport) {
				// The player is treated as 14 pixels wide and the monster as w-2. For x=100, w=16
				// a hit needs player.x from 86 up to 113. A dead or transporting player never
				// hits.
				if (((myPlayer.x+14)>=(x)) && ((myPlayer.x)<(x+w-2))) {
					if (((myPlayer.y+14)>(y)) && ((myPlayer.y)<(y+h-2))) {
						hitPlayer = true;
					}
				}
			}
		}

		switch (myType) {
		
		case mELEVATOR:
			switch (aiState) {
			case 0:
				// The elevator bounces between the start and target bounds, snapping to the bound
				// and flipping direction at ±2 pixels per tick.
				floatY+=ySpeed;
				y = floatY>>4;
				if (y<startY) {
					y=startY;
					floatY=y<<4;
					ySpeed = 32;
				} else if (y>targetY) {
					y=targetY;
					floatY=y<<4;
					ySpeed = -32;
				}
				floatX+=xSpeed;
				x = floatX>>4;
				if (x<startX) {
					x=startX;
					floatX=x<<4;
					xSpeed = 32;
				} else if (x>targetX) {
					x=targetX;
					floatX=x<<4;
					xSpeed = -32;
				}
				
				break;
			}

			// Carries the player when they are horizontally over the platform, not rising, and
			// their top is within 16 pixels above it. They are snapped to stand on it.
			if ((myPlayer.x+8)>x && ((myPlayer.x)<x+w)) {
				if (myPlayer.ySpeed>=0 && ((myPlayer.y)>=(y-16)) && ((myPlayer.y)<(y))) {
					myPlayer.y = (y-16);
					myPlayer.floatY = myPlayer.y<<4;
					// When moving down, the player gets the elevator's speed so they follow it.
					// Moving up is handled by the snap above, so their vertical speed is cleared.
					if (ySpeed>0) {
						myPlayer.ySpeed = ySpeed;
					} else {
						myPlayer.ySpeed = 0;
					}
					if (!hasPlayer) {
						// On first contact the player's offset from the left edge is remembered.
						hasPlayer = true;
						xIncrease = myPlayer.x-x;
					} else {
						// While riding, the player's own walking speed (in 1/16 pixel) shifts that
						// offset, and they are placed relative to the moving platform.
						xIncrease+=myPlayer.xSpeed>>4;
						myPlayer.x = x+xIncrease;
						myPlayer.floatX = myPlayer.x<<4;
					}
					myPlayer.setOnGround();
					myPlayer.onElevator = true;
				} else {
					hasPlayer = false;
				}
			} else {
				hasPlayer = false;
			}
			break;
			
		case mEXIT:
			// subType is the exit's state: 0 waits for the player, and 3 or 4 emit a flame effect
			// every third tick.
			switch (subType) {
			case 0:
				if (myWorld.isInWater) {
					xOffset = 16;
				}
				
				if (!myPlayer.Died) {
					// Vertical overlap, and standing on ground unless in water, are needed before
					// the edge test below.
					if (((myPlayer.y+14)>(y)) && ((myPlayer.y)<(y+h-2))) {
						if (myPlayer.onGround || myWorld.isInWater) {
							// The player must straddle one of the exit's edges or stand exactly on
							// it. subType 3 then switches the exit to its particle-emitting state.
							if (((myPlayer.x+16)>(x)) && ((myPlayer.x)<=(x)) || 
								((myPlayer.x)<(x+16) && (myPlayer.x+16)>(x+16))) {
								subType = 3;
								myPlayer.teleport(myWorld);
								aiCountDown = 2;
							}
						}
					}
				}
				break;
				
			case 3:	// we're GOING UP!
				if (aiCountDown>0) {
					aiCountDown--;
				} else {
					if (!myWorld.isInWater) {
						myCanvas.fxAdd(x+4+myCanvas.getRandom(2), (y-6), FX.fFLAME, 0);
					}
					// A reload of 2 gives one flame every three ticks; none is added in water.
					aiCountDown = 2;
				}
				break;
				
			case 4:
				if (aiCountDown>0) {
					aiCountDown--;
				} else {
					if (!myWorld.isInWater) {
						myCanvas.fxAdd(x+4+myCanvas.getRandom(2), (y-6), FX.fFLAME, 0);
					}
					aiCountDown = 2;
				}
			}
			break;
			
		case mDIAMOND:	// BEAUTIFUL THINGS THAT EXPLODE!!!
			// Bobbing: ySpeed steps by 8 and reverses once it passes ±24, so it swings between -32
			// and 32 (2 pixels per tick) in fixed point.
			switch (aiState) {
			case 0:
				floatY+=ySpeed;
				ySpeed+=yIncrease;
				if (ySpeed>24) {
					yIncrease = -8;
				} else if (ySpeed<-24) {
					yIncrease = 8;
				}
				y = floatY>>4;

				if (hitPlayer) {
					died = true;
					myCanvas.fxAdd(x, y, FX.DIAMONDDUST, 0);
				}
				break;
				
			case 1:
				if (hitPlayer) {
					died = true;
					myCanvas.fxAdd(x, y, FX.DIAMONDDUST, 0);
				}				
				break;
				
			}
			break;
			
		case mBOUNCER:
			// Like the elevator at 4 pixels per tick, but it kills on contact and carries no one.
			floatY+=ySpeed;
			y = floatY>>4;
			if (y<startY) {
				y=startY;
				floatY=y<<4;
				ySpeed = 64;
			} else if (y>targetY) {
				y=targetY;
				floatY=y<<4;
				ySpeed = -64;
			}
			floatX+=xSpeed;
			x = floatX>>4;
			if (x<startX) {
				x=startX;
				floatX=x<<4;
				xSpeed = 64;
			} else if (x>targetX) {
				x=targetX;
				floatX=x<<4;
				xSpeed = -64;
			}

			if (hitPlayer) {
				myPlayer.die();
			}
			break;
			
		case mHINTPOP:
			// aiState follows the overlap, 1 while the player touches the popper and 0 once they
			// leave.
			switch (aiState) {
			case 0:
				if (hitPlayer) {
					aiState = 1;
				}
				break;
				
			case 1:
				if (!hitPlayer) {
					aiState = 0;
				}
				break;
			} 
			break;
			
		case mPOPPLATFORM:
			// phase 2: shakes while the player stands on it, then collapses
			if (aiState == 2) {
				// The same standing test as the elevator. While the player stands, the platform
				// shakes around its start position by a random offset of getRandom(6) minus 3 on
				// each axis.
				if ((myPlayer.x+8)>x && ((myPlayer.x)<x+w)) {
					if (myPlayer.ySpeed>=0 && ((myPlayer.y)>=(y-16)) && ((myPlayer.y)<(y))) {
						myPlayer.y = (y-16);
						myPlayer.floatY = myPlayer.y<<4;
						myPlayer.ySpeed = 0;
						myPlayer.setOnGround();
						myPlayer.onElevator = true;
						x = (startX) + myCanvas.getRandom(6) - 3;
						y = (startY) + myCanvas.getRandom(6) - 3;
						myCanvas.fxAdd(x+myCanvas.getRandom(w), y+16, FX.fDROPDUST, 0);
						if (aiCountDown > 0) {
							// The countdown only runs while the player stands on it, so standing 5
							// ticks from the 4 set in init breaks it.
							aiCountDown--;
						} else {
							died = true;
							doMoveSound = true;
						}
					} else {
						hasPlayer = false;
					}
				} else {
					hasPlayer = false;
				}
			} else {
				// phase 0+1 (timed)
				if (aiCountDown > 0) {
					// Phases 0 and 1 swap every 25 ticks, and only phase 0 is shown and carries
					// the player.
					aiCountDown--;
				} else {
					aiCountDown = 24;
					// pop out or in
					aiState = 1-aiState;
					if (aiState == 0) {
						visible = true;
					} else {
						visible = false;
					}
				}	// aiCountdown
				// phase 0 only: check if we're on the platform
				if (aiState == 0) {
					if ((myPlayer.x+8)>x && ((myPlayer.x)<x+w)) {
						if (myPlayer.ySpeed>=0 && ((myPlayer.y)>=(y-16)) && ((myPlayer.y)<(y))) {
							myPlayer.y = (y-16);
							myPlayer.floatY = myPlayer.y<<4;
							myPlayer.ySpeed = 0;
							myPlayer.setOnGround();
							myPlayer.onElevator = true;
						} else {
							hasPlayer = false;
						}
					} else {
						hasPlayer = false;
					}
				}			
			}
			break;

		case mPOPPLATFORMMINI:
			// cycle through the visibility phases
			if (aiCountDown>0) {
				// Each phase lasts 17 ticks and the phases go 0,1,2,0. Only phase 0 is visible, so
				// the platform shows for one third of the time.
				aiCountDown--;
			} else {
				aiState++;
				if (aiState == 3) {
					aiState = 0;
					visible = true;
				} else {
					visible = false;
				}
				
				aiCountDown = 16;
			}
			
			switch (aiState) {
			case 0:	// is it time for me to appear?
				// check if we're on the platform
				if ((myPlayer.x+8)>x && ((myPlayer.x)<x+w)) {
					if (myPlayer.ySpeed>=0 && ((myPlayer.y)>=(y-16)) && ((myPlayer.y)<(y))) {
						myPlayer.y = (y-16);
						myPlayer.floatY = myPlayer.y<<4;
						myPlayer.ySpeed = 0;
						myPlayer.setOnGround();
						myPlayer.onElevator = true;
						myCanvas.fxAdd(x+myCanvas.getRandom(w), y+16, FX.fDROPDUST, 0);
					} else {
						hasPlayer = false;
					}
				} else {
					hasPlayer = false;
				}
				break;
			}
			
			break;
			
		case mPICKUP:
			if (hitPlayer) {
				// A pickup is only taken while the player's hasItem is negative; otherwise it
				// stays.
				if (myPlayer.hasItem<0) {
					switch (subType) {
					case 0:
						// give item
						myPlayer.hasItem = subType;
						doHitSound = true;
						break;

					case 1:
						// add ammo
						myPlayer.hasAmmo+=2;
						doHitSound = true;
						break;

					case 2:
						// add JetPack fuel
						myPlayer.fuelJetpack = 128;
						doHitSound = true;
						break;

					}
					myCanvas.fxAdd(x, y, FX.VAPOR, 0);
					died = true;
				}
			}
			
			if ((subType == 1) || (subType == 2)) {
				// floating pickup
				y+=ySpeed;
				// The floating bob works in whole pixels. Starting at -2 with step 1, ySpeed
				// climbs to 3, the step flips to -1, then it falls to -3 and flips back, so it
				// swings between -3 and 3.
				ySpeed+=yIncrease;
				if (ySpeed < -2) {
					if (yIncrease<0) {
						yIncrease = 1;
					}
				} else if (ySpeed > 2) {
					if (yIncrease>0) {
						yIncrease = -1;
					}
				}
			}
			break;
			
		case mGREENBLOB:
			switch (aiState) {
			case 0:
				// animate
				if (animDelay>0) {
					animDelay--;
				} else {
					animDelay = 1;
					
					// A new frame every other tick, with xOffset running 16, 32, 16, 0, 16…; the
					// step flips at 0 and 32.
					xOffset+=xIncrease;
					if ((xOffset == 0) || (xOffset == 32)) {
						xIncrease = -xIncrease;
					}
					
				}
				
				// Patrols between the bounds at 2 pixels per tick. yOffset then picks the left- or
				// right-facing row.
				x+=xSpeed;
				if (x<startX) {
					x=startX;
					xSpeed = 2;
				} else if (x>targetX) {
					x=targetX;
					xSpeed = -2;
				}
				
				if (xSpeed<0) {
					yOffset = 0;
				} else {
					yOffset = 16;
				}
				
				break;
			}
			
			// if player has projectile
			if (myPlayer.hasItem>=0) {
				// Roughly level means the player's y is from 8 above to 4 below the blob. They
				// must face it within 64 pixels.
				if ((myPlayer.y>=(y-8)) && (myPlayer.y<(y+4))) {
					if (((myPlayer.myDirection>0) && (myPlayer.x>(x-64)) && (myPlayer.x<(x))) || 
						((myPlayer.myDirection<0) && (myPlayer.x<(x+64)) && (myPlayer.x>(x)))) {
						myPlayer.shouldThrow = true;
					}
				}
			}
			
			// signal the player to shoot when facing us with ammo
			if (reSignalPlayer>0) {
				// After a signal, 16 ticks pass before the next check.
				reSignalPlayer--;
				hasSignaledPlayer = false;
			} else 
			if ((myPlayer.hasAmmo>0) && (((myPlayer.y>=(y)) && ((myPlayer.y+7)<(y+h))) || ((myPlayer.y+ySpeed>=(y)) && ((myPlayer.y+7+ySpeed)<(y+h))))) {
				if ((myPlayer.myDirection>0) && (myPlayer.x>(x-72)) && (myPlayer.x<(x)) || 
					((myPlayer.myDirection<0) && (myPlayer.x<(x+72)) && (myPlayer.x>(x)))) {
					
					// shouldThrow is only set when the tiles between blob and player are clear,
					// but the 16-tick wait starts either way.
					if (noObstruction((x>>4), (y>>4), myPlayer.x>>4, myPlayer.y>>4, myWorld)) {
						myPlayer.shouldThrow = true;
					}
					
					hasSignaledPlayer = true;
					reSignalPlayer = 16;
				} else {
					hasSignaledPlayer = false;
				}
			}

			if (hitPlayer) {
				myPlayer.die();
			}
			break;
			
		case mTURRET:
			// animate
			if (animDelay>0) {
				animDelay--;
			} else {
				xOffset += animIncrease;
				if ((xOffset == 32) || (xOffset == 0)) {
					animIncrease = -animIncrease;
				}
				
			}
			
			// Fires a WATERFLOW bullet every 5 ticks from startX,startY, which init set to the
			// turret's own position.
			if (aiCountDown>0) {
				aiCountDown--;
			} else {
				aiCountDown = 4;
				
				myCanvas.bulletAdd(Bullets.OWNER_MONSTER, Bullets.WATERFLOW, startX, startY, 0);
			}
			
			
			break;
			
		case mELECTRO:
			// animate
			if (animDelay>0) {
				animDelay--;
			} else {
				animDelay = 1;
				// Frames step 0, 16, 32 and wrap, changing every other tick.
				xOffset += 16;
				if (xOffset > 32) {
					xOffset = 0;
				}
			}
			
			
			switch(aiState) {
			// State 0 looks for a surface to cling to, checking left, up, right, then down. It
			// moves along the first one found, one tile at a time, so tile on the left means move
			// down, wall above means move left, and so on.
			case 0:
				ySpeed = 0;
				xSpeed = 0;
				
				int tileX = x >> 4;
				int tileY = y >> 4;
				
				if (tileOnLeft(myWorld)) {
					ySpeed = 4;
					aiState = 1;
					targetY = ((tileY+1)<<4);
				} else 
				if (tileOnUp(myWorld)) {
					xSpeed = -4;
					aiState = 2;
					targetX = ((tileX-1)<<4);
				} else 
				if (tileOnRight(myWorld)) {
					ySpeed = -4;
					aiState = 3;
					targetY = ((tileY-1)<<4);
				} else 
				if (tileOnDown(myWorld)) {
					xSpeed = 4;
					aiState = 4;
					targetX = ((tileX+1)<<4);
				}
				break;
			
			case 1:	// TOP TO BOTTOM
				y+=ySpeed;
				// At each tile boundary: if the wall is still beside it, it carries on, and a
				// floor ahead makes it turn along the floor (an inner corner, subType -1). If the
				// wall has ended, it steps around the outer corner (subType 1).
				if (y>=targetY) {
					// do we need to turn?
					if (tileOnLeft(myWorld)) {
						targetY += 16;
						if (tileOnDown(myWorld)) {
							subType = -1;
							aiState = 4;
							targetX = x+16;
							xSpeed = 4;
						}
					} else {
						subType = 1;
						targetX = x-16;
						xSpeed = -4;
						aiState = 2;
					}
				}
				break;
				
			case 2:	// RIGHT TO LEFT
				x+=xSpeed;
				if (x<=targetX) {
					// do we need to turn?
					if (tileOnUp(myWorld)) {
						targetX -= 16;
						if (tileOnLeft(myWorld)) {
							subType = -1;
							targetY = y+16;
							ySpeed = 4;
							aiState = 1;
						}
					} else {
						subType = 1;
						targetY = y-16;
						ySpeed = -4;
						aiState = 3;
					}
				}
				break;
				
			case 3:	// BOTTOM TO TOP
				y+=ySpeed;
				if (y<=targetY) {
					// do we need to turn?
					if (tileOnRight(myWorld)) {
						targetY -= 16;
						if (tileOnUp(myWorld)) {
							subType = -1;
							targetX = x-16;
							xSpeed = -4;
							aiState = 2;
						}
					} else {
						subType = 1;
						targetX = x+16;
						xSpeed = 4;
						aiState = 4;
					}
				}
				break;
				
			case 4:	// LEFT TO RIGHT
				x+=xSpeed;
				if (x>=targetX) {
					// do we need to turn?
					if (tileOnDown(myWorld)) {
						targetX += 16;
						if (tileOnRight(myWorld)) {
							subType = -1;
							targetY = y-16;
							ySpeed = -4;
							aiState = 3;
						}
					} else {
						subType = 1;
						targetY = y+16;
						ySpeed = 4;
						aiState = 1;
					}
				}
				break;
			}
			
			// Electro uses its own tighter hitbox, 2 pixels in from each side, in place of the
			// shared test.
			hitPlayer = false;
			if (!myPlayer.transport) {
				if (((myPlayer.x+12)>=(x)) && ((myPlayer.x+2)<(x+w-2))) {
					if (((myPlayer.y+12)>(y)) && ((myPlayer.y+2)<(y+h-2))) {
						hitPlayer = true;
					}
				}
			}
			
			if (hitPlayer) {
				// kill the player
				myPlayer.die();
			}
			break;
			
		case mWALL:
			// States 0 and 1 rewrite the wall's tiles every tick through switchWall. States 11–14
			// are the shot-triggered wall and 21–24 the timed one.
			switch (aiState) {
			case 0:	// disappear
				switchWall(false, false, myWorld);
				visible = false;
				break;
				
			case 1:
				// make wall appaer
				switchWall(true, false, myWorld);
				visible = true;
				break;
				
			// phase 2 wall-moves down
			case 11:
				y=startY;
				break;
				
			case 12:
				// move it DOWN
				if (h>4) {
					// Shrinks 2 pixels per tick from 48 to 4 (22 ticks), while yOffset moves so
					// the drawn part stays aligned.
					h-=2;
					yOffset+=2;
				} else {
					aiState = 13;
				}
				break;
				
			// Holds the wall down for the ticks bulletHits set, adding dust each tick.
			case 13:
				myCanvas.fxAdd(x+myCanvas.getRandom(w), y+16, FX.fDROPDUST, 0);
				if (aiCountDown>0) {
					aiCountDown--;
				} else {
					aiState = 14;
				}
				break;
				
			// Regrows 8 pixels per tick and kills a player caught under it, then returns to
			// waiting in state 11.
			case 14:	// GROW back up!
				if (hitPlayer) {
					myPlayer.die();
				}
				
				if (h<48) {
					h+=8;
					yOffset-=8;
				} else {
					aiState = 11;
					
					// The sound is only requested when the wall is within 142 pixels horizontally
					// and 80 vertically of the player; the same window is used by other types
					// below.
					if ((y>myPlayer.y-80) && (y<myPlayer.y+80) && (x>myPlayer.x-142) && (x<myPlayer.x+142)) {
						doFallSound = true;
					}
				}
				break;

			case 21:	// shrink the wall
				if (h>4) {
					h-=2;
					yOffset+=2;
				} else {
					aiCountDown = 16;
					aiState = 22;
				}				
				break;
				
			case 22:
				myCanvas.fxAdd(x+myCanvas.getRandom(w), y+16, FX.fDROPDUST, 0);
				if (aiCountDown>0) {
					aiCountDown--;
				} else {
					aiState = 23;
				}
				break;
				
			case 23:
				if (hitPlayer) {
					myPlayer.die();
				}
				
				if (h<48) {
					h+=8;
					yOffset-=8;
				} else {
					aiState = 24;
					aiCountDown = 4;
					
					if ((y>myPlayer.y-80) && (y<myPlayer.y+80) && (x>myPlayer.x-142) && (x<myPlayer.x+142)) {
						doFallSound = true;
					}
				}
				break;
				
				
			case 24:	// wait for look to 'open' and 'close'
				if (aiCountDown>0) {
					aiCountDown--;
				} else {
					aiState = 21;
					if ((y>myPlayer.y-80) && (y<myPlayer.y+80) && (x>myPlayer.x-142) && (x<myPlayer.x+142)) {
						doMoveSound = true;
					}
				}
				break;
				
			}
			
			// The wall's three tiles follow its height: the top tile is solid from h 14, the
			// second from 28 and the third from 40. For example, h=30 keeps the top two solid and
			// clears the third.
			if (aiState > 10) {
				targetY = y >> 4;
				targetX = x >> 4;				
				if (h >= 14) {
					myWorld.setTile(targetX, targetY, 1);
				} else {
					myWorld.setTile(targetX, targetY, 0);
				}
				if (h >= 28) {
					myWorld.setTile(targetX, targetY+1, 1);
				} else {
					myWorld.setTile(targetX, targetY+1, 0);
				}
				if (h >= 40) {
					myWorld.setTile(targetX, targetY+2, 1);
				} else {
					myWorld.setTile(targetX, targetY+2, 0);
				}
			}
			break;
			
			
		case mSWITCH:
			switch(aiState) {
			case 0:
				// am I hit?
				if (hitPlayer) {
					aiState = 1;
					xOffset = 16;
					aiCountDown = 16;
					// Pressing the switch fires a TRIGGER bullet from the switch's own position;
					// bulletHits reacts to TRIGGER on walls.
					myCanvas.bulletAdd(Bullets.OWNER_PLAYER, Bullets.TRIGGER, x, y, 0);
					doHitSound = true;
				}
				break;
				
			// The pressed frame shows for 17 ticks; then state 2 waits for the player to leave
			// before the switch can fire again.
			case 1: // animation plus minidelay
				if (aiCountDown>0) {
					aiCountDown--;
				} else {
					aiState = 2;
					xOffset = 0;
				}
				break;
				
			case 2:	// WAIT FOR ME TILL I ONLY Collide with the player (don't want to run under him veeeerry fast :))
				if (!hitPlayer) {
					aiState = 0;
				}
				break;				
			} 
			break;
			
		case mLASER:	// laser
			if (aiCountDown>0) {
				aiCountDown--;
			} else {
				// The laser toggles on and off every 33 ticks.
				aiCountDown = 32;
				// pop out or in
				aiState = 1-aiState;
			}

			switch (aiState) {
			case 0:	// DISABLED
				// Laser tiles use value 3 while a wall uses 1. The tileOn... probes count only
				// values below 3.
				switchWall(false, true, myWorld);
				xOffset = 96;
				break;
				
			case 1:	// FIRING
				switchWall(true, true, myWorld);
				xOffset = 80;
				break;
			}
			break;
			
		case mHOMEDRONE:
			// are we 'near' the player? (96 pixels)
			boolean isNear = false;
			// The player is near when inside a 96-pixel box around the drone on both axes.
			if (!myPlayer.Died) {
				if (!myPlayer.transport) {
					if (((myPlayer.x)>(x-96)) && ((myPlayer.x)<(x+96))) {
						if (((myPlayer.y)>(y-96)) && ((myPlayer.y)<(y+96))) {
							isNear = true;
						}
					}
				}
			}
			
			switch (aiState) {
			case 0: // stand by for perusal!
				if (isNear) {
					aiState = 1;
					aiCountDown = 8;
					doMoveSound = true;
				}
				break;
				
			case 1:
				if (aiCountDown>0) {
					aiCountDown--;
				} else {
					aiState = 2;
				}
				break;
				
			// Chases with horizontal steps of 4 and vertical steps of 2 per tick toward the
			// player, stopping further speed-up at about ±32 (2 pixels per tick).
			case 2:	// CHASE that PLAYER baby!
				if (myPlayer.x < x) {
					if (xSpeed > -32) {
						xSpeed -= 4;
					}
				} else 
				if (myPlayer.x > x) {
					if (xSpeed < 32) {
						xSpeed += 4;
					}
				}
	
				if (myPlayer.y < y) {
					if (ySpeed > -32) {
						ySpeed -= 2;
					}
				} else 
				if (myPlayer.y > y) {
					if (ySpeed < 32) {
						ySpeed += 2;
					}
				}
	
				floatX+=xSpeed;
				floatY+=ySpeed;
				x = floatX>>4;
				y = floatY>>4;
				
				// Probes the tile at the centre column above or below the body, and any non-zero
				// tile stops vertical motion.
				int tileX = (x+8)>>4;
				int tileY;
	
				if (ySpeed<0) {
					tileY =(y+ySpeed)>>4;
				} else {
					tileY = (y+14+ySpeed)>>4;
				}
				
				if (myWorld.getTile(tileX, tileY) != 0) {
					ySpeed = 0;
				}
				
				// While moving vertically and not level with the player (within 4 pixels),
				// horizontal speed is cleared. So the drone lines up vertically first, then moves
				// across while checking the leading edge for walls.
				if (ySpeed !=0 && ((y<=(myPlayer.y-4)) || (y>=(myPlayer.y+4)))) {
					xSpeed = 0;
				} else {
					if (xSpeed<0) {
						tileX = x>>4;
					} else {
						tileX = (x+14)>>4;
					}
					tileY = (y)>>4;
					if (myWorld.getTile(tileX, tileY) != 0) {
						xSpeed = 0;
					}
				}
				
				
				// Gives up and heads home once the player dies or leaves the 96-pixel box.
				if (myPlayer.Died || !isNear) {
					aiState = 3;
				}
				break;
				
			// Drifts back with steps of 1 per tick per axis, and rests once within 1 pixel of
			// start on both axes.
			case 3: // return to start
				if (startX < x) {
					// back it from whence it came!
					if (xSpeed > -32) {
						xSpeed --;
					}
				} else 
				if (startX > x) {
					if (xSpeed < 32) {
						xSpeed ++;
					}
				}
				
				if (startY < y) {
					// back it from whence it came!
					if (ySpeed > -32) {
						ySpeed --;
					}
				} else 
				if (startY > y) {
					if (ySpeed < 32) {
						ySpeed ++;
					}
				}
				
				floatX+=xSpeed;
				floatY+=ySpeed;
				x = floatX>>4;
				y = floatY>>4;
				
				if (x<startX+2 && x>startX-2) {
					if (y<startY+2 && y>startY-2) {
						aiState = 0;
						xOffset = 0;
						yOffset = 0;
						animDelay = 1;
						animIncrease = 16;
					}
				}
				break;
			}

			// animate
			if (animDelay>0) {
				// A new frame every other tick, with yOffset bouncing between 0 and 16 by
				// animIncrease (8 at first, 16 after a return home).
				animDelay--;
			} else {
				animDelay = 1;
				yOffset += animIncrease;
				if ((yOffset == 16) || (yOffset == 0)) {
					animIncrease = -animIncrease;
				}
			}
			
			if (hitPlayer) {
				myPlayer.die();
			}
			break;
			
		case mTURRETH:
			switch (aiState) {
			case 0:
				if (aiCountDown>0) {
					aiCountDown--;
				} else {
					// SHOOT
					if (subType <0) {
						// Fires a LASERH every 33 ticks in the facing given by subType's sign,
						// starting just outside the muzzle side.
						myCanvas.bulletAdd(Bullets.OWNER_ANYONE, Bullets.LASERH, x-2, y+4, -2);
					} else {
						myCanvas.bulletAdd(Bullets.OWNER_ANYONE, Bullets.LASERH, x+10, y+4, 2);
					}
					
					if ((y>myPlayer.y-80) && (y<myPlayer.y+80) && (x>myPlayer.x-142) && (x<myPlayer.x+142)) {
						doShoot = true;
					}
					
					aiCountDown = 32;
				}
				break;
			}
			break;
				
		case mMEGG:
			if (hitPlayer) {
				died = true;
				myCanvas.fxAdd(x, y, FX.DIAMONDDUST, 0);
			}
			
			if (aiCountDown>0) {
				aiCountDown--;
			} else {
				// Requests a shot every 197 ticks; collecting works like a diamond.
				aiCountDown = 16*12+4;
				doShoot = true;
			}
			
			break;
			
		case mPORTAL:
			// Two-way portal: touching this trigger while moving in the entry direction for the
			// subType sends the player to the target. Touching the start rectangle at the far end
			// while moving the other way sends them back to x,y.
			if (hitPlayer) {
				switch (subType) {
				case 0:
					if ((myPlayer.xSpeed)>0) {
						myPlayer.x = targetX;
						myPlayer.floatX = myPlayer.x<<4;
						myPlayer.y = targetY;
						myPlayer.floatY = myPlayer.y<<4;
						doMoveSound = true;
					}
					break;

				case 1:
					if ((myPlayer.xSpeed)<0) {
						myPlayer.x = targetX;
						myPlayer.floatX = myPlayer.x<<4;
						myPlayer.y = targetY;
						myPlayer.floatY = myPlayer.y<<4;
						doMoveSound = true;
					}
					break;
					
				case 2:
					if ((myPlayer.ySpeed<0)) {
						myPlayer.x = targetX;
						myPlayer.floatX = myPlayer.x<<4;
						myPlayer.y = targetY;
						myPlayer.floatY = myPlayer.y<<4;
						doMoveSound = true;
					}
					break;
					
				case 3:
					if ((myPlayer.ySpeed>0)) {
						myPlayer.x = targetX;
						myPlayer.floatX = myPlayer.x<<4;
						myPlayer.y = targetY;
						myPlayer.floatY = myPlayer.y<<4;
						doMoveSound = true;
					}
					break;
				}				
			} else {
				// Both hit tests failed, so this checks the far end's rectangle with the same
				// margins as the shared test.
				if (((myPlayer.x+14)>=(startX)) && ((myPlayer.x)<(startX+w-2))) {
					if (((myPlayer.y+14)>(startY)) && ((myPlayer.y)<(startY+h-2))) {
						hitPlayer = true;
					}
				}
				
				if (hitPlayer) {
					switch (subType) {
					case 0:
						if ((myPlayer.xSpeed)<0) {
							myPlayer.x = x;
							myPlayer.floatX = myPlayer.x<<4;
							myPlayer.y = y;
							myPlayer.floatY = myPlayer.y<<4;
							doMoveSound = true;
						}
						break;

					case 1:
						if ((myPlayer.xSpeed)>0) {
							myPlayer.x = x;
							myPlayer.floatX = myPlayer.x<<4;
							myPlayer.y = y;
							myPlayer.floatY = myPlayer.y<<4;
							doMoveSound = true;
						}
						break;
						
					case 2:
						if ((myPlayer.ySpeed>0)) {
							myPlayer.x = x;
							myPlayer.floatX = myPlayer.x<<4;
							myPlayer.y = y;
							myPlayer.floatY = myPlayer.y<<4;
							doMoveSound = true;
						}
						break;
						
					case 3:
						if ((myPlayer.ySpeed<0)) {
							myPlayer.x = x;
							myPlayer.floatX = myPlayer.x<<4;
							myPlayer.y = y;
							myPlayer.floatY = myPlayer.y<<4;
							doMoveSound = true;
						}
						break;
					}
				}
				
			}
			break;
			
			
		case mROBOT:
			switch (aiState) {
			case 0:
				// animate
				if (animDelay>0) {
					animDelay--;
				} else {
					animDelay = 1;
					
					// Swaps between frames 0 and 16 every other tick, patrolling like the green
					// blob at 2 pixels per tick.
					if (xOffset == 0) {
						xOffset = 16;
					} else {
						xOffset = 0;
					}
					
				}
				
				x+=xSpeed;
				if (x<startX) {
					x=startX;
					xSpeed = 2;
				} else if (x>targetX) {
					x=targetX;
					xSpeed = -2;
				}
				
				if (xSpeed<0) {
					yOffset = 16;
				} else {
					yOffset = 32;
				}
				
				break;
			}
			
			if (aiCountDown>0) {
				// Fires a LASERH every 21 ticks in the direction it walks, from the robot's own
				// position.
				aiCountDown--;
			} else {
				aiCountDown = 20;
				if (xSpeed<0) {
					myCanvas.bulletAdd(Bullets.OWNER_MONSTER, Bullets.LASERH, x, y+7, -2);
				} else {
					myCanvas.bulletAdd(Bullets.OWNER_MONSTER, Bullets.LASERH, x, y+7, 2);				
				}
				
				if ((y>myPlayer.y-80) && (y<myPlayer.y+80) && (x>myPlayer.x-142) && (x<myPlayer.x+142)) {
					doShoot = true;
				}
			}
			
			if (hitPlayer) {
				myPlayer.die();
			}
			break;
			
		case mSPIKES:
			switch (aiState) {
			case 0:
				// am I nearby?
				if (((myPlayer.y+8*7)>=(startY)) && ((myPlayer.y)<=(startY+16))
						&& ((myPlayer.x+16)>=(x-8)) && ((myPlayer.x)<(x+8*3))) {
					// Rises when the player is from 56 pixels above to 16 pixels below the raised
					// top and within about 24 pixels on either side. Otherwise it shines every 33
					// ticks.
					aiState = 1;
					doMoveSound = true;
				} else {
					if (aiCountDown>0) {
						aiCountDown--;
					} else {
						myCanvas.fxAdd(x+2, y-6, FX.fSHINE, 0);
						aiCountDown = 32;
					}
				}
				break;
				
			case 1:
				if (y>startY) {
					// Rises 4 pixels per tick until it reaches startY; h grows to match so the
					// hitbox covers only the raised part.
					y-=4;
				} else {
					y=startY;
					aiState = 2;
					aiCountDown = 16;
				}
				h = 16 - (y - startY);
				break;
				
			case 2:
				// check if still near
				if (subType == 0 && ((myPlayer.y+24)>=(startY)) && ((myPlayer.y)<(startY+16))) {
					// Only a subType 0 spike stays up, and only while the player is still over it.
					// Timed spikes retract on the next tick.
					if (((myPlayer.x+16)>=(x-8)) && ((myPlayer.x)<(x+8*3))) {
						aiState = 2;
					} else {
						aiState = 3;
					}
				} else {
					aiState = 3;
				}
				break;
				
			// Lowers 4 pixels per tick back to targetY, then rearms; timed spikes wait 48 ticks in
			// state 10.
			case 3:
				if (y<targetY) {
					y+=4;
				} else {
					y=targetY;
					aiState = 0;
					
					if (subType > 0) {
						aiCountDown = 48;
						aiState = 10;
					}
				}
				h = 16 - (y - startY);
				break;
				
			// When the timer runs out the spike rises whether or not the player is near.
			case 10:
				if (aiCountDown>0) {
					aiCountDown--;
				} else {
					aiState = 1;
					
					if ((y>myPlayer.y-80) && (y<myPlayer.y+80) && (x>myPlayer.x-142) && (x<myPlayer.x+142)) {
						doMoveSound = true;
					}
				}
				break;
			}
			
			if (hitPlayer) {
				myPlayer.die();
			}
			break;
			
			
		case mDROPROCK:
			switch (aiState) {
			case 0:
				// has player activated me?
				if ((myPlayer.y>=y) && ((myPlayer.x+16)>=(x-8)) && ((myPlayer.x)<(x+8*3)) && (myPlayer.y<=(y+80))) {
					// Drops when the player is below it within 80 pixels and within about 24
					// pixels sideways.
					aiState = 1;
					doMoveSound = true;
				} else {
					// A player below in the wider zone makes it shake around its rest position;
					// otherwise dust falls every 13 ticks.
					if ((myPlayer.y>=y) && ((myPlayer.x+16)>=(x-24)) && ((myPlayer.x)<(x+8*6))) {
						myCanvas.fxAdd(x+myCanvas.getRandom(w), y+16, FX.fDROPDUST, 0);
						x = startX + myCanvas.getRandom(4) - 2;
						y = startY + myCanvas.getRandom(2) - 1;
					} else {
						if (aiCountDown>0) {
							aiCountDown--;
						} else {
							myCanvas.fxAdd(x+myCanvas.getRandom(w), y+16, FX.fDROPDUST, 0);
							aiCountDown = 12;
						}
					}
				}
				break;
				
			case 1:
				if (hitPlayer) {
					myPlayer.die();
				}
				floatY+=ySpeed;
				y = floatY>>4;
				x = floatX>>4;
				// Gravity adds 16 per tick up to 128, which is 8 pixels per tick.
				if (ySpeed<128) {
					ySpeed+=16;
				}

				// landed on a solid tile
				if (y > startY+1 && (myWorld.getTile(x>>4, (y+14)>>4) == Chizel.cTILE)) {
					// It only lands after moving more than 1 pixel below its rest spot. It then
					// snaps to the tile row and breaks into four debris pieces.
					y=(y>>4)<<4;
					died = true;
					doFallSound = true;
					
					for (int i=4; --i>=0; ) {
						myCanvas.fxAdd(x, y, FX.fROCKDEBRI, i);
					}
				}

				break;
			}
			break;

			
		case mBOULDER:
			switch (aiState) {
			// Wakes when the player passes under it within 64 pixels below and less than 16 pixels
			// sideways.
			case 0:
				if ((myPlayer.x+16)>x && ((myPlayer.x)<x+16)) {
					if (myPlayer.y>(y) && ((myPlayer.y)<(y+16+16*3))) {
						aiState = 1;
						doMoveSound = true;
					}
				}
				break;
				
			// Holds on while the player stays under it and falls as soon as they move out of the
			// zone.
			case 1:	// ANIM
				if ((myPlayer.x+16)>x && ((myPlayer.x)<x+16)) {
					if (myPlayer.y>(y) && ((myPlayer.y)<(y+16+16*3))) {
						aiState = 1;
					} else {
						aiState = 2;
						onGround=false;
					}
				} else {
					aiState = 2;
					onGround=false;
				}
				break;
				
			case 2:
				onGround = false;
				if (ySpeed < 96) {
					// Gravity adds 16 per tick up to 96 plus one step, since the test comes before
					// the add.
					ySpeed+=16;	// GRAVITY!!!!
				}
				
				floatY+=ySpeed;
				y = floatY>>4;
				
				// detect landings
				targetX = (x+8)>>4;
				targetY = (y+16-1)>>4;
				
				// The landing test is skipped until the boulder has fallen below where it was
				// placed.
				if (y > startY) {	// don't detect landing right after 'birth'
					if ((myWorld.getTile(targetX, targetY) == Chizel.cTILE)) {
						y=(targetY<<4)-h;
						// startY is cleared so any later fall can land at once, and xSpeed =
						// subType*48 sets the roll. For example, subType -1 rolls left at 3 pixels
						// per tick, while 0 stays still.
						startY = 0;
						ySpeed = 0;
						floatY = y<<4;
						
						aiState = 3;
						xSpeed = subType * 16 * 3;
						doFallSound = true;
					}
				}
				break;
				
			case 3:
				// spin-roll this sucker
				onGround=true;
				// The rolling sound is requested on every eighth world tick.
				if (myWorld.worldAge % 8 == 0) {
					if (!myPlayer.transport) {
						doMoveSound = true;
					}
				}
				
				floatX+=xSpeed;
				x = floatX>>4;
				y = floatY>>4;				

				// bouncing off walls
				targetY = (y+8)>>4;
				// determine direction, ie == targetX
				if (xSpeed<0) {

					if (myWorld.worldAge % 2 == 0) {
						myCanvas.fxAdd(x+12, y+8, FX.fDUSTPLUME, 1);
					}

					// Turns with its roll direction. On hitting a cTILE at its leading edge it is
					// pushed back out of the tile and its speed is reversed.
					rotate -= 8;
					if (rotate<0) rotate+=360;
					
					targetX = x>>4;
					if (myWorld.getTile(targetX, targetY) == Chizel.cTILE) {
						x=(targetX<<4)+16;
						floatX=x<<4;
						
						xSpeed = -xSpeed;
					}
				} else {
					
					if (myWorld.worldAge % 2 == 0) {
						myCanvas.fxAdd(x-4, y+8, FX.fDUSTPLUME, 1);
					}
					
					rotate += 8;
					if (rotate>359) rotate-=360;

					targetX = (x+16)>>4;
					if (myWorld.getTile(targetX, targetY) == Chizel.cTILE) {
						x=(targetX<<4)-16;
						floatX=x<<4;
						
						xSpeed = -xSpeed;
					}
				}
				
				// are we falling?
				if (xSpeed<0) {
					// The support probe is 18 pixels down at the trailing edge. When that tile is
					// not cTILE it falls again from rest.
					targetX =(x+16)>>4;
				} else {
					targetX =(x)>>4;
				}
				targetY = (y+18)>>4; // bit further down so...
				
				if (myWorld.getTile(targetX, targetY) != Chizel.cTILE) {
					aiState = 2;
					ySpeed = 0;
				}
				break;
			}
			
			if (hitPlayer) {
				myPlayer.die();
			}
			
			break;
			
		case mRAZER:
			switch (aiState) {
			case 0:
				// animate movement here
				floatX+=xSpeed;
				// A non-slider has zero speed and only spins. A slider pauses 17 ticks at each end
				// before reversing at 6 pixels per tick.
				floatY+=ySpeed;
				x = floatX>>4;
				y = floatY>>4;
				
				if(subType == 1) {
					// reverse and pause at the ends (defined by startX/targetX)
					if (x<=startX) {
						x=startX;
						xSpeed = 96;
						aiState = 1;
						aiCountDown = 16;
					} else if (x>=targetX) {
						x=targetX;
						xSpeed = -96;
						aiState = 1;
						aiCountDown = 16;
					}
				}
				break;
				
			case 1:
				if (aiCountDown>0) {
					aiCountDown--;
				} else {
					aiState = 0;
					if ((y>myPlayer.y-80) && (y<myPlayer.y+80) && (x>myPlayer.x-142) && (x<myPlayer.x+142)) {
						doMoveSound = true;
					}
				}
				break;
			}
			
			
			// Spins 32 degrees per tick.
			rotate+=32;
			if (rotate > 360) {
				rotate-=360;
			}
			
			if (hitPlayer) {
				myPlayer.die();
			}
			
			break;
			
			
		case mFISHY:
			// movement here
			floatY+=ySpeed;
			// Vertical and horizontal moves are resolved one after the other. Any non-zero tile at
			// the leading edge makes it snap flush and reverse that axis.
			y = floatY>>4;
			
			x = floatX>>4;
			
			targetX = (x+8)>>4;
			if (ySpeed<0) {
				targetY = y>>4;
				if (myWorld.getTile(targetX, targetY) > 0) {
					y=(targetY<<4)+16;
					floatY = y<<4;
					ySpeed = -ySpeed;
				}
			} else {
				targetY = (y+h)>>4;
				if (myWorld.getTile(targetX, targetY) > 0) {
					y=(targetY<<4)-h;
					floatY = y<<4;
					ySpeed = -ySpeed;
				}
			}
			
			floatX+=xSpeed;
			x = floatX>>4;
			
			targetY = (y+8)>>4;
			if (xSpeed<0) {
				targetX = x>>4;
				if (myWorld.getTile(targetX, targetY) > 0) {
					x=(targetX<<4)+16;
					floatX = x<<4;
					xSpeed = -xSpeed;
				}
			} else {
				targetX = (x+w)>>4;
				if (myWorld.getTile(targetX, targetY) > 0) {
					x=(targetX<<4)-w;
					floatX = x<<4;
					xSpeed = -xSpeed;
				}
			}
			
			// animate here
			if (animDelay>0) {
				// The frame switches between 0 and 16 every 5 ticks; yOffset picks the facing.
				animDelay--;
			} else {
				animDelay = 4;
				xOffset += 16;
				if (xOffset > 16) {
					xOffset = 0;
				}
			}
			
			if (xSpeed<0) {
				yOffset = 0;
			} else {
				yOffset = 16;
			}
			
			if (hitPlayer) {
				myPlayer.die();
			}
			break;
			
			
		case mFLAME:	// flame NEVER dies haha
			
			if (aiCountDown>0) {
				// The counter cycles 3 to 0, and nothing else happens for a flame in update.
				aiCountDown--;
			} else {
				aiCountDown = 3;
			}
			break;
			
		}
		
		
	}	// updating
	
	
	/**
	 * True when the tile left of the one holding x,y is non-zero and below 3, so laser tiles (3)
	 * do not count as walls. The three methods below test up, right and down the same way.
	 */
	public final boolean tileOnLeft(Chizel myWorld) {
		int tileX = x >> 4;
		int tileY = y >> 4;
		
		if (myWorld.getTile(tileX-1, tileY) != 0) {
			// solid tile, but not a laser
			if (myWorld.getTile(tileX-1, tileY) < 3) {
				return true;
			}
		}
		
		return false;
	}
	
	
	public final boolean tileOnRight(Chizel myWorld) {
		int tileX = x >> 4;
		int tileY = y >> 4;
		
		if (myWorld.getTile(tileX+1, tileY) != 0) {
			// solid tile, but not a laser
			if (myWorld.getTile(tileX+1, tileY) < 3) {
				return true;
			}
		}
		
		return false;
	}
	
	
	
	public final boolean tileOnUp(Chizel myWorld) {
		int tileX = x >> 4;
		int tileY = y >> 4;
		
		if (myWorld.getTile(tileX, tileY-1) != 0) {
			// solid tile, but not a laser
			if (myWorld.getTile(tileX, tileY-1) < 3) {
				return true;
			}
		}
		
		return false;
	}
	
	
	public final boolean tileOnDown(Chizel myWorld) {
		int tileX = x >> 4;
		int tileY = y >> 4;
		
		if (myWorld.getTile(tileX, tileY+1) != 0) {
			// solid tile, but not a laser
			if (myWorld.getTile(tileX, tileY+1) < 3) {
				return true;
			}
		}
		
		return false;
	}
	
	
	/**
	 * Checks a straight line of tiles from (sx, sy) toward (tx, ty) and returns false at the first
	 * non-zero tile. It walks vertically when the rows differ, otherwise horizontally, and
	 * includes the source tile but not the target. For example, (10,5) to (6,5) checks columns 10
	 * down to 7. The walks also stop at row 0, column 30, row 20 or column 0.
	 */
	public final boolean noObstruction(int sx, int sy, int tx, int ty, Chizel myWorld) {
		// if crosses tile that's not 0, we have a block in the way
		
		int direction = 0;
		
		// Only one axis is walked, so when rows and columns both differ only the column at sx is
		// checked.
		if (ty<sy) {
			direction = 0;
		} else if (ty>sy){
			direction = 2;
		} else {
			if (tx < sx) {
				direction = 3;
			} else {
				direction = 1;
			}
		}
		
		int tileX, tileY;
		
		switch (direction) {
		case 0:	// north
			
			tileX = sx;
			tileY = sy;
			
			while (tileY>ty && tileY > 0) {
				if (myWorld.getTile(tileX, tileY) != 0) {
					return false;
				}
				tileY--;
			}
			break;
			
		case 1:
			tileX = sx;
			tileY = sy;
			
			while (tileX<tx && tileX < 30) {
				if (myWorld.getTile(tileX, tileY) != 0) {
					return false;
				}
				tileX++;
			}
			break;
			
		case 2:
			tileX = sx;
			tileY = sy;
			while (tileY<ty && tileY < 20) {
				if (myWorld.getTile(tileX, tileY) != 0) {
					return false;
				}
				tileY++;
			}

			break;
			
		case 3:
			tileX = sx;
			tileY = sy;
			
			while (tileX>tx && tileX > 0) {
				if (myWorld.getTile(tileX, tileY) != 0) {
					return false;
				}
				tileX--;
			}
			break;
		}
		
		return true;
	}
	
	
	/**
	 * Fills the wall's span (the column x>>4 from startY to targetY when subType < 2, else the row
	 * y>>4 from startX to targetX) with 1, or with 3 for a laser. When off it clears the span to
	 * 0. update calls this every tick, so the span is rewritten each time.
	 */
	public final void switchWall(boolean on, boolean laser, Chizel myWorld) {
		int count;
		
		if (on) {
			// display the tiles
			if (subType < 2) {
				for (count=startY; count<=targetY; count++) {
					if (laser) {
						myWorld.setTile((x>>4), count, 3);
					} else {
						myWorld.setTile((x>>4), count, 1);
					}
				}
			} else {
				for (count=startX; count<=targetX; count++) {
					if (laser) {
						myWorld.setTile(count, (y>>4), 3);
					} else {
						myWorld.setTile(count, (y>>4), 1);
					}
				}
			}
		} else {
			// fade away
			if (subType < 2) {
				for (count=startY; count<=targetY; count++) {
					myWorld.setTile((x>>4), count, 0);
				}
			} else {
				for (count=startX; count<=targetX; count++) {
					myWorld.setTile(count, (y>>4), 0);
				}
			}
		}
	}
}
