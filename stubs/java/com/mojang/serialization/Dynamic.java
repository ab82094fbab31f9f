// Stand-in for DataFixerUpper's Dynamic.
package com.mojang.serialization;

public class Dynamic<T> {
	private final Object ops;
	private final T value;

	public Dynamic(Object ops, T value) {
		this.ops = ops;
		this.value = value;
	}

	public Object getOps() {
		return this.ops;
	}

	public T getValue() {
		return this.value;
	}
}
