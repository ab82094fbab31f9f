/*
 * Registers the mod's client-side rendering when the client initializes. Two entity model layers
 * get geometry, three entities get renderers, and one extra item model is added to model loading.
 * Four particle types get factories, and the block burst factory is defined in this class. The
 * static layer and model ids are set when the class loads, so they already exist when
 * onInitializeClient registers them.
 */
package com.welnoza.nightlancer;

import com.welnoza.nightlancer.core.ModEntities;
import com.welnoza.nightlancer.core.ModInit;
import com.welnoza.nightlancer.core.ModParticles;
import com.welnoza.nightlancer.model.NightlancerEntityModel;
import com.welnoza.nightlancer.model.StrawSteedEntityModel;
import com.welnoza.nightlancer.particle.DespawningParticle;
import com.welnoza.nightlancer.particle.StrawParticle;
import com.welnoza.nightlancer.particle.SummoningParticle;
import com.welnoza.nightlancer.renderer.NightlancerEntityRenderer;
import com.welnoza.nightlancer.renderer.PerturbedPumpkinEntityRenderer;
import com.welnoza.nightlancer.renderer.StrawSteedEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2388;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_727;

/**
 * Marked client-only so that server environments do not load this class.
 */
@Environment(EnvType.CLIENT)
public class ModClient implements ClientModInitializer {

    /**
     * Each layer id is the mod id path plus the layer name "main", built by layer() below.
     */
    public static final class_5601 NIGHTLANCER = layer("nightlancer");
    public static final class_5601 STRAW_STEED = layer("straw_steed");

    /**
     * Extra model id that loadCustomModels hands to the model loader, so the model is loaded even
     * though no registry entry here points at it.
     */
    public static final class_2960 ANCIENT_LANCE_INVENTORY = ModInit.id("item/ancient_lance_inventory");

    @Override
    public void onInitializeClient() {
        // entity models
        EntityModelLayerRegistry.registerModelLayer(NIGHTLANCER, NightlancerEntityModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(STRAW_STEED, StrawSteedEntityModel::getTexturedModelData);

        // entity renderers
        EntityRendererRegistry.register(ModEntities.NIGHTLANCER, NightlancerEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.PERTURBED_PUMPKIN, PerturbedPumpkinEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.STRAW_STEED, StrawSteedEntityRenderer::new);

        // custom models
        ModelLoadingPlugin.register(ModClient::loadCustomModels);

        // particles
        ParticleFactoryRegistry.getInstance().register(ModParticles.BLOCK_BURST, ModClient::createBlockBurstParticle);
        ParticleFactoryRegistry.getInstance().register(ModParticles.DESPAWNING, DespawningParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.STRAW, StrawParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.SUMMONING, SummoningParticle.Factory::new);
    }

    /**
     * Callback given to ModelLoadingPlugin.register, so Fabric calls it during model loading
     * rather than during onInitializeClient itself.
     */
    private static void loadCustomModels(ModelLoadingPlugin.Context ctx) {
        ctx.addModels(ANCIENT_LANCE_INVENTORY);
    }

    /**
     * Shared builder for both layer fields, so they differ only in the path passed in.
     */
    private static class_5601 layer(String layer) {
        return new class_5601(ModInit.id(layer), "main");
    }

    // block dust particle of the effect's block state, moving with the given velocity
    private static class_703 createBlockBurstParticle(class_2388 effect, class_638 world, double x, double y,
            double z, double velocityX, double velocityY, double velocityZ) {
        // The block state comes from the effect parameters, so one particle type can show any
        // block chosen by whoever spawns it.
        class_727 particle = new class_727(world, x, y, z, velocityX, velocityY, velocityZ, effect.method_10278());
        // The velocity is passed to the constructor and then applied a second time with
        // method_34753 on the new particle.
        particle.method_34753(velocityX, velocityY, velocityZ);
        return particle;
    }

}
