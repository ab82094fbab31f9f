/*
 * Client renderer for NightlancerEntity that draws NightlancerEntityModel with the fixed TEXTURE,
 * plus a feature layer using the EYES class_1921. method_62366 copies per-frame entity values into
 * the NightlancerEntityRenderState created by method_55269. That state is the only link between
 * the entity and the drawing code, so anything the model or the eye layer reads must be filled
 * there. The eye layer is skipped while state.headless is set.
 */
package com.welnoza.nightlancer.renderer;

import com.welnoza.nightlancer.ModClient;
import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.core.ModInit;
import com.welnoza.nightlancer.model.NightlancerEntityModel;
import com.welnoza.nightlancer.state.NightlancerEntityRenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4606;
import net.minecraft.class_5617;
import net.minecraft.class_909;

@Environment(EnvType.CLIENT)
public class NightlancerEntityRenderer extends class_909<NightlancerEntity, NightlancerEntityRenderState, NightlancerEntityModel> {
    public static final class_2960 TEXTURE = ModInit.id("textures/entity/nightlancer/nightlancer.png");
    public static final class_1921 EYES = class_1921.method_23026(ModInit.id("textures/entity/nightlancer/nightlancer_eyes.png"));

    public NightlancerEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new NightlancerEntityModel(ctx.method_32167(ModClient.NIGHTLANCER)), 0.5f);
        this.method_4046(new NightlancerEyesFeatureRenderer(this));
    }

    @Override
    public void method_62366(NightlancerEntity entity, NightlancerEntityRenderState state, float tickDelta) {
        // super fills the inherited state fields first; the lines below add this entity's values
        // and may then clear two of them.
        super.method_62366(entity, state, tickDelta);
        state.entityPos = entity.method_5836(tickDelta);
        state.rotationVec = entity.method_5828(tickDelta).method_18805(1, 0, 1);
        state.laughTime = entity.getJawTime(tickDelta);
        state.jawAnimation = entity.getJawAnimation();
        state.headless = entity.isHeadless();
        state.repairTime = entity.getRepairTime(tickDelta);
        // While repairTime is positive, field_53469 and field_53471 are nulled after super has set
        // them, so those inherited values are absent for the whole repair.
        if(state.repairTime > 0) {
            state.field_53469 = null;
            state.field_53471 = null;
        }
    }

    @Override
    public NightlancerEntityRenderState method_55269() {
        return new NightlancerEntityRenderState();
    }

    @Override
    public class_2960 method_3885(NightlancerEntityRenderState state) {
        // The same texture is returned for every state.
        return TEXTURE;
    }

    @Environment(EnvType.CLIENT)
    public static class NightlancerEyesFeatureRenderer extends class_4606<NightlancerEntityRenderState, NightlancerEntityModel> {

        public NightlancerEyesFeatureRenderer(class_3883<NightlancerEntityRenderState, NightlancerEntityModel> ctx) {
            super(ctx);
        }

        @Override
        public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, NightlancerEntityRenderState state, float limbAngle, float limbDistance) {
            // The eye layer draws only when the state is not headless, so a headless entity shows
            // no eyes.
            if(!state.headless) {
                super.method_4199(matrices, vertexConsumers, light, state, limbAngle, limbDistance);
            }
        }

        @Override
        public class_1921 method_23193() {
            return EYES;
        }
    }
}
