/*
 * Converts between a list of mixed Java objects and an NBT ListTag. saveGlobal writes each element
 * as a compound holding a "Type" string and a "Value" tag, and loadGlobal rebuilds each element by
 * switching on that Type string. The World and Map variants on each side are plain delegates, so
 * both share one format. A list only survives a round trip unchanged when every element's runtime
 * class name matches one of the load cases.
 */
package net.quaberex.coopskills.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class NbtArrayLists {

	/**
	 * Both load entry points hand the tag and registry provider straight to loadGlobal.
	 */
	public static ArrayList<Object> loadGlobalWorld(ListTag tag, HolderLookup.Provider provider) {
		return loadGlobal(tag, provider);
	}
	
	public static ArrayList<Object> loadGlobalMap(ListTag tag, HolderLookup.Provider provider) {
		return loadGlobal(tag, provider);
	}

	private static ArrayList<Object> loadGlobal(ListTag tag, HolderLookup.Provider provider) {
		ArrayList<Object> list = new ArrayList<Object>();
		for (Tag entryTag : tag) {
			// Each entry must be a CompoundTag; any other tag type makes this cast throw
			// ClassCastException.
			CompoundTag _compoundTag = ((CompoundTag) entryTag);
			// A missing Type reads as an empty string, which falls to the default branch and
			// returns Value as a String.
			Object data = switch (_compoundTag.getStringOr("Type", "")) {
				// Block states are resolved against the block registry taken from the provider
				// passed in by the caller.
				case "BlockState"	-> NbtUtils.readBlockState(provider.lookupOrThrow(Registries.BLOCK), _compoundTag.getCompoundOrEmpty("Value"));
				case "Direction"	-> Direction.from3DDataValue(_compoundTag.getIntOr("Value", 0));
				// A Value the codec cannot parse yields ItemStack.EMPTY rather than an exception.
				case "ItemStack"	-> ItemStack.OPTIONAL_CODEC.parse(NbtOps.INSTANCE, _compoundTag.getCompoundOrEmpty("Value")).result().orElse(ItemStack.EMPTY);
				case "Boolean"		-> _compoundTag.getBooleanOr("Value", false);
				case "Double"		-> _compoundTag.getDoubleOr("Value", 0);
				case "String"		-> _compoundTag.getStringOr("Value", "");
				case "Vec3"			-> {
					// Indexes absent from the list read as 0, so an empty Value gives Vec3(0, 0,
					// 0).
					ListTag listTag = _compoundTag.getListOrEmpty("Value");
					yield new Vec3(listTag.getDoubleOr(0, 0d), listTag.getDoubleOr(1, 0d), listTag.getDoubleOr(2, 0d));
				}

				case "File"			-> new File(_compoundTag.getStringOr("Value", ""));
				case "JsonObject"	-> JsonParser.parseString(_compoundTag.getStringOr("Value", "")).getAsJsonObject();
				case "JsonArray"	-> JsonParser.parseString(_compoundTag.getStringOr("Value", "")).getAsJsonArray();

				default				-> _compoundTag.getStringOr("Value", "");
			};
			list.add(data);
		}
		return list;
	}

	public static ListTag saveGlobalWorld(ArrayList<Object> list) {
		return saveGlobal(list);
	}
	
	public static ListTag saveGlobalMap(ArrayList<Object> list) {
		return saveGlobal(list);
	}
	
	private static ListTag saveGlobal(ArrayList<Object> list) {
		ListTag listTag = new ListTag();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entryTag = new CompoundTag();
			// Type is the runtime simple class name, and a null element throws
			// NullPointerException here. An Integer 5 is saved as Type "Integer" with Value "5"
			// through the default branch, and it loads back as the String "5".
			entryTag.putString("Type", list.get(i).getClass().getSimpleName());
			switch (list.get(i)) {
				case BlockState blockState	-> entryTag.put("Value", NbtUtils.writeBlockState(blockState));
				case Direction direction	-> entryTag.putInt("Value", direction.get3DDataValue());
				// If encoding fails, an empty compound is stored in place of the item data.
				case ItemStack itemStack	-> entryTag.put("Value", ItemStack.OPTIONAL_CODEC.encode(itemStack, NbtOps.INSTANCE, new CompoundTag()).result().orElse(new CompoundTag()));
				case Boolean bool			-> entryTag.putBoolean("Value", bool);
				case Double doub			-> entryTag.putDouble("Value", doub);
				case String str				-> entryTag.putString("Value", str);
				case Vec3 vec				-> {
					ListTag splitList = new ListTag();
					splitList.add(DoubleTag.valueOf(vec.x));
					splitList.add(DoubleTag.valueOf(vec.y));
					splitList.add(DoubleTag.valueOf(vec.z));
					entryTag.put("Value", splitList);
				}

				case File file				-> entryTag.putString("Value", file.getPath());
				case JsonObject jsObj		-> entryTag.putString("Value", jsObj.toString());
				case JsonArray jsArr		-> entryTag.putString("Value", jsArr.toString());
				
				default						-> entryTag.putString("Value", String.valueOf(list.get(i)));
			};
			listTag.add(entryTag);
		}
		return listTag;
	}

}
