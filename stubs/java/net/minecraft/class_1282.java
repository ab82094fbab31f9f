// Stand-in for Minecraft 1.21.3 net.minecraft.entity.damage.DamageSource.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1282 {
	private final class_6880<class_8110> type;
	@Nullable
	private final class_1297 source;
	@Nullable
	private final class_1297 attacker;

	public class_1282(class_6880<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker) {
		this.type = type;
		this.source = source;
		this.attacker = attacker;
	}

	public class_6880<class_8110> getType() {
		return this.type;
	}

	// The damage type's id when the type came from data, else null.
	@Nullable
	public class_2960 getTypeId() {
		return this.type instanceof class_6880.class_6883<class_8110> reference ? reference.key().id() : null;
	}

	@Nullable
	public class_1297 getAttacker() {
		return this.attacker;
	}

	@Nullable
	public class_1297 method_5526() {
		return this.source;
	}

	@Nullable
	public class_243 method_5510() {
		// No stored position here; the game uses the source entity's position only when no
		// explicit position was given.
		return this.source == null ? null : this.source.method_19538();
	}

	public boolean method_5530() {
		return this.attacker instanceof class_1657 player && player.method_7337();
	}

	public boolean method_48789(class_6862<class_8110> tag) {
		class_2960 id = this.getTypeId();
		return id != null && tag.contains(id);
	}

	public String getName() {
		return this.type.comp_349().msgId();
	}

	@Override
	public String toString() {
		return "DamageSource (" + this.getTypeId() + ")";
	}
}
