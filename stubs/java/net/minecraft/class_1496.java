// Stand-in for Minecraft 1.21.3 net.minecraft.entity.passive.AbstractHorseEntity.
package net.minecraft;

import java.util.List;
import java.util.function.DoubleSupplier;
import org.jetbrains.annotations.Nullable;

public abstract class class_1496 extends class_1429 implements class_5146, class_6025 {
	private static final class_3414 JUMP_SOUND = sound("entity.horse.jump");
	private static final class_3414 ANGRY_SOUND = sound("entity.horse.angry");
	private static final class_3414 GALLOP_SOUND = sound("entity.horse.gallop");

	public int field_6957;
	protected boolean field_6964;
	public int field_6970;
	protected int field_6975;
	private boolean tame;
	private boolean saddled;
	private float angerProgress;
	private float lastAngerProgress;

	protected class_1496(class_1299<? extends class_1496> type, class_1937 world) {
		super(type, world);
		this.field_6964 = true;
	}

	private static class_3414 sound(String path) {
		return class_3414.method_47908(class_2960.method_60655("minecraft", path));
	}

	public static class_5132.class_5133 method_26899() {
		return class_1308.createMobAttributes()
				.method_26868(class_5134.field_23728, 0.7)
				.method_26868(class_5134.field_23716, 53.0)
				.method_26868(class_5134.field_23719, 0.225);
	}

	// Three random draws give a jump strength between 0.4 and 1.0.
	protected static double method_6774(DoubleSupplier random) {
		return 0.4 + (random.getAsDouble() + random.getAsDouble() + random.getAsDouble()) * 0.2;
	}

	// Rolls a new horse's random attributes; the base horse has none.
	protected void method_6001(class_5819 random) {
	}

	@Nullable
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
		this.method_6001(this.field_5974);
		return super.method_5943(world, difficulty, spawnReason, entityData);
	}

	protected void method_5959() {
		this.field_6201.method_6277(1, new class_1387(this, 1.2));
		this.method_6764();
	}

	protected void method_6764() {
		this.field_6201.method_6277(0, new class_1347(this));
	}

	public boolean method_6727() {
		return this.tame;
	}

	public void method_6766(boolean tame) {
		this.tame = tame;
	}

	public boolean method_6725() {
		return this.saddled;
	}

	public class_1924 method_48926() {
		return this.method_37908();
	}

	public boolean method_5931() {
		return this.field_6970 <= 0;
	}

	// A horse is steered by a mob or player in front (the first passenger).
	@Nullable
	public class_1309 method_5642() {
		List<class_1297> passengers = this.getPassengerList();
		class_1297 first = passengers.isEmpty() ? null : passengers.get(0);
		// The game gives control only to a player on a saddled horse, otherwise to its superclass;
		// here any mob or player in front steers, saddled or not.
		return first instanceof class_1308 || first instanceof class_1657 ? (class_1309) first : null;
	}

	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		// The game also refuses babies and handles held items and the inventory screen before
		// mounting a player.
		if (this.method_5782())
			return super.method_5992(player, hand);
		this.method_6726(player);
		return class_1269.field_5812;
	}

	protected void method_6726(class_1657 player) {
		if (!this.method_37908().field_9236) {
			player.setYaw(this.method_36454());
			player.method_5804(this);
		}
	}

	public void method_45343(float strength, class_243 movementInput) {
		class_243 velocity = this.getVelocity();
		// movementInput is ignored here; the game adds jump boost and a forward push when the
		// rider moves forward.
		this.setVelocity(new class_243(velocity.field_1352, this.method_45325(class_5134.field_23728) * strength, velocity.field_1350));
	}

	public void method_6723() {
		this.method_5783(JUMP_SOUND, 0.4F, 1.0F);
	}

	public void method_6757() {
		this.method_5783(ANGRY_SOUND, this.method_6107(), 1.0F);
	}

	protected void method_6761(class_2498 group) {
		this.method_5783(GALLOP_SOUND, group.method_10597() * 0.15F, group.method_10599());
	}

	// Rearing (angry) horses stand still.
	public boolean method_6062() {
		return super.method_6062() || this.field_6970 > 0;
	}

	public float method_6767(float tickDelta) {
		return class_3532.method_16439(tickDelta, this.lastAngerProgress, this.angerProgress);
	}

	// Horses here never graze or eat.
	public float method_6739(float tickDelta) {
		return 0.0F;
	}

	public float method_6772(float tickDelta) {
		return 0.0F;
	}

	public void method_5773() {
		super.method_5773();
		if (this.field_6970 > 0)
			this.field_6970--;
		this.lastAngerProgress = this.angerProgress;
		this.angerProgress = this.field_6970 > 0 ? Math.min(1.0F, this.angerProgress + 0.2F) : Math.max(0.0F, this.angerProgress - 0.2F);
		if (this.field_6957 > 0 && ++this.field_6957 > 8)
			this.field_6957 = 0;
		else if (this.field_6957 == 0 && this.field_5974.method_43048(200) == 0)
			this.field_6957 = 1;
		if (!this.method_5782())
			this.field_6975 = 0;
	}

	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10556("Tame", this.tame);
		nbt.method_10556("Saddle", this.saddled);
	}

	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		this.tame = nbt.method_10577("Tame");
		this.saddled = nbt.method_10577("Saddle");
	}
}
