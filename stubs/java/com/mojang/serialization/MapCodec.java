// Stand-in for DataFixerUpper com.mojang.serialization.MapCodec: only what Nightlancer uses.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
