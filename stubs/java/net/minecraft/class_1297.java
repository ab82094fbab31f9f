// Stand-in for Minecraft 1.21.3 net.minecraft.entity.Entity.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public abstract class class_1297 implements class_5568, class_9221, class_1275, class_9015 {
	public boolean field_5960;
	protected final class_5819 field_5974 = class_5819.create();
	protected final class_2945 field_6011;
	public boolean field_23807;
	public int age;
	private final class_1299<?> type;
	private final class_1937 world;
	private double x, y, z;
	private class_243 velocity = class_243.field_1353;
	private float yaw, pitch;
	private boolean onGround;
	private boolean removed;
	private UUID uuid = UUID.randomUUID();
	@Nullable
	private class_1297 vehicle;
	private final List<class_1297> passengers = new ArrayList<>();
	@Nullable
	private class_2561 customName;
	private class_4048 dimensions;
	private double stepDistance;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.dimensions = type.method_18386();
		class_2945.class_9222 builder = new class_2945.class_9222(this);
		this.method_5693(builder);
		this.field_6011 = builder.build();
	}

	protected abstract void method_5693(class_2945.class_9222 builder);

	protected abstract void method_5749(class_2487 nbt);

	protected abstract void method_5652(class_2487 nbt);

	public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);

	public void method_5674(class_2940<?> data) {
	}

	public void method_5711(byte status) {
	}

	public void method_5837(class_3222 player) {
	}

	public void method_5742(class_3222 player) {
	}

	public void method_5773() {
		this.method_5670();
	}

	public void method_5670() {
	}

	public void method_5982() {
	}

	private long lastTick = -1;

	// Ticks this entity once a world tick, then each passenger (already placed on it by setPosition).
	void tickWithPassengers() {
		if (this.lastTick == this.world.getTime())
			return;
		this.lastTick = this.world.getTime();
		this.age++;
		this.method_5773();
		for (class_1297 passenger : List.copyOf(this.passengers)) {
			if (!passenger.removed && passenger.vehicle == this) {
				passenger.velocity = class_243.field_1353;
				passenger.tickWithPassengers();
			}
		}
	}

	// A straight step; falling stops on the top of the highest solid block below, or at y = 0.
	public void move(class_243 movement) {
		double dx = movement.field_1352, dz = movement.field_1350;
		// Unlike the game, nothing blocks sideways or upward movement: the whole step is always
		// taken, and only the groundBelow height caps a fall, with none at all when field_5960 is
		// set.
		double ground = this.field_5960 ? Double.NEGATIVE_INFINITY : this.world.groundBelow(this.x + dx, this.y, this.z + dz);
		double newY = this.y + movement.field_1351;
		this.onGround = newY <= ground;
		this.setPosition(this.x + dx, Math.max(newY, ground), this.z + dz);
		if (this.onGround && (this.stepDistance += Math.sqrt(dx * dx + dz * dz)) >= 1.0) {
			this.stepDistance = 0.0;
			class_2338 pos = this.method_23312();
			class_2680 state = this.world.method_8320(pos);
			if (!state.isAir())
				this.method_5712(pos, state);
		}
	}

	// Block sound groups carry no step sound here, so the plain entity steps silently.
	protected void method_5712(class_2338 pos, class_2680 state) {
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		for (class_1297 passenger : this.passengers)
			this.updatePassengerPosition(passenger);
	}

	// A rider sits at the vehicle's seat height plus its own vehicle attachment offset.
	void updatePassengerPosition(class_1297 passenger) {
		passenger.setPosition(this.x, this.y + this.dimensions.comp_2188()[0] + passenger.dimensions.comp_2188()[1], this.z);
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		// Stored as given; the game discards non-finite angles and clamps pitch to the range -90
		// to 90.
		this.yaw = yaw;
		this.pitch = pitch;
		this.setPosition(x, y, z);
	}

	public double method_23317() {
		return this.x;
	}

	public double method_23318() {
		return this.y;
	}

	public double method_23321() {
		return this.z;
	}

	public class_243 method_19538() {
		return new class_243(this.x, this.y, this.z);
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
	}

	public class_2338 method_23312() {
		return new class_2338((int) Math.floor(this.x), (int) Math.floor(this.y - 0.2), (int) Math.floor(this.z));
	}

	public class_238 method_5829() {
		double w = this.dimensions.comp_2185() / 2.0;
		return new class_238(this.x - w, this.y, this.z - w, this.x + w, this.y + this.dimensions.comp_2186(), this.z + w);
	}

	public float method_17681() {
		return this.dimensions.comp_2185();
	}

	public double method_23322(double widthScale) {
		return this.x + (2.0 * this.field_5974.method_43058() - 1.0) * this.dimensions.comp_2185() * widthScale;
	}

	public double method_23323(double heightScale) {
		return this.y + this.dimensions.comp_2186() * heightScale;
	}

	public double method_23325(double widthScale) {
		return this.z + (2.0 * this.field_5974.method_43058() - 1.0) * this.dimensions.comp_2185() * widthScale;
	}

	public float method_5751() {
		return this.dimensions.comp_2187();
	}

	public class_243 method_5836(float tickDelta) {
		// tickDelta is ignored: no previous position is kept, so nothing is interpolated as in the
		// game.
		return new class_243(this.x, this.y + this.method_5751(), this.z);
	}

	public class_243 method_5828(float tickDelta) {
		// tickDelta is ignored here too: the current yaw and pitch are used without interpolation.
		double p = Math.toRadians(this.pitch), w = Math.toRadians(-this.yaw);
		return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	protected class_4048 getDimensions(class_4050 pose) {
		return this.type.method_18386();
	}

	public void method_18382() {
		this.dimensions = this.getDimensions(class_4050.STANDING);
	}

	public float method_36454() {
		return this.yaw;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public float getPitch() {
		return this.pitch;
	}

	public class_243 getVelocity() {
		return this.velocity;
	}

	public void setVelocity(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_5762(double x, double y, double z) {
		this.velocity = new class_243(this.velocity.field_1352 + x, this.velocity.field_1351 + y, this.velocity.field_1350 + z);
	}

	public class_243 method_60478() {
		return this.velocity;
	}

	public boolean method_24828() {
		return this.onGround;
	}

	public float method_5739(class_1297 entity) {
		double dx = this.x - entity.x, dy = this.y - entity.y, dz = this.z - entity.z;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public boolean method_24516(class_1297 entity, double radius) {
		double dx = this.x - entity.x, dy = this.y - entity.y, dz = this.z - entity.z;
		return dx * dx + dy * dy + dz * dz < radius * radius;
	}

	public boolean isTouchingWater() {
		// Only the block at the feet is checked for being water, so waterlogged blocks and partial
		// overlaps count as dry, unlike the game's fluid tracking.
		return this.world.method_8320(this.method_24515()).method_27852(class_2246.WATER);
	}

	@Nullable
	public class_1297 method_5854() {
		return this.vehicle;
	}

	public boolean method_5765() {
		return this.vehicle != null;
	}

	public boolean method_5782() {
		return !this.passengers.isEmpty();
	}

	public boolean method_5626(class_1297 passenger) {
		return this.passengers.contains(passenger);
	}

	public List<class_1297> getPassengerList() {
		return Collections.unmodifiableList(this.passengers);
	}

	@Nullable
	public class_1309 method_5642() {
		return null;
	}

	public boolean method_5804(class_1297 entity) {
		if (entity == this.vehicle || entity == this || !entity.method_48921() || !this.method_5860(entity) || !entity.method_5818(this))
			return false;
		this.stopRiding();
		this.vehicle = entity;
		this.onGround = false;
		entity.passengers.add(this);
		entity.updatePassengerPosition(this);
		return true;
	}

	public void stopRiding() {
		if (this.vehicle != null) {
			this.vehicle.passengers.remove(this);
			this.vehicle = null;
		}
	}

	public void method_5772() {
		for (class_1297 passenger : List.copyOf(this.passengers))
			passenger.stopRiding();
	}

	protected boolean method_5860(class_1297 entity) {
		return true;
	}

	protected boolean method_5818(class_1297 passenger) {
		return this.passengers.isEmpty();
	}

	public boolean method_48921() {
		return true;
	}

	public class_1269 onInteract(class_1657 player, class_1268 hand) {
		return class_1269.PASS;
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		// No silent check, unlike the game, which skips the sound for a silent entity.
		this.world.method_43128(null, this.x, this.y, this.z, sound, this.method_5634(), volume, pitch);
	}

	public class_3419 method_5634() {
		return class_3419.field_15254;
	}

	public class_3619 method_5657() {
		return class_3619.NORMAL;
	}

	public boolean method_5659(class_1927 explosion) {
		return false;
	}

	public boolean method_5696() {
		return false;
	}

	public boolean method_30948() {
		return false;
	}

	public boolean method_5810() {
		return false;
	}

	public boolean method_5822(boolean allowVehicles) {
		return true;
	}

	public boolean method_7325() {
		return false;
	}

	public boolean method_5805() {
		return !this.removed;
	}

	public boolean isRemoved() {
		return this.removed;
	}

	// Removed at once: off its vehicle, its riders off it, out of the world.
	public void method_31472() {
		if (this.removed)
			return;
		this.removed = true;
		this.stopRiding();
		this.method_5772();
		this.world.onEntityRemoved(this);
	}

	public class_2561 method_5476() {
		return this.customName != null ? this.customName : class_2561.translatable(this.type.getTranslationKey());
	}

	public boolean method_16914() {
		return this.customName != null;
	}

	public void method_5665(@Nullable class_2561 name) {
		this.customName = name;
	}

	public class_1299<?> method_5864() {
		return this.type;
	}

	public class_1937 method_37908() {
		return this.world;
	}

	public class_8109 method_48923() {
		return this.world.method_48963();
	}

	public class_5819 method_59922() {
		return this.field_5974;
	}

	public UUID method_5667() {
		return this.uuid;
	}

	public class_1799 method_59958() {
		return class_1799.EMPTY;
	}

	public void writeNbt(class_2487 nbt) {
		nbt.put("Pos", new double[]{this.x, this.y, this.z});
		nbt.put("Motion", this.velocity);
		nbt.put("Rotation", new float[]{this.yaw, this.pitch});
		nbt.method_10556("OnGround", this.onGround);
		nbt.method_25927("UUID", this.uuid);
		if (this.customName != null)
			nbt.put("CustomName", this.customName);
		this.method_5652(nbt);
	}

	public void readNbt(class_2487 nbt) {
		if (nbt.get("Pos") instanceof double[] pos)
			this.setPosition(pos[0], pos[1], pos[2]);
		if (nbt.get("Motion") instanceof class_243 motion)
			this.velocity = motion;
		if (nbt.get("Rotation") instanceof float[] rotation) {
			this.yaw = rotation[0];
			this.pitch = rotation[1];
		}
		this.onGround = nbt.method_10577("OnGround");
		if (nbt.method_25928("UUID"))
			this.uuid = nbt.method_25926("UUID");
		this.customName = nbt.get("CustomName") instanceof class_2561 name ? name : null;
		this.method_5749(nbt);
	}
}
