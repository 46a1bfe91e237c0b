/*
 * Lists the reel symbols; NONE has no multiplier in the activity's pay table.
 */
package br.com.fensavo.applications.msgminislots.android;

public enum Fruit {
	NONE,
	CEREJA,
	ESTRELA,
	LARANJA,
	LIMAO,
	MORANGO,
	MELANCIA
}
