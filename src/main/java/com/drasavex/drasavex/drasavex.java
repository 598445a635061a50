/*
 * Entry point that declares the deferred registers and the item, effect, entity type and particle
 * entries made through them. It also connects those registers to the mod event bus and wires the
 * gameplay and client callbacks. Whenever a living attacker has DRASAVEX_EFFECT or holds
 * RAINBOW_DRASAVEX, each attack event launches a CatBoomEntity along its look direction.
 * ClientModEvents registers the thrown-item renderer and the RainbowParticle provider. The get()
 * calls on RegistryObject fields depend on the registers having been attached in the constructor
 * and registration having run.
 */
package com.drasavex.drasavex;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(drasavex.MODID)
public class drasavex {
    public static final String MODID = "drasavex";
    private static final Logger LOGGER = LogUtils.getLogger();
    
    // 注册系统
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, MODID);
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, MODID);

    // 物品注册
    public static final RegistryObject<Item> CAT_BOOM_ITEM = ITEMS.register("cat_boom",
            () -> new Item(new Item.Properties()));

    /**
     * The properties carry m_41503_(1666). onLivingAttack compares the attacker's item from
     * m_21205_ against this entry.
     */
    public static final RegistryObject<Item> RAINBOW_DRASAVEX = ITEMS.register("rainbow_drasavex",
            () -> new RainbowCatSword(new Item.Properties().m_41503_(1666)));

    // 效果注册
    public static final RegistryObject<MobEffect> DRASAVEX_EFFECT = MOB_EFFECTS.register("drasavex",
            () -> new CatSwordEffect(MobEffectCategory.BENEFICIAL, 0xFF69B4));

    // 实体注册
    public static final RegistryObject<EntityType<CatBoomEntity>> CAT_BOOM = ENTITIES.register("cat_boom",
            () -> EntityType.Builder.<CatBoomEntity>m_20704_(CatBoomEntity::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_("cat_boom"));

    // 粒子注册
    public static final RegistryObject<SimpleParticleType> RAINBOW_PARTICLE = PARTICLE_TYPES.register("rainbow_particle",
            () -> new SimpleParticleType(false));
    

    
    @SuppressWarnings("removal")
    public drasavex() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);
    
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        ENTITIES.register(modEventBus);
        PARTICLE_TYPES.register(modEventBus);
        MOB_EFFECTS.register(modEventBus);

        MinecraftForge.EVENT_BUS.register(this);
        
        MinecraftForge.EVENT_BUS.addListener(this::onLivingAttack);
        // Creative tab contents are built on the mod bus, so this listener goes there.
        modEventBus.addListener(this::addItemsToCreativeTab);
    }
    
 
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Cat Sword mod initialized!");
    }

    /**
     * The projectile is placed at the attacker's m_20185_, m_20188_ and m_20189_ coordinates, and
     * its velocity is m_20154_ scaled by 1.5. A look vector (0, 0, 1) therefore gives (0, 0, 1.5).
     * m_7967_ then adds it to the attacker's level, and the attacker calls m_6674_ with the hand
     * from m_7655_.
     */
    public void onLivingAttack(LivingAttackEvent event) {
        if (event.getSource().m_7640_() instanceof LivingEntity attacker) {
            boolean hasSwordEffect = attacker.m_21023_(DRASAVEX_EFFECT.get());
            boolean holdingRainbowSword = attacker.m_21205_().m_41720_() == RAINBOW_DRASAVEX.get();

            // Either condition alone is enough, and one projectile is launched per attack event.
            if (hasSwordEffect || holdingRainbowSword) {
                CatBoomEntity catBoom = new CatBoomEntity(attacker.m_9236_(), attacker);

                Vec3 lookVec = attacker.m_20154_();
                catBoom.m_20256_(lookVec.m_82490_(1.5));

                catBoom.m_6034_(attacker.m_20185_(), attacker.m_20188_(), attacker.m_20189_());

                attacker.m_9236_().m_7967_(catBoom);

                attacker.m_6674_(attacker.m_7655_());
            }
        }
    }
    
    /**
     * Tab keys are compared by identity. The sword goes into one vanilla tab and the cat_boom item
     * into another, and any other tab gets nothing from this listener.
     */
    public void addItemsToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.m_246326_(RAINBOW_DRASAVEX.get());
        }
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.m_246326_(CAT_BOOM_ITEM.get());
        }
    }
    
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Cat Sword mod loaded on server");
    }
    
    /**
     * Static listeners on the mod bus, loaded only on the client distribution, so this code using
     * Minecraft and the renderer classes never runs on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("Cat Sword mod client setup complete");
            LOGGER.info("Player: {}", Minecraft.m_91087_().m_91094_().m_92546_());
            
            // Renderer registration goes through enqueueWork, which runs it on the main thread
            // after parallel setup. The thrown-item renderer is given 1.5F and true.
            event.enqueueWork(() -> {
                EntityRenderers.m_174036_(CAT_BOOM.get(), context -> 
                    new ThrownItemRenderer(context, 1.5F, true));
            });
        }
        
        /**
         * registerSpriteSet hands RAINBOW_PARTICLE's SpriteSet to Provider's constructor, which
         * gives every RainbowParticle the sprites it picks from.
         */
        @SubscribeEvent
        public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
            // 粒子渲染器需要SpriteSet
            event.registerSpriteSet(RAINBOW_PARTICLE.get(), RainbowParticle.Provider::new);
        }
    }
}
