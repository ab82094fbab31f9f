// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.MemoryQueryResult.
package net.minecraft;

// One memory of one brain, as a TaskTriggerer query found it.
public final class class_7906<U> {
	private final class_4095<?> brain;
	private final class_4140<U> type;

	class_7906(class_4095<?> brain, class_4140<U> type) {
		this.brain = brain;
		this.type = type;
	}

	U value() {
		return this.brain.method_18904(this.type).orElse(null);
	}

	public void method_47249(U value) {
		this.brain.method_18878(this.type, value);
	}

	public void method_47250(U value, long expiry) {
		this.brain.method_24525(this.type, value, expiry);
	}

	public void method_47252() {
		this.brain.method_18875(this.type);
	}
}
