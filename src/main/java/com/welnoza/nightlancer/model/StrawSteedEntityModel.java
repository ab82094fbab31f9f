/*
 * Defines and poses a client-side four-legged model with a body, saddle, tail and head parts.
 * getTexturedModelData lays out the named parts on a 64x64 texture, and the constructor hands the
 * baked tree straight to the superclass. method_17085 lets the superclass pose the model first.
 * While the state is dormant, it then hides field_3305 and folds five parts into a fixed resting
 * pose that all rock by one shared z rotation.
 */
package com.welnoza.nightlancer.model;

import com.welnoza.nightlancer.state.StrawSteedEntityRenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_549;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class StrawSteedEntityModel extends class_549<StrawSteedEntityRenderState> {
    public StrawSteedEntityModel(class_630 modelPart) {
        super(modelPart);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        modelPartData.method_32117("right_hind_leg",
                class_5606.method_32108().method_32101(0, 0).method_32098(-0.9F, -1.0F, -0.1F, 3.0F, 13.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32090(-4.0F, 12.0F, 8.0F));

        // Uses the same texture region as the right hind leg, with method_32096 before the box and
        // method_32106(false) after it, so only this box is affected.
        modelPartData.method_32117("left_hind_leg",
                class_5606.method_32108().method_32101(0, 0).method_32096().method_32098(-2.1F, -1.0F, -0.1F, 3.0F, 13.0F, 3.0F, new class_5605(0.0F)).method_32106(false),
                class_5603.method_32090(4.0F, 12.0F, 8.0F));

        modelPartData.method_32117("right_front_leg",
                class_5606.method_32108().method_32101(0, 0).method_32098(-0.9F, -1.0F, -1.9F, 3.0F, 13.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32090(-4.0F, 12.0F, -9.0F));

        modelPartData.method_32117("left_front_leg",
                class_5606.method_32108().method_32101(0, 0).method_32096().method_32098(-2.1F, -1.0F, -1.9F, 3.0F, 13.0F, 3.0F, new class_5605(0.0F)).method_32106(false),
                class_5603.method_32090(4.0F, 12.0F, -9.0F));

        // The zero-thickness boxes form flat panels around the body's lower edge, each placed at a
        // side or end of the main 10x10x22 box.
        class_5610 body = modelPartData.method_32117("body",
                class_5606.method_32108().method_32101(0, 32).method_32098(-5.0F, -8.0F, -17.0F, 10.0F, 10.0F, 22.0F, new class_5605(0.05F))
                        .method_32101(39, 19).method_32098(-5.0F, 2.0F, 5.0F, 10.0F, 2.0F, 0.0F, new class_5605(0.0F))
                        .method_32101(20, 4).method_32098(5.0F, 2.0F, -17.0F, 0.0F, 2.0F, 22.0F, new class_5605(0.0F))
                        .method_32101(20, 4).method_32098(-5.0F, 2.0F, -17.0F, 0.0F, 2.0F, 22.0F, new class_5605(0.0F))
                        .method_32101(39, 19).method_32098(-5.0F, 2.0F, -17.0F, 10.0F, 2.0F, 0.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 9.0F, 6.0F));

        body.method_32117("saddle",
                class_5606.method_32108().method_32101(26, 0).method_32098(-5.0F, -8.0F, -9.0F, 10.0F, 9.0F, 9.0F, new class_5605(0.5F)),
                class_5603.method_32090(0F, 0F, 0F));

        // The tail hangs from the body, so it follows any body rotation.
        body.method_32117("tail",
                class_5606.method_32108().method_32101(42, 36).method_32098(-1.5F, 0.0F, 0.0F, 3.0F, 14.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, -5.0F, 2.0F));

        // The mirrored pair of 2x3x1 boxes at x -2.55 and 0.55 share one texture region.
        class_5610 head = modelPartData.method_32117("head_parts",
                class_5606.method_32108().method_32101(0, 6).method_32098(-3.0F, -12.0F, -8.0F, 6.0F, 6.0F, 13.0F, new class_5605(0.0F))
                        .method_32101(8, 26).method_32098(-1.0F, -12.0F, 5.0F, 2.0F, 6.0F, 3.0F, new class_5605(0.0F))
                        .method_32101(0, 36).method_32098(-2.05f, -6.0f, -2.0f, 4.0f, 12.0f, 6.0f, new class_5605(0.0f))
                        .method_32101(0, 26).method_32098(-2.55f, -15f, 3.99f, 2, 3, 1, new class_5605(0))
                        .method_32101(0, 26).method_32098(0.55f, -15f, 3.99f, 2, 3, 1, new class_5605(0)),
                class_5603.method_32090(0.0F, 0.0F, -9.0F));

        // These six children carry no boxes, so they draw nothing and only supply parts under
        // these names.
        head.method_32117("right_saddle_mouth", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        head.method_32117("left_saddle_mouth", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        head.method_32117("left_saddle_line", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        head.method_32117("right_saddle_line", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        head.method_32117("head_saddle", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        head.method_32117("mouth_saddle_wrap", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_17085(StrawSteedEntityRenderState state) {
        // Runs first, so the dormant pose below replaces whatever it set on these parts.
        super.method_17085(state);
        if(state.dormant) {
            // One roll is shared by all five parts, so they sway in step. A reconstructionScale of
            // 0 holds them still.
            float reconstructionZRot = class_3532.method_15374(state.reconstructionTime * 2) * state.reconstructionScale;
            this.field_3305.field_3665 = false;
            // Fixed pitches are about -72.5° and -67°, yaws ±22.5° (π/8) and ±25°, with mirrored x
            // positions (±4, ±9) for each left and right pair.
            this.field_3307.method_33425(-1.265363727935628f, 0.0f, reconstructionZRot);
            this.field_3307.method_2851(0f, 18.5f, -4f);
            this.field_27426.method_33425(-(float) (Math.PI / 2), -0.39269908169872414f, reconstructionZRot);
            this.field_27426.method_2851(4f, 21f, 8f);
            this.field_27425.method_33425(-(float) (Math.PI / 2), 0.39269908169872414f, reconstructionZRot);
            this.field_27425.method_2851(-4f, 21f, 8f);
            this.field_27428.method_33425(-1.1693704842215407F, 0.43633231299858238f, reconstructionZRot);
            this.field_27428.method_2851(9f, 18.25f, 0f);
            this.field_27427.method_33425(-1.1693704842215407F, -0.43633231299858238f, reconstructionZRot);
            this.field_27427.method_2851(-9f, 18.25f, 0f);
            // Returning here keeps field_3305 hidden for this frame.
            return;
        }
        // Visibility is a field on the part, so without this line a hide set while dormant would
        // remain after dormancy ends.
        this.field_3305.field_3665 = true;

    }
}
