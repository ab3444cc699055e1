/*
 * Phases of a round, held in Game.CurrentStage.
 */
package uk.co.peltevia.SuperCraftBros;

public enum GameStage {

	SETUP,
	WAITING,
	INGAME

}
