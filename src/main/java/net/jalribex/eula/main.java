/*
 * Shows a warp menu to a player who runs the warp command, and turns clicks in it into warp
 * commands. Warp names come from a comma-separated config list, and a config section named after
 * each warp gives its icon, colors and lore. openGUI stores the close icon's slot in the shared
 * field last, which onClick reads to tell closing from warping. onClick recovers a warp's name
 * from the clicked item's display name with its colors stripped.
 */
package net.jalribex.eula;

import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	
	String prefix = ChatColor.WHITE +"[ "+ ChatColor.YELLOW + ChatColor.BOLD + "CWS "+ ChatColor.WHITE + "] ";
	/**
	 * Slot of the close icon in the menu most recently opened by any player; each openGUI call
	 * overwrites it.
	 */
	int last = 0;
	/**
	 * This is read in a field initializer, so the list is taken once per plugin instance, not each
	 * time the menu opens; a value of "a,b,c" yields three warps in that order.
	 */
	String theList = getConfig().getString("Warps.List");
	String[] warpList = theList.split(",");
	
	public void onEnable(){
		try {
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		} catch (IOException e) {}
		
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.GREEN +"V " + "4.5" + " Successfully Started!");
		Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.RED + "This plugin was created by ExampleAuthor");		
		// Copies default values and the header into the loaded config; saveDefaultConfig writes
		// the bundled config.yml only when none exists yet.
		getConfig().options().copyDefaults(true).copyHeader(true);
		saveDefaultConfig();
	}
	
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		// Only the warp command with no arguments opens the menu; a permitted sender who is not a
		// player, or who passes arguments, gets no reply.
		if(cmd.getName().equalsIgnoreCase("warp")){	
			if(sender.hasPermission("Cora.gui")){
			  if(sender instanceof Player){
				  Player player = (Player) sender;
				  if(args.length == 0){
					  try {
						  openGUI(player);
					  } catch(Exception e){
						  e.printStackTrace();
					  }
				  }	
 			}	
			} else {
				sender.sendMessage(prefix + ChatColor.RED + "Sorry, But you do not have the right to access this command!");
			}
	    }
	    // Returning true for every command keeps Bukkit from printing the usage message.
	    return true;
	}

