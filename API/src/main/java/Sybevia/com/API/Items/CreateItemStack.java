/*
 * Builds Bukkit ItemStacks from a material, display name and amount, with optional lore, data
 * value, enchantments or a skull owner, depending on which CIFI overload is called. Name and lore
 * text have '&' colour codes translated into chat colours. Each overload edits the meta and writes
 * it back with setItemMeta. Overloads that enchant then read a fresh meta, so the hide flags go
 * onto a meta that already holds the enchantments.
 */
package Sybevia.com.API.Items;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class CreateItemStack {
	
public static ItemStack CIFI(Material ItemType, String ItemName, int Amount, String[] ItemLore, Byte Data, String[] Enchatments) {
		
		List<String> Lore = new ArrayList<String>();
		ItemStack is = new ItemStack(ItemType, Amount);
		// Data is a Byte that is unboxed into the durability short, so a null Data throws
		// NullPointerException.
		is.setDurability(Data);
		
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', ItemName));
		
		// ItemLore must not be null; an empty array gives an empty lore list.
		for(String s: ItemLore) {
			Lore.add(ChatColor.translateAlternateColorCodes('&', s));
		}
		im.setLore(Lore);
        is.setItemMeta(im);
		
		// A null or empty array skips both enchanting and the hide flags, so the item keeps its
		// default tooltip.
		if(Enchatments != null && Enchatments.length > 0) {
			for(int i=0; i<Enchatments.length; i++) {
			
				// A null entry ends the loop, so any entries after it are ignored.
				if(Enchatments[i] == null)
					break;
				// Each entry has the form "NAME#level", so "DAMAGE_ALL#5" splits into "DAMAGE_ALL"
				// and 5. An entry without '#' makes DataString[1] throw
				// ArrayIndexOutOfBoundsException, and a level that is not a number throws
				// NumberFormatException.
				String[] DataString = Enchatments[i].split("#");

				String Type = DataString[0];
				int Power = Integer.parseInt(DataString[1]);
			
				// Names that getByName does not recognise return null and are skipped.
				// addUnsafeEnchantment accepts levels above an enchantment's normal maximum.
				if(Enchantment.getByName(Type) != null)
				is.addUnsafeEnchantment(Enchantment.getByName(Type), Power);			
			
			}
			
			// The tooltip lines are hidden whenever the array is non-empty, even if every name in
			// it was unknown.
			ItemMeta im1 = is.getItemMeta();
	        im1.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
	        im1.addItemFlags(ItemFlag.HIDE_ENCHANTS);
	        im1.addItemFlags(ItemFlag.HIDE_DESTROYS);
	        im1.addItemFlags(ItemFlag.HIDE_PLACED_ON);
	        im1.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
	        is.setItemMeta(im1);
	        
			return is;
		}else{
			return is;
		}
	}
	
	/**
	 * Same as the six-argument overload, but with no enchantments and no hide flags.
	 */
	public static ItemStack CIFI(Material ItemType, String ItemName, int Amount, String[] ItemLore, Byte Data) {
		
		List<String> Lore = new ArrayList<String>();
		ItemStack is = new ItemStack(ItemType, Amount);
		is.setDurability(Data);
		
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', ItemName));
		
		for(String s: ItemLore) {
			Lore.add(ChatColor.translateAlternateColorCodes('&', s));
		}
		im.setLore(Lore);
        is.setItemMeta(im);
        
		return is;
	}
	
	/**
	 * Durability keeps its default because no data value is given.
	 */
	public static ItemStack CIFI(Material ItemType, String ItemName, int Amount, String[] ItemLore) {
		List<String> Lore = new ArrayList<String>();
		ItemStack is = new ItemStack(ItemType, Amount);
		
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', ItemName));
		
		for(String s: ItemLore) {
			Lore.add(ChatColor.translateAlternateColorCodes('&', s));
		}
		im.setLore(Lore);
        is.setItemMeta(im);
		
        return is;
	}

	public static ItemStack CIFI(Material ItemType, String ItemName, int Amount) {
		ItemStack is = new ItemStack(ItemType, Amount);
		
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', ItemName));
		is.setItemMeta(im);
		
		return is;
	}

	/**
	 * Uses the same enchantment parsing and hide flags as the first overload, but sets no lore.
	 */
	public static ItemStack CIFI(Material ItemType, String ItemName, int Amount, Byte Data, String[] Enchatments) {
			
		ItemStack is = new ItemStack(ItemType, Amount);
		is.setDurability(Data);
		
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', ItemName));
		is.setItemMeta(im);
		
		if(Enchatments != null && Enchatments.length > 0) {
			for(int i=0; i<Enchatments.length; i++) {
			
				if(Enchatments[i] == null)
					break;
				String[] DataString = Enchatments[i].split("#");

				String Type = DataString[0];
				int Power = Integer.parseInt(DataString[1]);
			
				if(Enchantment.getByName(Type) != null)
				is.addUnsafeEnchantment(Enchantment.getByName(Type), Power);			
			
			}
			
			ItemMeta im1 = is.getItemMeta();
	        im1.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
	        im1.addItemFlags(ItemFlag.HIDE_ENCHANTS);
	        im1.addItemFlags(ItemFlag.HIDE_DESTROYS);
	        im1.addItemFlags(ItemFlag.HIDE_PLACED_ON);
	        im1.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
	        is.setItemMeta(im1);
	        
			return is;
		}else{
			return is;
		}
	}

	public static ItemStack CIFI(Material ItemType, String ItemName, int Amount, Byte Data) {
		ItemStack is = new ItemStack(ItemType, Amount);
		is.setDurability(Data);
		
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', ItemName));
		is.setItemMeta(im);
		
		return is;
	}

	/**
	 * Identical to the first overload, except that the lore comes as a List instead of an array.
	 */
	public static ItemStack CIFI(Material ItemType, String ItemName, int Amount, List<String> ItemLore, Byte Data, String[] Enchatments) {
		
		List<String> Lore = new ArrayList<String>();
		ItemStack is = new ItemStack(ItemType, Amount);
		is.setDurability(Data);
		
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', ItemName));
		
		for(String s: ItemLore) {
			Lore.add(ChatColor.translateAlternateColorCodes('&', s));
		}
		im.setLore(Lore);
        is.setItemMeta(im);
		
		if(Enchatments != null && Enchatments.length > 0) {
			for(int i=0; i<Enchatments.length; i++) {
			
				if(Enchatments[i] == null)
					break;
				String[] DataString = Enchatments[i].split("#");

				String Type = DataString[0];
				int Power = Integer.parseInt(DataString[1]);
			
				if(Enchantment.getByName(Type) != null)
				is.addUnsafeEnchantment(Enchantment.getByName(Type), Power);			
			
			}
			
			ItemMeta im1 = is.getItemMeta();
	        im1.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
	        im1.addItemFlags(ItemFlag.HIDE_ENCHANTS);
	        im1.addItemFlags(ItemFlag.HIDE_DESTROYS);
	        im1.addItemFlags(ItemFlag.HIDE_PLACED_ON);
	        im1.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
	        is.setItemMeta(im1);
	        
			return is;
		}else{
			return is;
		}
	}

	/**
	 * Durability 3 is the legacy data value for a player head. The meta is cast to SkullMeta, so
	 * ItemType must be a skull material or the cast throws ClassCastException. setOwner gives the
	 * head the named player's skin.
	 */
	public static ItemStack CIFI(Material ItemType, String ItemName, int Amount, String PlayerName) {
		ItemStack is = new ItemStack(ItemType, Amount);
		is.setDurability((short) 3);
			
		SkullMeta im = (SkullMeta)is.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', ItemName));
		im.setOwner(PlayerName);
	    is.setItemMeta(im);
		
	    return is;
	}

	/**
	 * Same as the previous overload, plus translated lore; ItemLore must not be null.
	 */
	public static ItemStack CIFI(Material ItemType, String ItemName, int Amount, String PlayerName, String[] ItemLore) {
		List<String> Lore = new ArrayList<String>();
		ItemStack is = new ItemStack(ItemType, Amount);
		is.setDurability((short) 3);
		
		SkullMeta im = (SkullMeta)is.getItemMeta();
		
		for(String s: ItemLore) {
			Lore.add(ChatColor.translateAlternateColorCodes('&', s));
		}
		im.setLore(Lore);
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', ItemName));
		im.setOwner(PlayerName);
		is.setItemMeta(im);
		
		return is;
	}
	
}
