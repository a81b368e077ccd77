// Stand-in for Vault's Economy service; the stand-in server registers no provider.
package net.milkbowl.vault.economy;

public class Economy {
}
