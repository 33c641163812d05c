/*
 * Unlike the game's client class, this one also acts as mod loader and server. It scans the
 * compiled classes, builds the @Mod class with its own mod bus and registers every
 * @EventBusSubscriber class on both buses. Its main runs login, death, Escape and button steps
 * from the arguments, and after each step it ticks and prints both players' attachments and the
 * screen.
 */
package net.minecraft.client;

import com.google.gson.Gson;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

// Stand-in for the game, its server and its loader, with the start command.
public class Minecraft {
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}
	private static Minecraft instance;
	private final IEventBus modBus = BusBuilder.builder().build(), gameBus = BusBuilder.builder().build();
	public final RegisterPayloadHandlersEvent payloads = new RegisterPayloadHandlersEvent();
	public final RegisterMenuScreensEvent screens = new RegisterMenuScreensEvent();
	public Map<String, String> lang;
	private Map<AttachmentType<?>, CompoundTag> saved = Map.of();
	public ServerPlayer server;
	public Player player;
	public AbstractContainerScreen<?> screen;

	public Minecraft() throws Exception {
		instance = this;
		Path root = Path.of(Minecraft.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
			String name = root.relativize(file).toString().replace(File.separatorChar, '.');
			Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Minecraft.class.getClassLoader());
			if (type.getAnnotation(Mod.class) instanceof Mod mod) {
				type.getConstructor(IEventBus.class).newInstance(modBus);
				lang = new Gson().fromJson(new InputStreamReader(Minecraft.class.getResourceAsStream("/assets/" + mod.value() + "/lang/en_us.json")), Map.class);
			}
			if (type.isAnnotationPresent(EventBusSubscriber.class)) {
				modBus.register(type);
				gameBus.register(type);
			}
		}
		modBus.post(new DeferredRegister.RegisterEvent());
		modBus.post(payloads);
		modBus.post(screens);
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public void setScreen(AbstractContainerScreen<?> screen) {
		this.screen = screen;
		if (screen != null)
			screen.init();
	}

	public void login() {
		server = new ServerPlayer();
		server.loadAttachments(saved);
		player = new Player();
		gameBus.post(new PlayerEvent.PlayerLoggedInEvent(server));
	}

	public void logout() {
		saved = server.saveAttachments(false);
		setScreen(null);
	}

	public void respawn() {
		ServerPlayer dead = server;
		server = new ServerPlayer();
		server.loadAttachments(dead.saveAttachments(true));
	}

	public void tick() {
		gameBus.post(new PlayerTickEvent.Post(server));
		if (screen != null)
			screen.tick();
	}

	public Button button(String name) {
		return screen.renderables.stream().filter(b -> b.visible && b.message.key().endsWith(".button_" + name)).findFirst().orElse(null);
	}

	public List<String> draw() {
		GuiGraphics g = new GuiGraphics();
		screen.render(g, 0, 0, 0);
		return g.drawn;
	}

	public static void main(String[] args) throws Exception {
		Minecraft game = new Minecraft();
		for (String step : ("login " + String.join(" ", args) + " logout").split(" +")) {
			if (step.equals("logout"))
				game.logout();
			if (step.startsWith("log"))
				game.login();
			else if (step.equals("die"))
				game.respawn();
			else if (game.screen != null && step.equals("escape"))
				game.screen.keyPressed(256, 0, 0);
			else if (game.screen != null && game.button(step) != null)
				game.button(step).onPress();
			else
				System.out.println("no button " + step + " is shown");
			game.tick();
			System.out.println("== " + step + ": server " + game.server.saveAttachments(false).values() + ", client " + game.player.saveAttachments(false).values());
			System.out.println(game.screen == null ? "no screen" : String.join("\n", game.draw()));
		}
	}
}
