// Stand-in for DataFixerUpper com.mojang.serialization.Codec: only what Nightlancer uses.
package com.mojang.serialization;

public interface Codec<A> {
}