public void openGUI(Player player) throws Exception {
	String noPermissionI = getConfig().getString("No_Permission.item");
	int noPermissionD = getConfig().getInt("No_Permission.damage_value");
	
	String closeIcon = getConfig().getString("Close_Tab.item");
	int closeDamage = getConfig().getInt("Close_Tab.damage_value");
	
	// The larger of the configured amount and the list length sets the size; for example,
	// Warp_Amount 5 with 12 listed warps gives 12, so the menu has 18 slots.
	int warpAmount = Math.max(getConfig().getInt("Warp_Amount"), warpList.length);
	
	
    
	Inventory inv = null;
	
	// The menu size is the next multiple of 9 above warpAmount, up to 54, so the final slot stays
	// free for the close icon. For example, 9 warps give 18 slots with the close icon in slot 17.
	if(warpAmount < 9) {
		inv = Bukkit.createInventory(null, 9, ChatColor.AQUA + "CWS");
		this.last = 8;
	} else if(warpAmount >= 9 && warpAmount < 18) {
		inv = Bukkit.createInventory(null, 18, ChatColor.AQUA + "CWS");
		this.last = 17;
	} else if(warpAmount >= 18 && warpAmount < 27) {
		inv = Bukkit.createInventory(null, 27, ChatColor.AQUA + "CWS");
		this.last = 26;
	}else if(warpAmount >= 27 && warpAmount < 36) {
		inv = Bukkit.createInventory(null, 36, ChatColor.AQUA + "CWS");
		this.last = 35;
	}else if(warpAmount >= 36 && warpAmount < 45) {
		inv = Bukkit.createInventory(null, 45, ChatColor.AQUA + "CWS");
		this.last = 44;
	}else if(warpAmount >= 45) {
		inv = Bukkit.createInventory(null, 54, ChatColor.AQUA + "CWS");
		this.last = 53;
	}
	

	
	
	// Warp i goes in slot i, so list order is menu order.
	for(int i = 0; i < warpList.length; i++) {
		
	String warpname = warpList[i];
	String permission = "essentials.warps." + warpname;
	
	String kitItem = getConfig().getString(warpname +".item");
	int kitDamage = getConfig().getInt(warpname +".damage_value");
	int loreAmount = getConfig().getInt(warpname + ".Lore_Amount");
	String warpColorU = getConfig().getString(warpname + ".Warp_Name_Color");
	String warpColorL = getConfig().getString(warpname + ".Locked_Name_Color");
	
	
	ItemStack is = new ItemStack(Material.getMaterial(kitItem) ,1 , (short)kitDamage);
	ItemMeta kitmeta = is.getItemMeta();
	// The leading &r resets formatting, and onClick strips the colors again to get the bare warp
	// name back.
	kitmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&' , "&r" +warpColorU + warpname));
	
	ArrayList<String> kitLore = new ArrayList<String>();
	kitLore.add(ChatColor.GRAY + "----------" + ChatColor.GREEN + "Unlocked" + ChatColor.GRAY + "----------");
	
	// Lore is read from Lore_1 through Lore_n, with n taken from Lore_Amount; a Lore_Amount of 0
	// leaves only the header and footer lines.
	for(int z = 1; z <= loreAmount; z++){
		String loreLine = getConfig().getString(warpname + ".Lore_" +z);
		kitLore.add(ChatColor.translateAlternateColorCodes('&', loreLine));
     }
	
	kitLore.add(ChatColor.GRAY + "----------------------------");
	kitmeta.setLore(kitLore);

	
	is.setItemMeta(kitmeta);
	
	
	// The locked icon uses the shared No_Permission item but keeps the warp's name and lore, so
	// players see warps they cannot use.
	ItemStack pd = new ItemStack(Material.getMaterial(noPermissionI), 1,(short) noPermissionD);
	ItemMeta nometa = pd.getItemMeta();
	nometa.setDisplayName(ChatColor.translateAlternateColorCodes('&' , "&r" +warpColorL + warpname));
	
	ArrayList<String> noAccessLore = new ArrayList<String>();
	noAccessLore.add(ChatColor.GRAY + "-----------" + ChatColor.RED + "Locked Tight"  + ChatColor.GRAY + "-----------");
	
	for(int z = 1; z <= loreAmount; z++){
		String loreLine = getConfig().getString(warpname + ".Lore_" +z);
		noAccessLore.add(ChatColor.translateAlternateColorCodes('&', loreLine));
     }
	
	noAccessLore.add(ChatColor.GRAY + "----------------------------");
	nometa.setLore(noAccessLore);
	
	pd.setItemMeta(nometa);
	
	
	if(player.hasPermission(permission)){
	    inv.setItem(i,is);
	}else{
		inv.setItem(i,pd);
	}
	
	
	}
	
	
	ItemStack close = new ItemStack(Material.getMaterial(closeIcon), 1,(short) closeDamage);
	ItemMeta closemeta = close.getItemMeta();
	closemeta.setDisplayName(ChatColor.DARK_RED + "Close Menu!");
	
	ArrayList<String> closeLore = new ArrayList<String>();
	closemeta.setLore(closeLore);
	
	close.setItemMeta(closemeta);
	
	inv.setItem(this.last,close);
	
    player.openInventory(inv);
 

		}

@EventHandler
public void onClick(InventoryClickEvent e) throws Exception {
	Player p = (Player) e.getWhoClicked();
	
	// Menus are recognized only by their title, so any inventory with this aqua title is handled
	// here.
	if(e.getInventory().getTitle().equals(ChatColor.AQUA + "CWS")){
		// Cancelling every click in the menu keeps players from taking or moving its icons.
		e.setCancelled(true);
			// Raw slots at or below last lie in the menu, not in the player's own inventory, and
			// only items with a display name are acted on.
			if(e.getRawSlot() <= this.last && e.getCurrentItem() != null && e.getCurrentItem().getType() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()){	
			       String name = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName().trim());
			       
					if(e.getSlot() == this.last){
							p.closeInventory();
					}else{
							// Only left clicks act; any other click leaves the menu open and does
							// nothing.
							if(e.isLeftClick()){
								String permission = "essentials.warps." + name;
								if(p.hasPermission(permission)){
								     e.setCancelled(true);
								     p.closeInventory();
								     // Runs ewarp as the player with the stripped display name, so
								     // that name must be a valid argument for that command.
								     p.performCommand("ewarp " + name);
								}else{
									 p.sendMessage(prefix + ChatColor.RED + "Teleportation Denied!");
									 e.setCancelled(true);
							    	 p.closeInventory();
								}      
							}	                  
					    }
			  
			    }
		    
	    }
}

}
