/*
 * Plays MyWorld through the stand-in's act cycle, one test a job. Random drops only ever add
 * objects, so each test looks at objects it knows.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Greenfoot;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Checks MyWorld's play by running whole act cycles of the stub engine against a fresh world in
 * each test. start builds the world, makes it Greenfoot's current one and finds the Player; run,
 * hold and jumpHeight then drive cycles, and hold presses keys through the engine's static key
 * set. Tests place known objects and check their numbers after a set count of cycles. Some tests
 * call world.act directly, which runs only MyWorld's own act, so no actor moves, collects or is
 * hit.
 */
class MyWorldTest
{
    /**
     * Rebuilt by start before each test, so no state carries over between tests.
     */
    MyWorld world;
    Player player;

    @BeforeEach
    void start()
    {
        world = new MyWorld();
        // actCycle runs Greenfoot's current world, and the game-over tests read it back, so the
        // new world must be set first.
        Greenfoot.setWorld(world);
        // Assumes MyWorld adds a Player; get(0) throws if the list is empty.
        player = world.getObjects(Player.class).get(0);
    }

    void run(int cycles)
    {
        for (int i = 0; i < cycles; i++) {
            Greenfoot.actCycle();
        }
    }

    /**
     * The key set is static, so releasing the key matters: a key left down would still be held in
     * later cycles and later tests.
     */
    void hold(String key, int cycles)
    {
        Greenfoot.holdKey(key, true);
        run(cycles);
        Greenfoot.holdKey(key, false);
    }

    boolean plattformAt(int y)
    {
        // Compares exact classes, so Breaking, Spiked, Moving and Temporary platforms, which
        // getObjects would also match, do not count.
        return world.getObjects(Plattform.class).stream().anyMatch(p -> p.getClass() == Plattform.class && p.getY() == y);
    }

    /** Rise of one jump from standing, after which the player lands again. */
    int jumpHeight()
    {
        // y grows downward, so the highest point is the smallest y.
        int start = player.getY(), top = start;
        // Space is down for the first cycle only; the loop then samples y before each of 60
        // cycles.
        hold("space", 1);
        for (int i = 0; i < 60; i++) {
            top = Math.min(top, player.getY());
            run(1);
        }
        return start - top;
    }

    @Test
    void newWorldHoldsThePlayfield()
    {
        assertEquals(List.of(302, 320), List.of(player.getX(), player.getY()));
        assertEquals(2, world.getObjects(Score.class).size());
        assertEquals(4, world.getObjects(Plattform.class).size());
        assertEquals(1, world.getObjects(Healthbar.class).size());
    }

    @Test
    void dWalksRightAndWrapsRound()
    {
        hold("d", 1);
        assertEquals(308, player.getX());
        // Near the right edge, so the next 6-pixel step (302 to 308 above) is expected to wrap the
        // player to x 1.
        player.setLocation(396, player.getY());
        hold("d", 1);
        assertEquals(1, player.getX());
    }

    @Test
    void playerLandsRidesAndJumpsFromPlattform()
    {
        // get throws if no platform stands at x 308.
        Plattform below = world.getObjects(Plattform.class).stream().filter(p -> p.getX() == 308).findFirst().get();
        run(20);
        // Bottom edge (y + 20) on the top edge (y - 5), which sank 1 pixel after the player's act.
        assertEquals(below.getY() - 26, player.getY());
        // Still 26 above after 40 more cycles, so the player sinks with the platform.
        run(40);
        assertEquals(below.getY() - 26, player.getY());
        int standing = player.getY();
        hold("space", 1);
        assertEquals(standing - 14, player.getY());
    }

    @Test
    void plattformDropsOnFirstActAndEvery50()
    {
        run(1);
        assertTrue(plattformAt(6));
        // After 51 cycles the first platform has sunk 50 pixels, 6 to 56, and a new one sits at 6.
        run(50);
        assertTrue(plattformAt(56));
        assertTrue(plattformAt(6));
    }

    @Test
    void breakingPlattformLasts50ActsOnceStoodOn()
    {
        // If touched in the first cycle, life runs 50 down to 1 over 49 cycles; the 50th takes it
        // to 0 and removes it.
        BreakingPlattform breaking = new BreakingPlattform(50);
        world.addObject(breaking, 302, 345);
        run(49);
        assertSame(world, breaking.getWorld());
        run(1);
        assertNull(breaking.getWorld());
    }

    @Test
    void spikeOfPlattformHitsPlayerStandingOnIt()
    {
        // The countdown hits 0 in cycle 100, after the player has acted, and the new Spike is not
        // in that cycle's copied actor list, so the hit only counts in cycle 101.
        world.addObject(new SpikedPlattform(100), 302, 345);
        run(100);
        assertEquals(3, player.health);
        run(1);
        assertEquals(2, player.health);
    }

