/*
 * Builds and poses a client-side humanoid-shaped model whose head carries separate eyes, jaw and
 * hat parts. getTexturedModelData defines the part tree. The constructor looks up root, eyes and
 * jaw by name from the baked tree, so the names in both places must match. Each frame,
 * method_17087 copies NightlancerEntityRenderState into part fields: an arm pose while repairing,
 * head visibility, a jaw offset from getJawOffset, and an eye shift toward the current camera
 * entity. method_2803 composes the root and one arm transform onto a matrix stack.
 */
package com.welnoza.nightlancer.model;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.state.NightlancerEntityRenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1306;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3881;
import net.minecraft.class_3882;
import net.minecraft.class_4587;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class NightlancerEntityModel extends class_572<NightlancerEntityRenderState> implements class_3881, class_3882 {
    /**
     * Divides the log intensity in getJawOffset by 2·ln(39), so a log argument of exactly 39 gives
     * an intensity of 0.5.
     */
    private static final float JAW_OFFSET_SCALE = 1.0F / (2.0F * (float) Math.log(39.0));

    /**
     * The same child part that is passed to super, kept here so method_2803 can apply its
     * transform before an arm's.
     */
    private final class_630 root;
    private final class_630 eyes;
    private final class_630 jaw;

    public NightlancerEntityModel(class_630 root) {
        super(root.method_32086("root"));
        this.root = root.method_32086("root");
        // field_3398 must own children named eyes and jaw; in the layout below only head does.
        this.eyes = this.field_3398.method_32086("eyes");
        this.jaw = this.field_3398.method_32086("jaw");
    }

    /**
     * Pivots are relative to the parent, and root sits at y 24, so net heights are head 24-24=0,
     * arms 24-22=2 and legs 24-12=12.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        class_5610 root = modelPartData.method_32117("root", class_5606.method_32108(), class_5603.method_32090(0, 24, 0));

        class_5610 head = root.method_32117("head", class_5606.method_32108()
                .method_32101(0, 0)
                .method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 9.0F, 8.0F, new class_5605(0.25F)),
                class_5603.method_32090(0, -24, 0));


        // The box has zero size on x, so the hat is a flat 8x8 plane.
        head.method_32117("hat", class_5606.method_32108()
                .method_32101(0, 48)
                .method_32098(0, -8, -1, 0, 8, 8, new class_5605(0)),
                class_5603.method_32090(0, -8.25f, 0));


        // Same box as head but with dilation 0.255 instead of 0.25, so the eyes layer sits just
        // outside the head surface.
        head.method_32117("eyes", class_5606.method_32108()
                .method_32101(0, 33)
                .method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 9.0F, 8.0F, new class_5605(0.255F)),
                class_5603.method_32090(0, 0, 0));

        head.method_32117("jaw", class_5606.method_32108()
                .method_32101(32, 0)
                .method_32098(-4.0F, -9.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(1f)),
                class_5603.method_32090(0, 2, 0));

        root.method_32117("body", class_5606.method_32108()
                .method_32101(0, 17)
                .method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, -24.0F, 0.0F));

        // Each arm stacks an undilated box and a 0.5-dilated outer box from a second texture
        // region.
        root.method_32117("right_arm", class_5606.method_32108()
                                .method_32101(48, 32)
                                .method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F))
                                .method_32101(48, 48)
                                .method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.5F)),
                        class_5603.method_32090(-5.0F, -22.0F, 0.0F));

        root.method_32117("left_arm", class_5606.method_32108()
                                .method_32101(48, 16)
                                .method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F))
                                .method_32101(32, 48)
                                .method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.5F)),
                        class_5603.method_32090(5.0f, -22f, 0f));

        root.method_32117("right_leg", class_5606.method_32108()
                .method_32101(32, 32)
                .method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(-1.9F, -12.0F, 0.0F));

        root.method_32117("left_leg", class_5606.method_32108()
                .method_32101(32, 16)
                .method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(1.9F, -12.0F, 0.0F));
        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public class_630 method_2838() {
        // Returns the part that owns eyes and jaw, so hiding or moving it carries both along.
        return this.field_3398;
    }

    @Override
    public void method_17087(NightlancerEntityRenderState state) {
        // The superclass poses the parts first; the assignments below override or add to its
        // values.
        super.method_17087(state);

        if(state.repairTime > 0) {
            // Angles are built in degrees around -180 and ±15, then multiplied by 0.017453292
            // (π/180) for radians; the z terms are mirrored so the two arms tilt opposite ways.
            this.field_27433.method_33425((-180 + class_3532.method_15374(state.repairTime) * 15) * 0.017453292F, 0, (15 + class_3532.method_15362(state.repairTime) * 15) * 0.017453292F);
            this.field_3401.method_33425((-180 + class_3532.method_15374(state.repairTime) * 15) * 0.017453292F, 0, (-15 - class_3532.method_15362(state.repairTime) * 15) * 0.017453292F);
        }
        this.field_3398.field_3665 = !state.headless;
        // The offset is added to the value the jaw already holds after super, not assigned.
        this.jaw.field_3656 += this.getJawOffset(state.jawAnimation, state.laughTime);

        class_1297 cameraEntity = class_310.method_1551().field_1719;
        // Without a camera entity or both positions, the eyes keep their current x offset.
        if(cameraEntity != null && state.entityPos != null && state.rotationVec != null) {
            float tickDelta = class_3532.method_22450(state.field_53328);
            // calculate direction between entity and camera
            class_243 cameraPos = cameraEntity.method_5836(tickDelta).method_18805(1, 0, 1);
            // Camera y is zeroed by method_18805(1, 0, 1) before the difference is normalized and
            // turned by π/2.
            class_243 diff = state.entityPos.method_1020(cameraPos).method_1029().method_1024((float) (Math.PI / 2));
            // The sign of dot picks the side the eyes shift to. The value is scaled by 4 and
            // clamped to ±1.05, so large dots saturate at the edge.
            float dot = (float) state.rotationVec.method_1026(diff);

            // offset eyes to look at camera
            this.eyes.field_3657 = class_3532.method_15363((float) (class_3532.method_15355(class_3532.method_15379(dot)) * Math.signum(dot) * 4), -1.05f, 1.05f);
        }
    }

    /**
     * Returns 0 once laughTime reaches MAX_JAW_ANIMATION_TIME. Before that, the log intensity
     * shrinks toward 0 as the argument MAX - laughTime + 1 falls toward 1.
     */
    private float getJawOffset(NightlancerEntity.JawAnimation jawAnimation, float laughTime) {
        // If we're outside of our animation time, don't change the jaw offset
        if(laughTime >= NightlancerEntity.MAX_JAW_ANIMATION_TIME) return 0;

        float intensity = (float) Math.log(NightlancerEntity.MAX_JAW_ANIMATION_TIME - laughTime + 1) * JAW_OFFSET_SCALE;

        // A switch expression must cover every JawAnimation constant, so a new constant needs a
        // case here.
        return switch (jawAnimation) {
            // Oscillating jaw bob that fades out over the animation time
            case LAUGH -> class_3532.method_15374((float) Math.PI * laughTime / 4) * intensity;

            // Rear back then extend jaw
            case YELL -> {
                // Extend jaw (impact forwards)
                float extension = -1 / (2.5f * laughTime + 1) + 1;

                // The added term runs over π·laughTime/MAX, spanning the whole animation window.
                extension += class_3532.method_15374((float) Math.PI * laughTime / NightlancerEntity.MAX_JAW_ANIMATION_TIME);

                // The first term of extension is 0 at laughTime 0, about 0.83 at 2, and tends to
                // 1; the doubled product is the offset.
                yield intensity * extension * 2;
            }

        };
    }

    @Override
    public void method_2803(class_1306 arm, class_4587 matrices) {
        // Root is applied before the arm, matching the parent-then-child order of the layout.
        this.root.method_22703(matrices);

        // field_6182 selects field_27433; any other arm value selects field_3401.
        class_630 retractArm = arm == class_1306.field_6182 ? field_27433 : field_3401;
        retractArm.method_22703(matrices);
    }
}
