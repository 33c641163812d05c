/*
 * Entry point that NeoForge builds with the mod event bus; it attaches the menu and attachment
 * registers to that bus, so their entries are created during registration.
 */
package net.quaberex.coopskills;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.quaberex.coopskills.init.CoopSkillsModMenus;
import net.quaberex.coopskills.network.CoopSkillsModVariables;

@Mod(CoopSkillsMod.MODID)
public class CoopSkillsMod {
	public static final String MODID = "coop_skills";

	public CoopSkillsMod(IEventBus modEventBus) {
		CoopSkillsModMenus.REGISTRY.register(modEventBus);
		CoopSkillsModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}
}