    @Test
    void projectileComesAfter301Acts()
    {
        // Only MyWorld's act runs, so these count world acts alone; the 301st gives the first
        // projectile.
        for (int i = 0; i < 300; i++) {
            world.act();
        }
        assertTrue(world.getObjects(Projectile.class).isEmpty());
        world.act();
        assertEquals(1, world.getObjects(Projectile.class).size());
    }

    @Test
    void threeProjectileHitsEndTheGame()
    {
        for (int hit = 1; hit <= 3; hit++) {
            Projectile projectile = new Projectile();
            world.addObject(projectile, player.getX(), player.getY());
            run(1);
            assertEquals(3 - hit, player.health);
            assertNull(projectile.getWorld());
        }
        // After the third hit Greenfoot's current world is a GameOverWorld.
        assertInstanceOf(GameOverWorld.class, Greenfoot.getWorld());
    }

    @Test
    void clickShootsEnemyAway()
    {
        // Its target is its start, so it never moves.
        Enemy enemy = new Enemy(302, 200);
        world.addObject(enemy, 302, 200);
        run(10);
        // The press counts only in the next cycle.
        Greenfoot.pressMouse(302, 100);
        run(1);
        PlayerProjectile shot = world.getObjects(PlayerProjectile.class).get(0);
        int startY = shot.getY();
        run(1);
        // Same x and 10 pixels up, so the shot flies straight up toward the press at 302,100.
        assertEquals(List.of(302, startY - 10), List.of(shot.getX(), shot.getY()));
        run(20);
        // Twenty more cycles of 10 pixels carry the shot up to the enemy at y 200.
        assertNull(enemy.getWorld());
        assertNull(shot.getWorld());
    }

    @Test
    void scoreCountsBlocksOf60Acts()
    {
        run(150);
        // 150 cycles hold two full blocks of 60 (120) with 30 left over.
        assertEquals(2, world.score);
    }

    @Test
    void bottomRowEndsTheGame()
    {
        player.setLocation(150, 599);
        run(1);
        assertInstanceOf(GameOverWorld.class, Greenfoot.getWorld());
    }

    @Test
    void healthItemHealsUpToThree()
    {
        player.health = 2;
        world.addObject(new HealthItem(), player.getX(), player.getY() - 30);
        run(1);
        assertEquals(3, player.health);
        HealthItem second = new HealthItem();
        world.addObject(second, player.getX(), player.getY() - 30);
        run(1);
        // At full health the item is still used up, but health stays at 3.
        assertNull(second.getWorld());
        assertEquals(3, player.health);
    }

    @Test
    void jumpBoostRaisesJumpWithoutStacking()
    {
        // getObjects matches subclasses too, so every platform goes and only one plain platform
        // remains.
        world.removeObjects(world.getObjects(Plattform.class));
        world.addObject(new Plattform(), 302, 345);
        run(1);
        assertEquals(105, jumpHeight());
        for (int boost = 0; boost < 2; boost++) {
            world.addObject(new JumpBoostItem(), player.getX(), player.getY());
            run(1);
            // 190 after both the first and second boost, so boosts do not add up.
            assertEquals(190, jumpHeight());
        }
    }

    @Test
    void groundPowerAddsThenRefreshesTemporaryGround()
    {
        world.addObject(new GroundPowerItem(), player.getX(), player.getY());
        run(1);
        TemporaryGround ground = world.getObjects(TemporaryGround.class).get(0);
        // The ground is placed at 200,550, not at the player.
        assertEquals(List.of(200, 550), List.of(ground.getX(), ground.getY()));
        run(100);
        world.addObject(new GroundPowerItem(), player.getX(), player.getY());
        run(1);
        // The ground acts before the later item in the cycle, so its refresh comes last and leaves
        // life at exactly 3600 on the same object.
        assertEquals(List.of(ground), world.getObjects(TemporaryGround.class));
        assertEquals(3600, ground.life);
    }

    @Test
    void pickupAtBottomRowIsRemoved()
    {
        HealthItem item = new HealthItem();
        world.addObject(item, 50, 597);
        run(1);
        assertNull(item.getWorld());
    }

    @Test
    void worldDropsEachPickup()
    {
        // Only world acts, so dropped pickups stay put; the test relies on each kind being dropped
        // at least once in 20000 acts.
        for (int i = 0; i < 20000; i++) {
            world.act();
        }
        assertFalse(world.getObjects(HealthItem.class).isEmpty());
        assertFalse(world.getObjects(JumpBoostItem.class).isEmpty());
        assertFalse(world.getObjects(GroundPowerItem.class).isEmpty());
    }
}
