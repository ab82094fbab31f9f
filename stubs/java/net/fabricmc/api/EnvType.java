// Stand-in for Fabric Loader's net.fabricmc.api.EnvType.
package net.fabricmc.api;

public enum EnvType {
	CLIENT,
	SERVER
}
