package madness;

import java.awt.Color;

import robocode.HitByBulletEvent;
import robocode.HitRobotEvent;
import robocode.HitWallEvent;
import robocode.Robot;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class Samur4i extends Robot {

	int others; // Number of other robots in the game
	static int corner = 0; // Which corner we are currently using
	boolean stopWhenSeeRobot = false; // See botrun()

	/**
	 * run: Move around the walls
	 */
	public void run() {

		Color samuraiBlue = new Color(1, 15, 20);
		setGunColor(samuraiBlue);
		setBodyColor(samuraiBlue);
		setBulletColor(samuraiBlue);
		setRadarColor(samuraiBlue);
		setScanColor(samuraiBlue);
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
	 * botrun: Drive along the walls until near the left side of the field.
	 */
	public void botrun() {
		// With corner at 0 the turn below faces north, so the first drive ends at the top wall.
		stopWhenSeeRobot = false;
		// Face the heading given by corner.
		turnRight(Utils.normalRelativeAngleDegrees(corner - getHeading()));

		stopWhenSeeRobot = true;
		// Move to that wall

		ahead(5000);
		// Heading becomes 270, west; the gun, kept 90 degrees left of the body, then faces south
		// into the field.
		turnLeft(90);

		ahead(5000);
		// Repeat while not near the left wall.
		if (getX() >= 100)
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
