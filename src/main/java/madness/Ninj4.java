package madness;

import java.awt.Color;

import robocode.HitByBulletEvent;
import robocode.HitRobotEvent;
import robocode.HitWallEvent;
import robocode.Robot;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class Ninj4 extends Robot {

	int others; // Number of other robots in the game
	static int corner = 0; // Which corner we are currently using
	boolean stopWhenSeeRobot = false; // See botrun()

	/**
	 * run: Move around the walls
	 */
	public void run() {

		Color ninjaColor = new Color(25, 15, 20);
		setGunColor(ninjaColor);
		setBodyColor(ninjaColor);
		setBulletColor(ninjaColor);
		setRadarColor(ninjaColor);
		setScanColor(ninjaColor);
		// Turret turn 90 degrees to the left
		turnGunLeft(90);
		// Find out how many robots we are playing against.
		others = getOthers();

		// Move to a corner
		botrun();

		// Move back and forth
		while (true) {
			ahead(700);
			back(700);

		}

	}

	/**
	 * botrun: Drive along the walls until near the bottom of the field.
	 */
	public void botrun() {
		stopWhenSeeRobot = false;
		// Face the heading given by corner.
		turnRight(Utils.normalRelativeAngleDegrees(corner - getHeading()));
		// Flips the heading from corner (0, north) to 180, so the first drive ends at the bottom
		// wall.
		turnRight(180);

		stopWhenSeeRobot = true;
		// Move to that wall

		ahead(5000);
		// Heading becomes 90, east; the gun, kept 90 degrees left of the body, then faces north
		// into the field.
		turnLeft(90);

		ahead(5000);
		// Repeat while not near the bottom wall.
		if (getY() >= 100)
			botrun();

	}

	/**
	 * onScannedRobot: Fire!
	 */
	public void onScannedRobot(ScannedRobotEvent e) {
		fire(1);

	}

	public void onHitByBullet(HitByBulletEvent e) {
	}

	/**
	 * onHitRobot: Start the wall run again.
	 */
	public void onHitRobot(HitRobotEvent e) {
		// Restarts the wall run from wherever the collision stopped the robot.
		botrun();
	}

	/**
	 * onHitWall: Back off the wall a little.
	 */
	public void onHitWall(HitWallEvent e) {
		back(20);

	}

}
