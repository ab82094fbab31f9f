// Stand-in for Fabric API's FabricDataOutput.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public class FabricDataOutput {
	private final String modId;
	/**
	 * Stored but never read in this stub; Fabric's output exposes it.
	 */
	private final Path path;

	public FabricDataOutput(String modId, Path path) {
		this.modId = modId;
		this.path = path;
	}

	public String getModId() {
		return this.modId;
	}

}
