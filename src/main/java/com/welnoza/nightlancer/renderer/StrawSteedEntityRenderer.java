/*
 * Client renderer for StrawSteedEntity built on class_927, drawing StrawSteedEntityModel with the
 * fixed TEXTURE and an EYES feature layer that is hidden while the steed is dormant. method_62355
 * lets the superclass fill the shared state first, then copies entity getter values into inherited
 * state fields and adds this mod's dormant flag and reconstruction values. The state created by
 * method_55269 carries everything the model and the eye layer read, so any new value they need
 * must be copied in method_62355.
 */
package com.welnoza.nightlancer.renderer;

import com.welnoza.nightlancer.ModClient;
import com.welnoza.nightlancer.common.entity.StrawSteedEntity;
import com.welnoza.nightlancer.core.ModInit;
import com.welnoza.nightlancer.model.StrawSteedEntityModel;
import com.welnoza.nightlancer.state.StrawSteedEntityRenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4606;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class StrawSteedEntityRenderer extends class_927<StrawSteedEntity, StrawSteedEntityRenderState, StrawSteedEntityModel> {
    public static final class_2960 TEXTURE = ModInit.id("textures/entity/straw_steed/straw_steed.png");
    public static final class_1921 EYES = class_1921.method_23026(ModInit.id("textures/entity/straw_steed/straw_steed_eyes.png"));

    public StrawSteedEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new StrawSteedEntityModel(ctx.method_32167(ModClient.STRAW_STEED)), 0.75f);
        this.method_4046(new StrawSteedEyesFeatureRenderer(this));
    }

    @Override
    public class_2960 method_3885(StrawSteedEntityRenderState state) {
        return TEXTURE;
    }

    @Override
    public StrawSteedEntityRenderState method_55269() {
        return new StrawSteedEntityRenderState();
    }

    @Override
    public void method_62355(StrawSteedEntity entity, StrawSteedEntityRenderState state, float tickDelta) {
        super.method_62355(entity, state, tickDelta);
        // These inherited state fields are filled from the entity after super runs, so these
        // values are the ones the model receives.
        state.field_53346 = entity.method_6725();
        state.field_53347 = entity.method_5782();
        state.field_53349 = entity.method_6739(tickDelta);
        state.field_53350 = entity.method_6767(tickDelta);
        state.field_53351 = entity.method_6772(tickDelta);
        // Stored as a flag: true only while field_6957 is above zero.
        state.field_53348 = entity.field_6957 > 0;
        state.dormant = entity.isDormant();
        // Must stay before the next line, which derives reconstructionScale from this value.
        state.reconstructionTime = entity.getReconstructionTime(tickDelta);
        // The entity's scale is multiplied by 0.1, so a value of 5 from getReconstructionScale is
        // stored as 0.5.
        state.reconstructionScale = entity.getReconstructionScale(state.reconstructionTime) * 0.1F;
    }

    @Environment(EnvType.CLIENT)
    public static class StrawSteedEyesFeatureRenderer extends class_4606<StrawSteedEntityRenderState, StrawSteedEntityModel> {
        public StrawSteedEyesFeatureRenderer(class_3883<StrawSteedEntityRenderState, StrawSteedEntityModel> ctx) {
            super(ctx);
        }

        @Override
        public class_1921 method_23193() {
            return EYES;
        }

        @Override
        public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, StrawSteedEntityRenderState state, float limbAngle, float limbDistance) {
            // When dormant, only this eye layer is skipped; nothing in this method touches the
            // base model.
            if(!state.dormant) {
                super.method_4199(matrices, vertexConsumers, light, state, limbAngle, limbDistance);
            }
        }
    }
}
