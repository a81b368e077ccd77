// Stand-in for Essentials' IEssentials.
package net.ess3.api;

import java.util.List;

public interface IEssentials {
	List<String> getVanishedPlayers();
}
