// Stand-in for DataFixerUpper's Dynamic: the saved brain data handed to deserializeBrain, which the stand-in never reads.
package com.mojang.serialization;

public class Dynamic<T> {
	public Dynamic(Object ops, T value) {
	}
}
