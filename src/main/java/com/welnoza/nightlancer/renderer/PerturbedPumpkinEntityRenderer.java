/*
 * Client renderer that draws PerturbedPumpkinEntity as the block state from class_2246.field_46282
 * instead of as an entity model. method_62354 copies the three shake angles into the state.
 * method_3936 then pushes the matrix stack, lifts, rotates and centres the block, draws it with an
 * overlay derived from field_53328, and pops the stack so later renderers see it unchanged.
 */
package com.welnoza.nightlancer.renderer;

import com.welnoza.nightlancer.common.entity.PerturbedPumpkinEntity;
import com.welnoza.nightlancer.state.PerturbedPumpkinEntityRenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2246;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class PerturbedPumpkinEntityRenderer extends class_897<PerturbedPumpkinEntity, PerturbedPumpkinEntityRenderState> {
    private final class_776 blockRenderManager;

    public PerturbedPumpkinEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.blockRenderManager = ctx.method_43337();
    }

    @Override
    public void method_62354(PerturbedPumpkinEntity entity, PerturbedPumpkinEntityRenderState state, float tickDelta) {
        super.method_62354(entity, state, tickDelta);
        state.shakePitch = entity.getShakePitch(tickDelta);
        state.shakeYaw = entity.getShakeYaw(tickDelta);
        state.shakeRoll = entity.getShakeRoll(tickDelta);
    }

    @Override
    public void method_3936(PerturbedPumpkinEntityRenderState state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_3936(state, matrices, vertexConsumers, light);
        // The first overlay argument swings with method_15374 of field_53328 scaled into 0.2 *
        // (value + 1), while the second is fixed at 10.
        final int overlay = class_4608.method_23625(class_4608.method_23210(0.2f * (class_3532.method_15374(state.field_53328) + 1)), 10);
        // Height grows by one unit per 20 of field_53328 and is capped at 2: 30 gives 1.5, while
        // 50 gives 2.
        float y = Math.min(2, state.field_53328 / 20);
        matrices.method_22903();
        matrices.method_46416(0, y, 0);
        // On a matrix stack the last transform pushed acts on the vertices first, so pitch is
        // applied before yaw and roll; reordering these lines changes the pose.
        matrices.method_22907(class_7833.field_40718.rotation(state.shakeRoll));
        matrices.method_22907(class_7833.field_40716.rotation(state.shakeYaw));
        matrices.method_22907(class_7833.field_40714.rotation(state.shakePitch));
        // Applied after the rotations, so it moves the block's corner-anchored model to put its
        // horizontal centre on the pivot before it is rotated.
        matrices.method_22904(-0.5, 0, -0.5);
        // The constant light value is used in place of the light argument, so the block ignores
        // the light passed in.
        this.blockRenderManager.method_3353(class_2246.field_46282.method_9564(), matrices, vertexConsumers, 0xF000F0, overlay);
        // The pop balances the push above; without it these transforms would carry over into
        // whatever is rendered next.
        matrices.method_22909();
    }

    @Override
    public PerturbedPumpkinEntityRenderState method_55269() {
        return new PerturbedPumpkinEntityRenderState();
    }
}
