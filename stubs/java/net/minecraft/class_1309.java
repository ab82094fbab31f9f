// Stand-in for Minecraft 1.21.3 net.minecraft.entity.LivingEntity.
package net.minecraft;

import com.mojang.serialization.Dynamic;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import org.jetbrains.annotations.Nullable;

public abstract class class_1309 extends class_1297 {
	public int field_6213;
	protected int field_6278;
	protected class_4095<?> brain;
	private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
	private final Map<class_6880<class_1291>, Integer> effects = new HashMap<>();
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private float health;
	@Nullable
	private class_1282 recentDamageSource;
	@Nullable
	private class_1309 attacker;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		class_5132 defaults = this.defaultAttributes();
		for (class_6880<class_1320> attribute : defaults.attributes())
			this.attributes.put(attribute, defaults.createInstance(attribute));
		this.health = this.method_6063();
		this.brain = this.method_18867(new Dynamic<>(null, null));
	}

	// The type's registered defaults, else the plain living ones.
	protected class_5132 defaultAttributes() {
		class_5132 defaults = FabricDefaultAttributeRegistry.get(this.method_5864());
		return defaults != null ? defaults : method_26827().build();
	}

	public static class_5132.class_5133 method_26827() {
		return class_5132.builder()
				.method_26867(class_5134.field_23716)
				.method_26867(class_5134.field_23718)
				.method_26867(class_5134.field_23719)
				.method_26868(class_5134.field_23728, 0.42)
				.method_26867(class_5134.field_51578);
	}

	protected void method_5693(class_2945.class_9222 builder) {
	}

	protected class_4095.class_5303<?> method_28306() {
		return class_4095.method_28311(List.of(), List.of());
	}

	protected class_4095<?> method_18867(Dynamic<?> dynamic) {
		return this.method_28306().method_28335(dynamic);
	}

	public class_4095<?> method_18868() {
		return this.brain;
	}

	public void method_5773() {
		super.method_5773();
		// Durations only count down; unlike the game, no effect acts on the entity each tick.
		this.effects.replaceAll((effect, duration) -> duration - 1);
		this.effects.values().removeIf(duration -> duration <= 0);
		if (this.method_29504()) {
			if (++this.field_6213 >= 20 && !this.method_37908().field_9236)
				this.method_31472();
			return;
		}
		if (!this.method_37908().field_9236 && !this.method_6062())
			this.tickAi();
		if (!this.method_5765())
			this.method_6091(class_243.field_1353);
	}

	// The server-side thinking of a tick; mobs fill it in.
	protected void tickAi() {
	}

	// Velocity plus the input is applied, then gravity and friction (ground 0.546, air 0.91).
	public void method_6091(class_243 movementInput) {
		class_243 v = this.getVelocity().method_1019(movementInput);
		this.move(v);
		double friction = this.method_24828() ? 0.546 : 0.91;
		this.setVelocity(new class_243(v.field_1352 * friction, this.method_24828() ? 0.0 : (v.field_1351 - 0.08) * 0.98, v.field_1350 * friction));
	}

	public void method_6043() {
		class_243 v = this.getVelocity();
		// Raw attribute only; the game also scales by the block's jump factor, adds Jump Boost and
		// gives a sprint push.
		this.setVelocity(new class_243(v.field_1352, this.method_45325(class_5134.field_23728), v.field_1350));
	}

	public boolean method_6062() {
		return this.method_29504();
	}

	protected class_4048 getDimensions(class_4050 pose) {
		return this.method_55694(pose);
	}

	protected class_4048 method_55694(class_4050 pose) {
		// No sleeping pose box and no scaling, unlike the game, which scales the type's dimensions
		// by the entity's scale.
		return this.method_5864().method_18386();
	}

	@Nullable
	public class_1324 method_5996(class_6880<class_1320> attribute) {
		return this.attributes.get(attribute);
	}

	// The entity's own value plus the main-hand stack's ADD_VALUE modifiers; 0 when the entity lacks the attribute.
	public double method_45325(class_6880<class_1320> attribute) {
		class_1324 instance = this.attributes.get(attribute);
		// Unlike the game, which throws for an attribute the entity lacks.
		if (instance == null)
			return 0.0;
		double[] value = {instance.getValue()};
		class_1799 stack = this.getMainHandStack();
		class_9285 modifiers = stack.isEmpty() ? null : stack.get(class_9334.ATTRIBUTE_MODIFIERS);
		if (modifiers != null)
			modifiers.forEach(class_9274.field_49217, (a, m) -> {
				if (a.equals(attribute) && m.operation() == class_1322.class_1323.field_6328)
					value[0] += m.value();
			});
		return value[0];
	}

	public float method_6032() {
		return this.health;
	}

	public void method_6033(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.method_6063()));
	}

	public float method_6063() {
		return (float) this.method_45325(class_5134.field_23716);
	}

	public void method_6025(float amount) {
		if (this.health > 0.0F)
			this.method_6033(this.health + amount);
	}

	public boolean method_29504() {
		return this.health <= 0.0F;
	}

	public boolean method_5805() {
		return super.method_5805() && !this.method_29504();
	}

	public boolean method_5810() {
		return this.method_5805() && !this.method_7325();
	}

	public boolean method_5679(class_3218 world, class_1282 source) {
		return this.isRemoved();
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		if (this.method_5679(world, source) || this.method_29504())
			return false;
		this.recentDamageSource = source;
		class_1297 attacker = source.getAttacker();
		if (attacker instanceof class_1309 living)
			this.attacker = living;
		// No hurt cooldown, armor, shield or effect reduction here: the full amount comes off
		// health, and repeated hits in one tick all land.
		this.method_6074(world, source, amount);
		if (attacker != null)
			this.method_6005(0.4, attacker.method_23317() - this.method_23317(), attacker.method_23321() - this.method_23321());
		if (this.method_29504() && ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) {
			this.method_56078(this.method_6002());
			world.method_8421(this, (byte) 3);
			// Loot drops on every death here and no experience is dropped; the game checks the
			// mob-loot rule and passes killer context to the table.
			this.method_5864().method_16351().ifPresent(key -> class_52.generateLoot(key, this.field_5974).forEach(stack ->
					world.method_8649(new class_1542(world, this.method_23317(), this.method_23318(), this.method_23321(), stack))));
		} else {
			this.method_6013(source);
		}
		return true;
	}

	protected void method_6074(class_3218 world, class_1282 source, float amount) {
		this.method_6033(this.health - amount);
	}

	@Nullable
	public class_1282 getRecentDamageSource() {
		return this.recentDamageSource;
	}

	@Nullable
	public class_1309 getAttacker() {
		return this.attacker;
	}

	public void method_6005(double strength, double x, double z) {
		strength *= 1.0 - this.method_45325(class_5134.field_23718);
		// A near-zero direction gives no knockback here; the game picks a small random direction
		// instead.
		if (strength <= 0.0 || x * x + z * z < 1.0E-10)
			return;
		double length = Math.sqrt(x * x + z * z);
		class_243 v = this.getVelocity();
		this.setVelocity(new class_243(v.field_1352 / 2.0 - x / length * strength,
				this.method_24828() ? Math.min(0.4, v.field_1351 / 2.0 + strength) : v.field_1351, v.field_1350 / 2.0 - z / length * strength));
	}

	public boolean method_6121(class_3218 world, class_1297 target) {
		class_1799 weapon = this.method_59958();
		class_1282 source = weapon.isEmpty() ? null : weapon.method_7909().method_64193(this);
		if (source == null)
			source = this instanceof class_1657 player ? this.method_48923().playerAttack(player) : this.method_48923().mobAttack(this);
		float amount = (float) this.method_45325(class_5134.field_23721);
		if (!weapon.isEmpty())
			amount += weapon.method_7909().method_58403(target, amount, source);
		if (!target.method_64397(world, source, amount))
			return false;
		if (target instanceof class_1309 living && !weapon.isEmpty()) {
			weapon.method_7909().method_7873(weapon, living, this);
			weapon.method_7909().method_59978(weapon, living, this);
		}
		return true;
	}

	public class_1306 getMainArm() {
		return class_1306.field_6183;
	}

	public boolean method_42149() {
		return false;
	}

	public void method_6104(class_1268 hand) {
	}

	public boolean method_18395(class_1309 target) {
		return target.method_5805() && !(target instanceof class_1657 && this.method_37908().method_8407() == class_1267.field_5801);
	}

	public boolean method_5973(class_1299<?> type) {
		return true;
	}

	public void addStatusEffect(class_6880<class_1291> effect, int duration) {
		// Replaces any duration already held; the game has amplifiers and keeps or merges the
		// stronger, longer instance.
		this.effects.put(effect, duration);
	}

	public boolean method_6059(class_6880<class_1291> effect) {
		return this.effects.containsKey(effect);
	}

	public boolean method_6016(class_6880<class_1291> effect) {
		return this.effects.remove(effect) != null;
	}

	public class_1799 getEquippedStack(class_1304 slot) {
		return this.equipment.getOrDefault(slot, class_1799.EMPTY);
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		this.equipment.put(slot, stack);
	}

	public static class_1304 method_56079(class_1268 hand) {
		return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.OFFHAND;
	}

	public class_1799 method_5998(class_1268 hand) {
		return this.getEquippedStack(method_56079(hand));
	}

	public void setStackInHand(class_1268 hand, class_1799 stack) {
		this.method_5673(method_56079(hand), stack);
	}

	public class_1799 getMainHandStack() {
		return this.getEquippedStack(class_1304.field_6173);
	}

	public class_1799 method_59958() {
		return this.getMainHandStack();
	}

	public void method_56078(@Nullable class_3414 sound) {
		if (sound != null)
			this.method_5783(sound, this.method_6107(), this.getSoundPitch());
	}

	protected float method_6107() {
		return 1.0F;
	}

	protected float getSoundPitch() {
		return (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F + 1.0F;
	}

	protected void method_6013(class_1282 source) {
		this.method_56078(this.method_6011(source));
	}

	@Nullable
	protected class_3414 method_6011(class_1282 source) {
		return null;
	}

	@Nullable
	protected class_3414 method_6002() {
		return null;
	}

	public void method_5652(class_2487 nbt) {
		nbt.put("Health", this.health);
		nbt.method_10569("DeathTime", this.field_6213);
		Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
		this.equipment.forEach((slot, stack) -> equipment.put(slot, stack.copy()));
		nbt.put("Equipment", equipment);
		nbt.put("Effects", new HashMap<>(this.effects));
	}

	@SuppressWarnings("unchecked")
	public void method_5749(class_2487 nbt) {
		if (nbt.get("Health") instanceof Float health)
			this.health = health;
		this.field_6213 = nbt.method_10550("DeathTime");
		if (nbt.get("Equipment") instanceof Map<?, ?> equipment)
			((Map<class_1304, class_1799>) equipment).forEach((slot, stack) -> this.equipment.put(slot, stack.copy()));
		if (nbt.get("Effects") instanceof Map<?, ?> effects)
			this.effects.putAll((Map<class_6880<class_1291>, Integer>) effects);
	}
}
