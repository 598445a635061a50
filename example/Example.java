// The host's part: loads the mod as Forge would, then a player attacks a mob on a server and a client level.
import com.drasavex.drasavex.drasavex;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    /**
     * Expects four arguments: the player name, "sword" to put the sword in hand, "effect" to give
     * the drasavex effect, and the pitch in degrees; fewer throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        // Set before loading, since the mod's client setup logs the player's name.
        Minecraft.m_91087_().userName = args[0];
        FMLJavaModLoadingContext.load(drasavex.class);
        System.out.println("registered " + ForgeRegistries.ITEMS.keySet() + ForgeRegistries.MOB_EFFECTS.keySet() + ForgeRegistries.ENTITY_TYPES.keySet() + ForgeRegistries.PARTICLE_TYPES.keySet());
        SwordItem sword = (SwordItem) drasavex.RAINBOW_DRASAVEX.get();
        System.out.printf("sword: tier %s, damage +%d, speed %.1f, durability %d%n", sword.tier, sword.damage, sword.speed, sword.durability);
        // Lists each tab's item ids by matching registry values against the tab's item list.
        for (CreativeModeTab tab : CreativeModeTabs.ALL)
            System.out.println("tab " + tab.name + ": " + ForgeRegistries.ITEMS.entrySet().stream().filter(item -> tab.items.contains(item.getValue())).map(Map.Entry::getKey).toList());
        // Runs the same attack twice, once on a server level and once on a ClientLevel; only the
        // ClientLevel collects particles, and there the mob's health never drops because hurt
        // returns early on the client.
        for (Level level : List.of(new Level(false), new ClientLevel())) {
            System.out.println(level.f_46443_ ? "-- client level" : "-- server level");
            LivingEntity player = new LivingEntity(level), mob = new LivingEntity(level);
            if (args[1].equals("sword")) player.mainHandItem = sword;
            if (args[2].equals("effect")) player.effects.add(drasavex.DRASAVEX_EFFECT.get());
            player.pitch = Float.parseFloat(args[3]);
            // With the sword held or the effect present, the mod throws one cat boom into the
            // level's entity list; with neither, nothing is thrown.
            mob.m_6469_(new Entity.DamageSource(player, player), 1);
            System.out.println("player hits the mob; swung: " + (player.swungHand != null) + ", cat boom thrown: " + !level.entities.isEmpty());
            if (!level.entities.isEmpty()) play(level, (ThrowableItemProjectile) level.entities.get(0), mob);
        }
    }

    static void play(Level level, ThrowableItemProjectile boom, LivingEntity mob) {
        System.out.printf("cat boom at (%.2f, %.2f, %.2f)%n", boom.x, boom.y, boom.z);
        HitResult floor = new BlockHitResult(new Vec3(0, 0, 0), Direction.UP);
        // A scripted flight: each tick moves the boom by its motion, the entity hit damages the
        // mob, the first floor hit bounces the boom and the second removes it.
        for (Object step : new Object[] { "thrown", "tick", new EntityHitResult(mob), "tick", floor, "tick", "tick", floor, "tick" }) {
            if (step instanceof HitResult hit) boom.hit(hit);
            else if (step.equals("tick")) level.tick();
            Vec3 motion = boom.m_20184_();
            // The floor label compares by identity, which works because both block hits are the
            // same floor object.
            System.out.printf("%-12s mob health %4.1f, motion (%.2f, %.2f, %.2f), removed %b", step == floor ? "hits a block" : step instanceof HitResult ? "hits the mob" : step,
                    mob.health, motion.f_82479_, motion.f_82480_, motion.f_82481_, boom.removed);
            // Only a ClientLevel holds particles; the first one shows the colour and lifetime the
            // mod gave it.
            if (level instanceof ClientLevel client && !client.particles.isEmpty()) {
                Particle first = client.particles.get(0);
                System.out.printf(", rainbow particles %d, first: colour (%.2f, %.2f, %.2f), lifetime %d", client.particles.size(), first.f_107227_, first.f_107228_, first.f_107229_, first.f_107225_);
            }
            System.out.println();
        }
    }
}
