/*
 * Selects which play mode the spin-play screen runs.
 */
package th

/** The spin-play modes: pick some of the players (CHOOSE) or split them into groups (COUPLE). */
enum class DisplayType {
    CHOOSE,
    COUPLE
}
