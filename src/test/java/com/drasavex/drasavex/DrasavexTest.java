/*
 * Loads the mod once through the stub loader, then checks registration, client setup, creative
 * tabs, the cat boom's throw, hit, bounce and trail, and the rainbow particle's colour, motion and
 * lifetime. Every test shares the registries, buses and static provider maps filled by that single
 * load. Attacks go through attack and throwFrom, which hurt a fresh mob and read back what the
 * attacker's level gained.
 */
package com.drasavex.drasavex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

// One test a job of shared/jobs.md, through the mod loaded as the example loads it.
class DrasavexTest {
    static String log;

    @BeforeAll
    static void load() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Swapping System.err captures the lines loading writes there; finally puts the real
        // stream back even if loading throws.
        System.setErr(new PrintStream(captured, true));
        // Must be set before load, since client setup logs "Player: Alex".
        Minecraft.m_91087_().userName = "Alex";
        try { FMLJavaModLoadingContext.load(drasavex.class); } finally { System.setErr(err); }
        log = captured.toString();
    }

    /**
     * Returns the level's live entity list, not a copy, so later throws in the same level show up
     * in it too.
     */
    static List<Entity> attack(LivingEntity attacker) {
        new LivingEntity(attacker.m_9236_()).m_6469_(new Entity.DamageSource(attacker, attacker), 1);
        return attacker.m_9236_().entities;
    }

    /**
     * Fails with IndexOutOfBoundsException if the attack threw nothing.
     */
    static CatBoomEntity throwFrom(Level level) {
        LivingEntity player = new LivingEntity(level);
        player.mainHandItem = drasavex.RAINBOW_DRASAVEX.get();
        return (CatBoomEntity) attack(player).get(0);
    }

    static void assertVec(double x, double y, double z, Vec3 actual) {
        assertArrayEquals(new double[] { x, y, z }, new double[] { actual.f_82479_, actual.f_82480_, actual.f_82481_ }, 1e-6);
    }

    @Test
    void loadAndRegister() {
        assertSame(drasavex.CAT_BOOM_ITEM.get(), ForgeRegistries.ITEMS.get("drasavex:cat_boom"));
        assertInstanceOf(RainbowCatSword.class, ForgeRegistries.ITEMS.get("drasavex:rainbow_drasavex"));
        assertInstanceOf(CatSwordEffect.class, ForgeRegistries.MOB_EFFECTS.get("drasavex:drasavex"));
        assertSame(drasavex.CAT_BOOM.get(), ForgeRegistries.ENTITY_TYPES.get("drasavex:cat_boom"));
        assertSame(drasavex.RAINBOW_PARTICLE.get(), ForgeRegistries.PARTICLE_TYPES.get("drasavex:rainbow_particle"));
        assertTrue(log.contains("Cat Sword mod initialized!") && log.contains("Cat Sword mod loaded on server"), log);
    }

    @Test
    void clientSetup() {
        // The record's equality checks scale 1.5 and full brightness; the provider is applied with
        // a null context.
        assertEquals(new ThrownItemRenderer(null, 1.5f, true), EntityRenderers.PROVIDERS.get(drasavex.CAT_BOOM.get()).apply(null));
        assertInstanceOf(RainbowParticle.Provider.class, ClientLevel.PROVIDERS.get(drasavex.RAINBOW_PARTICLE.get()));
        assertTrue(log.contains("Cat Sword mod client setup complete") && log.contains("Player: Alex"), log);
    }

    @Test
    void creativeTabs() {
        assertEquals(List.of(drasavex.RAINBOW_DRASAVEX.get()), CreativeModeTabs.f_256797_.items);
        assertEquals(List.of(drasavex.CAT_BOOM_ITEM.get()), CreativeModeTabs.f_256968_.items);
        assertEquals(List.of(), CreativeModeTabs.TOOLS.items);
    }

    @Test
    void throwOnAttack() {
        // Each attacker gets its own level so one boom never lands in another's entity list.
        LivingEntity swordsman = new LivingEntity(new Level(false)), enchanted = new LivingEntity(new Level(false)), plain = new LivingEntity(new Level(false));
        swordsman.mainHandItem = drasavex.RAINBOW_DRASAVEX.get();
        swordsman.m_6034_(1, 2, 3);
        swordsman.pitch = 30;
        List<Entity> thrown = attack(swordsman);
        assertEquals(1, thrown.size());
        CatBoomEntity boom = (CatBoomEntity) thrown.get(0);
        assertSame(swordsman, boom.m_19749_());
        // Spawns at eye height: y 2 plus 1.62 gives 3.62.
        assertVec(1, 3.62, 3, new Vec3(boom.x, boom.y, boom.z));
        // Pitch 30 gives the look vector (0, -0.5, 0.866), and 1.5 times that is the launch
        // motion.
        assertVec(0, -0.75, 1.5 * Math.cos(Math.PI / 6), boom.m_20184_());
        assertNotNull(swordsman.swungHand);

        enchanted.effects.add(drasavex.DRASAVEX_EFFECT.get());
        assertEquals(1, attack(enchanted).size());
        // Neither sword nor effect: no throw and no swing.
        assertEquals(0, attack(plain).size());
        assertNull(plain.swungHand);
    }

    @Test
    void hitAnEntity() {
        Level server = new Level(false);
        CatBoomEntity boom = throwFrom(server);
        LivingEntity mob = new LivingEntity(server);
        List<Entity.DamageSource> sources = new ArrayList<>();
        MinecraftForge.EVENT_BUS.addListener((LivingAttackEvent event) -> sources.add(event.getSource()));
        boom.hit(new EntityHitResult(mob));
        // Health 20 down to 12: the boom deals 8 on the server.
        assertEquals(12, mob.health);
        // The direct source is the boom and the cause is its owner; record equality compares both.
        assertEquals(List.of(new Entity.DamageSource(boom, boom.m_19749_())), sources);

        ClientLevel client = new ClientLevel();
        throwFrom(client).hit(new EntityHitResult(new LivingEntity(client)));
        // The mob takes no damage on the client, but the hit still spawns 15 particles.
        assertEquals(15, client.particles.size());
    }

    @Test
    void bounceOffABlock() {
        // Motion (1, -0.5, 0.25) is scaled by 0.8 with the component along the face's axis
        // negated, so UP gives (0.8, 0.4, 0.2); a second hit on a face removes the boom.
        Map.of(Direction.UP, new Vec3(0.8, 0.4, 0.2), Direction.EAST, new Vec3(-0.8, -0.4, 0.2), Direction.SOUTH, new Vec3(0.8, -0.4, -0.2)).forEach((face, bounced) -> {
            CatBoomEntity boom = throwFrom(new Level(false));
            boom.m_20256_(new Vec3(1, -0.5, 0.25));
            boom.hit(new BlockHitResult(new Vec3(0, 0, 0), face));
            assertVec(bounced.f_82479_, bounced.f_82480_, bounced.f_82481_, boom.m_20184_());
            assertFalse(boom.removed);
            boom.hit(new BlockHitResult(new Vec3(0, 0, 0), face));
            assertTrue(boom.removed);
        });
    }

    @Test
    void flightTrail() {
        ClientLevel client = new ClientLevel();
        CatBoomEntity boom = throwFrom(client);
        client.tick();
        // 4 trail particles on the first tick, 25 from the bounce, then 12 on the next tick; none
        // dies this early since lifetimes are at least 20.
        assertEquals(4, client.particles.size());
        boom.hit(new BlockHitResult(new Vec3(0, 0, 0), Direction.UP));
        assertEquals(4 + 25, client.particles.size());
        client.tick();
        assertEquals(4 + 25 + 12, client.particles.size());
    }

    @Test
    void rainbowParticle() {
        ClientLevel client = new ClientLevel();
        client.m_7106_(drasavex.RAINBOW_PARTICLE.get(), 0, 0, 0, 1, 0, 0);
        RainbowParticle particle = (RainbowParticle) client.particles.get(0);
        float[] colour = { particle.f_107227_, particle.f_107228_, particle.f_107229_ };
        Arrays.sort(colour);
        // Sorted channels: the brightest is exactly 1 and the dimmest about 0.1.
        assertTrue(colour[2] == 1 && Math.abs(colour[0] - 0.1) < 0.01, Arrays.toString(colour));
        int lifetime = particle.f_107225_;
        assertTrue(lifetime >= 20 && lifetime <= 100, "lifetime " + lifetime);

        client.tick();
        client.tick();
        // Speed 1 moves x to 1 and drag 0.85 leaves speed 0.85, so after the second tick previous
        // x is 1, x is 1.85 and speed is 0.7225.
        assertVec(1, 1.85, 0.85 * 0.85, new Vec3(particle.f_107209_, particle.f_107212_, particle.f_107215_));
        assertEquals(-0.0057, particle.f_107213_, 1e-6);
        // Ticks until the total reaches lifetime, which keeps the particle alive; one more tick
        // removes it and the level drops it.
        for (int tick = 2; tick < lifetime; tick++) client.tick();
        assertFalse(particle.removed);
        client.tick();
        assertTrue(client.particles.isEmpty());
    }
}
