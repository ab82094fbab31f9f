/*
 * Runs the mod's data generator into a temporary folder, requires each file it writes to equal the
 * copy under src/main/generated, and checks that the loaded tags, damage types and loot tables
 * shape play. The first method fixes the output at 20 files and spot-checks three of them. The
 * second reads entity, item and damage type tags, kills a boss and a steed to inspect their drops,
 * and finds a generated model on the class path.
 */
package com.welnoza.nightlancer;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.nightlancer.common.entity.NightlancerEntity;
import com.welnoza.nightlancer.common.entity.StrawSteedEntity;
import com.welnoza.nightlancer.core.ModDamageTypes;
import com.welnoza.nightlancer.core.ModEntities;
import com.welnoza.nightlancer.core.ModInit;
import com.welnoza.nightlancer.core.ModItems;
import com.welnoza.nightlancer.core.tag.ModDamageTypeTags;
import com.welnoza.nightlancer.core.tag.ModEntityTypeTags;
import com.welnoza.nightlancer.core.tag.ModItemTags;
import com.welnoza.nightlancer.datagen.ModDataGen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
	@Test
	void datagenWritesTheShippedDataAndAssets(@TempDir Path out) throws Exception {
		// Output goes only to the temporary folder; the shipped folder is only read.
		FabricDataGenerator.runEntrypoint(new ModDataGen(), out, ModInit.MOD_ID);
		Path shipped = Path.of("src/main/generated");
		List<Path> files;
		try (Stream<Path> walk = Files.walk(out)) {
			files = walk.filter(Files::isRegularFile).map(out::relativize).toList();
		}
		// A shipped file that generation no longer writes is caught only by this count, since the
		// loop below walks generated files alone.
		assertEquals(20, files.size());
		for (Path file : files) {
			// The relative path is the failure message, naming the file that differs.
			assertEquals(Files.readString(shipped.resolve(file)), Files.readString(out.resolve(file)), file.toString());
		}
		String lance = Files.readString(out.resolve("data/nightlancer/damage_type/lance.json"));
		assertTrue(lance.contains("\"message_id\": \"lance\"") && lance.contains("\"exhaustion\": 0.1"), lance);
		assertTrue(Files.readString(out.resolve("data/nightlancer/loot_table/entities/nightlancer.json")).contains("\"nightlancer:ancient_lance\""));
		assertTrue(Files.readString(out.resolve("assets/nightlancer/lang/en_us.json")).contains("\"entity.nightlancer.straw_steed\": \"Straw Steed\""));
	}

	@Test
	void loadedTagsAndDamageTypesDriveTheGame() {
		assertTrue(ModEntities.STRAW_STEED.method_20210(ModEntityTypeTags.NIGHTLANCER_RIDE_TARGETS));
		assertFalse(ModEntities.NIGHTLANCER.method_20210(ModEntityTypeTags.NIGHTLANCER_RIDE_TARGETS));
		assertTrue(new class_1799(class_1802.field_8861).method_31573(ModItemTags.STRAW_STEED_FOOD));
		assertFalse(new class_1799(class_1802.field_8868).method_31573(ModItemTags.STRAW_STEED_FOOD));
		class_8109 sources = new class_3218().method_48963();
		// Trample is in the immunity tag and lance damage is not, which matches the boss ignoring
		// trample in BossLifeTest.
		assertTrue(sources.method_48796(ModDamageTypes.TRAMPLE, null).method_48789(ModDamageTypeTags.NIGHTLANCER_IMMUNE_TO));
		assertFalse(sources.method_48796(ModDamageTypes.LANCE, null).method_48789(ModDamageTypeTags.NIGHTLANCER_IMMUNE_TO));
		// The loot tables: a killed Nightlancer leaves one Ancient Lance, a killed Straw Steed nothing.
		class_3218 world = BossLifeTest.night();
		class_3222 player = new class_3222(world);
		world.method_8649(player);
		NightlancerEntity boss = ModEntities.NIGHTLANCER.method_5883(world, class_3730.COMMAND);
		// The spot (12.5, 0, -3.5) lies inside the search box below. Initializing mounts the boss,
		// so it is dismounted before the 400-point hit, which exceeds its 300 health.
		boss.method_5808(12.5, 0, -3.5, 0, 0);
		boss.method_5943(world, world.method_8404(boss.method_24515()), class_3730.COMMAND, null);
		world.method_8649(boss);
		boss.stopRiding();
		boss.method_64397(world, world.method_48963().playerAttack(player), 400);
		// Twenty ticks let the death finish and the drop appear before the search.
		for (int i = 0; i < 20; i++)
			world.tick();
		List<class_1542> drops = world.method_8390(class_1542.class, new class_238(12, -1, -4, 13, 1, -3), e -> true);
		assertEquals(1, drops.size());
		assertTrue(drops.get(0).method_6983().method_31574(ModItems.ANCIENT_LANCE) && drops.get(0).method_6983().getCount() == 1);
		assertFalse(world.entities.contains(boss));
		StrawSteedEntity steed = ModEntities.STRAW_STEED.method_5883(world, class_3730.COMMAND);
		world.method_8649(steed);
		// The first 100-point hit leaves the steed dormant, as in RepairTest, and the second kills
		// it; the world then still holds only the one lance.
		steed.method_64397(world, world.method_48963().generic(), 100);
		steed.method_64397(world, world.method_48963().generic(), 100);
		assertFalse(steed.method_5805());
		assertEquals(1, world.method_8390(class_1542.class, new class_238(-100, -100, -100, 100, 100, 100), e -> true).size());
		// The generated item model must be on the class path.
		assertNotNull(class_8109.class.getClassLoader().getResource("assets/nightlancer/models/item/ancient_lance.json"));
	}
}
