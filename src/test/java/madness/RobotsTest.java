package madness;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;

import robocode.control.*;
import robocode.control.events.*;
import robocode.control.snapshot.*;
import robocode.util.Utils;

/** Runs two of each robot in Robocode's engine and checks their jobs in the turn snapshots. */
public class RobotsTest {

	/** A robot: its colour, the y it keeps along its wall and the heading it runs along it with. */
	record Bot(String name, Color color, double wallY, double heading) {
	}

	static final Bot NINJ4 = new Bot("madness.Ninj4*", new Color(25, 15, 20), 38, 90);
	static final Bot SAMUR4I = new Bot("madness.Samur4i*", new Color(1, 15, 20), 562, 270);
	static final List<ITurnSnapshot> turns = new ArrayList<>();

	@BeforeClass
	public static void battle() {
		RobocodeEngine engine = new RobocodeEngine(new File("target"));
		engine.addBattleListener(new BattleAdaptor() {
			public void onTurnEnded(TurnEndedEvent e) {
				turns.add(e.getTurnSnapshot());
			}
		});
		// Each pair drives to its wall 400 px apart and meets along it.
		engine.runBattle(new BattleSpecification(new BattlefieldSpecification(800, 600), 1, 450, 0.1, 100, false,
				engine.getLocalRepository("madness.Ninj4*,madness.Ninj4*,madness.Samur4i*,madness.Samur4i*"),
				new RobotSetup[] { new RobotSetup(50.0, 300.0, 0.0), new RobotSetup(450.0, 300.0, 0.0),
						new RobotSetup(750.0, 300.0, 0.0), new RobotSetup(350.0, 300.0, 0.0) }), true);
		engine.close();
	}

	static boolean facing(double radians, double degrees) {
		return Math.abs(Utils.normalRelativeAngleDegrees(Math.toDegrees(radians) - degrees)) < 1;
	}

	static Stream<IRobotSnapshot> robots(Bot bot) {
		return turns.stream().flatMap(t -> Stream.of(t.getRobots())).filter(r -> r.getName().startsWith(bot.name()));
	}

	static boolean alongWall(IRobotSnapshot r, Bot bot) {
		return Math.abs(r.getY() - bot.wallY()) < 25 && facing(r.getBodyHeading(), bot.heading());
	}

	/** Along its wall, where its own getY() or getX() >= 100 repeat does not run. */
	static boolean ended(IRobotSnapshot r, Bot bot) {
		return alongWall(r, bot) && Math.min(r.getX(), r.getY()) < 100;
	}

	static void wallRunAndPatrol(Bot bot) {
		int rgb = bot.color().getRGB();
		assertTrue(robots(bot).anyMatch(r -> r.getBodyColor() == rgb && r.getGunColor() == rgb
				&& r.getRadarColor() == rgb && r.getScanColor() == rgb));
		assertTrue(robots(bot).anyMatch(r -> ended(r, bot) && facing(r.getGunHeading(), bot.heading() - 90)));
		assertTrue(robots(bot).anyMatch(r -> alongWall(r, bot) && r.getVelocity() <= -8));
	}

	static void firesOnScan(Bot bot) {
		assertTrue(turns.stream().flatMap(t -> Stream.of(t.getBullets())).anyMatch(
				b -> !b.isExplosion() && b.getPower() == 1 && b.getColor() == bot.color().getRGB()));
	}

	static void backsOffTheWall(Bot bot) {
		assertTrue(robots(bot).anyMatch(r -> Math.abs(r.getY() - bot.wallY()) < 0.5 && r.getVelocity() == 0));
	}

	static void restartsAfterCollision(Bot bot) {
		// Once a robot has ended its run, only onHitRobot turns it north again.
		boolean[] ended = new boolean[4];
		assertTrue(robots(bot).anyMatch(
				r -> (ended[r.getRobotIndex()] |= ended(r, bot)) && facing(r.getBodyHeading(), 0)));
	}

	@Test
	public void ninj4WallRunAndPatrol() {
		wallRunAndPatrol(NINJ4);
	}

	@Test
	public void ninj4FiresOnScan() {
		firesOnScan(NINJ4);
	}

	@Test
	public void ninj4BacksOffTheWall() {
		backsOffTheWall(NINJ4);
	}

	@Test
	public void ninj4RestartsAfterCollision() {
		restartsAfterCollision(NINJ4);
	}

	@Test
	public void samur4iWallRunAndPatrol() {
		wallRunAndPatrol(SAMUR4I);
	}

	@Test
	public void samur4iFiresOnScan() {
		firesOnScan(SAMUR4I);
	}

	@Test
	public void samur4iBacksOffTheWall() {
		backsOffTheWall(SAMUR4I);
	}

	@Test
	public void samur4iRestartsAfterCollision() {
		restartsAfterCollision(SAMUR4I);
	}
}
