/*
 * Drives the class selector flow end to end in a simulated game. Each test starts logged in and
 * one tick in, then presses named screen buttons, relogs, respawns or edits server-side variables.
 * It then checks the draw list, whether a screen is open, and the player variables. vars() prints
 * the server copy before the client copy, so a test can tell whether a change has reached the
 * client yet. The last test round-trips values through both NbtArrayLists save formats.
 */
package net.quaberex.coopskills;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.io.File;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.quaberex.coopskills.network.*;
import org.junit.jupiter.api.*;

class CoopSkillsModTest {
	Minecraft game;

	@BeforeEach
	void join() throws Exception {
		game = new Minecraft();
		game.login();
		game.tick();
	}

	void relog() {
		game.logout();
		game.login();
		game.tick();
	}
	/**
	 * A tick follows every button, so each press gets its own game tick before the next one.
	 */
	void press(String... buttons) {
		for (String button : buttons) {
			game.button(button).onPress();
			game.tick();
		}
	}

	/**
	 * Server-side copy of the player variables; game.player holds the client copy.
	 */
	CoopSkillsModVariables.PlayerVariables server() {
		return game.server.getData(CoopSkillsModVariables.PLAYER_VARIABLES);
	}

	String vars() {
		// Example: after the farmer row is selected this gives "farmer,,true farmer,,true", with
		// the server copy first, the client copy second, and class_name empty until next is
		// pressed.
		return Stream.of(server(), game.player.getData(CoopSkillsModVariables.PLAYER_VARIABLES)).map(v -> v.selected_class + "," + v.class_name + "," + v.is_first_time).collect(Collectors.joining(" "));
	}

	@Test
	void firstJoinOpensTheScreenOnce() {
		assertTrue(game.draw().contains("text \"Mines faster than usual\" at 278,89"));
		press("skip");
		relog();
		assertNull(game.screen);
	}

	@Test
	void selectPicksOnBothSidesAndStarsItsRowAlone() {
		// Each entry pairs the class a select button picks with the x,y position where its star is
		// drawn.
		String[] picks = { "miner 10,85", "fighter 9,109", "farmer 9,132", "tank 8,156", "lumberjack 9,181" };
		for (int i = 0; i < 5; i++) {
			String[] pick = picks[i].split(" ");
			// The first row's button is named select; the later rows use select1 to select4.
			game.button(i == 0 ? "select" : "select" + i).onPress();
			// Selecting sets selected_class on both sides within the press, before any tick, and
			// leaves class_name empty and is_first_time true.
			assertEquals(pick[0] + ",,true " + pick[0] + ",,true", vars());
			assertEquals(List.of("texture coop_skills:textures/screens/star.png at " + pick[1]), game.draw().stream().filter(line -> line.contains("star")).toList());
		}
		// The next button only appears once a tick has passed after a pick.
		assertNull(game.button("next"));
		game.tick();
		assertNotNull(game.button("next"));
	}

	@Test
	void nextTakesThePickAndDoesNothingWithoutOne() {
		// Presses the renderable at index 1 by position, because next is only found by name after
		// a pick; with no pick the variables must stay at their defaults.
		game.screen.renderables.get(1).onPress();
		assertEquals(",,true ,,true", vars());
		press("select2", "next");
		assertEquals(",farmer,false ,farmer,false", vars());
		assertNull(game.screen);
	}

	@Test
	void escapeAndSkipClose() {
		// 256 is the GLFW Escape key code; pressing it must close the screen.
		game.screen.keyPressed(256, 0, 0);
		assertNull(game.screen);
		relog();
		// class_name is changed on the server copy alone, so the expected client value shows that
		// skip brings the client in line with the server.
		server().class_name = "tank";
		press("skip");
		assertEquals(",tank,false ,tank,false", vars());
		assertNull(game.screen);
	}

	@Test
	void variablesAreSavedKeptOnDeathAndSyncedOnTheNextTick() {
		// Picks miner and confirms it, then checks that the choice survives a respawn and a relog
		// and that the screen does not reopen.
		press("select", "next");
		game.respawn();
		relog();
		assertNull(game.screen);
		server().selected_class = "tank";
		server().markSyncDirty();
		// Right after markSyncDirty only the server copy shows tank; the client copy catches up on
		// the next tick.
		assertEquals("tank,miner,false ,miner,false", vars());
		game.tick();
		assertEquals("tank,miner,false tank,miner,false", vars());
	}

	@Test
	void nbtArrayListsGiveBackWhatTheySave() {
		ArrayList<Object> list = new ArrayList<>(List.of(new BlockState("minecraft:stone"), Direction.EAST, new ItemStack("minecraft:apple", 3), true, 2.5, "a", new Vec3(1, 2, 3), new File("b"), JsonParser.parseString("{\"c\":[1]}"), JsonParser.parseString("[2]")));
		HolderLookup.Provider registries = new HolderLookup.Provider();
		assertEquals(list, NbtArrayLists.loadGlobalWorld(NbtArrayLists.saveGlobalWorld(list), registries));
		assertEquals(list, NbtArrayLists.loadGlobalMap(NbtArrayLists.saveGlobalMap(list), registries));
		// An Integer comes back as its string "7", and loading this list works with a null
		// registries provider.
		assertEquals(List.of("7"), NbtArrayLists.loadGlobalWorld(NbtArrayLists.saveGlobalWorld(new ArrayList<>(List.of(7))), null));
	}
}
