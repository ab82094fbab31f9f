package com.welnoza.nightlancer;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.nightlancer.core.ModDamageTypes;
import com.welnoza.nightlancer.core.ModEntities;
import com.welnoza.nightlancer.core.ModInit;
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
		FabricDataGenerator.runEntrypoint(new ModDataGen(), out, ModInit.MOD_ID);
		Path shipped = Path.of("src/main/generated");
		List<Path> files;
		try (Stream<Path> walk = Files.walk(out)) {
			files = walk.filter(Files::isRegularFile).map(out::relativize).toList();
		}
		assertEquals(20, files.size());
		for (Path file : files) {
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
		assertTrue(sources.method_48796(ModDamageTypes.TRAMPLE, null).method_48789(ModDamageTypeTags.NIGHTLANCER_IMMUNE_TO));
		assertFalse(sources.method_48796(ModDamageTypes.LANCE, null).method_48789(ModDamageTypeTags.NIGHTLANCER_IMMUNE_TO));
	}
}
