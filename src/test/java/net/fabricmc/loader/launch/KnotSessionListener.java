package net.fabricmc.loader.launch;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Boots the game and the mod through the launcher before tests are discovered, so every test class is
 * loaded by its class loader and sees the mixed-in game.
 */
public class KnotSessionListener implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Thread.currentThread().setContextClassLoader(Knot.boot(true));
		} catch (Exception e) {
			throw new IllegalStateException("the launcher failed to boot", e);
		}
	}
}
