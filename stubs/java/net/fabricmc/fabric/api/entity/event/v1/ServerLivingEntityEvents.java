// Stand-in for Fabric API's ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

/**
 * Holds only ALLOW_DEATH in this stub, while Fabric API also declares AFTER_DEATH and
 * ALLOW_DAMAGE.
 */
public final class ServerLivingEntityEvents {
	public static final Event<AllowDeath> ALLOW_DEATH = new Event<>(listeners -> (entity, source, amount) -> {
		for (AllowDeath listener : listeners) {
			if (!listener.allowDeath(entity, source, amount)) {
				return false;
			}
		}
		return true;
	});

	@FunctionalInterface
	public interface AllowDeath {
		boolean allowDeath(class_1309 entity, class_1282 damageSource, float damageAmount);
	}
}
